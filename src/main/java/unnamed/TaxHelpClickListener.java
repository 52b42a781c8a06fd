/*
 * Click listener that passes each click that gets through to TaxHelpActivity.onClick with the
 * clicked view. DebouncingOnClickListener drops clicks that come in quick succession before
 * doClick runs. The view binding is stored with the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.TaxHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxHelpActivity_ViewBinding;

public class TaxHelpClickListener extends DebouncingOnClickListener {
    public final TaxHelpActivity_ViewBinding binding;
    public final TaxHelpActivity activity;

    public TaxHelpClickListener(TaxHelpActivity_ViewBinding binding, TaxHelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
