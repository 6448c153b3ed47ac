/*
 * Firebase messaging service that turns each incoming push into a notification. The sender topic
 * decides which screen the notification opens and which extras it carries. Only pushes from the
 * message topic are also saved to the local database. The payload's title and description fill
 * both the saved row and the notification text.
 */
package ir.dalmelin.rafsanjani.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.model.Message;
import ir.dalmelin.rafsanjani.data.model.MessageDao;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;

public class MessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d("Msg", "Message received [" + remoteMessage + "]");
        Intent intent;
        // For topic pushes this is the topic path, e.g. /topics/news, which the switch matches
        // exactly.
        String destination = remoteMessage.getFrom();

        switch (destination) {
            case "/topics/message":
                intent = new Intent(this, RecyclerListActivity.class);
                intent.putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_MESSAGE");
                // Only this branch stores the message, so news and record pushes exist only as
                // notifications.
                insertMessageToDb(remoteMessage.getData().get("title"), remoteMessage.getData().get("description"));
                break;
            case "/topics/news":
                intent = new Intent(this, DetailActivity.class);
                intent.putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_NEWS");
                // The payload id arrives as a string and is parsed to the int that DetailActivity
                // reads from ITEM_ID.
                intent.putExtra("ITEM_ID", Integer.parseInt(remoteMessage.getData().get("id")));

                break;
            case "/topics/record":
                intent = new Intent(this, DetailActivity.class);
                intent.putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_RECORD");
                intent.putExtra("ITEM_ID", Integer.parseInt(remoteMessage.getData().get("id")));
                break;


            // Any other sender still gets a notification, which opens the main screen with no
            // extras.
            default:
                intent = new Intent(this, MainActivity.class);
                break;
        }
        // CLEAR_TOP reuses a running instance of the target activity and closes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 every notification shares one PendingIntent; FLAG_UPDATE_CURRENT
        // replaces its extras with this push's extras, and FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_round_launcher))
                .setContentTitle(remoteMessage.getData().get("title"))
                .setContentText(remoteMessage.getData().get("description"))
                .setSound(defaultSoundUri)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 1000 makes each push replace the previous notification rather than add a
        // new one.
        notificationManager.notify(1000,  mBuilder.build());
    }

    private void insertMessageToDb(String title, String description) {

        // Gets the DAO from the application-wide DAO session.
        MessageDao dao = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getDaoSession().getMessageDao();
        // The database gives the next id, above every stored one.
        Message message = new Message(null, title, description, false);
        dao.insert(message);
    }
}
