/*
 * Robolectric tests of the video lists. A show on tab 2 opens its own list of videos, and tab 7
 * lists video ads. In both lists a row's play icon starts the YouTube player with that video's id.
 * A show without videos shows the server's message as a toast and leaves the list empty. Closing
 * the video screen while its loading dialog is up dismisses the dialog, and the late answer then
 * adds no rows and no toast.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evdarel.vetritv.view.main.MainActivity;
import com.evdarel.vetritv.view.watchvideo.WatchVideoActivity;
import com.evdarel.vetritv.view.youtubeplayer.YoutubePlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WatchVideosTest extends AppTestBase {

    /** The row's title, then a tap on its play icon opens the YouTube player with its id. */
    private static void assertPlays(Activity activity, int listId, int i, String title, String videoId) {
        // Checks the row's title, then only the started intent: its target class and its video_id
        // extra. The player itself is never started.
        assertEquals(title, ((TextView) row(activity, listId, i).findViewById(R.id.tv_yvr_title)).getText().toString());
        row(activity, listId, i).findViewById(R.id.iv_yvr_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(videoId, play.getStringExtra("video_id"));
    }

    @Test
    public void aShowOpensItsVideosWithTitlesAndPlaysOne() {
        MainActivity main = startOnTab(2);
        // The show list holds three rows; the one at position 1 is checked by name before it is
        // tapped.
        waitFor(() -> rows(main, R.id.rv_wv_show) == 3);
        assertEquals("Isai Neram", ((TextView) row(main, R.id.rv_wv_show, 1).findViewById(R.id.tv_show_name)).getText().toString());

        row(main, R.id.rv_wv_show, 1).performClick();
        WatchVideoActivity videos = startNext(main, WatchVideoActivity.class);
        waitFor(() -> rows(videos, R.id.rv_watch_video) == 3);
        assertPlays(videos, R.id.rv_watch_video, 1, "Isai Neram - Folk Songs", "IN0000002dd");
    }

    @Test
    public void videoAdsAreListedWithTitlesAndPlay() {
        MainActivity main = startOnTab(7);
        waitFor(() -> rows(main, R.id.rv_video_ads) == 2);
        assertPlays(main, R.id.rv_video_ads, 1, "Anna Sweets - Diwali Offer", "AD0000002gg");
    }

    @Test
    public void aShowWithoutVideosShowsTheServersMessage() {
        startMain();
        // show_id is passed as a string; for id 3 the backend data holds no videos, so the
        // server's message is expected.
        WatchVideoActivity videos = start(WatchVideoActivity.class,
                new Intent().putExtra("show_id", "3"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No videos for this show yet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(videos, R.id.rv_watch_video));
    }

    @Test
    public void closingBeforeTheVideosArriveTakesTheDialogAlong() {
        startMain();
        // Not yet visible, so the answer waits in the main looper.
        ActivityController<WatchVideoActivity> videos = Robolectric.buildActivity(WatchVideoActivity.class,
                new Intent().putExtra("show_id", "2")).create().start().resume();
        // Built only up to resume, so the loading dialog is showing while the answer is still
        // pending.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        videos.pause().stop().destroy();
        // Destroying the screen must dismiss its dialog at once, not only when the answer arrives.
        assertFalse(loading.isShowing());
        // A wait whose condition holds at once gives the queued answer its turn; afterwards the
        // destroyed screen must have no rows and no toast.
        waitFor(() -> true);
        assertEquals(0, rows(videos.get(), R.id.rv_watch_video));
        assertEquals(null, ShadowToast.getLatestToast());
    }
}
