/*
 * Receives tab-service notifications through the RemoteTabsCallback stub and relays them to the
 * app's TabsCallback. Each void notification is wrapped in a small Runnable and posted to a
 * main-looper Handler, so app code runs on the main thread in posting order.
 * extraCallbackWithResult instead calls through synchronously on the caller's thread because it
 * must return a Bundle. With a null callback every notification does nothing and the result is
 * null.
 */
package o;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

final class SessionCallback extends RemoteTabsCallback.Stub {
    /**
     * Tied to the main looper regardless of which thread constructs this object.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    final TabsCallback callback;
    final TabsClient outer;


    SessionCallback(final TabsClient outer, final TabsCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        if (this.callback != null) {
            this.handler.post(new NavigationEventRunnable(this, navigationEvent, extras));
        }
    }

    @Override
    public final void extraCallback(String eventName, Bundle extras) {
        if (this.callback != null) {
            this.handler.post(new ExtraCallbackRunnable(this, eventName, extras));
        }
    }

    @Override
    public final Bundle extraCallbackWithResult(String commandName, Bundle args) {
        // Not posted: the caller blocks on the app callback and receives its Bundle directly.
        return this.callback == null ? null : this.callback.extraCallbackWithResult(commandName, args);
    }

    @Override
    public final void onMessageChannelReady(Bundle extras) {
        if (this.callback != null) {
            this.handler.post(new MessageChannelReadyRunnable(this, extras));
        }
    }

    @Override
    public final void onPostMessage(String message, Bundle extras) {
        if (this.callback != null) {
            this.handler.post(new PostMessageRunnable(this, message, extras));
        }
    }

    @Override
    public final void onRelationshipValidationResult(int resultCode, Uri requestedOrigin, boolean result, Bundle extras) {
        if (this.callback != null) {
            this.handler.post(new RelationshipValidationRunnable(this, resultCode, requestedOrigin, result, extras));
        }
    }
}
