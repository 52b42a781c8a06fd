/*
 * Starts the network calls behind the tourist and guide "me" screens and reports each result to a
 * NewMeView. Each request wraps one service observable in a BaseSubscriber and hands both to a
 * service's execute, usually together with the activity. onNext goes to the view's success method
 * and onError to its fail method. The user service, banner service and tax-form presenter fields
 * must be injected before any call. Each method first copies mView to a final local, so replies go
 * to the view that was attached when the call began.
 */
package unnamed;

import java.util.List;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The calls of the "me" tabs: the user, the passport, the statistics, the banners, the activation
 * of a scanned form (tourist) and the binding of a tourist's receipt to the guide.
 */
public class NewMePresenter extends BaseAbstractPresenter<NewMeView> {

    /**
     * All three fields are written by the members injector and stay null until then, so a call
     * made before injection throws NullPointerException.
     */
    public AppApiService appApiService;
    public BannerService bannerService;
    public TaxFormPresenter taxFormPresenter;

    public void getUser(long userId, BaseActivity activity) {
        final NewMeView view = mView;
        appApiService.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel model) {
                view.getUserSuc(model);
            }

            @Override
            public void onError(Throwable e) {
                // Only this handler also runs the base subscriber's error handling, and it does so
                // before the view hears of the failure.
                super.onError(e);
                view.getUserFail(e);
            }
        }, appApiService.getUser(userId), activity);
    }

    /** The tourist tab asks for the stored user's passport. */
    public void getPassport(BaseActivity activity) {
        // Reads the stored user's id through mContext, so the context must already be injected;
        // the id-based overload then does the request.
        getPassport(UserPreferences.loadUser(mContext).getUserId(), activity);
    }

    public void getPassport(long userId, BaseActivity activity) {
        final NewMeView view = mView;
        appApiService.execute(new BaseSubscriber<ImageModel>(view) {
            @Override
            public void onNext(ImageModel model) {
                view.getPassportSuc(model);
            }

            @Override
            public void onError(Throwable e) {
                view.getPassportFail(e);
            }
        }, appApiService.getPassport(userId), activity);
    }

    /** The argument (user id or "account") names whose statistics: the session's own. */
    public void getStatistics(Object owner, BaseActivity activity) {
        final NewMeView view = mView;
        appApiService.execute(new BaseSubscriber<StatisticsMessageModel>(view) {
            @Override
            public void onNext(StatisticsMessageModel model) {
                view.getStatisticsSuc(model);
            }

            @Override
            public void onError(Throwable e) {
                view.getStatisticsFail(e);
            }
        }, appApiService.getStatistics(), activity);
    }

    /** The guide tab asks for every banner. */
    public void getBanners(BaseActivity activity) {
        // The two banner overloads differ only in the observable they build; execBanners does the
        // subscribing and the view callbacks for either one.
        execBanners(bannerService.getBanners(), activity);
    }

    public void getBanners(String key, BaseActivity activity) {
        execBanners(bannerService.getBannersByKey(key), activity);
    }

    private void execBanners(rx.Observable<List<BannerModel>> observable, BaseActivity activity) {
        final NewMeView view = mView;
        bannerService.execute(new BaseSubscriber<List<BannerModel>>(view) {
            @Override
            public void onNext(List<BannerModel> list) {
                view.getBannersSuc(list);
            }

            @Override
            public void onError(Throwable e) {
                view.getBannersFail(e);
            }
        }, observable, activity);
    }

    /** A form answer with a non-2xx status goes to getActiveFormFail with the server's body. */
    public void getActiveForm(long userId, String formId, String status, String remarks,
                              boolean isIdentifier, BaseActivity activity) {
        final NewMeView view = mView;
        taxFormPresenter.execute(new BaseSubscriber<Response<TaxFreeFormModel>>(view) {
            @Override
            public void onNext(Response<TaxFreeFormModel> response) {
                // The observable emits the whole Response, so non-2xx answers arrive here rather
                // than in onError. For example, a 404 fails isSuccessful and is wrapped in an
                // HttpException, and both failure paths end in the same view callback.
                if (response.isSuccessful()) {
                    view.getActiveFormSuc(response.body());
                } else {
                    view.getActiveFormFail(new HttpException(response));
                }
            }

            @Override
            public void onError(Throwable e) {
                view.getActiveFormFail(e);
            }
        }, taxFormPresenter.activateTaxForm(userId, formId, status, remarks, isIdentifier), activity);
    }

    public void bindTaxReceipt(String formId, boolean isIdentifier) {
        final NewMeView view = mView;
        // Unlike the other requests, this execute call is given no activity.
        appApiService.execute(new BaseSubscriber<BindTaxReceiptBean>(view) {
            @Override
            public void onNext(BindTaxReceiptBean bean) {
                view.bindTaxReceiptSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // The view takes a String. An HttpException becomes the server's message, read
                // with the application context; any other error gives getMessage(), which may be
                // null.
                view.bindTaxReceiptFailed(e instanceof HttpException
                        ? serverMessage((HttpException) e, Tuishuibao.getContext()) : e.getMessage());
            }
        }, appApiService.attachGuideToTaxForm(formId, isIdentifier));
    }
}
