/*
 * Binds an inflated layout whose root is a LinearLayout with seven TextView children, and exposes
 * the root plus two of the text views. from inflates a fixed layout resource with no parent, and
 * bind looks up each child by id in a fixed order, stopping at the first one missing and throwing
 * a NullPointerException whose message ends with that view's resource name. The static ints
 * counter, index, sequence and cursor are shared by every instance and most methods here; each
 * update adds a constant and keeps the result modulo 128. decodeChars and decodeString produce the
 * text that goes in front of the resource name.
 */
package app;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class TextRowsBinding implements RootViewProvider {
    private static final byte[] encodedData = new byte[0];
    private static final int seed = 222;
    /**
     * Shared step counters; each write is a sum taken modulo 128, so a value stays within 0 to 127
     * while the sums stay positive.
     */
    private static int counter = 0;
    private static int index = 1;
    private static int sequence = 0;
    private static int cursor = 1;
    /**
     * XORed with a fixed constant, then with each value the first reflective routine returns in
     * decodeChars.
     */
    private static long key = 4171860164303990357L;
    /**
     * Returned by both getRoot and getRootLayout; assigned once in the constructor.
     */
    private final LinearLayout rootLayout;
    /**
     * fifthText and seventhText are public; firstText, secondText, thirdText, fourthText and
     * sixthText are held privately.
     */
    public final TextView fifthText;
    private TextView firstText;
    private TextView fourthText;
    public final TextView seventhText;
    private TextView secondText;
    private TextView sixthText;
    private TextView thirdText;

    /**
     * Returns the same LinearLayout as getRootLayout, advancing cursor before that call and
     * sequence after it.
     */
    @Override
    public final View getRoot() {
        if (2 % 2 != 0) {
        }
        int current = sequence;
        int step = current + 41;
        // Example: with sequence 0, step is 41, so cursor becomes 41 and parity is 1.
        cursor = step % 128;
        int parity = step % 2;
        LinearLayout root = getRootLayout();
        if (parity == 0) {
            int trap = 99 / 0;
        }
        int nextCurrent = cursor;
        int nextStep = nextCurrent + 111;
        // Continuing the example, getRootLayout leaves cursor at 41, so nextStep is 41 + 111 = 152
        // and sequence becomes 24.
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Private; the only caller is bind, which passes views it has already checked for null.
     */
    private TextRowsBinding(LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    // Decodes the chars through two reflectively loaded routines and stores the text in result[0]
    private static void decodeChars(char[] chars, int offset, Object[] result) {
        try {
            if (2 % 2 != 0) {
            }
            // The loop ends only when state.position reaches chars.length, and nothing in this
            // method advances it inside the loop, so progress relies on the second invoked routine
            // updating the shared state.
            DecodeState state = new DecodeState();
            state.offset = offset;
            int length = chars.length;
            // One long per input char holds the first pass's output until the second pass converts
            // it.
            long[] values = new long[length];
            state.position = 0;
            while (state.position < chars.length) {
                int position = state.position;
                char c = chars[state.position];
                long transformed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The routine is cached under a fixed id; on a miss it is loaded from
                    // arguments built from platform calls on fixed inputs plus constants, then
                    // invoked statically with the char code and the state passed twice.
                    Object method = MethodCache.cachedMethod(-2032824582);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char charArg = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int firstArg = TextUtils.lastIndexOf("", '0') + 35;
                        int secondArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1043;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodCache.loadMethod(charArg, firstArg, secondArg, 683257758, false,
                                decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class, Object.class, Object.class});
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                values[position] = transformed ^ (key ^ 0xe69f00ce3f4140b3L);
                try {
                    Object[] args = {state, state};
                    // The second routine gets only the state and its return value is ignored.
                    Object method = MethodCache.cachedMethod(1409991859);
                    if (method == null) {
                        char charArg = (char) (56798 - View.getDefaultSize(0, 0));
                        int firstArg = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int secondArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2106;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = MethodCache.loadMethod(charArg, firstArg, secondArg, -93919785, false,
                                decodeString(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // Second pass: position is reset to 0 and each stored long is narrowed to a char,
            // keeping its low 16 bits.
            char[] decoded = new char[length];
            state.position = 0;
            int step = counter + 69;
            index = step % 128;
            if (step % 2 == 0) {
                int filler = 5 / 3;
            }
            while (state.position < chars.length) {
                int loopStep = counter + 99;
                index = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[state.position] = (char) (int) values[state.position];
                try {
                    Object[] args = {state, state};
                    // Same cached routine as in the first pass; the second loop also relies on it
                    // to move state.position forward.
                    Object method = MethodCache.cachedMethod(1409991859);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char charArg = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 56798);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int firstArg = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13;
                        int secondArg = 2106 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = MethodCache.loadMethod(charArg, firstArg, secondArg, -93919785, false,
                                decodeString(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int endStep = counter + 51;
                index = endStep % 128;
                int endParity = endStep % 2;
            }
            // The text is returned through slot 0 of the caller's array rather than as a return
            // value.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged, so the method
            // declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * sequence is written twice, so only current + 101 modulo 128 is kept. Example: cursor 41
     * gives 142 % 128 = 14.
     */
    public final LinearLayout getRootLayout() {
        if (2 % 2 != 0) {
        }
        int current = cursor;
        int step = current + 75;
        sequence = step % 128;
        int parity = step % 2;
        LinearLayout linearLayout = this.rootLayout;
        int nextStep = current + 101;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return linearLayout;
    }

    /**
     * Public entry point: inflates the layout and binds it; a missing child's NullPointerException
     * from bind propagates to the caller.
     */
    public static TextRowsBinding from(LayoutInflater layoutInflater) {
        if (2 % 2 != 0) {
        }
        int current = sequence;
        int step = current + 23;
        cursor = step % 128;
        int parity = step % 2;
        TextRowsBinding inflateView = inflateView(layoutInflater);
        int nextCurrent = cursor;
        int nextStep = nextCurrent + 63;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflateView;
    }

    private static TextRowsBinding inflateView(LayoutInflater layoutInflater) {
        if (2 % 2 != 0) {
        }
        int current = cursor;
        int step = current + 73;
        sequence = step % 128;
        int parity = step % 2;
        // Inflated with a null parent and not attached, so the root gets no layout params from a
        // parent and the caller must add it to a hierarchy.
        return bind(layoutInflater.inflate(2131492925, null, false));
    }

    // Looks up every child view; a missing one ends in an exception naming its resource
    private static TextRowsBinding bind(View view) {
        int i = 2 % 2;
        // missingId is updated before each lookup, so whichever null check fails, it holds the id
        // of the view that was not found.
        int missingId = 2131296589;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131296589);
        if (textView != null) {
            missingId = 2131296590;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131296590);
            if (textView2 != null) {
                int step = sequence + 61;
                cursor = step % 128;
                int parity = step % 2;
                missingId = 2131296591;
                if (parity == 0) {
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131296591);
                    throw null;
                }
                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131296591);
                // Breaking out of this labelled block, or failing any null check inside it, drops
                // through to the error path below.
                lookup: {
                    if (textView3 != null) {
                        missingId = 2131296592;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, 2131296592);
                        if (textView4 != null) {
                            missingId = 2131296593;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, 2131296593);
                            if (textView5 != null) {
                                int nextStep = cursor + 99;
                                sequence = nextStep % 128;
                                int nextParity = nextStep % 2;
                                missingId = 2131296594;
                                TextView textView6;
                                if (nextParity != 0) {
                                    textView6 = (TextView) ViewFinder.findChildViewById(view, 2131296594);
                                    int trap = 86 / 0;
                                    if (textView6 == null) {
                                        break lookup;
                                    }
                                } else {
                                    textView6 = (TextView) ViewFinder.findChildViewById(view, 2131296594);
                                    if (textView6 == null) {
                                        break lookup;
                                    }
                                }
                                missingId = 2131296595;
                                TextView textView7 = (TextView) ViewFinder.findChildViewById(view, 2131296595);
                                if (textView7 != null) {
                                    // The root is cast to LinearLayout, so a layout with a
                                    // different root type fails here with a ClassCastException.
                                    TextRowsBinding binding = new TextRowsBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                    int endCurrent = cursor;
                                    int endStep = endCurrent + 65;
                                    sequence = endStep % 128;
                                    int endParity = endStep % 2;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the missing id for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] cArr = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The offset is a constant minus the sign of elapsedRealtime.
        int offset = 20478 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeChars(cArr, offset, decoded);
        // The prefix is interned and then joined with the resource name to form the exception
        // message.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a short string from the encoded byte table
    private static String decodeString(byte start, byte first, short count) {
        int position = start * 3 + 4;
        int value = first * 4 + 117;
        byte[] data = encodedData;
        // length is 1 - count * 4, so a count of 0 gives one byte, and a positive count gives a
        // negative size that makes the allocation throw NegativeArraySizeException.
        int length = 1 - count * 4;
        byte[] bytes = new byte[length];
        int filled;
        // A null table shifts value by length and position by one before the loop.
        if (data == null) {
            value += length;
            position++;
            filled = 0;
        } else {
            filled = 0;
        }
        // Each pass writes the running value as one byte and returns once length bytes are
        // written; otherwise it adds the next table byte to value. With length 1, it returns
        // before reading the table.
        while (true) {
            int next = filled + 1;
            bytes[filled] = (byte) value;
            if (next == length) {
                // This String constructor uses each byte as the low 8 bits of a char whose high
                // byte is 0.
                return new String(bytes, 0);
            }
            value += data[position];
            position++;
            filled = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without
        // wrapping; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
