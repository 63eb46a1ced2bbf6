// Stand-in for co.weldania.core.dao.Thread (chat framework, which can't be had): a chat thread kept
// in memory, with its type (ThreadType), name, members and messages. Create threads with
// ChatSDK.thread().createThread(...) or getOrCreatePrivateThread(...). Adding or removing a member
// and adding a message post the matching NetworkEvent on ChatSDK.events().
package co.weldania.core.dao;

import co.weldania.core.events.NetworkEvent;
import co.weldania.core.interfaces.ThreadType;
import co.weldania.core.session.ChatSDK;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Thread {

    private final String entityID;
    private final int type;
    private final String name;
    private final Date creationDate = new Date();
    private final List<User> users = new CopyOnWriteArrayList<>();
    private final List<Message> messages = new CopyOnWriteArrayList<>();

    public Thread(String entityID, int type, String name, List<User> users) {
        this.entityID = entityID;
        this.type = type;
        this.name = name;
        for (User user : users) {
            if (!containsUser(user)) {
                this.users.add(user);
            }
        }
    }

    public String getEntityID() {
        return entityID;
    }

    public int getType() {
        return type;
    }

    public boolean typeIs(int kind) {
        return ThreadType.is(type, kind);
    }

    public String getName() {
        return name;
    }

    /** The thread's name, or for a 1-to-1 thread without one, the other user's name. */
    public String getDisplayName() {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        User other = otherUser();
        return other != null ? other.getDisplayName() : entityID;
    }

    public List<User> getUsers() {
        return new ArrayList<>(users);
    }

    public boolean containsUser(User user) {
        for (User member : users) {
            if (member.getEntityID().equals(user.getEntityID())) {
                return true;
            }
        }
        return false;
    }

    public void addUser(User user) {
        if (!containsUser(user)) {
            users.add(user);
            ChatSDK.events().source().onNext(NetworkEvent.threadUsersChanged(this, user));
        }
    }

    public void removeUser(User user) {
        for (User member : users) {
            if (member.getEntityID().equals(user.getEntityID())) {
                users.remove(member);
                ChatSDK.events().source().onNext(NetworkEvent.threadUsersChanged(this, user));
            }
        }
    }

    /** The first member who is not the signed-in user. */
    public User otherUser() {
        for (User user : users) {
            if (!user.isMe()) {
                return user;
            }
        }
        return null;
    }

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public void addMessage(Message message) {
        messages.add(message);
        ChatSDK.events().source().onNext(NetworkEvent.messageAdded(this, message));
    }

    public Message lastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** When the last message was added, or when the thread was made if it has none. */
    public Date lastActivity() {
        Message last = lastMessage();
        return last != null ? last.getDate().toDate() : creationDate;
    }

    public int getUnreadMessagesCount() {
        int count = 0;
        for (Message message : messages) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    public void markRead() {
        for (Message message : messages) {
            message.setRead(true);
        }
    }
}
