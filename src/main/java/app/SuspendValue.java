/*
 * Task handle whose result is obtained by suspending through a Kotlin continuation.
 */
package app;

import kotlin.coroutines.Continuation;

public interface SuspendValue<T> extends TaskHandle {

  Object await(Continuation<? super T> continuation);
}
