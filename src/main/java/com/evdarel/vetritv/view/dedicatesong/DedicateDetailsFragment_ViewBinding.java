/*
 * Connects DedicateDetailsFragment's annotated fields to views found in a given root and sends
 * clicks on the user image view and the dedicate button to the fragment's handler methods. unbind
 * reverses all of this once: it clears the fields and click listeners so that the fragment and the
 * views no longer hold each other.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class DedicateDetailsFragment_ViewBinding implements Unbinder {
  private DedicateDetailsFragment target;

  private View ivUserImageView;

  private View buttonDedicateView;

  @UiThread
  public DedicateDetailsFragment_ViewBinding(final DedicateDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, and the quoted field name
    // is used in that error message.
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_ds_song, "field 'tvSong'", TextView.class);
    target.tvMovie = Utils.findRequiredViewAsType(source, R.id.tv_ds_movie, "field 'tvMovie'", TextView.class);
    target.ivSongImage = Utils.findRequiredViewAsType(source, R.id.iv_ds_song_image, "field 'ivSongImage'", ImageView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_ds_message, "field 'etMessage'", EditText.class);
    // This view serves both as the ivUserImage field and as the click source for userImageTapped,
    // so it is also kept in ivUserImageView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_ds_user_image, "field 'ivUserImage' and method 'userImageTapped'");
    target.ivUserImage = Utils.castView(view, R.id.iv_ds_user_image, "field 'ivUserImage'", ImageView.class);
    ivUserImageView = view;
    // The debouncing listener lets only one click through at a time, so a double tap does not open
    // the photo dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userImageTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ds_dedicate, "field 'buttonDedicate' and method 'onDedicateClicked'");
    target.buttonDedicate = Utils.castView(view, R.id.button_ds_dedicate, "field 'buttonDedicate'", Button.class);
    buttonDedicateView = view;
    // Same debounced routing for the dedicate button, so a quick double tap does not send the
    // dedication twice.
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
    DedicateDetailsFragment target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSong = null;
    target.tvMovie = null;
    target.ivSongImage = null;
    target.etMessage = null;
    target.ivUserImage = null;
    target.buttonDedicate = null;

    ivUserImageView.setOnClickListener(null);
    ivUserImageView = null;
    buttonDedicateView.setOnClickListener(null);
    buttonDedicateView = null;
  }
}
