/*
 * Shows an alphabetised city picker for one country. initContentView reads the fromTemplate flag
 * and asks the presenter for "Germany". onCountryLoaded collects every state's cities, and
 * buildCityList turns them into a list of headers and rows: a default-location header, a row for
 * the current location, then one header per letter A to Z followed by the cities whose pinyin
 * starts with that letter. Each letter in the side index is wired to scroll to its header. Row
 * taps go to CityItemClickListener, and a RESULT_OK for request 1080 is passed back to the caller
 * together with storeCity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TwoTextArrayAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.Header;
import pelvorio.de.tuishuibaoandroid.code.common.widget.Item;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ListItem;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityDTO;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;
import pelvorio.de.tuishuibaoandroid.code.data.model.StateDTO;

import unnamed.PinyinConverter;
import unnamed.PrefsHelper;
import unnamed.ServiceAdapters;
import unnamed.CityItemClickListener;
import unnamed.CityComponent;
import unnamed.CountryView;
import unnamed.CityPresenter;

public class CityActivity  extends BaseMvpActivity<CityPresenter> implements CountryView {
    @BindView(R.id.list_city)
    ListView listViewCity;

    protected boolean fromTemplate; // 判断是否从创建模板跳转过来的
    private PinyinConverter pinyinHelper = new PinyinConverter(); // 中文->拼音
    private String storeCity; // 当前门店所在城市
    /**
     * This activity typed as BaseMvpActivity, passed to PrefsHelper and handed out through
     * getSelfActivity.
     */
    BaseMvpActivity<CityPresenter> selfActivity = this;

    public int getLayoutId() {
        return R.layout.activity_city;
    }

    public void initContentView(Bundle savedInstanceState) {
        fromTemplate = getIntent().getBooleanExtra("fromTemplate", false);

        loadCities();
    }

    @Override
    public void injectComponent() {
        CityComponent.Builder builder = CityComponent.builder();
        builder.setDependency(getApplicationComponent());
        builder.setRepositoryModule(new ServiceAdapters());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    private void loadCities() {
        mPresenter.loadCountry("Germany", this);
    }

    private void buildCityList(List<Item> dataList, List<CityDTO> StateCities) {
        final char[] indexs = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        String currentCity = PrefsHelper.getString(selfActivity, "myPref", "city", "");
        // Each city's Chinese name is converted to pinyin, which the letter grouping below depends
        // on. If a city's English name matches the first space-separated word of the stored city,
        // ignoring case, the stored value becomes that city's Chinese name and is saved back; for
        // example a stored "Foo Bar" matches a city named "foo". After a match, later cities are
        // compared against the new Chinese name.
        for (CityDTO city : StateCities) {
            city.getTranslate().setPy(pinyinHelper.toPinyin(city.getTranslate().getCn()));
            if ((city.getTranslate().getEn()).equalsIgnoreCase(currentCity.split(" ")[0])) {
                currentCity = city.getTranslate().getCn();
                PrefsHelper.putString(selfActivity, "myPref", "city", currentCity);
            }
        }

        // 如果城市为空的话就显示默认值逻辑
        if (TextUtils.isEmpty(currentCity) || currentCity.equalsIgnoreCase("")) {
            currentCity = getResources().getString(R.string.defaultcity);
        } else {
            // A non-empty city name is shown with the cityfilter text appended.
            currentCity = currentCity + getResources().getString(R.string.cityfilter);
        }

        Header defaultLocation = new Header(getResources().getString(R.string.defaultlocation));
        dataList.add(defaultLocation);

        // The current-location row's value is "lat,lon" from preferences, each part defaulting to
        // "-1", so with nothing stored it reads "-1,-1".
        ListItem currentLocation = new ListItem(PrefsHelper.getString(this, "myPref", "lat", "-1") + ","
                + PrefsHelper.getString(this, "myPref", "lon", "-1"), currentCity);
        dataList.add(currentLocation);

        // Every letter gets a header even when no city follows it. Within a letter, cities keep
        // the order they arrived in. A city with null pinyin is skipped, and one whose pinyin
        // starts with anything other than A to Z gets no row.
        for (char letter : indexs) {
            Header header = new Header(String.valueOf(letter));
            dataList.add(header);
            for (CityDTO city : StateCities) {
                if (city.getTranslate().getPy() != null) {
                    if (city.getTranslate().getPy().substring(0, 1).equalsIgnoreCase(String.valueOf(letter))) {
                        // Coordinates are taken as index 0 then index 1 of getCoord and joined as
                        // "lat,lon", the same format as the current-location row.
                        String lat = String.valueOf(city.getCoord().get(0));
                        String lon = String.valueOf(city.getCoord().get(1));
                        ListItem item = new ListItem(lat + "," + lon, city.getTranslate().getCn());
                        dataList.add(item);
                    }
                }
            }
        }

        // Each TextView in the index is matched by its trimmed text against header names, and the
        // matching header's list position is where its click scrolls. With the layout above, "A"
        // sits at position 2 after the default header and the current-location row; if two cities
        // start with A, "B" sits at position 5. If several headers match, the last one found is
        // used.
        ViewGroup indexer = (ViewGroup) findViewById(R.id.indexer);
        for (int i = 0; i < indexer.getChildCount(); i++) {
            TextView index = (TextView) indexer.getChildAt(i);
            String header = index.getText().toString().trim();
            for (int j = 0; j < dataList.size(); j++) {
                if (dataList.get(j).getViewType() == TwoTextArrayAdapter.RowType.HEADER_ITEM.ordinal()) {
                    if (((Header) dataList.get(j)).getName().equals(header)) {
                        index.setOnClickListener(new HeaderClickListener(j));
                    }
                }
            }
        }

        TwoTextArrayAdapter adapter = new TwoTextArrayAdapter(this, dataList);
        listViewCity.setOnItemClickListener(new CityItemClickListener(this));
        listViewCity.setAdapter(adapter);
    }

    @Override
    public void onCountryLoadFail(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onCountryLoaded(CountryDTO country) {
        ArrayList<Item> dataList = new ArrayList<Item>(); // 存储排序之后的所有城市
        List<CityDTO> allCities = new ArrayList<CityDTO>(); // 所有城市

        // Cities are appended state by state in the order the country returns them.
        for (StateDTO state : country.getStates()) {
            allCities.addAll(state.getCities());
        }

        buildCityList(dataList, allCities);
    }

    public class HeaderClickListener implements View.OnClickListener {

        /**
         * The list index of a header; the constructor always replaces the -1 default.
         */
        private int position = -1;

        public HeaderClickListener(int position) {
            this.position = position;
        }

        public void onClick(View v) {
            listViewCity.setSelection(position);
        }
    }

    @OnClick({R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Static accessors let code outside this class read fromTemplate, set storeCity and get
     * selfActivity; setStoreCity returns the city it was given.
     */
    public static boolean isFromTemplate(CityActivity instance) {
        return instance.fromTemplate;
    }

    public static String setStoreCity(CityActivity instance, String city) {
        instance.storeCity = city;
        return city;
    }

    public static BaseMvpActivity getSelfActivity(CityActivity instance) {
        return instance.selfActivity;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1080 is forwarded: the returned store and storeCity go
        // back to this activity's caller and the screen closes. storeCity is null unless
        // setStoreCity was called. Any other result leaves the screen open.
        if (requestCode == 1080) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("store", (Parcelable) data.getExtras().getParcelable("store"));
                intent.putExtra("storeCity", storeCity);

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
