// Stand-in for the chat framework's Firebase push receiver (the framework can't be had). Declared in
// the manifest for the Firebase message intent com.google.android.c2dm.intent.RECEIVE; it hands the
// push's Intent (data keys are its extras) to the BroadcastHandler registered with
// ChatSDK.push().setBroadcastHandler(...). Without a push handler or broadcast handler the push is
// dropped with a log line.
package co.weldania.firebase.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.weldania.core.handlers.PushHandler;
import co.weldania.core.session.ChatSDK;

public class FirebasePushReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String TAG = "FirebasePushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushHandler pushHandler = ChatSDK.push();
        if (pushHandler == null || pushHandler.getBroadcastHandler() == null) {
            Log.w(TAG, "Push dropped: no broadcast handler registered");
            return;
        }
        pushHandler.getBroadcastHandler().onReceive(context, intent);
    }
}
