/*
 * Shows each item as a name and value pair by splitting a comma-joined string.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;

public class PersonRollAdapter extends BGARecyclerViewAdapter<String> {

    public PersonRollAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_person_roll);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper,  int position, String str) {
        String[] split = str.split(",");

        // Only strings with exactly two parts are shown. Age,30 gives Age and 30, while a,b,c is
        // skipped. A string ending in a comma is also skipped, because split drops trailing empty
        // parts. A skipped row keeps its earlier text.
        if (split == null || split.length != 2) {
            return;
        }
        String name = split[0];
        String desc = split[1];


        helper.getTextView(R.id.detail_name).setText(TextUtils.isEmpty(name) ? "" : name);
        helper.getTextView(R.id.detail_value).setText(TextUtils.isEmpty(desc) ? "" : desc);
    }
}
