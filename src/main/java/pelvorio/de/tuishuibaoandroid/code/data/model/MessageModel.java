package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.Date;

/**
 * A message of the message center: title, time and type ("normal", "receiptHasProblem", "passportHasProblem").
 */
public class MessageModel {

    public String title;
    public Date timestamp;
    public String type;

    public Date getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
