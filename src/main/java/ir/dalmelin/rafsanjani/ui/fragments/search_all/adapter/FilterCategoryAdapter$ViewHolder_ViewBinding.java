/*
 * Wires FilterCategoryAdapter.ViewHolder's categoryText to the row's categoryItem view as a
 * PersianTextView when constructed, and clears that field again on unbind.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class FilterCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCategoryAdapter.ViewHolder target;

  @UiThread
  public FilterCategoryAdapter$ViewHolder_ViewBinding(FilterCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryText = Utils.findRequiredViewAsType(source, R.id.categoryItem, "field 'categoryText'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCategoryAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulls target; the check runs before anything is
    // cleared, so a failed call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryText = null;
  }
}
