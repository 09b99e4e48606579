/*
 * Fills the four view fields of ProfileFoundPage from a view tree and nulls them on unbind. Those
 * fields are two animations, the profile button and the ad container. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. Every lookup is
 * required, so a missing id or a wrong view type fails immediately.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class ProfileFoundPage_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  public ProfileFoundPage target;

  @UiThread
  public ProfileFoundPage_ViewBinding(ProfileFoundPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileFoundPage_ViewBinding(ProfileFoundPage target, View source) {
    this.target = target;

    target.animview = Utils.findRequiredViewAsType(source, R.id.animview, "field 'animview'", LottieAnimationView.class);
    target.animviewm = Utils.findRequiredViewAsType(source, R.id.animviewm, "field 'animviewm'", LottieAnimationView.class);
    target.btnprofile = Utils.findRequiredViewAsType(source, R.id.btnprofile, "field 'btnprofile'", LinearLayout.class);
    target.adcontainerView = Utils.findRequiredViewAsType(source, R.id.adcontainerView, "field 'adcontainerView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFoundPage target = this.target;
    // Clearing twice throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animview = null;
    target.animviewm = null;
    target.btnprofile = null;
    target.adcontainerView = null;
  }
}
