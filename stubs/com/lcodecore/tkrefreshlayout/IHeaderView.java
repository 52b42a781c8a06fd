// Stand-in for the tk refresh library's header view type (com.lcodecore.tkrefreshlayout): what a
// TwinklingRefreshLayout header shows while pulled, while refreshing and when done.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction = pulled height / header height. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** The refresh has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** The refresh is over; call the listener when the header's own end animation is done. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
