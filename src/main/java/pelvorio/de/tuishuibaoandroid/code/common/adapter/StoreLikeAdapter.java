/*
 * Binds StoreBean records to rows built from item_store_like through the project's DefaultAdapter.
 * Each row shows an image, name, address, a discount badge, up to three tags and a distance. It
 * follows the same bind path as StoreBeanAdapter but has no selection mode and no description.
 * Each tag also gets 2.5 dp margins, and the distance is always printed in kilometres without any
 * range check.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseHolder;
import pelvorio.de.tuishuibaoandroid.code.base.DefaultAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;

import unnamed.ImageLoader;
import unnamed.MapUtil;
import unnamed.StringUtils;
import unnamed.TagAdapter;

public class StoreLikeAdapter extends DefaultAdapter<StoreBean> {
    public StoreLikeAdapter(List<StoreBean> datas) {
        super(datas);
    }

    @Override
    public BaseHolder<StoreBean> getHolder(View v, int viewType) {
        return new StoreLikeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_store_like;
    }

    /**
     * Inner holder whose view fields are filled by StoreLikeAdapter$StoreLikeHolder_ViewBinding
     * when it is built.
     */
    class StoreLikeHolder extends BaseHolder<StoreBean> {

        @BindView(R.id.iv_img)
        public ImageView ivImg;

        @BindView(R.id.iv_discount)
        public ImageView ivDiscount;

        @BindView(R.id.tv_shop_name)
        public TextView tvShopName;

        @BindView(R.id.tv_shop_address)
        public TextView tvShopAddress;

        @BindView(R.id.tv_shop_distance)
        public TextView tvShopDistance;

        @BindView(R.id.tfl)
        public TagFlowLayout tfl;

        public Context context;

        public StoreLikeHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        /**
         * All views are rewritten on each call because holders are recycled between items.
         */
        @Override
        public void setData(StoreBean data, int position) {
            ImageLoader.loadImage(ivImg,data.getBackgroundImg(), R.drawable.store_image_error);
            tvShopName.setText(data.getStoreName());
            // Without a location, the address view is cleared.
            if (data.getLocation() != null) {
                tvShopAddress.setText(data.getLocation().getAddress());
            } else {
                tvShopAddress.setText("");
            }

            // The badge is visible when either the coupon text or the coupon image is non-empty,
            // and GONE otherwise.
            if (StringUtils.isNotEmpty(data.getCoupons()) || StringUtils.isNotEmpty(data.getCouponsImg())) {
                ivDiscount.setVisibility(View.VISIBLE);
            } else {
                ivDiscount.setVisibility(View.GONE);
            }

            // show at most three tags
            List<StoreBean.TagsBean> tagsBeans = new ArrayList<>();
            if (data.getTags() != null) {
                if (data.getTags().size() > 3) {
                    tagsBeans.addAll(data.getTags().subList(0, 3));
                } else {
                    tagsBeans.addAll(data.getTags());
                }
            }

                // Rebuilt on every bind so the flow layout only ever shows the current item's
                // tags.
                TagAdapter<StoreBean.TagsBean> adapter = new TagAdapter<StoreBean.TagsBean>(tagsBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, StoreBean.TagsBean tagsBean) {
                        // Uses a separate tag layout, and requires the holder's context to be a
                        // ContextThemeWrapper for the cast.
                        View inflate = MapUtil.inflateView((ContextThemeWrapper) context, R.layout.item_store_like_tag);
                        TextView tvTag = inflate.findViewById(R.id.tv_tag);

                        // Sets 2.5 dp on every side, converted to pixels for the device density,
                        // so neighbouring tags end up 5 dp apart.
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(MapUtil.dpToPx(context, 2.5f), MapUtil.dpToPx(context, 2.5f), MapUtil.dpToPx(context, 2.5f), MapUtil.dpToPx(context, 2.5f));
                        tvTag.setLayoutParams(layoutParams);

                        // Tag position picks the colour: 0 orange, 1 blue, 2 red.
                        switch (position % 3) {
                            case 0:
                                tvTag.setBackgroundResource(R.drawable.shape_orange_square);
                                tvTag.setTextColor(Color.parseColor("#ff7f4d"));
                                break;
                            case 1:
                                tvTag.setBackgroundResource(R.drawable.shape_blue_square);
                                tvTag.setTextColor(Color.parseColor("#4990e2"));
                                break;
                            case 2:
                                tvTag.setBackgroundResource(R.drawable.shape_red_square);
                                tvTag.setTextColor(Color.parseColor("#fc3149"));
                                break;
                        }

                        tvTag.setText(tagsBean.getTagName());
                        return inflate;
                    }
                };
                tfl.setAdapter(adapter);

            // Always in kilometres with two decimals; for example, 0.35 gives formatDecimal(2,
            // 0.35) followed by "km". Values that StoreBeanAdapter would hide are printed here.
            tvShopDistance.setText(StringUtils.formatDecimal(2, data.getDistanceBetween()) + "km");
        }
    }
}
