// Stand-in for Firebase Cloud Messaging, which can't be had here: subscribing only logs the topic.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribed to " + topic);
    }
}
