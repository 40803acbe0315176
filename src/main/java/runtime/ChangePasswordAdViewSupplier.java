/*
 * Supplies a ParametersHolder for a ChangePasswordFragment when called as a no-argument Kotlin
 * function, and holds static helpers that turn stored char data into strings used to reach
 * classes, methods and fields by reflection. decodeText and decodeTable each write their result
 * into out[0]. verify chains many such decodes to read entries from a Context, parse each entry's
 * bytes and compare two results with two expected objects, then returns a four-slot array whose
 * contents differ between a match and every other outcome. Reflective helpers are fetched from
 * MethodCache by integer id. Two pairs of static counters, shared by every call, are stepped as
 * the code runs, and their parity picks between alternative paths.
 */
package runtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import org.bouncycastle.crypto.digests.NullDigest$1;
import org.koin.core.parameter.ParametersHolder;

/**
 * Implements Function0, so an instance can be passed wherever a no-argument function returning
 * Object is expected. The only instance state is the fragment given to the constructor; every
 * other field is static and shared by all instances and calls.
 */
public final class ChangePasswordAdViewSupplier implements Function0 {
    /**
     * Byte source for memberName. After the first byte of a name, each later byte is the previous
     * one minus an entry read from here, at an index offset from memberName's position argument.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decoderCounter and decoderToggle are stepped only inside the two decode methods. Each step
     * adds an odd positive constant to one of them and stores the sum modulo 128 in the other.
     * Because they start at 0 and 1 and only positive constants are added, both stay between 0 and
     * 127 and the sums cannot overflow.
     */
    private static int decoderCounter;
    private static int decoderToggle;
    /**
     * flowCounter and flowToggle follow the same scheme as the decoder pair but are stepped by
     * verify and invoke. Each step reads one counter, adds an odd constant (55, 0x35, 0x21 and
     * others) and stores the sum modulo 128 in the other. Some steps also take the parity of the
     * sum to choose a path.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Source read by decodeTable at positions start through start + count - 1. Each entry is
     * widened to an int before the first reflective step, so every caller's start and count must
     * fall inside this array.
     */
    private static char[] encodedTable;
    /**
     * Passed unchanged as the third argument of decodeTable's second reflective step for every
     * entry. It is never reassigned after the static initializer.
     */
    private static long tableKey;
    /**
     * Used twice by decodeText: XORed with a constant to form the key for TextCursor.unscramble,
     * and passed as the third argument of the per-char reflective call.
     */
    private static long textKey;
    /**
     * Fragment handed to ChangePasswordFragment.addContentView on each invoke. It is set once by
     * the constructor and is not checked for null here.
     */
    private ChangePasswordFragment fragment;

    static {
        // The counter pairs start at 0 and 1, so the first step in each method adds its constant
        // to a known value. For example, on a first verify call flowToggle 1 plus 55 gives 56,
        // which is stored as flowCounter 56 and has even parity.
        nameSeed = 213;
        decoderCounter = 0;
        decoderToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        encodedTable = new char[]{};
        tableKey = 8387795661334497036L;
        textKey = -4934259555354417038L;
    }

    // Decodes an encoded char array into a string stored in out[0].
    private static void decodeText(char[] encoded, int count, Object[] out) {
        // Any throwable raised in the body, including a cause unwrapped from a reflective call, is
        // rethrown through sneakyThrow. Checked exceptions therefore leave this method without
        // being declared.
        try {
            int i1 = 2 % 2;
            TextCursor cursor = new TextCursor();
            // unscramble receives the key built from textKey, the input array and count. The array
            // it returns is then rewritten in place from index 4 onward, and its first four chars
            // act as a repeating key for the rest.
            char[] chars = TextCursor.unscramble(textKey ^ 0x44845a00ff0bbd7bL, encoded, count);
            // Decoding starts at index 4 because positions 0 to 3 are only read below, never
            // written. They feed the XOR at every later position, so overwriting them would change
            // the chars decoded after them.
            cursor.index = 4;
            // Nothing else in this loop changes cursor.index. It moves only through the reflective
            // call made with the cursor after each char is stored, so that call is what lets the
            // loop end.
            while (cursor.index < chars.length) {
                int i2 = decoderCounter + 117;
                decoderToggle = i2 % 128;
                int i3 = i2 % 2;
                // offset is the char's position within the output string: index 4 gives offset 0
                // and index 9 gives offset 5. It is passed to the per-char call as its second
                // argument.
                cursor.offset = cursor.index - 4;
                int i4 = cursor.index;
                // XORs each char with one of the first four chars, chosen by index % 4. Index 4
                // pairs with chars[0], index 5 with chars[1], index 7 with chars[3], and index 8
                // with chars[0] again.
                long l = chars[cursor.index] ^ chars[cursor.index % 4];
                long l1 = cursor.offset;
                long l2 = textKey;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        // The arguments are placed as (mixed value, offset, textKey), matching the
                        // three long parameter types the method is looked up with.
                        Object[] os1 = new Object[3];
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = l;
                        // MethodCache is asked by numeric id first. Only when it returns null is
                        // the method resolved from a computed char and two ints, the same id, a
                        // flag, a name from memberName and the parameter types.
                        Object method = MethodCache.get(315259572);
                        if (method == null) {
                            // The resolve inputs come from platform calls on fixed arguments.
                            // currentThreadTimeMillis is never below -1, so the sign test yields 1
                            // and c is 0. getAbsoluteGravity(0, 0) returns 0, so i5 is 15.
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char c = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int i5 = 15 - Gravity.getAbsoluteGravity(0, 0);
                            int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 497;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(c, i5, i6, -1129948208, false,
                                    memberName(b, b1, (byte) (b1 - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The returned Character replaces chars[i4], the position read at the top
                        // of this pass. That char is decoded before the advance call runs.
                        charValue = (Character) ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                        // A failure in the per-char call skips the store and the advance, and
                        // jumps past the labelled block to the code that unwraps and throws it.
                        e = e1;
                        break l2;
                    }
                    chars[i4] = charValue;
                    try {
                        // The cursor is passed as both arguments. This call has to advance
                        // cursor.index; otherwise the loop keeps revisiting the same position.
                        Object[] os1 = {cursor, cursor};
                        Object method = MethodCache.get(-566123207);
                        if (method == null) {
                            // Alternative resolve inputs for the advance method. A positive
                            // global-action timeout makes c 0. complexToFraction(0, 0, 0) is 0, so
                            // i5 is 19. The thread-time sign test gives 1, so i6 is 1819.
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char c = (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int i5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i6 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 1818;
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 2);
                            method = MethodCache.resolve(c, i5, i6, 1882031197, false,
                                    memberName(b, b1, (byte) (b1 - 3)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reflective failures usually arrive wrapped, so the cause is thrown when there is
                // one and the caught throwable otherwise. Either way it reaches the outer catch
                // and sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result drops the four key chars. A 10-char array gives a 6-char string, exactly
            // four chars give an empty string, and fewer than four make this constructor throw
            // because the length is negative.
            String s = new String(chars, 4, chars.length - 4);
            int i2 = decoderToggle + 65;
            decoderCounter = i2 % 128;
            int i3 = i2 % 2;
            // Only out[0] is written. Callers pass a one-element array and read the string back
            // from it after the call returns.
            out[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes count entries of encodedTable starting at start into a string stored in out[0].
    private static void decodeTable(int start, int count, char key, Object[] out) {
        // As in decodeText, every throwable, unwrapped when it carries a cause, leaves through
        // sneakyThrow, so callers see the original failure.
        try {
            int i2 = 2 % 2;
            // The two passes share one cursor. The first fills ls with one long per table entry
            // and the second narrows those longs into chars. A count of 0 gives an empty string,
            // and a negative count fails when ls is allocated.
            CharCursor cursor = new CharCursor();
            long[] ls = new long[count];
            cursor.index = 0;
            Throwable e;
            while (true) {
                if (cursor.index < count) {
                    int i3 = cursor.index;
                    // Reads encodedTable[start + index]. With start 5 and count 3 the entries read
                    // are 5, 6 and 7.
                    char c1 = encodedTable[start + i3];
                    long longValue;
                    try {
                        // The first reflective step takes the table char widened to an int and
                        // returns a long, looked up with a single int parameter.
                        Object[] os1 = {(int) c1};
                        Object method = MethodCache.get(1272236827);
                        if (method == null) {
                            char c2 = (char) (4534 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int i4 = 14 - android.os.Process.getGidForName("");
                            int i5 = 1953 - KeyEvent.getDeadChar(0, 0);
                            byte b = (byte) 0;
                            method = MethodCache.resolve(c2, i4, i5, -440866177, false,
                                    memberName(b, (byte) (b | 0xe), (byte) -1), new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l = i3;
                    long keyValue = ChangePasswordAdViewSupplier.tableKey;
                    long longValue1;
                    try {
                        // The second step receives the long from the first step, the entry's
                        // position, tableKey and the key char as an int, in that order, matching
                        // the (long, long, long, int) signature used in resolve.
                        Object[] os1 = new Object[4];
                        os1[3] = (int) key;
                        os1[2] = keyValue;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object method = MethodCache.get(-418832696);
                        if (method == null) {
                            char c2 = (char) (35352 - Gravity.getAbsoluteGravity(0, 0));
                            int i4 = 16 - KeyEvent.normalizeMetaState(0);
                            int i5 = 1784 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte b = (byte) 0;
                            method = MethodCache.resolve(c2, i4, i5, 1231372204, false,
                                    memberName(b, (byte) (b | 0x10), (byte) -1),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // ls is indexed by i3, the position captured before the advance call, so each
                    // result lands in its own slot even after the cursor has moved.
                    ls[i3] = longValue1;
                    try {
                        Object[] os1 = {cursor, cursor};
                        // Every lookup of id 1845668736 in this method computes the resolve inputs
                        // (0, 13, 249) by different platform calls. Here the scroll delay and tap
                        // timeout shifted right by 16 are 0 for their small values, and indexOf on
                        // an empty string returns -1, so 248 + 1 is 249.
                        Object method = MethodCache.get(1845668736);
                        if (method == null) {
                            char c2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int i4 = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                            int i5 = 248 - TextUtils.indexOf("", '0', 0);
                            byte b = (byte) 0;
                            method = MethodCache.resolve(c2, i4, i5, -1066497308, false,
                                    memberName(b, (byte) (b | 0x11), (byte) -1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i4 = decoderToggle + 41;
                    decoderCounter = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // The second pass restarts the shared cursor at 0 and again relies on the advance
                // call to move forward.
                char[] cs = new char[count];
                cursor.index = 0;
                while (true) {
                    // Once all count chars are filled, the string is built and stored in out[0].
                    // This is the only normal return from the method.
                    if (cursor.index >= count) {
                        String s = new String(cs);
                        int i3 = decoderCounter + 21;
                        decoderToggle = i3 % 128;
                        int i4 = i3 % 2;
                        out[0] = s;
                        return;
                    }
                    // Steps decoderCounter from decoderToggle + 23. Its parity chooses which of
                    // the two fill steps below runs for this char.
                    int i3 = decoderToggle + 23;
                    decoderCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        cs[cursor.index] = (char) (int) ls[cursor.index];
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object method = MethodCache.get(1845668736);
                            if (method == null) {
                                // Alternative inputs for the same advance id. getMirror('0')
                                // returns '0' itself, so c1 is 0. Color.blue(0) is 0, giving 13,
                                // and getDefaultSize(0, 0) is 0, giving 249.
                                char c1 = (char) (AndroidCharacter.getMirror('0') - 48);
                                int i4 = Color.blue(0) + 13;
                                int i5 = View.getDefaultSize(0, 0) + 249;
                                byte b = (byte) 0;
                                method = MethodCache.resolve(c1, i4, i5, -1066497308, false,
                                        memberName(b, (byte) (b | 0x11), (byte) -1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        throw null;
                    }
                    // Narrowing keeps only the low 16 bits of the long, so 0x12345 becomes the
                    // char 0x2345.
                    cs[cursor.index] = (char) (int) ls[cursor.index];
                    try {
                        Object[] os1 = {cursor, cursor};
                        Object method = MethodCache.get(1845668736);
                        if (method == null) {
                            // combineMeasuredStates(0, 0) is 0, and the window touch slop and
                            // minimum fling velocity are small enough that the shifts leave 0. The
                            // inputs are therefore again (0, 13, 249).
                            char c1 = (char) View.combineMeasuredStates(0, 0);
                            int i4 = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int i5 = 249 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte b = (byte) 0;
                            method = MethodCache.resolve(c1, i4, i5, -1066497308, false,
                                    memberName(b, (byte) (b | 0x11), (byte) -1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
            }
            // Reached only by a break from a failed reflective step in either pass. The unwrapped
            // cause, or the throwable itself, is thrown and then handled by the outer catch.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reflectively reads entries from the context and compares two values of each with expected ones;
    // returns three int holders and a null slot, filled differently on a match than on the fallback path.
    public static Object[] verify(Context context, int seed, int salt) {
        int i2 = 2 % 2;
        // Entry step: flowToggle + 55 is kept modulo 128 in flowCounter, and the parity of the sum
        // decides whether the method goes on. On a first call the sum is 56, which is even.
        int i3 = ChangePasswordAdViewSupplier.flowToggle
                + 55;
        ChangePasswordAdViewSupplier.flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        l1: {
            // A null context skips every reflective step and goes straight to the fallback result
            // built after the labelled blocks. No caught failure below is rethrown either; each
            // one ends in the same fallback.
            if (context != null) {
                l2: {
                    int i4;
                    int i5;
                    String s;
                    Throwable e;
                    try {
                        // Start and count for the first table decode. getDeadChar(0, 0) yields 0,
                        // and i7 equals i6 + 31, so a touch slop under 256 makes i6 0 and the
                        // count 31, covering entries 0 to 30.
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        int i6 = -(ViewConfiguration.getTouchSlop() >> 8);
                        int i7 = (i6 & 0x1f) + (i6 | 0x1f);
                        int myTid = android.os.Process.myTid();
                        // i8 through i18 are computed from seed alone, so the comparison below
                        // picks the same branch whenever seed is the same. Only the key char
                        // depends on the calling thread's id.
                        int i8 = 1522643428 - ~-(-((0xb7ef9097 ^ seed | 0xb7ef9097 & seed) * -50));
                        int i9 = ~(0x48f07fef | seed);
                        i4 = ~seed;
                        int i10 = 0x8f07ccf ^ i4 | 0x8f07ccf & i4;
                        int i11 = ~(i10 ^ 0xb7ef9097 | i10 & 0xb7ef9097);
                        int i12 = (i9 ^ i11 | i11 & i9) * 50;
                        int i13 = ~(0x8f07ccf & i4 | 0x8f07ccf ^ i4) | 0x40000320;
                        int i14 = ~(0xb7ef9097 & i4 | i4 ^ 0xb7ef9097);
                        i5 = ~seed;
                        int i15 = i5 ^ 0xbb2affa9 | i5 & 0xbb2affa9;
                        int i16 = ~(i15 ^ 0x703ee5c2 | i15 & 0x703ee5c2);
                        int i17 = -1907349522 - ~-(-((0x302ae580 ^ i16 | 0x302ae580 & i16) * 220))
                                - ~((0xbb2affa9 | ~(i5 | 0x703ee5c2)) * -440) - 1;
                        int i18 = -(-((0xfb3effeb & seed | 0xfb3effeb ^ seed) * 220));
                        Object decoded;
                        // Both branches decode the same table range. The greater-than case uses
                        // the thread id plus 28 as the key, the other uses the thread id shifted
                        // right by 22, each narrowed to a char.
                        if ((i8 ^ i12) + ((i12 & i8) << 1) + (i13 & i14 | i13 ^ i14) * 50
                                > ((i17 | i18) << 1) - (i17 ^ i18)) {
                            myTid += 28;
                            Object[] os = new Object[1];
                            decodeTable(deadChar, i7, (char) myTid, os);
                            decoded = os[0];
                        } else {
                            Object[] os = new Object[1];
                            decodeTable(deadChar, i7, (char) (myTid >> 22), os);
                            decoded = os[0];
                        }
                        // s becomes the single String argument of the first expected object's
                        // constructor below.
                        s = (String) decoded;
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    l3: {
                        Object firstExpected;
                        Throwable e1;
                        try {
                            Object[] os = {s};
                            // i7 again equals i6 + 31, so a scroll-bar size under 256 gives start
                            // 31, right after the 31 entries read above. getDefaultSize(0, 0) + 38
                            // makes the count 38, covering entries 31 to 68.
                            int i6 = -(ViewConfiguration.getScrollBarSize() >> 8);
                            int i7 = ((i6 | 0x1f) << 1) - (i6 ^ 0x1f);
                            int i8 = View.getDefaultSize(0, 0) + 38;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int i9 = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int mask = NullDigest$1.setContentView();
                            int i10 = i9 * -55;
                            int i11 = (i10 ^ 0xfff20748) + ((i10 & ~0xdf8b7) << 1);
                            int i12 = ~(i9 ^ mask | i9 & mask);
                            int i13 = -(-((i12 & 0x4108 | i12 ^ 0x4108) * 56));
                            int i14 = (i11 & i13) + (i11 | i13);
                            int i15 = ~(i9 & 0x4108 | i9 ^ 0x4108) * -56;
                            int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
                            int i17 = ~mask;
                            int i18 = ~(i17 & 0x4108 | i17 ^ 0x4108);
                            int i19 = (i18 & i9 | i9 ^ i18) * 56;
                            Object[] os1 = new Object[1];
                            decodeTable(i7, i8, (char) ((i16 ^ i19) + ((i19 & i16) << 1)), os1);
                            // The decoded string names a class loaded with Class.forName. Its
                            // constructor taking one String is called with s, and the new object
                            // is the first expected value, compared later with equals.
                            firstExpected = Class.forName((String) os1[0]).getDeclaredConstructor(String.class).newInstance(os);
                        } catch (Throwable e2) {
                            // A construction failure is unwrapped and stored in e1, then control
                            // leaves l3 and falls through to the fallback result instead of
                            // reaching the caller.
                            try {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l3;
                            }
                        }
                        String s1;
                        try {
                            // indexOf on two empty strings returns 0, so i6 is -1 and any OR with
                            // i6 is -1. That makes i8 852 and i10 -783, so the start i11 is 69 for
                            // any seed, just after entries 31 to 68.
                            int indexOf = TextUtils.indexOf("", "", 0);
                            int i6 = ~indexOf;
                            int i7 = i6 | i4;
                            int i8 = indexOf * 784 + 852 + ~(i7 & 0x45 | i7 ^ 0x45) * -783;
                            int i9 = ~(i5 ^ 0x45 | i5 & 0x45);
                            int i10 = -(-((i6 & i9 | i6 ^ i9) * 783));
                            int i11 = (i8 ^ i10) + ((i10 & i8) << 1);
                            // elapsedRealtime is positive once the device is up, so i12 is -1.
                            // i13, written as ((i12 | 0x20) << 1) - (i12 ^ 0x20), equals i12 + 32,
                            // which gives a count of 31 for entries 69 to 99.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i12 = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int i13 = ((i12 | 0x20) << 1) - (i12 ^ 0x20);
                            int i14 = -TextUtils.getTrimmedLength("");
                            int mask = NullDigest$1.setContentView();
                            int i15 = i14 * 615 - 34093221;
                            int i16 = ~i14;
                            int i17 = (~(i16 | 0xd941) | mask | ~(0xffff26be ^ i14 | ~0xd941 & i14)) * 614;
                            int i18 = ~mask;
                            int i19 = ~(i16 ^ i18 | i16 & i18);
                            int i20 = ~(~i14 | 0xd941);
                            int i21 = i19 ^ i20 | i20 & i19;
                            int i22 = ~(i18 | 0xd941);
                            int i23 = ((i15 | i17) << 1) - (i17 ^ i15) + (i21 ^ i22 | i21 & i22) * -1228;
                            int i24 = ~0xd941 & i16 | i16 ^ 0xffff26be;
                            int i25 = ~mask;
                            int i26 = ~(i24 & i25 | i24 ^ i25);
                            int i27 = i14 & i18 | i18 ^ i14;
                            int i28 = ~(i27 & 0xd941 | i27 ^ 0xd941);
                            int i29 = -(-((i28 & i26 | i26 ^ i28) * 614));
                            Object[] os = new Object[1];
                            decodeTable(i11, i13, (char) ((i23 ^ i29) + ((i29 & i23) << 1)), os);
                            s1 = (String) os[0];
                        } catch (Throwable e2) {
                            e = e2;
                            break l2;
                        }
                        int counter = ChangePasswordAdViewSupplier.flowCounter;
                        // (a ^ b) + ((a & b) << 1) equals a + b. For example, a counter of 56
                        // gives 13 + 96, which is 56 + 53 = 109, stored as flowToggle 109.
                        int i6 = (counter ^ 0x35) + ((counter & 0x35) << 1);
                        ChangePasswordAdViewSupplier.flowToggle = i6
                                % 128;
                        int i7 = i6 % 2;
                        Object secondExpected;
                        try {
                            Object[] os = {s1};
                            int i8 = ViewConfiguration.getJumpTapTimeout() >> 16;
                            int offsetAfter = TextUtils.getOffsetAfter("", 0);
                            // getOffsetAfter("", 0) is 0, and the seed terms cancel: 979 times
                            // (seed & 0x26), minus 979 times seed, plus 979 times (seed | 0x26) is
                            // 979 times 0x26. The count is -37164 + 37202 = 38, and the start
                            // works out to 31, the same range as the first class-name decode.
                            int i9 = offsetAfter * 980 - 37164 + ~(~0x26 & i5 | 0xffffffd9 ^ i5) * 979;
                            int i10 = -(-((offsetAfter ^ seed | offsetAfter & seed) * -979));
                            char c = (char) (AndroidCharacter.getMirror('0') + 16600);
                            Object[] os1 = new Object[1];
                            decodeTable(((i8 | 0x1f) << 1) - (i8 ^ 0x1f),
                                    ((i9 | i10) << 1) - (i9 ^ i10)
                                    + (~(0xffffffd9 | seed) | ~(offsetAfter & i4 | i4 ^ offsetAfter)) * 979, c, os1);
                            // The second expected object is built the same way, from the decoded
                            // class name and s1 passed to a one-String constructor.
                            secondExpected = Class.forName((String) os1[0]).getDeclaredConstructor(String.class).newInstance(os);
                        } catch (Throwable e2) {
                            try {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l3;
                            }
                        }
                        int toggle = ChangePasswordAdViewSupplier.flowToggle;
                        // (toggle & 0x21) + (toggle | 0x21) is another form of toggle + 33.
                        int i8 = (toggle & 0x21)
                                + (toggle | 0x21);
                        ChangePasswordAdViewSupplier.flowCounter = i8
                                % 128;
                        int i9 = i8 % 2;
                        Throwable e2;
                        l4: {
                            Method method;
                            try {
                                char[] cs = {};
                                // Both decodeText counts here are 1. getScrollFriction is
                                // positive, so i10 is 1, and convertQuartSecToDecDegrees(0) is 0,
                                // so 0 - ~-0 gives 1. The pair of decoded strings names a class
                                // and one of its public methods.
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i10 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                                Object[] os = new Object[1];
                                decodeText(cs, i10, os);
                                Class<?> c = Class.forName((String) os[0]);
                                char[] cs1 = {};
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i11 = 0 - ~-(convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                Object[] os1 = new Object[1];
                                decodeText(cs1, i11, os1);
                                // A null parameter-type array asks getMethod for a method with no
                                // parameters.
                                method = c.getMethod((String) os1[0], null);
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l4;
                            }
                            int i10 = ChangePasswordAdViewSupplier.flowToggle
                                    + 87;
                            ChangePasswordAdViewSupplier.flowCounter = i10
                                    % 128;
                            int i11 = i10 % 2;
                            Object contextValue;
                            l5: {
                                try {
                                    // Both branches invoke the same method on the context and
                                    // store the result in contextValue. The parity only decides
                                    // whether control moves on directly or first enters the block
                                    // below.
                                    if (i11 == 0) {
                                        contextValue = method.invoke(context, null);
                                        break l5;
                                    }
                                    contextValue = method.invoke(context, null);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l4;
                                }
                                try {
                                    int i12 = 11 / 0;
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l2;
                                }
                            }
                            int i12 = ChangePasswordAdViewSupplier.flowCounter
                                    + 113;
                            ChangePasswordAdViewSupplier.flowToggle = i12
                                    % 128;
                            int i13 = i12 % 2;
                            Throwable e3;
                            l6: {
                                Class c;
                                int i14;
                                int mask;
                                try {
                                    char[] cs = {};
                                    int i15 = -TextUtils.indexOf("", "");
                                    Object[] os = new Object[1];
                                    // indexOf on two empty strings is 0, so i15 is 0 and the
                                    // decodeText count (0 & 1) + (0 | 1) is 1.
                                    decodeText(cs, (i15 & 1) + (i15 | 1), os);
                                    c = Class.forName((String) os[0]);
                                    i14 = -TextUtils.getCapsMode("", 0, 0);
                                    mask = NullDigest$1.setContentView();
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break l6;
                                }
                                int i15 = i14 * 714;
                                int i16 = (i15 & ~0x1161f) + (i15 | 0xfffee9e0);
                                int i17 = ~i14;
                                int i18 = ~mask;
                                int i19 = ~(i17 ^ i18 | i18 & i17);
                                int i20 = ~(i17 ^ 0x64 | i17 & 0x64);
                                int i21 = i19 ^ i20 | i20 & i19;
                                int i22 = 0xffffff9b ^ i14 | ~0x64 & i14;
                                int i23 = ~(i22 ^ mask | i22 & mask);
                                int i24 = -(-((i21 ^ i23 | i23 & i21) * -713));
                                int i25 = ~0x64 & i14 | 0xffffff9b ^ i14;
                                int i26 = ~mask;
                                // i27, the table start for the next method name, is built from i14
                                // and the value returned by NullDigest$1.setContentView(). Each (x
                                // & y) + (y | x) in it is just x + y.
                                int i27 = (i16 & i24) + (i24 | i16)
                                        - ~-(-(~(i25 & mask | i25 ^ mask) * 1426)) - 1
                                        + ~(i26 & ~0x64 | 0xffffff9b ^ i26) * 713;
                                NullDigest$1.setContentView();
                                String s2;
                                try {
                                    // getThreadPriority(0) reads the calling thread's priority.
                                    // Adding 20 and shifting right by 6 gives 0 across the range
                                    // -20 to 19, so the count (i28 ^ 0xe) + ((i28 & 0xe) << 1) is
                                    // 14.
                                    int i28 = -(android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    Object[] os = new Object[1];
                                    decodeTable(i27, (i28 ^ 0xe) + ((i28 & 0xe) << 1), c1, os);
                                    s2 = (String) os[0];
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break l6;
                                }
                                int i28 = ChangePasswordAdViewSupplier.flowCounter
                                        + 13;
                                ChangePasswordAdViewSupplier.flowToggle = i28
                                        % 128;
                                int i29 = i28 % 2;
                                Object nameArg;
                                try {
                                    // nameArg is the result of a public no-argument method, named
                                    // by s2, invoked on the context.
                                    nameArg = c.getMethod(s2, null).invoke(context, null);
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break l6;
                                }
                                int i30 = ChangePasswordAdViewSupplier.flowCounter
                                        + 109;
                                ChangePasswordAdViewSupplier.flowToggle = i30
                                        % 128;
                                int i31 = i30 % 2;
                                Object info;
                                try {
                                    Object[] os = new Object[2];
                                    // The arguments in call order are nameArg and then the int 64,
                                    // matching the (String, int) signature looked up below. A
                                    // nameArg that is not a String makes the invoke fail, which
                                    // leads to the fallback.
                                    os[1] = 64;
                                    os[0] = nameArg;
                                    char[] cs = {};
                                    // PointF.length(0, 0) is 0, so i32 is 0. The seed terms then
                                    // cancel: 886 times (seed ^ 1), minus 1772 times seed with bit
                                    // 0 cleared, plus 886 times seed, less 885. The decodeText
                                    // count is 1 for any seed; seed 2 gives 2658 - 3544 + 1772 -
                                    // 885 = 1.
                                    float length = PointF.length(0.0F, 0.0F);
                                    int i32 = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    int i33 = i32 * 1773 - 885;
                                    int i34 = ~i32;
                                    int i35 = ~(i34 & ~1 | i34 ^ 0xfffffffe);
                                    int i36 = ~(0xfffffffe ^ seed | ~1 & seed);
                                    int i37 = -(-((i35 & i36 | i35 ^ i36 | ~(i5 ^ i32 | i5 & i32 | 1)) * 886));
                                    int i38 = ~(i5 | 1);
                                    Object[] os1 = new Object[1];
                                    decodeText(cs, (i33 & i37) + (i33 | i37) - ~((i38 & i32 | i32 ^ i38) * -1772) - 1
                                            + ~(i32 & i4 | i4 ^ i32) * 886, os1);
                                    Class<?> c1 = Class.forName((String) os1[0]);
                                    char[] cs1 = {};
                                    int i39 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    Object[] os2 = new Object[1];
                                    decodeText(cs1, (i39 ^ 1) + ((i39 & 1) << 1), os2);
                                    // info is the result of invoking that method on contextValue,
                                    // the object obtained from the context earlier, rather than on
                                    // the context itself.
                                    info = c1.getMethod((String) os2[0], String.class, int.class).invoke(contextValue, os);
                                } catch (Throwable e4) {
                                    try {
                                        Throwable cause = e4.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e4;
                                    } catch (Throwable e5) {
                                        e1 = e5;
                                        break l3;
                                    }
                                }
                                Object[] entries;
                                int count;
                                int index;
                                try {
                                    char[] cs = {};
                                    // lastIndexOf on an empty string is -1, so i33 is 1 and the
                                    // class name is decoded with count 1.
                                    int i33 = -TextUtils.lastIndexOf("", '0', 0);
                                    Object[] os1 = new Object[1];
                                    decodeText(cs, i33, os1);
                                    Class<?> c1 = Class.forName((String) os1[0]);
                                    // getBitsPerPixel(0) returns -1 and getPackedPositionGroup(0L)
                                    // returns 0, so the field name is decoded from start 114 with
                                    // count 10. resolveOpacity(0, 0) returns its equal inputs, so
                                    // the key is 0.
                                    int i34 = 113 - ImageFormat.getBitsPerPixel(0);
                                    int i35 = 10 - ExpandableListView.getPackedPositionGroup(0L);
                                    char c2 = (char) Drawable.resolveOpacity(0, 0);
                                    Object[] os2 = new Object[1];
                                    decodeTable(i34, i35, c2, os2);
                                    // The named public field is read from info and cast to
                                    // Object[]; any other type throws and leads to the fallback
                                    // result.
                                    entries = (Object[]) c1.getField((String) os2[0]).get(info);
                                    // An empty array ends the scan at once and yields the fallback
                                    // result.
                                    count = entries.length;
                                    index = 0;
                                } catch (Throwable e4) {
                                    e = e4;
                                    break l2;
                                }
                                Throwable e4;
                                while (true) {
                                    Object entry;
                                    String s3;
                                    try {
                                        // Running past the last entry without a match also leads
                                        // to the fallback result.
                                        if (index >= count) {
                                            break l1;
                                        }
                                        entry = entries[index];
                                        char[] cs = {};
                                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                        Object[] os1 = new Object[1];
                                        // makeMeasureSpec(0, 0) is 0, so the count ((0 | 1) << 1)
                                        // - (0 ^ 1) is 1. This string is decoded again for every
                                        // entry.
                                        decodeText(cs, ((makeMeasureSpec | 1) << 1) - (makeMeasureSpec ^ 1), os1);
                                        s3 = (String) os1[0];
                                    } catch (Throwable e5) {
                                        e = e5;
                                        break l2;
                                    }
                                    int counter1 = ChangePasswordAdViewSupplier.flowCounter;
                                    int i33 = (counter1 & 0x43) + (counter1 | 0x43);
                                    ChangePasswordAdViewSupplier.flowToggle = i33
                                            % 128;
                                    int i34 = i33 % 2;
                                    Object[] os1;
                                    int i35;
                                    int i36;
                                    int size;
                                    int mask2;
                                    try {
                                        os1 = new Object[]{s3};
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        // uptimeMillis is positive after boot, so i35 is 124, the
                                        // start of the class-name decode below; i36 is its count.
                                        i35 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 123;
                                        int i37 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        int mask3 = NullDigest$1.setContentView();
                                        int i38 = i37 * -755;
                                        int i39 = ((i38 | 0xffff92e1) << 1) - (i38 ^ 0xffff92e1);
                                        int i40 = ~i37;
                                        int i41 = 1512 * ~(i40 ^ 0xffffffda | i40 & ~0x25);
                                        int i42 = (i39 & i41) + (i39 | i41);
                                        int i43 = ~(i40 & ~0x25 | i40 ^ 0xffffffda);
                                        int i44 = ~(i37 ^ 0x25 | i37 & 0x25 | mask3);
                                        int i45 = (i43 ^ i44 | i43 & i44) * -756;
                                        int i46 = i37 | 0x25;
                                        int i47 = ~mask3;
                                        i36 = ((i42 | i45) << 1) - (i42 ^ i45) - ~-(-((i46 & i47 | i46 ^ i47) * 756))
                                                - 1;
                                        size = View.MeasureSpec.getSize(0);
                                        mask2 = NullDigest$1.setContentView();
                                    } catch (Throwable e5) {
                                        e4 = e5;
                                        break;
                                    }
                                    // MeasureSpec.getSize(0) is 0, so size is 0 and the key c1
                                    // varies only with the NullDigest$1.setContentView() value
                                    // held in mask2.
                                    int i37 = size * -183 + 8310385;
                                    int i38 = ~size;
                                    int i39 = ~(i38 ^ 0xaf79 | i38 & 0xaf79);
                                    int i40 = ~mask2;
                                    int i41 = ~(i40 ^ 0xaf79 | i40 & 0xaf79);
                                    int i42 = (i39 ^ i41 | i41 & i39) * 184;
                                    int i43 = (i37 & i42) + (i42 | i37);
                                    int i44 = ~(size & ~0xaf79 | 0xffff5086 ^ size);
                                    int i45 = -(-((i44 & mask2 | mask2 ^ i44) * -184));
                                    int i46 = ((i43 | i45) << 1) - (i45 ^ i43);
                                    int counter2 = ChangePasswordAdViewSupplier.flowCounter;
                                    int i47 = (counter2 ^ 0x3b) + ((counter2 & 0x3b) << 1);
                                    ChangePasswordAdViewSupplier.flowToggle = i47
                                            % 128;
                                    int i48 = i47 % 2;
                                    int i49 = 184 * ~(~mask2 | i38);
                                    char c1 = (char) (((i46 | i49) << 1) - (i49 ^ i46));
                                    Object factory;
                                    try {
                                        Object[] os2 = new Object[1];
                                        decodeTable(i35, i36, c1, os2);
                                        Class<?> c2 = Class.forName((String) os2[0]);
                                        char[] cs = {};
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int i50 = -(-(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        Object[] os3 = new Object[1];
                                        decodeText(cs, (i50 & 1) + (i50 | 1), os3);
                                        // factory is returned by a static method of the decoded
                                        // class that takes one String, here s3. The null receiver
                                        // is accepted only for static methods; an instance method
                                        // would fail and route to the fallback.
                                        factory = c2.getMethod((String) os3[0], String.class).invoke(null, os1);
                                    } catch (Throwable e5) {
                                        e4 = e5;
                                        break;
                                    }
                                    byte[] bs;
                                    try {
                                        char[] cs = {};
                                        int i50 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                        Object[] os2 = new Object[1];
                                        decodeText(cs, (i50 ^ 1) + ((i50 & 1) << 1), os2);
                                        Class<?> c2 = Class.forName((String) os2[0]);
                                        int i51 = -(-TextUtils.lastIndexOf("", '0', 0));
                                        // lastIndexOf on an empty string is -1, so i52 is -1 + 162
                                        // = 161, the table start for the name of the method that
                                        // returns the entry's bytes.
                                        int i52 = ((i51 | 0xa2) << 1) - (i51 ^ 0xa2);
                                        int i53 = -TextUtils.indexOf("", '0', 0);
                                        int i54 = i53 * -523;
                                        int i55 = ~i53;
                                        int i56 = ~(i55 ^ 0xa | i55 & 0xa);
                                        int i57 = ~(0xfffffff5 ^ i53 | ~0xa & i53);
                                        int i58 = (i54 ^ 0xa46) + ((i54 & 0xa46) << 1)
                                                + (i56 ^ i57 | i57 & i56 | ~(0xfffffff5 ^ seed | ~0xa & seed)) * 262;
                                        int i59 = -(-(~(0xfffffff5 ^ i53 | ~0xa & i53) * -786));
                                        int i60 = ~(0xfffffff5 ^ i5 | ~0xa & i5);
                                        int i61 = ~(i55 | 0xa);
                                        int i62 = i60 & i61 | i60 ^ i61;
                                        int i63 = ~(~0xa & i53 | 0xfffffff5 ^ i53);
                                        // The key char is the thread id shifted right by 22, so it
                                        // can differ between calling threads.
                                        char c3 = (char) (android.os.Process.myTid() >> 22);
                                        Object[] os3 = new Object[1];
                                        decodeTable(i52, (i58 ^ i59) + ((i59 & i58) << 1) + (i62 & i63 | i62 ^ i63) * 262, c3,
                                                os3);
                                        // The entry's bytes come from a public no-argument method
                                        // called on the entry and cast to byte[].
                                        bs = (byte[]) c2.getMethod((String) os3[0], null).invoke(entry, null);
                                    } catch (Throwable e5) {
                                        try {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        } catch (Throwable e6) {
                                            e1 = e6;
                                            break l3;
                                        }
                                    }
                                    l8: {
                                        ByteArrayInputStream stream;
                                        Throwable e5;
                                        try {
                                            // A null byte array makes the stream constructor
                                            // throw. Like every other failure inside this loop,
                                            // this ends the whole scan instead of moving to the
                                            // next entry.
                                            stream = new ByteArrayInputStream(bs);
                                        } catch (Throwable e6) {
                                            e5 = e6;
                                            break l8;
                                        }
                                        int i50 = ChangePasswordAdViewSupplier.flowToggle
                                                + 115;
                                        ChangePasswordAdViewSupplier.flowCounter = i50
                                                % 128;
                                        int i51 = i50 % 2;
                                        Throwable e6;
                                        l9: {
                                            Object[] os2;
                                            int i52;
                                            long elapsedRealtimeNanos;
                                            try {
                                                // The stream is wrapped as the single argument of
                                                // the parse call further down; i52 becomes the start
                                                // of the class-name decode for the class that
                                                // declares that call.
                                                os2 = new Object[]{stream};
                                                int i53 = -(byte) KeyEvent.getModifierMetaStateMask();
                                                int i54 = i53 * 860;
                                                int i55 = (i54 & ~0x19c3d) + (i54 | 0xfffe63c2)
                                                        - ~((i53 ^ seed | i53 & seed) * -859) - 1;
                                                int i56 = ~(i5 ^ i53 | i5 & i53);
                                                int i57 = ~i53;
                                                int i58 = ~(i57 & ~0x7b | i57 ^ 0xffffff84 | seed);
                                                int i59 = (i56 & i58 | i56 ^ i58) * 859;
                                                int i60 = ~(0xffffff84 ^ i5 | ~0x7b & i5);
                                                int i61 = ~(i53 & ~0x7b | 0xffffff84 ^ i53);
                                                i52 = ((i55 | i59) << 1) - (i59 ^ i55)
                                                        - ~((i61 & i60 | i60 ^ i61) * 859) - 1;
                                                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            } catch (Throwable e7) {
                                                e6 = e7;
                                                break l9;
                                            }
                                            int i53 = ChangePasswordAdViewSupplier.flowToggle
                                                    + 13;
                                            ChangePasswordAdViewSupplier.flowCounter = i53
                                                    % 128;
                                            int i54 = i53 % 2;
                                            int i55;
                                            int i56;
                                            int mask3;
                                            try {
                                                // elapsedRealtimeNanos is positive once the device
                                                // is up, so i57 is 1 in the count arithmetic for the
                                                // next decode.
                                                int i57 = elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1;
                                                int mask4 = NullDigest$1.setContentView();
                                                int i58 = i57 * -1939;
                                                int i59 = ~(0xffffffdb | i57);
                                                int i60 = ~mask4;
                                                int i61 = ~(i60 & 0x24 | i60 ^ 0x24);
                                                int i62 = (i58 & 0x888c) + (i58 | 0x888c)
                                                        + (i59 & i61 | i59 ^ i61) * -970;
                                                int i63 = ~i57;
                                                int i64 = -(-(~(i63 ^ 0x24 | i63 & 0x24) * 1940));
                                                int i65 = ~(i63 | 0xffffffdb);
                                                int i66 = ~mask4;
                                                int i67 = ~(i66 & 0x24 | i66 ^ 0x24);
                                                i55 = (i62 & i64) + (i64 | i62) - ~-(-((i65 & i67 | i65 ^ i67) * 970))
                                                        - 1;
                                                // indexOf on two empty strings is 0, so i56 is 0.
                                                i56 = -TextUtils.indexOf("", "", 0);
                                                mask3 = NullDigest$1.setContentView();
                                            } catch (Throwable e7) {
                                                e6 = e7;
                                                break l9;
                                            }
                                            int toggle1 = ChangePasswordAdViewSupplier.flowToggle;
                                            int i57 = ((toggle1 | 0x4d) << 1)
                                                    - (toggle1 ^ 0x4d);
                                            ChangePasswordAdViewSupplier.flowCounter = i57
                                                    % 128;
                                            int i58 = i57 % 2;
                                            int i59 = 450 * i56 - 20124608;
                                            int i60 = ~i56;
                                            int i61 = ~(i60 | 0xaf79);
                                            int i62 = ~(0xffff5086 | i56 | mask3);
                                            int i63 = -(-((i61 ^ i62 | i61 & i62) * 449));
                                            int i64 = 0xaf79 & i60 | i60 ^ 0xaf79;
                                            int i65 = (i59 ^ i63) + ((i59 & i63) << 1) + ~i64 * -1347;
                                            int i66 = (toggle1 & 0x4d)
                                                    + (toggle1 | 0x4d);
                                            ChangePasswordAdViewSupplier.flowCounter = i66
                                                    % 128;
                                            int i67 = i66 % 2;
                                            Class c2;
                                            char[] cs;
                                            int rgb;
                                            try {
                                                int i68 = ~i64;
                                                int i69 = 0xffff5086 | ~mask3;
                                                int i70 = ~(i69 & i56 | i69 ^ i56);
                                                int i71 = -(-(449 * (i68 & i70 | i68 ^ i70)));
                                                Object[] os3 = new Object[1];
                                                // c2 is the class looked up for the parse method;
                                                // its name comes from start i52 with count i55.
                                                decodeTable(i52, i55, (char) (((i65 | i71) << 1) - (i71 ^ i65)), os3);
                                                c2 = Class.forName((String) os3[0]);
                                                cs = new char[]{};
                                                // Color.rgb(0, 0, 0) is 0xff000000, a negative int
                                                // that feeds the decodeText count arithmetic below.
                                                rgb = Color.rgb(0, 0, 0);
                                            } catch (Throwable e7) {
                                                e6 = e7;
                                                break l9;
                                            }
                                            int i68 = rgb * 522;
                                            int i69 = (i68 & 0xf7fffdf8) + (i68 | 0xf7fffdf8);
                                            int i70 = ~(i5 ^ 0x1000001 | i5 & 0x1000001);
                                            int i71 = -(-((i70 & rgb | rgb ^ i70) * -1042));
                                            int i72 = ((i69 | i71) << 1) - (i71 ^ i69);
                                            int i73 = (seed ^ 0x1000001 | seed & 0x1000001) * 521;
                                            int i74 = ((i72 | i73) << 1) - (i73 ^ i72);
                                            int i75 = ~rgb;
                                            int i76 = ~(0xfefffffe & i75 | i75 ^ 0xfefffffe);
                                            int toggle2 = ChangePasswordAdViewSupplier.flowToggle;
                                            int i77 = (toggle2 & 0x4d)
                                                    + (toggle2 | 0x4d);
                                            ChangePasswordAdViewSupplier.flowCounter = i77
                                                    % 128;
                                            int i78 = i77 % 2;
                                            Object parsed;
                                            try {
                                                int i79 = ~(i75 & seed | i75 ^ seed);
                                                int i80 = i79 & i76 | i76 ^ i79;
                                                int i81 = rgb & i5 | i5 ^ rgb;
                                                // Both branches look up the same method, with one
                                                // InputStream parameter, on c2 and invoke it on
                                                // factory with the stream. They differ only in how
                                                // the decodeText count is computed.
                                                if (i78 != 0) {
                                                    int i82 = ~(0x1000001 & i81 | i81 ^ 0x1000001);
                                                    int i83 = -(i82 & i80 | i80 ^ i82);
                                                    Object[] os3 = new Object[1];
                                                    decodeText(cs, i74 * (((i83 | 0x209) << 1) - (i83 ^ 0x209)), os3);
                                                    parsed = c2.getMethod((String) os3[0], InputStream.class)
                                                            .invoke(factory, os2);
                                                } else {
                                                    int i82 = ~(0x1000001 | i81);
                                                    int i83 = (i82 & i80 | i80 ^ i82) * 521;
                                                    Object[] os3 = new Object[1];
                                                    decodeText(cs, (i74 & i83) + (i83 | i74), os3);
                                                    parsed = c2.getMethod((String) os3[0], InputStream.class)
                                                            .invoke(factory, os2);
                                                }
                                            } catch (Throwable e7) {
                                                e6 = e7;
                                                break l9;
                                            }
                                            Throwable e7;
                                            l10: {
                                                Class c3;
                                                int i79;
                                                int mask4;
                                                try {
                                                    int i80 = -(-View.resolveSizeAndState(0, 0, 0));
                                                    // resolveSizeAndState(0, 0, 0) is 0 and indexOf("",
                                                    // '0', 0, 0) is -1, so c3's name is decoded from
                                                    // start 172 with count 34.
                                                    int i81 = TextUtils.indexOf("", '0', 0, 0) + 35;
                                                    int i82 = -Color.rgb(0, 0, 0);
                                                    Object[] os3 = new Object[1];
                                                    decodeTable((i80 ^ 0xac) + ((i80 & 0xac) << 1), i81,
                                                            (char) ((i82 ^ 0xff008917) + ((i82 & ~0xff76e8) << 1)), os3);
                                                    c3 = Class.forName((String) os3[0]);
                                                    // The pressed-state duration shifted right by 16 is
                                                    // 0 for its small value, so i79 is 0.
                                                    i79 = ViewConfiguration.getPressedStateDuration() >> 16;
                                                    mask4 = NullDigest$1.setContentView();
                                                } catch (Throwable e8) {
                                                    e7 = e8;
                                                    break l10;
                                                }
                                                int i80 = i79 * 866 - 177984;
                                                int i81 = ~i79;
                                                int i82 = ~mask4;
                                                int i83 = ~(i81 & i82 | i81 ^ i82);
                                                int i84 = -(-((i83 & ~0xce | 0xffffff31 ^ i83) * -865));
                                                int i85 = (i80 & i84) + (i80 | i84)
                                                        + ~(i79 ^ mask4 | i79 & mask4) * 865;
                                                int i86 = ~mask4;
                                                int i87 = ~(0xffffff31 ^ i86 | ~0xce & i86);
                                                int i88 = ~(i79 & i86 | i86 ^ i79);
                                                int i89 = -(-((i88 & i87 | i87 ^ i88) * 865));
                                                int i90 = (i85 ^ i89) + ((i89 & i85) << 1);
                                                int i91 = ChangePasswordAdViewSupplier.flowCounter
                                                        + 7;
                                                ChangePasswordAdViewSupplier.flowToggle = i91
                                                        % 128;
                                                int i92 = i91 % 2;
                                                int i93;
                                                int mask5;
                                                int i94;
                                                try {
                                                    // The parity of flowCounter + 7 selects how i93 is
                                                    // formed before the count arithmetic for the next
                                                    // method name.
                                                    if (i92 == 0) {
                                                        i94 = -TextUtils.indexOf("", 'G', 0, 0);
                                                        mask5 = NullDigest$1.setContentView();
                                                        i93 = (-445 >>> i94) % -1;
                                                    } else {
                                                        i94 = -TextUtils.indexOf("", '0', 0, 0);
                                                        mask5 = NullDigest$1.setContentView();
                                                        i93 = i94 * -445 - 9790;
                                                    }
                                                } catch (Throwable e8) {
                                                    e7 = e8;
                                                    break l10;
                                                }
                                                int i95 = ~i94;
                                                int i96 = ~(i95 ^ 0xffffffe9 | i95 & ~0x16);
                                                int i97 = ~(~mask5 | 0xffffffe9);
                                                int i98 = i93 - ~-(-((i96 ^ i97 | i96 & i97) * 446)) - 1;
                                                int counter3 = ChangePasswordAdViewSupplier.flowCounter;
                                                int i99 = (counter3 & 0x57) + (counter3 | 0x57);
                                                ChangePasswordAdViewSupplier.flowToggle = i99
                                                        % 128;
                                                int i100 = i99 % 2;
                                                Object firstActual;
                                                try {
                                                    int i101 = ~(i95 ^ 0x16 | i95 & 0x16);
                                                    int i102;
                                                    if (i100 == 0) {
                                                        int i103 = ~0x16 & i94 | 0xffffffe9 ^ i94;
                                                        int i104 = ~(mask5 & i103 | i103 ^ mask5);
                                                        i102 = i98 >> (446 << (i101 & i104 | i101 ^ i104));
                                                    } else {
                                                        int i103 = 0xffffffe9 | i94;
                                                        int i104 = ~(mask5 & i103 | i103 ^ mask5);
                                                        int i105 = (i101 & i104 | i101 ^ i104) * 446;
                                                        i102 = (i105 | i98) + (i98 & i105);
                                                    }
                                                    int i103 = ~i94;
                                                    int i104 = -(-(~(i103 & ~0x16 | i103 ^ 0xffffffe9) * 446));
                                                    char c4 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                                    Object[] os3 = new Object[1];
                                                    decodeTable(i90, (i102 & i104) + (i102 | i104), c4, os3);
                                                    // firstActual is read from the parsed object through
                                                    // a public no-argument method of c3.
                                                    firstActual = c3.getMethod((String) os3[0], null).invoke(parsed, null);
                                                } catch (Throwable e8) {
                                                    e7 = e8;
                                                    break l10;
                                                }
                                                l11: {
                                                    try {
                                                        // A match on the first value goes straight to the
                                                        // success result without reading the second value.
                                                        // If equals itself throws, the scan stops and the
                                                        // fallback result is built.
                                                        if (firstExpected.equals(firstActual)) {
                                                            break l11;
                                                        }
                                                    } catch (Throwable e8) {
                                                        e5 = e8;
                                                        break l8;
                                                    }
                                                    int counter4 = ChangePasswordAdViewSupplier.flowCounter;
                                                    int i101 = (counter4 ^ 0x63) + ((counter4 & 0x63) << 1);
                                                    ChangePasswordAdViewSupplier.flowToggle = i101
                                                            % 128;
                                                    int i102 = i101 % 2;
                                                    Throwable e8;
                                                    l12: {
                                                        int i103;
                                                        int i104;
                                                        int i105;
                                                        int mask6;
                                                        try {
                                                            // The window touch slop shifted right by 8 is 0, and
                                                            // getTrimmedLength("") is 0. The start is 172 and
                                                            // the count 34, the same range used for c3; the key
                                                            // char differs.
                                                            int i106 = -(-(ViewConfiguration.getWindowTouchSlop() >> 8));
                                                            i103 = (i106 ^ 0xac) + ((i106 & 0xac) << 1);
                                                            i104 = TextUtils.getTrimmedLength("") + 34;
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            i105 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                            mask6 = NullDigest$1.setContentView();
                                                        } catch (Throwable e9) {
                                                            e8 = e9;
                                                            break l12;
                                                        }
                                                        int i106 = i105 * 69;
                                                        int i107 = (i106 & ~0x23e147) + (i106 | 0xffdc1eb8);
                                                        int i108 = ~i105;
                                                        int i109 = i108 ^ 0xffff76e7 | i108 & ~0x8918;
                                                        int i110 = ~mask6;
                                                        int i111 = ~(i109 & i110 | i109 ^ i110)
                                                                | ~(i105 ^ 0x8918 | i105 & 0x8918);
                                                        int i112 = ~(mask6 | 0x8918);
                                                        int i113 = (i111 ^ i112 | i111 & i112) * -68;
                                                        int i114 = ((i107 | i113) << 1) - (i107 ^ i113);
                                                        int i115 = ~i105;
                                                        int i116 = ~mask6;
                                                        int i117 = i115 ^ i116 | i115 & i116;
                                                        int i118 = i117 & 0x8918 | i117 ^ 0x8918;
                                                        int toggle3 = ChangePasswordAdViewSupplier.flowToggle;
                                                        int i119 = ((toggle3 | 1) << 1)
                                                                - (toggle3 ^ 1);
                                                        ChangePasswordAdViewSupplier.flowCounter = i119
                                                                % 128;
                                                        int i120 = i119 % 2;
                                                        Class c4;
                                                        int i121;
                                                        int i122;
                                                        int mask7;
                                                        try {
                                                            int i123;
                                                            if (i120 != 0) {
                                                                int i124 = -(-69 - ~-~i118);
                                                                int i125 = ~(i116 | 0xffff76e7);
                                                                char c5 = (char) ((i114 & i124) + (i124 | i114)
                                                                        << 68 % (i115 & i125 | i115 ^ i125));
                                                                Object[] os3 = new Object[1];
                                                                decodeTable(i103, i104, c5, os3);
                                                                c4 = Class.forName((String) os3[0]);
                                                                i123 = 30617;
                                                            } else {
                                                                Object[] os3 = new Object[1];
                                                                decodeTable(i103, i104,
                                                                        (char) (i114 + ~i118 * -68 - ~-(-((~(0xffff76e7
                                                                        ^ i116 | i116 & ~0x8918) | i108) * 68)) - 1),
                                                                        os3);
                                                                c4 = Class.forName((String) os3[0]);
                                                                i123 = 206;
                                                            }
                                                            // i121 is 206 or 30617 depending on the branch
                                                            // taken. To that is added the maximum drawing cache
                                                            // size shifted right by 24, which is 0 for a size
                                                            // under 16 MiB.
                                                            i121 = i123
                                                                    + (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                    >> 24);
                                                            float complexToFraction = TypedValue.complexToFraction(0,
                                                                    0.0F, 0.0F);
                                                            i122 = complexToFraction > 0.0F ? 1
                                                                    : complexToFraction == 0.0F ? 0 : -1;
                                                            mask7 = NullDigest$1.setContentView();
                                                        } catch (Throwable e9) {
                                                            e8 = e9;
                                                            break l12;
                                                        }
                                                        int i123 = i122 * -1975;
                                                        int i124 = (i123 ^ 0x58db) + ((i123 & 0x58db) << 1);
                                                        int i125 = ~i122;
                                                        int i126 = ~(i125 & 0x17 | i125 ^ 0x17);
                                                        int i127 = (mask7 ^ i126 | mask7 & i126)
                                                                * 988;
                                                        int i128 = ~(0xffffffe8 ^ i122 | ~0x17 & i122);
                                                        int toggle4 = ChangePasswordAdViewSupplier.flowToggle;
                                                        int i129 = ((toggle4 | 0x59) << 1)
                                                                - (toggle4 ^ 0x59);
                                                        int i130 = i129 % 128;
                                                        ChangePasswordAdViewSupplier.flowCounter = i130;
                                                        int i131 = i129 % 2;
                                                        int i132 = ~mask7;
                                                        int i133 = ~(i122 | i132);
                                                        int i134 = (i124 & i127) + (i124 | i127)
                                                                - ~-(-(-1976 * (i128 ^ i133 | i133 & i128))) - 1;
                                                        int i135 = ~(mask7 & ~0x17
                                                                | 0xffffffe8 ^ mask7);
                                                        int i136 = i135 & i126 | i126 ^ i135;
                                                        int i137 = ((i130 | 0x45) << 1) - (i130 ^ 0x45);
                                                        ChangePasswordAdViewSupplier.flowToggle = i137
                                                                % 128;
                                                        int i138 = i137 % 2;
                                                        Object secondActual;
                                                        try {
                                                            int i139 = ~(i132 | 0x17);
                                                            char c5 = (char) Drawable.resolveOpacity(0, 0);
                                                            Object[] os3 = new Object[1];
                                                            decodeTable(i121, i134 - ~(988 * (i139 & i136 | i136 ^ i139)) - 1, c5,
                                                                    os3);
                                                            // secondActual is read from the same parsed object
                                                            // through a public no-argument method of c4.
                                                            secondActual = c4.getMethod((String) os3[0], null).invoke(parsed, null);
                                                        } catch (Throwable e9) {
                                                            e8 = e9;
                                                            break l12;
                                                        }
                                                        try {
                                                            // When both values differ, the scan moves to the
                                                            // next entry. The update equals index + 1:
                                                            // 0xffffffca is -54, ((index | -54) << 1) - (index ^
                                                            // -54) is index - 54, and adding 55 gives index + 1.
                                                            if (!secondExpected.equals(secondActual)) {
                                                                index = ((index | 0xffffffca) << 1) - (index ^ 0xffffffca)
                                                                        + 55;
                                                                continue;
                                                            }
                                                            // A match on the second value also reaches the
                                                            // success result.
                                                            break l11;
                                                        } catch (Throwable e9) {
                                                            e5 = e9;
                                                            break l8;
                                                        }
                                                    }
                                                    // A failure while reading the second value is
                                                    // unwrapped into e5 and leaves l8, after which
                                                    // control breaks out to the fallback result.
                                                    try {
                                                        Throwable cause = e8.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e8;
                                                    } catch (Throwable e9) {
                                                        e5 = e9;
                                                        break l8;
                                                    }
                                                }
                                                Object[] os3;
                                                int i101;
                                                try {
                                                    // i102 is seed ^ 1, because ~(seed & 1) & (seed | 1)
                                                    // keeps the bits set in exactly one operand. Seed 10
                                                    // gives 11 and seed 11 gives 10, so slot 1 differs
                                                    // from slot 0 here, while in the fallback result it
                                                    // equals slot 0.
                                                    int i102 = ~(seed & 1) & (seed | 1);
                                                    // The success array holds seed in slot 0, seed ^ 1
                                                    // in slot 1, a mixed int written in slot 2 just
                                                    // before return, and null in slot 3. Each int sits
                                                    // in its own one-element array.
                                                    os3 = new Object[4];
                                                    int[] is = (int[]) (os3[0] = new int[1]);
                                                    int[] is1 = (int[]) (os3[1] = new int[1]);
                                                    os3[2] = new int[1];
                                                    ((int[]) is)[0] = seed;
                                                    ((int[]) is1)[0] = i102;
                                                    os3[3] = null;
                                                    // i104 starts from the process id, so slot 2 on this
                                                    // path depends on the current process. i105 adds 16,
                                                    // written as (x & 0x10) + (x | 0x10).
                                                    int i103 = ~android.os.Process.myPid();
                                                    int i104 = 1497331626 + ~(0xca5fbfcb | i103) * -783
                                                            + (~(i103 | 0xca57ae4b) | 0xc84eb98a) * 783;
                                                    int i105 = (i104 & 0x10) + (i104 | 0x10);
                                                    int mask6 = NullDigest$1.setContentView();
                                                    int i106 = ~i105;
                                                    int i107 = ~salt;
                                                    int i108 = i106 & i107 | i106 ^ i107;
                                                    int i109 = ~(i108 & mask6 | i108 ^ mask6);
                                                    int i110 = ~mask6 | i105;
                                                    int i111 = ~(i110 & salt | i110 ^ salt);
                                                    int i112 = ~salt;
                                                    int i113 = i105 * -317 + salt * 319
                                                            + (i109 & i111 | i109 ^ i111) * -318 - ~((~(i112 ^ i105
                                                            | i112 & i105)
                                                            | ~(i105 ^ mask6 | i105 & mask6)) * -318)
                                                            - 1;
                                                    int i114 = ~i105;
                                                    int i115 = ~(i114 & mask6 | i114 ^ mask6);
                                                    int i116 = -(-((i115 & i112 | i112 ^ i115) * 318));
                                                    int i117 = (i113 & i116) + (i116 | i113);
                                                    // Three xor-shift steps scramble i117: left 13,
                                                    // unsigned right 17, then left 5. Each ~a & b | ~b &
                                                    // a is a ^ b. Starting from 1, the steps give 8193,
                                                    // then 8193 again, then 8193 ^ 262176 = 270369.
                                                    int i118 = i117 << 13 ^ i117;
                                                    int i119 = i118 >>> 17;
                                                    int i120 = ~i118 & i119 | ~i119 & i118;
                                                    int i121 = i120 << 5;
                                                    i101 = ~i120 & i121 | ~i121 & i120;
                                                } catch (Throwable e8) {
                                                    e5 = e8;
                                                    break l8;
                                                }
                                                try {
                                                    ((int[]) os3[2])[0] = i101;
                                                    return os3;
                                                } catch (Throwable e8) {
                                                    e1 = e8;
                                                    break l3;
                                                }
                                            }
                                            // Each of these handlers unwraps a failure from a
                                            // deeper block into e1. None rethrows, so control
                                            // drops through the labels to the fallback result.
                                            try {
                                                Throwable cause = e7.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e7;
                                            } catch (Throwable e8) {
                                                e1 = e8;
                                                break l3;
                                            }
                                        }
                                        try {
                                            Throwable cause = e6.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e6;
                                        } catch (Throwable e7) {
                                            e1 = e7;
                                        }
                                    }
                                    // Reached after a failure inside l8, such as a null byte array
                                    // or an equals call that throws. The scan stops and the
                                    // fallback result is built.
                                    break l1;
                                }
                                try {
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                } catch (Throwable e5) {
                                    e1 = e5;
                                    break l3;
                                }
                            }
                            try {
                                Throwable cause = e3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e3;
                            } catch (Throwable e4) {
                                e1 = e4;
                                break l3;
                            }
                        }
                        try {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        } catch (Throwable e3) {
                            e1 = e3;
                        }
                    }
                }
            }
        }
        // The fallback array is used for a null context, an empty entry array, no match, or any
        // caught failure. Slots 0 and 1 both hold seed, slot 2 a mixed int from seed and salt, and
        // slot 3 null.
        Object[] os = new Object[4];
        int[] is = (int[]) (os[0] = new int[1]);
        int[] is1 = (int[]) (os[1] = new int[1]);
        os[2] = new int[1];
        ((int[]) is)[0] = seed;
        ((int[]) is1)[0] = seed;
        os[3] = null;
        // i5 depends only on seed. Together with the NullDigest$1.setContentView() value it
        // produces i22, which is later added to salt.
        int i4 = ~seed;
        int i5 = 1315012368 + (~(i4 | 0xf8d63478) | 0x932c048) * -1042 + (0xf8d63478 | seed) * 521
                + (~(seed | 0xf6cd3fb7) | 0x8120048 | ~(i4 | 0xf9f6f478)) * 521;
        int mask = NullDigest$1.setContentView();
        int i6 = i5 * -139;
        int i7 = ~(0xffffffff ^ i5 | i5);
        int i8 = ~(0xffffffff ^ mask | mask);
        int i9 = -(-((i8 & i7 | i7 ^ i8) * -280));
        int toggle = ChangePasswordAdViewSupplier.flowToggle;
        // Steps flowCounter from the saved toggle + 15; the saved toggle is also used for the
        // final step.
        int i10 = toggle + 15;
        ChangePasswordAdViewSupplier.flowCounter = i10 % 128;
        int i11 = i10 % 2;
        int i12 = ~i5;
        int i13 = (i6 & i9) + (i6 | i9)
                - ~-(-((~(0xffffffff ^ mask | mask) | ~(i12 | mask)) * 140)) - 1;
        int i14 = 0xffffffff ^ i12 | i12;
        int i15 = ~(i14 & mask | i14 ^ mask);
        int i16 = ~mask;
        int i17 = 0xffffffff ^ i16 | i16;
        int i18 = ~(i17 & i5 | i17 ^ i5);
        int i19 = i18 & i15 | i15 ^ i18;
        int i20 = ~(i16 & i12 | i12 ^ i16);
        int i21 = -(-((i20 & i19 | i19 ^ i20) * 140));
        int i22 = ((i13 | i21) << 1) - (i21 ^ i13);
        // (salt ^ i22) + ((i22 & salt) << 1) is salt + i22. For example, salt 5 and i22 3 give 6 +
        // 2 = 8.
        int i23 = (salt ^ i22) + ((i22 & salt) << 1);
        // This is the same 13, 17, 5 xor-shift as on the match path; i25 is computed as (a | b) &
        // ~(a & b), another form of a ^ b.
        int i24 = i23 << 13;
        int i25 = (i23 | i24) & ~(i23 & i24);
        int i26 = i25 >>> 17;
        int i27 = ~i25 & i26 | ~i26 & i25;
        int i28 = i27 << 5;
        ((int[]) os[2])[0] = ~i27 & i28 | ~i28 & i27;
        // The final step adds 0x6b to the toggle value saved earlier, not the current flowToggle,
        // and its parity decides whether the array is returned.
        int i29 = (toggle ^ 0x6b) + ((toggle & 0x6b) << 1);
        ChangePasswordAdViewSupplier.flowCounter = i29 % 128;
        if (i29 % 2 != 0) {
            throw null;
        }
        return os;
    }

    // Builds a short member name from nameBytes for the reflective lookups above.
    private static String memberName(int size, int base, int position) {
        byte[] bs = nameBytes;
        // The output holds 1 - 4 * size bytes, so size 0 gives one byte and size -1 gives five. i5
        // starts at 120 - base, and byte k + 1 is byte k minus nameBytes[position + 5 + k].
        int i3 = position + 4;
        int i4 = size * 4;
        int i5 = 120 - base;
        byte[] bs1 = new byte[1 - i4];
        int i6 = 0 - i4;
        int i7;
        if (bs == null) {
            i5 += -i3;
            i7 = 0;
        } else {
            i7 = 0;
        }
        // The loop stores a byte before testing, so it writes exactly 1 - 4 * size bytes. Every
        // caller in this class passes size 0, so it returns after the first byte without reading
        // nameBytes.
        while (true) {
            i3++;
            bs1[i7] = (byte) i5;
            if (i7 == i6) {
                // new String(bytes, 0) uses 0 as the high byte of each char, so each char equals
                // its byte taken as unsigned.
                return new String(bs1, 0);
            }
            i7++;
            i5 += -bs[i3];
        }
    }

    /**
     * Only stores the fragment; nothing is computed until invoke runs.
     */
    public ChangePasswordAdViewSupplier(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the stored fragment to ChangePasswordFragment.addContentView and returns the
     * ParametersHolder it produces, stepping the flow counters once before the call and once after
     * it.
     */
    @Override
    public final Object invoke() {
        int i = 2 % 2;
        int i1 = flowToggle + 9;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ParametersHolder view = ChangePasswordFragment.addContentView(fragment);
        int i3 = flowToggle + 23;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged with no cast check. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
