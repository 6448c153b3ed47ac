/*
 * Base for the screens' fragments: it builds a CustomToolbar over the fragment's view once that
 * view exists, drops the toolbar when the view is destroyed, and exposes the hosting activity's
 * object graph and analytics. The search listeners it hands out send a search action, whether from
 * the keyboard or from a search menu item, to onSearchAction, which subclasses override; the other
 * hooks do nothing unless overridden. getActivity() is cast to BaseActivity, so these fragments
 * must be hosted by one.
 */
package ir.dalmelin.rafsanjani.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;

/**
 * A screen's fragment: it owns the toolbar found in its view and receives the toolbar's and the
 * search view's actions through the hooks below, which screens override as they need.
 */
public class BaseFragment extends Fragment {

    /**
     * Null before onViewCreated and after onDestroyView, so getToolbar returns null outside the
     * view's lifetime.
     */
    private CustomToolbar toolbar;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is built from the inflated view, which only exists from this callback on.
        toolbar = new CustomToolbar(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbar = null;
    }

    public ApplicationComponent applicationComponent() {
        return RafsanjaniApplication.get(getActivity()).getComponent();
    }

    public CustomToolbar getToolbar() {
        return toolbar;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return ((BaseActivity) getActivity()).getFirebaseAnalytics();
    }

    public void logInGoogleAnalytics(String screenName) {
        logScreen((BaseActivity) getActivity(), screenName);
    }

    /**
     * Static and package-private so that BaseTabFragment, which has no toolbar, logs screens the
     * same way. The screen name is set on the tracker before the hit is sent, so the hit carries
     * that name.
     */
    static void logScreen(BaseActivity activity, String screenName) {
        activity.getGoogleAnalytics().setScreenName(screenName);
        activity.getGoogleAnalytics().send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void onSearchAction(String query) {
    }

    public void onSearchButtonClick() {
    }

    public void onCalendarClick() {
    }

    public void onFamilyDetailClick() {
    }

    public void onSortListListener(int sortItem) {
    }

    public FloatingSearchView.OnQueryChangeListener onFloatingQueryChangeListenerSearch() {
        return new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
            }
        };
    }

    public FloatingSearchView.OnSearchListener onFloatingSearchListener() {
        return new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
            }

            @Override
            public void onSearchAction(String currentQuery) {
                // Qualified with BaseFragment.this because the anonymous listener has its own
                // onSearchAction, which an unqualified call would reach, calling itself.
                BaseFragment.this.onSearchAction(currentQuery);
            }
        };
    }

    public FloatingSearchView.OnFocusChangeListener onFloatingFocusChangeListener() {
        return new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
            }

            @Override
            public void onFocusCleared() {
            }
        };
    }

    public FloatingSearchView.OnMenuItemClickListener onFloatingMenuItemClickListener() {
        return new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                // A tap on any search menu item searches for the text currently in the floating
                // search view. It goes through the toolbar field, so it only works while the view
                // exists.
                onSearchAction(toolbar.getFloatingSearchView().getQuery());
            }
        };
    }
}
