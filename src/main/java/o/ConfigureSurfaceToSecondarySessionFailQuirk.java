/*
 * Holds a fraction as separate long numerator and denominator values that toString prints as
 * numerator/denominator, without reducing the fraction.
 */
package o;

public final class ConfigureSurfaceToSecondarySessionFailQuirk {

    final long numerator;
    final long denominator;

    public ConfigureSurfaceToSecondarySessionFailQuirk(final long numerator, final long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    ConfigureSurfaceToSecondarySessionFailQuirk(final double val) {
        // Scales to four decimal places and truncates toward zero, so 1.5 becomes 15000/10000 and
        // -0.00005 becomes 0/10000.
        this((long) (val * 10000.0), 10000L);
    }

    @Override
    public final String toString() {
        return numerator + "/" + denominator;
    }
}
