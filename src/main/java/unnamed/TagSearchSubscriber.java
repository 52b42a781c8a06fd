/*
 * Receives a list of CityModel: on success it hides loading and passes the list to
 * getStoreCitiesSuc; on error it runs BaseSubscriber's handling first and then reports the
 * Throwable to getStoreCitiesFail. The view is cast to StoreListView2 on both paths.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

public class TagSearchSubscriber extends BaseSubscriber<List<CityModel>> {

    public final CityDataPresenter presenter;

    public TagSearchSubscriber(CityDataPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CityModel> resp) {
        mView.hideLoading();
        ((StoreListView2) mView).getStoreCitiesSuc(resp);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((StoreListView2) mView).getStoreCitiesFail(e);
    }
}
