/*
 * Binds the four views of one search-result row to the holder's fields and clears them again on
 * unbind.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class SearchDiariesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDiariesAdapter.ViewHolder target;

  @UiThread
  public SearchDiariesAdapter$ViewHolder_ViewBinding(SearchDiariesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a layout
    // change surfaces when the holder is created rather than at first use.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.record_item_image, "field 'imageView'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.record_item_date, "field 'date'", PersianTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.record_item_title, "field 'title'", PersianBoldTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.record_item_summary, "field 'summary'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDiariesAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, and target is nulled before the fields,
    // so the binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.date = null;
    target.title = null;
    target.summary = null;
  }
}
