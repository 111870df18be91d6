/*
 * Connects a HomeCellAdapter row holder to the layout, image and name views of one home_cell row,
 * and later detaches them. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's class name; unbind clears the three fields.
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

public class HomeCellAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeCellAdapter.MyViewHolder target;

  @UiThread
  public HomeCellAdapter$MyViewHolder_ViewBinding(HomeCellAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.clHomeCell = Utils.findRequiredViewAsType(source, R.id.cl_home_cell, "field 'clHomeCell'", ConstraintLayout.class);
    target.ivHomeCellImage = Utils.findRequiredViewAsType(source, R.id.iv_home_cell_image, "field 'ivHomeCellImage'", ImageView.class);
    target.tvHomeCellName = Utils.findRequiredViewAsType(source, R.id.tv_home_cell_name, "field 'tvHomeCellName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCellAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clHomeCell = null;
    target.ivHomeCellImage = null;
    target.tvHomeCellName = null;
  }
}
