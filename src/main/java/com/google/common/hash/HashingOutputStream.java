package com.google.common.hash;
import java.io.FilterOutputStream;
import java.nio.ByteBuffer;

@ElementTypesAreNonnullByDefault
public final class HashingOutputStream extends FilterOutputStream {
    private static final byte[] primaryBytes = {};
    private static final int primaryOffset;
    private static int outerCounter;
    private static int outerStep;
    private static final byte[] secondaryBytes;
    private static final int secondaryOffset;
    private static int innerCounter;
    private static int innerStep;
    private static char[] encodedChars;
    private static long decodeKey;

    private final Hasher hasher;

    static {
        try {
            primaryOffset = 20;
            outerCounter = 0;
            outerStep = 1;
            secondaryBytes = new byte[]{};
            secondaryOffset = 78;
            innerCounter = 0;
            innerStep = 1;
            // Unpacks the encoded character table from its byte form
            char[] cs = new char[1707];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1707);
            encodedChars = cs;
            decodeKey = 6585422014138908893L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
