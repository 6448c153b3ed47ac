package ir.dalmelin.rafsanjani.ui.base;

import android.support.v4.app.Fragment;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;

/**
 * A page of a tab pager; it has no toolbar of its own.
 */
public class BaseTabFragment extends Fragment {

    public ApplicationComponent applicationComponent() {
        return RafsanjaniApplication.get(getActivity()).getComponent();
    }

    /**
     * Logs through the same path as BaseFragment, so the host must also be a BaseActivity.
     */
    public void logInGoogleAnalytics(String screenName) {
        BaseFragment.logScreen((BaseActivity) getActivity(), screenName);
    }
}
