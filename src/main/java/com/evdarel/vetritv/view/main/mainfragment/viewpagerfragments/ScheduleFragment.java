/*
 * Shows one weekday's programme list, fetched over Retrofit. onCreateView injects the Retrofit
 * instance, builds the Api from it, binds an empty list to a ScheduleAdapter and sets the day
 * spinner to today. The spinner's listener then passes the 1-based day id to fetchSchedule.
 * fetchSchedule enqueues the request, remembers it in scheduleCall, and its callback refills the
 * shared list in place before notifying the adapter. onAttach must run before onCreateView,
 * because the layout manager, the adapter and the toasts all use the activity it stores.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Schedule;
import com.evdarel.vetritv.model.response.ScheduleResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.view.MyApplication;
import com.evdarel.vetritv.view.main.mainfragment.ScheduleAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The programmes of one weekday. The day picker opens on today; day ids run from Monday = 1 to
 * Sunday = 7, in the order of the weekdays array.
 */
public class ScheduleFragment extends Fragment {

    @Inject
    Retrofit retrofit;

    private AppCompatActivity activity;
    private List<Schedule> scheduleList;
    private ScheduleAdapter scheduleAdapter;
    private Api api;
    /**
     * The request of the day picked last. An answer to an earlier pick may come after it, and is
     * dropped so the rows stay those of the picked day.
     */
    private Call<ScheduleResponse> scheduleCall;

    public ScheduleFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule, container, false);
        // Injection must come before the next line, which reads the injected retrofit field.
        MyApplication.getApp().getNetworkComponent().inject(this);
        api = retrofit.create(Api.class);

        // fetchSchedule refills this same list object in place rather than replacing it, then
        // notifies the adapter.
        scheduleList = new ArrayList<>();
        RecyclerView rvSchedule = v.findViewById(R.id.rv_schedule);
        rvSchedule.setLayoutManager(new LinearLayoutManager(activity));
        scheduleAdapter = new ScheduleAdapter(activity, scheduleList);
        rvSchedule.setAdapter(scheduleAdapter);

        // On a Wednesday DAY_OF_WEEK is 4, and (4 + 5) % 7 = 2 selects the third entry. On a
        // Sunday it is 1, and (1 + 5) % 7 = 6 selects the last entry.
        Spinner spinnerDay = v.findViewById(R.id.spinner_schedule_day);
        // Calendar counts Sunday = 1 .. Saturday = 7; this maps it to Monday = 0 .. Sunday = 6.
        spinnerDay.setSelection((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7);
        spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0..6 becomes the string day id "1".."7", so position 2 (Wednesday) asks
                // for day "3".
                fetchSchedule(String.valueOf(position + 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return v;
    }

    private void fetchSchedule(String dayId) {
        // Assigned before enqueue, so this call's own answer passes the identity check in the
        // callback.
        scheduleCall = api.getSchedule(dayId);
        scheduleCall.enqueue(new Callback<ScheduleResponse>() {
            @Override
            public void onResponse(@NonNull Call<ScheduleResponse> call, @NonNull Response<ScheduleResponse> response) {
                // This compares object identity. Every pick creates a new Call object, so only the
                // latest one matches.
                if (call != scheduleCall) return;
                ScheduleResponse scheduleResponse = response.body();
                // When the response has no body, as Retrofit gives for a non-2xx HTTP status,
                // nothing changes and no message is shown, so the previous rows stay.
                if (scheduleResponse != null) {
                    // The day's rows replace the previous day's; a day without rows shows none.
                    scheduleList.clear();
                    // The status is compared as the string "200". Any other value leaves the list
                    // empty and shows the server's message.
                    if (scheduleResponse.getStatus().equals("200")) {
                        scheduleList.addAll(scheduleResponse.getSchedule());
                    } else {
                        Toast.makeText(activity, scheduleResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    scheduleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ScheduleResponse> call, @NonNull Throwable t) {
                if (call != scheduleCall) return;
                // A network failure keeps the current rows and only shows the request_failed text.
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity. Any other host throws
        // ClassCastException on attach.
        this.activity = (AppCompatActivity) context;
    }
}
