/*
 * Like TvConfigClickListener and TvRuleClickListener, feeds taps into the same
 * DelayWithdrawActivity.onClick; the class holds nothing beyond two final references.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity_ViewBinding;

/**
 * Routes debounced clicks to DelayWithdrawActivity.onClick.
 */
public class TvAllClickListener extends DebouncingOnClickListener {
    public final DelayWithdrawActivity_ViewBinding binding;
    public final DelayWithdrawActivity activity;

    public TvAllClickListener(DelayWithdrawActivity_ViewBinding binding, DelayWithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base debounce flag is shared, so a tap here and a tap on another such view before
        // the posted re-enable runs give only one call.
        activity.onClick(view);
    }
}
