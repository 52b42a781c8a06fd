/*
 * Relays a click on a CertificationReActivity view to the activity's onClick, which also receives
 * the scan listener's clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationReActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationReActivity_ViewBinding;

/**
 * Forwards an accepted click to CertificationReActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class CertificationReBackClickListener extends DebouncingOnClickListener {
    public final CertificationReActivity_ViewBinding binding;
    public final CertificationReActivity activity;

    public CertificationReBackClickListener(CertificationReActivity_ViewBinding binding, CertificationReActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The unchanged view is what lets that shared onClick tell the back control from the scan
        // control; the base class calls this only for clicks it does not debounce away.
        this.activity.onClick(view);
    }
}
