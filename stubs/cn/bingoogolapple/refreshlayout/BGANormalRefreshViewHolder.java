// Stand-in for the BGA refresh library's plain refresh view holder (cn.bingoogolapple.refreshlayout):
// makes the header shown while refreshing and, when load-more is enabled, the footer shown while
// loading more (a small progress wheel each).
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class BGANormalRefreshViewHolder {
    protected final Context mContext;
    protected final boolean mIsLoadingMoreEnabled;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    View makeIndicator() {
        FrameLayout frame = new FrameLayout(mContext);
        ProgressBar bar = new ProgressBar(mContext);
        int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
        frame.addView(bar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        int pad = size / 4;
        frame.setPadding(0, pad, 0, pad);
        return frame;
    }
}
