/*
 * Advances a damped spring toward target each time interpolate gets a new input, splitting the
 * elapsed input into midpoint sub-steps and returning the new position. isStopped compares the
 * spring's remaining energy with threshold, and once it is small enough interpolate snaps position
 * to target.
 */
package app;

// Damped spring stepped with a midpoint integration; bounceMode bits reflect the position at 0 (bit 1) and 1 (bit 2).
public final class SpringCurve implements StoppableCurve {
    public double value;
    public float mass;
    public double stiffness;
    public double damping;
    private float velocity;
    public float threshold;
    public float position;
    public double target;
    public float lastValue;
    public boolean clamped;
    public int bounceMode;

    public SpringCurve() {
        this.damping = 0.5d;
        this.clamped = false;
        this.bounceMode = 0;
    }

    @Override
    public final float getVelocity() {
        return 0.0f;
    }

    @Override
    public final float interpolate(float f) {
        float f2;
        double d = f - this.lastValue;
        // Input at or before lastValue skips integration, yet lastValue is still updated and the
        // stop check still runs.
        if (!(d <= 0.0d)) {
            double d2 = this.stiffness;
            double d3 = this.damping;
            // Assumes mass and stiffness are positive, since both divide here and in isStopped.
            double sqrt = Math.sqrt(d2 / this.mass);
            // Sub-step count, for example: with stiffness 100, mass 1 and d 0.1, 9 / (10 * 0.1 *
            // 4) + 1 = 3.25, so 3 steps of d / 3.
            int i = (int) ((9.0d / ((sqrt * d) * 4.0d)) + 1.0d);
            double d4 = d / i;
            for (int i2 = 0; i2 < i; i2++) {
                float f3 = this.position;
                double d5 = f3;
                double d6 = this.target;
                float f4 = this.velocity;
                double d7 = f4;
                double d8 = this.mass;
                // Half-step velocity from the force -stiffness * (position - target) - damping *
                // velocity over mass; the next line uses it to estimate the velocity change at the
                // midpoint.
                double d9 = (((-d2) * (d5 - d6)) - (d7 * d3)) / d8 * d4 / 2.0d + d7;
                double d10 = (-(d5 + d4 * d9 / 2.0d - d6) * d2 - d9 * d3) / d8 * d4;
                float f6 = this.velocity = f4 + (float) d10;
                // Position moves by the mean of old and new velocity over the sub-step.
                float f7 = f3 + (float) ((d7 + d10 / 2.0d) * d4);
                this.position = f7;
                int i3 = this.bounceMode;
                if (i3 > 0) {
                    // Each reflection also flips the velocity, so the spring keeps its speed after
                    // the bounce.
                    if (f7 < 0.0f && (i3 & 1) == 1) {
                        this.position = -f7;
                        this.velocity = -f6;
                    }
                    float f8 = this.position;
                    if (f8 > 1.0f && (i3 & 2) == 2) {
                        this.position = 2.0f - f8;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        this.lastValue = f;
        if (isStopped()) {
            this.position = (float) this.target;
        }
        f2 = this.position;
        return f2;
    }

    @Override
    public final boolean isStopped() {
        double d3 = this.position - this.target;
        double d4 = this.stiffness;
        double d5 = this.velocity;
        // sqrt((mass * v^2 + stiffness * x^2) / stiffness) is the displacement holding the same
        // energy; for example x 0.3 and v 0 give 0.3, which counts as stopped with threshold 0.5.
        return Math.sqrt((d5 * d5 * this.mass + d4 * d3 * d3) / d4) <= this.threshold;
    }
}
