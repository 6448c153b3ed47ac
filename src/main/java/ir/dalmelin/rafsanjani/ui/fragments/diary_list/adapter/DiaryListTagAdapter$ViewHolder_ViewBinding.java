/*
 * Binds the tag text view of a DiaryListTagAdapter row to the holder's tagText field and clears it
 * in unbind. The lookup fails if R.id.tagItem is missing or is not a PersianTextView, and a second
 * unbind throws because target is already null.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class DiaryListTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiaryListTagAdapter.ViewHolder target;

  @UiThread
  public DiaryListTagAdapter$ViewHolder_ViewBinding(DiaryListTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tagText = Utils.findRequiredViewAsType(source, R.id.tagItem, "field 'tagText'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryListTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagText = null;
  }
}
