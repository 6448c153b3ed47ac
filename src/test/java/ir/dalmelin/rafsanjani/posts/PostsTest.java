/*
 * Exercises the post screens against the test content server: the news and editor-quotes tabs of
 * the main screen, the editor-quotes, decision and viewpoint lists, and the detail screen each one
 * opens. The static helpers chain together. start builds an activity from a key and an id, and
 * pageToEnd scrolls a list until its second page arrives and then checks that no further page is
 * added. open taps a row and builds the DetailActivity from the recorded intent, and shown waits
 * for a text view before collecting every shown text. The last two tests change shared state, the
 * active network and the base URL system property; the retry test restores the base URL in
 * finally.
 */
package ir.dalmelin.rafsanjani.posts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import contentserver.ContentServer;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.parser.URLDrawable;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PostsTest extends ScreenTestBase {

    /**
     * Every screen here reads its mode from FRAGMENT_INPUT_KEY and its item from ITEM_ID; setup()
     * runs create through resume.
     */
    public static <T extends Activity> T start(Class<T> type, String key, int id) {
        Intent intent = new Intent().putExtra("FRAGMENT_INPUT_KEY", key).putExtra("ITEM_ID", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Scrolls a list whose first page holds first rows to its end until it holds all rows, then past
     * the end: no page may come again and the update spinner must go.
     */
    public static void pageToEnd(RecyclerView list, View spinner, int first, int rows) throws Exception {
        // The first page must hold exactly first rows before any scrolling, so a wrongly sized
        // page fails here rather than later.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == first);
        // Showing the last row of the first page asks for the next one; with first 12 and rows 13,
        // the second page adds a single row.
        list.scrollToPosition(first - 1);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.scrollToPosition(rows - 1);
        // The final row must be laid out before the 5 px upward scroll, which fires another scroll
        // event near the end.
        waitFor(() -> list.findViewHolderForAdapterPosition(rows - 1) != null);
        list.scrollBy(0, -5);
        // Time for a wrongly asked page to come back.
        Thread.sleep(300);
        waitFor(() -> true);
        // Had another page been asked for and answered during the sleep, the count would now
        // exceed rows.
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** Taps row of list in activity and starts the DetailActivity it asks for with key. */
    public static DetailActivity open(Activity activity, RecyclerView list, int row, String key) throws Exception {
        // A view holder exists only for laid-out rows, so the row is scrolled into view before it
        // is looked up.
        list.scrollToPosition(row);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The detail screen must be asked for with the same key the list was opened with.
        assertEquals(key, next.getStringExtra("FRAGMENT_INPUT_KEY"));
        return Robolectric.buildActivity(DetailActivity.class, next).setup().get();
    }

    public static List<String> shown(Activity activity, int id) throws Exception {
        TextView view = activity.findViewById(id);
        // Waits until the view is on screen and holds text, then returns the texts of the whole
        // window, not only of that view.
        waitFor(() -> view.isShown() && view.length() > 0);
        return shownTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void newsTabPagesAndOpensPost() throws Exception {
        MainActivity main = start(MainActivity.class, "FRAGMENT_NEWS", 0);
        RecyclerView list = main.findViewById(R.id.newsListView);
        pageToEnd(list, main.findViewById(R.id.updateProgressBar), 12, 13);
        DetailActivity detail = open(main, list, 0, "FRAGMENT_NEWS");
        // The first four shown texts of the news detail, in window order, must match exactly.
        assertEquals("[پایگاه تازه آرشیو, ۱۱ تیر ۱۳۹۷, شناسه سند: ۱۳, پایگاه آرشیو نو شد]",
                shown(detail, R.id.diary_text).subList(0, 4).toString());
        TextView body = detail.findViewById(R.id.diary_text);
        // The body is a Spanned carrying ImageSpans for its inline images; the test waits until
        // the first one's inner drawable is a BitmapDrawable 320 px wide, that is, until the
        // loaded image has been set.
        ImageSpan[] images = ((Spanned) body.getText()).getSpans(0, body.length(), ImageSpan.class);
        URLDrawable image = (URLDrawable) images[0].getDrawable();
        waitFor(() -> image.drawable instanceof BitmapDrawable
                && ((BitmapDrawable) image.drawable).getBitmap().getWidth() == 320);
    }

    @Test
    public void editorQuotesTabAndListPageAndOpenPosts() throws Exception {
        MainActivity main = start(MainActivity.class, "FRAGMENT_EDITOR_QUOTES", 0);
        // The tab fragment gets its view after the activity is set up, so tab is checked until it
        // returns one.
        waitFor(() -> tab(main) != null);
        View tab = tab(main).getView();
        RecyclerView list = tab.findViewById(R.id.newsListView);
        pageToEnd(list, tab.findViewById(R.id.updateProgressBar), 12, 13);
        // Row 12 is the only row of the second page, so opening it checks that a paged row opens
        // its own post.
        assertTrue(shown(open(main, list, 12, "FRAGMENT_EDITOR_QUOTES"), R.id.diary_title).size() > 3);

        RecyclerListActivity quotes = start(RecyclerListActivity.class, "FRAGMENT_EDITOR_QUOTES", 0);
        list = quotes.findViewById(R.id.editorQuotesListView);
        pageToEnd(list, quotes.findViewById(R.id.updateProgressBar), 12, 13);
        assertTrue(shown(open(quotes, list, 12, "FRAGMENT_EDITOR_QUOTES"), R.id.diary_title).size() > 3);
    }

    /**
     * Searches the child fragments of the fragment in content_frame for an EditorQuotesFragment
     * that has a view, and returns null when none has one yet. A missing fragment in content_frame
     * would throw NullPointerException.
     */
    static Fragment tab(MainActivity main) {
        Fragment index = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (Fragment f : index.getChildFragmentManager().getFragments())
            if (f instanceof EditorQuotesFragment && f.getView() != null)
                return f;
        return null;
    }

    @Test
    public void decisionsAndViewpointsOpenPosts() throws Exception {
        // Each entry holds the list key, the expected toolbar title and the title expected in the
        // first post's detail.
        String[][] lists = {{"FRAGMENT_DECISION", "تصمیمات", "پذیرش قطعنامه"},
                {"FRAGMENT_VIEWPOINTS", "دیدگاه‌ها", "دیدگاه درباره اقتصاد"}};
        for (String[] kind : lists) {
            RecyclerListActivity activity = start(RecyclerListActivity.class, kind[0], 0);
            RecyclerView list = activity.findViewById(R.id.post_listView);
            // Both lists hold three posts and must load their header image.
            waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
            assertEquals(kind[1], ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
            ImageView header = activity.findViewById(R.id.post_header);
            waitFor(() -> header.getDrawable() != null);
            assertTrue(shown(open(activity, list, 0, kind[0]), R.id.diary_title).contains(kind[2]));
        }
    }

    @Test
    public void offlineShowsNoNetworkText() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is seen by the app as no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The main and detail screens show the no-connection text with the retry button gone,
        // while the editor-quotes list shows the retry button as well.
        for (Activity activity : new Activity[]{start(MainActivity.class, "FRAGMENT_NEWS", 0),
                start(DetailActivity.class, "FRAGMENT_NEWS", 1)}) {
            assertTrue(shown(activity, R.id.alarmText).contains("اتصال به اینترنت برقرار نیست."));
            assertEquals(View.GONE, activity.findViewById(R.id.tryAgain).getVisibility());
        }
        RecyclerListActivity quotes = start(RecyclerListActivity.class, "FRAGMENT_EDITOR_QUOTES", 0);
        assertTrue(shown(quotes, R.id.alarmText).contains("اتصال به اینترنت برقرار نیست."));
        assertTrue(quotes.findViewById(R.id.tryAgain).isShown());
    }

    @Test
    public void errorShowsRetryThatReloads() throws Exception {
        // A server is started only to get a free port and is then stopped, so the base URL points
        // at a port nothing listens on and every first load fails.
        ContentServer down = ContentServer.start(0);
        int port = down.getPort();
        System.setProperty("rafsanjani.baseUrl", down.getBaseUrl());
        down.stop();
        try {
            AppCompatActivity[] screens = {start(MainActivity.class, "FRAGMENT_NEWS", 0),
                    start(DetailActivity.class, "FRAGMENT_NEWS", 1),
                    start(RecyclerListActivity.class, "FRAGMENT_DECISION", 0)};
            for (Activity activity : screens)
                waitFor(() -> activity.findViewById(R.id.tryAgain).isShown());
            // The server comes back on the same port, so the retries now reach it.
            down = ContentServer.start(port);
            for (Activity activity : screens) {
                // Each screen's retry button is clicked in turn, with posted work run after each
                // click.
                activity.findViewById(R.id.tryAgain).performClick();
                waitFor(() -> true);
            }
            // After the retries, each screen must show its loaded content: news rows, the detail
            // title and three decision posts.
            waitFor(() -> ((RecyclerView) screens[0].findViewById(R.id.newsListView)).getChildCount() > 0);
            assertTrue(shown(screens[1], R.id.diary_title).contains("نمایشگاه عکس‌های تاریخی"));
            waitFor(() -> ((RecyclerView) screens[2].findViewById(R.id.post_listView)).getChildCount() == 3);
        } finally {
            // The base URL is set back to server's, so later tests do not point at this stopped
            // server.
            down.stop();
            System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        }
    }
}
