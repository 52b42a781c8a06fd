/*
 * Full-screen image viewer: reads a list of image URLs and a start index from the launching
 * intent, loads them into a swipeable banner and opens at that index. The close button finishes
 * the activity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.BannerImageAdapter3;

public class PhotoCheckActivity extends BaseCompatActivity {
    @BindView(R.id.banner_main_content)
    public BGABanner banner;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Expects a string list under "imgs"; the index defaults to 0 when "position" is absent.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("imgs");
        int position = getIntent().getIntExtra("position", 0);
        showImages(urls, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_check;
    }

    /**
     * The adapter is installed before the data, and the current item is set after setData so the
     * index refers to the loaded list.
     */
    public final void showImages(ArrayList<String> urls, int position) {
        banner.setAdapter(new BannerImageAdapter3(this));
        banner.setData(urls, null);
        banner.setCurrentItem(position);
    }

    @OnClick(R.id.close)
    public void onClick() {
        finish();
    }
}
