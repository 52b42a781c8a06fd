/*
 * Delivers the shop front's banner list for ProductListPresenter. onNext ends the loading state
 * and then hands the banners to the presenter's view unchanged. Failures fall to BaseSubscriber.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

/**
 * The banners of the shop front.
 */
public class LoadProductsSubscriber extends BaseSubscriber<List<BannerModel>> {
    public final ProductListPresenter presenter;

    public LoadProductsSubscriber(ProductListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<BannerModel> items) {
        // This uses presenter.mView as read when the result arrives, not the view passed to the
        // base constructor.
        presenter.mView.hideLoading();
        presenter.mView.showBanners(items);
    }
}
