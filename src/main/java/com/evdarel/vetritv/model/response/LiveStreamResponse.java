/*
 * Describes a live stream: an RTMP link, a separate YouTube stream link and a list of
 * ClickableImage entries. Unlike most replies it has no message key. Each value is null when its
 * key is missing, so a caller must check which link is present.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveStreamResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("rtmp_link")
    @Expose
    private String rtmpLink;

    @SerializedName("yt_stream_link")
    @Expose
    private String ytStreamLink;

    @SerializedName("images")
    @Expose
    private List<ClickableImage> images;

    public String getStatus() {
        return status;
    }

    public String getRtmpLink() {
        return rtmpLink;
    }

    public String getYtStreamLink() {
        return ytStreamLink;
    }

    public List<ClickableImage> getImages() {
        return images;
    }
}
