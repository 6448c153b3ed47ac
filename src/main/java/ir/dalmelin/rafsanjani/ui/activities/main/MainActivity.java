/*
 * Runs the app's main screen, a navigation drawer around a content frame that holds an
 * IndexFragment. onCreate injects preferences, subscribes to three messaging topics and normalizes
 * the stored locale. On first creation only, it picks the fragment's FRAGMENT_INPUT_KEY and the
 * drawer item from the intent's extra, then logs an analytics event. Back presses close the
 * drawer, then pop fragments, and otherwise need a second press within two seconds to finish. A
 * new intent whose data host is NEWS or MESSAGE is passed on to changeActivity.
 */
package ir.dalmelin.rafsanjani.ui.activities.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.fragments.index.IndexFragment;

import javax.inject.Inject;

public class MainActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @Inject
    SharedPreferencesRepository preferencesRepository;
    /**
     * Static, and a separate field from the gallery activity's own LOCALE.
     */
    public static String LOCALE;
    private Unbinder unbinder;
    private Fragment fragmentBase;
    /**
     * Set by the first back press when there is nothing to pop, and cleared 2000 ms later.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this);
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/message");
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/news");
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/record");

        // A stored value of "APPLICATION" is rewritten to "fa" before LOCALE is read.
        if (preferencesRepository.getString("LOCALE").equals("APPLICATION")) {
            preferencesRepository.addString("LOCALE", "fa");
        }
        LOCALE = preferencesRepository.getString("LOCALE");

        if (savedInstanceState != null) {
            getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
        } else {
            fragmentBase = new IndexFragment();
            Bundle bundle = new Bundle();
            Bundle bundleFirebase = new Bundle();
            // Key to drawer item: FRAGMENT_EDITOR_QUOTES gives 2, FRAGMENT_NEWS gives 3, and no
            // extra gives 1. Any other value matches no case, so the fragment gets no key, no
            // drawer item is set and the event has no item name.
            if (getIntent().getStringExtra("FRAGMENT_INPUT_KEY") != null) {
                switch (getIntent().getStringExtra("FRAGMENT_INPUT_KEY")) {
                    case "FRAGMENT_EDITOR_QUOTES":
                        initDrawerLayout(drawerLayout, 2);
                        bundle.putString("FRAGMENT_INPUT_KEY", "FRAGMENT_EDITOR_QUOTES");
                        bundleFirebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "FRAGMENT_EDITOR_QUOTES");
                        break;
                    case "FRAGMENT_NEWS":
                        initDrawerLayout(drawerLayout, 3);
                        bundle.putString("FRAGMENT_INPUT_KEY", "FRAGMENT_NEWS");
                        bundleFirebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "FRAGMENT_NEWS");
                        break;
                }
            } else {
                bundle.putString("FRAGMENT_INPUT_KEY", "FRAGMENT_HOME");
                bundleFirebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "FRAGMENT_HOME");
                initDrawerLayout(drawerLayout, 1);
            }
            fragmentBase.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentBase).commit();

            bundleFirebase.putString(FirebaseAnalytics.Param.CONTENT, this.getClass().getSimpleName());
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundleFirebase);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen always shows the drawer closed.
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer takes the press before any fragment is popped, and exit is
        // offered only when the back stack is empty.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // The keyboard is hidden before popping so it does not stay up over the fragment
            // underneath.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
            Log.e("MainActivity", "popping backstack");
            getSupportFragmentManager().popBackStack();
        } else {
            Log.e("MainActivity", "nothing on backstack, calling super");
            // Presses at 0 ms and 1500 ms finish the activity. Presses at 0 ms and 2500 ms each
            // show the toast, because the posted runnable reset the flag at 2000 ms.
            if (doubleBackToExitPressedOnce) {
                finish();
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.exit_confirm_text), Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets handleIntent read the new data through getIntent.
        setIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        Uri data = getIntent().getData();
        if (data != null) {
            String currentHost = data.getHost();
            if (currentHost != null) {
                // Hosts are compared exactly, so only NEWS and MESSAGE act; any other host, or a
                // missing data URI, does nothing.
                switch (currentHost) {
                    case "NEWS":
                        changeActivity(new MainActivity(), "FRAGMENT_NEWS", 0, null, null);
                        break;
                    case "MESSAGE":
                        changeActivity(new MainActivity(), null, 0, null, null);
                        break;
                }
            }
        }
    }

    /**
     * Lets code outside this class pick the drawer item, as onCreate does with 1 to 3.
     */
    public void changeDrawerInitialize(int id) {
        initDrawerLayout(drawerLayout, id);
    }
}
