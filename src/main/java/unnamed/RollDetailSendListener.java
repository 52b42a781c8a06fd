/*
 * Passes each click on RollDetailActivity's send control that the debouncing base accepts to the
 * activity's shared onClick, with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RollDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RollDetailActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class RollDetailSendListener extends DebouncingOnClickListener {
    public final RollDetailActivity_ViewBinding binding;
    public final RollDetailActivity activity;

    public RollDetailSendListener(RollDetailActivity_ViewBinding binding, RollDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged; the activity branches on it to choose the action.
        activity.onClick(view);
    }
}
