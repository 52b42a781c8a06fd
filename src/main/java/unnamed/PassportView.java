package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

/**
 * The wallet screen: its balance, the payout rates and the state of the passport.
 */
public interface PassportView extends BaseView {
    void showBalance(BalanceModel balanceModel);

    void showRate(RateModel rateModel, String type);

    void getPassportSuc(ImageModel imageModel);

    void getPassportFail(Throwable error);

    void showError(Throwable throwable);
}
