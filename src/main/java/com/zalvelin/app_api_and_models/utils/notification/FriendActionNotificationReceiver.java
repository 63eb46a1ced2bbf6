/*
 * Handles a broadcast for a friend-request notification. For "accept" with a request id, it sends
 * an accept request, and for "reject" with a patient id it sends the cancel-or-reject request,
 * each with the stored auth token. After either request, it clears the notification and opens an
 * activity found by class name. Any other action, or a missing id, does nothing.
 */
package com.zalvelin.app_api_and_models.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;

public class FriendActionNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = FriendActionNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ApiMethods apiMethods = new ApiMethods(context);
        String action = intent.getStringExtra("action");
        String requestId = intent.getStringExtra("request_id");
        String patientId = intent.getStringExtra("patient_id");
        // Falls back to 0 when absent, so the clear step then targets notification id 0.
        int notificationId = intent.getIntExtra("notification_id", 0);

        Log.e(TAG, "push received "+action+" "+requestId+" "+patientId+" id-> "+notificationId);

        // Each branch checks only the id it uses, so "reject" with only request_id set does
        // nothing; Integer.valueOf throws NumberFormatException on a non-numeric id.
        if (action!=null && action.equalsIgnoreCase("accept") && requestId!=null){
            apiMethods.acceptFriendRequest("accept_doctor_friend_request_frag", AppUtil.getAuthToken(context),Integer.valueOf(requestId));
            launchIntent(context, notificationId);
        }else if (action!=null && action.equalsIgnoreCase("reject") && patientId!=null){
            // Rejection is keyed by the patient id, not by the request id that accept uses.
            apiMethods.unFriendOrCancelOrRejectFriendRequest("cancel_or_reject_doctor_friend_request_frag",AppUtil.getAuthToken(context),Integer.valueOf(patientId));
            launchIntent(context, notificationId);
        }
    }

    private void launchIntent(Context context, int notificationId) {
        //clean push notification
        NotificationManagerHelper.clearNotificationEvent(context, notificationId);

        Class<?> c = null;
        try {
            // A name lookup keeps this module free of a compile-time reference; if the class is
            // missing, the trace is printed and nothing is launched.
            c = Class.forName("com.zalvelin.doctor.activity.SplashActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent = null;
        if (c!=null) {
            intent = new Intent(context, c);
        }
        if (intent!=null) {
            // Unlike the consultation receiver, no action extra is added, so the activity starts
            // with no marker of where it came from.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
