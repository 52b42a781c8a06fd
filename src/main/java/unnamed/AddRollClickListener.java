/*
 * Forwards each debounced click to AddRollActivity.onViewClicked, with the clicked view passed
 * through unchanged. ButterKnife's base class drops rapid repeat taps before doClick runs, and the
 * view binding is kept next to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity_ViewBinding;

public class AddRollClickListener extends DebouncingOnClickListener {
    public final AddRollActivity_ViewBinding binding;
    public final AddRollActivity activity;

    public AddRollClickListener(final AddRollActivity_ViewBinding binding, final AddRollActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
