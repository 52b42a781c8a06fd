package unnamed;

import android.view.View;

/**
 * Screen adaptation hooks for inflated views (AutoLayout-style scaling of px sizes to the screen).
 * Our layouts are written in dp, which Android already scales to the screen density, so there is
 * nothing left to adapt: both calls leave the view as inflated.
 */
public class ViewUtils {

    public static void initView(View view) {
    }

    /** The same as initView. */
    public static void adaptView(View view) {
        initView(view);
    }
}
