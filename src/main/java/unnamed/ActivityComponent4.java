/*
 * Declares one inject overload for each wallet screen: PayActivity, PayDetailActivity,
 * PayVisitorActivity, SelectPaymentActivity, the calculator and five DelayWithdraw screens. An
 * implementation fills the given activity's injected members. The compile-time type of the
 * argument picks the overload.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawOverActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawRuleActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;

/**
 * The wallet screens the wallet component injects.
 */
public interface ActivityComponent4 {
    /**
     * A screen held as a plain Activity matches no overload and will not compile, so callers must
     * pass the concrete type.
     */
    void inject(PayActivity activity);

    void inject(PayDetailActivity activity);

    void inject(NewCalculatorActivity activity);

    void inject(PayVisitorActivity activity);

    void inject(DelayWithdrawActivity activity);

    void inject(SelectPaymentActivity activity);

    void inject(DelayWithdrawRuleActivity activity);

    void inject(DelayWithdrawOverActivity activity);

    void inject(DelayWithdrawDetailsActivity activity);

    void inject(DelayWithdrawListActivity activity);
}
