/*
 * Shows a form's receipt images in a ViewPager, from URLs passed in the intent under
 * "receiptImageStringArray". initContentView loads the URLs and then gives the pager a
 * ReceiptImagePagerAdapter built from this activity. The static accessors expose the URLs, the
 * inflater and the host activity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.ReceiptImagePagerAdapter;

public class FormDetailReceiptActivity extends BaseCompatActivity {

    @BindView(R.id.receipt_view_pager)
    public ViewPager receiptViewPager;

    /**
     * Stays null until initContentView runs, so getHostActivity returns null before that.
     */
    public Activity activity = null;
    public String[] receiptUrls;
    /**
     * Not set by this class itself; it is filled only through setInflater.
     */
    public LayoutInflater inflater;

    // Accessors used by the receipt pager adapter
    public static String[] getReceiptUrls(FormDetailReceiptActivity activity) {
        return activity.receiptUrls;
    }

    public static LayoutInflater getInflater(FormDetailReceiptActivity activity) {
        return activity.inflater;
    }

    public static Activity getHostActivity(FormDetailReceiptActivity activity) {
        return activity.activity;
    }

    /**
     * Returns the inflater it stores, so a caller can assign and use it in one expression.
     */
    public static LayoutInflater setInflater(FormDetailReceiptActivity activity, LayoutInflater inflater) {
        activity.inflater = inflater;
        return inflater;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_detail_receipt;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        activity = this;

        loadReceiptUrls(savedInstanceState);

        // Created only after receiptUrls is loaded, so the URLs are in place before the pager gets
        // its adapter.
        PagerAdapter adapter = new ReceiptImagePagerAdapter(this);
        receiptViewPager.setAdapter(adapter);
    }


    public final void loadReceiptUrls(Bundle savedInstanceState) {
        // Returns null when the extra was not passed.
        receiptUrls = getIntent().getExtras().getStringArray("receiptImageStringArray");
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        FormDetailReceiptActivity.this.finish();
    }
}
