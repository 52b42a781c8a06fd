/*
 * Searches stores in a city, given by name, by keyword and keeps earlier keywords as tappable
 * tags. Pull-down refresh is turned off, so the first page comes from performSearch and further
 * pages come from load-more at the bottom of the list. getTouristStoreTListSuc handles each page
 * and uses the loadingMore flag to tell a first page from a later one. The keyword history is
 * loaded in initContentView, extended in performSearch and saved in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TouristStoreAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchStoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.AccountManager;
import unnamed.AppComponent2;
import unnamed.CityDataPresenter;
import unnamed.ListUtils;
import unnamed.SearchTouristModelEditorActionListener;
import unnamed.SearchTouristModelTagAdapter;
import unnamed.SearchTouristModelTagClickListener;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.TagAdapter;

public class SearchTouristModelActivity extends BaseMvpActivity<CityDataPresenter>
        implements StoreListView2, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemClickListener {

    /**
     * Read from the intent's "city" extra and sent with every request; it is null if the extra is
     * absent.
     */
    public String cityName;

    public ArrayList<SearchStoreModel> searchHistory;

    public String searchKey;

    public LayoutInflater inflater;

    @BindView(R.id.rv_search_result)
    public RecyclerView mRecyclerView;

    @BindView(R.id.search_shop_refresh)
    public BGARefreshLayout mRefreshLayout;

    @BindView(R.id.search_shop_tv_search)
    public ClearableEditText editText;

    @BindView(R.id.search_shop_tags_layout)
    public TagFlowLayout mTagFlowLayout;

    @BindView(R.id.sv_container)
    public ScrollView scrollView;

    public TouristStoreAdapter storeAdapter;

    /**
     * Index of the last page that arrived with data; loadMore asks for the page after it.
     */
    public int pageNo = 0;

    public int pageSize = 10;
    /**
     * True from loadMore until performSearch resets it. It decides whether a page of results
     * replaces the list or is appended to it.
     */
    public boolean loadingMore = false;

    public TagAdapter<SearchStoreModel> tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.search_tourist_model_activity;
    }

    @Override
    public void injectComponent() {
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.appComponent(getApplicationComponent());
        builder.serviceAdapters(new ServiceAdapters());
        builder.build().injectSearchTouristModelActivity(this);

        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        Intent intent = getIntent();
        cityName = intent.getStringExtra("city");
        searchHistory = AccountManager.getInstance(this).queryAll(SearchStoreModel.class);
        setupRefreshLayout();
        setupRecyclerView();
        setupEditText();
        setupTags();
    }

    @Override
    public void getTagsSuc(List<Tag> tags) {

    }

    @Override
    public void getTagsFail(Throwable t) {

    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeList) {

    }

    @Override
    public void getStoreListByCityFail(Throwable t) {
        // Stops the load-more spinner when this request fails, so the list can try again on the
        // next scroll.
        mRefreshLayout.endLoadingMore();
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
        // Ended first so that the spinner stops on every path below.
        mRefreshLayout.endLoadingMore();
        if (ListUtils.isEmpty(storeList)) {
            // An empty page during load-more keeps the results shown, the loaded items and
            // pageNo.
            if (loadingMore) {
                return;
            }
            // An empty first result hides the list, shows the tags again with a toast and clears
            // the adapter.
            setResultsVisible(false);
            showToast(R.string.no_search_result_info);
            storeAdapter.setData(null);
        } else {
            setResultsVisible(true);
        }
        if (loadingMore) {
            // pageNo advances only when a later page brings data; for example, from pageNo 0,
            // loadMore asks for page 1, and pageNo becomes 1 only if that page is not empty.
            pageNo++;
            storeAdapter.addMoreData(storeList);
        } else {
            storeAdapter.setData(storeList);
        }


    }

    @Override
    public void getTouristStoreTListFail(Throwable t) {

    }

    /**
     * Pull-down refresh is disabled in setupRefreshLayout.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return loadMore();
    }

    public final void setupTags() {

        // With no history, the tag layout is left without an adapter.
        if (ListUtils.isEmpty(searchHistory)) {
            return;
        }

        tagAdapter = new SearchTouristModelTagAdapter(this, searchHistory);
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener(new SearchTouristModelTagClickListener(this));

    }

    public final void setupRecyclerView() {
        // Item clicks from this adapter go to onRVItemClick.
        storeAdapter = new TouristStoreAdapter(mRecyclerView);
        storeAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置分割线
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.colorGreyLineSolid), 2, 0, 0, 0));
        mRecyclerView.setAdapter(storeAdapter);
    }

    public final void setupRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The second argument turns on load-more; pull-down is switched off on the next line.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void setupEditText() {
        editText.setOnEditorActionListener(new SearchTouristModelEditorActionListener(this));
    }

    @Override
    public void setViewData(String tag, Object data) {

    }

    @OnClick({R.id.ivBack, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_clear:
                // Clears the stored history, the in-memory list and the shown tags. The empty list
                // is what onDestroy later saves.
                AccountManager.getInstance(this).deleteAll(SearchStoreModel.class);
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Keywords added during this screen are persisted only here.
        AccountManager.getInstance(this).saveAll(searchHistory, SearchStoreModel.class);
        super.onDestroy();
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The store is read from the item view's tag rather than looked up by position. A tag of
        // another type makes this cast throw.
        StoreModel store = (StoreModel) itemView.getTag();
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("store", store);
        startActivity(intent);
    }

    /**
     * These static accessors let other classes read the inflater, the key and the history, start a
     * search and set the key; setSearchKey returns the key it stored.
     */
    public static LayoutInflater getInflater(SearchTouristModelActivity activity) {
        return activity.inflater;
    }

    public static String getSearchKey(SearchTouristModelActivity activity) {
        return activity.searchKey;
    }

    public static ArrayList getSearchHistory(SearchTouristModelActivity activity) {
        return activity.searchHistory;
    }

    public static void triggerSearch(SearchTouristModelActivity activity) {
        activity.performSearch();
    }

    public static String setSearchKey(SearchTouristModelActivity activity, String Key) {
        activity.searchKey = Key;
        return Key;
    }

    public final void setResultsVisible(boolean visible) {
        if (visible) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            // The tags are rebuilt each time the results are hidden, so keywords added by earlier
            // searches show up.
            setupTags();
        }
    }

    public final void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Resets paging so that the reply is treated as a fresh first page that replaces the list.
        loadingMore = false;
        pageNo = 0;
        mPresenter.loadCityItems(cityName, searchKey, null, 0, null, null, pageNo, pageSize, this);
        // remember the search key in the history
        boolean exists = false;
        if (ListUtils.isEmpty(searchHistory)) {
            searchHistory = new ArrayList<>();
        }
        for (SearchStoreModel sm : searchHistory) {
            // Matching is exact and case-sensitive, so "tea" and "Tea" are kept as separate
            // entries.
            if (sm.getSearchKey().equals(searchKey)) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            SearchStoreModel sm = new SearchStoreModel();
            sm.setSearchKey(searchKey);
            searchHistory.add(sm);
        }
    }

    public final boolean loadMore() {
        loadingMore = true;
        // Asks for the page after pageNo without changing pageNo; the success callback advances
        // it. Returning true keeps the load-more indicator shown.
        mPresenter.loadCityItems(cityName, searchKey, null, 0, null, null, (pageNo + 1), pageSize, this);
        return true;
    }
}
