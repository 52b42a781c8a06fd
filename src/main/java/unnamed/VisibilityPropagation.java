/*
 * Abstract TransitionPropagation that stores each view's visibility and on-screen center in
 * TransitionValues under its own two keys. getViewVisibility, getViewX and getViewY read them
 * back, with fallbacks when values are missing.
 */
package unnamed;

import androidx.transition.TransitionPropagation;
import androidx.transition.TransitionValues;
import android.view.View;

public abstract class VisibilityPropagation extends TransitionPropagation {
    /**
     * Must match the keys captureValues writes, since getPropagationProperties returns this array.
     */
    public static final String[] PROPAGATED_PROPERTIES = new String[]{"android:visibilityPropagation:visibility", "android:visibilityPropagation:center"};

    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A visibility already captured under the android:visibility:visibility key wins; the live
        // view is used only when it is absent.
        Integer visibility = (Integer)transitionValues.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        }

        transitionValues.values.put("android:visibilityPropagation:visibility", visibility);
        int[] center = new int[2];
        // Center is screen location plus rounded translation plus half the size. For example, a
        // view at (100, 200) with translationX 10.4, width 50 and height 31 gives (135, 215); the
        // halves use integer division.
        view.getLocationOnScreen(center);
        center[0] += Math.round(view.getTranslationX());
        center[0] += view.getWidth() / 2;
        center[1] += Math.round(view.getTranslationY());
        center[1] += view.getHeight() / 2;
        transitionValues.values.put("android:visibilityPropagation:center", center);
    }

    public int getViewVisibility(TransitionValues transitionValues) {
        if (transitionValues == null) {
            // Missing values, or a missing key, yield 8, View.GONE's value, so the view is treated
            // as gone.
            return 8;
        } else {
            Integer visibility = (Integer)transitionValues.values.get("android:visibilityPropagation:visibility");
            return visibility == null ? 8 : visibility;
        }
    }

    public int getViewX(TransitionValues transitionValues) {
        return getViewCenter(transitionValues, 0);
    }

    public int getViewY(TransitionValues transitionValues) {
        return getViewCenter(transitionValues, 1);
    }

    @Override
    public String[] getPropagationProperties() {
        return PROPAGATED_PROPERTIES;
    }

    /**
     * axis 0 reads x and 1 reads y; -1 marks missing values.
     */
    public static int getViewCenter(TransitionValues transitionValues, int axis) {
        if (transitionValues == null) {
            return -1;
        } else {
            int[] center = (int[])transitionValues.values.get("android:visibilityPropagation:center");
            return center == null ? -1 : center[axis];
        }
    }
}
