package com.google.firebase.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import guard.BlockCursor;
import guard.MethodCache;
import guard.TableCursor;

public final class Component$$ExternalSyntheticLambda3 implements ComponentFactory {
    private static final byte[] methodNameData = {};
    private static final int methodNameBase;
    private static int branchCounter;
    private static int branchFlag;
    private static final byte[] lookupNameData;
    private static final int lookupNameBase;
    private static int checkCounter;
    private static int checkFlag;
    private static char rightKey;
    private static char rightExtra;
    private static char leftKey;
    private static char leftExtra;
    private static char[] cipherTable;
    private static char tableWidth;
    public final Object f$0;

    static {
        methodNameBase = 0;
        branchCounter = 0;
        branchFlag = 1;
        lookupNameData = new byte[]{};
        lookupNameBase = 82;
        checkCounter = 0;
        checkFlag = 1;
        rightKey = '\ufb8e';
        rightExtra = '\ua975';
        leftKey = '\ud693';
        leftExtra = '\u99e3';
        cipherTable = new char[]{};
        tableWidth = '\uee23';
    }

    // Decrypts the input two chars at a time in 16 rounds; the round function is looked up reflectively.
    private static void decryptBlocks(char[] input, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < input.length) {
                int step = branchCounter + 51;
                branchFlag = step % 128;
                int parity = step % 2;
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (leftKey ^ 0xe11d307f8fa4235aL);
                            int shiftedLeft = left >>> 5;
                            char extraLeft = leftExtra;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extraLeft;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                Object method = MethodCache.cache.get(-1577450111);
                                if (method == null) {
                                    Class cls = (Class) MethodCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 17, (char) (-1 - TextUtils.indexOf("", '0')), 439 - Color.red(0));
                                    byte nameBase = (byte) methodNameBase;
                                    byte nameOffset = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameBase, nameOffset, (byte) (nameOffset + 4), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    MethodCache.cache.put(-1577450111, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[1] = newRight;
                            char oldLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (rightKey ^ 0xe11d307f8fa4235aL);
                            int shiftedRight = newRight >>> 5;
                            char extraRight = rightExtra;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extraRight;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = MethodCache.cache.get(-1577450111);
                                if (method == null) {
                                    Class cls = (Class) MethodCache.loadClass(TextUtils.getTrimmedLength("")
                                            + 17, (char) ExpandableListView.getPackedPositionType(0L),
                                            439 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte nameBase = (byte) methodNameBase;
                                    byte nameOffset = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameBase, nameOffset, (byte) (nameOffset + 4), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    MethodCache.cache.put(-1577450111, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int nextStep = branchCounter + 39;
                            branchFlag = nextStep % 128;
                            int nextParity = nextStep % 2;
                            continue;
                        }
                        output[cursor.index] = block[0];
                        output[cursor.index + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.cache.get(2120413716);
                            if (method == null) {
                                Class cls = (Class) MethodCache.loadClass(14
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (51433 - View.resolveSizeAndState(0, 0, 0)),
                                        1241 - TextUtils.indexOf("", ""));
                                byte nameBase = (byte) methodNameBase;
                                byte dataLength = (byte) methodNameData.length;
                                Object[] name = new Object[1];
                                decodeMethodName(nameBase, (byte) (nameBase - 1), dataLength, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.cache.put(2120413716, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    // Decodes pairs of chars through a square substitution table, then unmasks every char.
    private static void decodeTable(byte shift, int length, char[] input, Object[] out) {
        try {
            int zero = 2 % 2;
            TableCursor cursor = new TableCursor();
            char[] table = cipherTable;
            Throwable failure;
            failed: {
                if (table != null) {
                    int step = branchCounter + 109;
                    branchFlag = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) entry};
                            Object method = MethodCache.cache.get(-1673420603);
                            if (method == null) {
                                Class cls = (Class) MethodCache.loadClass(-16777191
                                        - Color.rgb(0, 0, 0), (char) (64645 - (android.os.Process.myPid() >> 22)),
                                        TextUtils.getCapsMode("", 0, 0) + 815);
                                byte nameBase = (byte) methodNameBase;
                                byte nameOffset = (byte) (nameBase - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(nameBase, nameOffset, (byte) (nameOffset & 6), name);
                                method = cls.getMethod((String) name[0], int.class);
                                MethodCache.cache.put(-1673420603, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                char width = tableWidth;
                char rowWidth;
                try {
                    Object[] args = {(int) width};
                    Object method = MethodCache.cache.get(-1673420603);
                    if (method == null) {
                        Class cls = (Class) MethodCache.loadClass(KeyEvent.normalizeMetaState(0)
                                + 25, (char) (64644 - TextUtils.indexOf("", '0', 0)),
                                815 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte nameBase = (byte) methodNameBase;
                        byte nameOffset = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameBase, nameOffset, (byte) (nameOffset & 6), name);
                        method = cls.getMethod((String) name[0], int.class);
                        MethodCache.cache.put(-1673420603, method);
                    }
                    rowWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                char[] result = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int step = branchCounter + 63;
                    branchFlag = step % 128;
                    int parity = step % 2;
                    cursor.index = 0;
                    while (cursor.index < pairEnd) {
                        int pairStep = branchFlag + 93;
                        branchCounter = pairStep % 128;
                        pair: {
                            if (pairStep % 2 != 0) {
                                cursor.first = input[cursor.index];
                                cursor.second = input[cursor.index - 1];
                                if (cursor.first == cursor.second) {
                                    result[cursor.index] = (char) (cursor.first - shift);
                                    result[cursor.index + 1] = (char) (cursor.second - shift);
                                    break pair;
                                }
                            } else {
                                cursor.first = input[cursor.index];
                                cursor.second = input[cursor.index + 1];
                                if (cursor.first == cursor.second) {
                                    result[cursor.index] = (char) (cursor.first - shift);
                                    result[cursor.index + 1] = (char) (cursor.second - shift);
                                    break pair;
                                }
                            }
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) rowWidth;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) rowWidth;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) rowWidth;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) rowWidth;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = MethodCache.cache.get(-926341768);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) MethodCache.loadClass(23
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (18116 - TextUtils.indexOf("", "", 0)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 792);
                                    byte nameBase = (byte) methodNameBase;
                                    byte nameOffset = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameBase, nameOffset, (byte) (nameOffset & 7), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    MethodCache.cache.put(-926341768, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            if (lookup == cursor.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) rowWidth;
                                    args[8] = cursor;
                                    args[7] = (int) rowWidth;
                                    args[6] = (int) rowWidth;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) rowWidth;
                                    args[2] = (int) rowWidth;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = MethodCache.cache.get(-430529836);
                                    if (method == null) {
                                        int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25;
                                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class cls = (Class) MethodCache.loadClass(classLength,
                                                (char) (31451 - (keyTimeout < 0L ? -1
                                                : keyTimeout == 0L ? 0 : 1)),
                                                1409 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1));
                                        int base = methodNameBase;
                                        byte nameBase = (byte) base;
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameBase, (byte) (nameBase - 1), (byte) base, name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        MethodCache.cache.put(-430529836, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int secondIndex = cursor.secondRow * rowWidth
                                        + cursor.secondColumn;
                                result[cursor.index] = table[firstIndex];
                                result[cursor.index + 1] = table[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                int rowStep = branchFlag + 69;
                                branchCounter = rowStep % 128;
                                int rowParity = rowStep % 2;
                                cursor.firstColumn = (cursor.firstColumn + rowWidth - 1) % rowWidth;
                                cursor.secondColumn = (cursor.secondColumn + rowWidth - 1) % rowWidth;
                                int firstIndex = cursor.firstRow * rowWidth + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * rowWidth + cursor.secondColumn;
                                result[cursor.index] = table[firstIndex];
                                result[cursor.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = cursor.firstRow * rowWidth + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * rowWidth + cursor.firstColumn;
                                result[cursor.index] = table[firstIndex];
                                result[cursor.index + 1] = table[secondIndex];
                            }
                        }
                        cursor.index += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    int xorStep = branchCounter + 35;
                    branchFlag = xorStep % 128;
                    if (xorStep % 2 == 0) {
                        result[position] ^= 0x6421;
                        position += 109;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    // Compares the given hex digests with values read reflectively through the context.
    // Returns three int holders: the seed, a status value and a code from a reflective call.
    public static Object[] verifyDigests(Context context, String[] digests, int seed, int flags, int token) {
        try {
            int zero = 2 % 2;
            Throwable failure;
            failed: {
                if (context == null) {
                    int step = checkCounter + 27;
                    int flag = checkFlag = step % 128;
                    int parity = step % 2;
                    Object[] result = new Object[3];
                    int[] seedHolder = (int[]) (result[0] = new int[1]);
                    int[] valueHolder = (int[]) (result[1] = new int[1]);
                    int nextStep = flag + 75;
                    checkCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    result[2] = new int[1];
                    seedHolder[0] = seed;
                    valueHolder[0] = seed;
                    int notSeed = ~seed;
                    int key = -149943210 + (~(0xe412fa80 | notSeed) | 0xf9a410cc) * -602
                            + (~(seed | 0xe412fa80) | 0x19a4004c | ~(0xfbed15ff | notSeed)) * -301 + ~(notSeed | 0xf9a410cc) * 301;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 0;
                        args[0] = token;
                        Object method = MethodCache.cache.get(-905290011);
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 19, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35441),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1347);
                            byte nameBase = (byte) -lookupNameData[5];
                            byte nameCount = nameBase;
                            Object[] name = new Object[1];
                            decodeLookupName(nameBase, nameCount, nameCount, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            MethodCache.cache.put(-905290011, method);
                        }
                        code = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int[] codeHolder = (int[]) result[2];
                    int finalStep = checkFlag + 113;
                    checkCounter = finalStep % 128;
                    int finalParity = finalStep % 2;
                    codeHolder[0] = code;
                    return result;
                }
                if (digests.length == 0) {
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = ~(seed & 4) & (seed | 4);
                    int key = 1752717347 + (0x1a933e54 | seed) * 376 + (~(~seed | 0x3c1a6adb) | 0x2811404) * -376
                            + (~(0xc3e59524 | seed) | 0xd976ab70) * 376;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 16;
                        args[0] = token;
                        Object method = MethodCache.cache.get(-905290011);
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 19, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 35441),
                                    1347 - TextUtils.getTrimmedLength(""));
                            byte nameBase = (byte) -lookupNameData[5];
                            byte nameCount = nameBase;
                            Object[] name = new Object[1];
                            decodeLookupName(nameBase, nameCount, nameCount, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            MethodCache.cache.put(-905290011, method);
                        }
                        code = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((int[]) result[2])[0] = code;
                    return result;
                }
                int count = digests.length;
                LongBuffer[] buffers = new LongBuffer[count];
                int loopStep = checkFlag + 47;
                checkCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                int digestIndex = 0;
                while (true) {
                    if (digestIndex < digests.length) {
                        String digest = digests[digestIndex].toLowerCase();
                        char[] encrypted = {'\ub240', '\u4502'};
                        int offset = -(KeyEvent.getMaxKeyCode() >> 16);
                        int scaled = offset * 905;
                        int scaledSum = (scaled ^ 0xfffffc79) + ((scaled & ~0x386) << 1);
                        int notOffset = ~offset;
                        int notEither = ~(notOffset ^ seed | notOffset & seed);
                        int notSeed = ~seed;
                        int notSeedOrOne = ~(notSeed ^ 1 | notSeed & 1);
                        int orProduct = (notEither ^ notSeedOrOne | notEither & notSeedOrOne) * -1808;
                        int partial = ((scaledSum | orProduct) << 1) - (scaledSum ^ orProduct);
                        int correction = -(-((~(notOffset ^ 0xfffffffe | notOffset & ~1 | seed) | ~(~seed | offset | 1)) * 904));
                        int partialSum = ((partial | correction) << 1) - (correction ^ partial);
                        int notOffsetOrOne = ~(notOffset | 1);
                        int notSeedXorOne = ~(~1 & seed | 0xfffffffe ^ seed);
                        int combined = notOffsetOrOne & notSeedXorOne | notOffsetOrOne ^ notSeedXorOne;
                        int notBoth = ~(notSeed | offset);
                        int tail = (combined & notBoth | combined ^ notBoth) * 904;
                        Object[] decoded = new Object[1];
                        decryptBlocks(encrypted, (partialSum & tail) + (tail | partialSum), decoded);
                        String hex = digest.replaceAll((String) decoded[0], "");
                        long secondWord = new BigInteger(hex.substring(16, 32), 16).longValue();
                        long firstWord = new BigInteger(hex.substring(0, 16), 16).longValue();
                        int flagValue = checkFlag;
                        int hexStep = (flagValue & 0x53)
                                + (flagValue | 0x53);
                        checkCounter = hexStep % 128;
                        int hexParity = hexStep % 2;
                        int hexLength = hex.length();
                        parsed: {
                            longDigest: {
                                if (hexParity != 0) {
                                    int trap = 54 / 0;
                                    if (hexLength == 32) {
                                        buffers[digestIndex] = LongBuffer.allocate(2).put(firstWord).put(secondWord);
                                        break parsed;
                                    }
                                    if (hexLength == 64) {
                                        break longDigest;
                                    }
                                } else {
                                    if (hexLength == 32) {
                                        buffers[digestIndex] = LongBuffer.allocate(2).put(firstWord).put(secondWord);
                                        break parsed;
                                    }
                                    if (hexLength == 64) {
                                        break longDigest;
                                    }
                                }
                                int altered = seed & ~3 | notSeed & 3;
                                Object[] result = {new int[1], new int[1], new int[1]};
                                ((int[]) result[0])[0] = seed;
                                ((int[]) result[1])[0] = altered;
                                int key = -1127635233 + ~(0xfb6fffeb | notSeed) * 52
                                        + (~(0x3a67ffe9 | notSeed) | (~(0x24d6e99d | notSeed) | 0xc1080002)) * -52
                                        + (~(0xc5980016 | notSeed) | 0x2046e989) * 52;
                                int code;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = 16;
                                    args[0] = token;
                                    Object method = MethodCache.cache.get(-905290011);
                                    if (method == null) {
                                        Class cls = (Class) MethodCache.loadClass(18
                                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                                (char) (35441 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                                TextUtils.indexOf("", "") + 1347);
                                        byte nameBase = (byte) -lookupNameData[5];
                                        byte nameCount = nameBase;
                                        Object[] name = new Object[1];
                                        decodeLookupName(nameBase, nameCount, nameCount, name);
                                        method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                        MethodCache.cache.put(-905290011, method);
                                    }
                                    code = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                ((int[]) result[2])[0] = code;
                                return result;
                            }
                            long thirdWord = new BigInteger(hex.substring(32, 48), 16).longValue();
                            Number fourth = new BigInteger(hex.substring(48), 16);
                            int counter = checkCounter;
                            int wordStep = (counter ^ 0x6f) + ((counter & 0x6f) << 1);
                            checkFlag = wordStep % 128;
                            long fourthWord = wordStep % 2 == 0 ? fourth.longValue() : fourth.longValue();
                            buffers[digestIndex] = LongBuffer.allocate(4).put(firstWord).put(secondWord).put(thirdWord).put(fourthWord);
                        }
                        digestIndex++;
                        continue;
                    }
                    fallback: {
                        nullContext: {
                            Object[] nullResult;
                            int nullCode;
                            int[] nullCodeHolder;
                            Throwable fallbackFailure;
                            nullReturn: {
                                stepFailed: {
                                    Throwable stepFailure;
                                    noLongDigests: {
                                        byte[][] longDigests;
                                        int longCount;
                                        int notSeed;
                                        int maskedSeed;
                                        int timeKey;
                                        try {
                                            if (context == null) {
                                                nullResult = new Object[3];
                                                int[] seedHolder = (int[]) (nullResult[0] = new int[1]);
                                                int[] valueHolder = (int[]) (nullResult[1] = new int[1]);
                                                nullResult[2] = new int[1];
                                                seedHolder[0] = seed;
                                                valueHolder[0] = seed;
                                                int notMasked = ~(0x27f3471a | seed);
                                                int key = 944617499
                                                        + (~(0xd80cb8e5 | seed) | 0x25914710 | ~(0x126230ce | seed)) * -880
                                                        + (~(0xd80cb8e5 | ~seed) | 0xed9dcf31 | notMasked) * -880 + notMasked * 880;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = 0;
                                                    args[0] = token;
                                                    Object method = MethodCache.cache.get(-905290011);
                                                    if (method == null) {
                                                        Class cls = (Class) MethodCache.loadClass(19
                                                                - KeyEvent.getDeadChar(0, 0),
                                                                (char) (Color.argb(0, 0, 0, 0) + 35441),
                                                                android.os.Process.getGidForName("") + 1348);
                                                        byte nameBase = (byte) -lookupNameData[5];
                                                        byte nameCount = nameBase;
                                                        Object[] name = new Object[1];
                                                        decodeLookupName(nameBase, nameCount, nameCount, name);
                                                        method = cls.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        MethodCache.cache.put(-905290011, method);
                                                    }
                                                    nullCode = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable innerFailure) {
                                                    Throwable cause = innerFailure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw innerFailure;
                                                }
                                                nullCodeHolder = (int[]) nullResult[2];
                                                break nullReturn;
                                            }
                                            longDigests = new byte[count][];
                                            longCount = 0;
                                            for (int index = 0; index < count; index++) {
                                                LongBuffer buffer = buffers[index];
                                                if (buffer.capacity() == 4) {
                                                    ByteBuffer bytes = ByteBuffer.allocate(32);
                                                    LongBuffer view = bytes.asLongBuffer();
                                                    long[] words = buffer.array();
                                                    for (long word : words) {
                                                        view.put(word);
                                                    }
                                                    longDigests[longCount] = bytes.array();
                                                    longCount = (longCount ^ 1) + ((longCount & 1) << 1);
                                                }
                                            }
                                            if (longCount <= 0) {
                                                break noLongDigests;
                                            }
                                            timeKey = (int) System.currentTimeMillis() ^ 0x1476e95c;
                                            notSeed = ~seed;
                                            maskedSeed = ~timeKey & seed | timeKey & notSeed;
                                        } catch (Throwable innerFailure) {
                                            fallbackFailure = innerFailure;
                                            break nullContext;
                                        }
                                        hashed: {
                                            long hashValue;
                                            Throwable innerFailure;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = longCount;
                                                args[1] = longDigests;
                                                args[0] = maskedSeed;
                                                Object method = MethodCache.cache.get(-976506473);
                                                if (method == null) {
                                                    Class cls = (Class) MethodCache.loadClass(View.combineMeasuredStates(0,
                                                            0) + 19, (char) (KeyEvent.normalizeMetaState(0) + 11048),
                                                            Color.alpha(0) + 234);
                                                    byte nameBase = (byte) (lookupNameData[5] + 1);
                                                    byte nameCount = nameBase;
                                                    Object[] name = new Object[1];
                                                    decodeLookupName(nameBase, nameCount, nameCount, name);
                                                    method = cls.getMethod((String) name[0], int.class, byte[][].class,
                                                            int.class);
                                                    MethodCache.cache.put(-976506473, method);
                                                }
                                                hashValue = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable nestedFailure) {
                                                try {
                                                    Throwable cause = nestedFailure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw nestedFailure;
                                                } catch (Throwable deepFailure) {
                                                    innerFailure = deepFailure;
                                                    break hashed;
                                                }
                                            }
                                            long salt = 225454398;
                                            long factor = 433;
                                            long allOnes = -1;
                                            long notSalt = salt ^ allOnes;
                                            long wideSeed = seed;
                                            long mixed = -432 * salt + 434 * hashValue
                                                    + ((notSalt | wideSeed ^ allOnes | hashValue) ^ allOnes) * factor
                                                    + -433 * (notSalt | (hashValue ^ allOnes | wideSeed) ^ allOnes)
                                                    + ((notSalt | wideSeed) ^ allOnes | (salt | hashValue) ^ allOnes) * factor + 1324242083;
                                            int flagValue = checkFlag;
                                            int step = (flagValue & 0x73)
                                                    + (flagValue | 0x73);
                                            int counter = checkCounter = step
                                                    % 128;
                                            int parity = step % 2;
                                            int highPart = (int) (mixed >> 32) & -1019427974
                                                    + (~(0xf7babeab | notSeed) | ~(0xbdfffbff | notSeed)) * -184
                                                    + (~(0xf2083680 | notSeed) | 0x5b2882b | ~(0xb84d73d4 | notSeed)) * 184
                                                    + 2048635720;
                                            int lowPart = (int) mixed & 484646344 + (~(0x945611bd | seed) | 0x2aa9ac02) * 345
                                                    + (~(0x945611bd | notSeed) | 0x14021011) * 345 + ~(0xd55653fd | seed) * 345;
                                            int folded = highPart & lowPart | highPart ^ lowPart;
                                            int nextStep = counter + 65;
                                            int flagState = nextStep % 128;
                                            checkFlag = flagState;
                                            int response;
                                            if (nextStep % 2 == 0) {
                                                try {
                                                    response = ~(folded & timeKey) & (folded | timeKey);
                                                } catch (Throwable nestedFailure) {
                                                    innerFailure = nestedFailure;
                                                    break hashed;
                                                }
                                            } else {
                                                response = ~(folded & timeKey) & (folded | timeKey);
                                                if ((flags & 1) == 1 && (response ^ seed) == 15) {
                                                    Object[] result;
                                                    int key;
                                                    try {
                                                        result = new Object[3];
                                                        int[] seedHolder = (int[]) (result[0] = new int[1]);
                                                        int[] valueHolder = (int[]) (result[1] = new int[1]);
                                                        result[2] = new int[1];
                                                        seedHolder[0] = seed;
                                                        valueHolder[0] = response;
                                                        key = 651472168 + (~(0xcc83545b | notSeed) | 0x1deb9558) * -865
                                                                + ~(seed | 0x337caba4) * 865
                                                                + (~(0x337caba4 | notSeed) | ~(0x1deb9558 | notSeed)) * 865;
                                                    } catch (Throwable nestedFailure) {
                                                        stepFailure = nestedFailure;
                                                        break stepFailed;
                                                    }
                                                    int code;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = key;
                                                        args[1] = 16;
                                                        args[0] = token;
                                                        Object method = MethodCache.cache.get(-905290011);
                                                        if (method == null) {
                                                            Class cls = (Class) MethodCache.loadClass(19
                                                                    - TextUtils.indexOf("", "", 0),
                                                                    (char) (35441
                                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                                    + 1347);
                                                            byte nameBase = (byte) -lookupNameData[5];
                                                            byte nameCount = nameBase;
                                                            Object[] name = new Object[1];
                                                            decodeLookupName(nameBase, nameCount, nameCount, name);
                                                            method = cls.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            MethodCache.cache.put(-905290011, method);
                                                        }
                                                        code = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable nestedFailure) {
                                                        try {
                                                            Throwable cause = nestedFailure.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw nestedFailure;
                                                        } catch (Throwable deepFailure) {
                                                            innerFailure = deepFailure;
                                                            break hashed;
                                                        }
                                                    }
                                                    try {
                                                        ((int[]) result[2])[0] = code;
                                                        return result;
                                                    } catch (Throwable nestedFailure) {
                                                        innerFailure = nestedFailure;
                                                        break hashed;
                                                    }
                                                }
                                            }
                                            mismatch: {
                                                int[] seedHolder;
                                                int[] valueHolder;
                                                Object[] result;
                                                try {
                                                    if ((response & notSeed | ~response & seed) != 0) {
                                                        break mismatch;
                                                    }
                                                    result = new Object[3];
                                                    seedHolder = (int[]) (result[0] = new int[1]);
                                                    valueHolder = (int[]) (result[1] = new int[1]);
                                                    result[2] = new int[1];
                                                } catch (Throwable nestedFailure) {
                                                    innerFailure = nestedFailure;
                                                    break hashed;
                                                }
                                                int bump = flagState + 109;
                                                checkCounter = bump % 128;
                                                int bumpParity = bump % 2;
                                                try {
                                                    seedHolder[0] = seed;
                                                    valueHolder[0] = response;
                                                } catch (Throwable nestedFailure) {
                                                    innerFailure = nestedFailure;
                                                    break hashed;
                                                }
                                                int key = 1991476719 + (0x36f7fffe | seed) * -676
                                                        + (~(0x3667cfc6 | notSeed) | 0xc9080001) * 676
                                                        + (~(0x20d6b97a | notSeed) | 0x16214684 | ~(0xff6fcfc7 | seed)) * 676;
                                                flagState += 43;
                                                checkCounter = flagState % 128;
                                                int laterParity = flagState % 2;
                                                int code;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = 0;
                                                    args[0] = token;
                                                    Object method = MethodCache.cache.get(-905290011);
                                                    if (method == null) {
                                                        int classLength = 19 - KeyEvent.normalizeMetaState(0);
                                                        float friction = ViewConfiguration.getScrollFriction();
                                                        Class cls = (Class) MethodCache.loadClass(classLength,
                                                                (char) ((friction > 0.0F ? 1
                                                                : friction == 0.0F ? 0 : -1) + 35440),
                                                                TextUtils.getOffsetAfter("", 0) + 1347);
                                                        byte nameBase = (byte) -lookupNameData[5];
                                                        byte nameCount = nameBase;
                                                        Object[] name = new Object[1];
                                                        decodeLookupName(nameBase, nameCount, nameCount, name);
                                                        method = cls.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        MethodCache.cache.put(-905290011, method);
                                                    }
                                                    code = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable nestedFailure) {
                                                    try {
                                                        Throwable cause = nestedFailure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw nestedFailure;
                                                    } catch (Throwable deepFailure) {
                                                        innerFailure = deepFailure;
                                                        break hashed;
                                                    }
                                                }
                                                try {
                                                    ((int[]) result[2])[0] = code;
                                                    return result;
                                                } catch (Throwable nestedFailure) {
                                                    innerFailure = nestedFailure;
                                                    break hashed;
                                                }
                                            }
                                            if ((~(response & seed) & (response | seed)) != 11) {
                                                break noLongDigests;
                                            }
                                            int stepValue = (flagState & 0x4b) + (flagState | 0x4b);
                                            checkCounter = stepValue % 128;
                                            int stepParity = stepValue % 2;
                                            try {
                                                Object[] result = new Object[3];
                                                int[] seedHolder = (int[]) (result[0] = new int[1]);
                                                int[] valueHolder = (int[]) (result[1] = new int[1]);
                                                result[2] = new int[1];
                                                seedHolder[0] = seed;
                                                valueHolder[0] = response;
                                                int key = -651419389 + (seed | 0xc357a9b) * 140
                                                        + (~(0xc357a9b | notSeed) | 0x14a8120) * -280
                                                        + (~(0x95b9bb0 | notSeed) | 0x424600b | ~(0xfeb57edf | seed)) * 140;
                                                int code;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = 16;
                                                    args[0] = token;
                                                    Object method = MethodCache.cache.get(-905290011);
                                                    if (method == null) {
                                                        Class cls = (Class) MethodCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                                                >> 16) + 19,
                                                                (char) (35441
                                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                                                1347 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                        byte nameBase = (byte) -lookupNameData[5];
                                                        byte nameCount = nameBase;
                                                        Object[] name = new Object[1];
                                                        decodeLookupName(nameBase, nameCount, nameCount, name);
                                                        method = cls.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        MethodCache.cache.put(-905290011, method);
                                                    }
                                                    code = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable nestedFailure) {
                                                    Throwable cause = nestedFailure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw nestedFailure;
                                                }
                                                ((int[]) result[2])[0] = code;
                                                return result;
                                            } catch (Throwable nestedFailure) {
                                                innerFailure = nestedFailure;
                                            }
                                        }
                                        break fallback;
                                    }
                                    lookupFailed: {
                                        Throwable innerFailure;
                                        Throwable nestedFailure;
                                        ownerFailed: {
                                            Class ownerClass;
                                            char[] encryptedName;
                                            int offset;
                                            try {
                                                char[] encryptedClass = {};
                                                int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 23;
                                                Object[] decoded = new Object[1];
                                                decryptBlocks(encryptedClass, nameLength, decoded);
                                                ownerClass = Class.forName((String) decoded[0]);
                                                encryptedName = new char[]{};
                                                offset = TextUtils.getOffsetBefore("", 0);
                                            } catch (Throwable deepFailure) {
                                                innerFailure = deepFailure;
                                                break ownerFailed;
                                            }
                                            int ctxOffset = -offset;
                                            int ctxScaled = ctxOffset * 881;
                                            int ctxNot = ~ctxOffset;
                                            int ctxLow = ~(ctxNot | 0xffffffee);
                                            int ctxNeither = ~(ctxNot ^ seed | ctxNot & seed);
                                            int ctxCombined = ctxLow & ctxNeither | ctxLow ^ ctxNeither;
                                            int ctxMask = ~(0xffffffee | seed);
                                            int ctxCounter = checkCounter;
                                            int ctxStep = (ctxCounter & 0x67) + (ctxCounter | 0x67);
                                            checkFlag = ctxStep
                                                    % 128;
                                            int ctxParity = ctxStep % 2;
                                            int ctxPartial = (ctxScaled & 0x3a81) + (ctxScaled | 0x3a81) + (ctxCombined & ctxMask | ctxCombined ^ ctxMask) * -880;
                                            if (ctxParity == 0) {
                                                ctxNot = ~ctxOffset;
                                            }
                                            int ctxNotSeed = ~seed;
                                            int ctxNotBoth = ~(ctxNot & ctxNotSeed | ctxNot ^ ctxNotSeed);
                                            int ctxWithMask = ctxNotBoth & 0x11 | ctxNotBoth ^ 0x11;
                                            int ctxEither = ctxOffset | seed;
                                            int ctxExcluded = ~ctxEither;
                                            int ctxProduct = -880 * (ctxWithMask & ctxExcluded | ctxWithMask ^ ctxExcluded);
                                            int ctxLength = (ctxPartial & ctxProduct) + (ctxPartial | ctxProduct) + ~ctxEither * 880;
                                            Object firstValue;
                                            try {
                                                Object[] decoded = new Object[1];
                                                decryptBlocks(encryptedName, ctxLength, decoded);
                                                firstValue = ownerClass.getMethod((String) decoded[0], null).invoke(context, null);
                                            } catch (Throwable deepFailure) {
                                                innerFailure = deepFailure;
                                                break ownerFailed;
                                            }
                                            Throwable deepFailure;
                                            valueFailed: {
                                                char[] classChars;
                                                int flingVelocity;
                                                try {
                                                    classChars = new char[]{};
                                                    flingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                                                } catch (Throwable callFailure) {
                                                    deepFailure = callFailure;
                                                    break valueFailed;
                                                }
                                                int pkgOffset = -(flingVelocity >> 16);
                                                int pkgScaled = pkgOffset * 303;
                                                int pkgSum = (pkgScaled ^ 0xffffe4f5) + ((pkgScaled & ~0x1b0a) << 1);
                                                int pkgNot = ~pkgOffset;
                                                int complement = ~seed;
                                                int pkgNeither = ~(pkgNot & complement | pkgNot ^ complement | 0x17);
                                                int pkgFlag = checkFlag;
                                                int pkgStep = (pkgFlag & 9)
                                                        + (pkgFlag | 9);
                                                checkCounter = pkgStep % 128;
                                                int pkgParity = pkgStep % 2;
                                                int pkgWithMask = pkgOffset ^ 0x17 | pkgOffset & 0x17;
                                                int pkgNotEither = ~(pkgWithMask & seed | pkgWithMask ^ seed);
                                                int pkgProduct = -(-(-302 * (pkgNeither & pkgNotEither | pkgNeither ^ pkgNotEither)));
                                                int pkgNotAgain = ~pkgOffset;
                                                int pkgMasked = pkgNotAgain & 0x17 | pkgNotAgain ^ 0x17;
                                                int pkgNextStep = pkgFlag + 113;
                                                checkCounter = pkgNextStep % 128;
                                                int pkgNextParity = pkgNextStep % 2;
                                                int pkgLength = (pkgSum ^ pkgProduct) + ((pkgProduct & pkgSum) << 1) + -604 * ~(pkgMasked & seed | pkgMasked ^ seed)
                                                        + (~(pkgOffset & ~0x17 | 0xffffffe8 ^ pkgOffset) | ~(0x17 ^ seed | 0x17 & seed))
                                                        * 302;
                                                int inverseSeed;
                                                Object secondValue;
                                                try {
                                                    Object[] decoded = new Object[1];
                                                    decryptBlocks(classChars, pkgLength, decoded);
                                                    Class<?> valueClass = Class.forName((String) decoded[0]);
                                                    char[] methodChars = {};
                                                    int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
                                                    int slopBase = slop * -159 - 2226;
                                                    int slopNot = ~slop;
                                                    int slopProduct = -(-((slopNot & 0xe | slopNot ^ 0xe) * 160));
                                                    int slopSum = (slopBase & slopProduct) + (slopBase | slopProduct);
                                                    inverseSeed = ~seed;
                                                    int slopNeither = ~(inverseSeed | slop);
                                                    int slopNotEither = ~(slop ^ 0xe | slop & 0xe);
                                                    int slopCorrection = -(-((slopNeither & slopNotEither | slopNeither ^ slopNotEither) * -160));
                                                    int slopPartial = (slopSum ^ slopCorrection) + ((slopCorrection & slopSum) << 1);
                                                    int slopMasked = ~(~0xe & complement | 0xfffffff1 ^ complement);
                                                    int slopTail = (slop & slopMasked | slop ^ slopMasked) * 160;
                                                    Object[] decodedMethod = new Object[1];
                                                    decryptBlocks(methodChars, (slopPartial & slopTail) + (slopTail | slopPartial), decodedMethod);
                                                    secondValue = valueClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
                                                } catch (Throwable callFailure) {
                                                    deepFailure = callFailure;
                                                    break valueFailed;
                                                }
                                                int pkgFinalStep = checkFlag
                                                        + 53;
                                                checkCounter = pkgFinalStep % 128;
                                                Throwable callFailure;
                                                infoFailed: {
                                                    classFailed: {
                                                        argsFailed: {
                                                            Object[] infoArgs;
                                                            char[] infoClassChars;
                                                            int gravity;
                                                            int gravityMask;
                                                            if (pkgFinalStep % 2 != 0) {
                                                                try {
                                                                    infoArgs = new Object[2];
                                                                    infoArgs[1] = 64;
                                                                    infoArgs[1] = secondValue;
                                                                    infoClassChars = new char[]{};
                                                                    gravity = Gravity.getAbsoluteGravity(0, 0);
                                                                    gravityMask = 114;
                                                                } catch (Throwable stepError) {
                                                                    callFailure = stepError;
                                                                    break argsFailed;
                                                                }
                                                            } else {
                                                                try {
                                                                    infoArgs = new Object[2];
                                                                    infoArgs[1] = 64;
                                                                    infoArgs[0] = secondValue;
                                                                    infoClassChars = new char[]{};
                                                                    gravity = Gravity.getAbsoluteGravity(0, 0);
                                                                    gravityMask = 33;
                                                                } catch (Throwable stepError) {
                                                                    callFailure = stepError;
                                                                    break classFailed;
                                                                }
                                                            }
                                                            int infoScaled = gravity * -381;
                                                            int infoMaskScaled = gravityMask * 192;
                                                            int infoSum = (infoScaled ^ infoMaskScaled) + ((infoScaled & infoMaskScaled) << 1);
                                                            int infoNotGravity = ~gravity;
                                                            int infoProduct = -(-(infoNotGravity * -191));
                                                            int infoPartial = (infoSum & infoProduct) + (infoProduct | infoSum);
                                                            int infoStep = checkCounter
                                                                    + 9;
                                                            checkFlag = infoStep
                                                                    % 128;
                                                            int infoParity = infoStep % 2;
                                                            int infoNeither = ~(gravityMask ^ seed | gravityMask & seed);
                                                            int infoCorrection = -(-(191
                                                                    * (gravity & infoNeither | gravity ^ infoNeither)));
                                                            int infoSubtotal = (infoPartial & infoCorrection) + (infoCorrection | infoPartial);
                                                            int infoNotBoth = ~(infoNotGravity ^ gravityMask | infoNotGravity & gravityMask);
                                                            int infoNotEither = ~(gravityMask & inverseSeed | inverseSeed ^ gravityMask);
                                                            int infoTail = (infoNotEither & infoNotBoth | infoNotBoth ^ infoNotEither) * 191;
                                                            int infoLength = (infoSubtotal & infoTail) + (infoTail | infoSubtotal);
                                                            Class targetClass;
                                                            try {
                                                                Object[] decoded = new Object[1];
                                                                decryptBlocks(infoClassChars, infoLength, decoded);
                                                                targetClass = Class.forName((String) decoded[0]);
                                                            } catch (Throwable stepError) {
                                                                callFailure = stepError;
                                                                break classFailed;
                                                            }
                                                            int callFlag = checkFlag;
                                                            int callStep = (callFlag & 5)
                                                                    + (callFlag | 5);
                                                            checkCounter = callStep
                                                                    % 128;
                                                            char[] callChars;
                                                            int positionType;
                                                            int callBase;
                                                            int callMask;
                                                            if (callStep % 2 != 0) {
                                                                try {
                                                                    callChars = new char[]{};
                                                                    positionType = ExpandableListView.getPackedPositionType(1L);
                                                                    callBase = 141 >>> positionType << -60;
                                                                    callMask = 79;
                                                                } catch (Throwable stepError) {
                                                                    callFailure = stepError;
                                                                    break argsFailed;
                                                                }
                                                            } else {
                                                                try {
                                                                    callChars = new char[]{};
                                                                    positionType = ExpandableListView.getPackedPositionType(0L);
                                                                    int callScaled = positionType * 141;
                                                                    callBase = ((callScaled & ~0x799) << 1) + (callScaled ^ 0xfffff866);
                                                                    callMask = 14;
                                                                } catch (Throwable stepError) {
                                                                    callFailure = stepError;
                                                                    break classFailed;
                                                                }
                                                            }
                                                            int callNotType = ~positionType;
                                                            int callNeither = ~(callNotType ^ callMask | callNotType & callMask);
                                                            int callNotTypeAgain = ~positionType;
                                                            int callExcluded = ~(callNotTypeAgain | seed);
                                                            int callPartial = callBase - ~((callNeither ^ callExcluded | callNeither & callExcluded) * -280) - 1;
                                                            int callNotMask = ~callMask;
                                                            int callCorrection = -(-((~(callNotMask | seed) | callExcluded) * 140));
                                                            int callSubtotal = ((callPartial | callCorrection) << 1) - (callCorrection ^ callPartial);
                                                            int callNotMaskAgain = ~callMask;
                                                            int callEither = callNotMaskAgain & callNotType | callNotType ^ callNotMaskAgain;
                                                            int callRemainder = ~(callEither & seed | callEither ^ seed);
                                                            int laterFlag = checkFlag;
                                                            int laterStep = (laterFlag ^ 0x5d)
                                                                    + ((laterFlag & 0x5d)
                                                                    << 1);
                                                            checkCounter = laterStep
                                                                    % 128;
                                                            int laterParity = laterStep % 2;
                                                            int callRemaining = ~(callNotTypeAgain ^ complement | callNotTypeAgain & complement | callMask);
                                                            int callCombined = callRemainder & callRemaining | callRemainder ^ callRemaining;
                                                            int callMixedMask = callNotMask ^ inverseSeed | callNotMask & inverseSeed;
                                                            int callLeftover = ~(positionType & callMixedMask
                                                                    | callMixedMask ^ positionType);
                                                            int callLength = callSubtotal - ~(140 * (callCombined & callLeftover | callCombined ^ callLeftover)) - 1;
                                                            Object info;
                                                            int bufferIndex;
                                                            try {
                                                                Object[] decoded = new Object[1];
                                                                decryptBlocks(callChars, callLength, decoded);
                                                                info = targetClass.getMethod((String) decoded[0], String.class,
                                                                        int.class).invoke(firstValue, infoArgs);
                                                                bufferIndex = 0;
                                                            } catch (Throwable stepError) {
                                                                callFailure = stepError;
                                                                break infoFailed;
                                                            }
                                                            while (bufferIndex < count) {
                                                                LongBuffer expected;
                                                                Object[] entries;
                                                                int entryIndex;
                                                                String kindName;
                                                                int entryCount;
                                                                try {
                                                                    expected = buffers[bufferIndex];
                                                                    if (expected.capacity() == 4) {
                                                                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                        int kindSign = -(keyTimeout < 0L ? -1
                                                                                : keyTimeout == 0L ? 0 : 1);
                                                                        int kindNotSign = ~kindSign;
                                                                        int kindNeither = ~(kindNotSign & inverseSeed | kindNotSign ^ inverseSeed);
                                                                        int kindSeedMask = ~(~0x4e & complement | 0xffffffb1 ^ complement);
                                                                        int kindSignMask = ~(~0x4e & kindSign | 0xffffffb1 ^ kindSign);
                                                                        int kindPartial = kindSign * 934 - 72696 + (kindNeither & ~0x4e
                                                                                | 0xffffffb1 ^ kindNeither) * -933
                                                                                + (kindSeedMask & kindSignMask | kindSeedMask ^ kindSignMask) * 933;
                                                                        int kindCorrection = -(-(~(kindSign | 0x4e) * 933));
                                                                        float fraction = TypedValue.complexToFraction(0,
                                                                                0.0F, 0.0F);
                                                                        int kindLength = -(fraction > 0.0F ? 1
                                                                                : fraction == 0.0F ? 0 : -1);
                                                                        char[] kindChars = {};
                                                                        Object[] kindDecoded = new Object[1];
                                                                        decodeTable((byte) ((kindPartial ^ kindCorrection) + ((kindCorrection & kindPartial) << 1)),
                                                                                (kindLength & 7) + (kindLength | 7), kindChars, kindDecoded);
                                                                        kindName = (String) kindDecoded[0];
                                                                    } else {
                                                                        char[] kindChars = {};
                                                                        int kindSize = -View.getDefaultSize(0, 0);
                                                                        int kindScaled = kindSize * 595;
                                                                        int kindNotSize = ~kindSize;
                                                                        int kindNeither = ~(kindNotSize ^ 3 | kindNotSize & 3);
                                                                        int kindSeedMask = ~(inverseSeed ^ 3 | inverseSeed & 3);
                                                                        int kindPartial = (kindScaled ^ 0xfffff217)
                                                                                + ((kindScaled & ~0xde8) << 1)
                                                                                - ~((kindNeither & kindSeedMask | kindNeither ^ kindSeedMask) * -1188) - 1;
                                                                        int kindNotBoth = ~(kindNotSize & 3 | kindNotSize ^ 3);
                                                                        int kindSeedPart = ~(~3 & seed | 0xfffffffc ^ seed);
                                                                        int kindCombined = kindNotBoth & kindSeedPart | kindNotBoth ^ kindSeedPart;
                                                                        int kindExcluded = ~(complement | kindSize);
                                                                        int kindCorrection = -(-((kindCombined & kindExcluded | kindCombined ^ kindExcluded) * 594));
                                                                        int kindComplementMask = ~(~3 & complement | 0xfffffffc ^ complement);
                                                                        int kindSizeMask = ~(~3 & kindSize | 0xfffffffc ^ kindSize);
                                                                        int kindUnion = kindComplementMask & kindSizeMask | kindComplementMask ^ kindSizeMask;
                                                                        int kindNotEither = ~(kindSize & inverseSeed | inverseSeed ^ kindSize);
                                                                        Object[] kindDecoded = new Object[1];
                                                                        decryptBlocks(kindChars, ((kindPartial | kindCorrection) << 1) - (kindCorrection ^ kindPartial)
                                                                                - ~-(-((kindNotEither & kindUnion | kindUnion ^ kindNotEither) * 594))
                                                                                - 1, kindDecoded);
                                                                        kindName = (String) kindDecoded[0];
                                                                    }
                                                                    int holderSize = ViewConfiguration.getMaximumDrawingCacheSize()
                                                                            >> 24;
                                                                    int holderScaled = holderSize * 370;
                                                                    int holderSum = (holderScaled ^ 0x8c32) + ((holderScaled & 0x8c32) << 1);
                                                                    int holderProduct = (holderSize | 0x61 | inverseSeed) * -369;
                                                                    int holderSubtotal = (holderSum & holderProduct) + (holderProduct | holderSum);
                                                                    int holderNotSize = ~holderSize;
                                                                    int holderNeither = ~(holderNotSize ^ complement | holderNotSize & complement);
                                                                    int holderCorrection = -(-((holderNeither & 0x61 | holderNeither ^ 0x61) * -369));
                                                                    int holderPartial = (holderSubtotal ^ holderCorrection) + ((holderSubtotal & holderCorrection) << 1);
                                                                    int holderExcluded = ~(holderSize | seed) | ~(0xffffff9e | holderSize);
                                                                    int holderEither = holderNotSize | complement;
                                                                    int holderNotEither = ~(holderEither & 0x61 | holderEither ^ 0x61);
                                                                    int holderTail = (holderExcluded & holderNotEither | holderExcluded ^ holderNotEither) * 369;
                                                                    byte holderShift = (byte) (((holderPartial | holderTail) << 1) - (holderTail ^ holderPartial));
                                                                    int bitsNeg = -ImageFormat.getBitsPerPixel(0);
                                                                    int bitsScaled = bitsNeg * 491;
                                                                    int bitsNot = ~bitsNeg;
                                                                    int bitsMasked = bitsNot & ~0x1d | bitsNot ^ 0xffffffe2;
                                                                    int bitsPartial = (bitsScaled ^ 0xffffc89b)
                                                                            + ((bitsScaled & ~0x3764) << 1)
                                                                            + (bitsMasked & inverseSeed | bitsMasked ^ inverseSeed) * -490;
                                                                    int bitsNeither = ~(0xffffffe2 ^ bitsNeg | ~0x1d & bitsNeg);
                                                                    int bitsSeedMask = ~(~0x1d & seed | 0xffffffe2 ^ seed);
                                                                    int bitsCorrection = -(-((bitsNeither & bitsSeedMask | bitsNeither ^ bitsSeedMask) * 490));
                                                                    int bitsSubtotal = (bitsPartial ^ bitsCorrection) + ((bitsCorrection & bitsPartial) << 1);
                                                                    int bitsTail = -(-(~bitsNeg * 490));
                                                                    char[] holderChars = {};
                                                                    Object[] holderDecoded = new Object[1];
                                                                    decodeTable(holderShift, ((bitsSubtotal | bitsTail) << 1) - (bitsTail ^ bitsSubtotal), holderChars, holderDecoded);
                                                                    Class<?> holderClass = Class.forName((String) holderDecoded[0]);
                                                                    char[] fieldChars = {};
                                                                    int fieldLength = 10
                                                                            - (ViewConfiguration.getEdgeSlop() >> 16);
                                                                    Object[] fieldDecoded = new Object[1];
                                                                    decryptBlocks(fieldChars, fieldLength, fieldDecoded);
                                                                    entries = (Object[]) holderClass.getField((String) fieldDecoded[0])
                                                                            .get(info);
                                                                    entryCount = entries.length;
                                                                    entryIndex = 0;
                                                                } catch (Throwable stepError) {
                                                                    stepFailure = stepError;
                                                                    break stepFailed;
                                                                }
                                                                while (entryIndex < entryCount) {
                                                                    int entryStep = checkCounter
                                                                            + 61;
                                                                    checkFlag = entryStep
                                                                            % 128;
                                                                    if (entryStep % 2 != 0) {
                                                                        Object entry;
                                                                        try {
                                                                            entry = entries[entryIndex];
                                                                        } catch (Throwable stepError) {
                                                                            stepFailure = stepError;
                                                                            break stepFailed;
                                                                        }
                                                                        Throwable stepError;
                                                                        entryFailed: {
                                                                            Object[] factoryArgs;
                                                                            byte factoryShift;
                                                                            int pid;
                                                                            try {
                                                                                factoryArgs = new Object[]{kindName};
                                                                                int spec = View.MeasureSpec.makeMeasureSpec(0,
                                                                                        0);
                                                                                int specNot = ~spec;
                                                                                int specPartial = spec * -381 + 20928
                                                                                        - ~-(-(specNot * -191)) - 1;
                                                                                int specSeedMask = ~(seed ^ 0x6d | seed & 0x6d);
                                                                                int specProduct = (spec ^ specSeedMask
                                                                                        | specSeedMask & spec) * 191;
                                                                                int specSubtotal = ((specPartial | specProduct) << 1) - (specProduct ^ specPartial);
                                                                                int specNeither = ~(specNot | 0x6d);
                                                                                int specSeedNeither = ~(inverseSeed | 0x6d);
                                                                                int specCorrection = -(-((specNeither & specSeedNeither | specNeither ^ specSeedNeither) * 191));
                                                                                factoryShift = (byte) ((specSubtotal & specCorrection) + (specCorrection | specSubtotal));
                                                                                pid = android.os.Process.myPid();
                                                                            } catch (Throwable invokeError) {
                                                                                stepError = invokeError;
                                                                                break entryFailed;
                                                                            }
                                                                            int pidNeg = -(pid >> 22);
                                                                            int pidScaled = pidNeg * 866;
                                                                            int pidCounter = checkCounter;
                                                                            int pidStep = pidCounter + 77;
                                                                            checkFlag = pidStep
                                                                                    % 128;
                                                                            int pidParity = pidStep % 2;
                                                                            int pidNot = ~pidNeg;
                                                                            int pidNeither = ~(pidNot & inverseSeed | pidNot ^ inverseSeed);
                                                                            int pidPartial = ((pidScaled | 0xffffa4e0) << 1)
                                                                                    - (pidScaled ^ 0xffffa4e0) - ~-(-((0xffffffe4
                                                                                    ^ pidNeither | pidNeither & ~0x1b) * -865)) - 1
                                                                                    + ~(pidNeg ^ seed | pidNeg & seed) * 865;
                                                                            int pidComplementMask = ~(0xffffffe4 ^ complement | ~0x1b & complement);
                                                                            int pidNextStep = (pidCounter & 0x6d)
                                                                                    + (pidCounter | 0x6d);
                                                                            checkFlag = pidNextStep
                                                                                    % 128;
                                                                            int pidNextParity = pidNextStep % 2;
                                                                            int pidNotEither = ~(pidNeg & inverseSeed | inverseSeed ^ pidNeg);
                                                                            int pidCorrection = 865 * (pidNotEither & pidComplementMask | pidComplementMask ^ pidNotEither);
                                                                            int factoryLength = (pidPartial ^ pidCorrection) + ((pidCorrection & pidPartial) << 1);
                                                                            Object factory;
                                                                            try {
                                                                                char[] factoryChars = {};
                                                                                Object[] factoryDecoded = new Object[1];
                                                                                decodeTable(factoryShift, factoryLength, factoryChars, factoryDecoded);
                                                                                Class<?> factoryClass = Class.forName((String) factoryDecoded[0]);
                                                                                char[] factoryMethodChars = {};
                                                                                int lastIndex = TextUtils.lastIndexOf("", '0',
                                                                                        0, 0);
                                                                                Object[] factoryMethodDecoded = new Object[1];
                                                                                decryptBlocks(factoryMethodChars, (lastIndex ^ 0xc)
                                                                                        + ((lastIndex & 0xc) << 1), factoryMethodDecoded);
                                                                                factory = factoryClass.getMethod((String) factoryMethodDecoded[0], String.class)
                                                                                        .invoke(null, factoryArgs);
                                                                            } catch (Throwable invokeError) {
                                                                                stepError = invokeError;
                                                                                break entryFailed;
                                                                            }
                                                                            int encodeCounter = checkCounter;
                                                                            int encodeStep = (encodeCounter & 0x6b)
                                                                                    + (encodeCounter | 0x6b);
                                                                            checkFlag = encodeStep
                                                                                    % 128;
                                                                            int encodeParity = encodeStep % 2;
                                                                            Object encoded;
                                                                            try {
                                                                                char[] encodedChars = {};
                                                                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                                                                int encodedClassLength = 27 - ~-(packed < 0L
                                                                                        ? -1
                                                                                        : packed == 0L ? 0 : 1);
                                                                                Object[] encodedDecoded = new Object[1];
                                                                                decryptBlocks(encodedChars, encodedClassLength, encodedDecoded);
                                                                                Class<?> encodedClass = Class.forName((String) encodedDecoded[0]);
                                                                                char[] encodedMethodChars = {};
                                                                                int barSize = ViewConfiguration.getScrollBarSize()
                                                                                        >> 8;
                                                                                int barSeedMask = ~(0xfffffff4 ^ seed | ~0xb & seed);
                                                                                int barEither = inverseSeed ^ barSize | inverseSeed & barSize;
                                                                                int barNeither = ~(barEither ^ 0xb | barEither & 0xb);
                                                                                int barPartial = barSize * -405 + 4477
                                                                                        - ~((barSeedMask ^ barNeither | barNeither & barSeedMask) * -406)
                                                                                        - 1 - ~-(-(~(~0xb & inverseSeed
                                                                                        | 0xfffffff4 ^ inverseSeed | barSize) * -406)) - 1;
                                                                                int barExcluded = ~(~barSize | seed);
                                                                                int barComplementMask = ~(complement ^ 0xb | complement & 0xb);
                                                                                int barTail = (barExcluded & barComplementMask | barExcluded ^ barComplementMask) * 406;
                                                                                Object[] encodedMethodDecoded = new Object[1];
                                                                                decryptBlocks(encodedMethodChars, (barPartial & barTail) + (barTail | barPartial), encodedMethodDecoded);
                                                                                encoded = encodedClass.getMethod((String) encodedMethodDecoded[0], null)
                                                                                        .invoke(entry, null);
                                                                            } catch (Throwable invokeError) {
                                                                                try {
                                                                                    Throwable cause = invokeError.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw invokeError;
                                                                                } catch (Throwable rethrown) {
                                                                                    nestedFailure = rethrown;
                                                                                    break lookupFailed;
                                                                                }
                                                                            }
                                                                            int hashStep = checkCounter
                                                                                    + 111;
                                                                            checkFlag = hashStep
                                                                                    % 128;
                                                                            int hashParity = hashStep % 2;
                                                                            byte[] hash;
                                                                            try {
                                                                                Object[] hashArgs = {encoded};
                                                                                byte hashShift = (byte) (TextUtils.getCapsMode("", 0,
                                                                                        0) + 109);
                                                                                int hashClassLength = 26
                                                                                        - ~-(ViewConfiguration.getKeyRepeatDelay()
                                                                                        >> 16);
                                                                                char[] hashChars = {};
                                                                                Object[] hashDecoded = new Object[1];
                                                                                decodeTable(hashShift, hashClassLength, hashChars, hashDecoded);
                                                                                Class<?> hashClass = Class.forName((String) hashDecoded[0]);
                                                                                char[] hashMethodChars = {};
                                                                                int hashMethodLength = -16777210 - Color.rgb(0, 0, 0);
                                                                                Object[] hashMethodDecoded = new Object[1];
                                                                                decryptBlocks(hashMethodChars, hashMethodLength, hashMethodDecoded);
                                                                                hash = (byte[]) hashClass.getMethod((String) hashMethodDecoded[0],
                                                                                        byte[].class).invoke(factory, hashArgs);
                                                                            } catch (Throwable invokeError) {
                                                                                try {
                                                                                    Throwable cause = invokeError.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw invokeError;
                                                                                } catch (Throwable rethrown) {
                                                                                    nestedFailure = rethrown;
                                                                                    break lookupFailed;
                                                                                }
                                                                            }
                                                                            Object[] result;
                                                                            int code;
                                                                            try {
                                                                                if (!ByteBuffer.wrap(hash).asLongBuffer()
                                                                                        .equals(((Buffer) expected).rewind())) {
                                                                                    entryIndex++;
                                                                                    continue;
                                                                                }
                                                                                result = new Object[3];
                                                                                int[] seedHolder = (int[]) (result[0] = new int[1]);
                                                                                int[] valueHolder = (int[]) (result[1] = new int[1]);
                                                                                result[2] = new int[1];
                                                                                seedHolder[0] = seed;
                                                                                valueHolder[0] = seed;
                                                                                int mixedMask = ~(0x240c91c8 | inverseSeed) | 0xc2624623
                                                                                        | ~(0x399da814 | inverseSeed);
                                                                                int key = 926923509
                                                                                        + (~(0xdff37fff | seed) | mixedMask) * 590
                                                                                        + mixedMask * -1180 + (~(0xc66257eb | inverseSeed)
                                                                                        | ~(0xdbf36e37 | inverseSeed)) * 590;
                                                                                try {
                                                                                    Object[] args = new Object[3];
                                                                                    args[2] = key;
                                                                                    args[1] = 0;
                                                                                    args[0] = token;
                                                                                    Object method = MethodCache.cache.get(-905290011);
                                                                                    if (method == null) {
                                                                                        int classLength = 19
                                                                                                - ExpandableListView.getPackedPositionGroup(0L);
                                                                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                        long uptime = SystemClock.elapsedRealtimeNanos();
                                                                                        Class cls = (Class) MethodCache.loadClass(classLength,
                                                                                                (char) ((zoomTimeout < 0L ? -1
                                                                                                : zoomTimeout == 0L ? 0 : 1)
                                                                                                + 35440),
                                                                                                (uptime < 0L ? -1
                                                                                                : uptime == 0L ? 0 : 1)
                                                                                                + 1346);
                                                                                        byte nameBase = (byte) -lookupNameData[5];
                                                                                        byte nameCount = nameBase;
                                                                                        Object[] name = new Object[1];
                                                                                        decodeLookupName(nameBase, nameCount, nameCount, name);
                                                                                        method = cls.getMethod((String) name[0], int.class,
                                                                                                int.class, int.class);
                                                                                        MethodCache.cache.put(-905290011,
                                                                                                method);
                                                                                    }
                                                                                    code = (Integer) ((Method) method)
                                                                                            .invoke(null, args);
                                                                                } catch (Throwable invokeError) {
                                                                                    Throwable cause = invokeError.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw invokeError;
                                                                                }
                                                                            } catch (Throwable invokeError) {
                                                                                nestedFailure = invokeError;
                                                                                break lookupFailed;
                                                                            }
                                                                            int finalFlag = checkFlag;
                                                                            int finalStep = (finalFlag
                                                                                    & 0x63)
                                                                                    + (finalFlag
                                                                                    | 0x63);
                                                                            checkCounter = finalStep
                                                                                    % 128;
                                                                            int finalParity = finalStep % 2;
                                                                            try {
                                                                                if (finalParity != 0) {
                                                                                    ((int[]) result[5])[1] = code;
                                                                                    return result;
                                                                                }
                                                                                ((int[]) result[2])[0] = code;
                                                                                return result;
                                                                            } catch (Throwable invokeError) {
                                                                                nestedFailure = invokeError;
                                                                                break lookupFailed;
                                                                            }
                                                                        }
                                                                        try {
                                                                            Throwable cause = stepError.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw stepError;
                                                                        } catch (Throwable invokeError) {
                                                                            nestedFailure = invokeError;
                                                                            break lookupFailed;
                                                                        }
                                                                    }
                                                                    try {
                                                                        Object entry = entries[entryIndex];
                                                                        ((Object) null).hashCode();
                                                                        throw null;
                                                                    } catch (Throwable stepError) {
                                                                        nestedFailure = stepError;
                                                                        break lookupFailed;
                                                                    }
                                                                }
                                                                try {
                                                                    int advanced = bufferIndex + 43;
                                                                    bufferIndex = ((advanced & ~0x29) << 1) + (advanced ^ 0xffffffd6);
                                                                } catch (Throwable stepError) {
                                                                    nestedFailure = stepError;
                                                                    break lookupFailed;
                                                                }
                                                            }
                                                            try {
                                                                Object[] result = new Object[3];
                                                                int[] seedHolder = (int[]) (result[0] = new int[1]);
                                                                int[] valueHolder = (int[]) (result[1] = new int[1]);
                                                                result[2] = new int[1];
                                                                seedHolder[0] = seed;
                                                                valueHolder[0] = seed & ~1 | inverseSeed & 1;
                                                                int key = 103563913
                                                                        + (~(0xf008f8a3 | inverseSeed) | 0x59a0eef) * -235
                                                                        + (~(0xf008f8a3 | seed) | 0x59a0eef) * -470
                                                                        + (~(0xf59afeef | seed) | 0x808a3) * 235;
                                                                int code;
                                                                try {
                                                                    Object[] args = new Object[3];
                                                                    args[2] = key;
                                                                    args[1] = 16;
                                                                    args[0] = token;
                                                                    Object method = MethodCache.cache.get(-905290011);
                                                                    if (method == null) {
                                                                        Class cls = (Class) MethodCache.loadClass(19
                                                                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                                                (char) (35441
                                                                                - (ViewConfiguration.getFadingEdgeLength()
                                                                                >> 16)),
                                                                                1347 - TextUtils.getOffsetAfter("", 0));
                                                                        byte nameBase = (byte) -lookupNameData[5];
                                                                        byte nameCount = nameBase;
                                                                        Object[] name = new Object[1];
                                                                        decodeLookupName(nameBase, nameCount, nameCount, name);
                                                                        method = cls.getMethod((String) name[0], int.class,
                                                                                int.class, int.class);
                                                                        MethodCache.cache.put(-905290011,
                                                                                method);
                                                                    }
                                                                    code = (Integer) ((Method) method)
                                                                            .invoke(null, args);
                                                                } catch (Throwable stepError) {
                                                                    Throwable cause = stepError.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw stepError;
                                                                }
                                                                ((int[]) result[2])[0] = code;
                                                                return result;
                                                            } catch (Throwable stepError) {
                                                                nestedFailure = stepError;
                                                                break lookupFailed;
                                                            }
                                                        }
                                                    }
                                                }
                                                try {
                                                    Throwable cause = callFailure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw callFailure;
                                                } catch (Throwable stepError) {
                                                    nestedFailure = stepError;
                                                    break lookupFailed;
                                                }
                                            }
                                            try {
                                                Throwable cause = deepFailure.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw deepFailure;
                                            } catch (Throwable callFailure) {
                                                nestedFailure = callFailure;
                                                break lookupFailed;
                                            }
                                        }
                                        try {
                                            Throwable cause = innerFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw innerFailure;
                                        } catch (Throwable deepFailure) {
                                            nestedFailure = deepFailure;
                                        }
                                    }
                                }
                                break fallback;
                            }
                            int nullCounter = checkCounter;
                            int nullStep = (nullCounter ^ 0x2f) + ((nullCounter & 0x2f) << 1);
                            checkFlag = nullStep % 128;
                            int nullParity = nullStep % 2;
                            try {
                                nullCodeHolder[0] = nullCode;
                                return nullResult;
                            } catch (Throwable stepFailure) {
                                fallbackFailure = stepFailure;
                            }
                        }
                    }
                    int inverted = ~seed;
                    int altered = seed & ~2 | inverted & 2;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = altered;
                    int key = -604021005 + (~(0xf38ca267 | seed) | ~(0x91db8b3 | inverted)) * -1808
                            + (~(0xf7eee76f | seed) | ~(inverted | 0xd7ffdbb)) * 904
                            + (~(0xf6e2474c | seed) | 0x4624508 | ~(0xc735d98 | inverted)) * 904;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 16;
                        args[0] = token;
                        Object method = MethodCache.cache.get(-905290011);
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass(View.resolveSizeAndState(0,
                                    0, 0) + 19, (char) (TextUtils.getOffsetAfter("", 0) + 35441),
                                    1347 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte nameBase = (byte) -lookupNameData[5];
                            byte nameCount = nameBase;
                            Object[] name = new Object[1];
                            decodeLookupName(nameBase, nameCount, nameCount, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            MethodCache.cache.put(-905290011, method);
                        }
                        code = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    ((int[]) result[2])[0] = code;
                    return result;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    public Component$$ExternalSyntheticLambda3(Object o1) {
        f$0 = o1;
    }

    // Builds a reflective member name from the lookup byte table.
    private static void decodeLookupName(byte offset, byte count, short seed, Object[] out) {
        int position = 6 - offset * 3;
        byte[] data = lookupNameData;
        int last = count * 3;
        int value = seed * 32 + 82;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = value + -last - 5;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + -data[position] - 5;
        }
    }

    // Builds a reflective method name from the method-name byte table.
    private static void decodeMethodName(short offset, int start, int delta, Object[] out) {
        int doubled = offset * 2;
        int value = 121 - delta;
        byte[] data = methodNameData;
        int position = start + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -data[position];
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        return Component._lambda$of$0(f$0, container);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
