/*
 * Forwards each click accepted by DebouncingOnClickListener to WaitSyDetailActivity.onClick.
 * Repeats that arrive too quickly are dropped before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyDetailActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class WaitSyDetailClickListener extends DebouncingOnClickListener {
    public final WaitSyDetailActivity_ViewBinding binding;
    public final WaitSyDetailActivity activity;

    public WaitSyDetailClickListener(WaitSyDetailActivity_ViewBinding binding, WaitSyDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed through unchanged for the activity to tell the buttons apart.
        activity.onClick(view);
    }
}
