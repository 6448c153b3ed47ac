/*
 * Binds the image and text views of a gallery row onto a HomeGalleryAdapter.ViewHolder and clears
 * them again. The constructor looks up each required view by id and type. unbind nulls the fields
 * and throws if it is called after the bindings are already cleared.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class HomeGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGalleryAdapter.ViewHolder target;

  @UiThread
  public HomeGalleryAdapter$ViewHolder_ViewBinding(HomeGalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup fail at row creation, naming the field in
    // the message.
    target.galleryImage = Utils.findRequiredViewAsType(source, R.id.galleryImage, "field 'galleryImage'", ImageView.class);
    target.galleryText = Utils.findRequiredViewAsType(source, R.id.galleryText, "field 'galleryText'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGalleryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryImage = null;
    target.galleryText = null;
  }
}
