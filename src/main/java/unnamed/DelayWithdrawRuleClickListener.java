/*
 * Sends clicks on the withdraw-rule screen's views to that activity's onClick. The base class's
 * debounce flag is shared by all such listeners, so clicks on any view are dropped until its
 * posted reset runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawRuleActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawRuleActivity_ViewBinding;

public class DelayWithdrawRuleClickListener extends DebouncingOnClickListener {
    public final DelayWithdrawRuleActivity_ViewBinding binding;
    public final DelayWithdrawRuleActivity activity;

    public DelayWithdrawRuleClickListener(DelayWithdrawRuleActivity_ViewBinding p_ViewBinding, DelayWithdrawRuleActivity p_Act) {
        binding = p_ViewBinding;
        activity = p_Act;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
