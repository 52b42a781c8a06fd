package unnamed;

import android.graphics.Bitmap;

/**
 * A callback that ignores every bitmap it is given.
 */
public class NoOpBitmapCallback extends BitmapCallback {
    /**
     * Recycled bitmaps are neither tracked nor reused by this callback.
     */
    @Override
    public void onBitmapRecycled(Bitmap recycled) {
        // Do nothing.
    }
}
