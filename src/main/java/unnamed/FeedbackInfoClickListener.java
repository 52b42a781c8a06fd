/*
 * Holds the binding and the activity. The view passed to doClick reaches
 * FeedbackAndHelpActivity.onClick unchanged, and that method must work out from the view alone
 * which tapped item it is handling.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity_ViewBinding;

/**
 * Forwards an accepted click to FeedbackAndHelpActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class FeedbackInfoClickListener extends DebouncingOnClickListener {
    public final FeedbackAndHelpActivity_ViewBinding binding;
    public final FeedbackAndHelpActivity activity;

    public FeedbackInfoClickListener(FeedbackAndHelpActivity_ViewBinding binding, FeedbackAndHelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
