/*
 * Inflates the change_password layout and binds each of its child views by ID, exposing them as
 * fields to screen code. inflate builds the view tree without attaching it and hands it to bind,
 * which looks each child up in turn and creates the binding only when every lookup succeeds. When
 * a child is missing, bind turns its ID into a resource name and throws a NullPointerException
 * whose message is a decoded prefix joined to that name. The prefix comes from decode, a
 * character-mixing loop whose steps are reflectively resolved methods sharing one CipherState, and
 * decodeName builds the names used for that resolution.
 */
package app;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnedor.android.virtualotp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;

public final class InputFormBinding implements LayoutBinding {
    /**
     * Byte source read by decodeName; each byte read is subtracted from the running value that
     * becomes the next output byte.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Masked in decode to choose the base value passed to decodeName.
     */
    private static final int NAME_SEED = 19;
    /**
     * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same 64-bit constant in decode and
     * folded into every output character.
     */
    private static final long KEY_LONG = 1951728150443653648L;
    private static final int KEY_INT = -2125268464;
    private static final char KEY_CHAR = '\uccf2';
    /**
     * Layout root; bind casts the inflated view to ScrollView, so the layout's top element must be
     * a ScrollView or bind fails with a ClassCastException.
     */
    private final ScrollView rootView;
    public final MaterialButton button;
    private TextInputEditText textOne;
    public final TextInputLayout layoutOne;
    private TextInputEditText textTwo;
    public final TextInputLayout layoutTwo;
    public final TextView viewOne;
    public final TextView viewTwo;
    private TextInputEditText textThree;
    public final TextInputLayout layoutThree;
    public final TextView viewThree;
    public final TextView labelTwo;
    public final TextView viewFour;
    public final TextView viewFive;
    public final TextView viewSix;
    public final TextView viewSeven;
    private LinearLayout containerLayout;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has returned a
     * non-null view.
     */
    private InputFormBinding(
            final ScrollView rootView,
            final MaterialButton button,
            final TextInputEditText textOne,
            final TextInputLayout layoutOne,
            final TextInputEditText textTwo,
            final TextInputLayout layoutTwo,
            final TextView viewOne,
            final TextView viewTwo,
            final TextInputEditText textThree,
            final TextInputLayout layoutThree,
            final TextView viewThree,
            final TextView labelTwo,
            final TextView viewFour,
            final TextView viewFive,
            final TextView viewSix,
            final TextView viewSeven,
            final LinearLayout containerLayout) {
        this.rootView = rootView;
        this.button = button;
        this.textOne = textOne;
        this.layoutOne = layoutOne;
        this.textTwo = textTwo;
        this.layoutTwo = layoutTwo;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.textThree = textThree;
        this.layoutThree = layoutThree;
        this.viewThree = viewThree;
        this.labelTwo = labelTwo;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.containerLayout = containerLayout;
    }

    @Override
    public final View getRoot() {
        // Returns the same object as getRootView, typed as a plain View to satisfy LayoutBinding.
        return this.getRootView();
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    public static InputFormBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root to a container itself.
        return bind(layoutInflater.inflate(R.layout.change_password, viewGroup, false));
    }

    private static InputFormBinding bind(final View view) {
        int id;
        // Each lookup sets id before it runs, so breaking out of this block leaves id naming the
        // view that was not found; the error path below is reached only by such a break.
        missingId: {
            id = R.id.change_password_button;
            final MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, R.id.change_password_button);
            if (button == null) {
                break missingId;
            }
            id = R.id.change_password_confirm_edit;
            final TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.change_password_confirm_edit);
            if (textInputEditText == null) {
                break missingId;
            }
            id = R.id.change_password_confirm_layout;
            final TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.change_password_confirm_layout);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.change_password_new_edit;
            final TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.change_password_new_edit);
            if (textInputEditText2 == null) {
                break missingId;
            }
            id = R.id.change_password_new_layout;
            final TextInputLayout textInputLayout2 = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.change_password_new_layout);
            if (textInputLayout2 == null) {
                break missingId;
            }
            id = R.id.change_password_pin_info;
            final TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_pin_info);
            if (textView == null) {
                break missingId;
            }
            id = R.id.change_password_old_pin_info;
            final TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_old_pin_info);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.change_password_old_edit;
            final TextInputEditText textInputEditText3 = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.change_password_old_edit);
            if (textInputEditText3 == null) {
                break missingId;
            }
            id = R.id.change_password_old_layout;
            final TextInputLayout textInputLayout3 = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.change_password_old_layout);
            if (textInputLayout3 == null) {
                break missingId;
            }
            id = R.id.change_password_rule_1;
            final TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_rule_1);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.change_password_rule_2;
            final TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_rule_2);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.change_password_rule_3;
            final TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_rule_3);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.change_password_rule_4;
            final TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_rule_4);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.change_password_rule_5;
            final TextView textView7 = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_rule_5);
            if (textView7 == null) {
                break missingId;
            }
            id = R.id.change_password_rule_6;
            final TextView textView8 = (TextView) ViewFinder.findChildViewById(view, R.id.change_password_rule_6);
            if (textView8 == null) {
                break missingId;
            }
            // Here the lookup precedes the id assignment, which still leaves id correct when the
            // check below breaks out.
            final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.change_password_rules);
            id = R.id.change_password_rules;
            if (linearLayout == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameters exactly; several share a
            // type, so a swapped pair would still compile and bind the wrong views.
            return new InputFormBinding((ScrollView) view, button, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, textView, textView2, textInputEditText3, textInputLayout3, textView3, textView4, textView5, textView6, textView7, textView8, linearLayout);
        }
        // The missing view's numeric ID becomes its full resource name for the error message.
        final String resourceName = view.getResources().getResourceName(id);
        // The key and offset given to decode are each a framework call's result added to a fixed
        // constant.
        final char key = (char) (TextUtils.getCapsMode("", 0, 0) + 37736);
        final char[] seed = {};
        final char[] data = {};
        final int offset = TextUtils.getOffsetAfter("", 0) + 338495623;
        final char[] table = {};
        final Object[] result = new Object[1];
        // decode hands back its string through result[0] instead of a return value.
        decode(key, seed, data, offset, table, result);
        // The decoded text is interned and the resource name appended to form the exception
        // message.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    // Decodes the character data and stores the resulting string in out[0].
    private static void decode(char key, char[] seed, char[] data, int offset, char[] table, Object[] out) {
        // Any Throwable raised inside, checked or not, is passed on by rethrowUnchecked at the
        // end, so the method needs no throws clause.
        try {
            // One CipherState is shared by every reflective call in the loop; its index field
            // doubles as the loop counter and its value field feeds seedCopy.
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working on copies leaves the caller's seed and table arrays untouched, since both
            // copies are overwritten inside the loop.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Before the loop the first seed slot is XORed with key and the third table slot is
            // shifted by offset, so both parameters influence every later pass.
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            // One output character per data character; readIndex and writeIndex are fetched fresh
            // on each pass from the shared state.
            while (state.index < dataLength) {
                int readIndex;
                int writeIndex;
                try {
                    Object[] args = {state};
                    // Each step method is first looked up in ReflectionCache by an integer key
                    // and, only on a miss, resolved from name parameters built from framework
                    // values, a fixed key and a decodeName result.
                    Object method = ReflectionCache.get(-567144126);
                    if (method == null) {
                        char nameKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 20;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int nameOffset = 1934 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte nameStart = (byte) 0;
                        byte nameCount = nameStart;
                        method = ReflectionCache.resolve(nameKey, nameLength, nameOffset, 1885220902, false,
                                decodeName(nameStart, nameCount, (byte) nameCount), new Class[]{Object.class});
                    }
                    // Gives the tableCopy slot read in this pass.
                    readIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = ReflectionCache.get(682775917);
                    if (method2 == null) {
                        char nameKey = (char) (59169 - KeyEvent.getDeadChar(0, 0));
                        int nameLength = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 468;
                        // 19 & 0xf is 3, so nameCount is 3 - 3 = 0 and decodeName is asked for a
                        // one-byte name.
                        byte nameStart = (byte) (NAME_SEED & 0xf);
                        byte nameCount = (byte) (nameStart - 3);
                        method2 = ReflectionCache.resolve(nameKey, nameLength, nameOffset, -2032241655, false,
                                decodeName(nameStart, nameCount, (byte) nameCount), new Class[]{Object.class});
                    }
                    // Gives the slot in both tableCopy and seedCopy that this pass overwrites.
                    writeIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    // Reflection wraps whatever the invoked method throws, so the cause is
                    // rethrown when present to let the callee's own exception surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cycles through the first four seed slots by pass number; pass 5 uses slot 5 % 4
                // = 1.
                int seedMix = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[readIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = seedMix;
                    args[0] = state;
                    // This step receives the state, the seed mix and the table character, and its
                    // return value, if any, is discarded.
                    Object method = ReflectionCache.get(1799465764);
                    if (method == null) {
                        char nameKey = (char) TextUtils.indexOf("", "");
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nameLength = 21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int nameOffset = 1933 - TextUtils.indexOf("", "", 0);
                        // 19 & 0xe is 2, so nameCount is 2 - 2 = 0 here as well.
                        byte nameStart = (byte) (NAME_SEED & 0xe);
                        byte nameCount = (byte) (nameStart - 2);
                        method = ReflectionCache.resolve(nameKey, nameLength, nameOffset, -986871232, false,
                                decodeName(nameStart, nameCount, (byte) nameCount),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int writeMix = seedCopy[writeIndex] * 32718;
                // The table slot is read again after the call above instead of reusing tableChar.
                char readChar = tableCopy[readIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) readChar;
                    args[0] = writeMix;
                    Object method = ReflectionCache.get(1934756526);
                    if (method == null) {
                        char nameKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int nameLength = ImageFormat.getBitsPerPixel(0) + 18;
                        int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 2046;
                        byte nameCount = (byte) 0;
                        method = ReflectionCache.resolve(nameKey, nameLength, nameOffset, -583128118, false,
                                decodeName((byte) 7, nameCount, (byte) nameCount), new Class[]{int.class, int.class});
                    }
                    // Combines writeMix and readChar into the character written back into the
                    // table.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both slots at writeIndex are replaced, so any later pass landing on them sees
                // the new values; the seed slot takes whatever state.value holds after the calls
                // above.
                tableCopy[writeIndex] = mixedChar;
                seedCopy[writeIndex] = state.value;
                int position = state.index;
                char dataChar = data[state.index];
                // XORs the updated seed slot, the input character and the three key terms; the
                // combined long is cut to its low 16 bits by the int and char casts.
                decoded[position] = (char) (int) (seedCopy[writeIndex] ^ dataChar ^ (KEY_LONG ^ 0x1b15ee698152fa10L)
                        ^ (int) (KEY_INT ^ 0x1b15ee698152fa10L)
                        ^ (char) (int) (KEY_CHAR ^ 0x1b15ee698152fa10L));
                // Advanced only after the character is written, because the reflective calls above
                // read this same index from the shared state.
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Passes the original Throwable on unchanged rather than wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name for reflective lookup from NAME_BYTES.
    private static String decodeName(short base, byte start, short count) {
        // Produces count * 3 + 1 bytes: the first is base + 112 and each later one is the previous
        // value minus the next NAME_BYTES entry, read from position start * 3 + 4 onward.
        byte[] bytes = NAME_BYTES;
        int value = base + 112;
        int last = count * 3;
        int position = start * 3 + 4;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (bytes == null) {
            value += -position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            // Every call in decode passes count 0, so the first pass returns a single byte without
            // reading NAME_BYTES.
            if (index == last) {
                // String(byte[], int) uses its second argument as each char's high byte; with 0
                // every char equals its byte's unsigned value.
                return new String(result, 0);
            }
            byte next = bytes[position];
            position++;
            value += -next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
