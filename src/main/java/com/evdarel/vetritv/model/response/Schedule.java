/*
 * One schedule slot: a timing string and a name, both kept as raw strings with no time parsing.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Schedule {

    @SerializedName("timing")
    @Expose
    private String timing;

    @SerializedName("name")
    @Expose
    private String name;

    public String getTiming() {
        return timing;
    }

    public String getName() {
        return name;
    }
}
