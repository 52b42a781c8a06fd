/*
 * Delivers the content of a StoreBean list reply to the view, cast to StoreListView2, under the
 * key "store_collect_v2_get_collection_list"; unlike StorePageSubscriber it does not hide the
 * loading indicator first.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;

public class StoresSubscriber extends BaseSubscriber<BaseResp<List<StoreBean>>> {

    public final CityDataPresenter presenter;

    public StoresSubscriber(CityDataPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<List<StoreBean>> resp) {
        ((StoreListView2) mView).setViewData("store_collect_v2_get_collection_list", resp.getContent());
    }
}
