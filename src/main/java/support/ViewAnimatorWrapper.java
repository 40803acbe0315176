/*
 * Fluent wrapper over a view's ViewPropertyAnimator, held through a weak reference. Each setter
 * fetches the view, applies the setting to view.animate() if the view still exists, and returns
 * this for chaining. Once the view has been collected, every call does nothing and getDuration
 * reports 0. The listener methods adapt the platform's Animator callbacks to
 * ViewAnimationListener, which receives the view, and to ViewAnimationUpdateListener, which
 * receives no arguments.
 */
package support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * Weak, so the wrapper does not keep a detached view alive.
     */
    private final WeakReference<View> viewRef;

    ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewAnimatorWrapper setDuration(long value) {
        // View.animate() returns the same animator each time, so settings made by separate calls
        // build up on one animation.
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            viewRef.animate().setDuration(value);
        }
        return this;
    }

    public final ViewAnimatorWrapper alpha(float value) {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            viewRef.animate().alpha(value);
        }
        return this;
    }

    public final ViewAnimatorWrapper translationY(float value) {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            viewRef.animate().translationY(value);
        }
        return this;
    }

    /**
     * Reports 0 when the view is gone; otherwise it reports the animator's duration, which the
     * platform gives as its default when none was set.
     */
    public final long getDuration() {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            return viewRef.animate().getDuration();
        }
        return 0L;
    }

    public final ViewAnimatorWrapper setInterpolator(Interpolator value) {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            viewRef.animate().setInterpolator(value);
        }
        return this;
    }

    public final ViewAnimatorWrapper setStartDelay(long value) {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            viewRef.animate().setStartDelay(value);
        }
        return this;
    }

    public final void cancel() {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            viewRef.animate().cancel();
        }
    }

    /**
     * Starts at once instead of waiting for the next frame; the view's animator would start on its
     * own once properties are set.
     */
    public final void start() {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            viewRef.animate().start();
        }
    }

    public final ViewAnimatorWrapper setListener(final ViewAnimationListener listener) {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            applyListener(viewRef, listener);
        }
        return this;
    }

    /**
     * A null listener clears any listener already set; otherwise the adapter replaces it, since
     * the animator holds one listener.
     */
    private void applyListener(final View view, final ViewAnimationListener animationListener) {
        if (animationListener != null) {
            // The view is captured strongly by the adapter, and each callback receives the view
            // rather than the Animator.
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animation) {
                    animationListener.onEnd(view);
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationStart(Animator animation) {
                    animationListener.onStart(view);
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationCancel(Animator animation) {
                    animationListener.onCancel(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public final ViewAnimatorWrapper setUpdateListener(ViewAnimationUpdateListener listener) {
        View viewRef = this.viewRef.get();
        if (viewRef != null) {
            // A null listener clears the update listener; otherwise every animation frame calls
            // onAnimationUpdate with no arguments.
            ValueAnimator.AnimatorUpdateListener updateListener = listener != null
                    ? animation -> listener.onAnimationUpdate()
                    : null;
            viewRef.animate().setUpdateListener(updateListener);
        }
        return this;
    }
}
