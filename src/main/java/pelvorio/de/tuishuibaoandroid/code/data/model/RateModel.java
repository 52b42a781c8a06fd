/*
 * Wraps a single exchange rate in one double.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * An exchange rate.
 */
public class RateModel {

    /**
     * Defaults to 0 when absent.
     */
    public double rate;

    public double getRate() {
        return rate;
    }
}
