/*
 * Shows a paged list of news posts and switches between list, loading spinner, alarm text and
 * retry button as the presenter reports results. On view creation it injects and binds itself,
 * attaches to the presenter and asks for the first page. initList installs a fresh adapter and,
 * for a full first page, a scroll listener that requests the page at nextPageUrl. updateList
 * appends posts and advances that link, so each scroll-triggered request follows the newest link.
 * onDestroyView releases the bindings and detaches from the presenter.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list;

import android.os.Bundle;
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

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.base.BaseTabFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.EndlessRecyclerViewScrollListener;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.adapter.NewsListAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

public class NewsListFragment extends BaseTabFragment implements NewsListMvpView {

    @BindView(R.id.newsListView)
    RecyclerView newsListView;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @Inject
    NewsListPresenter presenter;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;
    private Unbinder unbinder;
    /**
     * Link of the page to load next, replaced by each page that arrives.
     */
    private String nextPageUrl;

    /**
     * Puts the screen back in its loading state and closes the keyboard before rerunning the same
     * first-page load; on success initList replaces the adapter, so the list restarts from page
     * one.
     */
    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        newsListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        ViewUtil.closeSoftKey(getActivity());
        startGetNews();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news, container, false);
        // The presenter field is filled here, so injection must come before attachView; binding
        // must come before startGetNews, which touches the bound progress bar and alarm views.
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);

        presenter.attachView(this);

        logInGoogleAnalytics(this.getClass().getSimpleName());

        // The result arrives later, through initList, onNullResponse or onErrorResponse.
        startGetNews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field to null, so no view method may run on this fragment after
        // this point.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void startGetNews() {
        // With no connection the request is never sent; noNetwork hides the retry button, so this
        // state offers no retry.
        if (!NetworkUtil.checkNetConnection(getActivity()))
            noNetwork();
        else
            presenter.getAllNews();

        // Runs in both branches; the loading spinner is left as it is until a presenter callback
        // changes it.
        updateProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void noNetwork() {
        newsListView.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.noNetworkText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
    }

    /**
     * Shares its layout with onNullResponse and differs only in the message shown; both leave the
     * retry button visible.
     */
    @Override
    public void onErrorResponse() {
        newsListView.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.nullResponseText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Each call replaces the layout manager and adapter, discarding any pages appended before.
     */
    @Override
    public void initList(List<Post> postList, final String nextPage) {
        nextPageUrl = nextPage;
        newsListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        newsListView.setLayoutManager(mLayoutManager);
        newsListView.setAdapter(new NewsListAdapter(getActivity(), postList));


        //Update News
        if (postList.size() >= 12) { // if has less than 12 post It means that its end of the pagination
            // With a first page of 11 posts no listener is attached and no later page is ever
            // requested; with 12 or more, each load-more reads whatever nextPageUrl holds at that
            // moment.
            newsListView.setOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {

                    // Skips the request when the link is missing or is the literal text "null",
                    // which marks the last page.
                    if (nextPageUrl != null && !"null".equals(nextPageUrl)) {
                        updateProgressBar.setVisibility(View.VISIBLE);
                        presenter.updateAllNews(nextPageUrl);
                    }
                }
            });
        }
    }

    @Override
    public void updateList(List<Post> newPostList, String nextPage) {
        // A null list leaves nextPageUrl unchanged, so the next scroll asks for the same link
        // again.
        if (newPostList != null) {
            nextPageUrl = nextPage;
            ((NewsListAdapter) newsListView.getAdapter()).updateList(newPostList);
        }

        // Hidden whether or not posts arrived, ending the spinner shown in onLoadMore.
        updateProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNullResponse() {
        newsListView.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.nullResponseRecordText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }
}
