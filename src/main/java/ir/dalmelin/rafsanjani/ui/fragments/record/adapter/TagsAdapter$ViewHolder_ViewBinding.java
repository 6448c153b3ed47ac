/*
 * Binds the tag row's text view to TagsAdapter.ViewHolder.textView by id. The lookup fails
 * immediately if the id is absent or is not a PersianTextView. unbind releases the reference and
 * throws if the bindings were already cleared.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class TagsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagsAdapter.ViewHolder target;

  @UiThread
  public TagsAdapter$ViewHolder_ViewBinding(TagsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tagItem, "field 'textView'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above.
    this.target = null;

    target.textView = null;
  }
}
