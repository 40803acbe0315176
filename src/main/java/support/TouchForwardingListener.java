/*
 * Shows a popup and forwards touches to its list when the finger drags past the anchor view's
 * bounds plus touch slop, or when the delayed long-press check fires. onTouch has two modes,
 * chosen by touchHandled. While it is not forwarding, onEvent watches for a drag out. While it is
 * forwarding, handleItemTouch moves each event into the list's coordinates until it returns false,
 * and then the popup is dismissed. Two runnables are posted on ACTION_DOWN; up, cancel, a drag out
 * and a long press remove both, and detaching removes only the tap runnable.
 */
package support;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

// Forwards touch events from a view to a popup's list after a drag out of the view or a long press.
public abstract class TouchForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Pointer id captured on ACTION_DOWN and reset to -1 on detach; moves are tracked by this
     * pointer and it is passed to the list while forwarding.
     */
    private int activePointerId;
    /**
     * Created lazily on the first ACTION_DOWN and reused for later gestures, so removeCallbacks
     * can find the same instance.
     */
    private Runnable longPressRunnable;
    private Runnable tapRunnable;
    /**
     * Scratch buffer shared by both coordinate conversions, so no array is allocated per forwarded
     * event.
     */
    private final int[] screenLocation = new int[2];
    private final int tapTimeout;
    /**
     * Midpoint of the tap and long-press timeouts; for example, 100 ms and 400 ms give (100 + 400)
     * / 2 = 250 ms.
     */
    private final int longPressDelay;
    private final float touchSlop;
    /**
     * True while events go to the popup list; set by onTouch and onLongPress and cleared on
     * detach.
     */
    private boolean touchHandled;
    final View view;

    /**
     * Subclasses supply the popup; a null popup means nothing is shown and nothing is forwarded.
     */
    public abstract ShowablePopup getJumpState();

    public TouchForwardingListener(View view) {
        this.view = view;
        // onLongPress only acts when the view is not long-clickable, so while this flag stays set
        // only a drag out starts forwarding.
        view.setLongClickable(true);
        // Registers for detach so that state and the pending tap runnable are dropped when the
        // view leaves its window.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        this.longPressDelay = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * The result is true if forwarding is active now or was active on entry, so the up or cancel
     * event that ends forwarding is also consumed.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionevent) {
        boolean forwarding;
        boolean wasForwarding = this.touchHandled;
        if (wasForwarding) {
            // Forwarding continues while the list accepts the event; otherwise the popup is
            // dismissed, and forwarding continues only if onReleasedState returns false (the base
            // version returns true).
            forwarding = handleItemTouch(motionevent) || !onReleasedState();
        } else {
            // Forwarding starts only when a drag out is detected and onPressedState agrees.
            forwarding = onEvent(motionevent) && onPressedState();
            if (forwarding) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // An ACTION_CANCEL (action 3) at time now is sent to the anchor view so it drops
                // its own press handling before the list takes over.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.view.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.touchHandled = forwarding;
        return forwarding || wasForwarding;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
    }

    /**
     * Detaching stops forwarding and forgets the pointer; only the tap runnable is removed here.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        this.touchHandled = false;
        this.activePointerId = -1;
        Runnable runnable = this.tapRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }

    /**
     * Shows the popup if it exists and is hidden; it returns true, so subclasses that override it
     * can veto forwarding by returning false.
     */
    protected boolean onPressedState() {
        ShowablePopup popup = getJumpState();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /**
     * Dismisses a showing popup; returning true lets onTouch leave forwarding mode.
     */
    protected boolean onReleasedState() {
        ShowablePopup popup = getJumpState();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    /**
     * Detects a drag out: returns true only for an ACTION_MOVE whose tracked pointer lies outside
     * the view grown by touchSlop. Down arms both timers, and up or cancel disarms them.
     */
    private boolean onEvent(MotionEvent motionevent) {
        View view = this.view;
        if (!view.isEnabled()) {
            return false;
        }
        switch (motionevent.getActionMasked()) {
            // On ACTION_DOWN the tap runnable runs after tapTimeout and the long-press runnable
            // after longPressDelay.
            case 0:
                this.activePointerId = motionevent.getPointerId(0);
                if (this.tapRunnable == null) {
                    this.tapRunnable = new DisallowInterceptRunnable();
                }
                view.postDelayed(this.tapRunnable, this.tapTimeout);
                if (this.longPressRunnable == null) {
                    this.longPressRunnable = new LongPressRunnable();
                }
                view.postDelayed(this.longPressRunnable, this.longPressDelay);
                return false;
            case 1:
            case 3:
                cancelPending();
                return false;
            case 2:
                // A negative index means the tracked pointer is not in this event, which counts as
                // no drag.
                int findPointerIndex = motionevent.findPointerIndex(this.activePointerId);
                if (findPointerIndex < 0 || isInside(view, motionevent.getX(findPointerIndex), motionevent.getY(findPointerIndex), this.touchSlop)) {
                    return false;
                }
                // Once a drag out starts, the pending runnables must not fire later.
                cancelPending();
                // Stops ancestors from stealing the rest of the gesture, such as a scrolling
                // parent.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return false;
        }
    }

    private void cancelPending() {
        Runnable runnable = this.longPressRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
        Runnable runnable2 = this.tapRunnable;
        if (runnable2 != null) {
            this.view.removeCallbacks(runnable2);
        }
    }

    /**
     * Runs from LongPressRunnable. If the view is enabled, not long-clickable and the popup may be
     * shown, it cancels the view's own handling and enters forwarding mode without waiting for a
     * move.
     */
    void onLongPress() {
        cancelPending();
        View view = this.view;
        if (view.isEnabled() && !view.isLongClickable() && onPressedState()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            long uptimeMillis = SystemClock.uptimeMillis();
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            view.onTouchEvent(obtain);
            obtain.recycle();
            this.touchHandled = true;
        }
    }

    /**
     * Returns false when there is no visible popup or list, which makes onTouch dismiss and stop
     * forwarding.
     */
    private boolean handleItemTouch(MotionEvent motionevent) {
        View view = this.view;
        ShowablePopup popup = getJumpState();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        // The list must be a ForwardedListView, or the cast throws.
        ForwardedListView listView = (ForwardedListView) popup.getListView();
        if (listView == null || !listView.isShown()) {
            return false;
        }
        // Works on a history-free copy, so the caller's event is not shifted.
        MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionevent);
        toScreenCoordinates(view, obtainNoHistory);
        // Local coordinates are moved to screen and then into the list's local space; for example,
        // an anchor at (100,200) and a list at (90,260) turn (10,5) into (110,205) and then
        // (20,-55).
        toViewCoordinates(listView, obtainNoHistory);
        boolean handled = listView.onForwardedEvent(obtainNoHistory, this.activePointerId);
        obtainNoHistory.recycle();
        int actionMasked = motionevent.getActionMasked();
        // Up and cancel return false even when handled, so forwarding ends and the popup is
        // dismissed.
        return handled && (actionMasked != 1 && actionMasked != 3);
    }

    final class LongPressRunnable implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            TouchForwardingListener.this.onLongPress();
        }
    }

    /**
     * Posted for tapTimeout after ACTION_DOWN so that a held press keeps its gesture from the
     * parent even before any drag out.
     */
    final class DisallowInterceptRunnable implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            ViewParent parent = TouchForwardingListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Tests local coordinates against [-slop, size + slop), with the far edge excluded; with slop
     * 8 and width 100, x = -5 and x = 107 are inside and x = 108 is outside.
     */
    private static boolean isInside(View view, float x, float y, float slop) {
        return x >= (-slop) && y >= (-slop) && x < ((view.getRight() - view.getLeft()) + slop) && y < ((view.getBottom() - view.getTop()) + slop);
    }

    /**
     * Subtracts the view's screen offset, turning screen coordinates into the view's local space;
     * the result is always true.
     */
    private boolean toViewCoordinates(View view, MotionEvent motionevent) {
        int[] location = this.screenLocation;
        view.getLocationOnScreen(location);
        motionevent.offsetLocation(-location[0], -location[1]);
        return true;
    }

    /**
     * Adds the view's screen offset, turning local coordinates into screen coordinates; the result
     * is always true.
     */
    private boolean toScreenCoordinates(View view, MotionEvent motionevent) {
        int[] location = this.screenLocation;
        view.getLocationOnScreen(location);
        motionevent.offsetLocation(location[0], location[1]);
        return true;
    }
}
