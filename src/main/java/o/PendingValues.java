/*
 * Keeps a pair of int positions, left and right, built from defaults, optional pending overrides
 * and a reversed flag. Integer.MIN_VALUE means "unset" in every argument. setDefaults fixes the
 * fallback pair and drops any pending pair. setPending overrides it, and setReversed recomputes
 * left and right from whichever pair is active. getStart and getEnd give the pair in logical
 * order.
 */
package o;

class PendingValues {
    private int left = 0;
    private int right = 0;

    // Integer.MIN_VALUE marks a value that was not set.
    private int pendingFirst = Integer.MIN_VALUE;
    private int pendingSecond = Integer.MIN_VALUE;

    private int defaultFirst = 0;
    private int defaultSecond = 0;

    private boolean reversed = false;
    private boolean hasPending = false;

    public final int getLeft() {
        return left;
    }

    public final int getRight() {
        return right;
    }

    /**
     * When reversed, the start is the right value, so getStart and getEnd swap left and right;
     * when not reversed they return them directly.
     */
    public final int getStart() {
        return reversed ? right : left;
    }

    public final int getEnd() {
        return reversed ? left : right;
    }

    /**
     * Stores both values, unset ones included, for later use by setReversed. It then writes only
     * the set ones: reversed sends second to left and first to right. An unset side keeps its
     * current value rather than falling back to the default.
     */
    public final void setPending(int first, int second) {
        pendingFirst = first;
        pendingSecond = second;
        hasPending = true;

        if (reversed) {
            if (second != Integer.MIN_VALUE) {
                left = second;
            }

            if (first != Integer.MIN_VALUE) {
                right = first;
            }
        } else {
            if (first != Integer.MIN_VALUE) {
                left = first;
            }

            if (second != Integer.MIN_VALUE) {
                right = second;
            }
        }
    }

    /**
     * Clearing hasPending makes a later setReversed rebuild from the defaults. Each set argument
     * becomes both the default and the current side, whatever the reversed flag is.
     */
    public final void setDefaults(int first, int second) {
        hasPending = false;

        if (first != Integer.MIN_VALUE) {
            defaultFirst = first;
            left = first;
        }

        if (second != Integer.MIN_VALUE) {
            defaultSecond = second;
            right = second;
        }
    }

    public final void setReversed(boolean reversed) {
        // Returning early on no change keeps any value that setPending wrote from being
        // overwritten by a recompute.
        if (reversed == this.reversed) {
            return;
        }

        this.reversed = reversed;

        // Example: setDefaults(5, 10), then setPending(MIN_VALUE, 20), then setReversed(true)
        // gives left = 20 and right = defaultSecond = 10. getStart is then 10 and getEnd is 20.
        if (hasPending) {
            if (reversed) {
                left = pendingSecond == Integer.MIN_VALUE ? defaultFirst : pendingSecond;
                right = pendingFirst == Integer.MIN_VALUE ? defaultSecond : pendingFirst;
            } else {
                left = pendingFirst == Integer.MIN_VALUE ? defaultFirst : pendingFirst;
                right = pendingSecond == Integer.MIN_VALUE ? defaultSecond : pendingSecond;
            }
        } else {
            left = defaultFirst;
            right = defaultSecond;
        }
    }
}
