/*
 * Holds the extras from a message-channel-ready notification and, when run, passes them to the
 * session's TabsCallback, so SessionCallback can deliver it on the main thread.
 */
package o;

import android.os.Bundle;

final class MessageChannelReadyRunnable implements Runnable{
    final SessionCallback sessionCallback;
    final Bundle extras;

    MessageChannelReadyRunnable(SessionCallback sessionCallback, Bundle extras) {
        this.sessionCallback = sessionCallback;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.sessionCallback.callback.onMessageChannelReady(this.extras);
    }
}
