/*
 * Touch decorator for TwinklingRefreshLayout that forwards each gesture callback to its delegate,
 * when one is set, and tracks flings. On touch up it records whether the scroll target is at its
 * top or bottom. On a fling it drops flings that press past an edge already reached, and for fast
 * ones stores the velocity and messages the fling handler. The static accessors let that handler
 * read and change flingCount and velocity.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FlingTouchView extends TouchDecorator {
    /**
     * Set to 60 when a fling is too slow to start.
     */
    public int flingCount = 0;
    public float velocity;
    public boolean atBottom = false;
    public boolean atTop = false;
    public boolean flinging = false;
    public Handler flingHandler = new FlingHandler(this);

    public FlingTouchView(TwinklingRefreshLayout.a refreshContext, TouchProcessor processor) {
        super(refreshContext, processor);
    }

    // Static accessors used by the fling handler
    public static int getFlingCount(FlingTouchView view) {
        return view.flingCount;
    }

    public static int getAndIncrementFlingCount(FlingTouchView view) {
        return view.flingCount++;
    }

    public static float getVelocity(FlingTouchView view) {
        return view.velocity;
    }

    public static Handler getFlingHandler(FlingTouchView view) {
        return view.flingHandler;
    }

    public static int setFlingCount(FlingTouchView view, int flingCount) {
        view.flingCount = flingCount;
        return flingCount;
    }

    public static float setVelocity(FlingTouchView view, float velocity) {
        view.velocity = velocity;
        return velocity;
    }

    @Override // unnamed.TouchDecorator
    public boolean onTouchDown(MotionEvent motionEvent) {
        if (this.delegate != null) {
            return this.delegate.onTouchDown(motionEvent);
        }
        return false;
    }

    @Override // unnamed.TouchDecorator
    public boolean onTouchMove(MotionEvent motionEvent) {
        if (this.delegate != null) {
            return this.delegate.onTouchMove(motionEvent);
        }
        return false;
    }

    @Override // unnamed.TouchDecorator
    public void onTouchUp(MotionEvent motionEvent) {
        if (this.delegate != null) {
            this.delegate.onTouchUp(motionEvent);
        }
        // onFlingVelocity checks these flags, so they hold the state from the latest touch up.
        this.atBottom = ScrollingUtil.isScrolledToBottom(this.refreshContext.t(), this.refreshContext.u());
        this.atTop = ScrollingUtil.isScrolledToTop(this.refreshContext.t(), this.refreshContext.u());
    }

    @Override // unnamed.TouchDecorator
    public void onFlingScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2, float f3, float f4) {
        if (this.delegate != null) {
            this.delegate.onFlingScroll(motionEvent, motionEvent2, f, f2, f3, f4);
        }
    }

    @Override // unnamed.TouchDecorator
    public void onFlingVelocity(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (this.delegate != null) {
            this.delegate.onFlingVelocity(motionEvent, motionEvent2, f, f2);
        }
        if (!this.refreshContext.f()) {
            return;
        }
        // dy is the vertical travel from the first event to the second. Below -u() while at the
        // bottom, or above u() while at the top, the method returns without sending a fling
        // message.
        int dy = (int) (motionEvent2.getY() - motionEvent.getY());
        if (dy < -this.refreshContext.u() && this.atBottom) {
            return;
        }
        if (dy > this.refreshContext.u() && this.atTop) {
            return;
        }
        this.velocity = f2;
        // Speeds of at least 3000 either way post message 0 and mark a fling. For example, -4500
        // starts one, while 1200 clears the velocity and sets flingCount to 60.
        if (Math.abs(this.velocity) >= 3000.0f) {
            this.flingHandler.sendEmptyMessage(0);
            this.flinging = true;
            return;
        }
        this.velocity = 0.0f;
        this.flingCount = 60;
    }

    @Override // unnamed.TouchDecorator
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return this.delegate != null && this.delegate.dispatchTouchEvent(motionEvent);
    }

    @Override // unnamed.TouchDecorator
    public void onTouchEnd(MotionEvent motionEvent, boolean z) {
        if (this.delegate != null) {
            // The delegate gets a true end flag only if a fling started during this gesture.
            // flinging is then cleared for the next gesture.
            this.delegate.onTouchEnd(motionEvent, this.flinging && z);
        }
        this.flinging = false;
    }
}
