/*
 * Connects WatchLiveInfoFragment to its inflated layout. It finds both buttons and the image list,
 * assigns them to the fragment's fields, and wires each button to its click method through a
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and removing both click
 * listeners, and it throws if called a second time.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class WatchLiveInfoFragment_ViewBinding implements Unbinder {
  private WatchLiveInfoFragment target;

  /**
   * Holds the live-stream button so unbind can remove the listener set on it.
   */
  private View view2131296304;

  /**
   * Holds the YouTube button for the same reason.
   */
  private View view2131296305;

  @UiThread
  public WatchLiveInfoFragment_ViewBinding(WatchLiveInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // Button; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_live_watch_live, "field 'btnWatchLive' and method 'onWatchLiveClick'");
    target.btnWatchLive = Utils.castView(view, R.id.btn_live_watch_live, "field 'btnWatchLive'", Button.class);
    view2131296304 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable step runs, so
    // a quick double tap starts the player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_watch_live_youtube, "field 'btnWatchLiveYoutube' and method 'onWatchLiveYouTubeClick'");
    target.btnWatchLiveYoutube = Utils.castView(view, R.id.btn_live_watch_live_youtube, "field 'btnWatchLiveYoutube'", Button.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLiveYouTubeClick();
      }
    });
    target.rvInfoImages = Utils.findRequiredViewAsType(source, R.id.rv_live_images, "field 'rvInfoImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLiveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWatchLive = null;
    target.btnWatchLiveYoutube = null;
    target.rvInfoImages = null;

    // The listeners are removed so the buttons no longer call into a fragment whose bindings are
    // gone.
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
