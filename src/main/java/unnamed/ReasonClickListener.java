/*
 * Passes clicks to the reason activity's onClick after the debouncing base class has checked and
 * cleared its shared flag, which a runnable posted to the clicked view sets again.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity_ViewBinding;

public class ReasonClickListener extends DebouncingOnClickListener {
    public final ReasonActivity_ViewBinding binding;
    public final ReasonActivity activity;

    public ReasonClickListener(ReasonActivity_ViewBinding binding, ReasonActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
