/*
 * Each tap flips this toggle's slot in the shared static SearchConstants.selectedTypes array,
 * redraws the toggle with setActive and asks the filter dialog to recheck itself. Taps do nothing
 * until initCheckBox attaches the handler. setActive only draws and never writes the array, so the
 * caller must draw the initial state from the array itself.
 */
package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.constants.SearchConstants;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialog;

/**
 * One type toggle of the search filter dialog. Its id (type_pdf, type_image, type_sound or
 * type_video) picks its slot 0..3 in SearchConstants.selectedTypes and its label.
 */
public class SearchFilterCheckBox extends PersianTextView {

    private static final int[] LABELS = {R.string.search_filter_type_pdf, R.string.search_filter_type_image,
            R.string.search_filter_type_sound, R.string.search_filter_type_video};
    private final int slot;

    public SearchFilterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = getId();
        // Any id other than the three tested falls to slot 0, the pdf slot. For example,
        // type_sound gives slot 2 and the sound label.
        slot = id == R.id.type_image ? 1 : id == R.id.type_sound ? 2 : id == R.id.type_video ? 3 : 0;
        setText(LABELS[slot]);
        setGravity(Gravity.CENTER);
        int padding = AppConstants.dpToPx(6);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Builds a fresh rounded background on every call: primary color with white text when active,
     * the off color with dark text otherwise.
     */
    public void setActive(boolean active) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(AppConstants.dpToPx(8));
        background.setColor(ContextCompat.getColor(getContext(),
                active ? R.color.colorPrimary : R.color.search_filter_type_off));
        setBackground(background);
        setTextColor(ContextCompat.getColor(getContext(), active ? R.color.background_white : R.color.text_dark));
    }

    public void initCheckBox(final FilterAlertDialog dialog) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The array is static, so the choice outlives this view and the dialog. The slot
                // is flipped first and the view is then drawn from the stored value, so the two
                // always agree.
                SearchConstants.selectedTypes[slot] = !SearchConstants.selectedTypes[slot];
                setActive(SearchConstants.selectedTypes[slot]);
                // Runs after the array has changed, so the dialog sees the new selection.
                dialog.isDocumentEnabledChange();
            }
        });
    }
}
