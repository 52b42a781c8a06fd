/*
 * Binds StoreModel items into store rows through the BGA adapter's fillData. Each row shows the
 * name and address, an optional discount badge, a background image or placeholder, an optional
 * distance and a flow of tag icons. Each model is also stored as its row's tag. A LayoutInflater
 * created once in the constructor is reused to inflate every tag icon.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import pelvorio.de.tuishuibaoandroid.R;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.AddressUtils;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.TagAdapter;

public class TouristStoreAdapter extends BGARecyclerViewAdapter<StoreModel> {

    public LayoutInflater inflate;

    public TouristStoreAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tourist_store);
        inflate = LayoutInflater.from(mContext);
    }

    @Override
    public void fillData(final BGAViewHolderHelper helper, final int position, final StoreModel model) {
        // Code that holds only the row view can get the StoreModel back through getTag.
        helper.getConvertView().setTag(model);
        helper.getTextView(R.id.title).setText(model.getStoreName());
        helper.getTextView(R.id.location).setText(model.getLocation().getAddress());
        // Fresh layout params are set on every bind, so a recycled row does not keep the 20-pixel
        // bottom margin it had as the last item.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (model.isLastItem()) {
            params.setMargins(0, 0, 0, 20);
        } else {
            int margin = 0;
            params.setMargins(0, 0, 0, margin);
        }
        helper.getConvertView().setLayoutParams(params);

        // The badge is shown whenever the coupon text is non-empty; null and empty both hide it.
        if (!TextUtils.isEmpty(model.getCoupons())) {
            helper.getTextView(R.id.disaccount).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.disaccount).setVisibility(View.GONE);
        }

        // A non-null, non-empty background URL is loaded with a built config; otherwise the store
        // placeholder drawable goes through the same loader.
        if (model.getBackgroundImg() != null && !model.getBackgroundImg().equalsIgnoreCase("")) {
            ImageView imageView = helper.getImageView(R.id.image);
            String url = model.getBackgroundImg();
            ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
            builder.setWidth(R.drawable.store_image_placeholder);
            builder.setHeight(R.drawable.store_image_error);
            ImageLoader
                    .load(imageView, url, builder.build(), null);
        } else {
            ImageLoader.load(helper.getImageView(R.id.image), R.drawable.store_placeholder, null, null);

        }
        // A distance of exactly zero hides the text. Any other value is formatted by AddressUtils
        // and inserted into the distance_format string.
        if (model.getDistance() == 0) {
            helper.getTextView(R.id.distance).setVisibility(View.GONE);
        } else {
            helper.getTextView(R.id.distance).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.distance).setText(String.format(mContext.getResources().getString(R.string.distance_format), AddressUtils.formatDistance(mContext, model.getDistance())));
        }

        TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);

        // An empty tag list, as judged by ListUtils, hides the flow layout. Otherwise a new
        // TagAdapter is set on every bind, so a recycled layout shows only this store's tags.
        if (ListUtils.isEmpty(model.getTags())) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            TagAdapter<Tag> mDeviceHistoryAdpter = new TagAdapter<Tag>(model.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, Tag tag) {
                    // Inflated with flowLayout for layout parameters but not attached, so the flow
                    // layout adds it itself. TagUtil maps each tag name to its drawable.
                    ImageView image = (ImageView) inflate.inflate(R.layout.item_tag_image, flowLayout, false);
                    image.setImageResource(TagUtil.getInstance().getTagNolDrawable(tag.getTagName()));

                    return image;
                }
            };
            flowLayout.setAdapter(mDeviceHistoryAdpter);
        }

    }
}
