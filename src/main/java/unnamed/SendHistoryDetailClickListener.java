/*
 * Sends the clicks that pass ButterKnife's DebouncingOnClickListener on to
 * SendHistoryDetailActivity.onClick with the view that was clicked. The view binding is kept but
 * not used when handling a click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryDetailActivity_ViewBinding;

public class SendHistoryDetailClickListener extends DebouncingOnClickListener {
    public final SendHistoryDetailActivity_ViewBinding binding;
    public final SendHistoryDetailActivity activity;

    public SendHistoryDetailClickListener(SendHistoryDetailActivity_ViewBinding bind, SendHistoryDetailActivity target) {
        binding = bind;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick decides what each view does, and this listener adds no branching
        // of its own.
        activity.onClick(view);
    }
}
