/*
 * Pages through the activity's receipt image URLs, one inflated page per URL, loading each image
 * into the page's ImageView. The page count and URLs are read from the activity through static
 * accessors on each call, so the adapter follows whatever array the activity holds. The ViewPager
 * only re-reads the count after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailReceiptActivity;

public class ReceiptImagePagerAdapter extends PagerAdapter {

    public final FormDetailReceiptActivity activity;

    public ReceiptImagePagerAdapter(FormDetailReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView((RelativeLayout)object);
    }

    @Override
    public int getCount() {
        return FormDetailReceiptActivity.getReceiptUrls(this.activity).length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v;
        FormDetailReceiptActivity receiptActivity = this.activity;
        // Takes the inflater from the host activity and stores it on the activity for every page,
        // then reads it back from there to inflate.
        LayoutInflater inflater = (LayoutInflater) FormDetailReceiptActivity.getHostActivity(receiptActivity).getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        receiptActivity = this.activity;
        FormDetailReceiptActivity.setInflater(receiptActivity, inflater);

        LayoutInflater viewContainer = FormDetailReceiptActivity.getInflater(this.activity);
        int id = R.layout.item_receipt_image;
        // Inflated with attachToRoot false so the container's layout params apply; addView below
        // attaches it.
        v = viewContainer.inflate(id, container, false);
        ImageView scanPayPicImageView = (ImageView) v.findViewById(R.id.iv_receipt_image);
        // position indexes the URL array and stays in range only while the array has not shrunk
        // since getCount last reported its length.
        String photoUrl = FormDetailReceiptActivity.getReceiptUrls(this.activity)[position];
        ImageLoader.load(scanPayPicImageView, photoUrl, null, null);

        ((ViewPager)container).addView(v);
        // The page view is its own key object, which is why isViewFromObject compares by identity.
        // destroyItem casts it to RelativeLayout, so the layout's root must be one.
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
