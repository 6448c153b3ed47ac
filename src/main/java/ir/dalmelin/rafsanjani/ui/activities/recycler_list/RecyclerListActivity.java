/*
 * Hosts one list screen inside the shared drawer layout, picked by the launching intent's
 * "FRAGMENT_INPUT_KEY" string extra. On a fresh start, onCreate maps that key to a fragment, a
 * drawer item index and, for some keys, a status bar mode. It then puts the fragment in
 * content_frame and logs a Firebase SELECT_CONTENT event with the fragment's class name. Injection
 * and view binding run right after setContentView, so drawerLayout is bound before
 * initDrawerLayout, onResume and drawerHandler use it.
 */
package ir.dalmelin.rafsanjani.ui.activities.recycler_list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.EditorQuotesListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.message.MessageFragment;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.timeline.TimelineFragment;

import javax.inject.Inject;

public class RecyclerListActivity extends BaseActivity {
    @Inject
    SharedPreferencesRepository preferencesRepository;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    private Unbinder unbinder;
    /**
     * Index handed to initDrawerLayout. It stays 0 after a restore and for any key that no case
     * sets, because only the fresh-start switch assigns it.
     */
    private int drawerItem = 0;
    /**
     * The fragment built for the intent key; it is assigned only in the fresh-start branch.
     */
    private Fragment fragmentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        applicationComponent().inject(this);
        // ButterKnife looks up R.id.drawer_layout in the layout inflated above, so this must
        // follow setContentView. The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // After recreation the fragment manager re-attaches the fragments it saved. No new
        // fragment is built here and no analytics event is logged again.
        if (savedInstanceState != null) {
            //Restore the fragment's instance
            getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
        } else {
            // Arguments bundle; only the two PostListFragment cases fill it.
            Bundle bundle = new Bundle();
            // The drawer item differs per screen, e.g. 8 for daily diaries and 11 for books.
            switch (getIntent().getStringExtra("FRAGMENT_INPUT_KEY")) {
                case "FRAGMENT_DAILY_DIARIES":
                    drawerItem = 8;
                    fragmentBase = new DiaryListFragment();
                    // Diaries, books, decisions and viewpoints use statusBar_noLimit and the
                    // gallery uses statusBar_normal. The four cases from editor quotes on never
                    // call changeStatusBar.
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    break;
                case "FRAGMENT_BOOK":
                    drawerItem = 11;
                    fragmentBase = new BookListFragment();
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    break;
                case "FRAGMENT_GALLERY":
                    drawerItem = 13;
                    fragmentBase = new GalleryListFragment();
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_normal);
                    break;
                // Decisions and viewpoints share PostListFragment. The key is passed on as the
                // fragment's own "FRAGMENT_INPUT_KEY" argument, so one class serves both.
                case "FRAGMENT_DECISION":
                    drawerItem = 6;
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    fragmentBase = new PostListFragment();
                    bundle.putString("FRAGMENT_INPUT_KEY", "FRAGMENT_DECISION");
                    fragmentBase.setArguments(bundle);
                    break;
                case "FRAGMENT_VIEWPOINTS":
                    drawerItem = 7;
                    changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);
                    fragmentBase = new PostListFragment();
                    bundle.putString("FRAGMENT_INPUT_KEY", "FRAGMENT_VIEWPOINTS");
                    fragmentBase.setArguments(bundle);
                    break;
                // The last four keys set only the drawer item and a fragment, with no arguments.
                case "FRAGMENT_EDITOR_QUOTES":
                    drawerItem = 2;
                    fragmentBase = new EditorQuotesListFragment();
                    break;
                case "FRAGMENT_TIMELINE":
                    drawerItem = 9;
                    fragmentBase = new TimelineFragment();
                    break;
                case "FRAGMENT_FAMILY":
                    drawerItem = 10;
                    fragmentBase = new FamilyFragment();
                    break;
                case "FRAGMENT_MESSAGE":
                    drawerItem = 4;
                    fragmentBase = new MessageFragment();
                    break;
                default:
                    break;
            }
            // replace drops whatever fragment content_frame held before adding this one.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentBase).commit();
            Bundle fireBaseBundle = new Bundle();
            // The fully qualified class name goes in as CONTENT, so the decision and viewpoint
            // screens log the same value.
            fireBaseBundle.putString(FirebaseAnalytics.Param.CONTENT, fragmentBase.getClass().getName());
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, fireBaseBundle);
        }
        // Runs on both fresh start and restore; after a restore drawerItem is still 0.
        initDrawerLayout(drawerLayout, drawerItem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Close drawer if its open!
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void drawerHandler() {
        // Open and close drawer
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

}
