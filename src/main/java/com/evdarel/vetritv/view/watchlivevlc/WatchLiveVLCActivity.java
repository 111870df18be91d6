/*
 * Declares an activity with no behaviour beyond AppCompatActivity's own.
 */
package com.evdarel.vetritv.view.watchlivevlc;

import android.support.v7.app.AppCompatActivity;

public class WatchLiveVLCActivity extends AppCompatActivity {
}
