/*
 * TextView that applies the regular IRAN Sans font from the app's assets in all three
 * constructors, covering views created in code and views inflated from XML. Errors while loading
 * the font go to FirebaseCrash.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.firebase.crash.FirebaseCrash;

public class PersianTextView extends TextView {

    public PersianTextView(Context context) {
        super(context);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN_Sans.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN_Sans.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN_Sans.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }
}
