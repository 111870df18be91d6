/*
 * Attaches a listener to the button_ds_dedicate_song view that calls the fragment's
 * startRSActivity, and removes that listener on unbind. findRequiredView throws if the layout has
 * no view with that id.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class DedicateSongFragment_ViewBinding implements Unbinder {
  private DedicateSongFragment target;

  private View buttonDsDedicateSong;

  @UiThread
  public DedicateSongFragment_ViewBinding(final DedicateSongFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_ds_dedicate_song, "method 'startRSActivity'");
    buttonDsDedicateSong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startRSActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once, because a second call finds target null and throws. Clearing the
    // listener and the field releases the button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonDsDedicateSong.setOnClickListener(null);
    buttonDsDedicateSong = null;
  }
}
