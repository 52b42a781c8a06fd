/*
 * Debounced tap handler for TransactionActivity: the base class decides whether a tap counts, and
 * this subclass only forwards counted taps with their view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity_ViewBinding;

/**
 * Routes debounced clicks to TransactionActivity.onClick.
 */
public class TransactionClickListener extends DebouncingOnClickListener {
    public final TransactionActivity_ViewBinding binding;
    public final TransactionActivity activity;

    public TransactionClickListener(TransactionActivity_ViewBinding binding, TransactionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread inside the base onClick, so long work in the activity's handler
        // delays the UI.
        activity.onClick(view);
    }
}
