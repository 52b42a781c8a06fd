/*
 * Binds StoreModel items to item_new_store rows with the store name, address, label badges and a
 * background image. Each row view carries its model as a tag. selectAll marks every store in the
 * adapter's own data list as checked, then does a full refresh so every visible row rebinds.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import pelvorio.de.tuishuibaoandroid.R;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ListUtils;
import unnamed.ImageLoader;

public class NewStoreAdapter extends BGARecyclerViewAdapter<StoreModel> {
    public NewStoreAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_new_store);
    }


    public void selectAll() {
        List<StoreModel> data = getData();
        // When ListUtils.isEmpty reports the data empty, both the loop and the refresh are
        // skipped.
        if (ListUtils.isEmpty(data)) {
            return;
        }
        for (StoreModel model : data) {
            model.setChecked(true);
        }

        notifyDataSetChanged();
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, StoreModel model) {

        helper.getConvertView().setTag(model);
        helper.getTextView(R.id.title).setText(model.getStoreName());
        // getLocation must not return null, or this line throws.
        helper.getTextView(R.id.location).setText(model.getLocation().getAddress());

        // Fresh layout params are made on every bind. A recycled view that was the last item
        // therefore loses its 20-pixel bottom margin when it is reused for another row.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (model.isLastItem()) {
            rl.setMargins(0, 0, 0, 20);
        } else {
            rl.setMargins(0, 0, 0, 0);
        }
        helper.getConvertView().setLayoutParams(rl);

        //返佣店标签
        if (model.isRecommended() && model.isCommissionStore()) {
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.points).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.reward).setVisibility(View.VISIBLE);

        } else if (model.isRecommended()) {
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.points).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.reward).setVisibility(View.GONE);

        } else if (model.isCommissionStore()) {
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.points).setVisibility(View.GONE);
            helper.getTextView(R.id.reward).setVisibility(View.VISIBLE);

        } else {
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.points).setVisibility(View.GONE);
            helper.getTextView(R.id.reward).setVisibility(View.GONE);
        }

        //设置店铺首页背景图片
        if (model.getBackgroundImg() != null && !model.getBackgroundImg().equalsIgnoreCase("")){

            ImageView imageView = helper.getImageView(R.id.image);
            String backgroundImg = model.getBackgroundImg();
            ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
            builder.setWidth(R.drawable.store_image_placeholder);
            builder.setHeight(R.drawable.store_image_error);
            ImageLoader.load(imageView, backgroundImg, builder.build(), null);

        }else {
            ImageLoader.load(helper.getImageView(R.id.image), R.drawable.store_placeholder, null, null);
        }

    }
}
