/*
 * Loads the name-list tab's data and deletes templates. Each method builds a BaseSubscriber that
 * forwards results to mView, then passes it, with an Observable from the injected use case, to
 * useCase.execute. Listing and deleting templates check the network first and pass the activity
 * along. Banners are fetched with neither the network check nor an activity.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

/**
 * The guide's name-list tab: its templates, its banners, and deleting a template (setting its
 * status).
 */
public class RollPresenter extends BaseAbstractPresenter<RollView> {

    /**
     * RollPresenterInjector sets this field; all three methods call it, so injection has to come
     * first.
     */
    public ApiUseCase useCase;

    public void getNameListTemplates(BaseActivity activity) {
        // With no network nothing is requested and the view gets no callback, not even the failure
        // callback.
        if (!checkNetWork()) return;
        useCase.execute(new BaseSubscriber<List<NameListTemplateModel>>(mView) {
            @Override
            public void onNext(List<NameListTemplateModel> list) {
                // mView is read when the result arrives, so the list goes to whichever view is
                // attached at that moment.
                RollPresenter.this.mView.getNameListTemplates(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RollPresenter.this.mView.getNameListTemplatesFail(e);
            }
        }, useCase.listTemplates(), activity);
    }

    public void getBanners(String type) {
        // Only onNext is overridden, so a banner error goes only to the base subscriber's handling
        // and the view gets no failure callback.
        useCase.execute(new BaseSubscriber<List<BannerModel>>(mView) {
            @Override
            public void onNext(List<BannerModel> list) {
                RollPresenter.this.mView.getBannersSuccess(list);
            }
        }, useCase.getBanners(type));
    }

    public void deleteNameListTemplates(String uuid, Constants.NameListStatus status, BaseActivity activity) {
        if (!checkNetWork()) return;
        // Loading is shown before the request and hidden in onNext. onError calls super and then
        // the fail callback, and does not hide loading itself.
        mView.showLoading();
        useCase.execute(new BaseSubscriber<NameListTemplateModel>(mView) {
            @Override
            public void onNext(NameListTemplateModel model) {
                RollPresenter.this.mView.hideLoading();
                RollPresenter.this.mView.deleteNameListTemplates(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RollPresenter.this.mView.deleteNameListTemplatesFail(e);
            }
        }, useCase.changeTemplateStatus(uuid, status), activity);
    }
}
