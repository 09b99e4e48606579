/*
 * Assigns each view-annotated field of ProfileActivity from a view hierarchy and later clears
 * those fields again. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Every lookup is required, so a missing id or a view of another
 * class fails at once instead of leaving a null field. unbind releases the target and nulls all
 * thirteen fields.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the binding as cleared.
   */
  public ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the whole window, which holds whatever layout setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // the wrong type.
    target.lblname = Utils.findRequiredViewAsType(source, R.id.lblname, "field 'lblname'", TextView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.lblbirthday = Utils.findRequiredViewAsType(source, R.id.lblbirthday, "field 'lblbirthday'", TextView.class);
    target.txtbirthday = Utils.findRequiredViewAsType(source, R.id.txtbirthday, "field 'txtbirthday'", TextView.class);
    target.lblplaceofb = Utils.findRequiredViewAsType(source, R.id.lblplaceofb, "field 'lblplaceofb'", TextView.class);
    target.txtplaceofb = Utils.findRequiredViewAsType(source, R.id.txtplaceofb, "field 'txtplaceofb'", TextView.class);
    target.lblsocialmedia = Utils.findRequiredViewAsType(source, R.id.lblsocialmedia, "field 'lblsocialmedia'", TextView.class);
    target.lblImages = Utils.findRequiredViewAsType(source, R.id.lblImages, "field 'lblImages'", TextView.class);
    target.actorImagesRec = Utils.findRequiredViewAsType(source, R.id.actor_images_rec, "field 'actorImagesRec'", RecyclerView.class);
    target.imgprof = Utils.findRequiredViewAsType(source, R.id.imgprof, "field 'imgprof'", ImageView.class);
    target.btnfacebook = Utils.findRequiredViewAsType(source, R.id.btnfacebook, "field 'btnfacebook'", LinearLayout.class);
    target.btninstagram = Utils.findRequiredViewAsType(source, R.id.btninstagram, "field 'btninstagram'", LinearLayout.class);
    target.btntwitter = Utils.findRequiredViewAsType(source, R.id.btntwitter, "field 'btntwitter'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing, because the target was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblname = null;
    target.txtname = null;
    target.lblbirthday = null;
    target.txtbirthday = null;
    target.lblplaceofb = null;
    target.txtplaceofb = null;
    target.lblsocialmedia = null;
    target.lblImages = null;
    target.actorImagesRec = null;
    target.imgprof = null;
    target.btnfacebook = null;
    target.btninstagram = null;
    target.btntwitter = null;
  }
}
