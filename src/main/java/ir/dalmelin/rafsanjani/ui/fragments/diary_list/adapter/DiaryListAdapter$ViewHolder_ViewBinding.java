/*
 * Binds the four views of a DiaryListAdapter row to the holder's fields by resource id, and
 * releases them again in unbind. The constructor looks up each view in the row and fails if one is
 * missing or has a different type; unbind nulls the fields and can run only once.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class DiaryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiaryListAdapter.ViewHolder target;

  @UiThread
  public DiaryListAdapter$ViewHolder_ViewBinding(DiaryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.record_item_image, "field 'imageView'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.record_item_date, "field 'date'", PersianTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.record_item_title, "field 'title'", PersianBoldTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.record_item_summary, "field 'summary'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.date = null;
    target.title = null;
    target.summary = null;
  }
}
