/*
 * One show: its id, display name and image address. showId is the value that Category's show_id
 * points to, and both are held as strings.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Show {

    @SerializedName("show_id")
    @Expose
    private String showId;

    @SerializedName("show_name")
    @Expose
    private String showName;

    @SerializedName("show_image_url")
    @Expose
    private String showImageUrl;

    public String getShowId() {
        return showId;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }
}
