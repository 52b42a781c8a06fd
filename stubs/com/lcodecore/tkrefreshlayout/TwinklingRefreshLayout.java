// Stand-in for the tk refresh library's layout (com.lcodecore.tkrefreshlayout): wraps one content
// view; pulling down while the content is at its top refreshes, scrolling a RecyclerView content to
// its end loads more; the listener is told and the header/footer show until finishRefreshing /
// finishLoadmore. The app's code also calls these two by the short names d() and c().
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class TwinklingRefreshLayout extends LinearLayout {
    /**
     * No default header or footer here: with none set, nothing shows, whereas the library supplies
     * its own views.
     */
    private IHeaderView mHeader;
    private IBottomView mBottom;
    private View mContent;
    private RefreshListenerAdapter mListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private final int mTouchSlop;
    private final float mHeadHeight;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setHeaderView(IHeaderView header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        if (header != null) {
            header.getView().setVisibility(GONE);
            addView(header.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setBottomView(IBottomView bottom) {
        if (mBottom != null) {
            removeView(mBottom.getView());
        }
        mBottom = bottom;
        if (bottom != null) {
            bottom.getView().setVisibility(GONE);
            addView(bottom.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    /** Shows the header and tells the listener onRefresh. */
    public void startRefresh() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        if (mHeader != null) {
            mHeader.getView().setVisibility(VISIBLE);
            mHeader.startAnim(mHeadHeight, mHeadHeight);
        }
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /** Shows the footer and tells the listener onLoadMore. */
    public void startLoadMore() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        if (mBottom != null) {
            mBottom.getView().setVisibility(VISIBLE);
            mBottom.startAnim(mHeadHeight, mHeadHeight);
        }
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeader != null) {
            final IHeaderView header = mHeader;
            // In this stub the header is hidden at once instead of when its end animation calls
            // back; the library waits for onAnimEnd before it closes the header.
            header.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                }
            });
            header.reset();
            header.getView().setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        if (mBottom != null) {
            mBottom.onFinish();
            mBottom.reset();
            mBottom.getView().setVisibility(GONE);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        boolean decoration = (mHeader != null && child == mHeader.getView()) || (mBottom != null && child == mBottom.getView());
        if (mContent == null && !decoration) {
            mContent = child;
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Loading more starts as soon as a RecyclerView content is scrolled to its
                        // end, with no pull-up; in the library, loading more comes from pulling up
                        // unless auto-load is turned on.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    private boolean contentAtTop() {
        return mContent == null || !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoadingMore) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return ev.getY() - mDownY > mTouchSlop && contentAtTop();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoadingMore) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mHeader != null && dy > 0) {
                    mHeader.getView().setVisibility(VISIBLE);
                    mHeader.onPullingDown(dy / mHeadHeight, mHeadHeight, mHeadHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy > mTouchSlop && contentAtTop()) {
                    startRefresh();
                } else if (mHeader != null) {
                    mHeader.onPullReleasing(0, mHeadHeight, mHeadHeight);
                    mHeader.getView().setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
