/*
 * Shows pages of diary records under a collapsing header and drives loading through
 * DiaryListPresenter, which answers through the DiaryListMvpView methods. startSearch puts the
 * screen into a loading state and asks the presenter for one condition's records. The presenter
 * then answers with initList, noNetwork, onErrorResponse or onNullResponse, and later pages arrive
 * through updateList. currentCondition and the day, month and year fields keep the last search, so
 * try-again and each new view can repeat it. nextPageUrl links the scroll listener to the next
 * page request, and the app bar offset fades the toolbar title against the header title.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list;

import android.graphics.Typeface;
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

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.analytics.HitBuilders;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;
import ir.dalmelin.rafsanjani.ui.animation.ToolbarTitleAlphaAnimation;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.EndlessRecyclerViewScrollListener;
import ir.dalmelin.rafsanjani.ui.base.handler.FloatingSearchHandler;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.adapter.DiaryListAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.adapter.DiaryListTagAdapter;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;
import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialogForDiaries;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.List;

import javax.inject.Inject;

public class DiaryListFragment extends BaseFragment implements DiaryListMvpView, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.record_header)
    ImageView header;
    @BindView(R.id.record_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.record_collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText)
    PersianBoldTextView alarmText;
    @BindView(R.id.tryAgain)
    Button tryAgainButton;
    @BindView(R.id.record_listView)
    RecyclerView recordListView;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.record_tagList)
    RecyclerView tagList;
    @BindView(R.id.headerTitle)
    PersianBoldTextView headerTitle;
    @BindView(R.id.floating_search_view)
    FloatingSearchView searchView;
    @BindView(R.id.searchViewBackground)
    View searchBackground;

    @Inject
    DiaryListPresenter presenter;

    private View view;
    private Unbinder unbinder;

    private String titleText;
    // url of the next page, advanced after every loaded page
    private String nextPageUrl;

    /**
     * Any of the three may be null when the date picker removes that part, and they are passed on
     * unchanged to getDiariesInDate.
     */
    private Integer dayInt, monthInt, yearInt;
    /**
     * Read by onViewCreated and onTryAgain; only the date picker changes it, to IN_DATE.
     */
    private DiaryCondition currentCondition = DiaryCondition.DAILY_DIARIES;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built and the presenter attached on every creation, a restore included.
        view = inflater.inflate(R.layout.fragment_diary_list, container, false);
        // inject must come before attachView, because the presenter field is null until injection
        // fills it.
        applicationComponent().inject(this);
        presenter.attachView(this);
        // The bound views, appBarLayout included, are null until this bind, so the listener, image
        // load and title below must follow it.
        unbinder = ButterKnife.bind(this, view);
        appBarLayout.addOnOffsetChangedListener(this);

        logInGoogleAnalytics(getClass().getSimpleName());

        Picasso.with(getActivity()).load(R.drawable.header_diaries).fit().centerCrop().into(header);

        initTabColor();
        // On a first creation titleText is still null; startSearch, called from onViewCreated,
        // sets the real title.
        headerTitle.setText(titleText);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both the toolbar mode and the drawer lookup below cast the host to RecyclerListActivity.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DIARY_LIST, (RecyclerListActivity) getActivity());
        getToolbar().setToolbarTitle(titleText);

        new FloatingSearchHandler(this, searchView, searchBackground, FloatingSearchHandler.SearchViewModel.HIDDEN, ((RecyclerListActivity) getActivity()).drawerLayout);
        // Loading restarts every time the view is created, using whichever condition was last
        // searched.
        startSearch(currentCondition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view, and detachView pairs with attachView in onCreateView.
        unbinder.unbind();
        presenter.detachView();
    }

    private void initTabColor() {
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorAccent));
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void startSearch(DiaryCondition condition) {
        // Each search first shows only the loading spinner and hides the list, tags, paging
        // spinner and error widgets until the presenter answers.
        recordListView.setVisibility(View.GONE);
        updateProgressBar.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        tagList.setVisibility(View.GONE);
        // A fresh horizontal layout manager is set on each search, before the tag adapter for the
        // condition is attached.
        tagList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        switch (condition) {
            case DAILY_DIARIES:
                tagList.setAdapter(new DiaryListTagAdapter(getActivity(), DiaryCondition.DAILY_DIARIES));
                // The title is set on both header and toolbar before the presenter call, so the
                // analytics event that follows records this title as its action.
                titleText = getActivity().getResources().getString(R.string.todayInHistory);
                headerTitle.setText(titleText);
                getToolbar().setToolbarTitle(titleText);
                presenter.getDailyDiaries();

                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder().setCategory(getClass().getSimpleName()).setAction(titleText).build());
                break;
            // IMPORTANT and POPULAR only send an analytics event, whose action is whatever
            // titleText the previous search left.
            case IMPORTANT:
                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder().setCategory(getClass().getSimpleName()).setAction(titleText).build());
                break;
            case POPULAR:
                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder().setCategory(getClass().getSimpleName()).setAction(titleText).build());
                break;
            case IN_DATE:
                tagList.setAdapter(new DiaryListTagAdapter(getActivity(), DiaryCondition.IN_DATE));
                titleText = getActivity().getResources().getString(R.string.InHistory);
                headerTitle.setText(titleText);
                getToolbar().setToolbarTitle(titleText);
                // Null date parts reach the presenter as they are. The analytics field joins them
                // as year/month/day, so a removed day yields a value such as 1390/5/null.
                presenter.getDiariesInDate(dayInt, monthInt, yearInt);

                ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder().setCategory(getClass().getSimpleName()).setAction(titleText).set("تاریخ", yearInt + "/" + monthInt + "/" + dayInt).build());
                break;
        }
    }

    @Override
    public void noNetwork() {
        // Network failures and error responses share this layout: spinners and list are hidden,
        // and the message and try-again button are shown.
        alarmText.setText(getText(R.string.noNetworkText));
        recordListView.setVisibility(View.GONE);
        updateProgressBar.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse() {
        // Same layout as noNetwork; only the message text differs.
        alarmText.setText(getText(R.string.errorResponseText));
        recordListView.setVisibility(View.GONE);
        updateProgressBar.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateList(List<Record> newRecordList, final String nextPage) {

        // A null page leaves both the adapter and nextPageUrl as they were, but the paging spinner
        // is hidden either way. The cast assumes initList has already set a DiaryListAdapter.
        if (newRecordList != null) {
            ((DiaryListAdapter) recordListView.getAdapter()).updateList(newRecordList);
            nextPageUrl = nextPage;
        }

        updateProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void initList(List<Record> recordList, String date, final String nextPage) {
        // When the presenter supplies a date, header and toolbar show the title with the converted
        // date on a second line.
        if (date != null) {
            headerTitle.setText(titleText + "\n" + PersianNumbersUtil.changeNumberToPersian(date));
            getToolbar().setToolbarTitle(titleText + "\n" + PersianNumbersUtil.changeNumberToPersian(date));
        }

        recordListView.setVisibility(View.VISIBLE);
        updateProgressBar.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The item animator's change cross-fade is turned off before the adapter is set.
        recordListView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) recordListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Each initList replaces the adapter with one over the new records, so a new search drops
        // pages loaded earlier.
        recordListView.setAdapter(new DiaryListAdapter(getActivity(), recordList));
        nextPageUrl = nextPage;

        // Endless scrolling is attached only when the first page holds at least 12 records; a
        // first page of 11 or fewer never asks for more.
        if (recordList.size() >= 12) {
            recordListView.setOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // A null next-page value (JSON null reads as the text "null") means there are
                    // no more pages, so scrolling to the end does nothing.
                    if (nextPageUrl != null && !nextPageUrl.equals("null")) {
                        updateProgressBar.setVisibility(View.VISIBLE);
                        // The paging spinner shown here is hidden again in updateList.
                        presenter.updateSearchList(nextPageUrl);
                    }
                }
            });
        }
    }

    @Override
    public void onNullResponse() {
        // Unlike the failure views, an empty answer shows its message without a try-again button.
        alarmText.setText(getText(R.string.nullResponseText));
        recordListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
    }

    @Override
    public void onSearchButtonClick() {
        searchView.setSearchFocused(true);
    }

    /**
     * Hands the typed text to SearchDiaryActivity through the host's changeActivity, with 0 as the
     * id and no shared view.
     */
    @Override
    public void onSearchAction(String input) {
        ((RecyclerListActivity) getActivity()).changeActivity(new SearchDiaryActivity(), "FRAGMENT_RECORD", 0, input, null);
    }

    @Override
    public void onCalendarClick() {
        // Opens the date picker in the app's fonts and colors; picking a date starts an IN_DATE
        // search.
        new PersianDatePickerDialogForDiaries(getActivity())
                .setPositiveButtonString(getString(R.string.choice))
                .setNegativeButton(getString(R.string.cancel))
                .setTodayButton(getString(R.string.today))
                .setTodayButtonVisible(true)
                .setMaxYear(-1)
                .setMinYear(1300)
                .setActionTextColor(getResources().getColor(R.color.colorPrimary))
                .setTypeFace(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRAN_Sans.ttf"))
                .setBoldTypeFace(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRAN_Sans_Bold.ttf"))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar, boolean isYearRemove, boolean isMonthRemove, boolean isDayRemove) {
                        dayInt = persianCalendar.getPersianDay();
                        monthInt = persianCalendar.getPersianMonth();
                        yearInt = persianCalendar.getPersianYear();

                        // The picker reports which parts the user removed, and those become null,
                        // so removing the day sends only month and year to the presenter.
                        if (isDayRemove) dayInt = null;
                        if (isMonthRemove) monthInt = null;
                        if (isYearRemove) yearInt = null;

                        // Stored before searching so that try-again and a recreated view repeat
                        // this date search with the same fields.
                        currentCondition = DiaryCondition.IN_DATE;
                        startSearch(DiaryCondition.IN_DATE);
                    }

                    @Override
                    public void onDismissed() {
                    }
                }).show();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // Fraction of the app bar collapsed: with a range of 300 and an offset of -150, abs gives
        // 150 and the percentage is 0.5, and full collapse gives 1.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

        ToolbarTitleAlphaAnimation.init().startAnimation(getToolbar().getToolbarTitle(), headerTitle, percentage);
    }

    @OnClick(R.id.tryAgain)
    public void onTryAgain() {
        // Repeats the last condition; for IN_DATE the stored day, month and year are reused.
        startSearch(currentCondition);
    }

    public enum DiaryCondition {
        DAILY_DIARIES, IMPORTANT, POPULAR, IN_DATE
    }

}
