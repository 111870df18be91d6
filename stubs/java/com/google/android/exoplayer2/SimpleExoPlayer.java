/*
 * Stand-in for the ExoPlayer 2.8-era API that ExoPlayerViewManager calls (no registry serves these
 * classes or the RTMP extension). A renderer is not rebuilt: the player only keeps what it is
 * given (media source, position, play-when-ready) so the app's code runs.
 */
package com.google.android.exoplayer2;

import android.view.SurfaceView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer {

    private ExtractorMediaSource mediaSource;
    private long position;
    private boolean playWhenReady;

    public void prepare(ExtractorMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public ExtractorMediaSource getMediaSource() {
        return mediaSource;
    }

    public void clearVideoSurface() {
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void release() {
        mediaSource = null;
    }
}
