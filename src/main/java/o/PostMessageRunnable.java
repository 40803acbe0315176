/*
 * Captures a posted message and its extras and, when run, hands them to the session's TabsCallback
 * through onPostMessage, on the thread executing it.
 */
package o;

import android.os.Bundle;

final class PostMessageRunnable implements Runnable{
    final Bundle extras;
    final SessionCallback sessionCallback;
    final String message;

    PostMessageRunnable(SessionCallback sessionCallback, String message, Bundle extras) {
        this.sessionCallback = sessionCallback;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.sessionCallback.callback.onPostMessage(this.message, this.extras);
    }
}
