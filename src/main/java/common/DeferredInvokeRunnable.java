/*
 * Runs a PendingAction's deferred action when posted: under the action's lock it clears the
 * scheduled flag, then invokes the action and calls afterRun unless the action is closed.
 */
package common;

import kotlin.Unit;

public final class DeferredInvokeRunnable implements Runnable {
    public final PendingAction state;

    public DeferredInvokeRunnable(PendingAction pendingAction) {
        this.state = pendingAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingAction pendingAction = this.state;
        synchronized (pendingAction.lock) {
            // The flag is cleared before the closed check, so it never stays set after a run.
            pendingAction.scheduled = false;
            int counter = pendingAction.counter;
            if (!pendingAction.closed) {
                pendingAction.action.invoke();
                pendingAction.afterRun();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
