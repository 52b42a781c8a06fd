/*
 * Screen contract extending BaseView with one callback that receives the loaded stores.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public interface StoreListView extends BaseView {

    void getStoresSuc(List<StoreModel> models);
}
