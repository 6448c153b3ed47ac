/*
 * Display helpers: dp-to-pixel conversion and a two-value status bar mode.
 */
package ir.dalmelin.rafsanjani.constants;

import android.content.res.Resources;

public class AppConstants {

    public static int dpToPx(int dp) {
        // Rounds to nearest, e.g. 16 dp at density 1.5 gives 24 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public enum statusBarHandler {
        statusBar_noLimit, statusBar_normal
    }
}
