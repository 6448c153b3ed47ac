/*
 * Binds the fragment's loader, alarm text, retry button and image list to views found under a
 * given root, and routes retry clicks to onTryAgain. unbind reverses this: it nulls those fields
 * and removes the click listener. A second unbind throws IllegalStateException because target is
 * already cleared.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

public class GalleryDetailFragment_ViewBinding implements Unbinder {
  private GalleryDetailFragment target;

  /**
   * Keeps the retry button so unbind can still remove its listener after the fragment's own fields
   * are nulled.
   */
  private View view2131231195;

  @UiThread
  public GalleryDetailFragment_ViewBinding(final GalleryDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or, for typed lookups, if the view has another class,
    // so the layout must contain all four views.
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    view2131231195 = view;
    // DebouncingOnClickListener drops further clicks that come in quick succession, so a fast
    // double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.imageListView = Utils.findRequiredViewAsType(source, R.id.image_listView, "field 'imageListView'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    GalleryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.imageListView = null;

    view2131231195.setOnClickListener(null);
    view2131231195 = null;
  }
}
