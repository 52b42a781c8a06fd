/*
 * Opens a web page when a banner on the shop screen is tapped. The item's model is cast to
 * BannerModel, and a non-empty page URL is sent to WebViewActivity together with the banner title.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

public class ExShopBannerClickListener implements BGABanner.Delegate<ImageView, Object> {
  public final ExShopActivity activity;

  public ExShopBannerClickListener(ExShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBannerItemClick(BGABanner banner, ImageView itemView, Object model, int position) {
    // Banner models must be BannerModel instances. Any other type throws ClassCastException.
    BannerModel bannerModel = (BannerModel) model;
    // TextUtils.isEmpty covers both null and "", so a banner without a URL does nothing when
    // tapped.
    if (TextUtils.isEmpty(bannerModel.getPageURL())) {
      return;
    }

    // The intent is started from the shop activity, so the web page opens on top of it.
    Intent intent = new Intent(activity, WebViewActivity.class);
    intent.putExtra(Constants.WebView.URL, bannerModel.getPageURL());
    intent.putExtra(Constants.WebView.TITLE, bannerModel.getTitle());
    activity.startActivity(intent);
  }
}
