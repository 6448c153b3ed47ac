/*
 * Presenter for the index screen; it holds no data and only forwards initViewPager to the attached
 * view.
 */
package ir.dalmelin.rafsanjani.ui.fragments.index;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import javax.inject.Inject;

public class IndexPresenter extends BasePresenter<IndexFragment>{

    private final ApplicationComponent applicationComponent;

    @Inject
    public IndexPresenter() {
         // The constructor fetches the application component from the application object and
         // injects into itself.
         applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();
         applicationComponent.inject(this);

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void initViewPager(){
        // Needs a view attached first, which IndexFragment does just before calling this.
        getMvpView().initViewPager();
    }

}
