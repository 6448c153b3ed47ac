package ir.dalmelin.rafsanjani.ui.animation;

import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

/**
 * Cross-fades the header title into the toolbar title as the app bar collapses: below the
 * threshold only the header title shows, at full collapse only the toolbar title.
 */
public class ToolbarTitleAlphaAnimation {

    /**
     * Below this collapse fraction the toolbar title stays fully transparent.
     */
    private static final float THRESHOLD = 0.6f;

    public static ToolbarTitleAlphaAnimation init() {
        return new ToolbarTitleAlphaAnimation();
    }

    /**
     * percentage runs from 0 (expanded) to 1 (collapsed); NaN counts as expanded.
     */
    public void startAnimation(PersianBoldTextView toolbarTitle, PersianBoldTextView headerTitle, float percentage) {
        // Alpha rises linearly from 0 at 0.6 to 1 at full collapse. For example, 0.8 gives (0.8 -
        // 0.6) / 0.4 = 0.5, and min caps anything past 1.
        float alpha = percentage > THRESHOLD ? Math.min(1f, (percentage - THRESHOLD) / (1f - THRESHOLD)) : 0f;
        toolbarTitle.setAlpha(alpha);
        headerTitle.setAlpha(1f - alpha);
    }
}
