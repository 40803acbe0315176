/*
 * Inflates a row layout and keeps references to three of its child views, with the inflated root
 * cast to ItemLayout as the holder's root. create inflates the layout and passes the view to bind.
 * bind looks up each child by id and builds the holder only when all three exist. Otherwise bind
 * decodes a message prefix through decodeIntsInto, appends the resource name of the absent child
 * and throws NullPointerException. The decode helpers share static tables set in the static
 * initializer, get their helper methods from ReflectionCache by numeric key, and update static
 * step counters that every call keeps in 0..127 by reducing modulo 128.
 */
package app;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.lang.reflect.Method;

public final class RowViewHolder implements BindingRoot {
    /**
     * Read fresh for every character in decodeCharsFrom and passed as the third argument of the
     * per-character combine helper, together with the position and the caller's seed.
     */
    private static long seedValue;
    /**
     * Source of encoded characters for decodeCharsFrom, indexed at offset plus or minus the
     * position, so it must cover every index the chosen direction reaches for the requested
     * length.
     */
    private static char[] sourceChars;
    /**
     * Its element at index 1 is negated in decodeCharsFrom to form the first byte argument passed
     * to decodeString.
     */
    private static final byte[] decodeTable = {};
    /**
     * Only its low two bits are used, in decodeIntsInto: 142 & 3 gives 2, so the decodeString
     * arguments there are 2 and 2 - 2 = 0.
     */
    private static final int stringTableD;
    /**
     * decodeStepA and decodeStepB are advanced inside the decode loops, and each assignment
     * reduces the sum modulo 128.
     */
    private static int decodeStepA;
    private static int decodeStepB;
    private static final byte[] stringTableA;
    private static final int stringTableB;
    private static int initStepA;
    private static int initStepB;
    private static int flowStepA;
    private static int flowStepB;
    /**
     * Supplies the round keys for decodeIntsInto, which reads keys 0 through 17, so it needs at
     * least 18 entries when that method runs.
     */
    private static int[] keyTable;
    /**
     * The inflated root view, returned by both getContainer and getRoot.
     */
    private final ItemLayout container;

    /**
     * First child looked up by bind; non-null in every constructed holder.
     */
    public final RowWidget initializer;

    private TextView title;

    private ItemLayout detail;

    static {
        // Sets the constants and counters, then calls loadTables; keyTable gets its value only
        // after loadTables returns.
        stringTableD = 142;
        decodeStepA = 0;
        decodeStepB = 1;
        stringTableA = new byte[]{};
        stringTableB = 69;
        initStepA = 0;
        initStepB = 1;
        flowStepA = 0;
        flowStepB = 1;
        loadTables();
        keyTable = new int[]{};
        // With initStepB at 1 this gives 70, so initStepA becomes 70 % 128 = 70.
        int i = initStepB + 69;
        initStepA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Gives the BindingRoot caller the same ItemLayout that getContainer returns.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // Starting from flowStepA = 0, flowStepB becomes 29; the next update then sets flowStepA
        // to (29 + 29) % 128 = 58.
        int i1 = flowStepA + 29;
        flowStepB = i1 % 128;
        int i2 = i1 % 2;
        View view = getContainer();
        int i3 = flowStepB + 29;
        flowStepA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    /**
     * Private, so instances come only from bind, which passes non-null children.
     */
    private RowViewHolder(ItemLayout container, RowWidget initializer, TextView titleView, ItemLayout detail) {
        this.container = container;
        this.initializer = initializer;
        this.title = titleView;
        this.detail = detail;
    }

    public final ItemLayout getContainer() {
        int i = 2 % 2;
        // flowStepB is read once and both updates of flowStepA come from that snapshot, so the
        // second assignment wins; with counter 29, flowStepA becomes 34 and then 134 % 128 = 6.
        int counter = RowViewHolder.flowStepB;
        int i1 = counter + 5;
        flowStepA = i1 % 128;
        int i2 = i1 % 2;
        ItemLayout layout = this.container;
        int i3 = counter + 105;
        flowStepA = i3 % 128;
        int i4 = i3 % 2;
        return layout;
    }

    /**
     * attachToRoot is false: the parent only supplies layout parameters, and the caller must add
     * the returned view itself.
     */
    public static RowViewHolder create(LayoutInflater inflater, ViewGroup container) {
        int i = 2 % 2;
        int i1 = flowStepA + 31;
        flowStepB = i1 % 128;
        int i2 = i1 % 2;
        return bind(inflater.inflate(2131492892, container, false));
    }

    // Looks up the child views; a missing one is reported by its resource name.
    private static RowViewHolder bind(View root) {
        int i = 2 % 2;
        int i1 = flowStepA + 15;
        flowStepB = i1 % 128;
        int i2 = i1 % 2;
        // missingId is set to the id of each lookup before it runs, so after a failed lookup it
        // still names the child that was absent.
        int missingId = 2131296328;
        if (i2 == 0) {
            RowWidget initializer = (RowWidget) ViewFinder.findChildViewById(root, 2131296328);
            throw null;
        }
        RowWidget initializer = (RowWidget) ViewFinder.findChildViewById(root, 2131296328);
        if (initializer != null) {
            missingId = 2131296329;
            TextView titleView = (TextView) ViewFinder.findChildViewById(root, 2131296329);
            if (titleView != null) {
                int i4 = flowStepB + 61;
                flowStepA = i4 % 128;
                // A null detail breaks out of this block to the assignment below, which points
                // missingId at the detail id; reaching the end of the block means all three
                // children were found.
                found: {
                    ItemLayout detail;
                    if (i4 % 2 != 0) {
                        detail = (ItemLayout) ViewFinder.findChildViewById(root, 2131296561);
                        int i5 = 32 / 0;
                        if (detail == null) {
                            break found;
                        }
                    } else {
                        detail = (ItemLayout) ViewFinder.findChildViewById(root, 2131296561);
                        if (detail == null) {
                            break found;
                        }
                    }
                    // The root must itself be an ItemLayout, or this cast throws
                    // ClassCastException.
                    ItemLayout container = (ItemLayout) root;
                    return new RowViewHolder(container, initializer, titleView, detail);
                }
                missingId = 2131296561;
            }
        }
        // Resources.getResourceName throws Resources.NotFoundException when the id has no entry,
        // which would replace the NullPointerException below.
        String resourceName = root.getResources().getResourceName(missingId);
        int[] encoded = {};
        // getScrollBarSize is shifted right by 8, so any size below 256 contributes 0 and the
        // decoded length is 31.
        int messageLength = 31 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodeIntsInto(encoded, messageLength, result);
        // The decoded prefix is interned and the resource name of the missing child is appended to
        // it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a string from the char table through reflectively resolved helpers.
    private static void decodeCharsFrom(char seed, int length, int offset, Object[] dst) {
        try {
            int i = 2 % 2;
            // state.index drives both loops, but no line here increments it; the loops advance
            // only through the helper invoked with state as both arguments.
            CharDecodeState state = new CharDecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                failed: {
                    // Second phase: once every position has a value, each long becomes a char, and
                    // the finished String goes to dst[0].
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // The cast to char keeps only the low 16 bits of the computed long.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // The helper is fetched from ReflectionCache by numeric key; on a
                                // null result, resolve is called with values computed from
                                // platform calls, a name from decodeString and a parameter-type
                                // list matching the arguments built above.
                                Object method = ReflectionCache.lookup(1845668736);
                                if (method == null) {
                                    // getPressedStateDuration is shifted right by 16, so durations
                                    // under 65536 give 0; indexOf on an empty string returns -1,
                                    // so i3 is 13; getMode(0) is 0, so i4 is 249.
                                    char c1 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int i3 = TextUtils.indexOf("", '0', 0, 0) + 14;
                                    int i4 = 249 - View.MeasureSpec.getMode(0);
                                    byte b = (byte) 0;
                                    method = ReflectionCache.resolve(c1, i3, i4, -1066497308, false,
                                            decodeString((byte) 37, b, (byte) b), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            int i3 = decodeStepB + 27;
                            decodeStepA = i3 % 128;
                            int i4 = i3 % 2;
                        }
                        dst[0] = new String(chars);
                        return;
                    }
                    int i3 = decodeStepB + 121;
                    decodeStepA = i3 % 128;
                    // The parity of i3 picks the reading direction: odd reads sourceChars at
                    // offset minus the position, even at offset plus the position; both paths then
                    // make the same three helper calls.
                    if (i3 % 2 != 0) {
                        int i4 = state.index;
                        char c1 = sourceChars[offset - i4];
                        long charValue;
                        try {
                            // First helper turns the char code into a long; the second combines
                            // that value with the position, seedValue and seed, so equal
                            // characters at different positions can decode differently.
                            Object[] args = {(int) c1};
                            Object method = ReflectionCache.lookup(1272236827);
                            if (method == null) {
                                char c2 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4534);
                                int i5 = ImageFormat.getBitsPerPixel(0) + 16;
                                int i6 = TextUtils.getCapsMode("", 0, 0) + 1953;
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(c2, i5, i6, -440866177, false,
                                        decodeString((byte) 40, b, (byte) b), new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException; throwing getCause when present surfaces
                            // the helper's own exception.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        long position = i4;
                        long seedSnapshot = RowViewHolder.seedValue;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = seedSnapshot;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = ReflectionCache.lookup(-418832696);
                            if (method == null) {
                                char c2 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35352);
                                int i5 = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int i6 = 1784 - View.MeasureSpec.getSize(0);
                                byte b = (byte) -decodeTable[1];
                                byte b1 = (byte) 0;
                                method = ReflectionCache.resolve(c2, i5, i6, 1231372204, false,
                                        decodeString(b, b1, (byte) b1),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // The result is stored at the position that was read, so the second phase
                        // converts values in the same order.
                        values[i4] = decoded;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(1845668736);
                            if (method == null) {
                                char c2 = (char) (-1 - android.os.Process.getGidForName(""));
                                int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
                                int i6 = TextUtils.indexOf("", "") + 249;
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(c2, i5, i6, -1066497308, false,
                                        decodeString((byte) 37, b, (byte) b), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    } else {
                        int i4 = state.index;
                        // Even branch: reads forward from offset, and on any helper failure jumps
                        // to the shared unwrap below instead of unwrapping inline.
                        char c1 = sourceChars[offset + i4];
                        long charValue;
                        try {
                            Object[] args = {(int) c1};
                            Object method = ReflectionCache.lookup(1272236827);
                            if (method == null) {
                                // complexToFraction(0, 0, 0) is 0, so c2 is 4534;
                                // AudioTrack.getMaxVolume returns 1.0, so i5 is 15, the same as
                                // getBitsPerPixel(0) + 16 in the odd branch.
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char c2 = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 4534);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                                int i6 = TextUtils.indexOf("", "") + 1953;
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(c2, i5, i6, -440866177, false,
                                        decodeString((byte) 40, b, (byte) b), new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        long position = i4;
                        long seedSnapshot = RowViewHolder.seedValue;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = seedSnapshot;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = ReflectionCache.lookup(-418832696);
                            if (method == null) {
                                // normalizeMetaState(0) is 0, giving 35352, and a positive scroll
                                // friction gives 17 - 1 = 16, matching the arguments computed in
                                // the odd branch.
                                char c2 = (char) (KeyEvent.normalizeMetaState(0) + 35352);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i5 = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int i6 = View.combineMeasuredStates(0, 0) + 1784;
                                byte b = (byte) -decodeTable[1];
                                byte b1 = (byte) 0;
                                method = ReflectionCache.resolve(c2, i5, i6, 1231372204, false,
                                        decodeString(b, b1, (byte) b1),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        values[i4] = decoded;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(1845668736);
                            if (method == null) {
                                char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                int i5 = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 249;
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(c2, i5, i6, -1066497308, false,
                                        decodeString((byte) 37, b, (byte) b), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                }
                // Shared exit for failures in the even branch and in the second phase: rethrow the
                // wrapped cause when there is one, otherwise the caught throwable.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // The value from rethrow is thrown here, so this method ends either by filling dst[0]
            // or by throwing.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from packed int blocks with a 16-round Feistel network over the key table.
    private static void decodeIntsInto(int[] src, int length, Object[] dst) {
        try {
            int i = 2 % 2;
            // Holds the loop position and the two 32-bit halves of the block being processed.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each source int yields two output chars; every block reads src[index] and src[index
            // + 1], so src needs an even length, and the requested length cannot exceed src.length
            // * 2.
            char[] out = new char[src.length * 2];
            int[] table = keyTable;
            Throwable error;
            failed: {
                // First pass maps every keyTable entry through a reflectively resolved int-to-int
                // helper; afterwards only the length of the mapped array is read, to size
                // roundKeys and bound the copy.
                if (table != null) {
                    int tableLength = table.length;
                    int[] converted = new int[tableLength];
                    for (int i2 = 0; i2 < tableLength; i2++) {
                        int i3 = decodeStepA + 23;
                        decodeStepB = i3 % 128;
                        int i4 = i3 % 2;
                        int key = table[i2];
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(1150201489);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int i6 = 33 - KeyEvent.keyCodeFromString("");
                                int i7 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1246;
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(c, i6, i7, -354250763, false,
                                        decodeString((byte) 56, b, (byte) b), new Class[]{int.class});
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        converted[i2] = keyValue;
                    }
                    table = converted;
                }
                int tableLength = table.length;
                int[] roundKeys = new int[tableLength];
                // Second pass maps keyTable again, and this result is what becomes the round keys.
                int[] source = keyTable;
                if (source != null) {
                    int i2 = decodeStepA + 17;
                    int i3 = decodeStepB = i2 % 128;
                    int sourceLength;
                    int[] converted;
                    int k;
                    // An even i2 starts the mapping at index 1, which leaves converted[0] at 0; an
                    // odd i2 maps every entry from index 0.
                    if (i2 % 2 == 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        k = 1;
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        k = 0;
                    }
                    int i5 = i3 + 17;
                    decodeStepA = i5 % 128;
                    int i6 = i5 % 2;
                    while (k < sourceLength) {
                        int key = source[k];
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(1150201489);
                            if (method == null) {
                                char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int i8 = 33 - ExpandableListView.getPackedPositionGroup(0L);
                                int i9 = 1246 - Color.alpha(0);
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(c, i8, i9, -354250763, false,
                                        decodeString((byte) 56, b, (byte) b), new Class[]{int.class});
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        converted[k] = keyValue;
                        k++;
                        int i8 = decodeStepA + 123;
                        decodeStepB = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    source = converted;
                }
                // Both arrays have keyTable's length, so this copies every mapped key into
                // roundKeys.
                System.arraycopy(source, 0, roundKeys, 0, tableLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < src.length) {
                        // Each int is split into two unsigned 16-bit chars and recombined, which
                        // reproduces it exactly: 0x12345678 gives 0x1234 and 0x5678, then left is
                        // 0x12345678 again.
                        block[0] = (char) (src[state.index] >> 16);
                        block[1] = (char) src[state.index];
                        block[2] = (char) (src[state.index + 1] >> 16);
                        block[3] = (char) src[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKeys runs on roundKeys before the rounds and again after the
                        // output chars are formed, once each per block.
                        CipherState.prepareKeys(roundKeys);
                        // In each round, left is XORed with that round's key and mixed, the helper
                        // combines the result with the state, and the halves shift: left takes the
                        // old right and right takes the helper's result.
                        for (int i2 = 0; i2 < 16; i2++) {
                            state.left ^= roundKeys[i2];
                            int mixed = CipherState.mix(state.left);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(39869151);
                                if (method == null) {
                                    char c = (char) TextUtils.getCapsMode("", 0, 0);
                                    int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 34;
                                    int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1043;
                                    byte b = (byte) (stringTableD & 3);
                                    byte b1 = (byte) (b - 2);
                                    method = ReflectionCache.resolve(c, i4, i5, -1408468037, false,
                                            decodeString(b, b1, (byte) b1),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundValue;
                        }
                        // Swapping back cancels the exchange made in the last round; keys 16 and
                        // 17 are then XORed into right and left, which is why roundKeys needs 18
                        // entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift splits each half back into two 16-bit chars without
                        // sign extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKeys(roundKeys);
                        // Each block writes four chars starting at index * 2; consecutive blocks
                        // line up only if the helper below advances index by two, matching the two
                        // ints read per block.
                        out[state.index * 2] = block[0];
                        out[state.index * 2 + 1] = block[1];
                        out[state.index * 2 + 2] = block[2];
                        out[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(-1119955299);
                            if (method == null) {
                                char c = (char) ((android.os.Process.myPid() >> 22) + 40227);
                                int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 38;
                                int i3 = 1288 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(c, i2, i3, 324204537, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so output beyond the requested length
                    // in the last block is dropped.
                    dst[0] = new String(out, 0, length);
                    return;
                }
            }
            // Shared failure exit for both key-mapping passes and the round helper, unwrapping the
            // cause the same way decodeCharsFrom does.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
