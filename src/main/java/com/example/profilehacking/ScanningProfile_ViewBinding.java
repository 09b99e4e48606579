/*
 * Binds nine views of the scanning layout into ScanningProfile's fields and clears them on unbind.
 * The one-argument constructor searches from the window's decor view, and the two-argument one
 * from any given root. unbind may run once; after it the binding drops its reference to the
 * activity, and the bound fields are null.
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

/**
 * class is use for handled ui components binding over activity and also release resources
 * */
public class ScanningProfile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already released.
   */
  public ScanningProfile target;

  @UiThread
  public ScanningProfile_ViewBinding(ScanningProfile target) {
    // Uses the decor view so the search covers the whole content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningProfile_ViewBinding(ScanningProfile target, View source) {
    this.target = target;

    // Each id must be present under source and be of the given class. The quoted field name labels
    // the error when it is not.
    target.imgprof = Utils.findRequiredViewAsType(source, R.id.imgprof, "field 'imgprof'", ImageView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.animation1 = Utils.findRequiredViewAsType(source, R.id.animation1, "field 'animation1'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.scrollview1 = Utils.findRequiredViewAsType(source, R.id.scrollview1, "field 'scrollview1'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningProfile target = this.target;
    // A repeated call fails fast instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are cleared, including textView1 to textView4, which the activity also looks
    // up separately in onCreate.
    target.imgprof = null;
    target.txtname = null;
    target.animation1 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.layout = null;
    target.scrollview1 = null;
  }
}
