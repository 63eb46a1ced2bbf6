package com.zalvelin.doctor.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalvelin.doctor.AppTest;

import java.time.Duration;
import java.util.List;


/** What the push and chat tests share: a push sent as Firebase sends it, and reads of the stand-in. */
abstract class PushAppTest extends AppTest {

    /** A data push (key, value, ...) as Firebase delivers it: the c2dm RECEIVE broadcast. */
    static void push(String... data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(context().getPackageName());
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        context().sendBroadcast(intent);
        // A millisecond passes between pushes (notification ids come from the clock), on
        // Robolectric's clock and on the real one that the app reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static Notification notificationTitled(String title) {
        for (Notification n : notifications()) {
            if (title.equals(title(n))) {
                return n;
            }
        }
        throw new AssertionError("no notification " + title);
    }

    static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Presses the notification button with this label. */
    static void press(Notification n, String label) throws Exception {
        for (Notification.Action action : n.actions) {
            if (label.equals(action.title.toString())) {
                action.actionIntent.send();
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

}
