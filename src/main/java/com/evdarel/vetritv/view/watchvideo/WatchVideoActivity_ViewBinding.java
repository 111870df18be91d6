/*
 * Binds the activity's toolbar and RecyclerView fields by view id and clears them on unbind.
 * Either lookup fails with a message naming its field when the view is missing, and a second
 * unbind throws.
 */
package com.evdarel.vetritv.view.watchvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class WatchVideoActivity_ViewBinding implements Unbinder {
  private WatchVideoActivity target;

  @UiThread
  public WatchVideoActivity_ViewBinding(WatchVideoActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set. onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchVideoActivity_ViewBinding(WatchVideoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_watch_video, "field 'toolbar'", Toolbar.class);
    target.rvWatchVideo = Utils.findRequiredViewAsType(source, R.id.rv_watch_video, "field 'rvWatchVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvWatchVideo = null;
  }
}
