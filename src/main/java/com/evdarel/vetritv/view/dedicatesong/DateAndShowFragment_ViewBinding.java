/*
 * Connects DateAndShowFragment's fields to the views inside its inflated layout and routes
 * ad-button clicks to onAdClicked. The ad button is looked up once as a View, cast for the ibDASAd
 * field, and kept in view2131296444 so that unbind can remove its listener. unbind nulls the three
 * fields and the listener, and throws if it is called a second time.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class DateAndShowFragment_ViewBinding implements Unbinder {
  private DateAndShowFragment target;

  private View view2131296444;

  @UiThread
  public DateAndShowFragment_ViewBinding(final DateAndShowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_das_ad, "field 'ibDASAd' and method 'onAdClicked'");
    target.ibDASAd = Utils.castView(view, R.id.ib_das_ad, "field 'ibDASAd'", ImageButton.class);
    view2131296444 = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap runs
    // onAdClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClicked();
      }
    });
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_das_date, "field 'rvDate'", RecyclerView.class);
    target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_das_show, "field 'rvShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAndShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibDASAd = null;
    target.rvDate = null;
    target.rvShow = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
