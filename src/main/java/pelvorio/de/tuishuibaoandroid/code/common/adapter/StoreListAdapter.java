/*
 * Fills rows of a RecyclerView from StoreModel records using the BGA adapter base, with every row
 * built from item_store_list. fillData sets the store name, an address text computed by
 * AddressUtils from the location's latitude and longitude, and the store image, using a
 * placeholder when no image URL is given. It then hides every tag icon and shows only those whose
 * numeric tag ids appear in the model's tag list. The row's content depends only on the model
 * passed in, so a recycled row does not keep a previous store's tags.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.AddressUtils;
import unnamed.ImageLoader;

public class StoreListAdapter extends BGARecyclerViewAdapter<StoreModel> {

    public StoreListAdapter adapter;

    /**
     * Hands the fixed row layout to the base adapter, which inflates it for every item.
     */
    public StoreListAdapter(RecyclerView recyclerView){
        super(recyclerView, R.layout.item_store_list);
        adapter = this;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, StoreModel model) {
        helper.getTextView(R.id.store_name).setText(model.getStoreName());
        // Requires a non-null location, because its coordinates are read directly here.
        helper.getTextView(R.id.store_adress).setText(AddressUtils.getAddress(mContext, model.getLocation().getLatitude(), model.getLocation().getLongitude()));
        // A null or empty URL loads the placeholder drawable directly; either way the same
        // placeholder also serves as the loading and error image.
        if (model.getBackgroundImg() != null && !model.getBackgroundImg().equalsIgnoreCase("")) {
            ImageView storeImage = helper.getImageView(R.id.store_image);
            ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
            builder.setPlaceHolderResId(R.drawable.store_list_placeholder);
            builder.setErrorResId(R.drawable.store_list_placeholder);
            ImageLoader.loadImage(storeImage, model.getBackgroundImg(), builder.build(), null);
        } else {
            ImageView storeImage = helper.getImageView(R.id.store_image);
            ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
            builder.setPlaceHolderResId(R.drawable.store_list_placeholder);
            builder.setErrorResId(R.drawable.store_list_placeholder);
            ImageLoader.loadImage(storeImage, R.drawable.store_list_placeholder, builder.build(), null);
        }

        // 去掉标签
        ImageView brands = helper.getImageView(R.id.tag_brands);
        ImageView bonus_re = helper.getImageView(R.id.tag_bonus_re);
        ImageView bonus = helper.getImageView(R.id.tag_bonus);
        ImageView bus = helper.getImageView(R.id.tag_bus);
        ImageView coupons_re = helper.getImageView(R.id.tag_coupons_re);
        ImageView coupons = helper.getImageView(R.id.tag_coupons);
        ImageView detection = helper.getImageView(R.id.tag_detection);
        ImageView reality = helper.getImageView(R.id.tag_reality);
        ImageView expired =helper.getImageView(R.id.tag_expired);
        ImageView Points =helper.getImageView(R.id.tag_points);
        ImageView points_re =helper.getImageView(R.id.tag_points_re);
        ImageView parking =helper.getImageView(R.id.tag_parking);

        // Every icon is reset to GONE before the loop, so a row only shows the tags of its current
        // model.
        brands.setVisibility(View.GONE);
        bonus_re.setVisibility(View.GONE);
        reality.setVisibility(View.GONE);
        coupons_re.setVisibility(View.GONE);
        detection.setVisibility(View.GONE);
        Points.setVisibility(View.GONE);
        expired.setVisibility(View.GONE);
        coupons.setVisibility(View.GONE);
        bonus.setVisibility(View.GONE);
        expired.setVisibility(View.GONE);
        coupons.setVisibility(View.GONE);
        points_re.setVisibility(View.GONE);
        parking.setVisibility(View.GONE);
        bus.setVisibility(View.GONE);

        // 显示标签
        for(Tag tag:model.getTags()) {
            // Each tag id is checked against every case; ids 7 and 10 both reveal the expired
            // icon, and ids outside 1 to 13 change nothing.
            if (tag.getTagId()==1) {
                brands.setVisibility(View.VISIBLE);
            }
            if (tag.getTagId()==2) {
                bonus_re.setVisibility(View.VISIBLE);
            }
            if (tag.getTagId()==3) {
                reality.setVisibility(View.VISIBLE);
            }
            if (tag.getTagId()==4) {
                coupons_re.setVisibility(View.VISIBLE);
            }
            if (tag.getTagId()==5) {
                detection.setVisibility(View.VISIBLE);
            }

            if (tag.getTagId()==6) {
                Points.setVisibility(View.VISIBLE);
            }

            if (tag.getTagId()==7) {
                expired.setVisibility(View.VISIBLE);
            }

            if (tag.getTagId()==8) {
                coupons.setVisibility(View.VISIBLE);
            }
            if (tag.getTagId()==9) {
                bonus.setVisibility(View.VISIBLE);
            }
            if (tag.getTagId()==10) {
                expired.setVisibility(View.VISIBLE);
            }

            if (tag.getTagId()==11) {
                points_re.setVisibility(View.VISIBLE);
            }

            if (tag.getTagId()==12) {
                parking.setVisibility(View.VISIBLE);
            }

            if (tag.getTagId()==13) {
                bus.setVisibility(View.VISIBLE);
            }
        }
    }
}
