/*
 * Lets ButterKnife's debounced click dispatch reach TxDetailActivity: accepted taps go to the
 * activity's onClick with the view that was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.TxDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TxDetailActivity_ViewBinding;

/**
 * Routes debounced clicks to TxDetailActivity.onClick.
 */
public class TxDetailBackClickListener extends DebouncingOnClickListener {
    public final TxDetailActivity_ViewBinding binding;
    public final TxDetailActivity activity;

    public TxDetailBackClickListener(TxDetailActivity_ViewBinding binding, TxDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The constructor must be given a non-null activity, or this line throws
        // NullPointerException.
        activity.onClick(view);
    }
}
