/*
 * Fills the poster ImageView and the clickable CardView of one profile-image row from the inflated
 * row view. Both are nulled on unbind, which may be called only once.
 */
package com.example.profilehacking.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.profilehacking.R;

public class ImageListAdapter$PhotoView_ViewBinding implements Unbinder {
  public ImageListAdapter.PhotoView target;

  @UiThread
  public ImageListAdapter$PhotoView_ViewBinding(ImageListAdapter.PhotoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or belongs to another
    // view type, and names the field in the message.
    target.imgposterview = Utils.findRequiredViewAsType(source, R.id.imgposterview, "field 'imgposterview'", ImageView.class);
    target.moviebanner = Utils.findRequiredViewAsType(source, R.id.moviebanner, "field 'moviebanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.PhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgposterview = null;
    target.moviebanner = null;
  }
}
