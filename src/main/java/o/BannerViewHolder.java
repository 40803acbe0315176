/*
 * Binds an inflated RelativeLayout banner to its TextView and MaterialButton children and hands
 * the root out through ViewProvider. create inflates the layout and passes the root to bind. bind
 * either builds the holder or throws a NullPointerException whose message joins a decoded prefix
 * with the resource name of the first child it could not find. decodeChars produces that prefix:
 * it maps characters through methods found by reflection, turns input pairs into grid lookups
 * against cipherChars, and then XORs every character. decryptString builds the names used for
 * those reflective lookups from keyBytes. Most methods also step the shared static counters modulo
 * 128.
 */
package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;

public final class BannerViewHolder implements ViewProvider {
    private final RelativeLayout layout;
    /**
     * Evaluates to 0 and, like stateIndex, holds a running counter that create, bind, getLayout
     * and getView each advance by a fixed odd amount modulo 128, keeping it within 0..127.
     */
    private static int stateSlot = (1 & 2) ^ 0;
    /**
     * counterB and counterA are stepped only by decodeChars, in the same modulo-128 way as the
     * view counters.
     */
    private static int counterB = 1;
    /**
     * Bytes that decryptString subtracts one by one to build method names; the third lookup in
     * decodeChars also uses their count as its name size.
     */
    private static final byte[] keyBytes = {
    };
    /**
     * When non-null, each character is remapped reflectively into a fresh buffer, and that buffer
     * is the table the pair decoding indexes; the static array itself is not replaced.
     */
    private static char[] cipherChars = {
    };
    private static int stateIndex = 1;
    /**
     * Mapped through the same one-int reflective method to give the grid width that decodeChars
     * multiplies row and column numbers by.
     */
    private static char keyChar = (char) 0xe476;
    private static final int keySize = 208;
    private static int counterA = 0;
    public final MaterialButton button;
    private TextView textView;

    /**
     * Private so that instances come only from bind, once both children are known to exist.
     */
    private BannerViewHolder(RelativeLayout relativeLayout, TextView textView, MaterialButton materialButton) {
        this.layout = relativeLayout;
        this.textView = textView;
        this.button = materialButton;
    }

    /**
     * attachToRoot is false, so viewGroup only supplies layout parameters and the returned root is
     * not added to it; the caller must attach getView() itself. Worked step: stateIndex 1 plus 119
     * is 120, which becomes stateSlot.
     */
    public static BannerViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int zero = 2 % 2;
        int tmp = stateIndex + 119;
        stateSlot = tmp % 128;
        int parity = tmp % 2;
        BannerViewHolder bannerViewHolder = BannerViewHolder.bind(layoutInflater.inflate(2131492927, viewGroup, false));
        int tmp2 = stateSlot + 57;
        stateIndex = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            int n = 34 / 0;
        }
        return bannerViewHolder;
    }

    /**
     * Takes the inflated root, finds each required child by id and returns a holder, or fails with
     * a message naming the missing child.
     */
    private static BannerViewHolder bind(View view) {
        int zero = 2 % 2;
        int tmp = stateIndex + 73;
        stateSlot = tmp % 128;
        int parity = tmp % 2;
        // id of the child view that could not be found
        int missingId = 2131296599;
        if (parity != 0) {
            TextView textView = (TextView) ViewFinder.findView(view, 2131296599);
            throw null;
        }
        TextView textView = (TextView) ViewFinder.findView(view, 2131296599);
        if (textView != null) {
            int tmp2 = stateSlot + 125;
            stateIndex = tmp2 % 128;
            int parity2 = tmp2 % 2;
            missingId = 2131296798;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findView(view, 2131296798);
            if (materialButton != null) {
                // The root itself must be a RelativeLayout; any other root type fails this cast
                // with a ClassCastException rather than the NullPointerException below.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new BannerViewHolder(relativeLayout, textView, materialButton);
            }
        }
        String string2 = view.getResources().getResourceName(missingId);
        char[] cArray = new char[0];
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the key byte
        // passed on is 111.
        byte by = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 112);
        float f = AudioTrack.getMinVolume();
        Object[] objectArray = new Object[1];
        // The length is 31 plus the sign of AudioTrack.getMinVolume(), which is 0.0, so the
        // requested length is 31.
        BannerViewHolder.decodeChars(cArray, by, (int) (31 + (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))), objectArray);
        // The decoded prefix is interned and the missing id's resource name is appended to form
        // the exception message.
        String string3 = ((String) objectArray[0]).intern().concat(string2);
        throw new NullPointerException(string3);
    }

    /**
     * Returns the stored root; the new stateSlot is also kept in slot so the second counter step
     * can use it directly.
     */
    public final RelativeLayout getLayout() {
        int zero = 2 % 2;
        int tmp = stateIndex + 45;
        int slot = stateSlot = tmp % 128;
        int parity = tmp % 2;
        RelativeLayout layout = this.layout;
        int tmp2 = slot + 73;
        stateIndex = tmp2 % 128;
        int parity2 = tmp2 % 2;
        return layout;
    }

    @Override
    public final View getView() {
        int zero = 2 % 2;
        int tmp = stateIndex + 63;
        stateSlot = tmp % 128;
        int parity = tmp % 2;
        RelativeLayout relativeLayout = this.getLayout();
        int tmp2 = stateSlot + 87;
        stateIndex = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            throw null;
        }
        return relativeLayout;
    }

    // Decodes the encoded characters into a string stored in result[0].
    private static void decodeChars(char[] input, byte key, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] cipher = cipherChars;
            Throwable failure;
            decode:
            {
                if (cipher != null) {
                    int tmp = counterA + 67;
                    counterB = tmp % 128;
                    int parity = tmp % 2;
                    int len = cipher.length;
                    char[] buf = new char[len];
                    for (int i = 0; i < len; i++) {
                        char ch = cipher[i];
                        char unboxed;
                        try {
                            Object[] args = {(int) ch};
                            // The cached lookup by id is tried first, and only on a miss is the
                            // method resolved through getMethod with a name from decryptString;
                            // later characters reuse the cached result.
                            Object m = Reflector.lookup(-1728278249);
                            if (m == null) {
                                char lookupChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int lookupLength = 15 - TextUtils.lastIndexOf("", '0', 0);
                                int lookupOffset = 978 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte seed = (byte) 0;
                                byte size = (byte) (seed + 3);
                                m = Reflector.getMethod(lookupChar, lookupLength, lookupOffset, 915452019, false,
                                        decryptString(seed, size, (byte) (size - 3)), new Class[]{int.class});
                            }
                            // Method.invoke boxes the call's result, so it is unboxed here as a
                            // Character and stored in the new buffer.
                            unboxed = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        buf[i] = unboxed;
                    }
                    cipher = buf;
                }
                // The grid width, unboxed2, is derived once per call and used for every pair
                // below.
                char key2 = keyChar;
                char unboxed2;
                try {
                    Object[] args = {(int) key2};
                    Object m2 = Reflector.lookup(-1728278249);
                    if (m2 == null) {
                        char lookupChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int lookupLength = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int lookupOffset = TextUtils.lastIndexOf("", '0', 0) + 979;
                        byte seed = (byte) 0;
                        byte size = (byte) (seed + 3);
                        m2 = Reflector.getMethod(lookupChar, lookupLength, lookupOffset, 915452019, false,
                                decryptString(seed, size, (byte) (size - 3)), new Class[]{int.class});
                    }
                    unboxed2 = (Character) ((Method) m2).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                char[] output = new char[length];
                int idx;
                // For an odd length the final character has no partner, so it is only shifted by
                // key and the pair loop covers the first length-1 characters; for length 31,
                // output[30] = input[30] - key and pairs 0..29 go through the loop.
                if (length % 2 != 0) {
                    int tmp = counterA + 67;
                    counterB = tmp % 128;
                    int parity = tmp % 2;
                    idx = length - 1;
                    output[idx] = (char) (input[idx] - key);
                } else {
                    idx = length;
                }
                if (idx > 1) {
                    state.index = 0;
                    while (state.index < idx) {
                        int tmp = counterB + 125;
                        counterA = tmp % 128;
                        int parity = tmp % 2;
                        // state carries the current pair and the row, column and offsets that the
                        // reflective helpers read and fill in, which is why it is passed into them
                        // several times.
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // An equal pair cannot be split into two distinct grid cells, so both
                        // characters are just shifted by key.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - key);
                            output[state.index + 1] = (char) (state.second - key);
                        } else {
                            int n8;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) unboxed2;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) unboxed2;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) unboxed2;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) unboxed2;
                                args[1] = state;
                                args[0] = state;
                                Object m3 = Reflector.lookup(-1802763615);
                                if (m3 == null) {
                                    char lookupChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int lookupLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                                    int lookupOffset = 2158 - TextUtils.indexOf("", '0');
                                    byte size = (byte) keyBytes.length;
                                    m3 = Reflector.getMethod(lookupChar, lookupLength, lookupOffset, 987767749, false,
                                            decryptString((byte) 0, size, (byte) (size - 4)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                n8 = (Integer) ((Method) m3).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // When the helper's result equals offsetCol, the first character's
                            // position comes from a second reflective helper and the second's from
                            // column*width+offsetCol.
                            if (n8 == state.offsetCol) {
                                int pos;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) unboxed2;
                                    args[8] = state;
                                    args[7] = (int) unboxed2;
                                    args[6] = (int) unboxed2;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) unboxed2;
                                    args[2] = (int) unboxed2;
                                    args[1] = state;
                                    args[0] = state;
                                    Object m4 = Reflector.lookup(-820000424);
                                    if (m4 == null) {
                                        char lookupChar = (char) TextUtils.indexOf("", "", 0, 0);
                                        int lookupLength = TextUtils.getTrimmedLength("") + 19;
                                        int lookupOffset = 1800 - TextUtils.indexOf("", "");
                                        byte seed = (byte) 0;
                                        byte size = (byte) seed;
                                        m4 = Reflector.getMethod(lookupChar, lookupLength, lookupOffset, 1634986044, false,
                                                decryptString(seed, size, (byte) size),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class});
                                    }
                                    pos = (Integer) ((Method) m4).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int secondPos = state.column * unboxed2 + state.offsetCol;
                                output[state.index] = cipher[pos];
                                output[state.index + 1] = cipher[secondPos];
                            } else if (state.row == state.column) {
                                // In this case both offsets move back one cell cyclically; adding
                                // width-1 before the modulo keeps the result non-negative, so with
                                // width 5 an offset of 0 becomes 4.
                                state.offsetRow = (state.offsetRow + unboxed2 - 1) % unboxed2;
                                state.offsetCol = (state.offsetCol + unboxed2 - 1) % unboxed2;
                                int rowCheck = state.row * unboxed2 + state.offsetRow;
                                int secForRow = state.column * unboxed2 + state.offsetCol;
                                output[state.index] = cipher[rowCheck];
                                output[state.index + 1] = cipher[secForRow];
                            } else {
                                // Otherwise each character keeps its own row number but takes the
                                // other character's offset.
                                int rowCheck = state.row * unboxed2 + state.offsetCol;
                                int secForRow = state.column * unboxed2 + state.offsetRow;
                                output[state.index] = cipher[rowCheck];
                                output[state.index + 1] = cipher[secForRow];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs over all length characters, including an odd final one that skipped
                // the pair loop.
                for (int i = 0; i < length; i++) {
                    int tmp = counterB + 55;
                    counterA = tmp % 128;
                    int parity = tmp % 2;
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException,
            // so the underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw BannerViewHolder.rethrow(t);
        }
    }

    /**
     * Returns a string of stringSize*3+1 characters. The first is base+97, and each later one is
     * the previous value minus the next byte of keyBytes. Each byte is mapped through new
     * String(bytes, 0) to a character in 0..255, so stringSize 2 gives seven characters.
     */
    private static String decryptString(int key, short base, int stringSize) {
        int value = base + 97;
        byte[] bytes = keyBytes;
        int bufferLength = stringSize * 3 + 1;
        // seed is incremented before each read, so for key 0 the reads start at keyBytes[4] and
        // move forward one byte per character.
        int seed = 3 - key * 4;
        byte[] buffer = new byte[bufferLength];
        int startIndex;
        if (bytes == null) {
            startIndex = 0;
            value = -seed + value;
        } else {
            startIndex = 0;
        }
        while (true) {
            int nextIndex = startIndex + 1;
            seed++;
            buffer[startIndex] = (byte) value;
            // The loop stops once the buffer holds bufferLength bytes, so the final byte is
            // written without another read from keyBytes.
            if (nextIndex == bufferLength) {
                return new String(buffer, 0);
            }
            byte current = bytes[seed];
            startIndex = nextIndex;
            value = -current + value;
        }
    }

    /**
     * The unchecked cast to T means the compiler sees no checked exception, while the JVM throws
     * th unchanged; the declared RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
