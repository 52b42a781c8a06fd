/*
 * When its view leaves the window, removes the owner's global layout listener k from the observer
 * z, then unregisters itself so the cleanup runs once.
 */
package unnamed;

import android.view.View;

public class LayoutListenerDetacher implements View.OnAttachStateChangeListener {
    public final pa owner;

    public LayoutListenerDetacher(pa obj) {
        owner = obj;
    }


    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (owner.z != null) {
            // A ViewTreeObserver that is no longer alive throws on use, so the view's current
            // observer replaces it before the removal.
            if (!owner.z.isAlive()) {
                owner.z = v.getViewTreeObserver();
            }
            owner.z.removeGlobalOnLayoutListener(owner.k);
        }
        v.removeOnAttachStateChangeListener(this);
    }
}
