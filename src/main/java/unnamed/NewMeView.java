/*
 * NewMePresenter reports to this interface, which has one success and one failure method per
 * request, named after the presenter method. Failures receive the Throwable, except
 * bindTaxReceiptFailed, which receives a ready message.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The "me" tabs (tourist and guide): the answers of NewMePresenter's calls.
 */
public interface NewMeView extends BaseView {
    void getUserSuc(UserModel model);

    void getUserFail(Throwable e);

    void getActiveFormSuc(TaxFreeFormModel model);

    /**
     * Called both for non-2xx responses, wrapped as HttpException, and for errors raised by the
     * request itself.
     */
    void getActiveFormFail(Throwable e);

    void getStatisticsSuc(StatisticsMessageModel model);

    void getStatisticsFail(Throwable e);

    void getBannersSuc(List<BannerModel> list);

    void getBannersFail(Throwable e);

    void getPassportSuc(ImageModel model);

    void getPassportFail(Throwable e);

    void bindTaxReceiptSuccess(BindTaxReceiptBean bean);

    /**
     * The message may be null when a non-HTTP error carries none.
     */
    void bindTaxReceiptFailed(String errorMessage);
}
