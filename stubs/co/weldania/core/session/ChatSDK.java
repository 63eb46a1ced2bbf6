// Stand-in for co.weldania.core.session.ChatSDK, the facade of the chat framework (the framework
// and its chat backend can't be had). Everything lives in memory for the life of the app process:
//   sign in:        ChatSDK.auth().login(entityID, email, name)   -> User, now ChatSDK.currentUser()
//   sign out:       ChatSDK.auth().logout()                       -> Completable
//   users:          ChatSDK.db().fetchOrCreateUser(entityID, email, name)
//   add a thread:   ChatSDK.thread().createThread(entityID, ThreadType.X, name, users...)
//                   ChatSDK.thread().getOrCreatePrivateThread(otherUser)
//   members:        thread.addUser(user) / thread.removeUser(user)
//   messages:       ChatSDK.thread().sendMessageWithText(text, thread), addMessage(thread, sender, text)
//   open a chat:    ChatSDK.ui().startChatActivityForID(context, threadEntityID)
//   push:           ChatSDK.push().setBroadcastHandler(handler), after FirebasePushModule.activate()
// Changes are posted as NetworkEvents on ChatSDK.events().
package co.weldania.core.session;

import android.util.Log;

import co.weldania.core.dao.ChatStore;
import co.weldania.core.dao.User;
import co.weldania.core.events.EventSource;
import co.weldania.core.handlers.AuthenticationHandler;
import co.weldania.core.handlers.PushHandler;
import co.weldania.core.handlers.ThreadHandler;
import co.weldania.core.handlers.UIHandler;

public class ChatSDK {

    private static final String TAG = "ChatSDK";
    private static final ChatSDK instance = new ChatSDK();

    /** The active push handler; FirebasePushModule.activate() sets it. */
    public PushHandler push;

    private final Config config = new Config();
    private final AuthenticationHandler auth = new AuthenticationHandler();
    private final ThreadHandler thread = new ThreadHandler();
    private final UIHandler ui = new UIHandler();
    private final ChatStore db = new ChatStore();
    private final EventSource events = new EventSource();

    public static ChatSDK a() {
        return instance;
    }

    public static Config config() {
        return instance.config;
    }

    public static AuthenticationHandler auth() {
        return instance.auth;
    }

    public static User currentUser() {
        return instance.auth.currentUser();
    }

    public static ThreadHandler thread() {
        return instance.thread;
    }

    public static UIHandler ui() {
        return instance.ui;
    }

    public static ChatStore db() {
        return instance.db;
    }

    public static EventSource events() {
        return instance.events;
    }

    public static PushHandler push() {
        return instance.push;
    }

    public static void logError(Throwable t) {
        Log.e(TAG, "Chat error", t);
    }
}
