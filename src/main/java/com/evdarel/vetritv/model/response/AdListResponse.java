/*
 * Maps the JSON returned by Api.getAds: a status string and the array under the "ads" key, read
 * into ClickableImage items.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts as null and stays null if the response has no "ads" key, so callers must check it
     * before iterating.
     */
    @SerializedName("ads")
    @Expose
    private List<ClickableImage> clickableImages = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ClickableImage> getClickableImages() {
        return clickableImages;
    }

    public void setClickableImages(List<ClickableImage> clickableImages) {
        this.clickableImages = clickableImages;
    }
}
