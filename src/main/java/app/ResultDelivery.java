/*
 * Packages a relay and a processing result as a Runnable, so that each run passes that result to
 * the relay's callback through onResult.
 */
package app;

public final class ResultDelivery implements Runnable {
    public final CallbackRelay relay;
    public final ProcessingResult result;

    public ResultDelivery(CallbackRelay relay, ProcessingResult result) {
        this.relay = relay;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.relay.callback.onResult(this.result);
    }
}
