/*
 * Abstraction over three coroutine dispatchers: default, IO and main.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIO();

    CoroutineDispatcher getMain();
}
