/*
 * Wires a NewsListAdapter.ViewHolder's four view fields to the child views of an inflated row, and
 * clears them again on unbind. The constructor looks up each view by id and type, and unbind nulls
 * the same fields, so one binding object serves one holder.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  @UiThread
  public NewsListAdapter$ViewHolder_ViewBinding(NewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type. Both row layouts the adapter inflates must therefore contain all four ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.record_item_image, "field 'imageView'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.record_item_date, "field 'date'", PersianTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.record_item_title, "field 'title'", PersianBoldTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.record_item_summary, "field 'summary'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.date = null;
    target.title = null;
    target.summary = null;
  }
}
