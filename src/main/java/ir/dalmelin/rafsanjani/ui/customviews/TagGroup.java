/*
 * setTags replaces the children with one styled label per tag, and a tapped label reports its text
 * to the listener. onMeasure and onLayout walk the children with the same wrapping rule and must
 * stay in step: onMeasure adds up the row heights to size the group, while onLayout places each
 * tag leftward from the right padding.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;

import java.util.List;

/**
 * Shows tags as small rounded labels in rows that start at the right and wrap to the next row
 * when the width is used up.
 */
public class TagGroup extends ViewGroup {

    /**
     * Used both between tags in a row and between rows.
     */
    private final int spacing = AppConstants.dpToPx(6);
    private OnTagClickListener onTagClickListener;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        int padding = AppConstants.dpToPx(4);
        for (final String tag : tags) {
            PersianTextView tagView = new PersianTextView(getContext());
            tagView.setText(tag);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            tagView.setBackgroundResource(R.drawable.tag_background);
            tagView.setPadding(padding * 2, padding, padding * 2, padding);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after setTags still applies;
                    // with none set, a tap does nothing.
                    if (onTagClickListener != null)
                        onTagClickListener.onTagClick(tag);
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // maxRowWidth leaves out the horizontal padding. The width is taken straight from the
        // spec, so the group uses all the width it is offered.
        int maxRowWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a tag wider than the row on a row of its own instead of leaving
            // an empty row before it. With maxRowWidth 300, spacing 6 and tags 120 and 150 wide, x
            // goes 0 to 126 and then 282. A third tag 40 wide gives 322 > 300, so it starts a new
            // row.
            if (x > 0 && x + child.getMeasuredWidth() > maxRowWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Spacing is added after every tag, so the next tag on the row needs room for it as
            // well as for its own width.
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's bottom plus the vertical padding, resolved against the
        // parent's spec. With no children, y and rowHeight stay 0 and only the padding remains.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // right is the inner right edge in the group's own coordinates, and x counts how far left
        // of it the next tag starts.
        int right = r - l - getPaddingRight();
        int maxRowWidth = right - getPaddingLeft();
        int x = 0, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (x > 0 && x + childWidth > maxRowWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // A tag at offset x spans from right−x−childWidth to right−x. For example, right 300,
            // x 126 and width 150 put its left edge at 24.
            child.layout(right - x - childWidth, y, right - x, y + child.getMeasuredHeight());
            x += childWidth + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
