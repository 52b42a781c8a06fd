package unnamed;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;

/**
 * Loads each page's image URL of the store detail banner into its ImageView.
 */
public class BannerImageAdapter2 implements BGABanner.Adapter<ImageView, String> {
    public final StoreDetailActivity activity;

    public BannerImageAdapter2(StoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
        ImageLoader.load(itemView, url, ImageLoader.defaultConfig, null);
    }
}
