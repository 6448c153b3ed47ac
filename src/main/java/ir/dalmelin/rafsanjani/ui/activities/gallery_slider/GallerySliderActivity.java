/*
 * Shows a full-screen, sensor-rotated screen that hosts one GalleryDetailSliderFragment and hands
 * it the item id and string array from the launching intent. onCreate injects the preferences
 * repository, rewrites a stored locale value of "APPLICATION" to "fa", and publishes the locale in
 * a static field. Only on first creation does it add the fragment and log a select-content
 * analytics event.
 */
package ir.dalmelin.rafsanjani.ui.activities.gallery_slider;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail_slider.GalleryDetailSliderFragment;

import javax.inject.Inject;

public class GallerySliderActivity extends BaseActivity {

    /**
     * Static, so it holds the locale from whichever instance last ran onCreate.
     */
    public static String LOCALE;
    @Inject
    SharedPreferencesRepository preferencesRepository;
    private Fragment fragmentBase;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        // Injection must come before the preference read below, which needs preferencesRepository.
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (preferencesRepository.getString("LOCALE").equals("APPLICATION")) {
            preferencesRepository.addString("LOCALE", "fa");
        }
        LOCALE = preferencesRepository.getString("LOCALE");

        // On recreation the fragment manager restores the fragment it already holds, so the
        // fragment and the analytics event are made only on first creation, and fragmentBase stays
        // null then.
        if (savedInstanceState != null) {
            getSupportFragmentManager().getFragments();
        } else {
            fragmentBase = new GalleryDetailSliderFragment();
            Bundle bundle = new Bundle();
            // A missing ITEM_ID extra becomes 0, and a missing ITEM_ARRAY extra is stored as null.
            bundle.putInt("ITEM_ID", this.getIntent().getIntExtra("ITEM_ID", 0));
            bundle.putStringArray("ITEM_ARRAY", this.getIntent().getStringArrayExtra("ITEM_ARRAY"));
            fragmentBase.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentBase).commit();

            Bundle bundleFirebase = new Bundle();
            bundleFirebase.putString(FirebaseAnalytics.Param.CONTENT, this.getClass().getSimpleName());
            // The id is logged as text: an id of 7 becomes "7", and a missing id becomes "0".
            bundleFirebase.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(this.getIntent().getIntExtra("ITEM_ID", 0)));
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundleFirebase);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate.
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
