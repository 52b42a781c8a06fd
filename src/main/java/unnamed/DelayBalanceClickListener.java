/*
 * Connects a view on the pay-visitor screen to PayVisitorActivity's shared click handler. The
 * butterknife base class filters out rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity_ViewBinding;

/**
 * Routes debounced clicks to PayVisitorActivity.onClick.
 */
public class DelayBalanceClickListener extends DebouncingOnClickListener {
    public final PayVisitorActivity_ViewBinding binding;
    public final PayVisitorActivity activity;

    public DelayBalanceClickListener(PayVisitorActivity_ViewBinding binding, PayVisitorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged, so PayVisitorActivity.onClick decides what
        // happens for this view.
        activity.onClick(view);
    }
}
