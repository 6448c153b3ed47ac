/*
 * Fills the icon and title fields of a PdfAdapter row with the ImageView and text view of the
 * inflated row, and nulls them on unbind. Both lookups throw when a view is missing or of another
 * type, so any layout these adapters inflate needs both ids. unbind forgets the holder before
 * clearing, so a second call throws IllegalStateException.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

/**
 * Also binds the rows of AudioAdapter and VideoAdapter, which use this ViewHolder.
 */
public class PdfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PdfAdapter.ViewHolder target;

  @UiThread
  public PdfAdapter$ViewHolder_ViewBinding(PdfAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.attachmentIcon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.attachmentText, "field 'title'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
