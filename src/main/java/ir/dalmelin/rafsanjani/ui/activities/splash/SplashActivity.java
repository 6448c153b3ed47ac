/*
 * Injects the splash screen's dependencies, opens the main screen with no extras, then finishes,
 * so pressing back on the main screen does not come back here.
 */
package ir.dalmelin.rafsanjani.ui.activities.splash;

import android.os.Bundle;

import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;

/**
 * The launcher: it hands straight on to the main screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationComponent().inject(this);
        changeActivity(new MainActivity(), null, 0, null, null);
        finish();
    }
}
