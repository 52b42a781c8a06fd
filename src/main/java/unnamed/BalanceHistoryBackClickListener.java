/*
 * Listener for the balance history screen: the constructor stores the view binding and the screen,
 * and every click that the DebouncingOnClickListener base accepts reaches doClick and then the
 * screen's single onClick with the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class BalanceHistoryBackClickListener extends DebouncingOnClickListener {
    public final BalanceHistoryActivity_ViewBinding binding;
    public final BalanceHistoryActivity activity;

    public BalanceHistoryBackClickListener(BalanceHistoryActivity_ViewBinding binding, BalanceHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
