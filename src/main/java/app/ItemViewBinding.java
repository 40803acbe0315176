/*
 * Binds an inflated item layout to typed references for its root and four child views, and throws
 * a NullPointerException naming the first child that cannot be found. inflate inflates a layout
 * resource without attaching it and passes the root to bind, which looks up each child by id in a
 * fixed order and stops at the first one that is absent. getRoot returns the root through
 * getAction. The error message is a prefix built by decode, which runs a pair-wise grid
 * substitution and XOR pass using a character grid, a grid width and methods obtained from
 * ReflectionCache, whose names come from buildName. The static counters are shared by every call
 * and stepped modulo 128 as methods run.
 */
package app;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class ItemViewBinding implements LayoutBinding {
    private static final byte[] NAME_BYTES = {};
    /**
     * Only the lowest bit of this value is read, in decode, to derive the bytes passed to
     * buildName.
     */
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeCounterMod are stepped by decode, each kept in the range 0 to 127 by
     * the modulo.
     */
    private static int decodeCounter;
    private static int decodeCounterMod;
    /**
     * counter and counterMod are stepped by getRoot, getAction, inflate and bind, each kept in the
     * range 0 to 127.
     */
    private static int counterMod;
    private static int counter;
    /**
     * Grid characters that decode maps one by one through a reflected int-to-char method before
     * indexing into them.
     */
    private static char[] table;
    /**
     * Mapped through the same reflected method as the grid; the result is used as the grid's row
     * width in decode.
     */
    private static char gridSize;
    /**
     * The inflated root view, which bind casts to this type.
     */
    private final ActionLayout action;
    public final TextView textView;
    /**
     * The only child reference that is private and not final; it has no accessor here.
     */
    private CutoutView cutout;
    public final ContentView content;
    public final LabelView label;

    @Override // app.LayoutBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = counter + 1;
        counterMod = i1 % 128;
        int i2 = i1 % 2;
        // getRoot delegates to getAction, so both return the same root instance.
        ActionLayout action = getAction();
        int i3 = counter + 83;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        return action;
    }

    public final ActionLayout getAction() {
        int i = 2 % 2;
        int i1 = counter + 99;
        int i2 = counterMod = i1 % 128;
        int i3 = i1 % 2;
        // The field is read before counter is updated, so the returned reference does not depend
        // on the counter arithmetic.
        ActionLayout action = this.action;
        int i4 = i2 + 5;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 92 / 0;
        }
        return action;
    }

    public static ItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = 2 % 2;
        int i1 = counter + 89;
        counterMod = i1 % 128;
        int i2 = i1 % 2;
        // attachToRoot is false, so the inflated view is not added to viewGroup; the parent is
        // used only for layout parameters. bind then resolves the children from this root.
        ItemViewBinding binding = bind(layoutInflater.inflate(2131492899, viewGroup, false));
        int i3 = counter + 95;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }

    private ItemViewBinding(ActionLayout action, TextView textView, CutoutView cutout, ContentView content, LabelView label) {
        this.action = action;
        this.textView = textView;
        this.cutout = cutout;
        this.content = content;
        this.label = label;
    }

    /**
     * Each lookup sets missingId to the id it is about to search for before the null check. When a
     * lookup fails, control breaks out of the labelled block with the id of the first absent
     * child, and later children are not searched.
     */
    private static ItemViewBinding bind(View view) {
        int i = 2 % 2;
        int missingId = 2131296398;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131296398);
        missing: {
            if (textView != null) {
                int i2 = counter + 59;
                counterMod = i2 % 128;
                CutoutView cutout;
                if (i2 % 2 != 0) {
                    cutout = (CutoutView) ViewFinder.findChildViewById(view, 2131296564);
                    int i3 = 77 / 0;
                    if (cutout == null) {
                        missingId = 2131296564;
                        break missing;
                    }
                } else {
                    // If the cutout child is absent, bind stops here and the content and label
                    // lookups never run.
                    cutout = (CutoutView) ViewFinder.findChildViewById(view, 2131296564);
                    if (cutout == null) {
                        missingId = 2131296564;
                        break missing;
                    }
                }
                missingId = 2131296748;
                ContentView content = (ContentView) ViewFinder.findChildViewById(view, 2131296748);
                if (content != null) {
                    int i3 = counter + 61;
                    counterMod = i3 % 128;
                    int i4 = i3 % 2;
                    missingId = 2131296862;
                    LabelView label = (LabelView) ViewFinder.findChildViewById(view, 2131296862);
                    if (label != null) {
                        // The root itself is cast rather than looked up, so a root of a different
                        // type fails with ClassCastException instead of the NullPointerException
                        // path.
                        ActionLayout action = (ActionLayout) view;
                        return new ItemViewBinding(action, textView, cutout, content, label);
                    }
                }
            }
        }
        // missingId still holds the id of the first child that was not found, so the resource name
        // identifies that view in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        // The key byte is a platform value shifted right by 16 bits plus 106; decode subtracts it
        // from characters that are not substituted through the grid.
        byte key = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 106);
        int length = TextUtils.getCapsMode("", 0, 0) + 31;
        Object[] out = new Object[1];
        // decode returns its String through out[0], which is read immediately after.
        decode(encoded, key, length, out);
        // The decoded prefix is interned and then joined directly with the resource name, with no
        // separator added here.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string pairwise through a character grid and stores it in out[0].
    private static void decode(char[] encoded, byte key, int length, Object[] out) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            char[] grid = ItemViewBinding.table;
            Throwable e;
            failed: {
                // When a grid is present, every entry is replaced by the output of the reflected
                // method before any lookup. A failure in any call exits through the failed label
                // with the caught Throwable.
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] decodedGrid = new char[gridLength];
                    for (int j = 0; j < gridLength; j++) {
                        char c = grid[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // A cached Method is read by key. When none is cached, one is resolved
                            // from arguments built at runtime, and the same invocation path is
                            // used in both cases.
                            Object method = ReflectionCache.get(-1728278249);
                            if (method == null) {
                                char c1 = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int i3 = 16 - Gravity.getAbsoluteGravity(0, 0);
                                int i4 = TextUtils.getOffsetBefore("", 0) + 978;
                                byte b1 = (byte) (NAME_SEED & 1);
                                byte b2 = (byte) (b1 - 1);
                                method = ReflectionCache.resolve(c1, i3, i4, 915452019, false,
                                        buildName(b1, b2, (byte) b2), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decodedGrid[j] = charValue;
                    }
                    grid = decodedGrid;
                }
                // The grid width passes through the same reflected mapping as the grid entries, so
                // row and column arithmetic below uses the mapped width charValue.
                char size = ItemViewBinding.gridSize;
                char charValue;
                try {
                    Object[] args = {(int) size};
                    Object method = ReflectionCache.get(-1728278249);
                    if (method == null) {
                        char c = (char) TextUtils.getOffsetBefore("", 0);
                        int i2 = 16 - (android.os.Process.myPid() >> 22);
                        int i3 = 978 - ExpandableListView.getPackedPositionType(0L);
                        byte b1 = (byte) (NAME_SEED & 1);
                        byte b2 = (byte) (b1 - 1);
                        method = ReflectionCache.resolve(c, i2, i3, 915452019, false, buildName(b1, b2, (byte) b2),
                                new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                char[] result = new char[length];
                int pairLength;
                // With an odd length, the final character has no partner, so it is only shifted by
                // the key. For example, a length of 7 decodes pairs at 0, 2 and 4, and position 6
                // alone.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - key);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int i3 = decodeCounter + 17;
                        decodeCounterMod = i3 % 128;
                        int i4 = i3 % 2;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters is not looked up in the grid; each
                        // character is shifted back by the key.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - key);
                            result[state.index + 1] = (char) (state.second - key);
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                // The thirteen arguments pass the shared state object and the
                                // width. After this call, state's row and column fields are
                                // compared and read, so the call is expected to fill them in.
                                Object method = ReflectionCache.get(-1802763615);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int i5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                                    int i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2159;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = ReflectionCache.resolve(c, i5, i6, 987767749, false,
                                            buildName(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // When the reflected result equals the second column, the first output
                            // character comes from a grid index returned by a second reflected
                            // call, and the second comes from row times width plus column.
                            if (intValue == state.secondColumn) {
                                int i5 = decodeCounterMod + 101;
                                decodeCounter = i5 % 128;
                                int i6 = i5 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(-820000424);
                                    if (method == null) {
                                        char c = (char) KeyEvent.normalizeMetaState(0);
                                        int i7 = 19 - View.resolveSize(0, 0);
                                        int i8 = TextUtils.getTrimmedLength("") + 1800;
                                        byte b1 = (byte) NAME_BYTES.length;
                                        byte b2 = (byte) (b1 - 4);
                                        method = ReflectionCache.resolve(c, i7, i8, 1634986044, false,
                                                buildName(b1, b2, (byte) b2),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                int i7 = state.secondRow * charValue + state.secondColumn;
                                result[state.index] = grid[intValue1];
                                result[state.index + 1] = grid[i7];
                            } else if (state.firstRow == state.secondRow) {
                                // For two characters in the same row, each column moves one place
                                // left with wrap-around. With width 5, column 0 becomes (0 + 5 -
                                // 1) % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int i5 = state.firstRow * charValue + state.firstColumn;
                                int i6 = state.secondRow * charValue + state.secondColumn;
                                result[state.index] = grid[i5];
                                result[state.index + 1] = grid[i6];
                            } else {
                                // Otherwise the two characters swap columns and keep their rows.
                                // With width 5, (row 1, col 2) and (row 3, col 4) map to indices
                                // 1*5+4 = 9 and 3*5+2 = 17.
                                int i5 = state.firstRow * charValue + state.secondColumn;
                                int i6 = state.secondRow * charValue + state.firstColumn;
                                result[state.index] = grid[i5];
                                result[state.index + 1] = grid[i6];
                            }
                        }
                        // The index advances by two because each iteration writes one pair of
                        // output characters.
                        state.index += 2;
                    }
                }
                int i3 = 0;
                // When the stepped counter is odd, the character is XORed with 0x2aa and the loop
                // jumps ahead 29 positions. Otherwise it is XORed with 0x359a and the loop moves
                // to the next character, so the counter decides which characters are touched and
                // with which mask.
                while (i3 < length) {
                    int i4 = decodeCounterMod + 9;
                    decodeCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        result[i3] ^= 0x2aa;
                        i3 += 29;
                        continue;
                    }
                    result[i3] ^= 0x359a;
                    i3++;
                }
                out[0] = new String(result);
                return;
            }
            // Exceptions thrown inside a reflectively invoked method arrive wrapped, so the cause
            // is rethrown when present; otherwise the caught Throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException, so writing throw here satisfies the
            // compiler even though rethrow never returns.
            throw rethrow(thrown);
        }
    }

    private static String buildName(byte base, short start, short count) {
        // The first output byte is 101 minus base. Each later byte subtracts the next entry of
        // NAME_BYTES from the running value, reading from index start*2+4.
        int current = 101 - base;
        // The length is 1 - 2*count, so only a zero or negative count yields a usable array. For
        // example, count -2 gives 5 bytes: one initial byte and four steps.
        int length = 1 - count * 2;
        byte[] source = NAME_BYTES;
        int position = start * 2 + 4;
        byte[] result = new byte[length];
        fill: {
            int step;
            int written;
            // With no source array, the step is the length itself, so every byte after the first
            // drops by that amount.
            if (source == null) {
                step = length;
                written = 0;
            } else {
                int next = 0;
                written = next + 1;
                result[next] = (byte) current;
                // A length of 1 stops after the initial byte, before any NAME_BYTES entry is read.
                if (written == length) {
                    break fill;
                }
                step = source[position];
            }
            while (true) {
                current += -step;
                position++;
                int next = written;
                written = next + 1;
                result[next] = (byte) current;
                if (written == length) {
                    break;
                }
                step = source[position];
            }
        }
        // The hibyte constructor with 0 makes each char equal to its byte taken as 0 to 255, so a
        // byte of -1 becomes char 255.
        return new String(result, 0);
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown as-is without a throws clause at the call site.
        throw (T) thrown;
    }

    static {
        // These values are fixed when the class is initialised, before any binding or decoding
        // runs.
        NAME_SEED = 167;
        decodeCounter = 0;
        decodeCounterMod = 1;
        counterMod = 0;
        counter = 1;
        // A non-null but empty table means the grid-mapping loop in decode runs zero times.
        table = new char[]{};
        gridSize = '\ue476';
    }
}
