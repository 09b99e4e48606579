/*
 * Wires the views of a ProfileHackingActivity layout into that activity's fields and clears them
 * again. The one-argument constructor looks the views up under the window's decor view, and the
 * two-argument one looks under any given root. Both assign all nine fields in one pass. unbind may
 * run only once; after it the binding no longer refers to the activity.
 */
package com.example.profilehacking;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * class is use for handled ui components binding over activity and also release resources
 * */
public class ProfileHackingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public ProfileHackingActivity target;

  @UiThread
  public ProfileHackingActivity_ViewBinding(ProfileHackingActivity target) {
    // Delegates to the two-argument constructor with the decor view as root, so every id is
    // searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileHackingActivity_ViewBinding(ProfileHackingActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted text only
    // names the field in the error raised when a required view cannot be used.
    target.txtMovies = Utils.findRequiredViewAsType(source, R.id.txt_movies, "field 'txtMovies'", TextView.class);
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
    target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btClear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'btClear'", ImageView.class);
    target.imgfav = Utils.findRequiredViewAsType(source, R.id.imgfav, "field 'imgfav'", ImageButton.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", LinearLayout.class);
    target.reccountry = Utils.findRequiredViewAsType(source, R.id.reccountry, "field 'reccountry'", RecyclerView.class);
    target.adcontainerView = Utils.findRequiredViewAsType(source, R.id.adcontainerView, "field 'adcontainerView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileHackingActivity target = this.target;
    // A second call fails here instead of nulling fields of an activity this binding has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.txtMovies = null;
    target.topview = null;
    target.btnsearch = null;
    target.etSearch = null;
    target.btClear = null;
    target.imgfav = null;
    target.searchBar = null;
    target.reccountry = null;
    target.adcontainerView = null;
  }
}
