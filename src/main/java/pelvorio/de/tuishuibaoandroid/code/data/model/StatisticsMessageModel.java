/*
 * Holds summary statistics of commissions, refunds and form counts as plain fields with getters
 * and setters; unlike the other models it is not Parcelable. Three getters, getExtraRefund,
 * getTotalCommission and getTotalStoreCommission, round to two decimals half up, while every other
 * getter returns the stored value unchanged.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.math.BigDecimal;

public class StatisticsMessageModel {
    public double availableCommission;
    public double extraRefund;
    public double fromUpgrade;
    /**
     * The three form counts are whole numbers kept as long and never rounded or converted.
     */
    public long toBeFinishedForms;
    public long totalActiveForms;
    public long totalAssistedForms;
    public double totalCommission;
    public double totalRefund;
    public double totalStagedRefund;
    public double totalStoreCommission;


    /**
     * Returned as stored, so a value like 10.126 stays 10.126, while getTotalCommission would turn
     * the same number into 10.13.
     */
    public double getAvailableCommission() {
        return availableCommission;
    }

    public double getExtraRefund() {
        // Rounding uses the exact binary value of the double, so 2.675 yields 2.67, and NaN or
        // infinity makes BigDecimal throw NumberFormatException.
        return new BigDecimal(extraRefund).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public double getFromUpgrade() {
        return fromUpgrade;
    }

    public long getToBeFinishedForms() {
        return toBeFinishedForms;
    }

    public long getTotalActiveForms() {
        return totalActiveForms;
    }

    public long getTotalAssistedForms() {
        return totalAssistedForms;
    }

    public double getTotalCommission() {
        return new BigDecimal(totalCommission).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public double getTotalRefund() {
        // Not rounded; totalRefund and totalStagedRefund come back exactly as set.
        return totalRefund;
    }

    public double getTotalStagedRefund() {
        return totalStagedRefund;
    }

    public double getTotalStoreCommission() {
        return new BigDecimal(totalStoreCommission).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public void setAvailableCommission(double availableCommission) {
        this.availableCommission = availableCommission;
    }

    public void setExtraRefund(double extraRefund) {
        this.extraRefund = extraRefund;
    }

    public void setFromUpgrade(double fromUpgrade) {
        this.fromUpgrade = fromUpgrade;
    }

    public void setToBeFinishedForms(long toBeFinishedForms) {
        this.toBeFinishedForms = toBeFinishedForms;
    }

    public void setTotalActiveForms(long totalActiveForms) {
        this.totalActiveForms = totalActiveForms;
    }

    public void setTotalAssistedForms(long totalAssistedForms) {
        this.totalAssistedForms = totalAssistedForms;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setTotalRefund(double totalRefund) {
        this.totalRefund = totalRefund;
    }

    public void setTotalStagedRefund(double totalStagedRefund) {
        this.totalStagedRefund = totalStagedRefund;
    }

    public void setTotalStoreCommission(double totalStoreCommission) {
        this.totalStoreCommission = totalStoreCommission;
    }
}
