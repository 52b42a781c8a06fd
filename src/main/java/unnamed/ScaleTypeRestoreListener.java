/*
 * After an animation ends, restores the ImageView's scale type saved under the save_scale_type tag
 * and, for MATRIX, the image matrix saved under save_image_matrix. Both tags are cleared
 * afterwards, and the listener then removes itself from the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.transition.R;

public final class ScaleTypeRestoreListener extends AnimatorListenerAdapter {

    public final ImageView imageView;

    public ScaleTypeRestoreListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final ImageView.ScaleType scaleType = (ImageView.ScaleType) imageView.getTag(R.id.save_scale_type);
        imageView.setScaleType(scaleType);
        imageView.setTag(R.id.save_scale_type, null);

        // Only the MATRIX scale type uses the image matrix, so the saved matrix is restored and
        // cleared only in that case.
        if (scaleType == ImageView.ScaleType.MATRIX) {
            imageView.setImageMatrix((Matrix) imageView.getTag(R.id.save_image_matrix));
            imageView.setTag(R.id.save_image_matrix, null);
        }

        // Removing itself makes the listener fire once per animator, even if the animator runs
        // again.
        animation.removeListener(this);
    }

}
