/*
 * Fills the pages of the shop banner: for each page BGABanner asks for, fillBannerItem takes the
 * BannerModel's image URL and hands it to ImageLoader.
 */
package unnamed;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

/**
 * Loads each shop banner's image into its page.
 */
public class BannerAdapter implements BGABanner.Adapter<ImageView, BannerModel> {
    public final ExShopActivity activity;

    public BannerAdapter(ExShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, BannerModel model, int position) {
        // The same load call as the other banner adapters, with the default config and null as the
        // last argument.
        ImageLoader.load(itemView, model.getImgURL(), ImageLoader.defaultConfig, null);
    }
}
