/*
 * Full-screen host for a live stream whose URL comes from the intent extra "url".
 * ExoPlayerViewManager, obtained for that URL, owns the player. This activity only forwards
 * lifecycle calls to it, in the order prepare, background or foreground, then release.
 */
package com.evdarel.vetritv.view.fullscreenexoplayer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.services.ExoPlayerViewManager;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Plays the live stream of the "url" extra full screen. The player pauses in the background and
 * is released when the screen closes.
 */
public class WatchLiveExoplayerActivity extends AppCompatActivity {

    private ExoPlayerViewManager exoPlayerViewManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_watch_live_exoplayer);
        PlayerView playerView = findViewById(R.id.player_view);
        // A missing extra passes null as the URL.
        exoPlayerViewManager = ExoPlayerViewManager.getInstance(getIntent().getStringExtra("url"));
        exoPlayerViewManager.prepareExoPlayer(this, playerView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        exoPlayerViewManager.goToBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        exoPlayerViewManager.goToForeground();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens only when the activity is really closing. A destroy caused by rotation
        // or another configuration change skips the release.
        if (isFinishing()) {
            exoPlayerViewManager.releaseVideoPlayer();
        }
    }
}
