/*
 * Reads the display size once, when constructed, and derives image widths and heights from it.
 * Widths come from the shorter screen side and are capped at 750 unless the caller asks for the
 * real value; aspect heights divide that width by a ratio, 1.5 by default.
 */
package ir.dalmelin.rafsanjani.parser;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenHelper {
    private final DisplayMetrics displaymetrics = new DisplayMetrics();
    public ScreenHelper(Activity activity) {
        // With a null activity the metrics keep their zero defaults, so every getter returns 0.
        if (activity!=null) activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }

    public int getWidth() {
        return getCorrectWidth()<=750 ? getCorrectWidth() : 750;
    }

    public int getWidth(boolean real) {
        return (real) ?  getCorrectWidth() : (getCorrectWidth()<=750) ? getCorrectWidth() : 750;
    }

    public int getHeight() {
        return getCorrectHeight();
    }

    public int getAspectHeight() {
        return getAspectHeight(1.5,false);

    }

    public int getAspectHeight(boolean real) {
        return getAspectHeight(1.5,real);

    }

    public int getAspectHeight(double aspect) {
        return getAspectHeight(aspect,false);
    }



    public int getAspectHeight(double aspect,boolean real) {

        // Example: a short side of 1080 with aspect 1.5 gives 500 when capped (750/1.5) and 720
        // when real is true.
        return (getCorrectWidth() > 750 && !real) ? (int) (750/aspect) : (int) (getCorrectWidth() / aspect);
    }

    private int getCorrectWidth() {
        // Picks the shorter side, so the width stays the same in portrait and landscape.
        return (displaymetrics.widthPixels>displaymetrics.heightPixels) ? displaymetrics.heightPixels : displaymetrics.widthPixels;
    }

    private int getCorrectHeight() {
        // Picks the longer side, so the result does not change with orientation.
        return (displaymetrics.widthPixels<displaymetrics.heightPixels) ? displaymetrics.heightPixels : displaymetrics.widthPixels;
    }

}
