/*
 * Holds a static character table and a long value, both set by read(), which turns a string's
 * ISO-8859-1 bytes into chars.
 */
package o;
import java.nio.ByteBuffer;

public final class getSourceExtension implements onAddFocusables {
    private static long getLifecycleRegistry;
    private static char[] onBackPressedDispatcherlambda1;
    private performAccessibilityAction read;

    // Unpacks the encoded character table from its ISO-8859-1 byte form.
    static void read() {
        try {
            char[] cArr = new char[2156];
            // Each pair of bytes becomes one char, high byte first, as ByteBuffer's default
            // big-endian order dictates.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2156);
            onBackPressedDispatcherlambda1 = cArr;
            getLifecycleRegistry = 1765465845089653382L;
        } catch (Throwable th) {
            // Any failure, checked or not, is passed to rethrow$.
            throw rethrow$(th);
        }
    }
}
