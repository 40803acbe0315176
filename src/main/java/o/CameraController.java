/*
 * Holds a camera controller's shared state: executors, resolution choices, zoom and flag holders,
 * and a map of screen-flash entries. clear tears down on the main thread by dropping the session
 * callback and viewport, then unregistering the session key. dispatchResult picks a resolution for
 * a use-case builder by precedence: an explicit choice, then a deprecated size or ratio, then an
 * aspect derived from the preview viewport. register keeps the callback host's flash handler
 * pointed at the preferred source.
 */
package o;

import android.util.Log;
import android.util.Rational;
import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class CameraController {
  /**
   * Fallback handler: clear does nothing and apply completes the listener at once, so a capture
   * does not wait on a flash.
   */
  private static final CallbackHost.FlashHandler NO_OP_CALLBACK = new CallbackHost.FlashHandler() {
    public final void clear() {}
    
    public final void apply(long param1Long, CallbackHost.FlashListener listener) { listener.onComplete(); }
  };
  
  CameraHandle currentMenuItems;
  
  DynamicRangeSpec dynamicRange;
  
  CallbackHost callbackHost;
  
  Executor callbackExecutor;
  
  ResolutionChoice fallbackResult;
  
  ResolutionChoice lastResult;
  
  Executor executor;
  
  ResolutionChoice pendingResult;
  
  FallbackState fallbackState;
  
  SessionHolder sessionHolder;
  
  ValueHolder<Float> minZoom;
  
  SessionHolder.Callback captureCallback;
  
  AspectResolution defaultResolution;
  
  AspectResolution cachedResolution;
  
  AspectResolution lastResolution;
  
  Executor backgroundExecutor;
  
  RequestQueue.Handler surfaceHolder;
  
  ValueHolder<Float> maxZoom;
  
  ValueHolder<Boolean> enabledFlags;
  
  DimensionCache dimensionCache;
  
  ListenerRegistry.Key sessionKey;
  
  ListenerRegistry sessionRegistry;
  
  LayoutHelper layoutHelper;
  
  RequestQueue requestQueue;
  
  ViewportSpec previewSize;
  
  boolean isOpen;
  
  StateHolder<Integer> intState;
  
  StateHolder<CameraSettings> settingsState;
  
  boolean closed;
  
  /**
   * Insertion-ordered and keyed by source, so registering another entry for the same source
   * replaces the earlier one.
   */
  private Map<ScreenFlashEntry.Source, ScreenFlashEntry> captureRequests = new LinkedHashMap<ScreenFlashEntry.Source, ScreenFlashEntry>();
  
  final void clear() {
    ThreadGuard.checkMainThread();
    this.sessionHolder.setCallback((SessionHolder.Callback)null);
    this.currentMenuItems = null;
    this.captureCallback = null;
    this.previewSize = null;
    ListenerRegistry registry = this.sessionRegistry;
    ListenerRegistry.Key key = this.sessionKey;
    // Lookup, removal and the emptiness check all happen under the registry lock, so no other
    // holder of that lock can change the entries between them; an unknown key is skipped.
    synchronized (registry.lock) {
      ListenerRegistry.Entry entry = registry.entries.get(key);
      if (entry != null) {
        entry.active.set(false);
        registry.entries.remove(key);
      } 
      // the orientation listener is only needed while something is registered
      if (registry.entries.isEmpty()) {
        registry.orientationListener.disable();
      } 
    } 
  }
  
  /**
   * An explicit choice wins; a non-null AspectResolution is used even when it sets nothing; the
   * viewport is consulted only when both are null, and a viewport that is null or not 4:3 or 16:9
   * leaves the builder untouched.
   */
  final void dispatchResult(UseCaseSetup.Builder<?> builder, ResolutionChoice paramResult, AspectResolution paramAspectResolution) {
    if (paramResult != null) {
      builder.setResolutionChoice(paramResult);
      return;
    } 
    if (paramAspectResolution != null) {
      if (paramAspectResolution != null) {
        // A fixed size overrides the ratio; an aspectRatio of -1 counts as unset.
        if (paramAspectResolution.size != null) {
          builder.setTargetResolution(paramAspectResolution.size);
          return;
        } 
        if (paramAspectResolution.aspectRatio != -1) {
          builder.setTargetAspectRatio(paramAspectResolution.aspectRatio);
          return;
        } 
        if (LogConfig.logLevel > 6) {
          Log.isLoggable("CameraController", 6);
        } 
      } 
      // With neither size nor ratio set, the method returns here without falling back to the
      // viewport.
      return;
    } 
    ViewportSpec viewport = this.previewSize;
    if (viewport != null) {
      AspectChoice aspectChoice;
      // For example, a 16:9 viewport at rotation 0 gives index 1, which becomes the aspect
      // strategy; the other fields keep their builder defaults.
      int i = aspectIndex(viewport);
      if (i != -1) {
        aspectChoice = new AspectChoice(i);
      } else {
        aspectChoice = null;
      } 
      if (aspectChoice != null) {
        ResolutionChoice.Builder choiceBuilder = new ResolutionChoice.Builder();
        choiceBuilder.aspectStrategy = aspectChoice;
        builder.setResolutionChoice(new ResolutionChoice(choiceBuilder.aspectStrategy, choiceBuilder.resolutionStrategy, choiceBuilder.resolutionFilter, choiceBuilder.allowedMode));
      } 
    } 
  }
  
  @Deprecated
  public static final class AspectResolution {
    int aspectRatio;
    
    Size size = null;
    
    @Override
    public final String toString() { return "aspect ratio: " + this.aspectRatio + " resolution: " + this.size; }
  }
  
  // Hands the screen flash of the capture to the preferred registered source when it changes.
  public final void register(ScreenFlashEntry entry) {
    // Swaps the handler only when the preferred entry differs from the one before the put, so
    // re-registering an equal entry changes nothing.
    ScreenFlashEntry previous = findActiveRequest();
    this.captureRequests.put(entry.source, entry);
    entry = findActiveRequest();
    if (entry != null && !entry.equals(previous)) {
      entry = findActiveRequest();
      if (entry == null) {
        if (LogConfig.logLevel > 3)
          Log.isLoggable("CameraController", 3); 
        this.callbackHost.setFlashHandler(NO_OP_CALLBACK);
        return;
      } 
      this.callbackHost.setFlashHandler(entry.handler);
      ScreenFlashEntry.Source source = entry.source;
      if (LogConfig.logLevel > 3)
        Log.isLoggable("CameraController", 3); 
    } 
  }
  
  abstract CameraHandle fetchMenuItems();
  
  /**
   * A screen-flash view entry wins over a preview view entry; entries under other sources are not
   * returned, and null means neither is present.
   */
  private ScreenFlashEntry findActiveRequest() {
    if (this.captureRequests.get(((ScreenFlashEntry.Source)null).SCREEN_FLASH_VIEW) != null)
      return this.captureRequests.get(((ScreenFlashEntry.Source)null).SCREEN_FLASH_VIEW); 
    if (this.captureRequests.get(((ScreenFlashEntry.Source)null).PREVIEW_VIEW) != null)
      return this.captureRequests.get(((ScreenFlashEntry.Source)null).PREVIEW_VIEW); 
    return null;
  }
  
  // Returns 0 for a 4:3 viewport, 1 for 16:9 and -1 for any other ratio.
  final int aspectIndex(ViewportSpec paramViewport) {
    int i = RotationMath.relativeRotation(paramViewport == null ? 0 : RotationMath.toDegrees(paramViewport.rotation), 0, true);
    Rational rational = paramViewport.aspectRatio;
    // Rotated by 90 or 270 the ratio is flipped; Rational reduces terms, so a 1080:1920 viewport
    // at 90 degrees becomes 16:9 and returns 1.
    if (i == 90 || i == 270) {
      i = rational.getDenominator();
      rational = new Rational(i, rational.getNumerator());
    } 
    if (rational.equals(new Rational(4, 3))) {
      i = 0;
      return i;
    } 
    if (rational.equals(new Rational(16, 9))) {
      i = 1;
      return i;
    } 
    i = -1;
    return i;
  }
}
