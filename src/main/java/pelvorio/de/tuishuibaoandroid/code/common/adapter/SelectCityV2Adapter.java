/*
 * Binds CityBean rows that show the Chinese name before the name when one is present, style tagged
 * rows as selected and, in search mode, give untagged rows a different color. isSearch is read
 * only during binding, so it has to be set before rows are bound or refreshed.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.MapUtil;

/**
 * SelectcityAdapter
 */
public class SelectCityV2Adapter extends BGARecyclerViewAdapter<CityBean> {
    public boolean isSearch;

    public SelectCityV2Adapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_select_city);
    }

    /**
     * Does not refresh the list by itself.
     */
    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CityBean model) {
        helper.getConvertView().setTag(model);
        TextView textView = helper.getTextView(R.id.city_name);
        // A null or empty Chinese name shows the name alone; otherwise two spaces separate the two
        // names.
        if (TextUtils.isEmpty(model.getCnName())) {
            textView.setText(model.getName());
        } else {
            textView.setText(model.getCnName() + "  " + model.getName());
        }

        // Tagged rows ignore isSearch; only untagged rows pick their color by it.
        if (model.isTag()) {
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.city_selected));
        } else {
            textView.setTextSize(16);
            if (isSearch)
                textView.setTextColor(MapUtil.getColor2(textView.getContext(), R.color.tag_text_normal));
            else
                textView.setTextColor(MapUtil.getColor2(textView.getContext(), R.color.city_normal));
        }
    }
}
