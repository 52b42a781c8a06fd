/*
 * Binds product rows with the first product image, the name, a current price and a struck-through
 * original price. A boolean preference chooses between a points-style format fed with
 * PriceUtils-formatted values and a euro format fed with the raw values. A price of zero hides its
 * text while keeping its space in the layout.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.PrefsHelper;
import unnamed.PriceUtils;

public class ProductAdapter extends BGARecyclerViewAdapter<ProductModel> {

    public ProductAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_product);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, ProductModel model) {
        helper.getConvertView().setTag(model);
        // Only the first image is shown; with no image list or an empty first URL, the picture is
        // cleared so a reused row does not keep the previous product's image.
        String imgUrl = null;
        if (!ListUtils.isEmpty(model.getProductImages())) {
            imgUrl = model.getProductImages().get(0);
        }
        String proDesc = model.getProductName();
        ImageView pic = helper.getImageView(R.id.image);
        if (TextUtils.isEmpty(imgUrl)) {
            pic.setImageDrawable(null);
        } else {
            ImageLoadConfig.Builder builder = ImageLoadConfig.builder(ImageLoader.context);
            builder.setCropType(1);
            ImageLoader.load(pic, imgUrl, builder.build(), null);
        }
        // An empty name leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(proDesc)) helper.getTextView(R.id.name).setText(proDesc);
        // Strike-through is added to the paint flags already set.
        helper.getTextView(R.id.old_price).getPaint().setFlags(helper.getTextView(R.id.old_price).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Read on every bind, so a change to the preference shows as rows are bound again.
        boolean isGuide = PrefsHelper.getBoolean(mContext, "myPref", "isGuide", false);

        if (isGuide) {
            String price = String.valueOf(PriceUtils.formatPrice(model.getPrice()));
            String oldPrice = String.valueOf(PriceUtils.formatPrice(model.getOriginalPrice()));
            helper.getTextView(R.id.price).setText(String.format(mContext.getResources().getString(R.string.points_price_format), price));
            helper.getTextView(R.id.old_price).setText(String.format(mContext.getResources().getString(R.string.points_price_format), oldPrice));
        } else {
            String price = String.valueOf(model.getPrice());
            String oldPrice = String.valueOf(model.getOriginalPrice());
            helper.getTextView(R.id.price).setText(String.format(mContext.getResources().getString(R.string.euro_format), price));
            helper.getTextView(R.id.old_price).setText(String.format(mContext.getResources().getString(R.string.euro_format), oldPrice));
        }

        // INVISIBLE rather than GONE keeps the layout in place; both branches run on every bind,
        // so reused rows become visible again.
        if (model.getPrice() == 0)
            helper.getTextView(R.id.price).setVisibility(View.INVISIBLE);
        else
            helper.getTextView(R.id.price).setVisibility(View.VISIBLE);

        if (model.getOriginalPrice() == 0)
            helper.getTextView(R.id.old_price).setVisibility(View.INVISIBLE);
        else
            helper.getTextView(R.id.old_price).setVisibility(View.VISIBLE);
    }
}
