/*
 * Builds the home tab: a horizontal slider, a tag strip and three horizontal lists of diaries,
 * books and galleries, plus image buttons and "more" links that open list or search screens
 * through MainActivity.changeActivity. onCreateView injects the presenter, binds the views,
 * attaches itself as the presenter's view and then asks the presenter for tags, diaries, books and
 * galleries. The presenter answers through the init callbacks. Each content list owns one index in
 * alarmTexts, tryAgainButtons and loadingProgressBars, and switches between a list state, an
 * empty-message state and an error state with a retry button.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.data.model.Tag;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseTabFragment;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.fragments.home.adapter.HomeBooksAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.home.adapter.HomeDiaryAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.home.adapter.HomeGalleryAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.home.adapter.HomeSliderAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.home.adapter.HomeTagListAdapter;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class HomeFragment extends BaseTabFragment implements HomeMvpView {

    @BindView(R.id.slider)
    MultiSnapRecyclerView slider;

    @BindView(R.id.diary_date)
    PersianTextView diaryDate;

    /**
     * Every navigation handler casts the host activity to MainActivity, so this fragment works
     * only inside it. The key string picks the screen to open, and the id is 0 because no item is
     * selected.
     */
    @OnClick(R.id.familyButton)
    void onFamilyButton() {
        ((MainActivity) getActivity()).changeActivity(new RecyclerListActivity(), "FRAGMENT_FAMILY", 0, null , null);
    }

    @OnClick(R.id.timelineButton)
    void onTimelineButton() {
        ((MainActivity) getActivity()).changeActivity(new RecyclerListActivity(), "FRAGMENT_TIMELINE", 0, null , null);
    }

    @OnClick(R.id.research_quran)
    void onResearchQuran() {
        ((MainActivity) getActivity()).changeActivity(new SearchAllActivity(), "RESEARCH_QURAN", 0, null , null);
    }

    @OnClick(R.id.diary_more)
    void onDiaryMore() {
        ((MainActivity) getActivity()).changeActivity(new RecyclerListActivity(), "FRAGMENT_DAILY_DIARIES", 0, null , null);
    }

    @OnClick(R.id.books_more)
    void onBooksMore() {
        ((MainActivity) getActivity()).changeActivity(new RecyclerListActivity(), "FRAGMENT_BOOK", 0, null , null);
    }

    @OnClick(R.id.gallery_more)
    void onGalleryMore() {
        ((MainActivity) getActivity()).changeActivity(new RecyclerListActivity(), "FRAGMENT_GALLERY",0 , null , null);
    }

    @BindView(R.id.tag_ListView)
    RecyclerView tagListView;

    @BindView(R.id.diary_listView)
    RecyclerView diaryListView;

    @BindView(R.id.books_listView)
    RecyclerView booksListView;

    @BindView(R.id.gallery_listView)
    RecyclerView galleryListView;

    @BindView(R.id.home_footer)
    PersianTextView textFooter;

    @BindView(R.id.buttonsLayout)
    LinearLayout buttonsLayout;

    @BindView(R.id.familyButton)
    ImageButton familyButton;

    @BindView(R.id.timelineButton)
    ImageButton timelineButton;

    @BindView(R.id.research_quran)
    ImageButton researchQuran;

    /**
     * The order of ids fixes the index the init methods use: 0 for diaries, 1 for books, 2 for
     * galleries. The two arrays below follow the same order.
     */
    @BindViews({R.id.diary_alarmText, R.id.book_alarmText, R.id.gallery_alarmText})
    PersianBoldTextView[] alarmTexts;

    @BindViews({R.id.diary_tryAgain, R.id.book_tryAgain, R.id.gallery_tryAgain})
    Button[] tryAgainButtons;

    @BindViews({R.id.diary_loadingProgressBar, R.id.book_loadingProgressBar, R.id.gallery_loadingProgressBar})
    ProgressBar[] loadingProgressBars;

    /**
     * Filled during applicationComponent().inject(this); it is package-private so the injector can
     * assign it.
     */
    @Inject
    HomePresenter presenter;

    /**
     * Inflated root, returned from onCreateView.
     */
    private View view;
    /**
     * Handle from ButterKnife.bind, released in onDestroyView to drop the view references.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Injection comes first so that presenter is set before attachView and before the data
        // requests below.
        applicationComponent().inject(this);
        // Binding precedes every presenter call, because the callbacks write to the bound views.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        logInGoogleAnalytics(this.getClass().getSimpleName());

        // All five lists scroll sideways, and each needs a layout manager before it can lay out
        // items.
        slider.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        tagListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        diaryListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        booksListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        galleryListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        initSlider();
        // These calls only start loading; results arrive later through initTagList,
        // initDiariesList, initBooksList and initGalleryList.
        presenter.getImportantTags();
        presenter.getDailyDiaries();
        presenter.getImportantBooks();
        presenter.getGalleries();
        // initButtons reads the window metrics through getActivity(), which is already attached
        // while onCreateView runs.
        initButtons();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the views are gone; the presenter is detached right
        // after.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches the presenter when the fragment leaves its activity; in the normal lifecycle
        // this follows onDestroyView, so detachView is reached from both methods.
        presenter.detachView();
    }

    @Override
    public void noNetwork() {

    }


    @Override
    public void initSlider() {
        slider.setAdapter(new HomeSliderAdapter(getActivity()));
        // Opens the slider on the item at index 2, the third one, rather than the first.
        slider.scrollToPosition(2);
    }

    @Override
    public void initTagList(List<Tag> tagList) {
        // Each call creates a new adapter, replacing any earlier one.
        tagListView.setAdapter(new HomeTagListAdapter(getActivity(), tagList));
    }

    @Override
    public void initDiariesList(boolean status, String date, List<Record> recordList) {
        // status separates a successful response from a failed one. On success, an empty list
        // shows the empty-response message with no retry button, and a non-empty list shows the
        // records and the date.
        if (status) {
            if (recordList.size() > 0) {
                diaryListView.setVisibility(View.VISIBLE);
                loadingProgressBars[0].setVisibility(View.GONE);
                alarmTexts[0].setVisibility(View.GONE);
                tryAgainButtons[0].setVisibility(View.GONE);

                // The date is shown only when there are records.
                diaryDate.setText(PersianNumbersUtil.changeNumberToPersian(date));
                diaryListView.setAdapter(new HomeDiaryAdapter(getActivity(), recordList));
            } else {
                alarmTexts[0].setText(getText(R.string.nullResponseText));
                diaryListView.setVisibility(View.GONE);
                loadingProgressBars[0].setVisibility(View.GONE);
                alarmTexts[0].setVisibility(View.VISIBLE);
                tryAgainButtons[0].setVisibility(View.GONE);
            }
        } else {
            // On failure the slot shows the error text and a retry button. The retry listener asks
            // for the diaries again and puts the slot back into the loading state until the next
            // callback.
            alarmTexts[0].setText(getText(R.string.errorResponseText));
            diaryListView.setVisibility(View.GONE);
            loadingProgressBars[0].setVisibility(View.GONE);
            alarmTexts[0].setVisibility(View.VISIBLE);
            tryAgainButtons[0].setVisibility(View.VISIBLE);
            tryAgainButtons[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request goes out before the spinner is shown; the callback that ends the
                    // loading state arrives later.
                    presenter.getDailyDiaries();
                    diaryListView.setVisibility(View.GONE);
                    loadingProgressBars[0].setVisibility(View.VISIBLE);
                    alarmTexts[0].setVisibility(View.GONE);
                    tryAgainButtons[0].setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    public void initButtons() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = getResources().getDisplayMetrics().density;
        // The screen width in dp, halved and divided by 1.6, gives the row height; for example,
        // 1080 px at density 3 is 360 dp, and 360 / 2 / 1.6 = 112.5 dp.
        float dpHeight = (outMetrics.widthPixels / density) / 2 / 1.6f;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonsLayout.getLayoutParams();
        // Converts back to pixels with the same metrics: 112.5 dp at density 3 is 337.5, truncated
        // to 337 px, so the height is about the width in pixels divided by 3.2.
        int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpHeight, getResources().getDisplayMetrics());
        // The height is written into the params object that the layout already holds.
        params.height = height;


        // Uses a radius of 10 and a margin of 10 pixels here, unlike the dp-based radius in the
        // gallery adapter.
        Picasso.with(getActivity()).load(R.drawable.hashemi_family).fit().centerCrop().transform(new RoundedCornersTransformation(10, 10)).into(familyButton);
        Picasso.with(getActivity()).load(R.drawable.hashemi_historian).fit().centerCrop().transform(new RoundedCornersTransformation(10, 10)).into(timelineButton);

        ViewGroup.LayoutParams params_research = researchQuran.getLayoutParams();
        int height_research = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpHeight, getResources().getDisplayMetrics());
        // The research button gets the same height as the button row.
        params_research.height = height_research;

        Picasso.with(getActivity()).load(R.drawable.research_quran).fit().centerCrop().transform(new RoundedCornersTransformation(10, 10)).into(researchQuran);
    }

    @Override
    public void initBooksList(boolean status, List<Book> bookList) {
        // Same three states as the diary list, using index 1 and without a date.
        if (status) {
            if (bookList.size() > 0) {
                booksListView.setVisibility(View.VISIBLE);
                loadingProgressBars[1].setVisibility(View.GONE);
                alarmTexts[1].setVisibility(View.GONE);
                tryAgainButtons[1].setVisibility(View.GONE);
                booksListView.setAdapter(new HomeBooksAdapter(getActivity(), bookList));
            } else {
                alarmTexts[1].setText(getText(R.string.nullResponseText));
                booksListView.setVisibility(View.GONE);
                loadingProgressBars[1].setVisibility(View.GONE);
                alarmTexts[1].setVisibility(View.VISIBLE);
                tryAgainButtons[1].setVisibility(View.GONE);
            }
        } else {
            alarmTexts[1].setText(getText(R.string.errorResponseText));
            booksListView.setVisibility(View.GONE);
            loadingProgressBars[1].setVisibility(View.GONE);
            alarmTexts[1].setVisibility(View.VISIBLE);
            tryAgainButtons[1].setVisibility(View.VISIBLE);
            tryAgainButtons[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks for the books again and puts index 1 into the loading state.
                    presenter.getImportantBooks();
                    booksListView.setVisibility(View.GONE);
                    loadingProgressBars[1].setVisibility(View.VISIBLE);
                    alarmTexts[1].setVisibility(View.GONE);
                    tryAgainButtons[1].setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void initGalleryList(boolean status, List<Gallery> galleryList) {
        // Same three states, using index 2.
        if (status) {
            if (galleryList.size() > 0) {
                galleryListView.setVisibility(View.VISIBLE);
                loadingProgressBars[2].setVisibility(View.GONE);
                alarmTexts[2].setVisibility(View.GONE);
                tryAgainButtons[2].setVisibility(View.GONE);
                galleryListView.setAdapter(new HomeGalleryAdapter(getActivity(), galleryList));
            } else {
                alarmTexts[2].setText(getText(R.string.nullResponseText));
                galleryListView.setVisibility(View.GONE);
                loadingProgressBars[2].setVisibility(View.GONE);
                alarmTexts[2].setVisibility(View.VISIBLE);
                tryAgainButtons[2].setVisibility(View.GONE);
            }
        } else {
            alarmTexts[2].setText(getText(R.string.errorResponseText));
            galleryListView.setVisibility(View.GONE);
            loadingProgressBars[2].setVisibility(View.GONE);
            alarmTexts[2].setVisibility(View.VISIBLE);
            tryAgainButtons[2].setVisibility(View.VISIBLE);
            tryAgainButtons[2].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks for the galleries again and shows the spinner at index 2.
                    presenter.getGalleries();
                    galleryListView.setVisibility(View.GONE);
                    loadingProgressBars[2].setVisibility(View.VISIBLE);
                    alarmTexts[2].setVisibility(View.GONE);
                    tryAgainButtons[2].setVisibility(View.GONE);
                }
            });
        }
    }

}
