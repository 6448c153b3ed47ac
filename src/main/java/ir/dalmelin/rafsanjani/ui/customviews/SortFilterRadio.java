/*
 * initialize stores the fragment and the color and builds one label per string. selectItem records
 * the choice and restyles every label. A label tap does the selection and then passes the item
 * number to the fragment's onSortListListener.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;

/**
 * A row of sort choices, the first on the right. Items are numbered from 1; a tap selects the
 * item and reports it to the fragment, unless the row was made not clickable while loading.
 */
public class SortFilterRadio extends LinearLayout {

    private BaseFragment fragment;
    private int color;
    /**
     * Stays 0 until selectItem is first called, because initialize selects nothing.
     */
    private int selectedItem;

    public SortFilterRadio(Context context) {
        super(context);
    }

    public SortFilterRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(BaseFragment fragment, String[] labels, int color) {
        this.fragment = fragment;
        this.color = color;
        setOrientation(HORIZONTAL);
        // The RTL direction places child 0 at the right, so item 1 is the rightmost label.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_RTL);
        // The row's own clickable flag gates every label tap: after setClickable(false) on the
        // row, taps are ignored without changing the labels.
        setClickable(true);
        // Removes labels from an earlier call, so calling initialize again does not double the
        // row.
        removeAllViews();
        int padding = AppConstants.dpToPx(6);
        for (int i = 0; i < labels.length; i++) {
            final int item = i + 1;
            PersianTextView label = new PersianTextView(getContext());
            label.setText(labels[i]);
            label.setGravity(Gravity.CENTER);
            label.setPadding(padding, padding, padding, padding);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isClickable()) {
                        selectItem(item);
                        SortFilterRadio.this.fragment.onSortListListener(item);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly, so three labels each take a third of
            // the width, less their margins.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(padding, 0, padding, 0);
            addView(label, params);
        }
    }

    /**
     * Does not call the fragment, so the selection can be set in code without a sort callback.
     */
    public void selectItem(int item) {
        selectedItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i is item i+1. An item of 0, or one past the label count, leaves every label
            // outlined in the color with none filled.
            boolean selected = i + 1 == item;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(AppConstants.dpToPx(16));
            background.setStroke(AppConstants.dpToPx(1), color);
            background.setColor(selected ? color : Color.TRANSPARENT);
            getChildAt(i).setBackground(background);
            ((TextView) getChildAt(i)).setTextColor(selected ? Color.WHITE : color);
        }
    }

    public int getSelectedItem() {
        return selectedItem;
    }
}
