/*
 * Butter Knife listener for PayActivity. Repeated clicks inside the debounce window are ignored,
 * and the others are handed to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity_ViewBinding;

/**
 * Routes debounced clicks to PayActivity.onClick.
 */
public class PayBackClickListener extends DebouncingOnClickListener {
    public final PayActivity_ViewBinding binding;
    public final PayActivity activity;

    public PayBackClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes on unchanged, so onClick knows which control fired.
        activity.onClick(view);
    }
}
