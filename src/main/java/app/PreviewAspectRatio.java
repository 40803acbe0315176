/*
 * For devices that report PreviewPixelHDRnetQuirk, adds a tonemap-mode capture option to the
 * session builder whenever the preview size is not 16:9.
 */
package app;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

public final class PreviewAspectRatio {
    private static Rational ASPECT_RATIO_16_9 = new Rational(16, 9);

    public static void apply(Size size, CaptureSessionConfig.Builder builder) {
        // Only for devices with the quirk and a preview size that is not 16:9.
        if (((PreviewPixelHDRnetQuirk) QuirkRegistry.get(PreviewPixelHDRnetQuirk.class)) == null || ASPECT_RATIO_16_9.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return;
        }
        CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
        optionsBuilder.options.insert(CaptureOptions.optionFor(CaptureRequest.TONEMAP_MODE), 2);
        // The option map is snapshotted into a CaptureOptions and merged into the builder's base
        // configuration.
        builder.base.addOptions(new CaptureOptions(OptionSnapshot.from(optionsBuilder.options)));
    }
}
