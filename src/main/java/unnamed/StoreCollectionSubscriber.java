/*
 * Handles the Boolean response of a store collection request for a CityDataPresenter. After the
 * base onNext runs, the response content is pushed to the view under the key
 * store_detail_v2_get_is_collection.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class StoreCollectionSubscriber extends BaseSubscriber<BaseResp<Boolean>> {

  public final CityDataPresenter presenter;

  public StoreCollectionSubscriber(CityDataPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseResp<Boolean> confirmVersionModelBaseResp) {
    super.onNext(confirmVersionModelBaseResp);
    CityDataPresenter.getViewVariantM(presenter).setViewData("store_detail_v2_get_is_collection",
        confirmVersionModelBaseResp.getContent());
  }
}
