/*
 * Stand-in for the YouTube Android Player API (no registry serves it). The host app is not
 * rebuilt: initialisation always succeeds, and a loader or player keeps and shows the video id it
 * was given.
 */
package com.google.android.youtube.player;

public class YouTubePlayer {

    private final YouTubePlayerView view;

    YouTubePlayer(YouTubePlayerView view) {
        this.view = view;
    }

    public void loadVideo(String videoId) {
        view.setText(videoId);
    }

    public interface Provider {
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
