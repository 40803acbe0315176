/*
 * Declares a key-pair-backed cipher contract: suspending key creation, a presence check, deletion,
 * a Cipher for the pair, and encryption and decryption of bytes tagged with a name. Decryption can
 * fail with IOException or DecryptionException. The nested Defaults class adds a static helper,
 * transform, which first builds the name string at run time with decodeChars and then passes the
 * input to the implementation's encrypt. decodeChars and transform share the static counters.
 * decodeChars fetches its per-character steps reflectively through MethodCache, which caches them
 * by integer id, and buildString supplies one argument for each lookup.
 */
package o;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ComplianceData {
  void clearEntry();

  void deleteKeyPair();

  /**
   * Kotlin suspend function seen from Java: the Object return carries either the suspension marker
   * or Unit once the keys exist.
   */
  Object ensureKeys(Continuation<? super Unit> continuation);

  boolean hasKeyPair();

  Cipher cipherForKeyPair();

  byte[] encrypt(byte[] input, String name);

  /**
   * Unlike encrypt, this declares checked exceptions, so callers must handle I/O failure and a
   * failed decryption separately.
   */
  byte[] decrypt(byte[] input, String name) throws IOException, DecryptionException;

final class Defaults {
    /**
     * counterA and counterB are rewritten mod 128 inside decodeChars, and their parity chooses
     * which branch of a loop runs.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateIndex receives values derived from stateFlag in transform, reduced mod 128.
     */
    private static int stateIndex;
    private static int stateFlag;
    /**
     * buildString subtracts its key argument from this to get the first byte it emits.
     */
    private static final int KEY_OFFSET;
    /**
     * buildString reads its per-step deltas from here, starting at offset id * 3 + 4.
     */
    private static final byte[] ENCODED_BYTES;
    /**
     * Source characters that decodeChars maps, slices and rearranges.
     */
    private static char[] charTable;

    static {
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        stateFlag = 1;
        charTable = new char[]{};
        KEY_OFFSET = 105;
        ENCODED_BYTES = new byte[]{};
    }

    // Encrypts input with a string that is decoded at run time.
    public static byte[] transform(ComplianceData data, byte[] input) {
        // With stateFlag at 1 this gives 74, so stateIndex becomes 74.
        int next = stateFlag + 73;
        stateIndex = next % 128;
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        // The reverse flag is true, so the decoded characters come out in reverse order before the
        // final shift; the string is read back from result[0].
        decodeChars(params, true, flags, result);
        // intern returns the canonical pooled instance of the decoded name before it reaches
        // encrypt.
        byte[] output = data.encrypt(input, ((String) result[0]).intern());
        int after = stateFlag + 103;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return output;
    }

    // Rebuilds a string from charTable, using params, the optional mask and the reverse flag,
    // and stores it in dest[0]. The per-char steps are resolved reflectively.
    private static void decodeChars(final int[] params, final boolean reverse, final byte[] mask, final Object[] dest) {
        try {
            // The cursor's write field serves as the loop index for the mask, reverse and shift
            // passes, and is also handed to a reflective call.
            final DecodeCursor metadata = new DecodeCursor();
            // params layout: [0] start offset into the mapped table, [1] number of chars kept, [2]
            // amount subtracted per char in the last pass, [3] rotation count.
            final int startIdx = params[0];
            final int length = params[1];
            final int waveform = params[2];
            final int validation = params[3];
            char[] processed = charTable;

            // First pass maps every char of the table through a one-int method cached under id
            // 1198161193, loading it through MethodCache.load when the cache returns null.
            if (processed != null) {
                final int sourceLen = processed.length;
                final char[] intermediate = new char[sourceLen];

                int i = 0;
                while (i < sourceLen) {
                    int next = counterB + 53;
                    counterA = next % 128;
                    // Both branches look up the same id, so the parity of counterB + 53 only
                    // chooses which set of load arguments is used.
                    if (next % 2 != 0) {
                        char source = processed[i];
                        Object[] args = new Object[]{(int) source};
                        Object method = MethodCache.write(1198161193);
                        if (method == null) {
                            method = MethodCache.load(
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40638),
                                    25 - KeyEvent.keyCodeFromString(""),
                                    579 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    -385459123,
                                    false,
                                    buildString((byte) 0, (byte) 0, (byte) (((byte) 0) | 6)),
                                    new Class[]{Integer.TYPE});
                        }
                        // The reflective call returns a boxed Character, which is unboxed into the
                        // new array.
                        intermediate[i] = (Character) ((Method) method).invoke(null, args);
                        continue;
                    }
                    char source = processed[i];
                    Object[] args = new Object[]{(int) source};
                    Object method = MethodCache.write(1198161193);
                    if (method == null) {
                        method = MethodCache.load(
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 40637),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25,
                                579 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                -385459123,
                                false,
                                buildString((byte) 0, (byte) 0, (byte) (((byte) 0) | 6)),
                                new Class[]{Integer.TYPE});
                    }
                    intermediate[i] = (Character) ((Method) method).invoke(null, args);
                    i++;
                }
                processed = intermediate;
            }

            // Keeps length chars from startIdx; arraycopy throws IndexOutOfBoundsException when
            // startIdx + length exceeds the mapped table.
            final char[] workArray = new char[length];
            System.arraycopy(processed, startIdx, workArray, 0, length);
            char[] working = workArray;

            // Per position, a mask value of 1 selects the method under id -1030280631, and any
            // other value selects id 2085726883. Both take the current char and the previous
            // output char.
            if (mask != null) {
                int next = counterA + 89;
                counterB = next % 128;
                char[] output = new char[length];
                metadata.write = 0;
                // Starts at 0, so the first char is combined with 0.
                char chainChar = 0;
                while (metadata.write < length) {
                    if (mask[metadata.write] == 1) {
                        int step = counterB + 11;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            char input = working[metadata.write];
                            Object[] args = new Object[]{(int) input, (int) chainChar};
                            Object method = MethodCache.write(-1030280631);
                            if (method == null) {
                                method = MethodCache.load(
                                        (char) KeyEvent.keyCodeFromString(""),
                                        View.getDefaultSize(0, 0) + 29,
                                        TextUtils.lastIndexOf("", '0') + 605,
                                        1828391725,
                                        false,
                                        buildString((byte) 0, (byte) 0, (byte) (((byte) 0) | 7)),
                                        new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            output[metadata.write] = (Character) ((Method) method).invoke(null, args);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        char input = working[metadata.write];
                        Object[] args = new Object[]{(int) input, (int) chainChar};
                        Object method = MethodCache.write(-1030280631);
                        if (method == null) {
                            method = MethodCache.load(
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    29 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 604,
                                    1828391725,
                                    false,
                                    buildString((byte) 0, (byte) 0, (byte) (((byte) 0) | 7)),
                                    new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        output[metadata.write] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        char input = working[metadata.write];
                        Object[] args = new Object[]{(int) input, (int) chainChar};
                        Object method = MethodCache.write(2085726883);
                        if (method == null) {
                            method = MethodCache.load(
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    56 - AndroidCharacter.getMirror('0'),
                                    1689 - ExpandableListView.getPackedPositionGroup(0L),
                                    -767718457,
                                    false,
                                    buildString((byte) 0, (byte) 0, (byte) (((byte) 0) + 3)),
                                    new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        output[metadata.write] = (Character) ((Method) method).invoke(null, args);
                    }

                    // Chaining makes each output char depend on the one produced before it.
                    chainChar = output[metadata.write];
                    // Advances the cursor.
                    Object[] args = new Object[]{metadata, metadata};
                    // Nothing else in this loop increments metadata.write, so the loop ends only
                    // because this call moves the cursor.
                    Object method = MethodCache.write(987746591);
                    if (method == null) {
                        method = MethodCache.load(
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                TextUtils.indexOf("", "") + 23,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 768,
                                -1800146821,
                                false,
                                buildString((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                working = output;
            }

            // Rotates left by validation: with length 5 and validation 2, "abcde" becomes "cdeab".
            // Needs validation no greater than length.
            if (validation > 0) {
                char[] temp = new char[length];
                System.arraycopy(working, 0, temp, 0, length);
                int offset = length - validation;
                System.arraycopy(temp, 0, working, offset, validation);
                System.arraycopy(temp, validation, working, 0, offset);
            }

            // Builds a reversed copy rather than swapping in place, so the read side is never
            // overwritten.
            if (reverse) {
                char[] reversed = new char[length];
                metadata.write = 0;
                while (metadata.write < length) {
                    reversed[metadata.write] = working[length - 1 - metadata.write];
                    metadata.write++;
                }
                working = reversed;
            }

            // When counterB + 21 is odd the pass starts at index 1 and leaves the first char
            // unshifted; with counterB 1 the sum is 22, so it starts at 0.
            if (waveform > 0) {
                int next = counterB + 21;
                counterA = next % 128;
                metadata.write = (next % 2 != 0) ? 1 : 0;
                while (metadata.write < length) {
                    working[metadata.write] = (char) (working[metadata.write] - params[2]);
                    metadata.write++;
                }
            }

            dest[0] = new String(working);
        } catch (Throwable t) {
            final Throwable cause = t.getCause();
            if (cause == null) {
                throw rethrow(t);
            }
            throw rethrow(cause);
        }
    }

    /**
     * Emits index * 2 + 1 bytes: the first is KEY_OFFSET - key, and each later byte is the
     * previous value minus a delta from ENCODED_BYTES. With index 0, as every caller here passes,
     * the result is a single char.
     */
    private static String buildString(final int id, final byte index, final short key) {
        int offset = id * 3 + 4;
        int value = KEY_OFFSET - key;
        final byte[] source = ENCODED_BYTES;
        final int length = index * 2 + 1;
        final byte[] result = new byte[length];
        int position;
        int delta;

        // With no delta table, the first step subtracts length itself and fills the buffer from
        // position 0.
        if (source == null) {
            delta = length;
            position = 0;
        } else {
            result[0] = (byte) value;
            position = 1;
            if (position == length) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 combined with the
                // unsigned byte, so hibyte 0 yields chars 0 to 255.
                return new String(result, 0);
            }
            delta = source[offset];
        }
        while (true) {
            value -= delta;
            offset++;
            result[position++] = (byte) value;
            if (position == length) {
                break;
            }
            delta = source[offset];
        }

        return new String(result, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
