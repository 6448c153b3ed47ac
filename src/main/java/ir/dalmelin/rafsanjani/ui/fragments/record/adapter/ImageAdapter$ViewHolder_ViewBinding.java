/*
 * Looks up the gallery row's image and caption views by id and stores them on an
 * ImageAdapter.ViewHolder. The lookup fails at bind time if either id is missing or has the wrong
 * type. unbind clears both fields and may run only once; a second call throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private ImageAdapter.ViewHolder target;

  @UiThread
  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.baseImage = Utils.findRequiredViewAsType(source, R.id.galleryImage, "field 'baseImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.galleryText, "field 'title'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImage = null;
    target.title = null;
  }
}
