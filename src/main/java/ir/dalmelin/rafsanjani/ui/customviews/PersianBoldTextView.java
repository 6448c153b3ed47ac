/*
 * TextView that applies the bold IRAN Sans font from the app's assets in all three constructors,
 * so the font is used whether the view is created in code or inflated from XML. If loading the
 * font throws, the error goes to FirebaseCrash.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.firebase.crash.FirebaseCrash;

public class PersianBoldTextView extends TextView {
    public PersianBoldTextView(Context context) {
        super(context);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN_Sans_Bold.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN_Sans_Bold.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRAN_Sans_Bold.ttf");
            setTypeface(myTypeface);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }
}
