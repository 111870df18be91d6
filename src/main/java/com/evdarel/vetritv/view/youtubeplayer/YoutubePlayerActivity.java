/*
 * Plays one YouTube video. onCreate stores the id from the starting intent's "video_id" extra in a
 * field. It then initializes the player view with the key from Utils and passes this activity as
 * the listener. The player library later calls onInitializationSuccess, which loads the stored id,
 * or onInitializationFailure, which shows the failure result in a toast.
 */
package com.evdarel.vetritv.view.youtubeplayer;

import android.os.Bundle;
import android.widget.Toast;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.services.Utils;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the YouTube video of the "video_id" extra.
 */
public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        // Must be read before initialize, because the success callback uses this field. If the
        // intent has no such extra, the field is null.
        videoId = getIntent().getStringExtra("video_id");
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        youTubePlayerView.initialize(Utils.getYouTubeAPIKey(this), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player carries on with the video it had.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // The result enum's name is appended to the text, for example "SERVICE_MISSING".
        Toast.makeText(this, "Could not play the video: " + youTubeInitializationResult, Toast.LENGTH_LONG).show();
    }
}
