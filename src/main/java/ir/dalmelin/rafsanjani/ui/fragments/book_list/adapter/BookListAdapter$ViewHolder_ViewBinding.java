/*
 * Connects a book-list row holder to its layout. The constructor finds the image, title and
 * collector views inside the row and stores them on the holder, and unbind clears them again.
 * unbind works only once per binding.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class BookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookListAdapter.ViewHolder target;

  @UiThread
  public BookListAdapter$ViewHolder_ViewBinding(BookListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so a
    // layout missing one of these ids fails as soon as the holder is built.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.book_item_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.book_item_title, "field 'title'", PersianBoldTextView.class);
    target.collector = Utils.findRequiredViewAsType(source, R.id.book_item_collector, "field 'collector'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.collector = null;
  }
}
