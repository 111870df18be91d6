/*
 * Robolectric tests of the Watch Live tab. Its two buttons start the RTMP player and the YouTube
 * player with the link and id served in the backend's live data. A missing rtmp_link disables only
 * the first button, and a failing live request disables both. The last test moves RxJava's timers
 * onto a virtual clock to step the repeated live requests. It shows that one failed request
 * doesn't stop them and that leaving the page does. Every test that changes the backend data puts
 * it back in finally, so later tests see the original data.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.evdarel.vetritv.view.fullscreenexoplayer.WatchLiveExoplayerActivity;
import com.evdarel.vetritv.view.main.MainActivity;
import com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments.WatchLiveInfoFragment;
import com.evdarel.vetritv.view.youtubeplayer.YoutubePlayerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class WatchLiveTest extends AppTestBase {

    /**
     * Opens tab 1 and waits for its image list to hold two rows before any button is checked.
     */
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
        // Under Robolectric the click only records the intent, so the player activity is built and
        // set up from that intent here.
        Intent live = shadowOf(main).getNextStartedActivity();
        ActivityController<WatchLiveExoplayerActivity> screen = Robolectric.buildActivity(WatchLiveExoplayerActivity.class, live).setup();
        SimpleExoPlayer player = ((PlayerView) screen.get().findViewById(R.id.player_view)).getPlayer();
        assertEquals("rtmp://" + backend.baseUrl().substring(7) + "live/vetritv", player.getMediaSource().getUri().toString());
        player.setPlayWhenReady(true);
        // Pausing the player screen must turn playWhenReady off, and resuming must turn it back
        // on.
        screen.pause();
        assertFalse(player.getPlayWhenReady());
        screen.resume();
        assertTrue(player.getPlayWhenReady());

        main.findViewById(R.id.btn_live_watch_live_youtube).performClick();
        YoutubePlayerActivity youtube = startNext(main, YoutubePlayerActivity.class);
        // The player view is read as a TextView whose text is the video id it was given.
        assertEquals("LIVE0000001", ((TextView) youtube.findViewById(R.id.youtube_player_view)).getText().toString());
    }

    @Test
    public void withoutAnRtmpLinkWatchLiveIsDisabled() {
        JsonObject live = backend.data.getAsJsonObject("live");
        // remove returns the old link, so finally can add it back for the other tests.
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
            // The fragment logs under its tag when the live request fails, so the first log ends
            // the wait before the buttons are checked.
            waitFor(() -> !ShadowLog.getLogsForTag(WatchLiveInfoFragment.TAG).isEmpty());
            assertFalse(main.findViewById(R.id.btn_live_watch_live).isEnabled());
            assertFalse(main.findViewById(R.id.btn_live_watch_live_youtube).isEnabled());
        } finally {
            backend.data.add("live", live);
        }
    }

    @Test
    public void pollsSkipAFailureAndEndWithThePage() {
        // Timers on the computation scheduler now move only with advanceTimeBy. IO work runs at
        // once on the calling thread, so each step fires the due requests and handles their
        // answers before returning.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        JsonObject live = backend.data.getAsJsonObject("live");
        // Kept with get rather than removed, so finally can restore it after the test removes it.
        JsonElement link = live.get("rtmp_link");
        try {
            MainActivity main = openWatchLive();
            // The request due in the first five minutes finds no live data and fails. The next
            // one, with the link removed, must still run and disable the Watch Live button.
            backend.data.remove("live");
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            live.remove("rtmp_link");
            backend.data.add("live", live);
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            waitFor(() -> !main.findViewById(R.id.btn_live_watch_live).isEnabled());

            ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(5).select();
            // The pager ends its scroll, and lets the pages beside it go, as it is drawn.
            View screen = main.getWindow().getDecorView();
            // Drawing in every round of the wait is what moves the pager on. The wait ends once
            // the live page's button has left the view tree.
            waitFor(() -> {
                screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
                return main.findViewById(R.id.btn_live_watch_live) == null;
            });
            // Log count before a request that would fail; an unchanged count after five more
            // minutes shows the requests ended with the page.
            int logged = ShadowLog.getLogsForTag(WatchLiveInfoFragment.TAG).size();
            backend.data.remove("live");
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            assertEquals(logged, ShadowLog.getLogsForTag(WatchLiveInfoFragment.TAG).size());
        } finally {
            // Puts RxJava's default schedulers back so other tests run on real ones.
            RxJavaPlugins.reset();
            live.add("rtmp_link", link);
            backend.data.add("live", live);
        }
    }
}
