/*
 * Connects the slider fragment's pager and toolbar fields to their views, and clears them again.
 * The constructor finds each view by id in the source view with the expected type. unbind sets
 * both fields to null, and a second call throws because the target is already gone.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail_slider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.RtlViewPager;

public class GalleryDetailSliderFragment_ViewBinding implements Unbinder {
  private GalleryDetailSliderFragment target;

  @UiThread
  public GalleryDetailSliderFragment_ViewBinding(GalleryDetailSliderFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'viewPager'", RtlViewPager.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailSliderFragment target = this.target;
    // Checking the target before clearing it makes a repeated unbind fail loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbarLayout = null;
  }
}
