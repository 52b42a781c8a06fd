/*
 * Sends each debounced click on the bound views to ExShopProDetailActivity.onClick. ButterKnife's
 * debouncing base class ignores quick repeat taps first, and the generated view binding is held in
 * a field next to the target activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopProDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopProDetailActivity_ViewBinding;

public class ExShopProDetailClickListener extends DebouncingOnClickListener {
    public final ExShopProDetailActivity_ViewBinding binding;
    public final ExShopProDetailActivity activity;

    public ExShopProDetailClickListener(final ExShopProDetailActivity_ViewBinding binding, final ExShopProDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
