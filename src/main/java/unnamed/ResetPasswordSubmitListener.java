/*
 * Passes each click on the reset-password screen that the debouncing base accepts to
 * ResetPasswordActivity.onClick, together with the clicked view. The activity then uses that view
 * to tell which control was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity_ViewBinding;

/**
 * Forwards an accepted click to ResetPasswordActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class ResetPasswordSubmitListener extends DebouncingOnClickListener {
    public final ResetPasswordActivity_ViewBinding binding;
    public final ResetPasswordActivity activity;

    public ResetPasswordSubmitListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view reaches the activity unchanged, which lets one onClick handle several bound
        // controls.
        this.activity.onClick(view);
    }
}
