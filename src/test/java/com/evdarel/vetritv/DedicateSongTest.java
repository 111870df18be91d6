package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evdarel.vetritv.view.dedicatesong.DedicateSongActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DedicateSongTest extends AppTestBase {

    private static final String TODAY = LocalDate.now().toString();

    private static DedicateSongActivity openDedication() {
        DedicateSongActivity dedicate = tapOnTab(4, R.id.button_ds_dedicate_song, DedicateSongActivity.class);
        waitFor(() -> rows(dedicate, R.id.rv_das_date) == 7);
        return dedicate;
    }

    /** Today, then its first show (Isai Neram - Melodies airs every day): the song list. */
    private static void openSongs(DedicateSongActivity dedicate) {
        row(dedicate, R.id.rv_das_date, 0).performClick();
        waitFor(() -> rows(dedicate, R.id.rv_das_show) > 0);
        assertEquals(View.GONE, dedicate.findViewById(R.id.ib_das_ad).getVisibility());
        row(dedicate, R.id.rv_das_show, 0).performClick();
        waitFor(() -> rows(dedicate, R.id.rv_song_list) == 3);
    }

    private static JsonObject dedication(String email, String songId) {
        JsonObject taken = new JsonObject();
        for (String[] field : new String[][]{{"email", email}, {"date", TODAY}, {"category_id", "11"}, {"show_id", "2"}, {"song_id", songId}}) {
            taken.addProperty(field[0], field[1]);
        }
        return taken;
    }

    @Test
    public void aDedicationIsStoredAndTakesItsDay() throws Exception {
        backend.dedications.add(dedication("other@example.com", "102"));
        DedicateSongActivity dedicate = openDedication();
        ImageButton ad = dedicate.findViewById(R.id.ib_das_ad);
        waitFor(() -> ad.getDrawable() != null);

        openSongs(dedicate);
        dedicate.onBackPressed();
        waitFor(() -> rows(dedicate, R.id.rv_das_date) == 7 && dedicate.findViewById(R.id.rv_song_list) == null);
        openSongs(dedicate);

        row(dedicate, R.id.rv_song_list, 1).performClick();
        assertEquals("This song is already dedicated on this show", ShadowToast.getTextOfLatestToast());
        row(dedicate, R.id.rv_song_list, 0).performClick();
        waitFor(() -> dedicate.findViewById(R.id.tv_ds_song) != null);
        assertEquals("Malare Malare", ((TextView) dedicate.findViewById(R.id.tv_ds_song)).getText().toString());
        assertEquals("Vaanam", ((TextView) dedicate.findViewById(R.id.tv_ds_movie)).getText().toString());

        ((EditText) dedicate.findViewById(R.id.et_ds_message)).setText("For Amma's \"special\" day");
        typePlace(dedicate, R.id.place_autocomplete_fragment, "Thanjavur");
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
        assertEquals("101", stored.get("song_id").getAsString());
        assertTrue(stored.get("user_image_url").getAsString().startsWith(backend.baseUrl() + "files/uploads/"));
        assertEquals("For Ammas special day", stored.get("user_message").getAsString());
        assertEquals("Thanjavur", stored.get("user_location").getAsString());
        tapDialogButton();
        waitFor(dedicate::isFinishing);

        // The next getdedicationdates for this email has today taken.
        DedicateSongActivity again = openDedication();
        row(again, R.id.rv_das_date, 0).performClick();
        assertEquals("You have already dedicated a song on this day", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, again.findViewById(R.id.rv_das_show).getVisibility());
    }
}
