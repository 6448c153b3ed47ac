/*
 * Displays one book fetched through BookDetailPresenter and switches among three view states: a
 * loading spinner, the book content, and an alarm text with a retry button. onCreateView injects
 * the presenter, binds the views and attaches itself to the presenter before it calls start, so
 * the asynchronous answer reaches a view whose fields are already bound. start checks connectivity
 * first and asks the presenter only when the device is online; offline, it goes straight to the
 * alarm state. The presenter's answer arrives later as initBook or onErrorResponse, and the
 * try-again button reruns start.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_detail;

import android.os.Bundle;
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

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import javax.inject.Inject;

/**
 * Shows one book (argument ITEM_ID): cover, title and collector, which is all the book model has.
 */
public class BookDetailFragment extends BaseFragment implements BookDetailMvpView {

    @Inject
    BookDetailPresenter presenter;
    @BindView(R.id.book_detail_content)
    View content;
    @BindView(R.id.book_detail_image)
    ImageView coverImage;
    @BindView(R.id.book_detail_title)
    PersianBoldTextView title;
    @BindView(R.id.book_detail_collector)
    PersianTextView collector;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;

    /**
     * Stays 0 when the fragment has no arguments, and the presenter is then asked for book id 0.
     */
    private int book_id = 0;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;

    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        // Puts the screen back into its loading state before retrying; the content stays hidden
        // until initBook shows it.
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_detail, container, false);
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        if (getArguments() != null)
            book_id = getArguments().getInt("ITEM_ID");
        logInGoogleAnalytics(getClass().getSimpleName());
        // Starts loading while the view is still being created; the result comes back later
        // through initBook or onErrorResponse.
        start();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host activity to be a DetailActivity; any other host throws
        // ClassCastException here.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (DetailActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields. The presenter checks getMvpView for null before each
        // callback.
        unbinder.unbind();
        presenter.detachView();
    }

    private void start() {
        // When the device is offline, no request is sent and the alarm shows the no-network text.
        if (!NetworkUtil.checkNetConnection(getActivity()))
            showAlarm(R.string.noNetworkText);
        else
            presenter.getBook(book_id);
    }

    /**
     * Used by both the offline path and the error path: it hides the content and the spinner, then
     * shows the message and the retry button.
     */
    private void showAlarm(int text) {
        content.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setText(getString(text));
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse() {
        showAlarm(R.string.errorResponseText);
    }

    @Override
    public void initBook(Book book) {
        // The toolbar gets the raw title, while the title view below gets the same text after
        // changeNumberToPersian.
        getToolbar().setToolbarTitle(book.getTitle());
        content.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        // Picasso shows the skeleton placeholder until the cover has loaded, then fits the cover
        // inside the view's bounds.
        Picasso.with(getActivity()).load(book.getCover_path()).fit().centerInside()
                .placeholder(R.drawable.skeleton_book).into(coverImage);
        title.setText(PersianNumbersUtil.changeNumberToPersian(book.getTitle()));
        collector.setText(PersianNumbersUtil.changeNumberToPersian(book.getCollector()));
    }
}
