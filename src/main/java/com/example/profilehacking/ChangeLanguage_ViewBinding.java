/*
 * Connects ChangeLanguage's BindView fields to views found by id, and clears them again. The
 * constructor looks up each id under the source view, the window's decor view in the one-argument
 * form, and assigns it to the matching field; unbind nulls those fields once and throws on a
 * second call.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ChangeLanguage_ViewBinding implements Unbinder {
  public ChangeLanguage target;

  @UiThread
  public ChangeLanguage_ViewBinding(ChangeLanguage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLanguage_ViewBinding(ChangeLanguage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.txtwelcome = Utils.findRequiredViewAsType(source, R.id.txtwelcome, "field 'txtwelcome'", TextView.class);
    target.btndone = Utils.findRequiredViewAsType(source, R.id.btndone, "field 'btndone'", Button.class);
    target.spinnerlanguage = Utils.findRequiredViewAsType(source, R.id.spinnerlanguage, "field 'spinnerlanguage'", SearchableSpinner.class);
    target.animviewm = Utils.findRequiredViewAsType(source, R.id.animviewm, "field 'animviewm'", LottieAnimationView.class);
    target.bannerContainer1 = Utils.findRequiredViewAsType(source, R.id.banner_container1, "field 'bannerContainer1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.txtwelcome = null;
    target.btndone = null;
    target.spinnerlanguage = null;
    target.animviewm = null;
    target.bannerContainer1 = null;
  }
}
