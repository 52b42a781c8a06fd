package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;

/**
 * Each tick of the code countdown of the forgotten-password screen: the remaining seconds on the
 * button, then the button back when they run out.
 */
public class CountdownHandler extends Handler {
    public final ResetActivity activity;

    public CountdownHandler(ResetActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int left = ResetActivity.getCountdown(activity);
        if (left > 0) {
            activity.verifyCode.setText(String.format(activity.getResources().getString(R.string.resend_countdown), left));
        } else {
            ResetActivity.setCountdown(activity, 60);
            activity.verifyCode.setText(R.string.get_verify_code);
            activity.verifyCode.setClickable(true);
        }
    }
}
