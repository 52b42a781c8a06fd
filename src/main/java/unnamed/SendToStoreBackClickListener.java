/*
 * Forwards a debounced click to SendToStoreActivity.onClick. The DebouncingOnClickListener base
 * filters repeated clicks, and the clicked view is passed on unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class SendToStoreBackClickListener extends DebouncingOnClickListener {
    public final SendToStoreActivity_ViewBinding binding;
    public final SendToStoreActivity activity;

    public SendToStoreBackClickListener(SendToStoreActivity_ViewBinding binding, SendToStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick decides what the clicked view does.
        activity.onClick(view);
    }
}
