/*
 * A video id and name. It is the only reply type with a setter, so videoName can be replaced after
 * Gson fills it.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {

    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("video_name")
    @Expose
    private String videoName;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
