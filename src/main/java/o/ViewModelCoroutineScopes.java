/*
 * Keeps one coroutine scope per owner, stored under a fixed key among the owner's closeables.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelCoroutineScopes {
    private static final LockObject LOCK = new LockObject();

    // Returns the scope stored on the owner, creating and registering it on first use.
    public static final CoroutineScope getViewModelScope(CloseableOwner owner) {
        CloseableScope scope;
        // Doing the lookup and creation under one shared lock means two concurrent first calls
        // cannot each create a scope.
        synchronized (LOCK) {
            scope = (CloseableScope) owner.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                scope = CloseableScopes.create();
                // Registering the scope makes later calls find it instead of creating another.
                owner.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", (AutoCloseable) scope);
            }
        }
        return (CoroutineScope) scope;
    }
}
