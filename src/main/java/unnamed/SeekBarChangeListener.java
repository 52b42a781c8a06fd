package unnamed;

import android.widget.SeekBar;

import java.util.Locale;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;

/**
 * Each step of the seek bar is 5 days more than the shortest term of 15 days; the expected reward
 * follows the days.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final DelayWithdrawActivity activity;

    public SeekBarChangeListener(DelayWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.tvDays.setText(String.valueOf(15 + progress * 5));
        activity.tvExpectReward.setText(String.format(Locale.US, "%.2f", activity.calculateReward()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
