/*
 * Listener for the balance history detail screen: the constructor stores the view binding and the
 * screen, and each click the DebouncingOnClickListener base lets through reaches doClick, which
 * calls the screen's onClick with that same view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryDetailActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class BalanceHistoryDetailBackClickListener extends DebouncingOnClickListener {
    public final BalanceHistoryDetailActivity_ViewBinding binding;
    public final BalanceHistoryDetailActivity activity;

    public BalanceHistoryDetailBackClickListener(BalanceHistoryDetailActivity_ViewBinding binding, BalanceHistoryDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
