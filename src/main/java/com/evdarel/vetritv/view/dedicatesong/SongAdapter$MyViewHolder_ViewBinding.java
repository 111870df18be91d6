/*
 * Fills SongAdapter.MyViewHolder's five view fields from the row view handed to its constructor,
 * and nulls them again in unbind. After unbind the binding holds no holder, so a second call
 * fails.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class SongAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SongAdapter.MyViewHolder target;

  @UiThread
  public SongAdapter$MyViewHolder_ViewBinding(SongAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has the wrong type, naming
    // the field in the message.
    target.clSong = Utils.findRequiredViewAsType(source, R.id.cl_song_card, "field 'clSong'", ConstraintLayout.class);
    target.cvSongCard = Utils.findRequiredViewAsType(source, R.id.cv_slr_song_card, "field 'cvSongCard'", CardView.class);
    target.ivSongImage = Utils.findRequiredViewAsType(source, R.id.iv_slr_image, "field 'ivSongImage'", ImageView.class);
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_slr_song, "field 'tvSong'", TextView.class);
    target.tvMovie = Utils.findRequiredViewAsType(source, R.id.tv_slr_movie, "field 'tvMovie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call throw.
    this.target = null;

    target.clSong = null;
    target.cvSongCard = null;
    target.ivSongImage = null;
    target.tvSong = null;
    target.tvMovie = null;
  }
}
