/*
 * Binds HomeTagListAdapter.ViewHolder's tagText to the row's tagText view, throwing if the view is
 * missing or is not a PersianTextView. unbind nulls the field and detaches the target, so a second
 * unbind throws IllegalStateException.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class HomeTagListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTagListAdapter.ViewHolder target;

  @UiThread
  public HomeTagListAdapter$ViewHolder_ViewBinding(HomeTagListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tagText = Utils.findRequiredViewAsType(source, R.id.tagText, "field 'tagText'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTagListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagText = null;
  }
}
