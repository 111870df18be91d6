/*
 * The reply to an image upload: status and message, plus the user_image_url string. Each value is
 * null when the JSON has no such key.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUploadResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("user_image_url")
    @Expose
    private String userImageUrl;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }
}
