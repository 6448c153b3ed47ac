/*
 * Tests the book and gallery lists in RecyclerListActivity and their detail screens in
 * DetailActivity: sorting through the sortFilterView radio, paging to the end, opening a row, the
 * gallery image slider, and the offline, server-down and server-error states. It reuses start,
 * open, pageToEnd and shown from PostsTest, and online and serverDown from Screens. firstRow and
 * sortBy hold the common steps of waiting for a list to show and returning its first row's visible
 * texts in the form List.toString gives, such as "[a, b]".
 */
package ir.dalmelin.rafsanjani.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static ir.dalmelin.rafsanjani.diaries.Screens.online;
import static ir.dalmelin.rafsanjani.diaries.Screens.serverDown;
import static ir.dalmelin.rafsanjani.posts.PostsTest.open;
import static ir.dalmelin.rafsanjani.posts.PostsTest.pageToEnd;
import static ir.dalmelin.rafsanjani.posts.PostsTest.shown;
import static ir.dalmelin.rafsanjani.posts.PostsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LibraryTest extends ScreenTestBase {

    static String firstRow(RecyclerView list) throws Exception {
        // Waits until row 0 has a view holder, which only exists once that row is laid out.
        waitFor(() -> list.isShown() && list.findViewHolderForAdapterPosition(0) != null);
        return shownTexts(list.findViewHolderForAdapterPosition(0).itemView).toString();
    }

    /** Taps sort item (1-based) of the radio and waits for the list it brings. */
    static String sortBy(RecyclerListActivity activity, RecyclerView list, int item) throws Exception {
        // The wait below relies on a finished sort setting a different adapter instance on the
        // list.
        RecyclerView.Adapter old = list.getAdapter();
        ((ViewGroup) activity.findViewById(R.id.sortFilterView)).getChildAt(item - 1).performClick();
        // item is 1-based, so item 2 is child index 1 of the radio.
        waitFor(() -> list.getAdapter() != old);
        return firstRow(list);
    }

    @Test
    public void booksSortPageAndOpenDetail() throws Exception {
        // Started on the book list with item id 0.
        RecyclerListActivity books = start(RecyclerListActivity.class, "FRAGMENT_BOOK", 0);
        RecyclerView list = books.findViewById(R.id.book_listView);
        assertEquals("[فرهنگ قرآن, گروه پژوهش]", firstRow(list));
        // Books are laid out in a grid of three columns.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("[دوران مبارزه, گروه پژوهش]", sortBy(books, list, 2));
        pageToEnd(list, books.findViewById(R.id.updateProgressBar), 10, 12);
        // Going back to the first sort after paging must bring back the original first row.
        assertEquals("[فرهنگ قرآن, گروه پژوهش]", sortBy(books, list, 1));
        DetailActivity detail = open(books, list, 0, "FRAGMENT_BOOK");
        // The book's detail title area shows three texts.
        assertEquals("[فرهنگ قرآن, فرهنگ قرآن, گروه پژوهش]", shown(detail, R.id.book_detail_title).toString());
    }

    @Test
    public void aSortThatFailedCanBePickedAgain() throws Exception {
        RecyclerListActivity books = start(RecyclerListActivity.class, "FRAGMENT_BOOK", 0);
        RecyclerView list = books.findViewById(R.id.book_listView);
        firstRow(list);
        // Offline, picking the second sort item shows the no-connection text at once.
        online(books, false);
        ((ViewGroup) books.findViewById(R.id.sortFilterView)).getChildAt(1).performClick();
        assertTrue(shown(books, R.id.alarmText).contains("اتصال به اینترنت برقرار نیست."));
        online(books, true);
        // Picking the same item that failed must still start a new load once the network is back.
        assertEquals("[دوران مبارزه, گروه پژوهش]", sortBy(books, list, 2));
    }

    @Test
    public void galleriesSortPageAndOpenSlider() throws Exception {
        RecyclerListActivity galleries = start(RecyclerListActivity.class, "FRAGMENT_GALLERY", 0);
        RecyclerView list = galleries.findViewById(R.id.gallery_listView);
        assertEquals("[۲, دوران مبارزه, پیش از انقلاب]", firstRow(list));
        pageToEnd(list, galleries.findViewById(R.id.updateProgressBar), 12, 14);
        // The first sort item puts a different gallery first.
        assertEquals("[۲, واپسین سال‌ها, عکس‌های پایانی]", sortBy(galleries, list, 1));
        // Cards keep their size however often the sort is changed.
        int width = list.findViewHolderForAdapterPosition(0).itemView.getWidth();
        sortBy(galleries, list, 2);
        sortBy(galleries, list, 1);
        assertEquals(width, list.findViewHolderForAdapterPosition(0).itemView.getWidth());
        pageToEnd(list, galleries.findViewById(R.id.updateProgressBar), 12, 14);

        // Opens the gallery at position 13, reached by the paging just above.
        DetailActivity detail = open(galleries, list, 13, "FRAGMENT_GALLERY");
        RecyclerView slides = detail.findViewById(R.id.image_listView);
        // This gallery has three images, laid out in a staggered grid.
        waitFor(() -> slides.getChildCount() == 3);
        assertTrue(slides.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals("روزهای مجلس", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        slides.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Tapping the second image passes its zero-based index 1 and all three image entries to
        // the slider.
        assertEquals(1, next.getIntExtra("ITEM_ID", -1));
        assertEquals(3, next.getStringArrayExtra("ITEM_ARRAY").length);
        GallerySliderActivity slider = Robolectric.buildActivity(GallerySliderActivity.class, next).setup().get();
        View toolbar = slider.findViewById(R.id.toolbar);
        // The toolbar shows the total and then the 1-based position: index 1 reads "3 / 2" and
        // index 2 reads "3 / 3".
        waitFor(() -> shownTexts(toolbar).contains("3 / 2"));
        ((ViewPager) slider.findViewById(R.id.image_pager)).setCurrentItem(2, false);
        waitFor(() -> shownTexts(toolbar).contains("3 / 3"));
        // Tapping the image hides the toolbar, and tapping again shows it.
        slider.findViewById(R.id.image_pager_item).performClick();
        assertEquals(View.GONE, toolbar.getVisibility());
        slider.findViewById(R.id.image_pager_item).performClick();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    @Test
    public void galleriesFirstOpenedMarkTheOrderTheyComeIn() throws Exception {
        RecyclerListActivity galleries = start(RecyclerListActivity.class, "FRAGMENT_GALLERY", 0);
        RecyclerView list = galleries.findViewById(R.id.gallery_listView);
        String first = firstRow(list);
        ViewGroup sort = galleries.findViewById(R.id.sortFilterView);
        int marked = 0;
        // The marked item's label is white on its filled background.
        while (((TextView) sort.getChildAt(marked)).getCurrentTextColor() != Color.WHITE)
            marked++;
        assertEquals(first, sortBy(galleries, list, marked + 1));
    }

    @Test
    public void offlineShowsRetryThatReloads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real network can be restored after the null network has made the app see
        // itself as offline.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerListActivity galleries = start(RecyclerListActivity.class, "FRAGMENT_GALLERY", 0);
        // A book detail screen (item 201) opened offline must show the same message and retry
        // button as the gallery list.
        DetailActivity book = start(DetailActivity.class, "FRAGMENT_BOOK", 201);
        for (Activity activity : new Activity[]{galleries, book}) {
            assertTrue(shown(activity, R.id.alarmText).contains("اتصال به اینترنت برقرار نیست."));
            assertTrue(activity.findViewById(R.id.tryAgain).isShown());
        }
        // With the network back, each retry must load its screen's content.
        shadowOf(cm).setActiveNetworkInfo(network);
        galleries.findViewById(R.id.tryAgain).performClick();
        waitFor(() -> true);
        book.findViewById(R.id.tryAgain).performClick();
        assertEquals("[۲, دوران مبارزه, پیش از انقلاب]", firstRow(galleries.findViewById(R.id.gallery_listView)));
        assertTrue(shown(book, R.id.book_detail_title).contains("عبور از بحران"));
    }

    @Test
    public void galleryRetryLoadsOnceTheServerIsBack() throws Exception {
        // A one-element array lets both lambdas share the activity: the first opens it and expects
        // the retry button, the second presses retry and expects three slides.
        DetailActivity[] gallery = new DetailActivity[1];
        serverDown(() -> {
            gallery[0] = start(DetailActivity.class, "FRAGMENT_GALLERY", 301);
            waitFor(() -> gallery[0].findViewById(R.id.tryAgain).isShown());
        }, () -> {
            gallery[0].findViewById(R.id.tryAgain).performClick();
            RecyclerView slides = gallery[0].findViewById(R.id.image_listView);
            waitFor(() -> slides.isShown() && slides.getChildCount() == 3);
        });
    }

    @Test
    public void serverErrorShowsErrorText() throws Exception {
        // Starting and stopping a server gives an address where nothing listens.
        ContentServer down = ContentServer.start(0);
        System.setProperty("rafsanjani.baseUrl", down.getBaseUrl());
        down.stop();
        try {
            for (String key : new String[]{"FRAGMENT_BOOK", "FRAGMENT_GALLERY"}) {
                // For both keys, the list (id 0) and a detail screen (id 301) must show the error
                // text; the app is pointed back at the shared server in finally.
                assertTrue(shown(start(RecyclerListActivity.class, key, 0), R.id.alarmText)
                        .contains("دریافت اطلاعات با خطا روبه‌رو شد."));
                assertTrue(shown(start(DetailActivity.class, key, 301), R.id.alarmText)
                        .contains("دریافت اطلاعات با خطا روبه‌رو شد."));
            }
        } finally {
            System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        }
    }
}
