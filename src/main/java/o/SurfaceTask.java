/*
 * Gets a surface from the factory, passing the host's executor and a release listener bound to the
 * host and factory. It then adds the surface to the host's target and records it in the host's
 * map, keyed by factory.
 */
package o;

import android.view.Surface;

public final class SurfaceTask implements Runnable {
    public final SurfaceOutputHost owner;
    public final SurfaceFactory factory;

    public SurfaceTask(SurfaceOutputHost owner, SurfaceFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final void run() {
        SurfaceOutputHost provider = owner;
        SurfaceFactory factory = this.factory;
        Surface surface =
                factory.getSurface(provider.executor,
                        new SurfaceReleaseListener(provider, factory));
        provider.target.addSurface(surface);
        provider.surfaces.put(factory, surface);
    }
}
