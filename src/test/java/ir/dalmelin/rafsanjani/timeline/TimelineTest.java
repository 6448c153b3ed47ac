/*
 * Robolectric tests that drive the timeline, glance and family screens through the intents the app
 * passes between activities. open() builds each starting intent, and the tests start
 * RecyclerListActivity with it, click a view, and read the next started intent from the activity's
 * shadow. loadedUrl() then builds a DetailActivity from that intent, checks its toolbar title and
 * returns the URL its web view last loaded. The lambdas given to waitFor are conditions that must
 * become true before a test reads the views.
 */
package ir.dalmelin.rafsanjani.timeline;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TimelineTest extends ScreenTestBase {

    /**
     * Sets the three extras the activities read: the key chooses the screen, ITEM_ID is always 0,
     * and the string is null for list screens.
     */
    private static Intent open(Class<?> target, String key, String string) {
        return new Intent(RuntimeEnvironment.getApplication(), target).putExtra("FRAGMENT_INPUT_KEY", key)
                .putExtra("ITEM_ID", 0).putExtra("ITEM_STRING", string);
    }

    /**
     * Runs the activity through setup(), so the web view has already been asked to load by the
     * time the shadow is read.
     */
    private static String loadedUrl(Intent intent) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        WebView webView = detail.findViewById(R.id.glanceWebView);
        // Both the timeline key and the glance key give this same title, as the two tests that
        // call this show.
        assertEquals(detail.getString(R.string.hashemi_glance),
                ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void timelineListsNinePeriodsAndOpensTheirPages() throws Exception {
        RecyclerListActivity activity = Robolectric.buildActivity(RecyclerListActivity.class,
                open(RecyclerListActivity.class, "FRAGMENT_TIMELINE", null)).setup().get();
        RecyclerView list = activity.findViewById(R.id.timeline_recyclerView);
        assertEquals(9, list.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int row = i;
            // A row that is off screen has no view holder until it is scrolled to and laid out, so
            // each row is scrolled to first and then waited for.
            list.scrollToPosition(i);
            waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView title = holder.itemView.findViewById(R.id.timeline_title);
            titles.add(title.getText().toString());
            // Rows alternate sides: the first row's text sits on the right, the second's on the left.
            View box = (View) title.getParent();
            // Even rows (0, 2, …) need their box flush with the row's right edge and not touching
            // the left. Odd rows need that test to be false: row 0 gives true, row 1 false.
            assertEquals(i % 2 == 0, box.getRight() == holder.itemView.getWidth() && box.getLeft() > 0);
        }
        assertEquals("قبل از مبارزه", titles.get(0));
        assertEquals("عروج", titles.get(8));

        // Row index 8 is the ninth period, and clicking it starts the detail screen.
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("FRAGMENT_TIMELINE", next.getStringExtra("FRAGMENT_INPUT_KEY"));
        // The detail page loads the ITEM_STRING URL itself, and row index 8 ends in period=9, so
        // periods count from 1.
        assertEquals(next.getStringExtra("ITEM_STRING"), loadedUrl(next));
        assertTrue(next.getStringExtra("ITEM_STRING").endsWith("?period=9"));
    }

    @Test
    public void glanceFromTheDrawerLoadsTheServersPage() {
        RecyclerListActivity activity = Robolectric.buildActivity(RecyclerListActivity.class,
                open(RecyclerListActivity.class, "FRAGMENT_TIMELINE", null)).setup().get();
        activity.findViewById(R.id.drawer_glance).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("FRAGMENT_GLANCE", next.getStringExtra("FRAGMENT_INPUT_KEY"));
        // The glance page comes from the configured base URL plus its fixed path.
        assertEquals(UrlConstants.getBaseUrl() + "/hashemi_at_a_glance", loadedUrl(next));
    }

    @Test
    public void familyOpensDetailWithFiveTabs() throws Exception {
        RecyclerListActivity activity = Robolectric.buildActivity(RecyclerListActivity.class,
                open(RecyclerListActivity.class, "FRAGMENT_FAMILY", null)).setup().get();
        assertEquals(activity.getString(R.string.hashemi_family),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // On the family screen the toolbar's left text opens the detail screen under the same key.
        activity.findViewById(R.id.toolbar_leftText).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("FRAGMENT_FAMILY", next.getStringExtra("FRAGMENT_INPUT_KEY"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        TabLayout tabs = detail.findViewById(R.id.family_tabLayout);
        ViewPager pager = detail.findViewById(R.id.family_viewPager);
        ImageView header = detail.findViewById(R.id.family_image);
        assertEquals(5, tabs.getTabCount());
        // Body strings in tab order, so bodies[i] is the text expected once tab i is shown.
        int[] bodies = {R.string.family_body_yaser, R.string.family_body_mahdi, R.string.family_body_faezeh,
                R.string.family_body_mohsen, R.string.family_body_fatemeh};
        // Opens on the last tab. Picasso hands its results over after a delay, so the clock moves on;
        // nothing draws here, so the pager's scroll is run by hand.
        assertEquals(4, tabs.getSelectedTabPosition());
        // A one-element array, because the lambda cannot assign a local variable. It holds the
        // header drawable of the previous tab, so each tab has to bring a new image.
        Object[] image = {null};
        for (int i = 0; i < 5; i++) {
            ((View) tabs.getTabAt(i).getCustomView().getParent()).performClick();
            final int page = i;
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                pager.computeScroll();
                // A tab counts as shown only when a new header image has arrived and the pager's
                // visible texts hold that tab's body.
                return header.getDrawable() != null && header.getDrawable() != image[0]
                        && shownTexts(pager).contains(detail.getString(bodies[page]));
            });
            image[0] = header.getDrawable();
        }
    }
}
