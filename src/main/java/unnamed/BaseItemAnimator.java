/*
 * Reduces the superclass's per-holder animation callbacks to four abstract hooks that a subclass
 * implements: animateAdd, animateRemove, animateMove and animateChange. The overridden a, b and c
 * methods compare the a and b fields of the before and after info objects. When those differ, the
 * holder goes to animateMove; otherwise it goes to the add or remove hook, and the four-argument a
 * always goes to animateChange. Each dispatch…Finished method runs its on…Finished hook and then
 * calls the inherited c(item), while the …Starting ones only run their hook.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>A base class for custom ItemAnimator implementations. This class provides base
 * implementations of the primitive methods of {@link RecyclerView.f} and reduces them
 * to add, remove, move and change animations.</p>
 */
public abstract class BaseItemAnimator extends RecyclerView.f {

    /**
     * Defaults to true and is read by b(viewHolder); setting it to false makes that method return
     * true for every holder.
     */
    public boolean supportsChangeAnimations = true;

    /**
     * Sets whether this ItemAnimator supports animations of item change events.
     * When it doesn't, an updated ViewHolder can always be reused.
     *
     * @param supportsChangeAnimations true if change animations are supported.
     */
    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }

    @Override
    public boolean b(RecyclerView.v viewHolder) {
        // Returns true whenever change animations are off; otherwise returns true only for a
        // holder that reports itself invalid.
        return !supportsChangeAnimations || viewHolder.isInvalid();
    }

    @Override
    public boolean c(RecyclerView.v viewHolder, RecyclerView.f.c preInfo, RecyclerView.f.c postInfo) {
        // Equal a and b values in both infos mean nothing moved, so the move is reported finished
        // at once and false is returned. For example, (10,20) to (10,20) finishes immediately,
        // while (10,20) to (10,50) goes to animateMove.
        if (preInfo.a == postInfo.a && preInfo.b == postInfo.b) {
            dispatchMoveFinished(viewHolder);
            return false;
        }
        return animateMove(viewHolder,
                preInfo.a, preInfo.b, postInfo.a, postInfo.b);
    }

    /**
     * The on…Finished hook always runs before the inherited c(item); the move, add and change
     * variants below keep the same order.
     */
    public final void dispatchRemoveFinished(RecyclerView.v item) {
        onRemoveFinished(item);
        c(item);
    }

    public final void dispatchRemoveStarting(RecyclerView.v item) {
        onRemoveStarting(item);
    }

    public final void dispatchMoveFinished(RecyclerView.v item) {
        onMoveFinished(item);
        c(item);
    }

    public final void dispatchMoveStarting(RecyclerView.v item) {
        onMoveStarting(item);
    }

    public final void dispatchAddFinished(RecyclerView.v item) {
        onAddFinished(item);
        c(item);
    }

    public final void dispatchAddStarting(RecyclerView.v item) {
        onAddStarting(item);
    }

    @Override
    public boolean a(RecyclerView.v viewHolder,
             RecyclerView.f.c preInfo, RecyclerView.f.c postInfo) {
        // A null preInfo, or equal positions, falls through to animateAdd, and only a known,
        // different earlier position becomes a move. postInfo is read only when preInfo is
        // non-null.
        if (preInfo != null && (preInfo.a != postInfo.a || preInfo.b != postInfo.b)) {
            return animateMove(viewHolder, preInfo.a, preInfo.b,
                    postInfo.a, postInfo.b);
        }
        return animateAdd(viewHolder);
    }

    @Override
    public boolean b(RecyclerView.v viewHolder,
                RecyclerView.f.c preInfo, RecyclerView.f.c postInfo) {
        final int oldLeft;
        final int oldTop;
        oldLeft = preInfo.a;
        oldTop = preInfo.b;
        final View itemView = viewHolder.itemView;
        // A null postInfo falls back to the view's current left and top.
        final int newLeft = postInfo == null ? itemView.getLeft() : postInfo.a;
        final int newTop = postInfo == null ? itemView.getTop() : postInfo.b;
        // A removed holder, or one whose position did not change, is animated as a removal; for
        // example, old (0,0) and new (0,0) goes to animateRemove even when the holder is not
        // removed.
        if (viewHolder.isRemoved() || (oldLeft == newLeft && oldTop == newTop)) {
            return animateRemove(viewHolder);
        }
        // Lay the view out at its new position before animating the move.
        itemView.layout(newLeft, newTop,
                newLeft + itemView.getWidth(), newTop + itemView.getHeight());
        // The view already sits at newLeft and newTop from the layout call, so animateMove
        // receives the old position as its starting point.
        return animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop);
    }

    @Override
    public boolean a(RecyclerView.v oldViewHolder, RecyclerView.v newViewHolder,
             RecyclerView.f.c preInfo, RecyclerView.f.c postInfo) {
        final int fromLeft = preInfo.a;
        final int fromTop = preInfo.b;
        final int toLeft, toTop;
        // For an ignored new holder the target equals the start, so animateChange gets a zero
        // offset, for example (5,8) to (5,8), and postInfo is not read.
        if (newViewHolder.shouldIgnore()) {
            toLeft = preInfo.a;
            toTop = preInfo.b;
        } else {
            toLeft = postInfo.a;
            toTop = postInfo.b;
        }
        return animateChange(oldViewHolder, newViewHolder, fromLeft, fromTop, toLeft, toTop);
    }

    public final void dispatchChangeFinished(RecyclerView.v item, boolean oldItem) {
        onChangeFinished(item, oldItem);
        c(item);
    }

    public final void dispatchChangeStarting(RecyclerView.v item, boolean oldItem) {
        onChangeStarting(item, oldItem);
    }

    /**
     * These are the subclass hooks; the boolean each returns is passed straight back as the result
     * of whichever overridden a, b or c method chose it.
     */
    public abstract boolean animateMove(RecyclerView.v holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChange(RecyclerView.v oldHolder, RecyclerView.v newHolder,
            int fromLeft, int fromTop, int toLeft, int toTop);

    /**
     * Empty by default; dispatchChangeStarting and dispatchChangeFinished pass oldItem through to
     * these unchanged.
     */
    public void onChangeFinished(RecyclerView.v item, boolean oldItem) {
    }

    public void onChangeStarting(RecyclerView.v item, boolean oldItem) {
    }

    public abstract boolean animateAdd(RecyclerView.v holder);

    public abstract boolean animateRemove(RecyclerView.v holder);

    /**
     * Empty hooks that are invoked only by the matching dispatch methods above.
     */
    public void onRemoveFinished(RecyclerView.v item) {
    }

    public void onRemoveStarting(RecyclerView.v item) {
    }

    public void onMoveFinished(RecyclerView.v item) {
    }

    public void onMoveStarting(RecyclerView.v item) {
    }

    public void onAddFinished(RecyclerView.v item) {
    }

    public void onAddStarting(RecyclerView.v item) {
    }

}
