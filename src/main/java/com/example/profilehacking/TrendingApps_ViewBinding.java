/*
 * Binds the activity's RecyclerView field to the recapps view, and nulls it on unbind. When no
 * source view is given, the view is looked up from the window's decor view. A second unbind
 * throws.
 */
package com.example.profilehacking;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrendingApps_ViewBinding implements Unbinder {
  public TrendingApps target;

  @UiThread
  public TrendingApps_ViewBinding(TrendingApps target) {
    // The decor view is the root of the whole window, so recapps is found anywhere in the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendingApps_ViewBinding(TrendingApps target, View source) {
    this.target = target;

    target.recapps = Utils.findRequiredViewAsType(source, R.id.recapps, "field 'recapps'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingApps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recapps = null;
  }
}
