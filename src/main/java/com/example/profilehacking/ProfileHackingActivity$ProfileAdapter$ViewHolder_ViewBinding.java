/*
 * Binds a person card's image, title and clickable layout into a ProfileAdapter.ViewHolder. The
 * constructor requires each id to resolve to a view of the stated type. unbind nulls the three
 * references once and throws if bindings were already cleared.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileHackingActivity$ProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProfileHackingActivity.ProfileAdapter.ViewHolder target;

  @UiThread
  public ProfileHackingActivity$ProfileAdapter$ViewHolder_ViewBinding(
      ProfileHackingActivity.ProfileAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string only names the field in the error raised when the id is absent or the
    // view has another type.
    target.ImgLink = Utils.findRequiredViewAsType(source, R.id.Img_link, "field 'ImgLink'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.layactor = Utils.findRequiredViewAsType(source, R.id.layactor, "field 'layactor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileHackingActivity.ProfileAdapter.ViewHolder target = this.target;
    // Same one-shot guard as the other binding: unbind may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgLink = null;
    target.txtTitle = null;
    target.layactor = null;
  }
}
