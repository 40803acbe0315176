/*
 * Shows a push OTP title and message in a dialog fragment, using one of two layouts chosen by a
 * boolean flag. newInstance stores the title, message and flag in an arguments Bundle under keys
 * produced at run time by decode. onCreateDialog reads them back through readArguments and
 * inflates either the touch or the plain binding. It then wraps that binding in an alert dialog
 * with a close button. copyMessage puts the message on the clipboard under a decoded label. decode
 * rebuilds strings from a character table and pairwise lookups, calling helper methods fetched by
 * reflection and cached in ReflectionCache.
 */
package com.dalnedor.android.virtualotp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.virtualotp.R;
import com.dalnedor.android.virtualotp.ui.KoinDialogFragment;

import java.lang.reflect.Method;

import androidx.appcompat.app.AlertDialog;

import app.ThemedDialogBuilder;

import common.DecoderState;
import app.LayoutBinding;
import common.EmptyClickListener;
import common.PushOtpBinding;
import common.PushOtpConfirmListener;
import common.PushOtpTouchBinding;
import common.ReflectionCache;
import util.AppUtils;

public class PushOTPDialog extends KoinDialogFragment {
    /**
     * Source table for decode, set by initTables. decode maps each char through a reflected helper
     * into a new array and leaves this array unchanged.
     */
    private static char[] charTable;
    /**
     * decode maps this raw char through the same reflected helper to get the row width used to
     * turn a row and column into a table index.
     */
    private static char encodedWidth;
    /**
     * Byte source read by buildName; it is final, so buildName's null branch is never taken for
     * it.
     */
    private static final byte[] nameBytes = {};
    private static final int NAME_SEED;
    /**
     * Each method adds a fixed step to one of these counters and stores the sum modulo 128 in its
     * partner. The parity of that sum picks a branch in several methods; for example, flowCounter
     * 0 plus 27 gives 27, which is odd.
     */
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int initCounter;
    private static int initCounterMod;
    private static int flowCounter;
    private static int flowCounterMod;
    /**
     * Holds either a PushOtpTouchBinding or a PushOtpBinding, depending on usesTouchId; code that
     * reads it casts to the matching type. It is cleared in onDestroyView.
     */
    private LayoutBinding binding;
    /**
     * These defaults stand only until readArguments runs with a non-null Bundle. A missing flag
     * key then yields false, not this true.
     */
    private String title = "";
    private String message = "";
    private boolean usesTouchId = true;

    static {
        NAME_SEED = 18;
        decodeCounter = 0;
        decodeCounterMod = 1;
        initCounter = 0;
        initCounterMod = 1;
        flowCounter = 0;
        flowCounterMod = 1;
        // Must run before any decode call, because decode reads charTable and encodedWidth; the
        // static block guarantees this for the newInstance calls.
        initTables();
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.getDeadChar(0, 0);
        int counter = initCounter + 99;
        initCounterMod = counter % 128;
        int parity = counter % 2;
    }

    public static PushOTPDialog newInstance(String title, String message, boolean usesTouchId) {
        int unused = 2 % 2;
        PushOTPDialog dialog = new PushOTPDialog();
        Bundle args = new Bundle();
        // For a pressed-state duration below 65536 the shift gives 0, so length is 5.
        int length = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The three-way comparison yields -1, 0 or 1, so offset is 34, 33 or 32; a positive thread
        // time gives 32.
        byte offset = (byte) (33 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        char[] input = {};
        Object[] out = new Object[1];
        // decode writes its string into out[0] instead of returning it; the interned result
        // becomes the Bundle key for the title.
        decode(length, offset, input, out);
        args.putString(((String) out[0]).intern(), title);
        int length1 = MotionEvent.axisFromString("") + 5;
        // Scroll bar sizes below 256 shift to 0, giving offset 94.
        byte offset1 = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 94);
        char[] input1 = {};
        Object[] out1 = new Object[1];
        decode(length1, offset1, input1, out1);
        args.putString(((String) out1[0]).intern(), message);
        int length2 = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout gives offset 70, zero gives 71, and a negative one gives 72.
        byte offset2 = (byte) (71 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
        char[] input2 = {};
        Object[] out2 = new Object[1];
        decode(length2, offset2, input2, out2);
        args.putBoolean(((String) out2[0]).intern(), usesTouchId);
        // Arguments must be set before the fragment is shown, because onCreateDialog reads them
        // through getArguments.
        dialog.setArguments(args);
        int counter = flowCounter + 15;
        flowCounterMod = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dialog;
    }

    /**
     * Copies title, message and usesTouchId from the Bundle into fields. The keys are rebuilt with
     * decode on each call rather than stored.
     */
    private void readArguments(Bundle arguments) {
        int unused = 2 % 2;
        int counter = PushOTPDialog.flowCounter;
        int next = counter + 39;
        flowCounterMod = next % 128;
        int parity = next % 2;
        // A null Bundle leaves all three fields at their defaults.
        if (arguments != null) {
            counter += 9;
            flowCounterMod = counter % 128;
            int parity1 = counter % 2;
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 5;
            byte offset = (byte) (80 - AndroidCharacter.getMirror('0'));
            char[] input = {};
            Object[] out = new Object[1];
            decode(length, offset, input, out);
            // A missing key yields an empty title rather than null.
            title = arguments.getString(((String) out[0]).intern(), "");
            int length1 = TextUtils.indexOf("", "", 0) + 4;
            byte offset1 = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 94);
            char[] input1 = {};
            Object[] out1 = new Object[1];
            decode(length1, offset1, input1, out1);
            message = arguments.getString(((String) out1[0]).intern(), "");
            int length2 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte offset2 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 70);
            char[] input2 = {};
            Object[] out2 = new Object[1];
            decode(length2, offset2, input2, out2);
            // A missing key gives false, which selects the plain layout.
            usesTouchId = arguments.getBoolean(((String) out2[0]).intern(), false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int unused = 2 % 2;
        int counter = flowCounter + 27;
        flowCounterMod = counter % 128;
        // Leaving plainLayout by break falls through to the plain inflation below, while break
        // setup skips it. The touch path therefore runs only when usesTouchId is true.
        setup: {
            plainLayout: {
                if (counter % 2 == 0) {
                    readArguments(getArguments());
                    boolean touch = this.usesTouchId;
                    int trap = 50 / 0;
                    if (!touch) {
                        break plainLayout;
                    }
                } else {
                    readArguments(getArguments());
                    if (!this.usesTouchId) {
                        break plainLayout;
                    }
                }
                // requireContext throws if the fragment is not attached, so the dialog can only be
                // built while attached.
                PushOtpTouchBinding touchBinding = PushOtpTouchBinding.inflate(LayoutInflater.from(requireContext()));
                binding = touchBinding;
                touchBinding.title.setText(title);
                ((PushOtpTouchBinding) binding).message.setText(message);
                ((PushOtpTouchBinding) binding).confirmButton.setOnClickListener(new PushOtpConfirmListener(this));
                break setup;
            }
            // Plain layout used when usesTouchId is false; it has no confirm button.
            PushOtpBinding plainBinding = PushOtpBinding.inflate(LayoutInflater.from(requireContext()));
            binding = plainBinding;
            plainBinding.message.setText(message);
            ((PushOtpBinding) binding).title.setText(title);
        }
        // The dialog's content is the root of whichever binding was stored. The positive button
        // gets an empty listener, and AlertDialog buttons dismiss the dialog by default.
        AlertDialog dialog = new ThemedDialogBuilder(requireContext()).setView(binding.getRoot())
                .setPositiveButton(getString(R.string.dialog_close), EmptyClickListener.INSTANCE).create();
        int next = flowCounterMod + 49;
        flowCounter = next % 128;
        int parity = next % 2;
        return dialog;
    }

    /**
     * Copies the current message field, not the text shown in a view, to the clipboard, then
     * reports it with a string resource. Both branches only compute decode parameters for the
     * clipboard label.
     */
    public final void copyMessage() {
        int unused = 2 % 2;
        int counter = flowCounterMod + 27;
        flowCounter = counter % 128;
        Context context;
        Object label;
        if (counter % 2 != 0) {
            context = getContext();
            // resolveOpacity is called only to produce the decode length and offset here.
            int length = 2 / Drawable.resolveOpacity(1, 0);
            byte offset = (byte) (26 << ExpandableListView.getPackedPositionGroup(0L));
            char[] input = {};
            Object[] out = new Object[1];
            decode(length, offset, input, out);
            label = out[0];
        } else {
            context = getContext();
            int length = Drawable.resolveOpacity(0, 0) + 3;
            byte offset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 22);
            char[] input = {};
            Object[] out = new Object[1];
            decode(length, offset, input, out);
            label = out[0];
        }
        // The decoded label is interned and passed along with the message; the message is whatever
        // readArguments last stored, or an empty string.
        AppUtils.copyToClipboard(context, ((String) label).intern(), message);
        // Confirmation goes through the messenger from the superclass, using the push_otp_copied
        // resource.
        getMessenger().showMessage(R.string.push_otp_copied);
        int next = flowCounterMod + 1;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        int unused = 2 % 2;
        int counter = flowCounterMod + 119;
        flowCounter = counter % 128;
        int parity = counter % 2;
        // The superclass runs first, and the reference is dropped afterwards. This keeps the views
        // of a destroyed layout from being held by the fragment until it is recreated.
        super.onDestroyView();
        binding = null;
        int next = flowCounter + 107;
        flowCounterMod = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a protected string of the given length into out[0], using the character table
    // and helper methods resolved through reflection.
    private static void decode(int length, byte offset, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // Scratch holder for the current pair: the position in the input, both chars, and the
            // row and column fields read by the three lookup cases.
            DecoderState state = new DecoderState();
            char[] table = charTable;
            Throwable error;
            decoding: {
                // With a non-null table, each char is replaced by the reflected helper's result
                // into a fresh array. The decoding below then indexes that mapped copy.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) tableChar};
                            // ReflectionCache.get returns the method cached under this id, or
                            // null. On a miss, resolve looks it up with a name built by buildName
                            // and a parameter list of one int.
                            Object method = ReflectionCache.get(-1728278249);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char key = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int nameLength = 16 - Color.blue(0);
                                int nameOffset = 978 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(key, nameLength, nameOffset, 915452019, false,
                                        buildName(first, second, (byte) -second), new Class[]{int.class});
                            }
                            // invoke with a null receiver calls a static method; the boxed
                            // Character result is unboxed into the mapped table.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure during mapping leaves the labeled block, so the
                            // unwrapping below handles it.
                            error = thrown;
                            break decoding;
                        }
                        mappedTable[index] = mapped;
                    }
                    int counter = decodeCounter + 25;
                    decodeCounterMod = counter % 128;
                    int parity = counter % 2;
                    table = mappedTable;
                }
                // The width goes through the same helper as the table chars, so it is in the same
                // mapped form as the table it indexes.
                char rawWidth = PushOTPDialog.encodedWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.get(-1728278249);
                    if (method == null) {
                        char key = (char) TextUtils.getOffsetBefore("", 0);
                        int nameLength = 16 - TextUtils.indexOf("", "");
                        int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 978;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolve(key, nameLength, nameOffset, 915452019, false,
                                buildName(first, second, (byte) -second), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                char[] result = new char[length];
                int pairedLength;
                // An odd length decodes its last char alone by subtracting offset, and the pairs
                // cover the rest. For length 5, pairedLength is 4, index 4 is done here, and pairs
                // start at 0 and 2.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // A pair of equal chars skips table lookup; each char just has offset
                        // subtracted.
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - offset);
                            result[state.position + 1] = (char) (state.second - offset);
                        } else {
                            int lookupResult;
                            try {
                                // The helper takes the shared state and the width in the slot
                                // order fixed by the Class array passed to resolve. Its int
                                // result, compared with state.secondColumn, picks one of three
                                // cases.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-1802763615);
                                if (method == null) {
                                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char key = (char) (decDegrees > 0.0 ? 1
                                            : decDegrees == 0.0 ? 0 : -1);
                                    int nameLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int nameOffset = 2159 - (android.os.Process.myPid() >> 22);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(key, nameLength, nameOffset, 987767749, false,
                                            buildName(first, second, (byte) (second - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookupResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            // In this case the first index comes from a second reflected helper.
                            // The second index is the usual row times width plus column; with
                            // width 5, row 2 and column 3 it is 13.
                            if (lookupResult == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    // Cached under its own id and resolved on a miss like the
                                    // other helpers, but with an eleven-parameter signature.
                                    Object method = ReflectionCache.get(-820000424);
                                    if (method == null) {
                                        char key = (char) View.getDefaultSize(0, 0);
                                        int nameLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1800;
                                        byte start = (byte) nameBytes.length;
                                        method = ReflectionCache.resolve(key, nameLength, nameOffset, 1634986044, false,
                                                buildName((byte) 0, start, (byte) (start - 5)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int counter = decodeCounterMod + 53;
                                decodeCounter = counter % 128;
                                int parity = counter % 2;
                                state.firstColumn = (state.firstColumn
                                        + width - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width
                                        + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Advances by a whole pair, so pairedLength, which is always even, ends
                        // the loop exactly.
                        state.position += 2;
                    }
                }
                // Every char is then XORed with the same fixed mask, including the odd trailing
                // one decoded before the pair loop.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper in an InvocationTargetException.
            // Rethrowing the cause, when present, surfaces the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow passes checked throwables on unchanged, so decode needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the static inputs that decode maps at each call; it has to run before the first
     * decode.
     */
    static void initTables() {
        charTable = new char[]{};
        encodedWidth = '\ue476';
    }

    // Builds a reflective member name from the bytes in nameBytes.
    private static String buildName(byte base, short start, byte index) {
        // With base 0, doubled is 0, so the array holds one byte and last is 0. The loop then
        // stores value once and returns before reading source.
        int doubled = base * 2;
        int position = index + 4;
        int value = 101 - start;
        byte[] source = nameBytes;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int current;
        if (source == null) {
            current = 0;
            value += last;
        } else {
            current = 0;
        }
        while (true) {
            bytes[current] = (byte) value;
            position++;
            if (current == last) {
                // This deprecated String constructor uses 0 as the high byte, so each byte becomes
                // one char holding its unsigned value.
                return new String(bytes, 0);
            }
            current++;
            // For longer names, each step adds the next source byte to the running value, which
            // becomes the next char.
            value += source[position];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without being declared.
     * The RuntimeException return type only lets callers write throw rethrow(...); the method
     * always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
