/*
 * When the response arrives, hides loading and hands the screen the isLike flag fixed at
 * construction, under the key store_detail_v2_get_is_collection. The flag comes from the
 * constructor, not from the response. The view given must be a StoreListView2, because onNext
 * casts it.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class FavoriteSubscriber extends BaseSubscriber<BaseResp<Object>> {

    public final CityDataPresenter presenter;
    public final boolean isLike;

    public FavoriteSubscriber(CityDataPresenter presenter, BaseView view, boolean isLike) {
        super(view);
        this.presenter = presenter;
        this.isLike = isLike;
    }

    @Override
    public void onNext(BaseResp<Object> resp) {
        mView.hideLoading();
        ((StoreListView2) mView).setViewData("store_detail_v2_get_is_collection", isLike);
    }
}
