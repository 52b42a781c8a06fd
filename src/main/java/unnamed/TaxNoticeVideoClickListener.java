/*
 * Connects one TaxNoticeActivity view to the activity's onClick handler, with ButterKnife
 * debouncing in front of it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.TaxNoticeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxNoticeActivity_ViewBinding;

public class TaxNoticeVideoClickListener extends DebouncingOnClickListener {
    public final TaxNoticeActivity_ViewBinding binding;
    public final TaxNoticeActivity activity;

    public TaxNoticeVideoClickListener(TaxNoticeActivity_ViewBinding binding, TaxNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs synchronously inside the base onClick, right after the base class has posted its
        // re-enable step.
        activity.onClick(view);
    }
}
