/*
 * Handles an incoming push Intent by reading its string extras and dispatching on them. A
 * "message" value selects friend, reward or verification notifications. A consultation type
 * selects booking notifications, call screens or status broadcasts. Chat thread fields decide
 * between an in-app event and a system notification. onReceive stores the context, thread, user,
 * title and body in fields and picks a launch Intent first; showOrHideNotification and the call
 * helpers read those fields later, so they depend on onReceive having run. In several branches the
 * handler registers itself on the default EventBus before posting, so a
 * show_notification_chat_activity reply can trigger the deferred chat notification.
 */
package co.weldania.core.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import co.weldania.core.interfaces.BroadcastHandler;
import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.AppBackgroundMonitor;

import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.notification.IncomingCallNotificationService;
import com.zalvelin.app_api_and_models.utils.notification.NotificationManagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Helper class that intercepts push notifications and handles them. 1. If the app is in the
 * foreground on the chat page, it posts an event to the activity. 2. Otherwise, it generates a
 * notification.
 */
public class BaseBroadcastHandler implements BroadcastHandler {

    public static final String TAG = BaseBroadcastHandler.class.getSimpleName();
    /**
     * Process-wide default bus; this instance subscribes to it lazily through registerEventBus, so
     * replies reach getResponseFromChatActivity.
     */
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Activity Intent chosen in onReceive. It is reset to null on each call and stays null if the
     * class lookup fails, which skips the chat-push block and makes showOrHideNotification do
     * nothing.
     */
    private Intent appIntent = null;
    /**
     * Chat push values copied from the latest Intent. They are fields rather than locals because
     * showOrHideNotification may run later from an EventBus callback. title may be rewritten with
     * a group prefix before display.
     */
    private String threadEntityID, userEntityID, title, body;
    /**
     * Context of the most recent onReceive, reused by the call and notification helpers.
     */
    private Context context;

    public BaseBroadcastHandler() {

    }

    /**
     * Processes one push; each call overwrites the shared fields, so a deferred notification
     * always shows data of the latest push.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // Expects the Intent to carry extras; with none, bundle is null and the first getString
        // throws.
        Bundle bundle = intent.getExtras();
        threadEntityID = bundle.getString("chat_sdk_thread_entity_id");
        userEntityID = bundle.getString("chat_sdk_user_entity_id");
        title = bundle.getString("chat_sdk_push_title");
        body = bundle.getString("chat_sdk_push_body");

        // Cleared first so an Intent from a previous push is not reused when the class lookup
        // below fails.
        appIntent = null;

        // An authenticated session outside background push test mode opens the tab screen, and
        // anything else opens the splash screen. Classes are loaded by name, so a missing class
        // leaves appIntent null.
        if (ChatSDK.auth() != null && ChatSDK.auth().isAuthenticatedThisSession() && !ChatSDK.config().backgroundPushTestModeEnabled) {
            if (ChatSDK.auth() != null && ChatSDK.auth().isAuthenticatedThisSession()) {
                try {
                    appIntent = new Intent(context, Class.forName("com.zalvelin.doctor.activity.DoctorTabActivity"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    appIntent = new Intent(context, Class.forName("com.zalvelin.doctor.activity.SplashActivity"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                appIntent = new Intent(context, Class.forName("com.zalvelin.doctor.activity.SplashActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        // request_id is kept as action and passed on to the friend notifications; it also gates
        // the friend-request text checks below.
        String action = bundle.getString("request_id");
        String message = bundle.getString("message");
        String displayMessage = bundle.getString("display_message");
        String otherDoctorTitle = bundle.getString("other_doctor_title");
        String otherDoctorName = bundle.getString("other_doctor_name");
        String otherDoctorId = bundle.getString("other_doctor_id");
        String userName = bundle.getString("user_name");
        String userAvatarUrl = bundle.getString("photo_url");
        String userId = bundle.getString("orguser_id");
        String consultationId = bundle.getString("consultation_id");
        String callId = bundle.getString("call_id");
        String consultationServiceType = bundle.getString("consultation_service_type");
        String patientId = bundle.getString("patient_id");
        String patientName = bundle.getString("patient_name");
        String doctorId = bundle.getString("doctor_id");
        String doctorTitle = bundle.getString("doctor_title");
        String doctorName = bundle.getString("doctor_name");
        String callType = bundle.getString("call_initiation");
        String advertisingUrl = bundle.getString("advertising_url");
        String roomName = bundle.getString("room_name");
        String doctorAccessToken = bundle.getString("doctor_access_token");
        String expiryTime = bundle.getString("expiry_time");


        Log.e(TAG, "boradcast-> " + message + " " + consultationServiceType);

        // Every message-driven branch sits inside this check, so a push without a message reaches
        // only the chat-thread handling at the end.
        if (!AppUtil.isNullOrEmpty(message)) {

            // A String switch compares with equals, so these keys are case sensitive, unlike the
            // equalsIgnoreCase checks that follow. Whichever case runs, execution continues into
            // those checks.
            switch (message) {
                case "orguser-doctor-request":
                    NotificationManagerHelper.otherDoctorAndOrgUserFriendActionNotification(
                            context,
                            userName,
                            displayMessage, action,
                            userId,
                            false,
                            userAvatarUrl);
                    break;

                case "doctor-doctor-request":
                    // The boolean argument is true for a doctor request, whereas the org user case
                    // above passes false. The title joins the other party's title and name with a
                    // space.
                    NotificationManagerHelper.otherDoctorAndOrgUserFriendActionNotification(
                            context,
                            otherDoctorTitle + " " + otherDoctorName,
                            displayMessage,
                            action,
                            otherDoctorId,
                            true,
                            userAvatarUrl);
                    break;

                case "doctor-doctor-accept":
                    NotificationManagerHelper.notificationWithTitleAndMessage(
                            context,
                            otherDoctorTitle +
                                    " " + otherDoctorName,
                            displayMessage,
                            userAvatarUrl);
                    break;

                case "orguser-doctor-accept":
                    NotificationManagerHelper.notificationWithTitleAndMessage(
                            context,
                            userName,
                            displayMessage,
                            userAvatarUrl);
                    break;

                case "doctor-receive-reward":
                    // Registering also subscribes this handler to every StringEvent, including
                    // this post. getResponseFromChatActivity ignores any caller other than
                    // show_notification_chat_activity.
                    registerEventBus();
                    NotificationManagerHelper.notificationWithTitleAndMessage(
                            context,
                            "Reward Point",
                            displayMessage, null);
                    // Posted with an empty payload; the caller string alone tells listeners that a
                    // reward arrived.
                    eventBus.post(new Event.StringEvent("base_broadcast_doctor_receives_reward", ""));
                    break;

                case "admin-verified-doctor-account":

                    // Unlike the reward case, the event here is posted before the notification is
                    // built.
                    registerEventBus();

                    eventBus.post(new Event.StringEvent("base_broadcast_doctor_is_verified", ""));

                    NotificationManagerHelper.notificationWithTitleAndMessage(
                            context,
                            "Account Verified",
                            displayMessage,
                            null);
                    break;
            }


            // These checks compare against readable texts rather than the switch keys and pass the
            // original Intent so the helper reads its extras. A friend request gets an action
            // notification; the other two texts get a plain message notification.
            if (!AppUtil.isNullOrEmpty(action)) {
                if (message.equalsIgnoreCase("You received a friend request") ||
                        message.equalsIgnoreCase("Your request was confirmed") ||
                        message.equalsIgnoreCase("You have been added as a trusted doctor")) {
                    if (message.equalsIgnoreCase("You received a friend request"))
                        NotificationManagerHelper.friendActionNotification(context, intent);
                    else
                        NotificationManagerHelper.notificationWithMessageAndPatientName(context, intent);
                    //Friend request , approved , add doctor
                }
            }

            // Basic consultation and home visit show booking notifications and relay the details,
            // while phone video drives the call flow.
            if (consultationServiceType != null) {
                if (consultationServiceType.equalsIgnoreCase("basic-consultation") || consultationServiceType.equalsIgnoreCase("home-visit")) {
                    Log.e(TAG, "basic-consultation msg-> " + message);
                    if (message.equalsIgnoreCase("Booking confirmed")) {
                        // The message extra is temporarily replaced by one with the formatted
                        // booking_date appended, e.g. "Booking confirmed on " plus the date. It is
                        // then restored, so the Intent passed on later carries the original text.
                        intent.putExtra("message", message + " on " + AppUtil.getFormattedDateFromISODate(bundle.getString("booking_date"), AppUtil.DAY_MONTH_YEAR_HOUR_MIN));
                        NotificationManagerHelper.notificationWithMessageAndPatientName(context, intent);
                        intent.putExtra("message", message);
                    } else if (message.equalsIgnoreCase("Booking is cancelled"))
                        NotificationManagerHelper.notificationWithMessageAndPatientName(context, intent);

                    // setPackage limits the broadcast to this app's own receivers. It is sent for
                    // every message of these two types, not only for bookings.
                    Intent broadcastIntent = new Intent("com.zalvelin.doctor.chat_action_broadcast");
                    broadcastIntent.setPackage(context.getPackageName());
                    Bundle bundleIntent = new Bundle();
                    bundleIntent.putString("message", message);
                    bundleIntent.putString("consultation_id", consultationId);
                    bundleIntent.putString("consultation_service_type", consultationServiceType);
                    bundleIntent.putString("patient_id", patientId);
                    bundleIntent.putString("patient_name", patientName);
                    bundleIntent.putString("doctor_id", doctorId);
                    bundleIntent.putString("doctor_title", doctorTitle);
                    bundleIntent.putString("doctor_name", doctorName);
                    broadcastIntent.putExtras(bundleIntent);
                    context.sendBroadcast(broadcastIntent);

                } else if (consultationServiceType.equalsIgnoreCase("phone-video")) {
                    // An incoming call is acted on only while expiry_time lies in the future; a
                    // missing or empty expiry drops the push without any action.
                    if (message.equalsIgnoreCase("Call is initiated")) {
                        if (expiryTime != null && !expiryTime.isEmpty()) {
                            // For example, an expiry 30 seconds ahead gives an expiryMilis about
                            // 30000 above currentMilis, so the call proceeds.
                            long expiryMilis = AppUtil.getFormattedISODateFromString(expiryTime).getTime();
                            long currentMilis = System.currentTimeMillis();
                            if (expiryMilis > currentMilis) {
                                // On Android 10 (Q) and later, if the app is not visible, the call
                                // goes to a foreground service that shows the incoming-call
                                // notification. A visible app, or an older Android version, opens
                                // the call screen directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (AppUtil.isAppVisible()) {
                                        Log.d("IncomingCallNot", "onReceive: App visible");
                                        loadCallIntent(callType, callId, patientName, advertisingUrl);
                                    } else {
                                        Log.d("IncomingCallNot", "onReceive: App not visible");
                                        Intent showCallNot = new Intent(context, IncomingCallNotificationService.class);
                                        showCallNot.setAction("z_waka_doctor_app_incoming_call");
                                        // The id is the millisecond clock truncated to int, so it
                                        // differs between calls but may be negative after the
                                        // cast.
                                        showCallNot.putExtra("z_waka_doctor_app_call_notification_id",
                                                (int) System.currentTimeMillis());
                                        showCallNot.putExtra("patient_name", patientName);
                                        showCallNot.putExtra("call_initiation", callType);
                                        showCallNot.putExtra("call_id", callId);
                                        // startForegroundService needs API 26, which the Q check
                                        // above guarantees.
                                        context.startForegroundService(showCallNot);
                                    }
                                } else {
                                    loadCallIntent(callType, callId, patientName, advertisingUrl);
                                }
                            }
                        }
                    } else if (message.equalsIgnoreCase("Call was cancelled")) {
                        // The ringing service runs only on Q and above, so only there is it
                        // stopped. The status broadcast reaches an open call screen on every version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Log.d("IncomingCallNot", "cancelled: " + IncomingCallNotificationService.isServiceRunning);
                            if (IncomingCallNotificationService.isServiceRunning) {
                                Log.d("IncomingCallNot", "inside cancelled");
                                Intent cancelCall = new Intent(context, IncomingCallNotificationService.class);
                                cancelCall.setAction("z_waka_doctor_app_cancel_call");
                                context.startService(cancelCall);
                            }
                        }
                        fireCallLocalBroadcast(message, consultationServiceType, roomName, doctorAccessToken);
                    } else {
                        // Any other phone-video message is relayed along with the room name and
                        // access token.
                        fireCallLocalBroadcast(message, consultationServiceType, roomName, doctorAccessToken);
                    }
                }
            }
            // Request notifications appear only when a consultation id is present and the type is
            // set and is not phone video.
            if (!AppUtil.isNullOrEmpty(consultationId))
                if (message.equalsIgnoreCase("Request is initiated")) {
                    if (consultationServiceType != null) {
                        if (!consultationServiceType.equalsIgnoreCase("phone-video"))
                            NotificationManagerHelper.chatActionNotification(context, intent);
                    }
                }
        }

        // Chat-push handling runs for every push that has a launch Intent, including pushes
        // already handled above.
        if (appIntent != null) {
            appIntent.putExtra("thread-entity-id", threadEntityID);
            // Using the thread id as the action makes Intents for different threads compare as
            // distinct, for example when they are wrapped in PendingIntents.
            appIntent.setAction(threadEntityID);
            appIntent.putExtra("action", "chat_push");
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
            // clears any activities above an existing instance of the target.
            appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The shared group chat thread gets its title wrapped, e.g. "Clinic" becomes "Home
            // Visit Group [Clinic]".
            if (threadEntityID != null && threadEntityID.equalsIgnoreCase(AppUtil.getGroupChatEntityId())) {
                title = "Home Visit Group [" + title + "]";
            }

            // Ordinary chat messages post an in-app event when both the app and the chat screen
            // are in the foreground, and otherwise show a system notification. Consultation
            // requests only bump the badge count.
            if (userEntityID != null && threadEntityID != null && body != null) {
                if (!body.toLowerCase().contains("sent a consultation request")) {
                    if (!AppBackgroundMonitor.shared().inBackground() && !AppBackgroundMonitor.shared().isChatActivityBackground()) {
                        registerEventBus();
                        // If a show_notification_chat_activity event comes back,
                        // getResponseFromChatActivity builds the notification from the stored
                        // fields.
                        eventBus.post(new Event.StringEvent("message_notification_base_broadcast_handler", threadEntityID));
                    } else {
                        showOrHideNotification();
                    }

                } else if (threadEntityID != null && body != null) {
                    if (body.toLowerCase().contains("sent a consultation request")) {
                        // Counts the push for this thread and asks listeners to refresh the badge
                        // without showing a notification or registering this handler.
                        AppUtil.putChatNotificationCount(context, threadEntityID);
                        eventBus.post(new Event.StringEvent("show_badge_view_base_broadcast_handler", ""));
                    }
                }
            }
        }
    }

    /**
     * Guards against double registration, which EventBus rejects with an exception.
     */
    private void registerEventBus(){
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    /**
     * Builds the chat notification from the latest push's fields, increments the thread's count
     * and signals a badge refresh. It does nothing unless onReceive stored a context, a launch
     * Intent and all four chat fields.
     */
    private void showOrHideNotification() {
        if (context != null && appIntent != null)
            if (userEntityID!=null && title!=null && body!=null && threadEntityID!=null) {
                ChatSDK.ui().notificationDisplayHandler()
                        .createMessageNotification(context, appIntent, userEntityID, title, body);
                AppUtil.putChatNotificationCount(context, threadEntityID);
                eventBus.post(new Event.StringEvent("show_badge_view_base_broadcast_handler", ""));
            }
    }

    /**
     * Receives every StringEvent posted on the default bus while registered, including this
     * handler's own posts, and acts only on the show_notification_chat_activity caller.
     */
    @Subscribe
    public void getResponseFromChatActivity(Event.StringEvent stringEvent) {
        if (stringEvent.getCaller().equalsIgnoreCase("show_notification_chat_activity")) {
            showOrHideNotification();
        }
    }

    /**
     * Opens the call activity in a new, cleared task kept out of recents. callId goes in as
     * consultation_id and the patient name as caller_info; if the class is not found, nothing
     * starts.
     */
    private void loadCallIntent(String callType, String callId,
                                String callerInfo, String advertisingUrl) {
        Intent incomingCallIntent = null;
        try {
            incomingCallIntent = new Intent(context, Class.forName("co.weldania.ui.twilio.activity.VideoActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (incomingCallIntent != null) {
            incomingCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            incomingCallIntent.putExtra("call_type", callType);
            incomingCallIntent.putExtra("call_mode", "received");
            incomingCallIntent.putExtra("consultation_id", callId);
            incomingCallIntent.putExtra("caller_info", callerInfo);
            if (advertisingUrl != null)
                incomingCallIntent.putExtra("advertising_url", advertisingUrl);
            context.startActivity(incomingCallIntent);
        }
    }

    /**
     * Sends call status to receivers in this package only; it uses the context stored by
     * onReceive, so it must run after it.
     */
    private void fireCallLocalBroadcast(String message,
                                        String consultationServiceType,
                                        String roomName,
                                        String doctorAccessToken) {
        Intent callStatusIntent = new Intent("com.zalvelin.doctor.chat_action_phone_video_broadcast");
        callStatusIntent.setPackage(context.getPackageName());
        Bundle callStatusBundleIntent = new Bundle();
        callStatusBundleIntent.putString("message", message);
        callStatusBundleIntent.putString("consultation_service_type", consultationServiceType);
        callStatusBundleIntent.putString("room_name", roomName);
        callStatusBundleIntent.putString("doctor_access_token", doctorAccessToken);
        callStatusIntent.putExtras(callStatusBundleIntent);
        context.sendBroadcast(callStatusIntent);
    }

}
