/*
 * Flow-layout tag adapter that inflates a new text view for each store tag. It cycles through
 * three background and text-colour styles by position and labels each view with the tag's name.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;

public class StoreTagAdapter extends TagAdapter<StoreBean.TagsBean> {
        public final MapStoreTouristV2Activity activity;

        public StoreTagAdapter(MapStoreTouristV2Activity activity, List datas) {
            super(datas);
            this.activity = activity;
        }

        @Override
        public View getView(FlowLayout parent, int position, StoreBean.TagsBean s) {
            // A fresh view is inflated on every call, and no view is reused.
            View view = MapUtil.inflateView(activity, R.layout.item_tv_tag);
            TextView tv = (TextView) view.findViewById(R.id.tv_tag);
            // position % 3 repeats the styles every three tags; for example, position 4 gives 1,
            // which selects the blue shape and the second colour.
            switch (position % 3) {
                case 0:
                    tv.setBackgroundResource(R.drawable.shape_orange_square);
                    tv.setTextColor(Color.parseColor("#ff7f4d"));
                    break;
                case 1:
                    tv.setBackgroundResource(R.drawable.shape_blue_square);
                    tv.setTextColor(Color.parseColor("#4990e2"));
                    break;
                case 2:
                    tv.setBackgroundResource(R.drawable.shape_red_square);
                    tv.setTextColor(Color.parseColor("#fc3149"));
                    break;
            }
            // The label comes from the tag's name, whichever style was chosen.
            tv.setText(s.getTagName());
            return view;
        }
    }
