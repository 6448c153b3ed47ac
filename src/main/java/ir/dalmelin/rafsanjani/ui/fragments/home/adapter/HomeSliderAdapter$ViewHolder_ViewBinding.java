/*
 * Binds the single slide image of a row onto a HomeSliderAdapter.ViewHolder and nulls it on
 * unbind. A second unbind throws, because the target is already cleared.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;

public class HomeSliderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSliderAdapter.ViewHolder target;

  @UiThread
  public HomeSliderAdapter$ViewHolder_ViewBinding(HomeSliderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view id is sliderImage, while the holder field it fills is named imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sliderImage, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSliderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
