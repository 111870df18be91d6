/*
 * One date entry with its availability flag. available is a boxed Boolean, so it is null when the
 * key is absent.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Day {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("available")
    @Expose
    private Boolean available;

    public String getDate() {
        return date;
    }

    public Boolean getAvailable() {
        return available;
    }
}
