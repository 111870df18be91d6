/*
 * Binds the rv_video_ads RecyclerView from an inflated view into VideoAdsFragment's rvVideoAds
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

public class VideoAdsFragment_ViewBinding implements Unbinder {
  private VideoAdsFragment target;

  @UiThread
  public VideoAdsFragment_ViewBinding(VideoAdsFragment target, View source) {
    this.target = target;

    target.rvVideoAds = Utils.findRequiredViewAsType(source, R.id.rv_video_ads, "field 'rvVideoAds'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoAds = null;
  }
}
