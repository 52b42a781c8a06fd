/*
 * Forwards a click to NationalityActivity.onClick, which takes no arguments, so the clicked view
 * is not passed on; Butter Knife's debouncing drops repeat clicks that arrive before the main
 * thread re-enables it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.NationalityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NationalityActivity_ViewBinding;

public class NationalityClickListener extends DebouncingOnClickListener {
    public final NationalityActivity_ViewBinding binding;
    public final NationalityActivity activity;
    public NationalityClickListener(NationalityActivity_ViewBinding binding, NationalityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
