/*
 * Connects a ShowAdapter.MyViewHolder to the views inside its item layout, and later detaches
 * them. The constructor looks up each required view by id and stores it in the holder's fields.
 * unbind clears those fields and may run only once per binding.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class ShowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShowAdapter.MyViewHolder target;

  @UiThread
  public ShowAdapter$MyViewHolder_ViewBinding(ShowAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.clShow = Utils.findRequiredViewAsType(source, R.id.cl_show_card, "field 'clShow'", ConstraintLayout.class);
    target.ivShowImage = Utils.findRequiredViewAsType(source, R.id.iv_show_image, "field 'ivShowImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clShow = null;
    target.ivShowImage = null;
    target.tvName = null;
  }
}
