/*
 * Tests the combined search screen against the test server. It checks result counts, row titles
 * and type icons, paging to the end, opening a record, and the filter dialog whose category, type
 * and date filters narrow the results. The fields hold the controller, the activity and its result
 * list, plus the dialog root and its category list. start and openFilter must run before the
 * helpers that read those fields, and each call replaces them.
 */
package ir.dalmelin.rafsanjani.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.constants.SearchConstants;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchAllTest extends ScreenTestBase {

    /**
     * start sets controller, activity and list, openFilter sets filter and categories, and
     * filtersStayAfterARotation resets activity and list after recreate.
     */
    private ActivityController<SearchAllActivity> controller;
    private SearchAllActivity activity;
    private RecyclerView list, categories;
    private View filter;

    /** The filters are static: each test starts with none, as a fresh app does. */
    @Before
    public void freshFilters() {
        SearchConstants.resetAllFilters();
    }

    /** As the index search and diary search start it (key FRAGMENT_INPUT_KEY), or Quran research. */
    private void start(String key, String query) throws Exception {
        // Each call builds a new activity and replaces the fields; the previous screen is left as
        // it was, not destroyed.
        controller = Robolectric.buildActivity(SearchAllActivity.class, new Intent()
                .putExtra("FRAGMENT_INPUT_KEY", key).putExtra("ITEM_STRING", query)).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.searchRecyclerView);
        waitFor(() -> list.isShown());
    }

    private String count() {
        return shown(activity, R.id.searchCount);
    }

    /** The type icons shown in row pos: pdf, image, audio, video, doc as 0/1. */
    private String icons(int pos) throws Exception {
        // Builds a five-character string in the order pdf, image, audio, video, doc; for example,
        // "00001" is a row that shows only the doc icon.
        String shown = "";
        for (int id : new int[]{R.id.icon_pdf, R.id.icon_image, R.id.icon_audio, R.id.icon_video, R.id.icon_doc})
            shown += row(list, pos).findViewById(id).isShown() ? 1 : 0;
        return shown;
    }

    private void openFilter() throws Exception {
        activity.findViewById(R.id.toolbar_searchFilter).performClick();
        // The filter is a dialog, and its decor view is the root that tap, documentSwitch,
        // selected and dateLabel search.
        filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        categories = filter.findViewById(R.id.filter_category_listView);
        // Categories load after the dialog opens; waiting for position 2 ensures the first three
        // rows used by the tests are laid out.
        waitFor(() -> categories.getAdapter() != null && categories.findViewHolderForAdapterPosition(2) != null);
    }

    /** Clicks a view of the filter dialog and lets the click's posted work run. */
    private void tap(int id) throws Exception {
        filter.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private void submit() throws Exception {
        tap(R.id.search_filter_submit);
        // Submitting reruns the search; waiting for the list to be shown lets count read the new
        // total.
        waitFor(() -> list.isShown());
    }

    private boolean documentSwitch() {
        // The tests show this switch enabled once a type filter is chosen and disabled after the
        // type filter is removed.
        return filter.findViewById(R.id.isDocument).isEnabled();
    }

    private boolean selected(int pos) throws Exception {
        // A category counts as selected when its text is drawn in the background_white colour.
        return ((TextView) row(categories, pos).findViewById(R.id.categoryItem)).getCurrentTextColor()
                == activity.getResources().getColor(R.color.background_white);
    }

    private String dateLabel(int id) {
        return ((TextView) filter.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMatchesWithCountAndTypesPagesToTheEndAndOpensARecord() throws Exception {
        start("FRAGMENT_INPUT_KEY", "مجلس");
        assertEquals("14 نتیجه", count());
        assertEquals("سخنرانی سالروز مشروطه", rowText(list, 0, R.id.record_item_title));
        assertEquals("سخنرانی‌ها", rowText(list, 0, R.id.category_label));
        // The first record shows all five type icons.
        assertEquals("11111", icons(0));

        View paging = activity.findViewById(R.id.updateProgressBar);
        // Requests recorded so far are cleared before paging.
        clearRequests();
        scrollToEnd(list);
        // All 14 rows must be loaded and the paging spinner gone before the second scroll to the
        // end.
        waitFor(() -> list.getAdapter().getItemCount() == 14 && !paging.isShown());
        scrollToEnd(list);
        assertEquals("آخرین روزهای سال", rowText(list, 12, R.id.record_item_title));
        assertEquals("00001", icons(12));
        assertEquals("01101", icons(13));
        // Tapping the last row, 13, must open record 416.
        row(list, 13).performClick();
        assertOpensRecord(activity, 416);

        // A new query typed into the search view replaces the results: 2 for this one.
        search(activity.findViewById(R.id.floating_search_view), "سفر");
        waitFor(() -> "2 نتیجه".equals(count()));
        assertPagedOnce();
    }

    @Test
    public void recycledRowsShowOnlyTheirRecordsTypes() throws Exception {
        start("FRAGMENT_INPUT_KEY", "مجلس");
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        // Icons are read from the last row back to the first, so rows are rebound from recycled
        // holders; inserting at 0 keeps each row's icons at index pos.
        List<String> shown = new ArrayList<>();
        for (int pos = 13; pos >= 0; pos--)
            shown.add(0, icons(pos));
        assertEquals(List.of("11111", "01001", "00101", "01011", "00001", "01001", "01001", "00101",
                "01001", "00011", "10001", "01011", "00001", "01101"), shown);
    }

    @Test
    public void aNewSearchScreenDropsTheFiltersOfOneStillOpen() throws Exception {
        // Quran research opens with a category selected, as the last test shows. A plain search
        // started after it must not carry that filter, so it still gives 14.
        start("RESEARCH_QURAN", null);
        start("FRAGMENT_INPUT_KEY", "مجلس");
        assertEquals("14 نتیجه", count());
    }

    @Test
    public void filtersNarrowTheResultsAndRemoveButtonsClearThem() throws Exception {
        start("FRAGMENT_INPUT_KEY", "مجلس");
        openFilter();
        assertEquals("خاطرات روزانه", rowText(categories, 0, R.id.categoryItem));
        // With no type chosen, the document switch is disabled.
        assertFalse(documentSwitch());
        tap(R.id.type_image);
        assertTrue(documentSwitch());
        tap(R.id.filter_date_from_picker);
        pickDate(1362, 2, 1);
        tap(R.id.filter_date_to_picker);
        pickDate(1362, 5, 14);
        // The picked start date is shown in the Persian form of 1362/2/1.
        assertEquals("۱ اردیبهشت ۱۳۶۲", dateLabel(R.id.filter_date_from_picker));
        row(categories, 0).performClick();
        submit();
        // Images among the diaries of 1362/02/01 to 1362/05/14, that last day included.
        assertEquals("2 نتیجه", count());
        assertEquals("سفر به جبهه جنوب", rowText(list, 0, R.id.record_item_title));
        assertEquals("سالگرد مشروطه", rowText(list, 1, R.id.record_item_title));

        openFilter();
        // Reopening the dialog keeps category 0 selected from the last submit.
        assertTrue(selected(0));
        // Each remove button clears one filter: type disables the switch, date resets the labels
        // to the unset text, and content deselects the category. The count goes to 13 and then
        // back to 14 as filters come off.
        tap(R.id.filter_type_remove);
        assertFalse(documentSwitch());
        tap(R.id.filter_date_remove);
        assertEquals("انتخاب تاریخ", dateLabel(R.id.filter_date_to_picker));
        submit();
        assertEquals("13 نتیجه", count());
        openFilter();
        tap(R.id.filter_content_remove);
        assertFalse(selected(0));
        submit();
        assertEquals("14 نتیجه", count());

        openFilter();
        tap(R.id.type_pdf);
        row(categories, 2).performClick();
        tap(R.id.filter_date_from_picker);
        pickDate(1362, 1, 1);
        // removeAll clears type, category and date at once, and the unfiltered search gives 14
        // again.
        tap(R.id.search_filter_removeAll);
        assertFalse(documentSwitch());
        assertFalse(selected(2));
        assertEquals("انتخاب تاریخ", dateLabel(R.id.filter_date_from_picker));
        submit();
        assertEquals("14 نتیجه", count());
    }

    @Test
    public void filtersStayAfterARotation() throws Exception {
        start("FRAGMENT_INPUT_KEY", "مجلس");
        openFilter();
        // The pdf filter alone leaves 2 results; after recreate the fields point at the new
        // activity, and the count must still be 2.
        tap(R.id.type_pdf);
        submit();
        assertEquals("2 نتیجه", count());
        controller.recreate();
        activity = controller.get();
        list = activity.findViewById(R.id.searchRecyclerView);
        waitFor(() -> list.isShown());
        assertEquals("2 نتیجه", count());
    }

    @Test
    public void quranResearchEmptyResultAndNoNetworkWithRetry() throws Exception {
        // Quran research starts with category 1 selected and 2 results.
        start("RESEARCH_QURAN", null);
        assertEquals("2 نتیجه", count());
        assertEquals("تفسیر سوره حمد", rowText(list, 0, R.id.record_item_title));
        openFilter();
        assertTrue(selected(1));

        // With the network off, submitting without the category filter must show the no-connection
        // text.
        online(activity, false);
        tap(R.id.filter_content_remove);
        tap(R.id.search_filter_submit);
        assertEquals("اتصال به اینترنت برقرار نیست.", shown(activity, R.id.alarmText));
        // Offline the dialog gets no categories; clearing them still works.
        activity.findViewById(R.id.toolbar_searchFilter).performClick();
        filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> true);
        tap(R.id.search_filter_removeAll);
        // Back online with every filter cleared, retry must give 18 results.
        online(activity, true);
        activity.findViewById(R.id.tryAgain).performClick();
        waitFor(() -> list.isShown());
        assertEquals("18 نتیجه", count());

        // A query with no match shows the no-result text without a retry button.
        search(activity.findViewById(R.id.floating_search_view), "زیردریایی");
        waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
        assertEquals("موردی برای نمایش پیدا نشد.", shown(activity, R.id.alarmText));
        assertFalse(activity.findViewById(R.id.tryAgain).isShown());
    }
}
