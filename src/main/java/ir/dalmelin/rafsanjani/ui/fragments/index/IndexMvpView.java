/*
 * View contract the index presenter calls to have the pager built.
 */
package ir.dalmelin.rafsanjani.ui.fragments.index;

import ir.dalmelin.rafsanjani.ui.base.MvpView;

public interface IndexMvpView extends MvpView {
    void initViewPager();
}
