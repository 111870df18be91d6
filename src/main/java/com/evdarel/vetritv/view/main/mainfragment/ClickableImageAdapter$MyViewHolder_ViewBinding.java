/*
 * Connects a ClickableImageAdapter row holder to the card, layout and image views of one inflated
 * row, and later detaches them. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name and runs its constructor; unbind clears the same three fields.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class ClickableImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClickableImageAdapter.MyViewHolder target;

  @UiThread
  public ClickableImageAdapter$MyViewHolder_ViewBinding(ClickableImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type.
    target.clImageAd = Utils.findRequiredViewAsType(source, R.id.cl_image_ad_card, "field 'clImageAd'", ConstraintLayout.class);
    target.cvImageAd = Utils.findRequiredViewAsType(source, R.id.cv_image_ad_card, "field 'cvImageAd'", CardView.class);
    target.ivImageAdImage = Utils.findRequiredViewAsType(source, R.id.iv_image_ad_image, "field 'ivImageAdImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClickableImageAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clImageAd = null;
    target.cvImageAd = null;
    target.ivImageAdImage = null;
  }
}
