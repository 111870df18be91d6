/*
 * Stand-in for Play services Places (no registry serves it; the Places server is not rebuilt).
 * The autocomplete fragment is a plain text field whose entered name becomes the selected Place.
 */
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlaceAutocompleteFragment extends Fragment {

    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText place = new EditText(inflater.getContext());
        place.setHint("Search a place");
        place.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                // Fires on each edit whose trimmed text is not empty, so typing gives one
                // selection per keystroke; Play services reports a place only once the user picks
                // a prediction.
                if (listener != null && !name.isEmpty()) {
                    listener.onPlaceSelected(() -> name);
                }
            }
        });
        return place;
    }

    public void setBoundsBias(LatLngBounds bounds) {
    }

    public void setFilter(AutocompleteFilter filter) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
