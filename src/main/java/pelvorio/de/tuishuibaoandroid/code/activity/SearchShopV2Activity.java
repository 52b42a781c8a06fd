/*
 * Searches a city's stores by keyword and shows the results as a paged list, with earlier keywords
 * kept as tappable tags. initContentView reads the city and its coordinates from the intent, shows
 * the tag view, loads the saved history and sets up the list, the input and the tags.
 * performSearch records the keyword and starts a refresh; the refresh callback resets pageNo to 0
 * and asks the presenter, and load-more moves to the next page. Pages come back through
 * setViewData, while the history is changed in memory and written back to storage in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StoreBeanAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.AccountManager;
import unnamed.AppComponent2;
import unnamed.CityDataPresenter;
import unnamed.ListUtils;
import unnamed.MapUtil;
import unnamed.SearchShopV2EditorActionListener;
import unnamed.SearchShopV2TagAdapter;
import unnamed.SearchShopV2TagClickListener;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.TagAdapter;

public class SearchShopV2Activity extends BaseMvpActivity<CityDataPresenter> implements StoreListView2, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_search_result)
    public RecyclerView recyclerView;

    @BindView(R.id.search_shop_refresh)
    public BGARefreshLayout refreshLayout;

    @BindView(R.id.search_shop_tv_search)
    public ClearableEditText editText;

    /**
     * Set only through the static setSearchKey, and sent with every presenter request.
     */
    public String searchKey;

    public TagAdapter<SearchModel> tagAdapter;

    @BindView(R.id.search_shop_tags_layout)
    public TagFlowLayout mTagFlowLayout;

    @BindView(R.id.sv_container)
    public ScrollView scrollView;

    @BindView(R.id.tv_not_data)
    public TextView tvNotData;

    /**
     * Zero-based index of the page most recently requested; 0 means the first page.
     */
    public int pageNo = 0;
    public int pageSize = 10;

    /**
     * cityUuid stays null and both coordinates stay 0.0 when the intent has no city.
     */
    public String cityUuid;
    public double latitude;
    public double longitude;

    /**
     * The adapter is built on this same list, so clearing or adding to it and then notifying the
     * adapter changes what is shown.
     */
    public List<StoreBean> storeList;

    public StoreBeanAdapter storeAdapter;

    public LayoutInflater inflater;

    public CityBean city;

    /**
     * Starts as whatever storage returns, is extended by performSearch, and is written back in
     * onDestroy.
     */
    public ArrayList<SearchModel> searchHistory;

    @Override
    public int getLayoutId() {
        return R.layout.search_shop_v2;
    }

    @Override
    public void injectComponent() {
        // setView comes after the inject call, so the presenter is used only once the component
        // has injected it.
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.appComponent(getApplicationComponent());
        builder.serviceAdapters(new ServiceAdapters());
        builder.build().injectSearchShopV2Activity(this);

        mPresenter.setView(this);
    }

    public final void setupRecyclerView() {
        refreshLayout.setDelegate(this);
        // The second argument turns on load-more, which makes onBGARefreshLayoutBeginLoadingMore
        // fire.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        MapUtil.setupRecyclerView(recyclerView, new LinearLayoutManager(this));
        // 设置分割线
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.colorGreyLineSolid), 2, 0, 0, 0));

        storeList = new ArrayList<>();
        storeAdapter = new StoreBeanAdapter(storeList);
        recyclerView.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener((viewGroup, itemView, item, position) -> {

            Intent intent = new Intent(SearchShopV2Activity.this, StoreDetailV2Activity.class);
            // position can index storeList directly because the adapter shows that same list.
            intent.putExtra("intent_store_bean", (android.os.Parcelable) storeList.get(position));
            startActivity(intent);
        });
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        city = (CityBean) getIntent().getSerializableExtra("intent_city_bean");
        if (city != null) {
            cityUuid = city.getUuid();
            if (city.getLocation() != null && city.getLocation().getPoint() != null) {
                // The point stores longitude as x and latitude as y, so they are read crosswise.
                latitude = city.getLocation().getPoint().getY();
                longitude = city.getLocation().getPoint().getX();
            }
        }
        // State 0 shows the history tags before any search has run.
        setContentState(0);
        searchHistory = AccountManager.getInstance(this).queryAll(SearchModel.class);
        setupRecyclerView();
        setupEditText();
        setupTags();
    }

    public final void setupEditText() {
        editText.setOnEditorActionListener(new SearchShopV2EditorActionListener(this));
    }

    @Override
    public void getTagsSuc(List<Tag> tags) {

    }

    @Override
    public void getTagsFail(Throwable t) {

    }

    public final void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        showLoading();
        // beginRefreshing calls onBGARefreshLayoutBeginRefreshing through the delegate set in
        // setupRecyclerView, which resets pageNo and sends the request.
        refreshLayout.beginRefreshing();
        // remember the search key in the history
        boolean exists = false;
        // An empty or missing history is replaced with a new list so the key can be appended.
        if (ListUtils.isEmpty(searchHistory)) {
            searchHistory = new ArrayList<>();
        }
        for (SearchModel sm : searchHistory) {
            // Matches are exact and case-sensitive; for example, with history ["tea"] the key
            // "tea" adds nothing, while "Tea" adds a second entry.
            if (sm.getSearchKey().equals(searchKey)) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            SearchModel sm = new SearchModel();
            sm.setSearchKey(searchKey);
            searchHistory.add(sm);
        }
    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeList) {

    }

    @Override
    public void getStoreListByCityFail(Throwable t) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> storeList) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable t) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> cityList) {

    }

    @Override
    public void getStoreCitiesFail(Throwable t) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel gaoDeLocationModel) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeList) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable t) {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // A null check guards this, because unbind nulls refreshLayout. Both spinners are ended so
        // that whichever of refresh or load-more is running stops.
        if (refreshLayout != null) {
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // pageNo is advanced before the request, so after the first page a scroll to the bottom
        // asks for page 1. Returning true keeps the load-more indicator shown until hideLoading
        // ends it.
        pageNo++;
        mPresenter.searchStores(pageNo, pageSize, cityUuid, null, 0, searchKey, latitude, longitude, this);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageNo = 0;
        mPresenter.searchStores(pageNo, pageSize, cityUuid, null, 0, searchKey, latitude, longitude, this);
    }

    @Override
    public void setViewData(String tag, Object data) {
        switch (tag) {
            case "search_shop_v2_search_store":
                List<StoreBean> results = (List<StoreBean>) data;
                // A null or empty first page switches to the no-data view; an empty later page keeps
                // the loaded stores shown. storeList stays unchanged.
                if (ListUtils.isNull(results) || results.size() == 0) {
                    // Only the first page switches to the no-data view; an empty later page keeps
                    // what is already shown.
                    if (pageNo == 0) {
                        setContentState(2);
                    }
                    return;
                }
                setContentState(1);
                // Page 0 replaces the list and later pages append; for example, 10 stores on page
                // 0 and then 4 on page 1 give 14 rows.
                if (pageNo == 0) {
                    storeList.clear();
                }
                storeList.addAll(results);
                storeAdapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    // 0 for tag layout 1 for result 2 for nodata result
    public final void setContentState(int state) {

        // Everything is hidden first so that exactly one view ends up visible; any value other
        // than 0, 1 or 2 leaves all three hidden.
        scrollView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        tvNotData.setVisibility(View.GONE);

        switch (state) {
            case 0:
                scrollView.setVisibility(View.VISIBLE);
                break;
            case 1:
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvNotData.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public final void setupTags() {

        // With no history, no adapter or tag listener is attached and the tag layout stays empty.
        if (ListUtils.isEmpty(searchHistory)) {
            return;
        }

        tagAdapter = new SearchShopV2TagAdapter(this, searchHistory);
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener(new SearchShopV2TagClickListener(this));

    }

    @OnClick({R.id.ivBack, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_clear:
                // Clears the stored history, the in-memory list and the shown tags together.
                // Because onDestroy saves the in-memory list, the cleared state is the one written
                // back.
                AccountManager.getInstance(this).deleteAll(SearchModel.class);
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Keywords added by performSearch are persisted only here, before the superclass teardown
        // runs.
        AccountManager.getInstance(this).saveAll(searchHistory, SearchModel.class);
        super.onDestroy();
    }

    /**
     * These static accessors let other classes read the inflater, the key and the history, set the
     * key and start a search. setSearchKey returns the key it stored.
     */
    public static LayoutInflater getInflater(SearchShopV2Activity activity) {
        return activity.inflater;
    }

    public static String getSearchKey(SearchShopV2Activity activity) {
        return activity.searchKey;
    }

    public static void triggerSearch(SearchShopV2Activity activity) {
        activity.performSearch();
    }

    public static String setSearchKey(SearchShopV2Activity activity, String key) {
        activity.searchKey = key;
        return key;
    }

    public static ArrayList getSearchHistory(SearchShopV2Activity activity) {
        return activity.searchHistory;
    }

}
