/*
 * Sets up a standalone repeating preview stream for metering. The constructor picks one
 * PRIVATE-format output size from the camera's stream map. It then builds a session config that
 * draws into a SurfaceTexture of that size. createSessionConfig can run again later: each call
 * makes a new surface, stores it in surfaceFuture, and marks the error listener of the previously
 * built config as closed. The nested Config supplies the fixed options that each built session
 * config starts from, such as the PRIVATE format and a unique id.
 */
package o;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

class MeteringRepeatingSetup {

    /** Default resolution used if the AE output sizes cannot be retrieved. */
    private static final Size DEFAULT_RESOLUTION = new Size(0, 0);
    /**
     * Area of 640x480, which is 307200 pixels. The chosen size aims at the smaller of this area
     * and the cached maximum area.
     */
    private static final long MIN_AREA_SIZE = 640 * 480;
    /** Surface for this metering repeating session only.  */
    AuthPromptErrorException surfaceFuture;
    /**
     * Session config built at the end of the constructor.
     */
    CaptureSessionConfig processor;
    final Size resolution;
    final Config config;
    private final OutputSizeQuirks sizeQuirks = new OutputSizeQuirks();
    /**
     * Error-listener handle of the last config built, kept so that the next build can mark it
     * closed.
     */
    private CaptureSessionConfig.ErrorListenerHandle previousSession = null;
    final Releaser releaser;

    static String tag() {
        return "MeteringRepeating";
    }

    MeteringRepeatingSetup(CameraCharacteristicsWrapper cameraInfo,
                           ResolutionCache resolutionsCache,
                           Releaser releaser) {
        this.releaser = releaser;
        config = new Config();

        Size[] outputSizes = cameraInfo.getStreamConfigurationMap().getOutputSizes(ImageFormat.PRIVATE);
        if (outputSizes != null) {
            // Sizes below OutputSizeQuirks.minimumSize, by the area comparator, are dropped only
            // when the quirk object exists and
            // RepeatingStreamConstraintForVideoRecordingQuirk.read() reports true.
            if (sizeQuirks.quirk != null) {
                if (RepeatingStreamConstraintForVideoRecordingQuirk.read()) {
                    List<Size> newSizeList = new ArrayList<>();
                    for (Size size : outputSizes) {
                        if (OutputSizeQuirks.areaComparator.compare(size,
                                OutputSizeQuirks.minimumSize) >= 0) {
                            newSizeList.add(size);
                        }
                    }
                    outputSizes = newSizeList.toArray(new Size[0]);
                }
            }
            // Arrays.asList is backed by outputSizes, so sorting sizeList also sorts that array by
            // ascending area. The loop below relies on that order.
            List<Size> sizeList = Arrays.asList(outputSizes);
            Collections.sort(sizeList, (size1, size2) -> Long.signum(
                    (long) size1.getWidth() * size1.getHeight()
                            - (long) size2.getWidth() * size2.getHeight()));
            Size maxResizedSize;
            // The cache's size is computed on first use and kept in cachedSize, so later setups
            // sharing the same cache reuse it.
            if (resolutionsCache.cachedSize != null) {
                maxResizedSize = resolutionsCache.cachedSize;
            } else {
                resolutionsCache.cachedSize = resolutionsCache.computeSize();
                maxResizedSize = resolutionsCache.cachedSize;
            }
            long maxResizedRoi = (long) maxResizedSize.getWidth() * maxResizedSize.getHeight();
            // Example: a cached size of 1920x1080 (2073600) gives a base area of 307200. Among
            // 320x240, 640x480 and 1280x720, the loop stops on the exact match 640x480. With only
            // 320x240 and 800x600, it stops at 800x600 and takes 320x240.
            long baseArea = Math.min(maxResizedRoi, MIN_AREA_SIZE);
            // Pick the exact match, else the largest size below the base area, else the smallest size
            Size suggestedResolution = null;
            Size previousSize = null;
            for (Size size : outputSizes) {
                long roi = (long) size.getWidth() * size.getHeight();
                if (roi == baseArea) {
                    suggestedResolution = size;
                    break;
                } else if (roi > baseArea) {
                    suggestedResolution = previousSize;
                    break;
                } else {
                    previousSize = size;
                }
            }
            // Reached when the first size already exceeds the base area or every size is below it.
            // In either case the smallest sorted size is used.
            if (suggestedResolution == null) {
                suggestedResolution = sizeList.get(0);
            }
            resolution = suggestedResolution;
        } else {
            if (LoggerConfig.minLogLevel > 6) {
                Log.isLoggable(tag(), 6);
            }
            // Without a stream map the resolution is 0x0, and that is still what sizes the surface
            // buffer below.
            resolution = DEFAULT_RESOLUTION;
        }
        if (LoggerConfig.minLogLevel > 3) {
            Log.isLoggable(tag(), 3);
        }
        // Runs last because it reads the final resolution field.
        processor = createSessionConfig();
    }

    /**
     * Creates a new {@link CaptureSessionConfig} to make a CaptureRequest.
     */
    final CaptureSessionConfig createSessionConfig() {
        // A detached SurfaceTexture, sized to the chosen resolution, serves as the stream's output
        // target.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(),
                resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        Class2BiometricAuthPromptBuilder
                surfaceFuture = new Class2BiometricAuthPromptBuilder(surface);
        this.surfaceFuture = surfaceFuture;
        // When the future from getLifecycleRegistry completes, the callback releases both the
        // Surface and its SurfaceTexture. A failure of that future is turned into an
        // IllegalStateException.
        InvalidVideoProfilesQuirk.read(
                InvalidVideoProfilesQuirk.read(surfaceFuture.getLifecycleRegistry),
                new ImageCaptureFlashNotFireQuirk() {
                    @Override
                    public void write(Object result) {
                        // release the surface and surface texture
                        surface.release();
                        surfaceTexture.release();
                    }

                    @Override
                    public void RemoteActionCompatParcelizer(Throwable t) {
                        throw new IllegalStateException(
                                "Future should never fail. "
                                        + "Did it get completed by GC?", t);
                    }
                }, ImageCaptureFailWithAutoFlashQuirk.read());

        CaptureSessionConfig.Builder builder =
                CaptureSessionConfig.Builder.createFrom(config, resolution);
        // Preview template for the repeating metering request.
        builder.captureConfigBuilder.templateType = CameraDevice.TEMPLATE_PREVIEW;
        builder.addSurface(this.surfaceFuture, SurfaceDefaults.DEFAULT_PROFILE, null, -1);

        // Close the previous session's error listener before installing a new one.
        if (previousSession != null) {
            // The earlier config keeps its handle; only the handle's closed flag changes.
            previousSession.closed.set(true);
        }
        // The new handle wraps a SetupErrorListener bound to this instance.
        previousSession = new CaptureSessionConfig.ErrorListenerHandle(
                new SetupErrorListener(this));
        builder.errorListener = previousSession;
        return builder.build();
    }

    interface Releaser {
        void release();
    }

    /**
     * Fixed default options for the metering use case, built once per Config instance.
     */
    static final class Config implements Camera2ConfigDefaultProvider<RepeatingUseCase> {

        private final ConfigOptions options;

        Config() {
            Class3BiometricAuthExtensionsKt
                    mutableConfig = Class3BiometricAuthExtensionsKt.IconCompatParcelizer();
            mutableConfig.RemoteActionCompatParcelizer(Camera2ConfigDefaultProvider.Keep,
                    new SessionDefaults());
            mutableConfig.RemoteActionCompatParcelizer(b_, Integer.valueOf(ImageFormat.PRIVATE));
            mutableConfig.RemoteActionCompatParcelizer(initializeViewTreeOwners, MeteringRepeatingSetup.class);
            // A random UUID after the class name gives each Config, and so each setup, a distinct
            // id.
            String configId = new StringBuilder(MeteringRepeatingSetup.class.getCanonicalName())
                    .append("-")
                    .append(UUID.randomUUID()).toString();
            mutableConfig.RemoteActionCompatParcelizer(getOnBackPressedDispatcher, configId);
            this.options = mutableConfig;
        }

        @Override
        public ConfigOptions k_() {
            return options;
        }

        @Override
        public CaptureTypes.CaptureType read() {
            return CaptureTypes.CaptureType.METERING_REPEATING;
        }
    }
}
