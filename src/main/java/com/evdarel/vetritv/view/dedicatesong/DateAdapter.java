/*
 * Shows a list of Day items as date cards, marking which one is selected and which are available.
 * Each Day's date string is parsed and split into the day of month, the short month name and the
 * long weekday name in the default locale. The card colors follow from the day's availability and
 * the selected position. A tap goes to the single listener passed in, which reads the position
 * from the card layout's tag; the fragment's listener then calls setSelectedPosition, which
 * redraws every card so both the old and the new selection update.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Day;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.MyViewHolder> {

    private List<Day> dayList;
    private Context context;
    /**
     * One Calendar is reused across all binds. RecyclerView binds on the UI thread one holder at a
     * time, and each bind sets the time before reading any field.
     */
    private Calendar calendar;
    private View.OnClickListener onClickListener;
    /**
     * NO_POSITION is -1 and matches no row, so until a date is tapped every available card is
     * drawn unselected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public DateAdapter(List<Day> dayList, Context context, View.OnClickListener onClickListener) {
        calendar = Calendar.getInstance();
        this.dayList = dayList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the old and the new selected rows must be redrawn,
        // and the old index is not kept.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Day day = dayList.get(position);
        // The date string is read as a four-digit year, a two-digit month and a two-digit day
        // separated by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(day.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // The day is shown as a plain number without a leading zero, so a day part of 05 shows as
        // 5.
        holder.tvDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // The month uses its short name and the weekday its long name, both in the device's
        // default locale.
        holder.tvMonth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
        holder.tvWeekday.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        // The tag is rewritten on each bind because holders are reused; the click listener reads
        // it back to find the Day.
        holder.clDate.setTag(position);
        // Only an available day that is also selected gets the accent card with white text. An
        // available day that is not selected gets the light card and the three themed text colors.
        if(day.getAvailable()){
            if(selectedPosition == position){
                holder.cardDate.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvDay.setTextColor(Color.WHITE);
                holder.tvMonth.setTextColor(Color.WHITE);
                holder.tvWeekday.setTextColor(Color.WHITE);
            }
            else{
                holder.cardDate.setCardBackgroundColor(context.getResources().getColor(R.color.cardview_light_background));
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvMonth.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvWeekday.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            }
        }
        else{
            // Unavailable days get the grey card and the plain text colors, even when
            // selectedPosition points at them.
            holder.cardDate.setCardBackgroundColor(context.getResources().getColor(R.color.colorLightGray));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tvMonth.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvWeekday.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_date_card)
        ConstraintLayout clDate;
        @BindView(R.id.date_card)
        CardView cardDate;
        @BindView(R.id.tv_date_day)
        TextView tvDay;
        @BindView(R.id.tv_date_month)
        TextView tvMonth;
        @BindView(R.id.tv_date_weekday)
        TextView tvWeekday;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder; the tag, not the holder, tells the listener
            // which position was tapped.
            itemView.setOnClickListener(onClickListener);
        }
    }
}
