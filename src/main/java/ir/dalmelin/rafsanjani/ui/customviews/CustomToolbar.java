/*
 * Binds toolbar controls for a given ToolbarMode and routes their clicks to the fragment or the
 * activity. INDEX mode goes through initIndexToolbarItem, which finds a floating search view in
 * the view it is given, attaches the MainActivity drawer, and hands the search callbacks to the
 * fragment. The other modes go through initToolbarItems, which looks up only that mode's controls
 * under mToolbarView. Both methods then call initClickListener with the same mode, and it relies
 * on those lookups having filled the fields. onClick dispatches every registered click by view id.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.arlib.floatingsearchview.FloatingSearchView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;

public class CustomToolbar implements View.OnClickListener {

    /**
     * Receives the back, calendar, search and family-detail actions and, in INDEX mode, supplies
     * the floating search listeners.
     */
    private BaseFragment mFragment;
    /**
     * Both init methods set this before any listener is attached, so it is in place when a drawer
     * click arrives.
     */
    private BaseActivity activity;
    /**
     * Root searched for the regular toolbar controls; INDEX mode searches the view passed to
     * initIndexToolbarItem instead.
     */
    private View mToolbarView;

    /**
     * Bound only by initIndexToolbarItem; it stays null in the other modes.
     */
    private FloatingSearchView floatingSearchView;
    private PersianBoldTextView title;
    private PersianBoldTextView leftText;
    private ImageButton drawer;
    private ImageButton searchButton;
    private ImageButton calendar;
    private RelativeLayout searchAll;
    private ImageButton back;

    /**
     * Only stores the references; no view is looked up until one of the init methods runs.
     */
    public CustomToolbar(BaseFragment fragment, View toolbarView) {
        this.mFragment = fragment;
        this.mToolbarView = toolbarView;
    }

    public void initIndexToolbarItem(ToolbarMode toolbarMode, View view, BaseActivity activity) {
        this.activity = activity;

        this.floatingSearchView = view.findViewById(R.id.floating_search_view);
        // The drawer is read from the host activity's drawerLayout field, so this path needs the
        // fragment to be hosted by MainActivity.
        this.floatingSearchView.attachNavigationDrawerToMenuButton(((MainActivity) mFragment.getActivity()).drawerLayout);
        initClickListener(toolbarMode);
    }

    public void initToolbarItems(ToolbarMode toolbarMode, BaseActivity activity) {
        this.activity = activity;

        // Each mode looks up only the controls it uses, and fields for the other controls are left
        // as they were. INDEX has no case here because it is set up by initIndexToolbarItem.
        switch (toolbarMode) {
            case DIARY_LIST:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.searchButton = mToolbarView.findViewById(R.id.toolbar_searchButton);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                this.calendar = mToolbarView.findViewById(R.id.toolbar_calendar);
                break;

            case DIARY:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                this.calendar = mToolbarView.findViewById(R.id.toolbar_calendar);
                break;

            case SEARCH_ALL:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                break;
            case SEARCH_DIARY:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.searchButton = mToolbarView.findViewById(R.id.toolbar_searchButton);
                this.searchAll = mToolbarView.findViewById(R.id.toolbar_searchAll);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                break;

            case GALLERY_LIST:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                this.searchButton = mToolbarView.findViewById(R.id.toolbar_searchButton);

                // GALLERY_LIST is the only mode that forces the title and search button visible;
                // the others keep the visibility set by the layout.
                this.title.setVisibility(View.VISIBLE);
                this.searchButton.setVisibility(View.VISIBLE);
                break;
            case BOOK_LIST:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                this.searchButton = mToolbarView.findViewById(R.id.toolbar_searchButton);
                break;
            case DEFAULT:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                break;
            case GALLERY_SLIDER:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                break;
            case FAMILY_TREE:
                this.title = mToolbarView.findViewById(R.id.toolbar_title);
                this.drawer = mToolbarView.findViewById(R.id.toolbar_drawer);
                this.back = mToolbarView.findViewById(R.id.toolbar_back);
                // leftText is looked up only in FAMILY_TREE mode.
                this.leftText = mToolbarView.findViewById(R.id.toolbar_leftText);
                break;
        }
        initClickListener(toolbarMode);
    }

    /**
     * Makes this object the click handler for the controls bound for the mode. It must run after
     * the lookup for that same mode, because every case uses its fields directly.
     */
    private void initClickListener(ToolbarMode toolbarMode) {
        switch (toolbarMode) {
            case INDEX:
                // INDEX wires the floating search view to the fragment's listener factories
                // instead of to onClick.
                this.floatingSearchView.setOnQueryChangeListener(mFragment.onFloatingQueryChangeListenerSearch());
                this.floatingSearchView.setOnSearchListener(mFragment.onFloatingSearchListener());
                this.floatingSearchView.setOnFocusChangeListener(mFragment.onFloatingFocusChangeListener());
                this.floatingSearchView.setOnMenuItemClickListener(mFragment.onFloatingMenuItemClickListener());

                break;

            case DIARY_LIST:
                this.drawer.setOnClickListener(this);
                this.searchButton.setOnClickListener(this);
                this.back.setOnClickListener(this);
                this.calendar.setOnClickListener(this);
                break;

            case DIARY:
                this.drawer.setOnClickListener(this);
                this.back.setOnClickListener(this);
                this.calendar.setOnClickListener(this);

                break;

            case SEARCH_ALL:
                this.drawer.setOnClickListener(this);
                this.back.setOnClickListener(this);
                break;
            case SEARCH_DIARY:
                this.drawer.setOnClickListener(this);
                this.back.setOnClickListener(this);
                break;

            case GALLERY_LIST:
                this.drawer.setOnClickListener(this);
                this.back.setOnClickListener(this);
                this.searchButton.setOnClickListener(this);
            // With no break, GALLERY_LIST runs on through BOOK_LIST into DEFAULT, and BOOK_LIST
            // runs into DEFAULT. Setting the same listener again on a view just replaces it with
            // this same object.
            case BOOK_LIST:
                this.drawer.setOnClickListener(this);
                this.back.setOnClickListener(this);
                this.searchButton.setOnClickListener(this);
            case DEFAULT:
                this.drawer.setOnClickListener(this);
                this.back.setOnClickListener(this);
                break;
            case GALLERY_SLIDER:
                this.back.setOnClickListener(this);
                break;
            case FAMILY_TREE:
                this.drawer.setOnClickListener(this);
                this.back.setOnClickListener(this);
                this.leftText.setOnClickListener(this);
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch depends only on the view id, not on the mode, and ids not listed here are
        // ignored.
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Back is handed to the activity's normal back handling.
                mFragment.getActivity().onBackPressed();
                break;

            case R.id.toolbar_calendar:
                mFragment.onCalendarClick();
                break;

            case R.id.toolbar_drawer:
                activity.drawerHandler();
                break;

            case R.id.toolbar_leftText:
                mFragment.onFamilyDetailClick();
                break;

            case R.id.toolbar_searchButton:
                mFragment.onSearchButtonClick();
                break;
        }
    }

    /**
     * Needs a prior initToolbarItems call to bind title; INDEX mode never binds it.
     */
    public void setToolbarTitle(String text) {
        this.title.setText(text);
    }

    /**
     * Null until initToolbarItems has run.
     */
    public PersianBoldTextView getToolbarTitle() {
        return this.title;
    }

    public PersianBoldTextView getLeftText() {
        return this.leftText;
    }

    public FloatingSearchView getFloatingSearchView() {
        return this.floatingSearchView;
    }

    /**
     * The null check makes this do nothing for a toolbar that was not set up through
     * initIndexToolbarItem.
     */
    public void setSearchText(String text) {
        if (floatingSearchView != null)
            floatingSearchView.setSearchText(text);
    }

    /**
     * INDEX is set up by initIndexToolbarItem and the other modes by initToolbarItems.
     */
    public enum ToolbarMode {
        INDEX, DEFAULT, DIARY_LIST, DIARY, SEARCH_ALL, SEARCH_DIARY, GALLERY_LIST, BOOK_LIST, GALLERY_SLIDER, FAMILY_TREE
    }
}
