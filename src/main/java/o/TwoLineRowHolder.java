/*
 * Binds an inflated row layout whose root is a LinearLayout holding two TextViews, exposes the
 * text views as public fields and returns the root through getRoot. The static entry point from
 * inflates the layout resource with no parent and hands the view to bind. bind looks up both
 * children by id and builds the holder. If either child is absent, bind throws a
 * NullPointerException; its message is a prefix assembled by decodeChars followed by the missing
 * view's resource name. The binding methods also write sequenceCursor from sequenceBase plus a
 * constant and branch on the parity of that sum.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class TwoLineRowHolder implements LayoutBinding {
    /**
     * With sequenceBase left at its initial 0, t is 89 and odd, so the first branch is skipped. u
     * is then 1, also odd, so the root layout is returned.
     */
    @Override
    public final View getRoot() {
        int swap = 2 % 2;
        int t = sequenceBase + 89;
        sequenceCursor = t % 128;
        if (t % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        LinearLayout root = getRootLayout();
        int u = sequenceBase + 1;
        sequenceCursor = u % 128;
        if (u % 2 != 0) return root;
        ((Object) null).hashCode();
        throw null;
    }
    /**
     * Keeps the three views found by bind; the root is the inflated view itself.
     */
    private TwoLineRowHolder(LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2)
    {
        this.rootLayout = paramLinearLayout;
        this.titleView = paramTextView1;
        TextView localTextView = paramTextView2;
        this.subtitleView = localTextView;
    }
    /**
     * Returns rootLayout. With sequenceBase at 0, l2 is 87 and l3 is 1, so the branch inside is
     * not entered.
     */
    private LinearLayout getRootLayout()
    {
        int l = 2 % 2;
        int l2 = sequenceBase + 87;
        sequenceCursor = l2 % 128;
        int l3 = l2 % 2;
        LinearLayout localLinearLayout = rootLayout;
        if (l3 == 0) {
            int l4 = 33 / 0;
        }
        return localLinearLayout;
    }

    /**
     * Inflates and binds a new row. With sequenceBase at 0, the sums 121 and 79 are both odd, so
     * the holder from inflateRow is returned unchanged.
     */
    public static TwoLineRowHolder from(LayoutInflater paramLayoutInflater)
    {
        int z = 2 % 2;
        int z2 = sequenceBase + 121;
        sequenceCursor = z2 % 128;
        int z3 = z2 % 2;
        TwoLineRowHolder localTwoLineRowHolder = inflateRow(paramLayoutInflater);
        if (z3 == 0) {
            int w = 39 / 0;
        }
        int z4 = sequenceBase + 79;
        sequenceCursor = z4 % 128;
        int z5 = z4 % 2;
        return localTwoLineRowHolder;
    }

    /**
     * Inflates the row layout with no parent and without attaching it, so the caller has to add
     * the returned root to a container itself.
     */
    private static TwoLineRowHolder inflateRow(LayoutInflater paramLayoutInflater)
    {
        int t = 2 % 2;
        int t2 = sequenceBase + 47;
        sequenceCursor = t2 % 128;
        int t3 = t2 % 2;
        return bind(paramLayoutInflater.inflate(2131493013, null, false));
    }

    /**
     * Looks up the title child first and the subtitle child second. viewId is updated before each
     * lookup, so the error path names the view that was not found. For example, when the second
     * lookup returns null, viewId already holds the second id.
     */
    private static TwoLineRowHolder bind(View paramView)
    {
        int w = 2 % 2;
        int w2 = sequenceBase + 35;
        sequenceCursor = w2 % 128;
        int w3 = w2 % 2;
        int viewId = 2131296773;
        TextView localTextView1 = (TextView)ViewFinder.findChildViewById(paramView, 2131296773);
        if (localTextView1 != null)
        {
            viewId = 2131296774;
            TextView localTextView2 = (TextView)ViewFinder.findChildViewById(paramView, 2131296774);
            if (localTextView2 != null)
            {
                // The root view is cast to LinearLayout, so a layout whose root is another view
                // type fails here with ClassCastException.
                TwoLineRowHolder localTwoLineRowHolder = new TwoLineRowHolder((LinearLayout)paramView, localTextView1, localTextView2);
                // With sequenceBase at 0, w4 is 123 and odd, so the new holder is returned.
                int w4 = sequenceBase + 123;
                sequenceCursor = w4 % 128;
                if (w4 % 2 != 0) return localTwoLineRowHolder;
                ((Object) null).hashCode();
                throw null;
            }
        }
        // A required child view is missing: report it with its resource name.
        String resource = paramView.getResources().getResourceName(viewId);
        char[] cipher = {};
        // These two values come from platform calls. decodeChars uses the first as the amount
        // subtracted from unpaired characters and the second as the output length.
        byte keyA = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 27);
        int keyB = Gravity.getAbsoluteGravity(0,0) + 31;
        Object decodeResult[] = new Object[1];
        decodeChars(cipher, keyA, keyB, decodeResult);
        String message = (String) decodeResult[0];
        // The assembled prefix is interned, then the resource name is appended to form the
        // exception message.
        String fullMessage = message.intern().concat(resource);
        throw new NullPointerException(fullMessage);
    }

    // Rebuilds a string from character pairs looked up in a substitution table, then unmasks it.
    private static void decodeChars(char[] paramArrayOfChar, byte paramByte, int paramInt, Object[] paramArrayOfObject)
    {
        try {
            int v = 2 % 2;
            // state carries the current pair position, the two characters of the pair and their
            // row and column fields. The same object is handed to the reflective calls below.
            DecodeState state = new DecodeState();
            // charTable itself is not changed. Each character is mapped through a reflective
            // int-to-Character method into a fresh array, slCopy, which replaces tableChars only
            // after every slot has succeeded.
            char[] tableChars = TwoLineRowHolder.charTable;
            Throwable failure;
            decode: {
                if (tableChars != null)
                {
                    int sl = tableChars.length;
                    char[] slCopy = new char[sl];
                    int i = 0;
                    for(;;)
                    {
                        if (i >= sl) break;
                        char slChar = tableChars[i];
                        char decodedSlot;
                        try
                        {
                            Object[] methodArgs = {Integer.valueOf(slChar)};
                            // The method is fetched from ReflectionCache by key. Only when that
                            // returns null is it resolved from computed arguments and a name built
                            // by decodeString.
                            Object cachedMethod = ReflectionCache.get(-1728278249);
                            if (cachedMethod == null) {
                                char firstKey = (char) ExpandableListView.getPackedPositionType(0L);
                                int typeAndGroup = 16 - TextUtils.getOffsetAfter("", 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int version = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 977;
                                byte start = (byte) 0;
                                cachedMethod = ReflectionCache.resolve(firstKey, typeAndGroup, version, 915452019, false, decodeString(start, start, (byte) (start + 3)), new Class[]{Integer.TYPE});
                            }
                            Method dynamicMethod1 = (Method)cachedMethod;
                            Object[] methodArgs1 = methodArgs;
                            decodedSlot = ((Character)dynamicMethod1.invoke(null, methodArgs1)).charValue();
                        }
                        catch (Throwable invokeError)
                        {
                            // A failure in the mapping call leaves the labeled block. The code
                            // after the block rethrows the failure's cause when it has one,
                            // otherwise the failure itself.
                            failure = invokeError;
                            break decode;
                        }
                        slCopy[i] = decodedSlot;
                        i += 1;
                    }
                    tableChars = slCopy;
                }
                // keyChar goes through the same mapping as the table. The result, key, serves as
                // the table width, so a row and column pair maps to index row * key + column.
                char oneChar = TwoLineRowHolder.keyChar;
                char key;
                try
                {
                    Object[] methodArgs2 = {Integer.valueOf(oneChar)};
                    Object cachedMethod2 = ReflectionCache.get(-1728278249);
                    if (cachedMethod2 == null)
                    {
                        char secondKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int i2 = 16 + Color.red(0);
                        int version2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 978;
                        byte stateSeq = (byte) 0;
                        cachedMethod2 = ReflectionCache.resolve(secondKey, i2, version2, 915452019, false, decodeString(stateSeq, stateSeq, (byte) (stateSeq + 3)), new Class[]{Integer.TYPE});
                    }
                    Method dynamicMethodObj  = (Method)cachedMethod2;
                    Object[] methodArgs2Copy = methodArgs2;
                    key  = ((Character)dynamicMethodObj.invoke(null, methodArgs2Copy)).charValue();
                }
                catch (Throwable invokeError)
                {
                    failure = invokeError;
                    break decode;
                }
                // The output length is paramInt. When it is odd, the last character has no
                // partner: it is decoded alone by subtracting paramByte, and pairing stops before
                // it. For paramInt 5, index 4 is handled here and pairs cover indices 0 to 3.
                char[] decodedBuffer = new char[paramInt];
                int pairLimit = paramInt;
                if (paramInt % 2 != 0)
                {
                    int tail = paramInt - 1;
                    decodedBuffer[tail] = (char)(paramArrayOfChar[tail] - paramByte);
                    pairLimit = tail;
                }
                // Pairs are processed only when at least two characters remain; for paramInt 1
                // only the tail step above runs.
                if (pairLimit > 1)
                {
                    state.position = 0;
                    while (state.position < pairLimit)
                    {
                        // stateStep and stateIndex are updated here and in the same-row branch.
                        // The decoding never reads them, so they do not change the output.
                        int x1 = stateStep + 47;
                        stateIndex = x1 % 128;
                        int x1m = x1 % 2;
                        state.firstChar = paramArrayOfChar[state.position];
                        state.secondChar = paramArrayOfChar[(state.position + 1)];
                        // A pair of identical characters skips the table; each is shifted down by
                        // paramByte, like the odd tail.
                        if (state.firstChar == state.secondChar)
                        {
                            decodedBuffer[state.position] = (char)(state.firstChar - paramByte);
                            decodedBuffer[(state.position + 1)] = (char)(state.secondChar - paramByte);
                        }
                        else
                        {
                            int resultCode = 0;
                            try
                            {
                                Object[] methodArgs3 = new Object[13];
                                methodArgs3[12] = state;
                                methodArgs3[11] = Integer.valueOf(key);
                                methodArgs3[10] = state;
                                methodArgs3[9] = state;
                                methodArgs3[8] = Integer.valueOf(key);
                                methodArgs3[7] = state;
                                methodArgs3[6] = state;
                                methodArgs3[5] = Integer.valueOf(key);
                                methodArgs3[4] = state;
                                methodArgs3[3] = state;
                                methodArgs3[2] = Integer.valueOf(key);
                                methodArgs3[1] = state;
                                methodArgs3[0] = state;
                                // The thirteen arguments alternate two state references with key.
                                // The returned code is compared with state.secondColumn to choose
                                // one of three table rules.
                                Object objCompare = ReflectionCache.get(-1802763615);
                                if (objCompare == null)
                                {
                                    char ch = (char)TextUtils.indexOf("", "");
                                    int pos = 11 - TextUtils.indexOf("", '0', 0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int base = 2160 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    objCompare = ReflectionCache.resolve(ch, pos, base, 987767749, false, decodeString(zero, (byte) zero, (byte) encodedBytes.length), new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                                }
                                Method unpackMethod = (Method)objCompare;
                                Object[] argsArr = methodArgs3;
                                resultCode = ((Integer)unpackMethod.invoke(null, argsArr)).intValue();
                            }
                            catch (Throwable compareError)
                            {
                                // A failure here is rethrown at once, unwrapped to its cause when
                                // it has one, instead of leaving through the labeled block as the
                                // other reflective calls do.
                                Throwable cause24 = compareError.getCause();
                                if (cause24 == null) throw compareError;
                                throw cause24;
                            }
                            // When the code equals secondColumn, the first output index comes from
                            // a second reflective call and the second from secondRow * key +
                            // secondColumn.
                            if (resultCode == state.secondColumn)
                            {
                                int firstIndex;
                                try
                                {
                                    Object[] methodArgs4 = new Object[11];
                                    methodArgs4[10] = state;
                                    methodArgs4[9] = Integer.valueOf(key);
                                    methodArgs4[8] = state;
                                    methodArgs4[7] = Integer.valueOf(key);
                                    methodArgs4[6] = Integer.valueOf(key);
                                    methodArgs4[5] = state;
                                    methodArgs4[4] = state;
                                    methodArgs4[3] = Integer.valueOf(key);
                                    methodArgs4[2] = Integer.valueOf(key);
                                    methodArgs4[1] = state;
                                    methodArgs4[0] = state;
                                    Object obj2 = ReflectionCache.get(-820000424);
                                    if (obj2 == null)
                                    {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char scale = (char)(fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1));
                                        int yOffset = (int)(ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                                        int w3 = 1800 + ((int)(ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        byte cat = (byte) 0;
                                        obj2 = ReflectionCache.resolve(scale, yOffset, w3, 1634986044, false, decodeString(cat, (byte) cat, (byte) cat), new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                    }
                                    Method packMethod = (Method)obj2;
                                    Object[] packArgs = methodArgs4;
                                    firstIndex = ((Integer)packMethod.invoke(null, packArgs)).intValue();
                                }
                                catch (Throwable decodeError)
                                {
                                    failure = decodeError;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                decodedBuffer[state.position] = tableChars[firstIndex];
                                decodedBuffer[(state.position + 1)] = tableChars[secondIndex];
                            }
                            else if (state.firstRow == state.secondRow)
                            {
                                int x2 = stateIndex + 119;
                                stateStep = x2 % 128;
                                int x2r = x2 % 2;
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int p2 = state.firstColumn + state.firstRow * key;
                                int q2 = state.secondRow * key + state.secondColumn;
                                decodedBuffer[state.position] = tableChars[p2];
                                decodedBuffer[(state.position + 1)] = tableChars[q2];
                                int x3 = stateStep + 121;
                                stateIndex = x3 % 128;
                                int x3r = x3 % 2;
                            }
                            else
                            {
                                // Different rows: each output keeps its own row and takes the
                                // other character's column. With key 5, rows 1 and 2 and columns 0
                                // and 3 give indices 1*5+3 = 8 and 2*5+0 = 10.
                                int p3 = state.firstRow * key + state.secondColumn;
                                int q3 = state.secondRow * key + state.firstColumn;
                                decodedBuffer[state.position] = tableChars[p3];
                                decodedBuffer[(state.position + 1)] = tableChars[q3];
                            }
                        }
                        // The position advances by two whichever rule decoded the pair.
                        state.position += 2;
                    }
                }
                // Every output character, including the odd tail and identical-pair ones, is XORed
                // with the same constant before the string is built.
                int clearIdx = 0;
                while (clearIdx < paramInt) {
                    decodedBuffer[clearIdx] ^= 13722;
                    clearIdx++;
                }
                String finalMsg = new String(decodedBuffer);
                // The result is passed back through the one-element array, and the caller reads
                // index 0.
                paramArrayOfObject[0] = finalMsg;
                return;
            }
            // Reached only through break decode. An exception thrown by Method.invoke wraps the
            // real error, so the cause is preferred.
            Throwable cause = failure.getCause();
            if (cause != null) throw cause;
            throw failure;
        } catch (Throwable ex) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares no checked exceptions.
            throw rethrow(ex);
        }
    }

    /**
     * Builds a string of length * 3 + 1 characters. The first byte is mod + 97, and each later
     * byte adds the next entry of encodedBytes, read from offset 4 - startIdx * 3 onward. new
     * String(buffer, 0) gives each char a zero high byte and takes its low byte from the buffer.
     */
    private static String decodeString(short length, short startIdx, int mod) {
        int total = length * 3 + 1;
        byte[] matrix = encodedBytes;
        int counter = mod + 97;
        int offset = 4 - startIdx * 3;
        byte[] buffer = new byte[total];
        int outIndex;
        if (matrix == null) {
            offset += 1;
            counter += total;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        // Each pass stores the running counter as a byte, so sums wrap modulo 256. The loop
        // returns as soon as total bytes are written and reads the table only between writes, so a
        // length of 0 reads no entry.
        for (;;) {
            int next = outIndex + 1;
            buffer[outIndex] = (byte) counter;
            if (next == total) {
                return new String(buffer, 0);
            }
            byte step = matrix[offset];
            offset += 1;
            counter += step;
            outIndex = next;
        }
    }

    /**
     * All three views are assigned once by the constructor from the views that bind located.
     */
    private final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Casting to the inferred unchecked type T lets a checked throwable pass the compiler. The
     * RuntimeException return type exists only so that callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static final byte[] encodedBytes;
    private static final int seed;
    private static int stateIndex;
    private static int stateStep;
    /**
     * sequenceBase is assigned only here and in the static initializer. Each binding method
     * overwrites sequenceCursor with a sum derived from sequenceBase, taken modulo 128.
     */
    private static int sequenceBase;
    private static int sequenceCursor;
    /**
     * decodeChars maps charTable and keyChar through the reflective method before use; the static
     * initializer sets their starting values.
     */
    private static char[] charTable;
    private static char keyChar;

    static {
        seed = 151;
        encodedBytes = new byte[]{};
        stateIndex = 0;
        stateStep = 1;
        sequenceBase = 0;
        sequenceCursor = 1;
        charTable = new char[]{};
        keyChar = '\ue476';
    }
}
