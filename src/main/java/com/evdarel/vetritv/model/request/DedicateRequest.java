/*
 * Carries the JSON body that Api posts to the birthday-date, dedication-date, song-list, wish and
 * dedicate endpoints. Gson writes each field under the snake_case key in its annotation. With
 * Gson's default settings, any field left null is left out of the JSON.
 */
package com.evdarel.vetritv.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DedicateRequest {

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Kept as free text, so no date format is checked or converted before sending.
     */
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * IDs are held as strings and sent as JSON strings, not numbers, exactly as the caller set
     * them.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("show_id")
    @Expose
    private String showId;

    @SerializedName("song_id")
    @Expose
    private String songId;

    @SerializedName("user_message")
    @Expose
    private String userMessage;

    @SerializedName("user_image_url")
    @Expose
    private String userImageUrl;

    @SerializedName("user_location")
    @Expose
    private String userLocation;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }
}
