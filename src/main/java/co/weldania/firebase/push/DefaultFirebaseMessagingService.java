/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages are only logged, while each new
 * registration token is logged and then stored under a fixed key in a private shared-preferences
 * file.
 */
package co.weldania.firebase.push;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class DefaultFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.v("Test");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Timber.v("token changed: " + token);
        SharedPreferences sharedPreferences = getSharedPreferences("z_waka_doctor_app_fcm_shared_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("z_waka_doctor_app_fcm_push_token", token);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this already sees the new token.
        editor.apply();
    }
}
