package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;

public class NationalityAdapter extends BGARecyclerViewAdapter<NationalityModel> {
    public NationalityAdapter(RecyclerView recyclerView) {
        super(recyclerView, 2131493095);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NationalityModel model) {
        helper.getTextView(2131296788).setText(model.getName());
        helper.getTextView(2131296850).setText(model.getPhone());
        // The image is hidden on every bind, so rows in this list show only the name and phone
        // text.
        helper.getImageView(2131296626).setVisibility(View.GONE);
    }
}
