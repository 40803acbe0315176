package org.bouncycastle.pkcs.bc;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.MacCalculator;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.bc.BcDigestProvider;
import org.bouncycastle.pkcs.PKCS12MacCalculatorBuilder;
import org.bouncycastle.pkcs.PKCS12MacCalculatorBuilderProvider;

public class BcPKCS12MacCalculatorBuilderProvider
    implements PKCS12MacCalculatorBuilderProvider
{
    private BcDigestProvider digestProvider;

    public BcPKCS12MacCalculatorBuilderProvider(BcDigestProvider digestProvider)
    {
        this.digestProvider = digestProvider;
    }

    public PKCS12MacCalculatorBuilder get(final AlgorithmIdentifier algorithmIdentifier)
    {
        return new PKCS12MacCalculatorBuilder()
        {
            public MacCalculator build(char[] password)
                throws OperatorCreationException
            {
                PKCS12PBEParams params = PKCS12PBEParams.getInstance(algorithmIdentifier.getParameters());

                return PKCS12PBEUtils.createMacCalculator(algorithmIdentifier.getAlgorithm(), digestProvider.get(algorithmIdentifier), params, password);
            }

            public AlgorithmIdentifier getDigestAlgorithmIdentifier()
            {
                return new AlgorithmIdentifier(algorithmIdentifier.getAlgorithm(), DERNull.INSTANCE);
            }
        };
    }

    private static final byte[] KEY_BYTES;

    private static final byte[] EMPTY_BYTES = {};

    // Rebuilds a string from a running sum over the deltas in EMPTY_BYTES.
    private static String decodeString(byte offset, int start, byte halfLength)
    {
        int tableIndex = start + 4;
        int doubled = halfLength * 2;
        int value = 106 - offset;
        byte[] bytes = EMPTY_BYTES;
        byte[] padded = new byte[1 - doubled];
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
            padded[padIndex] = (byte) value;
            if (padIndex == last)
            {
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
        int current = 12 - offset;
        int start = 115 - base;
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
        result[0] = new String(bs, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }
}
