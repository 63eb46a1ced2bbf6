// Stand-in for co.weldania.core.dao.Message (chat framework, which can't be had): a text message in
// a thread, kept in memory, with its sender, the moment it was added and whether it has been read.
package co.weldania.core.dao;

import java.util.Date;

public class Message {

    private final User sender;
    private final String text;
    private final Date date;
    private boolean read;

    public Message(User sender, String text, Date date) {
        this.sender = sender;
        this.text = text;
        this.date = date;
        this.read = sender != null && sender.isMe();
    }

    public User getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public DateTime getDate() {
        return new DateTime(date);
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
