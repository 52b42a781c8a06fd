/*
 * Keeps a left and right spacing pair that can be set as absolute left/right or as
 * direction-relative start/end, and remaps the pair when the layout direction changes. Absolute
 * values are remembered as fallbacks. Integer.MIN_VALUE means unset for any argument and leaves
 * that side as it was.
 */
package unnamed;

public class RtlSpacingHelper {

    public int left = 0;
    public int right = 0;
    /**
     * MIN_VALUE marks start or end as unset, and setRtl then falls back to the explicit value for
     * that side.
     */
    public int start = Integer.MIN_VALUE;
    public int end = Integer.MIN_VALUE;
    public int explicitLeft = 0;
    public int explicitRight = 0;
    public boolean isRtl = false;
    public boolean needsRtl = false;

    public RtlSpacingHelper() {
    }

    // Left value in RTL, right value otherwise
    public int getEnd() {
        return this.isRtl ? this.left : this.right;
    }

    // Right value in RTL, left value otherwise
    public int getStart() {
        return this.isRtl ? this.right : this.left;
    }

    public int getRawLeft() {
        return this.left;
    }

    public int getRawRight() {
        return this.right;
    }

    /**
     * Turns off relative mode, so a later setRtl restores the explicit values; start and end stay
     * stored until the next setRelative.
     */
    public void setAbsolute(int left, int right) {
        this.needsRtl = false;
        if (left != Integer.MIN_VALUE) {
            this.explicitLeft = left;
            this.left = left;
        }

        if (right != Integer.MIN_VALUE) {
            this.explicitRight = right;
            this.right = right;
        }

    }

    /**
     * Example: outside RTL, setRelative(8, MIN_VALUE) sets left to 8 and leaves right; in RTL the
     * same call sets right to 8.
     */
    public void setRelative(int start, int end) {
        this.start = start;
        this.end = end;
        this.needsRtl = true;
        if (this.isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }

            if (start != Integer.MIN_VALUE) {
                this.right = start;
            }
        } else {
            if (start != Integer.MIN_VALUE) {
                this.left = start;
            }

            if (end != Integer.MIN_VALUE) {
                this.right = end;
            }
        }

    }

    /**
     * Does nothing if the direction is unchanged. Example: explicit left 4 and right 6, then
     * setRelative(10, MIN_VALUE) in LTR, then setRtl(true) gives left 4 (end unset) and right 10.
     */
    public void setRtl(boolean rtl) {
        if (rtl != this.isRtl) {
            this.isRtl = rtl;
            if (this.needsRtl) {
                if (rtl) {
                    this.left = this.end != Integer.MIN_VALUE ? this.end : this.explicitLeft;
                    this.right = this.start != Integer.MIN_VALUE ? this.start : this.explicitRight;
                } else {
                    this.left = this.start != Integer.MIN_VALUE ? this.start : this.explicitLeft;
                    this.right = this.end != Integer.MIN_VALUE ? this.end : this.explicitRight;
                }
            } else {
                this.left = this.explicitLeft;
                this.right = this.explicitRight;
            }

        }
    }
}
