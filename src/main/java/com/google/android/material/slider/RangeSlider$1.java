/*
 * Checks caller-supplied hex digests against digests computed at run time from data reached
 * through a Context, and reports the outcome as three one-element int arrays. IconCompatParcelizer
 * parses each hex string into a LongBuffer of two or four longs, obtains a record through
 * reflectively named methods, hashes every entry of one array field and compares the bytes with
 * each buffer. Class, method and field names come from the decoders a, d, b and c, and resolved
 * Method objects are memoized in ReflectionCache.cache under int keys. Static counters advance by
 * fixed steps modulo 128 on each pass, and their parity chooses between branches.
 */
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import support.BlockState;
import support.CharState;
import support.ReflectionCache;

/**
 * Holds only static fields and static methods, so every caller shares the step counters, the key
 * tables and the ReflectionCache entries that the methods fill on first use.
 */
public class RangeSlider$1 {
    /**
     * Byte table walked by d: the first entry read is at offset + 5, and each entry is subtracted
     * from the running byte value to give the next output byte.
     */
    private static final byte[] $$d = {};
    /**
     * Only its low four bits are used, as the start argument of the d call that names the
     * four-argument round method inside c.
     */
    private static final int $$e;
    /**
     * Step counter written by c and b: each update adds a small odd constant to $11 and keeps the
     * sum modulo 128, so it stays in 0..127.
     */
    private static int $10;
    /**
     * Partner of $10; c and b alternately read one counter and write the other, and the parity of
     * each new sum picks between branches.
     */
    private static int $11;
    /**
     * Byte table walked by a; entry 14 is also read directly to build the arguments of every a
     * call that names the three-int method.
     */
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * Counter updated by IconCompatParcelizer from onBackPressedDispatcherlambda1 plus a constant,
     * modulo 128; its parity picks branches there.
     */
    private static int RemoteActionCompatParcelizer;
    /**
     * Partner counter of RemoteActionCompatParcelizer; the two are written alternately so each
     * update depends on the previous one.
     */
    private static int onBackPressedDispatcherlambda1;
    /**
     * Key table for c: each entry is first passed through a cached reflective int method, and c
     * then reads entries 0 to 17 of the result, so the table must hold at least 18 ints.
     */
    private static int[] read;
    /**
     * Long constant that b XORs with a fixed mask and folds into every output char; only its low
     * 16 bits reach the result.
     */
    private static long setContentView;
    /**
     * Int constant used by b the same way: widened to long, XORed with the same mask, cast back to
     * int and XORed into each output char.
     */
    private static int write;
    /**
     * Char constant used by b: XORed with the same long mask and cast to char, so only its low 16
     * bits after the XOR count.
     */
    private static char IconCompatParcelizer;

    static {
        $$e = 34;
        // $10 starts at 0 and $11 at 1; because c and b read one and write the other, the two
        // drift apart with each decode.
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 86;
        // RemoteActionCompatParcelizer starts at 0 and onBackPressedDispatcherlambda1 at 1, so the
        // first step in IconCompatParcelizer starts from 1.
        RemoteActionCompatParcelizer = 0;
        onBackPressedDispatcherlambda1 = 1;
        read = new int[]{};
        setContentView = -5738957962130496272L;
        write = -1881143728;
        IconCompatParcelizer = '\u0650';
    }

    // Decrypts pairs of ints as 64-bit blocks in 16 Feistel rounds and stores the first charCount chars in out[0].
    private static void c(int[] data, int charCount, Object[] out) {
        // One try spans the whole method so any Throwable, checked or not, leaves through rethrow$
        // without being wrapped.
        try {
            int term1 = 2 % 2;
            // state carries index, left and right between this loop and the cached reflective
            // helpers, which receive the same object in several argument positions and can change
            // it.
            BlockState state = new BlockState();
            // Scratch space for the four 16-bit halves of one 64-bit block, filled first from the
            // input ints and later from the output halves.
            char[] block = new char[4];
            // Two chars per input int, so result covers all of data; charCount then trims it. For
            // example 4 ints give 8 chars, and charCount 6 keeps the first 6.
            char[] result = new char[data.length * 2];
            // When the static key table is present, each entry is replaced by the result of a
            // cached reflective int method; the transformed copy is used only for its length
            // below.
            int[] keys = RangeSlider$1.read;
            if (keys != null) {
                // Counter step: 47 is added to $11 and the sum modulo 128 is stored in $10; both
                // branches build an array of the same size.
                int step2 = $11 + 47;
                $10 = step2 % 128;
                int length;
                int[] decoded;
                if (step2 % 2 != 0) {
                    length = keys.length;
                    decoded = new int[length];
                } else {
                    length = keys.length;
                    decoded = new int[length];
                }
                int index = 0;
                while (index < length) {
                    int key = keys[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // Memoized lookup: the first call resolves the class through
                        // ReflectionCache.loadClass and getMethod and stores the Method under this
                        // key, later calls reuse it. Every site filling a key must resolve the
                        // same method, because whichever runs first decides what the others
                        // invoke.
                        Object method = ReflectionCache.cache.get(-375179684);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(14
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 64 - Color.blue(0)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-375179684, method);
                        }
                        // A failure inside the invoked method arrives wrapped as the cause of an
                        // InvocationTargetException; the handler rethrows that cause when present,
                        // otherwise the error itself, such as a failed lookup.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Stores the transformed key at the same index, keeping the table order
                    // unchanged.
                    decoded[index] = intValue;
                    index++;
                    // Counter step of 51 after each key; the parity test has no bearing on the
                    // stored keys.
                    int step5 = $11 + 51;
                    $10 = step5 % 128;
                    if (step5 % 2 != 0) {
                        int term6 = 3 % 5;
                    }
                }
                // The transformed table replaces the raw one; only its length is read afterwards.
                keys = decoded;
            }
            // subkeys is sized from the first transformed table; its contents come from the second
            // pass below, which reads the same static array and so has the same length.
            int length = keys.length;
            int[] subkeys = new int[length];
            // Second pass over the same static table through the same cache key. Unlike the first
            // pass, a failure here is stored in failure and thrown only after the decrypt block
            // ends.
            int[] keys1 = RangeSlider$1.read;
            Throwable failure;
            // Labeled block: every recorded failure breaks out of it and reaches the shared
            // rethrow code at its end.
            decrypt: {
                if (keys1 != null) {
                    int step2 = $11 + 79;
                    $10 = step2 % 128;
                    int length1;
                    int[] decoded;
                    int index;
                    if (step2 % 2 != 0) {
                        length1 = keys1.length;
                        decoded = new int[length1];
                        index = 1;
                    } else {
                        length1 = keys1.length;
                        decoded = new int[length1];
                        index = 0;
                    }
                    for (; index < length1; index++) {
                        int key = keys1[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-375179684);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(12
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) TextUtils.getOffsetAfter("", 0), 64 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-375179684, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Keeps the Throwable so the unwrapping below applies to it the same
                            // way as to a failure during block processing.
                            failure = error;
                            break decrypt;
                        }
                        decoded[index] = intValue;
                    }
                    int step4 = $11 + 49;
                    $10 = step4 % 128;
                    int parity5 = step4 % 2;
                    keys1 = decoded;
                }
                // Copies exactly length entries; both passes read the same static array, so the
                // source always has that many.
                System.arraycopy(keys1, 0, subkeys, 0, length);
                // Decryption starts at the first int; the loop below ends once state.index is no
                // longer below data.length.
                state.index = 0;
                while (true) {
                    if (state.index < data.length) {
                        // Counter step in the opposite direction: 41 is added to $10 and the sum
                        // modulo 128 is stored in $11.
                        int step2 = $10 + 41;
                        $11 = step2 % 128;
                        int parity3 = step2 % 2;
                        // Each block is two consecutive ints split into four chars; reading
                        // data[state.index + 1] requires that index to exist in data.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // The char halves are unsigned 16-bit values, so the shift and add rebuild
                        // each int exactly. For example block[0] 0x1234 and block[1] 0xABCD give
                        // 0x1234ABCD with no carry into the upper half.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The same subkey array is handed to BlockState.shuffle before the rounds
                        // and again after the output is written.
                        BlockState.shuffle(subkeys);
                        // Sixteen rounds: left is XORed with the round subkey and mixed by
                        // BlockState.mix, the cached method combines that value with the state,
                        // then the old right becomes left and the method's result becomes right.
                        for (int round = 0; round < 16; round++) {
                            // Uses subkeys 0 to 15 in order across the rounds.
                            state.left ^= subkeys[round];
                            int mixed = BlockState.mix(state.left);
                            int intValue;
                            try {
                                // The state object fills three of the four positions, with the
                                // mixed int second, matching the (Object, int, Object, Object)
                                // signature looked up below.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Separate cache key for the round method; its class is resolved
                                // on first use only, like the key lookups above.
                                Object method = ReflectionCache.cache.get(151762295);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 17,
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            Color.argb(0, 0, 0, 0) + 1298);
                                    // The method name comes from d, with the start argument taken
                                    // from the low four bits of $$e; changing $$e changes the name
                                    // that is looked up and cached.
                                    byte part = (byte) ($$e & 0xf);
                                    byte part1 = (byte) (part - 2);
                                    Object[] name = new Object[1];
                                    d(part, part1, (byte) (part1 - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.cache.put(151762295, method);
                                }
                                // The returned int becomes the new right half after left takes the
                                // old right value.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // Classic Feistel exchange: the half just combined moves into right
                            // while the untouched half moves into left.
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Swaps back the exchange made by the last round, so the halves come out
                        // in output order.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        // Final whitening with subkeys 16 and 17, which is why the key table needs
                        // at least 18 entries.
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int left = state.left;
                        int right = state.right;
                        // Splits the halves back into chars; after the char cast the low 16 bits
                        // are the same whether >>> or >> is used.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        // Second shuffle of the subkeys, after the block's halves have been
                        // computed.
                        BlockState.shuffle(subkeys);
                        // Output chars go to twice the int index, four per block, matching the
                        // two-chars-per-int sizing of result.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            // The cached two-argument method receives the state twice; nothing
                            // else in this loop changes state.index, so moving to the next block
                            // depends on that call.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(1113164887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(14
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) View.getDefaultSize(0, 0), 108 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1113164887, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Success goes on to the next block; a failure is recorded and leaves
                            // the loop, skipping the string build and reaching the rethrow after
                            // the decrypt block.
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Keeps only the first charCount chars; a charCount larger than result.length
                    // throws StringIndexOutOfBoundsException, which leaves through rethrow$.
                    out[0] = new String(result, 0, charCount);
                    return;
                }
            }
            // Reached only with a recorded failure; the wrapped cause, when there is one, is
            // thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ itself throws, so this throw never runs; it only tells the compiler the
            // path ends here.
            throw rethrow$(thrown);
        }
    }

    // Decodes input against a rolling key and mixing table and stores the result in out[0].
    private static void b(char[] keyChars, int adjust, char firstMask, char[] input, char[] table, Object[] out) {
        // As in c, one try covers the method and every Throwable leaves through rethrow$.
        try {
            int term1 = 2 % 2;
            // cipher carries index and current between this loop and the cached helpers, which
            // receive it as their first argument.
            CharState cipher = new CharState();
            // keys and mixTable are private copies, so the per-character updates below never touch
            // the caller's arrays.
            int length = keyChars.length;
            char[] keys = new char[length];
            int length1 = table.length;
            char[] mixTable = new char[length1];
            System.arraycopy(keyChars, 0, keys, 0, length);
            System.arraycopy(table, 0, mixTable, 0, length1);
            // Only the first key char is masked, and only mixTable[2] is offset by adjust, which
            // wraps at 65536 through the char cast; keyChars needs at least one entry and table at
            // least three.
            keys[0] ^= firstMask;
            mixTable[2] += (char) adjust;
            // One output char per input char, so the decoded string has exactly input.length
            // chars.
            int length2 = input.length;
            char[] decoded = new char[length2];
            cipher.index = 0;
            // cipher.index advances only at the end of a successful iteration; any failure leaves
            // the loop through the round block.
            while (cipher.index < length2) {
                int step2 = $11 + 7;
                $10 = step2 % 128;
                int parity3 = step2 % 2;
                Throwable failure;
                // Labeled block: each reflective failure is stored and breaks out, and the code
                // after the block rethrows it.
                round: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args = {cipher};
                        // First helper: takes the state and returns an int used below as an index
                        // into mixTable.
                        Object method = ReflectionCache.cache.get(775824219);
                        if (method == null) {
                            int term4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(term4,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    770 - KeyEvent.getDeadChar(0, 0));
                            // d is called with count 0 here, so the method name is a single
                            // character that depends only on the start value and reads no table
                            // entry.
                            byte part = (byte) 0;
                            byte part1 = (byte) part;
                            Object[] name = new Object[1];
                            d(part, part1, (byte) (part1 - 1), name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.cache.put(775824219, method);
                        }
                        // intValue indexes mixTable below, so it must lie within 0 and
                        // mixTable.length - 1.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        // Second helper, also taking only the state; its result intValue1 indexes
                        // both keys and mixTable, so it must be valid for both.
                        Object[] args2 = {cipher};
                        Object method2 = ReflectionCache.cache.get(-1096523651);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 16,
                                    (char) Color.red(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 139))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-1096523651, method2);
                        }
                        // Both helper results are taken before the state is handed to the third
                        // helper, so that helper cannot change these indices.
                        intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable error) {
                        failure = error;
                        break round;
                    }
                    // The key chosen by index modulo 4 is scaled by 32718, e.g. a key of 2 gives
                    // 65436; keys[cipher.index % 4] needs at least four key chars.
                    int term4 = keys[cipher.index % 4] * 32718;
                    // The mixTable entry at the first helper's index goes to the third helper
                    // together with the scaled key.
                    char ch1 = mixTable[intValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) ch1;
                        args[1] = term4;
                        args[0] = cipher;
                        // Third helper: takes the state, the scaled key and the table char and
                        // returns nothing used here; cipher.current, read below, is the value the
                        // helpers leave in the state.
                        Object method = ReflectionCache.cache.get(-611671672);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(14 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (14988 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    1382 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte part = (byte) 0;
                            Object[] name = new Object[1];
                            // Here too d gets count 0, so the name is one character set by the
                            // start argument 7.
                            d((byte) 7, part, (byte) (part - 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-611671672, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break round;
                    }
                    // The second helper's index picks the key scaled this time, e.g. key 3 gives
                    // 98154.
                    int term5 = keys[intValue1] * 32718;
                    // Reads the same mixTable slot as ch1, and mixTable is not written in between,
                    // so ch2 equals ch1.
                    char ch2 = mixTable[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) ch2;
                        args[0] = term5;
                        Object method = ReflectionCache.cache.get(1766757157);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(48
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.rgb(0, 0, 0) + 16777813);
                            // d again with count 0 (part1 is 5 - 5), giving a one-character method
                            // name.
                            byte part = (byte) 5;
                            byte part1 = (byte) (part - 5);
                            Object[] name = new Object[1];
                            d(part, part1, (byte) (part1 - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(1766757157, method);
                        }
                        // The fourth helper turns the scaled key and table char into a char that
                        // replaces the mixTable entry at intValue1.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break round;
                    }
                    // Both tables are updated at intValue1 before the output char is computed, so
                    // later characters see the new values.
                    mixTable[intValue1] = charValue;
                    // keys is a char array, so the stored key is cipher.current as a 16-bit value;
                    // the output XOR below uses this fresh key.
                    keys[intValue1] = cipher.current;
                    // The input char is XORed with the fresh key and three static constants, each
                    // first XORed with the same long mask; the expression is a long, and the final
                    // char cast keeps only its low 16 bits.
                    decoded[cipher.index] = (char) (int) (input[cipher.index] ^ keys[intValue1]
                            ^ (setContentView ^ 0x445272be8fe00650L) ^ (int) (write ^ 0x445272be8fe00650L)
                            ^ (char) (int) (IconCompatParcelizer ^ 0x445272be8fe00650L));
                    // Moves to the next character only after the output char is stored.
                    cipher.index++;
                    continue;
                }
                // Reached only through a stored failure; the wrapped cause is thrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Unlike c, the whole decoded array becomes the string with no trimming.
            String text = new String(decoded);
            // Counter step on the way out: 43 is added to $10 and the sum modulo 128 is stored in
            // $11.
            int step2 = $10 + 43;
            $11 = step2 % 128;
            int parity3 = step2 % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Parses the expected hex digests, compares them with values obtained through reflection and returns three
    // one-element int arrays.
    public static Object[] IconCompatParcelizer(Context context, String[] digests, int seed, int flags, int tag) {
        // On every return the result holds seed in slot 0 and the int from the cached three-int
        // method keyed -1374778690 in slot 2. That method gets tag, then 0 or 16, then a
        // seed-derived value. Slot 1 and the middle argument depend on the outcome: null context
        // gives seed with 0; empty digests seed^4 with 16; bad digest length seed^3 with 16; a
        // matching entry seed with 0; no match seed^1 with 16; a failure seed^2 with 16.
        try {
            int term3 = 2 % 2;
            // Counter step: the identity below adds 0x75 to onBackPressedDispatcherlambda1 and
            // keeps the sum modulo 128 in RemoteActionCompatParcelizer and term5.
            int counter = RangeSlider$1.onBackPressedDispatcherlambda1;
            // (c ^ 0x75) + ((c & 0x75) << 1) equals c + 0x75, since XOR adds without carries and
            // the shifted AND supplies the carries. With the initial value 1 this gives 118, so
            // RemoteActionCompatParcelizer becomes 118 with parity 0.
            int step4 = (counter ^ 0x75) + ((counter & 0x75) << 1);
            int term5 = step4 % 128;
            RemoteActionCompatParcelizer = term5;
            int parity6 = step4 % 2;
            Throwable failure;
            check: {
                // Without a context nothing can be compared, so the result is built from seed
                // alone and the three-int method is called with middle argument 0.
                if (context == null) {
                    // Three separate one-element arrays, so a caller can hold or change one slot
                    // without affecting the others.
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed;
                    // The third argument mixes seed with fixed masks through AND, OR and NOT
                    // combinations scaled by 449; each return site uses its own masks and factors.
                    int term7 = (~(0xb3f69f7e | seed) | 0x30108600) * 449 - 2034382116
                            + (0x30108600 | ~(~seed | 0xb3f69f7e)) * 449;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = term7;
                        args[1] = 0;
                        args[0] = tag;
                        Object[] invokeArgs = args;
                        // Same cache key as every other result-building call in this method, so
                        // all of them invoke one method, resolved at whichever site runs first.
                        Object method = ReflectionCache.cache.get(-1374778690);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int term8 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15;
                            char ch = (char) View.MeasureSpec.getMode(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(term8, ch,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1297);
                            // The method name comes from a, with all three arguments built from
                            // $$a[14]; every site for this key uses this same argument pattern, so
                            // they all look up the same name.
                            byte part = $$a[14];
                            byte part1 = (byte) part;
                            Object[] name = new Object[1];
                            a((byte) -part, part1, (byte) (part1 - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1374778690, method);
                        }
                        // The Integer result goes into slot 2 just before returning.
                        intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable error1) {
                        failure = error1;
                        break check;
                    }
                    ((int[]) result[2])[0] = intValue;
                    return result;
                }
                // An empty digest array skips parsing and comparison entirely and reports with
                // middle argument 16.
                if (digests.length == 0) {
                    // (t & 0x11) + (t | 0x11) equals t + 0x11, because AND plus OR counts every
                    // set bit of both operands once; with term5 at 118 this gives 135, stored
                    // modulo 128 as 7.
                    int step7 = (term5 & 0x11) + (term5 | 0x11);
                    RangeSlider$1.onBackPressedDispatcherlambda1 = step7 % 128;
                    int parity8 = step7 % 2;
                    // seed & ~4 | ~seed & 4 in slot 1 flips bit 2 of seed: seed 9 (binary 1001)
                    // becomes 13 (binary 1101).
                    int term9 = ~seed;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed & ~4 | term9 & 4;
                    int term10 = ~(0x69c76434 | term9);
                    int term11 = (0x68814014 | term10) * -970 - 1558314075 + (term10 | 0x1462420) * 970;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = term11;
                        args[1] = 16;
                        args[0] = tag;
                        Object[] invokeArgs = args;
                        Object method = ReflectionCache.cache.get(-1374778690);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(16
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) TextUtils.getOffsetBefore("", 0), View.getDefaultSize(0, 0) + 1298);
                            byte part = $$a[14];
                            byte part1 = (byte) part;
                            Object[] name = new Object[1];
                            a((byte) -part, part1, (byte) (part1 - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1374778690, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable error1) {
                        failure = error1;
                        break check;
                    }
                    ((int[]) result[2])[0] = intValue;
                    return result;
                }
                // One buffer per digest string, filled in the same order as digests.
                int length = digests.length;
                // Each entry ends up as a two-long or four-long buffer; its capacity later decides
                // which hash algorithm is used and whether it is packed for the bulk method.
                LongBuffer[] buffers = new LongBuffer[length];
                int index = 0;
                while (true) {
                    if (index < digests.length) {
                        // Lowercasing first makes the hex parse accept A-F and a-f alike;
                        // toLowerCase uses the default locale.
                        String text = digests[index].toLowerCase();
                        // Encrypted int pair handed to c below; the char count it uses is computed
                        // from opaque black and seed.
                        int[] encoded = {1887308128, -2092614103};
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, and this fixed value is
                        // combined with seed to produce the char count passed to c.
                        int rgb = Color.rgb(0, 0, 0);
                        int term8 = rgb * 273;
                        int term9 = (term8 ^ 0xf0fffef1) + ((term8 & 0xf0fffef1) << 1);
                        int term10 = ~rgb;
                        int term11 = term10 | 0xfefffffe;
                        int term12 = ~seed;
                        int term13 = ~(term11 ^ term12 | term11 & term12);
                        int term14 = rgb ^ 0x1000001 | rgb & 0x1000001;
                        // Counter step of 21; its parity chooses between two formulas for term17,
                        // and both are then combined with the same terms below.
                        int step15 = RemoteActionCompatParcelizer + 21;
                        RangeSlider$1.onBackPressedDispatcherlambda1 = step15 % 128;
                        int term16;
                        int term17;
                        // Even parity shifts -272 right by a seed-derived amount, while odd parity
                        // multiplies the same seed-derived term by -272.
                        if (step15 % 2 == 0) {
                            int term18 = ~(term14 ^ seed | term14 & seed);
                            int term19 = -(-272 >> (term18 & term13 | term13 ^ term18));
                            int term20 = ~rgb;
                            term16 = ~(term20 ^ 0x1000001 | term20 & 0x1000001);
                            term10 = term20;
                            term17 = (term9 & term19) + (term9 | term19);
                        } else {
                            int term18 = ~(term14 ^ seed | term14 & seed);
                            term17 = term9 + (term13 ^ term18 | term18 & term13) * -272;
                            term16 = ~(term10 ^ 0x1000001 | term10 & 0x1000001);
                        }
                        int term18 = ~(term10 & seed | term10 ^ seed);
                        int term19 = -272 * (term18 & term16 | term16 ^ term18);
                        int term20 = ((term17 | term19) << 1) - (term17 ^ term19);
                        int term21 = ~(rgb | seed);
                        int term22 = -(-((term21 & 0x1000001 | term21 ^ 0x1000001) * 272));
                        int term23 = ((term20 | term22) << 1) - (term22 ^ term20);
                        Object[] name = new Object[1];
                        // c decodes a string that is then used as a regular expression; every
                        // match is removed from the digest before parsing.
                        c(encoded, term23, name);
                        // replaceAll treats the decoded text as a regex, so characters in it such
                        // as '.' or '[' keep their regex meaning.
                        String text1 = text.replaceAll((String) name[0], "");
                        // The substrings are taken before the length check, so a cleaned string
                        // shorter than 32 characters throws StringIndexOutOfBoundsException here,
                        // which leaves through rethrow$.
                        long longValue = new BigInteger(text1.substring(16, 32), 16).longValue();
                        // BigInteger accepts all 16 hex digits and longValue keeps the low 64
                        // bits, so ffffffffffffffff becomes -1 instead of overflowing.
                        Number number = new BigInteger(text1.substring(0, 16), 16);
                        int step24 = RemoteActionCompatParcelizer + 49;
                        RangeSlider$1.onBackPressedDispatcherlambda1 = step24 % 128;
                        int parity25 = step24 % 2;
                        // longValue1 holds the first 16 digits and longValue the next 16, so the
                        // buffer keeps text order.
                        long longValue1 = number.longValue();
                        // Only 32-digit and 64-digit strings are accepted; any other length
                        // returns early.
                        int length1 = text1.length();
                        int savedLength;
                        // A length other than 32 or 64 returns at once without looking at the
                        // remaining digests.
                        if (length1 != 32) {
                            if (length1 != 64) {
                                // Slot 1 here is seed & ~3 | ~seed & 3, which flips the two lowest
                                // bits: seed 9 (1001) becomes 10 (1010).
                                Object[] result = {new int[1], new int[1], new int[1]};
                                int counter11 = RangeSlider$1.onBackPressedDispatcherlambda1;
                                int step27 = (counter11 ^ 0x51) + ((counter11 & 0x51) << 1);
                                RemoteActionCompatParcelizer = step27 % 128;
                                int parity28 = step27 % 2;
                                ((int[]) result[0])[0] = seed;
                                ((int[]) result[1])[0] = seed & ~3 | term12 & 3;
                                int term29 = 1848636835 + (~(0xf3feeff6 | term12) | ~(0x7c9dd7fd | seed)) * -302
                                        + ~(0xf3feeff6 | seed) * -604 + (~(0x709cc7f4 | seed) | 0x701486d4) * 302;
                                int intValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = term29;
                                    args[1] = 16;
                                    args[0] = tag;
                                    Object[] invokeArgs = args;
                                    Object method = ReflectionCache.cache.get(-1374778690);
                                    if (method == null) {
                                        int term30 = 16 - ExpandableListView.getPackedPositionType(0L);
                                        char ch = (char) (-1 - MotionEvent.axisFromString(""));
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class type = (Class) ReflectionCache.loadClass(term30, ch,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 1297);
                                        byte part = $$a[14];
                                        byte part1 = (byte) part;
                                        Object[] methodName = new Object[1];
                                        a((byte) -part, part1, (byte) (part1 - 1), methodName);
                                        method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.cache.put(-1374778690, method);
                                    }
                                    // The third argument is term29, a seed mix with its own
                                    // constants and factor 302.
                                    intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                                } catch (Throwable error1) {
                                    failure = error1;
                                    break;
                                }
                                // The slot is filled on both parity paths before the result
                                // leaves.
                                int[] slot = (int[]) result[2];
                                int counter12 = RangeSlider$1.onBackPressedDispatcherlambda1;
                                int step30 = ((counter12 | 5) << 1) - (counter12 ^ 5);
                                RemoteActionCompatParcelizer = step30 % 128;
                                if (step30 % 2 != 0) {
                                    slot[0] = intValue;
                                    throw null;
                                }
                                slot[0] = intValue;
                                return result;
                            }
                            // For 64 digits the third and fourth groups of 16 complete a four-long
                            // buffer, again in text order.
                            long longValue2 = new BigInteger(text1.substring(32, 48), 16).longValue();
                            Number number1 = new BigInteger(text1.substring(48), 16);
                            savedLength = length;
                            long longValue3 = number1.longValue();
                            // Relative puts leave each buffer's position at its end; the
                            // comparison later rewinds it before use.
                            buffers[index] = LongBuffer.allocate(4).put(longValue1).put(longValue).put(longValue2)
                                    .put(longValue3);
                        } else {
                            savedLength = length;
                            // A 32-digit digest gives a two-long buffer of capacity 2.
                            buffers[index] = LongBuffer.allocate(2).put(longValue1).put(longValue);
                        }
                        // Next digest; length is restored from savedLength so the loop bound is
                        // unchanged.
                        index++;
                        length = savedLength;
                        continue;
                    }
                    // Any break out of verify, and any Throwable caught inside guarded, ends at
                    // the fallback after this block that reports seed^2 with middle argument 16.
                    verify: {
                        // guarded collects errors from the packing, bulk check and scan; none of
                        // them are rethrown, they all end in the fallback.
                        guarded: {
                            Object[] result;
                            int[] seedSlot;
                            int[] copySlot;
                            Throwable error1;
                            noContext: {
                                int total;
                                byte[][] bytes;
                                int position;
                                int filled;
                                try {
                                    // total is the number of digests, so it counts two-long and
                                    // four-long buffers alike.
                                    total = length;
                                    if (context == null) {
                                        result = new Object[3];
                                        seedSlot = (int[]) (result[0] = new int[1]);
                                        copySlot = new int[1];
                                        break noContext;
                                    }
                                    // bytes gets one 32-byte array per packed buffer; filled
                                    // counts how many were stored, and position walks all buffers
                                    // in order.
                                    bytes = new byte[total][];
                                    position = 0;
                                    filled = 0;
                                } catch (Throwable error2) {
                                    error1 = error2;
                                    break guarded;
                                }
                                // Alternates between packing one buffer and testing whether all
                                // have been visited; the comparison starts only when position
                                // reaches total.
                                while (true) {
                                    collect: {
                                        Object[] matchResult;
                                        int intValue;
                                        int[] matchSlot;
                                        matched: {
                                            LongBuffer[] buffers1;
                                            int count;
                                            compare: {
                                                Object[] otherResult;
                                                int intValue1;
                                                try {
                                                    // While buffers remain, control leaves collect and
                                                    // runs the packing step after it, then comes back
                                                    // here.
                                                    if (position < total) {
                                                        break collect;
                                                    }
                                                    // With nothing packed the bulk method is skipped and
                                                    // the per-entry scan handles every buffer.
                                                    if (filled <= 0) {
                                                        count = total;
                                                        buffers1 = buffers;
                                                        break compare;
                                                    }
                                                    // term13 is the low 32 bits of the current time
                                                    // XORed with a fixed mask, since (a | b) & ~(a & b)
                                                    // equals a ^ b.
                                                    int now = (int) System.currentTimeMillis();
                                                    int term13 = (0x1476e95c | now) & ~(now & 0x1476e95c);
                                                    int term14 = ~seed;
                                                    // ~term13 & seed | term13 & ~seed is term13 ^ seed,
                                                    // passed first to the bulk method together with
                                                    // bytes and filled.
                                                    int term15 = ~term13 & seed | term13 & term14;
                                                    long longValue;
                                                    try {
                                                        // Only the first filled rows of bytes hold data; the
                                                        // count tells the called method how many to read.
                                                        Object[] args = new Object[3];
                                                        args[2] = filled;
                                                        args[1] = bytes;
                                                        args[0] = term15;
                                                        Object[] invokeArgs = args;
                                                        Object method = ReflectionCache.cache.get(22104211);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                                                    >> 8) + 16, (char) KeyEvent.keyCodeFromString(""),
                                                                    TextUtils.lastIndexOf("", '0') + 225);
                                                            byte part = (byte) ($$a[14] - 1);
                                                            Object[] name = new Object[1];
                                                            a((byte) 26, part, (byte) part, name);
                                                            method = type.getMethod((String) name[0], int.class, byte[][].class,
                                                                    int.class);
                                                            ReflectionCache.cache.put(22104211, method);
                                                        }
                                                        longValue = (Long) ((Method) method).invoke(null, invokeArgs);
                                                    } catch (Throwable error2) {
                                                        Throwable error3 = error2;
                                                        Throwable cause = error3.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error3;
                                                    }
                                                    long factor = -28735336;
                                                    long weight = -964;
                                                    buffers1 = buffers;
                                                    count = total;
                                                    long allOnes = -1;
                                                    long inverse = longValue ^ allOnes;
                                                    long wideSeed = seed;
                                                    // The long result is combined with seed through
                                                    // weighted terms; only its high and low 32-bit
                                                    // halves reach the checks below.
                                                    long mixed = -963 * factor + weight + 965 * longValue
                                                            + (factor ^ allOnes | (inverse | wideSeed) ^ allOnes) * weight
                                                            + weight * (allOnes ^ (inverse | factor) | (wideSeed ^ allOnes | inverse) ^ allOnes) + 88622933;
                                                    // + binds tighter than &, so the high half is ANDed
                                                    // with the whole seed-dependent sum, not with the
                                                    // first constant alone.
                                                    int term16 = (int) (mixed >> 32) & -428357106
                                                            + (~(0x9734e7b4 | seed) | ~(0xecdf3d5f | seed)) * 69
                                                            + (~(0x1330c3a0 | seed) | 0x84042414 | ~(0x68db194b | seed)) * -69
                                                            + 72369408;
                                                    // The low half is likewise ANDed with a
                                                    // seed-dependent sum of masked terms.
                                                    int term17 = (int) mixed & 1681931831
                                                            + (~(0xbc1162bd | seed) | 0x42440500) * -140
                                                            + ~(0xfe5567bd | seed) * 70
                                                            + (~(0xee444798 | seed) | 0x52552525) * 70;
                                                    // term18 is term16 | term17 written as AND-or-XOR,
                                                    // and term19 XORs it with term13 again.
                                                    int term18 = term16 & term17 | term16 ^ term17;
                                                    // (x | y) & ~(x & y) is x ^ y, so term19 = term18 ^
                                                    // term13.
                                                    int term19 = (term18 | term13) & ~(term18 & term13);
                                                    // ~(term19 & seed) & (term19 | seed) is term19 ^
                                                    // seed. The three checks ask whether that difference
                                                    // is 15 (only when bit 0 of flags is set), 0, or 11;
                                                    // any other difference falls through to the
                                                    // per-entry scan.
                                                    if ((flags & 1) == 1 && (~(term19 & seed) & (term19 | seed)) == 15) {
                                                        // Slot 1 gets term19 itself here, not a seed
                                                        // variant; slot 2 is filled after the matched block.
                                                        Object[] created = new Object[3];
                                                        int[] firstSlot = (int[]) (created[0] = new int[1]);
                                                        int[] secondSlot = (int[]) (created[1] = new int[1]);
                                                        created[2] = new int[1];
                                                        matchResult = created;
                                                        ((int[]) firstSlot)[0] = seed;
                                                        ((int[]) secondSlot)[0] = term19;
                                                        // Third argument for the 15 case, built from seed
                                                        // and ~seed with factors 765 and 1530.
                                                        int term20 = -74166097 + (~(0xffd7e6df | term14) | ~(0xeb3b99b6 | seed)
                                                                | ~(0x97ee7f6b | seed)) * 765
                                                                + (~(0xeb138096 | term14) | 0x281920) * 1530
                                                                + (~(0xeb138096 | seed) | ~(0x97ee7f6b | term14)) * 765;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = term20;
                                                            args[1] = 16;
                                                            args[0] = tag;
                                                            Object[] invokeArgs = args;
                                                            Object method = ReflectionCache.cache.get(-1374778690);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                                                        >> 16) + 16,
                                                                        (char) (ViewConfiguration.getFadingEdgeLength()
                                                                        >> 16), AndroidCharacter.getMirror('0') + 1250);
                                                                byte part = $$a[14];
                                                                byte part1 = (byte) part;
                                                                Object[] name = new Object[1];
                                                                a((byte) -part, part1, (byte) (part1 - 1), name);
                                                                method = type.getMethod((String) name[0], int.class, int.class,
                                                                        int.class);
                                                                ReflectionCache.cache.put(-1374778690,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                                                        } catch (Throwable error2) {
                                                            Throwable error3 = error2;
                                                            Throwable cause = error3.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error3;
                                                        }
                                                        // Leaves matched with matchResult and its slot 2
                                                        // array; the code after the block fills the slot and
                                                        // returns.
                                                        matchSlot = (int[]) matchResult[2];
                                                        break matched;
                                                    }
                                                    // A zero difference, meaning term19 equals seed,
                                                    // returns at once with middle argument 0.
                                                    if ((~(term19 & seed) & (term19 | seed)) == 0) {
                                                        Object[] created = new Object[3];
                                                        int[] firstSlot = (int[]) (created[0] = new int[1]);
                                                        int[] secondSlot = (int[]) (created[1] = new int[1]);
                                                        created[2] = new int[1];
                                                        Object[] okResult = created;
                                                        ((int[]) firstSlot)[0] = seed;
                                                        ((int[]) secondSlot)[0] = term19;
                                                        // Third argument for the zero-difference case, a
                                                        // seed mix with factor 184.
                                                        int term20 = -2008490299 + (0xadff3fef | term14) * 184
                                                                + (~(0x25a52d07 | term14) | 0x8dda3eee) * 184;
                                                        int intValue2;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = term20;
                                                            args[1] = 0;
                                                            args[0] = tag;
                                                            Object[] invokeArgs = args;
                                                            Object method = ReflectionCache.cache.get(-1374778690);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass(16
                                                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                                                        (char) TextUtils.indexOf("", "", 0, 0),
                                                                        ExpandableListView.getPackedPositionType(0L)
                                                                        + 1298);
                                                                byte part = $$a[14];
                                                                byte part1 = (byte) part;
                                                                Object[] name = new Object[1];
                                                                a((byte) -part, part1, (byte) (part1 - 1), name);
                                                                method = type.getMethod((String) name[0], int.class, int.class,
                                                                        int.class);
                                                                ReflectionCache.cache.put(-1374778690,
                                                                        method);
                                                            }
                                                            intValue2 = (Integer) ((Method) method).invoke(null, invokeArgs);
                                                        } catch (Throwable error2) {
                                                            Throwable error3 = error2;
                                                            Throwable cause = error3.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error3;
                                                        }
                                                        // Both outcomes of the comparison that follows fill
                                                        // slot 2 with the same value and return the same
                                                        // result.
                                                        int[] okSlot = (int[]) okResult[2];
                                                        int term21 = ~(0xbddbffe9 & seed | 0xbddbffe9 ^ seed);
                                                        int term22 = ~(0x21139f68 & term14 | 0x21139f68 ^ term14 | 0x42259436);
                                                        int term23 = -(-((term21 & term22 | term21 ^ term22) * 497));
                                                        int term24 = (0x5519dd86 ^ term23) + ((term23 & 0x5519dd86) << 1);
                                                        int term25 = ~(0xbdda6bc9 & term14 | 0xbdda6bc9 ^ term14);
                                                        int term26 = term25 & 0x19420 | term25 ^ 0x19420;
                                                        int term27 = ~(0x63379f7e & seed | 0x63379f7e ^ seed);
                                                        int term28 = (term26 & term27 | term26 ^ term27) * 497;
                                                        int term29 = ~(0x8e2c54de ^ seed | 0x8e2c54de & seed);
                                                        int term30 = -(-((term29 & 0x88d15105 | 0x88d15105 ^ term29) * 262));
                                                        int term31 = (0x375fc75b & term30) + (term30 | 0x375fc75b);
                                                        int term32 = ((term31 | 0x7e4aeaee) << 1) - (0x7e4aeaee ^ term31);
                                                        int term33 = ~seed;
                                                        int term34 = ~(0x8e2c54de & term33 | 0x8e2c54de ^ term33);
                                                        int term35 = term34 & 0x88005004 | term34 ^ 0x88005004;
                                                        int term36 = (term35 & 0xd10101 | term35 ^ 0xd10101) * 262;
                                                        if ((term24 ^ term28) + ((term28 & term24) << 1) > (term32 & term36) + (term36 | term32)) {
                                                            okSlot[0] = intValue2;
                                                            return okResult;
                                                        }
                                                        okSlot[0] = intValue2;
                                                        return okResult;
                                                    }
                                                    // The same XOR test for a difference of 11; any
                                                    // other value leaves compare and continues with the
                                                    // scan.
                                                    if ((term19 & term14 | ~term19 & seed) != 11) {
                                                        break compare;
                                                    }
                                                    // Difference 11: slot 1 again holds term19, and the
                                                    // three-int method gets middle argument 16.
                                                    Object[] created = new Object[3];
                                                    int[] firstSlot = (int[]) (created[0] = new int[1]);
                                                    int[] secondSlot = (int[]) (created[1] = new int[1]);
                                                    created[2] = new int[1];
                                                    otherResult = created;
                                                    ((int[]) firstSlot)[0] = seed;
                                                    ((int[]) secondSlot)[0] = term19;
                                                    // Third argument for the 11 case, with factors 564
                                                    // and 1128.
                                                    int term20 = 731772057 + (~(0xb7bd2f63 | term14) | 0xcb1cb77e
                                                            | ~(0x4842d09c | seed)) * -564 + ~(0xcb5ef7fe | seed) * 1128
                                                            + (~(0xcb1cb77e | term14) | 0x831c2762) * 564;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = term20;
                                                        args[1] = 16;
                                                        args[0] = tag;
                                                        Object[] invokeArgs = args;
                                                        Object method = ReflectionCache.cache.get(-1374778690);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass(15
                                                                    - TextUtils.lastIndexOf("", '0', 0),
                                                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                                    1298 - ExpandableListView.getPackedPositionGroup(0L));
                                                            byte part = $$a[14];
                                                            byte part1 = (byte) part;
                                                            Object[] name = new Object[1];
                                                            a((byte) -part, part1, (byte) (part1 - 1), name);
                                                            method = type.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            ReflectionCache.cache.put(-1374778690, method);
                                                        }
                                                        intValue1 = (Integer) ((Method) method).invoke(null, invokeArgs);
                                                    } catch (Throwable error2) {
                                                        Throwable error3 = error2;
                                                        Throwable cause = error3.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error3;
                                                    }
                                                } catch (Throwable error2) {
                                                    error1 = error2;
                                                    break guarded;
                                                }
                                                // Counter step of 119 before slot 2 is filled for
                                                // the 11 case.
                                                int step12 = RangeSlider$1.onBackPressedDispatcherlambda1 + 119;
                                                RemoteActionCompatParcelizer = step12 % 128;
                                                int parity13 = step12 % 2;
                                                try {
                                                    ((int[]) otherResult[2])[0] = intValue1;
                                                    return otherResult;
                                                } catch (Throwable error2) {
                                                    error1 = error2;
                                                    break guarded;
                                                }
                                            }
                                            // Per-entry scan: two no-argument methods are called
                                            // on context, each named by c on a class named by b.
                                            // The first result is the object queried below, the
                                            // second is the query's String argument.
                                            inspect: {
                                                Object source;
                                                Throwable error2;
                                                try {
                                                    // Arguments for b: empty key and input arrays, an
                                                    // adjust value and a mask char computed from
                                                    // platform calls.
                                                    char[] chars = {};
                                                    int term12 = 67479524 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                    int term13 = -(-android.os.Process.getGidForName(""));
                                                    char[] chars1 = {};
                                                    char[] chars2 = {};
                                                    Object[] name;
                                                    Object[] nameAlias = name = new Object[1];
                                                    // (term13 ^ 1) + ((term13 & 1) << 1) equals term13 +
                                                    // 1, where term13 is the gid reported for an empty
                                                    // name.
                                                    b(chars, term12, (char) ((term13 ^ 1) + ((term13 & 1) << 1)), chars1, chars2, name);
                                                    // The decoded string must be a fully qualified class
                                                    // name on the class path, or Class.forName throws
                                                    // and the scan ends in the fallback.
                                                    Class<?> contextClass = Class.forName((String) nameAlias[0]);
                                                    int[] encoded = {};
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    int term14 = 18 - (zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1);
                                                    Object[] methodName = new Object[1];
                                                    c(encoded, term14, methodName);
                                                    // The null argument arrays mean a method without
                                                    // parameters, called on context.
                                                    source = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                                                } catch (Throwable error3) {
                                                    try {
                                                        Throwable error4 = error3;
                                                        Throwable cause = error4.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error4;
                                                    } catch (Throwable error4) {
                                                        error2 = error4;
                                                        break inspect;
                                                    }
                                                }
                                                int term12;
                                                int term13;
                                                Object argument;
                                                try {
                                                    char[] chars = {};
                                                    int term14 = -KeyEvent.normalizeMetaState(0);
                                                    int term15 = term14 * 980;
                                                    int term16 = (term15 & 0xa2649af8) + (term15 | 0xa2649af8);
                                                    // term12 is ~seed; it is read again in later name
                                                    // computations inside the scan.
                                                    term12 = ~seed;
                                                    int term17 = -(-(~(0xfbfa581b | term12) * 979));
                                                    int term18 = (term16 ^ term17) + ((term17 & term16) << 1);
                                                    int term19 = -(-((term14 ^ seed | term14 & seed) * -979));
                                                    int term20 = ~(0xfbfa581b & seed | 0xfbfa581b ^ seed);
                                                    int term21 = ~(term14 & term12 | term12 ^ term14);
                                                    char ch = (char) Color.alpha(0);
                                                    char[] chars1 = {};
                                                    char[] chars2 = {};
                                                    Object[] name;
                                                    Object[] nameAlias = name = new Object[1];
                                                    // The adjust argument is built from weighted terms
                                                    // of -KeyEvent.normalizeMetaState(0) and seed,
                                                    // multiplied by 979 and 980.
                                                    b(chars, (term18 & term19) + (term19 | term18) + (term21 & term20 | term20 ^ term21) * 979, ch,
                                                            chars1, chars2, name);
                                                    // Second class name decoded by b; its no-argument
                                                    // method is also invoked on context.
                                                    Class<?> contextClass = Class.forName((String) nameAlias[0]);
                                                    int[] encoded = {};
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    int term22 = zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1;
                                                    int term23 = term22 * -496;
                                                    int term24 = ((term23 | 0xffffe6d0) << 1) - (term23 ^ 0xffffe6d0);
                                                    int term25 = ~term22;
                                                    int term26 = -(-(~(term25 | 0xfffffff2) * 497));
                                                    int term27 = (term24 & term26) + (term24 | term26);
                                                    int term28 = ~term22;
                                                    int term29 = term28 & ~0xd | term28 ^ 0xfffffff2;
                                                    int term30 = ~(term29 & seed | term29 ^ seed);
                                                    int term31 = 0xfffffff2 | term12;
                                                    int term32 = ~(term31 & term22 | term31 ^ term22);
                                                    int term33 = (term30 & term32 | term30 ^ term32) * 497;
                                                    int term34 = (term27 ^ term33) + ((term33 & term27) << 1);
                                                    term13 = ~seed;
                                                    int term35 = ~(term25 ^ term13 | term25 & term13);
                                                    int term36 = ~(term25 & 0xd | term25 ^ 0xd);
                                                    int term37 = term36 & term35 | term35 ^ term36;
                                                    int term38 = ~0xd & term22 | 0xfffffff2 ^ term22;
                                                    int term39 = ~(term38 & seed | term38 ^ seed);
                                                    int term40 = -(-((term39 & term37 | term37 ^ term39) * 497));
                                                    Object[] methodName = new Object[1];
                                                    // ((x | y) << 1) - (x ^ y) equals x + y, so the char
                                                    // count is term34 + term40.
                                                    c(encoded, ((term34 | term40) << 1) - (term40 ^ term34), methodName);
                                                    // The result fills the String parameter of the query
                                                    // method below, so it must be a String or null.
                                                    argument = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                                                } catch (Throwable error3) {
                                                    try {
                                                        Throwable error4 = error3;
                                                        Throwable cause = error4.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error4;
                                                    } catch (Throwable error4) {
                                                        error2 = error4;
                                                        break inspect;
                                                    }
                                                }
                                                Throwable error3;
                                                query: {
                                                    Object[] queryArgs;
                                                    int[] encoded;
                                                    try {
                                                        // The query receives argument as its String and the
                                                        // int 64.
                                                        Object[] args = new Object[2];
                                                        args[1] = 64;
                                                        args[0] = argument;
                                                        queryArgs = args;
                                                        encoded = new int[]{};
                                                    } catch (Throwable error4) {
                                                        error3 = error4;
                                                        break query;
                                                    }
                                                    // Counter step: ((t | 0x17) << 1) - (t ^ 0x17)
                                                    // equals t + 0x17.
                                                    int term14 = RemoteActionCompatParcelizer;
                                                    int step15 = ((term14 | 0x17) << 1) - (term14 ^ 0x17);
                                                    RangeSlider$1.onBackPressedDispatcherlambda1 = step15 % 128;
                                                    int parity16 = step15 % 2;
                                                    int pressedStateDuration;
                                                    try {
                                                        pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                                    } catch (Throwable error4) {
                                                        error3 = error4;
                                                        break query;
                                                    }
                                                    // term17 is minus the pressed-state duration shifted
                                                    // right by 16, the base of the char count for c
                                                    // below.
                                                    int term17 = -(pressedStateDuration >> 16);
                                                    int counter11 = RangeSlider$1.onBackPressedDispatcherlambda1;
                                                    int step18 = (counter11 ^ 0x5b)
                                                            + ((counter11 & 0x5b) << 1);
                                                    RemoteActionCompatParcelizer = step18 % 128;
                                                    int parity19 = step18 % 2;
                                                    int term20 = 165 * term17;
                                                    int term21 = (term20 ^ 0xffffeafd) + ((term20 & ~0x1502) << 1);
                                                    int term22 = ~(term13 | 0x21);
                                                    int term23 = -(-((term22 & term17 | term17 ^ term22) * -328));
                                                    int term24 = (term21 ^ term23) + ((term23 & term21) << 1);
                                                    int term25 = (term17 ^ seed | term17 & seed) * 164;
                                                    int term26 = (term24 & term25) + (term25 | term24);
                                                    int term27 = ~term17;
                                                    int term28 = ~(term27 & ~0x21 | term27 ^ 0xffffffde);
                                                    int term29 = ~(0xffffffde ^ seed | ~0x21 & seed);
                                                    int term30 = term28 & term29 | term28 ^ term29;
                                                    int term31 = term17 & term13 | term13 ^ term17;
                                                    int term32 = ~(term31 & 0x21 | term31 ^ 0x21);
                                                    int term33 = (term32 & term30 | term30 ^ term32) * 164;
                                                    int term34 = (term26 & term33) + (term33 | term26);
                                                    Object record;
                                                    int bufferCount;
                                                    int bufferIndex;
                                                    try {
                                                        Object[] name = new Object[1];
                                                        // c decodes the class name whose (String, int)
                                                        // method is invoked on source.
                                                        c(encoded, term34, name);
                                                        Class<?> sourceClass = Class.forName((String) name[0]);
                                                        int[] encoded1 = {};
                                                        int term37 = -(android.os.Process.myPid() >> 22);
                                                        Object[] methodName = new Object[1];
                                                        // (t ^ 0xe) + ((t & 0xe) << 1) equals t + 14, so the
                                                        // char count is 14 minus the process id shifted
                                                        // right by 22.
                                                        c(encoded1, (term37 ^ 0xe) + ((term37 & 0xe) << 1), methodName);
                                                        // record is what the query returns; its array field
                                                        // holds the entries hashed below.
                                                        record = sourceClass.getMethod((String) methodName[0], String.class, int.class)
                                                                .invoke(source, queryArgs);
                                                        // bufferCount is the number of digests, so two-long
                                                        // buffers, skipped by the bulk step, are tried here
                                                        // too.
                                                        bufferCount = count;
                                                        bufferIndex = 0;
                                                    } catch (Throwable error4) {
                                                        error3 = error4;
                                                        break query;
                                                    }
                                                    // Outer loop over buffers; each buffer is compared
                                                    // with every entry of record's array field before
                                                    // the next buffer is tried.
                                                    scan: while (true) {
                                                        Throwable error4;
                                                        // Every buffer tried without a match: slot 1 is seed
                                                        // & ~1 | ~seed & 1, which flips bit 0, so seed 6
                                                        // becomes 7.
                                                        if (bufferIndex >= bufferCount) {
                                                            Object[] finalResult;
                                                            int term37;
                                                            try {
                                                                // Fresh three-slot result for the no-match outcome;
                                                                // slot 2 is filled after the call below.
                                                                Object[] created = new Object[3];
                                                                int[] firstSlot = (int[]) (created[0] = new int[1]);
                                                                int[] secondSlot = (int[]) (created[1] = new int[1]);
                                                                created[2] = new int[1];
                                                                finalResult = created;
                                                                ((int[]) firstSlot)[0] = seed;
                                                                ((int[]) secondSlot)[0] = seed & ~1 | term13 & 1;
                                                                // Third argument for the no-match case: a seed mix
                                                                // with factor 446 plus two constants.
                                                                term37 = 1959155863 + (~(0xb6f3bb10 | term13) | 0x8442e) * 446
                                                                        + (~(0xb6fbff3e | seed) | 0x34119000) * 446
                                                                        + 241616932;
                                                            } catch (Throwable error5) {
                                                                error4 = error5;
                                                                break;
                                                            }
                                                            int intValue1;
                                                            try {
                                                                Object[] args = new Object[3];
                                                                args[2] = term37;
                                                                args[1] = 16;
                                                                args[0] = tag;
                                                                Object[] invokeArgs = args;
                                                                Object method = ReflectionCache.cache.get(-1374778690);
                                                                if (method == null) {
                                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                            0);
                                                                    Class type = (Class) ReflectionCache.loadClass(15
                                                                            - (packedPositionForChild < 0L ? -1
                                                                            : packedPositionForChild == 0L ? 0 : 1),
                                                                            (char) (android.os.Process.myPid() >> 22),
                                                                            1298 - TextUtils.indexOf("", "", 0));
                                                                    byte part = $$a[14];
                                                                    byte part1 = (byte) part;
                                                                    Object[] name = new Object[1];
                                                                    a((byte) -part, part1, (byte) (part1 - 1), name);
                                                                    method = type.getMethod((String) name[0], int.class,
                                                                            int.class, int.class);
                                                                    ReflectionCache.cache.put(-1374778690,
                                                                            method);
                                                                }
                                                                // A failure here ends the scan through inspect and
                                                                // then the fallback, not through this result.
                                                                intValue1 = (Integer) ((Method) method).invoke(null, invokeArgs);
                                                            } catch (Throwable error5) {
                                                                Throwable error6 = error5;
                                                                try {
                                                                    Throwable cause = error6.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw error6;
                                                                } catch (Throwable error7) {
                                                                    error2 = error7;
                                                                    break inspect;
                                                                }
                                                            }
                                                            // Slot 2 receives the call's value, and the result
                                                            // is returned.
                                                            try {
                                                                ((int[]) finalResult[2])[0] = intValue1;
                                                                return finalResult;
                                                            } catch (Throwable error5) {
                                                                error2 = error5;
                                                                break inspect;
                                                            }
                                                        }
                                                        // digestLoop covers one buffer: choosing the
                                                        // algorithm, reading the entries and hashing each
                                                        // one.
                                                        digestLoop: {
                                                            LongBuffer buffer;
                                                            String algorithm;
                                                            Throwable error5;
                                                            chooseAlgorithm: {
                                                                notLong: {
                                                                    try {
                                                                        // Buffers were built with capacity 2 or 4; capacity
                                                                        // 4 decodes one algorithm name, any other capacity
                                                                        // the second one.
                                                                        buffer = buffers1[bufferIndex];
                                                                        // Capacity 4 means a 64-digit digest, four longs
                                                                        // compared against 32 digest bytes.
                                                                        if (buffer.capacity() != 4) {
                                                                            break notLong;
                                                                        }
                                                                    } catch (Throwable error6) {
                                                                        error1 = error6;
                                                                        break guarded;
                                                                    }
                                                                    // Counter step of 11; its parity chooses how the
                                                                    // mask char and adjust value for b are computed.
                                                                    int step37 = RemoteActionCompatParcelizer + 11;
                                                                    RangeSlider$1.onBackPressedDispatcherlambda1 = step37
                                                                            % 128;
                                                                    int parity38 = step37 % 2;
                                                                    int myTid;
                                                                    int term39;
                                                                    char[] chars;
                                                                    int term40;
                                                                    try {
                                                                        // The two parities pass different divisors or shifts
                                                                        // of the thread id and different adjust values to b.
                                                                        if (parity38 == 0) {
                                                                            char[] chars1 = {};
                                                                            int term41 = View.MeasureSpec.getMode(0)
                                                                                    * -662027419;
                                                                            myTid = android.os.Process.myTid();
                                                                            term39 = 63;
                                                                            chars = chars1;
                                                                            term40 = term41;
                                                                        } else {
                                                                            char[] chars1 = {};
                                                                            int term41 = -View.MeasureSpec.getMode(0);
                                                                            int myTid1 = android.os.Process.myTid();
                                                                            term39 = 22;
                                                                            chars = chars1;
                                                                            term40 = ((term41 | 0xd88a4365) << 1)
                                                                                    - (term41 ^ 0xd88a4365);
                                                                            myTid = myTid1;
                                                                        }
                                                                    } catch (Throwable error6) {
                                                                        error1 = error6;
                                                                        break guarded;
                                                                    }
                                                                    int term41 = RemoteActionCompatParcelizer;
                                                                    // ((t | 0x11) << 1) - (t ^ 0x11) equals t + 17; the
                                                                    // parity of the new value chooses division or shift
                                                                    // of the thread id.
                                                                    int step42 = ((term41 | 0x11) << 1) - (term41 ^ 0x11);
                                                                    RangeSlider$1.onBackPressedDispatcherlambda1 = step42
                                                                            % 128;
                                                                    int parity43 = step42 % 2;
                                                                    try {
                                                                        Object decoded;
                                                                        // Even parity divides the thread id by term39, odd
                                                                        // parity shifts it right by term39, to form the mask
                                                                        // char.
                                                                        if (parity43 == 0) {
                                                                            char ch = (char) (myTid / term39);
                                                                            char[] chars1 = {};
                                                                            char[] chars2 = {};
                                                                            Object[] name = new Object[1];
                                                                            b(chars, term40, ch, chars1, chars2, name);
                                                                            decoded = name[0];
                                                                        } else {
                                                                            char[] chars1 = {};
                                                                            char[] chars2 = {};
                                                                            Object[] name = new Object[1];
                                                                            b(chars, term40, (char) (myTid >> term39), chars1, chars2, name);
                                                                            decoded = name[0];
                                                                        }
                                                                        // The decoded name is reused for every entry of this
                                                                        // buffer; a fresh digester is built per entry below.
                                                                        algorithm = (String) decoded;
                                                                        break chooseAlgorithm;
                                                                    } catch (Throwable error6) {
                                                                        error1 = error6;
                                                                        break guarded;
                                                                    }
                                                                }
                                                                // Path for buffers of any capacity other than 4, in
                                                                // practice the two-long buffers from 32-digit
                                                                // digests.
                                                                char[] chars;
                                                                try {
                                                                    chars = new char[]{};
                                                                } catch (Throwable error6) {
                                                                    error5 = error6;
                                                                    break digestLoop;
                                                                }
                                                                int term37;
                                                                char ch;
                                                                try {
                                                                    // indexOf on an empty string finds nothing, and the
                                                                    // result feeds weighted terms with seed and factors
                                                                    // -55 and 56.
                                                                    int indexOf = TextUtils.indexOf("", '0', 0, 0);
                                                                    int term38 = indexOf * -55;
                                                                    int term39 = ~(indexOf ^ seed | indexOf & seed);
                                                                    int term40 = (term38 & 0xc8988268) + (term38 | 0xc8988268)
                                                                            + (term39 & 0x1847b328 | term39 ^ 0x1847b328) * 56
                                                                            - ~-(-(~(indexOf ^ 0x1847b328
                                                                            | indexOf & 0x1847b328) * -56)) - 1;
                                                                    int term41 = ~(0x1847b328 | term13);
                                                                    int term42 = -(-((indexOf & term41 | indexOf ^ term41) * 56));
                                                                    term37 = ((term40 | term42) << 1) - (term40 ^ term42);
                                                                    int term43 = -(ViewConfiguration.getJumpTapTimeout()
                                                                            >> 16);
                                                                    int term44 = term43 * -381;
                                                                    int term45 = ~term43;
                                                                    int term46 = ~(seed ^ 0xe1f4 | seed & 0xe1f4);
                                                                    int term47 = ~(term45 ^ 0xe1f4 | term45 & 0xe1f4);
                                                                    int term48 = ~(term13 ^ 0xe1f4 | 0xe1f4 & term13);
                                                                    ch = (char) ((term44 ^ 0xa97700)
                                                                            + ((term44 & 0xa97700) << 1) + term45 * -191
                                                                            + (term43 ^ term46 | term43 & term46) * 191
                                                                            - ~-(-((term47 & term48 | term47 ^ term48) * 191)) - 1);
                                                                } catch (Throwable error6) {
                                                                    error1 = error6;
                                                                    break guarded;
                                                                }
                                                                char[] chars1;
                                                                char[] chars2;
                                                                try {
                                                                    chars1 = new char[]{};
                                                                    chars2 = new char[]{};
                                                                } catch (Throwable error6) {
                                                                    error5 = error6;
                                                                    break digestLoop;
                                                                }
                                                                try {
                                                                    Object[] name = new Object[1];
                                                                    // Second algorithm name, used for the shorter
                                                                    // buffers.
                                                                    b(chars, term37, ch, chars1, chars2, name);
                                                                    algorithm = (String) name[0];
                                                                } catch (Throwable error6) {
                                                                    error1 = error6;
                                                                    break guarded;
                                                                }
                                                            }
                                                            int[] encoded4;
                                                            try {
                                                                encoded4 = new int[]{};
                                                            } catch (Throwable error6) {
                                                                error5 = error6;
                                                                break digestLoop;
                                                            }
                                                            Class recordClass;
                                                            try {
                                                                // (t ^ 0x1e) + ((t & 0x1e) << 1) equals t + 30, so
                                                                // the char count is 30 minus the absolute gravity of
                                                                // 0.
                                                                int term37 = -Gravity.getAbsoluteGravity(0, 0);
                                                                Object[] name = new Object[1];
                                                                c(encoded4, (term37 ^ 0x1e) + ((term37 & 0x1e) << 1), name);
                                                                // Class that declares the array field read from
                                                                // record.
                                                                recordClass = Class.forName((String) name[0]);
                                                            } catch (Throwable error6) {
                                                                error1 = error6;
                                                                break guarded;
                                                            }
                                                            int[] encoded5;
                                                            try {
                                                                encoded5 = new int[]{};
                                                            } catch (Throwable error6) {
                                                                error5 = error6;
                                                                break digestLoop;
                                                            }
                                                            Object[] entries;
                                                            int length1;
                                                            int entryIndex;
                                                            try {
                                                                // Weighted terms of the window touch slop shifted
                                                                // right by 8 and seed, with factors 627 and 628,
                                                                // give the char count for the field name.
                                                                int term38 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                                                                int term39 = term38 * 628;
                                                                int term40 = (term39 & 0x1888) + (term39 | 0x1888);
                                                                int term41 = seed ^ 0xa | seed & 0xa;
                                                                int term42 = ~term38;
                                                                int term43 = (term41 ^ term42 | term42 & term41) * -627;
                                                                int term44 = (term40 & term43) + (term43 | term40);
                                                                int term45 = ~(~0xa & seed | 0xfffffff5 ^ seed);
                                                                int term46 = -(-((term45 & term38 | term38 ^ term45) * -627));
                                                                int term47 = ~(term13 | 0xa);
                                                                int term48 = ~(term38 & seed | term38 ^ seed);
                                                                Object[] name = new Object[1];
                                                                c(encoded5, ((term44 | term46) << 1) - (term46 ^ term44)
                                                                        + (term47 & term48 | term47 ^ term48) * 627, name);
                                                                // A public field of record is read and cast to
                                                                // Object[]; each element is hashed in turn and
                                                                // compared with the current buffer.
                                                                entries = (Object[]) recordClass.getField((String) name[0]).get(record);
                                                                length1 = entries.length;
                                                                entryIndex = 0;
                                                            } catch (Throwable error6) {
                                                                error1 = error6;
                                                                break guarded;
                                                            }
                                                            while (true) {
                                                                Object entry;
                                                                try {
                                                                    // Entries exhausted without a match: the loop ends
                                                                    // and the outer scan moves to the next buffer.
                                                                    if (entryIndex >= length1) {
                                                                        break;
                                                                    }
                                                                    entry = entries[entryIndex];
                                                                } catch (Throwable error6) {
                                                                    error1 = error6;
                                                                    break guarded;
                                                                }
                                                                // Counter step of 5 before each entry is hashed.
                                                                int term38 = RemoteActionCompatParcelizer;
                                                                // record, entries, algorithm, bufferCount and
                                                                // length1 are saved here and restored on a mismatch
                                                                // before the next entry.
                                                                Object savedRecord = record;
                                                                int step39 = (term38 ^ 5) + ((term38 & 5) << 1);
                                                                RangeSlider$1.onBackPressedDispatcherlambda1 = step39 % 128;
                                                                int parity40 = step39 % 2;
                                                                Throwable error6;
                                                                hashing: {
                                                                    Object[] hashArgs;
                                                                    int[] encoded6;
                                                                    int savedCount;
                                                                    int size;
                                                                    try {
                                                                        // The algorithm name is the only argument of the
                                                                        // static String factory method looked up below.
                                                                        hashArgs = new Object[]{algorithm};
                                                                        encoded6 = new int[]{};
                                                                        savedCount = bufferCount;
                                                                        size = View.MeasureSpec.getSize(0);
                                                                    } catch (Throwable error7) {
                                                                        error6 = error7;
                                                                        break hashing;
                                                                    }
                                                                    // term42 is minus the size part of MeasureSpec 0,
                                                                    // and it feeds the char count for the digester class
                                                                    // name.
                                                                    int term42 = -size;
                                                                    Object[] savedEntries = entries;
                                                                    int term43 = ~term42;
                                                                    int term44 = RemoteActionCompatParcelizer;
                                                                    int savedLength = length1;
                                                                    int step46 = term44 + 69;
                                                                    String savedAlgorithm = algorithm;
                                                                    RangeSlider$1.onBackPressedDispatcherlambda1 = step46
                                                                            % 128;
                                                                    int parity47 = step46 % 2;
                                                                    int term48 = ~(0xffffffe4 | term13);
                                                                    int term49 = term42 * -1965 + 26568
                                                                            + (term42 | 0xffffffe4) * 983
                                                                            - ~(-983 * (term43 & term48 | term43 ^ term48)) - 1;
                                                                    int term50 = ~term42;
                                                                    int term51 = ~(term50 ^ term13 | term50 & term13);
                                                                    int term52 = ~(term50 & 0x1b | term50 ^ 0x1b);
                                                                    int term53 = (term52 & term51 | term51 ^ term52) * 983;
                                                                    int term54 = ((term49 | term53) << 1) - (term53 ^ term49);
                                                                    Class digesterClass;
                                                                    char[] chars;
                                                                    int touchSlop;
                                                                    try {
                                                                        // c decodes the name of the class whose static
                                                                        // String method builds a digester.
                                                                        Object[] name = new Object[1];
                                                                        c(encoded6, term54, name);
                                                                        digesterClass = Class.forName((String) name[0]);
                                                                        chars = new char[]{};
                                                                        touchSlop = ViewConfiguration.getTouchSlop();
                                                                    } catch (Throwable error7) {
                                                                        error6 = error7;
                                                                        break hashing;
                                                                    }
                                                                    // The touch slop shifted right by 8 starts the
                                                                    // adjust value passed to b for the factory method
                                                                    // name.
                                                                    int term55 = touchSlop >> 8;
                                                                    int term56 = term55 * 615 - 688998018;
                                                                    int term57 = ~term55;
                                                                    int term58 = ~(term57 ^ 0xc7b0435a | term57 & 0xc7b0435a);
                                                                    int term59 = seed | term58;
                                                                    int term60 = ~(0x384fbca5 | term55);
                                                                    int term61 = (term59 ^ term60 | term59 & term60) * 614;
                                                                    int term62 = ~term55;
                                                                    int term63 = ~(term62 ^ term13 | term62 & term13);
                                                                    int term64 = term63 ^ term58 | term63 & term58;
                                                                    int term65 = ~(term12 ^ 0xc7b0435a | term12 & 0xc7b0435a);
                                                                    int term66 = (term56 & term61) + (term61 | term56)
                                                                            - ~-(-(-1228 * (term64 ^ term65 | term64 & term65))) - 1;
                                                                    int step67 = RangeSlider$1.onBackPressedDispatcherlambda1
                                                                            + 87;
                                                                    RemoteActionCompatParcelizer = step67 % 128;
                                                                    int parity68 = step67 % 2;
                                                                    int term69 = term62 & 0x384fbca5 | term62 ^ 0x384fbca5;
                                                                    int term70 = ~(term69 & term13 | term69 ^ term13);
                                                                    int term71 = term55 & term13 | term13 ^ term55;
                                                                    int term72 = ~(term71 & 0xc7b0435a | term71 ^ 0xc7b0435a);
                                                                    int term73 = -(-(614 * (term72 & term70 | term70 ^ term72)));
                                                                    int term74 = (term66 & term73) + (term66 | term73);
                                                                    Object digester;
                                                                    try {
                                                                        char ch2 = (char) ExpandableListView.getPackedPositionGroup(0L);
                                                                        char[] chars1 = {};
                                                                        char[] chars2 = {};
                                                                        Object[] name = new Object[1];
                                                                        b(chars, term74, ch2, chars1, chars2, name);
                                                                        // A static method, so invoke gets null as the
                                                                        // target; a fresh digester is made for each entry.
                                                                        digester = digesterClass.getMethod((String) name[0], String.class)
                                                                                .invoke(null, hashArgs);
                                                                    } catch (Throwable error7) {
                                                                        error6 = error7;
                                                                        break hashing;
                                                                    }
                                                                    Throwable error7;
                                                                    digesting: {
                                                                        char[] chars1;
                                                                        long globalActionKeyTimeout;
                                                                        try {
                                                                            chars1 = new char[]{};
                                                                            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                        } catch (Throwable error8) {
                                                                            error7 = error8;
                                                                            break digesting;
                                                                        }
                                                                        // 0 - ~-s equals 1 - s, because ~x is -x - 1; with a
                                                                        // positive global action key timeout, s is 1 and the
                                                                        // adjust value is 0.
                                                                        int term75 = 0 - ~-(globalActionKeyTimeout < 0L
                                                                                ? -1
                                                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                                                        int counter12 = RangeSlider$1.onBackPressedDispatcherlambda1;
                                                                        int step76 = (counter12
                                                                                & 0x45)
                                                                                + (counter12
                                                                                | 0x45);
                                                                        RemoteActionCompatParcelizer = step76 % 128;
                                                                        int parity77 = step76 % 2;
                                                                        char ch2;
                                                                        char[] chars2;
                                                                        char[] chars3;
                                                                        try {
                                                                            if (parity77 != 0) {
                                                                                // Counter parity chooses a shift or an addition on
                                                                                // the process id to form the mask char for b.
                                                                                ch2 = (char) (5630
                                                                                        << android.os.Process.myPid() * 27);
                                                                                chars2 = new char[]{};
                                                                                chars3 = new char[4];
                                                                            } else {
                                                                                ch2 = (char) ((android.os.Process.myPid() >> 22)
                                                                                        + 5630);
                                                                                chars2 = new char[]{};
                                                                                chars3 = new char[4];
                                                                            }
                                                                            // Fixed four-char table handed to b as its table
                                                                            // argument; b copies it and offsets only entry 2.
                                                                            chars3[0] = '\ue2a0';
                                                                            chars3[1] = '\u49af';
                                                                            chars3[2] = '\u529d';
                                                                            chars3[3] = '\uf409';
                                                                        } catch (Throwable error8) {
                                                                            error7 = error8;
                                                                            break digesting;
                                                                        }
                                                                        char ch3 = ch2;
                                                                        char[] chars4 = chars2;
                                                                        char[] chars5 = chars3;
                                                                        int step78 = RangeSlider$1.onBackPressedDispatcherlambda1
                                                                                + 91;
                                                                        RemoteActionCompatParcelizer = step78 % 128;
                                                                        int parity79 = step78 % 2;
                                                                        Class entryClass;
                                                                        char[] chars6;
                                                                        float scrollFriction;
                                                                        try {
                                                                            Object[] name = new Object[1];
                                                                            // b decodes the entry class name, using the adjust,
                                                                            // mask and table prepared above.
                                                                            b(chars1, term75, ch3, chars4, chars5, name);
                                                                            // The entry's class must be loadable by name; its
                                                                            // no-argument method supplies the bytes to hash.
                                                                            entryClass = Class.forName((String) name[0]);
                                                                            chars6 = new char[]{};
                                                                            scrollFriction = ViewConfiguration.getScrollFriction();
                                                                        } catch (Throwable error8) {
                                                                            error7 = error8;
                                                                            break digesting;
                                                                        }
                                                                        int step80 = RangeSlider$1.onBackPressedDispatcherlambda1
                                                                                + 67;
                                                                        RemoteActionCompatParcelizer = step80 % 128;
                                                                        int parity81 = step80 % 2;
                                                                        Object entryData;
                                                                        try {
                                                                            char ch5 = (char) Color.argb(0, 0, 0, 0);
                                                                            char[] chars7 = {};
                                                                            char[] chars8 = {};
                                                                            Object[] name = new Object[1];
                                                                            // -870810974 - ~-s equals -870810973 - s, where s is
                                                                            // the sign of the scroll friction.
                                                                            b(chars6, -870810974 - ~-(scrollFriction > 0.0F ? 1
                                                                                    : scrollFriction == 0.0F ? 0 : -1), ch5,
                                                                                    chars7, chars8, name);
                                                                            // entryData is handed to a byte[] parameter of the
                                                                            // digester, so it must be a byte array or null.
                                                                            entryData = entryClass.getMethod((String) name[0], null)
                                                                                    .invoke(entry, null);
                                                                        } catch (Throwable error8) {
                                                                            error7 = error8;
                                                                            break digesting;
                                                                        }
                                                                        int term82 = RemoteActionCompatParcelizer;
                                                                        int step83 = (term82 & 0x3b) + (term82 | 0x3b);
                                                                        RangeSlider$1.onBackPressedDispatcherlambda1 = step83
                                                                                % 128;
                                                                        int parity84 = step83 % 2;
                                                                        byte[] digestBytes;
                                                                        try {
                                                                            Object[] digestArgs = {entryData};
                                                                            int[] encoded7 = {};
                                                                            // The char count below is ((t | 0x1b) << 1) - (t ^
                                                                            // 0x1b), which is t + 27 with t minus the process id
                                                                            // shifted right by 22.
                                                                            int term85 = -(android.os.Process.myPid() >> 22);
                                                                            Object[] className = new Object[1];
                                                                            // c decodes the name of the class declaring the
                                                                            // byte[] hashing method called on digester.
                                                                            c(encoded7, ((term85 | 0x1b) << 1) - (term85 ^ 0x1b), className);
                                                                            Class<?> hashClass = Class.forName((String) className[0]);
                                                                            int[] encoded8 = {};
                                                                            int term86 = -ExpandableListView.getPackedPositionGroup(0L);
                                                                            int term87 = term86 * -183;
                                                                            int term88 = ~term86;
                                                                            int term89 = (term87 & 0x456) + (term87 | 0x456)
                                                                                    + (term88 | 6) * -368;
                                                                            int term90 = term86 ^ 0xfffffff9 | term86 & ~6;
                                                                            int term91 = -(-((term90 & term12 | term90 ^ term12) * 184));
                                                                            int term92 = (term89 ^ term91) + ((term89 & term91) << 1);
                                                                            int term93 = ~(term88 | 0xfffffff9);
                                                                            int term94 = ~(term13 | term86);
                                                                            int term95 = term93 & term94 | term93 ^ term94;
                                                                            int term96 = ~(term86 & 6 | term86 ^ 6);
                                                                            int term97 = -(-((term96 & term95 | term95 ^ term96) * 184));
                                                                            Object[] methodName = new Object[1];
                                                                            c(encoded8, (term92 & term97) + (term97 | term92), methodName);
                                                                            // digestBytes is the hash of the entry's bytes,
                                                                            // computed by the digester with the chosen
                                                                            // algorithm.
                                                                            digestBytes = (byte[]) hashClass.getMethod((String) methodName[0],
                                                                                    byte[].class).invoke(digester, digestArgs);
                                                                        } catch (Throwable error8) {
                                                                            try {
                                                                                Throwable error9 = error8;
                                                                                Throwable cause = error9.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw error9;
                                                                            } catch (Throwable error9) {
                                                                                error4 = error9;
                                                                                break scan;
                                                                            }
                                                                        }
                                                                        int[] secondEntry;
                                                                        Object[] foundResult;
                                                                        int[] firstEntry;
                                                                        try {
                                                                            // asLongBuffer reads the digest as big-endian longs,
                                                                            // whole longs only. rewind resets the expected
                                                                            // buffer's position, left at its end by the puts, so
                                                                            // equals compares every element. A 16-byte digest
                                                                            // matches a two-long buffer, a 32-byte one a
                                                                            // four-long buffer; a 20-byte digest yields 2 longs,
                                                                            // compared on its first 16 bytes.
                                                                            if (!ByteBuffer.wrap(digestBytes).asLongBuffer()
                                                                                    .equals(((Buffer) buffer).rewind())) {
                                                                                // Subtracting 4 and then (e ^ 5) + ((e & 5) << 1),
                                                                                // which is e + 5, moves to the next entry: 3 becomes
                                                                                // -1 and then 4.
                                                                                entryIndex -= 4;
                                                                                // Saved locals are restored before the next entry,
                                                                                // so every entry sees the same record, algorithm and
                                                                                // counts.
                                                                                entryIndex = (entryIndex ^ 5) + ((entryIndex & 5) << 1);
                                                                                record = savedRecord;
                                                                                entries = savedEntries;
                                                                                algorithm = savedAlgorithm;
                                                                                bufferCount = savedCount;
                                                                                length1 = savedLength;
                                                                                continue;
                                                                            }
                                                                            // Match found: the result is built at once and the
                                                                            // remaining entries and buffers are not examined.
                                                                            Object[] created = new Object[3];
                                                                            int[] firstCreated = (int[]) (created[0] = new int[1]);
                                                                            secondEntry = (int[]) (created[1] = new int[1]);
                                                                            created[2] = new int[1];
                                                                            foundResult = created;
                                                                            firstEntry = (int[]) firstCreated;
                                                                        } catch (Throwable error8) {
                                                                            error4 = error8;
                                                                            break scan;
                                                                        }
                                                                        int counter13 = RangeSlider$1.onBackPressedDispatcherlambda1;
                                                                        int step85 = (counter13
                                                                                ^ 0x41)
                                                                                + ((counter13
                                                                                & 0x41) << 1);
                                                                        RemoteActionCompatParcelizer = step85 % 128;
                                                                        int parity86 = step85 % 2;
                                                                        try {
                                                                            // On a match both slot 0 and slot 1 hold seed
                                                                            // unchanged.
                                                                            firstEntry[0] = seed;
                                                                            ((int[]) secondEntry)[0] = seed;
                                                                            // Third argument for the match case, built from seed
                                                                            // and ~seed with factor 305; the middle argument is
                                                                            // 0.
                                                                            int term87 = -1752561908
                                                                                    + (~(seed | 0x35677ad1) | 0x88000122) * 305
                                                                                    + (~(0x35677ad1 | term13) | 0xb84161b3)
                                                                                    * 305;
                                                                            int intValue1;
                                                                            try {
                                                                                Object[] args = new Object[3];
                                                                                args[2] = term87;
                                                                                args[1] = 0;
                                                                                args[0] = tag;
                                                                                Object[] invokeArgs = args;
                                                                                Object method = ReflectionCache.cache.get(-1374778690);
                                                                                if (method == null) {
                                                                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                                                                            >> 16) + 16,
                                                                                            (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                                            >> 16), Color.argb(0, 0, 0, 0) + 1298);
                                                                                    byte part = $$a[14];
                                                                                    byte part1 = (byte) part;
                                                                                    Object[] name = new Object[1];
                                                                                    a((byte) -part, part1, (byte) (part1 - 1), name);
                                                                                    method = type.getMethod((String) name[0], int.class,
                                                                                            int.class, int.class);
                                                                                    ReflectionCache.cache.put(-1374778690,
                                                                                            method);
                                                                                }
                                                                                // Uses the same cached three-int method as every
                                                                                // other outcome.
                                                                                intValue1 = (Integer) ((Method) method)
                                                                                        .invoke(null, invokeArgs);
                                                                            } catch (Throwable error8) {
                                                                                Throwable error9 = error8;
                                                                                Throwable cause = error9.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw error9;
                                                                            }
                                                                            ((int[]) foundResult[2])[0] = intValue1;
                                                                            return foundResult;
                                                                        } catch (Throwable error8) {
                                                                            error4 = error8;
                                                                            break scan;
                                                                        }
                                                                    }
                                                                    // Failure while hashing: the cause is unwrapped and
                                                                    // stored, then the scan ends and control reaches the
                                                                    // fallback.
                                                                    try {
                                                                        Throwable error8 = error7;
                                                                        Throwable cause = error8.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw error8;
                                                                    } catch (Throwable error8) {
                                                                        error4 = error8;
                                                                        break scan;
                                                                    }
                                                                }
                                                                // Failure before the digester existed, such as a
                                                                // missing class or method, takes the same route to
                                                                // the fallback.
                                                                try {
                                                                    Throwable cause = error6.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw error6;
                                                                } catch (Throwable error7) {
                                                                    error4 = error7;
                                                                    break scan;
                                                                }
                                                            }
                                                            try {
                                                                // Subtracting 45 and then ((b | 0x2e) << 1) - (b ^
                                                                // 0x2e), which is b + 46, moves to the next buffer:
                                                                // 0 becomes 1.
                                                                bufferIndex -= 45;
                                                                bufferIndex = ((bufferIndex | 0x2e) << 1) - (bufferIndex ^ 0x2e);
                                                                continue;
                                                            } catch (Throwable error6) {
                                                                error4 = error6;
                                                                break;
                                                            }
                                                        }
                                                        // The scan loop ended through a failure, so control
                                                        // leaves verify for the fallback.
                                                        try {
                                                            break verify;
                                                        } catch (Throwable error5) {
                                                            error4 = error5;
                                                        }
                                                        break;
                                                    }
                                                    try {
                                                        break verify;
                                                    } catch (Throwable error4) {
                                                        error2 = error4;
                                                        break inspect;
                                                    }
                                                }
                                                try {
                                                    Throwable error4 = error3;
                                                    Throwable cause = error4.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error4;
                                                } catch (Throwable error4) {
                                                    error2 = error4;
                                                }
                                            }
                                            // Any failure stored in error2 by inspect also ends in
                                            // the fallback.
                                            break verify;
                                        }
                                        // Counter step: ((t | 3) << 1) - (t ^ 3) equals t + 3.
                                        int counter11 = RangeSlider$1.onBackPressedDispatcherlambda1;
                                        int step11 = ((counter11 | 3) << 1)
                                                - (counter11 ^ 3);
                                        RemoteActionCompatParcelizer = step11 % 128;
                                        int parity12 = step11 % 2;
                                        try {
                                            if (parity12 != 0) {
                                                matchSlot[0] = intValue;
                                                int term13 = 48 / 0;
                                                return matchResult;
                                            }
                                            // Fills slot 2 of the result built for the 15 case and
                                            // returns it.
                                            matchSlot[0] = intValue;
                                            return matchResult;
                                        } catch (Throwable error2) {
                                            error1 = error2;
                                            break guarded;
                                        }
                                    }
                                    // Counter step of 1; its parity chooses the capacity that
                                    // qualifies a buffer for packing.
                                    int step11 = RemoteActionCompatParcelizer + 1;
                                    RangeSlider$1.onBackPressedDispatcherlambda1 = step11 % 128;
                                    int parity12 = step11 % 2;
                                    convert: {
                                        ByteBuffer buffer;
                                        LongBuffer buffer1;
                                        long[] values;
                                        int length1;
                                        int valueIndex;
                                        try {
                                            LongBuffer buffer2;
                                            int term14;
                                            // Only buffers whose capacity equals the value the
                                            // parity chooses are packed; others are skipped and
                                            // filled stays the same.
                                            if (parity12 == 0) {
                                                buffer2 = buffers[position];
                                                if (buffer2.capacity() != 5) {
                                                    term14 = 0;
                                                } else {
                                                    term14 = 1;
                                                }
                                            } else {
                                                buffer2 = buffers[position];
                                                if (buffer2.capacity() != 4) {
                                                    term14 = 0;
                                                } else {
                                                    term14 = 1;
                                                }
                                            }
                                            // Skipped buffers still advance position below, so the
                                            // loop always ends after total passes.
                                            if (term14 == 0) {
                                                break convert;
                                            }
                                            // Four longs fill exactly 32 bytes; the long view
                                            // shares the byte buffer's content, so the puts land
                                            // in its backing array.
                                            buffer = ByteBuffer.allocate(32);
                                            // The view uses the ByteBuffer's default big-endian
                                            // order, the same order asLongBuffer uses for the
                                            // scan's comparison.
                                            buffer1 = buffer.asLongBuffer();
                                            // array() returns the buffer's backing array with the
                                            // longs in text order.
                                            values = buffer2.array();
                                            length1 = values.length;
                                            valueIndex = 0;
                                        } catch (Throwable error2) {
                                            error1 = error2;
                                            break guarded;
                                        }
                                        while (true) {
                                            try {
                                                // All values written: the 32-byte array is stored at
                                                // index filled and filled grows by one.
                                                if (valueIndex >= length1) {
                                                    // (f & ~0x45) + (f | 0xffffffba) equals f +
                                                    // 0xffffffba, that is f - 70, since ~0x45 is
                                                    // 0xffffffba.
                                                    int term14 = (filled & ~0x45) + (filled | 0xffffffba);
                                                    bytes[filled] = buffer.array();
                                                    // (t ^ 0x47) + ((t & 0x47) << 1) equals t + 71, so
                                                    // filled ends one higher: 0 becomes -70 and then 1.
                                                    filled = (term14 ^ 0x47) + ((term14 & 0x47) << 1);
                                                    break;
                                                }
                                            } catch (Throwable error2) {
                                                error1 = error2;
                                                break guarded;
                                            }
                                            int counter11 = RangeSlider$1.onBackPressedDispatcherlambda1;
                                            int step14 = (counter11 ^ 0x51)
                                                    + ((counter11 & 0x51) << 1);
                                            RemoteActionCompatParcelizer = step14 % 128;
                                            int parity15 = step14 % 2;
                                            try {
                                                // Relative put advances the view's position, so the
                                                // four values land one after another.
                                                buffer1.put(values[valueIndex]);
                                                valueIndex++;
                                            } catch (Throwable error2) {
                                                error1 = error2;
                                                break guarded;
                                            }
                                        }
                                    }
                                    try {
                                        // ((p | 1) << 1) - (p ^ 1) equals p + 1, moving to the
                                        // next buffer.
                                        position = ((position | 1) << 1) - (position ^ 1);
                                    } catch (Throwable error2) {
                                        error1 = error2;
                                        break guarded;
                                    }
                                }
                            }
                            // Reached through the context check inside verify; it reports seed
                            // twice with middle argument 0.
                            int step8 = RangeSlider$1.onBackPressedDispatcherlambda1 + 41;
                            RemoteActionCompatParcelizer = step8 % 128;
                            int parity9 = step8 % 2;
                            try {
                                // Slot 0 was created during the check, while slot 1 and slot 2 are
                                // attached here.
                                result[1] = copySlot;
                                result[2] = new int[1];
                                Object[] finalResult = result;
                                ((int[]) seedSlot)[0] = seed;
                                ((int[]) copySlot)[0] = seed;
                                // Third argument for this path, a mix of ~seed with factor 983.
                                int term10 = ~seed;
                                int term11 = -5064392 + (~(0x87795943 | term10) | 0xfb608d9e) * -983
                                        + (~(term10 | 0xfb608d9e) | 0x4195041) * 983;
                                int intValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = term11;
                                    args[1] = 0;
                                    args[0] = tag;
                                    Object[] invokeArgs = args;
                                    Object method = ReflectionCache.cache.get(-1374778690);
                                    if (method == null) {
                                        int term12 = 16 - KeyEvent.normalizeMetaState(0);
                                        char ch = (char) TextUtils.indexOf("", "", 0, 0);
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class type = (Class) ReflectionCache.loadClass(term12, ch,
                                                1298 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                        byte part = $$a[14];
                                        byte part1 = (byte) part;
                                        Object[] name = new Object[1];
                                        a((byte) -part, part1, (byte) (part1 - 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                        ReflectionCache.cache.put(-1374778690, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                                } catch (Throwable error2) {
                                    Throwable error3 = error2;
                                    Throwable cause = error3.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error3;
                                }
                                ((int[]) finalResult[2])[0] = intValue;
                                return finalResult;
                            } catch (Throwable error2) {
                                error1 = error2;
                            }
                        }
                    }
                    // Fallback for any failure or break inside verify: ~(seed & 2) & (seed | 2) is
                    // seed ^ 2, so seed 5 (101) becomes 7 (111).
                    int term8 = ~(seed & 2) & (seed | 2);
                    // Slot 1 carries the flipped value, and the three-int method gets middle
                    // argument 16.
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = term8;
                    // Third argument for the fallback, a mix of seed and ~seed with factor 406.
                    int term9 = ~seed;
                    int term10 = -1465838649 + (~(0x9a474841 | seed) | ~(0x77fdf7ff | term9)) * -406 + ~(0x9f6f695f | term9) * -406
                            + (~(0xe8929ea0 | seed) | ~(term9 | 0x65b8b7be)) * 406;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = term10;
                        args[1] = 16;
                        args[0] = tag;
                        Object[] invokeArgs = args;
                        Object method = ReflectionCache.cache.get(-1374778690);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 16, (char) TextUtils.getTrimmedLength(""), Color.argb(0, 0, 0, 0) + 1298);
                            byte part = $$a[14];
                            byte part1 = (byte) part;
                            Object[] name = new Object[1];
                            a((byte) -part, part1, (byte) (part1 - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1374778690, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable error1) {
                        // Even the fallback's call can fail; the error leaves the loop and is
                        // rethrown below instead of being returned.
                        failure = error1;
                        break;
                    }
                    ((int[]) result[2])[0] = intValue;
                    return result;
                }
            }
            // Shared exit for stored failures: the wrapped cause is thrown when present, otherwise
            // the error itself.
            Throwable error1 = failure;
            Throwable cause = error1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error1;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a string from the byte table by running differences.
    private static void a(int offset, byte count, byte base, Object[] out) {
        // Reads $$a; when the static field holds an array, the running value starts from base and
        // the position from offset.
        byte[] table = $$a;
        // position starts at offset + 4 and moves before each store, so the first table entry read
        // is at offset + 5.
        int position = offset + 4;
        // The first byte comes from base; each later byte is the previous one minus the next table
        // entry, truncated to a byte when stored.
        int value = 82 - base * 2;
        // count * 27 is the index of the last byte, so the string has count * 27 + 1 characters:
        // count 2 gives 55.
        int last = count * 27;
        byte[] bytes = new byte[last + 1];
        int index;
        // Used only when the table is absent, in which case the start value comes from the
        // position and the count.
        if (table == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            // Moving position before the store keeps each table read one step ahead of the byte it
            // changes.
            position++;
            bytes[index] = (byte) value;
            // The loop ends on the store that fills index last, so the table is read count * 27
            // times.
            if (index == last) {
                // new String(bytes, 0) uses the hibyte constructor: each char is the byte's
                // unsigned value with a zero high byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            // The table must hold entries up to offset + 4 + count * 27, or this read throws
            // ArrayIndexOutOfBoundsException.
            byte delta = table[position];
            index++;
            // Subtracting the entry means the table stores differences between neighbouring output
            // bytes.
            value += -delta;
        }
    }

    // Builds a string from the byte table by running differences.
    private static void d(short start, short count, int offset, Object[] out) {
        // The first byte is start + 114; the int offset only sets where table reading begins.
        int value = start + 114;
        // position starts at offset + 4; it moves after each store, so the first read is at offset
        // + 5, as in a.
        int position = offset + 4;
        byte[] table = $$d;
        // count * 4 is the last index; count 0 yields a one-character string decided by start
        // alone, with no table entry read.
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        // The table-absent branch lowers the start value by the position instead of reading
        // entries.
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Store first, then move the position, the reverse order of a with the same first
            // table read.
            bytes[index] = (byte) value;
            position++;
            // Returns on the store that fills the last index, using the same zero-high-byte String
            // constructor as a.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The table must hold entries up to offset + 4 + count * 4 for the loop to finish.
            byte delta = table[position];
            index++;
            value += -delta;
        }
    }

    /**
     * Generic throw helper: the unchecked cast to T is erased, so any Throwable, checked or not,
     * is thrown unchanged without a throws clause, and the RuntimeException return type lets
     * callers write throw rethrow$(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
