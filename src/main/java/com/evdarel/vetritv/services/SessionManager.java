/*
 * Stores a user's email and profile image URL as strings in the private SharedPreferences file
 * "VetriTV". It reopens that file on each call instead of caching it.
 */
package com.evdarel.vetritv.services;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private Context context;

    public SessionManager(Context context) {
        this.context = context;
    }

    /**
     * Removes every key in the "VetriTV" file, not only the two this class writes. apply() updates
     * memory at once and writes to disk in the background.
     */
    public void clear() {
        SharedPreferences.Editor editor = getSaPreferencesEditor();
        editor.clear();
        editor.apply();
    }

    private SharedPreferences.Editor getSaPreferencesEditor() {
        return context.getSharedPreferences("VetriTV", Context.MODE_PRIVATE).edit();
    }

    private SharedPreferences getSAPreferences() {
        return context.getSharedPreferences("VetriTV",Context.MODE_PRIVATE);
    }

    public void setEmail(String email) {
        SharedPreferences.Editor editor = getSaPreferencesEditor();
        editor.putString("email", email);
        editor.apply();
    }

    public String getEmail() {
        SharedPreferences userDetails = getSAPreferences();
        // Returns null when nothing has been stored or after clear().
        return userDetails.getString("email", null);
    }

    public void setProfileImageUrl(String profileImageUrl) {
        SharedPreferences.Editor editor = getSaPreferencesEditor();
        editor.putString("profileImageUrl", profileImageUrl);
        editor.apply();
    }

    public String getProfileIMageUrl() {
        SharedPreferences userDetails = getSAPreferences();
        return userDetails.getString("profileImageUrl", null);
    }
}
