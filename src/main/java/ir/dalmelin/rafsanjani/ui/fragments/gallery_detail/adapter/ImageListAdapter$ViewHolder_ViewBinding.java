/*
 * Connects the three view fields of the gallery image row holder to their views, and later clears
 * them. The constructor finds each view by id inside the given source view and casts it to the
 * field's type. unbind sets the fields to null again and may run only once per binding.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class ImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.ViewHolder target;

  @UiThread
  public ImageListAdapter$ViewHolder_ViewBinding(ImageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the row layout has no view
    // with this id.
    target.rowImage = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'rowImage'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'textTitle'", PersianBoldTextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.row_description, "field 'textDescription'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowImage = null;
    target.textTitle = null;
    target.textDescription = null;
  }
}
