/*
 * Checks MainActivity's pager tabs and its floating search bar: the FRAGMENT_INPUT_KEY extra
 * chooses the starting tab and the marked drawer item, swiping moves between tabs with the drawer
 * mark following, and typing shows suggestions while submitting starts SearchAllActivity with the
 * typed text. open builds a fully set-up MainActivity from any intent. Tab 0 is news and tab 1
 * editor quotes, as the paired keys and items arrays show.
 */
package ir.dalmelin.rafsanjani.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.arlib.floatingsearchview.FloatingSearchView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The index screen: its tabs and the floating search over them. */
public class IndexTest extends ScreenTestBase {

    static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void theStartKeyPicksTheTabAndTheDrawerItem() {
        // keys[tab] is the extra that must open tab number tab, and items[tab] is the drawer item
        // it must mark.
        String[] keys = {"FRAGMENT_NEWS", "FRAGMENT_EDITOR_QUOTES"};
        int[] items = {R.id.drawer_news, R.id.drawer_editor_quotes};
        for (int tab = 0; tab < 2; tab++) {
            MainActivity activity = open(new Intent().putExtra("FRAGMENT_INPUT_KEY", keys[tab]));
            assertEquals(tab, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
            assertTrue(activity.findViewById(items[tab]).isSelected());
        }
    }

    @Test
    public void swipingTabsMarksTheDrawerItem() {
        MainActivity activity = open(new Intent());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        int[] items = {R.id.drawer_news, R.id.drawer_editor_quotes};
        // The screen starts on tab 2; each drag of 70% of the width to the right moves one tab
        // lower, 2 to 1 and then 1 to 0.
        for (int page = 1; page >= 0; page--) {
            pager.beginFakeDrag();
            pager.fakeDragBy(pager.getWidth() * 0.7f);
            pager.endFakeDrag();
            // Idling lets the pager settle onto its new page before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertTrue(activity.findViewById(items[page]).isSelected());
            assertFalse(activity.findViewById(R.id.drawer_home).isSelected());
        }
    }

    @Test
    public void typingSuggestsAndSubmittingOpensSearchAll() throws Exception {
        MainActivity activity = open(new Intent());
        FloatingSearchView search = activity.findViewById(R.id.floating_search_view);
        EditText input = search.findViewById(R.id.search_bar_text);
        // The bar is focused before typing, as when a user taps it.
        search.setSearchFocused(true);
        input.setText("سفر");
        final RecyclerView suggestions = search.findViewById(R.id.suggestions_list);
        // Suggestions arrive from the server, so the check waits for the list to fill.
        waitFor(() -> suggestions.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("سفر", "سفر به رفسنجان", "سفر به جبهه جنوب"), shownTexts(suggestions));
        // The keyboard's search action submits the typed text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("سفر", next.getStringExtra("ITEM_STRING"));
        FragmentActivity screen = Robolectric.buildActivity(SearchAllActivity.class, next).setup().get();
        assertEquals("SearchAllFragment", screen.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getClass().getSimpleName());

        // The text is cleared on leaving; the search icon submits what is typed, and nothing when empty.
        assertEquals("", input.getText().toString());
        ViewGroup menu = search.findViewById(R.id.menu_view);
        // The first child of the menu view is the search icon; pressed with an empty bar, it
        // starts nothing.
        menu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        input.setText("مجلس");
        menu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("مجلس", shadowOf(activity).getNextStartedActivity().getStringExtra("ITEM_STRING"));
    }
}
