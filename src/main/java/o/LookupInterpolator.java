/*
 * Maps animation progress to an output by linear interpolation between evenly spaced samples.
 * Inputs at or beyond 0 and 1 are clamped to those values.
 */
package o;

import android.view.animation.Interpolator;

abstract class LookupInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected LookupInterpolator(float[] values) {
        this.values = values;
        step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float linearInput) {
        if (linearInput >= 1.0f) {
            return 1.0f;
        }
        if (linearInput <= 0.0f) {
            return 0.0f;
        }
        float[] points = this.values;
        // With five samples, an input of 0.6 gives position 2, quantized 0.5 and weight 0.4, so
        // the result is samples[2] plus 0.4 of the gap to samples[3]. The min keeps position + 1
        // in range.
        int position = Math.min((int) ((points.length - 1) * linearInput), points.length - 2);
        float one_step = this.step;
        float quantized = position * one_step;
        float diff = linearInput - quantized;
        float weight = diff / one_step;
        float[] samples = this.values;
        float estimate = samples[position];
        return estimate + (weight * (samples[position + 1] - estimate));
    }
}
