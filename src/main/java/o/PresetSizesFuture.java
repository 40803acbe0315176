/*
 * An async transform that ignores its input, reads the capture settings from the registry's
 * configuration at call time, and returns a future for a SettingsTask over those settings.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class PresetSizesFuture implements AsyncTransform {
   public final CaptureController.CaptureRegistry registry;

   @Override
   public final ListenableFuture apply(Object input) {
      CaptureController.CaptureRegistry registry = this.registry;
      CaptureSettings settings = registry.config.settings;
      return FutureAdapter.getFuture(new SettingsTask(settings));
   }

   public PresetSizesFuture(CaptureController.CaptureRegistry registry) {
      this.registry = registry;
   }
}
