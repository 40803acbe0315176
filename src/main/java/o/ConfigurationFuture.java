/*
 * An async transform that ignores its input and returns a future, adapted through FutureAdapter,
 * for a RegistryTask built on the stored capture registry.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigurationFuture implements AsyncTransform {
   public final CaptureController.CaptureRegistry registry;

   @Override
   public final ListenableFuture apply(Object input) {
      CaptureController.CaptureRegistry registry = this.registry;
      return FutureAdapter.getFuture(new RegistryTask(registry));
   }

   public ConfigurationFuture(CaptureController.CaptureRegistry registry) {
      this.registry = registry;
   }
}
