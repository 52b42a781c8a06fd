/*
 * Passes each click on PassportScanActivity's close control that the debouncing base accepts to
 * the activity's shared onClick, with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PassportScanActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PassportScanActivity_ViewBinding;

/**
 * Forwards an accepted click to PassportScanActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class ScanCloseClickListener extends DebouncingOnClickListener {
    public final PassportScanActivity_ViewBinding binding;
    public final PassportScanActivity activity;

    public ScanCloseClickListener(PassportScanActivity_ViewBinding binding, PassportScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as it is, so the activity branches on it to tell the close control
        // from the scan controls.
        this.activity.onClick(view);
    }
}
