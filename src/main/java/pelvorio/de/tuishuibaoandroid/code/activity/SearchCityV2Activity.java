/*
 * Lets the user search a city list, passed in the intent extra "city", by keyword, matching a
 * city's Chinese name first and its German name second, with empty-name checks. The typed keyword
 * reaches searchCities through the static helpers used by the editor-action and tag listeners.
 * searchCities records it in the stored history and swaps between the result list and the history
 * tags. Selecting a city saves its coordinates when it has them and posts a CitySelection on
 * RxBus. It also stores the Chinese name in the preferences, finishes SelectCityV2Activity through
 * AppManager and then finishes itself. The search history is saved in onDestroy and deleted by the
 * clear button.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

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

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityV2Adapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;

import unnamed.AddressUtils;
import unnamed.AccountManager;
import unnamed.CitySelection;
import unnamed.ListUtils;
import unnamed.PrefsHelper;
import unnamed.RxBus;
import unnamed.SearchCityV2EditorActionListener;
import unnamed.SearchCityV2TagAdapter;
import unnamed.SearchCityV2TagListener;
import unnamed.StringUtils;
import unnamed.TagAdapter;

/**
 * 筛选城市页面
 */
public class SearchCityV2Activity extends BaseCompatActivity implements BGAOnRVItemClickListener {

    /**
     * Filled in by SearchCityV2Activity_ViewBinding; showResults keeps one of mRecyclerView and
     * scrollView visible.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_text)
    ClearableEditText editText;

    @BindView(R.id.tag_flow_layout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Must be present in the intent, because searchCities iterates it without a null check.
     */
    private ArrayList<CityBean> cityList;
    private SelectCityV2Adapter cityAdapter;
    //搜索关键字
    private String searchKeyword;
    //展示城市列表的集合
    private ArrayList<CityBean> searchResults = new ArrayList<>();
    //搜索历史
    private ArrayList<SearchCityModel> searchHistory;
    /**
     * Held so the tag adapter can inflate tag views through getInflater.
     */
    private LayoutInflater inflater;
    /**
     * Rebuilt on each setupTagFlowLayout call from the current history.
     */
    private TagAdapter<SearchCityModel> tagAdapter;

    //供标签和输入框监听器访问
    public static LayoutInflater getInflater(SearchCityV2Activity activity) {
        return activity.inflater;
    }

    public static String getSearchKeyword(SearchCityV2Activity activity) {
        return activity.searchKeyword;
    }

    /**
     * Hands out the live list, so listener changes affect what onDestroy saves.
     */
    public static ArrayList getSearchHistory(SearchCityV2Activity activity) {
        return activity.searchHistory;
    }

    public static void startSearch(SearchCityV2Activity activity) {
        activity.searchCities();
    }

    /**
     * Stores the keyword and returns it, so a listener can assign it and then call startSearch.
     */
    public static String setSearchKeyword(SearchCityV2Activity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // These fields must be set before showResults(false), which builds the tags from the
        // history with the inflater.
        cityList = (ArrayList<CityBean>) getIntent().getSerializableExtra("city");
        inflater = LayoutInflater.from(this);
        // May come back empty; searchCities replaces an empty history with a new list before
        // adding to it.
        searchHistory = AccountManager.getInstance(this).findAll(SearchCityModel.class);
        initRecyclerView();
        initEditText();
        showResults(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city_v2;
    }

    private void initRecyclerView() {
        cityAdapter = new SelectCityV2Adapter(mRecyclerView);
        cityAdapter.setIsSearch(true);
        cityAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.line_color), 2, 0, 0, 0));
        mRecyclerView.setAdapter(cityAdapter);
    }

    private void initEditText() {
        editText.setOnEditorActionListener(new SearchCityV2EditorActionListener(this));
    }

    /**
     * 处理点击搜索的逻辑
     */
    private void searchCities() {
        // An empty keyword returns before the keyboard is hidden, so the keyboard stays open.
        if (StringUtils.isEmpty(searchKeyword)) return;
        //软键盘收起
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        //清空展示数据
        searchResults.clear();
        // A fresh list replaces an empty history, and that new list is what onDestroy saves.
        if (ListUtils.isEmpty(searchHistory))
            searchHistory = new ArrayList<>();
        //存储历史搜索关键字
        boolean isExist = false;
        // Exact, case-sensitive comparison, so keywords differing only in case are stored
        // separately.
        for (SearchCityModel model : searchHistory) {
            if (model.getSearchKey().equals(searchKeyword)) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            SearchCityModel searchCityModel = new SearchCityModel();
            searchCityModel.setSearchKey(searchKeyword);
            searchHistory.add(searchCityModel);
        }
        //匹配城市
        for (CityBean city : cityList) {
            // The else-if adds a city at most once, even when both names contain the keyword. For
            // example, "mün" matches the German name "München" when the Chinese name does not
            // contain it.
            if (StringUtils.isNotEmpty(city.getCnName()) && city.getCnName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                searchResults.add(city);  //中文搜索
            } else if (StringUtils.isNotEmpty(city.getName()) && city.getName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                searchResults.add(city); //德文搜索
            }
        }
        //展示搜索到的城市列表
        if (ListUtils.isEmpty(searchResults)) {
            // With no match, the view returns to the history, which redraws the tags including the
            // keyword just added.
            showToast(R.string.no_city_info);
            cityAdapter.setData(null);
            showResults(false);
        } else {
            cityAdapter.setData(searchResults);
            showResults(true);
        }
    }

    @OnClick({R.id.back, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clear:
                // Deletes the stored records and empties the in-memory list, so onDestroy saves
                // nothing back.
                AccountManager.getInstance(this).deleteAll(SearchCityModel.class);
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Relies on each item view carrying its CityBean as its view tag.
        CityBean city = (CityBean) itemView.getTag();
        //point 的 y 为纬度，x 为经度
        if (ListUtils.isNotNull(city.getLocation()) && ListUtils.isNotNull(city.getLocation().getPoint())) {
            // A city without a location or point skips this save but is still selected.
            AddressUtils.saveLocation(getApplicationContext(), city.getName(), city.getLocation().getPoint().getY(), city.getLocation().getPoint().getX());
        }
        // The selection carries the Chinese name plus the whole CityBean to RxBus subscribers.
        CitySelection citySelection = new CitySelection();
        citySelection.setName(city.getCnName());
        citySelection.setCity(city);
        RxBus.getInstance().post((Object) citySelection);
        // Stores the Chinese name under "city" in the "myPref" preferences.
        PrefsHelper.putString(this, "myPref", "city", city.getCnName());
        // Asks AppManager to finish SelectCityV2Activity as well, then finishes this activity; no
        // activity result is set.
        AppManager.getAppManager().finishActivity(SelectCityV2Activity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        // History added during the session reaches storage only here.
        AccountManager.getInstance(this).saveAll(searchHistory, SearchCityModel.class);
        super.onDestroy();
    }

    //处理是展示城市列表还是展示历史记录
    private void showResults(boolean searchResult) {
        if (searchResult) {
            mRecyclerView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            setupTagFlowLayout();
        }
    }

    /**
     * 初始化搜索关键字内容
     */
    private void setupTagFlowLayout() {
        // An empty history leaves the tag layout unchanged.
        if (ListUtils.isEmpty(searchHistory))
            return;
        tagAdapter = new SearchCityV2TagAdapter(this, searchHistory);
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener(new SearchCityV2TagListener(this));
    }
}
