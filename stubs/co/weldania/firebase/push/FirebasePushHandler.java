// Stand-in for co.weldania.firebase.push.FirebasePushHandler (chat framework, which can't be had):
// the push handler FirebasePushModule.activate() installs as ChatSDK.a().push. It keeps the
// BroadcastHandler that FirebasePushReceiver hands each Firebase push to. Sending pushes went
// through the chat backend, which isn't here.
package co.weldania.firebase.push;

import co.weldania.core.handlers.PushHandler;
import co.weldania.core.interfaces.BroadcastHandler;

public class FirebasePushHandler implements PushHandler {

    private BroadcastHandler broadcastHandler;

    @Override
    public void setBroadcastHandler(BroadcastHandler broadcastHandler) {
        this.broadcastHandler = broadcastHandler;
    }

    @Override
    public BroadcastHandler getBroadcastHandler() {
        return broadcastHandler;
    }
}
