/*
 * Produces HOTP-style one-time codes. decodeValue turns a counter into bytes, has decrypt compute
 * a MAC of them under the caller's key, truncates the MAC to a 31-bit number and left-pads its
 * remainder to the requested digit count. Class, method and algorithm names come from decodeName
 * and decodeChars, which rebuild them from char tables using keyA and keyB (set by initKeys during
 * class initialization), and from decodeStringA, decodeStringC and decodeStringD, which rebuild
 * names from byte tables. Reflective targets reached through MemberCache are looked up by numeric
 * id and loaded only on a miss. Before computing the MAC, decrypt finds a method of a fixed
 * signature shape, stores it in a cached static field, passes it to further cached calls and,
 * depending on a derived value, reports through a static method that takes a Context.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member is static. Key values and tables are set at class load, and every call updates the
 * shared step counters, so calls from several threads interleave their counter updates.
 */
public final class OtpGenerator {
    /**
     * Key used by decodeName. XORed with a fixed constant, it unpacks the char table, and it is
     * passed unchanged to each per-character transform. Assigned in initKeys.
     */
    private static long keyA;
    /**
     * Char table read by decodeChars at offset + index. It is assigned in initKeys, so decodeChars
     * depends on the static initializer having run.
     */
    private static char[] emptyChars;
    /**
     * Key passed as the third argument of the per-character transform in decodeChars. Assigned in
     * initKeys.
     */
    private static long keyB;
    /**
     * Byte table walked by decodeStringC. Its second entry also feeds the arguments for
     * decodeStringC at several call sites in decodeChars.
     */
    private static final byte[] bytesC = {};
    /**
     * Only its low four bits are read, to build a decodeStringC argument in decodeName.
     */
    private static final int bytesCLength = 0x32;
    /**
     * Read but never written anywhere in the class. Each step in decodeName and decodeChars
     * computes (counterA + k) % 128, which only ever lands in counterB.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Byte table walked by decodeStringD, whose fifteenth entry seeds the report method name in
     * decrypt.
     */
    private static final byte[] bytesD = {};
    private static final int bytesDLength = 0xA7;
    /**
     * Byte table walked by decodeStringA. Entries 8 and 11 seed the arguments for the names of the
     * cached field and calls used in decrypt.
     */
    private static final byte[] bytesA = {};
    private static final int bytesALength = 0xDE;
    /**
     * indexA and indexB step each other: every step writes (one + k) % 128 into the other. decrypt
     * and decodeValue use the parity of a step to choose a branch.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * indexC and indexD are touched only by the static initializer.
     */
    private static int indexC = 0;
    private static int indexD = 1;
    /**
     * Divisor table indexed by the requested digit count in decodeValue; the truncated MAC value
     * is reduced modulo radixes[digits].
     */
    private static final int[] radixes = {};

    static {
        // Runs first in class initialization, so keyA, keyB and emptyChars are in place before any
        // decode helper can read them.
        initKeys();
        int step = indexC + 33;
        indexD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rebuilds a string from chars starting at offset and writes it to out[0]. The unpacked array
     * starts with a four-char header. Each later char is XORed with the header char at position %
     * 4, then replaced by a cached transform of that value, its index past the header and keyA. A
     * second cached call receives the reader on every pass. Only the chars after the header form
     * the result. Every failure is rethrown unchecked through rethrow.
     */
    private static void decodeName(char[] chars, int offset, Object[] out) {
        try {
            int n = 2 % 2;
            CharDecodeState reader = new CharDecodeState();
            // The key for unpacking is keyA with a fixed mask applied, so keyA must be set (by
            // initKeys) before this runs.
            char[] decoded = CharDecodeState.unpack(OtpGenerator.keyA ^ 0x44845a00ff0bbd7bL, chars, offset);
            // Start past the four header chars. They are never rewritten, and each later char
            // reads its XOR partner from them.
            reader.position = 4;
            int step = counterA + 11;
            counterB = step % 128;
            int parity = step % 2;
            while (reader.position < decoded.length) {
                int loopStep = counterA + 91;
                counterB = loopStep % 128;
                int loopParity = loopStep % 2;
                // relativePosition counts from 0 at the first char after the header; it is the
                // second argument of the transform.
                reader.relativePosition = reader.position - 4;
                int index = reader.position;
                // position % 4 always lands in 0..3, the untouched header. Position 9, for
                // example, is XORed with decoded[1].
                long mixed = decoded[reader.position] ^ decoded[reader.position % 4];
                long relative = reader.relativePosition;
                long key = OtpGenerator.keyA;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = relative;
                    args[0] = mixed;
                    // The transform is resolved once and then reused by id on every later char and
                    // every later call.
                    Object cached = MemberCache.get(315259572);
                    if (cached == null) {
                        char seed = (char) Color.argb(0, 0, 0, 0);
                        int size = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int start = 496 - Color.alpha(0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        cached = MemberCache.load(seed, size, start, -1129948208, false,
                                decodeStringC(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The transform returns a boxed Character, which is unboxed into the
                    // replacement char.
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps a failure of the target in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one. Otherwise the reflective error itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The char is replaced in place. Since the XOR partner always comes from the
                // header, earlier replacements never affect later chars.
                decoded[index] = charValue;
                try {
                    // Nothing else in the loop changes reader.position, so the loop relies on this
                    // cached call, which receives the reader as both arguments, to move it
                    // forward.
                    Object[] args = {reader, reader};
                    Object cached = MemberCache.get(-566123207);
                    if (cached == null) {
                        char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int size = TextUtils.lastIndexOf("", '0', 0) + 20;
                        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1819;
                        byte first = (byte) (bytesCLength & 0xf);
                        byte second = (byte) (first - 2);
                        cached = MemberCache.load(seed, size, start, 1882031197, false,
                                decodeStringC(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the header. An unpacked array of 10 chars, for example, yields a 6-char
            // string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // Checked throwables escape without a throws clause, because rethrow throws them
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a length-char string from emptyChars[offset .. offset + length) and stores it in
     * result[0]. The first pass maps each table char through two cached transforms into a long: a
     * single-argument conversion, then a mix with the index, keyB and marker. The second pass
     * narrows each long to a char. A cached helper receiving the LoopCounter advances the index in
     * both passes. A length of 0 yields an empty string.
     */
    private static void decodeChars(char marker, int offset, int length, Object[] result) {
        try {
            int n = 2 % 2;
            LoopCounter messenger = new LoopCounter();
            // The first pass buffers full longs, so the narrowing to char happens only once every
            // transform has run.
            long[] values = new long[length];
            messenger.index = 0;
            while (messenger.index < length) {
                int index = messenger.index;
                // Reads emptyChars; offset + index must stay inside the table or the read throws.
                char current = emptyChars[offset + index];
                long converted;
                try {
                    // The table char is widened to int, since the cached conversion takes an int
                    // and returns a boxed Long.
                    Object[] args = {(int) current};
                    Object cached = MemberCache.get(1272236827);
                    if (cached == null) {
                        char seed = (char) (4533 - TextUtils.lastIndexOf("", '0'));
                        int size = AndroidCharacter.getMirror('0') - 33;
                        int start = 1953 - View.getDefaultSize(0, 0);
                        byte zero = (byte) 0;
                        cached = MemberCache.load(seed, size, start, -440866177, false,
                                decodeStringC((byte) 14, zero, (byte) zero), new Class[]{int.class});
                    }
                    converted = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long key = keyB;
                long value;
                try {
                    // The argument order is converted value, index, keyB, then marker as an int,
                    // matching the (long, long, long, int) signature it is loaded with.
                    Object[] args = new Object[4];
                    args[3] = (int) marker;
                    args[2] = key;
                    args[1] = position;
                    args[0] = converted;
                    Object cached = MemberCache.get(-418832696);
                    if (cached == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char seed = (char) (35353 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                        int start = TextUtils.indexOf("", "", 0) + 1784;
                        byte first = (byte) bytesC[1];
                        byte second = (byte) 0;
                        cached = MemberCache.load(seed, size, start, 1231372204, false,
                                decodeStringC(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored by the index captured before the advance call, so the slot matches the
                // char that was read.
                values[index] = value;
                try {
                    // index is not incremented in this loop itself, so termination depends on this
                    // cached call moving messenger.index forward.
                    Object[] args = {messenger, messenger};
                    Object cached = MemberCache.get(1845668736);
                    if (cached == null) {
                        char seed = (char) TextUtils.indexOf("", "");
                        int size = 13 - Color.green(0);
                        int start = 248 - android.os.Process.getGidForName("");
                        byte first = (byte) (bytesC[1] + 1);
                        byte second = (byte) 0;
                        cached = MemberCache.load(seed, size, start, -1066497308, false,
                                decodeStringC(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Resets the shared counter so the second pass walks the same 0..length-1 range.
            char[] chars = new char[length];
            messenger.index = 0;
            while (messenger.index < length) {
                int step = counterA + 123;
                counterB = step % 128;
                Throwable error;
                failed: {
                    if (step % 2 == 0) {
                        chars[messenger.index] = (char) (int) values[messenger.index];
                        try {
                            Object[] args = {messenger, messenger};
                            Object cached = MemberCache.get(1845668736);
                            if (cached == null) {
                                char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
                                int start = TextUtils.indexOf("", '0', 0) + 250;
                                byte first = (byte) (bytesC[1] + 1);
                                byte second = (byte) 0;
                                cached = MemberCache.load(seed, size, start, -1066497308, false,
                                        decodeStringC(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int trap = 20 / 0;
                        continue;
                    }
                    // The cast keeps only the low 16 bits of the long; 0x10041, for example,
                    // becomes 'A' (0x41).
                    chars[messenger.index] = (char) (int) values[messenger.index];
                    try {
                        Object[] args = {messenger, messenger};
                        Object cached = MemberCache.get(1845668736);
                        if (cached == null) {
                            char seed = (char) Color.argb(0, 0, 0, 0);
                            int size = 13 - KeyEvent.getDeadChar(0, 0);
                            int start = KeyEvent.getDeadChar(0, 0) + 249;
                            byte first = (byte) (bytesC[1] + 1);
                            byte second = (byte) 0;
                            cached = MemberCache.load(seed, size, start, -1066497308, false,
                                    decodeStringC(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only after an invoke fails. Unwraps InvocationTargetException so the
                // target's own exception surfaces.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decodedText = new String(chars);
            int step = counterA + 81;
            counterB = step % 128;
            if (step % 2 == 0) {
                int trap = 13 / 0;
                result[0] = decodedText;
                return;
            }
            // The caller reads the string from result[0]; nothing is returned directly.
            result[0] = decodedText;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the MAC of message under secret, using an algorithm whose name is decoded at run
     * time. Before that, it fills a cached static field with the first declared method of a loaded
     * class that passes a decoded int-flag check, whose decoded accessor yields long.class, and
     * whose parameters are long plus a decoded class. It hands that method to cached calls,
     * derives a value from their long result and the process start times, records a constructor
     * description or null, and may invoke a report method with an application context.
     */
    private static byte[] decrypt(byte[] secret, byte[] message) {
        try {
            int n = 2 % 2;
            // Gets exactly one entry per call: a constructor's toString() or null.
            List<String> constructors = new ArrayList<>();
            char[] specChars = {};
            int specOffset = ViewConfiguration.getLongPressTimeout() >> 16;
            Constructor[] constructorArray = new Constructor[1];
            Object[] specOut = new Object[1];
            decodeName(specChars, specOffset, specOut);
            // Holds the decoded class's constructor taking (byte[], String). The one-element array
            // is later passed to a cached call and indexed as candidates.
            constructorArray[0] = Class.forName(((String) specOut[0]).intern())
                    .getDeclaredConstructor(byte[].class, String.class);
            Constructor[] declaredConstructors = constructorArray;
            // Reflective Field resolved once by id. The method scan below is skipped whenever the
            // field already holds a value.
            Object cachedField = MemberCache.get(-1283480367);
            if (cachedField == null) {
                char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 28870);
                int size = 18 - View.resolveSize(0, 0);
                int start = 2141 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte first = (byte) bytesA[8];
                byte second = (byte) (first - 2);
                Object[] nameOut = new Object[1];
                decodeStringA(first, second, (byte) (second + 4), nameOut);
                cachedField = MemberCache.load(seed, size, start, 487818677, false, (String) nameOut[0], null);
            }
            Throwable error;
            failed: {
                // Look up and store the matching method once
                if (((Field) cachedField).get(null) == null) {
                    int step = indexA + 53;
                    indexB = step % 128;
                    Method[] declaredMethods;
                    int length;
                    int methodIndex;
                    // The step parity picks the scan start: index 1 in one branch and index 0 in
                    // the other, so the first declared method is examined in one branch only.
                    if (step % 2 == 0) {
                        declaredMethods = ((Class) MemberCache.loadClass((char) (28870
                                - TextUtils.getOffsetAfter("", 0)), AndroidCharacter.getMirror('0') - 30,
                                2141 - (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredMethods();
                        length = declaredMethods.length;
                        methodIndex = 1;
                    } else {
                        char seed = (char) (28870 - ExpandableListView.getPackedPositionType(0L));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        declaredMethods = ((Class) MemberCache.loadClass(seed,
                                19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                2140 - TextUtils.indexOf("", '0'))).getDeclaredMethods();
                        length = declaredMethods.length;
                        methodIndex = 0;
                    }
                    while (methodIndex < length) {
                        Method method = declaredMethods[methodIndex];
                        Throwable methodError;
                        inspect: {
                            boolean matches;
                            try {
                                char[] typeChars = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int typeOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                                Object[] typeOut = new Object[1];
                                decodeName(typeChars, typeOffset, typeOut);
                                Class<?> memberType = Class.forName(((String) typeOut[0]).intern());
                                char[] getterChars = {};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int getterOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                Object[] getterOut = new Object[1];
                                decodeName(getterChars, getterOffset, getterOut);
                                // A decoded no-arg accessor is invoked on the candidate, and its
                                // int result is boxed as the only argument to the check below.
                                Object[] flagArgs = {((Integer) memberType.getMethod(((String) getterOut[0]).intern(), null)
                                        .invoke(method, null)).intValue()};
                                char checkerSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int checkerStart = android.os.Process.myTid() >> 22;
                                int checkerLength = TextUtils.getCapsMode("", 0, 0) + 26;
                                Object[] checkerOut = new Object[1];
                                decodeChars(checkerSeed, checkerStart, checkerLength, checkerOut);
                                Class<?> checkerType = Class.forName(((String) checkerOut[0]).intern());
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char testSeed = (char) (14840 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int testStart = 26 - Color.red(0);
                                int testLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
                                Object[] testOut = new Object[1];
                                decodeChars(testSeed, testStart, testLength, testOut);
                                // A decoded static method of a decoded class takes that int and
                                // returns a Boolean; only candidates for which it is true go
                                // further.
                                matches = (Boolean) checkerType.getMethod(((String) testOut[0]).intern(), int.class)
                                        .invoke(null, flagArgs);
                            } catch (Throwable e) {
                                methodError = e;
                                break inspect;
                            }
                            if (matches) {
                                Class<Long> longType = long.class;
                                Object returnType;
                                try {
                                    char[] typeChars = {};
                                    int typeOffset = TextUtils.indexOf("", '0') + 1;
                                    Object[] typeOut = new Object[1];
                                    decodeName(typeChars, typeOffset, typeOut);
                                    Class<?> memberType = Class.forName(((String) typeOut[0]).intern());
                                    char nameSeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                    int nameStart = 34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int nameLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 13;
                                    Object[] nameOut = new Object[1];
                                    decodeChars(nameSeed, nameStart, nameLength, nameOut);
                                    // A second decoded accessor is invoked on the candidate. Its
                                    // result must equal long.class for the match to continue.
                                    returnType = memberType.getMethod(((String) nameOut[0]).intern(), null).invoke(method, null);
                                } catch (Throwable e) {
                                    methodError = e;
                                    break inspect;
                                }
                                if (longType.equals(returnType)) {
                                    int matchStep = indexB + 41;
                                    indexA = matchStep % 128;
                                    int matchParity = matchStep % 2;
                                    Object[] parameterTypes;
                                    try {
                                        char[] typeChars = {};
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int typeOffset = 1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                        Object[] typeOut = new Object[1];
                                        decodeName(typeChars, typeOffset, typeOut);
                                        Class<?> memberType = Class.forName(((String) typeOut[0]).intern());
                                        char nameSeed = (char) View.resolveSizeAndState(0, 0, 0);
                                        int nameStart = View.resolveSizeAndState(0, 0, 0) + 47;
                                        float minVolume = AudioTrack.getMinVolume();
                                        int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                                        Object[] nameOut = new Object[1];
                                        decodeChars(nameSeed, nameStart, nameLength, nameOut);
                                        // A third decoded accessor returns an array; the candidate
                                        // qualifies only if it has exactly two elements,
                                        // long.class first and a decoded class second.
                                        parameterTypes = (Object[]) memberType.getMethod(((String) nameOut[0]).intern(), null)
                                                .invoke(method, null);
                                    } catch (Throwable e) {
                                        methodError = e;
                                        break inspect;
                                    }
                                    if (parameterTypes.length == 2) {
                                        int paramStep = indexA + 53;
                                        indexB = paramStep % 128;
                                        int paramParity = paramStep % 2;
                                        if (long.class.equals(parameterTypes[0])) {
                                            char[] typeChars = {};
                                            int red = Color.red(0);
                                            Object[] typeOut = new Object[1];
                                            decodeName(typeChars, red, typeOut);
                                            if (Class.forName(((String) typeOut[0]).intern()).equals(parameterTypes[1])) {
                                                int storeStep = indexB + 39;
                                                indexA = storeStep % 128;
                                                // Both parity branches store the candidate in the
                                                // field, read it back and pass (0L, method) to a
                                                // cached call. They differ only in how the lookup
                                                // arguments are computed.
                                                if (storeStep % 2 != 0) {
                                                    Object fieldRef = MemberCache.get(-1283480367);
                                                    if (fieldRef == null) {
                                                        char seed = (char) (Drawable.resolveOpacity(0, 0) + 28870);
                                                        int size = 18
                                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                        int start = (ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                                + 2141;
                                                        byte first = (byte) bytesA[8];
                                                        byte second = (byte) (first - 2);
                                                        Object[] nameOut = new Object[1];
                                                        decodeStringA(first, second, (byte) (second + 4), nameOut);
                                                        fieldRef = MemberCache.load(seed, size, start, 487818677,
                                                                false, (String) nameOut[0], null);
                                                    }
                                                    ((Field) fieldRef).set(null, method);
                                                    Object storedRef = MemberCache.get(-1283480367);
                                                    if (storedRef == null) {
                                                        char seed = (char) (28870
                                                                - (ViewConfiguration.getPressedStateDuration() >> 16));
                                                        int size = Color.rgb(0, 0, 0) + 16777234;
                                                        int start = 2141 - View.resolveSize(0, 0);
                                                        byte first = (byte) bytesA[8];
                                                        byte second = (byte) (first - 2);
                                                        Object[] nameOut = new Object[1];
                                                        decodeStringA(first, second, (byte) (second + 4), nameOut);
                                                        storedRef = MemberCache.load(seed, size, start, 487818677,
                                                                false, (String) nameOut[0], null);
                                                    }
                                                    Object stored = ((Field) storedRef).get(null);
                                                    try {
                                                        Object[] callArgs = new Object[2];
                                                        callArgs[1] = stored;
                                                        callArgs[0] = 0L;
                                                        Object cachedCall = MemberCache.get(208196380);
                                                        if (cachedCall == null) {
                                                            char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8)
                                                                    + 28870);
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            int size = 19 - (maxVolume > 0.0F ? 1
                                                                    : maxVolume == 0.0F ? 0 : -1);
                                                            int start = 2141 - Color.red(0);
                                                            byte[] source = bytesA;
                                                            byte first = (byte) source[11];
                                                            byte second = (byte) source[8];
                                                            Object[] nameOut = new Object[1];
                                                            decodeStringA((byte) 0, first, second, nameOut);
                                                            cachedCall = MemberCache.load(seed, size, start,
                                                                    -1576734088, false, (String) nameOut[0],
                                                                    new Class[]{long.class, Method.class});
                                                        }
                                                        ((Long) ((Method) cachedCall).invoke(null, callArgs)).longValue();
                                                        // Leaves the scan after the first qualifying method,
                                                        // so later matches are never considered.
                                                        break;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break failed;
                                                    }
                                                }
                                                Object fieldRef = MemberCache.get(-1283480367);
                                                if (fieldRef == null) {
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    char seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                                            + 28870);
                                                    int size = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                    int start = 2141 - (android.os.Process.myTid() >> 22);
                                                    byte first = (byte) bytesA[8];
                                                    byte second = (byte) (first - 2);
                                                    Object[] nameOut = new Object[1];
                                                    decodeStringA(first, second, (byte) (second + 4), nameOut);
                                                    fieldRef = MemberCache.load(seed, size, start, 487818677,
                                                            false, (String) nameOut[0], null);
                                                }
                                                ((Field) fieldRef).set(null, method);
                                                Object storedRef = MemberCache.get(-1283480367);
                                                if (storedRef == null) {
                                                    char seed = (char) (28870 - (android.os.Process.myPid() >> 22));
                                                    int size = (android.os.Process.myPid() >> 22) + 18;
                                                    int start = 2141 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                    byte first = (byte) bytesA[8];
                                                    byte second = (byte) (first - 2);
                                                    Object[] nameOut = new Object[1];
                                                    decodeStringA(first, second, (byte) (second + 4), nameOut);
                                                    storedRef = MemberCache.load(seed, size, start, 487818677,
                                                            false, (String) nameOut[0], null);
                                                }
                                                Object stored = ((Field) storedRef).get(null);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = stored;
                                                    callArgs[0] = 0L;
                                                    Object cachedCall = MemberCache.get(208196380);
                                                    if (cachedCall == null) {
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        char seed = (char) (28870 - (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1));
                                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                                0.0F);
                                                        int size = (complexToFraction > 0.0F ? 1
                                                                : complexToFraction == 0.0F ? 0 : -1) + 18;
                                                        int start = 2140 - TextUtils.indexOf("", '0');
                                                        byte[] source = bytesA;
                                                        byte first = (byte) source[11];
                                                        byte second = (byte) source[8];
                                                        Object[] nameOut = new Object[1];
                                                        decodeStringA((byte) 0, first, second, nameOut);
                                                        cachedCall = MemberCache.load(seed, size, start,
                                                                -1576734088, false, (String) nameOut[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) cachedCall).invoke(null, callArgs)).longValue();
                                                    break;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break failed;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A candidate that fails any check moves the scan on to the next
                            // declared method.
                            methodIndex++;
                            continue;
                        }
                        // Any reflective failure during inspection aborts the call, surfacing the
                        // wrapped cause when there is one.
                        Throwable cause = methodError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw methodError;
                    }
                }
                // Reads the field again after the optional scan. If nothing matched and it held no
                // value, the value passed on is null.
                Object fieldHolder = MemberCache.get(-1283480367);
                if (fieldHolder == null) {
                    char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28870);
                    int size = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int start = 2141 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte first = (byte) bytesA[8];
                    byte second = (byte) (first - 2);
                    Object[] nameOut = new Object[1];
                    decodeStringA(first, second, (byte) (second + 4), nameOut);
                    fieldHolder = MemberCache.load(seed, size, start, 487818677, false, (String) nameOut[0], null);
                }
                Object storedMethod = ((Field) fieldHolder).get(null);
                long registered;
                try {
                    // The stored method goes to a cached single-argument call before the
                    // long-returning call below.
                    Object[] args = {storedMethod};
                    Object cached = MemberCache.get(-2129113134);
                    if (cached == null) {
                        char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28870);
                        int size = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int start = 2141 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte first = (byte) 0;
                        byte third = (byte) (bytesA[8] - 1);
                        Object[] nameOut = new Object[1];
                        decodeStringA(first, (byte) (first | 0x16), third, nameOut);
                        cached = MemberCache.load(seed, size, start, 796159670, false, (String) nameOut[0],
                                new Class[]{Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                    // The arguments are (0, the one-element constructor array, null), matching the
                    // (int, Constructor[], List) signature it is loaded with. The returned long
                    // becomes registered.
                    Object[] callArgs = new Object[3];
                    callArgs[2] = null;
                    callArgs[1] = declaredConstructors;
                    callArgs[0] = 0;
                    Object cachedCall = MemberCache.get(1127963643);
                    if (cachedCall == null) {
                        char seed = (char) (android.os.Process.myTid() >> 22);
                        float minVolume = AudioTrack.getMinVolume();
                        int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 495;
                        byte first = (byte) (bytesA[8] - 1);
                        Object[] nameOut = new Object[1];
                        decodeStringA(first, (byte) 44, (byte) 0, nameOut);
                        cachedCall = MemberCache.load(seed, size, start, -313034081, false, (String) nameOut[0],
                                new Class[]{int.class, Constructor[].class, List.class});
                    }
                    registered = (Long) ((Method) cachedCall).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // registered is mixed with the fixed mask, a fresh random int and the process
                // start times. Only the top 8 bits and low 24 bits of the final int are used.
                long mask = 425008751;
                int noise = new Random().nextInt();
                List<String> collected = constructors;
                Constructor[] candidates = declaredConstructors;
                long allBits = -1;
                long termA = (registered ^ allBits | mask) ^ allBits;
                long termB = allBits ^ (mask | noise);
                long factor = 658;
                long mixed = 659 * mask + -657 * registered + -658 * ((mask ^ allBits | registered) ^ allBits | termA | termB)
                        + factor * termA + factor * (termB | termA) + 300631909;
                int startRealtime = (int) android.os.Process.getStartElapsedRealtime();
                int invertedStart = ~startRealtime;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int packed = (int) (mixed >> 32) & -1255356406 + ~(0xfe2d0d04 | invertedStart) * -560
                        + ~(startRealtime | 0xfeafbf5d) * -560
                        + (~(0x577d48a6 | invertedStart) | 0xa8000500) * 560 | (int) mixed & -1520785380
                        + (~(~startUptime | 0x4cc55317) | 0xa22aa8c0) * 529
                        + (~(startUptime | 0x4cc55317) | 0xa26fa8c1) * 529;
                // high is the unsigned top byte (0..255) and low is the remaining 24 bits
                // (0..0xFFFFFF).
                int high = packed >>> 24;
                int low = packed & 0xffffff;
                int flag;
                // flag is 1 exactly when the top byte is non-zero.
                if (high != 0) {
                    int flagStep = indexB + 35;
                    indexA = flagStep % 128;
                    int flagParity = flagStep % 2;
                    flag = 1;
                } else {
                    flag = 0;
                }
                String description;
                List<String> target;
                if (flag != 0) {
                    int pickStep = indexA + 101;
                    indexB = pickStep % 128;
                    int pickParity = pickStep % 2;
                    // low is never negative, so low < 1 means low == 0, and only then is
                    // candidates[0] described. For example, packed 0x05000000 gives high 5, low 0,
                    // and the constructor's text is added.
                    if (low < 1) {
                        Constructor constructor = candidates[low];
                        if (constructor != null) {
                            description = constructor.toString();
                            target = collected;
                        } else {
                            target = collected;
                            description = null;
                        }
                    } else {
                        target = collected;
                        description = null;
                    }
                } else {
                    target = collected;
                    description = null;
                }
                // In every other case null is added, keeping the list at one entry per call.
                target.add(description);
                high += 6;
                // The selector is zero whenever flag is 0. Otherwise it is high + 6, from 7 to
                // 261. For example, high 5 gives selector 11, while packed 0 gives selector 0 and
                // skips the report.
                int selector = high * flag;
                if (selector != 0) {
                    char[] typeChars = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int typeOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] typeOut = new Object[1];
                    decodeName(typeChars, typeOffset, typeOut);
                    Class<?> ownerType = Class.forName(((String) typeOut[0]).intern());
                    char nameSeed = (char) (android.os.Process.myTid() >> 22);
                    int nameStart = 63 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int nameLength = View.combineMeasuredStates(0, 0) + 18;
                    Object[] nameOut = new Object[1];
                    decodeChars(nameSeed, nameStart, nameLength, nameOut);
                    // A static no-arg method of a decoded class supplies the Context; it is
                    // invoked with no receiver.
                    Context context = (Context) ownerType.getMethod(((String) nameOut[0]).intern()).invoke(null, null);
                    Context appContext;
                    resolved: {
                        // A null context stays null. A ContextWrapper with no base context becomes
                        // null instead of its application context. Any other context is replaced
                        // by getApplicationContext().
                        if (context != null) {
                            if (context instanceof ContextWrapper) {
                                int contextStep = indexA + 65;
                                indexB = contextStep % 128;
                                if (contextStep % 2 == 0) {
                                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                                    int trap = 52 / 0;
                                    if (baseContext == null) {
                                        appContext = null;
                                        break resolved;
                                    }
                                } else if (((ContextWrapper) context).getBaseContext() == null) {
                                    appContext = null;
                                    break resolved;
                                }
                            }
                            context = context.getApplicationContext();
                        }
                        appContext = context;
                    }
                    // On a thread without a Looper, the report gets a null context whatever was
                    // resolved above.
                    if (Looper.myLooper() == null) {
                        appContext = null;
                    }
                    // The selector fills only the low 32 bits, so selector 11, for example,
                    // becomes 0x60df147b0000000B.
                    long reportValue = selector ^ 0x60df147b00000000L;
                    int reportStep = indexA + 109;
                    indexB = reportStep % 128;
                    int reportParity = reportStep % 2;
                    // The report target is a decoded static method taking (Context, long, long) on
                    // a decoded class. Its failure is unwrapped and rethrown like the other
                    // reflective calls.
                    try {
                        Object[] reportArgs = new Object[3];
                        reportArgs[2] = 1625232506L;
                        reportArgs[1] = reportValue;
                        reportArgs[0] = appContext;
                        char reportSeed = (char) (android.os.Process.myTid() >> 22);
                        int reportStart = 82 - (android.os.Process.myPid() >> 22);
                        int reportLength = TextUtils.getOffsetAfter("", 0) + 48;
                        Object[] reportOut = new Object[1];
                        decodeChars(reportSeed, reportStart, reportLength, reportOut);
                        Class<?> reportType = Class.forName(((String) reportOut[0]).intern());
                        byte first = (byte) (bytesD[14] + 1);
                        byte second = (byte) first;
                        Object[] methodOut = new Object[1];
                        decodeStringD(first, second, (byte) second, methodOut);
                        reportType.getMethod((String) methodOut[0], Context.class, long.class, long.class)
                                .invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                Mac mac;
                // A second decoded algorithm name is tried only when the first is unavailable. If
                // the second also fails, the exception propagates.
                try {
                    char[] algorithmChars = {};
                    int algorithmOffset = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] algorithmOut = new Object[1];
                    decodeName(algorithmChars, algorithmOffset, algorithmOut);
                    mac = Mac.getInstance(((String) algorithmOut[0]).intern());
                } catch (NoSuchAlgorithmException e) {
                    char[] algorithmChars = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int algorithmOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] algorithmOut = new Object[1];
                    decodeName(algorithmChars, algorithmOffset, algorithmOut);
                    mac = Mac.getInstance(((String) algorithmOut[0]).intern());
                }
                char[] keyChars = {};
                int blue = Color.blue(0);
                Object[] keyOut = new Object[1];
                decodeName(keyChars, blue, keyOut);
                String keyAlgorithm = ((String) keyOut[0]).intern();
                // The secret bytes become the key under a decoded key-algorithm name. An empty
                // secret makes SecretKeySpec throw.
                mac.init(new SecretKeySpec(secret, keyAlgorithm));
                // The MAC of the whole message is returned; its length depends on the algorithm
                // chosen above.
                return mac.doFinal(message);
            }
            // Reached only when one of the cached calls fails. The target's own exception is
            // rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a code of at least digits characters for key and counter. The counter is written as
     * bytes, the MAC comes from decrypt, four bytes at a dynamic or caller-given offset form a
     * 31-bit number, and that number's remainder modulo radixes[digits] is left-padded with a
     * decoded string. offset is used as given only when the MAC is longer than 20 bytes; otherwise
     * it is replaced.
     */
    public static String decodeValue(byte[] key, long counter, int digits, int offset) {
        int n = 2 % 2;
        int step = indexB + 101;
        indexA = step % 128;
        int position;
        byte[] counterBytes;
        // The step parity chooses the buffer. In the 8-byte branch, positions 7 down to 0 are
        // filled.
        if (step % 2 != 0) {
            position = 106;
            counterBytes = new byte[106];
        } else {
            counterBytes = new byte[8];
            position = 7;
        }
        // Big-endian encoding of the counter
        for (; position >= 0; position--) {
            int loopStep = indexB + 37;
            indexA = loopStep % 128;
            int loopParity = loopStep % 2;
            // Takes the low byte of what remains of the counter. Counter 0x0102, for example, puts
            // 0x02 at position 7 and 0x01 at position 6, with zeros before them.
            counterBytes[position] = (byte) (int) (0xffL & counter);
            // The shift is arithmetic, so a negative counter fills the high positions with 0xFF.
            counter >>= 8;
        }
        byte[] hash = decrypt(key, counterBytes);
        byte last = hash[hash.length - 1];
        // True when the MAC is at most 20 bytes. The offset then comes from the last byte's low
        // nibble (0..15), so the four bytes read reach at most index 18. Last byte 0x5A, for
        // example, gives offset 10.
        if (16 >= hash.length - 4) {
            offset = last & 0xf;
            int offsetStep = indexA + 5;
            indexB = offsetStep % 128;
            int offsetParity = offsetStep % 2;
        }
        byte first = hash[offset];
        byte second = hash[offset + 1];
        byte third = hash[offset + 2];
        // Advancing by 3 makes hash[offset] in the expression below the fourth byte of the window.
        offset += 3;
        String code;
        String padding;
        // Masking the first byte with 0x7f clears the sign bit, so the value is non-negative.
        // Bytes 9A 12 34 56, for example, give 0x1A123456 = 437400662 before the remainder.
        for (code = Integer.toString((hash[offset] & 0xff | ((first & 0x7f) << 24 | (second & 0xff) << 16 | (third & 0xff) << 8))
                % radixes[digits]); code.length() < digits; code = new StringBuilder(padding).append(code).toString()) {
            // Each pass prepends the decoded padding string until the code has at least digits
            // characters. A code already that long is returned unchanged.
            char[] paddingChars = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int paddingOffset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] paddingOut = new Object[1];
            decodeName(paddingChars, paddingOffset, paddingOut);
            padding = ((String) paddingOut[0]).intern();
        }
        return code;
    }

    /**
     * Sets the keys and the char table used by decodeName and decodeChars. The static initializer
     * calls it before anything else.
     */
    static void initKeys() {
        // key values
        keyA = -6265084247062386483L;
        emptyChars = new char[]{};
        keyB = -4941458861186120819L;
    }

    /**
     * Builds a string of 1 - 4*count bytes. It starts from 120 - length and subtracts successive
     * bytesC entries read from index 4 - 4*index onward. For count 0, the single byte 120 - length
     * is written and returned without reading the table.
     */
    private static String decodeStringC(short length, short index, int count) {
        int value = 120 - length;
        int scaled = count * 4;
        byte[] source = bytesC;
        int position = 3 - index * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int i = -1;
        if (source == null) {
            value = last + -position;
            i = -1;
        }
        while (true) {
            i++;
            position++;
            // The byte is written before the end check, so the entry at index last is filled
            // before returning.
            result[i] = (byte) value;
            if (i == last) {
                // The hibyte constructor with 0 maps each byte b to char (b & 0xff), so the chars
                // lie in 0..255.
                return new String(result, 0);
            }
            // Only the next byte needs a table entry, so the table is read one fewer time than
            // bytes are written.
            value += -source[position];
        }
    }

    /**
     * Writes to result[0] a string of length + 3 bytes. It starts from 119 - index and, for each
     * later byte, subtracts the next bytesA entry (from index 12 - 2*value onward) and adds 5. For
     * length -2, only the first byte is written and the table is never read.
     */
    private static void decodeStringA(byte length, int index, int value, Object[] result) {
        int current = 119 - index;
        int position = 11 - value * 2;
        byte[] source = bytesA;
        byte[] bytes = new byte[length + 3];
        int last = length + 2;
        int i;
        if (source == null) {
            i = 0;
            current = position + -last + 5;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            bytes[i] = (byte) current;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            current = current + -source[position] + 5;
        }
    }

    /**
     * Writes to result[0] a string of 28 - 4*value bytes. It starts from 2*length + 82 and adds
     * successive bytesD entries read from index 4 - 3*index onward. Each byte is stored before the
     * end check, so the last one needs no further table read.
     */
    private static void decodeStringD(int index, short value, int length, Object[] result) {
        int position = 3 - index * 3;
        int scaled = value * 4;
        byte[] source = bytesD;
        int current = length * 2 + 82;
        byte[] bytes = new byte[28 - scaled];
        int last = 27 - scaled;
        int i;
        if (source == null) {
            current = position + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            bytes[i] = (byte) current;
            int next = i + 1;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            current += source[position];
            i = next;
        }
    }

    /**
     * Generic erasure turns the cast into a cast to Throwable, so the original throwable, checked
     * or not, is thrown unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(e) so the compiler sees the block end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
