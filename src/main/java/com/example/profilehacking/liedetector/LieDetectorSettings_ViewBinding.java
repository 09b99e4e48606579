/*
 * Attaches every view of the LieDetectorSettings screen to that screen's fields, and detaches them
 * again. The one-argument constructor searches the window's decor view; the two-argument one looks
 * up each id under source and assigns the view to the matching field. unbind later clears the
 * screen reference and then every field, so the screen stops holding its views. Binding must run
 * once the layout is in place, since every lookup needs its view to exist. A second unbind throws.
 */
package com.example.profilehacking.liedetector;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.example.profilehacking.R;

/**
 * Binds each annotated field of LieDetectorSettings to its view in activity_settings.
 */
public class LieDetectorSettings_ViewBinding implements Unbinder {
  /**
   * The screen being bound; unbind sets it to null and uses that null to detect a second call.
   */
  public LieDetectorSettings target;

  /**
   * Searches the whole window, so it must run after setContentView has set activity_settings;
   * before that the decor view holds none of these ids and the first lookup throws.
   */
  @UiThread
  public LieDetectorSettings_ViewBinding(LieDetectorSettings target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched; any view below it with the right id matches.
   */
  @UiThread
  public LieDetectorSettings_ViewBinding(LieDetectorSettings target, View source) {
    // Kept so that unbind can reach the same screen later.
    this.target = target;

    // Each lookup throws when its id is not found under source or the view found is not of the
    // given class, and the quoted field name goes into that error. Lookups run in order, so the
    // first failure leaves every later field unset. Rows 1 to 5 each bind the same eight views: a
    // truth image and animation, a lie image and animation, lie, truth and settings layouts, and a
    // btnsl view, with ids ending in the row number.
    target.imgtruth1 = Utils.findRequiredViewAsType(source, R.id.imgtruth1, "field 'imgtruth1'", ImageView.class);
    target.animviewtruth1 = Utils.findRequiredViewAsType(source, R.id.animviewtruth1, "field 'animviewtruth1'", LottieAnimationView.class);
    target.imglie1 = Utils.findRequiredViewAsType(source, R.id.imglie1, "field 'imglie1'", ImageView.class);
    target.animviewlie1 = Utils.findRequiredViewAsType(source, R.id.animviewlie1, "field 'animviewlie1'", LottieAnimationView.class);
    target.laylie1 = Utils.findRequiredViewAsType(source, R.id.laylie1, "field 'laylie1'", LinearLayout.class);
    target.laytruth1 = Utils.findRequiredViewAsType(source, R.id.laytruth1, "field 'laytruth1'", LinearLayout.class);
    target.layset1 = Utils.findRequiredViewAsType(source, R.id.layset1, "field 'layset1'", LinearLayout.class);
    // The btnsl views are ImageViews while imgreset below is a Button; the class passed must match
    // the view's type in the layout, or the lookup throws.
    target.btnsl1 = Utils.findRequiredViewAsType(source, R.id.btnsl1, "field 'btnsl1'", ImageView.class);
    target.imgtruth2 = Utils.findRequiredViewAsType(source, R.id.imgtruth2, "field 'imgtruth2'", ImageView.class);
    target.animviewtruth2 = Utils.findRequiredViewAsType(source, R.id.animviewtruth2, "field 'animviewtruth2'", LottieAnimationView.class);
    target.imglie2 = Utils.findRequiredViewAsType(source, R.id.imglie2, "field 'imglie2'", ImageView.class);
    target.animviewlie2 = Utils.findRequiredViewAsType(source, R.id.animviewlie2, "field 'animviewlie2'", LottieAnimationView.class);
    target.laylie2 = Utils.findRequiredViewAsType(source, R.id.laylie2, "field 'laylie2'", LinearLayout.class);
    target.laytruth2 = Utils.findRequiredViewAsType(source, R.id.laytruth2, "field 'laytruth2'", LinearLayout.class);
    target.layset2 = Utils.findRequiredViewAsType(source, R.id.layset2, "field 'layset2'", LinearLayout.class);
    target.btnsl2 = Utils.findRequiredViewAsType(source, R.id.btnsl2, "field 'btnsl2'", ImageView.class);
    target.imgtruth3 = Utils.findRequiredViewAsType(source, R.id.imgtruth3, "field 'imgtruth3'", ImageView.class);
    target.animviewtruth3 = Utils.findRequiredViewAsType(source, R.id.animviewtruth3, "field 'animviewtruth3'", LottieAnimationView.class);
    target.imglie3 = Utils.findRequiredViewAsType(source, R.id.imglie3, "field 'imglie3'", ImageView.class);
    target.animviewlie3 = Utils.findRequiredViewAsType(source, R.id.animviewlie3, "field 'animviewlie3'", LottieAnimationView.class);
    target.laylie3 = Utils.findRequiredViewAsType(source, R.id.laylie3, "field 'laylie3'", LinearLayout.class);
    target.laytruth3 = Utils.findRequiredViewAsType(source, R.id.laytruth3, "field 'laytruth3'", LinearLayout.class);
    target.layset3 = Utils.findRequiredViewAsType(source, R.id.layset3, "field 'layset3'", LinearLayout.class);
    target.btnsl3 = Utils.findRequiredViewAsType(source, R.id.btnsl3, "field 'btnsl3'", ImageView.class);
    target.imgtruth4 = Utils.findRequiredViewAsType(source, R.id.imgtruth4, "field 'imgtruth4'", ImageView.class);
    target.animviewtruth4 = Utils.findRequiredViewAsType(source, R.id.animviewtruth4, "field 'animviewtruth4'", LottieAnimationView.class);
    target.imglie4 = Utils.findRequiredViewAsType(source, R.id.imglie4, "field 'imglie4'", ImageView.class);
    target.animviewlie4 = Utils.findRequiredViewAsType(source, R.id.animviewlie4, "field 'animviewlie4'", LottieAnimationView.class);
    target.laylie4 = Utils.findRequiredViewAsType(source, R.id.laylie4, "field 'laylie4'", LinearLayout.class);
    target.laytruth4 = Utils.findRequiredViewAsType(source, R.id.laytruth4, "field 'laytruth4'", LinearLayout.class);
    target.layset4 = Utils.findRequiredViewAsType(source, R.id.layset4, "field 'layset4'", LinearLayout.class);
    target.btnsl4 = Utils.findRequiredViewAsType(source, R.id.btnsl4, "field 'btnsl4'", ImageView.class);
    target.imgtruth5 = Utils.findRequiredViewAsType(source, R.id.imgtruth5, "field 'imgtruth5'", ImageView.class);
    target.animviewtruth5 = Utils.findRequiredViewAsType(source, R.id.animviewtruth5, "field 'animviewtruth5'", LottieAnimationView.class);
    target.imglie5 = Utils.findRequiredViewAsType(source, R.id.imglie5, "field 'imglie5'", ImageView.class);
    target.animviewlie5 = Utils.findRequiredViewAsType(source, R.id.animviewlie5, "field 'animviewlie5'", LottieAnimationView.class);
    target.laylie5 = Utils.findRequiredViewAsType(source, R.id.laylie5, "field 'laylie5'", LinearLayout.class);
    target.laytruth5 = Utils.findRequiredViewAsType(source, R.id.laytruth5, "field 'laytruth5'", LinearLayout.class);
    target.layset5 = Utils.findRequiredViewAsType(source, R.id.layset5, "field 'layset5'", LinearLayout.class);
    target.btnsl5 = Utils.findRequiredViewAsType(source, R.id.btnsl5, "field 'btnsl5'", ImageView.class);
    // These six views belong to the screen as a whole, not to one of the five rows.
    target.layset = Utils.findRequiredViewAsType(source, R.id.layset, "field 'layset'", LinearLayout.class);
    target.mtop = Utils.findRequiredViewAsType(source, R.id.mtop, "field 'mtop'", LinearLayout.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.saveimg = Utils.findRequiredViewAsType(source, R.id.saveimg, "field 'saveimg'", ImageView.class);
    target.closeimg = Utils.findRequiredViewAsType(source, R.id.closeimg, "field 'closeimg'", ImageView.class);
    target.imgreset = Utils.findRequiredViewAsType(source, R.id.imgreset, "field 'imgreset'", Button.class);
    // The lie text, truth text and button layout of row 1; rows 2 to 5 repeat the same three views
    // with their own number.
    target.txtlie1 = Utils.findRequiredViewAsType(source, R.id.txtlie1, "field 'txtlie1'", TextView.class);
    target.txttruth1 = Utils.findRequiredViewAsType(source, R.id.txttruth1, "field 'txttruth1'", TextView.class);
    target.layslbtn1 = Utils.findRequiredViewAsType(source, R.id.layslbtn1, "field 'layslbtn1'", LinearLayout.class);
    target.txtlie2 = Utils.findRequiredViewAsType(source, R.id.txtlie2, "field 'txtlie2'", TextView.class);
    target.txttruth2 = Utils.findRequiredViewAsType(source, R.id.txttruth2, "field 'txttruth2'", TextView.class);
    target.layslbtn2 = Utils.findRequiredViewAsType(source, R.id.layslbtn2, "field 'layslbtn2'", LinearLayout.class);
    target.txtlie3 = Utils.findRequiredViewAsType(source, R.id.txtlie3, "field 'txtlie3'", TextView.class);
    target.txttruth3 = Utils.findRequiredViewAsType(source, R.id.txttruth3, "field 'txttruth3'", TextView.class);
    target.layslbtn3 = Utils.findRequiredViewAsType(source, R.id.layslbtn3, "field 'layslbtn3'", LinearLayout.class);
    target.txtlie4 = Utils.findRequiredViewAsType(source, R.id.txtlie4, "field 'txtlie4'", TextView.class);
    target.txttruth4 = Utils.findRequiredViewAsType(source, R.id.txttruth4, "field 'txttruth4'", TextView.class);
    target.layslbtn4 = Utils.findRequiredViewAsType(source, R.id.layslbtn4, "field 'layslbtn4'", LinearLayout.class);
    target.txtlie5 = Utils.findRequiredViewAsType(source, R.id.txtlie5, "field 'txtlie5'", TextView.class);
    target.txttruth5 = Utils.findRequiredViewAsType(source, R.id.txttruth5, "field 'txttruth5'", TextView.class);
    target.layslbtn5 = Utils.findRequiredViewAsType(source, R.id.layslbtn5, "field 'layslbtn5'", LinearLayout.class);
    // The only field whose name, bannerContainer1, differs from its id, banner_container1. A new
    // field must name its id exactly as the layout does.
    target.bannerContainer1 = Utils.findRequiredViewAsType(source, R.id.banner_container1, "field 'bannerContainer1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // screen.
    LieDetectorSettings target = this.target;
    // A second call finds the field already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later call to unbind hits the guard above.
    this.target = null;

    // Every field that the constructor binds is nulled here, in the same order: 62 in each list. A
    // field added to one list but not the other would leave the screen holding that view after
    // unbind.
    target.imgtruth1 = null;
    target.animviewtruth1 = null;
    target.imglie1 = null;
    target.animviewlie1 = null;
    target.laylie1 = null;
    target.laytruth1 = null;
    target.layset1 = null;
    target.btnsl1 = null;
    target.imgtruth2 = null;
    target.animviewtruth2 = null;
    target.imglie2 = null;
    target.animviewlie2 = null;
    target.laylie2 = null;
    target.laytruth2 = null;
    target.layset2 = null;
    target.btnsl2 = null;
    target.imgtruth3 = null;
    target.animviewtruth3 = null;
    target.imglie3 = null;
    target.animviewlie3 = null;
    target.laylie3 = null;
    target.laytruth3 = null;
    target.layset3 = null;
    target.btnsl3 = null;
    target.imgtruth4 = null;
    target.animviewtruth4 = null;
    target.imglie4 = null;
    target.animviewlie4 = null;
    target.laylie4 = null;
    target.laytruth4 = null;
    target.layset4 = null;
    target.btnsl4 = null;
    target.imgtruth5 = null;
    target.animviewtruth5 = null;
    target.imglie5 = null;
    target.animviewlie5 = null;
    target.laylie5 = null;
    target.laytruth5 = null;
    target.layset5 = null;
    target.btnsl5 = null;
    target.layset = null;
    target.mtop = null;
    target.txtname = null;
    target.saveimg = null;
    target.closeimg = null;
    target.imgreset = null;
    target.txtlie1 = null;
    target.txttruth1 = null;
    target.layslbtn1 = null;
    target.txtlie2 = null;
    target.txttruth2 = null;
    target.layslbtn2 = null;
    target.txtlie3 = null;
    target.txttruth3 = null;
    target.layslbtn3 = null;
    target.txtlie4 = null;
    target.txttruth4 = null;
    target.layslbtn4 = null;
    target.txtlie5 = null;
    target.txttruth5 = null;
    target.layslbtn5 = null;
    // The last of the 62; keep this list in step with the constructor above.
    target.bannerContainer1 = null;
  }
}
