/*
 * Wraps a camera OutputConfiguration behind ConfigImpl, choosing Api33OutputConfiguration on API
 * 33 and above and BaseOutputConfiguration below that; every setter and getter here simply
 * forwards to that impl. Instances come from the surface-based constructor, from an existing
 * platform object, or from wrap, which accepts an untyped object and may return null. unwrap hands
 * the platform object back for use with the camera framework. Equality and hashing are delegated
 * to the impl, so two wrappers match exactly when their impls do.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigurationWrapper {
    private final ConfigImpl impl;

    private OutputConfigurationWrapper(ConfigImpl impl) {
        this.impl = impl;
    }

    /**
     * The int is passed unchanged to the constructor of whichever impl is chosen.
     */
    public OutputConfigurationWrapper(int i, Surface surface) {
        if (Build.VERSION.SDK_INT >= 33) {
            this.impl = new Api33OutputConfiguration(i, surface);
        } else {
            this.impl = new BaseOutputConfiguration(i, surface);
        }
    }

    public OutputConfigurationWrapper(OutputConfiguration outputConfiguration) {
        if (Build.VERSION.SDK_INT >= 33) {
            this.impl = Api33OutputConfiguration.create(outputConfiguration);
        } else {
            this.impl = BaseOutputConfiguration.wrap(outputConfiguration);
        }
    }

    /**
     * A null argument gives null, and so does a null result from either factory. A non-null
     * argument that is not an OutputConfiguration throws a ClassCastException at the cast.
     */
    public static OutputConfigurationWrapper wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        BaseOutputConfiguration configuration;
        // The result of Api33OutputConfiguration.create is stored in a BaseOutputConfiguration
        // variable, so that result must be assignable to that type.
        if (Build.VERSION.SDK_INT >= 33) {
            configuration = Api33OutputConfiguration.create((OutputConfiguration) obj);
        } else {
            configuration = BaseOutputConfiguration.wrap((OutputConfiguration) obj);
        }
        if (configuration == null) {
            return null;
        }
        return new OutputConfigurationWrapper(configuration);
    }

    public final void enableSurfaceSharing() {
        this.impl.enableSurfaceSharing();
    }

    public final void setMirrorMode(int i) {
        this.impl.setMirrorMode(i);
    }

    public final String getPhysicalCameraId() {
        return this.impl.getPhysicalCameraId();
    }

    public final void setPhysicalCameraId(String str) {
        this.impl.setPhysicalCameraId(str);
    }

    public final void addSurface(Surface surface) {
        this.impl.addSurface(surface);
    }

    public final Surface getSurface() {
        return this.impl.getSurface();
    }

    public final void setStreamUseCase(long j) {
        this.impl.setStreamUseCase(j);
    }

    public final void setDynamicRangeProfile(long j) {
        this.impl.setDynamicRangeProfile(j);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a wrapper, including null, yields false.
        boolean z = obj instanceof OutputConfigurationWrapper;
        if (z) {
            return this.impl.equals(((OutputConfigurationWrapper) obj).impl);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    public final Object unwrap() {
        return this.impl.getOutputConfiguration();
    }

    interface ConfigImpl {
        Object getOutputConfiguration();

        void setStreamUseCase(long j);

        Surface getSurface();

        void setMirrorMode(int i);

        void addSurface(Surface surface);

        void setPhysicalCameraId(String str);

        void setDynamicRangeProfile(long j);

        void enableSurfaceSharing();

        String getPhysicalCameraId();
    }
}
