/*
 * Pairs the ReferenceUserActivity binding with its activity and sends every click that gets past
 * the debounce to the activity's onClick, along with the view that was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity_ViewBinding;

/**
 * Forwards an accepted click to ReferenceUserActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class SubmitClickListener extends DebouncingOnClickListener {
    public final ReferenceUserActivity_ViewBinding binding;
    public final ReferenceUserActivity activity;

    public SubmitClickListener(ReferenceUserActivity_ViewBinding binding, ReferenceUserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No filtering by view happens here; onClick sees each accepted click.
        this.activity.onClick(view);
    }
}
