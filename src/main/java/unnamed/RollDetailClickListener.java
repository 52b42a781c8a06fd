/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through on to
 * RollDetailActivity.onClick, with the clicked view. The binding is held but plays no part in the
 * click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RollDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RollDetailActivity_ViewBinding;

public class RollDetailClickListener extends DebouncingOnClickListener {
    public final RollDetailActivity_ViewBinding binding;
    public final RollDetailActivity activity;

    public RollDetailClickListener(RollDetailActivity_ViewBinding bind, RollDetailActivity target) {
        binding = bind;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // All dispatch by view id happens inside the activity's onClick, not here.
        activity.onClick(view);
    }
}
