/*
 * Acts as the header view for the twinkling refresh layout and shows a single centred text that
 * follows the pull. The layout reports the pull fraction, release, refresh start and end through
 * the IHeaderView callbacks, and each callback swaps the text resource. No animation runs here.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * The pull-to-refresh header of the app's lists: "pull to refresh", "release to refresh",
 * "refreshing".
 */
public class RefreshView extends FrameLayout implements IHeaderView {
    /**
     * The only child. It fills the header in both directions so its centred text stays in the
     * middle at any header height.
     */
    private final TextView textView;

    public RefreshView(Context context) {
        // Delegates with null attrs so both constructors build the same text view.
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.refresh_pull_down);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public View getView() {
        // Returns the frame itself, which already holds the text, as the view the refresh layout
        // adds.
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction of 1 or more means the pull has reached the header height, so the text asks
        // the user to let go. For example, 0.6 keeps "pull down" and 1.2 shows "release".
        textView.setText(fraction < 1f ? R.string.refresh_pull_down : R.string.refresh_release);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Releasing from past the threshold leaves the "release" text until startAnim replaces it.
        // Only a short pull switches it back.
        if (fraction < 1f) {
            textView.setText(R.string.refresh_pull_down);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        textView.setText(R.string.refresh_refreshing);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Finishes at once by calling the listener directly, since there is no closing animation
        // to wait for.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        // Restores the initial text so the next pull starts from the same state.
        textView.setText(R.string.refresh_pull_down);
    }
}
