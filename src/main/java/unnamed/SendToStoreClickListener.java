/*
 * ButterKnife debounced click listener that hands each accepted click on the send-to-store screen
 * to SendToStoreActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity_ViewBinding;

public class SendToStoreClickListener extends DebouncingOnClickListener {
    public final SendToStoreActivity_ViewBinding binding;
    public final SendToStoreActivity activity;

    public SendToStoreClickListener(SendToStoreActivity_ViewBinding binding,
                                    SendToStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the DebouncingOnClickListener base, which filters out rapid repeat clicks first.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
