/*
 * Connects a FunGameAdapter row holder to the card, layout, image and name views of one
 * fun_game_cell row, and later detaches them. ButterKnife.bind in the holder's constructor locates
 * this class by the holder's class name and runs its constructor; unbind clears the same four
 * fields.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class FunGameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FunGameAdapter.MyViewHolder target;

  @UiThread
  public FunGameAdapter$MyViewHolder_ViewBinding(FunGameAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type.
    target.clGame = Utils.findRequiredViewAsType(source, R.id.cl_game_card, "field 'clGame'", ConstraintLayout.class);
    target.cvGame = Utils.findRequiredViewAsType(source, R.id.cv_game_card, "field 'cvGame'", CardView.class);
    target.ivGameImage = Utils.findRequiredViewAsType(source, R.id.iv_game_image, "field 'ivGameImage'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunGameAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clGame = null;
    target.cvGame = null;
    target.ivGameImage = null;
    target.tvGameName = null;
  }
}
