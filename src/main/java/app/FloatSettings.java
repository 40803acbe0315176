/*
 * Holds five immutable float settings: two scales, horizontal and vertical offsets, and an
 * opacity. The static block builds the shared DEFAULT instance through Builder's fields, and
 * because both constructors are private, the class itself builds no other instance.
 */
package app;

public final class FloatSettings {
    public static final FloatSettings DEFAULT;
    public final float primaryScale;
    public final float horizontalOffset;
    public final float verticalOffset;
    public final float secondaryScale;
    public final float opacity;

    /**
     * The byte argument is ignored; this constructor only forwards the five floats.
     */
    private FloatSettings(float primaryScale, float horizontalOffset, float verticalOffset, float secondaryScale, float opacity, byte unused) {
        this(primaryScale, horizontalOffset, verticalOffset, secondaryScale, opacity);
    }

    private FloatSettings(float primaryScale, float horizontalOffset, float verticalOffset, float secondaryScale, float opacity) {
        this.primaryScale = primaryScale;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.secondaryScale = secondaryScale;
        this.opacity = opacity;
    }

    static {
        Builder builder = new Builder();
        builder.primaryScale = 1.0f;
        builder.horizontalOffset = 0.0f;
        builder.verticalOffset = 0.0f;
        builder.secondaryScale = 1.0f;
        builder.opacity = 1.0f;
        // DEFAULT ends with both scales and opacity at 1 and both offsets at 0.
        DEFAULT = new FloatSettings(builder.primaryScale, builder.horizontalOffset, builder.verticalOffset, builder.secondaryScale, builder.opacity, (byte) 0);
    }

    public static final class Builder {
        float primaryScale = 1.0f;
        float horizontalOffset = 0.0f;
        float verticalOffset = 0.0f;
        /**
         * Builder's own defaults leave secondaryScale and opacity at 0, which is why the static
         * block sets them to 1 explicitly before building DEFAULT.
         */
        float secondaryScale = 0.0f;
        float opacity = 0.0f;
    }
}
