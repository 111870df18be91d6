/*
 * Status, message and the songs list. SongListFragment adds the songs to its grid when status
 * equals "200", and otherwise shows the message in a toast.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SongListResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("songs")
    @Expose
    private List<Song> songs;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Song> getSongs() {
        return songs;
    }
}
