/*
 * Binds StoreBean records to rows of a RecyclerView-style list through the project's
 * DefaultAdapter, inflating item_store_bean for every view type. Each row shows an image, name,
 * description, address, a discount badge, up to three coloured tags and a distance. A shared
 * isMange flag, set through setMange, decides whether every row shows a selection icon, and each
 * item's own select state picks which icon is drawn. Changing the flag does not refresh rows
 * already on screen; they pick it up the next time setData runs.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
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

public class StoreBeanAdapter extends DefaultAdapter<StoreBean> {
    /**
     * Adapter-wide flag read by every holder on each bind; when false the selection icon is
     * removed from the layout with GONE.
     */
    public boolean isMange;

    public StoreBeanAdapter(List<StoreBean> datas) {
        super(datas);
    }

    @Override
    public BaseHolder<StoreBean> getHolder(View v, int viewType) {
        return new StoreBeanHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_store_bean;
    }

    /**
     * Inner, non-static holder so setData can read the outer isMange flag; its view fields are
     * filled by StoreBeanAdapter$StoreBeanHolder_ViewBinding.
     */
    class StoreBeanHolder extends BaseHolder<StoreBean> {

        @BindView(R.id.iv_img)
        public ImageView ivImg;

        @BindView(R.id.iv_discount)
        public ImageView ivDiscount;

        @BindView(R.id.tv_shop_name)
        public TextView tvShopName;

        @BindView(R.id.tv_shop_desc)
        public TextView tvShopDesc;

        @BindView(R.id.tv_shop_address)
        public TextView tvShopAddress;

        @BindView(R.id.tv_shop_distance)
        public TextView tvShopDistance;

        @BindView(R.id.tfl)
        public TagFlowLayout tfl;


        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public Context context;

        public StoreBeanHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        /**
         * Every view is set on every call, in both branches, because holders are reused and must
         * not keep state from a previous item.
         */
        @Override
        public void setData(StoreBean data, int position) {
            if (isMange) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            // The icon is chosen even while hidden, so it is already correct when the mode is
            // switched on.
            if (data.isSelect()) {
                ivSelect.setImageResource(R.drawable.ic_store_selected);
            } else {
                ivSelect.setImageResource(R.drawable.ic_store_unselected);
            }


            ImageLoader.loadImage(ivImg, data.getBackgroundImg(), R.drawable.store_image_error);
            tvShopName.setText(data.getStoreName());
            tvShopDesc.setText(data.getDescriptionForUser());
            // Without a location, the address view is cleared.
            if (data.getLocation() != null) {
                tvShopAddress.setText(data.getLocation().getAddress());
            } else {
                tvShopAddress.setText("");
            }

            // The badge shows when either the coupon text or the coupon image is non-empty.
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

                // A fresh tag adapter is built on each bind, so a recycled row never keeps the
                // previous item's tags.
                TagAdapter<StoreBean.TagsBean> adapter = new TagAdapter<StoreBean.TagsBean>(tagsBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, StoreBean.TagsBean tagsBean) {
                        // The holder's context must be a ContextThemeWrapper, such as an Activity,
                        // for this cast to succeed.
                        View inflate = MapUtil.inflateView((ContextThemeWrapper) context, R.layout.item_tv_tag);
                        TextView tvTag = inflate.findViewById(R.id.tv_tag);
                        // Colours cycle by tag position: 0 is orange, 1 blue, 2 red. With at most
                        // three tags each row gets each colour once.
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

            // Null, exactly zero, or more than 100 hides the distance; INVISIBLE keeps its space
            // so the row layout does not shift.
            if (data.getDistanceBetween() == null || data.getDistanceBetween() == 0.0 || data.getDistanceBetween() > 100) {
                tvShopDistance.setVisibility(View.INVISIBLE);
            } else {
                tvShopDistance.setVisibility(View.VISIBLE);
                // The value is in kilometres: 0.35 becomes formatDecimal(1, 350.0) followed by
                // "m", while 2.5 becomes formatDecimal(2, 2.5) followed by "km".
                if (data.getDistanceBetween() < 1) {
                    tvShopDistance.setText(StringUtils.formatDecimal(1, data.getDistanceBetween() * 1000) + "m");
                } else {
                    tvShopDistance.setText(StringUtils.formatDecimal(2, data.getDistanceBetween()) + "km");
                }

            }
        }
    }

    /**
     * Only stores the flag; the caller must refresh the list for visible rows to change.
     */
    public void setMange(boolean mange) {
        isMange = mange;
    }
}
