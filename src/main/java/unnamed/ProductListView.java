package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * The shop front: its banners and its products.
 */
public interface ProductListView extends BaseView {
    void showBanners(List<BannerModel> banners);

    void showProducts(List<ProductModel> items);
}
