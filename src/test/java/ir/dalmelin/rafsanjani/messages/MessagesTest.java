/*
 * Checks push messages from receipt to screen. send hands a RemoteMessage to a freshly set-up
 * MessageService, and push then finds the notification posted under id 1000, fires its content
 * intent and launches the activity it starts. Stored messages are checked both through the list
 * rows and through the message DAO of the app's data session. Other tests cover the empty-list
 * text, news and record messages opening their own pages, the boot broadcast starting the service,
 * and deep links that select tabs of the main screen.
 */
package ir.dalmelin.rafsanjani.messages;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.data.model.Message;
import ir.dalmelin.rafsanjani.service.MessageService;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends ScreenTestBase {

    /**
     * Pairs the varargs as key, value, key, value, so an odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its last value. The
     * map is returned so callers can compare its fields with what the notification shows.
     */
    private static Map<String, String> send(String topic, String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        // Each call sets up a new service instance, so no service state carries from one message
        // to the next.
        Robolectric.setupService(MessageService.class).onMessageReceived(new RemoteMessage(topic, data));
        return data;
    }

    /** Sends a push message on topic and opens what its notification opens. */
    private static Activity push(String topic, String... keysAndValues) throws Exception {
        Map<String, String> data = send(topic, keysAndValues);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The test always reads id 1000, so each push is checked against the latest notification
        // posted under that id.
        Notification notification = shadowOf(manager).getNotification(1000);
        assertEquals(data.get("title"), shadowOf(notification).getContentTitle().toString());
        // Sending the PendingIntent makes Robolectric record the activity start on the
        // application, where getNextStartedActivity reads it.
        notification.contentIntent.send();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return launch(intent);
    }

    /**
     * Posted main-looper work runs first, so the rows reflect the latest data. Only attached
     * children are read, so rows scrolled off screen are left out.
     */
    private static List<String> rows(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.messageListView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.message_title)).getText().toString());
        return titles;
    }

    @Test
    public void messagesAreStoredListedNewestFirstMarkedShownAndDeleted() throws Exception {
        push("/topics/message", "title", "یک", "description", "اول");
        push("/topics/message", "title", "دو", "description", "دوم");
        Activity list = push("/topics/message", "title", "سه", "description", "سوم");
        // Three pushes in the order one, two, three must list newest first, and opening the list
        // marks every stored message as shown.
        assertEquals(List.of("سه", "دو", "یک"), rows(list));
        for (Message message : RafsanjaniApplication.get(list).getDaoSession().getMessageDao().loadAll())
            assertTrue(message.getShown());

        RecyclerView view = list.findViewById(R.id.messageListView);
        // Deleting row 1, the middle message, must remove only that one and keep the other two in
        // order.
        view.getChildAt(1).findViewById(R.id.message_delete).performClick();
        assertEquals(List.of("سه", "یک"), rows(list));
        // A message that comes after a delete is kept as the newest.
        assertEquals(List.of("چهار", "سه", "یک"), rows(push("/topics/message", "title", "چهار")));
    }

    @Test
    public void deletingTheLastMessageShowsTheEmptyText() throws Exception {
        // With a single message, deleting it leaves the list empty, so the empty-record text must
        // appear in alarmText.
        Activity list = push("/topics/message", "title", "یک");
        ((RecyclerView) list.findViewById(R.id.messageListView)).getChildAt(0).findViewById(R.id.message_delete).performClick();
        waitFor(() -> shownTexts(list.findViewById(R.id.alarmText)).contains(list.getString(R.string.nullResponseRecordText)));
    }

    @Test
    public void emptyListShowsItsText() {
        // The list is opened with FRAGMENT_MESSAGE before any push, so the empty text must already
        // be shown after setup.
        Activity list = Robolectric.buildActivity(RecyclerListActivity.class,
                new Intent().putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_MESSAGE")).setup().get();
        assertTrue(shownTexts(list.findViewById(R.id.alarmText)).contains(list.getString(R.string.nullResponseRecordText)));
    }

    @Test
    public void newsAndRecordMessagesOpenTheirPage() throws Exception {
        // The id extra picks which news item the notification opens; the test waits for that
        // item's headline in the page.
        Activity news = push("/topics/news", "title", "خبر", "id", "5");
        waitFor(() -> shownTexts(news.getWindow().getDecorView()).toString().contains("گشایش کتابخانه آرشیو"));
        // A notification left unopened is replaced by the next one, which opens its own page.
        send("/topics/news", "title", "خبر", "id", "6");
        // A record message with id 401 must open that record's own page, whose title is awaited in
        // the window.
        Activity record = push("/topics/record", "title", "خاطره", "id", "401");
        waitFor(() -> shownTexts(record.getWindow().getDecorView()).toString().contains("سخنرانی سالروز مشروطه"));
    }

    @Test
    public void bootStartsTheMessageService() {
        // The boot broadcast is delivered through the main looper, so the looper is idled before
        // the started service is read.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MessageService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void deepLinksOpenTheNewsAndHomeTabs() {
        // Each link is paired by index with the tab it must select: NEWS with 0 and MESSAGE with
        // 2.
        String[] links = {"rafsanjani://NEWS", "rafsanjani://MESSAGE"};
        int[] tabs = {0, 2};
        for (int i = 0; i < 2; i++) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(links[i]));
            // The manifest must resolve the link to MainActivity.
            assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(link, 0).activityInfo.name);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // Delivering the link to a running MainActivity must finish it and start another; that
            // intent is set up so its selected tab can be checked.
            main.newIntent(link);
            assertTrue(main.get().isFinishing());
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            MainActivity opened = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertEquals(tabs[i], ((TabLayout) opened.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        }
    }
}
