/*
 * Second city picker, structured like SelectCityActivity but on CityBean data. The intent's "city"
 * list becomes heading and city rows with a hot section first, shown behind a CityV2ListHeader and
 * indexed for a side letter bar. initContentView creates the layout manager, then builds the list,
 * then sets up the view, in that order. A chosen city is not returned as an activity result:
 * finishWithCity posts a CitySelection on RxBus and stores the name in preferences.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bigkoo.quicksidebar.QuickSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityV2Adapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CityV2ListHeader;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.AddressUtils;
import unnamed.CacheUtils;
import unnamed.CitySelection;
import unnamed.HotCityV2Comparator;
import unnamed.ListUtils;
import unnamed.PrefsHelper;
import unnamed.RxBus;
import unnamed.SideBarV2TouchListener;
import unnamed.StringUtils;

public class SelectCityV2Activity extends BaseCompatActivity implements BGAOnRVItemClickListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.letterBar)
    QuickSideBarView quickSideBarView;

    private SelectCityV2Adapter adapter;

    private HashMap<String, Integer> letterIndexMap = new HashMap<>();
    private LinearLayoutManager layoutManager;
    private List<CityBean> cityBeans;
    private List<CityBean> sortedCities = new ArrayList<>();
    private List<CityBean> hotCities = new ArrayList<>();
    private CityV2ListHeader header;

    // Static access for the listener classes
    public static HashMap<String, Integer> getLetterIndexMap(SelectCityV2Activity activity) {
        return activity.letterIndexMap;
    }

    public static LinearLayoutManager getLayoutManager(SelectCityV2Activity activity) {
        // Null until initContentView creates it.
        return activity.layoutManager;
    }

    /**
     * Example: sorts B, C, C with the first C hot give [hot heading, C1, B heading, B1, C heading,
     * C1, C2]. The map gets hot→1, B→3, C→5 and gps→0, since the header view comes before the
     * rows. The side bar lists gps, hot, B, C.
     */
    private void buildCityList() {
        if (ListUtils.isEmpty(cityBeans)) {
            return;
        }
        List<String> indexs = new ArrayList<>();
        // The first city's sort value must not be null, because every later value is compared to
        // it with equals.
        String originalTag = cityBeans.get(0).getSort();
        final int size = cityBeans.size();
        for (CityBean model : cityBeans) {
            if (model.getHotDegree() > 0) {
                hotCities.add(model);
            }
        }
        for (int i = 0; i < size; i++) {
            CityBean c = cityBeans.get(i);
            if (i == 0) {
                //这是字母索引的实体，用于在recyclerview中显示
                CityBean indexModel = new CityBean();
                indexModel.setName(originalTag);
                indexModel.setSort(originalTag);
                indexModel.setTag(true);
                sortedCities.add(indexModel);
                //这是城市实体
                sortedCities.add(c);
                indexs.add(originalTag);
            } else {
                if (!originalTag.equals(c.getSort())) {
                    originalTag = c.getSort();
                    CityBean indexModel = new CityBean();
                    indexModel.setTag(true);
                    indexModel.setName(originalTag);
                    indexModel.setSort(originalTag);
                    indexs.add(originalTag);
                    sortedCities.add(indexModel);
                }
                sortedCities.add(c);
            }
        }

        // The hot section goes in front of every letter section, which moves their positions. That
        // is why positions are recorded only after this.
        if (!ListUtils.isEmpty(hotCities)) {
            Collections.sort(hotCities, new HotCityV2Comparator(this));
            CityBean indexModel = new CityBean();
            indexModel.setTag(true);
            indexModel.setName("热门城市");
            indexModel.setSort("hot");
            hotCities.add(0, indexModel);
            sortedCities.addAll(0, hotCities);
        }
        for (int i = 0; i < sortedCities.size(); i++) {
            CityBean c = sortedCities.get(i);
            if (c.isTag()) {
                // One is added for the header view that comes before the data rows.
                letterIndexMap.put(c.getSort(), i + 1);
            }
        }
        if (!ListUtils.isEmpty(hotCities)) {
            indexs.add(0, "hot");
        }
        letterIndexMap.put("gps", 0);
        indexs.add(0, "gps");
        quickSideBarView.setLetters(indexs);
        quickSideBarView.setOnQuickSideBarTouchListener(new SideBarV2TouchListener(this));
    }

    private void setupRecyclerView() {
        adapter = new SelectCityV2Adapter(recyclerView);
        adapter.setOnRVItemClickListener(this);
        // layoutManager must already exist here, which is why initContentView creates it before
        // this method runs.
        recyclerView.setLayoutManager(layoutManager);
        header = new CityV2ListHeader(this);
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setOnRVItemClickListener(this);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.divideLineColor), 2, 0, 0, 0));

        adapter.setData(sortedCities);
        header.setCityModelList(cityBeans, this);
        // Reads the city cached under "cache_gps_city" and finishes only if that city exists and
        // has a non-empty uuid. Otherwise the tap does nothing.
        header.setGpsOnClickListener(view -> {
            CityBean cb = (CityBean) CacheUtils.readObject(SelectCityV2Activity.this, "cache_gps_city");
            if (ListUtils.isNotNull(cb) && StringUtils.isNotEmpty(cb.getUuid())) {
                finishWithCity(cb);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sellect_city_v2;
    }


    @Override
    public void initContentView(Bundle bundle) {
        // The extra must be a serialized ArrayList of CityBean, or this cast fails.
        cityBeans = (ArrayList<CityBean>) getIntent().getSerializableExtra("city");
        layoutManager = new LinearLayoutManager(this);
        buildCityList();
        setupRecyclerView();
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        CityBean city = (CityBean) itemView.getTag();

        // Heading rows are ignored, so only a real city ends the screen.
        if (city.isTag()) {
            return;
        }

        finishWithCity(city);
    }

    private void finishWithCity(CityBean city) {
        // Coordinates are saved only when both the location and its point are present. The point's
        // Y and then its X are passed after the name.
        if (ListUtils.isNotNull(city.getLocation()) && ListUtils.isNotNull(city.getLocation().getPoint())) {
            AddressUtils.saveLocation(getApplicationContext(), city.getCnName(), city.getLocation().getPoint().getY(), city.getLocation().getPoint().getX());
        }
        CitySelection citySelection = new CitySelection();
        citySelection.setName(city.getCnName());
        citySelection.setCity(city);
        // The caller learns the choice from this bus event rather than from setResult. The name is
        // also stored under the "city" preference.
        RxBus.getDefault().post((Object) citySelection);
        PrefsHelper.putString(SelectCityV2Activity.this, "myPref", "city", city.getCnName());
        finish();
    }

}
