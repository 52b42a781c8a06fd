/*
 * Forwards clicks on PayDetailActivity views to that activity's onClick. ButterKnife's
 * DebouncingOnClickListener calls doClick only for the first of several rapid clicks, until it
 * re-enables itself on the main thread.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity_ViewBinding;

/**
 * Routes debounced clicks to PayDetailActivity.onClick.
 */
public class PayDetailSecondClickListener extends DebouncingOnClickListener {
    public final PayDetailActivity_ViewBinding binding;
    public final PayDetailActivity activity;

    public PayDetailSecondClickListener(PayDetailActivity_ViewBinding binding, PayDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so that the activity's single onClick can tell its buttons
        // apart.
        activity.onClick(view);
    }
}
