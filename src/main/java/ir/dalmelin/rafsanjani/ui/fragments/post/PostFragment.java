/*
 * Shows one post on a detail screen by switching among four panels: the content, a loading
 * spinner, an alarm text and a try-again button. onCreateView injects the presenter, binds the
 * views and attaches itself. When the arguments carry ITEM_ID, it requests the post. The presenter
 * answers through initPost or onErrorResponse, and no connection short-circuits to noNetwork.
 * onDestroyView unbinds the views and detaches the presenter.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.parser.URLImageParser;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;
import ir.dalmelin.rafsanjani.utils.ViewUtil;

import javax.inject.Inject;

public class PostFragment extends BaseFragment implements PostMvpView {


    @Inject
    PostPresenter presenter;
    /**
     * Stays 0 when there are no arguments, and the analytics hit then reports Post_ID as "0".
     */
    private int post_id = 0;
    @BindView(R.id.diary_collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.diary_header)
    ImageView headerImage;
    @BindView(R.id.diary_place)
    PersianTextView postPlace;
    @BindView(R.id.icon_place)
    ImageView placeIcon;
    @BindView(R.id.diary_date)
    PersianTextView postDate;
    @BindView(R.id.icon_date)
    ImageView dateIcon;
    @BindView(R.id.record_id)
    PersianTextView recordId;
    @BindView(R.id.category_label)
    PersianBoldTextView categoryLabel;
    @BindView(R.id.diary_title)
    PersianBoldTextView postTitle;
    @BindView(R.id.diary_subtitle)
    PersianBoldTextView postSubtitle;
    @BindView(R.id.diary_summary)
    PersianTextView postSummary;
    @BindView(R.id.diary_text)
    PersianTextView postText;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        // Switches to the loading state before refetching; if the device is still offline,
        // startGetPost replaces this at once with the no-network state.
        recordContent.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        ViewUtil.closeSoftKey(getActivity());

        startGetPost();
    }

    private View view;

    @BindView(R.id.record_content)
    LinearLayout recordContent;

    @BindViews({R.id.slides_pdf, R.id.slides_image, R.id.slides_audio, R.id.slides_video})
    RelativeLayout[] attachmentsLayout;


    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_record, container, false);
        // Must come before attachView, since presenter is null until injection fills it.
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        // Without arguments no request is made. The Retrofit call is asynchronous, so the setup
        // below finishes before initPost can run.
        if (getArguments() != null) {
            post_id = getArguments().getInt("ITEM_ID");
            startGetPost();
        }

        initTabColor();

        // The four attachment panels and the category label start hidden, and this class never
        // shows them again.
        attachmentsLayout[0].setVisibility(View.GONE);
        attachmentsLayout[1].setVisibility(View.GONE);
        attachmentsLayout[2].setVisibility(View.GONE);
        attachmentsLayout[3].setVisibility(View.GONE);
        categoryLabel.setVisibility(View.GONE);

        ((BaseActivity) getActivity()).getGoogleAnalytics().setScreenName(getClass().getSimpleName());
        ((BaseActivity) getActivity()).getGoogleAnalytics().send(
                new HitBuilders.ScreenViewBuilder()
                        .set("Post_ID", String.valueOf(post_id)).build());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs a DetailActivity host, or the cast throws.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (DetailActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null, so the presenter is detached right away.
        unbinder.unbind();
        presenter.detachView();
    }


    private void initTabColor() {
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorAccentDark));
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public void startGetPost() {
        // No request is sent while offline; noNetwork is the only error state without a try-again
        // button.
        if (!NetworkUtil.checkNetConnection(getActivity())) {
            noNetwork();
        } else
            presenter.getPostById(post_id);
    }

    @Override
    public void noNetwork() {
        recordContent.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.noNetworkText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
    }

    @Override
    public void onErrorResponse() {
        recordContent.setVisibility(View.GONE);
        // Shown both for transport failures and for replies that fail to parse, with try-again
        // enabled.
        alarmText.setText(getString(R.string.nullResponseText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPost(Post post) {
        recordContent.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        // The postponed enter transition is resumed on success and on error alike, so a failed
        // image load does not leave it waiting.
        Picasso.with(getActivity()).load(post.getCropped_image()).fit().centerInside()
                .placeholder(R.drawable.skeleton_squre).
                into(headerImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }

                    @Override
                    public void onError() {
                        ActivityCompat.startPostponedEnterTransition(getActivity());

                    }
                });

        // dateIcon is only ever made visible here, never hidden, while postDate below is set even
        // when the date is null.
        if (post.getPublished_at() != null)
            dateIcon.setVisibility(View.VISIBLE);

        placeIcon.setVisibility(View.GONE);
        // The label, a space and the id are joined before conversion, so id 42 appears in Persian
        // digits after the label.
        recordId.setText(PersianNumbersUtil.changeNumberToPersian(getString(R.string.recordIdText) + " " + String.valueOf(post.getId())));
        postDate.setText(PersianNumbersUtil.changeNumberToPersian(post.getPublished_at()));
        if (post.getTitle() != null)
            postTitle.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(post.getTitle())));
        if (post.getBody() != null) {
            // Unlike the other fields, the body keeps its digits as sent and is parsed with an
            // image getter built on postText for inline img tags.
            Html.ImageGetter urlImageParser = new URLImageParser(postText, getActivity());
            Spanned htmlTextDecoded = Html.fromHtml(post.getBody(), urlImageParser, null);
            postText.setText(htmlTextDecoded);
        }
        postSubtitle.setVisibility(View.GONE);
        // A null or empty excerpt hides the summary; otherwise the summary is shown, so both
        // outcomes set its visibility.
        if (post.getExcerpt() == null || post.getExcerpt().equals(""))
            postSummary.setVisibility(View.GONE);
        else {
            postSummary.setVisibility(View.VISIBLE);
            postSummary.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(post.getExcerpt())));
        }
    }

    @Override
    public void onNullResponse() {
        recordContent.setVisibility(View.GONE);
        // Same panel layout as onErrorResponse, but with the null-record message.
        alarmText.setText(getString(R.string.nullResponseRecordText));
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }


}
