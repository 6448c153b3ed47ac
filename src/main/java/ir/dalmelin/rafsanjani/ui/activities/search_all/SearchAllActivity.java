/*
 * Shows SearchAllFragment for a search term passed in the "ITEM_STRING" intent extra, inside the
 * shared drawer layout. First it rewrites a stored "LOCALE" preference of "APPLICATION" to "fa"
 * and copies the result into the static LOCALE field. On a fresh start the fragment's arguments
 * carry the term plus, for two intent keys, a search filter. A Firebase SELECT_CONTENT event then
 * records the fragment class, the key and the term.
 */
package ir.dalmelin.rafsanjani.ui.activities.search_all;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.SearchConstants;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllFragment;

import javax.inject.Inject;

public class SearchAllActivity extends BaseActivity {
    /**
     * Static, so it keeps the value last written by any instance and outlives the activity.
     */
    public static String LOCALE;
    @Inject
    SharedPreferencesRepository preferencesRepository;

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    private Unbinder unbinder;
    private Fragment fragmentBase;
    private int drawerItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this);
        // A stored "APPLICATION" is saved back as "fa", so the read below returns "fa"; any other
        // stored value is used unchanged.
        if (preferencesRepository.getString("LOCALE").equals("APPLICATION")) {
            preferencesRepository.addString("LOCALE", "fa");
        }
        LOCALE = preferencesRepository.getString("LOCALE");
        if (savedInstanceState != null) {
            //Restore the fragment's instance
            getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
        } else {
            fragmentBase = new SearchAllFragment();

            // The term always goes in; the switch adds a filter only for its two cases.
            Bundle bundle = new Bundle();
            bundle.putString("ITEM_STRING", getIntent().getStringExtra("ITEM_STRING"));

            // Only two keys set a filter; any other key gives the fragment just the
            // search term.
            switch (getIntent().getStringExtra("FRAGMENT_INPUT_KEY")) {

                // When the key is literally "FRAGMENT_INPUT_KEY", that same string becomes the
                // filter value, stored as a String.
                case "FRAGMENT_INPUT_KEY":
                    bundle.putString(SearchConstants.input_filter, getIntent().getStringExtra("FRAGMENT_INPUT_KEY"));
                    break;
                // Here the same input_filter key holds an int, 24, with drawer item 12. A reader
                // of the arguments must use the getter matching the case.
                case "RESEARCH_QURAN":
                    drawerItem = 12;
                    bundle.putInt(SearchConstants.input_filter, 24);
            }
            fragmentBase.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentBase).commit();
            Bundle fireBaseBundle = new Bundle();
            fireBaseBundle.putString(FirebaseAnalytics.Param.CONTENT, fragmentBase.getClass().getName());
            // Besides the class name, the raw intent key is logged as ITEM_NAME and the term under
            // the custom "search_term" parameter.
            fireBaseBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getIntent().getStringExtra("FRAGMENT_INPUT_KEY"));
            fireBaseBundle.putString("search_term", getIntent().getStringExtra("ITEM_STRING"));
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, fireBaseBundle);
        }
        // drawerItem is 12 only for RESEARCH_QURAN on a fresh start, otherwise 0.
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
