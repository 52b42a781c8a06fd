/*
 * Delivers a city list response to the view: onNext hides loading and passes the stored key
 * together with the response's content to StoreListView2.setViewData, so one view can tell several
 * lists apart by key.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public class CategoryTagsSubscriber extends BaseSubscriber<BaseResp<List<CityBean>>> {

    public final CityDataPresenter presenter;
    public final String key;

    public CategoryTagsSubscriber(CityDataPresenter presenter, BaseView view, String key) {
        super(view);
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onNext(BaseResp<List<CityBean>> resp) {
        // mView is then cast to StoreListView2, so the view given to the constructor must
        // implement it or onNext throws ClassCastException.
        mView.hideLoading();
        ((StoreListView2) mView).setViewData(key, resp.getContent());
    }
}
