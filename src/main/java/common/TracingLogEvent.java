/*
 * Wraps a LogEvent so that each log call first sends a decoded string to the current TraceRegistry
 * tracer and then records through the delegate. decodeString builds that string by looking codes
 * up in a char table and subtracting a key, with the table mapping, the key and the cursor advance
 * done by methods from ReflectionCache. Static flags choose which code array is read, and
 * decryptText builds strings passed to ReflectionCache.resolve. Throwables from reflective calls
 * are unwrapped and rethrown unchecked.
 */
package common;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class TracingLogEvent extends LogEventBase {
    private static final byte[] ENCODED_BYTES = {};
    private static final int KEY_SEED;
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static char[] charTable = {};
    /**
     * Argument to the reflectively resolved key method; the key subtracted from table entries is
     * that method's result, not this value.
     */
    private static int seedValue = 1908879953;
    /**
     * Read only when useByteArrayPath is false: false selects the int array path, true the char
     * array path.
     */
    private static boolean useCharTable = true;
    /**
     * Checked first in decodeString; while true, only the byte array path runs.
     */
    private static boolean useByteArrayPath = true;
    private static int toggleA = 0;
    private static int toggleB = 1;
    private final LogEvent delegate;
    private final ExceptionLabel handler;

    static {
        KEY_SEED = 216;
    }

    public TracingLogEvent(LogEvent wakelockStats, ExceptionLabel fileLogger) {
        this.delegate = wakelockStats;
        this.handler = fileLogger;
    }

    public final void log(long j, String str) {
        int unusedParity = 2 % 2;
        int next = toggleB + 109;
        toggleA = next % 128;
        int nextParity = next % 2;
        // The tracer is read from the registry on each call, so a replaced tracer takes effect on
        // the next log.
        TraceRegistry.Tracer tracer = TraceRegistry.current;
        byte[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The offset is 126 plus the sign of the global action key timeout, so a positive timeout
        // gives 127 and zero gives 126.
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
        Object[] out = new Object[1];
        decodeString(null, encoded, null, offset, out);
        // Interning hands the tracer one shared String instance for equal decoded text.
        tracer.trace(((String) out[0]).intern());
        // Recording comes after tracing, so an exception from decoding or the tracer prevents the
        // delegate from recording.
        this.delegate.record(j, str);
        int i = toggleB;
        int sum = (i ^ 95) + ((i & 95) << 1);
        toggleA = sum % 128;
        int sumParity = sum % 2;
    }

    /**
     * Returns its result through out[0]; codes are read from the end, so output position i comes
     * from code length - 1 - i.
     */
    private static void decodeString(int[] intCodes, byte[] byteCodes, char[] charCodes, int offset, Object[] out) {
        try {
            int unusedParity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            // A null charTable skips mapping; otherwise each char passes through a reflective int
            // method into a new local table, leaving charTable unchanged.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.get(-1948825857);
                        if (method == null) {
                            char touchSlop = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ReflectionCache.resolve(touchSlop,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14,
                                    android.os.Process.getGidForName("") + 141, 633038747, false, "",
                                    new Class[]{int.class});
                        }
                        // Invoking with a null receiver requires the resolved method to be static;
                        // its boxed Character is unboxed.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original failure; a throwable without a cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            int seed = seedValue;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.get(306379068);
                if (method == null) {
                    char deadChar = (char) (KeyEvent.getDeadChar(0, 0) + 26292);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int elapsedSign = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) + 2137;
                    byte b = (byte) 0;
                    byte b1 = (byte) (b - 1);
                    method = ReflectionCache.resolve(deadChar, elapsedSign, packedPositionChild, -1137780648, false,
                            decryptText(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            if (useByteArrayPath) {
                int next = decodeToggle + 3;
                decodeCounter = next % 128;
                char[] decoded;
                // The parity of decodeToggle + 3 picks start index 1 or 0; starting at 1 leaves
                // decoded[0] as the char zero.
                if (next % 2 != 0) {
                    cursor.length = byteCodes.length;
                    decoded = new char[cursor.length];
                    cursor.index = 1;
                } else {
                    cursor.length = byteCodes.length;
                    decoded = new char[cursor.length];
                    cursor.index = 0;
                }
                while (cursor.index < cursor.length) {
                    // With three bytes and index 0, byteCodes[2] plus offset indexes the table,
                    // and the key is subtracted from that entry.
                    decoded[cursor.index] = (char) (table[byteCodes[cursor.length - 1 - cursor.index] + offset] - key);
                    try {
                        // Advances the cursor
                        Object[] args = {cursor, cursor};
                        // The loop has no increment of its own, so it ends only if this reflective
                        // call moves cursor.index forward.
                        Object method = ReflectionCache.get(1522409449);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            char fractionSign = (char) (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int threadTimeSign = 24
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int axis = MotionEvent.axisFromString("") + 1839;
                            byte b = (byte) 1;
                            byte b1 = (byte) -b;
                            method = ReflectionCache.resolve(fractionSign, threadTimeSign, axis, -187548019, false,
                                    decryptText(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            if (!useCharTable) {
                cursor.length = intCodes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                // This path advances cursor.index directly and always starts at 0.
                while (cursor.index < cursor.length) {
                    int next = decodeCounter + 27;
                    decodeToggle = next % 128;
                    int nextParity = next % 2;
                    // The offset is subtracted here, whereas the byte path adds it.
                    decoded[cursor.index] = (char) (table[intCodes[cursor.length - 1 - cursor.index] - offset] - key);
                    cursor.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            int next = decodeCounter + 49;
            decodeToggle = next % 128;
            char[] decoded;
            // The parity of decodeCounter + 49 picks start index 1 or 0, as in the byte path.
            if (next % 2 == 0) {
                cursor.length = charCodes.length;
                decoded = new char[cursor.length];
                cursor.index = 1;
            } else {
                cursor.length = charCodes.length;
                decoded = new char[cursor.length];
                cursor.index = 0;
            }
            while (cursor.index < cursor.length) {
                int step = decodeCounter + 121;
                decodeToggle = step % 128;
                int stepParity = step % 2;
                decoded[cursor.index] = (char) (table[charCodes[cursor.length - 1 - cursor.index] - offset] - key);
                try {
                    // Advances the cursor
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.get(1522409449);
                    if (method == null) {
                        // This lookup uses the same cache key as the byte path; only the inputs to
                        // resolve differ.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char groupSign = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 1838;
                        byte b = (byte) 1;
                        byte b1 = (byte) -b;
                        method = ReflectionCache.resolve(groupSign, threadPriority, measureSpec, -187548019, false,
                                decryptText(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves through rethrow, so the method needs no
            // throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Builds a byte array of length 1 - 2 * span, starting at 110 - 3 * seed and adding successive
     * ENCODED_BYTES entries from index start + 4; every call here passes span 0, giving one byte,
     * so the loop returns before reading any source byte.
     */
    private static String decryptText(byte seed, byte start, int span) {
        int value = 110 - seed * 3;
        byte[] source = ENCODED_BYTES;
        int position = start + 4;
        int doubled = span * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            // When the source array is null, position is added to the start value.
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so each byte becomes a
                // char in 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            value = source[position] + value;
        }
    }

    /**
     * The cast to the type parameter is erased, so even a checked throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
