/*
 * Presents a source camera under a new unique id and reports its sensor rotation reduced by an
 * adjustable rotationDegrees.
 */
package app;

import java.util.UUID;

public final class VirtualCameraInfo extends ForwardingCameraDetails {
    int rotationDegrees;
    private final String cameraId;

    VirtualCameraInfo(CameraInfoSource source) {
        super(source);
        // The random UUID gives each instance a different id even for the same source; for
        // example, source id 0 yields virtual-0- followed by a UUID.
        this.cameraId = "virtual-" + source.getCameraId() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final String getCameraId() {
        return this.cameraId;
    }

    @Override
    public final int getSensorRotationDegrees(int i) {
        // Subtracting first can give a negative value, for example 90 - 180 = -90, and
        // normalizeDegrees is applied to that result.
        return RotationUtils.normalizeDegrees(super.getSensorRotationDegrees(i) - this.rotationDegrees);
    }

    @Override
    public final int getSensorRotationDegrees() {
        // Uses the rotation for argument 0, adjusted in the same way.
        return RotationUtils.normalizeDegrees(super.getSensorRotationDegrees(0) - this.rotationDegrees);
    }
}
