/*
 * Looks up the load-more progress bar and button in the footer row and stores them in the holder,
 * clearing both on unbind. The Java field names differ from the layout ids (load_more_proBar,
 * btn_load_more), so a rename must change both the id and the string here.
 */
package com.example.profilehacking.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.profilehacking.R;

public class MovieAdapter$ProgressBarViewHolder_ViewBinding implements Unbinder {
  public MovieAdapter.ProgressBarViewHolder target;

  @UiThread
  public MovieAdapter$ProgressBarViewHolder_ViewBinding(MovieAdapter.ProgressBarViewHolder target,
      View source) {
    this.target = target;

    target.loadMoreProBar = Utils.findRequiredViewAsType(source, R.id.load_more_proBar, "field 'loadMoreProBar'", ProgressBar.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'btnLoadMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAdapter.ProgressBarViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreProBar = null;
    target.btnLoadMore = null;
  }
}
