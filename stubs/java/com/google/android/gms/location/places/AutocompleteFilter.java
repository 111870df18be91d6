/*
 * Stand-in for Play services Places (no registry serves it; the Places server is not rebuilt).
 * The autocomplete fragment is a plain text field whose entered name becomes the selected Place.
 */
package com.google.android.gms.location.places;

public final class AutocompleteFilter {

    public static final int TYPE_FILTER_REGIONS = 4;

    public static final class Builder {

        public Builder setCountry(String country) {
            return this;
        }

        public Builder setTypeFilter(int typeFilter) {
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter();
        }
    }
}
