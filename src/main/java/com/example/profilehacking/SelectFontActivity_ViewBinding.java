/*
 * Binds the four font buttons and the ad container of SelectFontActivity by id, and releases them
 * on unbind. Construction searches from the decor view or from a given root. unbind may be called
 * only once and leaves all five fields null.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * class is use for handled ui components binding over activity and also release resources
 * */
public class SelectFontActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the repeated-call check detects.
   */
  public SelectFontActivity target;

  @UiThread
  public SelectFontActivity_ViewBinding(SelectFontActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFontActivity_ViewBinding(SelectFontActivity target, View source) {
    this.target = target;

    // Each id must exist under source with the stated type, or binding fails at this line.
    target.btnkredit = Utils.findRequiredViewAsType(source, R.id.btnkredit, "field 'btnkredit'", Button.class);
    target.btnubuntu = Utils.findRequiredViewAsType(source, R.id.btnubuntu, "field 'btnubuntu'", Button.class);
    target.btnterminus = Utils.findRequiredViewAsType(source, R.id.btnterminus, "field 'btnterminus'", Button.class);
    target.btnwindows = Utils.findRequiredViewAsType(source, R.id.btnwindows, "field 'btnwindows'", Button.class);
    target.adcontainerView = Utils.findRequiredViewAsType(source, R.id.adcontainerView, "field 'adcontainerView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFontActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnkredit = null;
    target.btnubuntu = null;
    target.btnterminus = null;
    target.btnwindows = null;
    target.adcontainerView = null;
  }
}
