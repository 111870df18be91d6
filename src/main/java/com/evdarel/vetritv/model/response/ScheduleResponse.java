/*
 * Status, message and the list of Schedule slots read from the schedule key. The slots keep the
 * order of the JSON array, because Gson does not sort them.
 */
package com.evdarel.vetritv.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("schedule")
    @Expose
    private List<Schedule> schedule;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Schedule> getSchedule() {
        return schedule;
    }
}
