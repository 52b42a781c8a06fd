/*
 * Links a view on the delayed-withdrawal list to DelayWithdrawListActivity's common onClick.
 * Debouncing in the base class drops quick repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawListActivity_ViewBinding;

/**
 * Routes debounced clicks to DelayWithdrawListActivity.onClick.
 */
public class DelayWithdrawClickListener2 extends DebouncingOnClickListener {
    public final DelayWithdrawListActivity_ViewBinding binding;
    public final DelayWithdrawListActivity activity;

    public DelayWithdrawClickListener2(DelayWithdrawListActivity_ViewBinding binding, DelayWithdrawListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view goes on unchanged, so the list activity branches on the tapped view itself.
        activity.onClick(view);
    }
}
