/*
 * Stand-in for the YouTube Android Player API (no registry serves it). The host app is not
 * rebuilt: initialisation always succeeds, and a loader or player keeps and shows the video id it
 * was given.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader(this));
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    /** Shows the video id in place of a fetched thumbnail. */
    void showVideo(String videoId) {
        setBackgroundColor(Color.DKGRAY);
        setContentDescription(videoId);
    }
}
