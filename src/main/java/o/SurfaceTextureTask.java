/*
 * Creates a texture-backed Surface for a surface request, hands it to the requester, and records
 * the texture on the processor.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureTask implements Runnable {
  public final TextureProcessor host;
  
  public final SurfaceRequestInfo request;
  
  public SurfaceTextureTask(TextureProcessor processor, SurfaceRequestInfo surfaceRequest) {
    this.host = processor;
    this.request = surfaceRequest;
  }
  
  @Override
  public final void run() {
    TextureProcessor processor = this.host;
    SurfaceRequestInfo surfaceRequest = this.request;
    processor.textureCount++;
    GlRenderer renderer = processor.renderer;
    SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.createTexture(surfaceRequest.secondary));
    // The default buffer size is set to the requested resolution before the Surface wraps the
    // texture.
    surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
    Surface surface = new Surface(surfaceTexture);
    // The release callback receives both the texture and the surface, which run on the processor's
    // executor.
    surfaceRequest.provideSurface(surface, processor.executor, new SurfaceReleaseCallback(processor, surfaceTexture, surface));
    // A secondary texture only replaces the stored secondary reference; no frame listener is
    // attached to it.
    if (surfaceRequest.secondary) {
      processor.secondaryTexture = surfaceTexture;
    } else {
      // only the primary texture drives frame callbacks
      processor.primaryTexture = surfaceTexture;
      surfaceTexture.setOnFrameAvailableListener(processor, processor.handler);
    } 
  }
}
