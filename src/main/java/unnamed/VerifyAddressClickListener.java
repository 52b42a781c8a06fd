/*
 * Forwards clicks from the VerifyAddressActivity view binding to the activity's onClick.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.VerifyAddressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VerifyAddressActivity_ViewBinding;

public class VerifyAddressClickListener extends DebouncingOnClickListener {
    public final VerifyAddressActivity_ViewBinding binding;
    public final VerifyAddressActivity activity;

    public VerifyAddressClickListener(VerifyAddressActivity_ViewBinding binding, VerifyAddressActivity verifyAddressActivity) {
        this.binding = binding;
        activity = verifyAddressActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Passes the clicked view through unchanged so the activity can tell which bound view
        // fired.
        activity.onClick(view);
    }
}
