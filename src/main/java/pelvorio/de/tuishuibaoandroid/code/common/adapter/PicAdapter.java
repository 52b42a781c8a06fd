/*
 * Binds image URL strings to item_pic rows, handing each non-empty URL to ImageLoader with a
 * builder whose placeholder id is set to 1.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class PicAdapter extends BGARecyclerViewAdapter<String> {
    public PicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pic);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, String str) {

        // Null or empty strings skip loading, and the image view is cleared.
        if (!TextUtils.isEmpty(str)) {

            ImageView imageView = helper.getImageView(R.id.image);
            ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
            builder.setPlaceholderId(1);
            ImageLoader.load(imageView, str, builder.build(), null);
        } else {
            // Clearing the drawable keeps a recycled view from showing the image of the row it
            // held before.
            helper.getImageView(R.id.image).setImageDrawable(null);
        }
    }
}
