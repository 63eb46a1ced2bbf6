/*
 * Handles a broadcast for a consultation notification. An accept or decline action that comes with
 * a consultation id sends the matching API request using the stored auth token. It then clears the
 * notification and opens an activity found by class name. Any other action, or a missing id, is
 * ignored.
 */
package com.zalvelin.app_api_and_models.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;

public class ChatActionNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = ChatActionNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ApiMethods apiMethods = new ApiMethods(context);
        String action = intent.getStringExtra("action");
        String consultationId = intent.getStringExtra("consultation_id");
        // Falls back to 0 when the extra is absent, so the clear step then targets notification id
        // 0.
        int notificationId = intent.getIntExtra("notification_id", 0);

        Log.e(TAG, "push received "+action+" "+consultationId+" id-> "+notificationId);

        // The action is matched without regard to case, so "ACCEPT" also matches; Integer.valueOf
        // throws NumberFormatException when consultation_id is not a decimal integer.
        if (action!=null && action.equalsIgnoreCase("accept") && consultationId!=null){
            apiMethods.acceptConsultation("doctor_consultation_accept", AppUtil.getAuthToken(context),Integer.valueOf(consultationId));
            launchIntent(context, notificationId);
        }else if (action!=null && action.equalsIgnoreCase("decline") && consultationId!=null){
            apiMethods.declineConsultation("doctor_consultation_decline",AppUtil.getAuthToken(context),Integer.valueOf(consultationId));
            launchIntent(context, notificationId);
        }
    }

    private void launchIntent(Context context, int notificationId) {
        //clean push notification
        NotificationManagerHelper.clearNotificationEvent(context, notificationId);

        Class<?> c = null;
        try {
            // Resolved by name, so this module needs no compile-time reference to the class; if it
            // is absent, the exception is printed and no activity starts.
            c = Class.forName("com.zalvelin.doctor.activity.SplashActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent = null;
        if (c!=null) {
            intent = new Intent(context, c);
        }
        if (intent!=null) {
            // Tags the launch with "chat_push" for the started activity to read; NEW_TASK is
            // needed because a receiver's Context is not an activity.
            intent.putExtra("action", "chat_push");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
