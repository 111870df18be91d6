/*
 * Robolectric tests of the song dedication flow against the shared backend. One screen moves
 * through three lists: dates (seven rows, today first), the picked date's shows, and the picked
 * show's songs; picking a song opens the form. The tests seed backend.dedications to mark songs
 * taken and edit backend.data to shape the server's answers. The edited keys are restored in
 * finally blocks, since the data is not reset between tests and the backend serves every test. The
 * tests cover refusal of taken songs and dates, the required image, the stored fields, that an old
 * date's shows do not remain, that recycled song rows keep their own colour and picture, and a
 * photo taken during recreation.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdarel.vetritv.view.dedicatesong.DedicateSongActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class DedicateSongTest extends AppTestBase {

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd, the form the stored "date" field is compared with.
     */
    private static final String TODAY = LocalDate.now().toString();

    private static DedicateSongActivity openDedication() {
        DedicateSongActivity dedicate = tapOnTab(4, R.id.button_ds_dedicate_song, DedicateSongActivity.class);
        // The dates list is complete once it holds seven rows.
        waitFor(() -> rows(dedicate, R.id.rv_das_date) == 7);
        return dedicate;
    }

    /** Today, then its first show (Isai Neram - Melodies airs every day): its list of that many songs. */
    private static void openSongs(DedicateSongActivity dedicate, int songs) {
        // Row 0 is today.
        row(dedicate, R.id.rv_das_date, 0).performClick();
        waitFor(() -> rows(dedicate, R.id.rv_das_show) > 0);
        // Once a date's shows are listed, the ad button is hidden.
        assertEquals(View.GONE, dedicate.findViewById(R.id.ib_das_ad).getVisibility());
        // Show 0 airs every day, so today always has it. Its ids are category 11 and show 2, as
        // the stored dedication confirms.
        row(dedicate, R.id.rv_das_show, 0).performClick();
        // The wait is for an exact count, so a list that grew on reopening would fail here.
        waitFor(() -> rows(dedicate, R.id.rv_song_list) == songs);
    }

    private static JsonObject dedication(String email, String songId) {
        JsonObject taken = new JsonObject();
        // These ids match today's first show, so an entry built here marks that song taken on the
        // list that openSongs opens.
        for (String[] field : new String[][]{{"email", email}, {"date", TODAY}, {"category_id", "11"}, {"show_id", "2"}, {"song_id", songId}}) {
            taken.addProperty(field[0], field[1]);
        }
        return taken;
    }

    @Test
    public void aDedicationIsStoredAndTakesItsDay() throws Exception {
        // Another user's dedication of song 102 still makes that song taken: row 1 below is
        // refused because of it.
        backend.dedications.add(dedication("other@example.com", "102"));
        DedicateSongActivity dedicate = openDedication();
        ImageButton ad = dedicate.findViewById(R.id.ib_das_ad);
        // The ad image appears once the ads answer has arrived.
        waitFor(() -> ad.getDrawable() != null);

        openSongs(dedicate, 3);
        // Back from the song list returns to the dates with the song list gone. Reopening must
        // give exactly three songs again.
        dedicate.onBackPressed();
        waitFor(() -> rows(dedicate, R.id.rv_das_date) == 7 && dedicate.findViewById(R.id.rv_song_list) == null);
        openSongs(dedicate, 3);

        row(dedicate, R.id.rv_song_list, 1).performClick();
        assertEquals("This song is already dedicated on this show", ShadowToast.getTextOfLatestToast());
        // Song 0 is free. Picking it replaces the list with the form, which shows that song's
        // title and movie.
        row(dedicate, R.id.rv_song_list, 0).performClick();
        waitFor(() -> dedicate.findViewById(R.id.tv_ds_song) != null);
        assertEquals("Malare Malare", ((TextView) dedicate.findViewById(R.id.tv_ds_song)).getText().toString());
        assertEquals("Vaanam", ((TextView) dedicate.findViewById(R.id.tv_ds_movie)).getText().toString());

        ((EditText) dedicate.findViewById(R.id.et_ds_message)).setText("For Amma's \"special\" day");
        typePlace(dedicate, R.id.place_autocomplete_fragment, "Thanjavur");
        // Message and place are filled but there is no image, so nothing is sent and the count
        // stays at the seeded 1.
        dedicate.findViewById(R.id.button_ds_dedicate).performClick();
        assertEquals("Please upload a dedication image", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.dedications.size());

        pickPhoto(dedicate, R.id.iv_ds_user_image, photo("amma.png", 0));
        waitFor(() -> "Image uploaded".equals(ShadowToast.getTextOfLatestToast()));
        dedicate.findViewById(R.id.button_ds_dedicate).performClick();
        waitFor(() -> backend.dedications.size() == 2);
        JsonObject stored = backend.dedications.get(1);
        assertEquals(EMAIL, stored.get("email").getAsString());
        assertEquals(TODAY, stored.get("date").getAsString());
        assertEquals("2", stored.get("show_id").getAsString());
        assertEquals("11", stored.get("category_id").getAsString());
        // Row 0 of the song list is song 101.
        assertEquals("101", stored.get("song_id").getAsString());
        // The image url points into the backend's uploads folder.
        assertTrue(stored.get("user_image_url").getAsString().startsWith(backend.baseUrl() + "files/uploads/"));
        // Both ' and " are removed from the message, including the apostrophe in "Amma's".
        assertEquals("For Ammas special day", stored.get("user_message").getAsString());
        assertEquals("Thanjavur", stored.get("user_location").getAsString());
        tapDialogButton();
        waitFor(dedicate::isFinishing);

        // The next getdedicationdates for this email has today taken.
        DedicateSongActivity again = openDedication();
        row(again, R.id.rv_das_date, 0).performClick();
        assertEquals("You have already dedicated a song on this day", ShadowToast.getTextOfLatestToast());
        // A taken date shows the toast and lists no shows.
        assertEquals(View.GONE, again.findViewById(R.id.rv_das_show).getVisibility());
    }

    @Test
    public void withoutAnAdTheAdButtonOpensNothing() {
        // Without the "ads" key the backend answers with no ad. The key is put back in finally.
        JsonElement ads = backend.data.remove("ads");
        try {
            DedicateSongActivity dedicate = openDedication();
            dedicate.findViewById(R.id.ib_das_ad).performClick();
            // The tap starts no activity.
            assertNull(shadowOf(dedicate).getNextStartedActivity());
        } finally {
            backend.data.add("ads", ads);
        }
    }

    private static List<String> shows(DedicateSongActivity dedicate) {
        // Names are read from the laid-out child views, so this sees what is on screen, not the
        // adapter's count.
        RecyclerView list = dedicate.findViewById(R.id.rv_das_show);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_show_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void onlyTheLastPickedDatesShowsAreListed() throws Exception {
        DedicateSongActivity dedicate = openDedication();
        View today = row(dedicate, R.id.rv_das_date, 0);
        View tomorrow = row(dedicate, R.id.rv_das_date, 1);
        today.performClick();
        // Two quick picks: the answer for today may arrive after tomorrow's.
        tomorrow.performClick();
        waitFor(() -> shows(dedicate).size() >= 2);
        // The sleep and the looper pass let a late answer for today arrive before the count is
        // checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(dedicate, R.id.rv_das_show));
        // Folk airs on Monday, Wednesday and Friday, Devotional on the other days.
        int weekday = LocalDate.now().plusDays(1).getDayOfWeek().getValue();
        assertEquals(Arrays.asList("Isai Neram - Melodies", weekday % 2 == 1 && weekday < 7 ? "Isai Neram - Folk" : "Kalai Malar - Devotional"),
                shows(dedicate));

        // A date whose shows can't be had leaves none of the last date's shows to tap.
        JsonElement categories = backend.data.remove("categories");
        try {
            // Today is picked again while categories are missing, and the shows on screen must
            // empty.
            row(dedicate, R.id.rv_das_date, 0).performClick();
            waitFor(() -> shows(dedicate).isEmpty());
        } finally {
            backend.data.add("categories", categories);
        }
    }

    @Test
    public void aScrolledSongListShowsEachSongsOwnCardAndPicture() {
        JsonArray songs = backend.data.getAsJsonArray("songs");
        JsonArray many = new JsonArray();
        // Sixteen copies of the first song, with ids "2" + i: "20" for i = 0 up to "215" for i =
        // 15, all distinct.
        for (int i = 0; i < 16; i++) {
            // deepCopy leaves the original song untouched, so restoring the saved array brings
            // back the data as it was.
            JsonObject song = songs.get(0).getAsJsonObject().deepCopy();
            song.addProperty("song_id", "2" + i);
            // The first six are taken and have a picture; the rest are free and have none.
            if (i < 6) backend.dedications.add(dedication("other@example.com", "2" + i));
            else song.remove("image_name");
            many.add(song);
        }
        backend.data.add("songs", many);
        try {
            DedicateSongActivity dedicate = openDedication();
            openSongs(dedicate, 16);
            RecyclerView list = dedicate.findViewById(R.id.rv_song_list);
            // Waits until every row on screen shows a drawable, so those views hold a picture
            // before they are reused below.
            waitFor(() -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (((ImageView) list.getChildAt(i).findViewById(R.id.iv_slr_image)).getDrawable() == null) return false;
                }
                // An empty list does not count as ready.
                return list.getChildCount() > 0;
            });

            // Step by step, so that the rows leaving the top are taken again for the rows below.
            for (int step = 0; step < 20; step++) list.scrollBy(0, list.getHeight() / 4);
            // Waits until the last row, position 15, is laid out, which means the list has reached
            // its end.
            row(dedicate, R.id.rv_song_list, 15);
            int free = dedicate.getResources().getColor(R.color.cardview_light_background);
            for (int i = 0; i < list.getChildCount(); i++) {
                View cell = list.getChildAt(i);
                // Only free rows, position 6 and later, are now on screen, so each check is of a
                // reused view showing a free song. Such a view must not keep a taken card's colour
                // or a picture.
                assertTrue(list.getChildAdapterPosition(cell) >= 6);
                assertEquals(free, ((CardView) cell.findViewById(R.id.cv_slr_song_card)).getCardBackgroundColor().getDefaultColor());
                assertNull(((ImageView) cell.findViewById(R.id.iv_slr_image)).getDrawable());
            }
        } finally {
            // The original songs go back even if an assertion failed.
            backend.data.add("songs", songs);
        }
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsUploaded() throws Exception {
        startMain();
        // The screen is built directly after startMain, so that recreate can be driven through the
        // controller.
        ActivityController<DedicateSongActivity> dedicate = Robolectric.buildActivity(DedicateSongActivity.class).setup();
        waitFor(() -> rows(dedicate.get(), R.id.rv_das_date) == 7);
        openSongs(dedicate.get(), 3);
        row(dedicate.get(), R.id.rv_song_list, 0).performClick();
        // The form's image view exists only after a song is picked, so the photo can be taken only
        // then.
        waitFor(() -> dedicate.get().findViewById(R.id.iv_ds_user_image) != null);
        takePhotoWhileRecreated(dedicate, R.id.iv_ds_user_image);
        waitFor(() -> "Image uploaded".equals(ShadowToast.getTextOfLatestToast()));
    }
}
