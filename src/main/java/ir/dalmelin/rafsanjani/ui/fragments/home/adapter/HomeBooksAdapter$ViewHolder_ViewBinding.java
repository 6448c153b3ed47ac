/*
 * Binds HomeBooksAdapter.ViewHolder's cover and title fields to the row's views by id, throwing
 * with the field named if a view is missing or has the wrong type. unbind nulls both fields, and a
 * second call throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class HomeBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBooksAdapter.ViewHolder target;

  @UiThread
  public HomeBooksAdapter$ViewHolder_ViewBinding(HomeBooksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bookImage = Utils.findRequiredViewAsType(source, R.id.bookImage, "field 'bookImage'", ImageView.class);
    // The title field is bound to the view whose id is bookText.
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookText, "field 'bookTitle'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBooksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookImage = null;
    target.bookTitle = null;
  }
}
