/*
 * Forwards clicks on views bound for the reset activity to that activity's onClick, passing the
 * clicked view. Debouncing of repeated clicks is left to ButterKnife's DebouncingOnClickListener,
 * which calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity_ViewBinding;

public class ResetClickListener extends DebouncingOnClickListener {
    public final ResetActivity_ViewBinding binding;
    public final ResetActivity activity;

    public ResetClickListener(ResetActivity_ViewBinding resetActivity_ViewBinding, ResetActivity resetActivity) {
        this.binding = resetActivity_ViewBinding;
        this.activity = resetActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
