/*
 * Binds each view field of LieDetectorActivity to its layout id and clears those fields again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * constructor does every lookup against the given root. unbind() nulls the same fields so the
 * activity stops holding its views.
 */
package com.example.profilehacking.liedetector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.example.profilehacking.R;

public class LieDetectorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; unbind sets it to null, which is how a second call is
   * detected.
   */
  public LieDetectorActivity target;

  @UiThread
  public LieDetectorActivity_ViewBinding(LieDetectorActivity target) {
    // The window's decor view is the root of everything setContentView inflated, so every id is
    // searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LieDetectorActivity_ViewBinding(LieDetectorActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time and not later as a null field.
    target.imgfinger = Utils.findRequiredViewAsType(source, R.id.imgfinger, "field 'imgfinger'", ImageView.class);
    target.imgtruth = Utils.findRequiredViewAsType(source, R.id.imgtruth, "field 'imgtruth'", ImageView.class);
    target.txttruth = Utils.findRequiredViewAsType(source, R.id.txttruth, "field 'txttruth'", TextView.class);
    target.laytruth = Utils.findRequiredViewAsType(source, R.id.laytruth, "field 'laytruth'", LinearLayout.class);
    target.imglie = Utils.findRequiredViewAsType(source, R.id.imglie, "field 'imglie'", ImageView.class);
    target.txtlie = Utils.findRequiredViewAsType(source, R.id.txtlie, "field 'txtlie'", TextView.class);
    target.laylie = Utils.findRequiredViewAsType(source, R.id.laylie, "field 'laylie'", LinearLayout.class);
    target.laybtns = Utils.findRequiredViewAsType(source, R.id.laybtns, "field 'laybtns'", LinearLayout.class);
    target.txtlbl = Utils.findRequiredViewAsType(source, R.id.txtlbl, "field 'txtlbl'", TextView.class);
    target.imglbl = Utils.findRequiredViewAsType(source, R.id.imglbl, "field 'imglbl'", ImageView.class);
    target.laylabel = Utils.findRequiredViewAsType(source, R.id.laylabel, "field 'laylabel'", LinearLayout.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.settingsimg = Utils.findRequiredViewAsType(source, R.id.settingsimg, "field 'settingsimg'", ImageView.class);
    target.laytop = Utils.findRequiredViewAsType(source, R.id.laytop, "field 'laytop'", LinearLayout.class);
    target.animviewtruth = Utils.findRequiredViewAsType(source, R.id.animviewtruth, "field 'animviewtruth'", LottieAnimationView.class);
    target.animviewlie = Utils.findRequiredViewAsType(source, R.id.animviewlie, "field 'animviewlie'", LottieAnimationView.class);
    target.animview = Utils.findRequiredViewAsType(source, R.id.animview, "field 'animview'", LottieAnimationView.class);
    target.backimg = Utils.findRequiredViewAsType(source, R.id.backimg, "field 'backimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LieDetectorActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released with the window even if the activity
    // object lives on.
    target.imgfinger = null;
    target.imgtruth = null;
    target.txttruth = null;
    target.laytruth = null;
    target.imglie = null;
    target.txtlie = null;
    target.laylie = null;
    target.laybtns = null;
    target.txtlbl = null;
    target.imglbl = null;
    target.laylabel = null;
    target.txtname = null;
    target.settingsimg = null;
    target.laytop = null;
    target.animviewtruth = null;
    target.animviewlie = null;
    target.animview = null;
    target.backimg = null;
  }
}
