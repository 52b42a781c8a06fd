/*
 * Callbacks a store-list view implements to receive results. Loaded stores, cities and tags arrive
 * as lists through the Suc methods, and failures arrive as a Throwable through the Fail methods.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

public interface StoreListView2 extends BaseView {

  void getTouristStoreTListSuc(List<StoreModel> list);

  void getTouristStoreTListFail(Throwable th);

  void getStoreCitiesSuc(List<CityModel> list);

  void getStoreCitiesFail(Throwable th);

  void getTagsSuc(List<Tag> list);

  void getTagsFail(Throwable th);

  void getMapStoreCitiesFail(Throwable th);

  void getMapStoreListByCitySuc(List<StoreModel> list);

  /**
   * Receives a location model rather than a list.
   */
  void getTransformedLocation(GaoDeLocationModel gaoDeLocationModel);

  void getStoreListByCitySuc(List<StoreModel> list);

  void getStoreListByCityFail(Throwable th);

  /**
   * Takes a String and an Object whose meaning is left to the implementation.
   */
  void setViewData(String str, Object obj);
}
