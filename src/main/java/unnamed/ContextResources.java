/*
 * A Resources wrapper that, after each getDrawable lookup, passes the context, resource id and
 * drawable to yb.a(). The call is made only while both the drawable and the context exist.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class ContextResources extends zb {
    /**
     * Held weakly, so this object does not keep the context reachable.
     */
    public final WeakReference<Context> contextRef;

    public ContextResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference<>(context);
    }

    @Override // android.content.res.Resources
    public Drawable getDrawable(int i) throws Resources.NotFoundException {
        Drawable drawable = super.getDrawable(i);
        Context context = this.contextRef.get();
        if (drawable != null && context != null) {
            yb.a().a(context, i, drawable);
        }
        return drawable;
    }
}
