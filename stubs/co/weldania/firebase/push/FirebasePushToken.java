// Stand-in for co.weldania.firebase.push.FirebasePushToken (chat framework, which can't be had): the
// device's Firebase Cloud Messaging token as Firebase has it now, or "" when Firebase has none yet
// or is not set up in this app.
package co.weldania.firebase.push;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebasePushToken {

    public static String getFcmToken() {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            return token != null ? token : "";
        } catch (IllegalStateException e) {
            Log.w("FirebasePushToken", "Firebase is not initialised", e);
            return "";
        }
    }
}
