/*
 * Passes a debounced click on a CertificationActivity view to the activity's onClick, holding the
 * binding and activity from its constructor.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity_ViewBinding;

/**
 * Forwards an accepted click to CertificationActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class CertificationBackClickListener extends DebouncingOnClickListener {
    public final CertificationActivity_ViewBinding binding;
    public final CertificationActivity activity;

    public CertificationBackClickListener(CertificationActivity_ViewBinding binding, CertificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called only after the base listener accepts the click; its static enabled flag blocks
        // clicks on every debounced view until the re-enable task it posts on the view runs.
        this.activity.onClick(view);
    }
}
