/*
 * Passes a click on a ChooseNameListActivity view to the activity's onClick, the same handler the
 * next listener uses.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class ChooseNameListSubmitClickListener extends DebouncingOnClickListener {
    public final ChooseNameListActivity_ViewBinding binding;
    public final ChooseNameListActivity activity;

    public ChooseNameListSubmitClickListener(ChooseNameListActivity_ViewBinding binding, ChooseNameListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only if the base class accepts the click; its enabled flag is static, so it blocks
        // clicks on all debounced views until its posted re-enable task runs.
        activity.onClick(view);
    }
}
