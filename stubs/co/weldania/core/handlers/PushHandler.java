// Stand-in for co.weldania.core.handlers.PushHandler (chat framework, which can't be had): holds the
// BroadcastHandler that every incoming push is handed to. ChatSDK.a().push holds the active one;
// FirebasePushModule.activate() installs a FirebasePushHandler there.
package co.weldania.core.handlers;

import co.weldania.core.interfaces.BroadcastHandler;

public interface PushHandler {
    void setBroadcastHandler(BroadcastHandler broadcastHandler);

    BroadcastHandler getBroadcastHandler();
}
