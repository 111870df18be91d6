/*
 * Hosts the dedication flow's fragments in fl_dedicate_song and acts as their DASInterface, so
 * each step moves on by calling loadFragment with the next fragment. The first fragment is added
 * without a back-stack entry, so back from it closes the activity. Each later fragment is pushed
 * onto the back stack.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;

/**
 * Song dedication in three steps: date and show, song, details. Each step replaces the one before
 * it, and back returns to it.
 */
public class DedicateSongActivity extends AppCompatActivity implements DateAndShowFragment.DASInterface {

    @BindView(R.id.toolbar_sr) Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dedicate_song);
        // bind must run after setContentView, so that the toolbar view exists when it is bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragments itself, and adding here again would stack a second DateAndShowFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_dedicate_song, new DateAndShowFragment())
                    .commit();
        }
    }

    @Override
    public void loadFragment(Fragment fragment) {
        // replace together with addToBackStack(null) records the swap, so back reverses it and
        // shows the previous fragment again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_dedicate_song, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
