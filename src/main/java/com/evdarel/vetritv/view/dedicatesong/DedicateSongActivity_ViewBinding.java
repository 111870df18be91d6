/*
 * Binds DedicateSongActivity's toolbar field to the view with id toolbar_sr and clears it again in
 * unbind, which may run only once.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class DedicateSongActivity_ViewBinding implements Unbinder {
  private DedicateSongActivity target;

  @UiThread
  public DedicateSongActivity_ViewBinding(DedicateSongActivity target) {
    // With no root given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DedicateSongActivity_ViewBinding(DedicateSongActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_sr, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DedicateSongActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
