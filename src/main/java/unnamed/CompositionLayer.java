/*
 * A layer that draws nothing of its own. It owns a ContentGroup, built with empty content lists
 * and a LayerTransform taken from the layer model, and forwards drawing, bounds and color filters
 * to that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.Layer;

import java.util.Collections;

public class CompositionLayer extends AnimationListRegistry {

  public final ContentGroup contentGroup;
  public final Matrix matrix = new Matrix();

  public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    contentGroup = new ContentGroup(lottieDrawable, this, new LayerTransform(layerModel.f(),
        layerModel.i()));

    contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentGroup.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix) {
    // The superclass call comes first. The group's bounds are then measured against the inherited
    // boundsMatrix, not the caller's parentMatrix.
    super.getBounds(outBounds, parentMatrix);
    contentGroup.getBounds(outBounds, boundsMatrix);
  }

  @Override
  public void addColorFilter(String layerKeyPath, String contentKeyPath, ColorFilter colorFilter) {
    contentGroup.addColorFilter(layerKeyPath, contentKeyPath, colorFilter);
  }
}
