/*
 * End-to-end test of the birthday wish screen against the backend. A wish seeded two days ahead
 * makes that date refused. A gif and a file over the size limit are rejected before a png uploads,
 * and a wish with no message is not sent. The stored wish must carry today's date, the message
 * without quotes, the place and the uploaded file's name, and reopening the screen then finds
 * today taken. The second test takes a photo while the activity is recreated and expects the
 * upload to finish.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.CardView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdarel.vetritv.view.birthdaywishes.BirthdayWishesActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BirthdayWishTest extends AppTestBase {

    private static BirthdayWishesActivity openWishes() {
        BirthdayWishesActivity wishes = tapOnTab(3, R.id.button_wbi_wish_birthday, BirthdayWishesActivity.class);
        // There are seven date rows: row 0 is today and row 2 is two days later, which the seeded
        // wish and the stored date both rely on.
        waitFor(() -> rows(wishes, R.id.rv_wb_date) == 7);
        return wishes;
    }

    @Test
    public void aWishIsStoredAndTakesItsDay() throws Exception {
        // A wish already stored for this email two days ahead makes row 2 a taken date.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("email", EMAIL);
        earlier.addProperty("date", LocalDate.now().plusDays(2).toString());
        backend.wishes.add(earlier);
        BirthdayWishesActivity wishes = openWishes();

        row(wishes, R.id.rv_wb_date, 0).performClick();
        // A picked date shows the accent card colour. Waiting for that colour ensures the pick has
        // taken effect before row 2 is tried.
        waitFor(() -> ((CardView) row(wishes, R.id.rv_wb_date, 0).findViewById(R.id.date_card)).getCardBackgroundColor().getDefaultColor()
                == wishes.getResources().getColor(R.color.colorAccent));
        row(wishes, R.id.rv_wb_date, 2).performClick();
        // The refused tap only shows the toast and leaves today picked, as the stored date later
        // confirms.
        assertEquals("You have already wished a birthday on this day", ShadowToast.getTextOfLatestToast());

        pickPhoto(wishes, R.id.iv_wb_user_image, photo("party.gif", 0));
        assertEquals("Error: Accepted formats: jpg, png, jpeg", ShadowToast.getTextOfLatestToast());
        // photo pads the png with zero bytes to 5000001 bytes, just over five million, and the
        // screen refuses that size with a dialog.
        pickPhoto(wishes, R.id.iv_wb_user_image, photo("huge.png", 5000001));
        assertEquals("Image size is too large. Select another image",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The size dialog is dismissed before the next pick.
        tapDialogButton();
        pickPhoto(wishes, R.id.iv_wb_user_image, photo("party.png", 0));
        waitFor(() -> "Image uploaded".equals(ShadowToast.getTextOfLatestToast()));

        EditText message = wishes.findViewById(R.id.et_wb_message);
        typePlace(wishes, R.id.fragment_wb_place_autocomplete_fragment, "Madurai");
        wishes.findViewById(R.id.button_wb_wish_birthday).performClick();
        assertEquals("Please enter a message", message.getError().toString());
        // With no message the click sets a field error and sends nothing, so the count is still
        // the single seeded wish.
        assertEquals(1, backend.wishes.size());

        // Both kinds of quote are removed before the wish is stored, as the user_message check
        // below shows.
        message.setText("Happy birthday, Kavya! 'Many' \"happy\" returns");
        waitFor(() -> true);
        wishes.findViewById(R.id.button_wb_wish_birthday).performClick();
        waitFor(() -> backend.wishes.size() == 2);
        JsonObject stored = backend.wishes.get(1);
        assertEquals(LocalDate.now().toString(), stored.get("date").getAsString());
        assertEquals("Happy birthday, Kavya! Many happy returns", stored.get("user_message").getAsString());
        assertEquals("Madurai", stored.get("user_location").getAsString());
        // Only the ending is checked: the stored name ends in "-party.png", whatever comes before
        // it.
        assertTrue(stored.get("user_image_url").getAsString().endsWith("-party.png"));
        tapDialogButton();
        waitFor(wishes::isFinishing);

        // A fresh screen fetches the dates again, and today is now taken by the wish just sent.
        BirthdayWishesActivity again = openWishes();
        row(again, R.id.rv_wb_date, 0).performClick();
        assertEquals("You have already wished a birthday on this day", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsUploaded() throws Exception {
        startMain();
        // startMain stores the session email, and then the wish screen is built directly rather
        // than opened from its tab.
        takePhotoWhileRecreated(Robolectric.buildActivity(BirthdayWishesActivity.class).setup(), R.id.iv_wb_user_image);
        waitFor(() -> "Image uploaded".equals(ShadowToast.getTextOfLatestToast()));
    }
}
