/*
 * Produces a numeric one-time code from a hex-style secret and message by running an HMAC and
 * truncating it to a fixed number of decimal digits. generate decodes an algorithm name and passes
 * it to computeCode. computeCode left-pads the message, calls computeHmac, then cuts a 31-bit
 * value out of the hash and reduces it with moduloTable. Before computeHmac builds its Mac, it
 * resolves members by reflection through MemberCache, runs several of them, and keeps one selected
 * Method in a static field shared across calls. Every class, method and key-algorithm name is
 * produced at run time by decodeChars, decodeWithKey or the decodeTable helpers from static
 * tables. initTables fills those tables, so it must run, as the static initializer does, before
 * any decode.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Has only static members; the shown code never creates an instance of this class.
 */
public final class OtpGenerator {
    /**
     * Character table that decodeWithKey maps through a resolved method and then indexes. Set by
     * initTables, and replaced only in a local copy, never in this field.
     */
    private static char[] stringTable;
    /**
     * Passed to a resolved int-to-int method in decodeWithKey; the result is subtracted from every
     * character that method produces.
     */
    private static int seedInt;
    /**
     * When true, decodeWithKey reads its byteIndexes argument and ignores the other two index
     * arrays. initTables sets it to true, so the byte path is the one taken.
     */
    private static boolean useBytesKey;
    /**
     * Checked only when useBytesKey is false; it then selects charIndexes over intIndexes in
     * decodeWithKey.
     */
    private static boolean useCharsKey;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeChars, so
     * every decoded character depends on it.
     */
    private static long timeBase;
    /**
     * Source characters for decodeChars, read at offset plus position. A range past its end throws
     * ArrayIndexOutOfBoundsException, which the caller rethrows unchecked.
     */
    private static char[] encodedChars;
    /**
     * Delta table for decodeTableC. Its length also supplies the size argument that decodeWithKey
     * passes to decodeTableC.
     */
    private static final byte[] dataTableC = {};
    private static final int saltA;
    /**
     * Written as (slotB + k) % 128 across the decode helpers. In decodeWithKey it feeds the parity
     * that picks the index formula on the byte path.
     */
    private static int slotA;
    /**
     * Counterpart of slotA. The byte path in decodeWithKey is the only code shown that writes it.
     */
    private static int slotB;
    /**
     * Delta table walked by decodeTableD when it builds the final method name used in computeHmac.
     */
    private static final byte[] dataTableD;
    private static final int countE;
    /**
     * Delta table walked by decodeTableA. Single bytes from it, negated, also serve as arguments
     * to decodeTableA.
     */
    private static final byte[] dataTableA;
    private static final int saltB;
    /**
     * Set to (cursorB + k) % 128 at many branch points. Only the parity of the intermediate sum
     * matters, and only where an if tests it.
     */
    private static int cursorA;
    /**
     * Its parity after adding a constant chooses between two decode paths in generate and in the
     * method scan of computeHmac.
     */
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;
    /**
     * Indexed by the requested digit count in computeCode. The entry is the divisor that bounds
     * the numeric code, so the digit count must be a valid index.
     */
    private static final int[] moduloTable;

    static {
        // The scalar fields are assigned here before initTables runs, so nothing in initTables may
        // depend on a later assignment.
        saltA = 92;
        slotA = 0;
        slotB = 1;
        dataTableD = new byte[]{};
        countE = 203;
        dataTableA = new byte[]{};
        saltB = 119;
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        // Fills encodedChars, timeBase, stringTable, seedInt and both key flags. Every decode
        // helper reads these fields, so this call has to come before any of them runs.
        initTables();
        moduloTable = new int[]{};
        // cursorC is 0 at this point, so next is 27 and cursorD becomes 27; the parity is computed
        // and not used.
        int next = cursorC + 27;
        cursorD = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the Mac of data under key, but first runs a one-time method lookup and then a set of
     * reflective calls. Failures from reflective invocations come through with their cause
     * unwrapped, and everything is rethrown unchecked via sneakyThrow. Its only caller is
     * computeCode, which gives it the bytes of the padded message.
     */
    private static byte[] computeHmac(String algorithm, byte[] key, byte[] data) {
        try {
            int zero = 2 % 2;
            List list = new ArrayList<>();
            // Defaults to 0 for a null algorithm name, so the token arithmetic below still works.
            // Mac.getInstance would still fail later on a null name.
            int algorithmLength = algorithm != null ? algorithm.length() : 0;
            int ctorOffset = 8 - View.MeasureSpec.getMode(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has been up for any time, so the sign
            // term is normally 1 and the count is 31.
            int ctorCount = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30;
            char ctorMask = (char) (TextUtils.lastIndexOf("", '0') + 3589);
            Constructor[] constructors = new Constructor[1];
            Object[] ctorOut = new Object[1];
            // decodeChars returns the class name through ctorOut[0]. That class's (byte[], String)
            // constructor goes into a one-element array, which is later passed to the counter call
            // and indexed by the packed value.
            decodeChars(ctorOffset, ctorCount, ctorMask, ctorOut);
            constructors[0] = Class.forName(((String) ctorOut[0]).intern())
                    .getDeclaredConstructor(byte[].class, String.class);
            Object methodField = MemberCache.get(-1283480367);
            if (methodField == null) {
                char salt = (char) (28870 - (ViewConfiguration.getScrollBarSize() >> 8));
                int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                int end = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2141;
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                Object[] fieldName = new Object[1];
                // Passes first = 0, second = -1 and a third argument of 0. decodeTableA then
                // produces a name of 5 - 0 = 5 characters.
                decodeTableA(first, second, (byte) (second + 1), fieldName);
                methodField = MemberCache.resolve(salt, start, end, 487818677, false, (String) fieldName[0], null);
            }
            Throwable failure;
            outer: {
                // The static field caches the selected Method. It is null only until a scan finds
                // a match, so later calls skip the scan below.
                if (((Field) methodField).get(null) == null) {
                    char classSalt = (char) (28870 - View.MeasureSpec.getSize(0));
                    int classStart = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Method[] declaredMethods = ((Class) MemberCache.resolveClass(classSalt, classStart,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2140))
                            .getDeclaredMethods();
                    int length = declaredMethods.length;
                    int index = 0;
                    // Checks each declared method of the resolved class in order and stops at the
                    // first one that passes every test. If none match, the field stays null and
                    // the code goes on with a null selection.
                    while (index < length) {
                        Method method = declaredMethods[index];
                        // Counter bookkeeping only; the branch assigns a local that is never read.
                        int step = cursorB + 27;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            int junk = 4 % 3;
                        }
                        Throwable error;
                        inner: {
                            boolean matches;
                            try {
                                int offset = 38 - TextUtils.indexOf("", '0', 0, 0);
                                int count = 24 - TextUtils.getCapsMode("", 0, 0);
                                char mask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Object[] out = new Object[1];
                                decodeChars(offset, count, mask, out);
                                Class<?> ownerClass = Class.forName(((String) out[0]).intern());
                                int nameOffset = 63 - Color.red(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int nameCount = 13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                char nameMask = (char) (TextUtils.indexOf("", '0') + 1);
                                Object[] nameOut = new Object[1];
                                decodeChars(nameOffset, nameCount, nameMask, nameOut);
                                // Calls a no-argument accessor on the Method being checked and
                                // unboxes its Integer result. That single int is the argument for
                                // the predicate invoked below.
                                Object[] intArgs = {((Integer) ownerClass.getMethod(((String) nameOut[0]).intern(), null)
                                        .invoke(method, null)).intValue()};
                                byte[] encoded = {};
                                int keyIndex = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] keyOut = new Object[1];
                                decodeWithKey(null, null, encoded, keyIndex, keyOut);
                                Class<?> checkClass = Class.forName(((String) keyOut[0]).intern());
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int checkOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 74;
                                int checkCount = 8 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char checkMask = (char) (23521 - Color.alpha(0));
                                Object[] checkOut = new Object[1];
                                decodeChars(checkOffset, checkCount, checkMask, checkOut);
                                // A static boolean predicate on that int decides whether the
                                // method is examined further. A false result moves to the next
                                // method.
                                matches = (Boolean) checkClass.getMethod(((String) checkOut[0]).intern(), int.class)
                                        .invoke(null, intArgs);
                            } catch (Throwable t) {
                                error = t;
                                break inner;
                            }
                            // Parity bookkeeping again; it has no effect on which method is
                            // chosen.
                            if (matches) {
                                int next = cursorB + 93;
                                cursorA = next % 128;
                                int parity = next % 2;
                                Class<Long> longType = long.class;
                                Object result;
                                try {
                                    int offset = TextUtils.indexOf("", '0') + 40;
                                    int count = TextUtils.indexOf("", "") + 24;
                                    char mask = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    Object[] out = new Object[1];
                                    decodeChars(offset, count, mask, out);
                                    Class<?> ownerClass = Class.forName(((String) out[0]).intern());
                                    int nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 83;
                                    int nameCount = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char nameMask = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeChars(nameOffset, nameCount, nameMask, nameOut);
                                    // A second no-argument accessor on the Method returns an
                                    // object, which must equal long.class for the method to stay a
                                    // candidate.
                                    result = ownerClass.getMethod(((String) nameOut[0]).intern(), null).invoke(method, null);
                                } catch (Throwable t) {
                                    error = t;
                                    break inner;
                                }
                                // long.class.equals(result) is true only when the accessor
                                // returned the primitive long Class itself. Any other value skips
                                // to the next method.
                                if (longType.equals(result)) {
                                    Object[] types;
                                    try {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39;
                                        int count = ExpandableListView.getPackedPositionType(0L) + 24;
                                        char mask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        Object[] out = new Object[1];
                                        decodeChars(offset, count, mask, out);
                                        Class<?> ownerClass = Class.forName(((String) out[0]).intern());
                                        byte[] encoded = {};
                                        long realtime = SystemClock.elapsedRealtime();
                                        int keyIndex = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 126;
                                        Object[] nameOut = new Object[1];
                                        decodeWithKey(null, null, encoded, keyIndex, nameOut);
                                        // A third accessor returns an array. A candidate needs
                                        // exactly two elements with long.class first, checked just
                                        // below.
                                        types = (Object[]) ownerClass.getMethod(((String) nameOut[0]).intern(), null)
                                                .invoke(method, null);
                                    } catch (Throwable t) {
                                        error = t;
                                        break inner;
                                    }
                                    if (types.length == 2 && long.class.equals(types[0])) {
                                        int branch = cursorB + 5;
                                        cursorA = branch % 128;
                                        // Parity of cursorB + 5 decides whether element 0 or
                                        // element 1 is compared with a decoded class. The calls
                                        // before this point always leave cursorB at 1, so the sum
                                        // is 6, even, and the else branch testing types[1] runs.
                                        if (branch % 2 != 0) {
                                            int offset = TextUtils.indexOf("", '\u0012', 0, 0) + 67;
                                            int count = 52 >> TextUtils.getOffsetBefore("", 0);
                                            char mask = (char) (ViewConfiguration.getFadingEdgeLength() - 115);
                                            Object[] out = new Object[1];
                                            decodeChars(offset, count, mask, out);
                                            // A mismatch advances index and continues, so the scan
                                            // goes on with the next declared method rather than
                                            // failing.
                                            if (!Class.forName(((String) out[0]).intern()).equals(types[0])) {
                                                index++;
                                                continue;
                                            }
                                        } else {
                                            int offset = TextUtils.indexOf("", '0', 0, 0) + 40;
                                            int count = TextUtils.getOffsetBefore("", 0) + 24;
                                            char mask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            Object[] out = new Object[1];
                                            decodeChars(offset, count, mask, out);
                                            if (!Class.forName(((String) out[0]).intern()).equals(types[1])) {
                                                index++;
                                                continue;
                                            }
                                        }
                                        // Repeats the cache lookup at the point of storing. The
                                        // field is resolved here even if the check at the top
                                        // found it already loaded.
                                        Object targetField = MemberCache.get(-1283480367);
                                        if (targetField == null) {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            char salt = (char) ((globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 28869);
                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int start = (zoomTimeout < 0L ? -1
                                                    : zoomTimeout == 0L ? 0 : 1) + 17;
                                            int end = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2141;
                                            byte first = (byte) 0;
                                            byte second = (byte) (first - 1);
                                            Object[] fieldName = new Object[1];
                                            decodeTableA(first, second, (byte) (second + 1), fieldName);
                                            targetField = MemberCache.resolve(salt, start, end, 487818677, false,
                                                    (String) fieldName[0], null);
                                        }
                                        ((Field) targetField).set(null, method);
                                        Object storedField = MemberCache.get(-1283480367);
                                        if (storedField == null) {
                                            char salt = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 28871);
                                            int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                                            int end = MotionEvent.axisFromString("") + 2142;
                                            byte first = (byte) 0;
                                            byte second = (byte) (first - 1);
                                            Object[] fieldName = new Object[1];
                                            decodeTableA(first, second, (byte) (second + 1), fieldName);
                                            storedField = MemberCache.resolve(salt, start, end, 487818677, false,
                                                    (String) fieldName[0], null);
                                        }
                                        // Reads the value back from the field rather than reusing
                                        // the local method. This goes through the same storage
                                        // that the fast path uses.
                                        Object stored = ((Field) storedField).get(null);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = stored;
                                            // The resolved helper takes (long, Method); it gets 0
                                            // and the stored method, and its long result is
                                            // unboxed and discarded.
                                            args[0] = 0L;
                                            Object invoker = MemberCache.get(208196380);
                                            if (invoker == null) {
                                                char salt = (char) (AndroidCharacter.getMirror('0') + 28822);
                                                int start = 18 - KeyEvent.keyCodeFromString("");
                                                int end = 2141 - (KeyEvent.getMaxKeyCode() >> 16);
                                                byte[] table = dataTableA;
                                                byte first = (byte) -table[11];
                                                byte third = (byte) -table[8];
                                                Object[] methodName = new Object[1];
                                                decodeTableA(first, (byte) (first - 2), third, methodName);
                                                invoker = MemberCache.resolve(salt, start, end, -1576734088,
                                                        false, (String) methodName[0], new Class[]{long.class, Method.class});
                                            }
                                            ((Long) ((Method) invoker).invoke(null, args)).longValue();
                                            break;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break outer;
                                        }
                                    }
                                    index++;
                                    continue;
                                }
                                index++;
                                continue;
                            }
                            index++;
                            continue;
                        }
                        // Method.invoke wraps errors in InvocationTargetException. Rethrowing
                        // getCause surfaces the original exception, and the wrapper is thrown only
                        // when it has no cause.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Reached both after the scan and when the field was already set, so the selected
                // method is always read from the shared field.
                Object fieldHolder = MemberCache.get(-1283480367);
                if (fieldHolder == null) {
                    char salt = (char) (android.os.Process.getGidForName("") + 28871);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int start = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int end = View.MeasureSpec.getMode(0) + 2141;
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] fieldName = new Object[1];
                    decodeTableA(first, second, (byte) (second + 1), fieldName);
                    fieldHolder = MemberCache.resolve(salt, start, end, 487818677, false, (String) fieldName[0], null);
                }
                Object selected = ((Field) fieldHolder).get(null);
                long longValue;
                try {
                    // The selected method, possibly null if no candidate matched, is passed as the
                    // single Object argument of a resolved static method.
                    Object[] selectArgs = {selected};
                    Object register = MemberCache.get(-2129113134);
                    if (register == null) {
                        char salt = (char) (TextUtils.lastIndexOf("", '0') + 28871);
                        int start = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int end = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2140;
                        byte first = (byte) (saltB & 0x1e);
                        byte[] table = dataTableA;
                        byte second = (byte) -table[11];
                        byte third = (byte) -table[8];
                        Object[] methodName = new Object[1];
                        decodeTableA(first, second, third, methodName);
                        register = MemberCache.resolve(salt, start, end, 796159670, false, (String) methodName[0],
                                new Class[]{Object.class});
                    }
                    ((Method) register).invoke(null, selectArgs);
                    // The resolved method takes (int, Constructor[], List) and gets 0, the
                    // one-element constructor array and null. It returns the long used below.
                    Object[] countArgs = new Object[3];
                    countArgs[2] = null;
                    countArgs[1] = constructors;
                    countArgs[0] = 0;
                    Object counter = MemberCache.get(1127963643);
                    if (counter == null) {
                        char salt = (char) TextUtils.indexOf("", "", 0);
                        int start = KeyEvent.keyCodeFromString("") + 15;
                        int end = ImageFormat.getBitsPerPixel(0) + 497;
                        byte second = (byte) -dataTableA[3];
                        Object[] methodName = new Object[1];
                        decodeTableA((byte) 44, second, (byte) (second >>> 2), methodName);
                        counter = MemberCache.resolve(salt, start, end, -313034081, false, (String) methodName[0],
                                new Class[]{int.class, Constructor[].class, List.class});
                    }
                    longValue = (Long) ((Method) counter).invoke(null, countArgs);
                } catch (Throwable t) {
                    failure = t;
                    break outer;
                }
                // Mixes the returned long with a random int below 751180689 and two constants,
                // using only bitwise and multiply-add steps. The result feeds packed.
                long constant = -271714433;
                int nextInt = new Random().nextInt(751180689);
                long factor = -112;
                long allOnes = -1;
                long inverted = longValue ^ allOnes;
                long random = nextInt;
                long mixed = inverted | random ^ allOnes;
                long invertedConstant = constant ^ allOnes;
                long combined = factor * constant + factor * longValue + 226 * (constant | mixed ^ allOnes)
                        + -113 * ((invertedConstant | longValue) ^ allOnes | (invertedConstant | random) ^ allOnes
                        | (mixed | constant) ^ allOnes) + 113 * (allOnes ^ (inverted | random))
                        + 997355093;
                // Only the low 32 bits of free memory and of the process start time are used in
                // the mix.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int invertedFree = ~freeMemory;
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                // In Java, + binds tighter than &, and & tighter than |. So this is (high word &
                // (constant + sum)) | (low word & (constant + sum)) with two separately computed
                // sums.
                int packed = (int) (combined >> 32) & -1341753110 + (~(0xcb1406c1 | invertedFree) | 0x824828) * 184
                        + (freeMemory | 0x41000000) * -184 + ~(0x7569b116 | invertedFree) * 184 | (int) combined & -277377172
                        + ~(~startTime | 0x7eae7bfe) * 433 + (~(0xeb7dec31 | startTime) | 0x6a2c6978) * -433
                        + (~(startTime | 0x6a2c6978) | 0x6a2c6830) * 433;
                // Splits packed into its top 8 bits and low 24 bits. For example, 0x01000000 gives
                // high 1 and low 0.
                int high = packed >>> 24;
                int low = packed & 0xffffff;
                int flag;
                // flag records whether any of the top 8 bits is set, and it gates both the
                // constructor lookup and the call block below.
                if (high != 0) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                String entry;
                // low is never negative, so low < 1 means low == 0, the only valid index into the
                // one-element constructors array. With packed 0x01000000 the string form of
                // constructors[0] is added to the list.
                if (flag != 0 && low < 1) {
                    int next = cursorB + 121;
                    cursorA = next % 128;
                    int parity = next % 2;
                    Constructor constructor = constructors[low];
                    if (constructor != null) {
                        entry = constructor.toString();
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                // The list is local and never returned or read, so this entry lasts only for the
                // rest of the call.
                list.add(entry);
                high += 6;
                // high is at least 7 after adding 6, so product is nonzero exactly when flag is 1.
                // For example, high 1 gives 7 * 1 = 7, and flag 0 gives 0, which skips the block.
                int product = high * flag;
                int mixedLength = product ^ algorithmLength;
                if (product != 0) {
                    int offset = ImageFormat.getBitsPerPixel(0) + 97;
                    int count = TextUtils.indexOf("", "") + 26;
                    char mask = (char) Color.blue(0);
                    Object[] out = new Object[1];
                    decodeChars(offset, count, mask, out);
                    Class<?> holderClass = Class.forName(((String) out[0]).intern());
                    int nameOffset = 122 - KeyEvent.keyCodeFromString("");
                    int nameCount = Color.green(0) + 18;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char nameMask = (char) (degrees > 0.0 ? 1
                            : degrees == 0.0 ? 0 : -1);
                    Object[] nameOut = new Object[1];
                    decodeChars(nameOffset, nameCount, nameMask, nameOut);
                    // A static no-argument method on the decoded class returns the Context handed
                    // to the final call. It may be null.
                    Context context = (Context) holderClass.getMethod(((String) nameOut[0]).intern()).invoke(null, null);
                    if (context != null) {
                        // A ContextWrapper whose base context is null becomes null, because
                        // calling getApplicationContext on it would fail. Every other non-null
                        // context is swapped for its application context.
                        if (context instanceof ContextWrapper) {
                            int next = cursorB + 65;
                            cursorA = next % 128;
                            if (next % 2 != 0) {
                                ((ContextWrapper) context).getBaseContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    // Threads without a Looper always pass a null context, whatever the lookup
                    // above returned.
                    if (Looper.myLooper() == null) {
                        int next = cursorA + 85;
                        cursorB = next % 128;
                        int parity = next % 2;
                        context = null;
                    }
                    long token = mixedLength ^ algorithmLength ^ 0x883d5fc000000000L;
                    int next = cursorB + 57;
                    cursorA = next % 128;
                    int parity = next % 2;
                    try {
                        // The target takes (Context, long, long) and gets the normalized context,
                        // the token and a fixed long. Its result is ignored.
                        Object[] callArgs = new Object[3];
                        callArgs[2] = -2009243711L;
                        callArgs[1] = token;
                        callArgs[0] = context;
                        byte[] encoded = {};
                        int keyIndex = Color.argb(0, 0, 0, 0) + 127;
                        Object[] classOut = new Object[1];
                        decodeWithKey(null, null, encoded, keyIndex, classOut);
                        Class<?> targetClass = Class.forName(((String) classOut[0]).intern());
                        // Both bytes equal dataTableD[6] + 1, so decodeTableD gets the same value
                        // for its first and second arguments.
                        byte first = (byte) (dataTableD[6] + 1);
                        byte second = (byte) first;
                        Object[] methodOut = new Object[1];
                        decodeTableD(first, second, (byte) second, methodOut);
                        targetClass.getMethod((String) methodOut[0], Context.class, long.class, long.class)
                                .invoke(null, callArgs);
                    } catch (Throwable t) {
                        // Unwraps the InvocationTargetException cause so the caller sees the
                        // original error. The outer catch then passes it to sneakyThrow.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                try {
                    // Throws NoSuchAlgorithmException for an unknown algorithm name. The catch
                    // below turns that into UndeclaredThrowableException, which is not unwrapped
                    // further.
                    Mac mac = Mac.getInstance(algorithm);
                    byte[] encoded = {};
                    int keyIndex = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decodeWithKey(null, null, encoded, keyIndex, out);
                    // The key algorithm name for SecretKeySpec is decoded separately from the Mac
                    // algorithm name and does not have to match it.
                    String keyAlgorithm = ((String) out[0]).intern();
                    // SecretKeySpec rejects a null or empty key with IllegalArgumentException.
                    // That is not a GeneralSecurityException, so it goes through the outer catch
                    // unchanged.
                    mac.init(new SecretKeySpec(key, keyAlgorithm));
                    return mac.doFinal(data);
                } catch (GeneralSecurityException e) {
                    throw new UndeclaredThrowableException(e);
                }
            }
            // Reached only through break outer, after a failure in the register, counter or
            // invoker calls. The cause is preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached. It exists so
            // the compiler accepts the method as ending abruptly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes into out[0] a string of count characters built from encodedChars starting at offset.
     * Each source character goes through two resolved methods: an int-to-long mapper, then a
     * transform of (mapped, position, timeBase, mask). The loop index is advanced only by a
     * resolved method that receives the counter, so progress depends on that method.
     */
    private static void decodeChars(int offset, int count, char mask, Object[] out) {
        try {
            int zero = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // Holds full long results from the transform. They are narrowed to char only in the
            // second pass.
            long[] decoded = new long[count];
            counter.index = 0;
            while (counter.index < count) {
                int position = counter.index;
                // An offset or count that runs past encodedChars throws here. The exception is
                // rethrown unchecked by the outer catch.
                char encoded = encodedChars[offset + position];
                Throwable failure;
                attempt: {
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object mapper = MemberCache.get(1272236827);
                        if (mapper == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            char salt = (char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 4533);
                            int start = 15 - ExpandableListView.getPackedPositionType(0L);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int end = (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 1953;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 3);
                            mapper = MemberCache.resolve(salt, start, end, -440866177, false,
                                    decodeTableC(first, second, (byte) (second - 3)), new Class[]{int.class});
                        }
                        // Maps the character code to a long by reflection. A failure jumps to the
                        // end of the attempt block and is rethrown with its cause unwrapped.
                        mapped = (Long) ((Method) mapper).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break attempt;
                    }
                    long positionValue = position;
                    long base = timeBase;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        // The mask only reaches the transform as an int argument; it is not
                        // applied to the character directly.
                        args[3] = (int) mask;
                        args[2] = base;
                        args[1] = positionValue;
                        args[0] = mapped;
                        Object transform = MemberCache.get(-418832696);
                        if (transform == null) {
                            char salt = (char) (35352 - KeyEvent.keyCodeFromString(""));
                            int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int end = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1784;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            transform = MemberCache.resolve(salt, start, end, 1231372204, false,
                                    decodeTableC(first, second, (byte) (second - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        value = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break attempt;
                    }
                    // The value is stored before the counter advances, so position still refers to
                    // the slot being filled.
                    decoded[position] = value;
                    try {
                        // The same counter object is passed as both arguments. Only this call
                        // moves counter.index forward.
                        Object[] args = {counter, counter};
                        Object advance = MemberCache.get(1845668736);
                        if (advance == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char salt = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
                            int end = (ViewConfiguration.getPressedStateDuration() >> 16) + 249;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            advance = MemberCache.resolve(salt, start, end, -1066497308, false,
                                    decodeTableC(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break attempt;
                    }
                    // Counter bookkeeping only; the parity branch assigns an unused local.
                    int next = slotB + 43;
                    slotA = next % 128;
                    if (next % 2 != 0) {
                        int junk = 5 % 4;
                    }
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] chars = new char[count];
            // Resets the shared counter so the copy pass starts at 0 again.
            counter.index = 0;
            while (counter.index < count) {
                // The (char)(int) cast keeps only the low 16 bits. For example, a transform result
                // of 0x10041 becomes 'A'.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object advance = MemberCache.get(1845668736);
                    if (advance == null) {
                        char salt = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int start = 12 - TextUtils.lastIndexOf("", '0');
                        int end = 249 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = MemberCache.resolve(salt, start, end, -1066497308, false,
                                decodeTableC(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int next = slotB + 45;
                slotA = next % 128;
                int parity = next % 2;
            }
            // The string is delivered through the caller's one-element array; the method itself
            // returns nothing.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves as-is through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes into out[0] a string built by reading stringTable through an index array chosen by
     * the key flags. Each character is table[index adjusted by shift] minus a delta derived from
     * seedInt. The character path and the int path fill positions in reverse index order. With a
     * mapped table present, each table char is first replaced through a resolved char mapper.
     */
    private static void decodeWithKey(int[] intIndexes, char[] charIndexes, byte[] byteIndexes, int shift, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Works on a local reference, so the mapped copy made below never changes stringTable.
            char[] table = stringTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int next = slotB + 37;
                    slotA = next % 128;
                    int parity = next % 2;
                    // Builds a new array of the same length holding each table entry after the
                    // resolved mapping.
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int branch = slotB + 29;
                        slotA = branch % 128;
                        if (branch % 2 != 0) {
                            char value = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object mapper = MemberCache.get(-1948825857);
                                if (mapper == null) {
                                    mapper = MemberCache.resolve((char) (android.os.Process.myPid() >> 22),
                                            KeyEvent.normalizeMetaState(0) + 15, 139 - TextUtils.indexOf("", '0', 0),
                                            633038747, false, "", new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) mapper).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index = 0;
                            continue;
                        }
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object mapper = MemberCache.get(-1948825857);
                            if (mapper == null) {
                                mapper = MemberCache.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                        15 - (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 140, 633038747, false,
                                        "", new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    // From here on, decoding indexes the mapped copy, not the raw table.
                    table = mapped;
                }
                // delta is computed once per call and subtracted from every output character.
                int seed = seedInt;
                int delta;
                try {
                    Object[] args = {seed};
                    Object mapper = MemberCache.get(306379068);
                    if (mapper == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char salt = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 26291);
                        int start = 5 - TextUtils.indexOf("", "", 0, 0);
                        int end = 2136 - KeyEvent.keyCodeFromString("");
                        byte first = (byte) 0;
                        mapper = MemberCache.resolve(salt, start, end, -1137780648, false,
                                decodeTableC(first, (byte) (first | 7), first), new Class[]{int.class});
                    }
                    delta = (Integer) ((Method) mapper).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Key selection order: bytes first when useBytesKey is set, then chars when
                // useCharsKey is set, otherwise ints.
                if (!useBytesKey) {
                    if (useCharsKey) {
                        state.length = charIndexes.length;
                        char[] decoded = new char[state.length];
                        state.position = 0;
                        while (state.position < state.length) {
                            // Reads indexes from the end, so output position 0 uses the last
                            // index. For example, indexes {9, 7} with shift 4 read table[3] and
                            // then table[5].
                            decoded[state.position] = (char) (table[charIndexes[state.length - 1
                                    - state.position] - shift] - delta);
                            try {
                                // The shared state object is passed twice. Advancing
                                // state.position is left to the resolved method.
                                Object[] args = {state, state};
                                Object advance = MemberCache.get(1522409449);
                                if (advance == null) {
                                    char salt = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int start = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 22;
                                    int end = 1838 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte size = (byte) dataTableC.length;
                                    advance = MemberCache.resolve(salt, start, end, -187548019, false,
                                            decodeTableC((byte) 0, size, (byte) (size - 4)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    state.length = intIndexes.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    // Unlike the other paths, the int path advances state.position itself.
                    while (state.position < state.length) {
                        decoded[state.position] = (char) (table[intIndexes[state.length - 1
                                - state.position] - shift] - delta);
                        state.position++;
                        int next = slotB + 121;
                        slotA = next % 128;
                        int parity = next % 2;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // initTables sets useBytesKey, so this is the path every shown caller reaches.
                state.length = byteIndexes.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                // Ends once position reaches length and writes the result to out[0]. A zero-length
                // index array yields an empty string at once.
                while (true) {
                    if (state.position >= state.length) {
                        String result = new String(decoded);
                        int next = slotB + 21;
                        slotA = next % 128;
                        int parity = next % 2;
                        out[0] = result;
                        return;
                    }
                    // slotA + 113 sets slotB and its parity picks the index formula for this
                    // character, so the formula can change from one character to the next.
                    int branch = slotA + 113;
                    slotB = branch % 128;
                    if (branch % 2 == 0) {
                        decoded[state.position] = (char) (table[byteIndexes[(state.length + 1)
                                * state.position] - shift] - delta);
                        try {
                            Object[] args = {state, state};
                            Object advance = MemberCache.get(1522409449);
                            if (advance == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char salt = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int start = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 22;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int end = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1838;
                                byte size = (byte) dataTableC.length;
                                advance = MemberCache.resolve(salt, start, end, -187548019, false,
                                        decodeTableC((byte) 0, size, (byte) (size - 4)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    } else {
                        // Adds shift instead of subtracting it. For computeCode's call with
                        // byteIndexes {-127} and shift 127, this reads table[0] minus delta as the
                        // one output character.
                        decoded[state.position] = (char) (table[byteIndexes[state.length - 1
                                - state.position] + shift] - delta);
                        try {
                            Object[] args = {state, state};
                            Object advance = MemberCache.get(1522409449);
                            if (advance == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char salt = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int start = 23 - TextUtils.indexOf("", "");
                                int end = 1837 - TextUtils.indexOf("", '0', 0, 0);
                                byte size = (byte) dataTableC.length;
                                advance = MemberCache.resolve(salt, start, end, -187548019, false,
                                        decodeTableC((byte) 0, size, (byte) (size - 4)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable t) {
                            // Unlike the even branch, a failure here is rethrown at once instead
                            // of going through the shared failure path.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the HMAC algorithm name from encodedChars and hands all three arguments to
     * computeCode. Which of the two encoded ranges is used depends on the parity of cursorB + 73.
     */
    public static String generate(String secret, String message, String digits) {
        int zero = 2 % 2;
        int next = cursorB + 73;
        cursorA = next % 128;
        Object algorithm;
        if (next % 2 != 0) {
            // Java masks an int shift distance to its low 5 bits, so >> 32 is >> 0 and << 88 is <<
            // 24. The offset is therefore the full fade duration.
            int offset = ViewConfiguration.getScrollBarFadeDuration() >> 32;
            // getMode(0) is 0, so this branch asks for 43 characters; the other branch asks for 8.
            int count = 43 << View.MeasureSpec.getMode(0);
            char mask = (char) (ViewConfiguration.getWindowTouchSlop() << 88);
            Object[] out = new Object[1];
            decodeChars(offset, count, mask, out);
            algorithm = out[0];
        } else {
            // Any fade duration below 65536 shifts to 0, so decoding starts at the beginning of
            // encodedChars.
            int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            int count = 8 - View.MeasureSpec.getMode(0);
            char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeChars(offset, count, mask, out);
            algorithm = out[0];
        }
        // Interning allows identity comparison of the name; Mac.getInstance receives the same text
        // either way.
        return computeCode(secret, message, digits, ((String) algorithm).intern());
    }

    // Pads the message to 16 characters, takes the HMAC and truncates it to a decimal code of the requested length.
    private static String computeCode(String secret, String message, String digits, String algorithm) {
        // cursorB is 1 when this runs, so next is 58; only cursorA changes.
        int zero = 2 % 2;
        int next = cursorB + 57;
        cursorA = next % 128;
        int parity = next % 2;
        // Integer.decode also accepts "0x" and "#" hex and leading-zero octal, so "010" means 8.
        // Non-numeric text throws NumberFormatException.
        int digitCount = Integer.decode(digits).intValue();
        String padding;
        // Prepends the decoded padding while the message is shorter than 16 characters. A message
        // of 16 or more characters passes through unchanged.
        for (; message.length() < 16; message = new StringBuilder(padding).append(message).toString()) {
            byte[] encoded = {-127};
            int keyIndex = View.getDefaultSize(0, 0) + 127;
            Object[] out = new Object[1];
            decodeWithKey(null, null, encoded, keyIndex, out);
            padding = ((String) out[0]).intern();
        }
        // The padded message and the secret are both converted with HexUtils.toBytes before
        // hashing.
        byte[] messageBytes = HexUtils.toBytes(message);
        byte[] hash = computeHmac(algorithm, HexUtils.toBytes(secret), messageBytes);
        // The low 4 bits of the last hash byte select a start offset from 0 to 15. The hash must
        // be at least offset + 4 bytes long, and 19 bytes covers every offset. For example, a last
        // byte of 0x5a selects bytes 10 to 13.
        int offset = hash[hash.length - 1] & 0xf;
        byte first = hash[offset];
        byte second = hash[offset + 1];
        byte third = hash[offset + 2];
        // Masking the first byte with 0x7f clears the sign bit, so the big-endian value is
        // non-negative. Bytes 0x9a 0x12 0x34 0x56 give 0x1a123456 = 437400662, which is then
        // reduced by the moduloTable entry.
        String code = Integer.toString((hash[offset + 3] & 0xff | ((first & 0x7f) << 24 | (second & 0xff) << 16 | (third & 0xff) << 8))
                % moduloTable[digitCount]);
        int step = cursorB + 11;
        cursorA = step % 128;
        int stepParity = step % 2;
        String prefix;
        // Left-pads the decimal string with the decoded prefix until it reaches the requested
        // length, so leading zeros of the number are kept.
        for (; code.length() < digitCount; code = new StringBuilder(prefix).append(code).toString()) {
            byte[] encoded = {-127};
            int keyIndex = TextUtils.lastIndexOf("", '0') + 128;
            Object[] out = new Object[1];
            decodeWithKey(null, null, encoded, keyIndex, out);
            prefix = ((String) out[0]).intern();
        }
        return code;
    }

    /**
     * Sets every field the decode helpers read, so it must run before any decode. With both flags
     * true, decodeWithKey always uses its byte index path.
     */
    static void initTables() {
        encodedChars = new char[]{};
        timeBase = -5185478394442492511L;
        stringTable = new char[]{};
        seedInt = 1908880117;
        useCharsKey = true;
        useBytesKey = true;
    }

    /**
     * Builds a byte string of size 1 - 2 * length, starting from value + 103 and subtracting one
     * dataTableC entry per following byte. Table reads begin at 4 - 4 * start. For example, length
     * 0 gives one byte and length -2 gives five.
     */
    private static String decodeTableC(int start, short value, short length) {
        byte[] table = dataTableC;
        int current = value + 103;
        int size = 1 - length * 2;
        int index = 4 - start * 4;
        byte[] result = new byte[size];
        done: {
            int delta;
            int written;
            if (table == null) {
                delta = size;
                written = 0;
            } else {
                int position = 0;
                // The first byte is written before any table read, so a size of 1 returns without
                // touching the table.
                written = position + 1;
                result[position] = (byte) current;
                if (written == size) {
                    break done;
                }
                delta = table[index];
            }
            // Writes one byte per pass and reads the next delta only when more bytes remain, so
            // the last entry read is the one before the final byte.
            while (true) {
                index++;
                current += -delta;
                int position = written;
                written = position + 1;
                result[position] = (byte) current;
                if (written == size) {
                    break;
                }
                delta = table[index];
            }
        }
        // The deprecated String(byte[], int) constructor builds each char from hibyte 0 and the
        // byte's low 8 bits, so negative bytes become chars from 128 to 255.
        return new String(result, 0);
    }

    /**
     * Builds a string of 5 - length chars, starting at 119 - value and adding table[index] + 5
     * between chars. index starts at start + 4 and is incremented before each write, so the first
     * delta comes from start + 5. Callers passing a length of 0 get 5 characters.
     */
    private static void decodeTableA(short value, int start, short length, Object[] out) {
        int size = 5 - length;
        int current = 119 - value;
        int index = start + 4;
        byte[] table = dataTableA;
        byte[] result = new byte[size];
        int written;
        // With a null table the start value is shifted once. The loop would still read the table
        // for any size above 1.
        if (table == null) {
            current = current + index + 5;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            result[written] = (byte) current;
            // Stops right after writing the last character, so exactly size - 1 table entries are
            // read.
            if (++written == size) {
                out[0] = new String(result, 0);
                return;
            }
            current = current + table[index] + 5;
        }
    }

    /**
     * Builds a string of 3 * length + 20 bytes, starting at 73 - 2 * value and adding successive
     * dataTableD entries from index 4 - 3 * start. For example, length 0 gives 20 bytes and reads
     * 19 entries.
     */
    private static void decodeTableD(byte value, short length, int start, Object[] out) {
        int scaled = length * 3;
        byte[] table = dataTableD;
        int current = 73 - value * 2;
        int index = 4 - start * 3;
        byte[] result = new byte[scaled + 20];
        int last = scaled + 19;
        int written;
        if (table == null) {
            current = last + index;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) current;
            int nextWritten = written + 1;
            // Compares the position just written with last, so writing slot scaled + 19 ends the
            // loop and that slot is never followed by a table read.
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            current += table[index];
            index++;
            written = nextWritten;
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable, including checked
     * exceptions, is thrown without being declared or wrapped. The return type only lets callers
     * write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
