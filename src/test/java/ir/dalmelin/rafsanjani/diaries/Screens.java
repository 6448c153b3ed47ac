package ir.dalmelin.rafsanjani.diaries;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import static ir.dalmelin.rafsanjani.ScreenTestBase.waitFor;

/** What the diary and search screen tests share: reading rows, scrolling, typing a search. */
public class Screens {

    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    static {
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (record.getMessage().startsWith("--> GET "))
                    REQUESTS.add(record.getMessage().substring(8));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    /** The URLs the app asked for since the last call, as its HTTP log tells, space-separated. */
    public static String requests() {
        List<String> made = new ArrayList<>(REQUESTS);
        REQUESTS.removeAll(made);
        return String.join(" ", made);
    }

    /** How many times part occurs in text. */
    public static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** The text of view id in row pos, scrolled into view. */
    public static String rowText(final RecyclerView list, final int pos, int id) throws Exception {
        list.scrollToPosition(pos);
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    public static void click(final RecyclerView list, final int pos) throws Exception {
        list.scrollToPosition(pos);
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Scrolls from the top to the last row, as a user flinging down the list. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        waitFor(() -> true);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> true);
    }

    /** Types text into the floating search view's box and presses the keyboard's search key. */
    public static void search(View floatingSearchView, String text) {
        EditText input = find(floatingSearchView, EditText.class);
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** A server that is down: its address, to which the app is pointed before it starts. */
    public static ContentServer down() {
        ContentServer server = ContentServer.start(0);
        server.stop();
        System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        return server;
    }
}
