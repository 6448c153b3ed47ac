/*
 * Shows search results within diaries for a query, with loading, retry, empty and error states and
 * endless paging. onCreateView inflates, injects, binds the views and attaches the presenter;
 * onViewCreated sets up the toolbar, reads the query from the arguments and starts the first
 * search. onDestroyView unbinds and detaches. startSearch checks the network and asks the
 * presenter for the first page. The answer comes through initList, noNetwork, onErrorResponse or
 * onNullResponse, each choosing which of list, count, spinner, message and retry button show.
 * Later pages arrive through updateList, and nextPageUrl carries the link from page to page.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.EndlessRecyclerViewScrollListener;
import ir.dalmelin.rafsanjani.ui.base.handler.FloatingSearchHandler;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.adapter.SearchDiariesAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

public class SearchDiariesFragment extends BaseFragment implements SearchDiariesMvpView {
    /**
     * Set by applicationComponent().inject in onCreateView, so it is null before that call.
     */
    @Inject
    SearchDiariesPresenter presenter;

    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.searchCount)
    PersianTextView searchCount;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.floating_search_view)
    FloatingSearchView searchView;
    @BindView(R.id.searchViewBackground)
    View searchBackground;

    private View view;
    private Unbinder unbinder;
    /**
     * Holds the current query: set from the arguments, replaced by onSearchAction, and read by
     * startSearch and onSearchAll.
     */
    private String searchInput;
    // url of the next page, advanced after every loaded page
    private String nextPageUrl;

    /**
     * Hands the current query to the search-all screen through the hosting activity, which must be
     * a SearchDiaryActivity or the cast fails.
     */
    @OnClick(R.id.toolbar_searchAll)
    void onSearchAll() {
        ((SearchDiaryActivity) getActivity()).changeActivity(new SearchAllActivity(), "FRAGMENT_INPUT_KEY", 0, searchInput, null);
    }

    /**
     * Returns to the loading state before searching again, and closes the soft keyboard so it does
     * not cover the results.
     */
    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        searchRecyclerView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        ViewUtil.closeSoftKey(getActivity());
        startSearch();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_diaries, container, false);

        // Injection must come before attachView below, or presenter is still null; binding also
        // comes first so callbacks find the views in place.
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        logInGoogleAnalytics(this.getClass().getSimpleName());
        // Switches the status bar to the accent colour while this screen shows; onDestroyView
        // restores the primary dark colour.
        changeStatusBarColor(R.color.colorAccentDark);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.SEARCH_DIARY, (SearchDiaryActivity) getActivity());
        // Without arguments the query stays null, the search handler is not created, and
        // startSearch sends no request.
        if (getArguments() != null) {
            searchInput = getArguments().getString("ITEM_STRING");
            searchView.setSearchText(searchInput);

            new FloatingSearchHandler(this, searchView, searchBackground, FloatingSearchHandler.SearchViewModel.SHOW, ((SearchDiaryActivity) getActivity()).drawerLayout);
        }

        /** Analytics */
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, this.getClass().getSimpleName());
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        startSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
        changeStatusBarColor(R.color.colorPrimaryDark);
    }

    private void changeStatusBarColor(int color) {
        // setStatusBarColor exists only from Lollipop on, so older devices keep their status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getActivity().getResources().getColor(color));
        }
    }

    /**
     * Logs the query as an analytics event even when no request follows.
     */
    @Override
    public void startSearch() {
        ((BaseActivity) getActivity()).getGoogleAnalytics().setScreenName(this.getClass().getSimpleName());
        ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder()
                .setCategory(this.getClass().getSimpleName())
                .set("Search input in Diaries", searchInput).build());

        // With no connection the no-network state shows. A null or empty query sends nothing and
        // leaves the current views as they are.
        if (!NetworkUtil.checkNetConnection(getActivity()))
            noNetwork();
        else if (searchInput != null && !searchInput.equals(""))
            presenter.getSearchInDiaries(searchInput, String.valueOf(43));
    }

    /**
     * Uses the same layout as onErrorResponse but with the no-network message; the retry button
     * reruns startSearch.
     */
    @Override
    public void noNetwork() {
        alarmText.setText(getText(R.string.noNetworkText));
        searchRecyclerView.setVisibility(View.GONE);
        searchCount.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse() {
        alarmText.setText(getText(R.string.errorResponseText));
        searchRecyclerView.setVisibility(View.GONE);
        searchCount.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the layout manager and adapter for every first page, so results of an earlier query
     * are discarded rather than appended.
     */
    @Override
    public void initList(List<Record> recordList, String nextPage, int search_count) {
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchCount.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        // A count of 37, for example, shows as "37 " followed by the counter string.
        searchCount.setText((search_count + " " + getActivity().getString(R.string.search_counter)));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        searchRecyclerView.setLayoutManager(mLayoutManager);
        searchRecyclerView.setAdapter(new SearchDiariesAdapter(getActivity(), recordList));
        nextPageUrl = nextPage;

        // Endless paging is attached only when the first page has at least 12 records; a shorter
        // first page is taken to be the whole result. It replaces an earlier search's listener.
        if (recordList.size() >= 12)
            searchRecyclerView.setOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // A null nextPage (JSON null reads as the text "null") means this is the last
                    // page, so scrolling to the end loads nothing more.
                    if (nextPageUrl != null && !nextPageUrl.equals("null")) {
                        // Shown here and hidden again in updateList, even when the new page comes
                        // back null.
                        updateProgressBar.setVisibility(View.VISIBLE);
                        presenter.updateDiaryList(nextPageUrl);
                    }
                }
            });
    }

    @Override
    public void updateList(List<Record> newRecordList, String nextPage) {
        // A null list leaves both the adapter and nextPageUrl unchanged, but the progress bar is
        // still hidden below.
        if (newRecordList != null) {
            ((SearchDiariesAdapter) searchRecyclerView.getAdapter()).updateList(newRecordList);
            // Advanced only after the page is appended, so the next load-more asks for the page
            // after it.
            nextPageUrl = nextPage;
        }
        updateProgressBar.setVisibility(View.GONE);
    }

    /**
     * Unlike noNetwork and onErrorResponse, this state hides the retry button as well.
     */
    @Override
    public void onNullResponse() {
        alarmText.setText(getText(R.string.nullResponseText));
        searchCount.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
    }

    @Override
    public void onSearchButtonClick() {
        // Focuses the floating search view so a new query can be typed.
        searchView.setSearchFocused(true);
    }

    @Override
    public void onSearchAction(String input) {
        // The new query replaces the old one before searching, so onSearchAll and a later retry
        // use it too.
        searchInput = input;
        startSearch();
    }
}
