/*
 * Forwards a click on one ChangeServerActivity view to onViewClicked, holding the binding and
 * activity it was constructed with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ChangeServerActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChangeServerActivity_ViewBinding;

/**
 * Forwards an accepted click to ChangeServerActivity.onViewClicked; DebouncingOnClickListener drops rapid repeats.
 */
public class ChangeServerDevClickListener extends DebouncingOnClickListener {
    public final ChangeServerActivity_ViewBinding binding;
    public final ChangeServerActivity activity;

    public ChangeServerDevClickListener(ChangeServerActivity_ViewBinding binding, ChangeServerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the base class accepts; its static flag drops clicks on any
        // debounced view until a re-enable task posted on the view runs.
        this.activity.onViewClicked(view);
    }
}
