/*
 * Orders deprecation records first by their deprecation level and then by whether the deprecation
 * propagates to overrides. The raw Comparable entry point first hashes a masked timestamp together
 * with a value derived from this object's identity hash, and compares the result with an int read
 * by reflection. If no attempt matches, it runs a second reflected check, and a mismatch there
 * leads to a reflected report call that receives a Context. Only after that does it delegate to
 * the typed comparison. Class and method names are rebuilt at run time by private decoders from
 * static byte and char tables, and each resolved Method is cached in ClassResolver.methodCache
 * under an integer key. The static counters are shared mutable state that every call advances.
 */
package kotlin.reflect.jvm.internal.impl.resolve.deprecation;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import guard.IndexHolder;

/**
 * Subclasses supply the level and the propagation flag, and the typed compareTo builds the
 * ordering from just those two values.
 */
public abstract class DeprecationInfo implements Comparable {
    /**
     * Delta table read by decodeMethodName; the calls shown pass key 0, so they never read from
     * it.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * decryptCounterA and decryptCounterB are advanced by decryptString with modulo 128, so after
     * the first update each holds a value from 0 to 127.
     */
    private static int decryptCounterA;
    private static int decryptCounterB;
    /**
     * Delta table read by decodeClassName; the report path reads its entry at index 29 as a key,
     * so it needs at least 30 entries.
     */
    private static final byte[] classNameBytes;
    private static final int classNameSeed;
    /**
     * Delta table read by decodeLookupName; the check path reads its entry at index 14, so it
     * needs at least 15 entries.
     */
    private static final byte[] lookupNameBytes;
    private static final int stringKey3;
    /**
     * decodeIndexA and decodeIndexB are advanced by both compareTo methods with modulo 128;
     * decodeIndexB plus 87 picks the retry increment in the hash loop.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * Four 16-bit round keys for decryptString: A and C are XORed with a 64-bit constant and cut
     * to a char before use as addends, while B and D are passed unchanged to the reflected round
     * method.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    /**
     * Compared first in the typed compareTo and must not be null there, or the call throws
     * NullPointerException.
     */
    public abstract DeprecationLevelValue getDeprecationLevel();

    /**
     * Consulted only when both levels compare equal.
     */
    public abstract boolean getPropagatesToOverrides();

    static {
        methodNameSeed = 157;
        decryptCounterA = 0;
        decryptCounterB = 1;
        classNameBytes = new byte[]{};
        classNameSeed = 147;
        lookupNameBytes = new byte[]{};
        stringKey3 = 80;
        // The counters start at 0 and 1 again each time the class is initialized, so their
        // sequence restarts per class loader.
        DeprecationInfo.decodeIndexA = 0;
        DeprecationInfo.decodeIndexB = 1;
        DeprecationInfo.charKeyA = '\ubfc2';
        DeprecationInfo.charKeyB = '\u281b';
        DeprecationInfo.charKeyC = '\u3fba';
        DeprecationInfo.charKeyD = '\u4a51';
    }

    /**
     * Returns the level comparison, except that when the levels are equal, this record does not
     * propagate and the other one does, the method returns 1. Every other combination returns the
     * level result unchanged, so two equal-level records that both propagate give 0.
     */
    public int compareTo(DeprecationInfo other) {
        int unused = 2 % 2;
        int level = getDeprecationLevel().compareTo(other.getDeprecationLevel());
        if (level == 0 && !getPropagatesToOverrides()) {
            // Advances the shared counter; the returned value does not depend on it.
            int step = decodeIndexB + 75;
            decodeIndexA = step % 128;
            int parity = step % 2;
            if (other.getPropagatesToOverrides()) {
                int nextStep = decodeIndexA + 119;
                decodeIndexB = nextStep % 128;
                int nextParity = nextStep % 2;
                return 1;
            }
        }
        return level;
    }

    @Override
    public int compareTo(Object obj) {
        try {
            int unused = 2 % 2;
            int step = decodeIndexB + 121;
            decodeIndexA = step % 128;
            int parity = step % 2;
            long realtime = SystemClock.elapsedRealtimeNanos();
            // Subtracts 1 from the sign of the elapsed-realtime value. A positive reading gives
            // key 0, and a zero reading gives char 65535.
            char hashClassKey = (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1);
            int green = Color.green(0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The expected hash is the static int field of the resolved class; the third argument
            // is 13 plus the sign of the CPU time, so a positive time gives 14.
            int expectedHash = ((Class) ClassResolver.resolveClass(hashClassKey, green,
                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 13)).getField("IconCompatParcelizer")
                    .getInt(null);
            char[] clockClassChars = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The length is 23 minus the sign of the scroll friction, so a positive friction asks
            // for 22 decrypted chars.
            int clockClassLength = 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] clockClassName = new Object[1];
            // decryptString returns its String through the one-slot array, which is why a fresh
            // holder is made for each name.
            decryptString(clockClassChars, clockClassLength, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] clockMethodChars = {};
            int clockMethodLength = TextUtils.getCapsMode("", 0, 0) + 15;
            Object[] clockMethodName = new Object[1];
            decryptString(clockMethodChars, clockMethodLength, clockMethodName);
            // Calls the resolved static no-argument method and clears the low 10 bits, so the
            // timestamp is a multiple of 1024. For example, 5000 becomes 4096.
            long timestamp = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()
                    & ~0x3ffL;
            int identityHashCode = System.identityHashCode(this);
            long factorA = -344;
            long factorB = 345;
            long allOnes = -1;
            long maskA = allOnes ^ 0x197b655299167184L;
            long maskB = allOnes ^ 0x3b960836d0cfb0edL;
            long maskAB = maskA | maskB;
            long identity = identityHashCode;
            // Derives a 64-bit value from this object's identity hash and fixed constants. It
            // stays the same for a given object within one run, and it is hashed as the second
            // input after the timestamp.
            long identityMix = factorA * 1836172678513717636L + factorA * 4293628326268874989L
                    + (maskAB ^ allOnes | (maskA | identity) ^ allOnes) * factorB
                    + ((maskA | identity ^ allOnes) ^ allOnes | (maskB | 0x197b655299167184L) ^ allOnes) * factorB
                    + factorB * (allOnes ^ (maskAB | identity));
            // Tries up to ten timestamp windows until the computed hash matches the expected one
            int attempt = 0;
            while (true) {
                if (attempt != 10) {
                    // Each attempt restarts the hash from the static int field of another resolved
                    // class, so only the timestamp window changes between attempts.
                    char seedClassKey = (char) Color.blue(0);
                    int seedClassOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int hash = ((Class) ClassResolver.resolveClass(seedClassKey, seedClassOffset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15)).getField("write").getInt(null);
                    int pass = 0;
                    long value = timestamp;
                    while (true) {
                        for (int shift = 0; shift != 8; shift++) {
                            // Each step computes byte + hash*64 + hash*65536 - hash, which equals
                            // hash*65599 + byte. The shift moves by bits, not bytes, so the eight
                            // windows overlap. For value 4096, shifts 0 to 4 give byte 0, and
                            // shifts 5, 6 and 7 give 128, 64 and 32.
                            hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                        }
                        // The first pass hashes the timestamp and the second pass hashes
                        // identityMix, after which the loop breaks.
                        if (pass != 0) {
                            break;
                        }
                        int passStep = decodeIndexA + 111;
                        decodeIndexB = passStep % 128;
                        int passParity = passStep % 2;
                        pass++;
                        value = identityMix;
                    }
                    // On a mismatch, the timestamp moves back one 1024 unit and the attempt count
                    // grows. On a match, control falls out of both branches straight to the
                    // delegation and skips the second check.
                    if (hash != expectedHash) {
                        int retryStep = decodeIndexB + 87;
                        decodeIndexA = retryStep % 128;
                        // The parity of decodeIndexB plus 87 decides whether the attempt count
                        // grows by 20 or by 1.
                        if (retryStep % 2 != 0) {
                            timestamp -= 1024L;
                            attempt += 20;
                            continue;
                        }
                        timestamp -= 1024L;
                        attempt++;
                        continue;
                    }
                } else {
                    char[] identityClassChars = {};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The class-name length is 17 plus the sign of the packed position, and the
                    // method-name length is 15 plus the sign of the zoom timeout.
                    int identityClassLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17;
                    Object[] identityClassName = new Object[1];
                    decryptString(identityClassChars, identityClassLength, identityClassName);
                    Class<?> identityClass = Class.forName((String) identityClassName[0]);
                    char[] identityMethodChars = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int identityMethodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
                    Object[] identityMethodName = new Object[1];
                    decryptString(identityMethodChars, identityMethodLength, identityMethodName);
                    // The resolved one-argument static method receives this object, and its
                    // Integer result feeds the check.
                    int identityValue = ((Integer) identityClass.getMethod((String) identityMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    Object[] checkResult;
                    try {
                        // The argument order is identity value, 0, then a fixed constant, which
                        // matches the (int, int, int) signature looked up below.
                        Object[] checkArgs = new Object[3];
                        checkArgs[2] = 655618992;
                        checkArgs[1] = 0;
                        checkArgs[0] = identityValue;
                        // Looks up the cache first, so the class resolution, name decoding and
                        // getMethod run only on the first miss, and the result is then stored
                        // under the same key.
                        Object checkMethod = ClassResolver.methodCache.get(1039384338);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("", '0')
                                    + 1), 349 - TextUtils.getOffsetBefore("", 0),
                                    11 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte nameKey = (byte) (lookupNameBytes[14] + 1);
                            byte nameLength = (byte) nameKey;
                            Object[] checkMethodName = new Object[1];
                            decodeLookupName(nameKey, nameLength, (byte) nameLength, checkMethodName);
                            checkMethod = checkClass.getMethod((String) checkMethodName[0], int.class, int.class, int.class);
                            ClassResolver.methodCache.put(1039384338, checkMethod);
                        }
                        checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The result array holds the actual value in an int[] at index 0, the expected
                    // value in an int[] at index 1, and strings from index 2 to 8.
                    int expected = ((int[]) checkResult[1])[0];
                    int actual = ((int[]) checkResult[0])[0];
                    if (actual != expected) {
                        List details = new ArrayList<>();
                        details.add((String) checkResult[2]);
                        details.add((String) checkResult[3]);
                        details.add((String) checkResult[4]);
                        details.add((String) checkResult[5]);
                        details.add((String) checkResult[6]);
                        details.add((String) checkResult[7]);
                        details.add((String) checkResult[8]);
                        char[] contextClassChars = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int contextClassLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 27;
                        Object[] contextClassName = new Object[1];
                        decryptString(contextClassChars, contextClassLength, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char[] contextMethodChars = {};
                        int contextMethodLength = (android.os.Process.myPid() >> 22) + 18;
                        Object[] contextMethodName = new Object[1];
                        decryptString(contextMethodChars, contextMethodLength, contextMethodName);
                        // invoke with a null argument array calls the static no-argument method. A
                        // non-null result is replaced by its application context.
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // On a thread without a Looper, the report receives a null context.
                        if (Looper.myLooper() == null) {
                            context = null;
                        }
                        // The int XOR is sign-extended before the long XOR. For expected 5 and
                        // actual 3, the value is 6 and the code is 0xe02916a500000006; a negative
                        // XOR would instead flip all of the upper 32 bits.
                        long reportCode = expected ^ actual ^ 0xe02916a500000000L;
                        try {
                            Object[] reportArgs = new Object[3];
                            reportArgs[2] = -534178140L;
                            reportArgs[1] = reportCode;
                            reportArgs[0] = context;
                            byte[] nameBytes = classNameBytes;
                            byte classKey = (byte) nameBytes[29];
                            byte classLength = (byte) classKey;
                            Object[] reportClassName = new Object[1];
                            // The class name is decoded with the table entry as key and length and
                            // that value minus 1 as offset. The method name below swaps these,
                            // using the entry minus 1 as key and length and the entry as offset.
                            decodeClassName(classKey, classLength, (byte) (classLength - 1), reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            byte methodOffset = nameBytes[29];
                            byte methodKey = (byte) (methodOffset - 1);
                            Object[] reportMethodName = new Object[1];
                            decodeClassName(methodKey, (byte) methodKey, (byte) methodOffset, reportMethodName);
                            // The resolved static method takes (Context, long, long) and receives
                            // the context, the report code and a fixed constant.
                            reportClass.getMethod((String) reportMethodName[0], Context.class, long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                }
                // Reached after a hash match or after the second check completes without throwing;
                // the counter update that follows does not change the result.
                int result = compareTo((DeprecationInfo) obj);
                int resultStep = decodeIndexB + 57;
                decodeIndexA = resultStep % 128;
                int resultParity = resultStep % 2;
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts pairs of chars in sixteen rounds and writes the first length chars to out[0]
    private static void decryptString(char[] encrypted, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // The cursor moves only through the reflected advance call, which receives it as both
            // arguments; the outer loop ends once its index reaches the input length.
            IndexHolder cursor = new IndexHolder();
            // The input must have an even length, or reading the second char of the last pair
            // throws. length must not exceed the input size, so an empty input works only with
            // length 0.
            char[] decrypted = new char[encrypted.length];
            cursor.index = 0;
            char[] block = new char[2];
            int step = decryptCounterB + 69;
            decryptCounterA = step % 128;
            int parity = step % 2;
            while (cursor.index < encrypted.length) {
                int blockStep = decryptCounterA + 111;
                decryptCounterB = blockStep % 128;
                int blockParity = blockStep % 2;
                block[0] = encrypted[cursor.index];
                block[1] = encrypted[cursor.index + 1];
                // Runs TEA-like decryption rounds on 16-bit halves. sum starts at 16 times 40503
                // modulo 65536, which is 58224, and drops by 40503 each round, so after sixteen
                // rounds it is -589824, a multiple of 65536.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundStep = decryptCounterB + 57;
                            decryptCounterA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // In Java, + binds tighter than ^, so this is (left + sum) XOR ((left
                            // << 4) + key), and the two shifted terms go to the reflected combiner
                            // as separate arguments.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (charKeyC ^ 0x5e33131ee76cf783L);
                            int shiftedLeft = left >>> 5;
                            char keyD = charKeyD;
                            char newRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) keyD;
                                roundArgs[2] = shiftedLeft;
                                roundArgs[1] = mixedLeft;
                                roundArgs[0] = (int) right;
                                // Both half-rounds share the cache key -952228385, so whichever
                                // lookup runs first stores the method and the other reuses it.
                                Object roundMethod = ClassResolver.methodCache.get(-952228385);
                                if (roundMethod == null) {
                                    Class roundClass = (Class) ClassResolver.resolveClass((char) ((KeyEvent.getMaxKeyCode()
                                            >> 16) + 44569), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1003,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16);
                                    byte nameKey = (byte) 0;
                                    byte nameLength = (byte) nameKey;
                                    Object[] roundMethodName = new Object[1];
                                    decodeMethodName(nameKey, nameLength, (byte) nameLength, roundMethodName);
                                    roundMethod = roundClass.getMethod((String) roundMethodName[0], int.class, int.class,
                                            int.class, int.class);
                                    ClassResolver.methodCache.put(-952228385, roundMethod);
                                }
                                // The right half is replaced before the left half is mixed, so the
                                // second half-round uses the new right value.
                                newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (charKeyA ^ 0x5e33131ee76cf783L);
                            int shiftedRight = newRight >>> 5;
                            char keyB = DeprecationInfo.charKeyB;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) keyB;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object roundMethod = ClassResolver.methodCache.get(-952228385);
                                if (roundMethod == null) {
                                    Class roundClass = (Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                                            "", 0, 0) + 44569), TextUtils.indexOf("", "", 0) + 1003,
                                            16 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte nameKey = (byte) 0;
                                    byte nameLength = (byte) nameKey;
                                    Object[] roundMethodName = new Object[1];
                                    decodeMethodName(nameKey, nameLength, (byte) nameLength, roundMethodName);
                                    roundMethod = roundClass.getMethod((String) roundMethodName[0], int.class, int.class,
                                            int.class, int.class);
                                    ClassResolver.methodCache.put(-952228385, roundMethod);
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The pair is written at the cursor position before the advance call moves
                        // the cursor forward.
                        decrypted[cursor.index] = block[0];
                        decrypted[cursor.index + 1] = block[1];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ClassResolver.methodCache.get(-460523271);
                            if (advanceMethod == null) {
                                Class advanceClass = (Class) ClassResolver.resolveClass((char) Color.alpha(0),
                                        576 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.blue(0) + 19);
                                byte nameKey = (byte) 0;
                                byte nameLength = (byte) nameKey;
                                Object[] advanceMethodName = new Object[1];
                                decodeMethodName(nameKey, nameLength, (byte) (nameLength + 1), advanceMethodName);
                                advanceMethod = advanceClass.getMethod((String) advanceMethodName[0], Object.class,
                                        Object.class);
                                ClassResolver.methodCache.put(-460523271, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            // A successful advance leaves the round loop; any exception instead
                            // falls through to the cause handling below it.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reached by leaving the labeled block with failure set, and it rethrows the
                    // wrapped cause in the same way as the other reflected calls.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the String, so any trailing decrypted chars are
            // dropped.
            out[0] = new String(decrypted, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from running sums over lookupNameBytes
    private static void decodeLookupName(int key, short length, byte offset, Object[] out) {
        byte[] source = lookupNameBytes;
        // The buffer holds length*3 + 28 bytes. The first byte is the start value, and each later
        // byte adds the next table entry. With key 0, length 0 and offset 0, the first byte is 82
        // and the deltas come from indexes 4 to 30.
        int value = offset * 2 + 82;
        int index = 4 - key * 4;
        int scaledLength = length * 3;
        byte[] buffer = new byte[scaledLength + 28];
        int last = scaledLength + 27;
        int position;
        // With a null table, the loop can only finish if last is 0, since any further byte reads
        // from the table.
        if (source == null) {
            position = 0;
            index++;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor sets the high byte of each char to 0, so every char is
                // the unsigned byte value, from 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    // Builds a name from running differences over classNameBytes
    private static void decodeClassName(int key, byte length, int offset, Object[] out) {
        byte[] source = classNameBytes;
        // The first byte is 111 minus offset*29, and each later byte is the previous value minus
        // the table entry minus 10. With key 0, length 0 and offset 0, the buffer holds 28 bytes
        // and reads entries 21 to 47.
        int firstValue = 111 - offset * 29;
        int scaledLength = length * 10;
        int accumulator = 21 - key * 17;
        // A length of 3 or more makes the size negative and throws NegativeArraySizeException.
        byte[] buffer = new byte[28 - scaledLength];
        int last = 27 - scaledLength;
        decode: {
            int index;
            int delta;
            int position;
            if (source == null) {
                index = accumulator;
                delta = last;
                position = 0;
            } else {
                int first = 0;
                buffer[first] = (byte) firstValue;
                position = first + 1;
                if (first == last) {
                    break decode;
                }
                delta = source[accumulator];
                index = accumulator;
                accumulator = firstValue;
            }
            while (true) {
                index++;
                int current = position;
                accumulator = accumulator + -delta - 10;
                buffer[current] = (byte) accumulator;
                position = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(buffer, 0);
    }

    // Builds a name from running differences over methodNameBytes
    private static void decodeMethodName(byte key, byte offset, byte start, Object[] out) {
        // The buffer size is 1 minus key*3. Every call shown passes key 0, so the buffer holds a
        // single byte, start + 100, and no table entry is read; start 0 gives byte 100 and start 1
        // gives byte 101.
        int value = start + 100;
        int scaledKey = key * 3;
        int index = offset * 4 + 4;
        byte[] source = methodNameBytes;
        byte[] buffer = new byte[1 - scaledKey];
        int last = 0 - scaledKey;
        int position;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            if (position == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) to end a path,
        // although the method never returns.
        throw (T) thrown;
    }
}
