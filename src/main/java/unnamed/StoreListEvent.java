package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/**
 * The stores of the list, sent on RxBus to the map.
 */
public class StoreListEvent {

    public List<StoreModel> stores;

    public List<StoreModel> getStores() {
        return stores;
    }

    public void setStores(List<StoreModel> stores) {
        this.stores = stores;
    }

    public void setStoreList(List<StoreModel> stores) {
        this.stores = stores;
    }
}
