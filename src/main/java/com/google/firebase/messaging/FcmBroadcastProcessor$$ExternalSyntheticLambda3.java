package com.google.firebase.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.Set;

import runtime.ClassResolver;
import runtime.DecodeState;

public final class FcmBroadcastProcessor$$ExternalSyntheticLambda3 implements Continuation {
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int shuffleState;
    private static int shuffleStep;
    private static final byte[] byteTable;
    private static final int byteTableSeed;
    private static int sequence;
    private static int position;
    private static long seed;

    static {
        nameSeed = 98;
        shuffleState = 0;
        shuffleStep = 1;
        byteTable = new byte[]{};
        byteTableSeed = 68;
        sequence = 0;
        position = 1;
        seed = -3286288371591696918L;
    }

    // Deciphers the given chars with the key through reflectively resolved helpers.
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = shuffleStep + 27;
                        shuffleState = step % 128;
                        int parity = step % 2;
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(441708141);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolve((char) (41996
                                        - TextUtils.getOffsetBefore("", 0)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 647,
                                        TextUtils.indexOf("", '0', 0, 0) + 12);
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                Object[] name = new Object[1];
                                decodeName(zeroByte, sameByte, (byte) sameByte, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(441708141, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int step = shuffleStep + 51;
                shuffleState = step % 128;
                int parity = step % 2;
                int current = state.index;
                char symbol = encoded[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) symbol;
                    Object method = ClassResolver.methodCache.get(59788186);
                    if (method == null) {
                        char resolveKey = (char) (41996 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int resolveOffset = TextUtils.indexOf("", "", 0, 0) + 647;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class resolved = (Class) ClassResolver.resolve(resolveKey, resolveOffset,
                                12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte zeroByte = (byte) 0;
                        byte oneByte = (byte) (zeroByte + 1);
                        Object[] name = new Object[1];
                        decodeName(zeroByte, oneByte, (byte) (oneByte - 1), name);
                        method = resolved.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(59788186, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                decoded[current] = mixed ^ (seed ^ 0x3ba34410ffcea736L);
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(441708141);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class resolved = (Class) ClassResolver.resolve((char) (41997
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                647 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getMode(0) + 11);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        Object[] name = new Object[1];
                        decodeName(zeroByte, sameByte, (byte) sameByte, name);
                        method = resolved.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(441708141, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Object[] collectValues(Context context, int value, int extra) {
        try {
            int zero = 2 % 2;
            int initial = sequence;
            int mixed = (initial ^ 0x49) + ((initial & 0x49) << 1);
            int next = mixed % 128;
            position = next;
            int parity = mixed % 2;
            int slot = 3;
            Throwable error;
            fail: {
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] first = new int[1];
                    result[0] = first;
                    int[] second = new int[1];
                    int branch = (next ^ 0x13) + ((next & 0x13) << 1);
                    sequence = branch % 128;
                    if (branch % 2 != 0) {
                        result[1] = second;
                        result[3] = new int[1];
                        first = second;
                    } else {
                        result[1] = second;
                        result[3] = new int[1];
                    }
                    first[0] = value;
                    ((int[]) result[1])[0] = value;
                    result[2] = null;
                    int argument = 1982738297 + (0xc8c56d92 | value) * 376
                            + (~(~value | 0x3ceaade6) | 0xc0054010) * -376
                            + (~(value | 0xc3155219) | 0xbd03f8b) * 376;
                    next += 75;
                    sequence = next % 128;
                    if (next % 2 != 0) {
                        int computed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = argument;
                            args[1] = 0;
                            args[0] = extra;
                            Object method = ClassResolver.methodCache.get(1890539531);
                            if (method == null) {
                                char resolveKey = (char) (Drawable.resolveOpacity(0, 0) + 30720);
                                int resolveOffset = 1353 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class resolved = (Class) ClassResolver.resolve(resolveKey, resolveOffset,
                                        10
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte[] bytes = byteTable;
                                byte trimByte = (byte) (bytes[11] + 1);
                                byte offsetByte = (byte) -bytes[12];
                                byte startByte = (byte) bytes[3];
                                Object[] name = new Object[1];
                                decodeTableString(trimByte, offsetByte, startByte, name);
                                method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.methodCache.put(1890539531, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        ((int[]) result[3])[1] = computed;
                    } else {
                        int computed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = argument;
                            args[1] = 0;
                            args[0] = extra;
                            Object method = ClassResolver.methodCache.get(1890539531);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0)
                                        + 30720), (android.os.Process.myPid() >> 22) + 1353,
                                        9 - KeyEvent.getDeadChar(0, 0));
                                byte[] bytes = byteTable;
                                byte trimByte = (byte) (bytes[11] + 1);
                                byte offsetByte = (byte) -bytes[12];
                                byte startByte = (byte) bytes[3];
                                Object[] name = new Object[1];
                                decodeTableString(trimByte, offsetByte, startByte, name);
                                method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.methodCache.put(1890539531, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        ((int[]) result[3])[0] = computed;
                    }
                    return result;
                }
                Throwable failure;
                decode: {
                    char[] typeChars;
                    try {
                        typeChars = new char[23];
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    typeChars[0] = '\u0abd';
                    typeChars[1] = '\u7535';
                    typeChars[2] = '\uf5b6';
                    typeChars[3] = '\u743b';
                    typeChars[4] = '\uf4af';
                    typeChars[5] = '\u7716';
                    typeChars[6] = '\uf792';
                    typeChars[7] = '\u7643';
                    typeChars[8] = '\uf687';
                    typeChars[9] = '\u710c';
                    typeChars[10] = '\uf1f4';
                    typeChars[11] = '\u7065';
                    typeChars[12] = '\uf0ed';
                    typeChars[13] = '\u7369';
                    typeChars[14] = '\uf3ca';
                    typeChars[15] = '\u721b';
                    typeChars[16] = '\uf2ef';
                    typeChars[17] = '\u7d44';
                    typeChars[18] = '\ufdcc';
                    typeChars[19] = '\u7dad';
                    typeChars[20] = '\ufc35';
                    typeChars[21] = '\u7cb7';
                    typeChars[22] = '\uff32';
                    long elapsedRealtime;
                    try {
                        elapsedRealtime = SystemClock.elapsedRealtime();
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    int sign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                    int scaled = sign * 592;
                    int base = ((scaled | 0xfeda192c) << 1) - (scaled ^ 0xfeda192c);
                    int branch = position + 89;
                    sequence = branch % 128;
                    int left;
                    int right;
                    if (branch % 2 != 0) {
                        int inverted = ~sign;
                        int shift = -(-~(inverted | 0x7f86));
                        left = base << (shift & ~0x49d) + (shift | 0xfffffb62);
                        int widened = inverted | 0xffff8079;
                        int notValue = ~value;
                        right = -591 << (~(sign & 0x7f86 | sign ^ 0x7f86) | ~(widened ^ notValue | widened & notValue));
                    } else {
                        int inverted = ~sign;
                        int product = ~(inverted ^ 0x7f86 | inverted & 0x7f86) * -1182;
                        int masked = ~(inverted & ~0x7f86 | inverted ^ 0xffff8079 | ~value);
                        int cleared = ~(sign ^ 0x7f86 | sign & 0x7f86);
                        right = (masked & cleared | masked ^ cleared) * -591;
                        left = ((base | product) << 1) - (base ^ product);
                    }
                    int partial = left - ~-(-right) - 1;
                    int inverted = ~sign;
                    int merged = inverted & value | value ^ inverted;
                    int weighted = -(-((merged & ~0x7f86 | merged ^ 0xffff8079) * 591));
                    int typeKey = (partial & weighted) + (partial | weighted);
                    Class type;
                    char[] methodChars;
                    try {
                        Object[] typeName = new Object[1];
                        decodeChars(typeChars, typeKey, typeName);
                        type = Class.forName((String) typeName[0]);
                        methodChars = new char[18];
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    methodChars[0] = '\u0abb';
                    methodChars[1] = '\u3ca8';
                    methodChars[2] = '\u668a';
                    methodChars[3] = '\ua8ae';
                    methodChars[4] = '\ud2e8';
                    methodChars[5] = '\u04f9';
                    methodChars[6] = '\u4ed6';
                    methodChars[7] = '\u70c2';
                    methodChars[8] = '\uba37';
                    methodChars[9] = '\uec24';
                    methodChars[10] = '\u1602';
                    methodChars[11] = '\u580e';
                    methodChars[12] = '\u827f';
                    methodChars[13] = '\ub46f';
                    methodChars[14] = '\ufe7b';
                    methodChars[15] = '\u204d';
                    methodChars[16] = '\u6baa';
                    methodChars[17] = '\u9d92';
                    Object target;
                    try {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int degreesSign = -(convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeChars(methodChars, (degreesSign ^ 0x3611) + ((degreesSign & 0x3611) << 1), methodName);
                        target = type.getMethod((String) methodName[0], null).invoke(context, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    char[] holderChars = {};
                    int keyShift = KeyEvent.getMaxKeyCode() >> 16;
                    Object[] holderName = new Object[1];
                    decodeChars(holderChars, ((keyShift | 0x8e51) << 1) - (keyShift ^ 0x8e51), holderName);
                    Class<?> holder = Class.forName((String) holderName[0]);
                    char[] fieldChars = {};
                    int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                    int snapshot = sequence;
                    int step = (snapshot ^ 0x21) + ((snapshot & 0x21) << 1);
                    position = step % 128;
                    int stepParity = step % 2;
                    int edge = -(fadingEdgeLength >> 16);
                    int edgeBase = edge * 85 - -1360085;
                    int notEdge = ~edge;
                    int advance = (snapshot & 0x19) + (snapshot | 0x19);
                    int advanced = position = advance % 128;
                    int advanceParity = advance % 2;
                    int flippedEdge = ~edge;
                    int complement = ~value;
                    int lowMask = ~(notEdge ^ 0xffffc17e | notEdge & ~0x3e81) | ~(flippedEdge ^ complement | flippedEdge & complement);
                    int highMask = ~(0xffffc17e | complement);
                    int joined = lowMask ^ highMask | lowMask & highMask;
                    int edgeBits = edge | 0x3e81;
                    int cleared = ~(edgeBits ^ value | edgeBits & value);
                    int firstTerm = (joined ^ cleared | joined & cleared) * -84;
                    int secondMask = ~(0xffffc17e ^ value | ~0x3e81 & value) | edge;
                    int thirdMask = ~(complement ^ 0x3e81 | complement & 0x3e81);
                    int negated = ~value;
                    int rotate = advanced + 73;
                    sequence = rotate % 128;
                    int rotateParity = rotate % 2;
                    int fourthMask = ~(negated ^ 0x3e81 | negated & 0x3e81);
                    int fifthMask = ~(edge & 0x3e81 | edge ^ 0x3e81);
                    Object[] fieldName = new Object[1];
                    decodeChars(fieldChars, (edgeBase ^ firstTerm) + ((firstTerm & edgeBase) << 1) + (secondMask & thirdMask | secondMask ^ thirdMask) * -84
                            - ~-(-(84 * (fourthMask & fifthMask | fourthMask ^ fifthMask))) - 1, fieldName);
                    Object[] result;
                    check: {
                        if ((holder.getField((String) fieldName[0]).getInt(target) & 2) != 0) {
                            int mark = position;
                            int turn = mark + 123;
                            sequence = turn % 128;
                            if (turn % 2 == 0) {
                                result = new Object[4];
                                int[] first = (int[]) (result[0] = new int[1]);
                                int[] second = (int[]) (result[1] = new int[1]);
                                result[3] = new int[1];
                                first[0] = value;
                                second[0] = ~(value & 1) & (value | 1);
                                result[2] = null;
                                int cycle = ((mark | 0x51) << 1) - (mark ^ 0x51);
                                sequence = cycle % 128;
                                int computed;
                                Object destination;
                                if (cycle % 2 != 0) {
                                    int argument = 1543909560 + (~(0xf70a764a | negated) | ~(0x3ff5ebbd | value)) * -831
                                            + ~(0xffcf77fe | value) * -1662
                                            + (~(0xc03a9c43 | negated) | ~(0x3fc563bc | value) | ~(0x8f589b5 | value)) * 831;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = argument;
                                        args[1] = 16;
                                        args[0] = extra;
                                        Object method = ClassResolver.methodCache.get(1890539531);
                                        if (method == null) {
                                            char resolveKey = (char) (View.combineMeasuredStates(0, 0) + 30720);
                                            int resolveOffset = View.MeasureSpec.getMode(0) + 1353;
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            Class resolved = (Class) ClassResolver.resolve(resolveKey, resolveOffset,
                                                    10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                            byte[] bytes = byteTable;
                                            byte trimByte = (byte) (bytes[11] + 1);
                                            byte offsetByte = (byte) -bytes[12];
                                            byte startByte = (byte) bytes[3];
                                            Object[] name = new Object[1];
                                            decodeTableString(trimByte, offsetByte, startByte, name);
                                            method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                            ClassResolver.methodCache.put(1890539531, method);
                                        }
                                        computed = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break fail;
                                    }
                                    destination = result[4];
                                } else {
                                    int argument = 1661848603 + (~(0xef50cfd2 | negated) | ~(0xc7f442bb | value)) * 1900
                                            + (~(negated | 0x380bbd44) | ~(value | 0x10af302d)) * -950
                                            + (~(0x380bbd44 | value) | ~(negated | 0x10af302d)) * 950;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = argument;
                                        args[1] = 16;
                                        args[0] = extra;
                                        Object method = ClassResolver.methodCache.get(1890539531);
                                        if (method == null) {
                                            char resolveKey = (char) (TextUtils.lastIndexOf("", '0') + 30721);
                                            float minVolume = AudioTrack.getMinVolume();
                                            Class resolved = (Class) ClassResolver.resolve(resolveKey,
                                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1353,
                                                    9 - ExpandableListView.getPackedPositionType(0L));
                                            byte[] bytes = byteTable;
                                            byte trimByte = (byte) (bytes[11] + 1);
                                            byte offsetByte = (byte) -bytes[12];
                                            byte startByte = (byte) bytes[3];
                                            Object[] name = new Object[1];
                                            decodeTableString(trimByte, offsetByte, startByte, name);
                                            method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                            ClassResolver.methodCache.put(1890539531, method);
                                        }
                                        computed = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break fail;
                                    }
                                    destination = result[3];
                                }
                                ((int[]) destination)[0] = computed;
                                break check;
                            }
                        } else {
                            int turn = position + 87;
                            sequence = turn % 128;
                            int turnParity = turn % 2;
                        }
                        result = new Object[4];
                        int[] first = new int[1];
                        result[0] = first;
                        int[] second = new int[1];
                        int latest = sequence;
                        int turn = (latest & 0xb) + (latest | 0xb);
                        int turned = turn % 128;
                        position = turned;
                        if (turn % 2 == 0) {
                            result[1] = second;
                            result[2] = new int[1];
                            first = second;
                        } else {
                            result[1] = second;
                            result[3] = new int[1];
                        }
                        first[0] = value;
                        int[] stored = (int[]) result[1];
                        turned += 29;
                        sequence = turned % 128;
                        int turnParity = turned % 2;
                        stored[0] = value;
                        result[2] = null;
                        int argument = -1445730083 + (~(0x3fbabcfd | value) | 0x9003074) * -756 + (0x3fbabcfd | negated) * 756;
                        int computed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = argument;
                            args[1] = 0;
                            args[0] = extra;
                            Object method = ClassResolver.methodCache.get(1890539531);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                        + 30720), KeyEvent.normalizeMetaState(0) + 1353, KeyEvent.getDeadChar(0, 0) + 9);
                                byte[] bytes = byteTable;
                                byte trimByte = (byte) (bytes[11] + 1);
                                byte offsetByte = (byte) -bytes[12];
                                byte startByte = (byte) bytes[3];
                                Object[] name = new Object[1];
                                decodeTableString(trimByte, offsetByte, startByte, name);
                                method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.methodCache.put(1890539531, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        ((int[]) result[3])[0] = computed;
                    }
                    if (((int[]) result[1])[0] != value) {
                        return result;
                    }
                    Set set;
                    try {
                        Object method = ClassResolver.methodCache.get(-1157681512);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class resolved = (Class) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 34534), 686 - TextUtils.getOffsetAfter("", 0),
                                    27 - TextUtils.getCapsMode("", 0, 0));
                            byte trimByte = (byte) byteTable[3];
                            byte offsetByte = (byte) trimByte;
                            Object[] name = new Object[1];
                            decodeTableString(trimByte, offsetByte, (byte) (offsetByte | 0x29), name);
                            method = resolved.getMethod((String) name[0], null);
                            ClassResolver.methodCache.put(-1157681512, method);
                        }
                        set = (Set) ((Method) method).invoke(null, null);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    Class constants = (Class) ClassResolver.resolve((char) (34534
                            - ExpandableListView.getPackedPositionChild(0L)), 685 - TextUtils.indexOf("", '0', 0),
                            View.getDefaultSize(0, 0) + 27);
                    byte[] table = byteTable;
                    byte trim = (byte) (table[11] + 1);
                    byte offset = (byte) -table[12];
                    byte start = (byte) table[3];
                    Object[] constantName = new Object[1];
                    decodeTableString(trim, offset, start, constantName);
                    platform: {
                        if (!set.contains(constants.getField((String) constantName[0]).get(null))) {
                            int turn = sequence + 67;
                            position = turn % 128;
                            if (turn % 2 == 0) {
                                long realtime = SystemClock.elapsedRealtime();
                                Class resolved = (Class) ClassResolver.resolve((char) ((realtime < 0L
                                        ? -1 : realtime == 0L ? 0 : 1) + 34534),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 686,
                                        android.os.Process.getGidForName("") + 28);
                                byte trimByte = (byte) table[3];
                                byte offsetByte = (byte) trimByte;
                                Object[] name = new Object[1];
                                decodeTableString(trimByte, offsetByte, (byte) (offsetByte | 0x29), name);
                                set.contains(resolved.getField((String) name[0]).get(null));
                                throw null;
                            }
                            Class resolved = (Class) ClassResolver.resolve((char) (34535
                                    - TextUtils.indexOf("", "")), (ViewConfiguration.getLongPressTimeout() >> 16) + 686,
                                    27 - (android.os.Process.myPid() >> 22));
                            byte trimByte = (byte) table[3];
                            byte offsetByte = (byte) trimByte;
                            Object[] name = new Object[1];
                            decodeTableString(trimByte, offsetByte, (byte) (offsetByte | 0x29), name);
                            if (!set.contains(resolved.getField((String) name[0]).get(null))) {
                                break platform;
                            }
                        }
                        if (Build.VERSION.SDK_INT == 30) {
                            int latest = sequence;
                            int turn = ((latest | 0xd) << 1) - (latest ^ 0xd);
                            int turned = turn % 128;
                            position = turned;
                            Object[] output;
                            if (turn % 2 == 0) {
                                output = new Object[3];
                                output[1] = new int[1];
                                output[0] = new int[1];
                            } else {
                                output = new Object[4];
                                output[0] = new int[1];
                                output[1] = new int[1];
                            }
                            int cycle = ((turned | 0x4f) << 1) - (turned ^ 0x4f);
                            int cycled = cycle % 128;
                            sequence = cycled;
                            Object destination;
                            if (cycle % 2 != 0) {
                                output[5] = new int[1];
                                destination = output[1];
                            } else {
                                output[3] = new int[1];
                                destination = output[0];
                            }
                            ((int[]) destination)[0] = value;
                            ((int[]) output[1])[0] = value;
                            int round = ((cycled | 0x3f) << 1) - (cycled ^ 0x3f);
                            position = round % 128;
                            int computed;
                            if (round % 2 == 0) {
                                output[4] = null;
                                int argument = 26037300 + (~(value | 0x3725ca3c) | 0xee6adcca) * -465
                                        + (0x3725ca3c | ~(0xee6adcca | value)) * 930 + (0xff6fdefe | value) * 465;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = argument;
                                    args[1] = 0;
                                    args[0] = extra;
                                    Object method = ClassResolver.methodCache.get(1890539531);
                                    if (method == null) {
                                        Class resolved = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                                                >> 16) + 30720), android.os.Process.getGidForName("") + 1354,
                                                9 - KeyEvent.normalizeMetaState(0));
                                        byte trimByte = (byte) (table[11] + 1);
                                        byte offsetByte = (byte) -table[12];
                                        byte startByte = (byte) table[3];
                                        Object[] name = new Object[1];
                                        decodeTableString(trimByte, offsetByte, startByte, name);
                                        method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                        ClassResolver.methodCache.put(1890539531, method);
                                    }
                                    computed = (Integer) ((Method) method).invoke(null, args);
                                    slot = 5;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break fail;
                                }
                            } else {
                                output[2] = null;
                                int argument = -1319466573 + (0x73aed6d | value) * 614
                                        + (~(0xdf17fb99 | negated) | 0x280464 | ~(0x27d2e90b | negated)) * -1228
                                        + (~(0xdf3ffffd | negated) | ~(0x27faed6f | negated)) * 614;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = argument;
                                    args[1] = 0;
                                    args[0] = extra;
                                    Object method = ClassResolver.methodCache.get(1890539531);
                                    if (method == null) {
                                        char resolveKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 30721);
                                        int resolveOffset = 1353 - TextUtils.getOffsetAfter("", 0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class resolved = (Class) ClassResolver.resolve(resolveKey, resolveOffset,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 8);
                                        byte trimByte = (byte) (table[11] + 1);
                                        byte offsetByte = (byte) -table[12];
                                        byte startByte = (byte) table[3];
                                        Object[] name = new Object[1];
                                        decodeTableString(trimByte, offsetByte, startByte, name);
                                        method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                        ClassResolver.methodCache.put(1890539531, method);
                                    }
                                    computed = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break fail;
                                }
                            }
                            ((int[]) output[slot])[0] = computed;
                            return output;
                        }
                    }
                    special: {
                        skip: {
                            int sdkInt;
                            Exception skipped;
                            try {
                                sdkInt = Build.VERSION.SDK_INT;
                            } catch (Exception caught) {
                                skipped = caught;
                                break skip;
                            }
                            matched: {
                                unmatched: {
                                    probe: {
                                        Exception swallowed;
                                        if (sdkInt <= 33) {
                                            char[] keyChars;
                                            try {
                                                keyChars = new char[13];
                                            } catch (Exception caught) {
                                                swallowed = caught;
                                                break probe;
                                            }
                                            keyChars[0] = '\u0aae';
                                            keyChars[1] = '\u931e';
                                            keyChars[2] = '\u39a8';
                                            keyChars[3] = '\uc7bf';
                                            keyChars[4] = '\u6c0d';
                                            keyChars[5] = '\u0adf';
                                            keyChars[6] = '\u90a7';
                                            keyChars[7] = '\u3900';
                                            keyChars[8] = '\uc7d3';
                                            keyChars[9] = '\u6da8';
                                            keyChars[10] = '\u0a7c';
                                            keyChars[11] = '\u90df';
                                            keyChars[12] = '\u3ea5';
                                            int normalizeMetaState;
                                            try {
                                                normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                            } catch (Exception caught) {
                                                swallowed = caught;
                                                break probe;
                                            }
                                            int meta = -normalizeMetaState;
                                            int turn = sequence + 63;
                                            int turned = turn % 128;
                                            position = turned;
                                            int keyBase;
                                            if (turn % 2 == 0) {
                                                int flippedMeta = -meta;
                                                int numerator = ((flippedMeta & 0x20a) + (flippedMeta | 0x20a)) * -4259840;
                                                int metaMask = ~(complement ^ 0x99ad | complement & 0x99ad);
                                                int denominator = (metaMask & meta | meta ^ metaMask) * -1042;
                                                try {
                                                    keyBase = numerator / denominator;
                                                } catch (Exception caught) {
                                                    swallowed = caught;
                                                    break probe;
                                                }
                                            } else {
                                                int scaledMeta = meta * 522;
                                                int offsetMeta = (scaledMeta & 0xfec7d898) + (scaledMeta | 0xfec7d898);
                                                int metaMask = ~(negated ^ 0x99ad | negated & 0x99ad);
                                                int weightedMask = -(-((metaMask & meta | meta ^ metaMask) * -1042));
                                                keyBase = ((offsetMeta | weightedMask) << 1) - (weightedMask ^ offsetMeta);
                                            }
                                            int valueTerm = 521 * (value ^ 0x99ad | value & 0x99ad);
                                            int keySum = (keyBase & valueTerm) + (keyBase | valueTerm);
                                            int notMeta = ~meta;
                                            int metaBits = ~(~0x99ad & notMeta | notMeta ^ 0xffff6652);
                                            turned += 77;
                                            sequence = turned % 128;
                                            int turnParity = turned % 2;
                                            int valueBits = ~(notMeta ^ value | notMeta & value);
                                            int bitTerm = -(-(521
                                                    * (~(negated & meta | negated ^ meta | 0x99ad) | (valueBits & metaBits | metaBits ^ valueBits))));
                                            int decodeKey = (keySum ^ bitTerm) + ((bitTerm & keySum) << 1);
                                            String decoded;
                                            try {
                                                Object[] name = new Object[1];
                                                decodeChars(keyChars, decodeKey, name);
                                                decoded = (String) name[0];
                                            } catch (Exception caught) {
                                                swallowed = caught;
                                                break probe;
                                            }
                                            compare: {
                                                Object reported;
                                                Exception dropped;
                                                try {
                                                    Object[] args = {decoded};
                                                    Object method = ClassResolver.methodCache.get(-292323298);
                                                    if (method == null) {
                                                        Class resolved = (Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
                                                                + 40111), Drawable.resolveOpacity(0, 0) + 713,
                                                                12 - KeyEvent.normalizeMetaState(0));
                                                        byte trimByte = (byte) -table[12];
                                                        Object[] name = new Object[1];
                                                        decodeTableString(trimByte, (byte) (trimByte + 3), (byte) 32, name);
                                                        method = resolved.getMethod((String) name[0], String.class);
                                                        ClassResolver.methodCache.put(-292323298, method);
                                                    }
                                                    reported = ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    try {
                                                        Throwable cause = caught.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw caught;
                                                    } catch (Exception rethrown) {
                                                        dropped = rethrown;
                                                        break compare;
                                                    }
                                                }
                                                char[] expectedChars;
                                                int axisFromString;
                                                try {
                                                    expectedChars = new char[]{'\u0aed'};
                                                    axisFromString = MotionEvent.axisFromString("");
                                                } catch (Exception caught) {
                                                    swallowed = caught;
                                                    break probe;
                                                }
                                                int axis = -axisFromString;
                                                int axisBase = axis * 221 - 1787040;
                                                int notAxis = ~axis;
                                                int axisBits = ~(notAxis & ~0x1fe0 | notAxis ^ 0xffffe01f);
                                                int axisUnion = negated ^ axis | negated & axis;
                                                int axisCleared = ~(axisUnion & 0x1fe0 | axisUnion ^ 0x1fe0);
                                                int axisTerm = (axisBits & axisCleared | axisBits ^ axisCleared) * 220;
                                                int axisSum = (axisBase & axisTerm) + (axisBase | axisTerm);
                                                int valueCleared = ~(complement ^ 0x1fe0 | complement & 0x1fe0);
                                                int latest = sequence;
                                                int round = ((latest | 0x2d) << 1) - (latest ^ 0x2d);
                                                position = round % 128;
                                                boolean matches;
                                                if (round % 2 == 0) {
                                                    int clearedUnion = valueCleared & axis | axis ^ valueCleared;
                                                    try {
                                                        int remainder = -440 % clearedUnion;
                                                        int axisMask = axis & 0x1fe0 | axis ^ 0x1fe0;
                                                        Object[] name = new Object[1];
                                                        decodeChars(expectedChars, axisSum * remainder >> (220 >>> (axisMask & value | axisMask ^ value)), name);
                                                        matches = reported.equals((String) name[0]);
                                                    } catch (Exception caught) {
                                                        dropped = caught;
                                                        break compare;
                                                    }
                                                } else {
                                                    int partialKey = axisSum - ~-(-((valueCleared & axis | axis ^ valueCleared) * -440)) - 1;
                                                    int maskTerm = (axis & 0x1fe0 | axis ^ 0x1fe0 | value) * 220;
                                                    int expectedKey = (partialKey & maskTerm) + (maskTerm | partialKey);
                                                    try {
                                                        Object[] name = new Object[1];
                                                        decodeChars(expectedChars, expectedKey, name);
                                                        matches = reported.equals((String) name[0]);
                                                    } catch (Exception caught) {
                                                        dropped = caught;
                                                        break compare;
                                                    }
                                                }
                                                try {
                                                    if (matches) {
                                                        break matched;
                                                    }
                                                } catch (Exception caught) {
                                                    dropped = caught;
                                                }
                                            }
                                        } else {
                                            char[] keyChars;
                                            try {
                                                keyChars = new char[28];
                                            } catch (Exception caught) {
                                                break unmatched;
                                            }
                                            keyChars[0] = '\u0af3';
                                            keyChars[1] = '\uee4c';
                                            keyChars[2] = '\uc342';
                                            keyChars[3] = '\ua460';
                                            keyChars[4] = '\u9927';
                                            keyChars[5] = '\u727c';
                                            keyChars[6] = '\u570c';
                                            keyChars[7] = '\u4806';
                                            keyChars[8] = '\u2d00';
                                            keyChars[9] = '\u066e';
                                            keyChars[10] = '\ufb22';
                                            keyChars[11] = '\udc37';
                                            keyChars[12] = '\ub1cb';
                                            keyChars[13] = '\uaac9';
                                            keyChars[14] = '\u8f97';
                                            keyChars[15] = '\u60e3';
                                            keyChars[16] = '\u45e9';
                                            keyChars[17] = '\u3efb';
                                            keyChars[18] = '\u1393';
                                            keyChars[19] = '\uf494';
                                            keyChars[20] = '\ue99f';
                                            keyChars[21] = '\uc2a4';
                                            keyChars[22] = '\ua7b0';
                                            keyChars[23] = '\u98b3';
                                            keyChars[24] = '\u7c41';
                                            keyChars[25] = '\u511f';
                                            keyChars[26] = '\u4a4c';
                                            keyChars[27] = '\u2f68';
                                            String decoded;
                                            try {
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                int volumeKey = 58611
                                                        - ~-(-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                                Object[] name = new Object[1];
                                                decodeChars(keyChars, volumeKey, name);
                                                decoded = (String) name[0];
                                            } catch (Exception caught) {
                                                skipped = caught;
                                                break skip;
                                            }
                                            int latest = sequence;
                                            int turn = (latest ^ 0x37) + ((latest & 0x37) << 1);
                                            position = turn % 128;
                                            long mixedValue;
                                            int shift;
                                            if (turn % 2 == 0) {
                                                try {
                                                    Object[] args = {decoded};
                                                    Object method = ClassResolver.methodCache.get(200122989);
                                                    if (method == null) {
                                                        Class resolved = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                                                >> 16) + 46611),
                                                                1362 - ExpandableListView.getPackedPositionGroup(0L),
                                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 32);
                                                        byte tableByte = table[14];
                                                        byte trimByte = (byte) -tableByte;
                                                        Object[] name = new Object[1];
                                                        decodeTableString(trimByte, (byte) (trimByte + 5), (byte) -tableByte, name);
                                                        method = resolved.getMethod((String) name[0], String.class);
                                                        ClassResolver.methodCache.put(200122989, method);
                                                    }
                                                    long reading = (Long) ((Method) method).invoke(null, args);
                                                    long constant = 1638279107;
                                                    long factor = -502;
                                                    long allBits = -1;
                                                    long notReading = reading ^ allBits;
                                                    long wideValue = value;
                                                    mixedValue = -501 * constant + 503 * reading
                                                            + ((notReading | wideValue) ^ allBits | (reading | constant) ^ allBits) * factor
                                                            + factor * ((notReading | wideValue ^ allBits | constant) ^ allBits)
                                                            + 502 * (notReading | (constant ^ allBits | wideValue) ^ allBits) + -1846173675;
                                                    shift = 70;
                                                } catch (Throwable caught) {
                                                    try {
                                                        Throwable cause = caught.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw caught;
                                                    } catch (Exception rethrown) {
                                                        swallowed = rethrown;
                                                        break probe;
                                                    }
                                                }
                                            } else {
                                                try {
                                                    Object[] args = {decoded};
                                                    Object method = ClassResolver.methodCache.get(200122989);
                                                    if (method == null) {
                                                        Class resolved = (Class) ClassResolver.resolve((char) (46611
                                                                - View.MeasureSpec.getMode(0)),
                                                                View.MeasureSpec.getMode(0) + 1362,
                                                                (byte) KeyEvent.getModifierMetaStateMask() + 33);
                                                        byte tableByte = table[14];
                                                        byte trimByte = (byte) -tableByte;
                                                        Object[] name = new Object[1];
                                                        decodeTableString(trimByte, (byte) (trimByte + 5), (byte) -tableByte, name);
                                                        method = resolved.getMethod((String) name[0], String.class);
                                                        ClassResolver.methodCache.put(200122989, method);
                                                    }
                                                    long reading = (Long) ((Method) method).invoke(null, args);
                                                    long constant = 992682147;
                                                    long factor = -183;
                                                    long allBits = -1;
                                                    long notConstant = constant ^ allBits;
                                                    long notValueWide = value ^ allBits;
                                                    long eitherNot = notConstant | notValueWide;
                                                    long notReading = reading ^ allBits;
                                                    long notReadingOrValue = notReading | notValueWide;
                                                    long weight = 184;
                                                    mixedValue = factor * constant + factor * reading
                                                            + -184 * ((eitherNot | reading) ^ allBits | (notReadingOrValue | constant) ^ allBits)
                                                            + (notReadingOrValue ^ allBits | ((notConstant | notReading) ^ allBits | eitherNot ^ allBits)) * weight
                                                            + weight * (reading | constant) + -1200576715;
                                                    shift = 32;
                                                } catch (Throwable caught) {
                                                    try {
                                                        Throwable cause = caught.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw caught;
                                                    } catch (Exception rethrown) {
                                                        swallowed = rethrown;
                                                        break probe;
                                                    }
                                                }
                                            }
                                            int highBits = ~(negated | 0xf272cacc);
                                            int upper = (int) (mixedValue >> shift) & -1329942166 + (0x63378ade | highBits) * 764
                                                    + (~(negated | 0x63378ade) | 0x90404000) * -1528
                                                    + (highBits | 0x91454012) * 764;
                                            int lower = (int) mixedValue & -2060968261 + (~(0xe583dfc0 | value) | 0x600255c0) * -502
                                                    + ~(negated | 0xefdbdfd6) * -502
                                                    + (0xe583dfc0 | ~(0x702675e9 | value)) * 502;
                                            int observed = sequence;
                                            int round = observed + 35;
                                            position = round % 128;
                                            int roundParity = round % 2;
                                            if ((upper & lower | upper ^ lower) == 1) {
                                                break matched;
                                            }
                                            int trailing = (observed ^ 0x55) + ((observed & 0x55) << 1);
                                            position = trailing % 128;
                                            if (trailing % 2 == 0) {
                                                int ignoredQuotient = 2 / 3;
                                            }
                                        }
                                    }
                                }
                                break special;
                            }
                            int latest = sequence;
                            int turn = ((latest | 0x6b) << 1) - (latest ^ 0x6b);
                            position = turn % 128;
                            int turnParity = turn % 2;
                            Object[] output = new Object[4];
                            int[] first = (int[]) (output[0] = new int[1]);
                            int[] second = (int[]) (output[1] = new int[1]);
                            output[3] = new int[1];
                            first[0] = value;
                            second[0] = value ^ 0xa;
                            output[2] = null;
                            int argument = 824413660 + (~(0xf6b4fff7 | negated) | ~(0xdddf3eff | value) | ~(0xebfbd39e | value)) * 765
                                    + (~(0xd4943ef7 | negated) | 0x94b0008) * 1530
                                    + (~(0xd4943ef7 | value) | ~(negated | 0xebfbd39e)) * 765;
                            int computed;
                            try {
                                Object[] args = new Object[3];
                                args[2] = argument;
                                args[1] = 16;
                                args[0] = extra;
                                Object method = ClassResolver.methodCache.get(1890539531);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolve((char) (30720
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            1353 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 9);
                                    byte trimByte = (byte) (table[11] + 1);
                                    byte offsetByte = (byte) -table[12];
                                    byte startByte = (byte) table[3];
                                    Object[] name = new Object[1];
                                    decodeTableString(trimByte, offsetByte, startByte, name);
                                    method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(1890539531, method);
                                }
                                computed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break fail;
                            }
                            ((int[]) output[3])[0] = computed;
                            return output;
                        }
                    }
                    Object[] output = new Object[4];
                    int[] first = (int[]) (output[0] = new int[1]);
                    int[] second = new int[1];
                    output[1] = second;
                    output[3] = new int[1];
                    int turn = sequence + 91;
                    position = turn % 128;
                    if (turn % 2 == 0) {
                        second[0] = value;
                    } else {
                        first[0] = value;
                    }
                    second[0] = value;
                    output[2] = null;
                    int argument = 1385776954 + (~(0xd48b24cb | negated) | ~(0x3f76db3d | value)) * -831 + ~(0xddcf36ff | value) * -1662
                            + (~(0xe2b9edc2 | negated) | ~(value | 0x1d46123d) | ~(value | 0x2b74db34)) * 831;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = argument;
                        args[1] = 0;
                        args[0] = extra;
                        Object method = ClassResolver.methodCache.get(1890539531);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class resolved = (Class) ClassResolver.resolve((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30719),
                                    View.getDefaultSize(0, 0) + 1353, 9 - TextUtils.getOffsetAfter("", 0));
                            byte[] tableRef = byteTable;
                            byte trimByte = (byte) (tableRef[11] + 1);
                            byte offsetByte = (byte) -tableRef[12];
                            byte startByte = (byte) tableRef[3];
                            Object[] name = new Object[1];
                            decodeTableString(trimByte, offsetByte, startByte, name);
                            method = resolved.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassResolver.methodCache.put(1890539531, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    int inverseMask = ~(0x7defefff | complement);
                    int leftBase = 419066446 + (inverseMask & 0x1028800 | inverseMask ^ 0x1028800) * -591;
                    int valueUnion = value & 0x31abab47 | value ^ 0x31abab47;
                    int leftTerm = (valueUnion & 0x4d46ccb8 | valueUnion ^ 0x4d46ccb8) * 591;
                    int inverseValue = ~(0x9e44730 | value);
                    int scaledInverse = -(-((inverseValue & 0x5200a006 | 0x5200a006 ^ inverseValue) * 104));
                    int rightBase = (0xa0d9d84d & scaledInverse) + (scaledInverse | 0xa0d9d84d);
                    int complementUnion = complement & 0x52e4a606 | complement ^ 0x52e4a606;
                    int complementTerm = ~(complementUnion & 0xf61bb8cf | complementUnion ^ 0xf61bb8cf) * -104;
                    int rightSum = ((rightBase | complementTerm) << 1) - (complementTerm ^ rightBase);
                    int valueTerm = -(-((0x52e4a606 & value | 0x52e4a606 ^ value) * 104));
                    if ((leftBase ^ leftTerm) + ((leftTerm & leftBase) << 1) > (rightSum & valueTerm) + (valueTerm | rightSum)) {
                        ((int[]) output[4])[0] = computed;
                        return output;
                    }
                    ((int[]) output[3])[0] = computed;
                    return output;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from byteTable by subtracting successive table bytes from a running value.
    private static void decodeTableString(short trim, int offset, byte start, Object[] out) {
        int index = offset + 4;
        int current = 114 - start;
        byte[] table = byteTable;
        byte[] bytes = new byte[20 - trim];
        int last = 19 - trim;
        done: {
            int delta;
            int written;
            if (table == null) {
                delta = last;
                written = 0;
            } else {
                int at = 0;
                bytes[at] = (byte) current;
                written = at + 1;
                if (at == last) {
                    break done;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                current += -delta;
                int at = written;
                bytes[at] = (byte) current;
                written = at + 1;
                if (at == last) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Builds a string from nameTable by subtracting successive table bytes from a running value.
    private static void decodeName(short lengthKey, byte valueKey, byte offsetKey, Object[] out) {
        int last = lengthKey * 4;
        byte[] table = nameTable;
        int index = 4 - offsetKey * 4;
        int current = 67 - valueKey * 2;
        byte[] bytes = new byte[last + 1];
        int written;
        if (table == null) {
            int previous = index;
            index++;
            current = -current + previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            byte delta = table[index];
            index++;
            current = -delta + current;
        }
    }

    @Override
    public final Object then(Task task) {
        return FcmBroadcastProcessor._lambda$bindToMessagingService$3(task);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
