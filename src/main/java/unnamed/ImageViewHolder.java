/*
 * Banner page holder that stores its ImageView on the shared StoreDetailViewHolderFactory and
 * loads an image into it from a String model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

import pelvorio.de.tuishuibaoandroid.R;

public class ImageViewHolder extends Holder<String> {
        public final StoreDetailViewHolderFactory holder;

        public ImageViewHolder(StoreDetailViewHolderFactory holder, View view) {
            super(view);
            this.holder = holder;
        }

        @Override
        public void a(View imgView) {
            // This must run before a(String), which reads the view back from the same field.
            holder.imageView = (ImageView) imgView;
        }

        @Override
        public void a(String model) {
            // The model string goes to ImageLoader.display together with the banner placeholder
            // and error drawables.
            ImageLoader.display(holder.imageView, model, R.drawable.store_banner_placeholder, R.drawable.store_banner_error);
        }
    }
