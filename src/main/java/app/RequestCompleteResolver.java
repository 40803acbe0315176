/*
 * Resolver that gives the future's completer to a request-complete listener, letting that listener
 * finish the future later.
 */
package app;

public final class RequestCompleteResolver implements CallbackFutureAdapter.Resolver {
    public final RequestCallbacks.RequestCompleteListener view;

    public RequestCompleteResolver(RequestCallbacks.RequestCompleteListener listener) {
        this.view = listener;
    }

    @Override // app.CallbackFutureAdapter.Resolver
    public final Object attach(final CallbackFutureAdapter.Completer completer) {
        RequestCallbacks.RequestCompleteListener listener = this.view;
        listener.completer = completer;
        // Returns a label naming the attached listener.
        return "RequestCompleteListener[" + listener + "]";
    }
}
