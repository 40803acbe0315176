/*
 * A mutable one-receiver property reference that asks Reflection for its reflected
 * KMutableProperty1 and forwards getGetter, getSetter and getDelegate to it. invoke(receiver)
 * first runs a check and only then returns get(receiver). The check reads static fields and
 * methods found through MemberCache by numeric key and compares a stored shifted long with a value
 * from a reflectively named method. On a match it derives a three-slot int state from the stored
 * one; on a mismatch it builds a new state and writes the state and both longs back. When the
 * state's first two slots differ it passes a Context and a value built from them to another
 * reflectively named method. The names for these calls come from the private decode helpers, and
 * the static phase and sequence counters are stepped along the way, each kept below 128 by % 128.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

import protection.BlockCipher;
import protection.MemberCache;

public abstract class MutablePropertyReference1 extends MutablePropertyReference implements KMutableProperty1 {
    /**
     * Delta table for decodeInlineString: each byte read is added to a running value to give the
     * next output byte.
     */
    private static final byte[] emptyTableC = {};
    private static final int tableFMask = 75;
    /**
     * sequenceA and sequenceB are stepped only inside decodeIntsToString, where the parity of each
     * new value picks a branch.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Delta table for decodeStringFromTableD.
     */
    private static final byte[] stringTableD = {};
    private static final int tableEMask = 164;
    /**
     * Delta table for decodeStringFromTableA; invoke also reads single entries from it to form
     * start bytes for that decoder.
     */
    private static final byte[] stringTableA = {};
    /**
     * invoke ANDs this with 0x34 to form a count byte: 219 is 0xDB, and 0xDB & 0x34 is 0x10, or
     * 16.
     */
    private static final int tableBMask = 219;
    /**
     * phaseA and phaseB are stepped by invoke, computeReflected, getGetter, getSetter and
     * getDelegate; each new value is a sum taken % 128.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    /**
     * Key material for decodeIntsToString; every entry is passed through a method resolved by
     * MemberCache before it is used as a round key.
     */
    private static int[] encodedInts = {};

    public MutablePropertyReference1() {
    }

    /**
     * Binds this reference to the given receiver through the superclass.
     */
    public MutablePropertyReference1(Object receiver) {
        super(receiver);
    }

    /**
     * Hands receiver, owning class, property name, JVM signature and flags straight to
     * MutablePropertyReference.
     */
    public MutablePropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Returns the KMutableProperty1 that Reflection builds for this reference; the counter steps
     * around the call leave that result unchanged.
     */
    @Override
    protected KCallable computeReflected() {
        int i = 2 % 2;
        // phaseB becomes (phaseA + 101) % 128; phaseA 30 gives 131 % 128 = 3.
        int step = phaseA + 101;
        phaseB = step % 128;
        int parity = step % 2;
        KMutableProperty1 property = Reflection.mutableProperty1(this);
        int nextStep = phaseA + 97;
        phaseB = nextStep % 128;
        int nextParity = nextStep % 2;
        return property;
    }

    /**
     * Runs the stored-state check below and then returns get(receiver); every throwable is
     * rethrown unchanged through rethrow.
     */
    @Override
    public Object invoke(Object receiver) {
        try {
            int i = 2 % 2;
            // A null lookup result means the field is not yet known, so its name is rebuilt from
            // stringTableA and MemberCache.resolve is asked for it.
            Object shiftedField = MemberCache.lookup(809095062);
            if (shiftedField == null) {
                // getTapTimeout() >> 16 is 0 for any timeout below 65536, and indexOf of an empty
                // string at 0 is 0, giving length 21 and offset 874.
                char keyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int length = 21 - TextUtils.indexOf("", "", 0, 0);
                int offset = 874 - TextUtils.indexOf("", "", 0);
                byte start = (byte) stringTableA[25];
                // With tableBMask at 219 this count is 16, so decodeStringFromTableA builds 20 -
                // 16 = 4 bytes.
                byte count = (byte) (tableBMask & 0x34);
                Object[] name = new Object[1];
                decodeStringFromTableA(start, count, (byte) 41, name);
                shiftedField = MemberCache.resolve(keyChar, length, offset, -1638535438, false, (String) name[0], null);
            }
            // The null instance argument means the field must be static; its long is the stored
            // value to compare.
            long cached = ((Field) shiftedField).getLong(null);
            int[] classData = {};
            // Color.blue(0) is 0, so the first 22 decoded characters form the class name.
            int classNameLength = 22 - Color.blue(0);
            Object[] className = new Object[1];
            decodeIntsToString(classData, classNameLength, className);
            Class<?> decodedClass = Class.forName((String) className[0]);
            int[] methodData = {};
            int methodNameLength = KeyEvent.keyCodeFromString("") + 15;
            Object[] methodName = new Object[1];
            decodeIntsToString(methodData, methodNameLength, methodName);
            // Calls the decoded no-argument static method and unboxes its Long; this fresh value
            // is checked against the stored one below.
            long current = ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object rawField = MemberCache.lookup(-993846899);
            if (rawField == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom timeout has sign 1, so the key char is 1 - 1 = 0.
                char keyChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int length = KeyEvent.keyCodeFromString("") + 21;
                int offset = 874 - View.MeasureSpec.makeMeasureSpec(0, 0);
                byte[] table = stringTableA;
                byte start = (byte) -table[5];
                byte count = (byte) -table[10];
                Object[] name = new Object[1];
                decodeStringFromTableA(start, count, (byte) 46, name);
                rawField = MemberCache.resolve(keyChar, length, offset, 1789868265, false, (String) name[0], null);
            }
            // The check keeps the low 11 bits of the raw field with << 53 >>> 53, subtracts them
            // from current and shifts right by 11; raw 0x1805 keeps 5, so current 4101 gives (4101
            // - 5) >> 11 = 2, a match when the stored value is 2.
            Object[] state;
            // The cached value still matches: derive the state from the stored one.
            if (cached == current - (((Field) rawField).getLong(null) << 53 >>> 53) >> 11) {
                int step = phaseB + 27;
                phaseA = step % 128;
                int parity = step % 2;
                // Key 166259458 names the static field that holds the stored state array; the
                // mismatch branch below writes the new state to the same field.
                Object stateField = MemberCache.lookup(166259458);
                if (stateField == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char keyChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length = 21 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 874;
                    byte start = (byte) (stringTableA[13] + 1);
                    byte count = (byte) start;
                    Object[] name = new Object[1];
                    decodeStringFromTableA(start, count, (byte) count, name);
                    stateField = MemberCache.resolve(keyChar, length, offset, -1484469658, false, (String) name[0], null);
                }
                // Only slots 0 and 1 are copied from the stored state, into new one-element
                // arrays, so this call writes none of the stored arrays.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int storedFirst = ((int[]) stored[0])[0];
                int storedSecond = ((int[]) stored[1])[0];
                ((int[]) state[0])[0] = storedFirst;
                ((int[]) state[1])[0] = storedSecond;
                // Slot 2 is rebuilt from this object's identity hash: fixed masks fold it into a
                // seed, and the shifts 13, 17 and 5 then scramble it.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int masked = ~(identityHashCode | 0x1f9454c9);
                int seed = -1384724751 + (~(0xfdfbef3f | inverted) | ~(0x24f32f0 | identityHashCode)) * 520
                        + (~(0xfdb0cd0f | inverted) | masked) * -1040 + (masked | (~(inverted | 0xe06bab36) | 0x4b2230)) * 520 - 1902214505;
                // Seed 1 gives 1 << 13 ^ 1 = 8193, which >>> 17 leaves unchanged, and 8193 ^ 8193
                // << 5 = 270369.
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) state[2])[0] = shifted ^ shifted << 5;
            } else {
                // The stored value is stale: a new state is made from a hash of this object and
                // stored, and both longs are refreshed so a later call can match.
                int[] hashClassData = {};
                // getDoubleTapTimeout() >> 16 is 0 for any timeout below 65536, so 16 characters
                // form the class name.
                int hashClassNameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
                Object[] hashClassName = new Object[1];
                decodeIntsToString(hashClassData, hashClassNameLength, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int[] hashMethodData = {};
                int hashMethodNameLength = View.resolveSizeAndState(0, 0, 0) + 16;
                Object[] hashMethodName = new Object[1];
                decodeIntsToString(hashMethodData, hashMethodNameLength, hashMethodName);
                // The decoded static method takes this reference as its one Object argument and
                // must return an Integer.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Argument order follows the two int parameter types given to resolve below:
                    // the hash first, then the fixed int.
                    Object[] args = new Object[2];
                    args[1] = -1902214505;
                    args[0] = hash;
                    Object createState = MemberCache.lookup(2104270972);
                    if (createState == null) {
                        // convertQuartSecToDecDegrees(0) is 0.0, so the key char is 0; lastIndexOf
                        // on an empty string returns -1, so length is 21.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char keyChar = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int length = 20 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 873;
                        byte[] table = stringTableA;
                        byte start = (byte) -table[5];
                        byte count = (byte) -table[10];
                        Object[] name = new Object[1];
                        decodeStringFromTableA(start, count, (byte) 46, name);
                        createState = MemberCache.resolve(keyChar, length, offset, -754941672, false, (String) name[0],
                                new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    state = (Object[]) ((Method) createState).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The new state is written to the same state field the match branch reads, so a
                // later matching call copies its first two slots.
                Object stateField = MemberCache.lookup(166259458);
                if (stateField == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char keyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                    int length = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int offset = (android.os.Process.myPid() >> 22) + 874;
                    byte start = (byte) (stringTableA[13] + 1);
                    byte count = (byte) start;
                    Object[] name = new Object[1];
                    decodeStringFromTableA(start, count, (byte) count, name);
                    stateField = MemberCache.resolve(keyChar, length, offset, -1484469658, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long latest;
                try {
                    int[] latestClassData = {};
                    // getOffsetAfter("", 0) is 0, so 22 characters are kept, the same length as
                    // the first class name decode.
                    int latestClassNameLength = TextUtils.getOffsetAfter("", 0) + 22;
                    Object[] latestClassName = new Object[1];
                    decodeIntsToString(latestClassData, latestClassNameLength, latestClassName);
                    Class<?> latestClass = Class.forName((String) latestClassName[0]);
                    int[] latestMethodData = {};
                    int latestMethodNameLength = Drawable.resolveOpacity(0, 0) + 15;
                    Object[] latestMethodName = new Object[1];
                    decodeIntsToString(latestMethodData, latestMethodNameLength, latestMethodName);
                    // The method is queried again after the state was built, and this later value
                    // is what the longs are refreshed from.
                    latest = ((Long) latestClass.getDeclaredMethod((String) latestMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure in this lookup becomes a bare RuntimeException, without the
                    // original cause.
                    throw new RuntimeException();
                }
                // Field.set takes an Object, so the long is boxed before it goes to the raw field
                // read at the top of invoke.
                Long boxedLatest = latest;
                Object latestField = MemberCache.lookup(-993846899);
                if (latestField == null) {
                    char keyChar = (char) View.combineMeasuredStates(0, 0);
                    int length = 21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int offset = 873 - TextUtils.lastIndexOf("", '0', 0);
                    byte[] table = stringTableA;
                    byte start = (byte) -table[5];
                    byte count = (byte) -table[10];
                    Object[] name = new Object[1];
                    decodeStringFromTableA(start, count, (byte) 46, name);
                    latestField = MemberCache.resolve(keyChar, length, offset, 1789868265, false, (String) name[0], null);
                }
                ((Field) latestField).set(null, boxedLatest);
                // Storing latest >> 11 pairs with the raw field just written: raw 4101 stores 2,
                // and a later current of 4101 again gives (4101 - 5) >> 11 = 2, so the check
                // passes.
                Long shiftedLatest = latest >> 11;
                Object shiftedLatestField = MemberCache.lookup(809095062);
                if (shiftedLatestField == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction has sign 1, so the key char is 1 - 1 = 0.
                    char keyChar = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 22;
                    int offset = View.combineMeasuredStates(0, 0) + 874;
                    byte start = (byte) stringTableA[25];
                    byte count = (byte) (tableBMask & 0x34);
                    Object[] name = new Object[1];
                    decodeStringFromTableA(start, count, (byte) 41, name);
                    shiftedLatestField = MemberCache.resolve(keyChar, length, offset, -1638535438, false, (String) name[0], null);
                }
                ((Field) shiftedLatestField).set(null, shiftedLatest);
                int step = phaseB + 99;
                phaseA = step % 128;
                int parity = step % 2;
            }
            // The two branches meet here with state filled; slots 0 and 1 decide which path
            // follows.
            Object secondSlot = state[1];
            int second = ((int[]) secondSlot)[0];
            Object firstSlot = state[0];
            int first = ((int[]) firstSlot)[0];
            // Equal slots: only a fresh three-slot array is built, with the same slots 0 and 1 and
            // a new slot 2 from the old seed.
            if (first == second) {
                Object[] next = {new int[1], new int[1], new int[1]};
                int seed = ((int[]) state[2])[0];
                int nextFirst = ((int[]) firstSlot)[0];
                int nextSecond = ((int[]) secondSlot)[0];
                ((int[]) next[0])[0] = nextFirst;
                ((int[]) next[1])[0] = nextSecond;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int masked = ~(identityHashCode | 0xffbb7ef9);
                // The old seed is offset by a value folded from the identity hash with fixed
                // masks, then scrambled with the same 13, 17, 5 shifts.
                int value = seed
                        + (476360761 + (~(0xd1d4f517 | inverted) | 0x222808c0 | masked) * -502 + (masked | ~(inverted | 0xf3fcfdd7)) * 502);
                int mixed = value << 13 ^ value;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) next[2])[0] = shifted ^ shifted << 5;
            } else {
                // Unequal slots: a Context is fetched reflectively and passed, with a value built
                // from the slots, to a method named from stringTableD.
                int[] contextClassData = {};
                // getMaximumDrawingCacheSize() >> 24 is 0 for sizes below 2^24, so 26 characters
                // form the class name.
                int contextClassNameLength = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] contextClassName = new Object[1];
                decodeIntsToString(contextClassData, contextClassNameLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodData = {};
                int contextMethodNameLength = View.resolveSizeAndState(0, 0, 0) + 18;
                Object[] contextMethodName = new Object[1];
                decodeIntsToString(contextMethodData, contextMethodNameLength, contextMethodName);
                // The decoded static no-argument method's result is cast to Context, and may be
                // null.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null);
                resolveContext: {
                    // A non-wrapper context is swapped for its application context; a
                    // ContextWrapper is checked for its base first.
                    if (context != null) {
                        int step = phaseB + 79;
                        phaseA = step % 128;
                        if (step % 2 != 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            int never = 74 / 0;
                            if (!isWrapper) {
                                context = context.getApplicationContext();
                                break resolveContext;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break resolveContext;
                        }
                        // ContextWrapper.getApplicationContext delegates to the base context, so a
                        // wrapper with no base yields null here.
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                // On a thread with no Looper the context sent on is null.
                if (Looper.myLooper() == null) {
                    int step = phaseB + 85;
                    phaseA = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    context = null;
                }
                // The int XOR of the slots is widened to long before the constant is applied;
                // slots 3 and 5 give 6 | 0x722307f800000000L, while a negative XOR sign-extends
                // and flips the constant's high bits.
                long mismatch = second ^ first ^ 0x722307f800000000L;
                try {
                    Object[] args = new Object[3];
                    args[2] = 1914900472L;
                    args[1] = mismatch;
                    args[0] = context;
                    // Class and method names both come from stringTableD, with entries 14 and 50
                    // swapped between slot and length for the two decodes.
                    byte[] table = stringTableD;
                    byte classSlot = (byte) table[14];
                    byte classLength = (byte) table[50];
                    Object[] reportClassName = new Object[1];
                    decodeStringFromTableD(classSlot, classLength, (byte) classLength, reportClassName);
                    Class<?> reportClass = Class.forName((String) reportClassName[0]);
                    byte methodSlot = (byte) table[50];
                    byte methodLength = (byte) table[14];
                    Object[] reportMethodName = new Object[1];
                    decodeStringFromTableD(methodSlot, methodLength, (byte) methodLength, reportMethodName);
                    // The decoded method is called statically with the Context, the XOR value and
                    // a fixed long, matching the Context, long, long parameter list.
                    reportClass.getMethod((String) reportMethodName[0], Context.class, Long.TYPE, Long.TYPE).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // As in the equal-slot branch, a fresh state keeps slots 0 and 1 and rescrambles
                // slot 2 with a different mask-folded offset.
                Object[] next = {new int[1], new int[1], new int[1]};
                int seed = ((int[]) state[2])[0];
                int nextFirst = ((int[]) state[0])[0];
                int nextSecond = ((int[]) state[1])[0];
                ((int[]) next[0])[0] = nextFirst;
                ((int[]) next[1])[0] = nextSecond;
                int identityHashCode = System.identityHashCode(this);
                int value = seed + (971266109 + (~(~identityHashCode | 0xd8a5e119) | 0xfa8968d3) * -235
                        + (~(0xd8a5e119 | identityHashCode) | 0xfa8968d3) * -470
                        + (~(identityHashCode | 0xfaade9db) | 0xd8816011) * 235);
                int mixed = value << 13 ^ value;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) next[2])[0] = shifted ^ shifted << 5;
            }
            // Whatever path the check took, the result is get(receiver), which this abstract class
            // leaves to its subclasses.
            return get(receiver);
        } catch (Throwable th) {
            // rethrow throws th itself, so checked throwables pass out of invoke without a throws
            // clause.
            throw rethrow(th);
        }
    }

    // Decrypts the packed ints in pairs with a 16-round Feistel cipher keyed by encodedInts
    // and stores the first key characters as a string in objectOut[0].
    private static void decodeIntsToString(int[] array, int key, Object[] objectOut) {
        try {
            int i = 2 % 2;
            // cipher carries the left and right halves and the block index, and is handed as an
            // argument to the reflected round and step methods.
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Two chars are produced per int, and the string at the end keeps only the first key
            // of them.
            char[] chars = new char[array.length * 2];
            int[] keys = encodedInts;
            Throwable failure;
            decode: {
                // Each key is first passed through the int-to-int method resolved under key
                // 1150201489; the step parity chooses between two lookups of that same key.
                if (keys != null) {
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    int index = 0;
                    while (index < count) {
                        int step = sequenceA + 43;
                        sequenceB = step % 128;
                        if (step % 2 == 0) {
                            int value = keys[index];
                            int decodedValue;
                            try {
                                Object[] args = {value};
                                Object method = MemberCache.lookup(1150201489);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int length = ImageFormat.getBitsPerPixel(0) + 34;
                                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1246;
                                    byte size = (byte) 0;
                                    byte start = (byte) size;
                                    method = MemberCache.resolve(keyChar, length, offset, -354250763, false,
                                            decodeInlineString(size, start, (byte) start), new Class[]{Integer.TYPE});
                                }
                                decodedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            decodedKeys[index] = decodedValue;
                            continue;
                        }
                        int value = keys[index];
                        int decodedValue;
                        try {
                            Object[] args = {value};
                            Object method = MemberCache.lookup(1150201489);
                            if (method == null) {
                                char keyChar = (char) TextUtils.indexOf("", "", 0);
                                int length = Color.alpha(0) + 33;
                                int offset = Gravity.getAbsoluteGravity(0, 0) + 1246;
                                byte size = (byte) 0;
                                byte start = (byte) size;
                                method = MemberCache.resolve(keyChar, length, offset, -354250763, false,
                                        decodeInlineString(size, start, (byte) start), new Class[]{Integer.TYPE});
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodedKeys[index] = decodedValue;
                        index++;
                    }
                    keys = decodedKeys;
                }
                // roundKeys takes its size from the key array, and entries 0 to 17 of it are read
                // for each block.
                int count = keys.length;
                int[] roundKeys = new int[count];
                // encodedInts is converted a second time here, entry by entry, through the same
                // method key; this converted copy fills roundKeys.
                int[] source = encodedInts;
                if (source != null) {
                    int step = sequenceB + 43;
                    sequenceA = step % 128;
                    int sourceCount;
                    int[] decoded;
                    int position;
                    if (step % 2 != 0) {
                        sourceCount = source.length;
                        decoded = new int[sourceCount];
                        position = 1;
                    } else {
                        sourceCount = source.length;
                        decoded = new int[sourceCount];
                        position = 0;
                    }
                    for (; position < sourceCount; position++) {
                        int value = source[position];
                        int decodedValue;
                        try {
                            Object[] args = {value};
                            Object method = MemberCache.lookup(1150201489);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int length = View.resolveSizeAndState(0, 0, 0) + 33;
                                int offset = TextUtils.indexOf("", '0', 0, 0) + 1247;
                                byte size = (byte) 0;
                                byte start = (byte) size;
                                method = MemberCache.resolve(keyChar, length, offset, -354250763, false,
                                        decodeInlineString(size, start, (byte) start), new Class[]{Integer.TYPE});
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        decoded[position] = decodedValue;
                    }
                    int nextStep = sequenceB + 77;
                    sequenceA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    source = decoded;
                }
                // Copies count converted values into roundKeys, so the source must hold at least
                // as many entries as keys.
                System.arraycopy(source, 0, roundKeys, 0, count);
                cipher.index = 0;
                blocks: while (true) {
                    // Each block takes two ints, array[index] and array[index + 1], so an odd
                    // array length would read past the end.
                    if (cipher.index < array.length) {
                        // Each int is split into high and low chars and rejoined into one half;
                        // 0x00410042 gives chars 0x0041 and 0x0042 and left 0x00410042.
                        block[0] = (char) (array[cipher.index] >> 16);
                        block[1] = (char) array[cipher.index];
                        block[2] = (char) (array[cipher.index + 1] >> 16);
                        block[3] = (char) array[cipher.index + 1];
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        BlockCipher.getValue(roundKeys);
                        // Sixteen Feistel rounds: left is XORed with that round's key and mixed,
                        // the reflected method gives the new right, and the old right moves to
                        // left.
                        for (int round = 0; round < 16; round++) {
                            cipher.left ^= roundKeys[round];
                            int mixed = BlockCipher.roundFunction(cipher.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = MemberCache.lookup(39869151);
                                if (method == null) {
                                    char keyChar = (char) TextUtils.indexOf("", "", 0);
                                    int length = 34 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = 1043 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                    byte size = (byte) 0;
                                    byte start = (byte) size;
                                    method = MemberCache.resolve(keyChar, length, offset, -1408468037, false,
                                            decodeInlineString(size, start, (byte) (start | 0x1b)),
                                            new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = roundResult;
                        }
                        // After the rounds the halves are swapped back, then right takes
                        // roundKeys[16] and left roundKeys[17] by XOR.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];
                        int finalLeft = cipher.left;
                        int finalRight = cipher.right;
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        BlockCipher.getValue(roundKeys);
                        // Output goes to chars at index * 2 through index * 2 + 3, the two chars
                        // of each input int at twice that int's position.
                        chars[cipher.index * 2] = block[0];
                        chars[cipher.index * 2 + 1] = block[1];
                        chars[cipher.index * 2 + 2] = block[2];
                        chars[cipher.index * 2 + 3] = block[3];
                        try {
                            // The reflected method is handed the cipher state after each block,
                            // and the loop then tests cipher.index again.
                            Object[] args = {cipher, cipher};
                            Object method = MemberCache.lookup(-1119955299);
                            if (method == null) {
                                char keyChar = (char) (40227 - (ViewConfiguration.getTapTimeout() >> 16));
                                int length = Color.red(0) + 38;
                                int offset = 1288 - TextUtils.indexOf("", "", 0, 0);
                                byte size = (byte) 0;
                                byte start = (byte) size;
                                method = MemberCache.resolve(keyChar, length, offset, 324204537, false,
                                        decodeInlineString(size, start, (byte) (start | 0x1c)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // new String(chars, 0, key) throws StringIndexOutOfBoundsException when key
                    // exceeds the chars produced.
                    objectOut[0] = new String(chars, 0, key);
                    return;
                }
            }
            // Only a saved failure reaches this point; a reflective wrapper is unwrapped to its
            // cause before throwing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the getter of the reflected KMutableProperty1, which getReflected supplies from
     * computeReflected.
     */
    @Override
    public KProperty1.Getter getGetter() {
        int i = 2 % 2;
        int step = phaseA + 43;
        phaseB = step % 128;
        int parity = step % 2;
        KProperty1.Getter getter = ((KMutableProperty1) getReflected()).getGetter();
        int nextStep = phaseB + 75;
        phaseA = nextStep % 128;
        int nextParity = nextStep % 2;
        return getter;
    }

    /**
     * Returns the setter of the reflected property, so writes go through the Reflection-built
     * object.
     */
    @Override
    public KMutableProperty1.Setter getSetter() {
        int i = 2 % 2;
        int step = phaseB + 97;
        phaseA = step % 128;
        int parity = step % 2;
        KMutableProperty1.Setter setter = ((KMutableProperty1) getReflected()).getSetter();
        int nextStep = phaseB + 113;
        phaseA = nextStep % 128;
        int nextParity = nextStep % 2;
        return setter;
    }

    /**
     * Asks the reflected property for the delegate it holds for the given receiver.
     */
    @Override
    public Object getDelegate(Object receiver) {
        int i = 2 % 2;
        int step = phaseB + 109;
        phaseA = step % 128;
        int parity = step % 2;
        Object delegate = ((KMutableProperty1) getReflected()).getDelegate(receiver);
        int nextStep = phaseA + 15;
        phaseB = nextStep % 128;
        int nextParity = nextStep % 2;
        return delegate;
    }

    // Builds a string of length * 4 + 1 bytes as running sums over emptyTableC.
    private static String decodeInlineString(byte length, int value, int key) {
        // index starts at 3 - 2 * value and is advanced before each read; current starts at 122 -
        // 2 * key and gains one table byte per output byte.
        int index = 3 - value * 2;
        int current = 122 - key * 2;
        byte[] table = emptyTableC;
        // Length 0 gives size 1, so only the starting value is written and the table is never
        // read.
        int size = length * 4 + 1;
        byte[] bytes = new byte[size];
        int position;
        // With a null table the start value becomes index + size instead.
        if (table == null) {
            position = 0;
            current = index + size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            if (nextPosition == size) {
                // The String(byte[], int) constructor uses the given high byte, so each char is
                // the byte's value taken as 0 to 255.
                return new String(bytes, 0);
            }
            byte delta = table[index];
            position = nextPosition;
            current = delta + current;
        }
    }

    // Builds a string of 20 - value bytes as running sums over stringTableA.
    private static void decodeStringFromTableA(short length, byte value, int key, Object[] target) {
        byte[] table = stringTableA;
        // index is advanced before each read, so the first delta taken is table[11 - length].
        int index = 10 - length;
        int current = key + 73;
        // The output holds 20 - value bytes; value 16 gives 4 bytes, built from the start key + 73
        // plus three deltas.
        byte[] bytes = new byte[20 - value];
        int last = 19 - value;
        int position = -1;
        // With a null table the start value is raised by last instead.
        if (table == null) {
            current += last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                target[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += table[index];
        }
    }

    // Builds a string of length * 52 + 4 bytes as running sums over stringTableD.
    private static void decodeStringFromTableD(int slots, int length, int constant, Object[] out) {
        // current starts at 114 - 3 * constant and each step adds the next delta minus 2.
        int current = 114 - constant * 3;
        byte[] table = stringTableD;
        // Reading starts at slots * 55 + 4, and the output is length * 52 + 4 bytes; length 0
        // gives 4.
        int index = slots * 55 + 4;
        int scaled = length * 52;
        byte[] bytes = new byte[scaled + 4];
        int last = scaled + 3;
        int position;
        // With a null table the start value comes from the index and last.
        if (table == null) {
            int start = index;
            position = 0;
            index++;
            current = start + last - 2;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            current = current + delta - 2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so any Throwable is thrown as is; the declared RuntimeException
        // return lets callers write throw rethrow(th).
        throw (T) exception;
    }
}
