/*
 * Defines an unchecked exception that carries an actual version code and reports the expected one
 * from GoogleApiAvailabilityLight, plus a static verify routine that works entirely through
 * reflection. verify builds class and method names at run time with decodeString and decodeInts.
 * Starting from the given Context, it walks a chain of reflective calls to reach an array of
 * entries, derives two values from each entry and compares them with two expected objects. On the
 * first match it returns a four-slot array holding i, i ^ 1 and a value mixed from i2; if nothing
 * matches it returns a fallback array. Helper methods are fetched from MethodCache by integer key,
 * and when a lookup returns null they are resolved with a name from decodeLiteral. Both decoders
 * read the shared static tables literalChars and literalInts, and every method nudges the static
 * counters stateA, stateB, indexA and indexB.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.color.utilities.MaterialDynamicColors$$ExternalSyntheticLambda92;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Random;

import internal.CharCursor;
import internal.FeistelState;
import internal.MethodCache;

/**
 * Because it extends IllegalStateException, this exception is unchecked, so callers need no throws
 * clause to propagate it.
 */
public class GooglePlayServicesManifestException extends IllegalStateException {
    /**
     * Byte table that decodeLiteral walks backwards from, subtracting each entry to produce the
     * next output byte.
     */
    private static final byte[] stringData = {};
    private static final int stringKey = 156;
    /**
     * Set once in the constructor and never changed, so getActualVersion always returns the code
     * supplied at construction.
     */
    private final int actualVersion;
    /**
     * stateA and stateB are rewritten modulo 128 as decoding runs; decodeString reads stateB's
     * parity to choose a branch.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * indexA and indexB play the same role inside verify, where their parity picks between
     * branches that build arrays or decode strings.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Source characters for decodeString; each char is mapped through a resolved helper before a
     * slice is taken from the result.
     */
    private static char[] literalChars = {};
    /**
     * Key table for decodeInts, mapped element by element through a resolved helper. The round
     * loop reads entries 0 to 17 of the mapped copy, so the table needs at least 18 entries.
     */
    private static int[] literalInts = {};

    /**
     * The message goes to IllegalStateException and the version code is kept for getActualVersion.
     */
    public GooglePlayServicesManifestException(int i, String str) {
        super(str);
        this.actualVersion = i;
    }

    public int getActualVersion() {
        return this.actualVersion;
    }

    /**
     * Returns the library-wide constant rather than instance state, so every instance reports the
     * same expected code.
     */
    public int getExpectedVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    // Decodes a string from packed int pairs, running each pair through 16 Feistel rounds
    private static void decodeInts(int[] iArr, int i, Object[] objArr) {
        // Any throwable, including one unwrapped from a reflective call, is rethrown unchecked
        // through sneakyThrow, so this method needs no throws clause.
        try {
            int i2 = 2 % 2;
            // Holds the block index and the two 32-bit halves. The same object is passed to the
            // reflective helpers, so those helpers can change it.
            FeistelState state = new FeistelState();
            char[] cArr = new char[4];
            // The output buffer holds two chars per input int; the final String keeps only the
            // first i of them.
            char[] cArr2 = new char[iArr.length * 2];
            int[] iArr2 = literalInts;
            // First pass over the key table: each int is mapped through helper 1150201489. Only
            // the length of the result is used later, to size iArr4.
            if (iArr2 != null) {
                stateA = (stateB + 61) % 128;
                int length = iArr2.length;
                int[] iArr3 = new int[length];
                for (int i3 = 0; i3 < length; i3++) {
                    try {
                        Object[] objArr2 = {iArr2[i3]};
                        // MethodCache is asked for the helper by key, and only a null answer leads
                        // to MethodCache.resolve. The arguments for resolve are built from
                        // platform calls and a name produced by decodeLiteral.
                        Object method = MethodCache.lookup(1150201489);
                        if (method == null) {
                            char c = (char) TextUtils.getOffsetAfter("", 0);
                            int i4 = 32 - (byte) KeyEvent.getModifierMetaStateMask();
                            int i5 = View.resolveSizeAndState(0, 0, 0) + 1246;
                            byte b = (byte) 0;
                            method = MethodCache.resolve(c, i4, i5, -354250763, false,
                                    decodeLiteral((byte) 56, b, (byte) b), new Class[]{int.class});
                        }
                        // The helper is static (null receiver), and its boxed Integer result is
                        // unboxed into the mapped table.
                        iArr3[i3] = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Reflection wraps a helper's exception in an InvocationTargetException,
                        // so the cause is rethrown when present to surface the helper's own
                        // exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                iArr2 = iArr3;
            }
            int length2 = iArr2.length;
            int[] iArr4 = new int[length2];
            int[] iArr5 = literalInts;
            if (iArr5 != null) {
                stateB = (stateA + 81) % 128;
                int length3 = iArr5.length;
                int[] iArr6 = new int[length3];
                for (int i3 = 0; i3 < length3; i3++) {
                    try {
                        Object[] objArr3 = {iArr5[i3]};
                        Object method = MethodCache.lookup(1150201489);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int i4 = Color.argb(0, 0, 0, 0) + 33;
                            int i5 = TextUtils.getOffsetAfter("", 0) + 1246;
                            byte b = (byte) 0;
                            method = MethodCache.resolve(c, i4, i5, -354250763, false,
                                    decodeLiteral((byte) 56, b, (byte) b), new Class[]{int.class});
                        }
                        iArr6[i3] = (Integer) ((Method) method).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                }
                iArr5 = iArr6;
            }
            System.arraycopy(iArr5, 0, iArr4, 0, length2);
            state.index = 0;
            while (state.index < iArr.length) {
                // Each int is split into a high and a low 16-bit char and then rejoined. For
                // example, 0x00410042 gives chars 0x0041 and 0x0042 and rebuilds left as
                // 0x00410042, because char values are unsigned.
                cArr[0] = (char) (iArr[state.index] >> 16);
                cArr[1] = (char) iArr[state.index];
                cArr[2] = (char) (iArr[state.index + 1] >> 16);
                cArr[3] = (char) iArr[state.index + 1];
                state.left = (cArr[0] << 16) + cArr[1];
                state.right = (cArr[2] << 16) + cArr[3];
                // The key array is passed to permuteKeys before the rounds and again after each
                // block's output is formed.
                FeistelState.permuteKeys(iArr4);
                // The sixteen rounds use keys 0 to 15; keys 16 and 17 are applied afterwards as a
                // final whitening.
                for (int i4 = 0; i4 < 16; i4++) {
                    state.left ^= iArr4[i4];
                    // The value from FeistelState.round(left) goes to helper 39869151 together
                    // with the state, and the helper's result becomes the new right half.
                    int i5 = FeistelState.round(state.left);
                    int intValue;
                    try {
                        Object[] objArr4 = new Object[4];
                        objArr4[3] = state;
                        objArr4[2] = state;
                        objArr4[1] = i5;
                        objArr4[0] = state;
                        Object method = MethodCache.lookup(39869151);
                        if (method == null) {
                            char c = (char) (android.os.Process.myTid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i6 = 35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int i7 = -16776173 - Color.rgb(0, 0, 0);
                            byte b = (byte) 2;
                            byte b2 = (byte) (b - 2);
                            method = MethodCache.resolve(c, i6, i7, -1408468037, false,
                                    decodeLiteral(b, b2, (byte) b2),
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause = th3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th3;
                    }
                    // Halves are swapped after every round: the old right becomes left, and the
                    // helper output becomes right.
                    state.left = state.right;
                    state.right = intValue;
                }
                // After the last round the halves are swapped back, so the whitening keys meet the
                // halves in the opposite order from the round loop.
                int i6 = state.left;
                state.left = state.right;
                state.right = i6;
                state.right ^= iArr4[16];
                state.left ^= iArr4[17];
                // The halves are split again with unsigned shifts, so the sign bit of left or
                // right does not leak into the high char.
                cArr[0] = (char) (state.left >>> 16);
                cArr[1] = (char) state.left;
                cArr[2] = (char) (state.right >>> 16);
                cArr[3] = (char) state.right;
                FeistelState.permuteKeys(iArr4);
                // Four chars are written at index*2; with two ints per block this fills the buffer
                // without gaps.
                cArr2[state.index * 2] = cArr[0];
                cArr2[(state.index * 2) + 1] = cArr[1];
                cArr2[(state.index * 2) + 2] = cArr[2];
                cArr2[(state.index * 2) + 3] = cArr[3];
                try {
                    Object[] objArr5 = {state, state};
                    // No line in this loop advances state.index; the loop can end only if helper
                    // -1119955299, which receives the state, changes it.
                    Object method = MethodCache.lookup(-1119955299);
                    if (method == null) {
                        char c = (char) (TextUtils.getTrimmedLength("") + 40227);
                        int i7 = ExpandableListView.getPackedPositionGroup(0L) + 38;
                        int i8 = 1287 - MotionEvent.axisFromString("");
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodCache.resolve(c, i7, i8, 324204537, false,
                                decodeLiteral(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr5);
                } catch (Throwable th4) {
                    Throwable cause = th4.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th4;
                }
            }
            // Keeps the first i decoded chars, so i must not exceed twice the input length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a String from a slice of literalChars described by iArr, which holds start, length,
     * subtraction amount and rotation. bArr carries a per-char flag that picks the transform
     * helper, and z requests reversal. The result is written into objArr[0].
     */
    private static void decodeString(int[] iArr, boolean z, byte[] bArr, Object[] objArr) {
        try {
            int i = 2 % 2;
            CharCursor cursor = new CharCursor();
            // i2 is the start in the mapped table and i3 the slice length; i4 gates the
            // subtraction step and i5 the rotation.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            // Every char of literalChars is mapped through helper 1198161193 before the slice is
            // taken, so the slice indexes the mapped table.
            char[] cArr = literalChars;
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                for (int i6 = 0; i6 < length; i6++) {
                    try {
                        Object[] objArr2 = {(int) cArr[i6]};
                        Object method = MethodCache.lookup(1198161193);
                        if (method == null) {
                            char c = (char) (TextUtils.getOffsetBefore("", 0) + 40637);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i7 = 26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int i8 = android.os.Process.getGidForName("") + 580;
                            byte b = (byte) 0;
                            method = MethodCache.resolve(c, i7, i8, -385459123, false,
                                    decodeLiteral((byte) 33, b, (byte) b), new Class[]{int.class});
                        }
                        cArr2[i6] = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr = cArr2;
            }
            char[] cArr3 = new char[i3];
            // The slice must satisfy i2 + i3 <= table length, or arraycopy throws, and that
            // exception reaches sneakyThrow.
            System.arraycopy(cArr, i2, cArr3, 0, i3);
            // When flags are present, each char is transformed together with the previous output
            // char c, which starts at '\0'. Each result therefore depends on the whole prefix, and
            // bArr needs at least i3 entries.
            if (bArr != null) {
                char[] cArr4 = new char[i3];
                cursor.index = 0;
                char c = '\0';
                while (cursor.index < i3) {
                    // A flag of 1 sends the char to helper -1030280631 and any other value to
                    // helper 2085726883; both take the char and the previous output as ints.
                    if (bArr[cursor.index] == 1) {
                        int i6 = stateB + 63;
                        stateA = i6 % 128;
                        // Both parity branches invoke the same helper with the same arguments;
                        // they differ only in how the resolve arguments are computed.
                        if (i6 % 2 == 0) {
                            int i7 = cursor.index;
                            try {
                                Object[] objArr3 = new Object[2];
                                objArr3[1] = (int) c;
                                objArr3[0] = (int) cArr3[cursor.index];
                                Object method = MethodCache.lookup(-1030280631);
                                if (method == null) {
                                    char c2 = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int i8 = View.getDefaultSize(0, 0) + 29;
                                    int i9 = 604 - KeyEvent.getDeadChar(0, 0);
                                    byte b = (byte) 0;
                                    method = MethodCache.resolve(c2, i8, i9, 1828391725, false,
                                            decodeLiteral((byte) 32, b, (byte) b), new Class[]{int.class, int.class});
                                }
                                cArr4[i7] = (Character) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable th2) {
                                Throwable cause = th2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th2;
                            }
                            int i8 = 38 / 0;
                        } else {
                            int i7 = cursor.index;
                            try {
                                Object[] objArr4 = new Object[2];
                                objArr4[1] = (int) c;
                                objArr4[0] = (int) cArr3[cursor.index];
                                Object method = MethodCache.lookup(-1030280631);
                                if (method == null) {
                                    char c2 = (char) TextUtils.indexOf("", "", 0, 0);
                                    int i8 = Color.red(0) + 29;
                                    int i9 = 603 - ExpandableListView.getPackedPositionChild(0L);
                                    byte b = (byte) 0;
                                    method = MethodCache.resolve(c2, i8, i9, 1828391725, false,
                                            decodeLiteral((byte) 32, b, (byte) b), new Class[]{int.class, int.class});
                                }
                                cArr4[i7] = (Character) ((Method) method).invoke(null, objArr4);
                            } catch (Throwable th3) {
                                Throwable cause = th3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th3;
                            }
                        }
                    } else {
                        int i7 = cursor.index;
                        try {
                            Object[] objArr5 = new Object[2];
                            objArr5[1] = (int) c;
                            objArr5[0] = (int) cArr3[cursor.index];
                            Object method = MethodCache.lookup(2085726883);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i8 = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int i9 = Color.green(0) + 1689;
                                byte b = (byte) 0;
                                method = MethodCache.resolve(c2, i8, i9, -767718457, false,
                                        decodeLiteral((byte) 36, b, (byte) b), new Class[]{int.class, int.class});
                            }
                            cArr4[i7] = (Character) ((Method) method).invoke(null, objArr5);
                        } catch (Throwable th4) {
                            Throwable cause = th4.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th4;
                        }
                    }
                    // The char just produced becomes the chaining input for the next position.
                    c = cArr4[cursor.index];
                    try {
                        Object[] objArr6 = {cursor, cursor};
                        // As in decodeInts, the cursor is not advanced in this loop body, so the
                        // loop ends only if helper 987746591, which receives the cursor, changes
                        // it.
                        Object method = MethodCache.lookup(987746591);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char c2 = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int i8 = 23 - Color.blue(0);
                            int i9 = 768 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte b = (byte) (stringKey >>> 2);
                            byte b2 = (byte) 0;
                            method = MethodCache.resolve(c2, i8, i9, -1800146821, false,
                                    decodeLiteral(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, objArr6);
                    } catch (Throwable th5) {
                        Throwable cause = th5.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th5;
                    }
                }
                cArr3 = cArr4;
            }
            // Rotates the slice left by i5. For example, "abcde" with i5 = 2 gives i11 = 3: 'a'
            // and 'b' move to positions 3 and 4, and "cde" moves to the front, giving "cdeab". i5
            // must not exceed i3.
            if (i5 > 0) {
                stateB = (stateA + 85) % 128;
                char[] cArr5 = new char[i3];
                System.arraycopy(cArr3, 0, cArr5, 0, i3);
                int i11 = i3 - i5;
                System.arraycopy(cArr5, 0, cArr3, i11, i5);
                System.arraycopy(cArr5, i5, cArr3, 0, i11);
            }
            // Reverses the chars in place order; for example, "abc" becomes "cba".
            if (z) {
                stateA = (stateB + 105) % 128;
                char[] cArr6 = new char[i3];
                cursor.index = 0;
                while (cursor.index < i3) {
                    cArr6[cursor.index] = cArr3[(i3 - cursor.index) - 1];
                    cursor.index++;
                }
                cArr3 = cArr6;
            }
            // Subtracts iArr[2] (the same value as i4) from each char. For example, 'd' (100)
            // minus 3 gives 'a' (97); the char cast wraps results modulo 65536.
            if (i4 > 0) {
                cursor.index = 0;
                while (cursor.index < i3) {
                    stateA = (stateB + 49) % 128;
                    cArr3[cursor.index] = (char) (cArr3[cursor.index] - iArr[2]);
                    cursor.index++;
                    stateB = (stateA + 61) % 128;
                }
            }
            // The result is returned through the one-slot array because the method itself is void.
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a four-slot array whose first three slots are int[1] holders: slot 0 carries i, slot
     * 1 a value derived from i, and slot 2 a value mixed from i2. Which path fills them depends on
     * whether any entry matches. A null context skips straight to the fallback.
     */
    public static Object[] verify(Context context, int i, int i2) {
        int i3 = 2 % 2;
        indexA = (indexB + 67) % 128;
        if (context != null) {
            Object[] result = null;
            try {
                int[] iArr = {};
                byte[] bArr = {};
                Object[] objArr = new Object[1];
                // The first decoded string becomes the constructor argument of expectedFirst.
                decodeString(iArr, true, bArr, objArr);
                String str = (String) objArr[0];

                Object[] objArr2 = {str};
                int[] iArr2 = {};
                byte[] bArr2 = {1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0,
                        1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1};
                Object[] objArr3 = new Object[1];
                decodeString(iArr2, false, bArr2, objArr3);
                // The class is named by a second decode and instantiated through its String
                // constructor. expectedFirst is later compared against each entry with equals.
                Object expectedFirst = Class.forName((String) objArr3[0]).getDeclaredConstructor(String.class)
                        .newInstance(objArr2);

                int[] iArr3 = {};
                int i4 = -(byte) KeyEvent.getModifierMetaStateMask();
                Object[] objArr4 = new Object[1];
                // This argument relies on the identity (a & b) + (a | b) = a + b, so it equals i4
                // + 30. The same identity, and (a | b) << 1 minus (a ^ b) = a + b, recur
                // throughout this method.
                decodeInts(iArr3, (i4 & 0x1e) + (i4 | 0x1e), objArr4);
                String str2 = (String) objArr4[0];
                indexA = (indexB + 0x25) % 128;

                // expectedSecond is built like expectedFirst; its class-name flags match bArr2,
                // but its string comes from decodeInts.
                Object[] objArr5 = {str2};
                int[] iArr4 = {};
                byte[] bArr3 = {1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0,
                        1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1};
                Object[] objArr6 = new Object[1];
                decodeString(iArr4, false, bArr3, objArr6);
                String str3 = (String) objArr6[0];
                indexA = (indexB + 0x6d) % 128;
                Constructor<?> declaredConstructor = Class.forName(str3).getDeclaredConstructor(String.class);
                indexA = (indexB + 0x65) % 128;
                Object expectedSecond = declaredConstructor.newInstance(objArr5);

                // Expressions such as (x ^ y) | (x & y) reduce to x | y, so these lines combine i
                // with fixed masks through ordinary and, or and add steps.
                int i5 = ~i;
                int i6 = ~(0xd22c534d ^ i5 | 0xd22c534d & i5);
                int i7 = 0x1528420 ^ i6 | i6 & 0x1528420;
                int i8 = ~(0xefdffef7 ^ i | 0xefdffef7 & i);
                int i9 = -(-((i7 ^ i8 | i8 & i7) * -252));
                int i10 = (0x5eeb8dbb ^ i9) + ((i9 & 0x5eeb8dbb) << 1);
                int i11 = (i10 ^ 0xdf8104dc) + ((i10 & 0xdf8104dc) << 1);
                int i12 = ~i;
                int i13 = 0xd22c534d ^ i12 | 0xd22c534d & i12;
                int i14 = ~(i13 ^ 0xc35ed665 | i13 & 0xc35ed665);
                int i15 = ~(0xefdffef7 | i);
                int i16 = (i14 ^ i15 | i14 & i15) * 252;
                int i17 = (i11 & i16) + (i16 | i11);
                int contentView = MaterialDynamicColors$$ExternalSyntheticLambda92.setContentView();
                int i18 = 0xd85b59ec ^ contentView | contentView & 0xd85b59ec;
                String str4;
                // The comparison mixes i with the value from setContentView. Both branches decode
                // a class name from the same empty input and differ only in the requested length.
                if (i17 > -638196230 - ~-(-((0x5a3d8a7c | ~(0xd85b59ec | contentView)) * -668))
                        + (~(0x5a3d8a7c | contentView) | 0xd85b59ec) * 1336
                        - ~-(-((i18 & 0x5a3d8a7c | i18 ^ 0x5a3d8a7c) * 668)) - 1) {
                    int[] iArr5 = {};
                    int i19 = 43 >>> (ViewConfiguration.getJumpTapTimeout() >>> 18);
                    Object[] objArr7 = new Object[1];
                    decodeInts(iArr5, i19, objArr7);
                    str4 = (String) objArr7[0];
                } else {
                    int[] iArr5 = {};
                    int i19 = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] objArr7 = new Object[1];
                    decodeInts(iArr5, ((i19 | 0x17) << 1) - (i19 ^ 0x17), objArr7);
                    str4 = (String) objArr7[0];
                }
                Class<?> cls = Class.forName(str4);
                indexA = (indexB + 27) % 128;
                int[] iArr6 = {};
                int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                int i20 = doubleTapTimeout >> 16;
                int i21 = indexB;
                int i22 = i21 + 91;
                indexA = i22 % 128;
                int i23 = i20 * -109 - ~(i22 % 2 != 0 ? 128 : 1887) - 1 - ~((~(i | 0x11) | ~i20) * -220) - 1;
                int i24 = ~(i20 ^ 0x11 | i20 & 0x11);
                int i25 = ~(i ^ 0x11 | i & 0x11);
                int i26 = -(-((i24 ^ i25 | i24 & i25) * 220));
                int i27 = ((i23 | i26) << 1) - (i26 ^ i23);
                int i28 = ~i20;
                int i29 = ~(i28 & 0x11 | i28 ^ 0x11);
                indexA = (i21 + 0x5b) % 128;
                Object[] objArr8 = new Object[1];
                decodeInts(iArr6, i27 - ~(110 * (~(~0x11 & i20 | 0xffffffee ^ i20) | i29)) - 1, objArr8);
                // getMethod with a null parameter list finds a public no-argument method, which is
                // then invoked on the context.
                Method method = cls.getMethod((String) objArr8[0], null);
                indexA = (indexB + 117) % 128;
                Object obj = method.invoke(context, null);
                indexB = (indexA + 0x5b) % 128;

                int[] iArr7 = {};
                // The sign of the elapsed CPU time and i feed the length passed to the next
                // decodeInts call.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i30 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                int i31 = i30 * -375;
                int i32 = ~i30;
                int i33 = ~(i32 & ~0x16 | i32 ^ 0xffffffe9);
                int i34 = i33 & i | i ^ i33;
                int i35 = ~(i30 ^ 0x16 | i30 & 0x16);
                int i36 = (i31 & ~0x2039) + (i31 | 0xffffdfc6) + (i34 & i35 | i34 ^ i35) * 376;
                int i37 = ~(i5 ^ i30 | i5 & i30);
                int i38 = (i37 & i35 | i37 ^ i35) * -376;
                int i39 = ~i30;
                Object[] objArr9 = new Object[1];
                decodeInts(iArr7, (i36 & i38) + (i38 | i36) - ~((~(i39 & i | i39 ^ i) | 0x16) * 376) - 1, objArr9);
                Class<?> cls2 = Class.forName((String) objArr9[0]);
                int[] iArr8 = {};
                byte[] bArr4 = {};
                Object[] objArr10 = new Object[1];
                decodeString(iArr8, false, bArr4, objArr10);
                // A second no-argument method on the context yields obj2, which becomes the String
                // argument of the lookup below.
                Object obj2 = cls2.getMethod((String) objArr10[0], null).invoke(context, null);

                int i40 = ~(0xbba8aefd & i | 0xbba8aefd ^ i);
                int i41 = (i40 & 0x8b088aa1 | 0x8b088aa1 ^ i40) * 449;
                int i42 = ((0xec35ec02 | i41) << 1) - (i41 ^ 0xec35ec02) + 1913557725;
                int i43 = 0xaba8aebd & i12 | 0xaba8aebd ^ i12;
                int i44 = ~(i43 & 0x9b088ae1 | i43 ^ 0x9b088ae1);
                int i45 = (i44 & 0x8b088aa1 | 0x8b088aa1 ^ i44) * 449;
                int i46 = 0x28514010 & i5 | i5 ^ 0x28514010;
                int i47 = (i46 & 0x83088725 | i46 ^ 0x83088725) * 1444;
                int i48 = ((0x7e2f34f6 | i47) << 1) - (i47 ^ 0x7e2f34f6);
                int i49 = ~(0x28755892 & i | 0x28755892 ^ i) | 0x83088725;
                int i50 = ~(0x7cd36058 | i);
                int i51 = -(-((i49 & i50 | i49 ^ i50) * -1444));
                Object[] objArr11;
                // Either branch fills only slots 0 and 1, with slot 1 set to the int 64.
                if (((i42 | i45) << 1) - (i45 ^ i42) <= ((i48 | i51) << 1) - (i51 ^ i48) - 1127470668) {
                    objArr11 = new Object[4];
                    objArr11[1] = 64;
                } else {
                    objArr11 = new Object[2];
                    objArr11[1] = 64;
                }
                objArr11[0] = obj2;
                int[] iArr9 = {};
                byte[] bArr5 = {};
                Object[] objArr12 = new Object[1];
                decodeString(iArr9, false, bArr5, objArr12);
                Class<?> cls3 = Class.forName((String) objArr12[0]);
                int i52 = indexB + 0x51;
                indexA = i52 % 128;
                String str5;
                // The parity of indexB + 0x51 decides whether the method name is decoded reversed
                // or in order.
                if (i52 % 2 != 0) {
                    int[] iArr10 = {};
                    byte[] bArr6 = {};
                    Object[] objArr13 = new Object[1];
                    decodeString(iArr10, true, bArr6, objArr13);
                    str5 = (String) objArr13[0];
                } else {
                    int[] iArr10 = {};
                    byte[] bArr6 = {};
                    Object[] objArr13 = new Object[1];
                    decodeString(iArr10, false, bArr6, objArr13);
                    str5 = (String) objArr13[0];
                }
                Class<?>[] clsArr = new Class[2];
                indexA = (indexB + 0xf) % 128;
                clsArr[0] = String.class;
                clsArr[1] = int.class;
                // The method is found by signature (String, int) and invoked on obj, the result of
                // the first context call.
                Object obj3 = cls3.getMethod(str5, clsArr).invoke(obj, objArr11);

                int[] iArr11 = {};
                int i53 = -AndroidCharacter.getMirror('0');
                Object[] objArr14 = new Object[1];
                decodeInts(iArr11, (i53 & 0x4e) + (i53 | 0x4e), objArr14);
                Class<?> cls4 = Class.forName((String) objArr14[0]);
                int[] iArr12 = {};
                byte[] bArr7 = {0, 1, 1, 1, 1, 1, 0, 0, 0, 0};
                Object[] objArr15 = new Object[1];
                decodeString(iArr12, false, bArr7, objArr15);
                // A field read from obj3 gives the entries to scan. The cast to Object[] means any
                // other field type throws, and the outer catch turns that into the fallback
                // result.
                Object[] entries = (Object[]) cls4.getField((String) objArr15[0]).get(obj3);
                int length = entries.length;
                int i54 = 0;
                while (i54 < length) {
                    Object entry = entries[i54];
                    int[] iArr13 = {};
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] objArr16 = new Object[1];
                    decodeInts(iArr13, ((offsetAfter | 5) << 1) - (offsetAfter ^ 5), objArr16);
                    String str6 = (String) objArr16[0];
                    indexB = (indexA + 0x6d) % 128;

                    Object[] objArr17 = {str6};
                    int[] iArr14 = {};
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    int i55 = packedPositionType * 71 - 2553;
                    int i56 = ~packedPositionType;
                    int i57 = i56 ^ 0x25 | i56 & 0x25;
                    int i58 = -(-((~(i | 0x25) | ~i57) * -140));
                    int i59 = ((i55 | i58) << 1) - (i58 ^ i55);
                    int i60 = packedPositionType | 0x25;
                    int i61 = -(-(~(i60 & i | i60 ^ i) * 70));
                    int i62 = ((i59 | i61) << 1) - (i61 ^ i59);
                    int i63 = ~i57;
                    indexA = (indexB + 0x49) % 128;
                    int i64 = ~(0xffffffda | packedPositionType);
                    int i65 = i63 ^ i64 | i63 & i64;
                    int i66 = ~(packedPositionType ^ i | packedPositionType & i);
                    int i67 = -(-(70 * (i65 & i66 | i65 ^ i66)));
                    int i68 = (i62 ^ i67) + ((i67 & i62) << 1);
                    Object[] objArr18 = new Object[1];
                    decodeInts(iArr14, i68, objArr18);
                    Class<?> cls5 = Class.forName((String) objArr18[0]);
                    indexB = (indexA + 0x7d) % 128;
                    int[] iArr15 = {};
                    byte[] bArr8 = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                    Object[] objArr19 = new Object[1];
                    decodeString(iArr15, true, bArr8, objArr19);
                    // A static method taking a String is invoked with a null receiver, using the
                    // decoded str6 as its argument.
                    Object obj4 = cls5.getMethod((String) objArr19[0], String.class).invoke(null, objArr17);

                    int[] iArr16 = {};
                    byte[] bArr9 = {};
                    Object[] objArr20 = new Object[1];
                    decodeString(iArr16, false, bArr9, objArr20);
                    Class<?> cls6 = Class.forName((String) objArr20[0]);
                    int[] iArr17 = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i69 = -(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int i70 = ~i69;
                    int i71 = ~(i70 | i12);
                    int i72 = i70 ^ 0xb | i70 & 0xb;
                    int i73 = ~i72;
                    int i74 = i69 * 398 - 4356 + (~(i12 ^ 0xb | i12 & 0xb) | (i71 ^ i73 | i71 & i73)) * -397;
                    int i75 = ~i72 * -397;
                    int i76 = (i74 ^ i75) + ((i75 & i74) << 1);
                    int i77 = i73 & i | i ^ i73;
                    int i78 = ~(~0xb & i69 | 0xfffffff4 ^ i69);
                    int i79 = (i77 & i78 | i77 ^ i78) * 397;
                    Object[] objArr21 = new Object[1];
                    decodeInts(iArr17, ((i76 | i79) << 1) - (i79 ^ i76), objArr21);
                    // A no-argument method on the entry returns a byte[], which is wrapped in a
                    // stream for the next call.
                    byte[] bArr10 = (byte[]) cls6.getMethod((String) objArr21[0], null).invoke(entry, null);
                    ByteArrayInputStream stream = new ByteArrayInputStream(bArr10);

                    Object[] objArr22 = {stream};
                    int[] iArr18 = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i80 = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int i81 = i80 * 491;
                    int i82 = ~i80;
                    int i83 = (i81 & ~0x46ac) + (i81 | 0xffffb953) - ~((i82 | 0xffffffda | i5) * -490) - 1;
                    int i84 = ~(i80 | 0xffffffda);
                    int i85 = ~(0xffffffda | i);
                    int i86 = (i84 & i85 | i84 ^ i85) * 490;
                    int i87 = ((i83 | i86) << 1) - (i86 ^ i83);
                    int i88 = i82 * 490;
                    Object[] objArr23 = new Object[1];
                    decodeInts(iArr18, (i87 ^ i88) + ((i88 & i87) << 1), objArr23);
                    Class<?> cls7 = Class.forName((String) objArr23[0]);
                    int[] iArr19 = {};
                    int i89 = -ImageFormat.getBitsPerPixel(0);
                    int contentView2 = MaterialDynamicColors$$ExternalSyntheticLambda92.setContentView();
                    int i90 = i89 * -300;
                    int i91 = i89 ^ 0x12 | i89 & 0x12;
                    int i92 = ~contentView2;
                    int i93 = ~i89;
                    int i94 = ~(i93 & contentView2 | i93 ^ contentView2);
                    Object[] objArr24 = new Object[1];
                    decodeInts(iArr19, (i90 ^ 0x153c) + ((i90 & 0x153c) << 1)
                            + ~(i91 & contentView2 | i91 ^ contentView2) * -301
                            + (~(~0x12 & contentView2 | 0xffffffed ^ contentView2)
                            | ~(i92 & i89 | i92 ^ i89)) * -301
                            - ~-(-((i94 & ~0x12 | 0xffffffed ^ i94) * 301)) - 1, objArr24);
                    // The stream is passed to a method on obj4 whose single parameter is
                    // InputStream; its result obj5 is what gets compared.
                    Object obj5 = cls7.getMethod((String) objArr24[0], InputStream.class).invoke(obj4, objArr22);
                    int i95 = indexB + 47;
                    indexA = i95 % 128;
                    int i96 = i95 % 2;

                    Class<?> cls8;
                    int[] iArr20;
                    byte[] bArr11;
                    // Both parity branches decode the same class name from identical flags and
                    // choose the same empty inputs for the method name.
                    if (i96 != 0) {
                        int[] iArr21 = {};
                        byte[] bArr12 = {0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0,
                                0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1};
                        Object[] objArr25 = new Object[1];
                        decodeString(iArr21, false, bArr12, objArr25);
                        cls8 = Class.forName((String) objArr25[0]);
                        iArr20 = new int[]{};
                        bArr11 = new byte[]{};
                    } else {
                        int[] iArr21 = {};
                        byte[] bArr12 = {0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0,
                                0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1};
                        Object[] objArr25 = new Object[1];
                        decodeString(iArr21, false, bArr12, objArr25);
                        cls8 = Class.forName((String) objArr25[0]);
                        iArr20 = new int[]{};
                        bArr11 = new byte[]{};
                    }
                    Object[] objArr26 = new Object[1];
                    decodeString(iArr20, true, bArr11, objArr26);
                    Object obj6 = cls8.getMethod((String) objArr26[0], null).invoke(obj5, null);

                    // The entry matches if its first value equals expectedFirst. Only when that
                    // fails is a second value compared with expectedSecond, and the scan continues
                    // only if both comparisons fail.
                    if (!expectedFirst.equals(obj6)) {
                        int i97 = indexB;
                        indexA = (i97 + 41) % 128;
                        indexA = (i97 + 0x4b) % 128;
                        int[] iArr22 = {};
                        byte[] bArr13 = {0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0,
                                0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1};
                        Object[] objArr27 = new Object[1];
                        decodeString(iArr22, false, bArr13, objArr27);
                        Class<?> cls9 = Class.forName((String) objArr27[0]);
                        int[] iArr23 = {};
                        byte[] bArr14 = {};
                        Object[] objArr28 = new Object[1];
                        decodeString(iArr23, true, bArr14, objArr28);
                        Object obj7 = cls9.getMethod((String) objArr28[0], null).invoke(obj5, null);
                        if (!expectedSecond.equals(obj7)) {
                            i54++;
                            continue;
                        }
                    }

                    // Match result: slot 0 holds i and slot 1 holds i ^ 1 (for example, 6 gives
                    // 7), slot 2 is filled below, and slot 3 stays null.
                    int i98 = i ^ 1;
                    Object[] objArr29 = new Object[4];
                    int[] iArr24 = (int[]) (objArr29[0] = new int[1]);
                    int[] iArr25 = (int[]) (objArr29[1] = new int[1]);
                    objArr29[2] = new int[1];
                    iArr24[0] = i;
                    iArr25[0] = i98;
                    objArr29[3] = null;
                    // Random.nextInt(bound) yields a value in [0, bound), so nextInt is never
                    // negative.
                    int nextInt = new Random().nextInt(1207558691);
                    int i99 = ~nextInt;
                    int i100 = -103227098 + (~(0xff1f3022 | nextInt) | 0x2004c1 | ~(0x1e8efff | i99)) * 886
                            + (~(i99 | 0xe0cfdd) | 0x12824e3) * -1772
                            + ~(i99 | 0x12824e3) * 886 + 16;
                    int contentView3 = MaterialDynamicColors$$ExternalSyntheticLambda92.setContentView();
                    // i2 enters the mix here, together with i100 and the setContentView value,
                    // through the add and bitwise identities used above.
                    int i101 = i100 * 483 - ~(i2 * 242) - 1;
                    int i102 = ~i100;
                    int i103 = ~i2;
                    int i104 = ~(i102 & i103 | i102 ^ i103);
                    int i105 = ~i100;
                    int i106 = ~contentView3;
                    int i107 = ~(i106 & i105 | i105 ^ i106);
                    int i108 = -(-((i104 & i107 | i104 ^ i107) * -241));
                    int i109 = ((i101 | i108) << 1) - (i101 ^ i108);
                    int i110 = -(-((i100 | i2) * -482));
                    int i111 = ~contentView3;
                    int i112 = i111 & i105 | i105 ^ i111;
                    int i113 = (i109 ^ i110) + ((i110 & i109) << 1)
                            - ~-(-((~(i112 & i2 | i112 ^ i2) | ~(i103 | i100)) * 241)) - 1;
                    int i114 = i113 << 13;
                    int i115 = i114 & ~i113 | ~i114 & i113;
                    int i116 = i115 >>> 17;
                    int i117 = (i115 | i116) & ~(i115 & i116);
                    int i118 = i117 << 5;
                    ((int[]) objArr29[2])[0] = i117 ^ i118;
                    result = objArr29;
                    break;
                }
                // Reached only when no entry matched; result stays null and control falls to the
                // fallback.
                if (result == null) {
                    indexB = (indexA + 73) % 128;
                }
            } catch (Throwable th) {
                // Any failure falls through to the default result below
            }
            // A matched result is returned from here; otherwise control continues to the fallback.
            if (result != null) {
                int i119 = indexB + 0x59;
                indexA = i119 % 128;
                if (i119 % 2 != 0) {
                    throw null;
                }
                return result;
            }
        }
        // The fallback array also stores i in slot 0 and places its mixed value in slot 2.
        Object[] objArr = new Object[4];
        objArr[0] = new int[1];
        int i4 = indexB;
        int i5 = ((i4 | 0x31) << 1) - (i4 ^ 0x31);
        int i6 = i5 % 128;
        indexA = i6;
        if (i5 % 2 != 0) {
            objArr[0] = new int[0];
            objArr[4] = new int[1];
        } else {
            objArr[1] = new int[1];
            objArr[2] = new int[1];
        }
        ((int[]) objArr[0])[0] = i;
        int i7 = ((i6 | 0x39) << 1) - (i6 ^ 0x39);
        indexB = i7 % 128;
        int i8;
        if (i7 % 2 == 0) {
            ((int[]) objArr[1])[1] = i;
            i8 = 2;
        } else {
            ((int[]) objArr[1])[0] = i;
            i8 = 3;
        }
        objArr[i8] = null;
        int i9 = ~i;
        // i10 depends only on i, so the fallback value is a function of i and i2 alone.
        int i10 = -2124851456 + (~(0xfff7dc78 | i9) | 0x2111848) * 220 + (~(i9 | 0xeeb11868) | 0x1357dc58) * -440
                + (i | 0xfff7dc78) * 220;
        int i11 = (i6 & 0x5b) + (i6 | 0x5b);
        indexB = i11 % 128;
        int i12;
        int i13;
        if (i11 % 2 == 0) {
            int i14 = i2 * i10;
            int i15 = i14 - 39;
            int i16 = (i14 | i15) & ~(i14 & i15);
            int i17 = i16 >>> 87;
            i12 = (i16 | i17) & ~(i16 & i17);
            i13 = i12 >> 3;
        } else {
            // (a | b) << 1 minus (a ^ b) equals a + b; for example, 5 and 3 give (7 << 1) - 6 = 8.
            // So i14 = i2 + i10, which is then shifted by 13 and 17 as in the match path.
            int i14 = ((i2 | i10) << 1) - (i2 ^ i10);
            int i15 = i14 ^ i14 << 13;
            int i16 = i15 >>> 17;
            i12 = (i15 | i16) & ~(i15 & i16);
            i13 = i12 << 5;
        }
        // (~a & b) | (~b & a) is a ^ b, completing the same x ^ (x << 5) step as in the match
        // path.
        int i14 = ~i12 & i13 | ~i13 & i12;
        ((int[]) objArr[2])[0] = i14;
        return objArr;
    }

    /**
     * Builds a String one byte at a time: the first byte comes from i + 66, and each next byte is
     * the previous one minus a stringData entry read at an increasing index. The output length is
     * 1 - 4 * i2, and when i2 is 0 the loop writes one byte and returns before any table read.
     */
    private static String decodeLiteral(int i, int i2, short s) {
        int i3 = i + 66;
        int i4 = i2 * 4;
        byte[] bArr = stringData;
        int i5 = 3 - s * 3;
        byte[] bArr2 = new byte[1 - i4];
        int i6 = 0 - i4;
        int i7 = -1;
        if (bArr == null) {
            i3 = i6 + -i5;
            i7 = -1;
        }
        while (true) {
            i5++;
            i7++;
            bArr2[i7] = (byte) i3;
            if (i7 == i6) {
                // The deprecated String(byte[], int hibyte) constructor makes each char (hibyte <<
                // 8) | (b & 0xff); with hibyte 0 every char lies in 0 to 255.
                return new String(bArr2, 0);
            }
            i3 += -bArr[i5];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
