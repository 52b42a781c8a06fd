/*
 * Store browsing screen: a title bar with a city label, three store tabs in a non-swipeable pager,
 * and a map view that can be toggled over them. City state is shared through RxBus. postCity
 * broadcasts a CitySelection, and the subscriber set up in initContentView receives it, updates
 * the title and reloads map data. The presenter loads the city list in onResume, and judge runs
 * once, when the fragment first becomes visible, to reconcile the stored city with that list.
 * Coordinate conversion makes a round trip from a PositionTransformEvent through the presenter to
 * a LocationEvent.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StorePagerAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapStoreView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.NoScrollViewPager;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.AppComponent2;
import unnamed.CityDataPresenter;
import unnamed.CityListConverter;
import unnamed.EventCallback;
import unnamed.ListUtils;
import unnamed.CitySelection;
import unnamed.PositionTransformEvent;
import unnamed.PrefsHelper;
import unnamed.RxBus;
import unnamed.ServiceAdapters;
import unnamed.StoreListEvent;
import unnamed.StoreListView2;
import unnamed.LocationEvent;

/**
 * mPresenter is injected through injectComponent. The presenter reports back through the
 * StoreListView2 callbacks and setViewData.
 */
public class NewStoreFragment extends BaseMvpFragment<CityDataPresenter> implements StoreListView2, ViewPager.OnPageChangeListener {

    /**
     * Index of the selected tab, 0 to 2, written only by changeTab.
     */
    public int curTab;

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.right_icon)
    public ImageView rightIcon;

    @BindView(R.id.map_store_view)
    public MapStoreView mapStoreView;

    /**
     * Toggled only by changeTitleBarStatus. It decides which mode the right icon switches to next.
     */
    public boolean isInMap = false;

    /**
     * The icon shows the mode you switch to, not the current one. Map data is requested again each
     * time map mode is entered.
     */
    private void changeTitleBarStatus(boolean isMap) {
        if (isMap) {
            isInMap = true;
            rightIcon.setImageResource(R.drawable.store_icon_list);
            mapStoreView.setVisibility(View.VISIBLE);

            loadMapData();
        } else {
            isInMap = false;
            rightIcon.setImageResource(R.drawable.store_icon_map);
            mapStoreView.setVisibility(View.GONE);
        }
    }

    /**
     * curCity starts from the "city" preference, or "" if absent. lastCity starts from
     * "citySelected", or null. Only curCity changes later, through judge, the dialogs and
     * CitySelection events.
     */
    public String  curCity, lastCity;
    public Subscription cityChangeSub;
    public Map<String, String> cityMap;
    /**
     * Must be registered before postCity is used, because this fragment is itself a receiver of
     * the CitySelection it posts.
     */
    private void observeCityChangeSuc() {
        RxBus bus = RxBus.getInstance();
        bus.register(CitySelection.class);
        cityChangeSub = bus.subscribe(new EventCallback<CitySelection>() {
            @Override
            public void onEvent(CitySelection event) {
                curCity = event.getName();
                titleBar.setLeftSubTextwithIcon(TextUtils.isEmpty(curCity) ? "城市" : curCity, R.drawable.store_city_pointer);
                mapStoreView.changeCity();
                loadMapData();
            }
        });
    }

    /**
     * initFragments needs the bound viewPager. The two bus subscriptions are set up here and
     * released in onDestroyView.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        curCity = PrefsHelper.getString(getContext(), "myPref", "city", "");
        lastCity = PrefsHelper.getString(getContext(), "myPref", "citySelected", null);
        // The label shows the previously selected city, not curCity, until a CitySelection event
        // arrives.
        titleBar.setLeftSubTextwithIcon(TextUtils.isEmpty(lastCity) ? "城市" : lastCity, R.drawable.store_city_pointer);
        initFragments();
        observeCityChangeSuc();
        observePositionTransform();
    }

    /**
     * Releases both bus subscriptions and the map view's subscription before the view hierarchy
     * goes away, so no event handler touches views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (cityChangeSub != null) {
            cityChangeSub.unsubscribe();
            cityChangeSub = null;
        }
        if (positionTransformSub != null) {
            positionTransformSub.unsubscribe();
            positionTransformSub = null;
        }
        if (mapStoreView.dataChangeSub != null) {
            mapStoreView.dataChangeSub.unsubscribe();
        }
        super.onDestroyView();
    }

    private Subscription positionTransformSub;

    /**
     * The presenter receives the position as "longitude,latitude". Its answer comes back in
     * getTransformedLocation.
     */
    private void observePositionTransform() {
        RxBus bus = RxBus.getInstance();
        bus.register(PositionTransformEvent.class);
        positionTransformSub = bus.subscribe(new EventCallback<PositionTransformEvent>() {
            @Override
            public void onEvent(PositionTransformEvent event) {
                mPresenter.convertCoordinates(event.getLongitude() + "," +event.getLatitude(), "baidu", "JSON");
            }
        });
    }

    /**
     * Example: curCity "A" is in cityList and lastCity is "B", so the user is asked whether to
     * switch to A. If A is not listed and lastCity is "B", curCity falls back to B and B is
     * posted. The early branches end without posting anything. With no city at all, an error tip
     * is shown. With only lastCity, curCity simply adopts it. With an empty list, nothing happens.
     */
    private void judge() {
        if (TextUtils.isEmpty(curCity) && TextUtils.isEmpty(lastCity)) {
            showTipsDailog(getResources().getString(R.string.store_location_error));
            return;
        }
        else if ((TextUtils.isEmpty(curCity) && !TextUtils.isEmpty(lastCity))) {
            curCity = lastCity;
            return;
        } else if (ListUtils.isEmpty(cityList))
            return;
        boolean isEqual = false;
        for (CityBean bean : cityList) {
            // A match may be on either getName or getCnName.
            if (bean.getName().equals(curCity) || bean.getCnName().equals(curCity) ) {
                isEqual = true;
                break;
            }
        }
        if (isEqual){
            if (TextUtils.isEmpty(lastCity)) {
                postCity();
                return;
            }
            showDialog(String.format(getContext().getResources().getString(R.string.store_is_change_city), curCity));
        } else {
            if (TextUtils.isEmpty(lastCity)) {
                showTipsDailog(String.format(getContext().getResources().getString(R.string.store_city_no_store), curCity));

            } else {
                curCity = lastCity;
                postCity();
            }
        }
    }

    /**
     * Either button posts a city. The positive button keeps curCity, and the negative one restores
     * lastCity first.
     */
    private void showDialog(String tips) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage(tips);
        builder.setPositiveButton(getResources().getString(R.string.store_change_city), (dialog, which) -> {
            postCity();
            dialog.dismiss();
        });

        builder.setNegativeButton(getResources().getString(R.string.store_keep_city), (dialog, which) -> {
            curCity = lastCity;
            postCity();
            dialog.dismiss();
        });

        builder.create().show();
    }

    private void showTipsDailog(String tips) {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(getContext());
        builder.setMessage(tips);
        builder.setPositiveButton(R.string.label_i_know, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * The CitySelection subscriber in this fragment receives this too. It updates the title and
     * map.
     */
    private void postCity(){
        CitySelection citySelection = new CitySelection();
        citySelection.setName(curCity);
        RxBus.getInstance().post(citySelection);
    }

    public List<String> cities;
    /**
     * Unlike judge, this only matches getName, and it posts as soon as curCity is found in the
     * freshly loaded list.
     */
    private void setCityList(List<CityBean> cities2){
        cityList = CityListConverter.convert(cities2);
        if (!ListUtils.isEmpty(cityList) && !TextUtils.isEmpty(curCity)) {
            for (CityBean city : cityList) {
                if (city.getName().equals(curCity)) {
                    postCity();
                    break;
                }
            }
        }
    }

    /**
     * Passes the stores on as a StoreListEvent for other subscribers.
     */
    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> stores) {
        StoreListEvent e = new StoreListEvent();
        e.setStoreList(stores);
        RxBus.getInstance().post(e);
    }

    /**
     * Expects locations to start with two comma-separated numbers, longitude first. For example,
     * "116.4,39.9" gives longitude 116.4 and latitude 39.9.
     */
    @Override
    public void getTransformedLocation(GaoDeLocationModel list) {
        String loc = list.getLocations();
        String[] lo = loc.split(",");
        LocationEvent event = new LocationEvent();
        Location location = new Location();
        location.setLongitude(Double.parseDouble(lo[0]));
        location.setLatitude(Double.parseDouble(lo[1]));
        event.setLocation(location);
        RxBus.getInstance().post(event);
    }

    /**
     * Makes judge run only on the first time the fragment is shown.
     */
    public boolean hasDone = false;

    public List<CityBean> cityList;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the city list has not arrived by then, judge may return early on the empty list, and
        // the flag stops it from running again.
        if (isVisibleToUser && !hasDone) {
            hasDone = true;
            judge();
        }
    }

    /**
     * Keys match the loadCityList calls. Null data shows a toast and leaves cityList unchanged.
     */
    @Override
    public void setViewData(String key, Object data) {
        switch (key) {
            case "tourist_store_fragment_v2_city_all":
                if (data != null)
                    setCityList((List<CityBean>) data);
                else
                    showToast(R.string.store_city_list_fail);
                break;
            // The retry key used by go2CityList. The picker opens only when the reloaded list is
            // non-empty, so an empty reply does not loop back into another load.
            case "tourist_store_fragment_go_city_list":
                if (data != null) {
                    setCityList((List<CityBean>) data);
                    if (!ListUtils.isEmpty(cityList))
                        go2CityList();
                } else
                    showToast(R.string.store_city_list_fail);

                break;

        }
    }

    /**
     * With no list yet, it asks the presenter to load one, and setViewData calls back here once
     * cities arrive.
     */
    private void go2CityList() {
        if (cityList == null || cityList.size() <= 0) {
            mPresenter.loadCityList((BaseActivity) getActivity(), "tourist_store_fragment_go_city_list");
            return;
        }
        Intent intent = new Intent(getContext(), SelectCityV2Activity.class);
        // The cast needs the list from CityListConverter to be Serializable. Otherwise it throws
        // ClassCastException.
        intent.putExtra("city", (Serializable) cityList);
        startActivity(intent);
    }

    private void go2Search() {
        Intent intent = new Intent(getContext(), SearchShopActivity.class);
        intent.putExtra("city", curCity);
        startActivity( intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_store;
    }

    /**
     * mPresenter is null until the injection here runs. setView then links the presenter back to
     * this fragment.
     */
    @Override
    public void injectComponent() {
        AppComponent2.builder().setAppComponent(getApplicationComponent()).setServiceAdapters(new ServiceAdapters()).build().injectNewStoreFragment(this);
        mPresenter.setView(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * With no city known, no map request is made.
     */
    private void loadMapData() {
        if (TextUtils.isEmpty(curCity))
            return;
        mPresenter.searchItems("", curCity, 0, 200, "", (BaseActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default of 0 makes the age check pass on first use.
        long timesp = PrefsHelper.getLong(this.getContext(), "myPref", "key_sp_refresh_by_day", 0L);
        // Reloads when the list is empty or the last request is older than Constants.ONE_DAY. The
        // timestamp is written before the request is made.
        if (ListUtils.isEmpty(cityList) || (System.currentTimeMillis() - timesp) > Constants.ONE_DAY) {
            PrefsHelper.putLong(this.getContext(), "myPref", "key_sp_refresh_by_day", System.currentTimeMillis());
            mPresenter.loadCityList((BaseActivity) getActivity(), "tourist_store_fragment_v2_city_all");
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The offscreen limit equals the page count, so all three child fragments stay alive. Swiping
     * is disabled, so pages change only through changeTab.
     */
    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>(3);
        AllStoreFragment fragment = new AllStoreFragment();
        PointAndYjStoreFragment fragment2 = new PointAndYjStoreFragment();
        PointStoreFragment fragment3 = new PointStoreFragment();
        fragments.add(fragment);
        fragments.add(fragment2);
        fragments.add(fragment3);
        StorePagerAdapter adapter = new StorePagerAdapter(getChildFragmentManager(), fragments, getContext());

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(this);
        viewPager.setNoScroll(true);
    }

    /**
     * For a tab outside 0 to 2 the indicator lines stay as they were, but the pager is still asked
     * to move.
     */
    private void changeTab(int tab) {
        curTab = tab;
        if (tab == 0) {
            allLine.setVisibility(View.VISIBLE);
            syjfLine.setVisibility(View.GONE);
            jfLine.setVisibility(View.GONE);

        } else if (tab == 1) {
            allLine.setVisibility(View.GONE);
            syjfLine.setVisibility(View.VISIBLE);
            jfLine.setVisibility(View.GONE);
        } else if (tab == 2) {
            allLine.setVisibility(View.GONE);
            syjfLine.setVisibility(View.GONE);
            jfLine.setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(tab);
    }

    /**
     * One handler serves every bound click. It dispatches on view id.
     */
    @OnClick({R.id.ll_search, R.id.right_icon, R.id.tf_change_city, R.id.jf, R.id.all, R.id.sy_jf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                changeTab(0);
                break;

            case R.id.tf_change_city:
                go2CityList();
                break;
            case R.id.sy_jf:
                changeTab(1);
                break;
            case R.id.jf:
                changeTab(2);
                break;
            case R.id.right_icon:
                // Flips between list mode and map mode.
                changeTitleBarStatus(!isInMap);
                break;
            case R.id.ll_search:
                go2Search();
                break;
        }
    }

    @BindView(R.id.all_line)
    public ImageView allLine;

    @BindView(R.id.sy_jf_line)
    public ImageView syjfLine;

    @BindView(R.id.jf_line)
    public ImageView jfLine;

    @BindView(R.id.all)
    public RelativeLayout all;

    @BindView(R.id.jf)
    public RelativeLayout jf;

    @BindView(R.id.sy_jf)
    public RelativeLayout sy_jf;

    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;

    /**
     * This callback and the ones below have empty bodies, so the results and errors they report
     * are dropped.
     */
    @Override
    public void getMapStoreCitiesFail(Throwable t) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> cities) {

    }

    @Override
    public void getStoreCitiesFail(Throwable t) {

    }

    @Override
    public void getTagsSuc(List<Tag> tags) {

    }

    @Override
    public void getTagsFail(Throwable t) {

    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> stores) {

    }

    @Override
    public void getStoreListByCityFail(Throwable t) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeList) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable t) {

    }

    public void getStoresSuc(List<StoreModel> storeList) {

    }

    public void getStoresFail(Throwable t) {
    }
}
