/*
 * Forwards a click to ExSucActivity.onClick with the clicked view; Butter Knife's
 * DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ExSucActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExSucActivity_ViewBinding;

public class ExSucClickListener extends DebouncingOnClickListener {
    public final ExSucActivity_ViewBinding binding;
    public final ExSucActivity activity;
    public ExSucClickListener(ExSucActivity_ViewBinding binding, ExSucActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
