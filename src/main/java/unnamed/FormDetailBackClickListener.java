/*
 * Debounced click listener for FormDetailActivity. Clicks that DebouncingOnClickListener lets
 * through reach doClick, which passes the clicked view to the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity_ViewBinding;

public class FormDetailBackClickListener extends DebouncingOnClickListener {
    public final FormDetailActivity_ViewBinding binding;
    public final FormDetailActivity activity;

    /**
     * Stores both references without checks. A null activity fails only on an accepted click.
     */
    public FormDetailBackClickListener(FormDetailActivity_ViewBinding binding, FormDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
