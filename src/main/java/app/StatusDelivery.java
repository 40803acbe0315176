/*
 * Packages a relay and a processing status as a Runnable, so that each run passes that status to
 * the relay's callback through onStatus.
 */
package app;

public final class StatusDelivery implements Runnable {
    public final CallbackRelay relay;
    public final ProcessingEvents.Status status;

    public StatusDelivery(CallbackRelay relay, ProcessingEvents.Status status) {
        this.relay = relay;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.relay.callback.onStatus(this.status);
    }
}
