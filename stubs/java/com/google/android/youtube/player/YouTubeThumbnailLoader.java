/*
 * Stand-in for the YouTube Android Player API (no registry serves it). The host app is not
 * rebuilt: initialisation always succeeds, and a loader or player keeps and shows the video id it
 * was given.
 */
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void setVideo(String videoId) {
        view.showVideo(videoId);
        if (listener != null) {
            listener.onThumbnailLoaded(view, videoId);
        }
    }

    /** The stand-in holds no service connection: releasing only stops its callbacks. */
    public void release() {
        listener = null;
    }

    public enum ErrorReason {
        NETWORK_ERROR
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
