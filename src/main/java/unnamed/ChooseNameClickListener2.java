/*
 * Debounced click listener that hands accepted clicks on views bound for ChooseNameListActivity to
 * the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity_ViewBinding;

public class ChooseNameClickListener2 extends DebouncingOnClickListener {

    public final ChooseNameListActivity_ViewBinding binding;
    public final ChooseNameListActivity activity;

    public ChooseNameClickListener2(ChooseNameListActivity_ViewBinding binding, ChooseNameListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butter Knife's base onClick calls this only for clicks it does not debounce, and it passes
     * the clicked view through unchanged.
     */
    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
