/*
 * Lifecycle observer bound to one key of a ResultRegistry. On each start it hands any bundle
 * stored under that key to the listener and then removes it from the registry. On destroy it
 * unregisters itself and drops the key's listener entry.
 */
package o;

import android.os.Bundle;

public final class SavedStateObserver implements ComponentLifecycleObserver {
    final ResultRegistry owner;

    @Override
    public final void onStateChanged(ComponentLifecycleOwner source, ComponentLifecycle.Event event) {
        if (event == ComponentLifecycle.Event.ON_START) {
            Bundle bundle = (Bundle) this.owner.results.get(this.key);
            if (bundle != null) {
                this.restorer.onResult(this.key, bundle);
                // Removing the bundle after delivery means a later ON_START finds nothing and does
                // not deliver the same result twice.
                this.owner.results.remove(this.key);
                ResultRegistry.isLoggingEnabled(2);
            }
        }
        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
            // Once the lifecycle ends, the registry no longer keeps a listener under this key.
            this.owner.resultListeners.remove(this.key);
        }
    }

    public SavedStateObserver(ResultRegistry owner, String str, ResultListener restorer, ComponentLifecycle lifecycle) {
        this.owner = owner;
        this.key = str;
        this.restorer = restorer;
        this.lifecycle = lifecycle;
    }

    final String key;
    final ComponentLifecycle lifecycle;
    final ResultListener restorer;
}
