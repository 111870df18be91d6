/*
 * Stand-in for the YouTube Android Player API (no registry serves it). The host app is not
 * rebuilt: initialisation always succeeds, and a loader or player keeps and shows the video id it
 * was given.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows the loaded video's id as its text. */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer(this), false);
    }
}
