/*
 * Drives the store screens end to end against a TestBackend, with a tourist signed in unless a
 * test switches to the guide. It covers the tourist and guide store tabs with city choice,
 * filters, paging and search, plus favourites on the store detail and in the favourites list. It
 * also covers the map screens with marker cards and the map-app chooser, and the city list.
 * Fragments are hosted in a bare BaseActivity through show. Screens started by another one are
 * built from the intent it recorded. texts and row lay a list out into a 1080 by 8000 box before
 * reading, so only rows that fit there are seen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonPrimitive;
import org.robolectric.shadows.ShadowToast;
import unnamed.PrefsHelper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.AllStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointAndYjStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreV2Fragment;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import unnamed.CitySelection;
import unnamed.RxBus;

/** The store jobs through their screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.signInTourist();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void touristStoresOfTheChosenCityWithTagsCouponsPagesAndSearch() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Hosting the tab in its own activity means the activities it starts are recorded on host.
        TouristStoreV2Fragment tab = show(host, new TouristStoreV2Fragment());
        // the city: the title's city opens the picker with the stand-in's cities
        click(tab.getView().findViewById(R.id.tf_change_city));
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectCityV2Activity.class.getName(), picker.getComponent().getClassName());
        SelectCityV2Activity cities = Robolectric.buildActivity(SelectCityV2Activity.class, picker).setup().get();
        RecyclerView cityList = cities.findViewById(R.id.recyclerView);
        // row matches the whole text of one TextView, so the city row is found by its full label,
        // both names with two spaces between them.
        click(row(cityList, "慕尼黑  München"));
        assertTrue(cities.isFinishing());
        // After the pick, the title holds only the first part of that label.
        assertEquals("慕尼黑", text(tab.titleBar, R.id.tf_change_city));
        // no position here: the app sends 0,0, and the stores come nearest to that first
        assertEquals(List.of("Modehaus Isar", "Kaufhaus Marienplatz", "Uhren Huber", "WMF Küchenwelt"),
                texts(tab.recyclerView, R.id.tv_shop_name));
        // coupons tab
        click(tab.tvCoupons);
        // The coupons tab narrows the list to two stores.
        assertEquals(List.of("Kaufhaus Marienplatz", "WMF Küchenwelt"), texts(tab.recyclerView, R.id.tv_shop_name));
        // tags: a category and the service tag
        click(tab.tvAll);
        click(tab.llFilter);
        assertEquals(View.VISIBLE, tab.includeFilter.getVisibility());
        click(tab.tflType.getChildAt(0)); // 服饰
        click(tab.tflService.getChildAt(0)); // 中文服务
        // Confirm applies both chosen tags together and closes the panel; one store carries both.
        click(tab.tvConfirm);
        assertEquals(View.GONE, tab.includeFilter.getVisibility());
        assertEquals(List.of("Kaufhaus Marienplatz"), texts(tab.recyclerView, R.id.tv_shop_name));
        // pages of ten: a second page appends
        click(tab.llFilter);
        click(tab.tvReset);
        // Reset and confirm clear the tags before paging.
        click(tab.tvConfirm);
        tab.pageSzie = 2;
        tab.refreshLayout.beginRefreshing();
        // With pageSzie at 2, refreshing loads two stores and loading more appends two more. All
        // four show only if the second page is added to the first rather than replacing it.
        tab.refreshLayout.beginLoadingMore();
        assertEquals(4, texts(tab.recyclerView, R.id.tv_shop_name).size());
        // search by keyword within the city, kept in the history
        click(tab.getView().findViewById(R.id.ll_search));
        Intent search = shadowOf(host).getNextStartedActivity();
        // The search screen gets the chosen city's CityBean, so the keyword is looked up within
        // that city.
        assertEquals("c-muc", ((CityBean) search.getSerializableExtra("intent_city_bean")).getUuid());
        org.robolectric.android.controller.ActivityController<SearchShopV2Activity> first =
                Robolectric.buildActivity(SearchShopV2Activity.class, search).setup();
        searchFor(first.get(), first.get().editText, "uhren");
        assertEquals(List.of("Uhren Huber"), texts(first.get().recyclerView, R.id.tv_shop_name));
        // The first search screen is closed completely before a second one opens from the same
        // intent.
        first.pause().stop().destroy();
        SearchShopV2Activity again = Robolectric.buildActivity(SearchShopV2Activity.class, search).setup().get();
        assertEquals(View.VISIBLE, again.scrollView.getVisibility());
        // The second screen shows the history panel, with the earlier keyword as its first tag.
        assertEquals("uhren", ((TextView) again.mTagFlowLayout.getChildAt(0)).getText().toString());
        // the chosen city stays for the tab's next openings
        for (int i = 0; i < 2; i++) {
            // Each new tab instance lists four stores without another city pick.
            assertEquals(4, texts(show(host, new TouristStoreV2Fragment()).recyclerView, R.id.tv_shop_name).size());
        }
    }


    @Test
    public void guideCommissionStoresByCityInThreeListsAndSearch() {
        // Switches to the guide after setUp has signed in the tourist.
        backend.signInGuide();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        NewStoreFragment tab = show(host, new NewStoreFragment());
        click(tab.getView().findViewById(R.id.tf_change_city));
        Intent picker = shadowOf(host).getNextStartedActivity();
        SelectCityV2Activity cities = Robolectric.buildActivity(SelectCityV2Activity.class, picker).setup().get();
        click(row(cities.findViewById(R.id.recyclerView), "慕尼黑  München"));
        // Laying out the whole tab makes its child pages, held in order all,
        // points-and-commission, points, create their rows.
        layout(tab.getView());
        List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        assertEquals(List.of("Kaufhaus Marienplatz", "Uhren Huber", "WMF Küchenwelt"),
                texts(((AllStoreFragment) pages.get(0)).mRecyclerView, R.id.title));
        // the map: a tap on any marker shows its store's card
        for (Overlay marker : tab.mapStoreView.mBaiduMap.getOverlays()) {
            // Every overlay is cast to Marker, so any other kind of overlay would throw here.
            tab.mapStoreView.mBaiduMap.performMarkerClick((Marker) marker);
            assertEquals(View.VISIBLE, tab.mapStoreView.mapStoreItemView.getVisibility());
        }
        click(tab.sy_jf);
        // sy_jf shows the second page's list and jf the third's.
        assertEquals(List.of("Uhren Huber", "WMF Küchenwelt"), texts(((PointAndYjStoreFragment) pages.get(1)).mRecyclerView, R.id.title));
        click(tab.jf);
        assertEquals(List.of("Kaufhaus Marienplatz", "WMF Küchenwelt"), texts(((PointStoreFragment) pages.get(2)).mRecyclerView, R.id.title));
        // search within the city
        click(tab.getView().findViewById(R.id.ll_search));
        Intent search = shadowOf(host).getNextStartedActivity();
        // The guide search gets the city as its name string, where the tourist search gets a
        // CityBean.
        assertEquals("慕尼黑", search.getStringExtra("city"));
        SearchShopActivity screen = Robolectric.buildActivity(SearchShopActivity.class, search).setup().get();
        searchFor(screen, screen.editText, "wmf");
        assertEquals(List.of("WMF Küchenwelt"), texts(screen.mRecyclerView, R.id.title));
        click(row(screen.mRecyclerView, "WMF Küchenwelt"));
        // A result row opens StoreDetailActivity, not StoreDetailV2Activity.
        assertEquals(StoreDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeDetailFavouriteOnAndOffAndSimilarStores() {
        // detailOf searches for the key and returns the intent that the first result row starts.
        StoreDetailV2Activity detail = Robolectric.buildActivity(StoreDetailV2Activity.class, detailOf("Kaufhaus")).setup().get();
        assertEquals("Kaufhaus Marienplatz", detail.tvStoreName.getText().toString());
        // Opening hours are listed one weekday per line.
        assertTrue(detail.tvBusinessTimeDetail.getText().toString().startsWith("Mon: 10:00-20:00\nTue: 10:00-20:00"));
        assertEquals(Boolean.FALSE, detail.isCollected);
        click(detail.ivCollect);
        assertEquals(Boolean.TRUE, detail.isCollected);
        // The "likes" array under key "1" now contains store id 1.
        assertTrue(backend.server.data().map("likes").getAsJsonArray("1").contains(new JsonPrimitive(1)));
        click(detail.ivCollect);
        assertEquals(Boolean.FALSE, detail.isCollected);
        // The second tap clears the favourite again. The similar-stores list shows the two stores
        // checked here.
        assertEquals(List.of("Uhren Huber", "Modehaus Isar"), texts(detail.rvLike, R.id.tv_shop_name));
    }

    @Test
    public void favouritesListRemovesSeveralAtOnce() {
        // Adds store 1 to the same array before the screen loads, so two favourites are listed.
        backend.server.data().map("likes").getAsJsonArray("1").add(1);
        StoreCollectV2Activity screen = Robolectric.buildActivity(StoreCollectV2Activity.class).setup().get();
        assertEquals(List.of("Kaufhaus Marienplatz", "WMF Küchenwelt"), texts(screen.recyclerView, R.id.tv_shop_name));
        click(screen.rightSubtext);
        // Edit mode changes the right text to the label checked here.
        assertEquals("完成", screen.rightSubtext.getText().toString());
        click(screen.tvDelete);
        // Delete with nothing selected only shows a toast and removes nothing.
        assertEquals("请选择商店", ShadowToast.getTextOfLatestToast());
        click(row(screen.recyclerView, "WMF Küchenwelt"));
        click(row(screen.recyclerView, "Kaufhaus Marienplatz"));
        click(screen.tvDelete);
        // Both rows were selected, and one delete removes both from the backend, leaving the empty
        // view shown.
        assertEquals(0, backend.server.data().map("likes").getAsJsonArray("1").size());
        assertEquals(View.VISIBLE, screen.llEmptyCollect.getVisibility());
    }

    @Test
    public void storesOnTheMapWithACardAndTheWayThereInAMapApp() {
        SearchShopV2Activity search = Robolectric.buildActivity(SearchShopV2Activity.class, cityIntent()).setup().get();
        // The one letter m matches several stores, so the map gets more than one marker.
        searchFor(search, search.editText, "m");
        Intent intent = new Intent(search, MapStoreTouristV2Activity.class)
                .putExtra("intent_store_bean_list", new ArrayList<>(search.storeList));
        MapStoreTouristV2Activity map = Robolectric.buildActivity(MapStoreTouristV2Activity.class, intent).setup().get();
        List<Overlay> markers = map.baiduMap.getOverlays();
        assertEquals(search.storeList.size(), markers.size());
        map.baiduMap.performMarkerClick((Marker) markers.get(0));
        TestBackend.idle();
        assertEquals(View.VISIBLE, map.rlStore.getVisibility());
        // The card shows the tapped marker's store, here the first in the list.
        assertEquals(search.storeList.get(0).getStoreName(), map.tvShopName.getText().toString());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        // Installing one package with the map app's name makes the chooser find exactly one app.
        shadowOf(map.getPackageManager()).installPackage(baidu);
        click(map.tvNavigation);
        MapNativeDialog chooser = (MapNativeDialog) dialog();
        assertEquals(1, chooser.apps.size());
        // The first child of the first app row starts navigation aimed at that package.
        click(((ViewGroup) chooser.lay_apps.getChildAt(0)).getChildAt(0));
        assertEquals("com.baidu.BaiduMap", shadowOf(map).getNextStartedActivity().getPackage());
        click(map.findViewById(R.id.iv_detail));
        // The card's detail button opens StoreDetailV2Activity.
        assertEquals(StoreDetailV2Activity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void touristMapWithoutAPositionShowsTheTappedStoresDistance() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TouristStoreV2Fragment tab = show(host, new TouristStoreV2Fragment());
        click(tab.getView().findViewById(R.id.tf_change_city));
        SelectCityV2Activity cities = Robolectric.buildActivity(SelectCityV2Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        click(row(cities.findViewById(R.id.recyclerView), "慕尼黑  München"));
        click(tab.getView().findViewById(R.id.right_icon));
        // The map is built from the intent the tab's right icon recorded, so it shows the stores
        // of the chosen city.
        MapStoreTouristV2Activity map = Robolectric.buildActivity(MapStoreTouristV2Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        map.baiduMap.performMarkerClick((Marker) map.baiduMap.getOverlays().get(0));
        TestBackend.idle();
        // The distance is still a decimal number of km. The assertion message carries the actual
        // text when it fails.
        assertTrue(map.tvDistance.getText().toString(), map.tvDistance.getText().toString().matches("距离您[0-9.]+km"));
    }

    @Test
    public void guideMapOfStoresNearTheChosenCity() {
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "myPref", "latSelected", "48.137");
        // Both values are strings in "myPref" and are written before setup, since the screen's
        // creation runs inside setup.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "myPref", "lonSelected", "11.575");
        StoreAMapActivity map = Robolectric.buildActivity(StoreAMapActivity.class).setup().get();
        TestBackend.idle();
        List<Overlay> markers = map.mMapView.getMap().getOverlays();
        // The marker count is checked only as a lower bound of four.
        assertTrue(markers.size() >= 4);
        map.mMapView.getMap().performMarkerClick((Marker) markers.get(0));
        TestBackend.idle();
        assertEquals(View.VISIBLE, map.storeOverlayView.getVisibility());
        // The card names the tapped marker's store.
        assertEquals("Kaufhaus Marienplatz", map.overlayStoreNameTextView.getText().toString());
    }

    @Test
    public void cityListFromAToZByPinyin() {
        CityActivity screen = Robolectric.buildActivity(CityActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list_city);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            // A row has either a date view (a city) or a separator (a letter header), so each row
            // adds one text.
            shown.add(v.findViewById(R.id.date) != null ? text(v, R.id.date) : text(v, R.id.separator));
        }
        assertTrue(shown.indexOf("柏林") < shown.indexOf("慕尼黑"));
        // Cities follow their pinyin order, and a letter header comes before the cities under it.
        assertTrue(shown.indexOf("B") < shown.indexOf("柏林"));
        // The click is given the city's row view and position; the result carries the city name
        // under "city".
        list.performItemClick(list.getAdapter().getView(shown.indexOf("柏林"), null, list), shown.indexOf("柏林"), 0);
        TestBackend.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("柏林", shadowOf(screen).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void olderTouristStoreListAndSearch() {
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "myPref", "city", "慕尼黑");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TouristStoreFragment tab = show(host, new TouristStoreFragment());
        CitySelection chosen = new CitySelection();
        chosen.setName("慕尼黑");
        // The tab is given the city twice: as "city" in "myPref", and as a CitySelection posted on
        // the RxBus after the tab is shown.
        RxBus.getInstance().post(chosen);
        TestBackend.idle();
        // Four stores are listed for that city.
        assertEquals(4, texts(tab.mRecyclerView, R.id.title).size());
        click(tab.getView().findViewById(R.id.search_view));
        Intent search = shadowOf(host).getNextStartedActivity();
        SearchTouristModelActivity screen = Robolectric.buildActivity(SearchTouristModelActivity.class, search).setup().get();
        searchFor(screen, screen.editText, "huber");
        // The search screen opened from the tab's search view finds one store for the keyword.
        assertEquals(List.of("Uhren Huber"), texts(screen.mRecyclerView, R.id.title));
    }

    // ---- rules ----

    @Test
    public void distanceTextIsMetresBelowOneKilometreElseKilometres() {
        SearchShopV2Activity search = Robolectric.buildActivity(SearchShopV2Activity.class, cityIntent()).setup().get();
        searchFor(search, search.editText, "m");
        List<String> names = texts(search.recyclerView, R.id.tv_shop_name);
        List<String> distances = texts(search.recyclerView, R.id.tv_shop_distance);
        // The first row's store is in the centre near the searched point.
        assertEquals("Kaufhaus Marienplatz", names.get(0));
        // Under one kilometre the distance shows metres with one decimal, such as 123.4m.
        assertTrue(distances.get(0), distances.get(0).matches("\\d+\\.\\dm"));
        // The last row shows kilometres with two decimals, such as 1.23km.
        assertTrue(distances.get(names.size() - 1), distances.get(names.size() - 1).matches("\\d+\\.\\d\\dkm"));
    }

    @Test
    public void searchWithNoMatchShowsTheNoDataText() {
        SearchShopV2Activity search = Robolectric.buildActivity(SearchShopV2Activity.class, cityIntent()).setup().get();
        searchFor(search, search.editText, "no such store");
        // No match shows the no-data text and hides the refresh layout that holds the list.
        assertEquals(View.VISIBLE, search.tvNotData.getVisibility());
        assertEquals(View.GONE, search.refreshLayout.getVisibility());
    }

    /** The tourist search screen for München, as the store tab starts it. */
    private static Intent cityIntent() {
        // uuid and location are set as fields directly; the rest goes through setters.
        CityBean city = new CityBean();
        city.uuid = "c-muc";
        city.setCnName("慕尼黑");
        CityBean.LocationBean location = new CityBean.LocationBean();
        CityBean.LocationBean.PointBean point = new CityBean.LocationBean.PointBean();
        point.setY(48.137);
        // Y holds the latitude and X the longitude, matching the preference values used in the
        // guide map test.
        point.setX(11.575);
        location.setPoint(point);
        city.location = location;
        return new Intent(RuntimeEnvironment.getApplication(), SearchShopV2Activity.class).putExtra("intent_city_bean", city);
    }

    /** The detail screen's intent for the first store the search finds. */
    private static Intent detailOf(String key) {
        SearchShopV2Activity search = Robolectric.buildActivity(SearchShopV2Activity.class, cityIntent()).setup().get();
        searchFor(search, search.editText, key);
        // Taps the row of the first stored result; the intent the search screen recorded is the
        // detail's.
        click(row(search.recyclerView, search.storeList.get(0).getStoreName()));
        return shadowOf(search).getNextStartedActivity();
    }

    // ---- helpers ----

    static <F extends Fragment> F show(BaseActivity host, F fragment) {
        // commitNow runs the transaction at once, so the fragment's view exists on return;
        // android.R.id.content puts it in the host's content root.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestBackend.idle();
        return fragment;
    }

    static void click(View view) {
        view.performClick();
        TestBackend.idle();
    }

    static void searchFor(Activity screen, TextView field, String key) {
        field.setText(key);
        // Fires the search action the keyboard's search key sends; setting the text alone starts
        // no query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void layout(View view) {
        // Idles before measuring, so the layout sees what the last action left.
        TestBackend.idle();
        // EXACTLY specs fix the size at 1080 by 8000, tall enough for every row these tests read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** The text of view {@code id} in each shown row. */
    static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // Rows without the view add nothing, so headers drop out.
            if (v != null) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The shown row holding the given text. */
    static View row(ViewGroup list, String shown) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), shown)) return list.getChildAt(i);
        }
        // Failing with the sought text shows which row is missing rather than ending in a null
        // click.
        throw new AssertionError("no row " + shown);
    }

    /**
     * Depth-first walk of the view tree for a TextView whose whole text equals shown; partial
     * matches do not count.
     */
    static boolean contains(View v, String shown) {
        if (v instanceof TextView && shown.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), shown)) return true;
            }
        }
        return false;
    }

    static Dialog dialog() {
        // The latest dialog shown, of any kind; callers cast it to the class they expect.
        return ShadowDialog.getLatestDialog();
    }
}
