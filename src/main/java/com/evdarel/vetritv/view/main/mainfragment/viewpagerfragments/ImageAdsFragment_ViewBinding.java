/*
 * Binds the rv_image_ads RecyclerView from an inflated view into ImageAdsFragment's rvImageAds
 * field, and clears it again on unbind. The constructor throws if the view is missing or of
 * another type, and a second unbind throws because the first one nulls target.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class ImageAdsFragment_ViewBinding implements Unbinder {
  private ImageAdsFragment target;

  @UiThread
  public ImageAdsFragment_ViewBinding(ImageAdsFragment target, View source) {
    this.target = target;

    target.rvImageAds = Utils.findRequiredViewAsType(source, R.id.rv_image_ads, "field 'rvImageAds'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImageAds = null;
  }
}
