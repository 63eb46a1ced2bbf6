/*
 * Runs an incoming call as a started service, driven by intent actions. An incoming-call action
 * starts a looping ringtone, posts a 50-second timeout, and puts the service in the foreground
 * with a call notification. That notification's full-screen intent opens the video call activity,
 * and its decline and answer buttons send reject and accept actions back to this same service.
 * Accept opens that activity with should_accept_call set to true, reject reports the decline to
 * the API, and cancel or the timeout just end the call. Each of these paths calls endForeground,
 * which stops the service. onDestroy then releases the player and removes the pending timeout.
 */
package com.zalvelin.app_api_and_models.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zalvelin.app_api_and_models.R;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;

public class IncomingCallNotificationService extends Service {
    private static final String TAG = IncomingCallNotificationService.class.getSimpleName();

    private MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so the timeout runs on the main thread alongside the service's
     * lifecycle calls.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static so other classes can check it without binding; set true in onCreate and false in
     * endForeground.
     */
    public static boolean isServiceRunning = false;

    public IncomingCallNotificationService() {
    }

    /**
     * The timeout: if no accept, reject or cancel arrives within the posted delay, the
     * notification is removed and the service stops.
     */
    private Runnable callRunnable = () -> {
        Log.d(TAG, "run: called");
        endForeground();
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate called");
        // MediaPlayer.create returns null when the resource cannot be prepared, which is why start
        // is guarded by a null check.
        mediaPlayer = MediaPlayer.create(this, R.raw.ringtone);
        mediaPlayer.setLooping(true);
        isServiceRunning = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (action != null) {
            Log.d(TAG, "onStartCommand: "+action);
            // Accept and reject intents built in buildNotification carry the call data nested
            // under this key, while createNotification reads the incoming-call intent's own extras
            // directly.
            Bundle bundle = intent.getBundleExtra("z_waka_doctor_app_call_data");
            int notificationId = intent.getIntExtra("z_waka_doctor_app_call_notification_id", 0);

            switch (action) {
                case "z_waka_doctor_app_incoming_call":
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    // 50000 ms gives 50 seconds of ringing; removeCallbacks in onDestroy removes
                    // every posted copy of the runnable.
                    handler.postDelayed(callRunnable, 50000);
                    // Goes to the foreground only after the ringtone starts; if no notification
                    // can be built, the service is ended instead.
                    setCallInProgressNotification(intent, notificationId);
                    break;
                case "z_waka_doctor_app_accept_call":
                    if (bundle != null) {
                        accept(bundle);
                    }
                    break;
                case "z_waka_doctor_app_cancel_call":
                    handleCancelledCall();
                    break;
                case "z_waka_doctor_app_reject_call":
                    if (bundle != null) {
                        reject(bundle);
                    }
                    break;
            }
        }

        // START_NOT_STICKY keeps the system from recreating the service after the process is
        // killed, so a stale call is not replayed.
        return START_NOT_STICKY;
    }

    private void resetAndStopMediaPlayer() {
        // Only a playing player is stopped; any player is then released, even one that never started.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Nulling the field stops a later onDestroy from touching the released player.
            mediaPlayer = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: called");
        // stopSelf in endForeground leads here, so the player release and timeout removal run
        // after each path that ends the service.
        resetAndStopMediaPlayer();
        handler.removeCallbacks(callRunnable);
    }

    // creating push notification
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification createNotification(Intent intent, int notificationId) {
        // on notification tap
        Bundle bundle = intent.getExtras();
        String callType = bundle.getString("call_initiation");
        String consultationId = bundle.getString("call_id");
        // patient_name becomes the notification text; a name "X" gives "X is calling.".
        String callerName = bundle.getString("patient_name");

        Class<?> videoCallActivity = null;
        try {
            // If the class is not found, this method returns null and
            // setCallInProgressNotification ends the service.
            videoCallActivity = Class.forName("co.weldania.ui.twilio.activity.VideoActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent1 = null;
        if (videoCallActivity!=null) {
            intent1 = new Intent(this, videoCallActivity);
        }
        if (intent1!=null) {
            // CLEAR_TASK with NEW_TASK opens the call screen in a fresh task, and
            // EXCLUDE_FROM_RECENTS keeps it out of the recent apps list.
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("call_type",callType);
            intent1.putExtra("call_mode","received");
            intent1.putExtra("consultation_id",consultationId);
            intent1.putExtra("caller_info",callerName);
            intent1.putExtra("from_notification",true);
            // Tapping the notification body opens the call screen without answering; only the
            // accept path passes true.
            intent1.putExtra("should_accept_call", false);
            // Using notificationId as the request code keeps tap intents for different ids apart;
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
            PendingIntent tapActionReceiverIntent = PendingIntent.getActivity(this, notificationId, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            return buildNotification(callerName + " is calling.", tapActionReceiverIntent, bundle, notificationId, createChannel());
        }

        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification buildNotification(String text, PendingIntent tapActionReceiverIntent, Bundle data, int notificationId, String channelId) {
        // on reject call
        Intent rejectIntent = new Intent(getApplicationContext(), IncomingCallNotificationService.class);
        rejectIntent.setAction("z_waka_doctor_app_reject_call");
        rejectIntent.putExtra("z_waka_doctor_app_call_data", data);
        rejectIntent.putExtra("z_waka_doctor_app_call_notification_id", notificationId);
        // Reject and accept both use request code 0 but differ in action, so they stay two
        // separate PendingIntents; each new call overwrites their data and notification id.
        PendingIntent rejectCallIntent = PendingIntent.getService(getApplicationContext(), 0, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // on accept call
        Intent acceptIntent = new Intent(getApplicationContext(), IncomingCallNotificationService.class);
        acceptIntent.setAction("z_waka_doctor_app_accept_call");
        acceptIntent.putExtra("z_waka_doctor_app_call_data", data);
        acceptIntent.putExtra("z_waka_doctor_app_call_notification_id", notificationId);
        PendingIntent acceptCallIntent = PendingIntent.getService(getApplicationContext(), 0, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Ongoing with auto-cancel off keeps the notification up until stopForeground(true)
        // removes it; CATEGORY_CALL with the full-screen intent lets the system show the call
        // screen directly.
        return new Notification.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.ic_baseline_call_end_white)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setExtras(data)
                .setAutoCancel(false)
                // click on decline button
                .addAction(android.R.drawable.ic_menu_delete, getActionText(R.string.decline_, R.color.red), rejectCallIntent)
                // click on answer button
                .addAction(android.R.drawable.ic_menu_call, getActionText(R.string.answer, R.color.green), acceptCallIntent)
                .setFullScreenIntent(tapActionReceiverIntent, true)
                .build();
    }

    private Spannable getActionText(int text, int color) {
        // Labels are coloured only on API 25 and later; on earlier versions they stay as plain
        // text.
        Spannable spannable = new SpannableString(getText(text));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            spannable.setSpan(new ForegroundColorSpan(getColor(color)), 0, spannable.length(), 0);
        }
        return spannable;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createChannel() {
        // Creating a channel whose id already exists changes only its name and description, so
        // calling this for each call leaves sound and importance as they were first set.
        String channelId = "notification-channel-high-importance";
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(channelId, "Primary Call Channel", NotificationManager.IMPORTANCE_HIGH);
        // The channel itself is silent, because the ring comes from the looping MediaPlayer.
        notificationChannel.setSound(null, null);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(notificationChannel);

        return channelId;
    }

    private void accept(Bundle bundle) {
        /*
         * User has accepted the call from the notification by clicking the answer button
         * The service is no longer in foreground mode
         */
        endForeground();
        // stopSelf does not destroy the service at once, so this Context can still start the
        // activity after endForeground.
        String callType = bundle.getString("call_initiation");
        String consultationId = bundle.getString("call_id");
        String callerName = bundle.getString("patient_name");

        Class<?> videoCallActivity = null;
        try {
            videoCallActivity = Class.forName("co.weldania.ui.twilio.activity.VideoActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent = null;
        if (videoCallActivity!=null) {
            intent = new Intent(this, videoCallActivity);
        }
        if (intent!=null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("call_type",callType);
            intent.putExtra("call_mode","received");
            intent.putExtra("consultation_id",consultationId);
            intent.putExtra("caller_info",callerName);
            intent.putExtra("from_notification",true);
            // Unlike the tap intent built in createNotification, this passes true because the user
            // pressed answer.
            intent.putExtra("should_accept_call", true);
            startActivity(intent);
        }
    }

    private void reject(Bundle bundle) {
        // user clicks on decline button while the call is coming
        // The service is no longer in foreground mode
        ApiMethods apiMethods = new ApiMethods(this);
        String authToken = AppUtil.getAuthToken(this);
        String consultationId = bundle.getString("call_id");
        Log.d(TAG, "reject: "+consultationId);
        // The decline is sent only when both the token and the call id are non-empty; parseInt
        // throws on a non-numeric id. The service ends either way.
        if (authToken!=null && !authToken.isEmpty()) {
            if (consultationId!=null && !consultationId.isEmpty()) {
                apiMethods.declinePhoneVideoConsultation("phone_decline_consultation", authToken, Integer.parseInt(consultationId));
            }
        }
        endForeground();
    }

    private void handleCancelledCall() {
        // caller has cancelled the call before didn't get any response from the user
        // The service is no longer in foreground mode
        Log.d(TAG, "handleCancelledCall: called");
        endForeground();
    }

    private void endForeground() {
        // Passing true removes the call notification; stopSelf then leads to onDestroy, which
        // stops the ringtone and cancels the timeout.
        stopForeground(true);
        stopSelf();
        isServiceRunning = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setCallInProgressNotification(Intent intent, int notificationId) {
        /*
         * Setting up the notification for the call, the notification is shown on the statusbar.
         * Sets the service in foreground mode
         */
        Notification notification = createNotification(intent, notificationId);
        if (notification != null) {
            // The same notificationId names the foreground notification, and it is also the
            // request code of the tap intent.
            startForeground(notificationId, notification);
        } else {
            endForeground();
        }
    }
}
