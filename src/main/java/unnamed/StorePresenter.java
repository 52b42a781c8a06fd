/*
 * Loads stores for a map of query parameters: after a network check it shows loading, has api run
 * api.filterStores(params) tied to the given activity, and delivers the resulting list to the
 * StoreListView.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/**
 * Loads the stores matching a query for the store map.
 */
public class StorePresenter extends BaseAbstractPresenter<StoreListView> {

    public ServiceApi api;

    public void loadStores(Map<String, String> params, BaseActivity activity) {
        // Without network it returns before loading is shown, so no indicator is left on screen
        // and no request is made.
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        api.execute(new BaseSubscriber<List<StoreModel>>(mView) {
            @Override
            public void onNext(List<StoreModel> models) {
                // Loading is hidden before the view gets the list; onError is not overridden, so
                // failures take BaseSubscriber's handling.
                mView.hideLoading();
                ((StoreListView) mView).getStoresSuc(models);
            }
        }, api.filterStores(params), activity);
    }
}
