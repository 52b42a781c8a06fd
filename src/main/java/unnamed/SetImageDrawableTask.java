/*
 * Runnable that holds a drawable, matrix and zoom bounds so that
 * ImageViewTouchBase.setImageDrawable can be applied later, when run() executes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class SetImageDrawableTask implements Runnable {
    public final Drawable drawable;
    public final ImageViewTouchBase imageView;
    public final Matrix matrix;
    public final float maxZoom;
    public final float minZoom;

    /**
     * f becomes minZoom and f2 becomes maxZoom, and they reach setImageDrawable in that order.
     */
    public SetImageDrawableTask(ImageViewTouchBase imageViewTouchBase, Drawable drawable, Matrix matrix, float f, float f2) {
        this.imageView = imageViewTouchBase;
        this.drawable = drawable;
        this.matrix = matrix;
        this.minZoom = f;
        this.maxZoom = f2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.imageView.setImageDrawable(this.drawable, this.matrix, this.minZoom, this.maxZoom);
    }
}
