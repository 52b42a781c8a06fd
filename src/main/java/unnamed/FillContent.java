/*
 * Fills the union of the path contents that follow it, using an animated color and opacity. The
 * constructor takes both keyframe animations from the ShapeFill, registers this object as their
 * listener and adds them to the parent registry. Each value change then invalidates the owning
 * drawable. setContents collects the later PathContent nodes. draw and getBounds each rebuild one
 * shared Path from those nodes through the parent matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements ContentGroup2, AnimationOwner.Listener {
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<PathContent> pathContents = new ArrayList<>();
    public final String name;
    public final KeyframeAnimation<Integer> colorAnimation;
    public final KeyframeAnimation<Integer> alphaAnimation;
    public final CompositionDrawable drawable;

    public FillContent(CompositionDrawable drawable, AnimationListRegistry parent, ShapeFill fill) {
        this.name = fill.c();
        this.drawable = drawable;

        // When either animation source is missing, both animation fields stay null, the fill type
        // is not set and nothing is registered with the parent.
        if (fill.a() == null || fill.d() == null) {
            colorAnimation = null;
            alphaAnimation = null;
            return;
        }

        path.setFillType(fill.b());

        colorAnimation = fill.a().a();
        colorAnimation.a(this);
        parent.a(colorAnimation);

        alphaAnimation = fill.d().a();
        alphaAnimation.a(this);
        parent.a(alphaAnimation);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // Only contents after this fill are scanned, and PathContent nodes are appended to the
        // existing list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentNode content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public void addValueCallback(String keyPath, String contentName, ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        paint.setColor(colorAnimation.getValue());
        // parentAlpha runs from 0 to 255 and the alpha animation from 0 to 100 percent. With
        // parentAlpha 255 and opacity 50, the steps are 255/255f = 1.0, then 50, then 0.5, then
        // 127.5, which truncates to 127.
        int alpha = (int) (parentAlpha / 255f * alphaAnimation.getValue() / 100f * 255);
        paint.setAlpha(alpha);

        // The path is shared with getBounds, and both methods reset it first so neither depends on
        // the other's leftovers.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        // With exact set to false, the bounds come from the path's control points and may be
        // larger than the drawn shape.
        path.computeBounds(outBounds, false);
        // Pads the bounds by 1 on each side, so a path spanning 0 to 10 reports -1 to 11.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }
}
