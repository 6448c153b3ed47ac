package ir.dalmelin.rafsanjani.diaries;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import contentserver.ContentServer;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiaryListTest extends ScreenTestBase {

    private RecyclerListActivity activity;
    private RecyclerView list;

    private void start() {
        activity = Robolectric.buildActivity(RecyclerListActivity.class,
                new Intent().putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_DAILY_DIARIES")).setup().get();
        list = activity.findViewById(R.id.record_listView);
    }

    private String shown(int id) {
        View view = activity.findViewById(id);
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** Picks year (and month and day unless removed) in the calendar dialog and submits. */
    private void pickDate(int year, int month, int day, boolean removeMonth, boolean removeDay) {
        activity.findViewById(R.id.toolbar_calendar).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        List<CheckBox> removes = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers, removes);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        if (removeMonth) removes.get(1).performClick();
        if (removeDay) removes.get(2).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void collect(View v, List<NumberPicker> pickers, List<CheckBox> boxes) {
        if (v instanceof NumberPicker) pickers.add((NumberPicker) v);
        if (v instanceof CheckBox) boxes.add((CheckBox) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), pickers, boxes);
    }

    @Test
    public void todaysDiariesOpenRecordsAndTheSearchBoxOpensDiarySearch() throws Exception {
        start();
        waitFor(() -> list.isShown());
        assertEquals("امروز در گذر تاریخ\n۱۴ مرداد", shown(R.id.headerTitle));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("سالگرد مشروطه", rowText(list, 1, R.id.record_item_title));
        assertEquals("۱۳۶۲", rowText(list, 1, R.id.record_item_date));

        click(list, 1);
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("FRAGMENT_RECORD", record.getStringExtra("FRAGMENT_INPUT_KEY"));
        assertEquals(408, record.getIntExtra("ITEM_ID", 0));

        activity.findViewById(R.id.toolbar_searchButton).performClick();
        search(activity.findViewById(R.id.floating_search_view), "مجلس");
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchDiaryActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("مجلس", search.getStringExtra("ITEM_STRING"));
    }

    @Test
    public void dateSearchPagesToTheLastPage() throws Exception {
        start();
        waitFor(() -> list.isShown());
        pickDate(1362, 1, 1, true, true);
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 12);
        assertEquals("در گذر تاریخ", shown(R.id.headerTitle));
        assertEquals("۱۵ ۱ ۱۳۶۲", rowText(list, 0, R.id.record_item_date));

        View paging = activity.findViewById(R.id.updateProgressBar);
        requests();
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13 && !paging.isShown());
        // The second page's date reads like the first page's.
        assertEquals("آخرین روزهای سال", rowText(list, 12, R.id.record_item_title));
        assertEquals("۲۷ ۱۲ ۱۳۶۲", rowText(list, 12, R.id.record_item_date));
        scrollToEnd(list);

        // A whole date: the diaries of that day only.
        pickDate(1368, 5, 14, false, false);
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 1);
        assertEquals("پایان دوره ریاست", rowText(list, 0, R.id.record_item_title));
        // The second page was asked for once, and nothing after the last page.
        String made = requests();
        assertEquals(made, 1, count(made, "page=2"));
        assertEquals(made, 0, count(made, "/null"));
    }

    @Test
    public void serverDownThenRetryAndAnEmptyDate() throws Exception {
        ContentServer down = down();
        try {
            start();
            waitFor(() -> activity.findViewById(R.id.tryAgain).isShown());
            assertEquals("دریافت اطلاعات با خطا روبه‌رو شد.", shown(R.id.alarmText));
            ContentServer up = ContentServer.start(down.getPort());
            try {
                activity.findViewById(R.id.tryAgain).performClick();
                waitFor(() -> list.isShown());
                assertEquals(4, list.getAdapter().getItemCount());
                pickDate(1390, 1, 1, false, false);
                waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
                assertEquals("موردی برای نمایش پیدا نشد.", shown(R.id.alarmText));
                assertFalse(activity.findViewById(R.id.tryAgain).isShown());
            } finally {
                up.stop();
            }
        } finally {
            System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        }
    }
}
