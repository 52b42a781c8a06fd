package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A payout of the user's balance.
 */
public class WithdrawModel {

    public String uuid;
    public double amount;
    public String method;
}
