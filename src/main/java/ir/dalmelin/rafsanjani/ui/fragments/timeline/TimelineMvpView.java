/*
 * The timeline view's contract: build the entries, then show them in the list.
 */
package ir.dalmelin.rafsanjani.ui.fragments.timeline;

import ir.dalmelin.rafsanjani.ui.base.MvpView;

interface TimelineMvpView extends MvpView {
    void initTimeline();

    void initList();
}
