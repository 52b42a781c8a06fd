/*
 * Keeps a parent view's children split into visible and hidden ones, while Callback does the real
 * add, remove and detach work on the parent by raw child index. Hidden state is held twice. Bucket
 * holds one bit per raw child index, and hiddenViews lists the hidden views, with
 * onEnteredHiddenState and onLeftHiddenState fired as views join or leave that list. Methods
 * taking a plain index count visible children only and pass it through getOffset, while the
 * Unfiltered methods use raw indices. Each change updates the bucket before calling the parent, so
 * the bits shift in step with the children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChildHelper {

  public final Callback callback;

  /**
   * One bit per raw child index; a set bit marks that child as hidden.
   */
  public final Bucket bucket;

  /**
   * Hidden views in the order they were hidden; getChildCount and isHidden read this list, not the
   * bits.
   */
  public final List<View> hiddenViews;

  public ChildHelper(Callback callback) {
    this.callback = callback;
    bucket = new Bucket();
    hiddenViews = new ArrayList<>();
  }

  public void addView(View child, boolean hidden) {
    addViewAt(child, -1, hidden);
  }

  /**
   * Only updates the list and notifies the callback; callers set or insert the matching bit
   * themselves.
   */
  public final void hideViewInternal(View child) {
    hiddenViews.add(child);
    callback.onEnteredHiddenState(child);
  }

  public View getChildAt(int offset) {
    offset = getOffset(offset);
    return callback.getChildAt(offset);
  }

  // Maps an index among visible children to the index among all children of the parent.
  public final int getOffset(int childIndex) {
    if (childIndex < 0) {
      return -1;
    }
    int limit = callback.getChildCount();
    int offset = childIndex;

    // Each pass jumps ahead by how many visible children are still missing before offset. Example
    // with hidden children at raw 0 and 2 of five: childIndex 1 starts at offset 1 (0 visible
    // before, diff 1), moves to 2 (1 visible before, diff 0), then the inner loop skips hidden raw
    // 2 and returns 3.
    while (offset < limit) {
      // Offset minus the hidden bits below it is the number of visible children before offset.
      int removedBefore = offset - bucket.countOnesBefore(offset);
      int diff = childIndex - removedBefore;
      if (diff == 0) {
        // The visible count already matches, so step past any hidden children sitting at offset to
        // land on the visible one.
        while (bucket.get(offset)) {
          ++offset;
        }

        return offset;
      }

      offset += diff;
    }

    // Reached when childIndex is at or past the number of visible children.
    return -1;
  }

  public void removeView(View view) {
    // Raw index; Bucket.remove drops that bit and shifts later bits down one, matching the
    // parent's reindexing, and reports whether the view was hidden.
    int index = callback.indexOfChild(view);
    if (index < 0) {
      return;
    }
    if (bucket.remove(index)) {
      unhideViewInternal(view);
    }

    callback.removeViewAt(index);
  }

  public void removeViewAt(int index) {
    // index counts visible children only, so it is mapped to the raw slot first.
    int offset = getOffset(index);
    View view = callback.getChildAt(offset);
    if (view == null) {
      return;
    }
    if (bucket.remove(offset)) {
      unhideViewInternal(view);
    }

    callback.removeViewAt(offset);
  }

  /**
   * Makes a still-attached hidden child visible by clearing its bit in place and dropping it from
   * the list. Throws if the view is not a child or its bit is not set.
   */
  public void unhide(View view) {
    int index = callback.indexOfChild(view);
    if (index < 0) {
      throw new IllegalArgumentException("view is not a child, cannot hide " + view);
    } else if (!bucket.get(index)) {
      throw new RuntimeException("trying to unhide a view that was not hidden" + view);
    } else {
      bucket.clear(index);
      unhideViewInternal(view);
    }
  }

  /**
   * onLeftHiddenState fires only when the view was on the list, so calling this for a visible view
   * does nothing and returns false.
   */
  public final boolean unhideViewInternal(View view) {
    if (hiddenViews.remove(view)) {
      callback.onLeftHiddenState(view);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return bucket.toString() + ", hidden list:" + hiddenViews.size();
  }

  public void addViewAt(View child, int index, boolean hidden) {
    // A negative index appends at the raw end, after hidden children too. Otherwise the child
    // takes the raw slot of the visible child now at index, landing just before it.
    int offset = index < 0 ? callback.getChildCount() : getOffset(index);
    // Insert shifts the bits at and above offset up one before the parent adds the child there,
    // keeping bits and children aligned.
    bucket.insert(offset, hidden);
    if (hidden) {
      hideViewInternal(child);
    }

    callback.addViewToParent(child, offset);
  }

  /**
   * Linear scan of the hidden list; returns the first view whose holder has this layout position
   * and is neither invalid nor removed, or null.
   */
  public View findHiddenNonRemovedView(int position) {
    int count = hiddenViews.size();

    for (int i = 0; i < count; ++i) {
      View view = hiddenViews.get(i);
      RecyclerView.ViewHolder holder = callback.getChildViewHolder(view);
      if (holder.getLayoutPosition() == position
          && !holder.isInvalid()
          && !holder.isRemoved()) {
        return view;
      }
    }

    return null;
  }

  public void removeAllViews() {
    bucket.reset();

    // Walks backwards so removing by index does not shift entries still to visit; each view gets
    // onLeftHiddenState before the parent drops all children.
    for (int i = hiddenViews.size() - 1; i >= 0; --i) {
      callback.onLeftHiddenState(hiddenViews.get(i));
      hiddenViews.remove(i);
    }

    callback.removeAllViews();
  }

  /**
   * Answers from the list, not the bits.
   */
  public boolean isHidden(View view) {
    return hiddenViews.contains(view);
  }

  public View getUnfilteredChildAt(int index) {
    return callback.getChildAt(index);
  }

  /**
   * Returns true when the view is not a child, after dropping it from the list if present. Also
   * returns true when it was hidden and is now removed from the bits, the list and the parent. A
   * visible child is left alone and false is returned.
   */
  public boolean removeViewIfHidden(View view) {
    int index = callback.indexOfChild(view);
    if (index == -1) {
      unhideViewInternal(view);
      return true;
    } else if (bucket.get(index)) {
      bucket.remove(index);
      unhideViewInternal(view);
      callback.removeViewAt(index);
      return true;
    } else {
      return false;
    }
  }

  public void addViewAtWithParams(View child, int offset, ViewGroup.LayoutParams params,
      boolean hidden) {
    offset = offset < 0 ? callback.getChildCount() : getOffset(offset);
    bucket.insert(offset, hidden);
    if (hidden) {
      hideViewInternal(child);
    }

    callback.addViewToParentWithParams(child, offset, params);
  }

  /**
   * Returns -1 for a non-child or a hidden child, otherwise the raw index minus the hidden
   * children before it; for example, raw 3 with hidden raw 0 and 2 gives 1.
   */
  public int indexOfChild(View view) {
    int index = callback.indexOfChild(view);
    if (index == -1) {
      return -1;
    } else {
      return bucket.get(index) ? -1 : index - bucket.countOnesBefore(index);
    }
  }

  public int getUnfilteredChildCount() {
    return callback.getChildCount();
  }

  /**
   * Relies on hiddenViews holding exactly the hidden children now in the parent.
   */
  public int getChildCount() {
    return callback.getChildCount() - hiddenViews.size();
  }

  /**
   * Maps the visible index, drops its bit with shifting, then detaches; the hidden list is not
   * touched here.
   */
  public void detachViewFromParent(int offset) {
    offset = getOffset(offset);
    bucket.remove(offset);

    callback.detachViewFromParent(offset);
  }

  /**
   * Sets the bit in place without shifting, since the child already occupies that raw slot, then
   * adds the view to the list.
   */
  public void hideView(View view) {
    int index = callback.indexOfChild(view);
    if (index < 0) {
      throw new IllegalArgumentException("view is not a child, cannot hide " + view);
    } else {
      bucket.set(index);
      hideViewInternal(view);
    }
  }

  // Bit set of hidden children, chained in 64-bit chunks.
  static class Bucket {

    /**
     * Bit i marks raw index i within this chunk; higher indices live in next, 64 per chunk.
     */
    public long bits = 0L;

    public Bucket next;

    public Bucket() {
    }

    /**
     * Chunks are created lazily, so a deep index grows the chain.
     */
    public final void ensureNext() {
      if (next == null) {
        next = new Bucket();
      }

    }

    /**
     * Zeroes every chunk but keeps the chain allocated.
     */
    public void reset() {
      bits = 0L;
      if (next != null) {
        next.reset();
      }
    }

    /**
     * Example: index 130 recurses twice and sets bit 2 of the third chunk.
     */
    public void set(int index) {
      if (index >= 64) {
        ensureNext();
        next.set(index - 64);
      } else {
        bits |= 1L << index;
      }
    }

    /**
     * Reading past the chain also allocates empty chunks through ensureNext.
     */
    public boolean get(int index) {
      if (index >= 64) {
        ensureNext();
        return next.get(index - 64);
      } else {
        return (bits & 1L << index) != 0L;
      }
    }

    /**
     * Clears the bit and shifts every higher bit down one, across chunks, and returns whether the
     * bit was set.
     */
    public boolean remove(int index) {
      if (index >= 64) {
        ensureNext();
        return next.remove(index - 64);
      } else {
        long mask = 1L << index;
        boolean value = (bits & mask) != 0L;
        bits &= ~mask;
        // mask-- turns the single bit into a mask of all lower bits. The removed bit is already
        // clear, so the rotate wraps a zero into bit 63. Example: bits 10110 with remove(2)
        // becomes 10010 after clearing, then 10 | 1000 = 1010.
        mask--;
        long bitsBeforeRemoved = bits & mask;
        long bitsAfterRemoved = bits & ~mask;
        bits = bitsBeforeRemoved | Long.rotateRight(bitsAfterRemoved, 1);
        // The next chunk's bit 0 moves into bit 63, and removing it there carries the shift along
        // the chain.
        if (next != null) {
          if (next.get(0)) {
            set(63);
          }

          next.remove(0);
        }

        return value;
      }
    }

    /**
     * Clears without shifting; an index beyond the chain is already clear, so no chunk is created.
     */
    public void clear(int index) {
      if (index >= 64) {
        if (next != null) {
          next.clear(index - 64);
        }
      } else {
        bits &= ~(1L << index);
      }

    }

    /**
     * Counts set bits below index across the chain. With no next chunk, any index of 64 or more
     * counts this whole chunk. With a next chunk, index 70 counts all of this chunk plus the next
     * chunk's bits below 6.
     */
    public int countOnesBefore(int index) {
      if (next == null) {
        return index >= 64 ? Long.bitCount(bits)
            : Long.bitCount(bits & (1L << index) - 1L);
      } else if (index < 64) {
        return Long.bitCount(bits & (1L << index) - 1L);
      } else {
        return next.countOnesBefore(index - 64) + Long.bitCount(bits);
      }
    }

    /**
     * Opens a slot at index by shifting it and every higher bit up one, across chunks.
     */
    public void insert(int index, boolean value) {
      if (index >= 64) {
        ensureNext();
        next.insert(index - 64, value);
      } else {
        // Bit 63 is saved first because the shift pushes it out of this chunk; it becomes bit 0 of
        // the next chunk.
        boolean lastBit = (bits & -9223372036854775808L) != 0L;
        long mask = (1L << index) - 1L;
        long bitsAfterIndex = bits & ~mask;
        // Example: bits 101 with insert(1, true) keeps 1, shifts 100 to 1000, then sets bit 1 to
        // give 1011.
        bits = bits & mask | bitsAfterIndex << 1;
        if (value) {
          set(index);
        } else {
          clear(index);
        }

        // An existing next chunk must shift even when no bit carries over.
        if (lastBit || next != null) {
          ensureNext();
          next.insert(0, lastBit);
        }
      }
    }

    @Override
    public String toString() {
      // Prints chunks from the last one down to this one, joined by xx; leading zeros in each
      // chunk are dropped.
      return next == null ? Long.toBinaryString(bits)
          : next.toString() + "xx" + Long.toBinaryString(bits);
    }
  }

  /**
   * Operations on the real parent; every position here is a raw child index that counts hidden
   * children.
   */
  public interface Callback {

    int getChildCount();

    void addViewToParent(View view, int position);

    View getChildAt(int position);

    void removeViewAt(int position);

    RecyclerView.ViewHolder getChildViewHolder(View view);

    void removeAllViews();

    int indexOfChild(View view);

    void onEnteredHiddenState(View view);

    void onLeftHiddenState(View view);

    void addViewToParentWithParams(View view, int index, ViewGroup.LayoutParams layoutParams);

    void detachViewFromParent(int index);
  }
}
