/*
 * Binds city rows that show the name, followed by its German translation when one exists, and
 * style tagged rows smaller and in the selected color.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

/**
 * SelectcityAdapter
 */
public class SelectCityAdapter extends BGARecyclerViewAdapter<CityModel> {

    public SelectCityAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_select_city);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CityModel model) {
        helper.getConvertView().setTag(model);
        TextView textView = helper.getTextView(R.id.city_name);
        // Two spaces separate the name and the translation; a null translation object shows the
        // name alone.
        if (model.getTranslate() != null) {
            textView.setText(model.getName() + "  " + model.getTranslate().getDe());
        } else {
            textView.setText(model.getName());
        }

        // Size and color are both set in each branch, so a reused row never keeps the other style.
        if (model.isTag()) {
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.city_selected));
        } else {
            textView.setTextSize(16);
            textView.setTextColor(mContext.getResources().getColor(R.color.city_normal));
        }
    }
}
