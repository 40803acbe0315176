/*
 * Immutable value with four feature settings of a stream combination: camera mode, required
 * maximum bit depth, preview stabilization and one further flag. Equality and hashing cover all
 * four.
 */
package o;

final class FeatureSettingsImpl extends StreamCombination.FeatureSettings {
    private final int cameraMode;
    private final int maxBitDepth;
    private final boolean previewStabilizationOn;
    private final boolean extraFlag;

    FeatureSettingsImpl(int cameraMode, int maxBitDepth, boolean previewStabilizationOn, boolean extraFlag) {
        this.cameraMode = cameraMode;
        this.maxBitDepth = maxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.extraFlag = extraFlag;
    }

    @Override
    final int getCameraMode() {
        return cameraMode;
    }

    @Override
    final int getRequiredMaxBitDepth() {
        return maxBitDepth;
    }

    @Override
    final boolean isPreviewStabilizationOn() {
        return previewStabilizationOn;
    }

    @Override
    final boolean isExtraFlagOn() {
        return extraFlag;
    }

    @Override
    public final String toString() {
        // The last flag is appended right after the stabilization value with no label or
        // separator, so the text ends like "previewStabilizationOn=truefalse}".
        return "FeatureSettings{cameraMode=" + cameraMode + ", requiredMaxBitDepth=" + maxBitDepth + ", previewStabilizationOn=" + previewStabilizationOn + "" + extraFlag + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // Comparison goes through the getters of any FeatureSettings, so another implementation
        // holding the same four values counts as equal.
        if (!(other instanceof StreamCombination.FeatureSettings)) {
            return false;
        }
        StreamCombination.FeatureSettings that = (StreamCombination.FeatureSettings) other;
        return cameraMode == that.getCameraMode() && maxBitDepth == that.getRequiredMaxBitDepth() && previewStabilizationOn == that.isPreviewStabilizationOn() && extraFlag == that.isExtraFlagOn();
    }

    @Override
    public final int hashCode() {
        // Each field is folded in order by XOR and multiplication by 1000003, with int overflow
        // wrapping. Booleans add 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        int h = (cameraMode ^ 1000003) * 1000003;
        return (((h ^ maxBitDepth) * 1000003 ^
                (previewStabilizationOn ? 1231 : 1237)) * 1000003) ^
                (extraFlag ? 1231 : 1237);
    }
}
