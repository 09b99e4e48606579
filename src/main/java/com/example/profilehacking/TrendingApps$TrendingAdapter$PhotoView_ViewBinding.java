/*
 * Wires the four child views of one trending-app grid cell into the holder's public fields, and
 * clears them again on unbind. The constructor must run with the inflated cell as source before
 * the holder's fields are read, and unbind may run only once.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrendingApps$TrendingAdapter$PhotoView_ViewBinding implements Unbinder {
  public TrendingApps.TrendingAdapter.PhotoView target;

  @UiThread
  public TrendingApps$TrendingAdapter$PhotoView_ViewBinding(TrendingApps.TrendingAdapter.PhotoView target,
      View source) {
    this.target = target;

    target.imgapp = Utils.findRequiredViewAsType(source, R.id.imgapp, "field 'imgapp'", ImageView.class);
    target.mhome = Utils.findRequiredViewAsType(source, R.id.mhome, "field 'mhome'", RelativeLayout.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.layapp = Utils.findRequiredViewAsType(source, R.id.layapp, "field 'layapp'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingApps.TrendingAdapter.PhotoView target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgapp = null;
    target.mhome = null;
    target.txtname = null;
    target.layapp = null;
  }
}
