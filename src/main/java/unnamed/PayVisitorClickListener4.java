/*
 * Butter Knife listener that passes each debounced click, with its view, to
 * PayVisitorActivity.onClick. The activity handles the click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity_ViewBinding;

public class PayVisitorClickListener4 extends DebouncingOnClickListener {
    public final PayVisitorActivity activity;
    public final PayVisitorActivity_ViewBinding binding;

    public PayVisitorClickListener4(PayVisitorActivity_ViewBinding payVisitorActivity_ViewBinding, PayVisitorActivity payVisitorActivity) {
        this.binding = payVisitorActivity_ViewBinding;
        this.activity = payVisitorActivity;
    }

    /**
     * Only clicks that DebouncingOnClickListener lets through reach this method; close repeats are
     * dropped.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
