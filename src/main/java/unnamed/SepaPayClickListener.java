/*
 * Forwards a debounced click to SelectPaymentActivity.onClick. The DebouncingOnClickListener base
 * filters repeated clicks, and the clicked view is handed over as it is.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity_ViewBinding;

/**
 * Routes debounced clicks to SelectPaymentActivity.onClick.
 */
public class SepaPayClickListener extends DebouncingOnClickListener {
    public final SelectPaymentActivity_ViewBinding binding;
    public final SelectPaymentActivity activity;

    public SepaPayClickListener(SelectPaymentActivity_ViewBinding binding, SelectPaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick decides what the clicked view does.
        activity.onClick(view);
    }
}
