// Stand-in for co.weldania.core.interfaces.BroadcastHandler (chat framework, which can't be had):
// receives each push message as the Intent the push receiver got. The app registers one with
// ChatSDK.push().setBroadcastHandler(...), and co.weldania.firebase.push.FirebasePushReceiver
// hands it every push.
package co.weldania.core.interfaces;

import android.content.Context;
import android.content.Intent;

public interface BroadcastHandler {
    void onReceive(Context context, Intent intent);
}
