/*
 * Delivers the shop front's product list for ProductListPresenter. onNext first ends the loading
 * state on the presenter's view and then passes the list on as received. Errors are left to
 * BaseSubscriber.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * The products of the shop front.
 */
public class LoadOrdersSubscriber extends BaseSubscriber<List<ProductModel>> {
    public final ProductListPresenter presenter;

    public LoadOrdersSubscriber(ProductListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ProductModel> items) {
        // Loading is ended before showProducts, so the indicator goes away even when the list is
        // empty.
        presenter.mView.hideLoading();
        presenter.mView.showProducts(items);
    }
}
