package org.bouncycastle.pkcs.bc;

import java.nio.ByteBuffer;

import org.bouncycastle.operator.bc.BcDigestProvider;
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
    private static char[] encodedChars;
    private static long decodeKey;
    private BcDigestProvider digestProvider;

    // Sets up the state counters and loads the encoded character table.
    static
    {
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
}
