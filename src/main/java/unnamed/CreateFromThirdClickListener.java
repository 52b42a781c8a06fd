/*
 * Delivers clicks accepted by the debounce base class to CreateFromActivity.onClick, with the view
 * unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity_ViewBinding;

public class CreateFromThirdClickListener extends DebouncingOnClickListener {
    public final CreateFromActivity_ViewBinding binding;
    public final CreateFromActivity activity;

    public CreateFromThirdClickListener(CreateFromActivity_ViewBinding binding, CreateFromActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This is the same target as the other CreateFrom listeners, so the behaviour for this
        // view lives in the activity's onClick.
        activity.onClick(view);
    }
}
