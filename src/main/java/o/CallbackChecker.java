/*
 * Checks, when run as a task, that the capture output options carry exactly one of the memory and
 * file callbacks; run reads both getters and throws IllegalStateException otherwise.
 */
package o;

import java.util.Objects;

public final class CallbackChecker implements Runnable {
    public final CaptureOutputOptions outputOptions;
    public final CallbackEvent callback;

    public CallbackChecker(CaptureOutputOptions outputOptions,
            CallbackEvent callback) {
        this.outputOptions = outputOptions;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Exactly one of the two callbacks has to be set.
        boolean hadMemoryCallback = outputOptions.getMemoryCallback() != null;
        boolean hasFileCallback = outputOptions.getFileCallback()
                != null;
        // Both set or both null falls through to the else branch; for example, a memory callback
        // with a null file callback passes here.
        if (hadMemoryCallback && !hasFileCallback) {
            Objects.requireNonNull(outputOptions.getMemoryCallback());
        } else if (hasFileCallback && !hadMemoryCallback) {
            Objects.requireNonNull(outputOptions.getFileCallback());
        } else {
            throw new IllegalStateException("One and only one callback is allowed.");
        }
    }
}
