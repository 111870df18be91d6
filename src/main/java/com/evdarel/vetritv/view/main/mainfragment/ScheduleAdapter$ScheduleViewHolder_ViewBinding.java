/*
 * Connects a ScheduleAdapter row holder to the time and name views of one schedule_row and later
 * detaches them. ButterKnife.bind in the holder's constructor runs this constructor; unbind clears
 * both fields.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class ScheduleAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ScheduleViewHolder target;

  @UiThread
  public ScheduleAdapter$ScheduleViewHolder_ViewBinding(ScheduleAdapter.ScheduleViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has another type.
    target.scheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'scheduleTime'", TextView.class);
    target.scheduleName = Utils.findRequiredViewAsType(source, R.id.tv_schedule_name, "field 'scheduleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAdapter.ScheduleViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleTime = null;
    target.scheduleName = null;
  }
}
