/*
 * Keeps per-thread frame-timing state. getInstance creates one instance per thread, and each
 * instance gets a MainThreadScheduler tied to that thread's Choreographer and Looper. A
 * DurationScaleController copies ValueAnimator's duration-scale changes into durationScale. Frame
 * callbacks sit in a list and a map keyed by callback, beside an update runnable built around this
 * instance.
 */
package o;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public final class LinearLayoutManager {
    private static final ThreadLocal<LinearLayoutManager> instances = new ThreadLocal<>();
    public Controller controller;
    public float durationScale;
    long lastTime;
    boolean running;
    FrameScheduler scheduler;
    final KeyValueMap<FrameCallback, Long> frameCallbackMap = new KeyValueMap<>();
    final ArrayList<FrameCallback> frameCallbacks = new ArrayList<>();
    final Marker marker = new Marker();
    final Runnable updateRunnable = new SwitchPreferenceCompat(this);

    final class Marker {
        private Marker() {
        }
    }

    interface FrameCallback {
        boolean doFrame(long frameTime);
    }

    public class DurationScaleController implements Controller {
        ValueAnimator.DurationScaleChangeListener listener;

        @Override
        public boolean start() {
            if (this.listener != null) {
                return true;
            }
            // start returns true without registering again when a listener is already held, so
            // repeated calls add no second listener.
            ValueAnimator.DurationScaleChangeListener durationScaleChangeListener = scale -> {
                LinearLayoutManager.this.durationScale = scale;
            };
            this.listener = durationScaleChangeListener;
            return ValueAnimator.registerDurationScaleChangeListener(durationScaleChangeListener);
        }

        @Override
        public boolean stop() {
            // Clears the listener afterwards, so a later start registers a fresh one.
            boolean unregisterDurationScaleChangeListener = ValueAnimator.unregisterDurationScaleChangeListener(this.listener);
            this.listener = null;
            return unregisterDurationScaleChangeListener;
        }
    }

    public interface Controller {
        boolean start();

        boolean stop();
    }

    static final class MainThreadScheduler implements FrameScheduler {
        private final Choreographer choreographer = Choreographer.getInstance();
        /**
         * Captured when the scheduler is built, so isCurrentThread compares against the thread
         * that first called getInstance.
         */
        private final Looper looper = Looper.myLooper();

        MainThreadScheduler() {
        }

        @Override
        public final void postFrameCallback(Runnable runnable) {
            // Choreographer takes a FrameCallback rather than a Runnable, so the runnable is
            // wrapped in GridLayoutManager before it is posted.
            this.choreographer.postFrameCallback(new GridLayoutManager(runnable));
        }

        @Override
        public final boolean isCurrentThread() {
            return Thread.currentThread() == this.looper.getThread();
        }
    }

    private LinearLayoutManager(FrameScheduler frameScheduler) {
        // A scale of 1.0 means durations run unscaled until a listener reports another value.
        this.durationScale = 1.0f;
        this.running = false;
        this.lastTime = 0L;
        this.scheduler = frameScheduler;
    }

    static LinearLayoutManager getInstance() {
        ThreadLocal<LinearLayoutManager> threadLocal = instances;
        // The first call on a thread creates and stores the instance, and later calls on that
        // thread get the same object back.
        if (threadLocal.get() == null) {
            threadLocal.set(new LinearLayoutManager(new MainThreadScheduler()));
        }
        return threadLocal.get();
    }
}
