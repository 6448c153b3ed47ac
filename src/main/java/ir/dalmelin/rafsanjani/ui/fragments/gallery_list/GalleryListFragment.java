/*
 * Shows a two-column grid of galleries fetched through GalleryListPresenter, with paging on scroll
 * and a two-choice sort. onCreateView injects the presenter, binds the views, attaches itself and
 * starts the first fetch. The presenter answers through the GalleryListMvpView callbacks: initList
 * builds a fresh grid for a first page, and updateList appends each later page. nextPageUrl is the
 * state shared by initList, updateList and the scroll listener. Failure and empty results swap the
 * grid for alarmText, and onTryAgain brings back the spinner and fetches again.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.EndlessRecyclerViewScrollListener;
import ir.dalmelin.rafsanjani.ui.base.handler.FloatingSearchHandler;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.SortFilterRadio;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.adapter.GalleryListAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class GalleryListFragment extends BaseFragment implements GalleryListMvpView {
    @BindView(R.id.sortFilterView)
    SortFilterRadio sortFilterRadio;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @BindView(R.id.gallery_listView)
    RecyclerView galleryListView;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.floating_search_view)
    FloatingSearchView searchView;
    @BindView(R.id.searchViewBackground)
    View searchBackground;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, and the bound
     * view fields stay null until the next onCreateView.
     */
    private Unbinder unbinder;
    private View view;
    /**
     * startSearch asks the presenter for a list only while this stays null.
     */
    private String searchInput = null;
    /**
     * Link of the page to load next, replaced by each page that arrives.
     */
    private String nextPageUrl;
    /**
     * Filled by Dagger through applicationComponent().inject in onCreateView, so it is null before
     * that call.
     */
    @Inject
    GalleryListPresenter presenter;
    /**
     * Reached from the tryAgain button through the ButterKnife binding. The grid and message are
     * hidden and the spinner shown before fetching, so if the network is still down, noNetwork
     * just swaps the message back in.
     */
    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        galleryListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        // Retry uses the sort the radio shows.
        startSearch(sortFilterRadio.getSelectedItem() == 1 ? UrlConstants.SortingItem.publishDate : UrlConstants.SortingItem.visited);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // view.
        view = inflater.inflate(R.layout.fragment_gallery_list, container, false);
        // Injection must come before attachView and startSearch below, since both use the injected
        // presenter.
        applicationComponent().inject(this);
        // Fills the @BindView fields, which every later line that touches a view depends on.
        unbinder = ButterKnife.bind(this, view);
        // Adds 8px spacing once, so reloads keep the same offsets.
        SpacesItemDecoration decoration = new SpacesItemDecoration(8);
        galleryListView.addItemDecoration(decoration);
        // Attached before the first fetch so that the presenter's callbacks have a view to reach.
        presenter.attachView(this);
        logInGoogleAnalytics(this.getClass().getSimpleName());
        // The fragment passes itself to the radio, and treats item 1 as publishDate and item 2 as
        // visited here, in onTryAgain and in the scroll listener.
        sortFilterRadio.initialize(this,new String[]{getResources().getString(R.string.sort_none),
                getResources().getString(R.string.sort_popular)},
                getResources().getColor(R.color.colorPrimary));
        // The first fetch uses the visited sort, which onSortListListener maps to item 2.
        sortFilterRadio.selectItem(2);
        startSearch(UrlConstants.SortingItem.visited);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is cast to RecyclerListActivity, so any other host activity fails with a
        // ClassCastException here.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.GALLERY_LIST,
                (RecyclerListActivity) getActivity());
        getToolbar().setToolbarTitle(getActivity().getString(R.string.imageGallery));
        // Built in HIDDEN mode with the search view, its backdrop and the activity's drawerLayout;
        // no reference to the handler is kept here.
        new FloatingSearchHandler(this, searchView, searchBackground, FloatingSearchHandler.SearchViewModel
                .HIDDEN, ((RecyclerListActivity) getActivity()).drawerLayout);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound first, then the presenter is detached, pairing the attachView made in
        // onCreateView.
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void onSearchButtonClick() {
        // Focusing the FloatingSearchView opens its search input.
        searchView.setSearchFocused(true);
    }

    @Override
    public void startSearch(UrlConstants.SortingItem sortingItem) {
        // With no connection it shows the no-network message and sends no request. Otherwise the
        // presenter fetches the first page for the sort and later calls initList, onNullResponse
        // or onErrorResponse.
        if (!NetworkUtil.checkNetConnection(getActivity()))
            noNetwork();
        else {
            if (searchInput == null) {
                presenter.getGalleryList(sortingItem);
            }
        }
    }

    @Override
    public void noNetwork() {
        // Like onErrorResponse, this shows tryAgain, giving the user a way back into onTryAgain.
        alarmText.setText(getText(R.string.noNetworkText));
        galleryListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse() {
        // Reached when the first-page request fails or its body cannot be parsed. The layout
        // matches noNetwork apart from the message.
        alarmText.setText(getText(R.string.errorResponseText));
        galleryListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }


    @Override
    public void initList(final List<Gallery> galleryList, final String next_page) {
        nextPageUrl = next_page;
        galleryListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),2, GridLayoutManager.VERTICAL, false);
        galleryListView.setLayoutManager(mLayoutManager);
        // Paging is wired only when the first page has at least 12 items. For example, a first
        // page of 8 never installs a scroll listener, so no further page is asked for.
        if (galleryList.size() >= 12){
            galleryListView.setOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                // The listener reads nextPageUrl when it fires, not when it is created, so each
                // link stored by updateList moves paging forward.
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // A null next page, or the text "null" the server's JSON null becomes, means the
                    // last page was reached, so scrolling further does nothing.
                    if(nextPageUrl != null && !"null".equals(nextPageUrl)) {
                        // Hidden again in updateList once the next page arrives.
                        updateProgressBar.setVisibility(View.VISIBLE);
                        // Both sort items request the same stored link; any other value requests
                        // nothing.
                        switch (sortFilterRadio.getSelectedItem()) {
                            case 1:
                                presenter.updateGalleryList(nextPageUrl);
                                break;
                            case 2:
                                presenter.updateGalleryList(nextPageUrl);
                                break;
                        }
                    }
                }
            });
        }
        ((SimpleItemAnimator) galleryListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with this first page; later pages reach it through its updateList.
        galleryListView.setAdapter(new GalleryListAdapter(getActivity(),galleryList));
    }

    @Override
    public void updateList(List<Gallery> newGalleryList, String next_page) {
        // A null list leaves nextPageUrl unchanged. The presenter always passes a list, even for
        // an empty page, so an empty page still updates nextPageUrl.
        if (newGalleryList != null){
            nextPageUrl = next_page;
            ((GalleryListAdapter)galleryListView.getAdapter()).updateList(newGalleryList);
        }
        // Hidden in every case, including a null list.
        updateProgressBar.setVisibility(View.GONE);
    }



    @Override
    public void onNullResponse() {
        // Shown when the first page has no items; unlike noNetwork and onErrorResponse, tryAgain
        // stays hidden.
        alarmText.setText(getText(R.string.nullResponseText));
        galleryListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
    }

    @Override
    public void onSortListListener(int sortItem) {
        switch (sortItem) {
            case 1:
                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder()
                        .setCategory(getClass().getSimpleName())
                        .setAction(UrlConstants.SortingItem.publishDate.name())
                        .build());
                startSearch(UrlConstants.SortingItem.publishDate);
                sortFilterRadio.selectItem(1);
                break;
            case 2:
                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder()
                        .setCategory(getClass().getSimpleName())
                        .setAction(UrlConstants.SortingItem.visited.name())
                        .build());
                startSearch(UrlConstants.SortingItem.visited);
                sortFilterRadio.selectItem(2);
                break;
        }
    }

    /**
     * Gives each cell mSpace pixels on the left, right and bottom. With 8, two side-by-side cells
     * end up 16 pixels apart, because each cell adds its own 8.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int mSpace;

        public SpacesItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;

            // Add top margin only for the first item to avoid double space between items
            if(parent.getChildAdapterPosition(view) == 0) {
                outRect.top = mSpace;
            }
        }
    }
}
