// Stand-in for the chat framework's thread handler (the framework and its chat backend can't be
// had): ChatSDK.thread(). Lists, creates and posts to the in-memory threads of ChatSDK.db().
// Private threads are listed only when the signed-in user is a member; public threads always.
// Lists are newest activity first. Safe to call off the main thread.
package co.weldania.core.handlers;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.interfaces.ThreadType;
import co.weldania.core.session.ChatSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ThreadHandler {

    /** Threads of the given ThreadType (a single kind, or the Private mask). */
    public List<Thread> getThreads(int type) {
        User me = ChatSDK.currentUser();
        List<Thread> result = new ArrayList<>();
        for (Thread thread : ChatSDK.db().allThreads()) {
            if (!thread.typeIs(type)) {
                continue;
            }
            if (thread.typeIs(ThreadType.Public) || (me != null && thread.containsUser(me))) {
                result.add(thread);
            }
        }
        result.sort((a, b) -> b.lastActivity().compareTo(a.lastActivity()));
        return result;
    }

    /** As getThreads, leaving out every thread the user with adminEntityID is a member of. */
    public List<Thread> getThreadsWithoutAdmin(int type, String adminEntityID) {
        List<Thread> result = new ArrayList<>();
        for (Thread thread : getThreads(type)) {
            boolean hasAdmin = false;
            for (User user : thread.getUsers()) {
                if (user.getEntityID().equals(adminEntityID)) {
                    hasAdmin = true;
                    break;
                }
            }
            if (!hasAdmin) {
                result.add(thread);
            }
        }
        return result;
    }

    /**
     * Adds a thread with these members (for a private thread, include ChatSDK.currentUser()).
     * If a thread with this entity ID exists, that one is returned unchanged.
     */
    public Thread createThread(String entityID, int type, String name, User... users) {
        return ChatSDK.db().addThread(new Thread(entityID, type, name, Arrays.asList(users)));
    }

    /** The 1-to-1 thread of the signed-in user with otherUser, created with a new entity ID if there is none. */
    public Thread getOrCreatePrivateThread(User otherUser) {
        User me = ChatSDK.currentUser();
        for (Thread thread : getThreads(ThreadType.Private1to1)) {
            if (thread.containsUser(otherUser)) {
                return thread;
            }
        }
        return createThread(UUID.randomUUID().toString(), ThreadType.Private1to1, null, me, otherUser);
    }

    /** Adds a message from sender to the thread, now. */
    public Message addMessage(Thread thread, User sender, String text) {
        Message message = new Message(sender, text, new Date());
        thread.addMessage(message);
        return message;
    }

    /** Adds a message from the signed-in user to the thread. */
    public Message sendMessageWithText(String text, Thread thread) {
        return addMessage(thread, ChatSDK.currentUser(), text);
    }
}
