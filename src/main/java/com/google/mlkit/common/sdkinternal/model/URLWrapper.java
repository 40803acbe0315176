/*
 * Wraps a java.net.URL built from a string and opens connections on it, and separately builds a
 * four-slot state array from a Context, an int y and a keyIndex. createRemoteObject gets class and
 * member names from decryptString and decryptStringWithKey, calls them by reflection starting from
 * the Context, and walks an array of entries it gets back. For each entry it compares two values
 * read from a decoded form of it with two expected objects built up front. A matching entry yields
 * a state whose second slot has y's lowest bit flipped; a null Context, any thrown Throwable or no
 * match yields a default state holding y twice. The static counters dispatchIndex,
 * dispatchCounter, lifecycleOffset and registryIndex are shared by every call and rewritten
 * throughout, and their parity picks several branches.
 */
package com.google.mlkit.common.sdkinternal.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.ads.zzgik;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import support.ArrayState;
import support.CharDecoder;
import support.ReflectionCache;

/**
 * Instances hold only the parsed URL; every other member is static, so the counters and keys below
 * are shared by all callers.
 */
public class URLWrapper {

    /**
     * Byte source read by decodeString; every call in this class passes a count of 0, so
     * decodeString returns before reading from it.
     */
    private static final byte[] emptyBytes = {};
    private static final int shiftCount;
    /**
     * Rolling counters kept in 0..127 by % 128: each step adds a constant to one counter and
     * stores the result in another, and the parity of the sum is what branches test.
     */
    private static int dispatchIndex;
    private static int dispatchCounter;
    private static int lifecycleOffset;
    private static int registryIndex;
    /**
     * Mixed into every decryptString call twice: XORed with a fixed mask as the CharDecoder key,
     * and passed as the third argument to the per-character method.
     */
    private static long cipherKey;
    /**
     * Source table for decryptStringWithKey, which translates it char by char into a fresh array
     * before any lookup.
     */
    private static char[] keyChars;
    /**
     * Passed to a cached reflective method whose int result is subtracted from every char that
     * decryptStringWithKey produces.
     */
    private static int defaultLogLevel;
    /**
     * Both flags are set true in the static block and never changed in this class, so
     * decryptStringWithKey reads its data array and returns before the key or x branches.
     */
    private static boolean useForward;
    private static boolean useBackward;
    /**
     * Set once in the constructor; openConnection is its only reader.
     */
    private final URL url;

    static {
        shiftCount = 7;
        dispatchIndex = 0;
        dispatchCounter = 1;
        lifecycleOffset = 0;
        registryIndex = 1;
        cipherKey = 5604114765832971857L;
        keyChars = new char[]{};
        defaultLogLevel = 1908879891;
        useForward = true;
        useBackward = true;
    }

    /**
     * new URL throws MalformedURLException for a null spec or an unknown protocol, and that
     * exception passes straight to the caller.
     */
    public URLWrapper(String url) throws MalformedURLException {
        this.url = new URL(url);
    }

    /**
     * URL.openConnection returns a URLConnection that is not yet connected; the caller must
     * connect or read from it.
     */
    public URLConnection openConnection() throws IOException {
        return this.url.openConnection();
    }

    /**
     * Asks CharDecoder.decode for a char array derived from the input and shiftLimit, then
     * rewrites every char from index 4 onward through a cached reflective method taking the char
     * XORed with one of the first four chars, the position minus 4, and cipherKey. After each char
     * a second cached method receives the decoder twice. The loop never increments
     * decoder.useForward itself, so progress depends on that second call. The first four chars are
     * then dropped and the rest stored in result[0].
     */
    private static void decryptString(char[] obfuscatedChars, int shiftLimit, Object[] result) {
        try {
            int unused = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            // The key is cipherKey XORed with a fixed mask, so a change to either static value
            // changes every decoded name.
            char[] decodedChars = CharDecoder.decode(cipherKey ^ 0x44845a00ff0bbd7bL, obfuscatedChars, shiftLimit);
            // Starts at 4 because the first four chars serve as a repeating mask and are cut from
            // the output at the end.
            decoder.useForward = 4;
            while (decoder.useForward < decodedChars.length) {
                // dispatchIndex becomes (dispatchCounter + 55) % 128; with the initial
                // dispatchCounter 1 that is 56.
                int counter = dispatchCounter + 55;
                dispatchIndex = counter % 128;
                int parity = counter % 2;
                decoder.useBackward = decoder.useForward - 4;
                int index = decoder.useForward;
                // The mask index cycles 0 to 3: at position 9 the char is XORed with
                // decodedChars[1], at position 12 with decodedChars[0].
                long mixedChar = decodedChars[decoder.useForward] ^ decodedChars[decoder.useForward % 4];
                long offset = decoder.useBackward;
                long key = cipherKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixedChar;
                    // Methods are looked up by numeric id; when the cache has none, one is built
                    // from a call type, name length, name offset and a name string. The args array
                    // is filled as value, offset, key to match the (long, long, long) parameter
                    // list.
                    Object method = ReflectionCache.getCached(315259572);
                    if (method == null) {
                        // AudioTrack.getMaxVolume() is 1.0, so the sign term is 1 and nameLength
                        // is 15; shifting an int right by 16 clears any value under 65536.
                        char callType = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                        int nameOffset = 496 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = ReflectionCache.createMethod(callType, nameLength, nameOffset, -1129948208, false,
                                decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xd)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // invoke gets null as receiver, so the built method must be static; its
                    // Character result is unboxed into the current slot.
                    decodedChars[index] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable $ex) {
                    // Unwraps InvocationTargetException so the caller sees what the reflected
                    // method threw rather than the reflection wrapper; a Throwable with no cause
                    // is rethrown unchanged.
                    Throwable $cause = $ex.getCause();
                    if ($cause != null) {
                        throw $cause;
                    } else {
                        throw $ex;
                    }
                }
                try {
                    // Passes the decoder in both slots; this call is what moves decoder.useForward
                    // toward the end of the array.
                    Object[] args = {decoder, decoder};
                    Object method = ReflectionCache.getCached(-566123207);
                    if (method == null) {
                        // PointF.length(0, 0) is 0 and View.getDefaultSize(0, 0) returns the size
                        // 0 for an unspecified spec, so nameLength is 19 and nameOffset 1819.
                        char callType = (char) TextUtils.getCapsMode("", 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int nameLength = 19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int nameOffset = 1819 - View.getDefaultSize(0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = ReflectionCache.createMethod(callType, nameLength, nameOffset, 1882031197, false,
                                decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xb)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable $ex) {
                    Throwable $cause = $ex.getCause();
                    if ($cause != null) {
                        throw $cause;
                    } else {
                        throw $ex;
                    }
                }
            }
            // Skips the four mask chars; a decoded array of exactly four chars gives an empty
            // string, and a shorter one makes the String constructor throw.
            String text = new String(decodedChars, 4, decodedChars.length - 4);
            int counter = dispatchCounter + 41;
            dispatchIndex = counter % 128;
            int parity = counter % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw is never reached; it only makes the
            // compiler treat the path as ending, letting checked exceptions leave without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string by reading indices from one of three arrays back to front, looking each one
     * up in a translated copy of keyChars shifted by keyIndex, and subtracting an offset obtained
     * reflectively from defaultLogLevel. useBackward selects data with + keyIndex; otherwise
     * useForward selects key with - keyIndex; otherwise x with - keyIndex. For data {2, 5} and
     * keyIndex 1 the first output char is table[6] - offset and the second table[3] - offset.
     */
    private static void decryptStringWithKey(int[] x, char[] key,
                                             byte[] data, int keyIndex, Object[] result) {
        try {
            int unused = 2 % 2;
            ArrayState state = new ArrayState();
            char[] table = keyChars;
            if (table != null) {
                int counter = dispatchCounter + 105;
                dispatchIndex = counter % 128;
                int length;
                char[] decodedTable;
                int start;
                // An odd counter starts at index 1, leaving decodedTable[0] as the char zero; an
                // even counter translates every entry.
                if (counter % 2 != 0) {
                    length = table.length;
                    decodedTable = new char[length];
                    start = 1;
                } else {
                    length = table.length;
                    decodedTable = new char[length];
                    start = 0;
                }
                for (int i = start; i < length; i++) {
                    char tableChar = table[i];
                    try {
                        // Each table char is widened to int to match the (int) parameter list of
                        // the cached translation method.
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.getCached(-1948825857);
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) and View.getDefaultSize(0, 0) are both 0, so
                            // the length is 15 and the offset 140.
                            method = ReflectionCache.createMethod((char) Drawable.resolveOpacity(0, 0),
                                    15 - Color.argb(0, 0, 0, 0), View.getDefaultSize(0, 0) + 140, 633038747, false,
                                    "", new Class[]{int.class});
                        }
                        decodedTable[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable $ex) {
                        Throwable $cause = $ex.getCause();
                        if ($cause != null) {
                            throw $cause;
                        } else {
                            throw $ex;
                        }
                    }
                }
                counter = dispatchCounter + 33;
                dispatchIndex = counter % 128;
                int parity = counter % 2;
                // From here on table is the translated copy, not keyChars.
                table = decodedTable;
            }
            int ops = defaultLogLevel;
            int offset;
            try {
                Object[] args = {ops};
                Object method = ReflectionCache.getCached(306379068);
                if (method == null) {
                    // TypedValue.complexToFloat(0) is 0, giving nameLength 5; a positive global
                    // action key timeout adds 1 to 2135.
                    char callType = (char) (26292 - KeyEvent.getDeadChar(0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int nameLength = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int nameOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2135;
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    method = ReflectionCache.createMethod(callType, nameLength, nameOffset, -1137780648, false,
                            decodeString(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{int.class});
                }
                // One reflective call fixes the shift for the whole string, since the same offset
                // is subtracted from every char below.
                offset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable $ex) {
                Throwable $cause = $ex.getCause();
                if ($cause != null) {
                    throw $cause;
                } else {
                    throw $ex;
                }
            }
            // Each branch stores result[0] and returns, so only the first enabled source array is
            // read.
            if (useBackward) {
                // ArrayState carries the bounds so the cached method below can advance state.pos;
                // the loop body never increments it.
                state.length = data.length;
                char[] plainText = new char[state.length];
                state.pos = 0;
                while (state.pos < state.length) {
                    // Reads data from its last byte first and adds keyIndex before the lookup. A
                    // negative byte whose sum with keyIndex drops below zero, or a sum past the
                    // table end, throws ArrayIndexOutOfBoundsException, which sneakyThrow passes
                    // on.
                    plainText[state.pos] = (char) (table[data[state.length - 1 - state.pos] + keyIndex] - offset);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.getCached(1522409449);
                        if (method == null) {
                            char callType = (char) ExpandableListView.getPackedPositionGroup(0L);
                            // Thread priorities range from -20 to 19, so adding 20 and shifting by
                            // 6 gives 0 and nameLength 23, the same id and shape the forward
                            // branch builds.
                            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
                            int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1838;
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = ReflectionCache.createMethod(callType, nameLength, nameOffset, -187548019, false,
                                    decodeString(zero, zeroCopy, zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable $ex) {
                        Throwable $cause = $ex.getCause();
                        if ($cause != null) {
                            throw $cause;
                        } else {
                            throw $ex;
                        }
                    }
                }
                // An empty data array skips the loop and stores an empty string.
                result[0] = new String(plainText);
                return;
            }
            if (useForward) {
                // Same back-to-front walk over key, but keyIndex is subtracted from each value
                // before the lookup.
                state.length = key.length;
                char[] plainText = new char[state.length];
                state.pos = 0;
                int counter = dispatchIndex + 81;
                dispatchCounter = counter % 128;
                int parity = counter % 2;
                while (state.pos < state.length) {
                    counter = dispatchIndex + 89;
                    dispatchCounter = counter % 128;
                    parity = counter % 2;
                    plainText[state.pos] = (char) (table[key[state.length - 1 - state.pos] - keyIndex] - offset);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.getCached(1522409449);
                        if (method == null) {
                            char callType = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            // TextUtils.indexOf("", "") is 0 and keyCodeFromString("") gives the
                            // unknown key code 0, so the values match the backward branch: 23 and
                            // 1838.
                            int nameLength = 23 - TextUtils.indexOf("", "");
                            int nameOffset = KeyEvent.keyCodeFromString("") + 1838;
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = ReflectionCache.createMethod(callType, nameLength, nameOffset, -187548019, false,
                                    decodeString(zero, zeroCopy, zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable $ex) {
                        Throwable $cause = $ex.getCause();
                        if ($cause != null) {
                            throw $cause;
                        } else {
                            throw $ex;
                        }
                    }
                }
                result[0] = new String(plainText);
                return;
            }
            // The last branch advances state.pos itself instead of calling the reflective step; a
            // null x throws NullPointerException here, which sneakyThrow passes on.
            state.length = x.length;
            char[] plainText = new char[state.length];
            state.pos = 0;
            while (state.pos < state.length) {
                plainText[state.pos] = (char) (table[x[state.length - 1 - state.pos] - keyIndex] - offset);
                state.pos++;
            }
            result[0] = new String(plainText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a four-slot array: int[1] holding y, int[1] holding y or y with its lowest bit
     * flipped, int[1] holding a hash, and null. Many steps use identities: (a & b) + (a | b), ((a
     * | b) << 1) - (a ^ b) and (a ^ b) + ((a & b) << 1) all equal a + b, - ~v - 1 equals + v, and
     * -(-v) is v.
     */
    public static Object[] createRemoteObject(Context x, int y, int keyIndex) {
        int unused = 2 % 2;
        if (x != null) {
            // Any failure below falls through to the default state at the end.
            // The counter updates are kept: their parity decides several branches.
            try {
                int counter;
                int parity;
                int registry;
                int lifecycle;

                // Each decode writes into a fresh one-slot result array that is read and cast
                // right after.
                Object[] result = new Object[1];
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The sign of a packed platform value, one of -1, 0 or 1, becomes the shiftLimit
                // for the first decode.
                decryptString(new char[]{}, packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1, result);
                String firstText = (String) result[0];
                counter = lifecycleOffset + 57;
                registryIndex = counter % 128;
                parity = counter % 2;

                Object[] firstArgs = {firstText};
                result = new Object[1];
                decryptString(new char[]{}, ViewConfiguration.getPressedStateDuration() >> 16, result);
                // firstExpected is built by loading a class named by the second decode and calling
                // its String constructor with the first decoded text; each entry's first value is
                // later compared with it by equals.
                Object firstExpected = Class.forName((String) result[0])
                        .getDeclaredConstructor(String.class).newInstance(firstArgs);

                byte[] secondData = {};
                int delay = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                int delayProduct = delay * -830;
                int notY = ~y;
                int lowMask = ~(0xffffff80 ^ notY | ~0x7f & notY);
                int delayMask = ~(delay ^ 0x7f | delay & 0x7f | y);
                int highDelay = 0xffffff80 | delay;
                int notDelay = ~delay;
                int flippedY = ~y;
                result = new Object[1];
                // The key mixes y with a key repeat delay, so different y values lead to different
                // decoded names; a decode failure here is caught below and gives the default
                // state.
                decryptStringWithKey(null, null, secondData,
                        (delayProduct & 0x19cc0) + (delayProduct | 0x19cc0)
                                - ~-(-((delayMask & lowMask | lowMask ^ delayMask) * -831)) - 1
                                + ~(highDelay & y | highDelay ^ y) * -1662
                                - ~-(-((~(delay & y | delay ^ y) | ~(notDelay & flippedY | notDelay ^ flippedY)
                                | ~(y | 0x7f)) * 831)) - 1, result);
                String secondText = (String) result[0];

                registry = registryIndex;
                // The first write is registry + 7 and is overwritten at once by registry + 121. On
                // a first call lifecycleOffset is 0, so registryIndex is 57, the counter 178 and
                // the parity even, and the else branch runs.
                counter = ((registry | 7) << 1) - (registry ^ 7);
                lifecycleOffset = counter % 128;
                parity = counter % 2;
                counter = (registry ^ 0x79) + ((registry & 0x79) << 1);
                lifecycleOffset = counter % 128;
                parity = counter % 2;
                Object secondExpected;
                // Both branches load a class and call a constructor with secondText; they differ
                // in the shiftLimit used for the class name and in how the constructor's parameter
                // types are given.
                if (parity != 0) {
                    Object[] secondArgs = {secondText};
                    result = new Object[1];
                    decryptString(new char[]{}, KeyEvent.getMaxKeyCode() % 65, result);
                    Class<?> secondClass = Class.forName((String) result[0]);
                    // Writing past the empty array always fails, which leads to the default state.
                    Class[] parameterTypes = new Class[0];
                    parameterTypes[1] = String.class;
                    secondExpected = secondClass.getDeclaredConstructor(parameterTypes).newInstance(secondArgs);
                } else {
                    Object[] secondArgs = {secondText};
                    result = new Object[1];
                    decryptString(new char[]{}, KeyEvent.getMaxKeyCode() >> 16, result);
                    secondExpected = Class.forName((String) result[0])
                            .getDeclaredConstructor(String.class).newInstance(secondArgs);
                }

                lifecycle = lifecycleOffset;
                // (l & 0x5b) + (l | 0x5b) is l + 91, so registryIndex becomes (lifecycleOffset +
                // 91) % 128.
                counter = (lifecycle & 0x5b) + (lifecycle | 0x5b);
                registryIndex = counter % 128;
                parity = counter % 2;

                result = new Object[1];
                // TextUtils.lastIndexOf on an empty string returns -1, ~(-1) is 0, so the
                // shiftLimit is 0.
                decryptString(new char[]{}, 0 - ~TextUtils.lastIndexOf("", '0', 0, 0), result);
                Class<?> contextClass = Class.forName((String) result[0]);
                byte[] firstMethodData = {};
                registry = registryIndex;
                counter = (registry & 0x6d) + (registry | 0x6d);
                lifecycleOffset = counter % 128;
                parity = counter % 2;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int cpuSign = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int adsValue = zzgik.write();
                // cpuSign is -1, 0 or 1, giving cpuBase 72263, 72832 or 73401.
                int cpuBase = cpuSign * 569 + 72832;
                int notCpuSign = ~cpuSign;
                counter = lifecycleOffset + 117;
                int registryNow = registryIndex = counter % 128;
                parity = counter % 2;
                int notAds = ~adsValue;
                int cpuAdsMask = ~(notCpuSign ^ notAds | notCpuSign & notAds)
                        | ~(notCpuSign ^ 0xffffff7f | notCpuSign & ~0x80);
                int notAdsAgain = ~adsValue;
                int adsHighMask = ~(0xffffff7f ^ notAdsAgain | ~0x80 & notAdsAgain);
                int divisor = -1136 * (cpuAdsMask ^ adsHighMask | cpuAdsMask & adsHighMask);
                counter = registryNow + 17;
                int lifecycleNow = counter % 128;
                lifecycleOffset = lifecycleNow;
                int methodIndex;
                // An odd counter divides cpuBase by divisor, and a zero divisor throws
                // ArithmeticException, which leads to the default state. An even counter computes
                // cpuBase + divisor through the sum identity.
                if (counter % 2 != 0) {
                    methodIndex = cpuBase / divisor;
                } else {
                    int negated = -(-divisor);
                    methodIndex = ((cpuBase | negated) << 1) - (negated ^ cpuBase);
                }
                int notCpuSignAgain = ~cpuSign;
                int cpuNorAds = ~(notCpuSignAgain & adsValue | notCpuSignAgain ^ adsValue);
                int adsLowMask = ~(0xffffff7f ^ adsValue | ~0x80 & adsValue);
                int cpuAdsUnion = cpuNorAds ^ adsLowMask | cpuNorAds & adsLowMask;
                int notAdsOrCpu = notAds | cpuSign;
                int highBitMask = ~(notAdsOrCpu ^ 0x80 | notAdsOrCpu & 0x80);
                int methodIndexStep = methodIndex + -568 * (cpuAdsUnion & highBitMask | cpuAdsUnion ^ highBitMask);
                counter = (lifecycleNow ^ 0x2b) + ((lifecycleNow & 0x2b) << 1);
                registryIndex = counter % 128;
                parity = counter % 2;
                int adsNorCpu = ~(notAds ^ cpuSign | notAds & cpuSign);
                int adsBitMask = ~(notAdsAgain ^ 0x80 | notAdsAgain & 0x80);
                int adsUnion = adsNorCpu & adsBitMask | adsNorCpu ^ adsBitMask;
                int cpuHighMask = 0xffffff7f | notCpuSign;
                int cpuHighNorAds = ~(cpuHighMask & adsValue | cpuHighMask ^ adsValue);
                int firstMethodKey = methodIndexStep - ~((adsUnion & cpuHighNorAds | adsUnion ^ cpuHighNorAds) * 568) - 1;
                result = new Object[1];
                decryptStringWithKey(null, null, firstMethodData, firstMethodKey, result);
                // The decoded name is called with no arguments on the Context x; reflection treats
                // null parameter types and null arguments as empty lists. The result is the
                // receiver of the lookup further down.
                Object contextService = contextClass.getMethod((String) result[0], (Class<?>[]) null)
                        .invoke(x, (Object[]) null);

                result = new Object[1];
                decryptString(new char[]{}, ViewConfiguration.getScrollDefaultDelay() >> 16, result);
                Class<?> contextClassAgain = Class.forName((String) result[0]);
                byte[] nameData = {};
                registry = registryIndex;
                counter = (registry ^ 0x47) + ((registry & 0x47) << 1);
                lifecycleOffset = counter % 128;
                parity = counter % 2;
                int repeatTerm;
                int limit;
                // Java masks an int shift count to five bits, so >> 56 acts as >> 24; the odd
                // branch pairs it with limit 27, the even branch >> 16 with limit 127.
                if (parity != 0) {
                    repeatTerm = -(ViewConfiguration.getKeyRepeatTimeout() >> 56);
                    limit = 27;
                } else {
                    repeatTerm = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    limit = 127;
                }
                int repeatBase = repeatTerm * 465 + limit * -463;
                int notLimit = ~limit;
                int notLimitAgain = ~limit;
                int limitMask = ~(notLimit ^ flippedY | notLimit & flippedY) | ~(notLimitAgain | repeatTerm);
                int repeatNorY = ~(notY ^ repeatTerm | notY & repeatTerm);
                int weighted = -(-((limitMask & repeatNorY | limitMask ^ repeatNorY) * 464));
                int repeatSum = ((repeatBase | weighted) << 1) - (repeatBase ^ weighted);
                lifecycle = lifecycleOffset;
                counter = (lifecycle ^ 0x6d) + ((lifecycle & 0x6d) << 1);
                registryIndex = counter % 128;
                parity = counter % 2;
                int shifted;
                if (parity == 0) {
                    int notRepeat = ~repeatTerm;
                    int notRepeatOrY = notRepeat & y | y ^ notRepeat;
                    // The shift count is itself a computed value; only its low five bits take
                    // effect.
                    shifted = repeatSum << (-464 >> (notLimitAgain & notRepeatOrY | notRepeatOrY ^ notLimitAgain));
                } else {
                    int notRepeatOrY = ~repeatTerm | y;
                    shifted = (notRepeatOrY & notLimit | notRepeatOrY ^ notLimit) * -464 + repeatSum;
                }
                int limitNorRepeat = ~(notLimit ^ repeatTerm | notLimit & repeatTerm);
                int repeatNorYAgain = ~(repeatTerm | y);
                int correction = 464 * (repeatNorYAgain & limitNorRepeat | limitNorRepeat ^ repeatNorYAgain);
                // (a ^ b) + ((a & b) << 1) is a + b, so nameKey is shifted + correction.
                int nameKey = (shifted ^ correction) + ((shifted & correction) << 1);
                result = new Object[1];
                decryptStringWithKey(null, null, nameData, nameKey, result);
                String queryMethodName = (String) result[0];
                counter = lifecycleOffset + 125;
                registryIndex = counter % 128;
                parity = counter % 2;
                Object queryValue;
                int flags;
                // Both branches make the same call on x; parity only picks the flags value, 97 or
                // 64, passed with the result to the lookup below.
                if (parity == 0) {
                    queryValue = contextClassAgain.getMethod(queryMethodName, (Class<?>[]) null)
                            .invoke(x, (Object[]) null);
                    flags = 97;
                } else {
                    queryValue = contextClassAgain.getMethod(queryMethodName, (Class<?>[]) null)
                            .invoke(x, (Object[]) null);
                    flags = 64;
                }
                registry = registryIndex;
                counter = ((registry | 0x19) << 1) - (registry ^ 0x19);
                lifecycleOffset = counter % 128;
                parity = counter % 2;

                // The order matches the (String, int) parameter list used at the lookup: the
                // queried value first, the flags second. A value that is not a String makes invoke
                // throw IllegalArgumentException and gives the default state.
                Object[] lookupArgs = new Object[2];
                lookupArgs[1] = flags;
                lookupArgs[0] = queryValue;
                int packedChild = ExpandableListView.getPackedPositionChild(0L);
                int adsChild = zzgik.write();
                int childProduct = packedChild * 905;
                int notChild = ~packedChild;
                int notAdsChild = ~adsChild;
                int notChildAgain = ~packedChild;
                int childLowMask = notChildAgain & ~1 | notChildAgain ^ 0xfffffffe;
                int childNorAds = ~(childLowMask & adsChild | childLowMask ^ adsChild);
                int notAdsChildAgain = ~adsChild;
                int childOrNotAds = packedChild & notAdsChildAgain | notAdsChildAgain ^ packedChild;
                int childOddMask = ~(childOrNotAds ^ 1 | childOrNotAds & 1);
                int childSum = ((childProduct | 0xfffffc79) << 1) - (childProduct ^ 0xfffffc79)
                        - ~((~(notChild ^ adsChild | notChild & adsChild) | ~(notAdsChild & 1 | notAdsChild ^ 1))
                        * -1808) - 1
                        + (childNorAds & childOddMask | childNorAds ^ childOddMask) * 904;
                int childEvenMask = ~(notChild & 1 | notChild ^ 1);
                int adsEvenMask = ~(adsChild & ~1 | 0xfffffffe ^ adsChild);
                int evenUnion = adsEvenMask & childEvenMask | childEvenMask ^ adsEvenMask;
                int notChildOrNotAds = ~childOrNotAds;
                int childTerm = (notChildOrNotAds & evenUnion | evenUnion ^ notChildOrNotAds) * 904;
                result = new Object[1];
                decryptString(new char[]{}, ((childSum | childTerm) << 1) - (childTerm ^ childSum), result);
                Class<?> serviceClass = Class.forName((String) result[0]);
                byte[] lookupData = {};
                // getPackedPositionChild(0L) is -1 for a group position, so childSign is 1.
                int childSign = -ExpandableListView.getPackedPositionChild(0L);
                int adsLookup = zzgik.write();
                int lookupProduct = childSign * 371;
                int lookupBase = (lookupProduct & 0xb69a) + (lookupProduct | 0xb69a);
                int notAdsLookup = ~adsLookup;
                int adsLookupMask = ~(notAdsLookup & ~0x7e | 0xffffff81 ^ notAdsLookup);
                int signNorAds = ~(~childSign | adsLookup);
                int lookupTerm = (adsLookupMask & signNorAds | adsLookupMask ^ signNorAds) * -370;
                int signAndAds = ~(~childSign | ~adsLookup);
                int adsHighNor = ~(adsLookup | 0xffffff81);
                int signAdsUnion = adsHighNor & signAndAds | signAndAds ^ adsHighNor;
                int signLowBits = childSign & 0x7e | childSign ^ 0x7e;
                int notSignLowBits = ~signLowBits;
                int lookupSum = (lookupBase ^ lookupTerm) + ((lookupTerm & lookupBase) << 1)
                        + (signAdsUnion & notSignLowBits | signAdsUnion ^ notSignLowBits) * -370;
                int lookupCorrection = -(-(~signLowBits * 370));
                result = new Object[1];
                decryptStringWithKey(null, null, lookupData,
                        (lookupSum & lookupCorrection) + (lookupCorrection | lookupSum), result);
                // The lookup runs on contextService, the object returned by the first reflected
                // call on x, not on x itself.
                Object lookupResult = serviceClass.getMethod((String) result[0], String.class, int.class)
                        .invoke(contextService, lookupArgs);

                result = new Object[1];
                // lastIndexOf on the empty string is -1, so the key is 127.
                decryptStringWithKey(null, null, new byte[]{}, TextUtils.lastIndexOf("", '0', 0) + 128, result);
                Class<?> resultClass = Class.forName((String) result[0]);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) is 0.0, so fieldKey is also 127.
                int fieldKey = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                result = new Object[1];
                decryptStringWithKey(null, null, new byte[]{}, fieldKey, result);
                // getField finds public fields only; the field is read from lookupResult and cast
                // to Object[], so a null value throws NullPointerException at entries.length and
                // gives the default state.
                Object[] entries = (Object[]) resultClass.getField((String) result[0]).get(lookupResult);
                int length = entries.length;
                int entryIndex = 0;
                // Entries are checked in order; the first match returns from inside the loop, and
                // if none matches the loop ends, leaving the try block for the default state.
                while (entryIndex < length) {
                    Object entry = entries[entryIndex];
                    // Color.rgb(0, 0, 0) is 0xff000000; adding 0x0100007f overflows int to 0x7f,
                    // so the key is 127.
                    int rgb = -(-Color.rgb(0, 0, 0));
                    result = new Object[1];
                    decryptStringWithKey(null, null, new byte[]{}, (rgb & 0x100007f) + (rgb | 0x100007f), result);
                    String factoryArgument = (String) result[0];
                    counter = registryIndex + 91;
                    lifecycleOffset = counter % 128;
                    parity = counter % 2;

                    Object[] factoryArgs = {factoryArgument};
                    result = new Object[1];
                    // getPackedPositionChild(0L) + 1 is 0, so the shiftLimit is 0.
                    decryptString(new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 1, result);
                    Class<?> factoryClass = Class.forName((String) result[0]);
                    // -lastIndexOf(...) is 1, and ((1 | 0x7e) << 1) - (1 ^ 0x7e) is 254 - 127, a
                    // key of 127.
                    int lastIndex = -TextUtils.lastIndexOf("", '0', 0);
                    result = new Object[1];
                    decryptStringWithKey(null, null, new byte[]{}, ((lastIndex | 0x7e) << 1) - (lastIndex ^ 0x7e),
                            result);
                    // invoke gets null as receiver, so the decoded factory method must be static;
                    // factoryArgs supplies its String argument.
                    Object factory = factoryClass.getMethod((String) result[0], String.class)
                            .invoke(null, factoryArgs);

                    result = new Object[1];
                    decryptString(new char[]{}, KeyEvent.normalizeMetaState(0), result);
                    Class<?> entryClass = Class.forName((String) result[0]);
                    byte[] entryData = {};
                    int scrollDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    int adsEntry = zzgik.write();
                    registry = registryIndex;
                    counter = registry + 91;
                    lifecycleOffset = counter % 128;
                    parity = counter % 2;
                    int notScroll = ~scrollDelay;
                    // Three writes to lifecycleOffset from the same registry value; only the last,
                    // registry + 65, survives to later steps.
                    counter = (registry & 0xb) + (registry | 0xb);
                    lifecycleOffset = counter % 128;
                    parity = counter % 2;
                    counter = (registry & 0x41) + (registry | 0x41);
                    lifecycleOffset = counter % 128;
                    parity = counter % 2;
                    int notAdsEntry = ~adsEntry;
                    int scrollOrNotAds = notAdsEntry & scrollDelay | notAdsEntry ^ scrollDelay;
                    int entryKey = scrollDelay * -103 - 13081 + 104 * (~(~0x7f & adsEntry
                            | 0xffffff80 ^ adsEntry) | ~(notScroll ^ 0xffffff80 | notScroll & ~0x7f))
                            + -104 * ~(scrollOrNotAds & 0x7f | scrollOrNotAds ^ 0x7f)
                            - ~((scrollDelay ^ adsEntry | scrollDelay & adsEntry) * 104) - 1;
                    result = new Object[1];
                    decryptStringWithKey(null, null, entryData, entryKey, result);
                    // The decoded method on entry must return a byte[]; any other type throws
                    // ClassCastException and gives the default state.
                    byte[] encoded = (byte[]) entryClass.getMethod((String) result[0], (Class<?>[]) null)
                            .invoke(entry, (Object[]) null);
                    // The entry's bytes go into a stream that the factory's InputStream method
                    // reads to build decoded.
                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                    counter = lifecycleOffset + 1;
                    registryIndex = counter % 128;
                    parity = counter % 2;

                    Object[] streamArgs = {stream};
                    byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                    int adsStream = zzgik.write();
                    int metaProduct = metaMask * 989;
                    int metaBase = (metaProduct ^ 0xfffffc25) + ((metaProduct & ~0x3da) << 1);
                    counter = lifecycleOffset + 21;
                    registryIndex = counter % 128;
                    parity = counter % 2;
                    int notAdsStream = ~adsStream;
                    int adsOddMask = 0xfffffffe ^ notAdsStream | ~1 & notAdsStream;
                    int metaNorAds = ~(adsOddMask & metaMask | adsOddMask ^ metaMask);
                    int metaOrOne = metaMask | 1;
                    int metaOneNorAds = ~(metaOrOne & adsStream | metaOrOne ^ adsStream);
                    int metaTerm = (metaNorAds & metaOneNorAds | metaNorAds ^ metaOneNorAds) * 988;
                    int metaSum = (metaBase ^ metaTerm) + ((metaBase & metaTerm) << 1);
                    int metaLow = -(-((metaMask ^ 0xfffffffe | metaMask & ~1) * -988));
                    int metaTotal = ((metaSum | metaLow) << 1) - (metaLow ^ metaSum);
                    int notMeta = ~metaMask;
                    int notMetaEven = ~(notMeta & ~1 | notMeta ^ 0xfffffffe);
                    int adsEvenNor = ~(adsStream | 0xfffffffe);
                    int evenMix = adsEvenNor & notMetaEven | notMetaEven ^ adsEvenNor;
                    int metaOrNotAds = metaMask | notAdsStream;
                    int metaOddNor = ~(metaOrNotAds & 1 | metaOrNotAds ^ 1);
                    int evenTerm = (metaOddNor & evenMix | evenMix ^ metaOddNor) * 988;
                    int parserKey = ((metaTotal | evenTerm) << 1) - (evenTerm ^ metaTotal);
                    result = new Object[1];
                    decryptString(new char[]{}, parserKey, result);
                    Class<?> factoryType = Class.forName((String) result[0]);
                    // MeasureSpec.getSize(0) is 0, so sizeKey is 127.
                    int sizeKey = 127 - View.MeasureSpec.getSize(0);
                    result = new Object[1];
                    decryptStringWithKey(null, null, new byte[]{}, sizeKey, result);
                    Object decoded = factoryType.getMethod((String) result[0], InputStream.class)
                            .invoke(factory, streamArgs);

                    // flingTerm is 0 whenever the fling velocity is under 65536, and then (0 ^
                    // 0x7f) + 0 gives a key of 127.
                    int flingTerm = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    result = new Object[1];
                    decryptStringWithKey(null, null, new byte[]{}, (flingTerm ^ 0x7f) + ((flingTerm & 0x7f) << 1),
                            result);
                    Class<?> decodedClass = Class.forName((String) result[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() is 0.0, so volumeSign and the shiftLimit are 0.
                    int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    lifecycle = lifecycleOffset;
                    counter = (lifecycle & 0x4f) + (lifecycle | 0x4f);
                    registryIndex = counter % 128;
                    parity = counter % 2;
                    result = new Object[1];
                    decryptString(new char[]{}, volumeSign, result);
                    Object firstActual = decodedClass.getMethod((String) result[0], (Class<?>[]) null)
                            .invoke(decoded, (Object[]) null);
                    // An entry is accepted when either value matches: a first match skips the
                    // second check, otherwise the second must match or the loop moves on.
                    if (!firstExpected.equals(firstActual)) {
                        lifecycle = lifecycleOffset;
                        counter = (lifecycle & 0x5d) + (lifecycle | 0x5d);
                        registryIndex = counter % 128;
                        parity = counter % 2;
                        counter = lifecycle + 53;
                        registryIndex = counter % 128;
                        parity = counter % 2;

                        // -(-1) is 1 and ~1 is -2, so childKey is 125 + 2 = 127.
                        int childKey = 125 - ~-ExpandableListView.getPackedPositionChild(0L);
                        result = new Object[1];
                        decryptStringWithKey(null, null, new byte[]{}, childKey, result);
                        Class<?> secondDecodedClass = Class.forName((String) result[0]);
                        registry = registryIndex;
                        counter = ((registry | 0x21) << 1) - (registry ^ 0x21);
                        lifecycleOffset = counter % 128;
                        parity = counter % 2;
                        int bitsPerPixel;
                        int bit;
                        if (parity != 0) {
                            // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns
                            // -1; parity only picks bit 0 or 1.
                            bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                            bit = 0;
                        } else {
                            bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                            bit = 1;
                        }
                        int pixelProduct = 471 * bitsPerPixel;
                        int bitProduct = -(-(bit * 471));
                        int pixelSum = (pixelProduct ^ bitProduct) + ((bitProduct & pixelProduct) << 1);
                        int pixelTerm = (bitsPerPixel ^ bit | bitsPerPixel & bit) * -470;
                        lifecycle = lifecycleOffset;
                        counter = ((lifecycle | 0x35) << 1) - (lifecycle ^ 0x35);
                        int registryStep = counter % 128;
                        registryIndex = registryStep;
                        parity = counter % 2;
                        int notBit = ~bit;
                        int pixelAndBit = ~(~bitsPerPixel | notBit);
                        int notBitAgain = ~bit;
                        counter = registryStep + 105;
                        lifecycleOffset = counter % 128;
                        parity = counter % 2;
                        int bitNorY = ~(notBitAgain & y | notBitAgain ^ y);
                        int bitMix = pixelAndBit & bitNorY | pixelAndBit ^ bitNorY;
                        int pixelOrFlipped = flippedY ^ bitsPerPixel | flippedY & bitsPerPixel;
                        int pixelNorBit = ~(pixelOrFlipped & bit | pixelOrFlipped ^ bit);
                        int pixelKey = pixelSum - ~pixelTerm - 1
                                - ~-(-((bitMix & pixelNorBit | bitMix ^ pixelNorBit) * -470)) - 1;
                        int notBitOrPixel = notBit | bitsPerPixel;
                        int pixelNorY = ~(notBitOrPixel & y | notBitOrPixel ^ y);
                        counter = (registryStep ^ 0x57) + ((registryStep & 0x57) << 1);
                        lifecycleOffset = counter % 128;
                        parity = counter % 2;
                        int notYOrPixel = notY | bitsPerPixel;
                        int pixelBitNor = ~(notYOrPixel & bit | notYOrPixel ^ bit);
                        int pixelCorrection = -(-(470 * (pixelBitNor & pixelNorY | pixelNorY ^ pixelBitNor)));
                        result = new Object[1];
                        decryptString(new char[]{}, (pixelKey & pixelCorrection) + (pixelKey | pixelCorrection), result);
                        Object secondActual = secondDecodedClass.getMethod((String) result[0], (Class<?>[]) null)
                                .invoke(decoded, (Object[]) null);
                        if (!secondExpected.equals(secondActual)) {
                            // ((i | 1) << 1) - (i ^ 1) is i + 1, the step to the next entry.
                            entryIndex = ((entryIndex | 1) << 1) - (entryIndex ^ 1);
                            continue;
                        }
                    }

                    // Matching entry: keep y, flip its lowest bit in the second slot and mix a hash from keyIndex.
                    int flippedLowBit = y & ~1 | flippedY & 1;
                    // Slot 0 keeps y, slot 1 the bit-flipped y, slot 2 the hash and slot 3 stays
                    // null, the same layout as the default state.
                    Object[] state = new Object[4];
                    int[] first = (int[]) (state[0] = new int[1]);
                    int[] second = (int[]) (state[1] = new int[1]);
                    int[] hash = (int[]) (state[2] = new int[1]);
                    first[0] = y;
                    second[0] = flippedLowBit;
                    state[3] = null;
                    // mixed depends only on y; adding 16 and keyIndex to it gives the seed for the
                    // hash.
                    int mixed = 1852436272
                            + (~(0xffaf9fdf | flippedY) | ~(0x1ffecbc | y)) * -302
                            + ~(0xffaf9fdf | y) * -604
                            + (~(0x1af8c9c | y) | 0x1a68498) * 302;
                    int mixedPlus = -(-((mixed & 0x10) + (mixed | 0x10)));
                    int seeded = (keyIndex ^ mixedPlus) + ((mixedPlus & keyIndex) << 1);
                    // An xorshift with shifts 13, 17 and 5: a & ~b | ~a & b is a ^ b, so the seed
                    // becomes x ^ x << 13, then ^ >>> 17, then ^ << 5.
                    int shiftedLeft = seeded << 13;
                    int xored = shiftedLeft & ~seeded | ~shiftedLeft & seeded;
                    int xoredRight = xored ^ xored >>> 17;
                    int shiftedFive = xoredRight << 5;
                    hash[0] = ~xoredRight & shiftedFive | ~shiftedFive & xoredRight;
                    return state;
                }
            } catch (Throwable ignored) {
            }
        }
        // Default state: y in both slots and a hash mixed from the thread id, y and keyIndex.
        Object[] state = new Object[4];
        int[] first = (int[]) (state[0] = new int[1]);
        int[] second = (int[]) (state[1] = new int[1]);
        state[2] = new int[1];
        first[0] = y;
        second[0] = y;
        state[3] = null;
        // myTid returns the calling thread's id, so in this path the seed, unlike the match
        // path's, varies with the thread.
        int threadId = android.os.Process.myTid();
        int notThreadId = ~threadId;
        // threadMix depends only on the thread id; y and keyIndex enter in the steps after it.
        int threadMix = 238879680 + (~(0xf54ba08 | threadId) | 0xf2b43ab8) * 672
                + (~(threadId | 0xf2b43ab8) | ~(0xf0ab45f7 | notThreadId)) * -672
                + (~(0xd4bc547 | notThreadId) | 0xf0a000b0) * 672;
        int notThreadMix = ~threadMix;
        int notY = ~y;
        int mixNorNotY = ~(notThreadMix & notY | notThreadMix ^ notY);
        int mixNorY = ~(threadMix ^ y | threadMix & y);
        int weightedMix = threadMix * 253 + (mixNorNotY & mixNorY | mixNorNotY ^ mixNorY) * -252 + threadMix * -252;
        int mixAndNotY = ~(~threadMix | notY);
        int mixNorYAgain = ~(threadMix | y);
        int mixCorrection = (mixAndNotY & mixNorYAgain | mixAndNotY ^ mixNorYAgain) * 252;
        // (a ^ b) + ((a & b) << 1) is a + b, so base is weightedMix + mixCorrection.
        int base = (weightedMix ^ mixCorrection) + ((weightedMix & mixCorrection) << 1);
        int baseProduct = base * 370;
        int seedProduct = -(-(keyIndex * 370));
        int baseOrSeed = base ^ keyIndex | base & keyIndex;
        int partial = (baseProduct ^ seedProduct) + ((baseProduct & seedProduct) << 1)
                + (baseOrSeed & notY | baseOrSeed ^ notY) * -369;
        int notBase = ~base;
        int baseNorNotY = ~(notBase ^ notY | notY & notBase);
        int seedTerm = (baseNorNotY & keyIndex | keyIndex ^ baseNorNotY) * -369;
        int partialSum = ((partial | seedTerm) << 1) - (seedTerm ^ partial);
        int notSeed = ~keyIndex;
        int seedNorBase = ~(notSeed & base | notSeed ^ base);
        int baseNorY = ~(base & y | base ^ y);
        int norUnion = seedNorBase & baseNorY | seedNorBase ^ baseNorY;
        int notYAgain = ~y;
        int notBaseOrNotY = notYAgain & notBase | notBase ^ notYAgain;
        int allNor = ~(notBaseOrNotY & keyIndex | notBaseOrNotY ^ keyIndex);
        int finalTerm = (allNor & norUnion | norUnion ^ allNor) * 369;
        int hashSeed = ((partialSum | finalTerm) << 1) - (finalTerm ^ partialSum);
        // The same 13, 17, 5 xorshift as in the match path; (a | b) & ~(a & b) is a ^ b.
        int shiftedLeft = hashSeed << 13;
        int xored = (shiftedLeft | hashSeed) & ~(hashSeed & shiftedLeft);
        int shiftedRight = xored >>> 17;
        int xoredRight = ~xored & shiftedRight | ~shiftedRight & xored;
        ((int[]) state[2])[0] = xoredRight ^ xoredRight << 5;
        return state;
    }

    /**
     * Fills count * 3 + 1 bytes: the first is base + 107, each next one the previous minus a step
     * read from source starting at 4 - position * 3. The deprecated String(byte[], int hibyte)
     * constructor turns each byte, taken unsigned, into a char with high byte 0. With count 0 and
     * base 13 the result is a single char of code 120.
     */
    private static String decodeString(short position, byte count, byte base) {
        byte[] source = emptyBytes;
        int value = base + 107;
        int length = count * 3 + 1;
        int current = 4 - position * 3;
        byte[] out = new byte[length];
        int cursor;
        int step;
        int written;
        if (source == null) {
            cursor = current;
            step = length;
            written = 0;
        } else {
            written = 1;
            out[0] = (byte) value;
            // With count 0 the length is 1, so the method returns here before any read of source.
            if (written == length) {
                return new String(out, 0);
            }
            step = source[current];
            cursor = current;
            current = value;
        }
        // Each pass subtracts the current step from the running value, stores it, and reads the
        // next step from one position further on, until length bytes are written.
        while (true) {
            cursor++;
            int slot = written;
            current += -step;
            written = slot + 1;
            out[slot] = (byte) current;
            if (written == length) {
                break;
            }
            step = source[cursor];
        }
        return new String(out, 0);
    }

    /**
     * Generic erasure makes the cast to T unchecked and a no-op at runtime, so the original
     * Throwable is thrown unchanged whether checked or not; the RuntimeException return type lets
     * callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
