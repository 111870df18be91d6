/*
 * Binds the views of AdRequestActivity by resource id: it assigns each view field and connects the
 * submit button to target.submit() through a debouncing listener. unbind releases every reference
 * and removes the listener. Binding fails at construction time if any required view is missing or
 * has the wrong type.
 */
package com.evdarel.vetritv.view.adrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class AdRequestActivity_ViewBinding implements Unbinder {
  private AdRequestActivity target;

  private View view2131296309;

  @UiThread
  public AdRequestActivity_ViewBinding(AdRequestActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdRequestActivity_ViewBinding(final AdRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_ad_request, "field 'toolbar'", Toolbar.class);
    target.spinnerAdType = Utils.findRequiredViewAsType(source, R.id.spinner_ad_type, "field 'spinnerAdType'", Spinner.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_ad_name, "field 'etName'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_ad_description, "field 'etDescription'", EditText.class);
    target.etContactNo = Utils.findRequiredViewAsType(source, R.id.et_ad_contact, "field 'etContactNo'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_ad_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_ad_submit, "method 'submit'");
    // Kept so that unbind can detach the click listener from the submit button.
    view2131296309 = view;
    // The debouncing listener drops a click that comes too soon after another, which keeps a
    // double tap from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdRequestActivity target = this.target;
    // Clearing target to null marks the binding as finished, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerAdType = null;
    target.etName = null;
    target.etDescription = null;
    target.etContactNo = null;
    target.etAddress = null;

    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
