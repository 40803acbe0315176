/*
 * Attacher that turns the torch on when flash is available and then completes the future with
 * null. Without flash it completes with null and does nothing else. Both paths return the same
 * label string to the caller.
 */
package app;

import android.util.Log;

public final class TorchEnableTask implements FutureCallbacks.Attacher {
  public final CapturePipeline.TorchStep registry;

  public TorchEnableTask(CapturePipeline.TorchStep registry) {
    this.registry = registry;
  }

  @Override
  public final Object attach(FutureCallbacks.Completer callerFrame) {
    CapturePipeline.TorchStep torchControl = this.registry;
    // Completing here keeps the future from staying pending when no flash is present.
    if (!torchControl.flash.isAvailable()) {
      callerFrame.set(null);
      return "EnableTorchInternal";
    }

    if (LogConfig.level > 3) {
      Log.isLoggable("Camera2CapturePipeline", 3);
    }
    torchControl.torch.enable(true);
    callerFrame.set(null);
    return "EnableTorchInternal";
  }
}
