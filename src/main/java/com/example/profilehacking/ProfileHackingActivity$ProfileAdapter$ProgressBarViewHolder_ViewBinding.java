/*
 * Binds the load-more row's progress bar and button into a ProgressBarViewHolder. The constructor
 * looks up each view by id in the inflated row and fails if a view is missing or of the wrong
 * type. unbind clears the views once.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileHackingActivity$ProfileAdapter$ProgressBarViewHolder_ViewBinding implements Unbinder {
  public ProfileHackingActivity.ProfileAdapter.ProgressBarViewHolder target;

  @UiThread
  public ProfileHackingActivity$ProfileAdapter$ProgressBarViewHolder_ViewBinding(
      ProfileHackingActivity.ProfileAdapter.ProgressBarViewHolder target, View source) {
    this.target = target;

    target.loadMoreProBar = Utils.findRequiredViewAsType(source, R.id.load_more_proBar, "field 'loadMoreProBar'", ProgressBar.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'btnLoadMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileHackingActivity.ProfileAdapter.ProgressBarViewHolder target = this.target;
    // A second unbind call throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that any later unbind call fails at the check above
    // instead of touching the holder again.
    this.target = null;

    target.loadMoreProBar = null;
    target.btnLoadMore = null;
  }
}
