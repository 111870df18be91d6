package com.evdarel.vetritv.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.services.SessionManager;
import com.evdarel.vetritv.services.Utils;
import com.evdarel.vetritv.view.main.mainfragment.MainFragment;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.HomeFragment;
import com.evdarel.vetritv.view.watchvideo.ThumbnailAdapter;
import com.evdarel.vetritv.view.youtubeplayer.YoutubePlayerActivity;

/**
 * Hosts MainFragment's pager, and the pages the Home tiles open over it. Every request sends the
 * user's email, so the first start asks for it.
 */
public class MainActivity extends AppCompatActivity implements HomeFragment.HomeInterface, ThumbnailAdapter.TAInterface {

    private static final String MAIN_FRAGMENT = "main";

    private MainFragment mainFragment;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);

        if (savedInstanceState == null) {
            mainFragment = new MainFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, mainFragment, MAIN_FRAGMENT).commit();
        } else {
            // By tag: a page opened over the pager may be the container's top fragment.
            mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(MAIN_FRAGMENT);
        }

        sessionManager = new SessionManager(this);
        if (sessionManager.getEmail() == null) {
            askEmail(null);
        }
    }

    /**
     * Asks until a valid email is given; an invalid one opens the prompt again with the error.
     */
    private void askEmail(@Nullable String error) {
        EditText etEmail = (EditText) getLayoutInflater().inflate(R.layout.dialog_email, null);
        etEmail.setError(error);
        new AlertDialog.Builder(this)
                .setTitle(R.string.email_title)
                .setView(etEmail)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String email = etEmail.getText().toString().trim();
                    if (Utils.isValidEmail(email)) {
                        sessionManager.setEmail(email);
                    } else {
                        askEmail(getString(R.string.email_invalid));
                    }
                })
                .create().show();
    }

    /**
     * Shows the fragment in place of the pager, which is hidden but kept: its pages live in this
     * activity's fragment manager, so they must stay with it. Back brings the pager back.
     */
    @Override
    public void loadFragment(Fragment fragment, int position) {
        getSupportFragmentManager().beginTransaction()
                .hide(mainFragment)
                .add(R.id.fl_main_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setVPFragment(int position) {
        mainFragment.setVPFragment(position);
    }

    @Override
    public void loadVideo(String videoId) {
        startActivity(new Intent(this, YoutubePlayerActivity.class).putExtra("video_id", videoId));
    }
}
