/*
 * Holds an ad enquiry as write-only values that Gson writes out under the snake_case keys named in
 * @SerializedName, such as ad_type and contact_number.
 */
package com.evdarel.vetritv.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdRequest {

    @SerializedName("ad_type")
    @Expose
    private String adType;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("ad_description")
    @Expose
    private String adDescription;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    @SerializedName("contact_address")
    @Expose
    private String contactAddress;

    /**
     * Only setters exist: the object is filled field by field and then serialized. With a default
     * Gson, a field left unset stays null and is left out of the JSON.
     */
    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }
}
