/*
 * Receives a reply holding a list of StoreBean, hides the loading indicator and hands the reply's
 * content to the view under the key "store_detail_v2_get_store_like".
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;

public class StorePageSubscriber extends BaseSubscriber<BaseResp<List<StoreBean>>> {

    public final CityDataPresenter presenter;

    public StorePageSubscriber(CityDataPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<List<StoreBean>> resp) {
        // The view must also be a StoreListView2, because the next statement casts it and would
        // throw ClassCastException otherwise.
        mView.hideLoading();
        ((StoreListView2) mView).setViewData("store_detail_v2_get_store_like", resp.getContent());
    }
}
