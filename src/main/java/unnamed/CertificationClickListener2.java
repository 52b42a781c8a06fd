/*
 * Forwards clicks from the CertificationActivity view binding to the activity's onClick.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity_ViewBinding;

public class CertificationClickListener2 extends DebouncingOnClickListener {
    public final CertificationActivity_ViewBinding binding;
    public final CertificationActivity activity;

    public CertificationClickListener2(CertificationActivity_ViewBinding binding, CertificationActivity certificationActivity) {
        this.binding = binding;
        activity = certificationActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Passes the clicked view through unchanged so the activity can tell which bound view
        // fired.
        activity.onClick(view);
    }
}
