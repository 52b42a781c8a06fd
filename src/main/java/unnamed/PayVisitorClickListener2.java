/*
 * Debounced click listener that hands accepted clicks on views bound for PayVisitorActivity to the
 * activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity_ViewBinding;

public class PayVisitorClickListener2 extends DebouncingOnClickListener {

    public final PayVisitorActivity_ViewBinding binding;
    public final PayVisitorActivity activity;

    public PayVisitorClickListener2(PayVisitorActivity_ViewBinding binding, PayVisitorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks it lets through, and the clicked view is passed on
     * unchanged.
     */
    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
