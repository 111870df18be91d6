/*
 * Binds HomeFragment's grid and its About and Contact panels, and makes a tap on each panel call
 * the matching fragment method. Each panel is found once, cast to ConstraintLayout for the
 * fragment's field, and also kept as a plain View so unbind can remove its listener. unbind nulls
 * the fragment's fields, removes both listeners, and throws if it is called a second time.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View clHomeAboutUs;

  private View clHomeContact;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_home_about_us, "field 'clAboutUs' and method 'loadAboutUs'");
    // castView throws, naming the field, if the view under that id is not a ConstraintLayout.
    target.clAboutUs = Utils.castView(view, R.id.cl_home_about_us, "field 'clAboutUs'", ConstraintLayout.class);
    clHomeAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_home_contact, "field 'clContact' and method 'loadContact'");
    target.clContact = Utils.castView(view, R.id.cl_home_contact, "field 'clContact'", ConstraintLayout.class);
    clHomeContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's fields are still reset
    // through it.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.clAboutUs = null;
    target.clContact = null;

    clHomeAboutUs.setOnClickListener(null);
    clHomeAboutUs = null;
    clHomeContact.setOnClickListener(null);
    clHomeContact = null;
  }
}
