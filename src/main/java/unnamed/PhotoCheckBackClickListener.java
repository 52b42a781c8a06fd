/*
 * Debounced click handler for PhotoCheckActivity. Each accepted click calls the activity's
 * no-argument onClick, so every view bound to this listener triggers the same action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity_ViewBinding;

public class PhotoCheckBackClickListener extends DebouncingOnClickListener {
    public final PhotoCheckActivity_ViewBinding binding;
    public final PhotoCheckActivity activity;

    public PhotoCheckBackClickListener(PhotoCheckActivity_ViewBinding binding, PhotoCheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped here; the activity cannot tell which view was pressed.
        activity.onClick();
    }
}
