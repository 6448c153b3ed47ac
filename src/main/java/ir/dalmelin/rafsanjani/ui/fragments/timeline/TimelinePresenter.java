/*
 * Empty timeline presenter; Dagger creates it through the injectable no-argument constructor.
 */
package ir.dalmelin.rafsanjani.ui.fragments.timeline;

import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import javax.inject.Inject;

public class TimelinePresenter extends BasePresenter<TimelineFragment> {
    @Inject
    public TimelinePresenter() {
    }
}
