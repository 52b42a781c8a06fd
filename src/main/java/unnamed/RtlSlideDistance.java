package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Slide;

/**
 * Slide distance calculator that determines the slide distance in RTL mode. The order of slide will
 * be reversed when in RTL mode.
 */
public final class RtlSlideDistance extends Slide.b {
    @Override
    public float b(ViewGroup sceneRoot, View view) {
        boolean isRtl = ViewSupport.getLayoutDirection(sceneRoot)
                == View.LAYOUT_DIRECTION_RTL;
        // In RTL the view starts one root-width to the right, otherwise one root-width to the
        // left. E.g. width 1080 and translationX 0 give 1080 or -1080.
        return isRtl ? view.getTranslationX() + sceneRoot.getWidth()
                : view.getTranslationX() - sceneRoot.getWidth();
    }
}
