/*
 * Drives the diary search screen under Robolectric against the test content server: start opens
 * SearchDiaryActivity with a query and records the activity and its result list, then each test
 * waits for the list and checks the count line, rows, paging, a fresh search, and the empty and
 * offline states. The waiting and reading go through helpers from ScreenTestBase and the
 * statically imported Screens. In the tests that end with assertPagedOnce, clearRequests runs just
 * before the paging step.
 */
package ir.dalmelin.rafsanjani.diaries;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;

import java.util.concurrent.locks.LockSupport;
import java.util.logging.Filter;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchDiariesTest extends ScreenTestBase {

    /**
     * Set by start and read by every test, so start must run first.
     */
    private SearchDiaryActivity activity;
    private RecyclerView list;

    /** As the daily diaries' search box starts it. */
    private void start(String query) {
        // setup() runs the activity through create, start and resume, so the recycler view can be
        // looked up right after.
        activity = Robolectric.buildActivity(SearchDiaryActivity.class, new Intent()
                .putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_RECORD").putExtra("ITEM_STRING", query)).setup().get();
        list = activity.findViewById(R.id.searchRecyclerView);
    }

    @Test
    public void showsCountAndRowsAndOpensRecordAndSearchAll() throws Exception {
        start("مجلس");
        // The adapter is only present once the first results have arrived, so waiting on it avoids
        // reading an empty list.
        waitFor(() -> list.isShown() && list.getAdapter() != null);
        // The count line reports all 13 results, but the adapter holds 12: the rest come only on
        // paging, as the next test shows when the count reaches 13.
        assertEquals("13 نتیجه", shown(activity, R.id.searchCount));
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("دیدار نوروزی با نمایندگان", rowText(list, 0, R.id.record_item_title));
        assertEquals("۱۵ فروردین ۱۳۶۲", rowText(list, 0, R.id.record_item_date));

        // Tapping the first row must open the record screen for item 403.
        row(list, 0).performClick();
        assertOpensRecord(activity, 403);

        // The search-all button carries the current query on as ITEM_STRING.
        activity.findViewById(R.id.toolbar_searchAll).performClick();
        Intent all = started(activity, SearchAllActivity.class);
        assertEquals("FRAGMENT_INPUT_KEY", all.getStringExtra("FRAGMENT_INPUT_KEY"));
        assertEquals("مجلس", all.getStringExtra("ITEM_STRING"));
    }

    @Test
    public void pagesToTheLastPageAndSearchesAgain() throws Exception {
        start("مجلس");
        waitFor(() -> list.isShown() && list.getAdapter() != null);
        // updateProgressBar is the paging indicator, and the wait below ends only once it is
        // hidden again.
        View paging = activity.findViewById(R.id.updateProgressBar);
        clearRequests();
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13 && !paging.isShown());
        assertEquals("پایان دوره ریاست", rowText(list, 12, R.id.record_item_title));
        // A second scroll at the end of all 13 rows must not ask for another page; assertPagedOnce
        // below covers this scroll and the new search.
        scrollToEnd(list);

        // A new query replaces the list: two rows and a matching count line.
        search(activity.findViewById(R.id.floating_search_view), "سفر");
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 2);
        assertEquals("2 نتیجه", shown(activity, R.id.searchCount));
        assertPagedOnce();
    }

    @Test
    public void aSecondSearchOnASlowNetworkPagesOnce() throws Exception {
        start("مجلس");
        waitFor(() -> list.isShown() && list.getAdapter() != null);
        // Kept so the wait below can tell when the repeated search has put in a new adapter.
        RecyclerView.Adapter first = list.getAdapter();
        clearRequests();
        // Next pages take a second to come, as on a slow network.
        Logger http = Logger.getLogger(OkHttpClient.class.getName());
        Filter log = http.getFilter();
        http.setFilter(record -> {
            // The original filter is asked first, so what gets logged does not change.
            boolean logged = log.isLoggable(record);
            if (record.getMessage().contains("page=2"))
                LockSupport.parkNanos(1_000_000_000L);
            return logged;
        });
        try {
            search(activity.findViewById(R.id.floating_search_view), "مجلس");
            waitFor(() -> list.getAdapter() != first && list.getChildCount() > 0);
            scrollToEnd(list);
            // The wait accepts 13 or more rows, so a duplicated page still ends it and is then
            // caught by assertPagedOnce.
            waitFor(() -> list.getAdapter().getItemCount() >= 13 && !activity.findViewById(R.id.updateProgressBar).isShown());
            assertPagedOnce();
        } finally {
            // Restored in finally so later tests are not slowed down even if an assertion fails.
            http.setFilter(log);
        }
    }

    @Test
    public void emptyResultAndNoNetworkWithRetry() throws Exception {
        // A query with no results gets the empty text and no retry button.
        start("زیردریایی");
        waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
        assertEquals("موردی برای نمایش پیدا نشد.", shown(activity, R.id.alarmText));
        assertFalse(activity.findViewById(R.id.tryAgain).isShown());

        // With the network off the error shows at once, with no wait before the assertions below.
        online(activity, false);
        search(activity.findViewById(R.id.floating_search_view), "مجلس");
        assertEquals("اتصال به اینترنت برقرار نیست.", shown(activity, R.id.alarmText));
        assertTrue(activity.findViewById(R.id.tryAgain).isShown());

        online(activity, true);
        // The retry repeats the last query, so the full 13-result count returns.
        activity.findViewById(R.id.tryAgain).performClick();
        waitFor(() -> list.isShown());
        assertEquals("13 نتیجه", shown(activity, R.id.searchCount));
    }
}
