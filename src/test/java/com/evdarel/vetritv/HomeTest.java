/*
 * Robolectric tests of the main screen. On a first start, an email prompt keeps coming back until
 * a valid address is given, and that address is stored so a later start asks no more. Home cells
 * switch the pager's tab, while the About and Contact tiles open text pages over the pager that
 * back closes. The helpers answer the email dialog and read the text of the page opened over the
 * pager.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdarel.vetritv.services.SessionManager;
import com.evdarel.vetritv.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {

    /**
     * Types the email into the latest dialog and presses its positive button, then waits until
     * that dialog has closed. It returns the dialog so the caller can tell a new prompt apart from
     * it.
     */
    private static Dialog answerPrompt(String email) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.et_email)).setText(email);
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !prompt.isShowing());
        return prompt;
    }

    /** The text of the page shown in place of the pager. */
    private static String page(MainActivity main) {
        // Takes the container's second child (index 1) as the opened page and that page's first
        // child as its text view. With no page open, getChildAt(1) gives null.
        ViewGroup page = (ViewGroup) ((ViewGroup) main.findViewById(R.id.fl_main_container)).getChildAt(1);
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    @Test
    public void firstStartAsksForTheEmailUntilItIsValid() {
        // Reads the same stored session as the app, through the test application, so the email the
        // prompt saves can be checked.
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        Robolectric.setupActivity(MainActivity.class);
        Dialog prompt = answerPrompt("viewer@");
        assertNull(session.getEmail());
        // A refused email closes the old dialog and shows another, so the latest dialog must be a
        // different instance that is showing.
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != prompt && again.isShowing());
        assertEquals("Please enter a valid email", ((EditText) again.findViewById(R.id.et_email)).getError().toString());
        answerPrompt(EMAIL);
        assertEquals(EMAIL, session.getEmail());
        int shown = ShadowDialog.getShownDialogs().size();

        // The email is now stored, so a second start must show no further dialog and the count of
        // shown dialogs stays the same.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cellsSwitchTabsAndTilesOpenPagesOverThePager() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The home cell at position 4 switches the pager to item 5, the Schedule tab, so cell
        // positions and tab positions don't match.
        row(main, R.id.rv_home, 4).performClick();
        assertEquals(5, pager.getCurrentItem());
        assertEquals("Schedule", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        // Goes back to tab 0 without a smooth scroll, then waits for the home page's views, which
        // the pager may lay out later.
        pager.setCurrentItem(0, false);
        waitFor(() -> main.findViewById(R.id.cl_home_about_us) != null);
        main.findViewById(R.id.cl_home_about_us).performClick();
        waitFor(() -> !main.findViewById(R.id.vp_main).isShown());
        assertEquals(main.getString(R.string.about_text), page(main));
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.cl_home_contact).isShown());

        main.findViewById(R.id.cl_home_contact).performClick();
        waitFor(() -> !main.findViewById(R.id.vp_main).isShown());
        assertEquals(main.getString(R.string.contact_text), page(main));
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.rv_home).isShown());
    }
}
