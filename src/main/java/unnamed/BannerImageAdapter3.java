/*
 * Page filler for the photo check screen's banner, whose items are plain URL strings: BGABanner
 * calls fillBannerItem once per page, and the URL goes to ImageLoader with the default config and
 * null as its final argument.
 */
package unnamed;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;

/**
 * Loads each page's image URL into its ImageView.
 */
public class BannerImageAdapter3 implements BGABanner.Adapter<ImageView, String> {
    public final PhotoCheckActivity activity;

    public BannerImageAdapter3(PhotoCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
        ImageLoader.load(itemView, url, ImageLoader.defaultConfig, null);
    }
}
