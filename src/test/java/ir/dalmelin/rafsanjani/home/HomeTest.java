/*
 * Tests the home tab of MainActivity: the slider, the diary, book and gallery sections and the tag
 * list filled from the content server, the buttons and links that start other screens, and the
 * empty and error states with their retry buttons. open sets the shared activity field that list,
 * waitForLists and opens read, so each test calls open before using them. Two tests point the app
 * at a separate ContentServer through system properties and put the shared server's settings back
 * in finally.
 */
package ir.dalmelin.rafsanjani.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import contentserver.ContentServer;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, as MainActivity shows it when started without extras. */
@Config(qualifiers = "w360dp-h1400dp")
public class HomeTest extends ScreenTestBase {

    /**
     * LISTS, ALARMS and RETRIES are parallel by section (0 diary, 1 books, 2 gallery), so one
     * index picks a section's list, message text and retry button.
     */
    static final int[] LISTS = {R.id.diary_listView, R.id.books_listView, R.id.gallery_listView};
    static final int[] ALARMS = {R.id.diary_alarmText, R.id.book_alarmText, R.id.gallery_alarmText};
    static final int[] RETRIES = {R.id.diary_tryAgain, R.id.book_tryAgain, R.id.gallery_tryAgain};

    MainActivity activity;

    /**
     * An intent with no extras opens the home tab; the activity is both stored and returned.
     */
    MainActivity open() {
        return activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    void waitForLists() throws Exception {
        // Waits until all three sections and the tag list have rows laid out.
        waitFor(() -> list(LISTS[0]).getChildCount() > 0 && list(LISTS[1]).getChildCount() > 0
                && list(LISTS[2]).getChildCount() > 0 && list(R.id.tag_ListView).getChildCount() > 0);
    }

    /** Clicks view, checks that the screen it starts shows fragment, and returns its intent. */
    Intent opens(View view, String fragment) throws Exception {
        // Running queued main-thread work first lets the view reach its ready state before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call of opens
        // sees only its own click's intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        FragmentActivity screen = (FragmentActivity) launch(next);
        // Compared by simple name, so the fragment classes need not be imported here.
        assertEquals(fragment, screen.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getClass().getSimpleName());
        return next;
    }

    @Test
    public void opensOnHomeWithServerContent() throws Exception {
        open();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.drawer_home).isSelected());
        waitForLists();
        // The slider shows three slides from the server content.
        assertEquals(3, list(R.id.slider).getAdapter().getItemCount());
        List<String> texts = shownTexts(activity.getWindow().getDecorView());
        for (String text : new String[]{"مجلس", "قرآن", "۱۴ مرداد", "سخنرانی سالروز مشروطه", "۱۳۵۸",
                "اوج دفاع", "روزهای مجلس"})
            assertTrue(text + " in " + texts, texts.contains(text));
        // Expected row counts: 4 diaries, 3 books and 3 galleries.
        assertEquals(4, list(LISTS[0]).getAdapter().getItemCount());
        assertEquals(3, list(LISTS[1]).getAdapter().getItemCount());
        assertEquals(3, list(LISTS[2]).getAdapter().getItemCount());
    }

    @Test
    public void buttonsSliderAndMoreLinksOpenTheirScreens() throws Exception {
        open();
        assertEquals("FRAGMENT_FAMILY", opens(activity.findViewById(R.id.familyButton), "FamilyFragment")
                .getStringExtra("FRAGMENT_INPUT_KEY"));
        opens(activity.findViewById(R.id.timelineButton), "TimelineFragment");
        assertEquals("RESEARCH_QURAN", opens(activity.findViewById(R.id.research_quran), "SearchAllFragment")
                .getStringExtra("FRAGMENT_INPUT_KEY"));
        opens(activity.findViewById(R.id.diary_more), "DiaryListFragment");
        opens(activity.findViewById(R.id.books_more), "BookListFragment");
        opens(activity.findViewById(R.id.gallery_more), "GalleryListFragment");
        String[] slides = {"FRAGMENT_VIEWPOINTS", "FRAGMENT_DECISION", "FRAGMENT_GLANCE"};
        String[] slideScreens = {"PostListFragment", "PostListFragment", "WebViewFragment"};
        // slides and slideScreens are parallel; scrolling to slide i and idling makes its view
        // holder exist, since findViewHolderForAdapterPosition returns null for a position that is
        // not laid out.
        for (int i = 0; i < 3; i++) {
            list(R.id.slider).scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = opens(list(R.id.slider).findViewHolderForAdapterPosition(i).itemView, slideScreens[i]);
            assertEquals(slides[i], next.getStringExtra("FRAGMENT_INPUT_KEY"));
        }
    }

    @Test
    public void diaryBookAndGalleryOpenTheirDetail() throws Exception {
        open();
        waitForLists();
        String[] screens = {"RecordFragment", "BookDetailFragment", "GalleryDetailFragment"};
        // Item ids expected for the row at position 1 of each section; the default of 0 makes a
        // missing ITEM_ID fail the comparison.
        int[] ids = {408, 202, 302};
        for (int i = 0; i < 3; i++)
            assertEquals(ids[i], opens(list(LISTS[i]).findViewHolderForAdapterPosition(1).itemView, screens[i])
                    .getIntExtra("ITEM_ID", 0));
    }

    @Test
    public void sectionsWithNoRowsShowTheEmptyText() throws Exception {
        // Writes a copy of content.json into a temp directory with every "important": 1 turned to
        // 0, so that server gives the home sections no rows.
        File dir = Files.createTempDirectory("home").toFile();
        new File(dir, "data").mkdir();
        String data = new String(Files.readAllBytes(new File("stubs/data/content.json").toPath()), StandardCharsets.UTF_8);
        Files.write(new File(dir, "data/content.json").toPath(),
                data.replace("\"important\": 1", "\"important\": 0").getBytes(StandardCharsets.UTF_8));
        // These properties are set before ContentServer.start, and the app's base URL is then
        // pointed at the new server.
        System.setProperty("contentserver.dir", dir.getPath());
        System.setProperty("contentserver.today", "1396/01/01");
        // Port 0 lets the server take a free port; the real address is read back through
        // getBaseUrl.
        ContentServer empty = ContentServer.start(0);
        System.setProperty("rafsanjani.baseUrl", empty.getBaseUrl());
        try {
            open();
            waitFor(() -> activity.findViewById(ALARMS[0]).isShown() && activity.findViewById(ALARMS[1]).isShown()
                    && activity.findViewById(ALARMS[2]).isShown());
            for (int i = 0; i < 3; i++) {
                // Each section shows the empty-response text, with no retry button and its list
                // hidden.
                assertEquals(activity.getString(R.string.nullResponseText),
                        ((TextView) activity.findViewById(ALARMS[i])).getText().toString());
                assertFalse(activity.findViewById(RETRIES[i]).isShown());
                assertFalse(list(LISTS[i]).isShown());
            }
        } finally {
            empty.stop();
            System.clearProperty("contentserver.dir");
            // The shared server's settings are restored even on failure, so later tests see the
            // usual data and address.
            System.setProperty("contentserver.today", "1396/05/14");
            System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        }
    }

    @Test
    public void serverDownShowsErrorsAndEachRetryLoadsOnceItIsBack() throws Exception {
        // Starting and then stopping a server gives an address where nothing listens; the port is
        // kept so a server can come back on the same address the app already uses.
        ContentServer down = ContentServer.start(0);
        int port = down.getPort();
        System.setProperty("rafsanjani.baseUrl", down.getBaseUrl());
        down.stop();
        try {
            open();
            // All three sections must fail and show their retry buttons before any is pressed.
            waitFor(() -> activity.findViewById(RETRIES[0]).isShown() && activity.findViewById(RETRIES[1]).isShown()
                    && activity.findViewById(RETRIES[2]).isShown());
            for (int i = 0; i < 3; i++)
                assertEquals(activity.getString(R.string.errorResponseText),
                        ((TextView) activity.findViewById(ALARMS[i])).getText().toString());
            // Restarted on the same port, so the base URL set above reaches it again.
            down = ContentServer.start(port);
            for (int i = 0; i < 3; i++) {
                // A final copy of the index for use in the lambda.
                final int section = i;
                activity.findViewById(RETRIES[i]).performClick();
                // Each retry is pressed in turn, and its own section's rows must come back.
                waitFor(() -> list(LISTS[section]).getChildCount() > 0);
                assertTrue(list(LISTS[i]).isShown());
                assertFalse(activity.findViewById(ALARMS[i]).isShown());
            }
            // After the retries the diary section shows its date text again.
            assertTrue(shownTexts(activity.findViewById(R.id.diary_date)).contains("۱۴ مرداد"));
        } finally {
            // Stops the restarted server and points the app back at the shared one.
            down.stop();
            System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        }
    }
}
