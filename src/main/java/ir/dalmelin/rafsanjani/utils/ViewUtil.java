/*
 * Hides the soft keyboard through the window token of the activity's focused view.
 */
package ir.dalmelin.rafsanjani.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtil {

    public static void closeSoftKey(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With nothing focused there is no token, so nothing is hidden.
        if (focused != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
