/*
 * A reply that carries status, message and the tariff_download_url string. The URL is kept as a
 * plain string, and nothing here checks that it is well formed.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TariffDownloadResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("tariff_download_url")
    @Expose
    private String tariffDownloadUrl;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTariffDownloadUrl() {
        return tariffDownloadUrl;
    }
}
