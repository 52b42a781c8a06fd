/*
 * Forwards a click to StoreTagsActivity.onClick with the clicked view; Butter Knife's
 * DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreTagsActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreTagsActivity_ViewBinding;

public class StoreTagsClickListener extends DebouncingOnClickListener {
    public final StoreTagsActivity_ViewBinding binding;
    public final StoreTagsActivity activity;

    public StoreTagsClickListener(StoreTagsActivity_ViewBinding binding, StoreTagsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
