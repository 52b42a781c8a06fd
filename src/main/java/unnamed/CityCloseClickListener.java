/*
 * Sends a debounced click on a CityActivity view to the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity_ViewBinding;

public class CityCloseClickListener extends DebouncingOnClickListener {
    public final CityActivity_ViewBinding binding;
    public final CityActivity activity;

    public CityCloseClickListener(CityActivity_ViewBinding binding, CityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged; the base listener calls this only while its static
        // enabled flag is set, which any debounced click clears until the posted re-enable runs.
        activity.onClick(view);
    }
}
