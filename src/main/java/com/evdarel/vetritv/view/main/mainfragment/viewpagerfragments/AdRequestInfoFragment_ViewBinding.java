/*
 * Wires AdRequestInfoFragment's two buttons to its click methods and removes that wiring on
 * unbind. Each button is kept in a field only so unbind can detach its listener. Each listener
 * calls the fragment method directly.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class AdRequestInfoFragment_ViewBinding implements Unbinder {
  private AdRequestInfoFragment target;

  private View buttonRequestAd;

  private View buttonAriDownloadTariff;

  @UiThread
  public AdRequestInfoFragment_ViewBinding(final AdRequestInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_request_ad, "method 'startAdRequestActivity'");
    buttonRequestAd = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after one it has just
    // handled, so a quick double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAdRequestActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ari_download_tariff, "method 'onTariffDownloadClick'");
    buttonAriDownloadTariff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTariffDownloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check comes before any listener is touched, so a repeated unbind throws without
    // changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonRequestAd.setOnClickListener(null);
    buttonRequestAd = null;
    buttonAriDownloadTariff.setOnClickListener(null);
    buttonAriDownloadTariff = null;
  }
}
