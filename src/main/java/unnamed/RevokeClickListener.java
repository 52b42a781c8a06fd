/*
 * Passes each click on DelayWithdrawDetailsActivity's revoke control that the debouncing base
 * accepts to the activity's shared onClick, with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity_ViewBinding;

/**
 * Routes debounced clicks to DelayWithdrawDetailsActivity.onClick.
 */
public class RevokeClickListener extends DebouncingOnClickListener {
    public final DelayWithdrawDetailsActivity_ViewBinding binding;
    public final DelayWithdrawDetailsActivity activity;

    public RevokeClickListener(DelayWithdrawDetailsActivity_ViewBinding binding, DelayWithdrawDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged; the activity tells this click apart from its other
        // controls by that view.
        activity.onClick(view);
    }
}
