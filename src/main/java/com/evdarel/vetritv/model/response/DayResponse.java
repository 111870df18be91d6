/*
 * Status plus a list of Day entries from the JSON. The message key is parsed too but has no
 * getter, so only status and days can be read.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("days")
    @Expose
    private List<Day> days;

    public String getStatus() {
        return status;
    }

    public List<Day> getDays() {
        return days;
    }
}
