/*
 * Routes debounced clicks from StoreDetailActivity's bound views to its onClick method.
 * ButterKnife's base listener drops rapid repeated taps first, and the binding passed in is stored
 * next to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity_ViewBinding;

public class StoreDetailClickListener extends DebouncingOnClickListener {
    public final StoreDetailActivity_ViewBinding binding;
    public final StoreDetailActivity activity;

    public StoreDetailClickListener(final StoreDetailActivity_ViewBinding binding, final StoreDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
