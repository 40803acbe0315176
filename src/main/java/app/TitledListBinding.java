/*
 * Binds the titled_list layout's root LinearLayout and its title, list and subtitle children into
 * one object. inflate inflates the layout without a parent and passes the result to bind. bind
 * looks up each child by id and, at the first one it cannot find, throws a NullPointerException
 * whose message is a decoded prefix joined to that id's resource name. The view methods advance
 * the static flow counters modulo 128 and branch on parity, and decode and buildName use the
 * decode counters in the same way. decode also calls helper methods that it fetches from
 * MethodCache and invokes by reflection.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedor.android.virtualotp.R;
import java.lang.reflect.Method;

public final class TitledListBinding implements BindingRoot {
    /**
     * Delta table that buildName reads after its first output byte; when lengthSeed is 0, no entry
     * is read.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 199;
    // Counters that drive the opaque branches below.
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * The view methods share these two counters. Each method adds a constant to one counter,
     * stores the sum modulo 128 in the other, and branches on whether the sum is odd or even.
     */
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * The two mix keys are XORed with a long constant and truncated to their low 16 bits inside
     * each decode round. The shift keys are passed to the round helper: the first pair serves the
     * half-step that updates the right char, and the second pair serves the half-step that updates
     * the left char.
     */
    private static char secondMixKey = '\uc276';
    private static char secondShiftKey = '\u22b2';
    private static char firstMixKey = '\ud2ce';
    private static char firstShiftKey = '\uaf08';
    /**
     * bind creates an instance only after finding all three child views, so none of these public
     * fields is null.
     */
    public final ContentListView listView;
    private final LinearLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    private TitledListBinding(LinearLayout root, TextView titleView, ContentListView listView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.listView = listView;
        this.subtitleView = subtitleView;
    }

    /**
     * With flowToggle at its initial 1, next is 40, which is even, so flowCounter becomes 40, the
     * root is returned and flowToggle becomes 40 + 17 = 57. Later calls begin from whatever state
     * earlier calls left.
     */
    private LinearLayout getRoot() {
        int i = 2 % 2;
        int next = flowToggle + 39;
        int counter = next % 128;
        flowCounter = counter;
        // An odd sum takes this branch, which throws a NullPointerException instead of returning.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        LinearLayout root = this.root;
        counter += 17;
        flowToggle = counter % 128;
        int parity = counter % 2;
        return root;
    }

    /**
     * Both branches inflate the layout, but the odd-sum branch then throws a NullPointerException
     * and discards the binding. From the initial flowToggle of 1 the sum is 114, which is even, so
     * the binding is returned.
     */
    public static TitledListBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = flowToggle + 113;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            inflateWithoutParent(layoutInflater);
            throw null;
        }
        return inflateWithoutParent(layoutInflater);
    }

    private static TitledListBinding inflateWithoutParent(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = flowCounter + 1;
        flowToggle = next % 128;
        int parity = next % 2;
        // With a null parent, the inflater returns the layout's own root, unattached, and bind
        // casts that root to LinearLayout.
        TitledListBinding binding = bind(layoutInflater.inflate(R.layout.titled_list, null, false));
        int next2 = flowToggle + 1;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        return binding;
    }

    /**
     * Children are looked up in the order title, list, subtitle. missingId is set before each
     * lookup, so when a lookup returns null the error names that id. For example, if the title is
     * found and the list is not, missingId is titled_list_list.
     */
    private static TitledListBinding bind(View view) {
        int i = 2 % 2;
        int missingId = R.id.titled_list_title;
        TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.titled_list_title);
        if (titleView != null) {
            int next = flowToggle + 35;
            flowCounter = next % 128;
            int parity = next % 2;
            missingId = R.id.titled_list_list;
            // On an odd sum, the list lookup still runs, but the method then throws a
            // NullPointerException before checking the result.
            if (parity != 0) {
                ContentListView listView = (ContentListView) ViewFinder.findChildViewById(view, R.id.titled_list_list);
                ((Object) null).hashCode();
                throw null;
            }
            ContentListView listView = (ContentListView) ViewFinder.findChildViewById(view, R.id.titled_list_list);
            if (listView != null) {
                int next2 = flowToggle + 19;
                flowCounter = next2 % 128;
                int parity2 = next2 % 2;
                missingId = R.id.titled_list_subtitle;
                TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, R.id.titled_list_subtitle);
                if (subtitleView != null) {
                    // The inflated root must be a LinearLayout; any other root type throws a
                    // ClassCastException here.
                    LinearLayout root = (LinearLayout) view;
                    TitledListBinding binding = new TitledListBinding(root, titleView, listView, subtitleView);
                    int next3 = flowToggle + 81;
                    flowCounter = next3 % 128;
                    if (next3 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return binding;
                }
            }
        }
        // This point is reached only when a child lookup returned null; getResourceName supplies
        // the full name of that id.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        int length = Color.blue(0) + 31;
        Object[] result = new Object[1];
        // decode writes the message prefix into the one-slot array. The prefix is interned before
        // the missing id's name is appended to it.
        decode(encoded, length, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * From the initial counters, next is 50, which is even, and getRoot then leaves flowCounter at
     * 40. next2 is therefore 40 + 73 = 113, which is odd, so the root is returned as a View.
     */
    @Override
    public final View getRootView() {
        int i = 2 % 2;
        int next = flowToggle + 49;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            getRoot();
            ((Object) null).hashCode();
            throw null;
        }
        LinearLayout root = getRoot();
        int next2 = flowCounter + 73;
        flowToggle = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
        // Every throwable raised inside, checked or not, goes through sneakyThrow, so callers
        // receive the original exception without a throws clause.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // decoded has the same length as the input, and the output string takes its first
            // length chars.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Each pass handles a block of two chars. The even branch reads index + 1, so the
            // input is expected to have an even length.
            while (state.index < encoded.length) {
                int next = decodeToggle + 49;
                decodeCounter = next % 128;
                int round;
                // On an odd sum, both halves take the same char and round starts at 1, so the
                // block gets 15 rounds instead of 16.
                if (next % 2 != 0) {
                    pair[1] = encoded[state.index];
                    pair[0] = encoded[state.index];
                    round = 1;
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    round = 0;
                }
                // sum drops by 40503 after each round; for example, it is 17721 after the first
                // round. It is an int, so it can go negative.
                int sum = 58224;
                while (true) {
                    Throwable error;
                    // Labeled block: break roundLoop leaves it with error set and goes to the
                    // rethrow below. The success paths either continue the rounds or break out of
                    // the enclosing while.
                    roundLoop: {
                        if (round < 16) {
                            int next2 = decodeToggle + 119;
                            decodeCounter = next2 % 128;
                            int parity = next2 % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this computes (left + sum) XOR
                            // ((left << 4) + key), where key is the low 16 bits of the mix-key
                            // XOR.
                            int mixed = left + sum ^ (left << 4)
                                    + (char) (int) (firstMixKey ^ 0x2b3142e315e2efdfL);
                            int shifted = left >>> 5;
                            char shiftKey = TitledListBinding.firstShiftKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round helper is fetched from MethodCache under one key, and
                                // both half-steps use the same key. Only when the cache returns
                                // nothing is the helper resolved, with a name from buildName and a
                                // signature of four ints.
                                Object method = MethodCache.get(764775169);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // The seed is 20093 minus the sign of elapsedRealtimeNanos,
                                    // which gives 20092 for a positive reading.
                                    char seed = (char) (20093
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    int offset = Color.alpha(0) + 11;
                                    int size = TextUtils.getTrimmedLength("") + 238;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(seed, offset, size, -2080789915, false,
                                            buildName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper is static, so it is invoked with a null receiver, and
                                // its boxed Character result becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break roundLoop;
                            }
                            // The right half is replaced first, because the second half-step mixes
                            // from this new value.
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            int mixed2 = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0x2b3142e315e2efdfL);
                            int shifted2 = newRight >>> 5;
                            char shiftKey2 = TitledListBinding.secondShiftKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) oldLeft;
                                Object method = MethodCache.get(764775169);
                                if (method == null) {
                                    char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 20092);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
                                    int size = 237 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(seed, offset, size, -2080789915, false,
                                            buildName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break roundLoop;
                            }
                            pair[0] = newLeft;
                            // sum changes only after both half-steps, so both halves of a round
                            // use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            // The helper receives state in both argument slots. Nothing else in
                            // this method advances state.index, so the outer loop progresses only
                            // if this call does so.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(202649380);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int offset = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int size = 1555 - Color.argb(0, 0, 0, 0);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = MethodCache.resolve(seed, offset, size, -1569190336, false,
                                        buildName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop and returns to the outer loop for the next
                            // block.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the helper in an
                    // InvocationTargetException, so the cause is rethrown when there is one, and
                    // the error itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            String s = new String(decoded, 0, length);
            int next = decodeToggle + 99;
            decodeCounter = next % 128;
            // On an odd sum, the method throws a NullPointerException instead of storing the
            // decoded string.
            if (next % 2 != 0) {
                throw null;
            }
            result[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of lengthSeed * 2 + 1 bytes. The first byte is valueSeed * 3 + 108, and each
     * later byte adds the next delta from nameBytes, starting at offsetSeed * 4 + 4. Every caller
     * here passes a lengthSeed of 0, so only the first byte is produced and the table is never
     * read.
     */
    private static String buildName(byte offsetSeed, int valueSeed, byte lengthSeed) {
        int lastIndex = lengthSeed * 2;
        int sourceIndex = offsetSeed * 4 + 4;
        int value = valueSeed * 3 + 108;
        byte[] source = nameBytes;
        byte[] out = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            int start = sourceIndex;
            index = 0;
            sourceIndex++;
            value = lastIndex + start;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == lastIndex) {
                // The hibyte constructor maps each byte to a char whose high byte is 0.
                return new String(out, 0);
            }
            index++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            value += delta;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler requires no checked
     * declaration. The cast is unchecked, so the original throwable propagates, and the return
     * type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
