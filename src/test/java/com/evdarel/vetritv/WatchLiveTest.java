package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evdarel.vetritv.view.fullscreenexoplayer.WatchLiveExoplayerActivity;
import com.evdarel.vetritv.view.main.MainActivity;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchLiveInfoFragment;
import com.evdarel.vetritv.view.youtubeplayer.YoutubePlayerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class WatchLiveTest extends AppTestBase {

    private static MainActivity openWatchLive() {
        MainActivity main = startOnTab(1);
        waitFor(() -> rows(main, R.id.rv_live_images) == 2);
        return main;
    }

    @Test
    public void watchLivePlaysTheRtmpStreamAndYouTubeTheLiveVideo() {
        MainActivity main = openWatchLive();
        assertTrue(main.findViewById(R.id.btn_live_watch_live).isEnabled());
        assertTrue(main.findViewById(R.id.btn_live_watch_live_youtube).isEnabled());

        main.findViewById(R.id.btn_live_watch_live).performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        ActivityController<WatchLiveExoplayerActivity> screen = Robolectric.buildActivity(WatchLiveExoplayerActivity.class, live).setup();
        SimpleExoPlayer player = ((PlayerView) screen.get().findViewById(R.id.player_view)).getPlayer();
        assertEquals("rtmp://" + backend.baseUrl().substring(7) + "live/vetritv", player.getMediaSource().getUri().toString());
        player.setPlayWhenReady(true);
        screen.pause();
        assertFalse(player.getPlayWhenReady());
        screen.resume();
        assertTrue(player.getPlayWhenReady());

        main.findViewById(R.id.btn_live_watch_live_youtube).performClick();
        YoutubePlayerActivity youtube = startNext(main, YoutubePlayerActivity.class);
        assertEquals("LIVE0000001", ((TextView) youtube.findViewById(R.id.youtube_player_view)).getText().toString());
    }

    @Test
    public void withoutAnRtmpLinkWatchLiveIsDisabled() {
        JsonObject live = backend.data.getAsJsonObject("live");
        JsonElement link = live.remove("rtmp_link");
        try {
            MainActivity main = openWatchLive();
            assertFalse(main.findViewById(R.id.btn_live_watch_live).isEnabled());
            assertTrue(main.findViewById(R.id.btn_live_watch_live_youtube).isEnabled());
        } finally {
            live.add("rtmp_link", link);
        }
    }

    @Test
    public void whileTheLiveRequestFailsBothButtonsStayDisabled() {
        JsonElement live = backend.data.remove("live");
        try {
            MainActivity main = startOnTab(1);
            waitFor(() -> !ShadowLog.getLogsForTag(WatchLiveInfoFragment.TAG).isEmpty());
            assertFalse(main.findViewById(R.id.btn_live_watch_live).isEnabled());
            assertFalse(main.findViewById(R.id.btn_live_watch_live_youtube).isEnabled());
        } finally {
            backend.data.add("live", live);
        }
    }
}
