package com.evdarel.vetritv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdarel.vetritv.view.main.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric: the launcher against the backend replacement, as a new
 * user. Prints the texts on screen and draws each screen to target/start-*.png.
 * Run: mvn -q test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTestBase {

    @Test
    public void start() throws IOException {
        System.out.println("Backend replacement at " + backend.apiUrl());
        Activity main = Robolectric.setupActivity(MainActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        show("email prompt", prompt.getWindow().getDecorView(), "start-email.png");
        ((EditText) prompt.findViewById(R.id.et_email)).setText(EMAIL);
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !prompt.isShowing());

        show("Home", main.getWindow().getDecorView(), "start-home.png");
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        waitFor(() -> rows(main, R.id.rv_wv_show) > 0);
        // Lets the pager's scroll end and Glide bring the show images from the server.
        for (int i = 0; i < 20; i++) waitFor(() -> true);
        show("Watch Videos", main.getWindow().getDecorView(), "start-watch-videos.png");
        backend.stop();
    }

    private static void show(String screen, View root, String png) throws IOException {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The pager moves its pages as it is drawn, so the first draw brings them in place.
        root.draw(new Canvas(bitmap));
        root.draw(new Canvas(bitmap));
        System.out.println("== " + screen + " ==");
        printTexts(root, root.getWidth());
        TabLayout tabs = root.findViewById(R.id.tablayout_main);
        if (tabs != null) {
            StringBuilder titles = new StringBuilder("  tabs (the strip scrolls):");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? " " : " | ").append(tabs.getTabAt(i).getText());
            }
            System.out.println(titles);
        }
        try (FileOutputStream out = new FileOutputStream("target/" + png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(drawn to target/" + png + ")");
    }

    /** The texts of the views on screen; the pager's neighbouring pages lie beside it. */
    private static void printTexts(View view, int screenWidth) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || at[0] >= screenWidth || at[0] + view.getWidth() <= 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), screenWidth);
            }
        }
    }
}
