/*
 * Looks up the three views of a video row by id and stores them in the holder's fields, then
 * clears them on unbind. ThumbnailAdapter's holder binds these fields before it calls initialize,
 * which uses the thumbnail view.
 */
package com.evdarel.vetritv.view.watchvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.evdarel.vetritv.R;

public class ThumbnailAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private ThumbnailAdapter.VideoViewHolder target;

  @UiThread
  public ThumbnailAdapter$VideoViewHolder_ViewBinding(ThumbnailAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.ytThubnailView = Utils.findRequiredViewAsType(source, R.id.ytv_yvr_video, "field 'ytThubnailView'", YouTubeThumbnailView.class);
    target.ivYtLogo = Utils.findRequiredViewAsType(source, R.id.iv_yvr_play, "field 'ivYtLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_yvr_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbnailAdapter.VideoViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ytThubnailView = null;
    target.ivYtLogo = null;
    target.tvTitle = null;
  }
}
