/*
 * Gives AddRollByWriteActivity a debounced listener. Unlike the AddRollActivity listeners, which
 * call onViewClicked, this screen's handler is named onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollByWriteActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AddRollByWriteActivity_ViewBinding;

/**
 * Debounced click on back; passes the view to activity.onClick.
 */
public class AddRollByWriteBackClickListener extends DebouncingOnClickListener {
    public final AddRollByWriteActivity_ViewBinding binding;
    public final AddRollByWriteActivity activity;

    public AddRollByWriteBackClickListener(AddRollByWriteActivity_ViewBinding binding, AddRollByWriteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Renaming the activity's handler means changing this call too.
        activity.onClick(view);
    }
}
