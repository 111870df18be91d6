/*
 * Connects a BirthdayWishesActivity to the views in its layout and wires two click handlers, then
 * undoes both on unbind. The constructor looks up each required view under the given root and
 * stores it in the activity's fields. It also keeps the two clickable views in private fields so
 * that unbind can later detach their listeners. unbind works only once: it clears target first, so
 * a second call throws IllegalStateException.
 */
package com.evdarel.vetritv.view.birthdaywishes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class BirthdayWishesActivity_ViewBinding implements Unbinder {
  private BirthdayWishesActivity target;

  private View view2131296477;

  private View view2131296317;

  @UiThread
  public BirthdayWishesActivity_ViewBinding(BirthdayWishesActivity target) {
    // With no root given, the search starts at the activity window's decor view, so it covers the
    // whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BirthdayWishesActivity_ViewBinding(final BirthdayWishesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_bw, "field 'toolbar'", Toolbar.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_wb_date, "field 'rvDate'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_wb_message, "field 'etMessage'", EditText.class);
    // The image view is looked up once as a plain View. It then serves both as the ivUserImage
    // field, after the cast, and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_wb_user_image, "field 'ivUserImage' and method 'userImageTapped'");
    target.ivUserImage = Utils.castView(view, R.id.iv_wb_user_image, "field 'ivUserImage'", ImageView.class);
    view2131296477 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap calls
    // userImageTapped only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userImageTapped();
      }
    });
    // The dedicate button has no activity field of its own. It is kept only in view2131296317 so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_wb_wish_birthday, "method 'onDedicateClicked'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDedicateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayWishesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDate = null;
    target.etMessage = null;
    target.ivUserImage = null;

    // The listeners are removed because each anonymous listener captures target and would keep it
    // reachable from the views.
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
