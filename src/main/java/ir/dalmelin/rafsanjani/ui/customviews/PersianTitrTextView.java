/*
 * TextView that uses the bold Titr font from the app's assets and widens its line spacing, doing
 * both in all three constructors. Errors while loading the font go to FirebaseCrash.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.firebase.crash.FirebaseCrash;

public class PersianTitrTextView extends TextView {
    public PersianTitrTextView(Context context) {
        super(context);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/B_Titr_Bold.ttf");
            setTypeface(myTypeface);
            // Line height becomes the natural height times 1.5 plus 1.5 px; for a natural 20 px
            // line that is 20 × 1.5 + 1.5 = 31.5 px.
            setLineSpacing(1.5F, 1.5F);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianTitrTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/B_Titr_Bold.ttf");
            setTypeface(myTypeface);
            setLineSpacing(1.5F, 1.5F);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }

    public PersianTitrTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/B_Titr_Bold.ttf");
            setTypeface(myTypeface);
            setLineSpacing(1.5F, 1.5F);
        } catch (Throwable t) {
            FirebaseCrash.report(t);
        }
    }
}
