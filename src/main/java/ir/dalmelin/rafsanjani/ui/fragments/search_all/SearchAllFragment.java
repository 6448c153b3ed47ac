/*
 * Runs a paged search over all records and shows the results as a list. startSearch reads the
 * query text and the filters held in static SearchConstants fields, turns them into request
 * arguments and passes them to the presenter. The presenter answers through initList, updateList,
 * noNetwork, onErrorResponse or onNullResponse, and each of these switches which of the progress
 * bars, message, retry button and list are visible. The first page replaces the adapter. If that
 * page holds at least 12 records, it also sets up an endless-scroll listener that asks the
 * presenter for nextPageUrl, and updateList appends each later page.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.analytics.HitBuilders;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.SearchConstants;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.EndlessRecyclerViewScrollListener;
import ir.dalmelin.rafsanjani.ui.base.handler.FloatingSearchHandler;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.adapter.SearchAllAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialog;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

public class SearchAllFragment extends BaseFragment implements SearchAllMvpView {

  @Inject
  SearchAllPresenter presenter;

  @BindView(R.id.loadingProgressBar)
  ProgressBar loadingProgressBar;
  @BindView(R.id.alarmText)
  PersianBoldTextView alarmText;
  @BindView(R.id.tryAgain)
  Button tryAgainButton;
  @BindView(R.id.searchCount)
  PersianTextView searchCount;
  @BindView(R.id.searchRecyclerView)
  RecyclerView searchRecyclerView;
  @BindView(R.id.updateProgressBar)
  ProgressBar updateProgressBar;
  @BindView(R.id.floating_search_view)
  FloatingSearchView searchView;
  @BindView(R.id.searchViewBackground)
  View searchBackground;

  /**
   * Query text, taken from the "ITEM_STRING" argument and replaced on each search action; it stays
   * null when the fragment gets no arguments.
   */
  private String searchInput;
  /**
   * Category preset from the arguments, where 0 means none; only a nonzero value becomes a
   * category filter.
   */
  private int inputFilter;
  private Unbinder unbinder;
  private View view;
  // url of the next result page, advanced after every loaded page
  private String nextPageUrl;
  /**
   * The listener now attached to the list, kept so initList can remove it before adding a new one;
   * otherwise several listeners would each request the next page.
   */
  private EndlessRecyclerViewScrollListener scrollListener;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_search_all, container, false);
    // Injection has to run before attachView, because the presenter field is empty until it does,
    // and binding has to run before any view field is used.
    applicationComponent().inject(this);
    unbinder = ButterKnife.bind(this, view);
    presenter.attachView(this);

    logInGoogleAnalytics(this.getClass().getSimpleName());

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host activity is cast to SearchAllActivity here and again below, so any other host
    // throws ClassCastException.
    getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.SEARCH_ALL, (SearchAllActivity)getActivity());
    if (getArguments() != null) {
      searchInput = getArguments().getString("ITEM_STRING");
      inputFilter = getArguments().getInt(SearchConstants.input_filter, 0);
      searchView.setSearchText(searchInput);
    }
    new FloatingSearchHandler(this, searchView, searchBackground, FloatingSearchHandler.SearchViewModel.SHOW, ((SearchAllActivity)getActivity()).drawerLayout);
    // Filters left in the shared SearchConstants state by another search screen are cleared, so
    // this screen starts with none but its preset category; a view rebuilt after a rotation keeps
    // the user's filters.
    if (savedInstanceState == null) {
      SearchConstants.resetAllFilters();
      // The category is stored as text, so an inputFilter of 7 adds "7".
      if (inputFilter != 0) {
        SearchConstants.searchCategories.add("" + inputFilter);
      }
    }
    // The first search runs on every view creation, including after a rotation, using whatever
    // filters SearchConstants holds.
    startSearch();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding sets every bound view field to null, so no view may be touched after this line.
    unbinder.unbind();
    // Each presenter callback checks getMvpView() for null before calling the view, so replies
    // that arrive after this point do not reach the fragment.
    presenter.detachView();
    // Filters live in static state; clearing them when the screen goes stops them leaking into
    // the next search screen. A rotation keeps them.
    if (!getActivity().isChangingConfigurations())
      SearchConstants.resetAllFilters();
  }

  @OnClick(R.id.toolbar_searchFilter) public void onSearchFilter(){
    new FilterAlertDialog(this.getLayoutInflater().inflate(R.layout.layout_search_filter, null), getActivity(), this);
  }

  @OnClick(R.id.tryAgain) public void onTryAgain(){
    startSearch();
  }

  @Override
  public void startSearch() {
    ((BaseActivity)getActivity()).getGoogleAnalytics().setScreenName(getClass().getSimpleName());
    ((BaseActivity)getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder().setCategory(getClass().getSimpleName()).set("Search input", searchInput).build());
    // Loading state: the list and messages are hidden and the spinner is shown; the result count
    // keeps its previous visibility.
    searchRecyclerView.setVisibility(View.GONE);
    loadingProgressBar.setVisibility(View.VISIBLE);
    alarmText.setVisibility(View.GONE);
    tryAgainButton.setVisibility(View.GONE);
    ViewUtil.closeSoftKey(getActivity());
    // When offline, no request is sent and noNetwork shows the retry button.
    if (!NetworkUtil.checkNetConnection(getActivity())) {
      noNetwork();
    } else {
        Long from = null, to = null;
        // Dates go from milliseconds to seconds, so 1500000000000 becomes 1500000000; a date not
        // chosen stays null and is passed on as null.
        if (SearchConstants.fromDateInCalendar != null) from = SearchConstants.fromDateInCalendar.getTimeInMillis() / 1000;
        if (SearchConstants.toDateInCalendar != null) to = SearchConstants.toDateInCalendar.getTimeInMillis() / 1000;
        // The filter stays null when no type is selected; otherwise it is a comma-joined list in
        // index order 0 pdf, 1 image, 2 audio, 3 video, 4 document. For example,
        // {true,false,true,false,false} gives pdf + "," + audio, and indices above 4 are ignored.
        String filter = null;
        for (int i = 0; i < SearchConstants.selectedTypes.length; i++) {
          if (SearchConstants.selectedTypes[i]) {
            switch (i) {
              case 0:
                // Only the first selected type starts the text without a leading comma.
                if (filter == null) {
                  filter = "";
                } else {
                  filter += ",";
                }
                filter += SearchConstants.SearchTypes.pdf;
                break;
              case 1:
                if (filter == null) {
                  filter = "";
                } else {
                  filter += ",";
                }
                filter += SearchConstants.SearchTypes.image;
                break;
              case 2:
                if (filter == null) {
                  filter = "";
                } else {
                  filter += ",";
                }
                filter += SearchConstants.SearchTypes.audio;
                break;
              case 3:
                if (filter == null) {
                  filter = "";
                } else {
                  filter += ",";
                }
                filter += SearchConstants.SearchTypes.video;
                break;
              case 4:
                if (filter == null) {
                  filter = "";
                } else {
                  filter += ",";
                }
                filter += SearchConstants.SearchTypes.document;
                break;
            }
          }
        }
        presenter.getSearchInAll(searchInput, SearchConstants.getSearchCategories(), from, to,
            filter);
    }
    // The request is asynchronous, so this runs before any reply arrives.
    updateProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void noNetwork() {
    // Network and error states look the same and both offer retry; the empty-result state below
    // hides retry.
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

  @Override public void initList(final List<Record> recordList, final String nextPage, int search_count) {
    // A new layout manager and adapter are built on every call, so a new search replaces the
    // earlier results and scroll position.
    searchRecyclerView.setVisibility(View.VISIBLE);
    searchCount.setVisibility(View.VISIBLE);
    loadingProgressBar.setVisibility(View.GONE);
    alarmText.setVisibility(View.GONE);
    tryAgainButton.setVisibility(View.GONE);
    // The count shown is the server's "total", not the size of this page, so a total of 40 shows
    // "40 " followed by the counter text.
    searchCount.setText(search_count + " " + getActivity().getString(R.string.search_counter));
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
    searchRecyclerView.setLayoutManager(mLayoutManager);
    searchRecyclerView.setAdapter(new SearchAllAdapter(getActivity(), recordList));
    nextPageUrl = nextPage;
    if (scrollListener != null) {
      searchRecyclerView.removeOnScrollListener(scrollListener);
      scrollListener = null;
    }
    // 12 equals the page size the presenter requests; a shorter first page means there are no more
    // pages, so no listener is attached.
    if (recordList.size() >= 12) {
      scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
        @Override public void onLoadMore(int page, int totalItemsCount) {
          // A null next-page url (JSON null reads as the text "null") marks the last page, so
          // scrolling stops loading.
          if (nextPageUrl != null && !nextPageUrl.equals("null")) {
            // The bar stays visible until updateList hides it.
            updateProgressBar.setVisibility(View.VISIBLE);
            presenter.updateSearchList(nextPageUrl);
          }
        }
      };
      searchRecyclerView.addOnScrollListener(scrollListener);
    }
  }

  @Override public void updateList(List<Record> newRecordList, String nextPage) {
    // A null list marks a failed page load: the adapter is left as it is and nextPageUrl is kept,
    // so the next scroll retries the same url.
    if (newRecordList != null) {
      ((SearchAllAdapter)searchRecyclerView.getAdapter()).updateList(newRecordList);
      nextPageUrl = nextPage;
    }
    updateProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void onNullResponse() {
    // Empty-result state, used when the first page has no records.
    alarmText.setText(getText(R.string.nullResponseText));
    searchRecyclerView.setVisibility(View.GONE);
    searchCount.setVisibility(View.GONE);
    loadingProgressBar.setVisibility(View.GONE);
    alarmText.setVisibility(View.VISIBLE);
    tryAgainButton.setVisibility(View.GONE);
  }

  @Override public void onSearchButtonClick() {
    searchView.setSearchFocused(true);
  }

  @Override public void onSearchAction(String input){
    ViewUtil.closeSoftKey(getActivity());
    // The new query replaces the old one, and startSearch reloads from the first page.
    searchInput = input;
    startSearch();
  }
}
