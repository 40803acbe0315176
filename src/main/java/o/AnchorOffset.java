/*
 * Wraps two floats packed into one long as an inline value, with text, equality and hashing all
 * taken from the packed bits.
 */
package o;

import kotlin.jvm.JvmInline;

@JvmInline
public final class AnchorOffset {
    public final long packed;

    public AnchorOffset(long j) {
        this.packed = j;
    }

    // The high 32 bits hold the first float, the low 32 bits the second.
    public static String format(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        // The shift brings the high half down and the int cast keeps its 32 bits, so sign
        // extension has no effect; e.g. 0x3F80000040000000 formats as (1.0, 2.0).
        sb.append(Float.intBitsToFloat((int) (j >> 32)));
        sb.append(", ");
        sb.append(Float.intBitsToFloat((int) (j & 4294967295L)));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packed;
        if (!(obj instanceof AnchorOffset)) {
            return false;
        }
        // Equality compares raw bits, so offsets holding 0.0 and -0.0 are unequal.
        return j == ((AnchorOffset) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
