package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

public class ProductListPresenter extends BaseAbstractPresenter<ProductListView> {

    public BannerService bannerService;

    public ProductOrderRepository repository;

    /**
     * Both loads return silently when offline and show loading before requesting. bannerService and
     * repository must be injected before either load is called.
     */
    public void loadBanners(BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        bannerService.execute(new LoadProductsSubscriber(this, mView), bannerService.getBanners(), activity);
    }

    public void loadProducts(BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        repository.execute(new LoadOrdersSubscriber(this, mView), repository.getProducts(), activity);
    }

}
