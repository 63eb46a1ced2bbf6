/*
 * Handles the Accept and Reject buttons of notifications posted by
 * otherDoctorAndOrgUserFriendActionNotification. It reads the extras that method put into each
 * button intent and calls the matching ApiMethods request with the stored auth token, choosing the
 * doctor or OrgUser variant from is_doctor. It then cancels the notification and opens the splash
 * activity; any other action, or a missing id, does nothing.
 */
package com.zalvelin.app_api_and_models.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;

public class OtherDoctorAndOrgUserFriendActionNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = OtherDoctorAndOrgUserFriendActionNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ApiMethods methods = new ApiMethods(context);
        final String action = intent.getStringExtra("action");
        final String request_id = intent.getStringExtra("request_id");
        final String user_id = intent.getStringExtra("user_id");
        final boolean isDoctor = intent.getBooleanExtra("is_doctor",false);
        // Defaults of false and 0 apply when an extra is missing, so such an intent takes the
        // OrgUser path and cancels id 0.
        final int notification_id = intent.getIntExtra("notification_id",0);

        Log.e(TAG,"push received " + action + " "+request_id + " "+user_id +" id-> "+notification_id+" "+ isDoctor);
        if (action != null) {
            // Integer.valueOf throws NumberFormatException for a non-numeric id, which ends
            // onReceive before the notification is cleared.
            if (action.equalsIgnoreCase("accept")
                    && (!AppUtil.isNullOrEmpty(request_id))) {
                if (isDoctor) {
                    methods.acceptOtherDoctorRequest("accept_request_from_user_connections_frag",
                            AppUtil.getAuthToken(context),Integer.valueOf(request_id));
                } else {
                    methods.acceptOrgUserRequest("accept_request_from_user_connections_frag",
                            AppUtil.getAuthToken(context),Integer.valueOf(request_id));
                }
                launchIntent(context, notification_id);

            } else if (action.equalsIgnoreCase("reject")
                    && !AppUtil.isNullOrEmpty(user_id)) {
                if (isDoctor) {
                    methods.removeOtherDoctor("remove_or_ignore_user_connections_frag",
                            AppUtil.getAuthToken(context),Integer.valueOf(user_id));
                } else {
                    methods.removeOrgUser("remove_or_ignore_user_connections_frag",
                            AppUtil.getAuthToken(context),Integer.valueOf(user_id));
                }
                launchIntent(context, notification_id);
            }
        }
    }

    /**
     * Cancels the notification by the id from the intent, then starts the splash activity;
     * FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity. If the
     * class can't be found, the notification is still cleared but nothing is launched.
     */
    private void launchIntent(Context context, int notification_id) {
        //Clear touched notification
        NotificationManagerHelper.clearNotificationEvent(context, notification_id);

        //Launch app after the user's decision on the request
        Intent intent=null;
        try {
            intent = new Intent(context, Class
                    .forName("com.zalvelin.doctor.activity.SplashActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
