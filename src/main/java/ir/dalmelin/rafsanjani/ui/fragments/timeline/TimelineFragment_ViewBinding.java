/*
 * Connects TimelineFragment's timeline RecyclerView field to the view with that id under source,
 * and throws if the view is missing or not a RecyclerView. unbind nulls the field and forgets the
 * fragment, so a second call throws IllegalStateException.
 */
package ir.dalmelin.rafsanjani.ui.fragments.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;

public class TimelineFragment_ViewBinding implements Unbinder {
  private TimelineFragment target;

  @UiThread
  public TimelineFragment_ViewBinding(TimelineFragment target, View source) {
    this.target = target;

    target.timelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeline_recyclerView, "field 'timelineRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineRecyclerView = null;
  }
}
