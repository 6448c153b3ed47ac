/*
 * Binds the three views of a diary row onto a HomeDiaryAdapter.ViewHolder and clears them again.
 * The constructor fills each holder field by finding a required view id in the row and checking
 * its type. unbind nulls those fields and can succeed only once per binding.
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

public class HomeDiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeDiaryAdapter.ViewHolder target;

  @UiThread
  public HomeDiaryAdapter$ViewHolder_ViewBinding(HomeDiaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error that ButterKnife raises if the id is missing from
    // the row or the view has a different type.
    target.diaryImage = Utils.findRequiredViewAsType(source, R.id.diary_image, "field 'diaryImage'", ImageView.class);
    target.diaryTitle = Utils.findRequiredViewAsType(source, R.id.diary_title, "field 'diaryTitle'", PersianTextView.class);
    target.diaryDate = Utils.findRequiredViewAsType(source, R.id.diary_date, "field 'diaryDate'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiaryAdapter.ViewHolder target = this.target;
    // Clearing this.target first means a second unbind call reaches this check with null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diaryImage = null;
    target.diaryTitle = null;
    target.diaryDate = null;
  }
}
