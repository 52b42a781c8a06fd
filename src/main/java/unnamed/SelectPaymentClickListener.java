/*
 * Routes clicks on views bound for the payment-selection activity to the activity's onClick,
 * passing the clicked view. The debouncing superclass decides which clicks reach doClick; the
 * binding is only stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity_ViewBinding;

public class SelectPaymentClickListener extends DebouncingOnClickListener {
    public final SelectPaymentActivity_ViewBinding binding;
    public final SelectPaymentActivity activity;

    public SelectPaymentClickListener(SelectPaymentActivity_ViewBinding selectPaymentActivity_ViewBinding, SelectPaymentActivity selectPaymentActivity) {
        this.binding = selectPaymentActivity_ViewBinding;
        this.activity = selectPaymentActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
