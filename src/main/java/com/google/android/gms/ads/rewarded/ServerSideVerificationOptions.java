package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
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
import java.util.Set;

import reflection.IndexHolder;
import reflection.ReflectionCache;

public class ServerSideVerificationOptions {
    public static final class Builder {
        private String zza;
        private String zzb;

        public Builder() {
            this.zza = "";
            this.zzb = "";
        }

        public final com.google.android.gms.ads.rewarded.ServerSideVerificationOptions.Builder setUserId(String userId) {
            this.zza = userId;
            return this;
        }

        public final com.google.android.gms.ads.rewarded.ServerSideVerificationOptions.Builder setCustomData(String customData) {
            this.zzb = customData;
            return this;
        }

        public final com.google.android.gms.ads.rewarded.ServerSideVerificationOptions build() {
            return new com.google.android.gms.ads.rewarded.ServerSideVerificationOptions(this, null);
        }

        static String zza(com.google.android.gms.ads.rewarded.ServerSideVerificationOptions.Builder builder) {
            return builder.zzb;
        }

        static String zzb(com.google.android.gms.ads.rewarded.ServerSideVerificationOptions.Builder builder) {
            return builder.zza;
        }
    }

    private static final byte[] $$d = {};
    private static final int $$e;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int RemoteActionCompatParcelizer;
    private static int write;
    private static char[] IconCompatParcelizer;

    private final String zzb;
    private final String zza;

    static {
        $$e = 184;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 4;
        RemoteActionCompatParcelizer = 0;
        write = 1;
        IconCompatParcelizer = new char[]{};
    }

    ServerSideVerificationOptions(com.google.android.gms.ads.rewarded.ServerSideVerificationOptions.Builder builder, zzd marker) {
        super();
        this.zza = ServerSideVerificationOptions.Builder.zzb(builder);
        this.zzb = ServerSideVerificationOptions.Builder.zza(builder);
    }

    public String getCustomData() {
        return this.zzb;
    }

    public String getUserId() {
        return this.zza;
    }

    // Rebuilds a string from the shared character table: per-character decoding, masked chaining,
    // rotation, optional reversal and a final shift taken from spec[2].
    private static void b(int[] spec, byte[] mask, boolean reverse, Object[] result) {
        try {
            int zero = 2 % 2;
            IndexHolder position = new IndexHolder();
            int startIndex = spec[0];
            int currentLength = spec[1];
            int charShift = spec[2];
            int rightShift = spec[3];
            char[] chars = IconCompatParcelizer;
            Throwable error;
            decode: {
                if (chars != null) {
                    int charCount = chars.length;
                    char[] decodedChars = new char[charCount];
                    for (int index = 0; index < charCount; index++) {
                        int counter = $10 + 41;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        char encoded = chars[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(1478519203);
                            if (method == null) {
                                int nameLength = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int nameOffset = Color.red(0) + 766;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class decoderClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                                byte seed = (byte) -1;
                                byte nameKey = (byte) (seed + 4);
                                Object[] methodName = new Object[1];
                                c(seed, nameKey, (byte) (nameKey - 3), methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(1478519203, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedChars[index] = decoded;
                    }
                    int counter = $10 + 3;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    chars = decodedChars;
                }
                char[] decodedString = new char[currentLength];
                System.arraycopy(chars, startIndex, decodedString, 0, currentLength);
                if (mask != null) {
                    char[] xorDecodedString = new char[currentLength];
                    position.index = 0;
                    char prevChar = '\0';
                    while (true) {
                        if (position.index >= currentLength) {
                            decodedString = xorDecodedString;
                            break;
                        }
                        if (mask[position.index] == 1) {
                            int counter = $10 + 85;
                            $11 = counter % 128;
                            if (counter % 2 == 0) {
                                int current = position.index;
                                char currentChar = decodedString[position.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prevChar;
                                    args[0] = (int) currentChar;
                                    Object method = ReflectionCache.methods.get(1161101881);
                                    if (method == null) {
                                        int nameLength = View.combineMeasuredStates(0, 0) + 25;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class decoderClass = (Class) ReflectionCache.loadClass(nameLength,
                                                1496 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        byte seed = (byte) -1;
                                        byte nameKey = (byte) (seed + 1);
                                        Object[] methodName = new Object[1];
                                        c(seed, nameKey, (byte) nameKey, methodName);
                                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionCache.methods.put(1161101881, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                xorDecodedString[current] = decoded;
                                int offsetIndex2 = 67 / 0;
                            } else {
                                int current = position.index;
                                char currentChar = decodedString[position.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prevChar;
                                    args[0] = (int) currentChar;
                                    Object method = ReflectionCache.methods.get(1161101881);
                                    if (method == null) {
                                        int nameLength = TextUtils.indexOf("", "", 0) + 25;
                                        int nameOffset = 1496 - (ViewConfiguration.getTouchSlop() >> 8);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class decoderClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                                (char) (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1));
                                        byte seed = (byte) -1;
                                        byte nameKey = (byte) (seed + 1);
                                        Object[] methodName = new Object[1];
                                        c(seed, nameKey, (byte) nameKey, methodName);
                                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionCache.methods.put(1161101881, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                xorDecodedString[current] = decoded;
                            }
                        } else {
                            int current = position.index;
                            char currentChar = decodedString[position.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Object method = ReflectionCache.methods.get(176475770);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(16
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            TextUtils.indexOf("", "", 0) + 359,
                                            (char) (50739 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                    byte seed = (byte) -1;
                                    byte nameKey = (byte) (seed + 3);
                                    Object[] methodName = new Object[1];
                                    c(seed, nameKey, (byte) (nameKey - 2), methodName);
                                    method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methods.put(176475770, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            xorDecodedString[current] = decoded;
                        }
                        prevChar = xorDecodedString[position.index];
                        // Advances position.index through the reflected helper.
                        try {
                            Object[] args = {position, position};
                            Object method = ReflectionCache.methods.get(-147603840);
                            if (method == null) {
                                Class counterClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 11, TextUtils.indexOf("", '0') + 658,
                                        (char) View.resolveSizeAndState(0, 0, 0));
                                byte seed = (byte) -1;
                                byte nameKey = (byte) -seed;
                                Object[] methodName = new Object[1];
                                c(seed, nameKey, (byte) (nameKey - 1), methodName);
                                method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-147603840, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                if (rightShift > 0) {
                    char[] shiftDecodedString = new char[currentLength];
                    System.arraycopy(decodedString, 0, shiftDecodedString, 0, currentLength);
                    int tailStart = currentLength - rightShift;
                    System.arraycopy(shiftDecodedString, 0, decodedString, tailStart, rightShift);
                    System.arraycopy(shiftDecodedString, rightShift, decodedString, 0, tailStart);
                }
                if (reverse) {
                    char[] reverseDecodedString = new char[currentLength];
                    position.index = 0;
                    while (position.index < currentLength) {
                        reverseDecodedString[position.index] = decodedString[currentLength - position.index - 1];
                        position.index++;
                        int counter = $10 + 85;
                        $11 = counter % 128;
                        int parity = counter % 2;
                    }
                    decodedString = reverseDecodedString;
                }
                if (charShift > 0) {
                    int index = 0;
                    while (true) {
                        position.index = index;
                        if (position.index >= currentLength) {
                            break;
                        }
                        decodedString[position.index] = (char) (decodedString[position.index] - spec[2]);
                        index = position.index + 1;
                    }
                }
                result[0] = new String(decodedString);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a four-slot result of int arrays; the second slot and the computed fourth slot depend on
    // the checks made through reflection below.
    public static Object[] RemoteActionCompatParcelizer(Context context, int value, int key) {
        try {
            int zero = 2 % 2;
            int state = ServerSideVerificationOptions.write;
            int counter = state + 85;
            RemoteActionCompatParcelizer = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            Throwable error;
            lookup: {
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = new int[1];
                    result[1] = second;
                    result[3] = new int[1];
                    int branch = (state ^ 0x2b) + ((state & 0x2b) << 1);
                    RemoteActionCompatParcelizer = branch % 128;
                    if (branch % 2 != 0) {
                        second[1] = value;
                    } else {
                        first[0] = value;
                    }
                    second[0] = value;
                    int step = state + 13;
                    RemoteActionCompatParcelizer = step % 128;
                    Integer computed;
                    if (step % 2 != 0) {
                        result[4] = null;
                        try {
                            Object[] args = new Object[3];
                            args[2] = (~(0xb7077226 | value) | 0x5acc8d44) * 262 + 1331350192
                                    + (~(~value | 0xb7077226) | 0x5acc8d44) * 262;
                            args[1] = 1;
                            args[0] = key;
                            Object method = ReflectionCache.methods.get(-448759627);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 34,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1285, (char) Color.green(0));
                                byte[] nameTable = $$a;
                                byte nameStart = (byte) nameTable[8];
                                byte nameKey = (byte) -nameTable[10];
                                Object[] methodName = new Object[1];
                                a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(-448759627, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break lookup;
                        }
                    } else {
                        result[2] = null;
                        try {
                            int inverted = ~value;
                            Object[] args = new Object[3];
                            args[2] = -1279228138 + ~(value | 0x44f8279) * 216 + (0xad6ff67b | inverted) * -216
                                    + (~(inverted | 0x44f8279) | 0x56dd0bfd) * 216;
                            args[1] = 0;
                            args[0] = key;
                            Object method = ReflectionCache.methods.get(-448759627);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class helperClass = (Class) ReflectionCache.loadClass(35
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                        View.resolveSizeAndState(0, 0, 0) + 1285, (char) Color.argb(0, 0, 0, 0));
                                byte[] nameTable = $$a;
                                byte nameStart = (byte) nameTable[8];
                                byte nameKey = (byte) -nameTable[10];
                                Object[] methodName = new Object[1];
                                a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(-448759627, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break lookup;
                        }
                    }
                    int intValue;
                    try {
                        intValue = computed;
                    } catch (Throwable thrown) {
                        error = thrown;
                        break lookup;
                    }
                    ((int[]) result[3])[0] = intValue;
                    return result;
                }
                Throwable reflectionError;
                reflect: {
                    Class contextClass;
                    int[] nameSpec;
                    try {
                        int[] classSpec = {};
                        Object[] className = new Object[1];
                        b(classSpec, null, true, className);
                        contextClass = Class.forName((String) className[0]);
                        nameSpec = new int[]{};
                    } catch (Throwable thrown) {
                        reflectionError = thrown;
                        break reflect;
                    }
                    int current = ServerSideVerificationOptions.write;
                    int round = (current & 0x59) + (current | 0x59);
                    RemoteActionCompatParcelizer = round % 128;
                    int roundParity = round % 2;
                    Object contextInfo;
                    try {
                        String methodName;
                        if (roundParity != 0) {
                            byte[] nameMask = {};
                            Object[] decoded = new Object[1];
                            b(nameSpec, nameMask, false, decoded);
                            methodName = (String) decoded[0];
                        } else {
                            byte[] nameMask = {};
                            Object[] decoded = new Object[1];
                            b(nameSpec, nameMask, false, decoded);
                            methodName = (String) decoded[0];
                        }
                        contextInfo = contextClass.getMethod(methodName, null).invoke(context, null);
                    } catch (Throwable thrown) {
                        reflectionError = thrown;
                        break reflect;
                    }
                    int[] infoClassSpec = {};
                    byte[] infoClassMask = {};
                    Object[] infoClassName = new Object[1];
                    b(infoClassSpec, infoClassMask, true, infoClassName);
                    Class<?> infoClass = Class.forName((String) infoClassName[0]);
                    int[] fieldSpec = {};
                    byte[] fieldMask = {};
                    Object[] fieldName = new Object[1];
                    b(fieldSpec, fieldMask, false, fieldName);
                    String flagsField = (String) fieldName[0];
                    int turn = RemoteActionCompatParcelizer + 69;
                    ServerSideVerificationOptions.write = turn % 128;
                    int turnParity = turn % 2;
                    Object[] outcome;
                    if ((infoClass.getField(flagsField).getInt(contextInfo) & 2) != 0) {
                        int base = RemoteActionCompatParcelizer;
                        int mixed = (base & 0x59) + (base | 0x59);
                        ServerSideVerificationOptions.write = mixed % 128;
                        int mixedParity = mixed % 2;
                        int toggled = ~(value & 1) & (value | 1);
                        outcome = new Object[4];
                        int[] outcomeFirst = (int[]) (outcome[0] = new int[1]);
                        int added = (base & 0x43) + (base | 0x43);
                        ServerSideVerificationOptions.write = added % 128;
                        int addedParity = added % 2;
                        int[] outcomeSecond = (int[]) (outcome[1] = new int[1]);
                        outcome[3] = new int[1];
                        outcomeFirst[0] = value;
                        int shifted = ((base | 0x2f) << 1) - (base ^ 0x2f);
                        ServerSideVerificationOptions.write = shifted % 128;
                        int shiftedParity = shifted % 2;
                        outcomeSecond[0] = toggled;
                        outcome[2] = null;
                        int intValue;
                        try {
                            int inverted = ~value;
                            Object[] args = new Object[3];
                            args[2] = -2083013316 + (~(0xe710f258 | inverted) | 0x423d80cf) * 519
                                    + (~(inverted | 0xe73df2df) | ~(0x5aff8def | value)) * -519
                                    + (~(value | 0x423d80cf) | 0x18ef0da7) * 519;
                            args[1] = 16;
                            args[0] = key;
                            Object method = ReflectionCache.methods.get(-448759627);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 34, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1285,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1));
                                byte[] nameTable = $$a;
                                byte nameStart = (byte) nameTable[8];
                                byte nameKey = (byte) -nameTable[10];
                                Object[] methodName = new Object[1];
                                a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(-448759627, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break lookup;
                        }
                        ((int[]) outcome[3])[0] = intValue;
                    } else {
                        outcome = new Object[4];
                        int[] outcomeFirst = (int[]) (outcome[0] = new int[1]);
                        int base = RemoteActionCompatParcelizer;
                        int mixed = (base ^ 0x15) + ((base & 0x15) << 1);
                        int next = mixed % 128;
                        ServerSideVerificationOptions.write = next;
                        int mixedParity = mixed % 2;
                        int[] outcomeSecond = (int[]) (outcome[1] = new int[1]);
                        outcome[3] = new int[1];
                        outcomeFirst[0] = value;
                        int added = next + 17;
                        RemoteActionCompatParcelizer = added % 128;
                        int addedParity = added % 2;
                        if (addedParity != 0) {
                            outcomeSecond[0] = value;
                        } else {
                            outcomeSecond[0] = value;
                        }
                        next += 7;
                        RemoteActionCompatParcelizer = next % 128;
                        int intValue;
                        Object target;
                        if (next % 2 != 0) {
                            outcome[2] = null;
                            try {
                                Object[] args = new Object[3];
                                args[2] = (~(0xef3df2fb | value) | 0xa004060) * 501 - 51701310 + ~(~value | 0xef3df2fb) * 501;
                                args[1] = 0;
                                args[0] = key;
                                Object method = ReflectionCache.methods.get(-448759627);
                                if (method == null) {
                                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 34;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class helperClass = (Class) ReflectionCache.loadClass(nameLength,
                                            1285 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte[] nameTable = $$a;
                                    byte nameStart = (byte) nameTable[8];
                                    byte nameKey = (byte) -nameTable[10];
                                    Object[] methodName = new Object[1];
                                    a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                    method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-448759627, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break lookup;
                            }
                            target = outcome[3];
                        } else {
                            outcome[2] = null;
                            try {
                                int inverted = ~value;
                                Object[] args = new Object[3];
                                args[2] = 665276286 + (~(0x3340a98e | inverted) | 0x4ab4460) * -108
                                        + (~(inverted | 0x27ebe4e8) | (~(0xd8141b17 | value) | 0x10000906)) * 54
                                        + (value | 0x10000906) * 54;
                                args[1] = 0;
                                args[0] = key;
                                Object method = ReflectionCache.methods.get(-448759627);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(34 - Color.red(0),
                                            1285 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.getSize(0));
                                    byte[] nameTable = $$a;
                                    byte nameStart = (byte) nameTable[8];
                                    byte nameKey = (byte) -nameTable[10];
                                    Object[] methodName = new Object[1];
                                    a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                    method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-448759627, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break lookup;
                            }
                            target = outcome[3];
                        }
                        ((int[]) target)[0] = intValue;
                    }
                    if (((int[]) outcome[1])[0] != value) {
                        return outcome;
                    }
                    Set entries;
                    try {
                        Object method = ReflectionCache.methods.get(-954923939);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class helperClass = (Class) ReflectionCache.loadClass((cpuTime < 0L ? -1
                                    : cpuTime == 0L ? 0 : 1) + 10, KeyEvent.getDeadChar(0, 0) + 733,
                                    (char) (59845 - (android.os.Process.myPid() >> 22)));
                            byte[] nameTable = $$a;
                            byte nameStart = (byte) nameTable[8];
                            byte nameKey = (byte) -nameTable[10];
                            Object[] methodName = new Object[1];
                            a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                            method = helperClass.getMethod((String) methodName[0], null);
                            ReflectionCache.methods.put(-954923939, method);
                        }
                        entries = (Set) ((Method) method).invoke(null, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break lookup;
                    }
                    Class constantsClass = (Class) ReflectionCache.loadClass(11
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            733 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (59844 - TextUtils.lastIndexOf("", '0')));
                    byte[] table = $$a;
                    byte constantKey = (byte) table[30];
                    Object[] constantName = new Object[1];
                    a((byte) 42, constantKey, (byte) (constantKey - 3), constantName);
                    apiCheck: {
                        if (!entries.contains(constantsClass.getField((String) constantName[0]).get(null))) {
                            float floatValue = TypedValue.complexToFloat(0);
                            int nameLength = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 11;
                            int nameOffset = 732 - TextUtils.lastIndexOf("", '0');
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class otherConstantsClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 59846));
                            byte nameStart = table[25];
                            byte otherKey = (byte) -table[10];
                            Object[] otherName = new Object[1];
                            a((byte) nameStart, otherKey, (byte) nameStart, otherName);
                            if (!entries.contains(otherConstantsClass.getField((String) otherName[0]).get(null))) {
                                break apiCheck;
                            }
                        }
                        if (Build.VERSION.SDK_INT == 30) {
                            int base = RemoteActionCompatParcelizer;
                            int mixed = (base & 0x57) + (base | 0x57);
                            int next = mixed % 128;
                            ServerSideVerificationOptions.write = next;
                            Object[] legacyResult;
                            int[] legacySecond;
                            if (mixed % 2 == 0) {
                                legacyResult = new Object[3];
                                legacyResult[1] = new int[1];
                                legacySecond = new int[0];
                            } else {
                                legacyResult = new Object[4];
                                legacyResult[0] = new int[1];
                                legacySecond = new int[1];
                            }
                            legacyResult[1] = legacySecond;
                            legacyResult[3] = new int[1];
                            Object firstSlot = legacyResult[0];
                            next += 125;
                            int updated = next % 128;
                            RemoteActionCompatParcelizer = updated;
                            int updatedParity = next % 2;
                            int[] legacyFirst = (int[]) firstSlot;
                            if (updatedParity != 0) {
                                legacyFirst[1] = value;
                            } else {
                                legacyFirst[0] = value;
                            }
                            legacySecond[0] = value;
                            legacyResult[2] = null;
                            int legacyKey = ~(0xffeffebf | value) * 521 + 268900742 + (~(~value | 0xffeffebf) | 0x5a004830) * 521;
                            int shifted = ((updated | 0x4d) << 1) - (updated ^ 0x4d);
                            ServerSideVerificationOptions.write = shifted % 128;
                            int shiftedParity = shifted % 2;
                            int intValue;
                            evenLegacy: {
                                int oddValue;
                                try {
                                    if (shiftedParity == 0) {
                                        Object[] args = new Object[3];
                                        args[2] = legacyKey;
                                        args[1] = 0;
                                        args[0] = key;
                                        Object method = ReflectionCache.methods.get(-448759627);
                                        if (method == null) {
                                            int nameLength = 34 - (ViewConfiguration.getScrollBarSize() >> 8);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            float floatValue = TypedValue.complexToFloat(0);
                                            Class helperClass = (Class) ReflectionCache.loadClass(nameLength,
                                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1284,
                                                    (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                                            byte nameStart = (byte) table[8];
                                            byte nameKey = (byte) -table[10];
                                            Object[] methodName = new Object[1];
                                            a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-448759627, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                        break evenLegacy;
                                    }
                                    Object[] args = new Object[3];
                                    args[2] = legacyKey;
                                    args[1] = 0;
                                    args[0] = key;
                                    Object method = ReflectionCache.methods.get(-448759627);
                                    if (method == null) {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class helperClass = (Class) ReflectionCache.loadClass(34
                                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1284,
                                                (char) View.resolveSizeAndState(0, 0, 0));
                                        byte nameStart = (byte) table[8];
                                        byte nameKey = (byte) -table[10];
                                        Object[] methodName = new Object[1];
                                        a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                        method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.methods.put(-448759627, method);
                                    }
                                    oddValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break lookup;
                                }
                                ((int[]) legacyResult[3])[0] = oddValue;
                                return legacyResult;
                            }
                            ((int[]) legacyResult[4])[0] = intValue;
                            return legacyResult;
                        }
                    }
                    fallback: {
                        flagged: {
                            checkFailed: {
                                Exception checkError;
                                newerApi: {
                                    Object property;
                                    int[] expectedSpec;
                                    try {
                                        if (Build.VERSION.SDK_INT > 33) {
                                            break newerApi;
                                        }
                                        int[] propertySpec = {};
                                        byte[] propertyMask = {};
                                        Object[] propertyName = new Object[1];
                                        b(propertySpec, propertyMask, false, propertyName);
                                        String propertyKey = (String) propertyName[0];
                                        try {
                                            Object[] args = {propertyKey};
                                            Object method = ReflectionCache.methods.get(-910805987);
                                            if (method == null) {
                                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int nameLength = (zoomTimeout < 0L ? -1
                                                        : zoomTimeout == 0L ? 0 : 1) + 10;
                                                int nameOffset = 744 - Color.blue(0);
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                Class helperClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                                        (char) ((elapsedRealtime < 0L ? -1
                                                        : elapsedRealtime == 0L ? 0 : 1) + 23348));
                                                byte nameKey = (byte) table[25];
                                                Object[] methodName = new Object[1];
                                                a((byte) 33, nameKey, (byte) (nameKey | 0x23), methodName);
                                                method = helperClass.getMethod((String) methodName[0], String.class);
                                                ReflectionCache.methods.put(-910805987, method);
                                            }
                                            property = ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        expectedSpec = new int[]{};
                                    } catch (Exception thrown) {
                                        checkError = thrown;
                                        break checkFailed;
                                    }
                                    int step = ServerSideVerificationOptions.write + 57;
                                    RemoteActionCompatParcelizer = step % 128;
                                    int stepParity = step % 2;
                                    try {
                                        Object expected;
                                        if (stepParity != 0) {
                                            byte[] expectedMask = {1};
                                            Object[] expectedValue = new Object[1];
                                            b(expectedSpec, expectedMask, false, expectedValue);
                                            expected = expectedValue[0];
                                        } else {
                                            byte[] expectedMask = {1};
                                            Object[] expectedValue = new Object[1];
                                            b(expectedSpec, expectedMask, true, expectedValue);
                                            expected = expectedValue[0];
                                        }
                                        if (!property.equals((String) expected)) {
                                            break fallback;
                                        }
                                        break flagged;
                                    } catch (Exception thrown) {
                                        checkError = thrown;
                                        break checkFailed;
                                    }
                                }
                                int phase = RemoteActionCompatParcelizer + 31;
                                ServerSideVerificationOptions.write = phase % 128;
                                int phaseParity = phase % 2;
                                long checkValue;
                                computed: {
                                    String propertyKey;
                                    try {
                                        if (phaseParity == 0) {
                                            int[] propertySpec = {};
                                            Object[] propertyName = new Object[1];
                                            b(propertySpec, null, true, propertyName);
                                            String evenKey = (String) propertyName[0];
                                            try {
                                                Object[] args = {evenKey};
                                                Object method = ReflectionCache.methods.get(1914267123);
                                                if (method == null) {
                                                    long uptimeMillis = SystemClock.uptimeMillis();
                                                    int nameLength = 24 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                                    int nameOffset = 1319 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                    float fraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    Class helperClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                                            (char) (fraction > 0.0F ? 1
                                                            : fraction == 0.0F ? 0 : -1));
                                                    byte nameStart = (byte) (table[30] - 1);
                                                    byte nameKey = (byte) table[40];
                                                    Object[] methodName = new Object[1];
                                                    a(nameStart, nameKey, (byte) (nameKey | 0x21), methodName);
                                                    method = helperClass.getMethod((String) methodName[0], String.class);
                                                    ReflectionCache.methods.put(1914267123, method);
                                                }
                                                long longValue = (Long) ((Method) method).invoke(null, args);
                                                long mixKey = 1716776041;
                                                long weight = 130;
                                                long allBits = -1;
                                                long invertedValue = longValue ^ allBits;
                                                long wideValue = value;
                                                long merged = invertedValue | mixKey;
                                                checkValue = -129 * mixKey + 131 * longValue
                                                        + ((invertedValue | wideValue ^ allBits | mixKey) ^ allBits) * weight
                                                        + -260 * (merged ^ allBits)
                                                        + weight * ((mixKey ^ allBits | longValue) ^ allBits | (merged | wideValue) ^ allBits)
                                                        + 55052304;
                                                break computed;
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                        }
                                        int[] propertySpec = {};
                                        Object[] propertyName = new Object[1];
                                        b(propertySpec, null, true, propertyName);
                                        propertyKey = (String) propertyName[0];
                                    } catch (Exception thrown) {
                                        break fallback;
                                    }
                                    try {
                                        Object[] args = {propertyKey};
                                        Object method = ReflectionCache.methods.get(1914267123);
                                        if (method == null) {
                                            Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 23, 1319 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                            byte nameStart = (byte) (table[30] - 1);
                                            byte nameKey = (byte) table[40];
                                            Object[] methodName = new Object[1];
                                            a(nameStart, nameKey, (byte) (nameKey | 0x21), methodName);
                                            method = helperClass.getMethod((String) methodName[0], String.class);
                                            ReflectionCache.methods.put(1914267123, method);
                                        }
                                        long longValue = (Long) ((Method) method).invoke(null, args);
                                        long mixKey = 873282555;
                                        long weight = 983;
                                        long allBits = -1;
                                        long invertedValue = longValue ^ allBits;
                                        long invertedKey = mixKey ^ allBits;
                                        long invertedInput = value ^ allBits;
                                        checkValue = -1965 * mixKey + 984 * longValue + (mixKey | invertedValue) * weight
                                                + -983 * ((invertedValue | invertedInput) ^ allBits | invertedKey)
                                                + ((longValue | invertedKey) ^ allBits | (invertedInput | invertedKey) ^ allBits) * weight
                                                + 898545790;
                                    } catch (Throwable thrown) {
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Exception rethrown) {
                                            checkError = rethrown;
                                            break checkFailed;
                                        }
                                    }
                                }
                                int inverted = ~value;
                                int highBits = (int) (checkValue >> 32) & 1658298520
                                        + (~(0xb2dc920a | value) | 0x80265b5 | ~(0x4da7eff5 | inverted)) * 886
                                        + (~(0x4d236df5 | inverted) | 0x886e7b5) * -1772 + ~(inverted | 0x886e7b5) * 886;
                                int lowBits = (int) checkValue & 571648847 + (0xaeebfff6 | inverted) * 494
                                        + (~(inverted | 0x2ca1a5b6) | 0xaeea5ed6) * 494;
                                if ((highBits & lowBits | highBits ^ lowBits) == 1) {
                                    int latest = ServerSideVerificationOptions.write;
                                    int sum = (latest & 0x3b) + (latest | 0x3b);
                                    RemoteActionCompatParcelizer = sum % 128;
                                    int sumParity = sum % 2;
                                    break flagged;
                                }
                            }
                            break fallback;
                        }
                        int flippedValue = value ^ 0xa;
                        Object[] flaggedResult = new Object[4];
                        int[] flaggedFirst = (int[]) (flaggedResult[0] = new int[1]);
                        int base = RemoteActionCompatParcelizer;
                        int mixed = (base & 0x2f) + (base | 0x2f);
                        ServerSideVerificationOptions.write = mixed % 128;
                        int mixedParity = mixed % 2;
                        int[] flaggedSecond = (int[]) (flaggedResult[1] = new int[1]);
                        flaggedResult[3] = new int[1];
                        flaggedFirst[0] = value;
                        int added = (base & 0x7d) + (base | 0x7d);
                        ServerSideVerificationOptions.write = added % 128;
                        int addedParity = added % 2;
                        flaggedSecond[0] = flippedValue;
                        flaggedResult[2] = null;
                        int shifted = base + 61;
                        ServerSideVerificationOptions.write = shifted % 128;
                        int shiftedParity = shifted % 2;
                        int intValue;
                        Object target;
                        evenFlagged: {
                            try {
                                if (shiftedParity == 0) {
                                    Object[] args = new Object[3];
                                    args[2] = -1036061586 + (~(~value | 0x3f3d0872) | 0xc0007189) * 529
                                            + (~(value | 0x3f3d0872) | 0xe41079fb) * 529;
                                    args[1] = 126;
                                    args[0] = key;
                                    Object method = ReflectionCache.methods.get(-448759627);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16) + 34, View.resolveSizeAndState(0, 0, 0) + 1285,
                                                (char) (Color.rgb(0, 0, 0) + 16777216));
                                        byte nameStart = (byte) table[8];
                                        byte nameKey = (byte) -table[10];
                                        Object[] methodName = new Object[1];
                                        a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                        method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.methods.put(-448759627, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                    break evenFlagged;
                                }
                                Object[] args = new Object[3];
                                args[2] = -186877142 + (0xfddbf7bf | value) * -381 + (~(~value | 0x4d08661d) | 0xbcd3b1bb) * 381
                                        + 799033152;
                                args[1] = 16;
                                args[0] = key;
                                Object method = ReflectionCache.methods.get(-448759627);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(34
                                            - KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0) + 1285,
                                            (char) Color.red(0));
                                    byte nameStart = (byte) table[8];
                                    byte nameKey = (byte) -table[10];
                                    Object[] methodName = new Object[1];
                                    a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                                    method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-448759627, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break lookup;
                            }
                            target = flaggedResult[3];
                            ((int[]) target)[0] = intValue;
                            return flaggedResult;
                        }
                        target = flaggedResult[4];
                        ((int[]) target)[0] = intValue;
                        return flaggedResult;
                    }
                    Object[] defaultResult = new Object[4];
                    int[] defaultFirst = (int[]) (defaultResult[0] = new int[1]);
                    int[] defaultSecond = (int[]) (defaultResult[1] = new int[1]);
                    defaultResult[3] = new int[1];
                    defaultFirst[0] = value;
                    defaultSecond[0] = value;
                    defaultResult[2] = null;
                    int intValue;
                    try {
                        int inverted = ~value;
                        Object[] args = new Object[3];
                        args[2] = -1358380498 + ~(0x57db8bee | inverted) * 52
                                + (~(0x7db8ba8 | inverted) | (~(0xacaefd31 | inverted) | 0x50000046)) * -52
                                + (~(inverted | 0xf8247457) | 0x48a8920) * 52;
                        args[1] = 0;
                        args[0] = key;
                        Object method = ReflectionCache.methods.get(-448759627);
                        if (method == null) {
                            int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 35;
                            int nameOffset = View.getDefaultSize(0, 0) + 1285;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class helperClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte[] nameTable = $$a;
                            byte nameStart = (byte) nameTable[8];
                            byte nameKey = (byte) -nameTable[10];
                            Object[] methodName = new Object[1];
                            a(nameStart, (byte) (nameStart + 2), nameKey, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-448759627, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break lookup;
                    }
                    ((int[]) defaultResult[3])[0] = intValue;
                    return defaultResult;
                }
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a string from the delta-encoded bytes of $$a.
    private static void a(short base, byte count, int start, Object[] result) {
        byte[] table = $$a;
        int length = count + 1;
        int value = start + 4;
        int initial = 115 - base;
        byte[] decoded = new byte[length];
        fill: {
            int delta;
            int readIndex;
            int written;
            if (table == null) {
                delta = length;
                readIndex = value;
                written = 0;
            } else {
                int slot = 0;
                readIndex = value;
                value = initial;
                written = slot + 1;
                decoded[slot] = (byte) value;
                if (written == length) {
                    break fill;
                }
                delta = table[readIndex];
            }
            while (true) {
                readIndex++;
                value = value + delta - 2;
                int slot = written;
                written = slot + 1;
                decoded[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[readIndex];
            }
        }
        result[0] = new String(decoded, 0);
    }

    // Builds a string from the delta-encoded bytes of $$d.
    private static void c(int start, byte base, int count, Object[] result) {
        int lastIndex = count * 3;
        byte[] table = $$d;
        int value = base + 97;
        int readIndex = start + 4;
        byte[] decoded = new byte[lastIndex + 1];
        int written;
        if (table == null) {
            written = 0;
            value = readIndex + lastIndex;
        } else {
            written = 0;
        }
        while (true) {
            readIndex++;
            decoded[written] = (byte) value;
            if (written == lastIndex) {
                result[0] = new String(decoded, 0);
                return;
            }
            written++;
            value = table[readIndex] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
