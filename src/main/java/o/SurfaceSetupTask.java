/*
 * Runnable that builds an input surface for a request. It creates a SurfaceTexture on the
 * renderer's texture and sizes its buffer to the requested resolution. It then wraps it in a
 * Surface, registers a request listener and hands the surface over, both using the owner's
 * executor. Frame-available events are routed to the owner on its handler.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceSetupTask implements Runnable {

    public final InputSurfaceRequest host;

    public final TextureFrameProcessor owner;

    public SurfaceSetupTask(TextureFrameProcessor owner, InputSurfaceRequest host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void run() {
        ++this.owner.inputSurfaceCount;
        final SurfaceTexture surfaceTexture = new SurfaceTexture(
                this.owner.renderer.getTextureName());
        final int width = host.resolution.getWidth();
        final int height = host.resolution.getHeight();
        // Set before the Surface is created, so the buffer starts at the requested width and
        // height.
        surfaceTexture.setDefaultBufferSize(width, height);
        final Surface surface = new Surface(surfaceTexture);

        this.host.setListener(this.owner.executor,
                new RequestListener(this.owner, this.host));

        SurfaceResultCallback resultCallback = new SurfaceResultCallback(this.owner, this.host,
                surfaceTexture, surface);

        this.host.provideSurface(surface, this.owner.executor, resultCallback);

        // Registered last, after the surface has already been provided to the request.
        surfaceTexture.setOnFrameAvailableListener(this.owner,
                this.owner.handler);
    }
}
