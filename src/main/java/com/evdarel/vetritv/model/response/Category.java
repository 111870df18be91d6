/*
 * One category entry from the JSON: its id, the id of the show it belongs to, its display name and
 * an image name. Every value is kept as a String, ids included.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    /**
     * Links the category to a Show's show_id. Both are Strings, so compare them with equals.
     */
    @SerializedName("show_id")
    @Expose
    private String showId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("image_name")
    @Expose
    private String imageName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getShowId() {
        return showId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageName() {
        return imageName;
    }
}
