/*
 * Holds one ImageView, inflated from view_marker_by_url, into which setUrl loads an image from a
 * URL as a square of the given size through ImageLoader, logging the result.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class MarkerByUrlView extends RelativeLayout {

    public ImageView imageView;

    public MarkerByUrlView(Context context) {
        // initViews does not read attrs, so null here matches the attrs-passing constructors.
        super(context);
        initViews(context, null);
    }

    public MarkerByUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public MarkerByUrlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public MarkerByUrlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_marker_by_url, this);
        imageView = (ImageView) view.findViewById(R.id.iv_marker_url);

    }

    /**
     * Starts from a copy built on ImageLoader.defaultConfig, sets width and height both to nWith
     * to get a square, and turns rounding off; both callbacks only log the URL under tag "zj".
     */
    public void setUrl(final String url,int nWith){
        ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.defaultConfig);
        builder.setWidth(nWith);
        builder.setHeight(nWith);
        builder.setRounded(false);
        ImageLoader.load(imageView,url,
                builder.build(),
                new ImageLoadConfig.Callback() {
                    @Override
                    public void onError() {
                        Log.i("zj","onError" + url);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("zj","onSuccess:" + url);
                    }
                });

    }



}
