/*
 * Runs a paged list of editor quotes. The first page replaces the loading spinner with the list,
 * and later pages are requested as the user scrolls. nextPageUrl is the state shared by initList,
 * the scroll listener and updateList: initList sets it, the listener reads it to ask the presenter
 * for the next page, and updateList moves it forward only when a page arrives. Offline, an error
 * or an empty first page each turn the list into an alarm text; only the first two offer a retry,
 * and a retry reruns start.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes;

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
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.adapter.EditorQuotesAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Editor quotes tab of the index screen (MainActivity). It uses the news tab's layout, since both
 * are a bare paged list with the same states.
 */
public class EditorQuotesFragment extends BaseTabFragment implements EditorQuotesMvpView {

    @BindView(R.id.newsListView)
    RecyclerView editorQuotesListView;
    /**
     * A small indicator for loading later pages, kept separate from loadingProgressBar, which
     * covers the first page.
     */
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @Inject
    EditorQuotesPresenter presenter;
    /**
     * Link of the page to load next; the server sends JSON null, read as the text "null", on the
     * last page.
     */
    private String nextPageUrl;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;

    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        // Returns the screen to the first-page loading state before start runs again.
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // Attached before start so that the presenter's callbacks have a view to reach.
        presenter.attachView(this);
        logInGoogleAnalytics(getClass().getSimpleName());
        start();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    private void start() {
        // Hides any leftover page indicator, so only the first-page spinner shows while start
        // runs.
        updateProgressBar.setVisibility(View.GONE);
        // When the device is offline, no request is sent and the alarm offers a retry.
        if (!NetworkUtil.checkNetConnection(getActivity()))
            showAlarm(R.string.noNetworkText, true);
        else
            presenter.getAllEditorQuotes();
    }

    private void showAlarm(int text, boolean retry) {
        editorQuotesListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setText(getString(text));
        alarmText.setVisibility(View.VISIBLE);
        // Passing false hides the retry button; only onNullResponse passes false.
        tryAgainButton.setVisibility(retry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorResponse() {
        showAlarm(R.string.errorResponseText, true);
    }

    @Override
    public void onNullResponse() {
        showAlarm(R.string.nullResponseText, false);
    }

    @Override
    public void initList(List<Post> postList, String nextPage) {
        // For a single page, this link is the text "null", so the scroll listener set below never
        // asks for more.
        nextPageUrl = nextPage;
        editorQuotesListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        // Each initList builds a new layout manager, adapter and scroll listener, so a retry
        // replaces the old list instead of adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        editorQuotesListView.setLayoutManager(layoutManager);
        editorQuotesListView.setAdapter(new EditorQuotesAdapter(getActivity(), postList));
        // The scroll listener gets the same layout manager that the list uses.
        editorQuotesListView.setOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Both a Java null and the text "null" mean there is no further page. For example,
                // once the server sends next_page_url null, getString yields "null" and further
                // scrolling does nothing.
                if (nextPageUrl != null && !"null".equals(nextPageUrl)) {
                    updateProgressBar.setVisibility(View.VISIBLE);
                    presenter.updateAllEditorQuotes(nextPageUrl);
                }
            }
        });
    }

    /**
     * A null list means the page failed: the old link is kept so a later scroll can ask again.
     */
    @Override
    public void updateList(List<Post> newPostList, String nextPage) {
        if (newPostList != null) {
            nextPageUrl = nextPage;
            ((EditorQuotesAdapter) editorQuotesListView.getAdapter()).updateList(newPostList);
        }
        // The page indicator is hidden after both success and failure.
        updateProgressBar.setVisibility(View.GONE);
    }
}
