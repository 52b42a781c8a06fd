/*
 * Lists the city and store screens and fragments that one component can inject. The list has one
 * method for each concrete class, and each method takes that exact type. A new screen therefore
 * needs its own method here before the component can inject it. The implementing component decides
 * what fields each method fills.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.AllStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointAndYjStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreV2Fragment;

/**
 * The screens the city and store graph injects.
 */
public interface AppComponentContract {
    /**
     * The city list screen is injected through this method.
     */
    void injectCityActivity(CityActivity activity);

    void injectStoreAMapActivity(StoreAMapActivity activity);

    void injectSimpleStoreListActivity(SimpleStoreListActivity activity);

    /**
     * The store-list fragments each have a separate method, one for each class.
     */
    void injectNewStoreFragment(NewStoreFragment fragment);

    void injectAllStoreFragment(AllStoreFragment fragment);

    void injectPointStoreFragment(PointStoreFragment fragment);

    void injectPointAndYjStoreFragment(PointAndYjStoreFragment fragment);

    void injectSearchShopActivity(SearchShopActivity activity);

    /**
     * The V2 search screen has its own entry, apart from the first search screen's entry.
     */
    void injectSearchShopV2Activity(SearchShopV2Activity activity);

    void injectTouristStoreFragment(TouristStoreFragment fragment);

    /**
     * The tourist-store fragment and its V2 form are injected through separate methods.
     */
    void injectTouristStoreV2Fragment(TouristStoreV2Fragment fragment);

    void injectStoreDetailV2Activity(StoreDetailV2Activity activity);

    void injectSearchTouristModelActivity(SearchTouristModelActivity activity);

    void injectStoreCollectV2Activity(StoreCollectV2Activity activity);
}
