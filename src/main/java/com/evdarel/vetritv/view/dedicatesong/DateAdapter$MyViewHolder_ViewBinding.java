/*
 * Binds the five view fields of a DateAdapter.MyViewHolder: the card layout, the card, and the
 * day, month and weekday text views. Every view is required and must have the stated type, or
 * binding throws an exception naming the field. unbind nulls the same fields and can be called
 * only once; no listeners are set here, so there are none to remove.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class DateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DateAdapter.MyViewHolder target;

  @UiThread
  public DateAdapter$MyViewHolder_ViewBinding(DateAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.clDate = Utils.findRequiredViewAsType(source, R.id.cl_date_card, "field 'clDate'", ConstraintLayout.class);
    target.cardDate = Utils.findRequiredViewAsType(source, R.id.date_card, "field 'cardDate'", CardView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tvMonth'", TextView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_date_weekday, "field 'tvWeekday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.MyViewHolder target = this.target;
    // The first unbind cleared target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clDate = null;
    target.cardDate = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvWeekday = null;
  }
}
