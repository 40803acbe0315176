/*
 * Supplies PKCS#12 MAC calculator builders from an algorithm identifier and a digest provider. get
 * captures the identifier, and each builder it returns reads PKCS12PBEParams from the identifier's
 * parameters at build time, takes a digest from the shared BcDigestProvider and passes both, with
 * the caller's password, to PKCS12PBEUtils.createMacCalculator. The class also holds static state
 * that the static initializer sets before any other use: a character table, a long key and
 * counters. The private decoding helpers read this state and rebuild strings either by summing
 * byte deltas or through methods that MethodCache resolves, caches and the code invokes
 * reflectively.
 */
package org.bouncycastle.pkcs.bc;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.DecodeCursor;
import support.MethodCache;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.MacCalculator;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.bc.BcDigestProvider;
import org.bouncycastle.pkcs.PKCS12MacCalculatorBuilder;
import org.bouncycastle.pkcs.PKCS12MacCalculatorBuilderProvider;

/**
 * Provider builder for PBE MAC calculators.
 */
public class BcPKCS12MacCalculatorBuilderProvider
    implements PKCS12MacCalculatorBuilderProvider
{
    private static final byte[] auxBytes = {};
    private static final int auxBytesOffset;
    private static int stateSeed;
    private static int stateValue;
    private static final byte[] stringBytes;
    private static final int stringBytesOffset;
    private static int instanceSeed;
    private static int instanceValue;
    /**
     * Filled once with 2156 chars by the static initializer; the reflective decodeString reads it
     * at offset plus position.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character method in the reflective
     * decodeString.
     */
    private static long decodeKey;
    /**
     * Masked with 7 or 6 to pick the first argument of the byte-delta decodeString when a method
     * is resolved.
     */
    private static final int selectorSeed;
    /**
     * Only read; each decoded character stores (branchCounter + 91) % 128 in branchState, so a
     * counter of 0 gives 91.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Shared by every builder returned from get; build asks it for a digest on each call.
     */
    private BcDigestProvider digestProvider;

    // Sets up the state counters and loads the encoded character table.
    static
    {
        // Any failure is passed through rethrow, so it escapes the initializer without a
        // checked-exception declaration.
        try
        {
            auxBytesOffset = 155;
            stateSeed = 0;
            stateValue = 1;
            stringBytes = new byte[]{};
            stringBytesOffset = 10;
            instanceSeed = 0;
            instanceValue = 1;
            char[] cs = new char[2156];
            // ByteBuffer views the Latin-1 bytes as big-endian chars, two bytes per char, so the
            // copy of 2156 chars consumes 4312 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2156);
            encodedChars = cs;
            decodeKey = -6035878335227609688L;
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }

    public BcPKCS12MacCalculatorBuilderProvider(BcDigestProvider digestProvider)
    {
        this.digestProvider = digestProvider;
    }

    /**
     * The identifier is only read when build or getDigestAlgorithmIdentifier runs, so bad
     * parameters surface there, not here.
     */
    public PKCS12MacCalculatorBuilder get(final AlgorithmIdentifier algorithmIdentifier)
    {
        return new PKCS12MacCalculatorBuilder()
        {
            public MacCalculator build(char[] password)
                throws OperatorCreationException
            {
                // Parses the salt and iteration count carried in the identifier's parameters.
                PKCS12PBEParams params = PKCS12PBEParams.getInstance(algorithmIdentifier.getParameters());

                return PKCS12PBEUtils.createMacCalculator(algorithmIdentifier.getAlgorithm(), digestProvider.get(algorithmIdentifier), params, password);
            }

            public AlgorithmIdentifier getDigestAlgorithmIdentifier()
            {
                // Reuses the MAC algorithm OID with a DER NULL parameter, leaving out the salt and
                // iteration count.
                return new AlgorithmIdentifier(algorithmIdentifier.getAlgorithm(), DERNull.INSTANCE);
            }
        };
    }

    /**
     * Signed deltas that decodeStringInto reads from index 12 - offset onward.
     */
    private static final byte[] KEY_BYTES;

    private static final byte[] EMPTY_BYTES = {};

    // Rebuilds a string from a running sum over the deltas in EMPTY_BYTES.
    private static String decodeString(byte offset, int start, byte halfLength)
    {
        // The index is incremented before each read, so deltas are taken from start + 5 onward.
        int tableIndex = start + 4;
        int doubled = halfLength * 2;
        int value = 106 - offset;
        byte[] bytes = EMPTY_BYTES;
        // The output length is 1 - 2 * halfLength. A halfLength of 0 gives one byte, and -3 gives
        // seven.
        byte[] padded = new byte[1 - doubled];
        // last equals the final index, length - 1, and the loop stops once that slot is written.
        int last = 0 - doubled;
        int padIndex;
        if (bytes == null)
        {
            padIndex = 0;
            value = tableIndex + last;
        }
        else
        {
            padIndex = 0;
        }
        while (true)
        {
            tableIndex++;
            // Each byte is the running value before the next delta is added. With halfLength 0 and
            // offset 0, the only byte is 106 and no delta is read.
            padded[padIndex] = (byte) value;
            if (padIndex == last)
            {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff).
                return new String(padded, 0);
            }
            byte delta = bytes[tableIndex];
            padIndex++;
            value += delta;
        }
    }

    // Rebuilds a string from the deltas in KEY_BYTES and stores it in result[0].
    private static void decodeStringInto(byte offset, int extraLength, short base, Object[] result)
    {
        // The first byte is 115 - base. Each later byte is the previous one minus the next delta
        // plus 6, so a delta of 6 repeats the value.
        int current = 12 - offset;
        int start = 115 - base;
        // extraLength 0 yields three bytes; a length of 1 would stop after the first byte without
        // reading the table.
        int length = extraLength + 3;
        byte[] table = KEY_BYTES;
        byte[] bs = new byte[length];
        decode:
        {
            int tableIndex;
            int delta;
            int pos;
            if (table == null)
            {
                tableIndex = current;
                delta = length;
                pos = 0;
            }
            else
            {
                int slot = 0;
                tableIndex = current;
                current = start;
                pos = slot + 1;
                bs[slot] = (byte) current;
                if (pos == length)
                {
                    break decode;
                }
                delta = table[tableIndex];
            }
            while (true)
            {
                current = current + -delta + 6;
                tableIndex++;
                int slot = pos;
                pos = slot + 1;
                bs[slot] = (byte) current;
                if (pos == length)
                {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        // The hibyte 0 constructor turns each byte into the char b & 0xff before the string goes
        // into the caller's single-slot array.
        result[0] = new String(bs, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // Erasure makes the cast unchecked, so checked throwables pass through. The
        // RuntimeException return type lets callers write throw rethrow(e) as a terminating
        // statement.
        throw (T) thrown;
    }

    /**
     * Decodes {@code length} characters of {@code encodedChars} starting at {@code offset}
     * through reflectively resolved helpers and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int opaqueZero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character until every position has been computed.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            decodeLoop: while (true) {
                // A second pass runs once every position is filled. It narrows each value to a
                // char, which keeps its low 16 bits.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int counter = branchCounter + 91;
                        branchState = counter % 128;
                        int parity = counter % 2;
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // On a cache miss the method is resolved from derived arguments.
                            // TextUtils.indexOf on an empty string returns -1, giving seedChar 0,
                            // nameLength 13 and nameOffset 249.
                            Object method = MethodCache.lookup(1845668736);
                            if (method == null) {
                                char seedChar = (char) (-1 - TextUtils.indexOf("", '0'));
                                int nameLength = TextUtils.indexOf("", '0', 0, 0) + 14;
                                int nameOffset = 248 - TextUtils.indexOf("", '0');
                                byte first = (byte) (selectorSeed & 7);
                                byte second = (byte) (first - 4);
                                method = MethodCache.resolve(seedChar, nameLength, nameOffset, -1066497308, false,
                                        decodeString(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The labelled break leaves both loops and goes to the shared
                            // cause-unwrapping below.
                            failure = thrown;
                            break decodeLoop;
                        }
                        int nextCounter = branchCounter + 91;
                        branchState = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    }
                    result[0] = new String(chars);
                    return;
                }
                int position = cursor.index;
                // The caller must keep offset + length within the 2156-char table.
                char encoded = encodedChars[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.lookup(1272236827);
                    if (method == null) {
                        // For fading-edge lengths below 65536 and touch slops below 256 the shifts
                        // give 0, so the values become 4534, 15 and 1953.
                        char seedChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4534);
                        int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                        int nameOffset = 1953 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = MethodCache.resolve(seedChar, nameLength, nameOffset, -440866177, false,
                                decodeString(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    // Unboxing expects a Long. Any other return type throws ClassCastException,
                    // which is caught and rethrown below.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    // Filled from the back, but the order still matches the long, long, long, int
                    // signature used when resolving.
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = charValue;
                    Object method = MethodCache.lookup(-418832696);
                    if (method == null) {
                        // Gives 35352 for timeouts below 65536. The sign of the minimum volume, 0
                        // when it is 0.0, makes nameLength 16, and nameOffset is 1783 - (-1) =
                        // 1784.
                        char seedChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35352);
                        float minVolume = AudioTrack.getMinVolume();
                        int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                        int nameOffset = 1783 - TextUtils.indexOf("", '0', 0, 0);
                        byte first = (byte) (selectorSeed & 6);
                        byte second = (byte) (first - 3);
                        method = MethodCache.resolve(seedChar, nameLength, nameOffset, 1231372204, false,
                                decodeString(first, second, (byte) (second + 1)), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Only written after both reflective calls succeed, so a failure leaves later
                // slots unset.
                decoded[position] = decodedValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(1845668736);
                    if (method == null) {
                        char seedChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int nameLength = 13 - TextUtils.getOffsetAfter("", 0);
                        // For pressed-state durations below 65536 the shift gives 0. Together with
                        // getOffsetAfter returning 0 for an empty string, this reproduces 0, 13
                        // and 249, the same values as the first resolve.
                        int nameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 249;
                        byte first = (byte) (selectorSeed & 7);
                        byte second = (byte) (first - 4);
                        method = MethodCache.resolve(seedChar, nameLength, nameOffset, -1066497308, false,
                                decodeString(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Nothing else in this loop changes cursor.index, so the loop relies on this
                    // call to move it forward.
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
            // A throwable with no cause, such as a ClassCastException from unboxing, is thrown as
            // it is.
            throw failure;
        } catch (Throwable undeclared) {
            // Everything, including the unwrapped cause, leaves unchecked, so the method declares
            // no exceptions.
            throw rethrow(undeclared);
        }
    }
}
