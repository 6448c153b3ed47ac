// Stand-in for Firebase crash reporting, which can't be had here: it only logs what is reported.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    public static void report(Throwable throwable) {
        Log.w("FirebaseCrash", throwable);
    }
}
