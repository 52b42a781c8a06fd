/*
 * Page filler for the product detail banner, whose items are plain URL strings: BGABanner calls
 * fillBannerItem once per page, and the URL goes to ImageLoader with the default config and null
 * as its final argument.
 */
package unnamed;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopProDetailActivity;

/**
 * Loads each product image URL into its banner page.
 */
public class BannerImageAdapter implements BGABanner.Adapter<ImageView, String> {
    public final ExShopProDetailActivity activity;

    public BannerImageAdapter(ExShopProDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
        ImageLoader.load(itemView, url, ImageLoader.defaultConfig, null);
    }
}
