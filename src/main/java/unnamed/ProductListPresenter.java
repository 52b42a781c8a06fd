package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

public class ProductListPresenter extends BaseAbstractPresenter<ProductListView> {

    public BannerService dataSource;

    public ProductOrderRepository repository;

    /**
     * Both loads return silently when offline and show loading before requesting. dataSource and
     * repository must be injected before either load is called.
     */
    public void loadProducts(BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        dataSource.execute(new LoadProductsSubscriber(this, mView), dataSource.getBanners(), activity);
    }

    public void loadOrders(BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        repository.execute(new LoadOrdersSubscriber(this, mView), repository.getProducts(), activity);
    }

}
