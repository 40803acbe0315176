/*
 * Runs one request through its processor's handler with the given values. It then completes the
 * FutureAdapter completer with null on success, or with the thrown RuntimeException on failure.
 */
package app;

import java.util.Map;

public final class RequestTask implements Runnable {
    public final RequestProcessor processor;
    public final Request request;
    public final Map values;
    public final FutureAdapter.Completer completer;

    public RequestTask(RequestProcessor processor, Request request, Map values, FutureAdapter.Completer completer) {
        this.processor = processor;
        this.request = request;
        this.values = values;
        this.completer = completer;
    }

    public final void run() {
        RequestProcessor processor = this.processor;
        Request request = this.request;
        Map values = this.values;
        FutureAdapter.Completer completer = this.completer;
        // Only RuntimeException is passed to the completer, so an Error escapes run and the
        // completer is never completed.
        try {
            processor.handler.handle(request, values);
            // Reached only when handle returns normally.
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
