// Stand-in for the chat framework's configuration (the framework can't be had): ChatSDK.config().
// backgroundPushTestModeEnabled makes BaseBroadcastHandler open SplashActivity from a chat
// notification even when signed in; off unless set.
package co.weldania.core.session;

public class Config {
    public boolean backgroundPushTestModeEnabled = false;
}
