/*
 * Binds a click handler that hands the clicked view to the feedback-and-help activity's onClick.
 * ButterKnife's DebouncingOnClickListener calls doClick only for clicks it does not debounce. The
 * binding object is stored alongside the activity, but only the activity is used here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity_ViewBinding;

public class FeedbackClickListener extends DebouncingOnClickListener {
    public final FeedbackAndHelpActivity_ViewBinding binding;
    public final FeedbackAndHelpActivity activity;

    public FeedbackClickListener(FeedbackAndHelpActivity_ViewBinding feedbackAndHelpActivity_ViewBinding, FeedbackAndHelpActivity feedbackAndHelpActivity) {
        this.binding = feedbackAndHelpActivity_ViewBinding;
        this.activity = feedbackAndHelpActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Passes the view itself, so the activity can tell which bound view was tapped.
        this.activity.onClick(view);
    }
}
