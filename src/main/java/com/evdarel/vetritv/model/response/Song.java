/*
 * One song as Gson reads it: its id, song name, movie name, image name and availability flag.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Song {

    @SerializedName("song_id")
    @Expose
    private String songId;

    @SerializedName("song_name")
    @Expose
    private String songName;

    @SerializedName("movie_name")
    @Expose
    private String movieName;

    @SerializedName("image_name")
    @Expose
    private String imageName;

    /**
     * This is boxed, so it may be null. SongListFragment blocks a song only when the value is
     * exactly false, so null counts as available.
     */
    @SerializedName("song_is_available")
    @Expose
    private Boolean songIsAvailable;

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getImageName() {
        return imageName;
    }

    public Boolean getSongIsAvailable() {
        return songIsAvailable;
    }
}
