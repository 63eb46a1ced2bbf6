// Stand-in for the chat framework's notification display handler (the framework can't be had):
// ChatSDK.ui().notificationDisplayHandler(). Shows a chat-message notification that opens the
// given intent when tapped. One notification per thread (the intent's action, which
// BaseBroadcastHandler sets to the thread ID), or per sender when there is no action; a newer
// message replaces the older one.
package co.weldania.core.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationDisplayHandler {

    public static final String CHANNEL_ID = "co.weldania.chat_messages";
    private static final String CHANNEL_NAME = "Chat messages";

    public void createMessageNotification(Context context, Intent resultIntent, String userEntityID, String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        String key = resultIntent.getAction() != null ? resultIntent.getAction() : userEntityID;
        int id = key.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
