/*
 * Plain data holder for one delayed withdrawal record: amount, bonus, day counts, several profit
 * figures, dates, a status and a uuid, with a getter and setter for each field. It does no
 * computation, so nothing here enforces any relation between the profit fields or between days and
 * accountedDays.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

public class DelayWithdrawBean {

    public int accountedDays;
    /**
     * Money values are raw doubles. Unlike the commission models, the getters here do no
     * two-decimal rounding, so callers must format or round the values themselves.
     */
    public double accountedProfit;
    public double amount;
    public double bonus;
    /**
     * createDate and modifyDate are longs while finalDate and terminateDate are Strings, so the
     * two kinds of date need different parsing or formatting.
     */
    public long createDate;
    public double dailyProfit;
    public int days;
    public String finalDate;
    public double finalProfit;
    public long modifyDate;
    /**
     * status is an unchecked String, and any value the data source supplies is stored as is.
     */
    public String status;
    public String terminateDate;
    public double totalProfit;
    public String uuid;

    public int getAccountedDays() {
        return accountedDays;
    }

    public double getAccountedProfit() {
        return accountedProfit;
    }

    public double getAmount() {
        return amount;
    }

    public double getBonus() {
        return bonus;
    }

    public long getCreateDate() {
        return createDate;
    }

    public double getDailyProfit() {
        return dailyProfit;
    }

    public int getDays() {
        return days;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public double getFinalProfit() {
        return finalProfit;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTerminateDate() {
        return terminateDate;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAccountedDays(int accountedDays) {
        this.accountedDays = accountedDays;
    }

    public void setAccountedProfit(double accountedProfit) {
        this.accountedProfit = accountedProfit;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDailyProfit(double dailyProfit) {
        this.dailyProfit = dailyProfit;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public void setFinalProfit(double finalProfit) {
        this.finalProfit = finalProfit;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerminateDate(String terminateDate) {
        this.terminateDate = terminateDate;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
