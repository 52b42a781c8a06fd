/*
 * Supplies RequestManagerRetriever with RequestManager instances, constructing a new one on each
 * build call from the image loader, lifecycle, tree node and context it receives.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import android.content.Context;

/**
 * Default factory that builds a RequestManager directly from the given arguments.
 */
public class ImageRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide imageLoader, Lifecycle options, RequestManagerTreeNode imageView, Context context) {
        // Arguments are passed through in order, with the lifecycle arriving as options and the
        // tree node as imageView.
        return new RequestManager(imageLoader, options, imageView, context);
    }
}
