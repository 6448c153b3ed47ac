/*
 * Drives the daily-diary list in RecyclerListActivity against the content server from
 * ScreenTestBase, whose today is fixed to 1396/05/14. The tests cover today's rows and where taps
 * lead, paging of a date search, recreation, and the error, retry and empty states. Screens
 * supplies the clicks, scrolls, date picks and text reads.
 */
package ir.dalmelin.rafsanjani.diaries;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class DiaryListTest extends ScreenTestBase {

    private RecyclerListActivity activity;
    private RecyclerView list;

    /**
     * Each call builds a fresh activity with the extra that selects the daily diaries fragment,
     * and looks up its list.
     */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(RecyclerListActivity.class,
                new Intent().putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_DAILY_DIARIES")).setup().get();
        list = activity.findViewById(R.id.record_listView);
    }

    /**
     * Opens the toolbar's date dialog and submits the date; each number in removes is the index of
     * a dialog check box that pickDate clicks first.
     */
    private void calendar(int year, int month, int day, int... removes) throws Exception {
        activity.findViewById(R.id.toolbar_calendar).performClick();
        pickDate(year, month, day, removes);
    }

    @Test
    public void todaysDiariesOpenRecordsAndTheSearchBoxOpensDiarySearch() throws Exception {
        start();
        waitFor(() -> list.isShown());
        // The day 14 of the fixed date shows in the header in Persian digits.
        assertEquals("امروز در گذر تاریخ\n۱۴ مرداد", shown(activity, R.id.headerTitle));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("سالگرد مشروطه", rowText(list, 1, R.id.record_item_title));
        assertEquals("۱۳۶۲", rowText(list, 1, R.id.record_item_date));

        row(list, 1).performClick();
        assertOpensRecord(activity, 408);

        activity.findViewById(R.id.toolbar_searchButton).performClick();
        search(activity.findViewById(R.id.floating_search_view), "مجلس");
        assertEquals("مجلس", started(activity, SearchDiaryActivity.class).getStringExtra("ITEM_STRING"));
    }

    @Test
    public void dateSearchPagesToTheLastPage() throws Exception {
        start();
        waitFor(() -> list.isShown());
        calendar(1362, 1, 1, 1, 2);
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 12);
        assertEquals("در گذر تاریخ", shown(activity, R.id.headerTitle));
        assertEquals("۱۵ ۱ ۱۳۶۲", rowText(list, 0, R.id.record_item_date));

        View paging = activity.findViewById(R.id.updateProgressBar);
        // Cleared here so that assertPagedOnce sees only the requests that scrolling causes.
        clearRequests();
        scrollToEnd(list);
        // Reaching the end loads page 2, which takes the rows from 12 to 13, and the paging
        // spinner must hide again.
        waitFor(() -> list.getAdapter().getItemCount() == 13 && !paging.isShown());
        // The second page's date reads like the first page's.
        assertEquals("آخرین روزهای سال", rowText(list, 12, R.id.record_item_title));
        assertEquals("۲۷ ۱۲ ۱۳۶۲", rowText(list, 12, R.id.record_item_date));
        // On the last page a second scroll must fetch nothing; assertPagedOnce then splits the
        // joined requests on page=2, which gives 2 parts only if page 2 was asked for once.
        scrollToEnd(list);

        // 14 Mordad of every year.
        calendar(1368, 5, 14, 0);
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 4);
        assertEquals("پایان دوره ریاست", rowText(list, 2, R.id.record_item_title));
        assertPagedOnce();
    }

    @Test
    public void rotatingKeepsTheListAndLeavingWorks() throws Exception {
        ActivityController<RecyclerListActivity> controller = Robolectric.buildActivity(RecyclerListActivity.class,
                new Intent().putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_DAILY_DIARIES")).setup();
        // recreate destroys the activity and builds a new one as a rotation does, so the list is
        // looked up again in the new activity.
        controller.recreate();
        activity = controller.get();
        list = activity.findViewById(R.id.record_listView);
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 4);
        // Leaving the recreated screen through pause, stop and destroy must not throw.
        controller.pause().stop().destroy();
    }

    @Test
    public void serverDownThenRetryAndAnEmptyDate() throws Exception {
        serverDown(() -> {
            start();
            waitFor(() -> activity.findViewById(R.id.tryAgain).isShown());
            assertEquals("دریافت اطلاعات با خطا روبه‌رو شد.", shown(activity, R.id.alarmText));
        }, () -> {
            activity.findViewById(R.id.tryAgain).performClick();
            waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 4);
            // A date with no diaries gives the empty message, and unlike a failed load it offers
            // no retry.
            calendar(1390, 1, 1);
            waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
            assertEquals("موردی برای نمایش پیدا نشد.", shown(activity, R.id.alarmText));
            assertFalse(activity.findViewById(R.id.tryAgain).isShown());
        });
    }
}
