/*
 * Lets the user filter a city list, passed in the intent extra "city", by a typed keyword and
 * return the chosen city as the activity result. On start, the stored search history is loaded and
 * shown as tags in the scroll view. A keyword set through the static helpers, which the
 * editor-action and tag listeners use, triggers searchCities. That method records the keyword in
 * the history and matches cities case-insensitively against their name and German translation. It
 * shows the list only when something matched. Tapping a result saves its location and finishes
 * with RESULT_OK and the city. The history is written back in onDestroy, and the clear button
 * deletes it.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;

import unnamed.AddressUtils;
import unnamed.AccountManager;
import unnamed.ListUtils;
import unnamed.SearchCityEditorActionListener;
import unnamed.SearchCityTagAdapter;
import unnamed.SearchCityTagListener;
import unnamed.TagAdapter;

/**
 * 筛选城市页面
 */
public class SearchCityActivity extends BaseCompatActivity implements BGAOnRVItemClickListener {

    /**
     * Filled in by SearchCityActivity_ViewBinding; showResults keeps exactly one of mRecyclerView
     * and scrollView visible at a time.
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
    private ArrayList<CityModel> cityList;

    /**
     * Shows searchResults once a search matches at least one city; it is set to null data when
     * nothing matches.
     */
    private SelectCityAdapter cityAdapter;
    //搜索关键字
    private String searchKeyword;
    //展示城市列表的集合
    private ArrayList<CityModel> searchResults = new ArrayList<>();
    //搜索历史
    private ArrayList<SearchCityModel> searchHistory;
    /**
     * Held so the tag adapter can inflate tag views through getInflater.
     */
    private LayoutInflater inflater;
    /**
     * Replaced on every setupTagFlowLayout call, so the tags always reflect the current history
     * list.
     */
    private TagAdapter<SearchCityModel> tagAdapter;

    //供标签和输入框监听器访问
    public static LayoutInflater getInflater(SearchCityActivity activity) {
        return activity.inflater;
    }

    public static String getSearchKeyword(SearchCityActivity activity) {
        return activity.searchKeyword;
    }

    /**
     * Returns the field itself rather than a copy, so a listener that changes this list also
     * changes what onDestroy saves.
     */
    public static ArrayList getSearchHistory(SearchCityActivity activity) {
        return activity.searchHistory;
    }

    public static void startSearch(SearchCityActivity activity) {
        activity.searchCities();
    }

    /**
     * Stores the keyword and echoes it back, so a caller can set it and use it in one expression
     * before calling startSearch.
     */
    public static String setSearchKeyword(SearchCityActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The fields must be set before showResults(false) runs, because that call builds the
        // history tags with the inflater.
        cityList = (ArrayList<CityModel>) getIntent().getSerializableExtra("city");
        inflater = LayoutInflater.from(this);
        // May yield an empty list; searchCities swaps an empty history for a fresh list before it
        // adds to it.
        searchHistory = AccountManager.getInstance(this).findAll(SearchCityModel.class);
        initRecyclerView();
        initEditText();
        showResults(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    private void initRecyclerView() {
        cityAdapter = new SelectCityAdapter(mRecyclerView);
        cityAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.line_color), 2, 0, 0, 0));
        mRecyclerView.setAdapter(cityAdapter);
    }

    private void initEditText() {
        editText.setOnEditorActionListener(new SearchCityEditorActionListener(this));
    }

    /**
     * 处理点击搜索的逻辑
     */
    private void searchCities() {
        //软键盘收起
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the keyword check, so pressing search on an empty box
        // still closes it without searching.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (searchKeyword == null || searchKeyword.isEmpty())
            return;
        //清空展示数据
        searchResults.clear();
        // The history is replaced only when it is empty, so onDestroy later saves this new list.
        if (ListUtils.isEmpty(searchHistory))
            searchHistory = new ArrayList<>();
        //存储历史搜索关键字
        boolean isExist = false;
        // The duplicate check is exact and case-sensitive, so "Berlin" and "berlin" are both
        // stored, even though the matching below ignores case.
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
        for (CityModel city : cityList) {
            // A case-insensitive substring match on either name. For example, the keyword "BERL"
            // becomes "berl" and matches "Berlin". Both the name and the German translation must
            // be non-null for every city.
            if (city.getName().toLowerCase().contains(searchKeyword.toLowerCase()) || city.getTranslate().getDe().toLowerCase().contains(searchKeyword.toLowerCase()))
                searchResults.add(city);
        }
        //展示搜索到的城市列表
        if (ListUtils.isEmpty(searchResults)) {
            // With no match, the view goes back to the history, and that rebuilds the tags so the
            // keyword just added appears.
            showToast(R.string.no_city_info);
            cityAdapter.setData(null);
            showResults(false);
        } else {
            // The adapter receives the same list object that the next search clears and refills.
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
                // Clear removes the stored records, the in-memory list and the tag views, so
                // nothing is re-added on onDestroy.
                AccountManager.getInstance(this).deleteAll(SearchCityModel.class);
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Relies on each item view carrying its CityModel as its view tag.
        CityModel city = (CityModel) itemView.getTag();
        selectCity(city);
    }

    //选完城市逻辑
    private void selectCity(CityModel city) {
        // Saves the name and coordinates, then returns the city under the same "city" key that the
        // input list arrived with.
        AddressUtils.saveLocation(getApplicationContext(), city.getName(), city.getLat(), city.getLon());
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Added keywords are written only here, while clear deletes them at once.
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
        // An empty history leaves the tag layout as it was and attaches no tag listener.
        if (ListUtils.isEmpty(searchHistory))
            return;
        tagAdapter = new SearchCityTagAdapter(this, searchHistory);
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener(new SearchCityTagListener(this));
    }
}
