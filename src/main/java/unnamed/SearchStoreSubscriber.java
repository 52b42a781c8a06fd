/*
 * Handles store search results: after the base handling runs, the content of a non-null response
 * goes to one of two presenter views, chosen by whether the keyword was empty.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;

/**
 * A simple wrapper for {@link BaseSubscriber} that receives the stores of a search
 *
 * Provides information to {@link StoreListView2}
 *
 * @see CityDataPresenter
 */
public class SearchStoreSubscriber extends BaseSubscriber<BaseResp<List<StoreBean>>> {

    public final CityDataPresenter presenter;
    public final String keyword;

    public SearchStoreSubscriber(CityDataPresenter presenter, BaseView baseView, String keyword) {
        super(baseView);
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onNext(BaseResp<List<StoreBean>> listBaseResp) {
        super.onNext(listBaseResp);
        if (listBaseResp != null) {
            // An empty keyword routes the content to the tourist store view and any other keyword
            // to the search shop view, each with its own key string; for example, a keyword of ""
            // goes to the first.
            if (StringUtils.isEmpty(keyword)) {
                CityDataPresenter.getTouristStoreView(presenter).setViewData("tourist_store_fragment_v2_search_store", listBaseResp.getContent());
            } else {
                CityDataPresenter.getSearchShopView(presenter).setViewData("search_shop_v2_search_store", listBaseResp.getContent());
            }
        }
    }
}
