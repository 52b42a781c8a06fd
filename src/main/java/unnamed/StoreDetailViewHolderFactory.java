/*
 * Supplies banner items for StoreDetailV2Activity: getLayoutId names the item layout, and
 * createHolder wraps each view in an ImageViewHolder that also receives this factory.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;

public class StoreDetailViewHolderFactory implements ViewHolderFactory {

    /**
     * Not final and not assigned in this class, so it stays null until something else sets it.
     */
    public ImageView imageView;
    public final StoreDetailV2Activity activity;

    public StoreDetailViewHolderFactory(StoreDetailV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        // layout resource id
        return R.layout.item_store_banner_image;
    }

    @Override
    public Holder createHolder(View view) {
        return new ImageViewHolder(this, view);
    }

}
