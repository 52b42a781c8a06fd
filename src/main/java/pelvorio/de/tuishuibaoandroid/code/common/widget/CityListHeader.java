/*
 * A header for a city list that inflates its own layout and shows a city name in its location
 * text. The name comes from key "city" in preferences "myPref", and a fixed failure text appears
 * when no name is stored. Tapping the search text starts the city search screen for result, with
 * request code 9999, from the activity given to setCityModelList. The list passed there travels as
 * a Serializable extra named "city". So setCityModelList must be called before the search text can
 * be tapped.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

import unnamed.PrefsHelper;

/**
 * GPS定位失败的提示,搜索城市界面
 */
public class CityListHeader extends LinearLayout implements View.OnClickListener{
    public TextView gpsView;
    public TextView searchView;
    public List<CityModel> cityModelList;
    public Activity act;

    public CityListHeader(Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * This constructor passes null for attrs, but initViews reads no attributes in any case.
     */
    public CityListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public CityListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public CityListHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        View loadedView = View.inflate(context, R.layout.city_location_head_view, this);
        // The empty default means a missing key and an empty stored value both show the failure
        // text.
        String locationCity = PrefsHelper.getString(getContext(), "myPref", "city", "");
        gpsView = (TextView) loadedView.findViewById(R.id.city_location_tv);
        searchView = (TextView) loadedView.findViewById(R.id.city_search_tv);
        searchView.setOnClickListener(this);
        gpsView.setText(TextUtils.isEmpty(locationCity) ? "GPS定位失败" : locationCity);
    }

    public void setGpsOnClickListener(OnClickListener listener){
        gpsView.setOnClickListener(listener);
    }

    /**
     * Only stores the two values; onClick is the one place that reads them.
     */
    public void setCityModelList(List<CityModel> cityModelList,Activity act) {
        this.act = act;
        this.cityModelList = cityModelList;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.city_search_tv){
            Intent intent = new Intent(getContext(), SearchCityActivity.class);
            // The extra needs a Serializable, so the list's concrete type must implement it or the
            // cast throws at runtime.
            intent.putExtra("city",(Serializable)cityModelList);
            act.startActivityForResult(intent,9999);
        }
    }
}
