package unnamed;

import java.util.Comparator;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;

/**
 * Orders the day counts of the interest table from the longest to the shortest, so the first one
 * not above the chosen days is the rate that applies.
 */
public class IntervalComparator implements Comparator<String> {
    public final DelayWithdrawActivity activity;

    public IntervalComparator(DelayWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(String first, String second) {
        return Integer.valueOf(second).compareTo(Integer.valueOf(first));
    }
}
