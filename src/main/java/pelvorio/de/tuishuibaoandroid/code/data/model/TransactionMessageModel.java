/*
 * Describes one wallet transaction as a Serializable record with read-only getters for the amount,
 * the time and the title.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * One wallet transaction: amount, time and title.
 */
public class TransactionMessageModel implements Serializable {

    public double amount;
    /**
     * A primitive long that defaults to 0 when absent; its unit is not fixed here.
     */
    public long timestamp;
    public String title;

    public double getAmount() {
        return amount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }
}
