package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;

/**
 * After a failed balance load, a tap on the balance loads it again.
 */
public class BalanceClickListener implements View.OnClickListener {
    public final ExShopStepActivity activity;

    public BalanceClickListener(ExShopStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExShopStepActivity.callLoadBalance(activity);
    }
}
