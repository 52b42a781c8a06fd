package unnamed;

import android.graphics.Rect;

/**
 * Passes the given rect to the node.
 */
public final class RectSetter implements Gf.a<df> {
    /**
     * The bounds are passed through as given. Nothing is copied or changed here.
     */
    @Override
    public void a(df node, Rect bounds) {
        node.a(bounds);
    }
}
