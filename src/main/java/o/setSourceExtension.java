/*
 * Binds an item layout with a title, a content area, an action button, name, message, code,
 * countdown and footer views, and keeps each found child in a field of one immutable holder. bind
 * looks up each child by id in a fixed order and returns a holder only when every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message is a decoded prefix followed by the
 * missing id's resource name. decodeString and decryptString build that prefix, and decodeString
 * calls helpers fetched through MethodCache. All methods read and rewrite the static counters,
 * which are shared by every instance and call.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedor.android.virtualotp.R;
import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;

import app.BindingRoot;
import app.ViewFinder;

public final class setSourceExtension implements BindingRoot {
    /**
     * Holds the view found under otp_item_code; bind passes it in as the eighth constructor
     * argument.
     */
    public final TextView detailView;
    /**
     * The view found under otp_item_countdown, cast to EventStoreModule_PackageNameFactory, so
     * that id's view must be of that type.
     */
    public final EventStoreModule_PackageNameFactory factory;
    public final TextView footerView;
    /**
     * The bound root view itself, the same object that rootLayout holds.
     */
    public final LinearLayout leftLayout;
    /**
     * Holds the view found under otp_item_name.
     */
    public final TextView subtitleView;
    private MaterialButton actionButton;
    private LinearLayout contentLayout;
    /**
     * Holds the view found under otp_item_message.
     */
    private TextView messageView;
    private final LinearLayout rootLayout;
    private TextView titleView;
    /**
     * decryptString reads this table one entry at a time as the amounts it subtracts.
     */
    private static final byte[] DECODE_TABLE = {};
    private static final int DECODE_BASE = 89;
    /**
     * These counters are static and are shared by every instance and call. Each method adds a
     * constant to one of them and stores the sum mod 128 in the other, so their values depend on
     * the order of all earlier calls.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int stateCounter = 0;
    private static int stateSeed = 1;
    /**
     * Passed as the second argument, with each character, to the helper that decodeString loads
     * per character.
     */
    private static int decodeKey = 2109827276;

    @Override // app.BindingRoot
    public final View getRootView() {
        int i = 2 % 2;
        int i2 = stateSeed + 71;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        LinearLayout rootLayout = getRootLayout();
        int i4 = stateSeed + 107;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return rootLayout;
    }

    /**
     * Private, so bind is the only way to get an instance. The root layout arrives twice, as
     * linearLayout and linearLayout3.
     */
    private setSourceExtension(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, MaterialButton materialButton, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4, EventStoreModule_PackageNameFactory eventStoreModule_PackageNameFactory, TextView textView5) {
        this.rootLayout = linearLayout;
        this.titleView = textView;
        this.contentLayout = linearLayout2;
        this.actionButton = materialButton;
        this.leftLayout = linearLayout3;
        this.subtitleView = textView2;
        this.messageView = textView3;
        this.detailView = textView4;
        this.factory = eventStoreModule_PackageNameFactory;
        this.footerView = textView5;
    }

    /**
     * Returns rootLayout unchanged and moves stateSeed forward from stateCounter.
     */
    private LinearLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stateSeed + 57;
        stateCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        LinearLayout linearLayout = this.rootLayout;
        if (z) {
            int i3 = 89 / 0;
        }
        int i4 = stateCounter + 47;
        stateSeed = i4 % 128;
        int i5 = i4 % 2;
        return linearLayout;
    }

    /**
     * Decodes an obfuscated character sequence and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(int length, int offset, char[] source, int shift, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState gettrimpathstart = new DecodeState();
            char[] cArr = new char[length];
            gettrimpathstart.index = 0;
            int i2 = decodeState + 1;
            decodeSeed = i2 % 128;
            int i3 = i2 % 2;
            while (gettrimpathstart.index < length) {
                int i5 = decodeSeed + 33;
                decodeState = i5 % 128;
                int i6 = i5 % 2;
                gettrimpathstart.current = source[gettrimpathstart.index];
                cArr[gettrimpathstart.index] = (char) (offset + gettrimpathstart.current);
                int i7 = gettrimpathstart.index;
                char c = cArr[i7];
                int key = decodeKey;
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = key;
                    objArr[0] = (int) c;
                    // A null lookup falls back to MethodCache.load, and the returned Method is
                    // invoked statically with a null receiver.
                    Object method = MethodCache.write(1802138528);
                    if (method == null) {
                        char c2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int offsetBefore = TextUtils.getOffsetBefore("", 0) + 19;
                        int edgeSlop = 1697 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodCache.load(c2, offsetBefore, edgeSlop, -989441340, false, decryptString(b, b2, (byte) b2), new Class[]{int.class, int.class});
                    }
                    char decoded = (Character) ((Method) method).invoke(null, objArr);
                    cArr[i7] = decoded;
                } catch (Throwable th) {
                    // Rethrows the reflected call's underlying cause when there is one, so callers
                    // see the real exception and not its reflection wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] objArr = {gettrimpathstart, gettrimpathstart};
                    Object method = MethodCache.write(-1788457751);
                    if (method == null) {
                        char c3 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        int i9 = 15 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
                        int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 496;
                        byte b3 = (byte) 0;
                        byte b4 = (byte) b3;
                        method = MethodCache.load(c3, i9, tapTimeout, 990539149, false, decryptString(b3, b4, (byte) (b4 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by shift. For length 5 and shift 2, "abcde" is copied so that "ab"
            // lands at positions 3 to 4 and "cde" at 0 to 2, which gives "cdeab". A shift larger
            // than length makes arraycopy throw.
            if (shift > 0) {
                gettrimpathstart.offset = shift;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - gettrimpathstart.offset, gettrimpathstart.offset);
                System.arraycopy(cArr2, gettrimpathstart.offset, cArr, 0, length - gettrimpathstart.offset);
            }
            // Fills a new array from the end of cArr backward, so "cdeab" becomes "baedc". As in
            // the first loop, index only moves through the reflected helper.
            if (reverse) {
                char[] cArr3 = new char[length];
                gettrimpathstart.index = 0;
                while (gettrimpathstart.index < length) {
                    int i11 = decodeSeed + 101;
                    decodeState = i11 % 128;
                    int i12 = i11 % 2;
                    cArr3[gettrimpathstart.index] = cArr[(length - gettrimpathstart.index) - 1];
                    try {
                        Object[] objArr2 = {gettrimpathstart, gettrimpathstart};
                        Object method = MethodCache.write(-1788457751);
                        if (method == null) {
                            char c4 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int keyRepeatDelay = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                            int lastIndexOf = 495 - TextUtils.lastIndexOf("", '0');
                            byte b5 = (byte) 0;
                            byte b6 = (byte) b5;
                            method = MethodCache.load(c4, keyRepeatDelay, lastIndexOf, 990539149, false, decryptString(b5, b6, (byte) (b6 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr = cArr3;
            }
            String str = new String(cArr);
            int i13 = decodeSeed + 65;
            decodeState = i13 % 128;
            if (i13 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // The caller reads the decoded string back from out[0].
            out[0] = str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * i8 always holds the id currently being looked up, so the failure path can name the first
     * missing child. Lookups stop at the first null. The bound view itself must be a LinearLayout,
     * or the cast below throws ClassCastException.
     */
    public static setSourceExtension bind(View view) {
        int i2 = 2 % 2;
        int i4 = stateSeed + 49;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        int i8 = R.id.otp_item_title;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.otp_item_title);
        if (textView != null) {
            i8 = R.id.otp_item_content;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.otp_item_content);
            if (linearLayout != null) {
                int i9 = stateSeed + 31;
                stateCounter = i9 % 128;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.otp_item_action);
                if (i9 % 2 != 0) {
                    int i10 = 97 / 0;
                }
                // i8 still holds otp_item_content at this point, so it is switched to the action
                // id only when that button is missing.
                if (materialButton == null) {
                    i8 = R.id.otp_item_action;
                } else {
                    // The bound view serves both as the root and as leftLayout.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    i8 = R.id.otp_item_name;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.otp_item_name);
                    if (textView2 != null) {
                        i8 = R.id.otp_item_message;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.otp_item_message);
                        if (textView3 != null) {
                            i8 = R.id.otp_item_code;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.otp_item_code);
                            if (textView4 != null) {
                                i8 = R.id.otp_item_countdown;
                                EventStoreModule_PackageNameFactory eventStoreModule_PackageNameFactory = (EventStoreModule_PackageNameFactory) ViewFinder.findChildViewById(view, R.id.otp_item_countdown);
                                if (eventStoreModule_PackageNameFactory != null) {
                                    i8 = R.id.otp_item_footer;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.otp_item_footer);
                                    if (textView5 != null) {
                                        return new setSourceExtension(linearLayout2, textView, linearLayout, materialButton, linearLayout2, textView2, textView3, textView4, eventStoreModule_PackageNameFactory, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing id. It is
        // appended to the interned decoded prefix, so a missing view surfaces as a
        // NullPointerException that names it.
        String resourceName = view.getResources().getResourceName(i8);
        int length = 30 - TextUtils.indexOf("", '0');
        int red = Color.red(0) + 116;
        char[] cArr = {};
        int green = Color.green(0) + 8;
        Object[] objArr = new Object[1];
        decodeString(length, red, cArr, green, false, objArr);
        String concat = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(concat);
    }

    /**
     * Builds a name from the decode table by running subtraction over its entries.
     */
    private static String decryptString(int offset, short count, short seed) {
        int accumulator = 4 - offset * 2;
        int length = count * 4 + 1;
        int step = 116 - seed * 3;
        byte[] table = DECODE_TABLE;
        byte[] result = new byte[length];
        decode:
        {
            int written;
            int index;
            // Without a table the loop starts at once with written 0. The first byte is then the
            // starting accumulator minus the initial step, not step itself.
            if (table == null) {
                written = 0;
                index = accumulator;
            } else {
                index = accumulator;
                accumulator = step;
                written = 1;
                result[0] = (byte) accumulator;
                if (written == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                // Subtracts the current entry before storing, so each output byte depends on every
                // entry read before it.
                accumulator += -step;
                index++;
                result[written] = (byte) accumulator;
                written++;
                if (written == length) {
                    break;
                }
                step = table[index];
            }
        }
        return new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(th), and
        // the method never returns.
        throw (T) thrown;
    }
}
