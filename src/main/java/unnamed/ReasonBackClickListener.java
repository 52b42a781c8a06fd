/*
 * Sends clicks on a ReasonActivity view to the activity's shared onClick. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity_ViewBinding;

public class ReasonBackClickListener extends DebouncingOnClickListener {
    public final ReasonActivity_ViewBinding binding;
    public final ReasonActivity activity;

    public ReasonBackClickListener(ReasonActivity_ViewBinding binding, ReasonActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity gets only the view, so its onClick must tell this control apart by the view
        // itself.
        activity.onClick(view);
    }
}
