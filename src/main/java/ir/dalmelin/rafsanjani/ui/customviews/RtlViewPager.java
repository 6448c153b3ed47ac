package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager whose first page is on the right. The pager is mirrored and every page is mirrored
 * back, so positions, listeners and the adapter stay as they are in a plain ViewPager.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
        // A 180° turn about the Y axis mirrors the pager, so page order and swipes run right to
        // left.
        setRotationY(180);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotationY(180);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Each page is turned back before it is added so its content is not mirrored. The other
        // addView overloads all end up here.
        child.setRotationY(180);
        super.addView(child, index, params);
    }
}
