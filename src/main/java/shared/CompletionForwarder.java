/*
 * Adapts a listener so that completion of an inner operation is reported as completion of the
 * WrappedOperation; the operation passed to onComplete is not used.
 */
package shared;

public final class CompletionForwarder implements Operation.Listener {
    public final Operation.Listener authenticate;
    public final WrappedOperation delegate;

    public CompletionForwarder(WrappedOperation wrappedOperation, Operation.Listener listener) {
        this.delegate = wrappedOperation;
        this.authenticate = listener;
    }

    @Override
    public final void onComplete(Operation operation) {
        WrappedOperation wrapped = this.delegate;
        // The listener is always given the wrapping operation
        this.authenticate.onComplete(wrapped);
    }
}
