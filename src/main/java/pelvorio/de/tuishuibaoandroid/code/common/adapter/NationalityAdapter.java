/*
 * Binds NationalityModel items to item_nationality rows, showing the name and phone text.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;

public class NationalityAdapter extends BGARecyclerViewAdapter<NationalityModel> {
    public NationalityAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_nationality);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NationalityModel model) {
        helper.getTextView(R.id.name).setText(model.getName());
        helper.getTextView(R.id.phone).setText(model.getPhone());
        // The image view is hidden on every bind, so no row in this list shows it.
        helper.getImageView(R.id.image).setVisibility(View.GONE);
    }
}
