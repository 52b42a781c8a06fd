/*
 * Each tap that passes the debounce in DebouncingOnClickListener reaches ExShopActivity.onClick
 * with the tapped view. One handler on the activity can therefore serve several views, telling
 * them apart by the view it receives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity_ViewBinding;

/**
 * Routes debounced clicks to ExShopActivity.onClick.
 */
public class ExShopActivityClickListener extends DebouncingOnClickListener {
    public final ExShopActivity_ViewBinding binding;
    public final ExShopActivity activity;

    public ExShopActivityClickListener(ExShopActivity_ViewBinding binding, ExShopActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
