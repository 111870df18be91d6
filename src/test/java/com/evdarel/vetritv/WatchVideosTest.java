package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.evdarel.vetritv.view.main.MainActivity;
import com.evdarel.vetritv.view.watchvideo.WatchVideoActivity;
import com.evdarel.vetritv.view.youtubeplayer.YoutubePlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WatchVideosTest extends AppTestBase {

    @Test
    public void aShowOpensItsVideosWithTitlesAndPlaysOne() {
        MainActivity main = startMain();
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        waitFor(() -> rows(main, R.id.rv_wv_show) == 3);
        assertEquals("Isai Neram", ((TextView) row(main, R.id.rv_wv_show, 1).findViewById(R.id.tv_show_name)).getText().toString());

        row(main, R.id.rv_wv_show, 1).performClick();
        WatchVideoActivity videos = startNext(main, WatchVideoActivity.class);
        waitFor(() -> rows(videos, R.id.rv_watch_video) == 3);
        assertEquals("Isai Neram - Folk Songs", ((TextView) row(videos, R.id.rv_watch_video, 1).findViewById(R.id.tv_yvr_title)).getText().toString());

        row(videos, R.id.rv_watch_video, 1).findViewById(R.id.iv_yvr_play).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("IN0000002dd", play.getStringExtra("video_id"));
    }

    @Test
    public void videoAdsAreListedWithTitlesAndPlay() {
        MainActivity main = startMain();
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(7).select();
        waitFor(() -> rows(main, R.id.rv_video_ads) == 2);
        assertEquals("Anna Sweets - Diwali Offer", ((TextView) row(main, R.id.rv_video_ads, 1).findViewById(R.id.tv_yvr_title)).getText().toString());

        row(main, R.id.rv_video_ads, 1).findViewById(R.id.iv_yvr_play).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("AD0000002gg", play.getStringExtra("video_id"));
    }

    @Test
    public void aShowWithoutVideosShowsTheServersMessage() {
        startMain();
        WatchVideoActivity videos = start(WatchVideoActivity.class,
                new Intent().putExtra("show_id", "3"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No videos for this show yet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(videos, R.id.rv_watch_video));
    }
}
