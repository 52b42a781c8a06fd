/*
 * Routes a debounced click to the pay activity's onClick with the clicked view. The binding is
 * held alongside the activity, and both are final references fixed at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity_ViewBinding;

public class PayClickListener extends DebouncingOnClickListener {
    public final PayActivity_ViewBinding binding;

    public final PayActivity activity;

    public PayClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
