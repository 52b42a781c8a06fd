/*
 * Debounced Butter Knife listener for DelayWithdrawOverActivity. A click that passes the debounce
 * window is forwarded, with its view, to the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawOverActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawOverActivity_ViewBinding;

/**
 * Routes debounced clicks to DelayWithdrawOverActivity.onClick.
 */
public class OverBackClickListener extends DebouncingOnClickListener {
    public final DelayWithdrawOverActivity_ViewBinding binding;
    public final DelayWithdrawOverActivity activity;

    public OverBackClickListener(DelayWithdrawOverActivity_ViewBinding binding, DelayWithdrawOverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed on unchanged, so onClick receives the exact control that was clicked.
        activity.onClick(view);
    }
}
