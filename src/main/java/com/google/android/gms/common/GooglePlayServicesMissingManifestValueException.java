/*
 * Defines an exception whose constructor passes error code 0 and a fixed message about a missing
 * manifest meta-data declaration to its superclass. The class also holds static decoding state: a
 * static initializer fills a character table and a long key, and decodeChars turns a slice of that
 * table into a String. decodeChars does its per-character work through helper methods it finds
 * with MethodCache.lookup, falling back to MethodCache.resolve when the cache returns null. It
 * hands its result back through a one-element array.
 */
package com.google.android.gms.common;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import dispatch.IndexHolder;
import dispatch.MethodCache;
import java.nio.ByteBuffer;

public final class GooglePlayServicesMissingManifestValueException extends GooglePlayServicesManifestException {
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesKey;
    private static int branchState;
    private static int branchStep;
    private static final byte[] auxBytes;
    private static final int auxBytesKey;
    private static int flowState;
    private static int flowStep;
    private static char[] charTable;
    private static long charKey;
    private static int slotA;
    private static int slotB;

    static {
        // Any failure while filling the fields goes to rethrow, and its result is thrown, so class
        // initialization fails instead of leaving charTable unset.
        try {
            encodedBytesKey = 35;
            branchState = 0;
            branchStep = 1;
            auxBytes = new byte[]{};
            auxBytesKey = 32;
            flowState = 0;
            flowStep = 1;
            // Unpack the character table from its ISO-8859-1 byte form.
            char[] cs = new char[2156];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2156);
            charTable = cs;
            // decodeChars passes charKey as the seed argument to the mixing helper for every
            // position.
            charKey = 2219058916446638387L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public GooglePlayServicesMissingManifestValueException() {
        super(0, "A required meta-data tag in your app's AndroidManifest.xml does not exist.  You must have the following declaration within the <application> element:     <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />");
    }

    // Decodes length chars of the table from offset, using reflectively resolved helpers, into result[0].
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        // The whole body sits in one try, so anything thrown here, including a cause unwrapped
        // below, leaves through rethrow.
        try {
            int unused = 2 % 2;
            // Neither loop advances counter.index itself; each passes counter twice to the helper
            // cached under 1845668736, so every loop's progress depends on that helper changing
            // index.
            IndexHolder counter = new IndexHolder();
            // One long per output character: the first pass fills values, and the second pass
            // narrows each entry to a char.
            long[] values = new long[length];
            counter.index = 0;
            Throwable e;
            while (true) {
                // When the first pass ends normally, the second pass starts with the counter reset
                // to 0.
                if (counter.index >= length) {
                    char[] decoded = new char[length];
                    counter.index = 0;
                    while (true) {
                        // Once every position is copied, the String goes into result[0], which is
                        // how the caller receives the output.
                        if (counter.index >= length) {
                            String s = new String(decoded);
                            int step = slotB + 37;
                            slotA = step % 128;
                            int parity = step % 2;
                            result[0] = s;
                            return;
                        }
                        int step = slotB + 117;
                        slotA = step % 128;
                        if (step % 2 != 0) {
                            decoded[counter.index] = (char) (int) values[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                Object method = MethodCache.lookup(1845668736);
                                if (method == null) {
                                    char c1 = (char) TextUtils.getCapsMode("", 0, 0);
                                    int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 13;
                                    int i5 = 249 - Color.argb(0, 0, 0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.resolve(c1, i4, i5, -1066497308, false,
                                            decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            int i4 = 34 / 0;
                            continue;
                        }
                        // The narrowing cast keeps only the low 16 bits, so a value of 0x10041
                        // becomes 'A'.
                        decoded[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodCache.lookup(1845668736);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char c1 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0.0, so the sign term is 0 and i4 evaluates
                                // to 13.
                                int i4 = 13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int i5 = 249 - TextUtils.getTrimmedLength("");
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(c1, i4, i5, -1066497308, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                // First pass: read the table char at offset + position, map it to a long, then mix
                // that long with the position, charKey and the caller's key.
                int position = counter.index;
                // offset + length must not exceed charTable.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char c1 = charTable[offset + position];
                long longValue;
                try {
                    Object[] args = {(int) c1};
                    Object method = MethodCache.lookup(1272236827);
                    if (method == null) {
                        char c2 = (char) (4534 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int i4 = KeyEvent.keyCodeFromString("") + 15;
                        int i5 = 1953 - (android.os.Process.myTid() >> 22);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 3);
                        method = MethodCache.resolve(c2, i4, i5, -440866177, false,
                                decodeString(b, b1, (byte) (b1 - 3)), new Class[]{int.class});
                    }
                    // The helper's return value is unboxed from Long, and a ClassCastException
                    // raised here is handled by the same catch as an invocation failure.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                // The position is widened to long to match the second parameter type declared for
                // the mixing helper.
                long l = position;
                long seed = GooglePlayServicesMissingManifestValueException.charKey;
                long longValue1;
                try {
                    // Slots are filled in the order of the declared parameter types (long, long,
                    // long, int): mapped value, position, seed, key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = l;
                    args[0] = longValue;
                    Object method = MethodCache.lookup(-418832696);
                    if (method == null) {
                        char c2 = (char) (35352 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int i4 = 16 - Color.green(0);
                        int i5 = Color.alpha(0) + 1784;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.resolve(c2, i4, i5, 1231372204, false,
                                decodeString(b, b1, (byte) (b1 - 1)), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                // Each position is written once, so values is complete when the index reaches
                // length.
                values[position] = longValue1;
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.lookup(1845668736);
                    if (method == null) {
                        char c2 = (char) View.MeasureSpec.getMode(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12;
                        // indexOf on an empty string returns -1, so i5 is 248 + 1 = 249, the same
                        // value the other resolve sites compute as 249 minus a zero term.
                        int i5 = 248 - TextUtils.indexOf("", '0');
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.resolve(c2, i4, i5, -1066497308, false, decodeString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown to surface the original. A failure with no cause, such as one from the
            // lookup itself, is thrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
