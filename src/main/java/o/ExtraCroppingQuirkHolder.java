/*
 * Holds the ExtraCroppingQuirk that QuirkRegistry returns when built with no arguments; the
 * private constructor stores whatever quirk it is given.
 */
package o;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {
    public final ExtraCroppingQuirk quirk;
    private ExtraCroppingQuirkHolder(ExtraCroppingQuirk paramExtraCroppingQuirk)
    {
        this.quirk = paramExtraCroppingQuirk;
    }

    public ExtraCroppingQuirkHolder() {
        this(QuirkRegistry.get(ExtraCroppingQuirk.class));
    }
}
