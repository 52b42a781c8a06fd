package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.Map;

/**
 * Delayed withdrawal interest rates by number of days, and the default days.
 */
public class BalanceInterestBean {

    public int defaultDays;
    public Map<String, Double> interestMap;

    public int getDefaultDays() {
        return defaultDays;
    }

    public Map<String, Double> getInterestMap() {
        return interestMap;
    }
}
