/*
 * Wraps a list of Category entries with the usual status and message strings. Gson fills
 * categories from the JSON array, and the list stays null, not empty, when the key is missing.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
