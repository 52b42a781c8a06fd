/*
 * Held with the ExSucActivity binding and activity; each accepted click reaches
 * ExSucActivity.onClick with the pressed view, which leaves to the activity what the click does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ExSucActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExSucActivity_ViewBinding;

/**
 * Routes debounced clicks to ExSucActivity.onClick.
 */
public class SucBackClickListener extends DebouncingOnClickListener {
    public final ExSucActivity_ViewBinding binding;
    public final ExSucActivity activity;

    public SucBackClickListener(ExSucActivity_ViewBinding binding, ExSucActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
