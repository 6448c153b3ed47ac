/*
 * Checks how the app starts and how its navigation drawer behaves: the splash screen hands off to
 * MainActivity on the home tab, each drawer item starts the screen and fragment it stands for, the
 * drawer still works after an activity is recreated, and back presses close the drawer before the
 * exit needs confirming. Each test builds fresh activities with Robolectric, reads the started
 * intent from the activity's shadow and brings the target up with launch from ScreenTestBase. The
 * main looper only moves when settle or idleFor advances it, so drawer slides and the exit window
 * run on the test's own clock.
 */
package ir.dalmelin.rafsanjani.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.activities.splash.SplashActivity;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.EditorQuotesListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.message.MessageFragment;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllFragment;
import ir.dalmelin.rafsanjani.ui.fragments.timeline.TimelineFragment;
import ir.dalmelin.rafsanjani.ui.fragments.web_view.WebViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndDrawerTest extends ScreenTestBase {

    @Test
    public void launcherOpensTheIndexOnTheHomeTab() {
        // setup() runs the full lifecycle, during which the splash starts its next activity and
        // finishes itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash's own intent, so MainActivity sees exactly the extras the splash
        // sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home tab is page 2 of the pager.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.drawer_home).isSelected());
        assertFalse(main.findViewById(R.id.drawer_news).isSelected());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        // Parallel arrays: screens[i] is the fragment expected after tapping items[i], and null
        // marks news, which opens a main screen instead.
        int[] items = {R.id.drawer_editor_quotes, R.id.drawer_news, R.id.drawer_messages, R.id.drawer_glance,
                R.id.drawer_decisions, R.id.drawer_viewpoints, R.id.drawer_daily_diaries, R.id.drawer_timeline,
                R.id.drawer_family, R.id.drawer_books, R.id.drawer_quran, R.id.drawer_gallery};
        Class<?>[] screens = {EditorQuotesListFragment.class, null, MessageFragment.class, WebViewFragment.class,
                PostListFragment.class, PostListFragment.class, DiaryListFragment.class, TimelineFragment.class,
                FamilyFragment.class, BookListFragment.class, SearchAllFragment.class, GalleryListFragment.class};
        for (int i = 0; i < items.length; i++) {
            // A fresh MainActivity on each pass keeps its started-activity queue holding only this
            // click's intent.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(items[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            FragmentActivity screen = (FragmentActivity) launch(next);
            // The new screen marks the item that opened it.
            assertTrue(screen.findViewById(items[i]).isSelected());
            if (screens[i] == null) {
                // News is the index screen's first tab, in a new main screen that replaces this one.
                assertTrue(main.isFinishing());
                assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
            } else {
                // For example, drawer_quran must put SearchAllFragment in content_frame, and both
                // decisions and viewpoints use PostListFragment.
                assertEquals(screens[i],
                        screen.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
            }
        }
    }

    @Test
    public void afterARotationTheDrawerStillOpensScreens() throws Exception {
        // Parallel arrays: each host activity is started with the matching FRAGMENT_INPUT_KEY
        // value.
        Class<?>[] hosts = {RecyclerListActivity.class, SearchAllActivity.class};
        String[] keys = {"FRAGMENT_GALLERY", "RESEARCH_QURAN"};
        for (int i = 0; i < hosts.length; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    hosts[i].asSubclass(Activity.class), new Intent().putExtra("FRAGMENT_INPUT_KEY", keys[i])).setup();
            // recreate() destroys and rebuilds the activity as a rotation does, and get() then
            // returns the new instance, so the click goes to the rebuilt drawer.
            controller.recreate();
            controller.get().findViewById(R.id.drawer_books).performClick();
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            // The books item must start RecyclerListActivity with FRAGMENT_BOOK.
            assertEquals("FRAGMENT_BOOK", next.getStringExtra("FRAGMENT_INPUT_KEY"));
            assertEquals(RecyclerListActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theMarkedItemOnlyClosesTheDrawer() {
        // Started without extras, the home item is already the marked one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false skips the animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        main.findViewById(R.id.drawer_home).performClick();
        // Closing animates, so the slide is run to its end before the drawer state is read.
        settle(drawer);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenLeavesOnASecondPressWithinTwoSeconds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first press only closes the open drawer and shows no toast.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());

        main.onBackPressed();
        // With the drawer closed, a press shows the exit confirmation toast but does not finish.
        assertEquals(main.getString(R.string.exit_confirm_text), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press falls within two seconds of the one before, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Lets the drawer's slide run to its end: each drawn frame moves it on, and frames are not
     * drawn here.
     */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 20 ms give 800 ms of looper time, each followed by computeScroll to move the
        // slide on.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }
}
