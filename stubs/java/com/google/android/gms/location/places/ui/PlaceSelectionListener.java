/*
 * Stand-in for Play services Places (no registry serves it; the Places server is not rebuilt).
 * The autocomplete fragment is a plain text field whose entered name becomes the selected Place.
 */
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
