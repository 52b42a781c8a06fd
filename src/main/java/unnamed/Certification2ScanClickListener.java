/*
 * Hands a click on one CertificationActivity2 view to the activity's onClick, the same method the
 * confirm and fill listeners call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2_ViewBinding;

/**
 * Forwards an accepted click to CertificationActivity2.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class Certification2ScanClickListener extends DebouncingOnClickListener {
    public final CertificationActivity2_ViewBinding binding;
    public final CertificationActivity2 activity;

    public Certification2ScanClickListener(CertificationActivity2_ViewBinding binding, CertificationActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, since onClick receives clicks from three listeners and
        // has nothing else to tell them apart.
        this.activity.onClick(view);
    }
}
