/*
 * Forwards debounced clicks on a ReceiptActivity view to the activity's onClick. Repeat clicks
 * that the base class rejects never call doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity_ViewBinding;

public class ReceiptBackClickListener extends DebouncingOnClickListener {
    public final ReceiptActivity_ViewBinding binding;
    public final ReceiptActivity activity;

    public ReceiptBackClickListener(ReceiptActivity_ViewBinding binding, ReceiptActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onClick may serve other controls, so the view passed on here is what
        // distinguishes this one.
        activity.onClick(view);
    }
}
