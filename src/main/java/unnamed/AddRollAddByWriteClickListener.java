/*
 * One of several debounced listeners on AddRollActivity that all end in onViewClicked. Telling
 * this add-by-write view apart from the back, from, to and submit views is left to that method, by
 * the view it receives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onViewClicked.
 */
public class AddRollAddByWriteClickListener extends DebouncingOnClickListener {
    public final AddRollActivity_ViewBinding binding;
    public final AddRollActivity activity;

    public AddRollAddByWriteClickListener(AddRollActivity_ViewBinding binding, AddRollActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
