/*
 * Shows a three-column grid of books under a collapsing header, with two sort choices and a search
 * box. onCreateView injects and attaches the presenter, then starts a publish-date load.
 * startSearch hides the list, shows the loading spinner, and then either shows the no-network
 * state or asks the presenter for a list. The presenter answers through initList, updateList,
 * onNullResponse or onErrorResponse, and each of these decides which of the list, spinner, message
 * and retry button is shown. nextPageUrl is shared by initList, updateList and the scroll listener
 * that asks for more pages.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.analytics.HitBuilders;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.animation.ToolbarTitleAlphaAnimation;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.EndlessRecyclerViewScrollListener;
import ir.dalmelin.rafsanjani.ui.base.handler.FloatingSearchHandler;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.SortFilterRadio;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.adapter.BookListAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class BookListFragment extends BaseFragment implements BookListMvpView, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.book_collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.headerTitle)
    PersianBoldTextView headerTitle;
    @BindView(R.id.book_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.book_header)
    ImageView header;
    @BindView(R.id.sortFilterView)
    SortFilterRadio sortFilterRadio;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @BindView(R.id.book_listView)
    RecyclerView bookListView;
    @BindView(R.id.floating_search_view)
    FloatingSearchView searchView;
    @BindView(R.id.searchViewBackground)
    View searchBackground;

    /**
     * Null until onCreateView runs the component's inject call, so nothing may use it before that
     * point.
     */
    @Inject
    BookListPresenter presenter;
    private Unbinder unbinder;
    private View view;
    /**
     * Null until onSearchAction stores the submitted text; startSearch asks the presenter for a
     * list only while this is null.
     */
    private String searchInput = null;
    /**
     * Link of the page to load next, replaced by each page that arrives.
     */
    private String nextPageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field as well as returned, so the same inflated hierarchy is the one bound
        // below.
        view = inflater.inflate(R.layout.fragment_book_list, container, false);
        // Must run before attachView two lines down, because presenter is still null until
        // injection fills it.
        applicationComponent().inject(this);
        // Binding comes before any use of the annotated view fields, which are all null until
        // here.
        unbinder = ButterKnife.bind(this, view);
        // Attached before startSearch below, so the presenter has a view to deliver the first
        // response to.
        presenter.attachView(this);
        ((BaseActivity) getActivity()).getGoogleAnalytics().setScreenName(this.getClass().getSimpleName());
        ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.ScreenViewBuilder().build());
        // Makes onOffsetChanged fire while the header collapses, which fades the toolbar title.
        appBarLayout.addOnOffsetChangedListener(this);
        Picasso.with(getActivity()).load(R.drawable.header_books).fit().centerCrop().into(header);
        // Labels go newest first, and onSortListListener maps 1 to publishDate and 2 to visited,
        // so item 1 is selected to match the publish-date load that starts below.
        sortFilterRadio.initialize(BookListFragment.this,
                new String[]{getResources().getString(R.string.sort_newest), getResources().getString(R.string.sort_popular)},
                getResources().getColor(R.color.colorPrimary));
        sortFilterRadio.selectItem(1);
        initTabColor();
        // The first load always uses publish-date order, whatever sort item was chosen before the
        // view was recreated.
        startSearch(UrlConstants.SortingItem.publishDate);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.BOOK_LIST, (RecyclerListActivity) getActivity());
        getToolbar().setToolbarTitle(headerTitle.getText().toString());
        // No reference is kept to the handler; it starts in its hidden mode and is tied to the
        // activity's drawer layout.
        new FloatingSearchHandler(BookListFragment.this, searchView, searchBackground, FloatingSearchHandler.SearchViewModel.HIDDEN, ((RecyclerListActivity) getActivity()).drawerLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; a second unbind of the same binding throws
        // IllegalStateException.
        unbinder.unbind();
        presenter.detachView();
    }

    /**
     * Sets the colours the collapsing layout shows over the header and status bar once it is
     * collapsed.
     */
    private void initTabColor() {
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorPrimary));
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public void onSearchButtonClick() {

    }

    @Override
    public void onSearchAction(String input) {
        searchInput = input;
        startSearch(UrlConstants.SortingItem.publishDate);
        sortFilterRadio.selectItem(1);
    }

    @Override
    public void startSearch(UrlConstants.SortingItem sortingItem) {
        bookListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        // A missing connection is caught before any request is made, and the no-network message
        // with its retry button is shown instead.
        if (!NetworkUtil.checkNetConnection(getActivity())) {
            noNetwork();
        } else if (searchInput == null) {
            presenter.getBookList(sortingItem);
        }
    }

    @Override
    public void noNetwork() {
        alarmText.setText(getText(R.string.noNetworkText));
        bookListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
        sortFilterRadio.setClickable(true);
    }

    @Override
    public void onErrorResponse() {
        // Same layout as noNetwork; only the message text differs.
        alarmText.setText(getText(R.string.errorResponseText));
        bookListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
        sortFilterRadio.setClickable(true);
    }

    @Override
    public void initList(List<Book> bookList, String next_page) {
        nextPageUrl = next_page;
        bookListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        // Three columns laid out top to bottom; the endless-scroll listener below is tied to this
        // manager.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        bookListView.setLayoutManager(mLayoutManager);
        // Endless paging is only hooked up when the first page has at least 10 books; a shorter
        // first page never loads more. Each call replaces the listener of the list before.
        if (bookList.size() >= 10) {
            bookListView.setOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // A null next-page URL, or the text "null" the server's JSON null becomes, means
                    // there is no further page, so scrolling to the end does nothing.
                    if (nextPageUrl != null && !"null".equals(nextPageUrl)) {
                        updateProgressBar.setVisibility(View.VISIBLE);
                        presenter.updateList(nextPageUrl);
                    }
                }
            });
        }
        ((SimpleItemAnimator) bookListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A new adapter drops whatever the list showed before, for example when the user switches
        // sort.
        bookListView.setAdapter(new BookListAdapter(getActivity(), bookList));
        // Sort choices are disabled when a sort is picked and enabled again once its list, or its
        // failure or empty state, arrives.
        sortFilterRadio.setClickable(true);
    }

    @Override
    public void updateList(List<Book> newBookList, String next_page) {
        if (newBookList != null) {
            nextPageUrl = next_page;
            ((BookListAdapter) bookListView.getAdapter()).updateList(newBookList);
        }
        updateProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNullResponse() {
        alarmText.setText(getText(R.string.nullResponseText));
        bookListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
        sortFilterRadio.setClickable(true);
    }

    @Override
    public void onSortListListener(int sortItem) {
        switch (sortItem) {
            case 1:
                sortFilterRadio.setClickable(false);
                this.startSearch(UrlConstants.SortingItem.publishDate);
                sortFilterRadio.selectItem(1);
                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder()
                        .setCategory(BookListFragment.this.getClass().getSimpleName())
                        .setAction(UrlConstants.SortingItem.publishDate.name())
                        .build());
                break;
            case 2:
                sortFilterRadio.setClickable(false);
                this.startSearch(UrlConstants.SortingItem.visited);
                sortFilterRadio.selectItem(2);
                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder()
                        .setCategory(BookListFragment.this.getClass().getSimpleName())
                        .setAction(UrlConstants.SortingItem.visited.name())
                        .build());
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        ToolbarTitleAlphaAnimation.init().startAnimation(getToolbar().getToolbarTitle(), headerTitle, percentage);
    }
}
