/*
 * Shows group members in a RecyclerView grid as a name, an avatar and a check box, and lets the
 * user toggle each member by tapping the row. Selection is kept as a list of deselected avatar
 * URLs. onBindViewHolder reads that list to restore each box, and the click listener updates it
 * while reporting the change through userPositionCallBack. nameList sets the item count, so
 * memberProfileUrlList must be at least as long or binding throws.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.callback.userPositionCallBack;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    public Context context;
    public List<String> memberProfileUrlList;
    public List<String> nameList;

    // Callback for user position
    public userPositionCallBack cb;

    /**
     * A ViewHolder of RecyclerView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView memberProfileTextView;

        public ImageView memberProfileImageView;

        public CheckBox selectedPeople;

        public ViewHolder(View itemView) {
            super(itemView);

            memberProfileTextView = itemView.findViewById(R.id.grid_member_name);
            memberProfileImageView = itemView.findViewById(R.id.grid_member_image);
            selectedPeople = itemView.findViewById(R.id.selected_people);
        }
    }




    /**
     * Deselected members are tracked by avatar URL, not by position. Members that share a URL,
     * such as two with a null URL, share one entry, so deselecting one shows both unchecked on
     * their next bind.
     */
    public List<String> unSelectedMemberProfileUrlList = new ArrayList<>();

    public GridAdapter(Context context,
                       List<String> memberProfileUrlList,
                       List<String> nameList,
                       userPositionCallBack cb
    ) {
        this.context = context;
        this.memberProfileUrlList = memberProfileUrlList;
        this.nameList = nameList;
        this.cb = cb;

    }


    @Override
    public int getItemCount() {
        return this.nameList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.e("unSelectedList", unSelectedMemberProfileUrlList.size() + "");
        // Every member starts checked, and only a URL found in the deselected list binds
        // unchecked. This keeps the box right when a recycled view is rebound to another member.
        if (unSelectedMemberProfileUrlList.contains(memberProfileUrlList.get(position))) {
            holder.selectedPeople.setChecked(false);
        } else {
            holder.selectedPeople.setChecked(true);
        }


        // 用户名为空的情况
        if (nameList.get(position) != null && !nameList.get(position).equalsIgnoreCase("nullnull")) {
            holder.memberProfileTextView.setText(nameList.get(position));
        } else {
            holder.memberProfileTextView.setText("无名");
        }

        // 切换用户选中状态
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position at bind time, and that is the value
                // removeUser and addUser receive.
                if (holder.selectedPeople.isChecked()) {
                    holder.selectedPeople.setChecked(false);
                    cb.removeUser(position);

                    // The contains check keeps the URL list free of duplicates, so the single
                    // remove call in the other branch fully restores the member.
                    if (!unSelectedMemberProfileUrlList.contains(memberProfileUrlList.get(position))) {
                        unSelectedMemberProfileUrlList.add(memberProfileUrlList.get(position));
                    }
                } else {
                    holder.selectedPeople.setChecked(true);
                    cb.addUser(position);

                    if (unSelectedMemberProfileUrlList.contains(memberProfileUrlList.get(position))) {
                        unSelectedMemberProfileUrlList.remove(memberProfileUrlList.get(position));
                    }

                }
            }
        });
        // Disabling the box keeps it from toggling on its own touches. The row listener is then
        // left to change its state and keep the callback and the URL list in step.
        holder.selectedPeople.setEnabled(false);

        // Load member profile image when an url is present
        if (memberProfileUrlList.get(position) != null && !memberProfileUrlList.get(position).equals("")) {
            ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
            builder.setWidth(R.drawable.member_avatar_placeholder);
            builder.setPreload(true);
            ImageLoader.load(holder.memberProfileImageView, memberProfileUrlList.get(position), builder.build(), null);
        } else {
            holder.memberProfileImageView.setImageResource(R.drawable.member_avatar_placeholder);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflate layout.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_member_item, parent, false);
        return new ViewHolder(view);
    }

}
