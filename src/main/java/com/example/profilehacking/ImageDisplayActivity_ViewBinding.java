/*
 * Looks up six views of an image screen, stores them in the target activity's fields, and sets
 * those fields back to null on unbind. The constructor fills the fields and unbind clears them, so
 * the two run in that order and unbind runs only once.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ImageDisplayActivity_ViewBinding implements Unbinder {
  public ImageDisplayActivity target;

  @UiThread
  public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class; the
    // quoted field name only labels that error.
    target.dispimg = Utils.findRequiredViewAsType(source, R.id.dispimg, "field 'dispimg'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.btnset = Utils.findRequiredViewAsType(source, R.id.btnset, "field 'btnset'", Button.class);
    target.btnsave = Utils.findRequiredViewAsType(source, R.id.btnsave, "field 'btnsave'", Button.class);
    target.btnlay = Utils.findRequiredViewAsType(source, R.id.btnlay, "field 'btnlay'", LinearLayout.class);
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottomLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDisplayActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dispimg = null;
    target.adView = null;
    target.btnset = null;
    target.btnsave = null;
    target.btnlay = null;
    target.bottomLay = null;
  }
}
