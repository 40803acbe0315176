/*
 * Forwards nested scroll events from a child view to a ViewParent. Each call first checks for a
 * parent interface that takes an input type. If the parent lacks one, the plain ViewParent method
 * in Impl is called, but only for type 0. An AbstractMethodError from a parent that lacks the
 * plain method is caught, so the event is dropped instead of crashing. Fling calls have no type
 * and always use the plain methods.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class NestedScrollDispatcher {
    /**
     * Returns whether the parent accepts the nested scroll on the given axes.
     */
    public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
        if (parent instanceof TypedNestedScrollingParent) {
            return ((TypedNestedScrollingParent)parent).onStartNestedScroll(child, target, axes, type);
        } else {
            // Untyped parents only take part in touch scrolling
            if (type == 0) {
                try {
                    return Impl.callStartNestedScroll(parent, child, target, axes);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }

            // Reached when an untyped parent gets a non-zero type or throws AbstractMethodError;
            // in both cases the scroll is refused.
            return false;
        }
    }

    /**
     * Tells the parent that a nested scroll it accepted has begun. Untyped parents are told only
     * for type 0.
     */
    public static void nestedScrollAccepted(ViewParent parent, View child, View target, int axes, int type) {
        if (parent instanceof TypedNestedScrollingParent) {
            ((TypedNestedScrollingParent)parent).onNestedScrollAccepted(child, target, axes, type);
        } else {
            if (type == 0) {
                try {
                    Impl.callNestedScrollAccepted(parent, child, target, axes);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
        }

    }

    /**
     * Ends the nested scroll at the parent. As with the other calls, untyped parents get it only
     * for type 0.
     */
    public static void stopNestedScroll(ViewParent parent, View target, int type) {
        if (parent instanceof TypedNestedScrollingParent) {
            ((TypedNestedScrollingParent)parent).onStopNestedScroll(target, type);
        } else {
            if (type == 0) {
                try {
                    Impl.callStopNestedScroll(parent, target);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
        }

    }

    /**
     * The consumed array must have at least two entries: index 0 holds x and index 1 holds y. Only
     * a ConsumingNestedScrollingParent adds its own consumption to this array.
     */
    public static void nestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (parent instanceof ConsumingNestedScrollingParent) {
            ((ConsumingNestedScrollingParent)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        } else {
            // Parents that cannot report consumption are treated as consuming everything
            consumed[0] += dxUnconsumed;
            // For example, if consumed is {2, 0} and dxUnconsumed is 5 and dyUnconsumed is 3, the
            // array becomes {7, 3}. This happens before the parent is called, and for every type.
            consumed[1] += dyUnconsumed;
            if (parent instanceof TypedNestedScrollingParent) {
                ((TypedNestedScrollingParent)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            } else if (type == 0) {
                try {
                    Impl.callNestedScroll(parent, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }

        }
    }

    /**
     * Offers dx and dy to the parent before the child scrolls; the parent writes what it takes
     * into the consumed array. Untyped parents are reached only for type 0.
     */
    public static void nestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
        if (parent instanceof TypedNestedScrollingParent) {
            ((TypedNestedScrollingParent)parent).onNestedPreScroll(target, dx, dy, consumed, type);
        } else {
            if (type == 0) {
                try {
                    Impl.callNestedPreScroll(parent, target, dx, dy, consumed);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }

        }
    }

    /**
     * Returns the parent's fling result, or false if the parent lacks the method.
     */
    public static boolean nestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        try {
            return Impl.callNestedFling(parent, target, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Objects.toString(parent);
            return false;
        }
    }

    /**
     * Returns true if the parent took the fling before the child, or false otherwise and when the
     * method is missing.
     */
    public static boolean nestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        try {
            return Impl.callNestedPreFling(parent, target, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Objects.toString(parent);
            return false;
        }
    }


    /**
     * Direct calls to the plain ViewParent nested-scroll methods. Keeping them apart lets each
     * caller catch AbstractMethodError in one place.
     */
    static class Impl {
        static boolean callStartNestedScroll(ViewParent parent, View child, View target, int axes) {
            return parent.onStartNestedScroll(child, target, axes);
        }

        static void callNestedScrollAccepted(ViewParent parent, View child, View target, int axes) {
            parent.onNestedScrollAccepted(child, target, axes);
        }

        static void callStopNestedScroll(ViewParent parent, View target) {
            parent.onStopNestedScroll(target);
        }

        static void callNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }

        static void callNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
            parent.onNestedPreScroll(target, dx, dy, consumed);
        }

        static boolean callNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
            return parent.onNestedFling(target, velocityX, velocityY, consumed);
        }

        static boolean callNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
            return parent.onNestedPreFling(target, velocityX, velocityY);
        }
    }
}
