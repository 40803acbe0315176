/*
 * Returns the built-in Int type for an integer constant, but only after a check done through
 * classes, methods and fields that are looked up by reflection. getType hands off to
 * getSimpleType. getSimpleType reads a stored long from a static field and compares it with a
 * clock value. If the stored value is recent enough, it reuses the report kept in a second field.
 * Otherwise it builds a fresh report from a hash of this object and writes the new report and the
 * current time back to those fields. It then compares two int slots of the report and, on a
 * mismatch, calls a reporting method with the application context and a derived code before
 * returning. Class, method and field names are produced at runtime by decrypt and the three
 * byte-walking decoders, which read the static tables and keys. The counter pairs are advanced
 * modulo 128 along the way.
 */
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import guard.BlockState;
import guard.IntegrityReport;
import guard.ReflectionCache;

public final class IntValue extends IntegerValueConstant<Integer> {
    /**
     * Byte table read by decodeMethodName; each byte after the first is the previous byte minus
     * the next table entry.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Written by decrypt as (other counter + 27 or 99) % 128, so together with cipherState it
     * stays in 0..127 from the starting values 0 and 1.
     */
    private static int cipherCounter;
    private static int cipherState;
    /**
     * Byte table read by decodeReportName; getSimpleType also takes entries 19 and 5 of it as
     * seeds.
     */
    private static final byte[] reportNameData;
    private static final int reportNameSeed;
    /**
     * Byte table read by decodeFieldName; entry 10 is the seed for every field name getSimpleType
     * looks up.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Paired with checkState and advanced by getType and getSimpleType the same way as the cipher
     * counters, keeping both in 0..127.
     */
    private static int checkCounter;
    private static int checkState;
    /**
     * Key schedule for decrypt; each entry goes through a reflective int-to-int method before use,
     * and decrypt reads decoded entries 0 through 17, so the schedule needs at least 18 keys.
     */
    private static int[] cipherKeys;

    static {
        // Counters start at 0 and 1 so that the first modulo step already gives values in range.
        methodNameSeed = 252;
        cipherCounter = 0;
        cipherState = 1;
        reportNameData = new byte[]{};
        reportNameSeed = 107;
        fieldNameData = new byte[]{};
        fieldNameSeed = 232;
        checkCounter = 0;
        checkState = 1;
        cipherKeys = new int[]{};
    }

    // Deciphers pairs of ints with a 16-round Feistel network and stores the first charCount chars in out[0].
    private static void decrypt(int[] data, int charCount, Object[] out) {
        // The whole body sits in one try so that checked throwables from reflection leave through
        // rethrow with their type unchanged.
        try {
            int padding = 2 % 2;
            // Holds the read position and the two 32-bit halves; the same instance goes to the
            // reflective round helpers, which read and update it.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars per input int, so 6 ints give 12 chars; charCount may trim this but must
            // not exceed it.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable error;
            failed: {
                // First pass over the keys: roundKeys is sized from this decoded array's length,
                // while the values actually copied come from the second pass below.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int step = cipherCounter + 27;
                    cipherState = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            // The resolved Method is cached under a fixed int key, so
                            // ReflectionCache.resolve and getMethod run only on the first miss.
                            // Under normal platform values the arguments come to 1572, char 54917,
                            // and 18 (uptimeMillis is positive).
                            Object method = ReflectionCache.cache.get(2133610306);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", "", 0, 0) + 1572;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolve(classId,
                                        (char) (54917 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(2133610306, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        decodedKeys[index] = decoded;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(2133610306);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.resolve((globalActionKeyTimeout < 0L
                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1571,
                                        (char) (54916 - TextUtils.lastIndexOf("", '0', 0)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 18))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(2133610306, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        decodedKeys[index] = decoded;
                    }
                    sourceKeys = decodedKeys;
                }
                // Only the first keyCount decoded source keys are copied, so both passes must
                // yield arrays of the same length.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // One block is two ints. position is not changed in this body, so moving forward
                // depends on the helper call at the end of each block.
                while (true) {
                    if (state.position < data.length) {
                        int step = cipherCounter + 99;
                        cipherState = step % 128;
                        int parity = step % 2;
                        // The two ints are split into four 16-bit chars and rebuilt into left and
                        // right. For example, 0x00410042 becomes 0x0041 and 0x0042 and then
                        // 0x00410042 again. Each block reads data[position + 1], so data needs an
                        // even length.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are rotated before and after each block, so each block is
                        // processed with the key order left by the previous one.
                        BlockState.rotateKeys(roundKeys);
                        // Each round XORs left with its round key and mixes it through
                        // roundFunction. A reflective helper then turns the mixed value and the
                        // shared state into the new right half, while left takes the old right.
                        for (int round = 0; round < 16; round++) {
                            int roundStep = cipherState + 99;
                            cipherCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.roundFunction(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1658054516);
                                if (method == null) {
                                    // The method name comes from decodeMethodName with all three
                                    // arguments zero, and the Method is cached under its own key.
                                    Class cls = (Class) ReflectionCache.resolve(TextUtils.getOffsetAfter("",
                                            0) + 1436, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            10 - TextUtils.indexOf("", '0', 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.cache.put(-1658054516, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Invocation failures arrive wrapped, so the helper's own
                                // exception is unwrapped and rethrown in preference to the
                                // wrapper.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // This swap undoes the swap of the last round, and then keys 16 and 17 are
                        // XORed into the right and left halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift takes the top 16 bits as they are, whatever the sign
                        // of the half.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.rotateKeys(roundKeys);
                        // Four output chars per block, written at twice the read position.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(1534182338);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolve(TextUtils.getOffsetAfter("",
                                        0) + 547, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        19 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1534182338, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Success goes on to the next block. A failure of the advance helper
                            // breaks out of the loop into the error path, not to the result line.
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // Cuts the padded output down to the requested length.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // Error path shared by every break out of the labelled block: the unwrapped cause wins
            // over the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The compiler needs a throw statement here, so rethrow returns a RuntimeException
            // type, although it never returns normally.
            throw rethrow(undeclared);
        }
    }

    public IntValue(int i) {
        // The int is boxed and stored by the superclass.
        super(i);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        // Advances checkState from checkCounter, then delegates to getSimpleType and widens its
        // result to KotlinType.
        int padding = 2 % 2;
        int step = checkCounter + 39;
        checkState = step % 128;
        int parity = step % 2;
        KotlinType simpleType = (KotlinType) getSimpleType(moduleDescriptor);
        if (parity == 0) {
            int unreachable = 29 / 0;
        }
        return simpleType;
    }

    // Runs the reflective integrity check before returning the module's Int type.
    public final SimpleType getSimpleType(ModuleDescriptor module) {
        try {
            int padding = 2 % 2;
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, giving 409.
            // With the char 23519 and the third value 13 (a positive timeout), this is the same
            // triple that the lookups further down compute, so they all resolve the same holder
            // class.
            int classId = 408 - TextUtils.lastIndexOf("", '0');
            char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 23519);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class holderClass = (Class) ReflectionCache.resolve(classId, classKey,
                    14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            // Seed ordering picks the name: (seed, seed-1, seed-1) decodes the field holding the
            // long time value, and (seed-1, seed, seed) decodes the field holding the report
            // object.
            byte[] fieldData = fieldNameData;
            byte first = (byte) fieldData[10];
            byte second = (byte) (first - 1);
            Object[] fieldName = new Object[1];
            decodeFieldName(first, second, (byte) second, fieldName);
            // A stored value of -1 means no report has been recorded yet, so the fresh path below
            // runs.
            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
            Throwable error;
            failed: {
                Object[] report;
                resolved: {
                    // A stored report is reused while the stored time plus 2006 is at least the
                    // current clock value. For example, stored 10000 with now 11500 gives 12006 >=
                    // 11500 and reuse, while now 12500 forces a rebuild.
                    if (timestamp != -1L) {
                        int[] classData = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classLength = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        // complexToFloat(0) is 0, so the decrypted class name is 22 chars long.
                        decrypt(classData, classLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodData = {};
                        int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        Object[] methodName = new Object[1];
                        decrypt(methodData, methodLength, methodName);
                        if (timestamp + 2006L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Class cachedClass = (Class) ReflectionCache.resolve(409
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23519),
                                    13 - Color.blue(0));
                            byte seed = fieldData[10];
                            byte seedCopy = (byte) seed;
                            Object[] cachedName = new Object[1];
                            decodeFieldName((byte) (seed - 1), seedCopy, (byte) seedCopy, cachedName);
                            // The cached report object goes to the handler with the fixed value
                            // -946874880 and 0, and whatever the handler returns becomes the
                            // report used below.
                            Object cached = cachedClass.getField((String) cachedName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -946874880;
                                args[0] = cached;
                                Object method = ReflectionCache.cache.get(-701667480);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve(1746
                                            - TextUtils.getOffsetAfter("", 0),
                                            (char) (28015 - View.combineMeasuredStates(0, 0)),
                                            16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("IconCompatParcelizer", Object[].class, int.class, int.class);
                                    ReflectionCache.cache.put(-701667480, method);
                                }
                                report = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            int step = checkCounter + 29;
                            checkState = step % 128;
                            int parity = step % 2;
                            break resolved;
                        }
                    }
                    // Fresh path, reached when no time is stored or the stored one is too old.
                    int[] classData = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int classLength = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] className = new Object[1];
                    decrypt(classData, classLength, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    int[] methodData = {};
                    int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 16;
                    Object[] methodName = new Object[1];
                    decrypt(methodData, methodLength, methodName);
                    // A static method resolved by name hashes this instance; the int it returns
                    // seeds the new report.
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object token;
                    try {
                        Object[] args = {1804623190};
                        Object constructor = ReflectionCache.cache.get(2036915224);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionCache.resolve(TextUtils.indexOf("", '0') + 399,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 17927),
                                    TextUtils.lastIndexOf("", '0', 0) + 12)).getDeclaredConstructor(int.class);
                            ReflectionCache.cache.put(2036915224, constructor);
                        }
                        token = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    // The report is built from the hash, the token and the same -946874880 value
                    // the cached path passes, so both paths produce a report of the same shape.
                    report = IntegrityReport.collect(hash, token, -946874880);
                    Class reportHolder = (Class) ReflectionCache.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 409, (char) (23518 - TextUtils.indexOf("", '0')), 13 - Color.argb(0, 0, 0, 0));
                    byte seed = fieldData[10];
                    byte seedCopy = (byte) seed;
                    Object[] reportField = new Object[1];
                    decodeFieldName((byte) (seed - 1), seedCopy, (byte) seedCopy, reportField);
                    // The new report is stored statically so that calls within the time window
                    // take the cached path.
                    reportHolder.getField((String) reportField[0]).set(null, report);
                    long now;
                    try {
                        int[] clockData = {};
                        int clockLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] clockName = new Object[1];
                        decrypt(clockData, clockLength, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        int[] nowData = {};
                        int nowLength = 14 - TextUtils.lastIndexOf("", '0');
                        Object[] nowName = new Object[1];
                        decrypt(nowData, nowLength, nowName);
                        now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Class timestampHolder = (Class) ReflectionCache.resolve((ViewConfiguration.getPressedStateDuration()
                            >> 16) + 409, (char) (View.resolveSize(0, 0) + 23519),
                            13 - (android.os.Process.myTid() >> 22));
                    byte timestampSeed = (byte) fieldData[10];
                    byte timestampSeedNext = (byte) (timestampSeed - 1);
                    Object[] timestampField = new Object[1];
                    decodeFieldName(timestampSeed, timestampSeedNext, (byte) timestampSeedNext, timestampField);
                    // The current time goes into the first field, which starts a new reuse window
                    // for the report just stored.
                    timestampHolder.getField((String) timestampField[0]).set(null, boxedNow);
                }
                // The report is used as an array: slots 0 and 1 are int[] whose first elements are
                // compared, slot 2 is a String, and slot 3 is an int[] holding the id given to the
                // handler.
                int expected = ((int[]) report[1])[0];
                int actual = ((int[]) report[0])[0];
                // When the values match, only the handler runs before the Int type is returned.
                if (actual == expected) {
                    int reportId = ((int[]) report[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = reportId;
                        args[0] = report;
                        Object method = ReflectionCache.cache.get(-701667480);
                        if (method == null) {
                            int handlerId = 1746 - Color.red(0);
                            char handlerKey = (char) (Color.argb(0, 0, 0, 0) + 28015);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.resolve(handlerId, handlerKey,
                                    17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-701667480, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                } else {
                    new ArrayList<>().add((String) report[2]);
                    int[] classData = {};
                    int classLength = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] className = new Object[1];
                    decrypt(classData, classLength, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    int[] methodData = {};
                    int methodLength = View.MeasureSpec.getMode(0) + 18;
                    Object[] methodName = new Object[1];
                    decrypt(methodData, methodLength, methodName);
                    // The context comes from a no-arg static method found by name. It is narrowed
                    // to the application context when present and set to null when the calling
                    // thread has no Looper.
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    if (context != null) {
                        int step = checkState + 63;
                        checkCounter = step % 128;
                        int parity = step % 2;
                        context = context.getApplicationContext();
                    }
                    if (Looper.myLooper() == null) {
                        int step = checkCounter + 25;
                        checkState = step % 128;
                        int parity = step % 2;
                        context = null;
                    }
                    // The int XOR is sign-extended to long before the constant's high bits are
                    // mixed in. For example, 5 ^ 3 = 6 gives 0x5ab67ab000000006, while a negative
                    // XOR flips those high bits.
                    long reportCode = expected ^ actual ^ 0x5ab67ab00000000L;
                    int step = checkCounter + 35;
                    checkState = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 95119273L;
                        args[1] = reportCode;
                        args[0] = context;
                        // Report class and method names come from the same table with entries 19
                        // and 5 swapped between the two decodes.
                        byte[] nameData = reportNameData;
                        byte classSeed = (byte) nameData[19];
                        byte classOffset = (byte) nameData[5];
                        Object[] reporterName = new Object[1];
                        decodeReportName(classSeed, (byte) classSeed, classOffset, reporterName);
                        Class<?> reporter = Class.forName((String) reporterName[0]);
                        byte methodSeed = (byte) nameData[5];
                        byte methodOffset = (byte) nameData[19];
                        Object[] reportMethodName = new Object[1];
                        decodeReportName(methodSeed, (byte) methodSeed, methodOffset, reportMethodName);
                        reporter.getMethod((String) reportMethodName[0], Context.class, long.class, long.class).invoke(null, args);
                    } catch (Throwable e1) {
                        // Any failure of the reporting call is rethrown, so getSimpleType then
                        // ends with an exception instead of a type.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // After reporting, the mismatch path calls the same handler as the match path.
                    int reportId = ((int[]) report[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = reportId;
                        args[0] = report;
                        Object method = ReflectionCache.cache.get(-701667480);
                        if (method == null) {
                            int handlerId = View.getDefaultSize(0, 0) + 1746;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.resolve(handlerId,
                                    (char) (28016 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    64 - AndroidCharacter.getMirror('0')))
                                    .getMethod("IconCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-701667480, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                }
                // Both branches arrive here, so the Int type is returned unless an exception was
                // thrown earlier.
                return module.getBuiltIns().getIntType();
            }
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
     * Builds a string of size*15 + 5 bytes, so size 0 gives 5. The first byte is 119 - base*46,
     * and each next byte is the previous one minus data[index], with index starting at 8 -
     * offset*4. Each value is cut to a byte only when stored, and new String(bytes, 0) turns each
     * byte into a char from 0 to 255.
     */
    private static void decodeFieldName(byte offset, int base, short size, Object[] out) {
        int value = 119 - base * 46;
        byte[] data = fieldNameData;
        int scaled = size * 15;
        int index = 8 - offset * 4;
        byte[] bytes = new byte[scaled + 5];
        int last = scaled + 4;
        int position;
        if (data == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -data[index] + value;
            index++;
        }
    }

    /**
     * Builds size*103 + 14 bytes starting from base*16 + 99. Each next byte adds data[index] - 2.
     * index is raised before each read, so the first entry read is 120 - offset*116, for example 4
     * when offset is 1.
     */
    private static void decodeReportName(byte offset, int size, int base, Object[] out) {
        int scaled = size * 103;
        int index = 119 - offset * 116;
        byte[] data = reportNameData;
        int value = base * 16 + 99;
        byte[] bytes = new byte[scaled + 14];
        int last = scaled + 13;
        int position = -1;
        if (data == null) {
            value = value + last - 2;
        }
        while (true) {
            index++;
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + data[index] - 2;
        }
    }

    /**
     * Builds size*2 + 1 bytes, so size 1 gives 3. The first byte is base*7 + 66, and each next
     * byte subtracts the table entry, read first at 4 - offset*4 because index is raised before
     * the read.
     */
    private static void decodeMethodName(byte base, short offset, int size, Object[] out) {
        int length = size * 2 + 1;
        int value = base * 7 + 66;
        byte[] data = methodNameData;
        int index = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
