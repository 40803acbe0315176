/*
 * Holds a callback and the dispatcher it came from, and on run passes the callback to that
 * dispatcher's target, so dispatch happens on whichever thread runs it.
 */
package o;

public final class DispatchCallbackRunnable implements Runnable{

    public final CallbackDispatcher.Callback callback;
    public final CallbackDispatcher prompt;

    public DispatchCallbackRunnable(CallbackDispatcher prompt, CallbackDispatcher.Callback callback) {
        this.prompt = prompt;
        this.callback = callback;
    }

    @Override
    public void run() {
        prompt.target.dispatch(callback);
    }
}
