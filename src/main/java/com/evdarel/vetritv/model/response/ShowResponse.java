/*
 * Status, message and a list of Show entries under the shows key. A missing key leaves the list
 * null, so check it before iterating.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("shows")
    @Expose
    private List<Show> shows;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Show> getShows() {
        return shows;
    }
}
