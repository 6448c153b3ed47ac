package ir.dalmelin.rafsanjani.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.constants.SearchConstants;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchAllTest extends ScreenTestBase {

    private static final int[] TYPE_ICONS = {R.id.icon_pdf, R.id.icon_image, R.id.icon_audio, R.id.icon_video, R.id.icon_doc};

    private SearchAllActivity activity;
    private RecyclerView list;
    private View filter;

    /** As the index search and diary search start it (key FRAGMENT_INPUT_KEY), or Quran research. */
    private void start(String key, String query) {
        activity = Robolectric.buildActivity(SearchAllActivity.class, new Intent()
                .putExtra("FRAGMENT_INPUT_KEY", key).putExtra("ITEM_STRING", query)).setup().get();
        list = activity.findViewById(R.id.searchRecyclerView);
    }

    private String shown(int id) {
        View view = activity.findViewById(id);
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** The shown type icons of row pos, as a 0/1 string in the order pdf, image, audio, video, doc. */
    private String icons(int pos) throws Exception {
        rowText(list, pos, R.id.record_item_title);
        StringBuilder shown = new StringBuilder();
        for (int id : TYPE_ICONS)
            shown.append(list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).isShown() ? 1 : 0);
        return shown.toString();
    }

    /** Clicks a view of the filter dialog, then lets the click's posted work run. */
    private void tap(int id) throws Exception {
        filter.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private RecyclerView openFilter() throws Exception {
        activity.findViewById(R.id.toolbar_searchFilter).performClick();
        filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        final RecyclerView categories = filter.findViewById(R.id.filter_category_listView);
        waitFor(() -> categories.getAdapter() != null && categories.findViewHolderForAdapterPosition(2) != null);
        return categories;
    }

    private boolean documentSwitch() {
        return filter.findViewById(R.id.isDocument).isEnabled();
    }

    private boolean selected(RecyclerView categories, int pos) {
        TextView cell = categories.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.categoryItem);
        return cell.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.background_white);
    }

    private void pickDate(int picker, int year, int month, int day) throws Exception {
        tap(picker);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup pickers = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) pickers.getChildAt(0)).setValue(year);
        ((NumberPicker) pickers.getChildAt(1)).setValue(month);
        ((NumberPicker) pickers.getChildAt(2)).setValue(day);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private void submit() throws Exception {
        tap(R.id.search_filter_submit);
        waitFor(() -> list.isShown());
    }

    /** The filters are static: each test starts with none, as a fresh app does. */
    @Before
    public void freshFilters() {
        SearchConstants.resetAllFilters();
    }

    @Test
    public void listsMatchesWithCountAndTypesPagesToTheEndAndOpensARecord() throws Exception {
        start("FRAGMENT_INPUT_KEY", "مجلس");
        waitFor(() -> list.isShown());
        assertEquals("14 نتیجه", shown(R.id.searchCount));
        assertEquals("سخنرانی سالروز مشروطه", rowText(list, 0, R.id.record_item_title));
        assertEquals("سخنرانی‌ها", rowText(list, 0, R.id.category_label));
        assertEquals("11111", icons(0));

        View paging = activity.findViewById(R.id.updateProgressBar);
        requests();
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 14 && !paging.isShown());
        scrollToEnd(list);
        assertEquals("آخرین روزهای سال", rowText(list, 12, R.id.record_item_title));
        assertEquals("00001", icons(12));
        assertEquals("01101", icons(13));

        click(list, 13);
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("FRAGMENT_RECORD", record.getStringExtra("FRAGMENT_INPUT_KEY"));
        assertEquals(416, record.getIntExtra("ITEM_ID", 0));

        search(activity.findViewById(R.id.floating_search_view), "سفر");
        waitFor(() -> "2 نتیجه".equals(shown(R.id.searchCount)));
        // The second page was asked for once, and nothing after the last page.
        String made = requests();
        assertEquals(made, 1, count(made, "page=2"));
        assertEquals(made, 0, count(made, "/null"));
    }

    @Test
    public void filtersNarrowTheResultsAndRemoveButtonsClearThem() throws Exception {
        start("FRAGMENT_INPUT_KEY", "مجلس");
        waitFor(() -> list.isShown());
        RecyclerView categories = openFilter();
        assertEquals("خاطرات روزانه", ((TextView) categories.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.categoryItem)).getText().toString());
        assertFalse(documentSwitch());
        tap(R.id.type_image);
        assertTrue(documentSwitch());
        pickDate(R.id.filter_date_from_picker, 1362, 2, 1);
        pickDate(R.id.filter_date_to_picker, 1362, 5, 14);
        assertEquals("۱ اردیبهشت ۱۳۶۲", ((TextView) filter.findViewById(R.id.filter_date_from_picker)).getText().toString());
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        submit();
        // Images among the diaries of 1362/02/01 to 1362/05/14, that last day included.
        assertEquals("2 نتیجه", shown(R.id.searchCount));
        assertEquals("سفر به جبهه جنوب", rowText(list, 0, R.id.record_item_title));
        assertEquals("سالگرد مشروطه", rowText(list, 1, R.id.record_item_title));

        categories = openFilter();
        assertTrue(selected(categories, 0));
        tap(R.id.filter_type_remove);
        assertFalse(documentSwitch());
        tap(R.id.filter_date_remove);
        assertEquals("انتخاب تاریخ", ((TextView) filter.findViewById(R.id.filter_date_to_picker)).getText().toString());
        submit();
        assertEquals("13 نتیجه", shown(R.id.searchCount));
        categories = openFilter();
        tap(R.id.filter_content_remove);
        assertFalse(selected(categories, 0));
        submit();
        assertEquals("14 نتیجه", shown(R.id.searchCount));

        categories = openFilter();
        tap(R.id.type_pdf);
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        pickDate(R.id.filter_date_from_picker, 1362, 1, 1);
        tap(R.id.search_filter_removeAll);
        assertFalse(documentSwitch());
        assertFalse(selected(categories, 2));
        submit();
        assertEquals("14 نتیجه", shown(R.id.searchCount));
    }

    @Test
    public void quranResearchEmptyResultAndNoNetworkWithRetry() throws Exception {
        start("RESEARCH_QURAN", null);
        waitFor(() -> list.isShown());
        assertEquals("2 نتیجه", shown(R.id.searchCount));
        assertEquals("تفسیر سوره حمد", rowText(list, 0, R.id.record_item_title));
        assertTrue(selected(openFilter(), 1));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(R.id.filter_content_remove);
        tap(R.id.search_filter_submit);
        assertEquals("اتصال به اینترنت برقرار نیست.", shown(R.id.alarmText));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.tryAgain).performClick();
        waitFor(() -> list.isShown());
        assertEquals("18 نتیجه", shown(R.id.searchCount));

        search(activity.findViewById(R.id.floating_search_view), "زیردریایی");
        waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
        assertEquals("موردی برای نمایش پیدا نشد.", shown(R.id.alarmText));
        assertFalse(activity.findViewById(R.id.tryAgain).isShown());
    }
}
