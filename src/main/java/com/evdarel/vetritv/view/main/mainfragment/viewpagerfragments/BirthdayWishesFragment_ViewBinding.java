/*
 * Attaches a listener to the button_wbi_wish_birthday view that calls the fragment's
 * startBWActivity, and removes that listener on unbind. findRequiredView throws if the layout has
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

public class BirthdayWishesFragment_ViewBinding implements Unbinder {
  private BirthdayWishesFragment target;

  private View buttonWbiWishBirthday;

  @UiThread
  public BirthdayWishesFragment_ViewBinding(final BirthdayWishesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_wbi_wish_birthday, "method 'startBWActivity'");
    buttonWbiWishBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startBWActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once, because a second call finds target null and throws. The button
    // reference is dropped so this binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonWbiWishBirthday.setOnClickListener(null);
    buttonWbiWishBirthday = null;
  }
}
