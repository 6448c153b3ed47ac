/*
 * Looks up each of the four row views by id in the inflated row, casts each to its declared type,
 * and stores it in the matching PostListAdapter.ViewHolder field. The constructor binds the views.
 * unbind clears them again and can run only once, because it nulls its own target reference before
 * clearing the fields.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class PostListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostListAdapter.ViewHolder target;

  @UiThread
  public PostListAdapter$ViewHolder_ViewBinding(PostListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.record_item_image, "field 'imageView'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.record_item_date, "field 'date'", PersianTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.record_item_title, "field 'title'", PersianBoldTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.record_item_summary, "field 'summary'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.date = null;
    target.title = null;
    target.summary = null;
  }
}
