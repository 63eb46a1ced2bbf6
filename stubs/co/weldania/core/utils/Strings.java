// Stand-in for co.weldania.core.utils.Strings (chat framework, which can't be had): text for a
// message's date and for its content.
package co.weldania.core.utils;

import co.weldania.core.dao.Message;

import java.text.DateFormat;
import java.util.Date;

public class Strings {

    public static String dateTime(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date);
    }

    public static String payloadAsString(Message message) {
        return message.getText();
    }
}
