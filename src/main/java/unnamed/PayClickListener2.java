/*
 * Forwards clicks from the PayActivity view binding to the activity's onClick.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity_ViewBinding;

public class PayClickListener2 extends DebouncingOnClickListener {
    public final PayActivity_ViewBinding binding;
    public final PayActivity activity;

    public PayClickListener2(PayActivity_ViewBinding binding, PayActivity payActivity) {
        this.binding = binding;
        activity = payActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Passes the clicked view through so the activity can tell which bound view fired.
        activity.onClick(view);
    }
}
