package org.bouncycastle.pkcs.bc;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

import support.DecodeCursor;
import support.MethodCache;
import org.bouncycastle.pkcs.PKCS12MacCalculatorBuilderProvider;

public class BcPKCS12MacCalculatorBuilderProvider
    implements PKCS12MacCalculatorBuilderProvider
{
    private static final int selectorSeed;
    private static int branchCounter;
    private static int branchState;
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Decodes {@code length} characters of {@code encodedChars} starting at {@code offset}
     * through reflectively resolved helpers and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int opaqueZero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            // Two phases share this loop. While cursor.index is below length, each pass decodes
            // one character into decoded[]; after that, the block below turns decoded[] into the
            // result. Any failure breaks out to the rethrow below.
            decodeLoop: while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int counter = branchCounter + 91;
                        branchState = counter % 128;
                        int parity = counter % 2;
                        // Narrowing keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(1845668736);
                            if (method == null) {
                                char seedChar = (char) (-1 - TextUtils.indexOf("", '0'));
                                int nameLength = TextUtils.indexOf("", '0', 0, 0) + 14;
                                int nameOffset = 248 - TextUtils.indexOf("", '0');
                                byte first = (byte) (selectorSeed & 7);
                                byte second = (byte) (first - 4);
                                method = MethodCache.resolve(seedChar, nameLength, nameOffset, -1066497308, false,
                                        decodeName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decodeLoop;
                        }
                        int nextCounter = branchCounter + 91;
                        branchState = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    }
                    // With length 0 no reflective call runs, and the result is an empty string.
                    result[0] = new String(chars);
                    return;
                }
                int position = cursor.index;
                // offset + length must stay inside encodedChars. Otherwise this throws outside the
                // inner try blocks and goes straight to the outer catch.
                char encoded = encodedChars[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.lookup(1272236827);
                    if (method == null) {
                        char seedChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4534);
                        int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                        int nameOffset = 1953 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = MethodCache.resolve(seedChar, nameLength, nameOffset, -440866177, false,
                                decodeName(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    // The resolved method must return a boxed Long. Any other return type fails
                    // the cast here, and the inner catch handles it.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                    // The slots are filled in reverse, but each index matches its parameter in the
                    // resolve signature below (long, long, long, int). Keep the two in step.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = charValue;
                    Object method = MethodCache.lookup(-418832696);
                    if (method == null) {
                        char seedChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35352);
                        float minVolume = AudioTrack.getMinVolume();
                        int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                        int nameOffset = 1783 - TextUtils.indexOf("", '0', 0, 0);
                        byte first = (byte) (selectorSeed & 6);
                        byte second = (byte) (first - 3);
                        method = MethodCache.resolve(seedChar, nameLength, nameOffset, 1231372204, false,
                                decodeName(first, second, (byte) (second + 1)), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Each slot is written once, by its own position. The second phase reads it back.
                decoded[position] = decodedValue;
                try {
                    // Nothing else in this method changes cursor.index, so this call must advance
                    // it or the loop never ends. Both call sites use cache id 1845668736 with the
                    // same signature, so either site's resolve serves both.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(1845668736);
                    if (method == null) {
                        char seedChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int nameLength = 13 - TextUtils.getOffsetAfter("", 0);
                        int nameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 249;
                        byte first = (byte) (selectorSeed & 7);
                        byte second = (byte) (first - 4);
                        method = MethodCache.resolve(seedChar, nameLength, nameOffset, -1066497308, false,
                                decodeName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop repeats only after the cursor step succeeds. A failed step falls
                    // through to break.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflection wraps the real failure; surface the original cause when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every failure leaves through sneakyThrow, including a bad index and a missing
            // method.
            throw sneakyThrow(undeclared);
        }
    }
}
