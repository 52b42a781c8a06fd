/*
 * Snaps a RecyclerView so an item lines up after scrolling or flinging. setRecyclerView installs
 * this object as the view's fling listener, adds scrollListener and snaps once. onFling checks
 * whether a fling is fast enough and then starts a smooth scroll to the position chosen by
 * findTargetPosition. Subclasses supply the smooth scroller, the view to snap to and the remaining
 * distance, which snapToTargetView scrolls by.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSnapHelper extends RecyclerView.OnFlingListener {

    /**
     * Recreated from the attached view's context with a decelerating curve each time a
     * RecyclerView is attached.
     */
    public Scroller scroller;
    public RecyclerView recyclerView;

    /**
     * Kept as one instance so the same listener object can be removed in releaseRecyclerView.
     */
    public final RecyclerView.OnScrollListener scrollListener = new SnapScrollListener(this);

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager or adapter there is nothing to snap to, so returning false
        // leaves the fling to RecyclerView.
        if (layoutManager == null) {
            return false;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }

        // A fling counts if either axis beats the minimum. For example, with a minimum of 50,
        // velocities (10, -80) qualify because 80 > 50. The result of snapFromFling tells
        // RecyclerView whether the fling was consumed.
        final int minFlingVelocity = recyclerView.getMinFlingVelocity();
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
                && snapFromFling(layoutManager, velocityX, velocityY);
    }

    public final void setupRecyclerView() throws IllegalStateException {
        // A RecyclerView holds only one fling listener, so refusing here stops this helper from
        // replacing one that is already installed.
        if (recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(this);
    }

    public void snapToTargetView() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        // A distance of (0, 0) means the item is already aligned, so no scroll is started.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    public final boolean snapFromFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The smooth scroller needs the layout manager to report scroll direction; other managers
        // leave the fling unhandled.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }

        RecyclerView.SmoothScroller smoothScroller = createScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }

        int targetPos = findTargetPosition(layoutManager, velocityX, velocityY);
        // NO_POSITION from the subclass means there is no target, so the default fling proceeds.
        if (targetPos == RecyclerView.NO_POSITION) {
            return false;
        }

        smoothScroller.setTargetPosition(targetPos);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    public void setRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Re-setting the same view returns early; otherwise setupRecyclerView would find this
        // helper already installed and throw.
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            // The previous view's listeners are removed before switching, so it no longer snaps.
            releaseRecyclerView();
        }
        this.recyclerView = recyclerView;
        // Passing null only detaches the helper.
        if (this.recyclerView != null) {
            setupRecyclerView();
            scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            // Snapping right away makes a freshly attached list start aligned.
            snapToTargetView();
        }
    }

    public final void releaseRecyclerView() {
        this.recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView.setOnFlingListener(null);
    }

    /**
     * Hook that by default delegates to createSmoothScroller; a null result makes snapFromFling
     * decline the fling.
     */
    public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        return createSmoothScroller(layoutManager);
    }

    @Deprecated
    public abstract SnapSmoothScroller createSmoothScroller(RecyclerView.LayoutManager layoutManager);

    /**
     * Returns the x distance at index 0 and the y distance at index 1, in pixels, as passed to
     * smoothScrollBy.
     */
    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    /**
     * Returns the child to align, or null when there is none, in which case snapToTargetView does
     * nothing.
     */
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /**
     * Returns the adapter position to scroll to for these velocities, or NO_POSITION to decline.
     */
    public abstract int findTargetPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

}
