/*
 * Shows the slides of one gallery in a two-column staggered grid, switching between a loader, an
 * alarm text with a retry button, and the list. onCreateView reads the gallery id from the
 * arguments, attaches itself to the injected presenter and asks it for the gallery sized to the
 * screen width. The presenter then calls back initGallery, onErrorResponse or onNullResponse. The
 * retry button repeats the same request, and onDestroyView releases the view bindings and detaches
 * from the presenter.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.adapter.ImageListAdapter;

import javax.inject.Inject;

public class GalleryDetailFragment extends BaseFragment implements GalleryDetailMvpView {

    @Inject
    GalleryDetailPresenter presenter;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @BindView(R.id.image_listView)
    RecyclerView imageListView;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;

    /**
     * Stays 0 when the fragment has no arguments; in that case no request is sent, but analytics
     * still reports a gallery_id of 0.
     */
    private int gallery_id = 0;

    private View view;
    private Unbinder unbinder;

    public GalleryDetailFragment() {
    }

    /**
     * Shows the loader and asks again for the same gallery at the same sizes.
     */
    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        // Cover width is the full screen width and slide width is half of it, matching the two
        // grid columns; on a 1080 px wide screen the request asks for 1080 and 540.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        presenter.getGallery(gallery_id, displaymetrics.widthPixels, displaymetrics.widthPixels / 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_gallery_detail, container, false);
        // Injection must come before attachView and getGallery below, since both use the presenter
        // field; attaching before the request lets the async callback find this view.
        applicationComponent().inject(this);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        if (getArguments() != null) {
            // getInt gives 0 if the creator of the fragment did not put ITEM_ID into the
            // arguments.
            gallery_id = getArguments().getInt("ITEM_ID");
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            presenter.getGallery(gallery_id, displaymetrics.widthPixels, displaymetrics.widthPixels / 2);
        }
        ((BaseActivity)getActivity()).getGoogleAnalytics().setScreenName(getClass().getSimpleName());
        ((BaseActivity)getActivity()).getGoogleAnalytics().send(
                new HitBuilders.ScreenViewBuilder()
                .set("gallery_id", String.valueOf(gallery_id))
                .build());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be a DetailActivity; any other activity throws
        // ClassCastException here.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (DetailActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views and the retry listener; detaching means later presenter
        // callbacks, which check for an attached view first, skip the UI updates.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void noNetwork() {
        alarmText.setText(getText(R.string.noNetworkText));
        imageListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reached for failed calls and for bodies that cannot be read or parsed; the retry button is
     * offered so the user can ask again.
     */
    @Override
    public void onErrorResponse() {
        alarmText.setText(getText(R.string.errorResponseText));
        imageListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initGallery(Gallery gallery, String next_page) {
        getToolbar().setToolbarTitle(gallery.getTitle());
        imageListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        getToolbar().setToolbarTitle(gallery.getTitle());
        // The 16 is in raw pixels, not dp.
        RecyclerView.ItemDecoration itemDecoration = new SpacesItemDecoration(16);
        imageListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // disable change animations
        ((SimpleItemAnimator) imageListView.getItemAnimator()).setSupportsChangeAnimations(false);
        imageListView.setAdapter(new ImageListAdapter(getActivity(), gallery.getSlides()));
        imageListView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onNullResponse() {
        // Used when the gallery parses but has an empty slide array; unlike the error states, no
        // retry button is shown.
        alarmText.setText(getText(R.string.nullResponseText));
        imageListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
    }


    /**
     * Left and right offsets of neighbouring items add up, so the columns sit 32 px apart while
     * the screen edges get 16; every item gets 16 below it, and only adapter position 0 gets 16
     * above.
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

            // Add top margin only for the first item
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = mSpace;
        }
    }

}
