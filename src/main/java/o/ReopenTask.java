/*
 * Carries out a pending camera reopen request unless it has been cancelled. While the host is in
 * either reopening state, shouldReopen chooses between opening and closing the device, both with
 * true. Any other host state throws IllegalStateException with a null message.
 */
package o;

public final class ReopenTask implements Runnable {
    public final CameraConnection.StateListener.ReopenRequest state;

    public ReopenTask(CameraConnection.StateListener.ReopenRequest state) {
        this.state = state;
    }

    @Override
    public final void run() {
        CameraConnection.StateListener.ReopenRequest current = state;
        if (!current.cancelled) {
            if ((current.inner.host.state == CameraConnection.State.REOPENING) ||
                    (current.inner.host.state
                            == CameraConnection.State.REOPENING_QUIRK)) {
                if (current.inner.shouldReopen()) {
                    current.inner.host.openDevice(true);
                } else {
                    current.inner.host.closeDevice(true);
                }
            } else {
                throw new IllegalStateException((String) null);
            }
        }
    }
}
