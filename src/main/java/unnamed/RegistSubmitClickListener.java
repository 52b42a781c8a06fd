/*
 * A listener for a RegistActivity view. It keeps the binding and the activity, and forwards clicks
 * that the debouncing base class accepts to the activity's shared onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity_ViewBinding;

/**
 * Forwards an accepted click to RegistActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class RegistSubmitClickListener extends DebouncingOnClickListener {
    public final RegistActivity_ViewBinding binding;
    public final RegistActivity activity;

    public RegistSubmitClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the clicked view is handed on, so RegistActivity.onClick must work out from it
        // which control fired.
        this.activity.onClick(view);
    }
}
