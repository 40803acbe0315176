/*
 * Lets observers receive Result values from a shared live-data object, each on its own executor.
 * Each observer is kept in a map with a wrapper that holds its executor and an active flag.
 * Registering replaces any earlier wrapper for the same observer, and removing drops it. In both
 * cases the flag changes at once under the map lock. The actual attach and detach on liveData is
 * queued as a runnable on the executor from ExtraSupportedSurfaceCombinationsQuirk.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthPromptObservable<T> implements Class3BiometricAuthPrompt<T> {

    /**
     * Wrappers are attached to and detached from this only by the queued runnables.
     */
    public final ensureLeftGlow<AuthPromptObservable.Result<T>> liveData = new ensureLeftGlow<>();
    /**
     * Keyed by the observer's equals and hashCode, so one observer has at most one wrapper here.
     */
    private final Map<Class3BiometricAuthPrompt.IconCompatParcelizer<? super T>, AuthPromptObservable
            .ObserverWrapper<T>> observers = new HashMap<>();

    @Override
    public final void RemoteActionCompatParcelizer(Executor executor, Class3BiometricAuthPrompt
            .IconCompatParcelizer<? super T> unwrappedObserver) {
        synchronized (observers) {
            ObserverWrapper<T> previous = observers.get(unwrappedObserver);
            // Marks the old wrapper inactive now, because its detachment from liveData happens
            // later on the queued runnable.
            if (previous != null) {
                previous.active.set(false);
            }

            ObserverWrapper<T> wrapper = new ObserverWrapper<>(executor, unwrappedObserver);
            observers.put(unwrappedObserver, wrapper);
            ExtraSupportedSurfaceCombinationsQuirk.RemoteActionCompatParcelizer()
                    .execute(new ObserverSwapRunnable(this, previous, wrapper));
        }
    }

    @Override
    public final void setContentView(Class3BiometricAuthPrompt.IconCompatParcelizer<? super T>
                                             unwrappedObserver) {
        synchronized (observers) {
            ObserverWrapper<T> wrapper = observers.remove(unwrappedObserver);
            if (wrapper != null) {
                wrapper.active.set(false);
                // The removed wrapper is detached from liveData later, on the queued runnable.
                ExtraSupportedSurfaceCombinationsQuirk.RemoteActionCompatParcelizer()
                        .execute(new startClass2BiometricOrCredentialAuthentication(this, wrapper));
            }
        }
    }

    static final class ObserverWrapper<T> implements dispatchPendingImportantForAccessibilityChanges {
        final Class3BiometricAuthPrompt.IconCompatParcelizer<? super T> observer;
        final Executor executor;
        /**
         * Starts true, and becomes false when its observer is replaced or removed.
         */
        final AtomicBoolean active = new AtomicBoolean(true);

        ObserverWrapper(Executor executor,
                        Class3BiometricAuthPrompt.IconCompatParcelizer<? super T> observer) {
            this.executor = executor;
            this.observer = observer;
        }

        @Override
        public final void onChanged(Object result) {
            AuthPromptObservable.Result<T> tResult = (AuthPromptObservable.Result<T>) result;
            // Each result is delivered on the executor supplied when the observer was registered,
            // not on the caller's thread.
            executor.execute(new authenticateWithClass2BiometricsOrCredentials(this, tResult));
        }
    }

    /**
     * Holds either a value or an error, and the constructor shown always leaves error null.
     */
    public final static class Result<T> {
        final T value;
        final Throwable error;

        public Result(T value) {
            this.value = value;
            this.error = null;
        }

        @Override
        public final String toString() {
            // For example, a value of 5 gives "[Result: <Value: 5>]".
            return "[Result: <" + (error == null ? "Value: " + value : "Error: " + error) + ">]";
        }
    }
}
