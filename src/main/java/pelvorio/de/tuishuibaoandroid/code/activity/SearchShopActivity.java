/*
 * Searches stores in the city named by the intent extra "city" through the injected
 * CityDataPresenter, with pull-up paging. searchStores resets paging and requests page 0, and
 * loadMore requests pageIndex + 1. Results come back through getStoreListByCitySuc, which replaces
 * the adapter data or appends to it depending on isLoadingMore. pageIndex advances only when an
 * appended page arrives. Searched keywords are kept as SearchModel history tags that are saved in
 * onDestroy. Tapping a store opens StoreDetailActivity, and many other callbacks of the view
 * interface are left empty here.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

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
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NewStoreAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.AccountManager;
import unnamed.AppComponent2;
import unnamed.CityDataPresenter;
import unnamed.ListUtils;
import unnamed.SearchEditorActionListener;
import unnamed.SearchShopTagListener;
import unnamed.SearchTagAdapter;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.TagAdapter;

/**
 * 搜索门店页面
 */
public class SearchShopActivity extends BaseMvpActivity<CityDataPresenter> implements StoreListView2, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_text)
    public ClearableEditText editText;
    /**
     * Wraps the store list; showResults toggles it against the history scroll view.
     */
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tag_flow_layout)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Fed only by getStoreListByCitySuc, either replacing or extending its data.
     */
    private NewStoreAdapter storeAdapter;
    //搜索关键字
    private String searchKeyword;
    //搜索历史
    private ArrayList<SearchModel> searchHistory;
    private LayoutInflater inflater;
    private TagAdapter<SearchModel> tagAdapter;
    /**
     * Index of the last page shown. For example, after a search it is 0 and load-more asks for
     * page 1; a non-empty reply makes it 1, and the next load-more asks for page 2.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Tells the success callback whether to append or replace; loadMore sets it to true and
     * searchStores sets it to false.
     */
    private boolean isLoadingMore = false;
    /**
     * The city passed to every store query, taken from the intent.
     */
    private String cityName;

    //供标签和输入框监听器访问
    public static LayoutInflater getInflater(SearchShopActivity activity) {
        return activity.inflater;
    }

    public static String getSearchKeyword(SearchShopActivity activity) {
        return activity.searchKeyword;
    }

    public static ArrayList getSearchHistory(SearchShopActivity activity) {
        return activity.searchHistory;
    }

    /**
     * Runs searchStores with the keyword set through setSearchKeyword.
     */
    public static void startSearch(SearchShopActivity activity) {
        activity.searchStores();
    }

    public static String setSearchKeyword(SearchShopActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        // The history is loaded before setupTagFlowLayout, which shows it as tags right away.
        cityName = getIntent().getStringExtra("city");
        searchHistory = AccountManager.getInstance(this).findAll(SearchModel.class);
        initRefreshLayout();
        initRecyclerView();
        initEditText();
        setupTagFlowLayout();
    }

    @Override
    public void injectComponent() {
        // The component injects mPresenter first; only then can the presenter be given this view.
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.serviceAdapters(new ServiceAdapters());
        builder.build().injectSearchShopActivity(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_shop;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        // Pull-down refresh is turned off, so only pull-up load-more starts requests from the
        // layout.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initRecyclerView() {
        storeAdapter = new NewStoreAdapter(mRecyclerView);
        storeAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.line_color), 2, 0, 0, 0));
        mRecyclerView.setAdapter(storeAdapter);
    }

    private void initEditText() {
        editText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * 上拉加载
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the load-more indicator running until endLoadingMore is called in a
        // result callback.
        return loadMore();
    }

    private boolean loadMore() {
        isLoadingMore = true;
        // Asks for the next page with the same city and keyword; pageIndex itself changes only
        // when the reply arrives.
        mPresenter.loadItemsByQuery("", cityName, pageIndex + 1, pageSize, searchKeyword, this);
        return true;
    }

    /**
     * 处理点击搜索的逻辑
     */
    private void searchStores() {
        //软键盘收起
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Resetting before the request makes the reply replace the list instead of appending to
        // it.
        isLoadingMore = false;
        pageIndex = 0;
        //开始搜索
        mPresenter.loadItemsByQuery("", cityName, pageIndex, pageSize, searchKeyword, this);
        //存储历史搜索关键字
        if (ListUtils.isEmpty(searchHistory))
            searchHistory = new ArrayList<>();
        boolean isExist = false;
        for (SearchModel model : searchHistory) {
            // Exact, case-sensitive comparison, so each distinct keyword is stored once.
            if (model.getSearchKey().equals(searchKeyword)) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            SearchModel searchCityModel = new SearchModel();
            searchCityModel.setSearchKey(searchKeyword);
            searchHistory.add(searchCityModel);
        }
    }

    @OnClick({R.id.back, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_clear:
                // Deletes the stored records, empties the in-memory list and removes the tag
                // views.
                AccountManager.getInstance(this).deleteAll(SearchModel.class);
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> list) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable throwable) {

    }

    @Override
    public void getTagsSuc(List<Tag> list) {

    }

    @Override
    public void getTagsFail(Throwable throwable) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> cityModels) {

    }

    @Override
    public void getStoreCitiesFail(Throwable throwable) {

    }

    @Override
    public void setViewData(String merchant, Object o) {

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Relies on each item view carrying its StoreModel as its view tag; the detail screen also
        // receives "where" set to 1.
        StoreModel store = (StoreModel) itemView.getTag();
        //打开商铺详情页面
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("where", 1);
        intent.putExtra("store", store);
        startActivity(intent);
    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> list) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {

    }

    //请求商铺列表成功
    @Override
    public void getStoreListByCitySuc(List<StoreModel> categoryModels) {
        // Called on both success and failure so the load-more indicator always stops.
        mRefreshLayout.endLoadingMore();
        // An empty search response switches to the history view. During load-more it returns
        // without a toast, leaving pageIndex and the loaded data unchanged.
        if (ListUtils.isEmpty(categoryModels)) {
            if (isLoadingMore)
                return;
            showResults(false);
            showToast(R.string.no_city_info);
            storeAdapter.setData(null);
        } else {
            // A non-empty page switches from the history to the store list before the data is
            // applied below.
            showResults(true);
        }
        // With a non-empty reply, a load-more page is appended and advances pageIndex, and a fresh
        // search replaces the data.
        if (isLoadingMore) {
            pageIndex++;
            storeAdapter.addMoreData(categoryModels);
        } else {
            storeAdapter.setData(categoryModels);
        }
    }

    //请求商铺列表失败
    @Override
    public void getStoreListByCityFail(Throwable e) {
        // Failure only stops the indicator, leaving pageIndex and the shown stores unchanged.
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel gaoDeLocationModel) {

    }

    //处理是展示商铺列表还是展示历史记录
    private void showResults(boolean searchResult) {
        if (searchResult) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            // Showing the history also rebuilds the tags, so a keyword added by the last search
            // appears.
            mRefreshLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            setupTagFlowLayout();
        }
    }

    /**
     * 初始化搜索关键字内容
     */
    private void setupTagFlowLayout() {
        // An empty history leaves the tag layout as it was.
        if (ListUtils.isEmpty(searchHistory))
            return;
        // A new adapter each time, so tags always reflect the current history list.
        tagAdapter = new SearchTagAdapter(this, searchHistory);
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener(new SearchShopTagListener(this));
    }

    @Override
    public void onDestroy() {
        // Keywords added during the session are written to storage only here.
        AccountManager.getInstance(this).saveAll(searchHistory, SearchModel.class);
        super.onDestroy();
    }
}
