/*
 * Static helpers shared by the screens: string and email checks, an error-level log wrapper, a
 * loading dialog, the YouTube API key read from resources, and a runtime check for read access to
 * external storage.
 */
package com.evdarel.vetritv.services;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.evdarel.vetritv.R;

public class Utils {

    /**
     * Request code 123 identifies the answer to this request in the activity's
     * onRequestPermissionsResult.
     */
    private static String[] perms = {READ_EXTERNAL_STORAGE};
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 123;

    public static String getYouTubeAPIKey(Context context) {
        return context.getResources().getString(R.string.youtube_api_key);
    }

    /**
     * The input must be non-null because equals is called on it. Both "" and the literal text
     * "null" are rejected, so "abc" passes.
     */
    public static boolean isValid(String stringToCheck) {
        return !stringToCheck.equals("") && !stringToCheck.equals("null");
    }

    public static void log(String msg) {
        Log.e("Vetri TV ->", msg);
    }

    /**
     * The dialog is returned unshown and cannot be cancelled by the user, so the caller must show
     * it and dismiss it.
     */
    public static ProgressDialog getProgDialog(Context context) {
        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...");
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setCancelable(false);
        return pDialog;
    }

    /**
     * Returns true at once below Android 6.0 or when access is already granted. Otherwise it
     * starts the request, first showing an explanation dialog if the user declined before, and
     * returns false. The outcome arrives only through the activity's callback, and the context
     * must be an Activity.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkFilePermission(final Context context) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, READ_EXTERNAL_STORAGE)) {
                    new AlertDialog.Builder(context)
                            .setCancelable(true)
                            .setTitle("Permission necessary")
                            .setMessage("Storage permission is necessary")
                            .setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions((Activity) context,
                                    perms, MY_PERMISSIONS_REQUEST_STORAGE)).create().show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, perms, MY_PERMISSIONS_REQUEST_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Maps null to "" and returns any other input unchanged.
     */
    public static String defaultString(String stringToDefault) {
        if (stringToDefault != null && !stringToDefault.equals("")) {
            return stringToDefault;
        } else {
            return ("");
        }
    }

    /**
     * Null or empty input returns false before the pattern runs.
     */
    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
