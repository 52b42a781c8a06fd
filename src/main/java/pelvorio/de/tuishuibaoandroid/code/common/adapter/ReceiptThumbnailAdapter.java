/*
 * Supplies square image cells for a grid of receipt thumbnails, one per entry in the URL list,
 * where an empty string stands for an add-receipt image. Cell size is derived from the screen
 * width only when a new cell is created; reused cells keep their size and just get a new image.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.ImageLoader;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * @brief adapter for thumbnails of receipts
 */
public class ReceiptThumbnailAdapter extends BaseAdapter {

    // activity for size check
    public Activity mActivity;
    public Context mContext;

    // thumbnail URLs of receipts
    public final ArrayList<String> receiptThumbnails;

    /**
     * adapter initialisation
     *
     * @param mActivity          parent activity
     * @param mContext           context within the parent activity
     * @param receiptThumbnails  thumbnails of receipts
     */
    public ReceiptThumbnailAdapter(Activity mActivity, Context mContext, ArrayList<String> receiptThumbnails) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.receiptThumbnails = receiptThumbnails;
    }

    @Override
    public int getCount() {
        return receiptThumbnails.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; the URLs are reachable only through the list field.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView imageView;

        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Half the screen width by integer division, minus 16 px; e.g. a 1080 px wide screen
            // gives 540 - 16 = 524 px per side.
            int columnWidth = Math.round(metrics.widthPixels / 2 ) - 16;

            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnWidth));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(0, 0, 0, 0);
        } else {
            imageView = (ImageView) convertView;
        }

        // empty URL shows the placeholder image
        if (receiptThumbnails.get(position).equalsIgnoreCase("")){
            ImageLoader.load(imageView, R.drawable.receipt_add, null, null);
        } else {
            // Both branches load into the same view, replacing what a reused cell showed before.
            ImageLoader.load(imageView, receiptThumbnails.get(position), null, null);
        }

        return imageView;
    }
}
