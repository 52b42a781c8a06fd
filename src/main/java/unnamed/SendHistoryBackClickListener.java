/*
 * Forwards a debounced click to SendHistoryActivity.onClick. The DebouncingOnClickListener base
 * filters repeated clicks, and the clicked view is handed over unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class SendHistoryBackClickListener extends DebouncingOnClickListener {
    public final SendHistoryActivity_ViewBinding binding;
    public final SendHistoryActivity activity;

    public SendHistoryBackClickListener(SendHistoryActivity_ViewBinding binding, SendHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick decides what the clicked view does.
        activity.onClick(view);
    }
}
