/*
 * Shows SearchDiariesFragment for the "ITEM_STRING" search term inside the shared drawer layout.
 * It applies the same "APPLICATION"-to-"fa" LOCALE rewrite as the all-content search, keeping its
 * own static LOCALE copy. On a fresh start the term is the fragment's only argument, and the
 * analytics event puts the fragment class under ITEM_NAME instead of CONTENT. The drawer is always
 * set up with item 0.
 */
package ir.dalmelin.rafsanjani.ui.activities.search_diary;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesFragment;

import javax.inject.Inject;

public class SearchDiaryActivity extends BaseActivity {
    /**
     * Separate from SearchAllActivity.LOCALE, though both are read from the same "LOCALE"
     * preference.
     */
    public static String LOCALE;
    @Inject
    SharedPreferencesRepository preferencesRepository;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    private Unbinder unbinder;
    private Fragment fragmentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this);
        // Example: a stored "APPLICATION" is saved as "fa" before being read into LOCALE.
        if (preferencesRepository.getString("LOCALE").equals("APPLICATION")) {
            preferencesRepository.addString("LOCALE", "fa");
        }
        LOCALE = preferencesRepository.getString("LOCALE");
        if (savedInstanceState != null) {
            //Restore the fragment's instance
            getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
        } else {
            fragmentBase = new SearchDiariesFragment();

            Bundle bundle = new Bundle();
            bundle.putString("ITEM_STRING", getIntent().getStringExtra("ITEM_STRING"));
            // Arguments are attached before the transaction below adds the fragment.
            fragmentBase.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentBase).commit();
            Bundle fireBaseBundle = new Bundle();
            // Unlike the other screens, the class name is logged as ITEM_NAME here and no CONTENT
            // parameter is set.
            fireBaseBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, fragmentBase.getClass().getName());
            fireBaseBundle.putString("search_term", getIntent().getStringExtra("ITEM_STRING"));
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, fireBaseBundle);
        }
        // Runs on both fresh start and restore.
        initDrawerLayout(drawerLayout, 0);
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
