package com.zalvelin.doctor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalvelin.app_api_and_models.utils.notification.IncomingCallNotificationService;

import co.weldania.ui.twilio.activity.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;

/** H3: incoming call. */
public class IncomingCallTest extends PushAppTest {

    @Before
    public void ringtoneCanPlay() {
        // A ringtone longer than the call timeout, as the stand-in player needs its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
    }

    private static void callPush(String callId) {
        push("message", "Call is initiated", "consultation_service_type", "phone-video", "call_id", callId,
                "call_initiation", "video", "patient_name", "Ko Ko", "expiry_time", "2100-01-01T00:00:00.000Z");
    }

    /** A call push while the app is in the background: the service BaseBroadcastHandler starts, started. */
    private static ServiceController<IncomingCallNotificationService> ring(String callId) {
        callPush(callId);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(IncomingCallNotificationService.class, start).create().startCommand(0, 1);
    }

    private static boolean ringing(IncomingCallNotificationService service) throws Exception {
        Field player = IncomingCallNotificationService.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        return player.get(service) != null && ((MediaPlayer) player.get(service)).isPlaying();
    }

    /** Presses a button of the call notification: it starts the service again with its action. */
    private static void press(ServiceController<IncomingCallNotificationService> call, String label) throws Exception {
        PushAppTest.press(shadowOf(call.get()).getLastForegroundNotification(), label);
        call.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
    }

    // H3: incoming call rings, is answered, declined, or times out
    @Test
    public void callRingsAndIsAnsweredDeclinedOrTimesOut() throws Exception {
        registerDoctor("h3.call@example.com", "secret1", "Call Doctor");
        signIn("h3.call@example.com", "secret1");
        // Under Robolectric nothing runs androidx.startup, so the test moves the app's process
        // lifecycle (AppUtil.isAppVisible) as a device would: in front, then left.
        LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        app.setCurrentState(Lifecycle.State.STARTED);
        // With the app in front, the call screen opens at once.
        callPush("4300");
        Intent screen = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            screen = next;
        }
        assertEquals(VideoActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("4300", screen.getStringExtra("consultation_id"));
        // The doctor leaves the app.
        app.setCurrentState(Lifecycle.State.CREATED);

        ServiceController<IncomingCallNotificationService> call = ring("4301");
        Notification shown = shadowOf(call.get()).getLastForegroundNotification();
        assertEquals("Ko Ko is calling.", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(Notification.CATEGORY_CALL, shown.category);
        assertTrue(ringing(call.get()));
        press(call, "Answer");
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getBooleanExtra("should_accept_call", false));
        assertTrue(shadowOf(call.get()).isStoppedBySelf());

        call = ring("4302");
        press(call, "Decline");
        waitFor("the decline on the server", () -> "declined".equals(server.callStatus(4302)));
        assertTrue(shadowOf(call.get()).isStoppedBySelf());

        call = ring("4303");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(shadowOf(call.get()).isStoppedBySelf());
        assertTrue(shadowOf(call.get()).isForegroundStopped());
        assertFalse(IncomingCallNotificationService.isServiceRunning);

        // Below Android Q the call screen opens directly; a cancelled call still tells it so.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            push("message", "Call was cancelled", "consultation_service_type", "phone-video", "call_id", "4304");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        String status = null;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.zalvelin.doctor.chat_action_phone_video_broadcast".equals(sent.getAction())) {
                status = sent.getStringExtra("message");
            }
        }
        assertEquals("Call was cancelled", status);
    }
}
