/*
 * A ButterKnife debounced click listener for the delayed-withdraw details screen; every click it
 * lets through is forwarded to the activity's own onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity_ViewBinding;

public class DelayWithdrawClickListener extends DebouncingOnClickListener {
    public final DelayWithdrawDetailsActivity_ViewBinding binding;
    public final DelayWithdrawDetailsActivity activity;

    public DelayWithdrawClickListener(DelayWithdrawDetailsActivity_ViewBinding binding,
                                      DelayWithdrawDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not suppress as rapid
     * repeats.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
