package ir.dalmelin.rafsanjani.parser;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Placeholder handed to Html.fromHtml: it draws whatever drawable it currently holds (first the
 * skeleton, then the downloaded image), and nothing while that is null.
 */
public class URLDrawable extends BitmapDrawable {

    /**
     * Public so the image loader can swap the inner drawable after download.
     */
    public Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        // While the inner drawable is null, its space is left blank.
        if (drawable != null)
            drawable.draw(canvas);
    }
}
