package ir.dalmelin.rafsanjani.diaries;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchDiariesTest extends ScreenTestBase {

    private SearchDiaryActivity activity;
    private RecyclerView list;

    /** As the daily diaries' search box starts it. */
    private void start(String query) {
        activity = Robolectric.buildActivity(SearchDiaryActivity.class, new Intent()
                .putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_RECORD").putExtra("ITEM_STRING", query)).setup().get();
        list = activity.findViewById(R.id.searchRecyclerView);
    }

    private String shown(int id) {
        View view = activity.findViewById(id);
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void showsCountAndRowsAndOpensRecordAndSearchAll() throws Exception {
        start("مجلس");
        waitFor(() -> list.isShown());
        assertEquals("13 نتیجه", shown(R.id.searchCount));
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("دیدار نوروزی با نمایندگان", rowText(list, 0, R.id.record_item_title));
        assertEquals("۱۵ فروردین ۱۳۶۲", rowText(list, 0, R.id.record_item_date));

        click(list, 0);
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("FRAGMENT_RECORD", record.getStringExtra("FRAGMENT_INPUT_KEY"));
        assertEquals(403, record.getIntExtra("ITEM_ID", 0));

        activity.findViewById(R.id.toolbar_searchAll).performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("FRAGMENT_INPUT_KEY", all.getStringExtra("FRAGMENT_INPUT_KEY"));
        assertEquals("مجلس", all.getStringExtra("ITEM_STRING"));
    }

    @Test
    public void pagesToTheLastPageAndSearchesAgain() throws Exception {
        start("مجلس");
        waitFor(() -> list.isShown());
        View paging = activity.findViewById(R.id.updateProgressBar);
        requests();
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13 && !paging.isShown());
        assertEquals("پایان دوره ریاست", rowText(list, 12, R.id.record_item_title));
        scrollToEnd(list);

        search(activity.findViewById(R.id.floating_search_view), "سفر");
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 2);
        assertEquals("2 نتیجه", shown(R.id.searchCount));
        // The second page was asked for once, and nothing after the last page.
        String made = requests();
        assertEquals(made, 1, count(made, "page=2"));
        assertEquals(made, 0, count(made, "/null"));
    }

    @Test
    public void emptyResultAndNoNetworkWithRetry() throws Exception {
        start("زیردریایی");
        waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
        assertEquals("موردی برای نمایش پیدا نشد.", shown(R.id.alarmText));
        assertFalse(activity.findViewById(R.id.tryAgain).isShown());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        search(activity.findViewById(R.id.floating_search_view), "مجلس");
        assertEquals("اتصال به اینترنت برقرار نیست.", shown(R.id.alarmText));
        assertTrue(activity.findViewById(R.id.tryAgain).isShown());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.tryAgain).performClick();
        waitFor(() -> list.isShown());
        assertEquals("13 نتیجه", shown(R.id.searchCount));
    }
}
