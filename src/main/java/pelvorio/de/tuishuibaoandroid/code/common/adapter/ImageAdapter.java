/*
 * Shows a grid of image URLs in fragment_form_image_item rows and opens PhotoCheckActivity at the
 * tapped image. The adapter's own data drives the thumbnails, but the viewer receives imgList,
 * which is set separately through setImageList. Callers therefore need to set it to the matching
 * list before the user taps.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import pelvorio.de.tuishuibaoandroid.R;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class ImageAdapter extends BGARecyclerViewAdapter<String> {

    public List<String> imgList;

    public ImageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.fragment_form_image_item);
    }

    public void setImageList(List<String> list) {
        imgList = list;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, final int position, String url) {
        ImageView imageView = helper.getImageView(R.id.image);

        ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
        Integer resId = R.drawable.image_placeholder;
        builder.setWidth(resId);
        builder.setHeight(resId);
        ImageLoader.load(imageView, url, builder.build(), null);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                // The cast needs imgList to be an ArrayList; any other List type throws
                // ClassCastException here when an image is tapped.
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) imgList);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });
    }
}
