/*
 * Receives further stores of a city on behalf of CityDataPresenter. Success ends loading and calls
 * getStoreListByCitySuc. Failure runs BaseSubscriber's handling and then getStoreListByCityFail on
 * the same view.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public class MoreStoresSubscriber extends BaseSubscriber<List<StoreModel>> {

    public final CityDataPresenter presenter;

    public MoreStoresSubscriber(CityDataPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<StoreModel> resp) {
        // mView is cast to StoreListView2, so the view passed to the constructor must implement
        // it.
        mView.hideLoading();
        ((StoreListView2) mView).getStoreListByCitySuc(resp);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((StoreListView2) mView).getStoreListByCityFail(e);
    }
}
