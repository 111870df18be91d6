/*
 * Pairs an image address with the address to open when the image is tapped. Both come from the
 * JSON as plain strings.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClickableImage {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("click_url")
    @Expose
    private String clickUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
