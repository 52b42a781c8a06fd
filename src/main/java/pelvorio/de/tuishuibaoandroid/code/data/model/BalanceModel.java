/*
 * Keeps the balance as an exact BigDecimal, while the blocked amount is a plain double that reads
 * 0 when absent.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.math.BigDecimal;

/**
 * A wallet's balance and blocked balance.
 */
public class BalanceModel {

    public BigDecimal balance;
    public double blockedBalance;

    public BigDecimal getBalance() {
        return balance;
    }

    public double getBlockedBalance() {
        return blockedBalance;
    }
}
