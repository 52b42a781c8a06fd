/*
 * Presenter for sending a template to stores. loadData fetches the cities of the commission type,
 * loadStores fetches a page of stores, and submitStores sends the selected store ids with a
 * template uuid. Each method returns silently when checkNetWork fails; otherwise it runs an
 * observable through a use case's execute with a BaseSubscriber bound to mView, whose callbacks
 * report to SendToStoreView. Both fields and mView must be set before any call.
 */
package unnamed;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/**
 * Sending a template to stores: the cities, a city's stores, and the send itself.
 */
public class PresenterTwoTarget extends BaseAbstractPresenter<SendToStoreView> {

    /**
     * Used only by submitStores, while serviceApi serves the two load calls.
     */
    public ApiUseCase templateUseCase;
    public ServiceApi serviceApi;

    public void loadData(BaseActivity activity) {
        if (!checkNetWork()) return;
        // The city call is flatMapped through BaseFunc before subscription, so onNext receives the
        // list that function emits. loadStores subscribes to getShops without that step.
        serviceApi.execute(new BaseSubscriber<List<CityBean>>(mView) {
            @Override
            public void onNext(List<CityBean> list) {
                PresenterTwoTarget.this.mView.onCityListLoaded(list);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the base subscriber's handling happens before the
                // view's city-list error callback.
                super.onError(e);
                PresenterTwoTarget.this.mView.onCityListError(e);
            }
        }, serviceApi.getCityList(StoreModel.TYPE_COMMISSION).flatMap(new BaseFunc<List<CityBean>>()), activity);
    }

    public void loadStores(String type, String city, int page, int pageSize, String text, BaseActivity activity) {
        if (!checkNetWork()) return;
        // type, city, page, pageSize and text go unchanged to getShops. Nothing here checks them
        // or remembers the current page, so the caller keeps track of paging.
        serviceApi.execute(new BaseSubscriber<List<StoreModel>>(mView) {
            @Override
            public void onNext(List<StoreModel> list) {
                PresenterTwoTarget.this.mView.getStoreListByCitySuc(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                PresenterTwoTarget.this.mView.getStoreListByCityFail(e);
            }
        }, serviceApi.getShops(type, city, page, pageSize, text), activity);
    }

    public void submitStores(String uuid, List<String> storeIds, BaseActivity activity) {
        if (!checkNetWork()) return;
        // The loading indicator is shown before execute and hidden in onNext. This subscriber
        // overrides only onNext, so a failed send is handled by BaseSubscriber's default onError.
        mView.showLoading();
        templateUseCase.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {
            @Override
            public void onNext(Response<ResponseBody> response) {
                PresenterTwoTarget.this.mView.hideLoading();
                // The whole Response is passed on, so the view reads the status and the body
                // itself.
                PresenterTwoTarget.this.mView.onSubmitResult(response);
            }
        }, templateUseCase.sendTemplateToStores(uuid, storeIds), activity);
    }
}
