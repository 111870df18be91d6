/*
 * Status, message and a list of ClickableImage ads. The JSON key is ads while the field is
 * clickableImages; @SerializedName links the two, so the field can be renamed without breaking
 * parsing.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageAdResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("ads")
    @Expose
    private List<ClickableImage> clickableImages;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ClickableImage> getClickableImages() {
        return clickableImages;
    }
}
