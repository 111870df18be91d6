/*
 * Stand-in for Play services Places (no registry serves it; the Places server is not rebuilt).
 * The autocomplete fragment is a plain text field whose entered name becomes the selected Place.
 */
package com.google.android.gms.location.places;

public interface Place {
    CharSequence getName();
}
