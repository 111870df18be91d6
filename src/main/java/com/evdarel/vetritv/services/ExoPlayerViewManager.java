/*
 * Keeps one SimpleExoPlayer per stream URL so playback can move between PlayerViews without
 * restarting. getInstance looks up or creates the manager for a URL in a static map.
 * prepareExoPlayer builds and prepares an RTMP player on first use and then attaches it to the
 * given view. goToBackground and goToForeground pause and restore the play-when-ready flag. After
 * releaseVideoPlayer, the next prepareExoPlayer builds a fresh player for the same URL.
 */
package com.evdarel.vetritv.services;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.HashMap;
import java.util.Map;

public class ExoPlayerViewManager {
    private static final String TAG = "ExoPlayerViewManager";

    public static final String EXTRA_VIDEO_URI = "video_uri";

    /**
     * Written only by goToBackground and read by goToForeground. It is false until the first
     * background call, so calling goToForeground first leaves playback paused.
     */
    private boolean isPlayerPlaying;

    private Uri videoUri;

    private SimpleExoPlayer player;

    private static Map<String, ExoPlayerViewManager> instances = new HashMap<>();

    /**
     * Keyed on the exact URL string, so two spellings of the same stream get separate managers and
     * separate players.
     */
    public static ExoPlayerViewManager getInstance(String playerUrl) {
        ExoPlayerViewManager instance = instances.get(playerUrl);
        if (instance == null) {
            instance = new ExoPlayerViewManager(playerUrl);
            instances.put(playerUrl, instance);
        }
        return instance;
    }

    private ExoPlayerViewManager(String playerUrl) {

        // Uri.parse does not validate, so a malformed URL is not caught here.
        videoUri = Uri.parse(playerUrl);
    }


    public void prepareExoPlayer(Context context, PlayerView playerView) {
        if (context == null || playerView == null) return;
        // The player is built and prepared only once per manager, so attaching to a new view keeps
        // the same stream and position.
        if (player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
            // Media is read through the RTMP extension's data source, so the URI must be an rtmp
            // stream.
            RtmpDataSourceFactory rtmpDataSourceFactory = new RtmpDataSourceFactory();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(rtmpDataSourceFactory)
                    .setExtractorsFactory(extractorsFactory)
                    .createMediaSource(videoUri);
            player.prepare(mediaSource);

        }
        // Detaches any earlier surface before binding this view's surface, so the old view stops
        // receiving frames.
        player.clearVideoSurface();
        player.setVideoSurfaceView((SurfaceView) playerView.getVideoSurfaceView());
        // Seeks 1 ms past the current position, for example from 5000 ms to 5001 ms, after the
        // surface changes.
        player.seekTo(player.getCurrentPosition() + 1);
        playerView.setPlayer(player);

    }

    public void releaseVideoPlayer() {
        if (player != null) {
            player.release();
        }
        // Clearing the field is what lets the next prepareExoPlayer create a new player.
        // isPlayerPlaying keeps its last value.
        player = null;
    }

    public void goToBackground() {
        if (player != null) {
            // Records whether playback was on, so goToForeground restores exactly that state
            // rather than always resuming.
            isPlayerPlaying = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }


    public void goToForeground() {
        if (player != null) {
            player.setPlayWhenReady(isPlayerPlaying);
        }
    }
}
