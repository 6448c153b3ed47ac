/*
 * Connects an EditorQuotesListAdapter.ViewHolder to its row layout: the constructor looks up four
 * views in the given source view by id and assigns them to the holder's fields, and unbind clears
 * those fields again. The constructor must run first, and unbind may then be called only once.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class EditorQuotesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditorQuotesListAdapter.ViewHolder target;

  @UiThread
  public EditorQuotesListAdapter$ViewHolder_ViewBinding(EditorQuotesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view found is of another type, so a row layout without any of these four views fails here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.record_item_image, "field 'imageView'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.record_item_date, "field 'date'", PersianTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.record_item_title, "field 'title'", PersianBoldTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.record_item_summary, "field 'summary'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorQuotesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a second unbind fail the check
    // above.
    this.target = null;

    target.imageView = null;
    target.date = null;
    target.title = null;
    target.summary = null;
  }
}
