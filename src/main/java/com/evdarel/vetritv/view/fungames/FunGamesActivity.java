package com.evdarel.vetritv.view.fungames;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen a Fun Games card opens. Nothing yet says what a game screen holds.
 */
public class FunGamesActivity extends AppCompatActivity {
}
