/*
 * Connects FindingProfile's annotated fields to the views in its layout and releases them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * searches any given root view, assigns each field by id and required type, and keeps the target
 * so unbind can clear the same fields later.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class FindingProfile_ViewBinding implements Unbinder {
  public FindingProfile target;

  @UiThread
  public FindingProfile_ViewBinding(FindingProfile target) {
    // Searching from the decor view needs the content view already set, otherwise the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindingProfile_ViewBinding(FindingProfile target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type, so layout mismatches surface at bind time.
    target.imgprof = Utils.findRequiredViewAsType(source, R.id.imgprof, "field 'imgprof'", ImageView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.animation1 = Utils.findRequiredViewAsType(source, R.id.animation1, "field 'animation1'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.scrollview1 = Utils.findRequiredViewAsType(source, R.id.scrollview1, "field 'scrollview1'", ScrollView.class);
    target.animf = Utils.findRequiredViewAsType(source, R.id.animf, "field 'animf'", LottieAnimationView.class);
    target.animi = Utils.findRequiredViewAsType(source, R.id.animi, "field 'animi'", LottieAnimationView.class);
    target.animt = Utils.findRequiredViewAsType(source, R.id.animt, "field 'animt'", LottieAnimationView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindingProfile target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views; the fields assigned by
    // findViewById in onCreate are left as they are.
    target.imgprof = null;
    target.txtname = null;
    target.animation1 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.layout = null;
    target.scrollview1 = null;
    target.animf = null;
    target.animi = null;
    target.animt = null;
    target.txt = null;
  }
}
