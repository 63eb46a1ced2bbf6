// Stand-in for the date type of the chat framework's messages (a Joda DateTime there; the chat
// framework can't be had): wraps the moment a message was added.
package co.weldania.core.dao;

import java.util.Date;

public class DateTime {

    private final long millis;

    public DateTime(Date date) {
        this.millis = date.getTime();
    }

    public Date toDate() {
        return new Date(millis);
    }
}
