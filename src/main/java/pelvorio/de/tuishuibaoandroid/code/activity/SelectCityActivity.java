/*
 * Shows a city picker built from the list in the launching intent's "city" extra. buildCityList
 * turns that list into one flat list for a RecyclerView: heading rows and city rows, with a
 * hot-city section in front. It also fills letterIndexMap, which getLetterIndexMap exposes, so
 * buildCityList must run before setupRecyclerView hands sortedCities to the adapter. A row tap,
 * the static selectCity helper and a result from another screen all end in finishWithCity, which
 * saves the location and returns the city to the caller.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bigkoo.quicksidebar.QuickSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CityListHeader;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

import unnamed.AddressUtils;
import unnamed.CityHotDegreeComparator;
import unnamed.CityIndexScrollListener;
import unnamed.ListUtils;
import unnamed.SelectCityClickListener;

public class SelectCityActivity extends BaseCompatActivity implements BGAOnRVItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.letterBar)
    QuickSideBarView quickSideBarView;

    private SelectCityAdapter adapter;
    private LayoutInflater inflater;

    /**
     * Maps each side-bar entry (a sort value, "hot" or "gps") to the adapter position where its
     * section starts. buildCityList fills it once.
     */
    private HashMap<String, Integer> letterIndexMap = new HashMap<>();
    public LinearLayoutManager layoutManager;
    /**
     * buildCityList expects this list to be ordered so that cities with the same sort value sit
     * next to each other.
     */
    private List<CityModel> cities;
    private List<CityModel> sortedCities = new ArrayList<>();
    private List<CityModel> hotCities = new ArrayList<>();
    private CityListHeader header;

    // Static access for the listener classes
    public static void selectCity(SelectCityActivity activity, CityModel city) {
        // Lets code outside the class end the screen exactly as a row tap does.
        activity.finishWithCity(city);
    }

    public static HashMap<String, Integer> getLetterIndexMap(SelectCityActivity activity) {
        return activity.letterIndexMap;
    }

    /**
     * Walks the cities once and adds a heading row whenever the sort value changes. It then puts a
     * hot section in front and only afterwards records where each section starts. Example with
     * sorts A, A, B where the second A is hot: the list becomes [hot heading, A2, A heading, A1,
     * A2, B heading, B1]. The map gets hot→1, A→3, B→6 and gps→0, and the side bar shows gps, hot,
     * A, B.
     */
    private void buildCityList() {
        // With a null or empty list the display list stays empty, and the side bar gets no letters
        // and no touch listener.
        if (ListUtils.isEmpty(cities)) {
            return;
        }
        List<String> indexs = new ArrayList<>();
        String originalTag = cities.get(0).getSort();
        final int size = cities.size();
        for (CityModel model : cities) {
            // Hot cities are collected here but also stay in their letter section, so each one is
            // shown twice.
            if (model.getHotDegree()>0){
                hotCities.add(model);
            }
        }
        for (int i = 0; i < size; i++) {
            CityModel c = cities.get(i);
            if (i == 0) {
                //这是字母索引的实体，用于在recyclerview中显示
                CityModel indexModel = new CityModel();
                indexModel.setName(originalTag);
                indexModel.setSort(originalTag);
                indexModel.setTag(true);
                sortedCities.add(indexModel);
                //这是城市实体
                sortedCities.add(c);
                indexs.add(originalTag);
            } else {
                // If a sort value comes back after another one, it gets a second heading and a
                // duplicate side-bar letter, and the map keeps the later position.
                if (!originalTag.equals(c.getSort())) {
                    originalTag = c.getSort();
                    CityModel indexModel = new CityModel();
                    indexModel.setTag(true);
                    indexModel.setName(originalTag);
                    indexModel.setSort(originalTag);
                    indexs.add(originalTag);
                    sortedCities.add(indexModel);
                }
                sortedCities.add(c);
            }
        }

        // Putting the hot section, ordered by CityHotDegreeComparator and led by a heading with
        // sort "hot", in front of the letter sections moves all their positions. This is why
        // positions are recorded only after this step.
        if (!ListUtils.isEmpty(hotCities)) {
            Collections.sort(hotCities, new CityHotDegreeComparator(this));
            CityModel indexModel = new CityModel();
            indexModel.setTag(true);
            indexModel.setName("热门城市");
            indexModel.setSort("hot");
            hotCities.add(0, indexModel);
            sortedCities.addAll(0, hotCities);
        }
        for (int i = 0; i < sortedCities.size(); i++) {
            CityModel c = sortedCities.get(i);
            if (c.isTag()) {
                // One is added because the header view from setupRecyclerView comes before the
                // data rows in the wrapped adapter.
                letterIndexMap.put(c.getSort(), i + 1);
            }
        }
        if (!ListUtils.isEmpty(hotCities)) {
            indexs.add(0, "hot");
        }
        letterIndexMap.put("gps", 0);
        indexs.add(0, "gps");
        quickSideBarView.setLetters(indexs);
        quickSideBarView.setOnQuickSideBarTouchListener(new CityIndexScrollListener(this));
    }

    /**
     * The CityListHeader gets the unsorted source list, while the rows show sortedCities.
     */
    private void setupRecyclerView() {
        adapter = new SelectCityAdapter(recyclerView);
        adapter.setOnRVItemClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        header = new CityListHeader(this);
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setOnRVItemClickListener(this);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.divideLineColor), 2, 0, 0, 0));

        adapter.setData(sortedCities);
        header.setCityModelList(cities, this);
        header.setGpsOnClickListener(new SelectCityClickListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sellect_city;
    }

    @Override
    public void initContentView(Bundle bundle) {
        inflater = LayoutInflater.from(this);
        // The extra must be a serialized ArrayList of CityModel, or this cast fails.
        cities = (ArrayList<CityModel>) getIntent().getSerializableExtra("city");
        buildCityList();
        setupRecyclerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 9999 is acted on. Its "city" extra ends this
        // screen the same way a tap does.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 9999:
                CityModel c = (CityModel) data.getSerializableExtra("city");
                finishWithCity(c);
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The row view's tag is cast to CityModel. Heading rows are ignored, so only a real city
        // ends the screen.
        CityModel city = (CityModel) itemView.getTag();

        if (city.isTag()) {
            return;
        }

        finishWithCity(city);
    }

    /**
     * Saves the city's name and coordinates through AddressUtils, then returns the city in the
     * "city" extra with RESULT_OK.
     */
    private void finishWithCity(CityModel city) {
        AddressUtils.saveLocation(getApplicationContext(), city.getName(), city.getLat(), city.getLon());
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }
}
