/*
 * Runs a repeating countdown aligned to 30-second wall-clock periods and reports it to registered
 * listeners. startTimer asks computeValue, with a key pair and salts, for the milliseconds already
 * spent in the current period. resolveValue gets that number from Calendar seconds after reusing
 * or refreshing state kept in reflectively reached static fields, and the timer is built for the
 * rest of the period. SchemaTimer passes each 50 ms tick and the finish to the TickListeners, then
 * restartTimer starts the next period, so the cycle repeats until cancel or reset. The
 * branchSeed/branchState and decodeSeed/decodeState pairs are static counters shared by all
 * instances and stepped in many methods, while decodeString and the three decodeLiteral methods
 * turn static tables into the names used for reflection.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.collect.ObjectCountHashMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Instance state is the current timer and the two listener lists; every other field is static and
 * so shared by all instances.
 */
public class PeriodCountdown {
    /**
     * Byte table read by decodeLiteralShort as a list of running deltas; its length and its
     * element 1 also feed argument values in decodeString.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * Counter pair stepped only inside decodeString; each write stores a sum modulo 128, so
     * starting from non-negative values they stay within 0..127.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Delta table for decodeLiteralAlt; its element 17 also supplies the arguments that pick which
     * name that decoder yields.
     */
    private static final byte[] invokeNameBytes;
    private static final int invokeNameSeed;
    /**
     * Delta table for decodeLiteral; elements 8, 9, 19 and 22 are also read to build that
     * decoder's arguments.
     */
    private static final byte[] fieldNameBytes;
    /**
     * Masked with 0x1c to form the first decodeLiteral argument for the field that holds the
     * shifted value.
     */
    private static final int fieldNameSeed;
    /**
     * Counter pair used by the timer and listener methods; each update adds a fixed step to one
     * counter and stores the sum modulo 128 in the other, and the parity of that sum picks between
     * two paths in several methods.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Packed character table; decodeString unpacks the whole table on every call and slices the
     * requested name out of the unpacked copy.
     */
    private static char[] encodedChars;
    /**
     * Current period timer; null before the first start and after cancel, which is the condition
     * ensureTimer checks.
     */
    private SchemaTimer timer;
    /**
     * Iterated by startTimer and by SchemaTimer on every tick and finish; addTickListener does not
     * filter duplicates, so a listener added twice is called twice.
     */
    ArrayList<TickListener> tickListeners = new ArrayList<>();
    /**
     * Kept free of duplicates by addElapsedListener; each entry is notified once per period start.
     */
    private ArrayList<ElapsedListener> elapsedListeners = new ArrayList<>();

    static {
        // Both counter pairs start with seed 0 and state 1 before any method steps them.
        methodNameSeed = 140;
        decodeSeed = 0;
        decodeState = 1;
        invokeNameBytes = new byte[]{};
        invokeNameSeed = 167;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 71;
        branchSeed = 0;
        branchState = 1;
        encodedChars = new char[]{};
    }

    // Opaque arithmetic that selects either resolveValue or ensureTimer for the given arguments.
    public static Object computeValue(int key, int firstSalt, Object[] args, int leadSalt, int keyComplement,
            int midSalt, int tailSalt) {
        // Every caller passes key and keyComplement as a near-negated pair (startTimer and
        // elapsedValue use x and -x, refresh uses x and -x + 1), with all four salts taken from
        // ObjectCountHashMap.RemoteActionCompatParcelizer.
        int notKey = ~key;
        int notComplement = ~keyComplement;
        // By De Morgan, termOne is key & keyComplement & ~tailSalt; termTwo is (key & tailSalt) |
        // (keyComplement & ~key & ~tailSalt) and termThree is (key & ~tailSalt) | (keyComplement &
        // tailSalt).
        int termOne = ~(notKey | notComplement | tailSalt);
        int notTail = ~tailSalt;
        int termTwo = ~(notKey | notTail) | ~(notComplement | key | tailSalt);
        int termThree = ~(tailSalt | notKey) | ~(notComplement | notTail);
        int sum = key + keyComplement + leadSalt + -1255669517 * midSalt + 533247121 * firstSalt;
        // The square and every product below wrap in 32-bit int arithmetic, so the final
        // comparison depends on two's-complement overflow.
        int square = sum * sum;
        int inner = key * -122328301 - 2132886715 + keyComplement * -122328301 + termOne * 272 + termTwo * 272
                + termThree * 272 + leadSalt * -122328029 + midSalt * -1196579527 + firstSalt * 656595923
                + square * 138215424;
        // The whole sum is compared with 1: any other value sends args to resolveValue, and
        // exactly 1 sends them to ensureTimer. startTimer and elapsedValue unbox the result as a
        // Long, so they rely on the resolveValue branch, because ensureTimer returns null.
        return key * -1895547823 - 858849280 + -1895547823 * keyComplement + termOne * -204618832
                + termTwo * -204618832 + -204618832 * termThree + -2100166656 * leadSalt + 760610816 * midSalt
                + -1057882112 * firstSalt + 1344208896 * square + inner * inner * -833028096 != 1
                ? resolveValue(args) : ensureTimer(args);
    }

    /**
     * Static entry point that SchemaTimer.onFinish uses to start the next period on its owner; the
     * new duration is computed again from the clock rather than reused.
     */
    static void restartTimer(PeriodCountdown countdown) {
        int i = 2 % 2;
        int next = branchSeed + 105;
        branchState = next % 128;
        int parity = next % 2;
        countdown.startTimer();
        if (parity == 0) {
            int trap = 47 / 0;
        }
        int after = branchState + 61;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Appends without a duplicate check; tick listeners are called in the order they were added.
     */
    public final void addTickListener(TickListener tickListener) {
        int i = 2 % 2;
        int next = branchState + 45;
        branchSeed = next % 128;
        int parity = next % 2;
        tickListeners.add(tickListener);
        int after = branchState + 93;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * ArrayList.remove(Object) drops only the first equal entry, so a listener added twice needs
     * two removals.
     */
    public final void removeTickListener(TickListener tickListener) {
        int i = 2 % 2;
        int next = branchState + 45;
        branchSeed = next % 128;
        int parity = next % 2;
        tickListeners.remove(tickListener);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * contains compares with equals, so a listener equal to one already present is not added a
     * second time.
     */
    public final void addElapsedListener(ElapsedListener elapsedListener) {
        int i = 2 % 2;
        if (!elapsedListeners.contains(elapsedListener)) {
            int next = branchSeed + 83;
            branchState = next % 128;
            int parity = next % 2;
            elapsedListeners.add(elapsedListener);
        }
        int next = branchSeed + 63;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Removes the first equal entry if there is one; a listener that is not present leaves the
     * list unchanged.
     */
    public final void removeElapsedListener(ElapsedListener elapsedListener) {
        int i = 2 % 2;
        int next = branchState + 65;
        branchSeed = next % 128;
        int parity = next % 2;
        elapsedListeners.remove(elapsedListener);
        if (parity != 0) {
            throw null;
        }
    }

    // Returns the milliseconds already elapsed within the current 30-second period.
    private static Object resolveValue(Object[] args) {
        // Any Throwable from the reflective steps below, checked or not, reaches the final catch
        // and leaves unchanged through sneakyThrow.
        try {
            // args[0] must be a PeriodCountdown; startTimer, refresh and elapsedValue each pass
            // their own instance.
            PeriodCountdown countdown = (PeriodCountdown) args[0];
            int i = 2 % 2;
            // The wall clock is captured before the reflective work, so the position in the period
            // reflects when the call began.
            Date now = new Date(System.currentTimeMillis());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            // Reflected static fields are fetched from MemberCache by integer key; on a miss,
            // resolve is handed a name built by decodeLiteral, and the result is read as a Field
            // with a null receiver, so the field is static.
            Object shiftedField = MemberCache.get(-2142283465);
            if (shiftedField == null) {
                char charKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32402);
                int span = 27 - Color.argb(0, 0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 427;
                byte first = (byte) (fieldNameSeed & 0x1c);
                byte second = (byte) (first - 4);
                Object[] decodedName = new Object[1];
                decodeLiteral(first, second, second, decodedName);
                shiftedField = MemberCache.resolve(charKey, span, start, 774076499, false, (String) decodedName[0], null);
            }
            // Holds refreshedValue >> 11 from the last refresh and is compared against the current
            // source value below.
            long storedShifted = ((Field) shiftedField).getLong(null);
            int[] sourceClassKey = {};
            byte[] sourceClassMask = {};
            Object[] decodedSource = new Object[1];
            // Class and method names for the current source value are decoded, looked up by
            // reflection, and the method is called with no arguments and unboxed as a Long.
            decodeString(sourceClassKey, false, sourceClassMask, decodedSource);
            Class<?> sourceClass = Class.forName(((String) decodedSource[0]).intern());
            int[] sourceMethodKey = {};
            byte[] sourceMethodMask = {};
            Object[] decodedSourceMethod = new Object[1];
            decodeString(sourceMethodKey, true, sourceMethodMask, decodedSourceMethod);
            long sourceValue = ((Long) sourceClass.getDeclaredMethod(((String) decodedSourceMethod[0]).intern())
                    .invoke(null)).longValue();
            // This field holds the full refreshedValue from the last refresh, written as a Long
            // further down.
            Object rawField = MemberCache.get(1587391953);
            if (rawField == null) {
                char charKey = (char) (Color.rgb(0, 0, 0) + 16809618);
                int span = View.combineMeasuredStates(0, 0) + 27;
                int start = 426 - TextUtils.lastIndexOf("", '0');
                byte[] nameBytes = fieldNameBytes;
                byte first = nameBytes[19];
                byte second = nameBytes[22];
                Object[] decodedName = new Object[1];
                decodeLiteral(first, second, (byte) (second - 3), decodedName);
                rawField = MemberCache.resolve(charKey, span, start, -252605259, false, (String) decodedName[0], null);
            }
            Object[] state;
            // Subtraction binds tighter than >>, so the test is (sourceValue - (raw & 2047)) >> 11
            // against the stored raw >> 11; with raw = 2048q + r, and both fields written together
            // below, it holds when sourceValue lies in raw..raw+2047. For raw 5000 (q 2, r 904):
            // sourceValue 7047 gives 6143 >> 11 = 2 and the state is reused, while 7048 gives 6144
            // >> 11 = 3 and the state is refreshed.
            if (storedShifted == sourceValue - (((Field) rawField).getLong(null) << 53 >>> 53) >> 11) {
                int next = branchState + 99;
                branchSeed = next % 128;
                int parity = next % 2;
                // Reuse path: the cached state array is read from a third static field.
                Object stateField = MemberCache.get(1658520242);
                if (stateField == null) {
                    char charKey = (char) (32402 - TextUtils.indexOf("", "", 0, 0));
                    float length = PointF.length(0.0F, 0.0F);
                    int span = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27;
                    int start = 426 - MotionEvent.axisFromString("");
                    byte[] nameBytes = fieldNameBytes;
                    byte first = (byte) (nameBytes[8] - 1);
                    byte third = (byte) (nameBytes[9] + 1);
                    Object[] decodedName = new Object[1];
                    decodeLiteral(first, (byte) (first | 0x10), third, decodedName);
                    stateField = MemberCache.resolve(charKey, span, start, -860412970, false, (String) decodedName[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // State layout: slots 0, 1 and 2 each hold an int[1] and slot 3 holds a String[];
                // fresh int cells receive copies of the two codes, so the cached cells are not
                // written here.
                state = new Object[4];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] secondSlot = (int[]) (state[1] = new int[1]);
                state[2] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[1])[0];
                String[] entries = (String[]) cached[3];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                state[3] = entries;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                // Slot 2 comes from the process start uptime, truncated to int, passed through a
                // fixed bitwise mix and then one xorshift32 step with shifts 13, 17 and 5.
                int mixed = (~(startUptime | 0x1ffbdb0b) | 0x3815b4c2) * 56 + 339349397
                        + (~(~startUptime | 0x3815b4c2) | 0x1ffbdb0b) * 56 - 62705827;
                int shuffled = mixed << 13 ^ mixed;
                int shuffledAgain = shuffled ^ shuffled >>> 17;
                ((int[]) state[2])[0] = shuffledAgain ^ shuffledAgain << 5;
            } else {
                // Refresh path: a Context is fetched from a static no-argument getter on a class
                // whose name is decoded at runtime.
                int[] holderClassKey = {};
                byte[] holderClassMask = {};
                Object[] decodedHolder = new Object[1];
                decodeString(holderClassKey, false, holderClassMask, decodedHolder);
                Class<?> holderClass = Class.forName(((String) decodedHolder[0]).intern());
                int[] contextGetterKey = {};
                Object[] decodedGetter = new Object[1];
                decodeString(contextGetterKey, true, null, decodedGetter);
                Context context = (Context) holderClass.getMethod(((String) decodedGetter[0]).intern())
                        .invoke(null, (Object[]) null);
                // The context is reduced to its application context, except that a ContextWrapper
                // with no base context becomes null; a null context stays null.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int[] codeClassKey = {};
                // Mask entries mark which characters pass through decodeString's first
                // per-character transform (1) and which pass through its second (0).
                byte[] codeClassMask = {0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0};
                Object[] decodedCodeClass = new Object[1];
                decodeString(codeClassKey, true, codeClassMask, decodedCodeClass);
                Class<?> codeClass = Class.forName(((String) decodedCodeClass[0]).intern());
                int[] codeMethodKey = {};
                byte[] codeMethodMask = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                Object[] decodedCodeMethod = new Object[1];
                decodeString(codeMethodKey, false, codeMethodMask, decodedCodeMethod);
                // A static method that takes one Object turns this countdown instance into an int
                // code, which is passed on to the loader.
                int objectCode = ((Integer) codeClass.getMethod(((String) decodedCodeMethod[0]).intern(), Object.class)
                        .invoke(null, countdown)).intValue();
                int next = branchSeed + 49;
                branchState = next % 128;
                int parity = next % 2;
                try {
                    // Loader arguments in order are context, object code, 0 and a fixed constant;
                    // its Object[] result becomes the new state, with the same four-slot layout as
                    // the reuse path.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = -62705827;
                    callArgs[2] = 0;
                    callArgs[1] = objectCode;
                    callArgs[0] = context;
                    int[] loaderClassKey = {};
                    Object[] decodedLoader = new Object[1];
                    decodeString(loaderClassKey, true, null, decodedLoader);
                    Class<?> loaderClass = Class.forName(((String) decodedLoader[0]).intern());
                    byte first = invokeNameBytes[17];
                    byte second = first;
                    Object[] decodedMethod = new Object[1];
                    decodeLiteralAlt(second, (byte) (second - 1), first, decodedMethod);
                    state = (Object[]) loaderClass.getMethod((String) decodedMethod[0], Context.class, int.class,
                            int.class, int.class).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the callee, so the cause is rethrown
                    // when present and callers see the callee's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is written to the same field (key 1658520242) that the reuse path
                // reads, so a later call inside the window reuses it.
                Object stateTarget = MemberCache.get(1658520242);
                if (stateTarget == null) {
                    char charKey = (char) (32401 - ExpandableListView.getPackedPositionChild(0L));
                    int span = 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int start = 427 - TextUtils.getOffsetAfter("", 0);
                    byte[] nameBytes = fieldNameBytes;
                    byte first = (byte) (nameBytes[8] - 1);
                    byte third = (byte) (nameBytes[9] + 1);
                    Object[] decodedName = new Object[1];
                    decodeLiteral(first, (byte) (first | 0x10), third, decodedName);
                    stateTarget = MemberCache.resolve(charKey, span, start, -860412970, false, (String) decodedName[0], null);
                }
                ((Field) stateTarget).set(null, state);
                long refreshedValue;
                // The fresh source value comes from a second reflective no-argument method; any
                // failure here is replaced by a bare RuntimeException with no cause.
                try {
                    int[] refreshClassKey = {};
                    byte[] refreshClassMask = {};
                    Object[] decodedRefreshClass = new Object[1];
                    decodeString(refreshClassKey, false, refreshClassMask, decodedRefreshClass);
                    Class<?> refreshClass = Class.forName(((String) decodedRefreshClass[0]).intern());
                    int[] refreshMethodKey = {};
                    byte[] refreshMethodMask = {};
                    Object[] decodedRefreshMethod = new Object[1];
                    decodeString(refreshMethodKey, true, refreshMethodMask, decodedRefreshMethod);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod(((String) decodedRefreshMethod[0]).intern())
                            .invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                // Both window fields are set from the same refreshedValue, the full value first
                // and then value >> 11, which keeps the equality test above consistent.
                Object rawTarget = MemberCache.get(1587391953);
                if (rawTarget == null) {
                    char charKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 32402);
                    int span = 27 - View.combineMeasuredStates(0, 0);
                    int start = 426 - android.os.Process.getGidForName("");
                    byte[] nameBytes = fieldNameBytes;
                    byte first = nameBytes[19];
                    byte second = nameBytes[22];
                    Object[] decodedName = new Object[1];
                    decodeLiteral(first, second, (byte) (second - 3), decodedName);
                    rawTarget = MemberCache.resolve(charKey, span, start, -252605259, false, (String) decodedName[0], null);
                }
                ((Field) rawTarget).set(null, boxedValue);
                // The arithmetic shift by 11 groups values into blocks of 2048, for example 5000
                // >> 11 = 2.
                Long shiftedValue = refreshedValue >> 11;
                Object shiftedTarget = MemberCache.get(-2142283465);
                if (shiftedTarget == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char charKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 32402);
                    int span = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int start = 427 - ExpandableListView.getPackedPositionGroup(0L);
                    byte first = (byte) (fieldNameSeed & 0x1c);
                    byte second = (byte) (first - 4);
                    Object[] decodedName = new Object[1];
                    decodeLiteral(first, second, second, decodedName);
                    shiftedTarget = MemberCache.resolve(charKey, span, start, 774076499, false, (String) decodedName[0], null);
                }
                ((Field) shiftedTarget).set(null, shiftedValue);
            }
            // The two int codes in slots 0 and 1 choose the next step: equal codes need no
            // external call, while different codes are reported through a reflective static
            // method.
            int secondCode = ((int[]) state[1])[0];
            int firstCode = ((int[]) state[0])[0];
            if (firstCode == secondCode) {
                // Equal codes: a copy of the state is built, with slot 2 advanced by a mix of the
                // process uid and one xorshift32 step.
                Object[] refreshed = new Object[4];
                int[] firstSlot = (int[]) (refreshed[0] = new int[1]);
                int[] secondSlot = (int[]) (refreshed[1] = new int[1]);
                refreshed[2] = new int[1];
                int seedValue = ((int[]) state[2])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[1])[0];
                String[] entries = (String[]) state[3];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                refreshed[3] = entries;
                int myUid = android.os.Process.myUid();
                int notUid = ~myUid;
                int uidMask = ~(0xdd7121b0 | myUid);
                int mixed = seedValue + (-2002808230 + (~(0xca7d4e81 | notUid) | uidMask) * 1150
                        + (~(0x228ede4f | notUid) | uidMask) * -575
                        + (~(myUid | 0xca7d4e81) | ~(notUid | 0x3582b17e)) * 575);
                int shuffled = mixed << 13 ^ mixed;
                int shuffledAgain = shuffled ^ shuffled >>> 17;
                ((int[]) refreshed[2])[0] = shuffledAgain ^ shuffledAgain << 5;
            } else {
                // Different codes: entries from slot 3 are gathered into a list, starting at index
                // 0 or 1 depending on counter parity; a null entries array leaves the list empty.
                List<String> entryList = new ArrayList<>();
                String[] entries = (String[]) state[3];
                if (entries != null) {
                    int next = branchSeed + 33;
                    branchState = next % 128;
                    int index;
                    if (next % 2 == 0) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                    while (index < entries.length) {
                        entryList.add(entries[index]);
                        index++;
                        int step = branchSeed + 53;
                        branchState = step % 128;
                        int stepParity = step % 2;
                    }
                }
                int[] holderClassKey = {};
                byte[] holderClassMask = {};
                Object[] decodedHolder = new Object[1];
                decodeString(holderClassKey, false, holderClassMask, decodedHolder);
                Class<?> holderClass = Class.forName(((String) decodedHolder[0]).intern());
                int[] contextGetterKey = {};
                Object[] decodedGetter = new Object[1];
                decodeString(contextGetterKey, true, null, decodedGetter);
                Context context = (Context) holderClass.getMethod(((String) decodedGetter[0]).intern())
                        .invoke(null, (Object[]) null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int step = branchState + 53;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            int trap = 41 / 0;
                            if (baseContext != null) {
                                context = context.getApplicationContext();
                            } else {
                                context = null;
                            }
                        } else if (((ContextWrapper) context).getBaseContext() != null) {
                            context = context.getApplicationContext();
                        } else {
                            context = null;
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                // On a thread with no Looper the call below receives a null context, even if a
                // context was found.
                if (Looper.myLooper() == null) {
                    context = null;
                }
                // The int XOR is sign-extended to long before the constant is applied, so the
                // constant flips fixed high bits. For example, codes 5 and 3 give 6, and 6 ^
                // 0xa37cfa7c00000000L keeps 6 in the low 32 bits.
                long mixedCodes = secondCode ^ firstCode ^ 0xa37cfa7c00000000L;
                int next = branchSeed + 55;
                branchState = next % 128;
                int parity = next % 2;
                try {
                    // Target arguments in order are context, the mixed codes and a fixed long
                    // constant; the return value is not used.
                    Object[] callArgs = new Object[3];
                    callArgs[2] = -1552090508L;
                    callArgs[1] = mixedCodes;
                    callArgs[0] = context;
                    int[] targetClassKey = {};
                    byte[] targetClassMask = {};
                    Object[] decodedTarget = new Object[1];
                    decodeString(targetClassKey, false, targetClassMask, decodedTarget);
                    Class<?> targetClass = Class.forName(((String) decodedTarget[0]).intern());
                    byte first = invokeNameBytes[17];
                    byte second = first;
                    Object[] decodedMethod = new Object[1];
                    decodeLiteralAlt((byte) (first - 1), second, (byte) (second - 1), decodedMethod);
                    targetClass.getMethod((String) decodedMethod[0], Context.class, long.class, long.class)
                            .invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // After the call, a copy of the state is built, with slot 2 advanced by a mix of
                // SystemClock.elapsedRealtime (truncated to int) and one xorshift32 step.
                Object[] refreshed = new Object[4];
                int[] firstSlot = (int[]) (refreshed[0] = new int[1]);
                int[] secondSlot = (int[]) (refreshed[1] = new int[1]);
                refreshed[2] = new int[1];
                int seedValue = ((int[]) state[2])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[1])[0];
                String[] currentEntries = (String[]) state[3];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                refreshed[3] = currentEntries;
                int elapsed = (int) SystemClock.elapsedRealtime();
                int notElapsed = ~elapsed;
                int mixed = seedValue + (-1358193268 + (~(0xfda74680 | notElapsed) | 0x55b8d64e) * -602
                        + (~(elapsed | 0xfda74680) | 0x18904e | ~(0x57f8ff7f | notElapsed)) * -301
                        + ~(notElapsed | 0x55b8d64e) * 301);
                int shuffled = mixed << 13 ^ mixed;
                int shuffledAgain = shuffled ^ shuffled >>> 17;
                ((int[]) refreshed[2])[0] = shuffledAgain ^ shuffledAgain << 5;
            }
            // Calendar field 13 is SECOND and 14 is MILLISECOND; the calendar is moved to the
            // start of the current half-minute.
            int seconds = calendar.get(13);
            calendar.set(13, seconds < 30 ? 0 : 30);
            calendar.set(14, 0);
            // Seconds are reduced into 0..29, counted from that half-minute.
            if (seconds >= 30) {
                int next = branchState + 111;
                branchSeed = next % 128;
                int parity = next % 2;
                seconds -= 30;
            }
            // Milliseconds are dropped, so the result is a multiple of 1000 from 0 to 29000. At
            // 12:00:47.600 seconds is 47, becomes 17, and 17000 is returned; startTimer then runs
            // the timer for 30000 - 17000 = 13000 ms.
            long elapsedMillis = seconds * 1000L;
            int next = branchState + 5;
            branchSeed = next % 128;
            int parity = next % 2;
            return elapsedMillis;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string from the shared character table.
    private static void decodeString(int[] key, boolean reverse, byte[] mask, Object[] out) {
        // Builds a string from key = {offset, length, shift, rotation}: it unpacks the table,
        // slices length chars from offset, optionally transforms each char under the mask, then
        // rotates, reverses and subtracts shift as requested, and stores the result in out[0].
        try {
            int i = 2 % 2;
            // The cursor carries the current index and is handed to a reflective method during
            // masking, so that method, not the loop body, moves the index forward.
            CharCursor cursor = new CharCursor();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] source = encodedChars;
            Throwable failure;
            decode:
            {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] unpacked = new char[sourceLength];
                    // Each packed char is converted by a reflective static int-to-char method; the
                    // unpacked array is local, so this work repeats on every call.
                    for (int index = 0; index < sourceLength; index++) {
                        char encoded = source[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) encoded};
                            Object method = MemberCache.get(1198161193);
                            if (method == null) {
                                char charKey = (char) (40636 - TextUtils.indexOf("", '0', 0));
                                int span = KeyEvent.keyCodeFromString("") + 25;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int start = 579 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = MemberCache.resolve(charKey, span, start, -385459123, false,
                                        decodeLiteralShort(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            // Any reflective failure leaves the labelled block and jumps to the
                            // rethrow at the end, which surfaces the underlying cause when there
                            // is one.
                            failure = t;
                            break decode;
                        }
                        unpacked[index] = charValue;
                    }
                    source = unpacked;
                }
                char[] chars = new char[length];
                // Requires offset + length to fit inside the unpacked table; every later stage
                // works on this slice.
                System.arraycopy(source, offset, chars, 0, length);
                // mask needs at least length entries. Each output char depends on its input char
                // and the previous output char, so a change at one position carries into the next.
                if (mask != null) {
                    int next = decodeSeed + 67;
                    decodeState = next % 128;
                    int parity = next % 2;
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int step = decodeSeed + 41;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        // A mask value of 1 selects one reflective (int, int)-to-char transform;
                        // any other value selects the second.
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MemberCache.get(-1030280631);
                                if (method == null) {
                                    char charKey = (char) Color.red(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int span = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29;
                                    int start = 604 - (android.os.Process.myTid() >> 22);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    method = MemberCache.resolve(charKey, span, start, 1828391725, false,
                                            decodeLiteralShort(first, second, second),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MemberCache.get(2085726883);
                                if (method == null) {
                                    char charKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int span = View.resolveSizeAndState(0, 0, 0) + 8;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1688;
                                    byte count = (byte) methodNameBytes.length;
                                    method = MemberCache.resolve(charKey, span, start, -767718457, false,
                                            decodeLiteralShort((byte) 0, count, (byte) (count - 4)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // previous starts as the zero char for the first position and then becomes
                        // the transformed char just written.
                        previous = masked[cursor.index];
                        try {
                            // The cursor is passed twice to a reflective method that advances
                            // cursor.index; the while loop moves forward only through this call.
                            Object[] callArgs = {cursor, cursor};
                            Object method = MemberCache.get(987746591);
                            if (method == null) {
                                char charKey = (char) View.getDefaultSize(0, 0);
                                int span = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23;
                                int start = MotionEvent.axisFromString("") + 769;
                                byte first = (byte) 0;
                                method = MemberCache.resolve(charKey, span, start, -1800146821, false,
                                        decodeLiteralShort(first, (byte) -methodNameBytes[1], first),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    int done = decodeSeed + 91;
                    decodeState = done % 128;
                    int doneParity = done % 2;
                    chars = masked;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, because copy[0..2) moves to the end and copy[2..5) to the front. rotation
                // must not exceed length.
                if (rotation > 0) {
                    int next = decodeState + 55;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    int next = decodeState + 89;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        int step = decodeState + 79;
                        decodeSeed = step % 128;
                        if (step % 2 != 0) {
                            reversed[cursor.index] = chars[cursor.index + length];
                            position = cursor.index - 1;
                            continue;
                        }
                        // Mirrors the array, so reversed[i] takes chars[length - 1 - i].
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        position = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Each char is lowered by key[2] in char arithmetic, so a shift of 3 maps d to a;
                // values below the shift wrap modulo 65536.
                if (shift > 0) {
                    int next = decodeState + 51;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - key[2]);
                        position = cursor.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Whole seconds since the Unix epoch, from the current wall-clock time with the remainder
     * dropped by integer division.
     */
    private static long currentTimeSeconds() {
        int i = 2 % 2;
        int next = branchSeed + 83;
        branchState = next % 128;
        int parity = next % 2;
        long seconds = Calendar.getInstance().getTimeInMillis() / 1000L;
        int after = branchSeed + 37;
        branchState = after % 128;
        int afterParity = after % 2;
        return seconds;
    }

    /**
     * Starts a timer only when none is held, so repeated calls during a running period leave it
     * untouched.
     */
    private static Object ensureTimer(Object[] args) {
        PeriodCountdown countdown = (PeriodCountdown) args[0];
        int i = 2 % 2;
        int seed = branchSeed;
        int next = seed + 33;
        branchState = next % 128;
        if (next % 2 == 0) {
            SchemaTimer current = countdown.timer;
            ((Object) null).hashCode();
            throw null;
        }
        if (countdown.timer == null) {
            seed += 101;
            branchState = seed % 128;
            int parity = seed % 2;
            countdown.startTimer();
        }
        return null;
    }

    /**
     * Does not cancel an existing timer; it is reached from ensureTimer when timer is null or from
     * restartTimer after a period finishes.
     */
    private void startTimer() {
        int i = 2 % 2;
        Object[] args = {this};
        // The key pair 1690466373 / -1690466373 matches the one in elapsedValue, so both ask for
        // the same quantity.
        int tailSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        int leadSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        int midSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        // The duration is the rest of the current 30-second period, for example 13000 ms when
        // 17000 ms have passed, and it lies in 1000..30000.
        long duration = 30000L - ((Long) computeValue(1690466373, ObjectCountHashMap.RemoteActionCompatParcelizer(),
                args, leadSalt, -1690466373, midSalt, tailSalt)).longValue();
        // CountDownTimer posts its callbacks through a Handler bound to the constructing thread's
        // Looper, so this needs to run on a Looper thread.
        timer = new SchemaTimer(duration);
        Iterator<TickListener> iterator = tickListeners.iterator();
        while (iterator.hasNext()) {
            int next = branchSeed + 25;
            branchState = next % 128;
            if (next % 2 == 0) {
                iterator.next().onStart(duration);
                int trap = 36 / 0;
                continue;
            }
            // Each tick listener receives the full duration before timer.start, so onStart comes
            // before the first onTick.
            iterator.next().onStart(duration);
        }
        Iterator<ElapsedListener> elapsedIterator = elapsedListeners.iterator();
        while (elapsedIterator.hasNext()) {
            int next = branchState + 91;
            branchSeed = next % 128;
            int parity = next % 2;
            // currentTimeSeconds is read once per listener, so listeners notified across a second
            // boundary can see values that differ by one.
            elapsedIterator.next().onElapsed(currentTimeSeconds());
        }
        // Started last, so no tick can arrive before the listeners have been told the duration.
        timer.start();
    }

    /**
     * Clearing timer lets a later ensureTimer start a new period; both listener lists are kept.
     */
    public final void cancel() {
        int i = 2 % 2;
        int next = branchState + 57;
        int seed = next % 128;
        branchSeed = seed;
        if (next % 2 != 0) {
            throw null;
        }
        CountDownTimer current = timer;
        if (current != null) {
            seed += 47;
            branchState = seed % 128;
            if (seed % 2 == 0) {
                current.cancel();
                timer = null;
                ((Object) null).hashCode();
                throw null;
            }
            current.cancel();
            timer = null;
        }
    }

    /**
     * Cancels the timer but keeps its reference in timer, so ensureTimer's null check still sees
     * one; both listener lists are emptied.
     */
    public final void reset() {
        int i = 2 % 2;
        CountDownTimer current = timer;
        if (current != null) {
            int next = branchState + 117;
            branchSeed = next % 128;
            int parity = next % 2;
            current.cancel();
            int after = branchState + 13;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }
        tickListeners.clear();
        elapsedListeners.clear();
    }

    /**
     * Goes through computeValue with keyComplement set one above -key, unlike startTimer, and
     * ignores the result.
     */
    public final void refresh() {
        Object[] args = {this};
        int tailSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        int leadSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        int midSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        computeValue(1791873356, ObjectCountHashMap.RemoteActionCompatParcelizer(), args, leadSalt, -1791873355,
                midSalt, tailSalt);
    }

    /**
     * Uses the same key pair and salt source as startTimer, so it yields the milliseconds already
     * spent in the current period.
     */
    private long elapsedValue() {
        Object[] args = {this};
        int tailSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        int leadSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        int midSalt = ObjectCountHashMap.RemoteActionCompatParcelizer();
        return ((Long) computeValue(1690466373, ObjectCountHashMap.RemoteActionCompatParcelizer(), args, leadSalt,
                -1690466373, midSalt, tailSalt)).longValue();
    }

    /**
     * Running-sum decoder over methodNameBytes: the first byte is base + 98, each later byte adds
     * the next table entry from index start*3 + 4, and count*3 + 1 bytes are produced.
     * String(byte[], int) with high byte 0 makes each char the byte's unsigned value; base 1
     * followed by an entry of 2 gives 99 then 101.
     */
    private static String decodeLiteralShort(int start, int base, short count) {
        int position = start * 3 + 4;
        int current = base + 98;
        int last = count * 3;
        byte[] source = methodNameBytes;
        byte[] result = new byte[last + 1];
        int written = -1;
        if (source == null) {
            current += last;
            position++;
        }
        while (true) {
            written++;
            result[written] = (byte) current;
            if (written == last) {
                return new String(result, 0);
            }
            current += source[position];
            position++;
        }
    }

    /**
     * Produces 14 - lengthKey bytes from fieldNameBytes: the first is 119 - base, and each next
     * one adds the table entry (from index start + 4) minus 2. With base 10 and an entry of 5 the
     * first two bytes are 109 and 112.
     */
    private static void decodeLiteral(int base, byte start, byte lengthKey, Object[] out) {
        byte[] source = fieldNameBytes;
        int current = 119 - base;
        int position = start + 4;
        byte[] result = new byte[14 - lengthKey];
        int last = 13 - lengthKey;
        done:
        {
            int delta;
            int written;
            if (source == null) {
                delta = last;
                written = 0;
            } else {
                int index = 0;
                result[index] = (byte) current;
                written = index + 1;
                if (index == last) {
                    break done;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                current = current + delta - 2;
                int index = written;
                result[index] = (byte) current;
                written = index + 1;
                if (index == last) {
                    break;
                }
                delta = source[position];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Produces 28 - 24*lengthKey bytes from invokeNameBytes: the first is 114 - 32*base, and each
     * next one subtracts the table entry starting at index 7 - 3*start. lengthKey 0 gives 28 bytes
     * and lengthKey 1 gives 4.
     */
    private static void decodeLiteralAlt(short lengthKey, int base, short start, Object[] out) {
        int current = 114 - base * 32;
        byte[] source = invokeNameBytes;
        int scaled = lengthKey * 24;
        int position = 7 - start * 3;
        byte[] result = new byte[28 - scaled];
        int last = 27 - scaled;
        int written;
        if (source == null) {
            current += -position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) current;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            current += -source[position];
            position++;
        }
    }

    /**
     * The cast to the type variable T is erased, so the throwable leaves unchanged without a
     * checked-exception declaration; the RuntimeException return type only lets callers write
     * throw sneakyThrow(t), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Counts down in 50 ms steps; total keeps the starting duration, so each onTick carries both
     * the period length and the remaining time.
     */
    final class SchemaTimer extends CountDownTimer {
        private final long total;
        private PeriodCountdown owner;

        public SchemaTimer(long startTime) {
            super(startTime, 50L);
            // onFinish reaches the listeners through owner while onTick uses PeriodCountdown.this;
            // both refer to the same enclosing instance.
            this.owner = PeriodCountdown.this;
            this.total = startTime;
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            long secondsUntilFinished = millisUntilFinished / 1000L;
            Iterator<TickListener> iterator = PeriodCountdown.this.tickListeners.iterator();
            while (iterator.hasNext()) {
                // Listeners receive the starting duration and the remaining milliseconds; a 13000
                // ms period yields up to about 260 ticks.
                iterator.next().onTick(this.total, millisUntilFinished);
            }
        }

        @Override
        public final void onFinish() {
            // Finish is announced to the tick listeners first, then restartTimer starts the next
            // period, which calls each listener's onStart again with the new duration.
            Iterator<TickListener> iterator = this.owner.tickListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onFinish();
            }
            PeriodCountdown.restartTimer(this.owner);
        }
    }

    /**
     * Receives the epoch seconds at each period start.
     */
    public static interface ElapsedListener {
        public void onElapsed(long seconds);
    }

    /**
     * Per period, a listener gets onStart(duration), then onTick(total, remaining) about every 50
     * ms, then onFinish.
     */
    public static interface TickListener {
        public void onTick(long total, long millisUntilFinished);

        public void onFinish();

        public void onStart(long duration);
    }

}
