// Stand-in for co.weldania.core.events.NetworkEvent (chat framework, which can't be had): one change
// in the in-memory chat, posted on ChatSDK.events(), with filters for subscribers.
package co.weldania.core.events;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.interfaces.ThreadType;

import io.reactivex.functions.Predicate;

public class NetworkEvent {

    public final EventType type;
    public Thread thread;
    public Message message;
    public User user;
    public String text;

    public NetworkEvent(EventType type) {
        this.type = type;
    }

    public static NetworkEvent threadAdded(Thread thread) {
        NetworkEvent event = new NetworkEvent(EventType.ThreadAdded);
        event.thread = thread;
        return event;
    }

    public static NetworkEvent threadUsersChanged(Thread thread, User user) {
        NetworkEvent event = new NetworkEvent(EventType.ThreadUsersChanged);
        event.thread = thread;
        event.user = user;
        return event;
    }

    public static NetworkEvent messageAdded(Thread thread, Message message) {
        NetworkEvent event = new NetworkEvent(EventType.MessageAdded);
        event.thread = thread;
        event.message = message;
        return event;
    }

    public static Predicate<NetworkEvent> filterType(EventType... types) {
        return networkEvent -> {
            for (EventType type : types) {
                if (networkEvent.type == type) {
                    return true;
                }
            }
            return false;
        };
    }

    /** Any added thread, member change or message in a private (1-to-1 or group) thread. */
    public static Predicate<NetworkEvent> filterPrivateThreadsUpdated() {
        return networkEvent -> filterType(EventType.ThreadAdded, EventType.ThreadUsersChanged, EventType.MessageAdded)
                .test(networkEvent)
                && networkEvent.thread != null
                && networkEvent.thread.typeIs(ThreadType.Private);
    }
}
