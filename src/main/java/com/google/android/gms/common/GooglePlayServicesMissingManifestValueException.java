package com.google.android.gms.common;
import java.nio.ByteBuffer;

public final class GooglePlayServicesMissingManifestValueException extends GooglePlayServicesManifestException {
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesKey;
    private static int branchState;
    private static int branchStep;
    private static final byte[] auxBytes;
    private static final int auxBytesKey;
    private static int flowState;
    private static int flowStep;
    private static char[] charTable;
    private static long charKey;

    static {
        try {
            encodedBytesKey = 35;
            branchState = 0;
            branchStep = 1;
            auxBytes = new byte[]{};
            auxBytesKey = 32;
            flowState = 0;
            flowStep = 1;
            // Unpack the character table from its ISO-8859-1 byte form.
            char[] cs = new char[2156];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2156);
            charTable = cs;
            charKey = 2219058916446638387L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
