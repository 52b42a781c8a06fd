package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.StoreRepositoryImpl_Factory;

/**
 * The store presenter's rules on its real chain (ServiceApi, repository, Retrofit) against the
 * stand-in: favourites toggled twice and removed in a batch, a search with no match, nearest first.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreChainRulesTest {

    private TestBackend backend;
    private CityDataPresenter presenter;
    private BaseActivity activity;
    private final Map<String, Object> shown = new HashMap<>();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.signInTourist();
        ServiceAdapters module = new ServiceAdapters();
        StoreService2MembersInjector injector = new StoreService2MembersInjector(
                ModuleProvidesProvider.create(module, StoreRepositoryImpl_Factory.create()), Gson::new);
        presenter = CityDataPresenterFactory.create(StoreListPresenterInjectorFactory.create(
                RuntimeEnvironment::getApplication,
                ServiceApiFactory.create(module, StoreServiceProviderFactory.create(injector)))).get();
        presenter.setView(new RecordingView());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void favouriteTwiceIsOffAgain() {
        presenter.loadDetail(1, activity);
        TestBackend.idle();
        assertEquals(false, shown.get("store_detail_v2_get_is_collection"));
        presenter.updateItem(1, true, activity);
        TestBackend.idle();
        assertEquals(true, shown.get("store_detail_v2_get_is_collection"));
        assertTrue(likes().contains(new com.google.gson.JsonPrimitive(1)));
        presenter.updateItem(1, false, activity);
        TestBackend.idle();
        assertEquals(false, shown.get("store_detail_v2_get_is_collection"));
        assertFalse(likes().contains(new com.google.gson.JsonPrimitive(1)));
    }

    @Test
    public void severalFavouritesRemovedAtOnce() {
        presenter.updateItem(2, true, activity);
        TestBackend.idle();
        presenter.loadRange(0, 10, activity);
        TestBackend.idle();
        assertEquals(2, ((List<?>) shown.get("store_collect_v2_get_collection_list")).size());
        presenter.updateItems(Arrays.asList(2L, 3L), false, activity);
        TestBackend.idle();
        presenter.loadRange(0, 10, activity);
        TestBackend.idle();
        assertTrue(((List<?>) shown.get("store_collect_v2_get_collection_list")).isEmpty());
    }

    @Test
    public void searchWithNoMatchIsEmptyAndEmptyKeyGoesToTheStoreTab() {
        presenter.uploadItem(0, 10, "c-muc", null, 0, "no such store", 48.137, 11.575, activity);
        TestBackend.idle();
        assertTrue(((List<?>) shown.get("search_shop_v2_search_store")).isEmpty());
        presenter.uploadItem(0, 10, "c-muc", null, 0, "", 48.137, 11.575, activity);
        TestBackend.idle();
        List<StoreBean> all = (List<StoreBean>) shown.get("tourist_store_fragment_v2_search_store");
        assertEquals(4, all.size());
        // nearest first, distances in km
        assertEquals("Kaufhaus Marienplatz", all.get(0).getStoreName());
        assertTrue(all.get(0).getDistanceBetween() < 0.1);
        assertTrue(all.get(3).getDistanceBetween() > all.get(0).getDistanceBetween());
    }

    private JsonArray likes() {
        return backend.server.data().map("likes").getAsJsonArray("1");
    }

    private class RecordingView implements StoreListView2 {
        @Override public void setViewData(String key, Object data) { shown.put(key, data); }
        @Override public void getTouristStoreTListSuc(List<StoreModel> list) { }
        @Override public void getTouristStoreTListFail(Throwable th) { }
        @Override public void getStoreCitiesSuc2(List<CityModel> list) { }
        @Override public void getStoreCitiesFail(Throwable th) { }
        @Override public void getTagsSuc(List<Tag> list) { }
        @Override public void getTagsFail(Throwable th) { }
        @Override public void getMapStoreCitiesFail(Throwable th) { }
        @Override public void getMapStoreListByCitySuc(List<StoreModel> list) { }
        @Override public void getTransformedLocation(GaoDeLocationModel model) { }
        @Override public void getStoreListByCitySuc(List<StoreModel> list) { }
        @Override public void getStoreListByCityFail(Throwable th) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onError(String message) { shown.put("error", message); }
        @Override public void onThrowable(Throwable e) { shown.put("error", e); }
        @Override public void onSuccess() { }
        @Override public void onSuccess(String message) { }
    }
}
