/*
 * Dagger factory for TimelinePresenter. create always returns the one shared, stateless factory,
 * while each get call builds a new presenter.
 */
package ir.dalmelin.rafsanjani.ui.fragments.timeline;

import dagger.internal.Factory;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private static final TimelinePresenter_Factory INSTANCE = new TimelinePresenter_Factory();

  @Override
  public TimelinePresenter get() {
    return new TimelinePresenter();
  }

  public static Factory<TimelinePresenter> create() {
    return INSTANCE;
  }
}
