/*
 * A ResetActivity click listener whose accepted clicks go to the activity's onClick. The picked
 * calling code reaches the screen separately, through ResetEventAction and a LoginEvent.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity_ViewBinding;

/**
 * Forwards an accepted click to ResetActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class ResetCountryCodeListener extends DebouncingOnClickListener {
    public final ResetActivity_ViewBinding binding;
    public final ResetActivity activity;

    public ResetCountryCodeListener(ResetActivity_ViewBinding binding, ResetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debouncing has already dropped rapid repeats, so one tap calls onClick once with this
        // view.
        this.activity.onClick(view);
    }
}
