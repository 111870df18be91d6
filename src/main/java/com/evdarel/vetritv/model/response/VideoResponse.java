/*
 * Status, message and a list of Video entries read from the videos key. Each entry's name can be
 * changed later through its setter.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("videos")
    @Expose
    private List<Video> videos;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
