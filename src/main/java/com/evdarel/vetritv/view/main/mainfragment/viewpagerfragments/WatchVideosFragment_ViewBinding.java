/*
 * Binds and unbinds the fragment's RecyclerView field by view id. The constructor fails when
 * source has no RecyclerView under that id, and its message names the field. unbind clears the
 * field, and a second unbind throws.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class WatchVideosFragment_ViewBinding implements Unbinder {
  private WatchVideosFragment target;

  @UiThread
  public WatchVideosFragment_ViewBinding(WatchVideosFragment target, View source) {
    this.target = target;

    target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_wv_show, "field 'rvShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchVideosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShow = null;
  }
}
