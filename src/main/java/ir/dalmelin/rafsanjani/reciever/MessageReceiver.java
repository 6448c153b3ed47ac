/*
 * Broadcast receiver that starts MessageService on every broadcast it receives; the intent's
 * action and extras are ignored.
 */
package ir.dalmelin.rafsanjani.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.dalmelin.rafsanjani.service.MessageService;

public class MessageReceiver extends BroadcastReceiver {
    public MessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        context.startService(new Intent(context, MessageService.class));
    }
}
