/*
 * On the response, hides loading and gives the screen the isLike flag fixed at construction, under
 * the key store_collect_v2_delete_list. The value sent comes from the constructor, not the
 * response. The view passed in must be a StoreListView2, since onNext casts it.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class FavoritesSubscriber extends BaseSubscriber<BaseResp<Object>> {

    public final CityDataPresenter presenter;
    public final boolean isLike;

    public FavoritesSubscriber(CityDataPresenter presenter, BaseView view, boolean isLike) {
        super(view);
        this.presenter = presenter;
        this.isLike = isLike;
    }

    @Override
    public void onNext(BaseResp<Object> resp) {
        mView.hideLoading();
        ((StoreListView2) mView).setViewData("store_collect_v2_delete_list", isLike);
    }
}
