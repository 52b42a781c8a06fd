package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A red envelope: its id and amount.
 */
public class RedEnvelopeBean {

    public String uuid;
    public double amount;

    public double getAmount() {
        return amount;
    }

    public String getUuid() {
        return uuid;
    }
}
