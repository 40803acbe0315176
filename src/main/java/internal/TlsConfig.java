/*
 * Holds an SSL socket factory and an X509 trust manager and hands them out through two getters,
 * but getSocketFactory first runs a check before returning the factory. The check compares a long
 * stored in a static field with a value freshly returned by a reflectively named method. On a
 * match it reuses a stored four-slot Object[] result; otherwise it builds a new one by invoking a
 * reflectively named static method with the application context and an int derived from this
 * object, and stores it when a context exists. Class, method and field names are produced at run
 * time by decryptChars, decodeBytesA, decodeBytesB and decodeString. Resolved members are looked
 * up in ReflectionCache by an int key before falling back to ReflectionCache.resolve. The static
 * counters callIndexA/B and stateA/B are shared by all calls and instances and are stepped modulo
 * 128.
 */
package internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** Holds an SSL socket factory and its trust manager. */
public final class TlsConfig {
    /**
     * Byte table read by decodeString, which adds each entry it reads to a running byte value.
     */
    private static final byte[] tableBytesA = {};
    /**
     * Base from which decryptChars derives the three decodeString arguments: base - 1 as length,
     * -base as start, and -base plus a small constant as seed. With base 1 that gives length 0 and
     * start -1.
     */
    private static final int seedOffset = 1;
    /**
     * Counter stepped by decryptChars; each update stores (other counter + constant) % 128, so for
     * non-negative inputs it stays in 0..127.
     */
    private static int callIndexA = 0;
    private static int callIndexB = 1;
    /**
     * Byte table read by decodeBytesB, and indexed in getSocketFactory to form that method's
     * arguments.
     */
    private static final byte[] tableBytesB = {};
    private static final int maskA = 43;
    /**
     * Byte table read by decodeBytesA, and indexed in getSocketFactory to form that method's
     * arguments.
     */
    private static final byte[] tableBytesC = {};
    /**
     * Combined with constants to form decodeBytesA arguments: maskB | 0x26 is 46, maskB << 1 is 16
     * and maskB | 0x21 is 41.
     */
    private static final int maskB = 8;
    /**
     * Counter pair stepped by getSocketFactory and getTrustManager in the same modulo-128 way as
     * callIndexA/B.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decryptChars,
     * and the low 16 bits of each result go into every output char.
     */
    private static long keyLong = 3628008377757228508L;
    private static int keyInt = -2125268464;
    private static char keyChar = '\ufa10';
    /**
     * Set once in the constructor and never reassigned; returned as is by getSocketFactory.
     */
    private final SSLSocketFactory socketFactory;
    /**
     * Set once in the constructor and returned as is by getTrustManager.
     */
    private final X509TrustManager trustManager;

    /** Decodes an obfuscated string and stores it in out[0]. */
    private static void decryptChars(char seed, char[] key, char[] input, int offset, char[] table, Object[] out) {
        // Any throwable, checked or not, leaves through rethrow unchanged, so the method declares
        // no exceptions.
        try {
            int i = 2 % 2;
            // Carries the loop index and an output char between this method and the reflectively
            // invoked helpers; the helpers receive this object and may read or update it.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The working copies keep the caller's key and table arrays unchanged by the writes
            // made at each step below.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed changes only the first key char, and the offset only the third table char;
            // everything else starts as supplied.
            keyCopy[0] = (char) (keyCopy[0] ^ seed);
            tableCopy[2] = (char) (tableCopy[2] + ((char) offset));
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // These updates only advance the shared counters; the output chars are computed
            // without them.
            int counter = callIndexA + 49;
            callIndexB = counter % 128;
            int parity = counter % 2;
            while (state.index < inputLength) {
                int loopCounter = callIndexB + 35;
                callIndexA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // The helper is looked up in ReflectionCache by its int key. Only on a miss is
                    // it resolved, from a seed, count and position built from platform calls, plus
                    // a decodeString name and one Object parameter. Its Integer result indexes
                    // tableCopy.
                    Object method = ReflectionCache.get(-567144126);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The sign of elapsedRealtimeNanos minus one: a positive clock reading
                        // gives 1 - 1 = 0.
                        char methodSeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        // A scroll bar size below 256 shifts to 0, giving a count of 20.
                        int count = (ViewConfiguration.getScrollBarSize() >> 8) + 20;
                        // TextUtils.indexOf on an empty string finds nothing and returns -1, so
                        // position becomes 1933.
                        int position = TextUtils.indexOf("", '0', 0) + 1934;
                        int base = seedOffset;
                        byte negated = (byte) -base;
                        method = ReflectionCache.resolve(methodSeed, count, position, 1885220902, false, decodeString((byte) (base - 1), negated, (byte) (negated + 1)), new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.get(682775917);
                    if (method == null) {
                        // getTrimmedLength("") is 0, so the seed is 59169.
                        char methodSeed = (char) (59169 - TextUtils.getTrimmedLength(""));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the sign term is 0 and the count is 12.
                        int count = 12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        // A fling velocity below 65536 shifts to 0, giving a position of 468.
                        int position = 468 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int base = seedOffset;
                        byte negated = (byte) -base;
                        method = ReflectionCache.resolve(methodSeed, count, position, -2032241655, false, decodeString((byte) (base - 1), negated, (byte) (negated + 4)), new Class[]{Object.class});
                    }
                    // The returned Integer indexes both keyCopy and tableCopy further on.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Using index % 4 reads the key as a repeating four-char cycle.
                int product = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // The third helper gets state, the key product and the table char. Its return
                    // value is not used, so its effect reaches this method only through state.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.get(1799465764);
                    if (method == null) {
                        // normalizeMetaState(0) and resolveSize(0, 0) are 0, and
                        // makeMeasureSpec(0, 0) is 0, giving seed 0, count 20 and position 1933.
                        char methodSeed = (char) KeyEvent.normalizeMetaState(0);
                        int count = View.resolveSize(0, 0) + 20;
                        int position = 1933 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int base = seedOffset;
                        byte negated = (byte) -base;
                        method = ReflectionCache.resolve(methodSeed, count, position, -986871232, false, decodeString((byte) (base - 1), negated, (byte) (negated + 3)), new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int keyProduct = keyCopy[keyIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = keyProduct;
                    Object method = ReflectionCache.get(1934756526);
                    if (method == null) {
                        // Color.alpha(0) is 0, and a process id below 4194304 shifts to 0, giving
                        // position 2045.
                        char methodSeed = (char) Color.alpha(0);
                        int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
                        int position = (android.os.Process.myPid() >> 22) + 2045;
                        int base = seedOffset;
                        byte negated = (byte) -base;
                        // The mask differs from the other three lookups: with base 1, negated is
                        // -1 and -1 & 7 is 7, while the others add 1, 4 and 3 to get 0, 3 and 2.
                        method = ReflectionCache.resolve(methodSeed, count, position, -583128118, false, decodeString((byte) (base - 1), negated, (byte) (negated & 7)), new Class[]{int.class, int.class});
                    }
                    // The Character result becomes the new table entry at keyIndex.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Both working arrays are written back at keyIndex, so later steps read the
                // changed table and key, and the output depends on the order of the whole
                // sequence.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.output;
                // Each output char is the input char XORed with the updated key char and the three
                // masked key constants; the final cast keeps the low 16 bits.
                output[state.index] = (char) (int) (input[state.index] ^ keyCopy[keyIndex] ^ (keyLong ^ 0x1b15ee698152fa10L) ^ (int) (keyInt ^ 0x1b15ee698152fa10L) ^ (char) (int) (keyChar ^ 0x1b15ee698152fa10L));
                state.index++;
                int stepCounter = callIndexA + 9;
                callIndexB = stepCounter % 128;
                int stepParity = stepCounter % 2;
            }
            // The decoded text goes back through out[0], not as a return value.
            String decoded = new String(output);
            int endCounter = callIndexA + 21;
            callIndexB = endCounter % 128;
            if (endCounter % 2 == 0) {
                int trap = 91 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 20 - end bytes. The first byte is seed + 73; each later byte subtracts
     * table[position] from the running value, and position starts at 10 - start and is raised
     * before each write. For example, end 16 gives four bytes and reads three table entries.
     */
    private static void decodeBytesA(short start, short end, byte seed, Object[] out) {
        byte[] table = tableBytesC;
        int value = seed + 73;
        int position = 10 - start;
        int length = 20 - end;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int) constructor maps each byte to the char (hibyte << 8) |
                // (b & 0xff); with hibyte 0, every char is in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            // The loop returns right after the last byte is written, so it reads only length - 1
            // table entries.
            value = -table[position] + value;
        }
    }

    /**
     * Builds a string of 4 - 3 * size bytes whose first byte is 114 - 3 * seed. Each later byte is
     * the previous value minus table[position] minus 5, with position starting at 4 - 3 * start.
     * For example, size 0 gives four bytes and size 1 gives one.
     */
    private static void decodeBytesB(short size, int seed, int start, Object[] out) {
        byte[] table = tableBytesB;
        int scaledSize = size * 3;
        int position = 4 - start * 3;
        int value = 114 - seed * 3;
        byte[] bytes = new byte[4 - scaledSize];
        int last = 3 - scaledSize;
        decode: {
            int step;
            int next;
            if (table == null) {
                step = last;
                next = 0;
            } else {
                int index = 0;
                bytes[index] = (byte) value;
                next = index + 1;
                // With a single byte, last is 0 and the block exits after the first write without
                // reading the table.
                if (index == last) {
                    break decode;
                }
                step = table[position];
            }
            while (true) {
                position++;
                // The step read on the previous pass is applied here, after position has already
                // moved on to the next entry.
                value = value + -step - 5;
                int index = next;
                bytes[index] = (byte) value;
                next = index + 1;
                if (index == last) {
                    break;
                }
                step = table[position];
            }
        }
        // The same String(byte[], int) constructor maps each byte to a char in 0..255.
        out[0] = new String(bytes, 0);
    }

    /**
     * Both references are stored as given, without null checks.
     */
    public TlsConfig(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
        this.socketFactory = socketFactory;
        this.trustManager = trustManager;
    }

    /**
     * Runs the stored-value check, rebuilds or reuses the four-slot result, and then returns the
     * factory.
     */
    public final SSLSocketFactory getSocketFactory() {
        try {
            int i = 2 % 2;
            // Reads the stored long that the else branch writes as rawValue >> 11; the field is
            // resolved by a decodeBytesA name when it is not cached.
            Object shiftedField = ReflectionCache.get(-295687591);
            if (shiftedField == null) {
                char seed = (char) (3277 - (android.os.Process.myTid() >> 22));
                int count = TextUtils.lastIndexOf("", '0', 0) + 11;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A positive global-action key timeout has sign 1, giving offset 329, the same as
                // the other field lookups.
                int offset = 330 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                byte[] table = tableBytesC;
                byte first = (byte) -table[1];
                byte second = (byte) table[7];
                byte third = (byte) (maskB | 0x26);
                Object[] name = new Object[1];
                decodeBytesA(first, second, third, name);
                shiftedField = ReflectionCache.resolve(seed, count, offset, 1074531133, false, (String) name[0], null);
            }
            // The field is static, so it is read with a null receiver.
            long cachedValue = ((Field) shiftedField).getLong(null);
            char classSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            int classOffset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
            Object[] className = new Object[1];
            decryptChars(classSeed, new char[0], new char[0], classOffset, new char[0], className);
            Class<?> valueClass = Class.forName(((String) className[0]).intern());
            char methodSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 59051);
            int methodOffset = -547963203 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] methodName = new Object[1];
            decryptChars(methodSeed, new char[0], new char[0], methodOffset, new char[0], methodName);
            // The current value comes from a no-argument static method, found by a decrypted class
            // and method name, whose Long result is unboxed.
            long currentValue = ((Long) valueClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue();
            // This field holds the raw long that the else branch stores beside the shifted one.
            Object rawField = ReflectionCache.get(831616330);
            if (rawField == null) {
                char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3277);
                int count = Drawable.resolveOpacity(0, 0) + 10;
                int offset = 329 - TextUtils.getOffsetBefore("", 0);
                byte first = (byte) tableBytesC[26];
                int mask = maskB;
                Object[] name = new Object[1];
                decodeBytesA(first, (byte) (mask << 1), (byte) (mask | 0x21), name);
                rawField = ReflectionCache.resolve(seed, count, offset, -1610787794, false, (String) name[0], null);
            }
            Object[] result;
            // Reuse the stored result while the stored value still matches the current one.
            if (cachedValue == currentValue - (((Field) rawField).getLong(null) << 53 >>> 53) >> 11) {
                Object resultField = ReflectionCache.get(-1329157962);
                if (resultField == null) {
                    char seed = (char) (Drawable.resolveOpacity(0, 0) + 3277);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int count = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11;
                    int offset = 329 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    byte first = (byte) (tableBytesC[13] - 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeBytesA(first, second, (byte) second, name);
                    resultField = ReflectionCache.resolve(seed, count, offset, 514492882, false, (String) name[0], null);
                }
                // The stored result has four slots: [0] a String[] and [1] to [3] one-element int
                // arrays. Slots 1 and 3 are copied into new arrays, while the names array is
                // shared, not copied.
                Object[] cached = (Object[]) ((Field) resultField).get(null);
                result = new Object[4];
                int[] firstSlot = (int[]) (result[1] = new int[1]);
                result[2] = new int[1];
                int[] thirdSlot = (int[]) (result[3] = new int[1]);
                int firstValue = ((int[]) cached[1])[0];
                int thirdValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[0];
                firstSlot[0] = firstValue;
                thirdSlot[0] = thirdValue;
                // Slot 2 is recomputed from maxMemory by a fixed arithmetic mix followed by a
                // 13/17/5 xorshift.
                int inverted = ~((int) Runtime.getRuntime().maxMemory() | 0x767fc0d);
                int mixed = (0x4c24667c | inverted) * -658 - 130761386 + (inverted | 0x48000270) * 658 + 1665534406;
                int step1 = mixed << 13 ^ mixed;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) result[2])[0] = step2 ^ step2 << 5;
                result[0] = names;
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char holderSeed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17022);
                int holderOffset = TextUtils.getOffsetAfter("", 0);
                Object[] holderName = new Object[1];
                decryptChars(holderSeed, new char[0], new char[0], holderOffset, new char[0], holderName);
                Class<?> holderClass = Class.forName(((String) holderName[0]).intern());
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char getterSeed = (char) (17290 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
                double quartSec1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int getterOffset = quartSec1 > 0.0 ? 1 : quartSec1 == 0.0 ? 0 : -1;
                Object[] getterName = new Object[1];
                decryptChars(getterSeed, new char[0], new char[0], getterOffset, new char[0], getterName);
                // Obtains a Context from a reflectively named static getter that takes no
                // arguments.
                Context context = (Context) holderClass.getMethod(((String) getterName[0]).intern()).invoke(null, (Object[]) null);
                if (context != null) {
                    // A ContextWrapper without a base context is replaced by null, because
                    // getApplicationContext would dereference the missing base; any other context
                    // is replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char codeClassSeed = (char) (52204 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int codeClassOffset = Drawable.resolveOpacity(0, 0);
                Object[] codeClassName = new Object[1];
                decryptChars(codeClassSeed, new char[0], new char[0], codeClassOffset, new char[0], codeClassName);
                Class<?> codeClass = Class.forName(((String) codeClassName[0]).intern());
                char codeMethodSeed = (char) (View.getDefaultSize(0, 0) + 55323);
                int codeMethodOffset = KeyEvent.normalizeMetaState(0);
                Object[] codeMethodName = new Object[1];
                decryptChars(codeMethodSeed, new char[0], new char[0], codeMethodOffset, new char[0], codeMethodName);
                // Obtains an int from a static method that takes this object as its Object
                // parameter.
                int instanceCode = ((Integer) codeClass.getMethod(((String) codeMethodName[0]).intern(), Object.class).invoke(null, this)).intValue();
                char entrySeed = (char) TextUtils.getOffsetBefore("", 0);
                int entryOffset = Color.argb(0, 0, 0, 0);
                String[] entries = new String[1];
                Object[] entryName = new Object[1];
                decryptChars(entrySeed, new char[0], new char[0], entryOffset, new char[0], entryName);
                // The single decrypted name is passed to the check as a one-element String[].
                entries[0] = ((String) entryName[0]).intern();
                int counter = stateA + 71;
                stateB = counter % 128;
                int parity = counter % 2;
                try {
                    // The argument order matches the Context, String[], int, int, int parameter
                    // list. The context may be null here, and 1665534406 is the same constant that
                    // appears in the slot-2 mix of the reuse branch.
                    Object[] args = new Object[5];
                    args[4] = 1665534406;
                    args[3] = 17;
                    args[2] = instanceCode;
                    args[1] = entries;
                    args[0] = context;
                    char checkClassSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 905);
                    float minVolume = AudioTrack.getMinVolume();
                    int checkClassOffset = -1613893560 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] checkClassName = new Object[1];
                    decryptChars(checkClassSeed, new char[0], new char[0], checkClassOffset, new char[0], checkClassName);
                    Class<?> checkClass = Class.forName(((String) checkClassName[0]).intern());
                    byte first = (byte) (tableBytesB[5] + 1);
                    byte second = (byte) first;
                    Object[] checkMethodName = new Object[1];
                    decodeBytesB(first, second, (byte) second, checkMethodName);
                    // The check method is found through a decodeBytesB name, and its result is
                    // expected to have the same four-slot shape as the stored one.
                    result = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, String[].class, int.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int storedThird = ((int[]) result[3])[0];
                int storedFirst = ((int[]) result[1])[0];
                // Only when a context exists are the result and both longs stored, so without one
                // the next call runs the check again.
                if (context != null) {
                    int syncCounter = stateB + 91;
                    stateA = syncCounter % 128;
                    int syncParity = syncCounter % 2;
                    Object storedResultField = ReflectionCache.get(-1329157962);
                    if (storedResultField == null) {
                        char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3277);
                        int count = Color.alpha(0) + 10;
                        int offset = 329 - TextUtils.indexOf("", "", 0);
                        byte first = (byte) (tableBytesC[13] - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytesA(first, second, (byte) second, name);
                        storedResultField = ReflectionCache.resolve(seed, count, offset, 514492882, false, (String) name[0], null);
                    }
                    ((Field) storedResultField).set(null, result);
                    long rawValue;
                    try {
                        char rawClassSeed = (char) (android.os.Process.myPid() >> 22);
                        int rawClassOffset = TextUtils.indexOf("", "");
                        Object[] rawClassName = new Object[1];
                        decryptChars(rawClassSeed, new char[0], new char[0], rawClassOffset, new char[0], rawClassName);
                        Class<?> rawClass = Class.forName(((String) rawClassName[0]).intern());
                        char rawMethodSeed = (char) (Color.alpha(0) + 59051);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int rawMethodOffset = -547963202 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] rawMethodName = new Object[1];
                        decryptChars(rawMethodSeed, new char[0], new char[0], rawMethodOffset, new char[0], rawMethodName);
                        rawValue = ((Long) rawClass.getDeclaredMethod(((String) rawMethodName[0]).intern()).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no message
                        // and no cause.
                        throw new RuntimeException();
                    }
                    Long boxedRaw = rawValue;
                    Object storedRawField = ReflectionCache.get(831616330);
                    if (storedRawField == null) {
                        char seed = (char) (Color.green(0) + 3277);
                        int count = TextUtils.indexOf("", '0') + 11;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 329 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        byte first = (byte) tableBytesC[26];
                        int mask = maskB;
                        Object[] name = new Object[1];
                        decodeBytesA(first, (byte) (mask << 1), (byte) (mask | 0x21), name);
                        storedRawField = ReflectionCache.resolve(seed, count, offset, -1610787794, false, (String) name[0], null);
                    }
                    ((Field) storedRawField).set(null, boxedRaw);
                    Long shifted = rawValue >> 11;
                    Object storedShiftedField = ReflectionCache.get(-295687591);
                    if (storedShiftedField == null) {
                        char seed = (char) (3277 - TextUtils.indexOf("", "", 0));
                        int count = 10 - View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = 330 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte[] table = tableBytesC;
                        byte first = (byte) -table[1];
                        byte second = (byte) table[7];
                        byte third = (byte) (maskB | 0x26);
                        Object[] name = new Object[1];
                        decodeBytesA(first, second, third, name);
                        storedShiftedField = ReflectionCache.resolve(seed, count, offset, 1074531133, false, (String) name[0], null);
                    }
                    ((Field) storedShiftedField).set(null, shifted);
                    int doneCounter = stateB + 19;
                    stateA = doneCounter % 128;
                    int doneParity = doneCounter % 2;
                }
            }
            // Both branches leave result with the four-slot shape; its first and third int slots
            // decide the path below.
            int resultThird = ((int[]) result[3])[0];
            int resultFirst = ((int[]) result[1])[0];
            if (resultFirst == resultThird) {
                int matchCounter = stateA + 115;
                stateB = matchCounter % 128;
                int matchParity = matchCounter % 2;
                // Builds a fresh four-slot copy: slots 1 and 3 copied, the names array shared, and
                // slot 2 remixed from freeMemory with the same xorshift steps.
                Object[] copy = new Object[4];
                int[] copyFirst = (int[]) (copy[1] = new int[1]);
                copy[2] = new int[1];
                int[] copyThird = (int[]) (copy[3] = new int[1]);
                int second = ((int[]) result[2])[0];
                int first = ((int[]) result[1])[0];
                int third = ((int[]) result[3])[0];
                String[] names = (String[]) result[0];
                copyFirst[0] = first;
                copyThird[0] = third;
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int invertedMemory = ~freeMemory;
                int mixed = second + (973521326 + (~(0xe7cfd57f | freeMemory) | ~(0xddb7ffdd | invertedMemory)) * 920
                        + (~(0xe7cc9423 | invertedMemory) | 0x18302a80) * 920
                        + (~(freeMemory | 0xddb7ffdd) | (~(0xe7cfd57f | invertedMemory) | ~(0xfffcbea3 | freeMemory))) * 920);
                int step1 = mixed ^ mixed << 13;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) copy[2])[0] = step2 ^ step2 << 5;
                copy[0] = names;
            } else {
                // Copies the names from slot 0 into a list, one by one, when that slot is not
                // null.
                List<String> list = new ArrayList<>();
                String[] names = (String[]) result[0];
                if (names != null) {
                    int listCounter = stateB + 17;
                    stateA = listCounter % 128;
                    int listParity = listCounter % 2;
                    int index = 0;
                    while (index < names.length) {
                        list.add(names[index]);
                        index++;
                        int loopCounter = stateB + 27;
                        stateA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                    }
                }
                // Mismatch: the index below is always out of range, so this fails on purpose.
                int[] values = new int[resultFirst];
                int last = resultFirst - 1;
                values[last] = 1;
                Toast.makeText(null, values[resultFirst * last % 2 - 1], 1).show();
                Object[] copy = new Object[4];
                int[] copyFirst = (int[]) (copy[1] = new int[1]);
                copy[2] = new int[1];
                int[] copyThird = (int[]) (copy[3] = new int[1]);
                int second = ((int[]) result[2])[0];
                int first = ((int[]) result[1])[0];
                int third = ((int[]) result[3])[0];
                String[] copiedNames = (String[]) result[0];
                copyFirst[0] = first;
                copyThird[0] = third;
                // Slot 2 of this copy is remixed from this object's identity hash code, with the
                // same 13/17/5 xorshift.
                int identityHashCode = System.identityHashCode(this);
                int invertedCode = ~identityHashCode;
                int mixed = second + (-722589472 + (~(0xe27fa2d1 | invertedCode) | 0x352b3950) * 226
                        + (~(invertedCode | 0xf77fbbd1) | (~(0xcad4c6af | identityHashCode) | 0x202b2050)) * -113
                        + ~(identityHashCode | 0xe27fa2d1) * 113);
                int step1 = mixed << 13 ^ mixed;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) copy[2])[0] = step2 ^ step2 << 5;
                copy[0] = copiedNames;
            }
            // The factory comes from the final field set in the constructor, so the result rebuilt
            // above does not change what is returned.
            SSLSocketFactory factory = socketFactory;
            int returnCounter = stateA + 59;
            stateB = returnCounter % 128;
            if (returnCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return factory;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Advances stateA from stateB before returning the trust manager stored by the constructor.
     */
    public final X509TrustManager getTrustManager() {
        int i = 2 % 2;
        int counter = stateB + 37;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return trustManager;
    }

    /**
     * Builds length * 3 + 1 bytes. The first byte is seed + 112, and each later byte adds
     * table[position] to the running value. Reads cover table[start + 5] through table[start + 4 +
     * length * 3], so length 0 yields one byte and reads nothing.
     */
    private static String decodeString(byte length, int start, byte seed) {
        byte[] table = tableBytesA;
        int value = seed + 112;
        int last = length * 3;
        int position = start + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // Here the String(byte[], int) constructor gives chars in 0..255.
                return new String(bytes, 0);
            }
            index++;
            value += table[position];
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
