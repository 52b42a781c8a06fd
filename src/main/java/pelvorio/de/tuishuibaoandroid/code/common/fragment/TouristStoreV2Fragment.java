/*
 * Shows a pull-to-refresh, paged list of stores for one city, with an "all" tab, a "coupons" tab
 * and a tag filter panel. At start the city comes from the cached last city or a saved preference.
 * Later it comes from CitySelection events on RxBus; each such change updates cityUuid and the
 * title and starts a refresh. Refresh and load-more both call the presenter's searchStores with
 * the shared page, pageSzie, cityUuid, tagUuidList, hasCoupons and location fields. Results come
 * back through setViewData, keyed by a string tag. Tags from the presenter are split into service
 * and category lists that back the two TagFlowLayouts, and filterConfirm turns the selected
 * positions into tag UUIDs for the next search.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import pelvorio.de.tuishuibaoandroid.R;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StoreBeanAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.CityListConverter;
import unnamed.CacheUtils;
import unnamed.CityDataPresenter;
import unnamed.ListUtils;
import unnamed.TagAdapter;
import unnamed.PrefsHelper;
import unnamed.StringUtils;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.AppComponent2;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.CitySelection;
import unnamed.ViewUtils;
import unnamed.StoreListEvent;
import unnamed.MapUtil;

/**
 * 游客主界面下的 店铺 fragment
 */

public class TouristStoreV2Fragment extends BaseMvpFragment<CityDataPresenter> implements StoreListView2, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * City list from the first city-list result. It stays null until then, so setViewData can tell
     * the first load, which opens the picker, from later loads.
     */
    public List<CityBean> mCityList;
    public List<Tag> mTagList;
    /**
     * lastCity is read from cache at start. curCity is the newest city from a selection event.
     * Search and map screens get curCity, or lastCity when curCity is null.
     */
    public CityBean lastCity;
    public CityBean curCity;
    /**
     * Makes judge run only once, the first time the fragment becomes visible to the user.
     */
    public boolean hasDone;
    public Subscription cityChangeSub;

    @BindView(R.id.include_filter)
    public LinearLayout includeFilter;

    /**
     * Service and category subsets of mTagList. Their order matches the positions each
     * TagFlowLayout reports as selected, so filterConfirm indexes them directly.
     */
    public List<Tag> mServiceTagList;
    public List<Tag> mTypeTagList;

    @BindView(R.id.tag_service)
    public TagFlowLayout tflService;
    @BindView(R.id.tag_type)
    public TagFlowLayout tflType;
    /**
     * True while the filter panel is open. selectFilter toggles it and selectTab clears it.
     */
    public boolean isFilrerShow;

    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_coupons)
    public TextView tvCoupons;
    @BindView(R.id.tv_filter)
    public TextView tvFilter;
    @BindView(R.id.iv_filter)
    public ImageView ivFilter;

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_reset)
    public TextView tvReset;

    @BindView(R.id.ll_back)
    public View llBack;
    @BindView(R.id.ll_filter)
    public LinearLayout llFilter;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.rl_data)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;

    /**
     * Refresh needs this. When it is empty, onBGARefreshLayoutBeginRefreshing ends the spinner
     * without a request.
     */
    public String cityUuid;
    public List<StoreBean> mDataList;
    public StoreBeanAdapter mAdapter;
    /**
     * Null until the first filterConfirm, and passed as is to searchStores.
     */
    public List<String> tagUuidList;
    public boolean isInMap = false;
    public String curCityName;

    /**
     * Filled from the cached GPS city on each refresh. If no point is cached they keep earlier
     * values, starting at 0.0.
     */
    public double longitude;
    public double latitude;
    /**
     * 0 when the "all" tab is chosen, 2 when the "coupons" tab is chosen.
     */
    public int hasCoupons;
    /**
     * Zero-based page. Refresh resets it to 0 and load-more increments it before the request.
     * Example: after a refresh, the first load-more asks for page 1 with pageSzie 10.
     */
    public int page;
    public int pageSzie = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_touristv2_store_layout;
    }

    @Override
    public void injectComponent() {
        // mPresenter only exists after inject(this), so setView has to come after build().inject.
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.serviceAdapters(new ServiceAdapters());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Defaults to "" and is replaced by the cached city's name when that name is non-empty.
        // Either way the title shows "城市" when no name is known.
        curCityName = PrefsHelper.getString(getContext(), "myPref", "city", "");
        lastCity = (CityBean) CacheUtils.readObject(getActivity(), "cache_last_city");

        if (ListUtils.isNotNull(lastCity)) {
            cityUuid = lastCity.getUuid();
            curCityName = TextUtils.isEmpty(lastCity.getCnName()) ? curCityName : lastCity.getCnName();
            titleBar.setLeftSubTextwithIcon(!TextUtils.isEmpty(curCityName) ? curCityName : "城市", R.mipmap.city_pointer_down);
        } else {
            titleBar.setLeftSubTextwithIcon(!TextUtils.isEmpty(curCityName) ? curCityName : "城市", R.mipmap.city_pointer_down);
        }

        // initRecyclerView replaces mDataList again, and the adapter is built on that second list.
        mDataList = new ArrayList<>();
        mServiceTagList = new ArrayList<>();
        mTypeTagList = new ArrayList<>();
        mTagList = new ArrayList<>();

        mPresenter.loadTags(false, (BaseActivity) getActivity());
        // initRecyclerView sets the refresh delegate, so it must run before selectTab(0) starts
        // the first refresh.
        initRecyclerView();
        observeCityChangeSuc();
        selectTab(0);
    }

    /**
     * 当城市切换到某个城市时 更新当前城市并刷新
     */
    private void observeCityChangeSuc() {
        // Registers the event type before subscribing, and keeps the subscription so onDestroyView
        // can end it.
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(CitySelection.class);
        cityChangeSub = rxBus.subscribe(new EventCallback<CitySelection>() {
            @Override
            public void onEvent(CitySelection citySelection) {
                // A located city only sets curCity when no last city is cached. It does not
                // refresh, which leaves judge to compare cities later. Any other non-null city
                // switches uuid, name and title, then reloads both the list and map data.
                if (citySelection.isLocated() && ListUtils.isNotNull(citySelection.getCity()) && ListUtils.isNull(lastCity)) {
                    curCity = citySelection.getCity();
                } else if (ListUtils.isNotNull(citySelection.getCity())) {
                    curCity = citySelection.getCity();
                    cityUuid = citySelection.getCity().getUuid();
                    curCityName = citySelection.getCity().getCnName();
                    titleBar.setLeftSubTextwithIcon(TextUtils.isEmpty(curCityName) ? "城市" : curCityName, R.mipmap.city_pointer_down);
                    refreshLayout.beginRefreshing();
                    loadMapData();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops events from reaching titleBar and refreshLayout once the view
        // is torn down.
        if (cityChangeSub != null) {
            cityChangeSub.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasDone) {
            hasDone = true;
            judge();
        }
    }

    /**
     * Picks at most one dialog. No name and no last city gives the location-error tip. A name, no
     * last city and an empty store list gives the no-store tip. A last city whose uuid differs
     * from curCity's offers the change-city dialog. A missing name with a cached last city shows
     * nothing.
     */
    private void judge() {

        if (TextUtils.isEmpty(curCityName)) {
            if (ListUtils.isNull(lastCity)) {//未定位城市
                showTipsDailog(getResources().getString(R.string.location_error));
            }
        } else {//有定位城市
            if (ListUtils.isNull(lastCity)) {
                if (ListUtils.isNull(mDataList) || mDataList.size() == 0) {
                    showTipsDailog(String.format(getContext().getResources().getString(R.string.location_city_no_store), curCityName));
                }
            } else if (ListUtils.isNotNull(curCity)) {//切换城市
                if (!StringUtils.isEqual(curCity.getUuid(), lastCity.getUuid())) {
                    showDialog(String.format(getContext().getResources().getString(R.string.is_change_city), curCity.getCnName()));
                }

            }
        }


    }

    /**
     * Does nothing without a city name. Map results come back through getMapStoreListByCitySuc.
     */
    private void loadMapData() {
        if (TextUtils.isEmpty(curCityName)) {
            return;
        }
        mPresenter.loadCityItemsWithLocation(curCityName, null, null, 0, latitude, longitude, 0, 200, (BaseActivity) getActivity());
    }

    private void initRecyclerView() {
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), true));

        MapUtil.setupRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        mDataList = new ArrayList<>();
        mAdapter = new StoreBeanAdapter(mDataList);
        recyclerView.setAdapter(mAdapter);

        //点击进入店铺详情
        mAdapter.setOnItemClickListener((view, viewType, item, position) -> {
            Intent intent = new Intent(getContext(), StoreDetailV2Activity.class);
            intent.putExtra("intent_store_bean", (android.os.Parcelable) mDataList.get(position));
            startActivity(intent);
        });

    }

    /**
     * Ignored once a last city is cached. modelCurCity is dereferenced, so it must not be null.
     * The current name is kept when the model's name is empty, and a null titleBar is tolerated.
     */
    public void getGpsCityError(CityBean modelCurCity) {
        //有上一次存储的城市就不关心gps城市
        if (lastCity != null) {
            return;
        }
        //有定位城市，没有上次定位城市
        curCityName = TextUtils.isEmpty(modelCurCity.getCnName()) ? curCityName : modelCurCity.getCnName();
        if (null != titleBar) {
            titleBar.setLeftSubTextwithIcon(TextUtils.isEmpty(curCityName) ? "城市" : curCityName, R.mipmap.city_pointer_down);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_all, R.id.tv_coupons, R.id.ll_filter, R.id.tv_reset, R.id.tv_confirm, R.id.ll_search, R.id.tf_change_city, R.id.right_icon, R.id.include_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            // The first tap asks the presenter for cities, and setViewData opens the picker when
            // the result arrives. Later taps reuse mCityList.
            case R.id.tf_change_city://先检查是否有缓存城市
                if (ListUtils.isNull(mCityList) || mCityList.size() == 0) {
                    mPresenter.loadCityList((BaseActivity) getActivity(), "tourist_store_fragment_v2_city_all");
                } else {
                    go2CityList();
                }
                break;
            case R.id.tv_all:
                selectTab(0);
                break;
            case R.id.tv_coupons:
                selectTab(1);
                break;
            case R.id.tv_reset:
                // Passes a copy because getTagsSuc clears mTagList before refilling it. Passing
                // mTagList itself would clear the source and leave it empty. Rebuilding the
                // adapters drops current selections but leaves tagUuidList and the list as they
                // are.
                List<Tag> tag = new ArrayList<>();
                tag.addAll(mTagList);
                getTagsSuc(tag);
                break;
            case R.id.ll_search:
                // Sends curCity, or lastCity when none was selected. Either may be null.
                Intent intent2 = new Intent(getContext(), SearchShopV2Activity.class);
                if (ListUtils.isNotNull(curCity)) {//有定位城市
                    intent2.putExtra("intent_city_bean", curCity);
                } else {//没有定位城市
                    intent2.putExtra("intent_city_bean", lastCity);
                }
                startActivity(intent2);
                break;
            case R.id.ll_back:
            // The back row inside the panel and the filter header both toggle the panel.
            case R.id.ll_filter:
                selectFilter();
                break;
            case R.id.tv_confirm:
                filterConfirm();
                break;
            case R.id.right_icon:
                // Passes the whole current list as a Serializable extra, plus the city chosen as
                // in the search case.
                Intent intent = new Intent(getContext(), MapStoreTouristV2Activity.class);
                intent.putExtra("intent_store_bean_list", (Serializable) mDataList);
                if (ListUtils.isNotNull(curCity)) {
                    intent.putExtra("intent_city_bean", curCity);
                } else {
                    intent.putExtra("intent_city_bean", lastCity);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Every call resets all three header labels and hides the panel without animation, then
     * highlights the chosen tab. Positions other than 0 and 1 leave everything reset and start no
     * refresh.
     */
    private void selectTab(int position) {
        tvAll.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
        tvCoupons.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
        tvFilter.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
        ivFilter.setImageResource(R.mipmap.icon_down);
        includeFilter.setVisibility(View.GONE);

        switch (position) {
            case 0:
                tvAll.setTextColor(MapUtil.getColor2(getContext(), R.color.theme_yellow_color));
                hasCoupons = 0;
                refreshLayout.beginRefreshing();
                isFilrerShow = false;
                break;
            case 1:
                tvCoupons.setTextColor(MapUtil.getColor2(getContext(), R.color.theme_yellow_color));
                hasCoupons = 2;
                refreshLayout.beginRefreshing();
                isFilrerShow = false;
                break;
        }
    }

    private void selectFilter() {
        // With no tags yet it asks the presenter for them and returns without opening the panel.
        if (mTagList == null || mTagList.size() == 0) {
            mPresenter.loadTags(true, (BaseActivity) getActivity());
            return;
        }
        if (isFilrerShow) {
            tvFilter.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
            ivFilter.setImageResource(R.mipmap.icon_down);
            isFilrerShow = false;
            includeFilter.setVisibility(View.GONE);
            // The panel is set to GONE before the out animation starts.
            AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.option_out);
            includeFilter.startAnimation(animationSet);
        } else {
            AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.option_in);
            includeFilter.startAnimation(animationSet);
            tvFilter.setTextColor(MapUtil.getColor2(getContext(), R.color.theme_yellow_color));
            ivFilter.setImageResource(R.mipmap.icon_up);
            isFilrerShow = true;
            includeFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds tagUuidList with type UUIDs first, then service UUIDs. Example: type selections {0,
     * 2} and service selection {1} give [type 0, type 2, service 1].
     */
    private void filterConfirm() {
        if (tagUuidList == null) {
            tagUuidList = new ArrayList<>();
        } else {
            tagUuidList.clear();
        }
        if (tflType.getSelectedList() != null) {
            for (Integer inteine : tflType.getSelectedList()) {
                tagUuidList.add(mTypeTagList.get(inteine).getUuid());
            }
        }
        if (tflService.getSelectedList() != null) {
            for (Integer inteine : tflService.getSelectedList()) {
                tagUuidList.add(mServiceTagList.get(inteine).getUuid());
            }
        }
        // The panel is open here with tags loaded, so selectFilter closes it. The refresh then
        // searches page 0 with the new UUIDs.
        selectFilter();
        refreshLayout.beginRefreshing();
    }

    @Override
    public void getTagsSuc(List<Tag> data) {
        // Empty input leaves the current tags and adapters untouched.
        if (ListUtils.isEmpty(data)) {
            return;
        }
        mTagList.clear();
        mServiceTagList.clear();
        mTypeTagList.clear();

        mTagList.addAll(data);
        // Observable.from emits the list on subscribe. With observeOn, this pass adds service tags
        // and sets the adapter later, on the main thread. The category pass below runs at once.
        // Each adapter is set in onCompleted, after every matching tag has been added.
        Observable.from(data)
                .filter(tag -> Constants.TagType.service == tag.getType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Tag>() {
                    @Override
                    public void onCompleted() {
                        // Selected service tags turn blue, and unselected or newly built ones use
                        // the gray background.
                        tflService.setAdapter(new TagAdapter<Tag>(mServiceTagList) {
                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                TextView child = view.findViewById(R.id.text_name);
                                child.setTextColor(MapUtil.getColor2(getContext(), R.color.theme_bg_color));
                                child.setBackgroundResource(R.mipmap.tag_blue_bg);
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                                TextView child = view.findViewById(R.id.text_name);
                                child.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
                                child.setBackgroundResource(R.mipmap.tag_gray_bg);
                            }

                            @Override
                            public View getView(FlowLayout parent, int position, Tag s) {
                                // Inflates a fresh tag view for each position, showing the tag
                                // name in its unselected style.
                                View inflate = MapUtil.inflateView((ContextThemeWrapper) getContext(), R.layout.tag_flow_item);
                                ViewUtils.adaptView(inflate);
                                TextView child = inflate.findViewById(R.id.text_name);
                                child.setText(s.getTagName());
                                child.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
                                child.setBackgroundResource(R.mipmap.tag_gray_bg);
                                return inflate;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Tag tag) {
                        mServiceTagList.add(tag);
                    }
                });

        Observable.from(data)
                .filter(tag -> Constants.TagType.category == tag.getType())
                .subscribe(new Observer<Tag>() {
                    @Override
                    public void onCompleted() {
                        // Same adapter as the service one, but selected category tags use the
                        // yellow background and unselected ones the type gray background.
                        tflType.setAdapter(new TagAdapter<Tag>(mTypeTagList) {
                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                TextView child = view.findViewById(R.id.text_name);
                                child.setTextColor(MapUtil.getColor2(getContext(), R.color.theme_bg_color));
                                child.setBackgroundResource(R.mipmap.tag_yellow_bg);
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                                TextView child = view.findViewById(R.id.text_name);
                                child.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
                                child.setBackgroundResource(R.mipmap.tag_type_gray_bg);
                            }

                            @Override
                            public View getView(FlowLayout parent, int position, Tag s) {
                                View inflate = MapUtil.inflateView((ContextThemeWrapper) getContext(), R.layout.tag_flow_item);
                                ViewUtils.adaptView(inflate);
                                TextView child = inflate.findViewById(R.id.text_name);
                                child.setText(s.getTagName());
                                child.setTextColor(MapUtil.getColor2(getContext(), R.color.color_gray_4));
                                child.setBackgroundResource(R.mipmap.tag_type_gray_bg);
                                return inflate;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Tag tag) {
                        mTypeTagList.add(tag);
                    }
                });
    }

    /**
     * Broadcasts curCity, which must be non-null, so the fragment's own subscriber in
     * observeCityChangeSuc receives it too. It also saves the name under the same preference key
     * that initContentView reads.
     */
    private void postCity() {
        CitySelection cs = new CitySelection();
        cs.setName(curCity.getCnName());
        cs.setCity(curCity);
        RxBus.getInstance().post((Object) cs);
        PrefsHelper.putString(getActivity(), "myPref", "city", curCity.getCnName());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends both the refresh and load-more indicators, because either kind of request can be
        // the one finishing.
        if (refreshLayout != null) {
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();
        }
    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> data) {

    }

    @Override
    public void getStoreCitiesFail(Throwable e) {
    }

    @Override
    public void getStoreListByCityFail(Throwable e) {

    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> data) {

    }

    public void getStoresSuc(List<StoreModel> data) {

    }

    public void getStoresFail(Throwable e) {

    }

    /**
     * Re-posts map store results on RxBus as a StoreListEvent, since this fragment does not show
     * them itself.
     */
    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> data) {
        StoreListEvent event = new StoreListEvent();
        event.setStoreList(data);
        RxBus.getInstance().post(event);
    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {
    }

    @Override
    public void getTagsFail(Throwable e) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> data) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {
    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel data) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Increments first, so the request is for the next page. Returning true keeps the layout
        // in its loading-more state until hideLoading ends it.
        page++;
        mPresenter.searchStores(page, pageSzie, cityUuid, tagUuidList, hasCoupons, "", latitude, longitude, (BaseActivity) getActivity());

        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (StringUtils.isEmpty(cityUuid)) {
            refreshLayout.endRefreshing();
            return;
        }
        // A refresh always starts over at page 0, and setViewData uses that to replace the list
        // instead of appending.
        page = 0;

        CityBean gpsCity = (CityBean) CacheUtils.readObject(getContext(), "cache_gps_city");
        if (gpsCity != null
                && gpsCity.getLocation() != null
                && gpsCity.getLocation().getPoint() != null
                ) {
            // The cached point's y is used as latitude and x as longitude.
            latitude = gpsCity.getLocation().getPoint().getY();
            longitude = gpsCity.getLocation().getPoint().getX();
        }
        mPresenter.searchStores(page, pageSzie, cityUuid, tagUuidList, hasCoupons, "", latitude, longitude, (BaseActivity) getActivity());
    }

    @Override
    public void setViewData(String tag, Object appObj) {
        // A null result is dropped before the switch, so neither case handles it.
        if (ListUtils.isNull(appObj)) {
            return;
        }
        switch (tag) {
            case "tourist_store_fragment_v2_search_store"://店铺搜索
                // Each store result saves a non-null curCity as the cached last city that
                // initContentView reads back.
                if (ListUtils.isNotNull(curCity)) {
                    CacheUtils.saveObject(getActivity(), "cache_last_city", curCity);
                }
                // Page 0 replaces the list and scrolls to the top; later pages append. Example: a
                // refresh returning 10 stores, then a load-more returning 10 more, leaves 20 rows.
                List<StoreBean> tempList = (List<StoreBean>) appObj;
                if (page == 0) {
                    mDataList.clear();
                    recyclerView.scrollToPosition(0);
                }
                mDataList.addAll(tempList);
                mAdapter.notifyDataSetChanged();
                break;
            case "tourist_store_fragment_v2_city_all":
                // Opens the picker only on the first result, while mCityList is still null. Later
                // results just replace the cached list.
                List<CityBean> cityList = CityListConverter.toCityBeanList((List<CityModel>) appObj);
                if (mCityList == null) {
                    Intent intent = new Intent(getContext(), SelectCityV2Activity.class);
                    intent.putExtra("city", (Serializable) cityList);
                    startActivityForResult(intent, 9999);
                }
                mCityList = cityList;
                break;
        }
    }

    /**
     * Same request code 9999 as the first-load path in setViewData.
     */
    private void go2CityList() {
        Intent intent = new Intent(getContext(), SelectCityV2Activity.class);
        intent.putExtra("city", (Serializable) mCityList);
        startActivityForResult(intent, 9999);
    }

    private void showTipsDailog(String message) {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Both buttons post a city. Switching posts the new curCity. Declining resets curCity to
     * lastCity and posts that, so subscribers and the saved preference follow the user's choice.
     */
    private void showDialog(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage(msg);
        builder.setPositiveButton(getResources().getString(R.string.location_change),
                (dialog, which) -> {
                    postCity();
                    dialog.dismiss();
                });
        builder.setNegativeButton(getResources().getString(R.string.no),
                (dialog, which) -> {
                    curCity = lastCity;
                    postCity();
                    dialog.dismiss();
                });

        builder.create().show();
    }
}
