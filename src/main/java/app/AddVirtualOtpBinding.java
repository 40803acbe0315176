/*
 * Inflates the add_virtual_otp layout and holds typed references to its views for the add screen.
 * inflate inflates the layout and hands the root to bind. bind looks up each required child in a
 * fixed order, builds the binding only when all of them are found, then fills the optional public
 * fields through bindAddedViews. The first missing required view instead ends in a
 * NullPointerException naming its resource, with a prefix produced by decodeString from Methods
 * that MethodCache supplies. The static counters branchState and branchSeed are shared by getRoot,
 * getRootLayout, inflate and bind, and change on every call.
 */
package app;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dalnedor.android.virtualotp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;

import support.ConfigView;

/**
 * Implements LayoutBinding through getRoot; callers read the public view fields after inflate
 * returns.
 */
public final class AddVirtualOtpBinding implements LayoutBinding {
    // Source bytes for the reflectively resolved method names
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    // Counters driving the opaque branches of the string decoder
    private static int decodeBranchState;
    /**
     * decodeBranchSeed starts odd, and each write to it adds 69 to the even decodeBranchState and
     * takes the result mod 128, so it stays odd for good; decodeBranchState is always seed plus 99
     * mod 128, so it stays even.
     */
    private static int decodeBranchSeed;
    // Counters driving the opaque branches of the binding methods
    private static int branchState;
    /**
     * Every write to branchState is branchSeed plus an odd constant mod 128, and every write to
     * branchSeed is branchState plus an odd constant mod 128. Starting from 1 and 0, branchSeed
     * therefore stays odd and branchState stays even, both within 0..127, and each parity test in
     * the binding methods always takes the same side. Changing any added constant to an even one
     * would flip those choices.
     */
    private static int branchSeed;
    // Round keys of the string decoder
    private static char secondRoundKey;
    private static char secondRoundSalt;
    private static char firstRoundKey;
    private static char firstRoundSalt;
    /**
     * The inflated top view itself; bind passes the same object again as rootContainer, so both
     * fields refer to one LinearLayout.
     */
    private final LinearLayout rootLayout;
    private TextInputEditText activationCodeInput;
    public final TextInputLayout activationCodeLayout;
    public final MaterialButton confirmCodeButton;
    public final DropDownInputView primarySelector;
    public final TextInputLayout primarySelectorLayout;
    public final TextInputLayout secondarySelectorLayout;
    public final DropDownInputView secondarySelector;
    public final TextInputLayout docNumberLayout;
    private LinearLayout documentSection;
    private TextInputEditText docNumberInput;
    private TextInputEditText labelInput;
    public final TextInputLayout labelLayout;
    private TextInputEditText phoneNumberInput;
    public final TextInputLayout phoneNumberLayout;
    public final CompoundButton primaryToggle;
    public final CompoundButton secondaryToggle;
    public final MaterialButton requestSmsButton;
    public final LinearLayout rootContainer;
    public final LinearLayout contentSection;
    public final Toolbar headerBar;
    public final TextView messageText;
    // Views of the add form that AddVirtualOtpFragment reads besides the ones above (looked up by bindAddedViews)
    public TextInputEditText firstInputField;
    public TextInputEditText secondInputField;
    public DropDownInputView selectionField;
    public TextInputLayout firstInputLayout;
    public TextInputLayout secondInputLayout;
    public TextInputLayout thirdInputLayout;
    public TextInputLayout fourthInputLayout;
    public TextInputLayout fifthInputLayout;
    public TextInputLayout inputLayout;
    public TextView valueField;
    public ConfigView configView;
    public TextView labelText;
    public MaterialButton primaryButton;
    public MaterialButton secondaryButton;
    public LinearLayout inputPanel;
    public FrameLayout insetsLayout;
    public TextInputLayout detailInputLayout;
    public TextInputLayout emailInputLayout;
    public TextInputLayout noteInputLayout;
    public DropDownInputView eventDropdown;
    public MaterialButton submitButton;
    public MaterialButton addButton;
    public MaterialButton nextButton;
    public LinearLayout switchLayout;
    public CompoundButton otpSwitch;
    public ContentLoadingProgressBar loadingIndicator;
    public TextView statusView;

    static {
        methodNameSeed = 193;
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        // getRoot, getRootLayout, inflate and bind begin their counter arithmetic from these two
        // values, and the odd/even split set here is what keeps their branches fixed.
        branchState = 0;
        branchSeed = 1;
        // The round keys and salts are fixed here; decodeString reads them on every round and
        // never writes them.
        secondRoundKey = '\u5428';
        secondRoundSalt = '\ue30a';
        firstRoundKey = '\u2001';
        firstRoundSalt = '\u131d';
    }

    /**
     * Returns the same LinearLayout as getRootLayout. With branchSeed at 95, its value after a
     * first inflate from the start counters, branchState becomes 152 % 128 = 24 here and later 138
     * % 128 = 10, and the even 138 lets the root be returned.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = branchSeed + 57;
        branchState = step % 128;
        int parity = step % 2;
        // getRootLayout moves branchState twice more before this method overwrites it again;
        // branchSeed is only read.
        LinearLayout root = getRootLayout();
        int nextStep = branchSeed + 43;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    // Decodes an obfuscated string pairwise through reflectively resolved cipher rounds
    private static void decodeString(char[] encoded, int length, Object[] out) {
        // Every Throwable, checked or not, ends in sneakyThrow, so callers receive the original
        // exception even though the method declares none.
        try {
            int unused = 2 % 2;
            // The loop never increments state.index itself; the only step that can move it is the
            // reflective call under key 202649380, which receives state as both of its arguments.
            DecodeState state = new DecodeState();
            // decoded is as long as encoded, but only its first length chars become the result, so
            // length may not exceed encoded.length.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                // By the parity rule on the decode counters, step is always even, so each pair is
                // read as encoded[index] and encoded[index + 1] and the rounds start at 0. From
                // the start value 1 this is 1 + 99 = 100.
                int step = decodeBranchSeed + 99;
                decodeBranchState = step % 128;
                int round;
                if (step % 2 != 0) {
                    pair[1] = encoded[state.index];
                    pair[0] = encoded[state.index % 1];
                    round = 1;
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    round = 0;
                }
                // sum drops by 40503 after each round, so the first three rounds use 58224, 17721
                // and -22782.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    rounds: {
                        // Rounds 0 through 15 give each pair 16 rounds; each round rebuilds
                        // pair[1] from pair[0], then pair[0] from the new pair[1].
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) +
                            // key). The key is firstRoundKey XORed with the long constant and cut
                            // back to its low 16 bits by the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x2b3142e315e2efdfL);
                            int shifted = left >>> 5;
                            char firstSalt = AddVirtualOtpBinding.firstRoundSalt;
                            char firstResult;
                            try {
                                // The arguments are filled in the order right, mixed, shifted and
                                // salt, matching the four int parameters the method is resolved
                                // with.
                                Object[] args = new Object[4];
                                args[3] = (int) firstSalt;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // A null result from MethodCache.get leads to resolving the method
                                // through MethodCache.resolve with a name from buildMethodName and
                                // a signature of four ints.
                                Object method = MethodCache.get(764775169);
                                if (method == null) {
                                    // These three values are built from platform calls plus
                                    // constants and are used only as arguments to
                                    // MethodCache.resolve.
                                    char cacheChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20092);
                                    int cacheOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                                    int cacheLength = TextUtils.getOffsetAfter("", 0) + 238;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(cacheChar, cacheOffset, cacheLength, -2080789915, false,
                                            buildMethodName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The result is cast to a boxed Character and unboxed into the new
                                // right half; a failure from invoke is caught below.
                                firstResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Leaving the labelled block with failure set skips the normal end
                                // of the pair and reaches the rethrow after the block.
                                break rounds;
                            }
                            // pair[1] is replaced before the second half, so the second mix works
                            // on the new right value while previousLeft keeps the old left half.
                            pair[1] = firstResult;
                            char previousLeft = pair[0];
                            int mixedSecond = firstResult + sum ^ (firstResult << 4) + (char) (int) (secondRoundKey ^ 0x2b3142e315e2efdfL);
                            int shiftedSecond = firstResult >>> 5;
                            char secondSalt = AddVirtualOtpBinding.secondRoundSalt;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondSalt;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) previousLeft;
                                // Both halves look up key 764775169 with the same name and
                                // signature, so they call one method with different inputs.
                                Object method = MethodCache.get(764775169);
                                if (method == null) {
                                    char cacheChar = (char) (20092 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // The nested conditional maps the long to -1, 0 or 1 before
                                    // the constant is added; the same pattern follows for
                                    // elapsedRealtime.
                                    int cacheOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int cacheLength = 239 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(cacheChar, cacheOffset, cacheLength, -2080789915, false,
                                            buildMethodName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            pair[0] = secondResult;
                            // Only after both halves of a round is the sum lowered and the round
                            // count advanced.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After round 15 the block is stored back at index and index + 1, so
                        // encoded needs an even length or the last pair overruns the array.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(202649380);
                            if (method == null) {
                                char cacheChar = (char) KeyEvent.normalizeMetaState(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int cacheOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19;
                                int cacheLength = 1554 - TextUtils.indexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = MethodCache.resolve(cacheChar, cacheOffset, cacheLength, -1569190336, false,
                                        buildMethodName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break rounds;
                        }
                        // decodeBranchSeed is rewritten from decodeBranchState after each pair.
                        // Because decodeBranchState is always even, nextStep is always odd, so the
                        // test below never holds.
                        int nextStep = decodeBranchState + 69;
                        decodeBranchSeed = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int unusedQuotient = 3 / 5;
                        }
                        break;
                    }
                    // Reflective calls deliver a thrown exception wrapped in
                    // InvocationTargetException, so its cause, when present, is thrown in place of
                    // the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length decoded chars; the caller receives the String through
            // out[0].
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only bind calls this constructor, and only after every argument has been found non-null, so
     * none of these fields is null afterwards.
     */
    private AddVirtualOtpBinding(LinearLayout rootLayout, TextInputEditText activationCodeInput, TextInputLayout activationCodeLayout,
            MaterialButton confirmCodeButton, DropDownInputView primarySelector, TextInputLayout primarySelectorLayout,
            TextInputLayout secondarySelectorLayout, DropDownInputView secondarySelector,
            TextInputLayout docNumberLayout, LinearLayout documentSection, TextInputEditText docNumberInput,
            TextInputEditText labelInput, TextInputLayout labelLayout, TextInputEditText phoneNumberInput,
            TextInputLayout phoneNumberLayout, CompoundButton primaryToggle, CompoundButton secondaryToggle,
            MaterialButton requestSmsButton, LinearLayout rootContainer, LinearLayout contentSection,
            Toolbar headerBar, TextView messageText) {
        this.rootLayout = rootLayout;
        this.activationCodeInput = activationCodeInput;
        this.activationCodeLayout = activationCodeLayout;
        this.confirmCodeButton = confirmCodeButton;
        this.primarySelector = primarySelector;
        this.primarySelectorLayout = primarySelectorLayout;
        this.secondarySelectorLayout = secondarySelectorLayout;
        this.secondarySelector = secondarySelector;
        this.docNumberLayout = docNumberLayout;
        this.documentSection = documentSection;
        this.docNumberInput = docNumberInput;
        this.labelInput = labelInput;
        this.labelLayout = labelLayout;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberLayout = phoneNumberLayout;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
        this.requestSmsButton = requestSmsButton;
        this.rootContainer = rootContainer;
        this.contentSection = contentSection;
        this.headerBar = headerBar;
        this.messageText = messageText;
    }

    // The views of the add screen that AddVirtualOtpFragment looks up by name.
    public final android.widget.RadioGroup getOptionsField() {
        // Looked up again on every call and not cached; findViewById returns null when the layout
        // has no view with this id.
        return rootLayout.findViewById(com.dalnedor.android.virtualotp.R.id.add_virtual_otp_options);
    }

    /**
     * Like getOptionsField, this searches the root on each call and may return null.
     */
    public final TextView getHintText() {
        return rootLayout.findViewById(com.dalnedor.android.virtualotp.R.id.add_virtual_otp_hint);
    }

    /**
     * Returns rootLayout after two counter steps. Because branchSeed is odd, seed + 55 and seed +
     * 119 are both even, so neither throw branch is taken; with branchSeed 95 these are 150 and
     * 214, leaving branchState at 86.
     */
    public final LinearLayout getRootLayout() {
        int unused = 2 % 2;
        int seed = AddVirtualOtpBinding.branchSeed;
        int step = seed + 55;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        LinearLayout root = this.rootLayout;
        seed += 119;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * step is branchState plus 121, which is odd, so the layout is always inflated with
     * attachToRoot false. viewGroup then only supplies layout params, and the caller must add
     * getRoot() to a parent itself.
     */
    public static AddVirtualOtpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int unused = 2 % 2;
        int step = branchState + 121;
        branchSeed = step % 128;
        AddVirtualOtpBinding binding = bind(step % 2 == 0 ? layoutInflater.inflate(R.layout.add_virtual_otp, viewGroup, true)
                : layoutInflater.inflate(R.layout.add_virtual_otp, viewGroup, false));
        // bind has already moved both counters by this point; from the start values branchSeed
        // ends at 95, so nextStep is 172 and branchState becomes 44.
        int nextStep = branchSeed + 77;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unusedQuotient = 17 / 0;
        }
        return binding;
    }

    // Looks up every child view; a missing one fails with its resource name
    private static AddVirtualOtpBinding bind(View view) {
        int unused = 2 % 2;
        // missingId holds the id being looked up; each success advances it to the next id, so a
        // null lookup falls through to the error at the end with the first absent view's id.
        int missingId = R.id.add_virtual_otp_activation_code;
        // A view found under the id but of another type fails this cast with ClassCastException
        // rather than the missing-view error.
        TextInputEditText activationCodeInput = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_activation_code);
        if (activationCodeInput != null) {
            missingId = com.dalnedor.android.virtualotp.R.id.add_virtual_otp_activation_code_etxt;
            TextInputLayout activationCodeLayout = (TextInputLayout) ViewFinder.findChildViewById(view,
                    com.dalnedor.android.virtualotp.R.id.add_virtual_otp_activation_code_etxt);
            if (activationCodeLayout != null) {
                // For the first bind from the start counters, this step gives branchState 212 %
                // 128 = 84; the later steps go 121, 114, 108, 109, 95, 50 and 34.
                int confirmStep = branchSeed + 91;
                branchState = confirmStep % 128;
                int confirmParity = confirmStep % 2;
                missingId = com.dalnedor.android.virtualotp.R.id.add_virtual_otp_confirm_code_btn;
                MaterialButton confirmCodeButton = (MaterialButton) ViewFinder.findChildViewById(view,
                        com.dalnedor.android.virtualotp.R.id.add_virtual_otp_confirm_code_btn);
                if (confirmCodeButton != null) {
                    missingId = R.id.add_virtual_otp_prefix_dropdown;
                    DropDownInputView primarySelector = (DropDownInputView) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_prefix_dropdown);
                    if (primarySelector != null) {
                        missingId = R.id.add_virtual_otp_prefix;
                        TextInputLayout primarySelectorLayout = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_prefix);
                        if (primarySelectorLayout != null) {
                            int selectorStep = branchState + 37;
                            branchSeed = selectorStep % 128;
                            int selectorParity = selectorStep % 2;
                            missingId = R.id.add_virtual_otp_document_type;
                            TextInputLayout secondarySelectorLayout = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_document_type);
                            if (secondarySelectorLayout != null) {
                                missingId = R.id.add_virtual_otp_document_type_dropdown;
                                DropDownInputView secondarySelector = (DropDownInputView) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_document_type_dropdown);
                                if (secondarySelector != null) {
                                    missingId = com.dalnedor.android.virtualotp.R.id.add_virtual_otp_doc_number_etxt;
                                    TextInputLayout docNumberLayout = (TextInputLayout) ViewFinder.findChildViewById(view,
                                            com.dalnedor.android.virtualotp.R.id.add_virtual_otp_doc_number_etxt);
                                    if (docNumberLayout != null) {
                                        int sectionStep = branchSeed + 121;
                                        branchState = sectionStep % 128;
                                        int sectionParity = sectionStep % 2;
                                        missingId = R.id.add_virtual_otp_document;
                                        LinearLayout documentSection = (LinearLayout) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_document);
                                        if (documentSection != null) {
                                            missingId = R.id.add_virtual_otp_doc_number;
                                            TextInputEditText docNumberInput = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_doc_number);
                                            if (docNumberInput != null) {
                                                missingId = R.id.add_virtual_otp_label;
                                                TextInputEditText labelInput = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_label);
                                                if (labelInput != null) {
                                                    int labelStep = branchSeed + 115;
                                                    branchState = labelStep % 128;
                                                    int labelParity = labelStep % 2;
                                                    missingId = com.dalnedor.android.virtualotp.R.id.add_virtual_otp_label_etxt;
                                                    TextInputLayout labelLayout = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                            com.dalnedor.android.virtualotp.R.id.add_virtual_otp_label_etxt);
                                                    if (labelLayout != null) {
                                                        int phoneStep = branchState + 1;
                                                        branchSeed = phoneStep % 128;
                                                        int phoneParity = phoneStep % 2;
                                                        missingId = R.id.add_virtual_otp_phone_number;
                                                        // phoneStep is branchState plus 1, which is odd, so
                                                        // phoneParity is always 1 and the lookup continues
                                                        // on the normal path.
                                                        if (phoneParity == 0) {
                                                            TextInputEditText phoneNumberInput = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_phone_number);
                                                            ((Object) null).hashCode();
                                                            throw null;
                                                        }
                                                        TextInputEditText phoneNumberInput = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_phone_number);
                                                        if (phoneNumberInput != null) {
                                                            missingId = com.dalnedor.android.virtualotp.R.id.add_virtual_otp_phone_number_etxt;
                                                            TextInputLayout phoneNumberLayout = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                    com.dalnedor.android.virtualotp.R.id.add_virtual_otp_phone_number_etxt);
                                                            if (phoneNumberLayout != null) {
                                                                int toggleStep = branchState + 115;
                                                                branchSeed = toggleStep % 128;
                                                                int toggleParity = toggleStep % 2;
                                                                missingId = R.id.add_virtual_otp_first_toggle;
                                                                // toggleStep is even branchState plus 115 and so
                                                                // always odd, so this branch is never entered.
                                                                if (toggleParity == 0) {
                                                                    CompoundButton primaryToggle = (CompoundButton) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_first_toggle);
                                                                    throw null;
                                                                }
                                                                CompoundButton primaryToggle = (CompoundButton) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_first_toggle);
                                                                if (primaryToggle != null) {
                                                                    missingId = R.id.add_virtual_otp_second_toggle;
                                                                    CompoundButton secondaryToggle = (CompoundButton) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_second_toggle);
                                                                    if (secondaryToggle != null) {
                                                                        missingId = com.dalnedor.android.virtualotp.R.id.add_virtual_otp_request_sms_btn;
                                                                        MaterialButton requestSmsButton = (MaterialButton) ViewFinder.findChildViewById(view,
                                                                                com.dalnedor.android.virtualotp.R.id.add_virtual_otp_request_sms_btn);
                                                                        if (requestSmsButton != null) {
                                                                            // The root is not looked up but cast directly, so
                                                                            // the layout's top view must be a LinearLayout.
                                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                                            // From here on, missingId is set in the failure
                                                                            // branches instead of before each lookup, with the
                                                                            // same effect on the error message.
                                                                            LinearLayout contentSection = (LinearLayout) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_content);
                                                                            if (contentSection != null) {
                                                                                int headerStep = branchSeed + 83;
                                                                                branchState = headerStep % 128;
                                                                                int headerParity = headerStep % 2;
                                                                                Toolbar headerBar = (Toolbar) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_toolbar);
                                                                                if (headerBar != null) {
                                                                                    TextView messageText = (TextView) ViewFinder.findChildViewById(view, R.id.add_virtual_otp_message);
                                                                                    if (messageText != null) {
                                                                                        // rootLayout is passed twice, filling both the
                                                                                        // rootLayout and rootContainer parameters.
                                                                                        AddVirtualOtpBinding binding = new AddVirtualOtpBinding(rootLayout,
                                                                                                activationCodeInput, activationCodeLayout, confirmCodeButton, primarySelector, primarySelectorLayout,
                                                                                                secondarySelectorLayout, secondarySelector, docNumberLayout, documentSection,
                                                                                                docNumberInput, labelInput, labelLayout, phoneNumberInput, phoneNumberLayout,
                                                                                                primaryToggle, secondaryToggle, requestSmsButton,
                                                                                                rootLayout, contentSection, headerBar, messageText);
                                                                                        int resultStep = branchSeed + 67;
                                                                                        branchState = resultStep % 128;
                                                                                        int resultParity = resultStep % 2;
                                                                                        // The further views are looked up only once all
                                                                                        // required ones are found, and a missing one among
                                                                                        // them is not an error.
                                                                                        bindAddedViews(binding, view);
                                                                                        return binding;
                                                                                    }
                                                                                    missingId = R.id.add_virtual_otp_message;
                                                                                } else {
                                                                                    missingId = R.id.add_virtual_otp_toolbar;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.add_virtual_otp_content;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a required lookup returned null; getResourceName turns missingId into
        // the resource's full package:type/entry name.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encodedPrefix = {};
        int prefixLength = 79 - AndroidCharacter.getMirror('0');
        Object[] decoded = new Object[1];
        decodeString(encodedPrefix, prefixLength, decoded);
        // The decoded prefix is interned, and the resource name is appended to it to form the
        // exception message.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Looks up the add form's further views
    private static void bindAddedViews(AddVirtualOtpBinding binding, View view) {
        // Each field receives the lookup result as is: a missing view leaves null, and a view of
        // the wrong type fails the cast with ClassCastException.
        binding.firstInputField = (TextInputEditText) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_first_input_field);
        binding.secondInputField = (TextInputEditText) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_second_input_field);
        binding.selectionField = (DropDownInputView) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_selection_field);
        binding.firstInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_first_input_layout);
        binding.secondInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_second_input_layout);
        binding.thirdInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_third_input_layout);
        binding.fourthInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_fourth_input_layout);
        binding.fifthInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_fifth_input_layout);
        binding.inputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_input_layout);
        binding.valueField = (TextView) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_value_field);
        binding.configView = (ConfigView) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_config);
        binding.labelText = (TextView) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_label_text);
        binding.primaryButton = (MaterialButton) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_primary_btn);
        binding.secondaryButton = (MaterialButton) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_secondary_btn);
        binding.inputPanel = (LinearLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_input_panel);
        binding.insetsLayout = (FrameLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_insets);
        binding.detailInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_detail_etxt);
        binding.emailInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_email_etxt);
        binding.noteInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_note_etxt);
        binding.eventDropdown = (DropDownInputView) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_event_dropdown);
        binding.submitButton = (MaterialButton) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_submit_btn);
        binding.addButton = (MaterialButton) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_add_btn);
        binding.nextButton = (MaterialButton) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_next_btn);
        binding.switchLayout = (LinearLayout) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_switch_layout);
        binding.otpSwitch = (CompoundButton) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_switch);
        binding.loadingIndicator = (ContentLoadingProgressBar) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_loading);
        binding.statusView = (TextView) ViewFinder.findChildViewById(view, com.dalnedor.android.virtualotp.R.id.add_virtual_otp_status);
    }

    // Builds a method name from methodNameBytes for the reflective lookups
    private static String buildMethodName(short sizeSeed, short valueSeed, short indexSeed) {
        // index is the position in methodNameBytes of the first delta, for example 4 when
        // indexSeed is 0.
        int index = indexSeed * 3 + 4;
        // The name length is sizeSeed * 3 + 1, so a sizeSeed of 0, as passed by both callers,
        // yields a one-byte name and methodNameBytes is never read.
        int size = sizeSeed * 3 + 1;
        // value is the first byte of the name; each later byte is the previous byte minus the next
        // delta from the table.
        int value = valueSeed * 3 + 108;
        byte[] source = methodNameBytes;
        byte[] result = new byte[size];
        fill: {
            int delta;
            int written;
            if (source == null) {
                delta = index;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                // The first byte is written before any delta is read, and a one-byte name stops
                // here.
                result[position] = (byte) value;
                if (written == size) {
                    break fill;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                // Adding the negated delta subtracts it; the byte cast on the next write keeps
                // only the low 8 bits.
                value += -delta;
                int position = written;
                written = position + 1;
                result[position] = (byte) value;
                if (written == size) {
                    break;
                }
                delta = source[index];
            }
        }
        // String(byte[], int hibyte) sets each char's high byte to hibyte, here 0, so each char is
        // the byte's unsigned low 8 bits.
        return new String(result, 0);
    }

    /**
     * T is erased, so this cast never checks anything, and any Throwable, checked or not, leaves
     * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...)
     * to end the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
