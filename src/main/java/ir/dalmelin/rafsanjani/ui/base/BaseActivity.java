/*
 * Base for the app's screens: it hands out the application's object graph and a tracker created on
 * first use, switches the status bar flag, wires the drawer and moves between screens.
 * initDrawerLayout gives drawer item k (index k−1 of DRAWER_ITEMS) a listener that closes the
 * drawer and, for an item other than the marked one, calls openDrawerItem(k). openDrawerItem maps
 * k to a target screen and fragment key and calls changeActivity, which packs them into the intent
 * extras that the receiving screen reads back.
 */
package ir.dalmelin.rafsanjani.ui.base;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;

/**
 * What every screen shares: the object graph, analytics, the status bar, the navigation drawer
 * and moving to another screen.
 */
public class BaseActivity extends AppCompatActivity {

    // The drawer's items, numbered from 1 in this order by the screens that mark one.
    private static final int[] DRAWER_ITEMS = {R.id.drawer_home, R.id.drawer_editor_quotes, R.id.drawer_news,
            R.id.drawer_messages, R.id.drawer_glance, R.id.drawer_decisions, R.id.drawer_viewpoints,
            R.id.drawer_daily_diaries, R.id.drawer_timeline, R.id.drawer_family, R.id.drawer_books,
            R.id.drawer_quran, R.id.drawer_gallery};

    /**
     * Created by getGoogleAnalytics on its first call and reused afterwards, so every screen log
     * from this activity goes through one tracker.
     */
    private Tracker tracker;

    public ApplicationComponent applicationComponent() {
        return RafsanjaniApplication.get(this).getComponent();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(this);
    }

    public Tracker getGoogleAnalytics() {
        if (tracker == null)
            tracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        return tracker;
    }

    /**
     * Any value other than statusBar_noLimit clears FLAG_LAYOUT_NO_LIMITS, so the window again
     * stays within the screen's bounds instead of extending under the status bar.
     */
    public void changeStatusBar(AppConstants.statusBarHandler statusBar) {
        if (statusBar == AppConstants.statusBarHandler.statusBar_noLimit)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Opens target's screen with the extras that the screens read. Opening the screen already
     * shown replaces it; a shared view makes the new screen grow out of it.
     */
    public void changeActivity(BaseActivity target, String fragmentInputKey, int itemId, String itemString,
                               View sharedView) {
        // Only target's class is used, so callers pass a bare new instance. All three extras are
        // always put, null included, so the receiving screen reads null or 0 for what was not
        // given.
        Intent intent = new Intent(this, target.getClass());
        intent.putExtra("FRAGMENT_INPUT_KEY", fragmentInputKey);
        intent.putExtra("ITEM_ID", itemId);
        intent.putExtra("ITEM_STRING", itemString);
        // Finishing when the target is this very class keeps a single copy of the screen on the
        // back stack. For example, MainActivity opening MainActivity with FRAGMENT_NEWS replaces
        // itself.
        if (target.getClass() == getClass())
            finish();
        // The scale-up starts from the shared view's whole bounds (offset 0,0 with its width and
        // height).
        if (sharedView != null)
            ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeScaleUpAnimation(sharedView, 0, 0,
                    sharedView.getWidth(), sharedView.getHeight()).toBundle());
        else
            startActivity(intent);
    }

    public void drawerHandler() {
    }

    /**
     * Marks drawer item selectedItem (0 for none) and lets each other item open its screen.
     */
    public void initDrawerLayout(final DrawerLayout drawerLayout, final int selectedItem) {
        // Item numbers are 1-based, so index i becomes item i+1, matching openDrawerItem's cases.
        // A selectedItem of 0, or of anything above 13, marks no item.
        for (int i = 0; i < DRAWER_ITEMS.length; i++) {
            final int item = i + 1;
            View itemView = drawerLayout.findViewById(DRAWER_ITEMS[i]);
            itemView.setSelected(item == selectedItem);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                    // Tapping the item that is already marked only closes the drawer, so the
                    // current screen is not reopened.
                    if (item != selectedItem)
                        openDrawerItem(item);
                }
            });
        }
    }

    private void openDrawerItem(int item) {
        // Each number picks a screen and fragment key. For example, 5 opens DetailActivity with
        // FRAGMENT_GLANCE and passes the glance page URL, built from the base URL, as ITEM_STRING;
        // 12 opens SearchAllActivity with RESEARCH_QURAN. Numbers outside 1..13 do nothing.
        switch (item) {
            case 1:
                changeActivity(new MainActivity(), null, 0, null, null);
                break;
            case 2:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_EDITOR_QUOTES", 0, null, null);
                break;
            case 3:
                // Item 3 goes to the same screen as item 1 and differs from it only by the
                // FRAGMENT_NEWS key.
                changeActivity(new MainActivity(), "FRAGMENT_NEWS", 0, null, null);
                break;
            case 4:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_MESSAGE", 0, null, null);
                break;
            case 5:
                changeActivity(new DetailActivity(), "FRAGMENT_GLANCE", 0,
                        UrlConstants.getBaseUrl() + "/hashemi_at_a_glance", null);
                break;
            case 6:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_DECISION", 0, null, null);
                break;
            case 7:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_VIEWPOINTS", 0, null, null);
                break;
            case 8:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_DAILY_DIARIES", 0, null, null);
                break;
            case 9:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_TIMELINE", 0, null, null);
                break;
            case 10:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_FAMILY", 0, null, null);
                break;
            case 11:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_BOOK", 0, null, null);
                break;
            case 12:
                changeActivity(new SearchAllActivity(), "RESEARCH_QURAN", 0, null, null);
                break;
            case 13:
                changeActivity(new RecyclerListActivity(), "FRAGMENT_GALLERY", 0, null, null);
                break;
        }
    }
}
