/*
 * Fills the four view fields of a CategoryAdapter.MyViewHolder from the given item view and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, so a missing view, or one of the
 * wrong type, fails at bind time with an exception that names the field. No listeners are set
 * here, so unbind only nulls the fields.
 */
package com.evdarel.vetritv.view.dedicatesong;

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

public class CategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.MyViewHolder target;

  @UiThread
  public CategoryAdapter$MyViewHolder_ViewBinding(CategoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.clCategory = Utils.findRequiredViewAsType(source, R.id.cl_show_card, "field 'clCategory'", ConstraintLayout.class);
    target.cardCategory = Utils.findRequiredViewAsType(source, R.id.show_card, "field 'cardCategory'", CardView.class);
    target.ivCategoryImage = Utils.findRequiredViewAsType(source, R.id.iv_show_image, "field 'ivCategoryImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.MyViewHolder target = this.target;
    // The first unbind set target to null, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clCategory = null;
    target.cardCategory = null;
    target.ivCategoryImage = null;
    target.tvName = null;
  }
}
