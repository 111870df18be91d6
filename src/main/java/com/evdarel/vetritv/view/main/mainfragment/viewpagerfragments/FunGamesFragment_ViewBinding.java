/*
 * Finds the required rv_fun_games RecyclerView in the fragment's layout and stores it in
 * rvFunGames. unbind nulls that field and throws if the binding was already cleared.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdarel.vetritv.R;

public class FunGamesFragment_ViewBinding implements Unbinder {
  private FunGamesFragment target;

  @UiThread
  public FunGamesFragment_ViewBinding(FunGamesFragment target, View source) {
    this.target = target;

    target.rvFunGames = Utils.findRequiredViewAsType(source, R.id.rv_fun_games, "field 'rvFunGames'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the fragment's view field is
    // still reset through the copy.
    FunGamesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunGames = null;
  }
}
