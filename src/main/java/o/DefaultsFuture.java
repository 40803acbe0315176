/*
 * An async transform that ignores its input and returns the stored future bounded by a timeout
 * that runs on the registry's scheduler.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class DefaultsFuture implements AsyncTransform {
   public final CaptureController.CaptureRegistry registry;
   public final ListenableFuture future;

   @Override
   public final ListenableFuture apply(Object input) {
      // Three seconds converts to a 3000 millisecond limit.
      return FutureTimeouts.withTimeout(TimeUnit.SECONDS.toMillis(3L), this.registry.scheduler, this.future);
   }

   public DefaultsFuture(CaptureController.CaptureRegistry registry, ListenableFuture future) {
      this.registry = registry;
      this.future = future;
   }
}
