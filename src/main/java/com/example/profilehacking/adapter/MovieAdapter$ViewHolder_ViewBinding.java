/*
 * Binds the image, title and tappable layout of one person row into the adapter's ViewHolder, and
 * nulls them on unbind. ImgLink maps to id Img_link and txtTitle to txt_title, so any layout id
 * change must be matched here, or findRequiredViewAsType throws when the row is created.
 */
package com.example.profilehacking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.profilehacking.R;

public class MovieAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MovieAdapter.ViewHolder target;

  @UiThread
  public MovieAdapter$ViewHolder_ViewBinding(MovieAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ImgLink = Utils.findRequiredViewAsType(source, R.id.Img_link, "field 'ImgLink'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.layactor = Utils.findRequiredViewAsType(source, R.id.layactor, "field 'layactor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgLink = null;
    target.txtTitle = null;
    target.layactor = null;
  }
}
