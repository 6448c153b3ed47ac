/*
 * Looks up a timeline row's image, title and period views by id and stores them in a
 * TimelineAdapter.ViewHolder; unbind clears them again. findRequiredViewAsType throws when an id
 * is missing or the view has another type, so both row layouts must contain all three ids.
 */
package ir.dalmelin.rafsanjani.ui.fragments.timeline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

public class TimelineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.ViewHolder target;

  @UiThread
  public TimelineAdapter$ViewHolder_ViewBinding(TimelineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.timeline_imageView, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.timeline_title, "field 'title'", PersianBoldTextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.timeline_period, "field 'period'", PersianBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.period = null;
  }
}
