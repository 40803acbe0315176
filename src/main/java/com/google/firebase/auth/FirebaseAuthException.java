package com.google.firebase.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

public class FirebaseAuthException extends FirebaseException {
    private static final byte[] stringDataBytes = {};
    private static final int keyLength;
    private static int decodeCounter;
    private static int decodeToggle;
    private static final byte[] stringTable;
    private static final int tableBias;
    private static int tableOffset;
    private static int notifyCounter;
    private static long decodeKey;
    private final String errorCode;

    static {
        keyLength = 202;
        decodeCounter = 0;
        decodeToggle = 1;
        stringTable = new byte[]{};
        tableBias = 4;
        tableOffset = 0;
        notifyCounter = 1;
        decodeKey = 3638887126253461073L;
    }

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = Preconditions.checkNotEmpty(errorCode);
    }

    /**
     * Decodes the given characters with the given key and stores the resulting string in out[0].
     */
    private static void decodeString(char[] chars, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            state.host = key;
            int length = chars.length;
            long[] mixed = new long[length];
            state.port = 0;
            int step = decodeToggle + 25;
            decodeCounter = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                if (state.port >= chars.length) {
                    char[] result = new char[length];
                    state.port = 0;
                    while (true) {
                        if (state.port >= chars.length) {
                            String decoded = new String(result);
                            int nextStep = decodeCounter + 7;
                            decodeToggle = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        result[state.port] = (char) (int) mixed[state.port];
                        try {
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.request.get(-139651720);
                            if (cached == null) {
                                Class owner = (Class) ReflectionCache.decodeString(TextUtils.getTrimmedLength("") + 18,
                                        ImageFormat.getBitsPerPixel(0) + 578,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeFromData(first, second, (byte) second, name);
                                cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.request.put(-139651720, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int index = state.port;
                char current = chars[state.port];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object cached = ReflectionCache.request.get(11137449);
                    if (cached == null) {
                        int size = Color.green(0) + 16;
                        float distance1 = PointF.length(0.0F, 0.0F);
                        float distance2 = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.decodeString(size,
                                (distance1 > 0.0F ? 1 : distance1 == 0.0F ? 0 : -1) + 210,
                                (char) (distance2 > 0.0F ? 1 : distance2 == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFromData(first, second, (byte) (second + 1), name);
                        cached = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.request.put(11137449, cached);
                    }
                    longValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                mixed[index] = longValue ^ (decodeKey ^ 0xa9e62a852481786bL);
                try {
                    Object[] args = {state, state};
                    Object cached = ReflectionCache.request.get(-139651720);
                    if (cached == null) {
                        int size = -16777198 - Color.rgb(0, 0, 0);
                        int offset = TextUtils.indexOf("", '0', 0) + 578;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionCache.decodeString(size, offset,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFromData(first, second, (byte) second, name);
                        cached = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.request.put(-139651720, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object[] lookupValues(int value, int seed) {
        try {
            int zero = 2 % 2;
            int scaled = (~(0xb4a3a144 | value) | 0x2d5a913e) * -318;
            int sum = (0x113fe608 ^ scaled) + ((scaled & 0x113fe608) << 1);
            int lowMask = ~(0x2d5a913e ^ value | 0x2d5a913e & value);
            int highMask = ~value | 0x4b5c5ebb;
            int clearedMask = ~(highMask & 0xd2a56ec1 | highMask ^ 0xd2a56ec1);
            int product = -(-((lowMask & clearedMask | lowMask ^ clearedMask) * 318));
            int left = (sum & product) + (product | sum);
            int inverted = ~value;
            Throwable error;
            failure: {
                Object[] result;
                resolved: {
                    fallback: {
                        String[] names;
                        char[] encoded;
                        int measureSize;
                        int measureSpec;
                        int slot;
                        Exception exception;
                        try {
                            int spread = 0x2d5a913e & inverted | 0x2d5a913e ^ inverted;
                            int joined = 0x4514294 & value | value ^ 0x4514294;
                            int scaledJoin = (joined & 0x5b009c2a | joined ^ 0x5b009c2a) * 614;
                            int cleared = ~(0xfb049c6a & inverted | 0xfb049c6a ^ inverted);
                            int merged = cleared & 0x4514294 | cleared ^ 0x4514294;
                            int flipped = ~(inverted ^ 0x5baabd2b | inverted & 0x5baabd2b);
                            int right = (0x781542fc & scaledJoin) + (scaledJoin | 0x781542fc) + (merged & flipped | merged ^ flipped) * -1228;
                            int notOr = ~(0xff55defe | inverted);
                            int blended = 0x4fb6395 & inverted | inverted ^ 0x4fb6395;
                            int masked = ~(0x5baabd2b & blended | blended ^ 0x5baabd2b);
                            int extra = -(-((notOr & masked | notOr ^ masked) * 614));
                            if (left - ~-(-((~(spread & 0x4b5c5ebb | spread ^ 0x4b5c5ebb) | ~(0xdbfd7efb & value | 0xdbfd7efb ^ value))
                                    * 318)) - 1 > (right & extra) + (extra | right)) {
                                names = new String[5];
                                encoded = new char[]{};
                                measureSize = 1;
                                measureSpec = 1;
                                slot = 1;
                            } else {
                                names = new String[2];
                                encoded = new char[]{};
                                measureSize = 0;
                                measureSpec = 0;
                                slot = 0;
                            }
                        } catch (Exception e) {
                            exception = e;
                            break fallback;
                        }
                        int counter = notifyCounter;
                        int step = (counter & 0x23) + (counter | 0x23);
                        tableOffset = step % 128;
                        int parity = step % 2;
                        int index;
                        try {
                            char[] nextEncoded;
                            int nextSlot;
                            if (parity != 0) {
                                int key = 61603 + View.getDefaultSize(measureSize, measureSpec);
                                Object[] decoded = new Object[1];
                                decodeString(encoded, key, decoded);
                                names[slot] = (String) decoded[0];
                                nextEncoded = new char[]{};
                                nextSlot = 0;
                            } else {
                                int size = -View.getDefaultSize(measureSize, measureSpec);
                                Object[] decoded = new Object[1];
                                decodeString(encoded, (0xf0a3 & size) + (size | 0xf0a3), decoded);
                                names[slot] = (String) decoded[0];
                                nextEncoded = new char[]{};
                                nextSlot = 1;
                            }
                            int key = 59667 - ~-TextUtils.indexOf("", '0', 0);
                            Object[] decoded = new Object[1];
                            decodeString(nextEncoded, key, decoded);
                            names[nextSlot] = (String) decoded[0];
                            index = 0;
                        } catch (Exception e) {
                            exception = e;
                            break fallback;
                        }
                        while (true) {
                            String methodName;
                            char[] classChars;
                            float zeroValue;
                            probe: {
                                int[] input;
                                try {
                                    if (index < 2) {
                                        methodName = names[index];
                                        classChars = new char[]{};
                                        zeroValue = TypedValue.complexToFloat(0);
                                        break probe;
                                    }
                                    result = new Object[4];
                                    input = new int[1];
                                    result[0] = input;
                                } catch (Exception e) {
                                    exception = e;
                                    break;
                                }
                                int round = tableOffset + 33;
                                int roundValue = round % 128;
                                notifyCounter = roundValue;
                                int roundParity = round % 2;
                                int[] output;
                                try {
                                    output = (int[]) (result[1] = new int[1]);
                                    result[3] = new int[1];
                                } catch (Exception e) {
                                    exception = e;
                                    break;
                                }
                                int next = (roundValue ^ 0x13) + ((roundValue & 0x13) << 1);
                                int nextValue = next % 128;
                                tableOffset = nextValue;
                                int nextParity = next % 2;
                                try {
                                    if (nextParity != 0) {
                                        ((int[]) input)[0] = value;
                                    } else {
                                        ((int[]) input)[0] = value;
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break;
                                }
                                int after = nextValue + 113;
                                notifyCounter = after % 128;
                                int afterParity = after % 2;
                                try {
                                    ((int[]) output)[0] = value;
                                } catch (Exception e) {
                                    exception = e;
                                    break;
                                }
                                int last = ((nextValue | 0x77) << 1) - (nextValue ^ 0x77);
                                notifyCounter = last % 128;
                                int lastParity = last % 2;
                                try {
                                    int code;
                                    Object target;
                                    if (lastParity == 0) {
                                        result[2] = null;
                                        int salt = -340112877
                                                + (~(0xdebf5ff6 | inverted) | ~(0xff75bb9f | value) | ~(0xe7def5fb | value)) * 765
                                                + (~(0xde351b96 | inverted) | 0x2140a009) * 1530
                                                + (~(0xde351b96 | value) | ~(0xe7def5fb | inverted)) * 765;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = salt;
                                            args[1] = 0;
                                            args[0] = seed;
                                            Object cached = ReflectionCache.request.get(-448759627);
                                            if (cached == null) {
                                                Class owner = (Class) ReflectionCache.decodeString(34
                                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                        1285 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                        (char) Color.alpha(0));
                                                byte first = (byte) stringTable[5];
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeFromTable(first, second, (byte) -second, name);
                                                cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                                ReflectionCache.request.put(-448759627, cached);
                                            }
                                            code = (Integer) ((Method) cached).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        target = result[4];
                                    } else {
                                        result[2] = null;
                                        int masked = ~(0x27617181 | value);
                                        int salt = -1000979434
                                                + (~(0xd89e8e7e | value) | 0x23411081 | ~(0xcc34e30a | value)) * -880
                                                + (~(0xd89e8e7e | inverted) | 0x33cb1cf5 | masked) * -880 + masked * 880;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = salt;
                                            args[1] = 0;
                                            args[0] = seed;
                                            Object cached = ReflectionCache.request.get(-448759627);
                                            if (cached == null) {
                                                Class owner = (Class) ReflectionCache.decodeString(View.resolveSize(0,
                                                        0) + 34, KeyEvent.keyCodeFromString("") + 1285,
                                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                                byte first = (byte) stringTable[5];
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeFromTable(first, second, (byte) -second, name);
                                                cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                                ReflectionCache.request.put(-448759627, cached);
                                            }
                                            code = (Integer) ((Method) cached).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        target = result[3];
                                    }
                                    ((int[]) target)[0] = code;
                                    break resolved;
                                } catch (Exception e) {
                                    exception = e;
                                    break;
                                }
                            }
                            int sign = zeroValue > 0.0F ? 1 : zeroValue == 0.0F ? 0 : -1;
                            int round = notifyCounter + 111;
                            tableOffset = round % 128;
                            int roundParity = round % 2;
                            try {
                                String className;
                                if (roundParity != 0) {
                                    Object[] decoded = new Object[1];
                                    decodeString(classChars, 23741 >>> sign, decoded);
                                    className = (String) decoded[0];
                                } else {
                                    int negated = -(-sign);
                                    Object[] decoded = new Object[1];
                                    decodeString(classChars, (negated & 0x5cbd) + (0x5cbd | negated), decoded);
                                    className = (String) decoded[0];
                                }
                                Class owner = Class.forName(className);
                                if (!(Boolean) owner.getMethod(methodName).invoke(owner, null)) {
                                    int shifted = (index ^ 0xffffff9e) + ((index & ~0x61) << 1);
                                    index = ((shifted | 0x63) << 1) - (shifted ^ 0x63);
                                    continue;
                                }
                            } catch (Exception e) {
                                exception = e;
                                break;
                            }
                            int offset = tableOffset;
                            int next = ((offset | 1) << 1) - (offset ^ 1);
                            int nextValue = next % 128;
                            notifyCounter = nextValue;
                            int nextParity = next % 2;
                            int flipped;
                            int[] input;
                            try {
                                flipped = value & ~1 | inverted & 1;
                                result = new Object[4];
                                input = new int[1];
                            } catch (Exception e) {
                                exception = e;
                                break;
                            }
                            int after = (nextValue & 0x7d) + (nextValue | 0x7d);
                            tableOffset = after % 128;
                            int afterParity = after % 2;
                            int code;
                            try {
                                if (afterParity != 0) {
                                    result[0] = input;
                                    result[1] = new int[0];
                                    result[4] = new int[1];
                                } else {
                                    result[0] = input;
                                    result[1] = new int[1];
                                    result[3] = new int[1];
                                }
                                ((int[]) result[0])[0] = value;
                                ((int[]) result[1])[0] = flipped;
                                result[2] = null;
                                int salt = -2047930106 + (~(0xb0c92dca | value) | 0xb349001) * 336
                                        + (~(value | 0xbf5bc41) | 0xb008018a) * -168
                                        + (0xb0c92dca | ~(0xbf5bc41 | inverted)) * 168;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = salt;
                                    args[1] = 16;
                                    args[0] = seed;
                                    Object cached = ReflectionCache.request.get(-448759627);
                                    if (cached == null) {
                                        Class owner = (Class) ReflectionCache.decodeString(34
                                                - TextUtils.indexOf("", "", 0, 0), Color.rgb(0, 0, 0) + 16778501,
                                                (char) (android.os.Process.myTid() >> 22));
                                        byte first = (byte) stringTable[5];
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeFromTable(first, second, (byte) -second, name);
                                        cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                        ReflectionCache.request.put(-448759627, cached);
                                    }
                                    code = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                exception = e;
                                break;
                            }
                            int current = notifyCounter;
                            int closing = ((current | 0x21) << 1) - (current ^ 0x21);
                            tableOffset = closing % 128;
                            int closingParity = closing % 2;
                            try {
                                ((int[]) result[3])[0] = code;
                                break resolved;
                            } catch (Exception e) {
                                exception = e;
                                break;
                            }
                        }
                    }
                    result = new Object[4];
                    int[] input = (int[]) (result[0] = new int[1]);
                    int[] output = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    ((int[]) input)[0] = value;
                    ((int[]) output)[0] = value & ~2 | inverted & 2;
                    result[2] = null;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1000064078 + (~(0xc7a7d6fe | inverted) | 0xdd2b9a8a) * -933
                                + (~(0xdd2b9a8a | inverted) | 0x2844474) * 933 + 2057638130;
                        args[1] = 16;
                        args[0] = seed;
                        Object cached = ReflectionCache.request.get(-448759627);
                        if (cached == null) {
                            Class owner = (Class) ReflectionCache.decodeString(View.combineMeasuredStates(0, 0) + 34,
                                    1284 - TextUtils.indexOf("", '0'),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte first = (byte) stringTable[5];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTable(first, second, (byte) -second, name);
                            cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.request.put(-448759627, cached);
                        }
                        code = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((int[]) result[3])[0] = code;
                }
                if (value != ((int[]) result[1])[0]) {
                    return result;
                }
                long timestamp;
                try {
                    Object cached = ReflectionCache.request.get(-1807921481);
                    if (cached == null) {
                        int size = KeyEvent.getDeadChar(0, 0) + 32;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.decodeString(size,
                                1419 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (14582 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                        byte first = (byte) (tableBias - 4);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFromTable(first, second, (byte) (second + 2), name);
                        cached = owner.getMethod((String) name[0], null);
                        ReflectionCache.request.put(-1807921481, cached);
                    }
                    timestamp = (Long) ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                long constant = 1726664387;
                long weight = 371;
                long negWeight = -370;
                long allBits = -1;
                long notTimestamp = timestamp ^ allBits;
                long wideValue = value;
                long notValue = wideValue ^ allBits;
                long notConstant = constant ^ allBits;
                long notEither = (constant | timestamp) ^ allBits;
                long mixed = weight * constant + weight * timestamp + ((notTimestamp | notValue) ^ allBits | (notConstant | wideValue) ^ allBits) * negWeight
                        + negWeight * ((notConstant | notValue) ^ allBits | (notTimestamp | wideValue) ^ allBits | notEither) + 370 * notEither + 187140704;
                int high = (int) (mixed >> 32) & 1738130978 + (~(0x463efc08 | value) | 0x6416ae4c) * -318
                        + (~(0x6416ae4c | value) | ~(0xbbe953f7 | inverted)) * 318
                        + (~(0xfdd7afff | inverted) | ~(0xbbe953f7 | value)) * 318;
                int clearedValue = ~(0x59fef7b5 | value);
                int low = (int) mixed & 878178325 + (~(0xa7a94d5b | inverted) | 0x5056b2a0 | clearedValue) * -502
                        + (~(0xf7fffffb | inverted) | clearedValue) * 502;
                Object[] probeResult;
                if ((high & low | high ^ low) == 1) {
                    int toggled = ~(value & 0xa) & (value | 0xa);
                    probeResult = new Object[4];
                    int offset = tableOffset;
                    int step = (offset ^ 0x57) + ((offset & 0x57) << 1);
                    notifyCounter = step % 128;
                    int parity = step % 2;
                    int[] input = (int[]) (probeResult[0] = new int[1]);
                    int[] output = (int[]) (probeResult[1] = new int[1]);
                    probeResult[3] = new int[1];
                    int round = offset + 49;
                    int roundValue = round % 128;
                    notifyCounter = roundValue;
                    int roundParity = round % 2;
                    ((int[]) input)[0] = value;
                    int next = (roundValue ^ 0x61) + ((roundValue & 0x61) << 1);
                    tableOffset = next % 128;
                    int nextParity = next % 2;
                    int[] target = (int[]) output;
                    if (nextParity != 0) {
                        target[1] = toggled;
                    } else {
                        target[0] = toggled;
                    }
                    probeResult[2] = null;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1451350054 + ~(0x3b2bfded | inverted) * 52
                                + (~(0x2b2b9cad | inverted) | (~(0xcfff0e36 | inverted) | 0x10006140)) * -52
                                + (~(0xd4d46352 | inverted) | 0xb2b0c24) * 52;
                        args[1] = 16;
                        args[0] = seed;
                        Object cached = ReflectionCache.request.get(-448759627);
                        if (cached == null) {
                            Class owner = (Class) ReflectionCache.decodeString(82 - AndroidCharacter.getMirror('0'),
                                    TextUtils.lastIndexOf("", '0') + 1286, (char) TextUtils.indexOf("", "", 0));
                            byte first = (byte) stringTable[5];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTable(first, second, (byte) -second, name);
                            cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.request.put(-448759627, cached);
                        }
                        code = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((int[]) probeResult[3])[0] = code;
                } else {
                    probeResult = new Object[4];
                    int[] input = (int[]) (probeResult[0] = new int[1]);
                    int[] output = (int[]) (probeResult[1] = new int[1]);
                    probeResult[3] = new int[1];
                    ((int[]) input)[0] = value;
                    ((int[]) output)[0] = value;
                    probeResult[2] = null;
                    int code;
                    try {
                        Object[] args = new Object[3];
                        args[2] = (~(0xfb7fbfbb | inverted) | ~(0x37fffd6d | value)) * 988 + 1546313170
                                + (~(0xd8532eb2 | value) | 0x232c9109 | ~(0x37fffd6d | inverted)) * 988;
                        args[1] = 0;
                        args[0] = seed;
                        Object cached = ReflectionCache.request.get(-448759627);
                        if (cached == null) {
                            Class owner = (Class) ReflectionCache.decodeString(View.combineMeasuredStates(0, 0) + 34,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1285,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte first = (byte) stringTable[5];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTable(first, second, (byte) -second, name);
                            cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.request.put(-448759627, cached);
                        }
                        code = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((int[]) probeResult[3])[0] = code;
                }
                if (value != ((int[]) probeResult[1])[0]) {
                    return probeResult;
                }
                defaultResult: {
                    readFailed: {
                        String firstLine;
                        Exception exception;
                        noMatch: {
                            unreadable: {
                                readError: {
                                    try {
                                        char[] encoded = {};
                                        int zeroOffset = -TextUtils.indexOf("", "", 0);
                                        int base = zeroOffset * -167 - 8711221;
                                        int notOffset = ~zeroOffset;
                                        int spread = notOffset & ~0xcbc3 | notOffset ^ 0xffff343c;
                                        int notSpread = ~spread;
                                        int clearedInv = ~(0xffff343c ^ inverted | ~0xcbc3 & inverted);
                                        int weighted = (notSpread ^ clearedInv | clearedInv & notSpread) * 168;
                                        int partial = ((base | weighted) << 1) - (weighted ^ base);
                                        int extra = -(-(~(spread ^ value | spread & value) * 168));
                                        int total = (partial ^ extra) + ((extra & partial) << 1);
                                        int complement = ~zeroOffset;
                                        int joined = ~(complement | 0xcbc3) | ~(complement | inverted);
                                        int widened = zeroOffset & ~0xcbc3 | 0xffff343c ^ zeroOffset;
                                        int clearedJoin = ~(widened & value | widened ^ value);
                                        int tail = (joined & clearedJoin | joined ^ clearedJoin) * 168;
                                        Object[] decoded = new Object[1];
                                        decodeString(encoded, (total & tail) + (tail | total), decoded);
                                        String path = (String) decoded[0];
                                        File file = new File(path);
                                        if (!file.canRead()) {
                                            break unreadable;
                                        }
                                        Reader reader = new FileReader(file);
                                        BufferedReader lineReader = new BufferedReader(reader);
                                        boolean matches;
                                        try {
                                            firstLine = lineReader.readLine();
                                            char[] expected = {};
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int sign = -(-(globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1));
                                            Object[] expectedText = new Object[1];
                                            decodeString(expected, (sign ^ 0x728e) + ((sign & 0x728e) << 1), expectedText);
                                            matches = firstLine.equals((String) expectedText[0]);
                                        } catch (Throwable e) {
                                            reader.close();
                                            lineReader.close();
                                            throw e;
                                        }
                                        if (!matches) {
                                            reader.close();
                                            lineReader.close();
                                            break noMatch;
                                        }
                                        reader.close();
                                        lineReader.close();
                                    } catch (Exception e) {
                                        break readError;
                                    }
                                    int offset = tableOffset;
                                    int step = ((offset | 0x29) << 1) - (offset ^ 0x29);
                                    notifyCounter = step % 128;
                                    int parity = step % 2;
                                }
                                int counter = notifyCounter;
                                int step = (counter & 9) + (counter | 9);
                                tableOffset = step % 128;
                                int parity = step % 2;
                            }
                            try {
                                firstLine = null;
                            } catch (Exception e) {
                                exception = e;
                                break readFailed;
                            }
                        }
                        skipped: {
                            Reader reader;
                            BufferedReader lineReader;
                            opened: {
                                try {
                                    char[] encoded = {};
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int sign = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(encoded, (sign ^ 0x7704) + ((sign & 0x7704) << 1), decoded);
                                    String path = (String) decoded[0];
                                    File file = new File(path);
                                    int clearedHigh = ~(0xc47f264a & value | 0xc47f264a ^ value);
                                    int clearedLow = ~(0xf58a3df5 & inverted | 0xf58a3df5 ^ inverted);
                                    int weighted = -(-((clearedLow & 0x8b845e7b | 0x8b845e7b ^ clearedLow) * -933));
                                    int notJoined = ~(0x8b845e7b | inverted);
                                    int bound = (0x1789ebec & weighted) + (weighted | 0x1789ebec)
                                            + (notJoined & 0x740a2184 | notJoined ^ 0x740a2184) * 933;
                                    if ((0x975f8e33 & clearedHigh | 0x975f8e33 ^ clearedHigh) * -658 + 1407008743
                                            + (clearedHigh & 0x13008831 | 0x13008831 ^ clearedHigh) * 658
                                            <= ((bound | 0xf7e7a7d5) << 1) - (0xf7e7a7d5 ^ bound)) {
                                        if (!file.canRead()) {
                                            break skipped;
                                        }
                                        reader = new FileReader(file);
                                        lineReader = new BufferedReader(reader);
                                        break opened;
                                    }
                                    file.canRead();
                                } catch (Exception e) {
                                    exception = e;
                                    break readFailed;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception e) {
                                        exception = e;
                                        break readFailed;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int step = notifyCounter + 51;
                            tableOffset = step % 128;
                            int parity = step % 2;
                            boolean matches;
                            try {
                                String line = lineReader.readLine();
                                char[] expected = {'\u260b'};
                                int shifted = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                int base = shifted * 319 - 7651429;
                                int notShifted = ~shifted;
                                int clearedJoin = ~(notShifted ^ value | notShifted & value);
                                int weighted = -(-((0xffffa1b6 ^ clearedJoin | ~0x5e49 & clearedJoin) * -318));
                                int masked = ~(~0x5e49 & value | 0xffffa1b6 ^ value);
                                int clearedAll = ~(inverted ^ shifted | inverted & shifted | 0x5e49);
                                int partial = ((base | weighted) << 1) - (base ^ weighted) + (masked ^ clearedAll | masked & clearedAll) * 318;
                                int widened = 0xffffa1b6 | inverted;
                                int clearedWide = ~(widened & shifted | widened ^ shifted);
                                int clearedShift = ~(shifted ^ 0x5e49 | shifted & 0x5e49 | value);
                                int tail = (clearedWide & clearedShift | clearedWide ^ clearedShift) * 318;
                                Object[] decoded = new Object[1];
                                decodeString(expected, ((partial | tail) << 1) - (partial ^ tail), decoded);
                                matches = line.equals((String) decoded[0]);
                            } catch (Throwable e) {
                                try {
                                    reader.close();
                                    lineReader.close();
                                    throw e;
                                } catch (Exception closeError) {
                                    exception = closeError;
                                    break readFailed;
                                }
                            }
                            int round = tableOffset + 115;
                            notifyCounter = round % 128;
                            int roundParity = round % 2;
                            closed: {
                                try {
                                    if (roundParity != 0) {
                                        reader.close();
                                        lineReader.close();
                                        break closed;
                                    }
                                    reader.close();
                                    lineReader.close();
                                } catch (Exception e) {
                                    exception = e;
                                    break readFailed;
                                }
                                int quotient = 49 / 0;
                            }
                            Reader secondReader;
                            BufferedReader secondLineReader;
                            try {
                                if (!matches) {
                                    break defaultResult;
                                }
                                char[] encoded = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int sign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                int scaledSign = sign * -55;
                                int clearedSign = ~(sign | value);
                                Object[] decoded = new Object[1];
                                decodeString(encoded, (scaledSign & ~0x261f7d) + (scaledSign | 0xffd9e082) - ~((clearedSign & 0xb172 | clearedSign ^ 0xb172) * 56) - 1
                                        - ~-(-(~(sign ^ 0xb172 | sign & 0xb172) * -56)) - 1
                                        + (~(0xb172 & inverted | inverted ^ 0xb172) | sign) * 56, decoded);
                                String path = (String) decoded[0];
                                File file = new File(path);
                                if (!file.canRead()) {
                                    break defaultResult;
                                }
                                secondReader = new FileReader(file);
                                secondLineReader = new BufferedReader(secondReader);
                            } catch (Exception e) {
                                exception = e;
                                break readFailed;
                            }
                            int next = tableOffset + 3;
                            notifyCounter = next % 128;
                            int nextParity = next % 2;
                            Throwable failureCause;
                            readThrew: {
                                int factor;
                                int tapTimeout;
                                char[] expected;
                                String line;
                                try {
                                    if (nextParity == 0) {
                                        line = secondLineReader.readLine();
                                        expected = new char[]{'\u260b'};
                                        tapTimeout = ViewConfiguration.getTapTimeout();
                                        factor = 15205;
                                    } else {
                                        line = secondLineReader.readLine();
                                        expected = new char[]{'\u260b'};
                                        tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                                        factor = 24137;
                                    }
                                } catch (Throwable e) {
                                    failureCause = e;
                                    break readThrew;
                                }
                                int base = tapTimeout * -559 - ~-(-(factor * 561)) - 1;
                                int weighted = -(-(~(inverted ^ tapTimeout | inverted & tapTimeout) * -560));
                                int mixedMask = ~factor | tapTimeout;
                                int partial = ((base | weighted) << 1) - (weighted ^ base) - ~(~(mixedMask & value | mixedMask ^ value) * -560) - 1;
                                int clearedTap = ~(~tapTimeout | factor);
                                int turn = notifyCounter + 79;
                                tableOffset = turn % 128;
                                int turnParity = turn % 2;
                                boolean secondMatches;
                                try {
                                    Object[] decoded = new Object[1];
                                    decodeString(expected, partial - ~-(-(560 * (clearedTap | ~(factor & inverted | inverted ^ factor)))) - 1, decoded);
                                    secondMatches = line.equals((String) decoded[0]);
                                } catch (Throwable e) {
                                    failureCause = e;
                                    break readThrew;
                                }
                                try {
                                    secondReader.close();
                                } catch (Exception e) {
                                    exception = e;
                                    break readFailed;
                                }
                                int closing = tableOffset + 5;
                                notifyCounter = closing % 128;
                                int closingParity = closing % 2;
                                try {
                                    secondLineReader.close();
                                    if (!secondMatches) {
                                        break defaultResult;
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break readFailed;
                                }
                                int offset = tableOffset;
                                int last = (offset ^ 0x79) + ((offset & 0x79) << 1);
                                notifyCounter = last % 128;
                                if (last % 2 == 0) {
                                    throw null;
                                }
                                if (firstLine != null) {
                                    Object[] lineResult = new Object[4];
                                    int[] input = (int[]) (lineResult[0] = new int[1]);
                                    int[] output = (int[]) (lineResult[1] = new int[1]);
                                    lineResult[3] = new int[1];
                                    ((int[]) input)[0] = value;
                                    ((int[]) output)[0] = ~(value & 0x14) & (value | 0x14);
                                    lineResult[2] = firstLine;
                                    int code;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 478260320 + (~(0xdfee1126 | inverted) | 0x3b1a9f9d) * 226
                                                + (~(0xc4e56062 | value) | 0x1b0a1104 | ~(inverted | 0xfffe9fbf)) * -113
                                                + ~(0xdfee1126 | value) * 113;
                                        args[1] = 16;
                                        args[0] = seed;
                                        Object cached = ReflectionCache.request.get(-448759627);
                                        if (cached == null) {
                                            Class owner = (Class) ReflectionCache.decodeString((ViewConfiguration.getTouchSlop()
                                                    >> 8) + 34,
                                                    1285 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                    (char) TextUtils.getTrimmedLength(""));
                                            byte first = (byte) stringTable[5];
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeFromTable(first, second, (byte) -second, name);
                                            cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                            ReflectionCache.request.put(-448759627, cached);
                                        }
                                        code = (Integer) ((Method) cached).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failure;
                                    }
                                    ((int[]) lineResult[3])[0] = code;
                                    return lineResult;
                                }
                                break defaultResult;
                            }
                            try {
                                secondReader.close();
                                secondLineReader.close();
                                throw failureCause;
                            } catch (Exception e) {
                                exception = e;
                                break readFailed;
                            }
                        }
                        int counter = notifyCounter;
                        int step = (counter & 0x77) + (counter | 0x77);
                        tableOffset = step % 128;
                        int parity = step % 2;
                    }
                }
                Object[] defaultValues = new Object[4];
                int[] input = (int[]) (defaultValues[0] = new int[1]);
                int[] output = (int[]) (defaultValues[1] = new int[1]);
                defaultValues[3] = new int[1];
                ((int[]) input)[0] = value;
                ((int[]) output)[0] = value;
                int step = tableOffset + 15;
                notifyCounter = step % 128;
                Integer boxed;
                if (step % 2 == 0) {
                    defaultValues[2] = null;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -468389374 + (~(inverted | 0x30e52a25) | 0x2a476451) * -1042 + (0x30e52a25 | value) * 521
                                + (~(value | 0xd5b89bae) | 0x20452001 | ~(0x3ae76e75 | inverted)) * 521;
                        args[1] = 0;
                        args[0] = seed;
                        Object cached = ReflectionCache.request.get(-448759627);
                        if (cached == null) {
                            Class owner = (Class) ReflectionCache.decodeString(Color.blue(0) + 34,
                                    1284 - TextUtils.indexOf("", '0'),
                                    (char) ExpandableListView.getPackedPositionType(0L));
                            byte first = (byte) stringTable[5];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTable(first, second, (byte) -second, name);
                            cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.request.put(-448759627, cached);
                        }
                        boxed = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                } else {
                    defaultValues[2] = null;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1779160750 + (0x2044a038 | inverted) * 1324
                                + (~(value | 0x3867e23c) | ~(0x22c4ac3a | value)) * -1324 - 498351228;
                        args[1] = 0;
                        args[0] = seed;
                        Object cached = ReflectionCache.request.get(-448759627);
                        if (cached == null) {
                            int size = 34 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int position = 1284 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.decodeString(size, position,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                            byte first = (byte) stringTable[5];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTable(first, second, (byte) -second, name);
                            cached = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.request.put(-448759627, cached);
                        }
                        boxed = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                }
                int code;
                try {
                    code = boxed;
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                int offset = tableOffset;
                int closing = ((offset | 0x1f) << 1) - (offset ^ 0x1f);
                notifyCounter = closing % 128;
                if (closing % 2 == 0) {
                    ((int[]) defaultValues[3])[0] = code;
                } else {
                    ((int[]) defaultValues[3])[0] = code;
                }
                return defaultValues;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from the byte table and stores it in out[0].
     */
    private static void decodeFromTable(byte length, byte start, short offset, Object[] out) {
        int index = offset + 4;
        int current = start * 17 + 97;
        byte[] table = stringTable;
        int size = length + 3;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            current = index + current - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            if (nextPosition == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current = current + table[index] - 5;
            position = nextPosition;
        }
    }

    /**
     * Builds a string from the data bytes and stores it in out[0].
     */
    private static void decodeFromData(byte length, byte start, int offset, Object[] out) {
        int size = 1 - length * 3;
        byte[] data = stringDataBytes;
        int index = 3 - start * 4;
        int current = offset + 113;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            current = -index + size;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            if (nextPosition == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[index];
            position = nextPosition;
            current = -delta + current;
        }
    }

    /**
     * Returns this exception's error code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
