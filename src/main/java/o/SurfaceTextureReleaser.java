/*
 * Callback that tears down one SurfaceTexture and its Surface once a result arrives, then drops
 * one reference from the shared holder.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements ResultCallback {
   public final SharedSurfaceHolder counter;
   public final SurfaceTexture surfaceTexture;
   public final Surface surface;

   @Override
   public final void onResult(Object obj) {
      SharedSurfaceHolder holder = this.counter;
      SurfaceTexture texture = this.surfaceTexture;
      Surface surface = this.surface;
      SurfaceProvision.Result result = (SurfaceProvision.Result)obj;
      texture.setOnFrameAvailableListener(null);
      texture.release();
      surface.release();
      // The count is decremented before holder.release() runs, so release sees the count without
      // this surface.
      --holder.refCount;
      holder.release();
   }

   public SurfaceTextureReleaser(SharedSurfaceHolder counter, SurfaceTexture surfaceTexture, Surface surface) {
      this.counter = counter;
      this.surfaceTexture = surfaceTexture;
      this.surface = surface;
   }
}
