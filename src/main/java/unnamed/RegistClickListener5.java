/*
 * Forwards a click to RegistActivity.onClick with the clicked view; Butter Knife's
 * DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity_ViewBinding;

public class RegistClickListener5 extends DebouncingOnClickListener {
    public final RegistActivity_ViewBinding binding;
    public final RegistActivity activity;

    public RegistClickListener5(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
