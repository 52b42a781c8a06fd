package unnamed;

import android.content.Context;

/**
 * Default factory that builds an ImageRequestManager directly from the given arguments.
 */
public class ImageRequestManagerFactory implements RequestManagerRegistry.Factory {
    @Override
    public ImageRequestManager create(ImageLoader2 imageLoader, LoadOptions options, ImageTarget imageView, Context context) {
        return new ImageRequestManager(imageLoader, options, imageView, context);
    }
}
