// Stand-in for the chat framework's local database (the framework can't be had): ChatSDK.db().
// Keeps the chat users and threads in memory for as long as the app process lives. Users are kept
// by entity ID, so fetchOrCreateUser hands back the same User object for the same ID.
package co.weldania.core.dao;

import co.weldania.core.events.NetworkEvent;
import co.weldania.core.session.ChatSDK;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatStore {

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Thread> threads = new LinkedHashMap<>();

    public synchronized User fetchUserWithEntityID(String entityID) {
        return users.get(entityID);
    }

    /** The user with this entity ID; created if new, otherwise its email and name are updated when given. */
    public synchronized User fetchOrCreateUser(String entityID, String email, String name) {
        User user = users.get(entityID);
        if (user == null) {
            user = new User(entityID, email, name);
            users.put(entityID, user);
        } else {
            if (email != null) user.setEmail(email);
            if (name != null) user.setName(name);
        }
        return user;
    }

    public synchronized Thread fetchThreadWithEntityID(String entityID) {
        return threads.get(entityID);
    }

    public synchronized List<Thread> allThreads() {
        return new ArrayList<>(threads.values());
    }

    /** Stores a new thread and posts ThreadAdded; a thread with the same entity ID is returned instead. */
    public Thread addThread(Thread thread) {
        synchronized (this) {
            Thread existing = threads.get(thread.getEntityID());
            if (existing != null) {
                return existing;
            }
            threads.put(thread.getEntityID(), thread);
        }
        ChatSDK.events().source().onNext(NetworkEvent.threadAdded(thread));
        return thread;
    }

    public synchronized void clear() {
        users.clear();
        threads.clear();
    }
}
