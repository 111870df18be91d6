/*
 * Robolectric tests of the ad pages, run through AppTestBase against the shared local backend.
 * They check that an image ad row opens a browser, that the ad request form posts its fields and
 * closes after its dialog, that an empty address blocks sending, and that the tariff button hands
 * the tariff file to DownloadManager. Each test opens MainActivity on a tab chosen by index and
 * drives real views, letting the main looper run until network answers arrive.
 */
package com.evdarel.vetritv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.evdarel.vetritv.view.adrequest.AdRequestActivity;
import com.evdarel.vetritv.view.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

public class AdsTest extends AppTestBase {

    @Test
    public void anImageAdOpensItsPageInTheBrowser() {
        // The tab index counts from 0 in the pager's order.
        MainActivity main = startOnTab(6);
        // The backend's data holds two image ads, so the wait ends only when both rows are in the
        // adapter.
        waitFor(() -> rows(main, R.id.rv_image_ads) == 2);
        // row waits until the view holder is laid out before the click.
        row(main, R.id.rv_image_ads, 1).performClick();
        // Robolectric records the intent of the started activity, and this call takes the latest
        // one.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://annasweets.example/offers", browser.getDataString());
    }

    private static AdRequestActivity fillAdRequest(String address) {
        // Tab 8's button opens the form. Selecting spinner position 1 picks the second ad type,
        // which is stored as "Video Ad".
        AdRequestActivity form = tapOnTab(8, R.id.button_request_ad, AdRequestActivity.class);
        ((Spinner) form.findViewById(R.id.spinner_ad_type)).setSelection(1);
        ((EditText) form.findViewById(R.id.et_ad_name)).setText("Anna Sweets");
        ((EditText) form.findViewById(R.id.et_ad_description)).setText("Diwali offer, 30 seconds");
        ((EditText) form.findViewById(R.id.et_ad_contact)).setText("9876543210");
        ((EditText) form.findViewById(R.id.et_ad_address)).setText(address);
        // The address check runs on this click, so a caller can read the field's error straight
        // after it returns.
        form.findViewById(R.id.button_ad_submit).performClick();
        return form;
    }

    @Test
    public void aFilledAdRequestIsStoredAndTheFormCloses() {
        AdRequestActivity form = fillAdRequest("12 Car Street, Chennai");
        // The post is asynchronous, so the list only fills once the backend has stored the
        // request.
        waitFor(() -> backend.adRequests.size() == 1);
        JsonObject stored = backend.adRequests.get(0);
        assertEquals("Video Ad", stored.get("ad_type").getAsString());
        // The email is not typed into the form; it comes from the session that startMain stored.
        assertEquals(EMAIL, stored.get("email").getAsString());
        assertEquals("Anna Sweets", stored.get("name").getAsString());
        assertEquals("Diwali offer, 30 seconds", stored.get("ad_description").getAsString());
        assertEquals("9876543210", stored.get("contact_number").getAsString());
        assertEquals("12 Car Street, Chennai", stored.get("contact_address").getAsString());

        // Tapping the confirmation dialog's positive button is what closes the form.
        tapDialogButton();
        waitFor(form::isFinishing);
    }

    @Test
    public void anAdRequestWithoutAddressIsNotSent() throws InterruptedException {
        AdRequestActivity form = fillAdRequest("");
        assertNotNull(((EditText) form.findViewById(R.id.et_ad_address)).getError());
        // The sleep and the looper pass give any request time to reach the backend, so the zero
        // count is not read too early.
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(0, backend.adRequests.size());
    }

    @Test
    public void downloadTariffEnqueuesTheTariff() {
        // The storage read permission is already held before the tab opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startOnTab(8);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        // The tariff's address arrives after the page opens; until then a tap does nothing.
        waitFor(() -> {
            main.findViewById(R.id.button_ari_download_tariff).performClick();
            return shadow.getRequestCount() == 1;
        });
        DownloadManager.Request request = shadow.getRequest(0);
        // The file is fetched from the backend's base url plus "files/tariff.pdf" and saved under
        // its own name.
        assertEquals(backend.baseUrl() + "files/tariff.pdf", shadowOf(request).getUri().toString());
        assertEquals("tariff.pdf", shadowOf(request).getDestination().getLastPathSegment());
    }
}
