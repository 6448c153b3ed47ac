package ir.dalmelin.rafsanjani.diaries;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import contentserver.ContentServer;

import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.robolectric.shadows.ShadowDialog;

import static ir.dalmelin.rafsanjani.ScreenTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** What the diary and search screen tests share. */
public class Screens {

    /**
     * Written from OkHttp's logging on network threads while tests read it, hence the
     * copy-on-write list.
     */
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final Logger HTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());

    static {
        HTTP_LOG.setFilter(record -> {
            if (record.getMessage().startsWith("--> GET "))
                REQUESTS.add(record.getMessage().substring(8));
            return true;
        });
    }

    /** Forgets the requests made so far. */
    public static void clearRequests() {
        REQUESTS.clear();
    }

    /** Of the requests since clearRequests: page 2 was asked for once, and nothing after the last page. */
    public static void assertPagedOnce() {
        String made = String.join(" ", REQUESTS);
        // A -1 limit keeps trailing empty parts, so n matches give n+1 parts; 2 parts means page 2
        // was asked for exactly once.
        assertEquals(made, 2, made.split("page=2", -1).length);
        // A "/null" in a URL is read as a request past the last page.
        assertFalse(made, made.contains("/null"));
    }

    /** The activity started from activity, which must be target. */
    public static Intent started(Activity activity, Class<?> target) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Also consumes that intent, so the next call sees the one after it.
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The record screen was started for record id. */
    public static void assertOpensRecord(Activity activity, int id) {
        Intent intent = started(activity, DetailActivity.class);
        assertEquals("FRAGMENT_RECORD", intent.getStringExtra("FRAGMENT_INPUT_KEY"));
        assertEquals(id, intent.getIntExtra("ITEM_ID", 0));
    }

    /** The text of view id if it is on screen, else null. */
    public static String shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing id throws here; a shown view that is not a TextView fails the cast.
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** The text of view id in row pos, scrolled into view. */
    public static String rowText(RecyclerView list, int pos, int id) throws Exception {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /**
     * Waits for layout to give the row a holder; an out-of-range pos fails after the ten-second
     * wait.
     */
    public static View row(final RecyclerView list, final int pos) throws Exception {
        list.scrollToPosition(pos);
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Scrolls from the top to the last row, as a user flinging down the list. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        // A condition that is already true idles the looper once, letting the list lay out.
        waitFor(() -> true);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> true);
    }

    /** Types text into a floating search view and presses the keyboard's search key. */
    public static void search(View floatingSearchView, String text) {
        EditText input = find(floatingSearchView, EditText.class);
        input.setText(text);
        // Only the Enter key's ACTION_DOWN is sent.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** In the date picker just opened: picks a date, ticks the "remove" boxes given by index, submits. */
    public static void pickDate(int year, int month, int day, int... removes) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The three NumberPickers share one parent, in year, month, day order.
        ViewGroup pickers = (ViewGroup) find(root, NumberPicker.class).getParent();
        ((NumberPicker) pickers.getChildAt(0)).setValue(year);
        ((NumberPicker) pickers.getChildAt(1)).setValue(month);
        ((NumberPicker) pickers.getChildAt(2)).setValue(day);
        for (int remove : removes)
            ((ViewGroup) find(root, CheckBox.class).getParent()).getChildAt(remove).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the looper once so the submitted date's request starts.
        waitFor(() -> true);
    }

    /**
     * Depth-first, returning the first match in child order, or null if none.
     */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }

    private static NetworkInfo network;

    /** Takes the device off the network, or back on. */
    public static void online(Activity activity, boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved on going offline so going online can put it back.
        if (!on)
            network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
    }

    /**
     * Like Runnable, but a step may throw checked exceptions.
     */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs whileDown with the app pointed at a server that is down, then whenUp once it is back. */
    public static void serverDown(Step whileDown, Step whenUp) throws Exception {
        String url = System.getProperty("rafsanjani.baseUrl");
        // Starting then stopping a server gives a port with nothing listening, used again below.
        ContentServer down = ContentServer.start(0);
        down.stop();
        System.setProperty("rafsanjani.baseUrl", down.getBaseUrl());
        try {
            whileDown.run();
            // Same port, so the app's base URL now reaches a running server.
            ContentServer up = ContentServer.start(down.getPort());
            try {
                whenUp.run();
            } finally {
                up.stop();
            }
        } finally {
            // Restored even when a step fails.
            System.setProperty("rafsanjani.baseUrl", url);
        }
    }
}
