/*
 * Five double totals exposed through read-only getters. Primitive fields default to 0, so a value
 * that was never set reads as zero, not null.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A tourist's wallet totals: balance, blocked, pending and profits.
 */
public class BalanceTotalBean {

    /**
     * Primitive doubles carry binary rounding, so cent amounts may need formatting before display.
     */
    public double balance;
    public double blockedBalance;
    public double todayProfit;
    public double totalPendingBalance;
    public double totalProfit;

    public double getBalance() {
        return balance;
    }

    public double getBlockedBalance() {
        return blockedBalance;
    }

    public double getTodayProfit() {
        return todayProfit;
    }

    public double getTotalPendingBalance() {
        return totalPendingBalance;
    }

    public double getTotalProfit() {
        return totalProfit;
    }
}
