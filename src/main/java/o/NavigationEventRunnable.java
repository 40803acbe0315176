/*
 * Captures a navigation event code and its extras and, when run, forwards both to the session's
 * TabsCallback. This lets SessionCallback move the delivery onto the main thread.
 */
package o;

import android.os.Bundle;

final class NavigationEventRunnable implements Runnable {
    final SessionCallback sessionCallback;
    final int navigationEvent;
    final Bundle extras;

    NavigationEventRunnable(SessionCallback sessionCallback, int navigationEvent, Bundle extras) {
        this.sessionCallback = sessionCallback;
        this.navigationEvent = navigationEvent;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The int is passed through untouched; this class gives no meaning to the event code.
        this.sessionCallback.callback.onNavigationEvent(this.navigationEvent, this.extras);
    }
}
