/*
 * A header for a city list that inflates its own layout and shows a city name in its location
 * text. The name comes from the CityBean cached under "cache_gps_city", and a fixed failure text
 * appears when that entry gives no name. Tapping the search text starts the second city search
 * screen for result, with request code 9999, from the activity given to setCityModelList. The list
 * passed there travels as a Serializable extra named "city". So setCityModelList must be called
 * before the search text can be tapped.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.CacheUtils;
import unnamed.ListUtils;
import unnamed.StringUtils;

/**
 * GPS定位失败的提示,搜索城市界面
 */
public class CityV2ListHeader extends LinearLayout implements View.OnClickListener{
    public TextView gpsView;
    public TextView searchView;
    public List<CityBean> cityModelList;
    public Activity act;

    public CityV2ListHeader(Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * This constructor passes null for attrs, but initViews reads no attributes in any case.
     */
    public CityV2ListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public CityV2ListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public CityV2ListHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        View loadedView = View.inflate(context, R.layout.city_location_head_view, this);
        // The cached object is cast to CityBean, so a value of any other type under this key
        // throws here.
        CityBean gpsCacheData = (CityBean) CacheUtils.get(context, "cache_gps_city");
        gpsView = (TextView) loadedView.findViewById(R.id.city_location_tv);
        searchView = (TextView) loadedView.findViewById(R.id.city_search_tv);
        searchView.setOnClickListener(this);

        // The cached name is shown only when the entry passes the first check and its getCnName
        // value is not empty. Otherwise the failure text is shown.
        if (ListUtils.isNotNull(gpsCacheData) && StringUtils.isNotEmpty(gpsCacheData.getCnName())){
            gpsView.setText(gpsCacheData.getCnName());
        }else {
            gpsView.setText("GPS定位失败");
        }
    }

    public void setGpsOnClickListener(OnClickListener listener){
        gpsView.setOnClickListener(listener);
    }

    /**
     * Only stores the two values; onClick is the one place that reads them.
     */
    public void setCityModelList(List<CityBean> cityModelList,Activity act) {
        this.act = act;
        this.cityModelList = cityModelList;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.city_search_tv){
            Intent intent = new Intent(getContext(), SearchCityV2Activity.class);
            // The extra needs a Serializable, so the list's concrete type must implement it or the
            // cast throws at runtime.
            intent.putExtra("city",(Serializable)cityModelList);
            act.startActivityForResult(intent,9999);
        }
    }
}
