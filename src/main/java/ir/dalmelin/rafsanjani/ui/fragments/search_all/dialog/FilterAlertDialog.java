/*
 * Runs the search filter dialog for content types, a date range and categories, committing the
 * chosen values to the static SearchConstants state on submit before the fragment reruns its
 * search. The constructor injects and attaches the presenter, binds the views, restores the saved
 * filters into them, requests categories and shows the dialog. Pending edits live in the
 * m-prefixed fields, which start from the statics. The types array and categories list are the
 * same objects as the statics, so edits to them take effect at once; the dates reach the statics
 * only on submit or on a remove click. Each remove button resets one filter group and redraws it.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.constants.SearchConstants;
import ir.dalmelin.rafsanjani.data.model.Category;
import ir.dalmelin.rafsanjani.data.model.PeriodTime;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.customviews.SearchFilterCheckBox;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllFragment;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.adapter.FilterCategoryAdapter;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;
import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Alert dialog for choosing the search filters (types, dates and categories)
 */
public class FilterAlertDialog implements FilterAlertDialogMvpView {
    @Inject
    FilterAlertDialogPresenter presenter;
    /**
     * Index order matches mSelectedTypes: 0 pdf, 1 image, 2 sound, 3 video; slot 4 of that array
     * belongs to the isDocument switch.
     */
    @BindViews({R.id.type_pdf, R.id.type_image, R.id.type_sound, R.id.type_video})
    SearchFilterCheckBox[] typeItems;

    @BindView(R.id.type_doc)
    ImageView docImage;
    @BindView(R.id.filter_date_from_picker)
    PersianTextView fromPicker;
    @BindView(R.id.filter_date_to_picker)
    PersianTextView toPicker;
    @BindView(R.id.isDocument)
    Switch isDocument;
    @BindView(R.id.filter_periodTimes_spinner)
    Spinner periodTimeSpinner;
    @BindView(R.id.filter_category_listView)
    RecyclerView categoryListView;
    private List<Category> categoryList = new ArrayList<>();
    private PersianCalendar mFromDateCalendar = SearchConstants.fromDateInCalendar;
    private PersianCalendar mToDateCalendar = SearchConstants.toDateInCalendar;
    private int mSpinnerItemSelected = SearchConstants.spinnerItemSelected;
    /**
     * Five flags: the first four for the type checkboxes and the last for the document switch.
     */
    private boolean[] mSelectedTypes = SearchConstants.selectedTypes;
    public List<String> mSearchCategories = SearchConstants.searchCategories;




    private final ApplicationComponent applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();
    private final AlertDialog baseDialog;
    private Activity activity;
    private SearchAllFragment searchAllFragment;




    /**
     * Order matters here. Injection must come before attachView, or presenter is still null.
     * Binding must come before any init call touches a view, and before categories load, since
     * initCategoriesList fills categoryListView. The dialog is shown inside the constructor, so
     * building one displays it.
     */
    public FilterAlertDialog(final View alertView, final Activity activity, SearchAllFragment searchAllFragment) {
        applicationComponent.inject(this);

        this.activity = activity;
        this.searchAllFragment = searchAllFragment;
        presenter.attachView(this);


        ButterKnife.bind(this, alertView);

        initTypes();
        initDate();
        getPeriodTimes();
        getCategories();


        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(alertView);


        baseDialog = builder.create();
        baseDialog.show();

        // A fresh LayoutParams has width MATCH_PARENT, so the dialog fills the screen width while
        // its height wraps the content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();


        baseDialog.getWindow().setLayout(params.width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.filter_date_from_picker)
    void onFromPicker() {
        // The picker opens at the last submitted date from SearchConstants, not at a date picked
        // but not yet submitted.
        onDatePicker(FromTo.FROM, SearchConstants.fromDateInCalendar);
    }

    @OnClick(R.id.filter_date_to_picker)
    void onToPicker() {
        onDatePicker(FromTo.TO, SearchConstants.toDateInCalendar);
    }

    @OnClick(R.id.filter_type_remove)
    void onRemoveTypeFilter() {
        // Both names get the same new array, which keeps field and static shared. The static must
        // be reset first, because isDocumentEnabledChange reads it and will then uncheck and
        // disable the switch.
        SearchConstants.selectedTypes =
                mSelectedTypes = new boolean[]{false, false, false, false, false};
        isDocumentEnabledChange();
        initTypes();
    }

    @OnClick(R.id.filter_date_remove)
    void onRemoveDateFilter() {
        mFromDateCalendar = null;
        SearchConstants.fromDateInCalendar = null;
        mToDateCalendar = null;
        SearchConstants.toDateInCalendar = null;
        SearchConstants.spinnerItemSelected = 0;
        // With both dates null, initDate shows the empty-date text in both pickers.
        initDate();
    }

    @OnClick(R.id.filter_content_remove)
    void onRemoveContentFilter() {
        SearchConstants.searchCategories.clear();
        mSearchCategories.clear();
        // No adapter is set yet if the categories have not loaded.
        if (categoryListView.getAdapter() != null)
            categoryListView.getAdapter().notifyDataSetChanged();

    }

    @OnClick(R.id.search_filter_removeAll)
    void onRemoveAllFilter() {
        onRemoveTypeFilter();
        onRemoveDateFilter();
        onRemoveContentFilter();
    }

    @OnClick(R.id.search_filter_submit)
    void onSubmitFilter() {
        // A start later than the end moves the end up to the start, so a range of the 10th to the
        // 3rd is submitted as the 10th to the 10th.
        if (mFromDateCalendar != null && mToDateCalendar != null && mFromDateCalendar.getTimeInMillis() > mToDateCalendar.getTimeInMillis())
            mToDateCalendar = mFromDateCalendar;

        SearchConstants.fromDateInCalendar = mFromDateCalendar;
        SearchConstants.toDateInCalendar = mToDateCalendar;
        SearchConstants.spinnerItemSelected = mSpinnerItemSelected;
        SearchConstants.selectedTypes = mSelectedTypes;
        SearchConstants.searchCategories = mSearchCategories;


        // The statics are set before startSearch so the search reads the new filters; the dialog
        // closes only afterwards.
        searchAllFragment.startSearch();

        baseDialog.dismiss();
    }


    private void initTypes() {
        // setActive restores each checkbox from its saved flag before initCheckBox hands it this
        // dialog.
        typeItems[0].setActive(mSelectedTypes[0]);
        typeItems[1].setActive(mSelectedTypes[1]);
        typeItems[2].setActive(mSelectedTypes[2]);
        typeItems[3].setActive(mSelectedTypes[3]);
        typeItems[0].initCheckBox(this);
        typeItems[1].initCheckBox(this);
        typeItems[2].initCheckBox(this);
        typeItems[3].initCheckBox(this);
        isDocumentEnabledChange();

        // The listener is attached after setChecked, so restoring the saved value does not run it
        // and the document icon is not reloaded here.
        isDocument.setChecked(mSelectedTypes[4]);
        isDocument.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Writes straight into the shared types array, then swaps the document icon to its
                // on or off drawable.
                mSelectedTypes[4] = isChecked;
                if (isChecked) {
                    Picasso.with(activity).load(R.drawable.ic_filter_document_true).into(docImage);
                } else
                    Picasso.with(activity).load(R.drawable.ic_filter_document_false).into(docImage);
            }
        });
    }


    private void initDate() {
        // A date shows as day, month name and year with Persian digits, or as the null-date string
        // when unset.
        if (mFromDateCalendar == null)
            fromPicker.setText(activity.getResources().getString(R.string.search_filter_date_null));
        else
            fromPicker.setText(PersianNumbersUtil.changeNumberToPersian(mFromDateCalendar.getPersianDay() + " "
                    + mFromDateCalendar.getPersianMonthName() + " " + mFromDateCalendar.getPersianYear()));

        if (mToDateCalendar == null)
            toPicker.setText(activity.getResources().getString(R.string.search_filter_date_null));
        else
            toPicker.setText(PersianNumbersUtil.changeNumberToPersian(mToDateCalendar.getPersianDay() + " "
                    + mToDateCalendar.getPersianMonthName() + " " + mToDateCalendar.getPersianYear()));

        initPeriodTimes();
    }


    private List<PeriodTime> initPeriodTimes() {
        List<PeriodTime> periodTimes = new ArrayList<>();

        return null;
    }

    enum FromTo {
        FROM, TO
    }


    @Override
    public void isDocumentEnabledChange() {
        // The document switch is usable only while at least one of the four types is set in the
        // static array. Otherwise it is unchecked, which through its listener sets flag 4 to false
        // if it was on, and then disabled.
        if (SearchConstants.selectedTypes[0] ||
                SearchConstants.selectedTypes[1] ||
                SearchConstants.selectedTypes[2] ||
                SearchConstants.selectedTypes[3]
                ) {
            isDocument.setEnabled(true);
        } else {
            isDocument.setChecked(false);
            isDocument.setEnabled(false);
        }
    }

    @Override
    public void getPeriodTimes() {

    }

    @Override
    public void initPeriodTimesList(List<String> periodTimeList) {

    }

    @Override
    public void getCategories() {
        // Without a connection the request is skipped and no adapter is set, a case
        // onRemoveContentFilter allows for.
        if (!NetworkUtil.checkNetConnection(activity)) {
            noNetwork();
        } else {
            presenter.getCategories();
        }

    }

    @Override
    public void initCategoriesList(List<Category> categoryList) {
        this.categoryList = categoryList;
        // Four columns; the adapter gets this dialog so that taps edit mSearchCategories.
        categoryListView.setLayoutManager(new GridLayoutManager(activity, 4));
        categoryListView.setAdapter(new FilterCategoryAdapter(activity, categoryList, this));
    }

    @Override
    public void noNetwork() {

    }


    /**
     * Years below 1313 cannot be picked; both fonts are read from assets each time a picker opens.
     */
    private void onDatePicker(final FromTo fromTo, final PersianCalendar firstPC) {
        new PersianDatePickerDialog(activity)
                .setInitDate(firstPC)
                .setPositiveButtonString(activity.getString(R.string.choice))
                .setNegativeButton(activity.getString(R.string.cancel))
                .setTodayButton(activity.getString(R.string.today))
                .setTodayButtonVisible(true)
                .setMaxYear(-1)
                .setMinYear(1313)
                .setActionTextColor(activity.getResources().getColor(R.color.colorPrimary))
                .setTypeFace(Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans.ttf"))
                .setBoldTypeFace(Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans_Bold.ttf"))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar, boolean isYearRemove, boolean isMonthRemove, boolean isDayRemove) {
                        // fromTo picks which label and pending field receive the date; neither
                        // reaches SearchConstants until submit.
                        switch (fromTo) {
                            case FROM:
                                fromPicker.setText(PersianNumbersUtil.changeNumberToPersian(persianCalendar.getPersianDay() + " "
                                        + persianCalendar.getPersianMonthName() + " " + persianCalendar.getPersianYear()));
                                mFromDateCalendar = persianCalendar;
                                break;
                            case TO:
                                toPicker.setText(PersianNumbersUtil.changeNumberToPersian(persianCalendar.getPersianDay() + " "
                                        + persianCalendar.getPersianMonthName() + " " + persianCalendar.getPersianYear()));
                                // The stored end date is shifted slightly past the chosen moment
                                long millis = persianCalendar.getTimeInMillis() + 86400L;
                                // A new calendar is built for the end date, while the start keeps
                                // the picker's own object.
                                mToDateCalendar = new PersianCalendar(millis);
                                break;
                        }
                    }

                    @Override
                    public void onDismissed() {

                    }
                }).

                show();
    }

}
