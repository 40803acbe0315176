/*
 * Returns the text input layout of the wrapped AddVirtualOtpFragment through invoke(), and runs a
 * staged check in checkIntegrity that returns a four-slot result array. The first stage compares
 * the token with a value derived from a method looked up by reflection. Two further stages call a
 * reflected no-argument method and read a static int field. When a Context is given, the last
 * stage opens the file at a path the context returns and CRC-checks its ZIP end record and central
 * directory entries. Each later failing check returns at once, with the token XORed with a
 * constant that differs by check (1, 2, 3, 5, 6, 7, 9 or 0xd). Class and method names come from
 * the three decode helpers, and the static counters stateA and stateB are shared by every call, so
 * the branches their parity picks depend on earlier calls.
 */
package support;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.google.android.gms.internal.ads.zzeil;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

import kotlin.jvm.functions.Function0;

import org.bouncycastle.openssl.PEMParser;

/**
 * As a Kotlin Function0, an instance can be handed to code that wants a no-argument supplier;
 * invoke() produces the layout only when it is called, not at construction.
 */
public final class OtpInputLayoutProvider implements Function0 {
    /**
     * Byte table read by decodeMethodName; entry index*4+4 is the first step it subtracts, and
     * each further byte is read at the next position.
     */
    private static final byte[] decodeTable = {};
    /**
     * Only read as decodeOffset & 3, which gives 2 because 78 is 0b1001110 and its two low bits
     * are 10; decodeChars uses that result as a decodeMethodName base.
     */
    private static final int decodeOffset = 78;
    /**
     * Modulo-128 counter pair advanced by decodeChars on each call and on each character of its
     * second loop; each update adds an odd constant to one counter and stores the result in the
     * other.
     */
    private static int sequenceIndexA = 0;
    private static int sequenceIndexB = 1;
    /**
     * Byte table read by decodeTableString; checkIntegrity also reads element 6 directly and
     * derives that helper's length, start and base arguments from it.
     */
    private static final byte[] stringTable = {};
    private static final int stringTableLength = 244;
    /**
     * Modulo-128 counters shared by every call of invoke and checkIntegrity; each update adds an
     * odd constant to one and stores the result in the other, and several branches are chosen by
     * whether that sum is even or odd.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source of the encoded characters that decodeChars reads from offset onward, one per output
     * character; the offset and count come from checkIntegrity's computed arguments.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument of the per-character reflected call in decodeChars,
     * so every decoded character depends on it along with its index and the key.
     */
    private static long longSeed = -8101898965732405975L;
    /**
     * Captured by the constructor and handed to AddVirtualOtpFragment.dispatch as the single
     * element of its argument array.
     */
    private AddVirtualOtpFragment fragment;

    // Builds a name from decodeTable, stepping the value down by each table entry.
    private static String decodeMethodName(byte base, short length, int index) {
        // The first output byte is 106 - base; later bytes are each reached by subtracting the
        // next table entry from the previous value.
        int value = 106 - base;
        byte[] bs = decodeTable;
        // Each name starts 4 table bytes after index*4, so index 0 starts at entry 4 and index 1
        // at entry 8.
        int position = index * 4 + 4;
        // The result has length*4 + 1 bytes; length 0 gives a single byte and length 2 gives 9
        // bytes, with last being the final slot written.
        int last = length * 4;
        byte[] bytes = new byte[last + 1];
        l1: {
            int step;
            int next;
            // With no table, the first step is last itself and filling starts at slot 0; the loop
            // then keeps reading bs, so this path depends on the table existing.
            if (bs == null) {
                step = last;
                next = 0;
            } else {
                int current = 0;
                // The first byte is written before any table read; when last is 0 the method
                // returns here, so with length 0 no entry of decodeTable is touched.
                bytes[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break l1;
                }
                step = bs[position];
            }
            // Each pass moves one table position forward, applies the step and writes the next
            // byte; the loop ends right after writing slot last, so no step is read past it.
            while (true) {
                position++;
                // Adding the negated step is a subtraction; the value is an int and only its low 8
                // bits survive the byte cast, so a value of 300 is stored as 44.
                value += -step;
                int current = next;
                bytes[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break;
                }
                step = bs[position];
            }
        }
        // The (bytes, hibyte) String constructor makes each char (0 << 8) | (byte & 0xff), so
        // every output char lies between 0 and 255, and no charset is applied.
        return new String(bytes, 0);
    }

    public OtpInputLayoutProvider(AddVirtualOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 2 % 2 is 0; the stateB update that follows moves stateA to (stateB + 29) mod 128, for
        // example 1 becomes 30.
        int i = 2 % 2;
        int i1 = stateB + 29;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // The fragment travels inside an Object[] because dispatch takes its real arguments as an
        // array along with several int selectors.
        Object[] os = {this.fragment};
        // Java evaluates arguments left to right, so the four reads run in the order first,
        // second, third, then the one written inline; dispatch receives them as (second, fourth,
        // third, ..., first), and swapping these locals would change which value goes where.
        int first = zzeil.read();
        int second = zzeil.read();
        int third = zzeil.read();
        // The cast assumes dispatch returns a TextInputLayout for these selector values; any other
        // non-null result throws ClassCastException out of invoke.
        TextInputLayout layout = (TextInputLayout) AddVirtualOtpFragment.dispatch(second, zzeil.read(), third, os,
                -2096857937, first, 2096857941);
        // This second counter update leaves stateA at (stateB + 33) mod 128 before the layout is
        // returned.
        int i3 = stateB + 33;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return layout;
    }

    // Builds a string from stringTable by adding up its entries.
    private static void decodeTableString(short length, short start, byte base, Object[] out) {
        // Unlike decodeMethodName, this helper adds each table byte instead of subtracting it, and
        // places the result in out[0] instead of returning it.
        byte[] bs = stringTable;
        // The first byte is base*41 + 73 truncated to 8 bits; base 1 gives 114 and base 0 gives
        // 73.
        int value = base * 41 + 73;
        // Each unit of start moves 19 table entries, so start 0 reads from entry 4 and start 1
        // from entry 23.
        int position = start * 19 + 4;
        // The string has length*16 + 4 bytes: length 1 yields 20 bytes, and last, which is 19, is
        // the index that ends the loop.
        int size = length * 16;
        byte[] bytes = new byte[size + 4];
        int last = size + 3;
        int index = -1;
        // With no table, the value is first shifted by the position and the position moves on; the
        // loop below still reads bs, so this path depends on a table too.
        if (bs == null) {
            value += position++;
        }
        // Each pass writes the current value, then adds the next table byte; for length 0 that
        // means four writes and three table reads before out[0] is set.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The result goes into out[0] because callers pass a one-slot array and then read
                // and cast that slot to String.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = bs[position];
            position++;
            value += step;
        }
    }

    // Returns {int[] response, int[] status, String[] names or null, int[] token}; the status equals
    // the token only when every check passed.
    public static Object[] checkIntegrity(Context context, int token, int flags, int nonce) {
        // Everything runs inside one try so any Throwable, checked or not, leaves through rethrow
        // without a throws clause on the method.
        try {
            int i3 = 2 % 2;
            // A one-slot holder: the reflected call below can place a String[] into ss[0], and the
            // mismatch branch returns that array as the names slot.
            String[][] ss = new String[1][];
            // The low 32 bits of the current time are XORed with a constant to form a mask i4; the
            // token is passed to the reflected method only in masked form, as i5.
            int i4 = (int) System.currentTimeMillis() ^ 0x1476e95c;
            int i5 = token ^ i4;
            long longValue;
            try {
                // The array order matches the declared parameter types (int, int[], int,
                // String[][]), so os[0] is the masked token, os[1] an empty int array, os[2] the
                // flags and os[3] the name holder.
                Object[] os = new Object[4];
                os[3] = ss;
                os[2] = flags;
                os[1] = new int[]{};
                os[0] = i5;
                // A null lookup means the method has not been resolved yet; it is then resolved
                // from the name built by decodeTableString and the four parameter types, and
                // invoked as a static method with a null receiver.
                Object o1 = ReflectCache.find(1649649852);
                if (o1 == null) {
                    // myPid() >> 22 is 0 for any pid below 4194304, so c is then 49361; i6 is 11
                    // when elapsed nanos are positive, and i7 is 846 when the max volume is
                    // positive.
                    char c = (char) (49361 - (android.os.Process.myPid() >> 22));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i6 = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i7 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 845;
                    // The length, start and base for decodeTableString all come from
                    // stringTable[6]: the length is that byte plus one, and the start and base are
                    // its negation.
                    byte b = stringTable[6];
                    byte b1 = (byte) -b;
                    Object[] os1 = new Object[1];
                    decodeTableString((byte) (b + 1), b1, (byte) b1, os1);
                    o1 = ReflectCache.resolve(c, i6, i7, -868251176, false, (String) os1[0],
                            new Class[]{int.class, int[].class, int.class, String[][].class});
                }
                // The reflected method has to return a boxed Long; null or another type throws
                // here and is handled by the catch below.
                longValue = (Long) ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's own exception in an InvocationTargetException,
                // so the cause is rethrown when present; errors from lookup or argument checks
                // have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // l7 combines longValue with fixed constants and the process start time using 64-bit
            // AND, OR and NOT terms. i8 then takes its high 32 bits and i10 its low 32 bits, each
            // masked with terms built from totalMemory or myTid.
            long l = 1333904083;
            int i6 = (int) android.os.Process.getStartElapsedRealtime();
            long l1 = 471;
            long l2 = -470;
            long l3 = -1;
            long l4 = longValue ^ l3;
            long l5 = i6;
            long l6 = (l5 ^ l3 | l | longValue) ^ l3;
            long l7 = l1 * l + l1 * longValue + (l | longValue) * l2 + l2 * ((l ^ l3 | l4) ^ l3 | (l4 | l5) ^ l3 | l6)
                    + 470 * ((l5 | (l4 | l)) ^ l3 | l6) + 35501846;
            int i7 = (int) Runtime.getRuntime().totalMemory();
            int i8 = (int) (l7 >> 32)
                    & -1684176062 + (~(0xadaa2ba6 | i7) | 0xa8002a04) * -756 + (~i7 | 0xadaa2ba6) * 756;
            int myTid = android.os.Process.myTid();
            int i9 = ~myTid;
            int i10 = (int) l7 & (~(0x478013e0 | i9) | ~(0xf1d5be36 | myTid)) * 959 + 1926476349
                    + (~(myTid | 0x478013e0) | ~(i9 | 0xf1d5be36)) * 959;
            // (a & b) | (a ^ b) equals a | b: with i10 = 0b0101 and i8 = 0b0011 the parts are
            // 0b0001 and 0b0110, giving 0b0111.
            int i11 = i10 & i8 | i8 ^ i10;
            // (a | b) & ~(a & b) equals a ^ b, so i12 removes the mask again. The check passes
            // when i11 equals the masked token i5: token 0x10 with mask 0x01 gives i5 0x11, and a
            // derived value of 0x11 yields 0x11 ^ 0x01 = 0x10, which is the token.
            int i12 = (i11 | i4) & ~(i11 & i4);
            Object[] os;
            l1: {
                // On a mismatch, the derived value i12 itself becomes the status, so the
                // early-return test after this block sees a status that differs from the token and
                // returns this array.
                if (i12 != token) {
                    String[] ss1 = ss[0];
                    os = new Object[4];
                    os[0] = new int[1];
                    // os[3] holds the caller's token and os[1][0] the status; callers compare the
                    // two to learn whether the check passed.
                    int[] is = (int[]) (os[1] = new int[1]);
                    ((int[]) (os[3] = new int[1]))[0] = token;
                    ((int[]) is)[0] = i12;
                    int myTid1 = android.os.Process.myTid();
                    int i13 = ~myTid1;
                    int i14 = -1408160355 + (~(0xfffbafef | i13) | 0x23130302) * 220
                            + (~(i13 | 0xe7538fe2) | 0x3bbb230f) * -440 + (myTid1 | 0xfffbafef) * 220;
                    // The int from PEMParser.KeyPairParser.write() is mixed into the response
                    // arithmetic that follows, so the response depends on that call as well as on
                    // the token and nonce.
                    int probe = PEMParser.KeyPairParser.write();
                    int i15 = stateB;
                    // ((a | b) << 1) - (a ^ b) equals a + b; with i15 = 1 and b = 67: (1 | 67) =
                    // 67, doubled gives 134, 1 ^ 67 = 66, and 134 - 66 = 68, which is 1 + 67.
                    int i16 = ((i15 | 0x43) << 1) - (i15 ^ 0x43);
                    stateA = i16 % 128;
                    int i17 = i16 % 2;
                    int i18 = -(-(399 * i14));
                    int i19 = ~i14;
                    int i20 = ~(0xffffffef ^ i14 | ~0x10 & i14) | ~(i19 & 0x10 | i19 ^ 0x10);
                    int i21 = ~i14;
                    int i22 = ~(i21 ^ probe | i21 & probe);
                    int i23 = ((0x18f0 | i18) << 1) - (i18 ^ 0x18f0) + (i20 & i22 | i20 ^ i22) * 398
                            - ~((i14 ^ 0x10 | i14 & 0x10) * -1194) - 1;
                    int i24 = ~probe;
                    int i25 = ~(i24 & i21 | i21 ^ i24) | ~(0xffffffef ^ i14 | i14 & ~0x10);
                    int i26 = ~(i21 ^ 0x10 | i21 & 0x10);
                    int i27 = (i25 & i26 | i25 ^ i26) * 398;
                    int i28 = (i23 ^ i27) + ((i27 & i23) << 1);
                    int i29 = ~i28;
                    int i30 = ~token;
                    int i31 = ~i28;
                    int i32 = ~nonce;
                    int i33 = ~(i32 & token | i32 ^ token);
                    int i34 = i28 * -432 + nonce * 434 - ~-(-(~(i29 & i30 | i29 ^ i30 | nonce) * 433)) - 1
                            + (i33 & i31 | i31 ^ i33) * -433;
                    int i35 = ~(i31 & token | i31 ^ token);
                    int i36 = ~(i28 & nonce | i28 ^ nonce);
                    int i37 = (i36 & i35 | i35 ^ i36) * 433;
                    int i38 = (i34 & i37) + (i34 | i37);
                    // (a & b) + (a | b) is another way to write a + b, so stateA becomes (stateB +
                    // 3) mod 128, and the parity of that sum chooses between the two branches
                    // below.
                    int i39 = (i15 & 3) + (i15 | 3);
                    stateA = i39 % 128;
                    if (i39 % 2 != 0) {
                        int i40 = ((i38 | 0xffffffb9) << 1) - (i38 ^ 0xffffffb9);
                        int i41 = (i40 | i38) & ~(i38 & i40);
                        int i42 = i41 ^ i41 >>> 109;
                        int i43 = i42 + 4;
                        ((int[]) os[1])[1] = (i42 | i43) & ~(i42 & i43);
                        os[3] = ss1;
                    } else {
                        // The three XOR-shifts by 13, 17 (unsigned) and 5 are the xorshift32 step;
                        // from 1 they give 0x2001, then 0x2001, then 0x42021, and the result
                        // becomes the response in os[0][0].
                        int i40 = i38 << 13 ^ i38;
                        int i41 = i40 >>> 17;
                        int i42 = ~i40 & i41 | ~i41 & i40;
                        int i43 = i42 << 5;
                        ((int[]) os[0])[0] = ~i42 & i43 | ~i43 & i42;
                        // This branch returns as names whatever array the first reflected call
                        // placed in ss[0], which may be null.
                        os[2] = ss1;
                    }
                } else {
                    // Reached only when the masked token matched. A null result from the reflected
                    // method builds a passing result and leaves by break l1; a non-null result, or
                    // any exception here, falls through to the static field check.
                    l2: {
                        l3: {
                            int i13;
                            float complexToFraction;
                            Exception e;
                            try {
                                // Both values take part in the arguments for decodeChars: i13
                                // becomes its offset, and the sign of complexToFraction feeds i14.
                                i13 = ViewConfiguration.getPressedStateDuration() >> 16;
                                complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            } catch (Exception e1) {
                                e = e1;
                                break l3;
                            }
                            int i14 = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            // i14 is a sign value of -1, 0 or 1, and the lines up to i23 fold it
                            // and the token into the character count passed to decodeChars.
                            int i15 = i14 * -494;
                            int i16 = ((i15 | 0xffffcdd4) << 1) - (i15 ^ 0xffffcdd4)
                                    - ~(~(i14 ^ 0x1a | i14 & 0x1a) * -495) - 1;
                            int i17 = ~token;
                            int i18 = (i14 ^ i17 | i14 & i17) * 495;
                            int i19 = (i16 & i18) + (i16 | i18);
                            // stateB becomes (stateA + 91) mod 128, and its parity chooses how i21
                            // is combined from i14 and the inverted token.
                            int i20 = stateA + 91;
                            stateB = i20 % 128;
                            int i21;
                            if (i20 % 2 == 0) {
                                int i22 = ~(~i14 | 0xffffffe5);
                                int i23 = ~token;
                                int i24 = ~(i14 & i23 | i23 ^ i14);
                                i21 = i24 & i22 | i22 ^ i24;
                                try {
                                    try {
                                        int i25 = 38 / 0;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break l3;
                                    }
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            } else {
                                int i22 = ~i14;
                                int i23 = ~(i22 & ~0x1a | i22 ^ 0xffffffe5);
                                int i24 = ~(i14 & i17 | i17 ^ i14);
                                i21 = i24 & i23 | i23 ^ i24;
                            }
                            int i22 = i21 * 495;
                            int i23 = (i19 & i22) + (i22 | i19);
                            Class c;
                            String s;
                            try {
                                // The first decodeChars call builds a class name for
                                // Class.forName, and the second builds the name of the static
                                // method on that class; their offsets, counts and keys come from
                                // the values computed above.
                                char c1 = (char) View.combineMeasuredStates(0, 0);
                                Object[] os1 = new Object[1];
                                decodeChars(i13, i23, c1, os1);
                                c = Class.forName((String) os1[0]);
                                int i24 = -ImageFormat.getBitsPerPixel(0);
                                int i25 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char c2 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                Object[] os2 = new Object[1];
                                // (a & b) + (a | b) and (a ^ b) + ((a & b) << 1) both equal a + b,
                                // so the offset is i24 + 25 and the count is i25 + 18.
                                decodeChars((i24 & 0x19) + (i24 | 0x19), (i25 ^ 0x12) + ((i25 & 0x12) << 1), c2, os2);
                                s = (String) os2[0];
                            } catch (Exception e1) {
                                e = e1;
                                break l3;
                            }
                            int i24 = stateB;
                            // (a ^ 7) + ((a & 7) << 1) equals a + 7, so stateA becomes (stateB +
                            // 7) mod 128 before the parity test.
                            int i25 = (i24 ^ 7) + ((i24 & 7) << 1);
                            stateA = i25 % 128;
                            if (i25 % 2 != 0) {
                                try {
                                    if (c.getMethod(s, new Class[1]).invoke(null, null) != null) {
                                        break l2;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break l3;
                                }
                            } else {
                                try {
                                    // The method is static and has no parameters; any non-null
                                    // return value sends control to the field check by break l2.
                                    if (c.getMethod(s).invoke(null, null) != null) {
                                        break l2;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break l3;
                                }
                            }
                            String[] ss1;
                            int[] is;
                            try {
                                // A null return gives a passing result: both the status and os[3]
                                // hold the token, the names slot is an empty array, and only the
                                // response remains to be set.
                                ss1 = new String[0];
                                os = new Object[4];
                                is = (int[]) (os[0] = new int[1]);
                                int[] is1 = (int[]) (os[1] = new int[1]);
                                ((int[]) (os[3] = new int[1]))[0] = token;
                                ((int[]) is1)[0] = token;
                            } catch (Exception e1) {
                                e = e1;
                                break l3;
                            }
                            // i26 is a constant plus terms from the token and its inverse; it
                            // feeds the sum that becomes the response after the xorshift.
                            int i26 = -1122135383 + ~(token | 0x7cfae23) * 216 + (0xe7cfff33 | i17) * -216
                                    + (~(0x7cfae23 | i17) | 0x1b3f04ce) * 216;
                            // (x << 1) - x equals x in 32-bit arithmetic even when doubling
                            // overflows, since the wrap-around cancels: x = 0x40000000 doubles to
                            // 0x80000000, and subtracting x gives back 0x40000000.
                            int i27 = (i26 << 1) - i26;
                            // a - ~b - 1 equals a + b, because ~b is -b - 1: with a = 10 and b =
                            // 3, ~3 is -4 and 10 + 4 - 1 is 13. Here the sum is i27 * -589 + nonce
                            // * 591.
                            int i28 = i27 * -589 - ~(nonce * 591) - 1;
                            int i29 = ~nonce;
                            int i30 = ~(i29 ^ i17 | i29 & i17);
                            int i31 = ~nonce;
                            int i32 = i31 ^ i27 | i31 & i27;
                            int i33 = ~i32;
                            int i34 = i30 ^ i33 | i33 & i30;
                            int i35 = ~(i17 | i27);
                            int i36 = i34 ^ i35 | i34 & i35;
                            int i37 = ~i27;
                            int i38 = stateB;
                            int i39 = (i38 & 0x71) + (i38 | 0x71);
                            int i40 = i39 % 128;
                            stateA = i40;
                            int i41;
                            int i42;
                            if (i39 % 2 != 0) {
                                int i43 = i37 ^ nonce | i37 & nonce;
                                int i44 = ~(i43 & token | i43 ^ token);
                                int i45 = i44 & i36 | i36 ^ i44;
                                try {
                                    int i46 = -(-(590 % i45));
                                    i41 = ((i28 | i46) << 1) - (i46 ^ i28);
                                    i42 = ~i32 | ~(i29 ^ i17 | i29 & i17);
                                } catch (Exception e1) {
                                    e = e1;
                                    break l3;
                                }
                            } else {
                                int i43 = i37 ^ nonce | i37 & nonce;
                                int i44 = ~(i43 & token | i43 ^ token);
                                int i45 = (i44 & i36 | i36 ^ i44) * 590;
                                // The sum of i28 and i45 becomes i41, which carries the nonce and
                                // token terms into the final xorshift input.
                                i41 = (i28 ^ i45) + ((i45 & i28) << 1);
                                int i46 = ~token;
                                int i47 = ~(i46 & i31 | i31 ^ i46);
                                int i48 = ~(i29 | i27);
                                i42 = i47 & i48 | i47 ^ i48;
                            }
                            // stateA was just set to i40, and stateB now becomes (i40 + 73) mod
                            // 128; that parity picks how i44 and i45 are formed.
                            i40 += 73;
                            stateB = i40 % 128;
                            int i43;
                            int i44;
                            int i45;
                            if (i40 % 2 == 0) {
                                i43 = ~token;
                                int i46 = ~(i27 & i43 | i43 ^ i27);
                                i44 = i41 >>> (-1180 << (i42 & i46 | i42 ^ i46));
                                i45 = i37 ^ i17 | i37 & i17;
                            } else {
                                i43 = ~token;
                                int i46 = ~(i43 | i27);
                                int i47 = -(-(-1180 * (i42 & i46 | i42 ^ i46)));
                                i44 = (i47 | i41) + (i41 & i47);
                                i45 = ~i27 | i43;
                            }
                            int i46 = ~i45;
                            int i47 = ~(i43 & nonce | i43 ^ nonce);
                            int i48 = (i47 & i46 | i46 ^ i47) * 590;
                            // The weighted sum i49 goes through xorshift32 (shifts 13, 17 unsigned
                            // and 5) to give the response i55.
                            int i49 = ((i44 | i48) << 1) - (i48 ^ i44);
                            int i50 = i49 << 13;
                            int i51 = i50 & ~i49 | ~i50 & i49;
                            int i52 = i51 >>> 17;
                            int i53 = ~i51 & i52 | ~i52 & i51;
                            int i54 = i53 << 5;
                            int i55 = ~i53 & i54 | ~i54 & i53;
                            try {
                                ((int[]) is)[0] = i55;
                                os[2] = ss1;
                                // break l1 skips the field check and goes to the status test,
                                // which finds status equal to token and continues to the context
                                // stage.
                                break l1;
                            } catch (Exception e1) {
                                e = e1;
                            }
                        }
                    }
                    // The field lookup uses key 967246906 and is resolved with no parameter types
                    // when the lookup returns null. It is reached after a non-null method result
                    // or after any exception in the block above.
                    Object o1 = ReflectCache.find(967246906);
                    if (o1 == null) {
                        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int i13 = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                        int i14 = View.MeasureSpec.getSize(0) + 288;
                        byte b = (byte) -stringTable[6];
                        byte b1 = (byte) (b - 1);
                        Object[] os1 = new Object[1];
                        decodeTableString(b, b1, (byte) b1, os1);
                        o1 = ReflectCache.resolve(c, i13, i14, -1748294306, false, (String) os1[0], null);
                    }
                    int i13;
                    // A non-zero static int sets the status to token ^ 9, which flips bits 0 and
                    // 3; for token 0b0110 that gives 0b1111, so the status test after this block
                    // returns the array.
                    if (((Field) o1).getInt(null) != 0) {
                        int i14 = stateB + 65;
                        stateA = i14 % 128;
                        int i15 = i14 % 2;
                        i13 = ~(token & 9) & (token | 9);
                    } else {
                        i13 = token;
                    }
                    // The same field is read again; a non-zero value sets i14 to 16 and a zero
                    // sets it to 0, and i14 is then added into i18 for the response.
                    Object o2 = ReflectCache.find(967246906);
                    if (o2 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int i14 = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int i15 = 288 - Color.alpha(0);
                        byte b = (byte) -stringTable[6];
                        byte b1 = (byte) (b - 1);
                        Object[] os1 = new Object[1];
                        decodeTableString(b, b1, (byte) b1, os1);
                        o2 = ReflectCache.resolve(c, i14, i15, -1748294306, false, (String) os1[0], null);
                    }
                    int i14;
                    if (((Field) o2).getInt(null) != 0) {
                        int i15 = stateB;
                        int i16 = (i15 & 0x45) + (i15 | 0x45);
                        stateA = i16 % 128;
                        int i17 = i16 % 2;
                        i14 = 16;
                    } else {
                        i14 = 0;
                    }
                    String[] ss1 = new String[0];
                    os = new Object[4];
                    // Which slots are allocated depends on the parity of stateA + 0x43; the
                    // following writes expect int arrays in os[1] and os[3].
                    int state = stateA;
                    int i15 = (state & 0x43) + (state | 0x43);
                    stateB = i15 % 128;
                    if (i15 % 2 == 0) {
                        os[0] = new int[1];
                        os[0] = new int[0];
                        os[2] = new int[1];
                    } else {
                        os[0] = new int[1];
                        os[1] = new int[1];
                        os[3] = new int[1];
                    }
                    ((int[]) os[3])[0] = token;
                    ((int[]) os[1])[0] = i13;
                    int i16 = ~token;
                    int i17 = ~(0xe2a4f8b6 | i16) | 0x18480441 | ~(0x5b3aba8 | i16);
                    int i18 = -1497112577 + (~(0xff5f575f | token) | i17) * 590 + i17 * -1180
                            + (~(i16 | 0x1d5b0749) | ~(0xfa4c5457 | i16)) * 590 - ~-(-i14) - 1;
                    int probe = PEMParser.KeyPairParser.write();
                    // i19 is -103 times (i18 + nonce), and stateB's parity then picks how it is
                    // combined with the probe terms to give i21.
                    int i19 = i18 * -103 + nonce * -103;
                    int i20 = stateA + 123;
                    stateB = i20 % 128;
                    int i21;
                    if (i20 % 2 == 0) {
                        int i22 = ~nonce;
                        int i23 = ~(~i18 | i22);
                        int i24 = ~(i22 & probe | i22 ^ probe);
                        int i25 = -(i23 & i24 | i23 ^ i24);
                        i21 = i19 / (((i25 | 0x68) << 1) - (i25 ^ 0x68));
                    } else {
                        int i22 = ~nonce;
                        int i23 = ~(~i18 | i22);
                        int i24 = ~(i22 & probe | i22 ^ probe);
                        i21 = i19 - ~((i23 & i24 | i23 ^ i24) * 104) - 1;
                    }
                    int i22 = ~probe;
                    int i23 = i22 & i18 | i22 ^ i18;
                    // i24 adds weighted terms of probe, i18 and nonce to i21, and the xorshift32
                    // of i24 becomes the response.
                    int i24 = i21 + -104 * ~(i23 & nonce | i23 ^ nonce) + (probe & i18 | i18 ^ probe) * 104;
                    int i25 = i24 << 13;
                    int i26 = i25 & ~i24 | ~i25 & i24;
                    int i27 = i26 >>> 17;
                    int i28 = (i26 | i27) & ~(i26 & i27);
                    int i29 = i28 << 5;
                    int i30 = (i28 | i29) & ~(i28 & i29);
                    ((int[]) os[0])[0] = i30;
                    // Results from this stage carry an empty names array, while the null-context
                    // and ZIP results below put null in that slot.
                    os[2] = ss1;
                }
            }
            // Every earlier path leaves its status in os[1][0]; any value other than the token
            // ends the method here and skips the context and file checks.
            if (((int[]) os[1])[0] != token) {
                return os;
            }
            // With no Context there is no file to check, so a result with status equal to the
            // token is returned, and the names slot is null.
            if (context == null) {
                int i13 = stateB;
                int i14 = ((i13 | 3) << 1) - (i13 ^ 3);
                stateA = i14 % 128;
                int i15 = i14 % 2;
                Object[] os1 = new Object[4];
                os1[0] = new int[1];
                int[] is = (int[]) (os1[1] = new int[1]);
                ((int[]) (os1[3] = new int[1]))[0] = token;
                ((int[]) is)[0] = token;
                // The response here combines i16 (a constant plus token terms), the probe value
                // and the nonce, and then goes through xorshift32.
                int i16 = -1286368547 + (~(0x1ffe7fed | token) | 0x3103304) * -756 + (~token | 0x1ffe7fed) * 756;
                int probe = PEMParser.KeyPairParser.write();
                int i17 = i16 * 51;
                int i18 = -(-(nonce * -49));
                int i19 = (i17 & i18) + (i17 | i18) - ~((i16 ^ probe | i16 & probe) * -50) - 1;
                int i20 = ~i16;
                int i21 = ~nonce;
                int i22 = i20 & i21 | i20 ^ i21;
                int i23 = ~(i22 & probe | i22 ^ probe);
                int i24 = ~probe;
                int i25 = ~(i21 ^ i24 | i21 & i24 | i16);
                int i26 = -(-((i23 & i25 | i23 ^ i25) * 50));
                int i27 = (i19 & i26) + (i26 | i19);
                int i28 = ~(i21 ^ i24 | i21 & i24);
                int i29 = ~nonce;
                int i30 = ~(i29 & i16 | i29 ^ i16);
                int i31 = i30 & i28 | i28 ^ i30;
                int i32 = ~(i24 & i16 | i24 ^ i16);
                int i33 = (i32 & i31 | i31 ^ i32) * 50;
                int i34 = ((i27 | i33) << 1) - (i33 ^ i27);
                int i35 = i34 << 13;
                int i36 = (i35 | i34) & ~(i34 & i35);
                int i37 = i36 ^ i36 >>> 17;
                int i38 = i37 << 5;
                ((int[]) os1[0])[0] = ~i37 & i38 | ~i38 & i37;
                os1[2] = null;
                return os1;
            }
            // Checks the ZIP end-of-central-directory record of the file whose path the context
            // returns, then walks its central directory entries.
            l4: {
                CRC32 crc;
                byte[] bs;
                Throwable e;
                try {
                    // One CRC32 instance and one 8-byte buffer are reused across the end record
                    // and every directory entry; the CRC is reset before each entry.
                    crc = new CRC32();
                    bs = new byte[8];
                } catch (Throwable e1) {
                    e = e1;
                    break l4;
                }
                int i13;
                int i14;
                String s;
                try {
                    // These runtime calls give fixed values in normal conditions (for example a
                    // packed child of 0 and a zero group position); together with the token they
                    // form the offset, count and key for decoding the class name.
                    int i15 = -ExpandableListView.getPackedPositionChild(0L);
                    int probe = PEMParser.KeyPairParser.write();
                    int i16 = i15 * 284;
                    int i17 = ((i16 | 0xffffd0a2) << 1) - (i16 ^ 0xffffd0a2);
                    int i18 = ~i15;
                    int i19 = ~(i18 & 0x2b | i18 ^ 0x2b);
                    int i20 = ~i15;
                    int i21 = ~(i20 | probe);
                    int i22 = -(-((i19 & i21 | i19 ^ i21) * -283));
                    int i23 = ((i17 | i22) << 1) - (i22 ^ i17);
                    int i24 = ~(i15 & ~0x2b | 0xffffffd4 ^ i15) * 283;
                    int i25 = (i23 & i24) + (i24 | i23);
                    int i26 = i20 ^ 0xffffffd4 | ~0x2b & i20;
                    int i27 = ~(i26 & probe | i26 ^ probe) * 283;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i28 = 22 - ~-(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char c = (char) TextUtils.getCapsMode("", 0, 0);
                    Object[] os1 = new Object[1];
                    // The decoded name is loaded with Class.forName, and a second decoded name
                    // picks a no-argument method that is invoked on the context to produce the
                    // path string s.
                    decodeChars((i25 & i27) + (i27 | i25), i28, c, os1);
                    Class<?> c1 = Class.forName((String) os1[0]);
                    int i29 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int probe1 = PEMParser.KeyPairParser.write();
                    int i30 = i29 * 934;
                    int i31 = ~probe1;
                    int i32 = ~(~i29 | i31);
                    int i33 = (i30 ^ 0xffff0c14) + ((i30 & ~0xf3eb) << 1) - ~((i32 & ~0x43 | 0xffffffbc ^ i32) * -933)
                            - 1;
                    int i34 = ~(i31 & ~0x43 | 0xffffffbc ^ i31);
                    int i35 = ~(0xffffffbc ^ i29 | ~0x43 & i29);
                    int i36 = -(-((i34 & i35 | i34 ^ i35) * 933));
                    int i37 = (i33 ^ i36) + ((i36 & i33) << 1) + ~(i29 & 0x43 | i29 ^ 0x43) * 933;
                    int i38 = android.os.Process.myTid() >> 22;
                    int i39 = i38 * -563;
                    int i40 = ~i38;
                    i13 = ~token;
                    int i41 = ~(~0x12 & i13 | 0xffffffed ^ i13);
                    int i42 = i41 & i40 | i40 ^ i41;
                    int i43 = ~(token ^ 0x12 | token & 0x12);
                    int i44 = ~i38 | 0x12;
                    int i45 = (i39 ^ 0x27ba) + ((i39 & 0x27ba) << 1) + (i42 & i43 | i42 ^ i43) * -564
                            - ~(~(i44 & token | i44 ^ token) * 1128) - 1
                            + (~(i38 | 0x12) | ~(i40 & i13 | i40 ^ i13)) * 564;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i46 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                    int i47 = i46 * 905 - 25695768;
                    int i48 = ~i46;
                    int i49 = ~(i48 | token);
                    int i50 = ~(i13 ^ 0x6f28 | i13 & 0x6f28);
                    int i51 = (i49 & i50 | i49 ^ i50) * -1808;
                    int i52 = i48 ^ 0xffff90d7 | i48 & ~0x6f28;
                    int i53 = ~(i52 & token | i52 ^ token);
                    i14 = ~token;
                    int i54 = i46 & i14 | i14 ^ i46;
                    int i55 = ~(i54 & 0x6f28 | i54 ^ 0x6f28);
                    int i56 = (i47 ^ i51) + ((i47 & i51) << 1) + (i53 & i55 | i53 ^ i55) * 904;
                    int i57 = ~(i48 ^ 0x6f28 | i48 & 0x6f28);
                    int i58 = ~(~0x6f28 & token | 0xffff90d7 ^ token);
                    int i59 = i57 & i58 | i57 ^ i58;
                    int i60 = ~i54;
                    int i61 = (i60 & i59 | i59 ^ i60) * 904;
                    Object[] os2 = new Object[1];
                    decodeChars(i37, i45, (char) ((i56 & i61) + (i61 | i56)), os2);
                    s = (String) c1.getMethod((String) os2[0], null).invoke(context, null);
                } catch (Throwable e1) {
                    // As above, an InvocationTargetException cause is unwrapped; anything thrown
                    // from this block lands in e and leaves through break l4 to the generic
                    // failure result.
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l4;
                    }
                }
                File file;
                DataInputStream stream;
                try {
                    // The file is read twice: first from near the end to find the directory, and
                    // then from the start to walk it, because this stream only moves forward.
                    file = new File(s);
                    FileInputStream stream1 = new FileInputStream(file);
                    BufferedInputStream stream2 = new BufferedInputStream(stream1);
                    stream = new DataInputStream(stream2);
                } catch (Throwable e1) {
                    e = e1;
                    break l4;
                }
                Object[] os1;
                l5: {
                    int entriesLeft;
                    int directoryOffset;
                    try {
                        // The fixed part of a ZIP end-of-central-directory record is 22 bytes, so
                        // for a 1000-byte file this skips 978 bytes; the record is found there
                        // only when the archive has no trailing comment.
                        stream.skipBytes((int) (file.length() - 22L));
                        // The first 8 bytes of the end record (in ZIP layout the signature and the
                        // two disk-number fields) are CRC32-hashed and compared with a fixed
                        // value.
                        stream.readFully(bs);
                        crc.update(bs);
                        if (crc.getValue() != 2844092735L) {
                            os1 = new Object[4];
                            os1[0] = new int[1];
                            int[] is = (int[]) (os1[1] = new int[1]);
                            ((int[]) (os1[3] = new int[1]))[0] = token;
                            ((int[]) is)[0] = token ^ 1;
                            int i15 = (int) SystemClock.elapsedRealtime();
                            int i16 = ~i15;
                            int i17 = nonce + (-573130460 + (~(0xc6ba4bc1 | i16) | ~(0x1637014c | i16)) * -867
                                    + (~(0xc6ba4bc1 | i15) | 0x2940b432 | ~(0x1637014c | i15)) * -1734
                                    + (~(i15 | 0x3f77b57e) | (~(i16 | 0xd6bf4bcd) | ~(0xeffafff3 | i15))) * 867 + 16);
                            int i18 = i17 << 13;
                            int i19 = (i17 | i18) & ~(i17 & i18);
                            int i20 = i19 >>> 17;
                            int i21 = ~i19 & i20 | ~i20 & i19;
                            int i22 = i21 << 5;
                            ((int[]) os1[0])[0] = ~i21 & i22 | ~i22 & i21;
                            os1[2] = null;
                            break l5;
                        }
                        // ZIP fields are little-endian while DataInputStream reads big-endian, so
                        // bytes 05 00 read as 0x0500 and reverse to 5; this is the entry count on
                        // this disk, at offset 8 of the record.
                        entriesLeft = Short.reverseBytes(stream.readShort());
                        // Skipping 6 bytes passes the total-entries and directory-size fields, so
                        // the next int is the directory's start offset, at offset 16.
                        stream.skipBytes(6);
                        directoryOffset = Integer.reverseBytes(stream.readInt());
                    } catch (Throwable e1) {
                        // On a read failure the stream is closed, ignoring any IOException from
                        // close, and the original throwable goes to the generic failure result.
                        try {
                            try {
                                stream.close();
                            } catch (IOException e2) {}
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                            break l4;
                        }
                    }
                    DataInputStream stream1;
                    try {
                        try {
                            // The first stream is closed before a fresh one is opened on the same
                            // file, so that skipping directoryOffset bytes counts from the start
                            // of the file.
                            stream.close();
                        } catch (IOException e1) {}
                        FileInputStream stream2 = new FileInputStream(file);
                        BufferedInputStream stream3 = new BufferedInputStream(stream2);
                        stream1 = new DataInputStream(stream3);
                    } catch (Throwable e1) {
                        e = e1;
                        break l4;
                    }
                    Throwable e1;
                    l6: {
                        int i15;
                        try {
                            stream1.skipBytes(directoryOffset);
                            // i15 holds the local-header offset recorded from the first accepted
                            // entry; -1 marks that none has been recorded yet.
                            i15 = -1;
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l6;
                        }
                        while (true) {
                            // ~n + (n << 1) equals n - 1 because ~n is -n - 1: for 5 that is -6 +
                            // 10 = 4. A count of zero or less from the start goes straight to the
                            // passing result after the loop.
                            int i16 = ~entriesLeft + (entriesLeft << 1);
                            if (entriesLeft > 0) {
                                int state = stateA;
                                int i17 = ((state | 0x13) << 1) - (state ^ 0x13);
                                stateB = i17 % 128;
                                int i18 = i17 % 2;
                                Object[] os2;
                                l8: {
                                    byte[] bs1;
                                    int localHeaderOffset;
                                    try {
                                        // Each entry starts with 8 bytes (in ZIP layout the
                                        // signature and two version fields), and their CRC32,
                                        // after a reset, is compared with a fixed value.
                                        stream1.readFully(bs);
                                        crc.reset();
                                        crc.update(bs);
                                        if (crc.getValue() != 1388741895L) {
                                            os2 = new Object[4];
                                            os2[0] = new int[1];
                                            int[] is = (int[]) (os2[1] = new int[1]);
                                            ((int[]) (os2[3] = new int[1]))[0] = token;
                                            ((int[]) is)[0] = ~(token & 2) & (token | 2);
                                            int i19 = (int) android.os.Process.getStartUptimeMillis();
                                            int i20 = ~(~i19 | 0xfdfbffef);
                                            int i21 = 862148765 + (~(0x1a2500b1 | i19) | 0x2512b302 | i20) * -470
                                                    + (~(i19 | 0x3f37b3b3) | i20) * 470;
                                            int probe = PEMParser.KeyPairParser.write();
                                            int i22 = ~(0xffffffef ^ i21 | ~0x10 & i21);
                                            int i23 = ~(~probe | 0x10);
                                            int i24 = 5999 - ~(i21 * -747) + (i22 & i23 | i22 ^ i23) * -374;
                                            int i25 = -(-(~(~i21 | 0x10) * 748));
                                            int i26 = ((i24 | i25) << 1) - (i24 ^ i25);
                                            int i27 = ~i21;
                                            int i28 = ~(i27 & ~0x10 | 0xffffffef ^ i27);
                                            int i29 = ~probe;
                                            int i30 = ~(i29 & 0x10 | i29 ^ 0x10);
                                            int i31 = -(-((i30 & i28 | i28 ^ i30) * 374));
                                            int i32 = (i26 & i31) + (i31 | i26);
                                            int i33 = (nonce & i32) + (i32 | nonce);
                                            int i34 = i33 << 13;
                                            int i35 = ~i33 & i34 | ~i34 & i33;
                                            int i36 = i35 ^ i35 >>> 17;
                                            int i37 = i36 << 5;
                                            ((int[]) os2[0])[0] = ~i36 & i37 | ~i37 & i36;
                                            os2[2] = null;
                                            break l8;
                                        }
                                        // The 20 skipped bytes are flags, method, time, date, CRC
                                        // and the two sizes; a name length of 0x8000 or more
                                        // becomes negative, and the array allocation then throws
                                        // into e1.
                                        stream1.skipBytes(20);
                                        bs1 = new byte[Short.reverseBytes(stream1.readShort())];
                                        // The 12 skipped bytes are the extra and comment lengths,
                                        // disk number and file attributes, leaving the 4-byte
                                        // local header offset.
                                        stream1.skipBytes(12);
                                        localHeaderOffset = Integer.reverseBytes(stream1.readInt());
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                    int i19 = stateB;
                                    int i20 = (i19 ^ 0x47) + ((i19 & 0x47) << 1);
                                    stateA = i20 % 128;
                                    int i21 = i20 % 2;
                                    long value;
                                    try {
                                        if (i21 != 0) {
                                            stream1.readFully(bs1);
                                            crc.update(bs1);
                                            throw null;
                                        }
                                        // Without a reset, the name bytes extend the header CRC,
                                        // so value is CRC32 over the 8 header bytes followed by
                                        // the file name.
                                        stream1.readFully(bs1);
                                        crc.update(bs1);
                                        value = crc.getValue();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                    // The first entry reached while no offset is recorded has to
                                    // match a fixed CRC; a negative recorded offset keeps this
                                    // branch active for the entry after it.
                                    if (i15 < 0L) {
                                        int i22 = stateB;
                                        int i23 = (i22 & 0x23) + (i22 | 0x23);
                                        stateA = i23 % 128;
                                        if (i23 % 2 == 0) {
                                            if (value != 3286905046L) {
                                                Object[] os3;
                                                try {
                                                    os3 = new Object[4];
                                                    int[] is = (int[]) (os3[0] = new int[1]);
                                                    int[] is1 = (int[]) (os3[1] = new int[1]);
                                                    ((int[]) (os3[3] = new int[1]))[0] = token;
                                                    ((int[]) is1)[0] = ~(token & 3) & (token | 3);
                                                    int i24 = (~(0xdef7ff3a | token) | 0x2002828) * 449 + 796425500
                                                            + (0x2002828 | ~(0xdef7ff3a | i13)) * 449;
                                                    int i25 = nonce - ~-(-((i24 ^ 0x10) + ((i24 & 0x10) << 1))) - 1;
                                                    int i26 = i25 << 13;
                                                    int i27 = (i25 | i26) & ~(i25 & i26);
                                                    int i28 = i27 >>> 17;
                                                    int i29 = ~i27 & i28 | ~i28 & i27;
                                                    int i30 = i29 << 5;
                                                    ((int[]) is)[0] = ~i29 & i30 | ~i30 & i29;
                                                    os3[2] = null;
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break;
                                                }
                                                try {
                                                    try {
                                                        stream1.close();
                                                    } catch (IOException e2) {}
                                                    return os3;
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break l4;
                                                }
                                            }
                                            i22 += 69;
                                            stateA = i22 % 128;
                                            int i24 = i22 % 2;
                                            // A match records the entry's local header offset in
                                            // i15, and later entries are compared against it.
                                            entriesLeft = i16;
                                            i15 = localHeaderOffset;
                                            continue;
                                        }
                                        try {
                                            throw null;
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break;
                                        }
                                    }
                                    l9: {
                                        // Entries after the first whose CRC is none of three fixed
                                        // values are judged by their offset alone; entries that
                                        // match one of these values go to the check below this
                                        // block.
                                        if (value != 2305745111L) {
                                            int state1 = stateA;
                                            int i22 = ((state1 | 0x13) << 1) - (state1 ^ 0x13);
                                            stateB = i22 % 128;
                                            if (i22 % 2 == 0) {
                                                try {
                                                    throw null;
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break;
                                                }
                                            }
                                            if (value != 4254087999L && value != 3845907709L) {
                                                Object[] os3;
                                                l10: {
                                                    int i23;
                                                    Object[] os4;
                                                    try {
                                                        // A negative local header offset gives status token
                                                        // ^ 6 and goes to the response computation after
                                                        // this block.
                                                        if (localHeaderOffset < 0) {
                                                            os3 = new Object[4];
                                                            os3[0] = new int[1];
                                                            int[] is = (int[]) (os3[1] = new int[1]);
                                                            ((int[]) (os3[3] = new int[1]))[0] = token;
                                                            ((int[]) is)[0] = ~(token & 6) & (token | 6);
                                                            break l10;
                                                        }
                                                        // An offset at or below the recorded one goes to the
                                                        // check below this block, which passes only an
                                                        // offset equal to the recorded one.
                                                        if (localHeaderOffset <= i15) {
                                                            break l9;
                                                        }
                                                        // An offset above the recorded one gives status
                                                        // token ^ 7; the response is built and the stream
                                                        // closed before os4 is returned.
                                                        i23 = token ^ 7;
                                                        os4 = new Object[4];
                                                    } catch (Throwable e2) {
                                                        e1 = e2;
                                                        break;
                                                    }
                                                    state1 += 11;
                                                    int i24 = stateB = state1 % 128;
                                                    int i25 = state1 % 2;
                                                    int[] is;
                                                    try {
                                                        is = (int[]) (os4[0] = new int[1]);
                                                        int[] is1 = (int[]) (os4[1] = new int[1]);
                                                        ((int[]) (os4[3] = new int[1]))[0] = token;
                                                        ((int[]) is1)[0] = i23;
                                                    } catch (Throwable e2) {
                                                        e1 = e2;
                                                        break;
                                                    }
                                                    int i26 = i24 + 115;
                                                    stateA = i26 % 128;
                                                    int i27 = i26 % 2;
                                                    try {
                                                        int i28 = nonce + (-389760684 + ~(0xfef7dd3f | token) * 623
                                                                + (0x1a01080d | i13) * -623 + (~(0xfaf5192d | token)
                                                                | 0x10822c0 | ~(0x1e03cc1f | token)) * 623 + 16);
                                                        int i29 = i28 << 13;
                                                        int i30 = (i28 | i29) & ~(i28 & i29);
                                                        int i31 = i30 ^ i30 >>> 17;
                                                        int i32 = i31 << 5;
                                                        ((int[]) is)[0] = ~i31 & i32 | ~i32 & i31;
                                                        os4[2] = null;
                                                    } catch (Throwable e2) {
                                                        e1 = e2;
                                                        break;
                                                    }
                                                    try {
                                                        try {
                                                            stream1.close();
                                                        } catch (IOException e2) {}
                                                    } catch (Throwable e2) {
                                                        e = e2;
                                                        break l4;
                                                    }
                                                    int i28 = stateA + 73;
                                                    stateB = i28 % 128;
                                                    if (i28 % 2 == 0) {
                                                        int i29 = 48 / 0;
                                                    }
                                                    return os4;
                                                }
                                                // Reached only after the negative-offset case; i23
                                                // mixes the token and its inverse, and the response
                                                // written into os3 follows the same
                                                // sum-then-xorshift pattern as the other failures.
                                                int i23 = 1565651938 + (~(0xcf5ccabe | i13) | 0xd94824f) * -865
                                                        + ~(token | 0x30a33541) * 865
                                                        + (~(0x30a33541 | i13) | ~(0xd94824f | i13)) * 865;
                                                state1 += 83;
                                                stateB = state1 % 128;
                                                int i24 = state1 % 2;
                                                int probe;
                                                try {
                                                    probe = PEMParser.KeyPairParser.write();
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break;
                                                }
                                                int i25 = 9520 + i23 * -1187;
                                                int i26 = stateA + 39;
                                                int i27 = i26 % 128;
                                                stateB = i27;
                                                int i28;
                                                int i29;
                                                if (i26 % 2 == 0) {
                                                    int i30 = ~(0xffffffef ^ i23 | ~0x10 & i23);
                                                    int i31 = ~probe;
                                                    int i32 = ~(i31 & i23 | i31 ^ i23);
                                                    int i33 = -(i30 & i32 | i30 ^ i32);
                                                    int i34 = -(-(((i33 | 0xfffffb5c) << 1) - (i33 ^ 0xfffffb5c)));
                                                    i28 = ((i25 | i34) << 1) - (i34 ^ i25);
                                                    i29 = ~0x10 & i23 | 0xffffffef ^ i23;
                                                } else {
                                                    int i30 = ~(0xffffffef ^ i23 | ~0x10 & i23);
                                                    int i31 = ~probe;
                                                    int i32 = ~(i31 & i23 | i31 ^ i23);
                                                    i28 = i25 + (i30 & i32 | i30 ^ i32) * -1188;
                                                    i29 = 0xffffffef | i23;
                                                }
                                                int i30 = ~i29;
                                                int i31 = ~i23;
                                                int i32 = ~(i31 ^ probe | i31 & probe);
                                                int i33 = i30 & i32 | i30 ^ i32;
                                                int i34 = ~probe;
                                                int i35 = ~(i34 ^ 0x10 | i34 & 0x10);
                                                int i36 = i28 + 594 * (i33 & i35 | i33 ^ i35);
                                                int i37 = ~i23;
                                                int i38 = ~(i37 & i34 | i37 ^ i34);
                                                int i39 = ~(i31 & 0x10 | i31 ^ 0x10);
                                                int i40 = i38 & i39 | i38 ^ i39;
                                                int i41 = ~probe;
                                                int i42 = ~(i41 & 0x10 | i41 ^ 0x10);
                                                int i43 = (i42 & i40 | i40 ^ i42) * 594;
                                                int i44 = nonce - ~((i36 ^ i43) + ((i43 & i36) << 1)) - 1;
                                                int i45 = i44 << 13;
                                                int i46 = ~i44 & i45 | ~i45 & i44;
                                                int i47 = i46 >>> 17;
                                                int i48 = (i27 & 0x6d) + (i27 | 0x6d);
                                                stateA = i48 % 128;
                                                int i49 = i48 % 2;
                                                try {
                                                    if (i49 != 0) {
                                                        int i50 = (i46 | i47) & ~(i46 & i47);
                                                        int i51 = i50 % 2;
                                                        ((int[]) os3[1])[1] = (i50 | i51) & ~(i50 & i51);
                                                        os3[2] = null;
                                                    } else {
                                                        int i50 = (i46 | i47) & ~(i46 & i47);
                                                        int i51 = i50 << 5;
                                                        ((int[]) os3[0])[0] = (i50 | i51) & ~(i50 & i51);
                                                        os3[2] = null;
                                                    }
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break;
                                                }
                                                l11: {
                                                    try {
                                                        try {
                                                            stream1.close();
                                                            break l11;
                                                        } catch (IOException e2) {}
                                                    } catch (Throwable e2) {
                                                        e = e2;
                                                        break l4;
                                                    }
                                                    try {} catch (Throwable e2) {
                                                        e1 = e2;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    return os3;
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break;
                                                }
                                            }
                                        }
                                        // An offset below the first entry's gives status token ^
                                        // 5, since token & ~5 | ~token & 5 flips bits 0 and 2;
                                        // token 0b0100 becomes 0b0001.
                                        if (localHeaderOffset < i15) {
                                            int i22 = stateB + 21;
                                            stateA = i22 % 128;
                                            int i23 = i22 % 2;
                                            Object[] os3;
                                            try {
                                                os3 = new Object[4];
                                                int[] is = (int[]) (os3[0] = new int[1]);
                                                int[] is1 = (int[]) (os3[1] = new int[1]);
                                                ((int[]) (os3[3] = new int[1]))[0] = token;
                                                ((int[]) is1)[0] = token & ~5 | i13 & 5;
                                                int i24 = -260172359
                                                        + (~(0xefff73df | i13) | ~(0x33f3ff36 | i13)) * -184
                                                        + (~(0xcc7e60db | i13) | 0x23811304 | ~(0x1072ec32 | i13)) * 184
                                                        - 1379208616;
                                                int i25 = 4832 + i24 * 603;
                                                int i26 = ~(0xffffffef | i14);
                                                int i27 = (i26 & i24 | i24 ^ i26) * -602;
                                                int i28 = (i25 ^ i27) + ((i27 & i25) << 1);
                                                int i29 = ~(~i24 | 0xffffffef);
                                                int i30 = ~(0xffffffef ^ token | ~0x10 & token);
                                                int i31 = i29 & i30 | i29 ^ i30;
                                                int i32 = i14 ^ 0x10 | i14 & 0x10;
                                                int i33 = ~(i32 & i24 | i32 ^ i24);
                                                int i34 = (i31 & i33 | i31 ^ i33) * -301;
                                                int i35 = ((i28 | i34) << 1) - (i34 ^ i28)
                                                        + ~(i14 ^ i24 | i14 & i24) * 301;
                                                int i36 = (nonce ^ i35) + ((i35 & nonce) << 1);
                                                int i37 = i36 << 13;
                                                int i38 = (i36 | i37) & ~(i36 & i37);
                                                int i39 = i38 >>> 17;
                                                int i40 = (i38 | i39) & ~(i38 & i39);
                                                int i41 = i40 << 5;
                                                ((int[]) is)[0] = ~i40 & i41 | ~i41 & i40;
                                                os3[2] = null;
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break;
                                            }
                                            try {
                                                try {
                                                    stream1.close();
                                                } catch (IOException e2) {}
                                                return os3;
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l4;
                                            }
                                        }
                                    }
                                    // A passing entry decrements the remaining count and reads the
                                    // next entry from the current stream position.
                                    entriesLeft = i16;
                                    continue;
                                }
                                // Reached through break l8 after a wrong entry header; the stream
                                // is closed and the token ^ 2 result returned.
                                try {
                                    try {
                                        stream1.close();
                                    } catch (IOException e2) {}
                                    return os2;
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l4;
                                }
                            }
                            // The loop has used up the entry count without a failing check, so
                            // this result carries status equal to the token and a response from
                            // uptime, the probe value and the nonce.
                            Object[] os2;
                            int i17;
                            int probe;
                            try {
                                os2 = new Object[4];
                                os2[0] = new int[1];
                                int[] is = (int[]) (os2[1] = new int[1]);
                                ((int[]) (os2[3] = new int[1]))[0] = token;
                                ((int[]) is)[0] = token;
                                int i18 = (int) SystemClock.uptimeMillis();
                                int i19 = ~(0xef1edf7a | i18);
                                i17 = -816139003 + (0x80268 | i19) * -476 + i19 * 952 + ~(~i18 | 0xef1edf7a) * 476;
                                probe = PEMParser.KeyPairParser.write();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            int i18 = stateB;
                            int i19 = ((i18 | 0x7d) << 1) - (i18 ^ 0x7d);
                            stateA = i19 % 128;
                            int i20;
                            int i21;
                            if (i19 % 2 != 0) {
                                i20 = ~i17;
                                int i22 = ~i20;
                                int i23 = ~~probe;
                                int i24 = i22 & i23 | i22 ^ i23;
                                try {
                                    int i25 = -712 % i24;
                                    i21 = 0;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                            } else {
                                try {
                                    // -(-(x * 713)) is x * 713, and (a << 1) - a is a, so this
                                    // branch sums i17 * 713 with the probe term weighted by -712.
                                    int i22 = -(-(i17 * 713));
                                    i20 = ~i17;
                                    int i23 = ~i20;
                                    int i24 = ~~probe;
                                    i21 = (i22 << 1) - i22 - ~((i23 & i24 | i23 ^ i24) * -712) - 1;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                            }
                            try {
                                int i22 = ~probe;
                                int i23 = ~(i20 & i22 | i20 ^ i22);
                                int i24 = ~(i17 ^ probe | i17 & probe);
                                int i25 = -712 * (i23 & i24 | i23 ^ i24);
                                int i26 = (i21 & i25) + (i25 | i21);
                                int i27 = (~~probe | ~i17) * 712;
                                int i28 = ((i26 | i27) << 1) - (i27 ^ i26);
                                int i29 = i28 * -1335;
                                int i30 = -(-(nonce * -667));
                                int i31 = (i29 ^ i30) + ((i29 & i30) << 1);
                                int i32 = ~nonce;
                                int i33 = i28 ^ token | i28 & token;
                                int i34 = ~i33;
                                int i35 = (i32 & i34 | i32 ^ i34) * -668;
                                int i36 = (i31 ^ i35) + ((i35 & i31) << 1);
                                int i37 = ~nonce;
                                int i38 = ~(i37 ^ token | i37 & token);
                                int i39 = -(-((i28 & i38 | i28 ^ i38) * 1336));
                                int i40 = (i36 ^ i39) + ((i39 & i36) << 1);
                                int i41 = -(-((i37 | i33) * 668));
                                int i42 = (i40 & i41) + (i41 | i40);
                                // The mixed sum i42 goes through xorshift32 to give the passing
                                // response, which is stored before the stream is closed.
                                int i43 = i42 << 13;
                                int i44 = i43 & ~i42 | ~i43 & i42;
                                int i45 = i44 >>> 17;
                                int i46 = (i44 | i45) & ~(i44 & i45);
                                int i47 = i46 << 5;
                                int i48 = ~i46 & i47 | ~i47 & i46;
                                ((int[]) os2[0])[0] = i48;
                                os2[2] = null;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            try {
                                try {
                                    stream1.close();
                                } catch (IOException e2) {}
                            } catch (Throwable e2) {
                                e = e2;
                                break l4;
                            }
                            int i22 = stateB;
                            int i23 = ((i22 | 0x51) << 1) - (i22 ^ 0x51);
                            stateA = i23 % 128;
                            if (i23 % 2 != 0) {
                                int i24 = 98 / 0;
                            }
                            return os2;
                        }
                    }
                    // A throwable caught inside the directory walk is kept in e1; the stream is
                    // closed first, then it is rethrown into e and the generic failure result.
                    try {
                        try {
                            stream1.close();
                        } catch (IOException e2) {}
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l4;
                    }
                }
                // The end-record failure from break l5 arrives here; the first stream is closed
                // and its token ^ 1 result returned.
                try {
                    try {
                        stream.close();
                    } catch (IOException e1) {}
                    return os1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Any throwable from the file stage ends here with status token ^ 0xd, for example a
            // missing file or a short read.
            Object[] os1 = new Object[4];
            os1[0] = new int[1];
            int[] is = (int[]) (os1[1] = new int[1]);
            ((int[]) (os1[3] = new int[1]))[0] = token;
            ((int[]) is)[0] = ~(token & 0xd) & (token | 0xd);
            int i13 = ~(int) SystemClock.elapsedRealtime() | 0x191f63d2;
            int i14 = -1634990830 + i13 * 495 + (~i13 | 0x90f4312) * 495;
            int i15 = (i14 ^ 0x10) + ((0x10 & i14) << 1);
            int i16 = i15 * -317;
            int i17 = nonce * 319;
            int i18 = ~i15;
            int i19 = ~nonce;
            int i20 = i18 | i19;
            int i21 = ~(i20 & token | i20 ^ token);
            int i22 = ~token;
            int i23 = i22 & i15 | i22 ^ i15;
            int i24 = ~(i23 & nonce | i23 ^ nonce);
            int i25 = (i16 & i17) + (i16 | i17) - ~-(-((i21 & i24 | i21 ^ i24) * -318)) - 1;
            int i26 = ~nonce;
            int i27 = (~(i15 & token | i15 ^ token) | ~(i26 & i15 | i26 ^ i15)) * -318;
            int i28 = ~(i18 ^ token | token & i18);
            int i29 = ((i25 | i27) << 1) - (i27 ^ i25) - ~((i28 & i19 | i19 ^ i28) * 318) - 1;
            // x ^ x << 13 groups as x ^ (x << 13) because shifts bind tighter than XOR, so these
            // three lines are xorshift32 again.
            int i30 = i29 << 13 ^ i29;
            int i31 = i30 ^ i30 >>> 17;
            ((int[]) os1[0])[0] = i31 ^ i31 << 5;
            os1[2] = null;
            return os1;
        } catch (Throwable thrown) {
            // Passing through rethrow keeps the original throwable type, such as an IOException,
            // without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Decodes count characters of encodedChars starting at offset, using key and longSeed.
    private static void decodeChars(int offset, int count, char key, Object[] out) {
        try {
            int i2 = 2 % 2;
            // cursor.index counts the characters; within this method it is written only by the two
            // resets, so each pass depends on the reflected call at the end of the loop body to
            // move it.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output character keeps the decoded values until the second loop narrows
            // them to chars.
            long[] ls = new long[count];
            cursor.index = 0;
            int i3 = sequenceIndexB + 19;
            sequenceIndexA = i3 % 128;
            int i4 = i3 % 2;
            while (cursor.index < count) {
                int i5 = cursor.index;
                // Each source char is read at offset plus the index, so offset + count may not
                // exceed encodedChars.length.
                char c1 = encodedChars[offset + i5];
                Throwable e;
                l2: {
                    long longValue;
                    try {
                        // The first reflected static call takes the char as an int and returns a
                        // Long.
                        Object[] os1 = {(int) c1};
                        Object o1 = ReflectCache.find(1272236827);
                        if (o1 == null) {
                            char c2 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 4534);
                            int i6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
                            int i7 = Gravity.getAbsoluteGravity(0, 0) + 1953;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            o1 = ReflectCache.resolve(c2, i6, i7, -440866177, false,
                                    decodeMethodName(b, b1, (byte) b1), new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    long l = i5;
                    long seed = longSeed;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) key;
                        // The second call takes (that long, the index, longSeed, the key) in this
                        // order, matching the declared parameter types long, long, long and int.
                        os1[2] = seed;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object o1 = ReflectCache.find(-418832696);
                        if (o1 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char c2 = (char) (35353 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int i6 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 16;
                            float minVolume = AudioTrack.getMinVolume();
                            int i7 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1784;
                            // decodeOffset & 3 is 2, so b is 2 and b1 is 0; decodeMethodName then
                            // gets length 0 and returns a one-byte name without reading its table.
                            byte b = (byte) (decodeOffset & 3);
                            byte b1 = (byte) (b - 2);
                            o1 = ReflectCache.resolve(c2, i6, i7, 1231372204, false,
                                    decodeMethodName(b, b1, (byte) b1),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue1 = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    ls[i5] = longValue1;
                    try {
                        // The cursor is passed as both arguments of a static call resolved with
                        // two Object parameters; continue starts the next character only after
                        // that call succeeds.
                        Object[] os1 = {cursor, cursor};
                        Object o1 = ReflectCache.find(1845668736);
                        if (o1 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c2 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            int i6 = 12 - (byte) KeyEvent.getModifierMetaStateMask();
                            int i7 = Color.red(0) + 249;
                            byte b = (byte) 3;
                            byte b1 = (byte) (b - 3);
                            o1 = ReflectCache.resolve(c2, i6, i7, -1066497308, false,
                                    decodeMethodName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Any failure in the three calls arrives here; the cause of an
                // InvocationTargetException is rethrown, otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] cs = new char[count];
            // The second loop starts again from index 0 and depends on the same reflected call to
            // advance.
            cursor.index = 0;
            while (cursor.index < count) {
                // The cast keeps only the low 16 bits, so a stored 0x12345 becomes char 0x2345.
                cs[cursor.index] = (char) (int) ls[cursor.index];
                try {
                    Object[] os1 = {cursor, cursor};
                    Object o1 = ReflectCache.find(1845668736);
                    if (o1 == null) {
                        char c1 = (char) Color.blue(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12;
                        int i6 = 249 - TextUtils.getTrimmedLength("");
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        o1 = ReflectCache.resolve(c1, i5, i6, -1066497308, false, decodeMethodName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = sequenceIndexA + 95;
                sequenceIndexB = i5 % 128;
                int i6 = i5 % 2;
            }
            // Callers read out[0] and use it directly as a class or method name.
            out[0] = new String(cs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and because T is erased at run time the original throwable
        // is thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow(x), so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
