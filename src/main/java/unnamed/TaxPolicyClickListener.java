/*
 * Passes clicks on views bound for the tax-policy activity to its onClick, passing the clicked
 * view. ButterKnife's debouncing base class invokes doClick, and the stored binding is not
 * consulted here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.TaxPolicyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxPolicyActivity_ViewBinding;

public class TaxPolicyClickListener extends DebouncingOnClickListener {
    public final TaxPolicyActivity_ViewBinding binding;
    public final TaxPolicyActivity activity;

    public TaxPolicyClickListener(TaxPolicyActivity_ViewBinding taxPolicyActivity_ViewBinding, TaxPolicyActivity taxPolicyActivity) {
        this.binding = taxPolicyActivity_ViewBinding;
        this.activity = taxPolicyActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
