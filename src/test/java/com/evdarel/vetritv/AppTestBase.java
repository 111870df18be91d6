package com.evdarel.vetritv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evdarel.vetritv.services.SessionManager;
import com.evdarel.vetritv.view.main.MainActivity;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app against the backend replacement in stubs/, started once on a free port before
 * any Application is created, and emptied of what earlier tests sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final String EMAIL = "viewer@example.com";

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            // As on a device: Retrofit then delivers its callbacks on the main thread.
            System.setProperty("java.vm.name", "Dalvik");
            backend = new BackendServer(0, new File("stubs/backend-data.json"));
            backend.start();
            System.setProperty("api.url", backend.apiUrl());
            System.setProperty("youtube.url", backend.baseUrl());
        }
    }

    @Before
    public void forgetWhatWasSent() {
        backend.dedications.clear();
        backend.wishes.clear();
        backend.adRequests.clear();
    }

    /**
     * Runs what a test left queued: ButterKnife's clicks stay blocked until its re-enabling post
     * has run, and that flag outlives the test.
     */
    @After
    public void runWhatIsQueued() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher as a returning user, whose email is stored. */
    static MainActivity startMain() {
        new SessionManager(RuntimeEnvironment.getApplication()).setEmail(EMAIL);
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Starts the launcher as a returning user and taps the tab. */
    static MainActivity startOnTab(int tab) {
        MainActivity main = startMain();
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(tab).select();
        return main;
    }

    /** Starts the launcher on the tab, taps the tab's button and starts the screen it asked for. */
    static <T extends Activity> T tapOnTab(int tab, int buttonId, Class<T> type) {
        MainActivity main = startOnTab(tab);
        waitFor(() -> main.findViewById(buttonId) != null);
        main.findViewById(buttonId).performClick();
        return startNext(main, type);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last. */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return start(type, next);
    }

    /** Lets the main looper run until the condition holds: network answers arrive through it. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            // Runs what is due and moves the clock on, so animations end too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Taps the photo, chooses "existing" and answers the gallery with the given file. */
    static void pickPhoto(Activity activity, int imageId, File photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(imageId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_existing).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * The platform's media scanner, which the camera intent asks to turn its file into a content
     * uri and which Robolectric lacks; here the file's own uri serves.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Taps the photo and chooses "take photo"; the screen is recreated while the camera is in
     * front, and the camera then answers with a shot written where it was asked to.
     */
    static void takePhotoWhileRecreated(ActivityController<?> screen, int imageId) throws IOException {
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.get().findViewById(imageId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();

        screen.recreate();
        File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shot.getParentFile().mkdirs();
        Files.copy(photo("shot.jpg", 0).toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
    }

    /** A picture file of the given name and size, in the app's cache. */
    static File photo(String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] png = Files.readAllBytes(new File("stubs/files/song.png").toPath());
        Files.write(file.toPath(), Arrays.copyOf(png, Math.max(size, png.length)));
        return file;
    }

    /** Types the place's name into the Places widget of the screen. */
    static void typePlace(Activity activity, int fragmentId, String place) {
        ((EditText) activity.getFragmentManager().findFragmentById(fragmentId).getView()).setText(place);
    }

    static void tapDialogButton() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static int rows(Activity activity, int recyclerId) {
        RecyclerView rv = activity.findViewById(recyclerId);
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Row i of a RecyclerView, laid out. */
    static View row(Activity activity, int recyclerId, int i) {
        RecyclerView rv = activity.findViewById(recyclerId);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
