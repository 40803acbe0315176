/*
 * Forwards each handled request and its listener, along with the stored context and dispatcher, to
 * the static CallDispatcher.dispatch entry point.
 */
package app;

import com.google.android.gms.internal.ads.zzgik;

public final class DispatchingHandler implements RequestHandler {
    public final DispatchContext dispatchContext;
    public final CallDispatcher dispatcher;

    public DispatchingHandler(DispatchContext dispatchContext, CallDispatcher dispatcher) {
        this.dispatchContext = dispatchContext;
        this.dispatcher = dispatcher;
    }

    @Override // app.RequestHandler
    public final void handle(DispatchRequest request, DispatchReply.Listener listener) {
        // Hands the call and its arguments to the dispatcher.
        Object[] args = {this.dispatchContext, this.dispatcher, request, listener};
        // Four values are read from zzgik.write in sequence. The fourth read goes to dispatch
        // first, followed by the constant and then the first three reads in reverse order.
        int first = zzgik.write();
        int second = zzgik.write();
        int third = zzgik.write();
        CallDispatcher.dispatch(-1049923992, args, zzgik.write(), 1049923994, third, second, first);
    }
}
