/*
 * Helpers for 2D geometry on floats and on vectors packed into longs: polar and direction
 * constructors, a quarter-turn rotation, angle, magnitude, wrapping modulo, interpolation and a
 * ternary search for a minimum.
 */
package app;

// 2D vectors are packed into a long: x in the high 32 bits, y in the low 32 bits.
public final class VectorMath {
    /**
     * Masking y's bits with 0xFFFFFFFF stops a sign-extended negative int from overwriting the x
     * half; each packing here does the same.
     */
    private static final long zeroVector = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);

    public static long fromPolar(float radius, float theta) {
        // Packs the unit vector (cos theta, sin theta), scales it by radius with
        // PackedVector.times and adds zeroVector; theta 0 packs (1, 0).
        return PackedVector.plus(PackedVector.times(((long) Float.floatToRawIntBits((float) Math.cos(theta)) << 32) | (Float.floatToRawIntBits((float) Math.sin(theta)) & 4294967295L), radius), zeroVector);
    }
    public static final float magnitude(float dx, float dy) {
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    public static final long toDirection(float dx, float dy) {
        float magnitude = magnitude(dx, dy);
        // A zero length is rejected rather than dividing into NaN components.
        if (magnitude > 0.0f) {
            return ((long) Float.floatToRawIntBits(dx / magnitude) << 32) | (Float.floatToRawIntBits(dy / magnitude) & 4294967295L);
        }
        throw new IllegalArgumentException("Required distance greater than zero".toString());
    }
    public static final float angle(float dx, float dy) {
        // atan2 gives a value in [-pi, pi]; mod by tau moves it into [0, tau), so direction (0,
        // -1) gives 3pi/2 rather than -pi/2.
        return mod((float) Math.atan2(dy, dx), tau());
    }
    private static final float PI = 3.1415927f;

    private static final float TAU = 6.2831855f;

    public static final float pi() {
        return PI;
    }
    public static final float tau() {
        return TAU;
    }
    public static final float ternarySearch(float min, float max, FloatFunction function) {
        float err = 1.0E-5f;
        // Assumes function has a single minimum on [min, max]: each round drops the outer third on
        // the side of the larger value, shrinking the interval to 2/3, until its width is at most
        // 1e-5.
        while (max - min > err) {
            float m1 = ((min * 2.0f) + max) / 3.0f;
            float m2 = ((2.0f * max) + min) / 3.0f;
            if (function.apply(m1) < function.apply(m2)) {
                max = m2;
            } else {
                min = m1;
            }
        }
        return (min + max) / 2.0f;
    }

    // Returns the vector turned a quarter turn: (x, y) -> (-y, x).
    public static final long perpendicular(long _v) {
        // The low half is read as y and negated into the high half, and the high half, taken with
        // >> 32, becomes the new low half.
        return ((long) Float.floatToRawIntBits(-Float.intBitsToFloat((int) (_v & 4294967295L))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (_v >> 32))) & 4294967295L);
    }
    public static final float mod(float a, float b) {
        // Adding b after the first % turns a negative remainder non-negative for positive b:
        // mod(-1, 3) = ((-1 % 3) + 3) % 3 = 2.
        return ((a % b) + b) % b;
    }

    public static final float lerp(float start, float stop, float amount) {
        // This form returns start exactly at amount 0 and stop exactly at amount 1.
        return ((1 - amount) * start) + (stop * amount);
    }
    public static final float square(float f) {
        return f * f;
    }

    public static final float sumOfSquares(float x, float y) {
        return (x * x) + (y * y);
    }
}
