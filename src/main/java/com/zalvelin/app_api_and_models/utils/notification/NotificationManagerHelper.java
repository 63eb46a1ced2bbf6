/*
 * Builds and posts Android notifications from push data: request notifications with Accept and
 * Reject buttons that broadcast to receivers in this package, and plain message notifications.
 * Every public method first makes sure the single high-importance channel exists on Android O and
 * later. It then points the tap action at a splash activity looked up by class name, builds the
 * notification with NotificationCompat and posts it through NotificationManager. Button
 * notifications get a per-call id from the clock, which goes into each button intent so a receiver
 * can cancel that notification through clearNotificationEvent. Message notifications share
 * NOTIFICATION_ID, so each one replaces the last, and two methods may load an image with Glide and
 * post from its callback.
 */
package com.zalvelin.app_api_and_models.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvelin.app_api_and_models.R;
import com.zalvelin.app_api_and_models.utils.AppUtil;

public class NotificationManagerHelper {

    /**
     * Fixed id shared by the two plain message methods, so posting from either replaces whichever
     * of them is shown. Class.hashCode is the identity hash, which stays the same only within one
     * process run.
     */
    public static final int  NOTIFICATION_ID = NotificationManagerHelper.class.hashCode();

    /**
     * Single channel used by every notification here; on Android O and later a notification posted
     * to a channel that doesn't exist is not shown, hence the createChannelIfNotExist call before
     * each post.
     */
    private static final String CHANNEL_ONE_ID = "com.zalvelin.doctor.ONE";
    private static final String CHANNEL_ONE_NAME = "Others";

    /**
     * Reads patient_name, message, request_id and patient_id from the incoming intent and posts an
     * Accept/Reject notification whose buttons go to FriendActionNotificationReceiver; a missing
     * extra becomes a null title, text or id.
     */
    public static void friendActionNotification(@NonNull Context context,
                                                @NonNull Intent intent) {
        // Keeps the low 32 bits of the clock, so the value may be negative; two calls in the same
        // millisecond get the same id, and the later notification replaces the earlier one.
        int notification_id = (int)System.currentTimeMillis();
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on; on older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Check if the notification channel already exists else create one
            createChannelIfNotExist(manager);
        }

        //Intent to launch when user clicks
        Intent launchIntent = null;
        try {
            // The activity is looked up by name at run time, so this module needs no compile-time
            // reference to it; if the class is absent the stack trace is printed and launchIntent
            // stays null.
            launchIntent = new Intent(context, Class
                    .forName("com.zalvelin.doctor.activity.SplashActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (launchIntent != null) {
            // The extra is set only when the class was found. Using notification_id as the request
            // code keeps this content intent, with its extra, apart from other notifications'
            // ones, so FLAG_UPDATE_CURRENT doesn't overwrite them.
            launchIntent.putExtra("action", "friend_action_push");
        }
        //Pending intent to launch when user clicks
        PendingIntent pIntent = PendingIntent.getActivity(context, notification_id, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        //Intents for friend action receiver
        Intent acceptIntent = new Intent(context, FriendActionNotificationReceiver.class);
        // Both button intents name the same receiver class, so the action value and the
        // notification id are what tell the two presses and the notifications apart.
        acceptIntent.putExtra("action", "accept");
        // Accept carries request_id and reject carries patient_id, each copied unchanged from the
        // incoming intent.
        acceptIntent.putExtra("request_id", intent.getStringExtra("request_id"));
        acceptIntent.putExtra("notification_id", notification_id);
        PendingIntent acceptPendingIntent = PendingIntent
                .getBroadcast(context,notification_id * 2,acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent rejectIntent = new Intent(context, FriendActionNotificationReceiver.class);
        rejectIntent.putExtra("action", "reject");
        rejectIntent.putExtra("patient_id", intent.getStringExtra("patient_id"));
        rejectIntent.putExtra("notification_id", notification_id);
        // Request codes 2 * id and 2 * id + 1 keep each notification's buttons apart from each
        // other and from every other notification's. Both target the same receiver, so with equal
        // codes they would match, and FLAG_UPDATE_CURRENT would write one button's extras into the other.
        PendingIntent rejectPendingIntent = PendingIntent
                .getBroadcast(context,notification_id * 2 + 1,rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Title and text come straight from the push extras; a tap on the body fires pIntent,
        // while the two buttons fire the accept and reject broadcasts.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(intent.getStringExtra("patient_name"))
                .setColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setContentText(intent.getStringExtra("message"))
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .addAction(R.drawable.ic_image_accept,"Accept",acceptPendingIntent)
                .addAction(R.drawable.ic_image_decline,"Reject",rejectPendingIntent)
                .build();

        // Assigning defaults replaces any earlier value with DEFAULT_ALL, so sound, vibration and
        // lights use the system defaults; on Android O and later the channel's settings govern
        // these instead.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_ALL;
        // notify posts the notification, or replaces one already shown under the same id; the same
        // id travels in both button intents so the receiver can cancel it.
        manager.notify(notification_id, notification);
    }

    /**
     * Same flow as friendActionNotification, but buttons go to ChatActionNotificationReceiver with
     * actions accept and decline, and the content text is fixed instead of taken from the message
     * extra.
     */
    public static void chatActionNotification(@NonNull Context context,
                                                @NonNull Intent intent) {
        int notificationId =(int)System.currentTimeMillis();
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Check if the notification channel already exists else create one
            createChannelIfNotExist(manager);
        }

        //Intent to launch when user clicks
        Intent launchIntent = null;
        try {
            launchIntent = new Intent(context, Class
                    .forName("com.zalvelin.doctor.activity.SplashActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (launchIntent != null) {
            // chat_push sets this launch apart from friend_action_push; as above, the request code
            // notificationId keeps each notification's content intent separate.
            launchIntent.putExtra("action", "chat_push");
        }
        //Pending intent to launch when user clicks
        PendingIntent pIntent = PendingIntent
                .getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //Intents for chat action receiver
        Intent acceptIntent = new Intent(context, ChatActionNotificationReceiver.class);
        // Both buttons carry the same consultation_id; only the action value, accept or decline,
        // differs.
        acceptIntent.putExtra("action", "accept");
        acceptIntent.putExtra("consultation_id", intent.getStringExtra("consultation_id"));
        acceptIntent.putExtra("notification_id", notificationId);
        PendingIntent acceptPendingIntent = PendingIntent
                .getBroadcast(context,notificationId * 2,acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent rejectIntent = new Intent(context, ChatActionNotificationReceiver.class);
        rejectIntent.putExtra("action", "decline");
        rejectIntent.putExtra("consultation_id", intent.getStringExtra("consultation_id"));
        rejectIntent.putExtra("notification_id", notificationId);
        // Request code 2 * id + 1 keeps this apart from the accept PendingIntent, which targets the
        // same receiver, and from other notifications' buttons.
        PendingIntent rejectPendingIntent = PendingIntent
                .getBroadcast(context,notificationId * 2 + 1,rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(intent.getStringExtra("patient_name"))
                .setColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setContentText("Sent you a consultation request")
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .addAction(R.drawable.ic_image_accept,"Accept",acceptPendingIntent)
                .addAction(R.drawable.ic_image_decline,"Decline",rejectPendingIntent)
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_ALL;
        manager.notify(notificationId, notification);
    }

    /**
     * Posts a message notification without buttons under the shared NOTIFICATION_ID, so a second
     * call replaces the one already shown.
     */
    public static void notificationWithMessageAndPatientName(@NonNull Context context,
                                                             @NonNull Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Check if the notification channel already exists else create one
            createChannelIfNotExist(manager);
        }

        Intent chatIntent = null;
        try {
            chatIntent = new Intent(context, Class
                    .forName("com.zalvelin.doctor.activity.SplashActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Request code 0 and no extras mean every call resolves to the same PendingIntent, which
        // FLAG_UPDATE_CURRENT only refreshes.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, chatIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(intent.getStringExtra("patient_name"))
                .setContentText(intent.getStringExtra("message"))
                .setColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_ALL;
        manager.notify(NOTIFICATION_ID, notification);
    }

    //Friend action notification events
    //request_id is used to accept and user_id to reject the request
    //in the friend action notification receiver
    public static void otherDoctorAndOrgUserFriendActionNotification(@NonNull Context context, String title, String body,
                                                                    String requestId, String userId, boolean isDoctor, String imageUrl) {
        // Final because the Glide callbacks below read it after this method has returned; like
        // friendActionNotification, it takes a per-call id from the low bits of the clock. The ids
        // arrive as parameters here, not as intent extras.
        final int notification_id = (int)System.currentTimeMillis();
        final NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Check if the notification channel already exists else create one
            createChannelIfNotExist(manager);
        }

        //Intent to launch when user clicks
        Intent launchIntent = null;
        try {
            launchIntent = new Intent(context, Class
                    .forName("com.zalvelin.doctor.activity.SplashActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        //Pending intent to launch when user clicks
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        //Intents for friend action receiver
        Intent acceptIntent = new Intent(context, OtherDoctorAndOrgUserFriendActionNotificationReceiver.class);
        // Accept carries request_id and reject carries user_id, and both carry is_doctor so the
        // receiver picks the doctor or the OrgUser call; the receiver ignores a button whose id is
        // null or empty, leaving the notification shown.
        acceptIntent.putExtra("action", "accept");
        acceptIntent.putExtra("request_id", requestId);
        acceptIntent.putExtra("notification_id",notification_id);
        acceptIntent.putExtra("is_doctor",isDoctor);
        PendingIntent acceptPendingIntent = PendingIntent
                .getBroadcast(context,notification_id * 2,acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent rejectIntent = new Intent(context, OtherDoctorAndOrgUserFriendActionNotificationReceiver.class);
        rejectIntent.putExtra("action", "reject");
        rejectIntent.putExtra("user_id", userId);
        rejectIntent.putExtra("notification_id",notification_id);
        rejectIntent.putExtra("is_doctor",isDoctor);
        PendingIntent rejectPendingIntent = PendingIntent
                .getBroadcast(context,notification_id * 2 + 1,rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Kept as an unbuilt builder so the Glide callback can still add the large icon before
        // displayNotification builds and posts it.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .addAction(R.drawable.ic_image_accept,"Accept",acceptPendingIntent)
                .addAction(R.drawable.ic_image_decline,"Reject",rejectPendingIntent);

        // With an image URL, posting waits for Glide's asynchronous load: success adds the bitmap
        // as the large icon, and failure posts without it. Without a URL the notification is
        // posted at once.
        if (!AppUtil.isNullOrEmpty(imageUrl)) {
             Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    builder.setLargeIcon(resource);
                    displayNotification(builder,manager,notification_id);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    displayNotification(builder,manager,notification_id);
                }

                // Clearing posts nothing, so if Glide clears the request before it completes, the
                // notification is not shown.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            displayNotification(builder,manager,notification_id);
        }
    }

    /**
     * Final step shared by the builder-based methods: build, add the auto-cancel flag, apply
     * DEFAULT_ALL and post under the given id, either directly or from a Glide callback.
     */
    private static void displayNotification(final NotificationCompat.Builder builder,
                                            final NotificationManager manager, final int notification_id) {
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_ALL;
        manager.notify(notification_id,notification);
    }

    /**
     * Posts a plain notification with an optional large image under NOTIFICATION_ID; a null title
     * falls back to the app name, while a null body is passed on as it is.
     */
    public static void notificationWithTitleAndMessage(@NonNull Context context,
                                                       String title,
                                                       String body,
                                                       String imageUrl) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Check if the notification channel already exists else create one
            createChannelIfNotExist(manager);
        }

        Intent chatIntent = null;
        try {
            chatIntent = new Intent(context, Class
                    .forName("com.zalvelin.doctor.activity.SplashActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        PendingIntent pIntent = PendingIntent.getActivity(context, 0, chatIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle((title != null) ? title : context.getString(R.string.app_name))
                .setColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pIntent);

        // Same image flow as otherDoctorAndOrgUserFriendActionNotification, but every outcome
        // posts under the shared NOTIFICATION_ID.
        if (!AppUtil.isNullOrEmpty(imageUrl)) {
            Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    builder.setLargeIcon(resource);
                    displayNotification(builder,manager,NOTIFICATION_ID);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    displayNotification(builder,manager,NOTIFICATION_ID);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            displayNotification(builder,manager,NOTIFICATION_ID);
        }
    }

    /**
     * Package-private so receivers in this package can remove a notification by the id carried in
     * their intent; cancelling an id with nothing shown has no effect.
     */
    static void clearNotificationEvent(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

    /**
     * Looks the channel up first, so an existing channel, with any settings the user changed, is
     * kept; only a missing one is created.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannelIfNotExist(NotificationManager notificationManager) {
        //Check if the notification channel already exists else create one
        if (notificationManager.getNotificationChannel(CHANNEL_ONE_ID) == null) {

            // An app can't raise a channel's importance after creation, so IMPORTANCE_HIGH, which
            // allows heads-up display, must be set here.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(R.color.colorPrimaryDark);
            notificationChannel.setShowBadge(true);
            // Public visibility shows the full content on the lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    //Return the notification small icon for LOLLIPOP AND ABOVE, the launcher icon otherwise
    private static int getNotificationIcon() {
        return Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP?
                R.drawable.ic_notification_icon:R.mipmap.ic_launcher;
    }
}
