/*
 * Reads one live-stream entry from JSON: whether it is live and the URL to play.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveStream {

    @SerializedName("is_live")
    @Expose
    private Boolean isLive;
    @SerializedName("live_stream_url")
    @Expose
    private String liveStreamUrl;

    public String getLiveStreamUrl() {
        return liveStreamUrl;
    }

    public void setLiveStreamUrl(String liveStreamUrl) {
        this.liveStreamUrl = liveStreamUrl;
    }

    /**
     * Returns the boxed Boolean, which is null when is_live is absent. Using the result directly
     * in an if then throws NullPointerException.
     */
    public Boolean isLive() {
        return isLive;
    }

    public void setLive(Boolean live) {
        isLive = live;
    }
}
