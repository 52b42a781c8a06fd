/*
 * Binds GroupModel items to item_group rows, showing each group's name and its member count
 * through the group_count_format string.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.GroupModel;

public class GroupAdapter extends BGARecyclerViewAdapter<GroupModel> {
    public GroupAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_group);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, GroupModel model) {
        String groupName = model.getGroupName();
        // Names over 15 characters are cut to their first 12 plus three dots, so a 20-character
        // name shows as 15 characters. A null name throws here.
        if (groupName.length() > 15) {
            groupName = groupName.substring(0, 12) + "...";
        }
        helper.getTextView(R.id.tv_group_num).setText(String.format(mContext.getResources().getString(R.string.group_count_format), model.getCount()));
        helper.getTextView(R.id.tv_group_name).setText(groupName);
    }
}
