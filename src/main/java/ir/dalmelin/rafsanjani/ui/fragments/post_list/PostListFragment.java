/*
 * Shows a scrolling list of posts of one of two kinds, chosen by the "FRAGMENT_INPUT_KEY"
 * argument, under a collapsing header image. onCreateView injects the presenter, binds the views,
 * attaches itself to the presenter, logs an analytics screen view and calls start. start sets the
 * title and header, then either shows the no-network state or asks the presenter for the list. The
 * presenter answers through initList, onNullResponse or onErrorResponse, and each of these shows
 * one layout by toggling the list, spinner, message and retry button.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.animation.ToolbarTitleAlphaAnimation;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.adapter.PostListAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class PostListFragment extends BaseFragment implements PostListMvpView, AppBarLayout.OnOffsetChangedListener {

    /**
     * ButterKnife binds these views in onCreateView and the unbinder sets them to null in
     * onDestroyView, so they may only be touched between those two calls.
     */
    @BindView(R.id.post_header)
    ImageView header;
    @BindView(R.id.post_listView)
    RecyclerView postListView;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.post_collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.post_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.headerTitle)
    PersianBoldTextView headerTitle;

    @Inject
    PostListPresenter presenter;

    private String titleText;
    private View view;
    /**
     * Defaults to the empty string, so when no arguments were passed the switch in start matches
     * no case and the title and header are left untouched.
     */
    private String view_type = "";
    private Unbinder unbinder;

    public PostListFragment() {
    }

    /**
     * Goes back to the loading layout, with only the progress bar visible, before running the
     * whole load again.
     */
    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        postListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_post_list, container, false);
        // Injection has to come before attachView because the presenter field stays null until
        // then.
        applicationComponent().inject(this);
        // Binding must come before start and the state methods, since they all write to the bound
        // views; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // init presenter
        presenter.attachView(this);
        // init fragment type
        if (getArguments() != null)
            view_type = getArguments().getString("FRAGMENT_INPUT_KEY");

        // init google analytic
        ((BaseActivity) getActivity()).getGoogleAnalytics().setScreenName(getClass().getSimpleName());
        ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.ScreenViewBuilder().set("Type", String.valueOf(view_type)).build());

        appBarLayout.addOnOffsetChangedListener(this);


        // Called here rather than in onViewCreated so that titleText is already set when
        // onViewCreated passes it to the toolbar.
        start();

        // changing color of tab
        initTabColor();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a RecyclerListActivity, or this cast throws
        // ClassCastException.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (RecyclerListActivity) getActivity());
        getToolbar().setToolbarTitle(titleText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, and the presenter's callbacks reach this fragment only
        // while getMvpView() returns non-null.
        unbinder.unbind();
        presenter.detachView();
    }

    private void initTabColor() {
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorPrimary));
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void start() {
        // init fragment data
        switch (view_type) {
            case "FRAGMENT_DECISION":
                titleText = getActivity().getString(R.string.hashemi_decisions);
                Picasso.with(getActivity()).load(R.drawable.hashemi_decision).fit().centerCrop().into(header);
                break;
            case "FRAGMENT_VIEWPOINTS":
                titleText = getActivity().getString(R.string.hashemi_viewpoints);
                Picasso.with(getActivity()).load(R.drawable.hashemi_viewpoints).fit().centerCrop().into(header);
                break;

        }
        // getting the post list from server
        if (!NetworkUtil.checkNetConnection(getActivity()))
            noNetwork();
        else
            presenter.getPostList(getArguments().getString("FRAGMENT_INPUT_KEY"));
    }

    @Override
    public void noNetwork() {
        alarmText.setText(getText(R.string.noNetworkText));
        postListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse() {
        alarmText.setText(getText(R.string.errorResponseText));
        postListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initList(List<Post> postList) {
        // A null list shows the empty message in place of the list.
        if (postList == null) {
            onNullResponse();
            return;
        }
        // init views
        postListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        // add data to recyclerview
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        postListView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) postListView.getItemAnimator()).setSupportsChangeAnimations(false);
        postListView.setAdapter(new PostListAdapter(getActivity(), postList, getArguments().getString("FRAGMENT_INPUT_KEY")));
    }

    @Override
    public void onNullResponse() {
        alarmText.setText(getText(R.string.nullResponseText));
        postListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        // An empty or missing list is a final answer, so unlike the error states no retry button
        // is offered.
        tryAgainButton.setVisibility(View.GONE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fraction of the app bar scrolled away: verticalOffset is 0 when fully expanded and
        // negative while collapsing, so with a 300 px range an offset of -150 gives 0.5 and full
        // collapse gives 1.0.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

        ToolbarTitleAlphaAnimation.init().startAnimation(getToolbar().getToolbarTitle(), headerTitle, percentage);

    }
}
