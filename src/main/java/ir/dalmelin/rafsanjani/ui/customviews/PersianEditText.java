/*
 * EditText that applies the IRAN font from the app's assets in all three constructors, so both
 * code-built and XML-inflated instances get it. Errors while loading the font go to FirebaseCrash.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.firebase.crash.FirebaseCrash;

public class PersianEditText extends EditText {
    public PersianEditText(Context context) {
        super(context);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

}
