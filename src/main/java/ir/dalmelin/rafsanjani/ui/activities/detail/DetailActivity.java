/*
 * Hosts one detail fragment inside the shared drawer layout. On first creation it reads
 * FRAGMENT_INPUT_KEY from the launching intent to choose the fragment and status bar style, passes
 * ITEM_ID and ITEM_STRING on as fragment arguments, and logs a select-content analytics event.
 * Dagger injection and view binding must run before the preferences and the drawer are used; the
 * binding is released in onDestroy.
 */
package ir.dalmelin.rafsanjani.ui.activities.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.post.PostFragment;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordFragment;
import ir.dalmelin.rafsanjani.ui.fragments.web_view.WebViewFragment;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    /**
     * Drawer entry passed to initDrawerLayout; it stays 0 except for the glance screen, which sets
     * 5.
     */
    private int drawerItem = 0;
    private Fragment fragmentBase;
    private Unbinder unbinder;
    @Inject
    SharedPreferencesRepository preferencesRepository;
    /**
     * Static, so other classes can read the current language code; every onCreate sets it from
     * preferences.
     */
    public static String LOCALE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the main activity layout, which provides drawer_layout and content_frame.
        setContentView(R.layout.activity_main);

        // Injection must come before the preference reads below, or preferencesRepository is still
        // null.
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this);

        // A stored value of APPLICATION is replaced with fa and written back, so the read below
        // sees fa.
        if (preferencesRepository.getString("LOCALE").equals("APPLICATION"))
            preferencesRepository.addString("LOCALE", "fa");
        LOCALE = preferencesRepository.getString("LOCALE");
        if (savedInstanceState != null) {
            // On recreation the fragment manager restores the earlier fragment itself, so no new
            // fragment is built or logged.
            getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
        } else {
            // Decision, viewpoints, news and editor quotes all open PostFragment with the same
            // setup; glance and timeline both open WebViewFragment, but only glance sets a drawer
            // item.
            switch (getIntent().getStringExtra("FRAGMENT_INPUT_KEY")) {
                case "FRAGMENT_RECORD":
                    fragmentBase = new RecordFragment();
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    break;

                case "FRAGMENT_BOOK":
                    fragmentBase = new BookDetailFragment();
                    break;

                case "FRAGMENT_GALLERY":
                    fragmentBase = new GalleryDetailFragment();
                    break;

                case "FRAGMENT_GLANCE":
                    drawerItem = 5;
                    fragmentBase = new WebViewFragment();
                    break;

                case "FRAGMENT_DECISION":
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    fragmentBase = new PostFragment();
                    break;
                case "FRAGMENT_VIEWPOINTS":
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    fragmentBase = new PostFragment();
                    break;
                case "FRAGMENT_NEWS":
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    fragmentBase = new PostFragment();
                    break;
                case "FRAGMENT_EDITOR_QUOTES":
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    fragmentBase = new PostFragment();
                    break;
                case "FRAGMENT_FAMILY":
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    fragmentBase = new FamilyDetailFragment();
                    break;
                case "FRAGMENT_TIMELINE":
                    fragmentBase = new WebViewFragment();
                    break;
            }
            Bundle bundle = new Bundle();
            // A missing ITEM_ID becomes 0 and a missing ITEM_STRING becomes null; the fragment
            // reads both from these arguments.
            bundle.putInt("ITEM_ID", getIntent().getIntExtra("ITEM_ID", 0));
            bundle.putString("ITEM_STRING", getIntent().getStringExtra("ITEM_STRING"));
            fragmentBase.setArguments(bundle);
            // replace swaps out whatever is in content_frame rather than stacking fragments.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentBase).commit();
            Bundle analyticsBundle = new Bundle();
            // The event records the fragment class name plus the same id and string passed to it;
            // e.g. a news push logs PostFragment with the pushed id.
            analyticsBundle.putString(FirebaseAnalytics.Param.CONTENT, fragmentBase.getClass().getName());
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(getIntent().getIntExtra("ITEM_ID", 0)));
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getIntent().getStringExtra("ITEM_STRING"));

            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, analyticsBundle);

        }

        // Runs after both fresh and restored creation, after binding, so drawerLayout is already
        // set.
        initDrawerLayout(drawerLayout, drawerItem);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen starts with the drawer closed.
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void drawerHandler() {
        // Toggles the start-side drawer open or closed.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else
            drawerLayout.openDrawer(Gravity.START);

    }
}
