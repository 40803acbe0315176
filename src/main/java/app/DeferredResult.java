/*
 * Attacher that ties a completer to a coroutine Deferred and hands back a fixed value. When attach
 * is called, a completion handler built from the completer and the deferred is registered on the
 * deferred. The stored value is returned straight away, so the caller gets it before the deferred
 * finishes.
 */
package app;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

public final class DeferredResult implements FutureCallbacks.Attacher {
  public final Deferred<?> deferred;
  public final Object value;

  @Override
  public final Object attach(FutureCallbacks.Completer callerFrame) {
    Deferred<?> deferred = this.deferred;
    Object value = this.value;
    // invokeOnCompletion runs the handler once the deferred completes, or immediately if it has
    // already completed.
    deferred.invokeOnCompletion((Function1) new DeferredCompletionAction(callerFrame, deferred));
    return value;
  }

  public DeferredResult(Deferred<?> deferred, Object value) {
    this.deferred = deferred;
    this.value = value;
  }
}
