/*
 * Implements a component factory whose create call passes its stored Qualified and the container
 * to FirebaseMessagingRegistrar, alongside a static routine that checks a list of hex digest
 * strings. verifyHashes parses each string into a LongBuffer and may pass the 32-byte ones to a
 * reflectively found helper. Otherwise it resolves class, method and field names through
 * decodeChars and decodeShorts, fetches entries through the context, hashes them and compares.
 * Each reflective Method is fetched once and kept in ReflectionCache.methods under a fixed integer
 * key. The static counters counterA, stateB, guardIndex and guardToggle are stepped modulo 128 by
 * many steps, and their parity picks branches, so all calls share that mutable state.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import runtime.CharDecodeState;
import runtime.ReflectionCache;
import runtime.ShortDecodeState;

public final /* synthetic */
class FirebaseMessagingRegistrar$$ExternalSyntheticLambda0 implements ComponentFactory {
    /**
     * Entry table that decodeShorts walks from a high index downwards when it is not reading
     * encodedBytes. Each entry is XORed with the 64-bit mask 0xb4d8f7194a293179 and truncated to a
     * short before it is added to the running character.
     */
    private static short[] encodedShorts;
    /**
     * Step table for buildStringD. After each byte is written, the next table entry is added to
     * the running value, so every byte is the base plus a prefix sum of entries.
     */
    private static final byte[] keyBytesD = {};
    private static final int keyLengthE;
    /**
     * guardIndex and guardToggle are a pair of counters kept in 0..127. decodeChars and
     * decodeShorts repeatedly add a constant to one of them, store the sum modulo 128 in the other
     * and use the sum's parity to choose a branch. Because both are static, the branch a call
     * takes depends on every earlier call.
     */
    private static int guardIndex;
    private static int guardToggle;
    /**
     * Delta table for buildStringA. Starting at offset * 3 + 4, each entry is subtracted, together
     * with 5, from the running byte value. verifyHashes also reads its entry at index 5 to form
     * buildStringA's three arguments before each cached method lookup.
     */
    private static final byte[] keyBytesA;
    private static final int keyLengthB;
    /**
     * counterA and stateB do for verifyHashes what guardIndex and guardToggle do for the decoders.
     * Each stage adds a constant to one, writes the sum modulo 128 to the other and reads the
     * parity, so branch choices carry over from one call to the next and are shared by every
     * thread using the class.
     */
    private static int counterA;
    private static int stateB;
    /**
     * Masked key. Its unmasked form, XOR with 0xb4d8f7194a293179 truncated to int, is added to
     * indexes into encodedShorts. Its raw form goes to the reflective position call when
     * encodedBytes is used.
     */
    private static int shortsOffset;
    /**
     * Key passed with the caller's length seed to the reflective length call. Its unmasked low
     * bits are also added to a length read from either table.
     */
    private static int lengthKey;
    /**
     * Key passed, together with the caller's character seed, to the reflective call that yields
     * the first character of a decodeShorts result.
     */
    private static int shortsSeed;
    /**
     * Optional byte table for decodeShorts. When it is non-null, its bytes are first converted
     * through a cached helper. Its length entry is then found through the position call, and
     * counter parity decides whether the main loop reads it instead of encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * cipherLongKey, cipherIntKey and cipherCharKey are each XORed with 0x4e494321eb96a07b and
     * cast. All three are folded into every character decodeChars writes, next to the state cell
     * and the data character.
     */
    private static long cipherLongKey;
    private static int cipherIntKey;
    private static char cipherCharKey;
    /**
     * Captured constructor argument; create passes it unchanged, with the container, to the
     * registrar on every call.
     */
    public final /* synthetic */ Qualified f$0;

    static {
        // Static setup. The counters start at guardIndex 0, guardToggle 1, counterA 0 and stateB
        // 1, and the keys and tables are fixed here. After that the non-final counters move with
        // every decode and check.
        keyLengthE = 126;
        guardIndex = 0;
        guardToggle = 1;
        keyBytesA = new byte[]{};
        keyLengthB = 195;
        counterA = 0;
        stateB = 1;
        shortsOffset = -1732176773;
        lengthKey = 1244213505;
        shortsSeed = 1988080339;
        encodedBytes = new byte[]{};
        cipherLongKey = 7658070668683290078L;
        cipherIntKey = -342450053;
        cipherCharKey = '\ua07b';
    }

    // Decodes a string from the given char tables; the key schedule runs through cached reflective helpers.
    private static void decodeChars(char[] data, char seed, char[] key, char[] state, int shift, Object[] out) {
        try {
            int zero = 2 % 2;
            // Carries the running index, which is both loop counter and output position, and the
            // value that is written back into the state copy. Every reflective helper receives
            // this object, so it is the state they share with the loop.
            CharDecodeState decodeState = new CharDecodeState();
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // The copies are changed instead of the arguments, so the caller's key and state
            // arrays are not modified by the seed, the shift or the per-character updates below.
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // seed is XORed into the first state cell and shift is added to the third key cell
            // before any character is produced, so state needs at least one entry and key at least
            // three. shift is cast to char, so only its low 16 bits count; a shift of 65537, for
            // example, adds 1.
            stateCopy[0] ^= seed;
            keyCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            decodeState.index = 0;
            // Steps the guard pair once per call. With the initial guardToggle of 1, guardIndex
            // becomes 60. The parity is computed but does not affect this method's output.
            int startGuard = guardToggle + 59;
            guardIndex = startGuard % 128;
            int startParity = startGuard % 2;
            // One pass per data character. decodeState.index advances only after all four helper
            // steps for that character have succeeded, so a failure never leaves a half-written
            // position counted.
            while (decodeState.index < dataLength) {
                int loopGuard = guardIndex + 77;
                guardToggle = loopGuard % 128;
                int loopParity = loopGuard % 2;
                Throwable failure;
                step: {
                    int keyIndex;
                    int stateIndex;
                    try {
                        // The first helper, given decodeState, returns the key position used for
                        // this character. Its Method is looked up once and stored in
                        // ReflectionCache.methods under 78318445, so later characters and later
                        // calls skip the class load and the name build.
                        Object[] args = {decodeState};
                        Object indexMethod = ReflectionCache.methods.get(78318445);
                        if (indexMethod == null) {
                            // With no key events and measure mode 0, the class is requested as (9,
                            // 1467, c). c is the default scroll delay shifted right by 16, which
                            // is 0 for any delay below 65536 milliseconds.
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 9,
                                    View.MeasureSpec.getMode(0) + 1467,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte zeroByte = (byte) 0;
                            byte lengthByte = (byte) zeroByte;
                            Object[] name = new Object[1];
                            // With count 0, buildStringD writes a single byte derived from 0x33
                            // and returns before reading keyBytesD, so the method name is one
                            // character long.
                            buildStringD(zeroByte, lengthByte, (byte) (lengthByte | 0x33), name);
                            indexMethod = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(78318445, indexMethod);
                        }
                        keyIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                        Object[] stateArgs = {decodeState};
                        // The second helper returns the state position. Color.rgb(0, 0, 0) is
                        // opaque black, 0xFF000000 or -16777216, so the class arguments come out
                        // as 16 and 125. The char argument is the sign of
                        // convertQuartSecToDecDegrees(0), which is 0.
                        Object stateMethod = ReflectionCache.methods.get(-567077539);
                        if (stateMethod == null) {
                            int classId = -16777200 - Color.rgb(0, 0, 0);
                            int classIndex = -16777091 - Color.rgb(0, 0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            stateMethod = ((Class) ReflectionCache.loadClass(classId, classIndex,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1))).getMethod("", Object.class);
                            ReflectionCache.methods.put(-567077539, stateMethod);
                        }
                        stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The state term uses index modulo 4, so the first four state cells are
                    // visited in turn; the fifth character (index 4) uses cell 0 again. state
                    // therefore needs four cells once data has four or more characters.
                    int stateTerm = stateCopy[decodeState.index % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        // The third helper is called for its effect with the state object, the
                        // scaled state term and the key character. Its return value is dropped;
                        // decodeState.value, which is read after the fourth helper, is the only
                        // value later taken from the state object.
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = stateTerm;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(-1836341474);
                        if (method == null) {
                            int classId = 20 - ExpandableListView.getPackedPositionGroup(0L);
                            long uptime = SystemClock.uptimeMillis();
                            // The class arguments work out to (20, 1476, 0). A packed position of
                            // 0 has group 0, uptime is positive once the device is running so its
                            // sign is 1, and combining two zero measured states gives 0.
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    1477 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) View.combineMeasuredStates(0, 0));
                            byte zeroByte = (byte) 0;
                            byte lengthByte = (byte) zeroByte;
                            Object[] name = new Object[1];
                            buildStringD(zeroByte, lengthByte, (byte) (lengthByte | 0x34), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-1836341474, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // mixTerm scales the state cell chosen by the second helper, not the
                    // index-based cell used above. The fourth helper therefore mixes a different
                    // cell with the same key character.
                    int mixTerm = stateCopy[stateIndex] * 32718;
                    char keyCharNext = keyCopy[keyIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyCharNext;
                        args[0] = mixTerm;
                        Object method = ReflectionCache.methods.get(-2073892306);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The class arguments are 23 and 912 here, since the sign of zero
                            // degrees and the caps mode of an empty string with no requested modes
                            // are both 0. The char argument is the packed-position type of 0, also
                            // 0.
                            Class type = (Class) ReflectionCache.loadClass(23 - (degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    912 - TextUtils.getCapsMode("", 0, 0),
                                    (char) ExpandableListView.getPackedPositionType(0L));
                            byte zeroByte = (byte) 0;
                            byte lengthByte = (byte) zeroByte;
                            Object[] name = new Object[1];
                            buildStringD(zeroByte, lengthByte, (byte) lengthByte, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-2073892306, method);
                        }
                        // The fourth helper returns a Character that replaces the key cell at the
                        // state position. The key therefore changes as characters are produced,
                        // and the output depends on processing them strictly in order.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    keyCopy[stateIndex] = mixed;
                    // The state cell at the same position takes decodeState.value, which the
                    // output character below reads immediately.
                    stateCopy[stateIndex] = decodeState.value;
                    int position = decodeState.index;
                    char dataChar = data[decodeState.index];
                    // Output character = new state cell XOR data character XOR the three unmasked
                    // cipher keys, truncated to 16 bits. After the char cast, the long and int
                    // keys contribute only their low 16 bits.
                    decoded[position] = (char) (int) (stateCopy[stateIndex] ^ dataChar
                            ^ (cipherLongKey ^ 0x4e494321eb96a07bL)
                            ^ (int) (cipherIntKey ^ 0x4e494321eb96a07bL)
                            ^ (char) (int) (cipherCharKey ^ 0x4e494321eb96a07bL));
                    decodeState.index++;
                    continue;
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException. The
                // cause is rethrown when present, so the helper's own error surfaces; otherwise
                // the reflective failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // For empty data the loop never runs, no helper is loaded, and the result is the empty
            // string.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a method that declares none, so callers
            // see exactly what the helpers threw rather than a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the short table (or the byte table when present), walking it backwards.
    private static void decodeShorts(int lengthArg, int seedArg, short addend, byte xorKey, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // Holds the read index, the character position, and the current and previous
            // characters that the first-character helper and the running sum share.
            ShortDecodeState decodeState = new ShortDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    // The length comes from a helper that takes the caller's length seed and
                    // lengthKey. A result of -1 can send the method to read the length from a
                    // table instead.
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthArg;
                    Object method = ReflectionCache.methods.get(-328803263);
                    if (method == null) {
                        // The arguments come to (25, 1496, 0): TextUtils index searches on the
                        // empty string return -1, and the size of a zero measure spec is 0. The
                        // position lookup below reaches the same triple by another route, so
                        // whichever site runs first stores a Method the other reuses under
                        // -328803263.
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 26,
                                TextUtils.indexOf("", '0', 0) + 1497, (char) View.MeasureSpec.getSize(0));
                        byte zeroByte = (byte) 0;
                        byte lengthByte = (byte) zeroByte;
                        Object[] name = new Object[1];
                        buildStringD(zeroByte, lengthByte, (byte) (lengthByte | 0x27), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-328803263, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int flag;
                // flag becomes 1 only when the helper answered -1 and the guard sum is odd. With
                // guardIndex at 60 the sum is 99, which is odd, so flag is 1. Otherwise flag stays
                // 0 and the helper's answer is used as the length.
                if (length == -1) {
                    int lengthGuard = guardIndex + 39;
                    guardToggle = lengthGuard % 128;
                    if (lengthGuard % 2 != 0) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
                // (flag ^ 1) == 0 is simply flag == 1, the path that reads the length from a
                // table.
                if ((flag ^ 1) == 0) {
                    int bytesGuard = guardIndex + 53;
                    guardToggle = bytesGuard % 128;
                    if (bytesGuard % 2 == 0) {
                        throw null;
                    }
                    // The byte table is converted element by element through a cached helper into
                    // a fresh array, leaving encodedBytes itself untouched. An empty table yields
                    // an empty array without loading the helper.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-2142227725);
                                if (method == null) {
                                    // The class arguments are (23, 912, c), with c the
                                    // pressed-state duration shifted right by 16, which is 0 for
                                    // any duration under 65536 ms. Unlike other steps, a helper
                                    // failure here is unwrapped and rethrown straight away rather
                                    // than saved.
                                    Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 23, 912 - Color.red(0),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte zeroByte = (byte) 0;
                                    byte lengthByte = (byte) zeroByte;
                                    Object[] name = new Object[1];
                                    buildStringD(zeroByte, lengthByte, (byte) (lengthByte | 0x24), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-2142227725, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            converted[index] = convertedValue;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        // Byte-table path. The helper maps (offset, shortsOffset) to a position in
                        // the raw byte table. The length is that byte unmasked plus the unmasked
                        // lengthKey, truncated to a signed byte, so sums above 127 wrap negative
                        // and produce an empty string.
                        int offsetGuard = guardIndex + 107;
                        guardToggle = offsetGuard % 128;
                        int offsetParity = offsetGuard % 2;
                        byte[] original = encodedBytes;
                        int offsetKey = shortsOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(-328803263);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                        0) + 26, 1496 - Drawable.resolveOpacity(0, 0),
                                        (char) Gravity.getAbsoluteGravity(0, 0));
                                byte zeroByte = (byte) 0;
                                byte lengthByte = (byte) zeroByte;
                                Object[] name = new Object[1];
                                buildStringD(zeroByte, lengthByte, (byte) (lengthByte | 0x27), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-328803263, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (original[position] ^ 0xb4d8f7194a293179L)
                                + (int) (lengthKey ^ 0xb4d8f7194a293179L));
                    } else {
                        // Short-table path. The length sits at offset plus the unmasked
                        // shortsOffset; the entry is unmasked, lengthKey's unmasked bits are
                        // added, and the sum is truncated to a signed short.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (shortsOffset ^ 0xb4d8f7194a293179L)] ^ 0xb4d8f7194a293179L)
                                + (int) (lengthKey ^ 0xb4d8f7194a293179L));
                    }
                }
                // A length of zero or less, including a wrapped-negative one, skips decoding, and
                // the method returns the empty string.
                if (length > 0) {
                    // Characters are read backwards from here. With offset 10, length 5, an
                    // unmasked shortsOffset of 0 and flag 1, the start is 14 and the loop reads
                    // 14, 13, 12 and 11, stopping just above cell 10, which held the length. With
                    // flag 0 it would read 13 down to 10.
                    decodeState.index = offset + length - 2 + (int) (shortsOffset ^ 0xb4d8f7194a293179L) + flag;
                    int seed = shortsSeed;
                    Object appended;
                    try {
                        // First character: the helper takes decodeState, both seeds and the
                        // builder and returns the builder. decodeState.current then holds the
                        // character, which is appended and becomes the base for the running sum.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = seedArg;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(1029221925);
                        if (method == null) {
                            // The class arguments are (13, 25, c). lastIndexOf on an empty string
                            // is -1, edge slop shifted by 16 is 0 for any slop under 65536, and c
                            // is the touch slop shifted right by 8.
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 14,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 25,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(1029221925, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    // A non-null byte table is also unmasked into a new array before the main loop
                    // decides which table to read; encodedBytes itself is not changed.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int copyGuard = guardIndex + 83;
                        guardToggle = copyGuard % 128;
                        int copyParity = copyGuard % 2;
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int loopGuard = guardIndex + 27;
                            guardToggle = loopGuard % 128;
                            if (loopGuard % 2 == 0) {
                                converted[index] = (byte) (int) (bytes[index] / -5415306863922564743L);
                                continue;
                            }
                            // Unmasking keeps only the low 8 bits of the XOR with
                            // 0xb4d8f7194a293179, that is, each byte XOR 0x79.
                            converted[index] = (byte) (int) (bytes[index] ^ 0xb4d8f7194a293179L);
                            index++;
                        }
                        bytes = converted;
                    }
                    int useBytes;
                    // useBytes is 1 only when a byte table exists and guardToggle + 99 is even; in
                    // every other case the loop reads encodedShorts.
                    if (bytes != null) {
                        int modeGuard = guardToggle + 99;
                        guardIndex = modeGuard % 128;
                        if (modeGuard % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Position counts from 1 because the helper already supplied the first
                    // character, so length - 1 further characters follow.
                    decodeState.position = 1;
                    while (decodeState.position < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[decodeState.index--]
                                    ^ 0xb4d8f7194a293179L);
                            // Each character is the previous one plus ((entry + addend) ^ xorKey),
                            // computed in the table's width. Entry 3, addend 2 and xorKey 1 give 5
                            // ^ 1 = 4, so a previous character of 100 becomes 104. Because the
                            // values accumulate, one changed entry shifts every later character.
                            decodeState.current = (char) (decodeState.previous + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[decodeState.index--] ^ 0xb4d8f7194a293179L);
                            decodeState.current = (char) (decodeState.previous + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.position++;
                    }
                }
                // On success out[0] receives the text, and the method returns before the failure
                // handling below.
                out[0] = builder.toString();
                return;
            }
            // A failure saved from a helper is unwrapped once: the InvocationTargetException cause
            // if there is one, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Compares the hex digests in hashes against digests of the entries looked up through the context.
    // Every result holds the input value, a derived value and a code computed from the token.
    public static Object[] verifyHashes(Context context, String[] hashes, int input, int flags, int token) {
        try {
            int zero = 2 % 2;
            Throwable failure;
            failed: {
                // Null context: no hashes are examined. The result holds input in its first two
                // slots and, in its third, a code from the shared code helper called as (token, 0,
                // key).
                if (context == null) {
                    Object[] result = new Object[3];
                    int[] first = (int[]) (result[0] = new int[1]);
                    Object[] triple = result;
                    int counter = counterA;
                    // (a ^ b) + ((a & b) << 1) equals a + b, so the guard is counterA + 123. From
                    // counterA 0 it is 123, stateB becomes 123, and the odd parity picks the
                    // second branch.
                    int guard = (counter ^ 0x7b) + ((counter & 0x7b) << 1);
                    stateB = guard % 128;
                    if (guard % 2 == 0) {
                        triple[1] = new int[0];
                        triple[5] = new int[1];
                    } else {
                        triple[1] = new int[1];
                        triple[2] = new int[1];
                    }
                    ((int[]) first)[0] = input;
                    ((int[]) triple[1])[0] = input;
                    // counter + 69 modulo 128 becomes stateB; from 123 that is 192 % 128 = 64.
                    counter += 69;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    // The third argument to the code helper is a masked, weighted sum of input and
                    // fixed constants. Each return path in this method builds its key from its own
                    // constants.
                    int key = -381757531 + (~(0xec5870f6 | input) | 0x13238b08) * 576
                            + (~(~input | 0xff7bfbfe) | 0xc0040d4) * 576 + 267964928;
                    int code;
                    try {
                        // The code helper takes (token, mode, key) and returns the int stored in
                        // the result's third slot. Every return path uses the Method cached under
                        // -448759627, so the first path to load it saves the lookup for all later
                        // ones.
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 0;
                        args[0] = token;
                        Object[] callArgs = args;
                        Object method = ReflectionCache.methods.get(-448759627);
                        if (method == null) {
                            // Here the class arguments come to (34, 1285, 0). Color.rgb(0, 0, 0)
                            // is -16777216, thread CPU time is never below -1 so its sign against
                            // -1 is 1, and resolveSizeAndState(0, 0, 0) is 0.
                            int classId = -16777182 - Color.rgb(0, 0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    1286 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte keyByte = keyBytesA[5];
                            byte negated = (byte) -keyByte;
                            Object[] name = new Object[1];
                            buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-448759627, method);
                        }
                        code = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        // A failure of the code helper leaves the labelled block and is rethrown
                        // at the end of the method rather than turned into a result.
                        failure = thrown;
                        break failed;
                    }
                    ((int[]) triple[2])[0] = code;
                    return triple;
                }
                // Empty hash list: the second slot is input with bit 2 flipped, since x & ~4 | ~x
                // & 4 is x ^ 4; input 9 gives 13. The code helper is then called with mode 16.
                if (hashes.length == 0) {
                    int inverted = ~input;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = input;
                    ((int[]) result[1])[0] = input & ~4 | inverted & 4;
                    int key = -1726755948 + (0xfdfbbfda | input) * -381 + (~(0xfca396c0 | inverted) | 0x357bad1a) * 381
                            + 5469969;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 16;
                        args[0] = token;
                        Object[] callArgs = args;
                        Object method = ReflectionCache.methods.get(-448759627);
                        if (method == null) {
                            // The class arguments are again (34, 1285, 0). The caps mode of an
                            // empty string is 0, uptime is positive, and green of 0 is 0.
                            int classId = 34 - TextUtils.getCapsMode("", 0, 0);
                            long uptime = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    1286 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), (char) Color.green(0));
                            byte keyByte = keyBytesA[5];
                            byte negated = (byte) -keyByte;
                            Object[] name = new Object[1];
                            buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-448759627, method);
                        }
                        code = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((int[]) result[2])[0] = code;
                    return result;
                }
                // One LongBuffer per hash string, in the same order. The loop below fills every
                // slot before any digest work starts, so a malformed string ends the method before
                // any lookup.
                int length = hashes.length;
                LongBuffer[] buffers = new LongBuffer[length];
                int state = stateB;
                // ((a | b) << 1) - (a ^ b) equals a + b, so counterA becomes (stateB + 37) % 128.
                // From stateB 123 that is 160 % 128 = 32.
                int startGuard = ((state | 0x25) << 1) - (state ^ 0x25);
                counterA = startGuard % 128;
                int startParity = startGuard % 2;
                int hashIndex = 0;
                while (true) {
                    if (hashIndex < hashes.length) {
                        // Lower-casing before the pattern is stripped means upper- and lower-case
                        // hex digits parse the same. A null element ends the method with a
                        // NullPointerException passed on through sneakyThrow.
                        String hash = hashes[hashIndex].toLowerCase();
                        // The decodeShorts arguments are assembled from input, fixed constants and
                        // platform calls that return fixed values for zero arguments. For
                        // instance, the length seed is -120 - ~0 = -119, because getDeadChar(0, 0)
                        // is 0.
                        int lengthSeed = -120 - ~KeyEvent.getDeadChar(0, 0);
                        int childPosition = -ExpandableListView.getPackedPositionChild(0L);
                        int charSeed = ((childPosition | 0xc3a97c8f) << 1) - (childPosition ^ 0xc3a97c8f);
                        short addend = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 117);
                        byte meta = (byte) KeyEvent.getModifierMetaStateMask();
                        int metaScaled = meta * 284;
                        int metaSum = (metaScaled ^ 0xffff741a) + ((metaScaled & ~0x8be5) << 1);
                        int metaInverted = ~meta;
                        int metaInvertedCopy = ~meta;
                        int metaTerm = (~(metaInverted ^ 0x7f | metaInverted & 0x7f)
                                | ~(metaInvertedCopy ^ input | metaInvertedCopy & input)) * -283;
                        int metaTotal = (metaSum ^ metaTerm) + ((metaSum & metaTerm) << 1)
                                + ~(0xffffff80 ^ meta | meta & ~0x7f) * 283;
                        int metaMasked = metaInvertedCopy ^ 0xffffff80 | metaInvertedCopy & ~0x7f;
                        int metaRest = -(-(~(metaMasked & input | metaMasked ^ input) * 283));
                        byte xorKey = (byte) (((metaTotal | metaRest) << 1) - (metaRest ^ metaTotal));
                        int empty = TextUtils.indexOf("", "", 0);
                        int emptyScaled = empty * 141;
                        int emptyMasked = ~(~empty | 0x2d17dafe);
                        int notInput = ~input;
                        int inputNor = ~(notInput ^ 0x2d17dafe | notInput & 0x2d17dafe);
                        int emptyNor = ~(0xd2e82501 & empty | 0xd2e82501 ^ empty);
                        int emptyInputNor = ~(notInput ^ empty | notInput & empty);
                        int emptyOr = emptyNor ^ emptyInputNor | emptyNor & emptyInputNor;
                        int emptyInverted = ~empty;
                        int emptyMaskedOr = emptyInverted ^ 0x2d17dafe | emptyInverted & 0x2d17dafe;
                        int emptyRest = ~(emptyMaskedOr & input | emptyMaskedOr ^ input);
                        Object[] pattern = new Object[1];
                        decodeShorts(lengthSeed, charSeed, addend, xorKey,
                                (emptyScaled ^ 0xdb00552e) + ((emptyScaled & 0xdb00552e) << 1)
                                - ~((input ^ 0x2d17dafe | input & 0x2d17dafe) * 140) - 1
                                - ~((emptyMasked ^ inputNor | inputNor & emptyMasked) * -280) - 1
                                + (emptyRest & emptyOr | emptyOr ^ emptyRest) * 140, pattern);
                        // The decoded text is used as a regular expression, and every match is
                        // removed before parsing.
                        String digits = hash.replaceAll((String) pattern[0], "");
                        // The first 32 digits are taken as two 16-digit halves before the length
                        // check, so a string shorter than 32 digits leaves through
                        // StringIndexOutOfBoundsException. longValue keeps the low 64 bits, so a
                        // half such as ffffffffffffffff round-trips as -1L with its bit pattern
                        // intact.
                        Number number = new BigInteger(digits.substring(16, 32), 16);
                        int current = hashIndex;
                        long lower = number.longValue();
                        long upper = new BigInteger(digits.substring(0, 16), 16).longValue();
                        int digitCount = digits.length();
                        // Only 32- or 64-digit strings are accepted. Any other length returns at
                        // once, leaving later hashes unparsed. The second slot is then input ^ 3,
                        // which is what ~(x & 3) & (x | 3) computes, so input 5 gives 6; the mode
                        // is 16.
                        if (digitCount != 32) {
                            if (digitCount != 64) {
                                Object[] result = {new int[1], new int[1], new int[1]};
                                ((int[]) result[0])[0] = input;
                                ((int[]) result[1])[0] = ~(input & 3) & (input | 3);
                                int inputMasked = ~(0xfefefffb | input);
                                int key = 1989354122 + (~(0xcf09aa8e | notInput) | 0x30225001 | inputMasked) * -713
                                        + inputMasked * 1426 + ~(0xfe2afa8b | notInput) * 713;
                                int code;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = 16;
                                    args[0] = token;
                                    Object[] callArgs = args;
                                    Object method = ReflectionCache.methods.get(-448759627);
                                    if (method == null) {
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.loadClass((cpuTime < 0L ? -1
                                                : cpuTime == 0L ? 0 : 1) + 33, Color.green(0) + 1285,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        byte keyByte = keyBytesA[5];
                                        byte negated = (byte) -keyByte;
                                        Object[] name = new Object[1];
                                        buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                        method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                        ReflectionCache.methods.put(-448759627, method);
                                    }
                                    code = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                ((int[]) result[2])[0] = code;
                                // Steps stateB to counterA + 113 modulo 128 on the way out.
                                int endGuard = counterA + 113;
                                stateB = endGuard % 128;
                                int endParity = endGuard % 2;
                                return result;
                            }
                            // 64 digits make a four-long buffer in big-endian digit order; 32
                            // digits make a two-long one. Both buffers are left positioned at
                            // their end, which the final comparison undoes with rewind.
                            long third = new BigInteger(digits.substring(32, 48), 16).longValue();
                            long fourth = new BigInteger(digits.substring(48), 16).longValue();
                            buffers[current] = LongBuffer.allocate(4).put(upper).put(lower).put(third)
                                    .put(fourth);
                        } else {
                            buffers[current] = LongBuffer.allocate(2).put(upper).put(lower);
                        }
                        // Indexing by the saved position keeps buffers aligned with hashes.
                        hashIndex = current + 1;
                        continue;
                    }
                    signatureCheck: {
                        setupFailed: {
                            Throwable setupError;
                            if (context == null) {
                                int stateValue = stateB;
                                int nullGuard = (stateValue ^ 0x41) + ((stateValue & 0x41) << 1);
                                counterA = nullGuard % 128;
                                int nullParity = nullGuard % 2;
                                try {
                                    Object[] result = new Object[3];
                                    int[] first = (int[]) (result[0] = new int[1]);
                                    int[] second = (int[]) (result[1] = new int[1]);
                                    result[2] = new int[1];
                                    Object[] triple = result;
                                    ((int[]) first)[0] = input;
                                    ((int[]) second)[0] = input;
                                    int key = -581454691 + (~(0xe5b831a4 | input) | 0x18038c0a) * 336
                                            + (~(input | 0x18838c8a) | 0xe5383124) * -168
                                            + (0xe5b831a4 | ~(0x18838c8a | ~input)) * 168;
                                    int code;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = key;
                                        args[1] = 0;
                                        args[0] = token;
                                        Object[] callArgs = args;
                                        Object method = ReflectionCache.methods.get(-448759627);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                    '0', 0, 0) + 35,
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1285,
                                                    (char) KeyEvent.getDeadChar(0, 0));
                                            byte keyByte = keyBytesA[5];
                                            byte negated = (byte) -keyByte;
                                            Object[] name = new Object[1];
                                            buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-448759627, method);
                                        }
                                        code = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        Throwable error = thrown;
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    }
                                    ((int[]) triple[2])[0] = code;
                                    return triple;
                                } catch (Throwable thrown) {
                                    setupError = thrown;
                                }
                            } else {
                                byte[][] digests;
                                try {
                                    // digests is sized for every hash but is filled from the front
                                    // with the 64-digit ones only. digestCount tells the helper
                                    // how many entries are valid.
                                    digests = new byte[length][];
                                } catch (Throwable thrown) {
                                    setupError = thrown;
                                    break setupFailed;
                                }
                                int counterValue = counterA;
                                // (a ^ b) + ((a & b) << 1) again adds: stateB becomes (counterA +
                                // 91) % 128.
                                int digestGuard = (counterValue ^ 0x5b) + ((counterValue & 0x5b) << 1);
                                stateB = digestGuard % 128;
                                int digestParity = digestGuard % 2;
                                int hashCount;
                                LongBuffer[] expected;
                                afterNative: {
                                    int digestCount;
                                    int timeMask;
                                    int notInput;
                                    int mixedInput;
                                    try {
                                        digestCount = 0;
                                        for (int bufferIndex = 0; bufferIndex < length; bufferIndex++) {
                                            LongBuffer buffer = buffers[bufferIndex];
                                            // Only four-long buffers go to the helper. Their 32
                                            // bytes are written big-endian through a LongBuffer
                                            // view, so the array holds the same bytes the hex
                                            // digits spelled out.
                                            if (buffer.capacity() == 4) {
                                                ByteBuffer byteBuffer = ByteBuffer.allocate(32);
                                                LongBuffer longView = byteBuffer.asLongBuffer();
                                                long[] longs = buffer.array();
                                                int longCount = longs.length;
                                                int nextIndex;
                                                // The loop step is an addition. nextIndex is
                                                // longIndex + 111, and (n & ~0x6d) + (n | ~0x6d) is
                                                // n + ~0x6d = n - 110, so the index advances by 1:
                                                // 0, 1, 2, 3.
                                                for (int longIndex = 0; longIndex < longCount; longIndex = (nextIndex & ~0x6d)
                                                        + (nextIndex | 0xffffff92)) {
                                                    longView.put(longs[longIndex]);
                                                    nextIndex = ((longIndex | 0x6f) << 1) - (longIndex ^ 0x6f);
                                                }
                                                digests[digestCount] = byteBuffer.array();
                                                // The same identity as above, so digestCount simply
                                                // grows by 1 for each 32-byte digest stored.
                                                digestCount = (digestCount ^ 1) + ((digestCount & 1) << 1);
                                            }
                                        }
                                        // With no 64-digit hashes the helper stage is skipped
                                        // entirely, and every buffer goes straight to the entry
                                        // comparison.
                                        if (digestCount <= 0) {
                                            hashCount = length;
                                            expected = buffers;
                                            break afterNative;
                                        }
                                        // timeMask is the low 32 bits of the current time XOR
                                        // 0x1476e95c, since the | and & ~ & form is XOR.
                                        // mixedInput is input XOR timeMask, and the same timeMask
                                        // is XORed into the folded answer below.
                                        int timeSeed = (int) System.currentTimeMillis();
                                        timeMask = (0x1476e95c | timeSeed) & ~(timeSeed & 0x1476e95c);
                                        notInput = ~input;
                                        mixedInput = ~timeMask & input | timeMask & notInput;
                                    } catch (Throwable thrown) {
                                        setupError = thrown;
                                        break setupFailed;
                                    }
                                    nativeFailed: {
                                        long nativeResult;
                                        Throwable nativeError;
                                        try {
                                            // The helper receives (mixedInput, digests,
                                            // digestCount) and returns a long that is combined
                                            // with input below.
                                            Object[] args = new Object[3];
                                            args[2] = digestCount;
                                            args[1] = digests;
                                            args[0] = mixedInput;
                                            Object[] callArgs = args;
                                            Object method = ReflectionCache.methods.get(-1182601939);
                                            if (method == null) {
                                                // The class arguments are (14, 226, c). Thread
                                                // priorities lie in -20..19, so priority + 20 is at
                                                // most 39 and shifting right by 6 gives 0;
                                                // Color.blue(0) is 0.
                                                Class type = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                                        + 20 >> 6) + 14, 226 - Color.blue(0),
                                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                                byte keyByte = keyBytesA[5];
                                                byte negated = (byte) -keyByte;
                                                Object[] name = new Object[1];
                                                buildStringA((byte) (keyByte + 1), negated, (byte) (negated - 1), name);
                                                method = type.getMethod((String) name[0], int.class, byte[][].class, int.class);
                                                ReflectionCache.methods.put(-1182601939, method);
                                            }
                                            nativeResult = (Long) ((Method) method).invoke(null, callArgs);
                                        } catch (Throwable thrown) {
                                            // A helper failure, unwrapped, goes to nativeFailed
                                            // and from there to the closing result with input ^ 2.
                                            try {
                                                Throwable error = thrown;
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            } catch (Throwable rethrown) {
                                                nativeError = rethrown;
                                                break nativeFailed;
                                            }
                                        }
                                        int checkValue;
                                        int[] first;
                                        int[] second;
                                        Object[] result;
                                        try {
                                            long factor = -417662841;
                                            hashCount = length;
                                            long negWeight = -103;
                                            long weight = 104;
                                            int maskValue = timeMask;
                                            long allBits = -1;
                                            long invertedResult = nativeResult ^ allBits;
                                            long inputLong = input;
                                            expected = buffers;
                                            // mixed combines the helper's long result with input,
                                            // fixed weights and the constant 452646905, all in
                                            // long arithmetic, before it is split into halves.
                                            long mixed = negWeight * factor + negWeight * nativeResult
                                                    + ((factor ^ allBits | invertedResult) ^ allBits | (invertedResult | inputLong) ^ allBits) * weight
                                                    + -104 * (allBits ^ (inputLong ^ allBits | factor | nativeResult)) + weight * (inputLong | factor)
                                                    + 452646905;
                                            // Because & binds more loosely than +, folded is (low
                                            // 32 bits of mixed & an input-derived sum) | (high 32
                                            // bits of mixed & another input-derived sum).
                                            int folded = (int) mixed & 723682374
                                                    + (~(0x5567fda9 | input) | ~(0xeade7e5f | notInput)) * 497
                                                    + (~(0x1563d9a0 | notInput) | 0x40042409 | ~(0xeade7e5f | input)) * 497
                                                    | (int) (mixed >> 32) & -49341381 + (~(0x75eb9dce | notInput)
                                                    | ~(0xbe7fefff | input) | ~(0xfffe7eb7 | input)) * 765
                                                    + (~(0x346b8dce | notInput) | 0x8a146231) * 1530
                                                    + (~(0x346b8dce | input) | ~(0xfffe7eb7 | notInput)) * 765;
                                            // checkValue is folded XOR timeMask, applying to the
                                            // answer the same mask that was applied to input at
                                            // the call.
                                            checkValue = (folded | maskValue) & ~(folded & maskValue);
                                            // With bit 0 of flags set, a checkValue that differs
                                            // from input in exactly the low four bits (XOR 15;
                                            // input 0x20 with checkValue 0x2F, for example)
                                            // returns at once, with checkValue in the second slot
                                            // and mode 16.
                                            if ((flags & 1) == 1 && (~(checkValue & input) & (checkValue | input)) == 15) {
                                                Object[] triple = new Object[3];
                                                int[] firstSlot = (int[]) (triple[0] = new int[1]);
                                                int[] secondSlot = (int[]) (triple[1] = new int[1]);
                                                triple[2] = new int[1];
                                                Object[] answer = triple;
                                                ((int[]) firstSlot)[0] = input;
                                                ((int[]) secondSlot)[0] = checkValue;
                                                int key = -480364271 + ~(0x1dbef97f | notInput) * 52 + (~(0x153ce177 | notInput)
                                                        | (~(0xe2718691 | notInput) | 0x8821808)) * -52
                                                        + (~(0xeac31e88 | notInput) | 0x308011) * 52;
                                                int code;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = 16;
                                                    args[0] = token;
                                                    Object[] callArgs = args;
                                                    Object method = ReflectionCache.methods.get(-448759627);
                                                    if (method == null) {
                                                        int classId = 34 - View.MeasureSpec.getMode(0);
                                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                                        Class type = (Class) ReflectionCache.loadClass(classId,
                                                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1285,
                                                                (char) TextUtils.getTrimmedLength(""));
                                                        byte keyByte = keyBytesA[5];
                                                        byte negated = (byte) -keyByte;
                                                        Object[] name = new Object[1];
                                                        buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-448759627, method);
                                                    }
                                                    code = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    Throwable error = thrown;
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                }
                                                ((int[]) answer[2])[0] = code;
                                                return answer;
                                            }
                                            // difference is checkValue XOR input. Zero, an exact
                                            // match, returns with checkValue in the second slot
                                            // and mode 0.
                                            int difference = checkValue & notInput | ~checkValue & input;
                                            if (difference == 0) {
                                                Object[] triple = new Object[3];
                                                int[] firstSlot = (int[]) (triple[0] = new int[1]);
                                                int[] secondSlot = (int[]) (triple[1] = new int[1]);
                                                triple[2] = new int[1];
                                                Object[] answer = triple;
                                                ((int[]) firstSlot)[0] = input;
                                                ((int[]) secondSlot)[0] = checkValue;
                                                int key = (~(0xd00069ec | notInput) | 0x2d341201 | ~(0x2cbc4d2 | notInput)) * -397
                                                        + 845607205 + (0x2d3452c1 | input) * 397;
                                                int code;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = 0;
                                                    args[0] = token;
                                                    Object[] callArgs = args;
                                                    Object method = ReflectionCache.methods.get(-448759627);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass(34
                                                                - Gravity.getAbsoluteGravity(0, 0),
                                                                KeyEvent.getDeadChar(0, 0) + 1285,
                                                                (char) ExpandableListView.getPackedPositionGroup(0L));
                                                        byte keyByte = keyBytesA[5];
                                                        byte negated = (byte) -keyByte;
                                                        Object[] name = new Object[1];
                                                        buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-448759627, method);
                                                    }
                                                    code = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    Throwable error = thrown;
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                }
                                                ((int[]) answer[2])[0] = code;
                                                return answer;
                                            }
                                            // Differences other than 0 and 11, and other than 15
                                            // when flag bit 0 is set, fall through to the entry
                                            // lookup stage with all the parsed buffers.
                                            if (difference != 11) {
                                                break afterNative;
                                            }
                                            // A difference of 11 builds a result with checkValue
                                            // in its second slot and mode 16.
                                            Object[] triple = new Object[3];
                                            first = (int[]) (triple[0] = new int[1]);
                                            second = new int[1];
                                            triple[1] = second;
                                            triple[2] = new int[1];
                                            result = triple;
                                        } catch (Throwable thrown) {
                                            nativeError = thrown;
                                            break nativeFailed;
                                        }
                                        int stateValue = stateB;
                                        int slotGuard = stateValue + 67;
                                        counterA = slotGuard % 128;
                                        int slotParity = slotGuard % 2;
                                        try {
                                            if (slotParity != 0) {
                                                ((int[]) second)[1] = input;
                                            } else {
                                                ((int[]) first)[0] = input;
                                            }
                                        } catch (Throwable thrown) {
                                            nativeError = thrown;
                                            break nativeFailed;
                                        }
                                        // Both parity branches store checkValue, so the counters
                                        // move but the slot value does not depend on them.
                                        int valueGuard = (stateValue ^ 0x4d) + ((stateValue & 0x4d) << 1);
                                        counterA = valueGuard % 128;
                                        int valueParity = valueGuard % 2;
                                        int code;
                                        Object codeSlot;
                                        try {
                                            if (valueParity != 0) {
                                                ((int[]) second)[0] = checkValue;
                                            } else {
                                                ((int[]) second)[0] = checkValue;
                                            }
                                            int inputHighNor = ~(0xfbfdefe7 | input);
                                            int key = -130409514 + (~(0xd4831618 | notInput) | 0x28308901 | inputHighNor) * -713
                                                    + inputHighNor * 1426 + ~(0xf8b18f01 | notInput) * 713;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = key;
                                                args[1] = 16;
                                                args[0] = token;
                                                Object[] callArgs = args;
                                                Object method = ReflectionCache.methods.get(-448759627);
                                                if (method == null) {
                                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                                    Class type = (Class) ReflectionCache.loadClass((cpuTime
                                                            < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 33,
                                                            1285 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                            (char) View.MeasureSpec.getSize(0));
                                                    byte keyByte = keyBytesA[5];
                                                    byte negated = (byte) -keyByte;
                                                    Object[] name = new Object[1];
                                                    buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                                    method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(-448759627, method);
                                                }
                                                code = (Integer) ((Method) method).invoke(null, callArgs);
                                            } catch (Throwable thrown) {
                                                Throwable error = thrown;
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            }
                                            codeSlot = result[2];
                                        } catch (Throwable thrown) {
                                            nativeError = thrown;
                                            break nativeFailed;
                                        }
                                        int stateGuard = stateB + 121;
                                        counterA = stateGuard % 128;
                                        int stateParity = stateGuard % 2;
                                        try {
                                            ((int[]) codeSlot)[0] = code;
                                            return result;
                                        } catch (Throwable thrown) {
                                            nativeError = thrown;
                                        }
                                    }
                                    // Reached after a failure in the helper stage. It jumps past
                                    // the lookup stage to the closing result with input ^ 2.
                                    break signatureCheck;
                                }
                                lookupFailed: {
                                    Throwable stageError;
                                    Throwable lookupError;
                                    classFailed: {
                                        Class contextClass;
                                        try {
                                            // The lookup stage begins: a class name decoded by
                                            // decodeChars is loaded with Class.forName. Any
                                            // failure from here up to the method call on the
                                            // context is saved as stageError and ends as the input
                                            // ^ 2 result.
                                            char[] data = {};
                                            char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                            char[] keyChars = {};
                                            char[] stateChars = {};
                                            int shift = -1673250203 - ~-(-TextUtils.indexOf("", '0', 0, 0));
                                            Object[] decoded;
                                            Object[] className = decoded = new Object[1];
                                            decodeChars(data, seed, keyChars, stateChars, shift, decoded);
                                            contextClass = Class.forName((String) className[0]);
                                        } catch (Throwable thrown) {
                                            stageError = thrown;
                                            break classFailed;
                                        }
                                        int classGuard = stateB + 61;
                                        counterA = classGuard % 128;
                                        int classParity = classGuard % 2;
                                        int nameLengthSeed;
                                        int invertedInput;
                                        int invertedCopy;
                                        int nameCharSeed;
                                        int metaMask;
                                        try {
                                            // nameLengthSeed: combineMeasuredStates(0, 0) is 0,
                                            // and (m & ~0x66) + (m | ~0x66) is m + ~0x66, so the
                                            // seed is -103.
                                            int measured = -View.combineMeasuredStates(0, 0);
                                            nameLengthSeed = (measured & ~0x66) + (measured | 0xffffff99);
                                            int lastIndex = -TextUtils.lastIndexOf("", '0');
                                            invertedInput = ~input;
                                            invertedCopy = ~input;
                                            int lastScaled = lastIndex * -949 - 1397449964;
                                            int lastInverted = ~lastIndex;
                                            int lastTerm = (~(0x3c568343 & invertedInput | 0x3c568343 ^ invertedInput) | ~(lastInverted & input | lastInverted ^ input))
                                                    * 1900;
                                            int lastSum = (lastScaled ^ lastTerm) + ((lastScaled & lastTerm) << 1) - ~-(-((~(invertedInput ^ lastIndex | invertedInput & lastIndex)
                                                    | ~(input ^ 0xc3a97cbc | input & 0xc3a97cbc)) * -950)) - 1;
                                            int invertedNor = ~(invertedInput ^ 0xc3a97cbc | 0xc3a97cbc & invertedInput);
                                            int lastNor = ~(lastIndex | input);
                                            int lastRest = (lastNor & invertedNor | invertedNor ^ lastNor) * 950;
                                            nameCharSeed = (lastSum & lastRest) + (lastRest | lastSum);
                                            metaMask = KeyEvent.getModifierMetaStateMask();
                                        } catch (Throwable thrown) {
                                            stageError = thrown;
                                            break classFailed;
                                        }
                                        // nameAddend is a weighted sum of the negated low byte of
                                        // the modifier meta mask, input and constants, truncated
                                        // to 16 bits.
                                        int negMeta = -(byte) metaMask;
                                        int negMetaInverted = ~negMeta;
                                        int negMetaNor = ~(negMetaInverted | 0x6b);
                                        int invertedConstNor = ~(0x6b & invertedInput | 0x6b ^ invertedInput);
                                        int negMetaInvertedCopy = ~negMeta;
                                        int negMetaOr = negMetaInvertedCopy | 0x6b;
                                        int negMetaCopyNor = ~(negMetaInvertedCopy & invertedCopy | negMetaInvertedCopy ^ invertedCopy);
                                        int negMetaConstNor = ~(negMetaInverted & ~0x6b | negMetaInverted ^ 0xffffff94);
                                        int negMetaConstOr = negMeta & 0x6b | 0x6b ^ negMeta;
                                        short nameAddend = (short) (negMeta * -167 + 18036 + (negMetaNor & invertedConstNor | negMetaNor ^ invertedConstNor) * 168
                                                - ~(~(negMetaOr & input | negMetaOr ^ input) * 168) - 1
                                                - ~((~(negMetaConstOr & input | negMetaConstOr ^ input) | (negMetaConstNor & negMetaCopyNor | negMetaCopyNor ^ negMetaConstNor)) * 168) - 1);
                                        int classCounter = counterA;
                                        int methodGuard = (classCounter ^ 0x5f) + ((classCounter & 0x5f) << 1);
                                        stateB = methodGuard % 128;
                                        int methodParity = methodGuard % 2;
                                        Object service;
                                        try {
                                            // nameXor is -1 - 53 = -54, since indexOf on an empty
                                            // string returns -1. The decoded name is then called
                                            // as a public no-argument method on the context, and
                                            // its result is kept as service.
                                            byte nameXor = (byte) (TextUtils.indexOf("", '0') - 53);
                                            int alpha = -(-Color.alpha(0));
                                            Object[] methodName = new Object[1];
                                            decodeShorts(nameLengthSeed, nameCharSeed, nameAddend, nameXor, (alpha ^ 0x2d17dafe) + ((alpha & 0x2d17dafe) << 1), methodName);
                                            // getMethod(name, null) finds a public method with no
                                            // parameters, and invoke(context, null) calls it with
                                            // no arguments; both treat a null array as empty.
                                            service = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                                        } catch (Throwable thrown) {
                                            stageError = thrown;
                                            break classFailed;
                                        }
                                        Throwable managerError;
                                        managerFailed: {
                                            Class secondClass;
                                            char[] data;
                                            char seed;
                                            char[] keyChars;
                                            char[] stateChars;
                                            int shift;
                                            try {
                                                char[] firstData = {};
                                                float complex = TypedValue.complexToFloat(0);
                                                // The first seed is the sign of complexToFloat(0),
                                                // which is 0.
                                                char firstSeed = (char) (complex > 0.0F ? 1
                                                        : complex == 0.0F ? 0 : -1);
                                                char[] firstKey = {};
                                                char[] firstState = {};
                                                int fling = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                int flingScaled = fling * 303;
                                                int flingInverted = ~fling;
                                                int flingOr = flingInverted ^ invertedInput | flingInverted & invertedInput;
                                                int flingNor = ~(flingOr ^ 0x9c443a65 | flingOr & 0x9c443a65);
                                                int flingConstOr = fling ^ 0x9c443a65 | fling & 0x9c443a65;
                                                int flingInputNor = ~(flingConstOr ^ input | flingConstOr & input);
                                                int flingSum = ((flingScaled | 0x43c7573f) << 1) - (flingScaled ^ 0x43c7573f)
                                                        + (flingNor ^ flingInputNor | flingInputNor & flingNor) * -302
                                                        + ~(flingInverted | 0x9c443a65 | input) * -604;
                                                int flingConstNor = ~(fling & 0x63bbc59a | 0x63bbc59a ^ fling);
                                                int inputConstNor = ~(input | 0x9c443a65);
                                                int flingRest = (flingConstNor & inputConstNor | flingConstNor ^ inputConstNor) * 302;
                                                Object[] className = new Object[1];
                                                // decodeChars yields a second class name, which is
                                                // used only to find the next no-argument method;
                                                // that method is called on the context itself, not
                                                // on service.
                                                decodeChars(firstData, firstSeed, firstKey, firstState, (flingSum & flingRest) + (flingSum | flingRest), className);
                                                // Class.forName(String) loads through the caller's
                                                // class loader and initializes the class. A missing
                                                // class ends up in managerError.
                                                secondClass = Class.forName((String) className[0]);
                                                data = new char[]{};
                                                int opacity = Drawable.resolveOpacity(0, 0);
                                                // resolveOpacity(0, 0) is 0, and (a & b) + (a | b)
                                                // is a + b, so the seed is 0x16d6.
                                                seed = (char) ((opacity & 0x16d6) + (opacity | 0x16d6));
                                                keyChars = new char[]{};
                                                stateChars = new char[]{};
                                                shift = View.resolveSize(0, 0);
                                            } catch (Throwable thrown) {
                                                managerError = thrown;
                                                break managerFailed;
                                            }
                                            int managerGuard = stateB + 79;
                                            counterA = managerGuard % 128;
                                            int managerParity = managerGuard % 2;
                                            Object identifier;
                                            try {
                                                Object[] methodName = new Object[1];
                                                decodeChars(data, seed, keyChars, stateChars, shift, methodName);
                                                // identifier is the context's answer. It becomes the
                                                // first argument of the next call, so it must be a
                                                // String for invoke to accept it.
                                                identifier = secondClass.getMethod((String) methodName[0], null).invoke(context, null);
                                            } catch (Throwable thrown) {
                                                managerError = thrown;
                                                break managerFailed;
                                            }
                                            int copyInput;
                                            Object info;
                                            int expectedIndex;
                                            try {
                                                // Third call: a (String, int) method found on a
                                                // class decoded here is invoked on service with
                                                // (identifier, 64). Its result, info, holds the
                                                // field read for each buffer below.
                                                Object[] args = new Object[2];
                                                args[1] = 64;
                                                args[0] = identifier;
                                                Object[] callArgs = args;
                                                char[] infoData = {};
                                                char infoSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                char[] infoKey = {};
                                                char[] infoState = {};
                                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                                int copyConstNor = ~(0x2400e674 | invertedCopy);
                                                int offsetInverted = ~offsetAfter;
                                                copyInput = invertedCopy;
                                                int offsetInputNor = ~(offsetInverted ^ input | offsetInverted & input);
                                                int offsetOr = copyConstNor ^ offsetInputNor | offsetInputNor & copyConstNor;
                                                int offsetInvertedNor = ~(invertedInput ^ offsetAfter | invertedInput & offsetAfter);
                                                int offsetSum = offsetAfter * -958 - 1151440426
                                                        + (offsetOr ^ offsetInvertedNor | offsetOr & offsetInvertedNor) * 959;
                                                int offsetTerm = ~(0xdbff198b & offsetAfter | offsetAfter ^ 0xdbff198b) * -959;
                                                int offsetPartial = ((offsetSum | offsetTerm) << 1) - (offsetTerm ^ offsetSum);
                                                int offsetBothNor = ~(offsetInverted ^ invertedInput | offsetInverted & invertedInput);
                                                int inputConstNor = ~(0x2400e674 | input);
                                                int offsetMixed = offsetBothNor & inputConstNor | offsetBothNor ^ inputConstNor;
                                                int offsetPlainNor = ~(offsetAfter ^ input | offsetAfter & input);
                                                int offsetRest = -(-((offsetMixed & offsetPlainNor | offsetMixed ^ offsetPlainNor) * 959));
                                                Object[] className = new Object[1];
                                                decodeChars(infoData, infoSeed, infoKey, infoState, (offsetPartial & offsetRest) + (offsetPartial | offsetRest), className);
                                                Class<?> serviceClass = Class.forName((String) className[0]);
                                                char[] methodData = {};
                                                // pidShift is -(pid >> 22), which is 0 for process
                                                // ids below 4194304. That gives a seed of 0x106c,
                                                // since (p ^ c) + ((p & c) << 1) is p + c.
                                                int pidShift = -(android.os.Process.myPid() >> 22);
                                                char[] methodKey = {};
                                                char[] methodState = {};
                                                int green = Color.green(0);
                                                Object[] methodName = new Object[1];
                                                decodeChars(methodData, (char) ((pidShift ^ 0x106c) + ((pidShift & 0x106c) << 1)), methodKey, methodState, green,
                                                        methodName);
                                                info = serviceClass.getMethod((String) methodName[0], String.class, int.class)
                                                        .invoke(service, callArgs);
                                                // The buffer loop starts only after the info call
                                                // has succeeded.
                                                expectedIndex = 0;
                                            } catch (Throwable thrown) {
                                                // A failure here, unwrapped, becomes lookupError and
                                                // leads to the input ^ 2 result.
                                                try {
                                                    Throwable error = thrown;
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                } catch (Throwable rethrown) {
                                                    lookupError = rethrown;
                                                    break lookupFailed;
                                                }
                                            }
                                            // Outer loop over the buffers. For each one the entry
                                            // array is fetched again, and every entry is hashed
                                            // and compared, so there are up to buffers times
                                            // entries digest computations before the final result.
                                            while (expectedIndex < hashCount) {
                                                int loopGuard = stateB + 95;
                                                counterA = loopGuard % 128;
                                                int loopParity = loopGuard % 2;
                                                LongBuffer buffer;
                                                String digestName;
                                                nameResolved: {
                                                    int algoLengthSeed;
                                                    int algoCharSeed;
                                                    short algoAddend;
                                                    long elapsed;
                                                    try {
                                                        int isLong;
                                                        // Counter parity chooses which capacity test decides
                                                        // whether this buffer's algorithm name comes from
                                                        // decodeChars, the 32-byte form, or from
                                                        // decodeShorts below.
                                                        if (loopParity != 0) {
                                                            buffer = expected[expectedIndex];
                                                            if (buffer.capacity() != 3) {
                                                                isLong = 0;
                                                            } else {
                                                                isLong = 1;
                                                            }
                                                        } else {
                                                            buffer = expected[expectedIndex];
                                                            if (buffer.capacity() != 4) {
                                                                isLong = 0;
                                                            } else {
                                                                isLong = 1;
                                                            }
                                                        }
                                                        // Long buffers take their name from decodeChars, and
                                                        // the label jump skips the decodeShorts arguments.
                                                        if (isLong != 0) {
                                                            char[] longData = {};
                                                            char longSeed = (char) TextUtils.indexOf("", "");
                                                            char[] longKey = {};
                                                            char[] longState = {};
                                                            // priority lies in -20..19, and (p & 0x14) + (p |
                                                            // 0x14) is p + 20, so shifting right by 6 gives 0.
                                                            // priorityShift is therefore 0, leaving a shift of
                                                            // 0x9d3b072.
                                                            int priority = android.os.Process.getThreadPriority(0);
                                                            int priorityShift = -((priority & 0x14)
                                                                    + (priority | 0x14) >> 6);
                                                            Object[] decoded = new Object[1];
                                                            decodeChars(longData, longSeed, longKey, longState, (priorityShift & 0x9d3b072) + (priorityShift | 0x9d3b072),
                                                                    decoded);
                                                            digestName = (String) decoded[0];
                                                            break nameResolved;
                                                        }
                                                        // algoLengthSeed is -117, as the trimmed length of
                                                        // an empty string is 0.
                                                        algoLengthSeed = -117 - TextUtils.getTrimmedLength("");
                                                        int argb = -Color.argb(0, 0, 0, 0);
                                                        int argbScaled = argb * 934;
                                                        int argbInverted = ~argb;
                                                        int argbNor = ~(argbInverted & invertedInput | argbInverted ^ invertedInput);
                                                        int argbInputNor = ~(0x3c56835c & invertedInput | 0x3c56835c ^ invertedInput);
                                                        int argbConstNor = ~(0x3c56835c | argb);
                                                        algoCharSeed = (argbScaled ^ 0xaaf63e94) + ((argbScaled & 0xaaf63e94) << 1)
                                                                - ~-(-((argbNor & 0x3c56835c | 0x3c56835c ^ argbNor) * -933))
                                                                - 1 - ~((argbInputNor & argbConstNor | argbInputNor ^ argbConstNor) * 933) - 1
                                                                - ~(~(argb & 0xc3a97ca3 | argb ^ 0xc3a97ca3) * 933) - 1;
                                                        int last = TextUtils.lastIndexOf("", '0', 0, 0);
                                                        int lastScaled = last * -380;
                                                        int lastInputOr = input ^ 0xffffffcf | input & ~0x30;
                                                        int lastInverted = ~last;
                                                        int lastSum = ((lastScaled | 0xffffb6e2) << 1) - (lastScaled ^ 0xffffb6e2)
                                                                + (lastInputOr & lastInverted | lastInputOr ^ lastInverted) * -381;
                                                        int lastInvertedCopy = ~last;
                                                        int lastMixed = ~(lastInvertedCopy ^ 0x30 | lastInvertedCopy & 0x30) | ~(copyInput | 0xffffffcf);
                                                        int lastNor = ~(last & ~0x30 | last ^ 0xffffffcf);
                                                        int lastTerm = -(-((lastMixed & lastNor | lastMixed ^ lastNor) * 381));
                                                        algoAddend = (short) ((lastSum & lastTerm) + (lastTerm | lastSum)
                                                                - ~(~(lastInvertedCopy | 0xffffffcf) * 381) - 1);
                                                        // elapsedRealtime feeds the sign that decides
                                                        // algoXor below.
                                                        elapsed = SystemClock.elapsedRealtime();
                                                    } catch (Throwable thrown) {
                                                        lookupError = thrown;
                                                        break lookupFailed;
                                                    }
                                                    int counterLoop = counterA;
                                                    int nameGuard = (counterLoop ^ 0x71)
                                                            + ((counterLoop & 0x71) << 1);
                                                    stateB = nameGuard % 128;
                                                    int nameParity = nameGuard % 2;
                                                    try {
                                                        byte algoXor;
                                                        int friction;
                                                        int frictionBase;
                                                        // Both branches derive algoXor from the sign of the
                                                        // elapsed time. Once more than one millisecond has
                                                        // passed, the first gives 1 * -57 = -57 and the
                                                        // second gives 1 + (-57) = -56, since ((s | c) << 1)
                                                        // - (s ^ c) is s + c. friction is the negated sign
                                                        // of the scroll friction.
                                                        if (nameParity == 0) {
                                                            algoXor = (byte) ((elapsed < 1L ? -1
                                                                    : elapsed == 1L ? 0 : 1) * -57);
                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                            friction = -(scrollFriction > 1.0F ? 1
                                                                    : scrollFriction == 1.0F ? 0 : -1);
                                                            frictionBase = -344 / friction * 756537783;
                                                        } else {
                                                            int elapsedSign = elapsed < 0L ? -1
                                                                    : elapsed == 0L ? 0 : 1;
                                                            algoXor = (byte) (((elapsedSign | 0xffffffc7) << 1) - (elapsedSign ^ 0xffffffc7));
                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                            friction = -(scrollFriction > 0.0F ? 1
                                                                    : scrollFriction == 0.0F ? 0 : -1);
                                                            int frictionScaled = friction * -344;
                                                            frictionBase = ((0x67f1a3d8 & frictionScaled) << 1) + (frictionScaled ^ 0x67f1a3d8);
                                                        }
                                                        // frictionTotal, built from friction, input and
                                                        // constants through the same adding identities, is
                                                        // the table offset for the algorithm name.
                                                        int frictionInverted = ~friction;
                                                        int frictionTerm = 345
                                                                * (~(frictionInverted | input) | ~(frictionInverted ^ 0xd2e824f0 | frictionInverted & 0xd2e824f0));
                                                        int frictionInvertedCopy = ~friction;
                                                        int frictionNor = ~(frictionInvertedCopy ^ invertedInput | frictionInvertedCopy & invertedInput);
                                                        int frictionConstNor = ~(friction | 0xd2e824f0);
                                                        int frictionSum = ((frictionBase | frictionTerm) << 1) - (frictionBase ^ frictionTerm)
                                                                - ~((frictionConstNor & frictionNor | frictionNor ^ frictionConstNor) * 345) - 1;
                                                        int frictionOr = 0xd2e824f0 & frictionInvertedCopy | frictionInvertedCopy ^ 0xd2e824f0;
                                                        int frictionRest = -(-(~(frictionOr & input | frictionOr ^ input) * 345));
                                                        int frictionTotal = (frictionSum ^ frictionRest) + ((frictionSum & frictionRest) << 1);
                                                        Object[] decoded = new Object[1];
                                                        // digestName is kept for every entry of this buffer
                                                        // and passed to the digest factory method as its
                                                        // String argument.
                                                        decodeShorts(algoLengthSeed, algoCharSeed, algoAddend, algoXor, frictionTotal, decoded);
                                                        digestName = (String) decoded[0];
                                                    } catch (Throwable thrown) {
                                                        lookupError = thrown;
                                                        break lookupFailed;
                                                    }
                                                }
                                                int fieldLengthSeed;
                                                int fieldCharSeed;
                                                int red;
                                                try {
                                                    int trimmed = -(-TextUtils.getTrimmedLength(""));
                                                    // fieldLengthSeed is (0 & ~0x59) + (0 | ~0x59) =
                                                    // -90. fieldCharSeed adds 0xc3a97cb7 to the max key
                                                    // code shifted right by 16, which is 0 for codes
                                                    // under 65536.
                                                    fieldLengthSeed = (trimmed & ~0x59) + (trimmed | 0xffffffa6);
                                                    int maxKey = KeyEvent.getMaxKeyCode() >> 16;
                                                    fieldCharSeed = (maxKey ^ 0xc3a97cb7) + ((maxKey & 0xc3a97cb7) << 1);
                                                    red = Color.red(0);
                                                } catch (Throwable thrown) {
                                                    lookupError = thrown;
                                                    break lookupFailed;
                                                }
                                                int negRed = -red;
                                                int stateLoop = stateB;
                                                int fieldGuard = ((stateLoop | 0x5b) << 1)
                                                        - (stateLoop ^ 0x5b);
                                                int fieldCounter = counterA = fieldGuard
                                                        % 128;
                                                int fieldParity = fieldGuard % 2;
                                                int redInverted = ~negRed;
                                                // redTotal and redMask combine -Color.red(0), which
                                                // is 0, with input and fixed weights to form the
                                                // addend below.
                                                int redSum = negRed * 319 + 15533 + (~(redInverted & input | redInverted ^ input) | 0x30) * -318;
                                                int redOr = invertedInput ^ negRed | invertedInput & negRed;
                                                int redTerm = (~(0x30 ^ input | 0x30 & input) | ~(redOr & ~0x30 | redOr ^ 0xffffffcf))
                                                        * 318;
                                                int redTotal = (redSum ^ redTerm) + ((redSum & redTerm) << 1);
                                                int redMask = 0x30 | copyInput;
                                                int fieldStateGuard = fieldCounter + 33;
                                                stateB = fieldStateGuard % 128;
                                                int fieldStateParity = fieldStateGuard % 2;
                                                Object[] entries;
                                                int entryCount;
                                                int entryIndex;
                                                try {
                                                    short fieldAddend;
                                                    byte fieldXor;
                                                    int pidValue;
                                                    // Parity of the stepped counter picks one of two
                                                    // formulas for the field addend, the xor key and the
                                                    // pid-based value. One branch divides the process id
                                                    // by 103 and the other shifts it right by 22.
                                                    if (fieldStateParity == 0) {
                                                        int redNor = ~(redMask | negRed);
                                                        int redNegOr = negRed | 0xffffffcf;
                                                        int redInputNor = ~(redNegOr & input | redNegOr ^ input);
                                                        fieldAddend = (short) (redTotal - ~-(318 >>> (redInputNor & redNor | redNor ^ redInputNor)) - 1);
                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        int degreesSign = -(-(degrees > 1.0 ? 1
                                                                : degrees == 1.0 ? 0 : -1));
                                                        fieldXor = (byte) ((degreesSign & 0x33) + (degreesSign | 0x33));
                                                        pidValue = android.os.Process.myPid() / 103;
                                                    } else {
                                                        int redNor = ~(redMask ^ negRed | redMask & negRed);
                                                        int redNegOr = negRed & ~0x30 | negRed ^ 0xffffffcf;
                                                        int redInputNor = ~(redNegOr & input | redNegOr ^ input);
                                                        fieldAddend = (short) (redTotal + (redInputNor & redNor | redNor ^ redInputNor) * 318);
                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        fieldXor = (byte) (12 - ~-(-(degrees > 0.0 ? 1
                                                                : degrees == 0.0 ? 0 : -1)));
                                                        pidValue = android.os.Process.myPid() >> 22;
                                                    }
                                                    // pidTotal, the decodeShorts offset, is a weighted
                                                    // combination of pidValue, input and 0x2d17db10.
                                                    int pidOr = 0x2d17db10 ^ input | 0x2d17db10 & input;
                                                    int pidInverted = ~pidValue;
                                                    int pidNor = ~(0xd2e824ef & pidInverted | pidInverted ^ 0xd2e824ef);
                                                    int copyNor = ~(copyInput ^ 0x2d17db10 | copyInput & 0x2d17db10);
                                                    int pidTotal = pidValue * -380 + 1234756064 + (pidOr & pidInverted | pidOr ^ pidInverted) * -381
                                                            - ~((~(pidValue & 0x2d17db10 | pidValue ^ 0x2d17db10)
                                                            | (pidNor ^ copyNor | pidNor & copyNor)) * 381) - 1
                                                            + ~(0x2d17db10 & pidInverted | pidInverted ^ 0x2d17db10) * 381;
                                                    Object[] decoded;
                                                    Object[] className = decoded = new Object[1];
                                                    decodeShorts(fieldLengthSeed, fieldCharSeed, fieldAddend, fieldXor, pidTotal, decoded);
                                                    // This loads the class that declares the field read
                                                    // from info.
                                                    Class<?> infoClass = Class.forName((String) className[0]);
                                                    char[] fieldData = {};
                                                    char fieldSeed = (char) (android.os.Process.myTid() >> 22);
                                                    char[] fieldKey = {};
                                                    char[] fieldState = {};
                                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    int timeoutSign = -(actionTimeout < 0L ? -1
                                                            : actionTimeout == 0L ? 0 : 1);
                                                    Object[] fieldName = new Object[1];
                                                    decodeChars(fieldData, fieldSeed, fieldKey, fieldState, ((timeoutSign | 1) << 1) - (timeoutSign ^ 1), fieldName);
                                                    // The decoded field of info is read as an Object[].
                                                    // A null field ends the stage with a
                                                    // NullPointerException, which becomes the input ^ 2
                                                    // result; an empty array moves straight on to the
                                                    // next buffer.
                                                    entries = (Object[]) infoClass.getField((String) fieldName[0]).get(info);
                                                    entryCount = entries.length;
                                                    entryIndex = 0;
                                                } catch (Throwable thrown) {
                                                    lookupError = thrown;
                                                    break lookupFailed;
                                                }
                                                while (true) {
                                                    try {
                                                        // When this buffer's entries are used up,
                                                        // expectedIndex advances by one, since ((p | 1) <<
                                                        // 1) - (p ^ 1) is p + 1, and the entry loop exits.
                                                        if (entryIndex >= entryCount) {
                                                            int previous = expectedIndex;
                                                            expectedIndex = ((previous | 1) << 1) - (previous ^ 1);
                                                            break;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        lookupError = thrown;
                                                        break lookupFailed;
                                                    }
                                                    int entryGuard = counterA + 119;
                                                    stateB = entryGuard % 128;
                                                    int entryParity = entryGuard % 2;
                                                    Throwable entryError;
                                                    entryFailed: {
                                                        Object entry;
                                                        Object[] nameArgs;
                                                        int digestLengthSeed;
                                                        int digestMeta;
                                                        try {
                                                            if (entryParity == 0) {
                                                                Object skipped = entries[entryIndex];
                                                                throw null;
                                                            }
                                                            // Every entry of this buffer is hashed with the same
                                                            // algorithm name; nameArgs wraps digestName for the
                                                            // static factory call.
                                                            entry = entries[entryIndex];
                                                            try {
                                                                nameArgs = new Object[]{digestName};
                                                                int size = -(-View.MeasureSpec.getSize(0));
                                                                // digestLengthSeed is (0 & ~0x5c) + (0 | ~0x5c) =
                                                                // -93, since the size of a zero measure spec is 0.
                                                                digestLengthSeed = (size & ~0x5c) + (size | 0xffffffa3);
                                                                digestMeta = KeyEvent.getModifierMetaStateMask();
                                                            } catch (Throwable thrown) {
                                                                entryError = thrown;
                                                                break entryFailed;
                                                            }
                                                        } catch (Throwable thrown) {
                                                            lookupError = thrown;
                                                            break lookupFailed;
                                                        }
                                                        int entryCounter = counterA;
                                                        int entryCounterGuard = (entryCounter ^ 0x39)
                                                                + ((entryCounter & 0x39) << 1);
                                                        // Locals that later steps reassign are captured here
                                                        // and restored after a mismatch, so the next entry
                                                        // starts with the same info, name, counts and buffer
                                                        // index.
                                                        Object savedInfo = info;
                                                        stateB = entryCounterGuard % 128;
                                                        int entryCounterParity = entryCounterGuard % 2;
                                                        int negDigestMeta = -(byte) digestMeta;
                                                        // digestCharSeed is 0xc3a97cbf plus the negated low
                                                        // byte of the modifier meta mask.
                                                        int digestCharSeed = (0xc3a97cbf ^ negDigestMeta) + ((negDigestMeta & 0xc3a97cbf) << 1);
                                                        short digestAddend;
                                                        byte digestXor;
                                                        int touchSlop;
                                                        try {
                                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                            int degreesSign = degrees > 0.0 ? 1
                                                                    : degrees == 0.0 ? 0 : -1;
                                                            // With zero degrees the sign is 0 and (0 ^
                                                            // 0xffffffd5) + 0 is -43, so digestAddend is -43.
                                                            // digestXor is the negated meta byte plus 0x5e.
                                                            digestAddend = (short) ((degreesSign ^ 0xffffffd5) + ((degreesSign & ~0x2a) << 1));
                                                            int negMetaState = -(-(byte) KeyEvent.getModifierMetaStateMask());
                                                            digestXor = (byte) ((negMetaState ^ 0x5e) + ((negMetaState & 0x5e) << 1));
                                                            touchSlop = ViewConfiguration.getWindowTouchSlop();
                                                        } catch (Throwable thrown) {
                                                            entryError = thrown;
                                                            break entryFailed;
                                                        }
                                                        // negSlop is -(window touch slop >> 8). slopTotal,
                                                        // the offset for the digest class name, mixes it
                                                        // with input and constants.
                                                        int negSlop = -(touchSlop >> 8);
                                                        String savedName = digestName;
                                                        int stateEntry = stateB;
                                                        int savedCount = entryCount;
                                                        int slopGuard = stateEntry + 111;
                                                        int savedHashCount = hashCount;
                                                        counterA = slopGuard % 128;
                                                        int slopParity = slopGuard % 2;
                                                        int slopNor = ~(negSlop | input);
                                                        int slopSum = negSlop * -1335 - 2099777087
                                                                - ~((0xd2e824d2 ^ slopNor | slopNor & 0xd2e824d2) * -668) - 1;
                                                        int slop = negSlop;
                                                        int slopInputNor = ~(0xd2e824d2 ^ input | 0xd2e824d2 & input);
                                                        int slopTerm = (slop ^ slopInputNor | slopInputNor & slop) * 1336;
                                                        int slopPartial = ((slopSum | slopTerm) << 1) - (slopSum ^ slopTerm);
                                                        int slopRest = (slop ^ input | slop & input | 0xd2e824d2) * 668;
                                                        int slopTotal = (slopPartial & slopRest) + (slopPartial | slopRest);
                                                        int savedIndex;
                                                        Object digest;
                                                        try {
                                                            Object[] decoded = new Object[1];
                                                            decodeShorts(digestLengthSeed, digestCharSeed, digestAddend, digestXor, slopTotal, decoded);
                                                            // The decoded class supplies a static factory that
                                                            // takes a String. It is invoked with digestName to
                                                            // get the digest object used for this entry.
                                                            Class<?> digestClass = Class.forName((String) decoded[0]);
                                                            char[] digestData = {};
                                                            char digestSeed = (char) TextUtils.indexOf("", "", 0, 0);
                                                            char[] digestKey = {};
                                                            char[] digestState = {};
                                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            // zoomShift is -103766846 minus the sign of the
                                                            // zoom-controls timeout, so -103766847 for any
                                                            // positive timeout.
                                                            int zoomShift = -103766846 - (zoomTimeout < 0L ? -1
                                                                    : zoomTimeout == 0L ? 0 : 1);
                                                            // savedIndex captures expectedIndex so it can be put
                                                            // back after a mismatch.
                                                            savedIndex = expectedIndex;
                                                            Object[] methodName = new Object[1];
                                                            decodeChars(digestData, digestSeed, digestKey, digestState, zoomShift, methodName);
                                                            digest = digestClass.getMethod((String) methodName[0], String.class)
                                                                    .invoke(null, nameArgs);
                                                        } catch (Throwable thrown) {
                                                            entryError = thrown;
                                                            break entryFailed;
                                                        }
                                                        int digestCounter = counterA;
                                                        // (a & b) + (a | b) is a + b, so stateB becomes
                                                        // (counterA + 99) % 128.
                                                        int digestCounterGuard = (digestCounter & 0x63)
                                                                + (digestCounter | 0x63);
                                                        stateB = digestCounterGuard % 128;
                                                        int digestCounterParity = digestCounterGuard % 2;
                                                        Throwable digestError;
                                                        digestFailed: {
                                                            Class entryClass;
                                                            char[] bytesData;
                                                            float maxVolume;
                                                            try {
                                                                char[] entryData = {};
                                                                // entrySeed is 51267, since the trimmed length of an
                                                                // empty string is 0. The decoded class provides the
                                                                // no-argument method that returns the entry's bytes.
                                                                char entrySeed = (char) (TextUtils.getTrimmedLength("") + 51267);
                                                                char[] entryKey = {};
                                                                char[] entryState = {};
                                                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                                                Object[] className = new Object[1];
                                                                decodeChars(entryData, entrySeed, entryKey, entryState, offsetAfter, className);
                                                                entryClass = Class.forName((String) className[0]);
                                                                bytesData = new char[]{};
                                                                maxVolume = AudioTrack.getMaxVolume();
                                                            } catch (Throwable thrown) {
                                                                digestError = thrown;
                                                                break digestFailed;
                                                            }
                                                            // volumeSign is -1 whenever the maximum track volume
                                                            // is positive, making volumeScaled 405 + 407 = 812.
                                                            // The masked sums below turn it into the seed for
                                                            // the byte-accessor name.
                                                            int volumeSign = -(maxVolume > 0.0F ? 1
                                                                    : maxVolume == 0.0F ? 0 : -1);
                                                            int volumeScaled = volumeSign * -405 + 407;
                                                            int inputLowNor = ~(0xfffffffe | input);
                                                            int volumeOr = invertedInput ^ volumeSign | invertedInput & volumeSign;
                                                            int stateVolume = stateB;
                                                            int volumeGuard = ((stateVolume | 0x31) << 1)
                                                                    - (stateVolume ^ 0x31);
                                                            counterA = volumeGuard % 128;
                                                            int volumeParity = volumeGuard % 2;
                                                            Object entryBytes;
                                                            try {
                                                                int volumeSum;
                                                                int volumeMask;
                                                                if (volumeParity != 0) {
                                                                    int volumeNor = ~(volumeOr ^ 1 | volumeOr & 1);
                                                                    volumeSum = volumeScaled / (-406 % (inputLowNor ^ volumeNor | volumeNor & inputLowNor));
                                                                    volumeMask = 0xfffffffe | invertedInput;
                                                                } else {
                                                                    volumeSum = volumeScaled - ~((~(volumeOr ^ 1 | volumeOr & 1) | inputLowNor) * -406)
                                                                            - 1;
                                                                    volumeMask = ~1 & invertedInput | 0xfffffffe ^ invertedInput;
                                                                }
                                                                int volumeTerm = -406 * ~(volumeMask & volumeSign | volumeMask ^ volumeSign);
                                                                int volumeTotal = (volumeSum ^ volumeTerm) + ((volumeSum & volumeTerm) << 1);
                                                                int volumeAnd = ~(~volumeSign | input);
                                                                int invertedLowNor = ~(invertedInput ^ 1 | invertedInput & 1);
                                                                int volumeRest = (volumeAnd & invertedLowNor | volumeAnd ^ invertedLowNor) * 406;
                                                                char bytesSeed = (char) ((volumeTotal & volumeRest) + (volumeRest | volumeTotal));
                                                                char[] bytesKey = {};
                                                                char[] bytesState = {};
                                                                long threadTime = SystemClock.currentThreadTimeMillis();
                                                                // threadSign is the sign of thread CPU time against
                                                                // -1, which is 1 because that time is never
                                                                // negative. The shift is that sign plus 0x23a57b0e.
                                                                int threadSign = -(-(threadTime < -1L ? -1
                                                                        : threadTime == -1L ? 0 : 1));
                                                                Object[] methodName = new Object[1];
                                                                decodeChars(bytesData, bytesSeed, bytesKey, bytesState,
                                                                        (threadSign ^ 0x23a57b0e) + ((0x23a57b0e & threadSign) << 1),
                                                                        methodName);
                                                                // The entry's byte form comes from a no-argument
                                                                // method on the entry, found on the class decoded
                                                                // above.
                                                                entryBytes = entryClass.getMethod((String) methodName[0], null)
                                                                        .invoke(entry, null);
                                                            } catch (Throwable thrown) {
                                                                digestError = thrown;
                                                                break digestFailed;
                                                            }
                                                            Throwable hashError;
                                                            hashFailed: {
                                                                Object[] updateArgs;
                                                                int hashLengthSeed;
                                                                int hashCharSeed;
                                                                short hashAddend;
                                                                float complexValue;
                                                                try {
                                                                    // updateArgs wraps entryBytes for the digest's
                                                                    // byte[] method.
                                                                    updateArgs = new Object[]{entryBytes};
                                                                    int combined = View.combineMeasuredStates(0,
                                                                            0);
                                                                    int combinedInverted = ~combined;
                                                                    int combinedNor = ~(combinedInverted & copyInput | combinedInverted ^ copyInput | 0xffffffa3);
                                                                    int combinedInputNor = ~(combined ^ 0xffffffa3
                                                                            | combined & ~0x5c | input);
                                                                    int combinedSum = combined * 303 + 27993
                                                                            - ~((combinedNor & combinedInputNor | combinedNor ^ combinedInputNor) * -302) - 1;
                                                                    int combinedTerm = ~(~combined | 0xffffffa3 | input)
                                                                            * -604;
                                                                    // hashLengthSeed, hashCharSeed and hashAddend are
                                                                    // derived from combineMeasuredStates(0, 0),
                                                                    // Color.green(0) and the scroll bar size, each fixed
                                                                    // for these arguments, together with input and
                                                                    // constants.
                                                                    hashLengthSeed = ((combinedSum | combinedTerm) << 1) - (combinedSum ^ combinedTerm)
                                                                            + (~(combined & 0x5c
                                                                            | 0x5c ^ combined)
                                                                            | ~(input | 0xffffffa3)) * 302;
                                                                    int negGreen = -Color.green(0);
                                                                    int greenScaled = negGreen * -500 - 654812928;
                                                                    int greenNor = ~(0x3c56833f | negGreen);
                                                                    int greenInverted = ~negGreen;
                                                                    int greenOr = greenInverted | 0xc3a97cc0;
                                                                    int greenInputNor = ~(greenOr ^ input | greenOr & input);
                                                                    int greenTerm = (greenNor ^ greenInputNor | greenNor & greenInputNor) * 501;
                                                                    int greenSum = (greenScaled ^ greenTerm) + ((greenScaled & greenTerm) << 1);
                                                                    int greenInvertedCopy = ~negGreen;
                                                                    int greenRest = -(-(~(greenInvertedCopy & 0x3c56833f | greenInvertedCopy ^ 0x3c56833f)
                                                                            * 1002));
                                                                    int greenPartial = (greenSum & greenRest) + (greenRest | greenSum);
                                                                    int greenTail = ~(greenInverted ^ invertedInput | greenInverted & invertedInput | 0xc3a97cc0)
                                                                            * 501;
                                                                    hashCharSeed = (greenPartial ^ greenTail) + ((greenTail & greenPartial) << 1);
                                                                    int barSize = -(ViewConfiguration.getScrollBarSize()
                                                                            >> 8);
                                                                    int barScaled = barSize * -494 + 21242;
                                                                    int barTerm = -(-(~(barSize ^ 0xffffffd5 | barSize & ~0x2a)
                                                                            * -495));
                                                                    int barSum = (barScaled & barTerm) + (barScaled | barTerm);
                                                                    int barOr = barSize | copyInput;
                                                                    int barOrScaled = -(-(barOr * 495));
                                                                    int barPartial = (barSum & barOrScaled) + (barOrScaled | barSum);
                                                                    int barAnd = ~(~barSize | 0x2a);
                                                                    int barNor = ~barOr;
                                                                    int barRest = -(-((barAnd & barNor | barAnd ^ barNor) * 495));
                                                                    hashAddend = (short) ((barPartial ^ barRest) + ((barRest & barPartial) << 1));
                                                                    complexValue = TypedValue.complexToFloat(0);
                                                                } catch (Throwable thrown) {
                                                                    hashError = thrown;
                                                                    break hashFailed;
                                                                }
                                                                int complexSign = complexValue > 0.0F ? 1
                                                                        : complexValue == 0.0F ? 0 : -1;
                                                                int hashGuard = stateB
                                                                        + 7;
                                                                counterA = hashGuard
                                                                        % 128;
                                                                int hashParity = hashGuard % 2;
                                                                int complexScaled = complexSign * 714;
                                                                int complexInverted = ~complexSign;
                                                                int complexNor = ~(complexInverted ^ invertedInput | complexInverted & invertedInput);
                                                                int complexConstNor = ~(complexInverted ^ 0x5d | complexInverted & 0x5d);
                                                                int complexOr = complexNor ^ complexConstNor | complexConstNor & complexNor;
                                                                int complexInputNor = ~(0xffffffa2 ^ complexSign | ~0x5d & complexSign | input);
                                                                int complexSum = (complexScaled & ~0x102a7) + (complexScaled | 0xfffefd58)
                                                                        - ~((complexOr ^ complexInputNor | complexInputNor & complexOr) * -713) - 1;
                                                                int complexMask = ~0x5d & complexSign | 0xffffffa2 ^ complexSign;
                                                                int complexTerm = ~(complexMask & input | complexMask ^ input) * 1426;
                                                                int complexPartial = (complexSum & complexTerm) + (complexTerm | complexSum);
                                                                int complexRest = -(-(~(0xffffffa2 ^ invertedInput | ~0x5d & invertedInput) * 713));
                                                                // hashXor mixes the sign of complexToFloat(0), which
                                                                // is 0, with input through weighted sums.
                                                                byte hashXor = (byte) ((complexPartial ^ complexRest) + ((complexRest & complexPartial) << 1));
                                                                byte[] hashed;
                                                                try {
                                                                    int tapShift = -(ViewConfiguration.getTapTimeout() >> 16);
                                                                    Object[] className = new Object[1];
                                                                    decodeShorts(hashLengthSeed, hashCharSeed, hashAddend, hashXor,
                                                                            (tapShift ^ 0x2d17db2d)
                                                                            + ((tapShift & 0x2d17db2d) << 1), className);
                                                                    // This loads the class that declares the byte[]
                                                                    // method, which is then called on the digest object.
                                                                    Class<?> hashClass = Class.forName((String) className[0]);
                                                                    int doubleTap = -(ViewConfiguration.getDoubleTapTimeout()
                                                                            >> 16);
                                                                    int doubleTapScaled = doubleTap * -575;
                                                                    int doubleTapSum = ((doubleTapScaled | 0x1000e) << 1) - (doubleTapScaled ^ 0x1000e);
                                                                    int doubleTapInverted = ~doubleTap;
                                                                    int doubleTapTerm = -(-((~(doubleTapInverted & 0x71 | doubleTapInverted ^ 0x71)
                                                                            | ~(0x71 ^ input | 0x71 & input)) * 576));
                                                                    int doubleTapInvertedCopy = ~doubleTap;
                                                                    int doubleTapNor = ~(doubleTapInvertedCopy | 0xffffff8e);
                                                                    int doubleTapOr = 0x71 | copyInput;
                                                                    int doubleTapOrNor = ~(doubleTapOr ^ doubleTap | doubleTap & doubleTapOr);
                                                                    int doubleTapPartial = ((doubleTapSum | doubleTapTerm) << 1) - (doubleTapTerm ^ doubleTapSum)
                                                                            - ~-(-((doubleTapOrNor & doubleTapNor | doubleTapNor ^ doubleTapOrNor) * 576))
                                                                            - 1;
                                                                    int doubleTapRest = -(-(~(doubleTapInvertedCopy ^ 0x71 | doubleTapInvertedCopy & 0x71) * 576));
                                                                    int updateLengthSeed = (doubleTapPartial & doubleTapRest) + (doubleTapRest | doubleTapPartial);
                                                                    int negMetaState = -(byte) KeyEvent.getModifierMetaStateMask();
                                                                    int metaScaled = negMetaState * 860;
                                                                    int metaSum = (metaScaled ^ 0x39f3fbf6)
                                                                            + ((metaScaled & 0x39f3fbf6) << 1);
                                                                    int metaTerm = (negMetaState ^ input | negMetaState & input) * -859;
                                                                    int metaPartial = (metaSum ^ metaTerm) + ((metaTerm & metaSum) << 1);
                                                                    int metaNor = ~(invertedInput ^ negMetaState | invertedInput & negMetaState);
                                                                    int metaInverted = ~negMetaState;
                                                                    int metaConstNor = ~(metaInverted ^ 0x3c568346 | metaInverted & 0x3c568346
                                                                            | input);
                                                                    int metaRest = -(-((metaNor & metaConstNor | metaNor ^ metaConstNor) * 859));
                                                                    int updateCharSeed = (metaPartial & metaRest) + (metaRest | metaPartial) - ~((~(negMetaState
                                                                            & 0x3c568346 | 0x3c568346 ^ negMetaState)
                                                                            | ~(0x3c568346 ^ invertedInput | 0x3c568346 & invertedInput))
                                                                            * 859) - 1;
                                                                    int negResolved = -View.resolveSize(0, 0);
                                                                    // updateAddend is -resolveSize(0, 0) + 4 = 4.
                                                                    // updateXor is -3 - ~0 = -2 for any fade duration
                                                                    // under 65536 ms.
                                                                    short updateAddend = (short) ((negResolved ^ 4) + ((negResolved & 4) << 1));
                                                                    byte updateXor = (byte) (-3
                                                                            - ~-(ViewConfiguration.getScrollBarFadeDuration()
                                                                            >> 16));
                                                                    int negCaps = -TextUtils.getCapsMode("", 0, 0);
                                                                    int capsScaled = negCaps * 193 - 17018745;
                                                                    int capsTerm = -(-((copyInput | ~(~negCaps | 0x2d17db47)) * -192));
                                                                    int capsInverted = ~negCaps;
                                                                    int capsNor = ~(capsInverted ^ 0xd2e824b8 | 0xd2e824b8 & capsInverted);
                                                                    int capsInputNor = ~(0xd2e824b8 ^ invertedInput | 0xd2e824b8 & invertedInput);
                                                                    int capsSum = (capsScaled & capsTerm) + (capsTerm | capsScaled)
                                                                            - ~-(-((capsNor ^ capsInputNor | capsInputNor & capsNor) * -384))
                                                                            - 1;
                                                                    int capsOr = capsInverted ^ 0xd2e824b8 | capsInverted & 0xd2e824b8;
                                                                    int capsOrNor = ~(capsOr & input | capsOr ^ input);
                                                                    int capsCopyOr = 0xd2e824b8 | copyInput;
                                                                    int capsCopyNor = ~(capsCopyOr ^ negCaps | capsCopyOr & negCaps);
                                                                    int capsMask = negCaps | 0x2d17db47;
                                                                    int capsRest = -(-((~(capsMask & input | capsMask ^ input)
                                                                            | (capsOrNor ^ capsCopyNor | capsOrNor & capsCopyNor)) * 192));
                                                                    Object[] methodName = new Object[1];
                                                                    decodeShorts(updateLengthSeed, updateCharSeed, updateAddend, updateXor,
                                                                            (capsSum ^ capsRest) + ((capsSum & capsRest) << 1), methodName);
                                                                    // The digest's byte[] method returns the hashed
                                                                    // bytes. This method object is looked up again for
                                                                    // every entry rather than cached.
                                                                    hashed = (byte[]) hashClass.getMethod((String) methodName[0],
                                                                            byte[].class).invoke(digest, updateArgs);
                                                                } catch (Throwable thrown) {
                                                                    hashError = thrown;
                                                                    break hashFailed;
                                                                }
                                                                try {
                                                                    // asLongBuffer reads the hash big-endian in 8-byte
                                                                    // groups, the same order in which the hex halves
                                                                    // were put. rewind resets the buffer's position to
                                                                    // 0; LongBuffer.equals compares only remaining
                                                                    // elements, and after the puts there were none. A
                                                                    // 32-byte hash therefore matches a 64-digit string,
                                                                    // and a 16-byte one matches a 32-digit string.
                                                                    if (ByteBuffer.wrap(hashed).asLongBuffer()
                                                                            .equals(((Buffer) buffer).rewind())) {
                                                                        // A match returns at once with input in both of the
                                                                        // first two slots and mode 0; later buffers and
                                                                        // entries are not examined.
                                                                        Object[] result = new Object[3];
                                                                        int[] firstSlot = (int[]) (result[0] = new int[1]);
                                                                        int[] secondSlot = (int[]) (result[1] = new int[1]);
                                                                        result[2] = new int[1];
                                                                        Object[] triple = result;
                                                                        ((int[]) firstSlot)[0] = input;
                                                                        ((int[]) secondSlot)[0] = input;
                                                                        int key = -1473278166 + (~(0xccf262f7 | invertedInput)
                                                                                | 0x424222) * -591
                                                                                + (0xccf262f7 | input) * 591;
                                                                        int code;
                                                                        try {
                                                                            Object[] args = new Object[3];
                                                                            args[2] = key;
                                                                            args[1] = 0;
                                                                            args[0] = token;
                                                                            Object[] callArgs = args;
                                                                            Object method = ReflectionCache.methods.get(-448759627);
                                                                            if (method == null) {
                                                                                Class type = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                                                                        + 35,
                                                                                        (ViewConfiguration.getTouchSlop() >> 8)
                                                                                        + 1285,
                                                                                        (char) (TextUtils.lastIndexOf("", '0',
                                                                                        0) + 1));
                                                                                byte keyByte = keyBytesA[5];
                                                                                byte negated = (byte) -keyByte;
                                                                                Object[] name = new Object[1];
                                                                                buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                                                                method = type.getMethod((String) name[0], int.class,
                                                                                        int.class, int.class);
                                                                                ReflectionCache.methods.put(-448759627,
                                                                                        method);
                                                                            }
                                                                            code = (Integer) ((Method) method)
                                                                                    .invoke(null, callArgs);
                                                                        } catch (Throwable thrownCall) {
                                                                            Throwable error = thrownCall;
                                                                            Throwable cause = error.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw error;
                                                                        }
                                                                        ((int[]) triple[2])[0] = code;
                                                                        return triple;
                                                                    }
                                                                    // No match: move to the next entry and restore the
                                                                    // captured locals.
                                                                    entryIndex++;
                                                                    info = savedInfo;
                                                                    digestName = savedName;
                                                                    hashCount = savedHashCount;
                                                                    expectedIndex = savedIndex;
                                                                    entryCount = savedCount;
                                                                    continue;
                                                                } catch (Throwable thrown) {
                                                                    lookupError = thrown;
                                                                    break lookupFailed;
                                                                }
                                                            }
                                                            // A failure in the hashing step is unwrapped and
                                                            // becomes lookupError, ending in the input ^ 2
                                                            // result. The digest and entry steps below follow
                                                            // the same route.
                                                            try {
                                                                Throwable error = hashError;
                                                                Throwable cause = error.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw error;
                                                            } catch (Throwable thrown) {
                                                                lookupError = thrown;
                                                                break lookupFailed;
                                                            }
                                                        }
                                                        try {
                                                            Throwable error = digestError;
                                                            Throwable cause = error.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error;
                                                        } catch (Throwable thrown) {
                                                            lookupError = thrown;
                                                            break lookupFailed;
                                                        }
                                                    }
                                                    try {
                                                        Throwable error = entryError;
                                                        Throwable cause = error.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error;
                                                    } catch (Throwable thrown) {
                                                        lookupError = thrown;
                                                        break lookupFailed;
                                                    }
                                                }
                                            }
                                            int flipped;
                                            int[] first;
                                            int[] second;
                                            Object[] result;
                                            try {
                                                // Reached when no entry matched any buffer. The
                                                // second slot becomes input with bit 0 flipped,
                                                // since x & ~1 | ~x & 1 is x ^ 1, so input 6 gives
                                                // 7.
                                                flipped = input & ~1 | invertedInput & 1;
                                                Object[] triple = new Object[3];
                                                first = (int[]) (triple[0] = new int[1]);
                                                second = (int[]) (triple[1] = new int[1]);
                                                result = triple;
                                            } catch (Throwable thrown) {
                                                lookupError = thrown;
                                                break lookupFailed;
                                            }
                                            int finalCounter = counterA;
                                            // ((a | b) << 1) - (a ^ b) adds, so stateB becomes
                                            // (counterA + 121) % 128, and finalState + 63 then
                                            // decides the mode.
                                            int finalGuard = ((finalCounter | 0x79) << 1)
                                                    - (finalCounter ^ 0x79);
                                            int finalState = finalGuard % 128;
                                            stateB = finalState;
                                            int finalParity = finalGuard % 2;
                                            try {
                                                if (finalParity == 0) {
                                                    result[2] = new int[1];
                                                } else {
                                                    result[2] = new int[1];
                                                }
                                                ((int[]) first)[0] = input;
                                                ((int[]) second)[0] = flipped;
                                            } catch (Throwable thrown) {
                                                lookupError = thrown;
                                                break lookupFailed;
                                            }
                                            finalState += 63;
                                            counterA = finalState % 128;
                                            int code;
                                            Object codeSlot;
                                            // An odd sum calls the code helper with mode 19 and
                                            // one key formula; an even sum uses mode 16 and
                                            // another. For the same inputs, the counters alone
                                            // decide which.
                                            if (finalState % 2 != 0) {
                                                int key = 1776901882 + (0xffbad6df | invertedInput) * -369
                                                        + (~(0xc0cd6bf1 | invertedInput) | 0xf398c6d7) * -369
                                                        + (~(0x3f32940e | input) | 0xc08842d1 | ~(invertedInput | 0xf3ddeff7)) * 369;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = 19;
                                                    args[0] = token;
                                                    Object[] callArgs = args;
                                                    Object method = ReflectionCache.methods.get(-448759627);
                                                    if (method == null) {
                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        // The class arguments are 34 minus the sign of zero
                                                        // degrees, 1285 minus resolveSize(0, 0), and the
                                                        // thread id shifted right by 22.
                                                        Class type = (Class) ReflectionCache.loadClass(34
                                                                - (degrees > 0.0 ? 1
                                                                : degrees == 0.0 ? 0 : -1),
                                                                1285 - View.resolveSize(0, 0),
                                                                (char) (android.os.Process.myTid() >> 22));
                                                        byte keyByte = keyBytesA[5];
                                                        byte negated = (byte) -keyByte;
                                                        Object[] name = new Object[1];
                                                        buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-448759627, method);
                                                    }
                                                    code = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    try {
                                                        Throwable error = thrown;
                                                        Throwable cause = error.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error;
                                                    } catch (Throwable rethrown) {
                                                        lookupError = rethrown;
                                                        break lookupFailed;
                                                    }
                                                }
                                                try {
                                                    codeSlot = result[2];
                                                } catch (Throwable thrown) {
                                                    lookupError = thrown;
                                                    break lookupFailed;
                                                }
                                            } else {
                                                int key = (~(0xfd1e9225 | input) | 0xd0) * -566 + 852305605
                                                        + ~(0xfd1e92f5 | input) * 566;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = 16;
                                                    args[0] = token;
                                                    Object[] callArgs = args;
                                                    Object method = ReflectionCache.methods.get(-448759627);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass(34
                                                                - TextUtils.getOffsetAfter("", 0),
                                                                Color.alpha(0) + 1285,
                                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                                        byte keyByte = keyBytesA[5];
                                                        byte negated = (byte) -keyByte;
                                                        Object[] name = new Object[1];
                                                        buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-448759627, method);
                                                    }
                                                    code = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    try {
                                                        Throwable error = thrown;
                                                        Throwable cause = error.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error;
                                                    } catch (Throwable rethrown) {
                                                        lookupError = rethrown;
                                                        break lookupFailed;
                                                    }
                                                }
                                                try {
                                                    codeSlot = result[2];
                                                } catch (Throwable thrown) {
                                                    lookupError = thrown;
                                                    break lookupFailed;
                                                }
                                            }
                                            // The chosen code fills the third slot, and the result
                                            // is returned.
                                            try {
                                                ((int[]) codeSlot)[0] = code;
                                                return result;
                                            } catch (Throwable thrown) {
                                                lookupError = thrown;
                                                break lookupFailed;
                                            }
                                        }
                                        // managerError and stageError take the same
                                        // unwrap-and-save route into the input ^ 2 result.
                                        try {
                                            Throwable error = managerError;
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        } catch (Throwable thrown) {
                                            lookupError = thrown;
                                            break lookupFailed;
                                        }
                                    }
                                    try {
                                        Throwable cause = stageError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw stageError;
                                    } catch (Throwable thrown) {
                                        lookupError = thrown;
                                    }
                                }
                            }
                        }
                    }
                    // Shared ending for failures in the helper, setup and lookup stages. The
                    // second slot is input ^ 2 (input 5 gives 7), and the code helper runs with
                    // mode 16.
                    int toggled = input ^ 2;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = input;
                    ((int[]) result[1])[0] = toggled;
                    int inverted = ~input;
                    int invertedNor = ~(input | 0xfdcb5adf);
                    int key = 550201001 + (~(0xc2f5bfe1 | inverted) | 0x35000006 | invertedNor) * -502
                            + (~(inverted | 0xf7f5bfe7) | invertedNor) * 502;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 16;
                        args[0] = token;
                        Object[] callArgs = args;
                        Object method = ReflectionCache.methods.get(-448759627);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 34,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1285,
                                    (char) View.combineMeasuredStates(0, 0));
                            byte keyByte = keyBytesA[5];
                            byte negated = (byte) -keyByte;
                            Object[] name = new Object[1];
                            buildStringA(negated, (byte) (negated - 1), (byte) -keyByte, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-448759627, method);
                        }
                        code = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        // A failure of this last code call is not turned into a result. The
                        // unlabelled break leaves the parsing loop and reaches the rethrow below.
                        failure = thrown;
                        break;
                    }
                    ((int[]) result[2])[0] = code;
                    return result;
                }
            }
            // Failures saved in failure are unwrapped and rethrown, and sneakyThrow then lets
            // checked ones escape unchanged.
            Throwable error = failure;
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the Qualified for create; the instance holds no other state.
     */
    public FirebaseMessagingRegistrar$$ExternalSyntheticLambda0(Qualified qualified) {
        f$0 = qualified;
    }

    private static void buildStringA(byte start, byte offset, byte count, Object[] out) {
        // The output has count * 3 + 1 bytes. The first is start * 32 + 82, and each later one is
        // the previous minus the next table entry minus 5, reading keyBytesA from offset * 3 + 4.
        // For count 0 only the first byte is written, and the table is not read.
        int length = count * 3;
        byte[] source = keyBytesA;
        int value = start * 32 + 82;
        int index = offset * 3 + 4;
        byte[] result = new byte[length + 1];
        build: {
            int delta;
            int position;
            // With a null table, the first byte written is start * 32 + 82 - length - 5, using
            // length where a table entry would be.
            if (source == null) {
                delta = length;
                position = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                position = current + 1;
                if (current == length) {
                    break build;
                }
                delta = source[index];
            }
            while (true) {
                value = value + -delta - 5;
                index++;
                int current = position;
                result[current] = (byte) value;
                position = current + 1;
                if (current == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // new String(bytes, 0) is the String constructor that takes a high byte: each char is (0
        // << 8) | (b & 0xff). Negative bytes therefore become chars 128 to 255 instead of passing
        // through a charset.
        out[0] = new String(result, 0);
    }

    private static void buildStringD(byte start, byte count, int base, Object[] out) {
        // The output has count * 4 + 1 bytes. The first is base + 66, and each next one adds the
        // table entry after the previous index, the first read being at 4 - 2 * start. For count 0
        // the loop writes one byte and returns before reading keyBytesD.
        int index = 3 - start * 2;
        int value = base + 66;
        int length = count * 4;
        byte[] source = keyBytesD;
        byte[] result = new byte[length + 1];
        int position = -1;
        // With a null table, the first byte also includes the starting index: 3 - 2 * start + base
        // + 66.
        if (source == null) {
            position = -1;
            value = index + value;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
        }
    }

    /**
     * ComponentFactory entry point. When the container asks for an instance, this forwards the
     * captured qualifier and the container to the registrar's factory method and returns whatever
     * that builds.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return FirebaseMessagingRegistrar._lambda$getComponents$0(this.f$0, componentContainer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is. The declared RuntimeException return type lets callers write throw sneakyThrow(e),
        // so the compiler sees those paths end, although this method never returns normally.
        throw (T) thrown;
    }
}
