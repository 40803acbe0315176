/*
 * Implements DispatcherProvider by returning the matching global kotlinx.coroutines Dispatchers
 * value from each getter: default, IO and main.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatchers implements DispatcherProvider {
    @Override // o.DispatcherProvider
    public final CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    @Override // o.DispatcherProvider
    public final CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }

    @Override // o.DispatcherProvider
    public final CoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }
}
