/*
 * Stand-in for the ExoPlayer 2.8-era API that ExoPlayerViewManager calls (no registry serves these
 * classes or the RTMP extension). A renderer is not rebuilt: the player only keeps what it is
 * given (media source, position, play-when-ready) so the app's code runs.
 */
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
