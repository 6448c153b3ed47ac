/*
 * Connects a FloatingSearchView to a hosting fragment and an optional dimming overlay. The
 * constructor attaches the drawer to the menu button and installs four listeners built by the
 * factory methods below. A search with a non-empty query closes the soft keyboard and passes the
 * query to the fragment's onSearchAction. Focus changes fade the overlay in or out, and the
 * SearchViewModel mode decides whether the left icon is also recoloured or the view's width is
 * animated. Text edits either clear the suggestions or show progress and start a suggestion load
 * through a new adapter.
 */
package ir.dalmelin.rafsanjani.ui.base.handler;

import android.animation.ValueAnimator;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.adapter.FloatingSearchSuggestionAdapter;
import ir.dalmelin.rafsanjani.utils.ViewUtil;

public class FloatingSearchHandler {

    /**
     * Host fragment: it supplies the activity for closing the keyboard and reading resources, and
     * it receives search actions.
     */
    private BaseFragment mFragment;
    private FloatingSearchView mSearchView;
    /**
     * Overlay that fades in on focus and out on blur. The NORMAL and SHOW branches check it for
     * null before using it.
     */
    private View mSearchBackground;
    /**
     * Fixed at construction; it picks which branch of the focus listener runs.
     */
    private SearchViewModel mSearchModel;

    /**
     * The drawer layout is only handed to the search view's menu button and is not stored. The
     * listeners are built once here and read the fields when they fire, not when they are created.
     */
    public FloatingSearchHandler(BaseFragment mFragment, FloatingSearchView mSearchView, View mSearchBackground, SearchViewModel mSearchModel, final DrawerLayout mDrawerLayout) {
        this.mFragment = mFragment;
        this.mSearchView = mSearchView;
        this.mSearchBackground = mSearchBackground;
        this.mSearchModel = mSearchModel;

        mSearchView.attachNavigationDrawerToMenuButton(mDrawerLayout);
        mSearchView.setOnQueryChangeListener(onFloatingQueryChangeListenerSearch());
        mSearchView.setOnSearchListener(onFloatingSearchListener());
        mSearchView.setOnFocusChangeListener(onFloatingFocusChangeListener());
        mSearchView.setOnMenuItemClickListener(onFloatingMenuItemClickListener());
    }

    public FloatingSearchView.OnSearchListener onFloatingSearchListener() {
        return new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // Picking a suggestion only copies its body into the query text; it does not start
                // a search.
                mSearchView.setSearchText(searchSuggestion.getBody());
            }

            @Override
            public void onSearchAction(String currentQuery) {
                // An empty query is ignored, so the keyboard is not closed and the fragment is not
                // called.
                if (!currentQuery.equals("") && !currentQuery.equals(null)) {
                    ViewUtil.closeSoftKey(mFragment.getActivity());
                    mFragment.onSearchAction(currentQuery);
                }
            }
        };
    }

    public FloatingSearchView.OnFocusChangeListener onFloatingFocusChangeListener() {
        return new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                // Every mode fades the overlay toward 0.7 alpha over 250 ms; the modes differ only
                // in what else they change.
                switch (mSearchModel) {
                    case NORMAL:
                        if (mSearchBackground != null)
                            mSearchBackground.animate().alpha(0.7f).setDuration(250L);
                        break;
                    case SHOW:
                        if (mSearchBackground != null)
                            mSearchBackground.animate().alpha(0.7f).setDuration(250L);
                        // SHOW also tints the left action icon with colorPrimary while focused;
                        // onFocusCleared sets it back to background_white.
                        mSearchView.setLeftActionIconColor(mFragment.getActivity().getResources().getColor(R.color.colorPrimary));
                        break;
                    case HIDDEN:
                        // expand the search view to the parent's full width
                        ValueAnimator widthAnimator = ValueAnimator.ofInt(mSearchView.getWidth(), ((View) mSearchView.getParent()).getMeasuredWidth());
                        widthAnimator.setDuration(250L);
                        widthAnimator.setInterpolator(new DecelerateInterpolator());
                        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                // Each frame writes the animated int into the layout width and
                                // requests a new layout pass. For example, going from 200 px to a
                                // parent measured at 720 px, the width decelerates through the
                                // values between them and ends at 720.
                                mSearchView.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                                mSearchView.requestLayout();
                            }
                        });
                        widthAnimator.start();
                        // Unlike the NORMAL and SHOW branches, this one uses the overlay without a
                        // null check, so HIDDEN mode needs a background view.
                        mSearchBackground.animate().alpha(0.7f).setDuration(250L);
                        break;
                }
            }

            @Override
            public void onFocusCleared() {
                // Mirrors onFocus: the overlay fades back to alpha 0 over 250 ms in every mode.
                switch (mSearchModel) {
                    case NORMAL:
                        if (mSearchBackground != null)
                            mSearchBackground.animate().alpha(0f).setDuration(250L);
                        break;
                    case SHOW:
                        if (mSearchBackground != null)
                            mSearchBackground.animate().alpha(0f).setDuration(250L);
                        mSearchView.setLeftActionIconColor(mFragment.getActivity().getResources().getColor(R.color.background_white));
                        break;
                    case HIDDEN:
                        // collapse the search view back to zero width
                        ValueAnimator widthAnimator = ValueAnimator.ofInt(mSearchView.getWidth(), 0);
                        widthAnimator.setDuration(250L);
                        widthAnimator.setInterpolator(new DecelerateInterpolator());
                        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                mSearchView.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                                mSearchView.requestLayout();
                            }
                        });
                        widthAnimator.start();
                        mSearchBackground.animate().alpha(0f).setDuration(250L);
                        break;
                }
            }
        };
    }

    public FloatingSearchView.OnQueryChangeListener onFloatingQueryChangeListenerSearch() {
        return new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, final String newQuery) {
                // Only erasing a non-empty query clears the list. For example, old "ab" and new ""
                // clears it, while old "a" and new "ab", or old "" and new "", both show progress
                // and start a load.
                if (!oldQuery.equals("") && newQuery.equals("")) {
                    mSearchView.clearSuggestions();
                } else {
                    mSearchView.showProgress();
                    // A separate adapter instance is built for each such text change, wrapping the
                    // search view.
                    FloatingSearchSuggestionAdapter adapter = new FloatingSearchSuggestionAdapter(mSearchView);
                    adapter.onGetSearchSuggestion();
                }
            }
        };
    }

    public FloatingSearchView.OnMenuItemClickListener onFloatingMenuItemClickListener() {
        return new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                // Only the action_search item is handled; any other menu id does nothing.
                switch (item.getItemId()) {
                    case R.id.action_search:
                        // Reuses the search listener's logic with the current query, so the same
                        // empty-query check and keyboard closing apply. A fresh listener object is
                        // built for each call.
                        onFloatingSearchListener().onSearchAction(mSearchView.getQuery());
                        break;
                }
            }
        };
    }

    /**
     * NORMAL only fades the overlay, SHOW also recolours the left icon, and HIDDEN also animates
     * the view's width.
     */
    public enum SearchViewModel {
        NORMAL, SHOW, HIDDEN
    }
}
