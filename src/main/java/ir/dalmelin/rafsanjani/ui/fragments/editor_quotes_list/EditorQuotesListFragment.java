/*
 * Shows a paged list of editor quote posts with loading, error and retry states. onCreateView
 * binds the views, injects and attaches the presenter, then calls start(), which either shows the
 * no-network message or asks the presenter for the first page. The presenter answers through
 * initList, updateList, onErrorResponse or onNullResponse, and each of these switches which of the
 * list, spinner, message and retry button is visible. When the first page is long enough,
 * scrolling near its end requests the page in nextPageUrl, and each appended page replaces that
 * link.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.EndlessRecyclerViewScrollListener;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.adapter.EditorQuotesListAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

public class EditorQuotesListFragment extends BaseFragment implements EditorQuotesListMvpView {

    @Inject
    EditorQuotesListPresenter presenter;
    private View view;
    private Unbinder unbinder;
    /**
     * Link of the page to load next, replaced by each page that arrives.
     */
    private String nextPageUrl;

    @BindView(R.id.editorQuotesListView)
    RecyclerView editorQuotesListView;

    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;

    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;

    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;

    @BindView(R.id.tryAgain)
    Button tryAgainButton;

    /**
     * Resets to the loading state before retrying, so the old message and button disappear while
     * the request runs; start() then checks the network again.
     */
    @OnClick(R.id.tryAgain)
    public void onTryAgain(){
        editorQuotesListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        ViewUtil.closeSoftKey(getActivity());
        this.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_editorquotes_list, container, false);
        // Views must be bound before start(), because noNetwork() and the presenter callbacks
        // touch the bound fields; the unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);

        applicationComponent().inject(this);
        // The presenter is attached before start(), so the first request has a view to report its
        // result to.
        presenter.attachView(this);
        logInGoogleAnalytics(this.getClass().getSimpleName());

        this.start();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (RecyclerListActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void start() {
        // With no connection no request is made, and the message and retry button are shown
        // instead.
        if(!NetworkUtil.checkNetConnection(getActivity())) {
            this.noNetwork();
        } else {
            presenter.getAllEditorQuotes();
        }
    }

    @Override
    public void noNetwork() {
        alarmText.setText(getText(R.string.noNetworkText));
        editorQuotesListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse() {
        alarmText.setText(getText(R.string.errorResponseText));
        editorQuotesListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initList(List<Post> postList, final String nextPage) {
        // The scroll listener reads this field rather than the nextPage argument, so later
        // updateList calls can move it forward to the following page.
        nextPageUrl = nextPage;
        editorQuotesListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        editorQuotesListView.setLayoutManager(mLayoutManager);
        editorQuotesListView.setAdapter(new EditorQuotesListAdapter(getActivity(), postList));

        // The load-more listener is installed only when the first page has at least 12 posts; a
        // first page of 11 posts, for example, never loads more.
        if(postList.size() >= 12) {
            editorQuotesListView.setOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // Loads only when a link is present. The text "null" is also excluded, because
                    // org.json's getString turns a JSON null next_page_url into that string.
                    if (nextPageUrl != null && !"null".equals(nextPageUrl)) {
                        updateProgressBar.setVisibility(View.VISIBLE);
                        presenter.updateAllEditorQuotes(nextPageUrl);
                    }
                }
            });
        }

        ((SimpleItemAnimator) editorQuotesListView.getItemAnimator()).setSupportsChangeAnimations(false);
        editorQuotesListView.setAdapter(new EditorQuotesListAdapter(getActivity(), postList));
    }

    @Override
    public void updateList(List<Post> newPostList, final String nextPage) {
        // A null list leaves the adapter and nextPageUrl unchanged, but the update spinner is
        // hidden either way.
        if(newPostList != null) {
            nextPageUrl = nextPage;
            ((EditorQuotesListAdapter) editorQuotesListView.getAdapter()).updateList(newPostList);
        }
        updateProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNullResponse() {
        alarmText.setText(getText(R.string.nullResponseText));
        editorQuotesListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        // Used when the first page parses but holds no posts; unlike the two error states, the
        // retry button stays hidden.
        tryAgainButton.setVisibility(View.GONE);
    }
}
