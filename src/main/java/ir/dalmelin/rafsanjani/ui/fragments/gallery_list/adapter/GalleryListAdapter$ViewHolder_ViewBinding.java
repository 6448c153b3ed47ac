/*
 * Attaches the four row views of a gallery list item to a ViewHolder's fields by resource id, and
 * detaches them again; unbind may run only once per binding.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class GalleryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private GalleryListAdapter.ViewHolder target;

  @UiThread
  public GalleryListAdapter$ViewHolder_ViewBinding(GalleryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type; the quoted
    // field name labels the error if the view is absent or of another type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.gallery_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.gallery_title, "field 'title'", PersianBoldTextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.gallery_counter, "field 'counter'", PersianBoldTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.gallery_description, "field 'description'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.counter = null;
    target.description = null;
  }
}
