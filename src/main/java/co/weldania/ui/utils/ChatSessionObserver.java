/*
 * Tracks when a chat consultation expires and ties that check to the host's lifecycle, with the
 * host's countdown and expiry UI supplied through ChatSessionActionHandler. The expiry string
 * comes in through setSessionExpiryDate, which starts a countdown at once. On resume the observer
 * subscribes to the default EventBus and compares the current time with the expiry. If the session
 * has lapsed, it asks the server for the session's status when online and expires locally when
 * offline. On pause it unsubscribes and stops the countdown, so server replies are handled only
 * while the host is resumed.
 */
package co.weldania.ui.utils;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import co.weldania.ui.R;

import com.zalvelin.app_api_and_models.model.SessionStatusModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.rest.NetworkUtil;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatSessionObserver implements LifecycleObserver {

    private static final String TAG = "ChatSessionObserver";
    private EventBus eventBus = EventBus.getDefault();
    private String sessionExpiryDate;
    private String consultationSessionId;
    private ChatSessionActionHandler chatSessionActionHandler;
    /**
     * Offset pattern Z needs a numeric offset such as +0000, which is why getDateFromString
     * rewrites a trailing literal Z.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private Context context;
    private ApiMethods apiMethods;


    public interface ChatSessionActionHandler {
        void startCountDown(long duration);

        void stopCountDown();

        void onSessionExpired();

        boolean getMessageViewVisibility();
    }

    public ChatSessionObserver(ChatSessionActionHandler chatSessionActionHandler, Context context) {
        this.chatSessionActionHandler = chatSessionActionHandler;
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The resume check calls apiMethods, so it relies on ON_CREATE having been delivered
        // before ON_RESUME.
        apiMethods = new ApiMethods(context);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityForeground() {
        Log.e(TAG, "on stop");
        // Unregistering here means a status reply that arrives while paused is never delivered to
        // the subscriber methods.
        eventBus.unregister(this);
        chatSessionActionHandler.stopCountDown();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityBackground() {
        eventBus.register(this);

        // Without an expiry string, or while the message view is hidden, no check runs and no
        // countdown is restarted.
        if (sessionExpiryDate != null && chatSessionActionHandler.getMessageViewVisibility() ) {
            Log.e(TAG, "on start");
            Calendar calendar = Calendar.getInstance();
            // Formatting the current time and parsing it back with the same sdf yields a
            // millisecond value comparable to the parsed expiry.
            long currentTimeStamp = getDateFromString(sdf.format(calendar.getTime())).getTime();
            Date expiryDate = getDateFromString(sessionExpiryDate);

            if (expiryDate != null && currentTimeStamp >= expiryDate.getTime()) {
                Log.e(TAG, "Session expired");
                if (NetworkUtil.isOnline(context))
                    apiMethods.checkConsultationStatus("observer_check_consultation", AppUtil.getAuthToken(context), consultationSessionId);
                else{
                    Log.e(TAG, "Session expired -> no internet");
                    ToastHelper.show(context, context.getString(R.string.please_check_your_internet_connection));
                    chatSessionActionHandler.onSessionExpired();
                }

            } else {
                Log.e(TAG, "Session exists");
            }

            // Runs on every qualifying resume because ON_PAUSE stopped the countdown. When the
            // expiry has passed, the duration handed over is negative.
            startCountDown(sessionExpiryDate);

        } else {
            Log.e(TAG, "on start -> session null");
        }
    }

    @Subscribe
    public void checkConsultationSessionResponse(Event.ObjectEvent<SessionStatusModel> listener) {
        Log.e(TAG, "api_response -> called");

        // The caller tag filters out responses meant for other subscribers of the shared default
        // bus.
        if (listener.getCaller().equalsIgnoreCase("observer_check_consultation")) {
            SessionStatusModel sessionStatusModel = listener.getObject();

            // A successful reply for an active session changes nothing. An inactive one expires
            // the session. A non-success status or missing details shows an error and also expires
            // it.
            if (sessionStatusModel.getStatus().equalsIgnoreCase("success") && sessionStatusModel.getDetails() != null) {
                if (!sessionStatusModel.getDetails().getActive()) {
                    chatSessionActionHandler.onSessionExpired();
                }
            } else {
                ToastHelper.show(context, context.getString(R.string.something_went_wrong_exit_screen));
                chatSessionActionHandler.onSessionExpired();
            }
        }
    }

    @Subscribe
    public void getErrorResponse(Event.NoConnectionEvent listener) {
        // Connection failures for this caller are handled like a failed status check.
        if (listener.getCaller().equalsIgnoreCase("observer_check_consultation")) {
            ToastHelper.show(context, context.getString(R.string.something_went_wrong_exit_screen));
            chatSessionActionHandler.onSessionExpired();
        }
    }

    public void setSessionExpiryDate(String sessionExpiryDate) {
        this.sessionExpiryDate = sessionExpiryDate;
        // The countdown starts immediately, whatever the current lifecycle state.
        startCountDown(sessionExpiryDate);
    }

    public void setConsultationSessionId(String consultationSessionId) {
        this.consultationSessionId = consultationSessionId;
    }

    private void startCountDown(String date) {
        if(date != null) {
            Date dateForExpiryDate = getDateFromString(date);
            if(dateForExpiryDate != null) {
                // This is the remaining time in milliseconds. For example, an expiry 90000 ms
                // ahead gives 90000.
                long duration = dateForExpiryDate.getTime() - System.currentTimeMillis();
                chatSessionActionHandler.startCountDown(duration);
            }
        }
    }

    private Date getDateFromString(String dateInString) {
        Date date = null;
        try {
            // Parse failure returns null, which callers check before calling getTime().
            String dateConverted = dateInString.replaceAll("Z$", "+0000");
            date = sdf.parse(dateConverted);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

}
