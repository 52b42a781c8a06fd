/*
 * Forwards each click that Butter Knife's DebouncingOnClickListener accepts to
 * ExShopProDetailActivity.onClick. Both the view binding and the activity are held in final
 * fields.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopProDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopProDetailActivity_ViewBinding;

/**
 * Routes debounced clicks to ExShopProDetailActivity.onClick.
 */
public class ValueIconClickListener extends DebouncingOnClickListener {
    public final ExShopProDetailActivity_ViewBinding binding;
    public final ExShopProDetailActivity activity;

    public ValueIconClickListener(ExShopProDetailActivity_ViewBinding binding, ExShopProDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity's onClick decides what the
        // click means.
        activity.onClick(view);
    }
}
