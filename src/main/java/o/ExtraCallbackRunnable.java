/*
 * Captures an event name and extras from SessionCallback and, when run, delivers them to that
 * session's TabsCallback through extraCallback, on the thread running it.
 */
package o;

import android.os.Bundle;

final class ExtraCallbackRunnable implements Runnable {
    final SessionCallback sessionCallback;
    final Bundle extras;
    final String eventName;

    ExtraCallbackRunnable(SessionCallback sessionCallback, String eventName, Bundle extras) {
        this.sessionCallback = sessionCallback;
        this.eventName = eventName;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.sessionCallback.callback.extraCallback(this.eventName, this.extras);
    }
}
