/*
 * View binding for the fragment_add_otp_rem layout. create inflates the layout without attaching
 * it, then hands the root to bind. bind looks up each required child by id and, if all are found,
 * wraps them in one holder exposed through public fields and getRoot. A missing child stops
 * binding with a NullPointerException: its message is a string decoded by decryptString, followed
 * by the resource name of the first id not found. decryptString builds its text from charTable in
 * several passes, calling static methods fetched by reflection through MethodCache, and
 * decodeString builds the name strings handed to MethodCache.load. The static counters are shared
 * by all methods, and each update stores a sum modulo 128.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnedor.android.virtualotp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;

import app.BindingRoot;
import app.ViewFinder;
import common.CountdownCircleView;

public final class AutoValue_LogEventBuilder implements BindingRoot {
    /**
     * Byte source for decodeString, which subtracts each byte it reads from a running value to
     * produce the next output byte.
     */
    private static final byte[] ENCODED_DATA = {};
    private static final int ENCODED_SEED;
    /**
     * Paired counters: each step adds a constant to one member of a pair and stores the sum modulo
     * 128 in the other, so the values stay between 0 and 127. flowState and flowCounter serve the
     * binding methods; decodeCounter and decodeState serve decryptString.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowState;
    private static int flowCounter;
    /**
     * Source characters for decryptString; each entry is first passed through a reflectively
     * loaded method before any slice of the table is taken.
     */
    private static char[] charTable;
    /**
     * Root of the inflated layout; bind stores this same ScrollView here and in scrollContainer.
     */
    private final ScrollView rootView;
    /**
     * Field-to-view mapping set by bind: primaryButton is rem_confirm_button, and firstInput with
     * firstLayout is the activation code pair. text1 with secondLayout is the pec pair, and
     * secondButton is rem_request_button. secondInput with thirdLayout is the id code pair, and
     * thirdInput with fourthLayout is the label pair.
     */
    public final MaterialButton primaryButton;
    private TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    private TextInputEditText text1;
    public final TextInputLayout secondLayout;
    public final MaterialButton secondButton;
    private TextInputEditText secondInput;
    public final TextInputLayout thirdLayout;
    private TextInputEditText thirdInput;
    public final TextInputLayout fourthLayout;
    /**
     * Countdown view found under rem_countdown; label holds rem_hint and coordinatorLayout holds
     * rem_coordinator.
     */
    public final CountdownCircleView factory;
    private TextView label;
    private androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final ScrollView scrollContainer;

    static {
        ENCODED_SEED = 166;
        decodeCounter = 0;
        decodeState = 1;
        flowState = 0;
        flowCounter = 1;
        charTable = new char[]{};
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the root ScrollView is passed twice, once for rootView and once for scrollContainer.
     */
    private AutoValue_LogEventBuilder(ScrollView rootView, MaterialButton primaryButton, TextInputEditText firstInput, TextInputLayout firstLayout, TextInputEditText text1, TextInputLayout secondLayout, MaterialButton secondButton, TextInputEditText secondInput, TextInputLayout thirdLayout, TextInputEditText thirdInput, TextInputLayout fourthLayout, CountdownCircleView factory, TextView label, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, ScrollView scrollContainer) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.text1 = text1;
        this.secondLayout = secondLayout;
        this.secondButton = secondButton;
        this.secondInput = secondInput;
        this.thirdLayout = thirdLayout;
        this.thirdInput = thirdInput;
        this.fourthLayout = fourthLayout;
        this.factory = factory;
        this.label = label;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollContainer = scrollContainer;
    }
    @Override
    public final View getRootView() {
        int unused = 2 % 2;
        // flowCounter plus 15 is stored modulo 128 in flowState; for example, if flowCounter is 1,
        // flowState becomes 16.
        int entry = flowCounter + 15;
        flowState = entry % 128;
        int unusedParity = entry % 2;
        // Delegates to getRoot, so both accessors return the ScrollView that bind received.
        ScrollView view = getRoot();
        int exit = flowCounter + 125;
        flowState = exit % 128;
        if (exit % 2 != 0) {
            int trap = 23 / 0;
        }
        return view;
    }
    /**
     * Returns the root ScrollView held since construction, the same object as scrollContainer.
     */
    public final ScrollView getRoot() {
        int unused = 2 % 2;
        int entry = flowCounter + 5;
        flowState = entry % 128;
        if (entry % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootView;
    }
    /**
     * Inflates fragment_add_otp_rem with attachToRoot false, so root only supplies layout
     * parameters and the caller must add getRoot() to a parent itself. The inflated tree then goes
     * through bind, which throws if a required child is absent.
     */
    public static AutoValue_LogEventBuilder create(LayoutInflater inflater, ViewGroup root) {
        int unused = 2 % 2;
        int entry = flowCounter + 7;
        flowState = entry % 128;
        int unusedParity = entry % 2;
        View view = inflater.inflate(R.layout.fragment_add_otp_rem, root, false);
        return bind(view);
    }
    // Looks up every required child view; a missing one ends in a NullPointerException naming its resource.
    private static AutoValue_LogEventBuilder bind(View rootView) {
        int unused = 2 % 2;
        // flowState plus 65 modulo 128 becomes flowCounter; the later branch sums in bind read
        // from these updated values.
        int entry = flowState + 65;
        flowCounter = entry % 128;
        int unusedParity = entry % 2;
        // id is reassigned just before each lookup, so when a lookup fails it still holds the
        // resource not found. For example, if rem_pec_input is absent, lookups stop there and the
        // message ends with that resource's name.
        int id = R.id.rem_confirm_button;
        MaterialButton btnInit = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.rem_confirm_button);
        if (btnInit != null) {
            int hostBranch = flowCounter + 91;
            flowState = hostBranch % 128;
            int hostParity = hostBranch % 2;
            id = R.id.rem_activation_code_input;
            // A null lookup either breaks out of this labeled block or falls through the nested
            // ifs. Both paths reach the exception code after the block, and only the path where
            // every view is found returns a binding.
            missing_block: {
                TextInputEditText host;
                // Both branches perform the same lookup; which one runs depends on the parity of
                // the counter sum.
                if (hostParity != 0) {
                    host = (TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.rem_activation_code_input);
                    int trap = 36 / 0;
                    if (host == null) {
                        break missing_block;
                    }
                } else {
                    host = (TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.rem_activation_code_input);
                    if (host == null) {
                        break missing_block;
                    }
                }
                id = R.id.rem_activation_code_layout;
                TextInputLayout hostLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.rem_activation_code_layout);
                if (hostLayout != null) {
                    id = R.id.rem_pec_input;
                    TextInputEditText key = (TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.rem_pec_input);
                    if (key != null) {
                        int keyBranch = flowState + 69;
                        flowCounter = keyBranch % 128;
                        int keyParity = keyBranch % 2;
                        id = R.id.rem_pec_layout;
                        TextInputLayout keyLayout;
                        if (keyParity == 0) {
                            keyLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.rem_pec_layout);
                            int trap = 26 / 0;
                            if (keyLayout == null) {
                                break missing_block;
                            }
                        } else {
                            keyLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.rem_pec_layout);
                            if (keyLayout == null) {
                                break missing_block;
                            }
                        }
                        id = R.id.rem_request_button;
                        MaterialButton btnTest = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.rem_request_button);
                        if (btnTest != null) {
                            id = R.id.rem_id_code_input;
                            TextInputEditText tvDomainBackend = (TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.rem_id_code_input);
                            if (tvDomainBackend != null) {
                                int domainBranch = flowCounter + 59;
                                flowState = domainBranch % 128;
                                int domainParity = domainBranch % 2;
                                id = R.id.rem_id_code_layout;
                                TextInputLayout tilDomainBackend;
                                if (domainParity != 0) {
                                    tilDomainBackend = (TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.rem_id_code_layout);
                                    int trap = 33 / 0;
                                    if (tilDomainBackend == null) {
                                        break missing_block;
                                    }
                                } else {
                                    tilDomainBackend = (TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.rem_id_code_layout);
                                    if (tilDomainBackend == null) {
                                        break missing_block;
                                    }
                                }
                                id = R.id.rem_label_input;
                                TextInputEditText tvOtpSeedBackend = (TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.rem_label_input);
                                if (tvOtpSeedBackend != null) {
                                    id = R.id.rem_label_layout;
                                    TextInputLayout tilOptSeedBackend = (TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.rem_label_layout);
                                    if (tilOptSeedBackend != null) {
                                        id = R.id.rem_countdown;
                                        CountdownCircleView labelInc = (CountdownCircleView) ViewFinder.findChildViewById(rootView, R.id.rem_countdown);
                                        if (labelInc != null) {
                                            id = R.id.rem_hint;
                                            TextView tvVersion = (TextView) ViewFinder.findChildViewById(rootView, R.id.rem_hint);
                                            if (tvVersion != null) {
                                                id = R.id.rem_coordinator;
                                                androidx.coordinatorlayout.widget.CoordinatorLayout vCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) ViewFinder.findChildViewById(rootView, R.id.rem_coordinator);
                                                if (vCoordinator != null) {
                                                    // The inflated root is cast to ScrollView, so the
                                                    // layout's root element must be a ScrollView or this
                                                    // throws ClassCastException.
                                                    ScrollView scrollView = (ScrollView) rootView;
                                                    AutoValue_LogEventBuilder binding = new AutoValue_LogEventBuilder(scrollView, btnInit, host, hostLayout, key, keyLayout, btnTest, tvDomainBackend, tilDomainBackend, tvOtpSeedBackend, tilOptSeedBackend, labelInc, tvVersion, vCoordinator, scrollView);
                                                    int resultBranch = flowCounter + 29;
                                                    flowState = resultBranch % 128;
                                                    if (resultBranch % 2 != 0) {
                                                        int trap = 92 / 0;
                                                    }
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for id, which is appended to the
        // decoded prefix below.
        String resourceName = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] ret = new Object[1];
        // decryptString places its result in ret[0]; intern returns the canonical instance of that
        // string before the resource name is concatenated.
        decryptString(params, true, mask, ret);
        String message = ((String) ret[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
    // Decodes a string from the character table and stores it in ret[0].
    private static void decryptString(int[] params, boolean decrypt, byte[] decrypt1, Object[] ret) {
        // Every throwable, including one rethrown from a failed reflective call, leaves through
        // rethrowUnchecked, so callers get the original exception type without a throws clause.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // params holds four ints in order: start offset into the table, output length, a value
            // later subtracted from each char, and a rotation count. It must have at least four
            // entries.
            int skipValue = params[0];
            int length = params[1];
            int quantity = params[2];
            int flag = params[3];
            char[] chars = charTable;
            Throwable failure;
            decode: {
                // When charTable is set, every table char is first remapped one at a time; the
                // first failing call stops decoding and keeps its throwable in failure.
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char original = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // MethodCache.write returns the cached Method for this id or null. On
                            // null, the Method is built with MethodCache.load, whose name argument
                            // comes from decodeString, and is then invoked statically with the
                            // char as an int.
                            Object method = MethodCache.write(1198161193);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40637);
                                int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
                                int keyOffset = 579 - ExpandableListView.getPackedPositionGroup(0L);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.load(key, keyLength, keyOffset, -385459123, false,
                                        decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    chars = mapped;
                }
                // Takes length chars starting at skipValue from the remapped table; for example,
                // skipValue 2 and length 3 copy entries 2, 3 and 4. Out-of-range values make
                // System.arraycopy throw IndexOutOfBoundsException.
                char[] result = new char[length];
                System.arraycopy(chars, skipValue, result, 0, length);
                // With a mask, each position is rewritten from its own char and the previously
                // produced char, and the first position pairs with the zero char. A mask entry of
                // 1 selects the method under id -1030280631; any other value selects the one under
                // 2085726883. The mask must be at least length long.
                if (decrypt1 != null) {
                    int entry = decodeCounter + 99;
                    decodeState = entry % 128;
                    int unusedParity = entry % 2;
                    char[] mixed = new char[length];
                    cursor.write = 0;
                    char previous = '\0';
                    while (cursor.write < length) {
                        if (decrypt1[cursor.write] == 1) {
                            int branch = decodeState + 121;
                            decodeCounter = branch % 128;
                            if (branch % 2 != 0) {
                                int index = cursor.write;
                                char current = result[cursor.write];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    // Both mask-1 branches invoke the same cached method with the
                                    // current char in args[0] and the previous output in args[1].
                                    // They differ only in how the load arguments are derived when
                                    // the cache is empty.
                                    Object method = MethodCache.write(-1030280631);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int keyLength = 29 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int keyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 604;
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        method = MethodCache.load(key, keyLength, keyOffset, 1828391725, false,
                                                decodeString(zero, same, (byte) same), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mixed[index] = charValue;
                                int trap = 56 / 0;
                            } else {
                                int index = cursor.write;
                                char current = result[cursor.write];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.write(-1030280631);
                                    if (method == null) {
                                        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        int keyLength = 28 - TextUtils.indexOf("", '0', 0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int keyOffset = 605 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        method = MethodCache.load(key, keyLength, keyOffset, 1828391725, false,
                                                decodeString(zero, same, (byte) same), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mixed[index] = charValue;
                            }
                        } else {
                            int index = cursor.write;
                            char current = result[cursor.write];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.write(2085726883);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char key = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1);
                                    int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 8;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int keyOffset = 1690 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    byte dataLength = (byte) ENCODED_DATA.length;
                                    method = MethodCache.load(key, keyLength, keyOffset, -767718457, false,
                                            decodeString((byte) 0, dataLength, (byte) (dataLength - 4)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mixed[index] = charValue;
                        }
                        // previous is read from the output rather than the input, so output i
                        // depends on output i-1 and the passes form a chain.
                        previous = mixed[cursor.write];
                        // cursor.write is not incremented anywhere else in this loop, so only this
                        // reflective call, which receives the cursor twice, can move it forward.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.write(987746591);
                            if (method == null) {
                                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int keyLength = 23 - TextUtils.indexOf("", "");
                                int keyOffset = 768 - TextUtils.getTrimmedLength("");
                                byte zero = (byte) 0;
                                method = MethodCache.load(key, keyLength, keyOffset, -1800146821, false,
                                        decodeString(zero, (byte) (zero | 7), zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    int tail = decodeCounter + 85;
                    decodeState = tail % 128;
                    if (tail % 2 == 0) {
                        int unusedMod = 3 % 3;
                    }
                    result = mixed;
                }
                int position;
                // A positive flag rotates the text left by flag places. With length 5 and flag 2,
                // split is 3: copy[0..1] moves to result[3..4] and copy[2..4] to result[0..2], so
                // abcde becomes cdeab. flag must not exceed length.
                if (flag > 0) {
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - flag;
                    System.arraycopy(copy, 0, result, split, flag);
                    System.arraycopy(copy, flag, result, 0, split);
                } else {
                    position = 0;
                }
                // When decrypt is true, a fresh array is filled position by position. The branch
                // taken on an odd counter sum reads result[length - i - 1], mirroring the text, so
                // that length 3 turns abc into cba.
                if (decrypt) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.write = position;
                        if (cursor.write >= length) {
                            break;
                        }
                        int branch = decodeCounter + 31;
                        decodeState = branch % 128;
                        if (branch % 2 == 0) {
                            reversed[cursor.write] = result[(length >> cursor.write) + 1];
                        } else {
                            reversed[cursor.write] = result[length - cursor.write - 1];
                        }
                        position = cursor.write + 1;
                    }
                    result = reversed;
                }
                // A positive quantity lowers every char by params[2], which is that same value;
                // for example, 3 turns 'd' (100) into 'a' (97), and the char cast wraps values
                // below zero.
                if (quantity > 0) {
                    int branch = decodeState + 17;
                    decodeCounter = branch % 128;
                    int unusedParity = branch % 2;
                    int shiftIndex = 0;
                    while (true) {
                        cursor.write = shiftIndex;
                        if (cursor.write >= length) {
                            break;
                        }
                        result[cursor.write] = (char) (result[cursor.write] - params[2]);
                        shiftIndex = cursor.write + 1;
                    }
                }
                // The result is delivered only through ret[0], so callers must read that slot
                // after the call.
                ret[0] = new String(result);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Builds a string of stringLength * 2 + 1 chars by running subtraction over ENCODED_DATA. The
     * first char is param + 98, and each later one subtracts the next data byte, read from index 4
     * - initVector * 2 onward. For example, stringLength 2 gives lastIndex 4 and a five-char
     * result.
     */
    private static String decodeString(byte initVector, int param, byte stringLength) {
        int dataIndex = 3 - initVector * 2;
        int lastIndex = stringLength * 2;
        byte[] data = ENCODED_DATA;
        int value = param + 98;
        byte[] out = new byte[lastIndex + 1];
        int outIndex = -1;
        if (data == null) {
            outIndex = -1;
            value = -dataIndex + lastIndex;
        }
        while (true) {
            outIndex++;
            dataIndex++;
            // The running int is truncated to a byte when stored, so only its low eight bits reach
            // the output.
            out[outIndex] = (byte) value;
            if (outIndex == lastIndex) {
                // The String(byte[], int) constructor widens each byte to a char whose high byte
                // is the given zero.
                return new String(out, 0);
            }
            value = -data[dataIndex] + value;
        }
    }
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...) so the
        // compiler treats the call site as ending the path.
        throw (T) thrown;
    }
}
