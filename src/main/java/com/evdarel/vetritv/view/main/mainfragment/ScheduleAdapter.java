/*
 * Shows Schedule entries as rows of a time and a name in a RecyclerView. onCreateViewHolder
 * inflates a schedule_row with the inflater made in the constructor, and onBindViewHolder writes
 * one entry's timing and name into a recycled holder. Rows have no click handling.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Schedule;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {


    private List<Schedule> scheduleList;
    private LayoutInflater inflater;

    public ScheduleAdapter(Context context, List<Schedule> scheduleList) {
        // Made once from the given context and reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.scheduleList = scheduleList;
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.schedule_row, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        Schedule schedule = scheduleList.get(position);

        holder.scheduleTime.setText(schedule.getTiming());
        holder.scheduleName.setText(schedule.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder and the get in
        // it is never reached with a null list.
        return (scheduleList == null) ? 0 : scheduleList.size();
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_schedule_time)
        TextView scheduleTime;
        @BindView(R.id.tv_schedule_name)
        TextView scheduleName;

        ScheduleViewHolder(View itemView) {
            super(itemView);
            // Binds by the holder's class name; the view fields are set only after this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
