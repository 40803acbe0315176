package org.bouncycastle.crypto.macs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.ads.zzve;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import decoder.MemberCache;
import decoder.PairCipherState;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;

public class CMacWithIV extends CMac {
    private static final byte[] literalKeyBytes = {};
    private static final int literalOffsetA;
    private static int decodeIndex;
    private static int decodeNext;
    private static final byte[] literalBytes;
    private static final int literalMask;
    private static int stateIndex;
    private static int stateNext;
    private static char[] alphabet;
    private static char marker;

    static {
        literalOffsetA = 210;
        decodeIndex = 0;
        decodeNext = 1;
        literalBytes = new byte[]{};
        literalMask = 222;
        stateIndex = 0;
        stateNext = 1;
        alphabet = new char[]{};
        marker = '\ue475';
    }

    /**
     * Decodes an encoded char array through a pair-substitution table and a final XOR,
     * storing the resulting string in output[0].
     */
    private static void decryptChars(char[] data, byte key, int length, Object[] output) {
        try {
            int zero = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] alphabetData = alphabet;
            if (alphabetData != null) {
                int alphabetLength = alphabetData.length;
                char[] decodedAlphabet = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    char alphabetChar = alphabetData[i];
                    char decodedChar;
                    try {
                        Object[] methodArgs = {(int) alphabetChar};
                        Object method = MemberCache.get(-1728278249);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char sign = (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            float minVolume = AudioTrack.getMinVolume();
                            int count = 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 977;
                            byte start = (byte) 0;
                            byte end = (byte) (start + 3);
                            method = MemberCache.load(sign, count, offset, 915452019, false,
                                    decodeLiteralString(start, end, (byte) (end - 3)), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, methodArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    decodedAlphabet[i] = decodedChar;
                }
                alphabetData = decodedAlphabet;
            }
            char markerValue = marker;
            Throwable e;
            decode: {
                // Width of the substitution table
                char width;
                try {
                    Object[] methodArgs = {(int) markerValue};
                    Object method = MemberCache.get(-1728278249);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char sign = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int count = TextUtils.lastIndexOf("", '0', 0) + 17;
                        int offset = Color.argb(0, 0, 0, 0) + 978;
                        byte start = (byte) 0;
                        byte end = (byte) (start + 3);
                        method = MemberCache.load(sign, count, offset, 915452019, false,
                                decodeLiteralString(start, end, (byte) (end - 3)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable caught) {
                    e = caught;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (data[pairLength] - key);
                    int counter = decodeIndex + 53;
                    decodeNext = counter % 128;
                    int parity = counter % 2;
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - key);
                            result[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                Object[] methodArgs = new Object[13];
                                methodArgs[12] = state;
                                methodArgs[11] = (int) width;
                                methodArgs[10] = state;
                                methodArgs[9] = state;
                                methodArgs[8] = (int) width;
                                methodArgs[7] = state;
                                methodArgs[6] = state;
                                methodArgs[5] = (int) width;
                                methodArgs[4] = state;
                                methodArgs[3] = state;
                                methodArgs[2] = (int) width;
                                methodArgs[1] = state;
                                methodArgs[0] = state;
                                Object method = MemberCache.get(-1802763615);
                                if (method == null) {
                                    float complex = TypedValue.complexToFloat(0);
                                    char sign = (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                                    int count = android.os.Process.getGidForName("") + 13;
                                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2159;
                                    byte end = (byte) literalKeyBytes.length;
                                    method = MemberCache.load(sign, count, offset, 987767749, false,
                                            decodeLiteralString((byte) 0, end, (byte) (end - 4)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, methodArgs);
                            } catch (Throwable caught) {
                                e = caught;
                                break decode;
                            }
                            if (column == state.secondColumn) {
                                int counter = decodeNext + 25;
                                decodeIndex = counter % 128;
                                int parity = counter % 2;
                                int firstPosition;
                                try {
                                    Object[] methodArgs = new Object[11];
                                    methodArgs[10] = state;
                                    methodArgs[9] = (int) width;
                                    methodArgs[8] = state;
                                    methodArgs[7] = (int) width;
                                    methodArgs[6] = (int) width;
                                    methodArgs[5] = state;
                                    methodArgs[4] = state;
                                    methodArgs[3] = (int) width;
                                    methodArgs[2] = (int) width;
                                    methodArgs[1] = state;
                                    methodArgs[0] = state;
                                    Object method = MemberCache.get(-820000424);
                                    if (method == null) {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        char sign = (char) (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1);
                                        int count = -16777197 - Color.rgb(0, 0, 0);
                                        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1800;
                                        byte start = (byte) 0;
                                        byte end = (byte) start;
                                        method = MemberCache.load(sign, count, offset, 1634986044, false,
                                                decodeLiteralString(start, end, (byte) end),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, methodArgs);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break decode;
                                }
                                int secondPosition = state.secondRow * width
                                        + state.secondColumn;
                                result[state.index] = alphabetData[firstPosition];
                                result[state.index + 1] = alphabetData[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn
                                        + width - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width
                                        + state.secondColumn;
                                result[state.index] = alphabetData[firstPosition];
                                result[state.index + 1] = alphabetData[secondPosition];
                            } else {
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width
                                        + state.firstColumn;
                                result[state.index] = alphabetData[firstPosition];
                                result[state.index + 1] = alphabetData[secondPosition];
                            }
                        }
                        state.index += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    int counter = decodeNext + 39;
                    decodeIndex = counter % 128;
                    if (counter % 2 != 0) {
                        result[position] ^= 0x181;
                        position += 99;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                String text = new String(result);
                int finalCounter = decodeIndex + 9;
                decodeNext = finalCounter % 128;
                if (finalCounter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                output[0] = text;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adjusts the given flags from the context and the platform; returns holders for the
     * original flags, the adjusted flags and a hash value derived from the seed.
     */
    public static Object[] createParams(Context context, int flags, int extraFlags, int seed) {
        try {
            int zero = 2 % 2;
            int index = stateIndex;
            int step = (index ^ 0x51) + ((index & 0x51) << 1);
            int next = step % 128;
            stateNext = next;
            if (step % 2 == 0) {
                throw null;
            }
            int nextStep = (next & 0x79) + (next | 0x79);
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            int contextFlags;
            resolveContext: {
                if (context != null) {
                    int contextStep = (next & 0x47) + (next | 0x47);
                    stateIndex = contextStep % 128;
                    if (contextStep % 2 != 0) {
                        throw null;
                    }
                    Throwable e;
                    failure: {
                        char[] classNameData;
                        try {
                            classNameData = new char[23];
                        } catch (Throwable caught) {
                            e = caught;
                            break failure;
                        }
                        classNameData[0] = '\u0014';
                        classNameData[1] = '\u0016';
                        classNameData[2] = '\u0004';
                        classNameData[3] = '\u001a';
                        classNameData[4] = '\u0018';
                        classNameData[5] = '\u0002';
                        classNameData[6] = '\b';
                        classNameData[7] = '\u0014';
                        classNameData[8] = '\u0019';
                        classNameData[9] = '\u001b';
                        classNameData[10] = '\u0013';
                        classNameData[11] = '!';
                        classNameData[12] = '\t';
                        classNameData[13] = '\u0012';
                        classNameData[14] = ' ';
                        classNameData[15] = '\r';
                        classNameData[16] = ' ';
                        classNameData[17] = '\u001c';
                        classNameData[18] = '\u0013';
                        classNameData[19] = '!';
                        classNameData[20] = '\u0007';
                        classNameData[21] = '\t';
                        classNameData[22] = '\u3647';
                        char mirror;
                        try {
                            mirror = AndroidCharacter.getMirror('0');
                        } catch (Throwable caught) {
                            e = caught;
                            break failure;
                        }
                        int negMirror = -mirror;
                        int scaledMirror = negMirror * -433;
                        int notMirror = ~negMirror;
                        int notFlags = ~flags;
                        int mirrorFlagsMask = ~(notMirror ^ notFlags | notFlags & notMirror);
                        int flagsMask = ~(0xffffff76 | flags);
                        int currentNext = stateNext;
                        int mirrorStep = ((currentNext | 0x5b) << 1) - (currentNext ^ 0x5b);
                        stateIndex = mirrorStep % 128;
                        int mirrorParity = mirrorStep % 2;
                        int keySum = (scaledMirror ^ 0xffff8c68) + ((scaledMirror & ~0x7397) << 1) - ~-(-((mirrorFlagsMask & flagsMask | mirrorFlagsMask ^ flagsMask) * 217)) - 1
                                + 217 * (~(notMirror ^ 0xffffff76 | notMirror & ~0x89) | ~(notMirror ^ flags | notMirror & flags));
                        int invertedFlags = ~flags;
                        int invertedMask = ~(~0x89 & invertedFlags | 0xffffff76 ^ invertedFlags);
                        int keyTerm = -(-((invertedMask & negMirror | negMirror ^ invertedMask) * 217));
                        byte classKey = (byte) ((keySum & keyTerm) + (keySum | keyTerm));
                        Class contextClass;
                        char[] methodNameData;
                        try {
                            int classNameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
                            Object[] decoded = new Object[1];
                            decryptChars(classNameData, classKey, classNameLength, decoded);
                            contextClass = Class.forName((String) decoded[0]);
                            methodNameData = new char[18];
                        } catch (Throwable caught) {
                            e = caught;
                            break failure;
                        }
                        methodNameData[0] = '\u0018';
                        methodNameData[1] = '\u000b';
                        methodNameData[2] = '"';
                        methodNameData[3] = '\r';
                        methodNameData[4] = '\u3664';
                        methodNameData[5] = '\u3664';
                        methodNameData[6] = '\0';
                        methodNameData[7] = '\u0001';
                        methodNameData[8] = '\u0019';
                        methodNameData[9] = '\u0012';
                        methodNameData[10] = '\u001e';
                        methodNameData[11] = '\u0001';
                        methodNameData[12] = '\u001b';
                        methodNameData[13] = '\u0014';
                        methodNameData[14] = '!';
                        methodNameData[15] = '\u001b';
                        methodNameData[16] = '\u0002';
                        methodNameData[17] = '\u0019';
                        String methodName;
                        try {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int fractionSign = -(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            int adsValue = zzve.RemoteActionCompatParcelizer();
                            int scaledSign = fractionSign * 567;
                            int signSum = (scaledSign ^ 0xfffef2be) + ((scaledSign & ~0x10d41) << 1);
                            int notSign = ~fractionSign;
                            int signMask = ~(notSign ^ 0x7a | notSign & 0x7a);
                            int signAdsMask = ~(notSign | adsValue);
                            int maskProduct = (signMask ^ signAdsMask | signAdsMask & signMask) * -566;
                            int partialKey = ((signSum | maskProduct) << 1) - (signSum ^ maskProduct) - ~-(-(~(fractionSign | 0xffffff85) * 566)) - 1;
                            int signAdsMix = ~0x7a & notSign | notSign ^ 0xffffff85;
                            int adsTerm = -(-(~(signAdsMix & adsValue | signAdsMix ^ adsValue) * 566));
                            int methodNameLength = 18 - View.resolveSize(0, 0);
                            Object[] decoded = new Object[1];
                            decryptChars(methodNameData, (byte) ((partialKey & adsTerm) + (adsTerm | partialKey)), methodNameLength, decoded);
                            methodName = (String) decoded[0];
                        } catch (Throwable caught) {
                            e = caught;
                            break failure;
                        }
                        int invokeNext = stateNext;
                        int invokeStep = (invokeNext & 0xd) + (invokeNext | 0xd);
                        stateIndex = invokeStep % 128;
                        int invokeParity = invokeStep % 2;
                        Object contextResult;
                        try {
                            contextResult = contextClass.getMethod(methodName, null).invoke(context, null);
                        } catch (Throwable caught) {
                            e = caught;
                            break failure;
                        }
                        char[] fieldClassData = {};
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int cpuSign = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        int cpuSum = cpuSign * 284 - 32994;
                        int notCpu = ~cpuSign;
                        int cpuFlagsTerm = -(-((~(notCpu | flags) | ~(notCpu | 0x75)) * -283));
                        int notCpuSign = ~cpuSign;
                        int cpuMask = notCpuSign & ~0x75 | notCpuSign ^ 0xffffff8a;
                        int keyCode = KeyEvent.keyCodeFromString("");
                        int keyCodeTerm = -(-(keyCode * 306));
                        int fieldStep = stateNext + 87;
                        stateIndex = fieldStep % 128;
                        int fieldParity = fieldStep % 2;
                        Object[] fieldClassName = new Object[1];
                        decryptChars(fieldClassData, (byte) ((cpuSum & cpuFlagsTerm) + (cpuSum | cpuFlagsTerm) - ~-(-(~(0xffffff8a | cpuSign) * 283)) - 1
                                + ~(cpuMask & flags | cpuMask ^ flags) * 283),
                                (keyCodeTerm & 0x262) + (keyCodeTerm | 0x262) + 10404 - ~(305 * (~(keyCode ^ 0x22
                                | keyCode & 0x22) | ~(keyCode ^ flags | keyCode & flags))) - 1
                                - ~-(-((~(keyCode | invertedFlags) | 0xffffffdd) * 305)) - 1, fieldClassName);
                        Class<?> fieldClass = Class.forName((String) fieldClassName[0]);
                        char[] fieldNameData = {};
                        int jumpTimeout = -(-(ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte fieldKey = (byte) ((jumpTimeout & 0x4c) + (jumpTimeout | 0x4c));
                        int group = ExpandableListView.getPackedPositionGroup(0L);
                        int adsGroupValue = zzve.RemoteActionCompatParcelizer();
                        int scaledGroup = group * 595;
                        int notAds = ~adsGroupValue;
                        int groupSum = ((scaledGroup | 0xffffe8d1) << 1) - (scaledGroup ^ 0xffffe8d1)
                                + (~(~group | 5) | ~(notAds ^ 5 | notAds & 5)) * -1188;
                        int notGroup = ~group;
                        int groupMask = ~(notGroup & 5 | notGroup ^ 5);
                        int adsMask = ~(0xfffffffa ^ adsGroupValue | ~5 & adsGroupValue);
                        int combinedMask = groupMask ^ adsMask | groupMask & adsMask;
                        int notAdsValue = ~adsGroupValue;
                        int adsGroupMask = ~(notAdsValue ^ group | notAdsValue & group);
                        int groupTerm = -(-((combinedMask ^ adsGroupMask | combinedMask & adsGroupMask) * 594));
                        int groupTotal = (groupSum ^ groupTerm) + ((groupTerm & groupSum) << 1);
                        int notAdsMask = ~(0xfffffffa ^ notAdsValue | ~5 & notAdsValue);
                        int groupFlagMask = ~(0xfffffffa | group);
                        int lengthMask = notAdsMask & groupFlagMask | notAdsMask ^ groupFlagMask;
                        int crossMask = ~(notAdsValue & group | notAdsValue ^ group);
                        int lengthTerm = (crossMask & lengthMask | lengthMask ^ crossMask) * 594;
                        Object[] fieldName = new Object[1];
                        decryptChars(fieldNameData, fieldKey, ((groupTotal | lengthTerm) << 1) - (lengthTerm ^ groupTotal), fieldName);
                        int flagBit = fieldClass.getField((String) fieldName[0]).getInt(contextResult) & 2;
                        int negFlagBit = -flagBit;
                        int flagSign = (flagBit & negFlagBit | flagBit ^ negFlagBit) >> 31;
                        int keptFlags = ~flagSign & flags;
                        int toggledFlags = flagSign & (~(flags & 1) & (flags | 1));
                        contextFlags = toggledFlags & keptFlags | keptFlags ^ toggledFlags;
                        break resolveContext;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                contextFlags = flags;
            }
            Set set;
            try {
                Object method = MemberCache.get(-1356482643);
                if (method == null) {
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char sign = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 50148);
                    int count = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1744;
                    byte start = (byte) 32;
                    byte end = (byte) literalBytes[12];
                    Object[] decoded = new Object[1];
                    decodeLiteral(start, (byte) (start | 0xa), end, decoded);
                    method = MemberCache.load(sign, count, offset, 21599945, false, (String) decoded[0], new Class[0]);
                }
                set = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            Object flagField = MemberCache.get(-169364276);
            if (flagField == null) {
                long uptime = SystemClock.uptimeMillis();
                char sign = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 50148);
                int count = 14 - Color.red(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = 1744 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                byte[] bytes = literalBytes;
                byte start = (byte) -bytes[14];
                byte end = (byte) bytes[12];
                Object[] decoded = new Object[1];
                decodeLiteral(start, end, (byte) (end | 6), decoded);
                flagField = MemberCache.load(sign, count, offset, 1535874472, false, (String) decoded[0], null);
            }
            int adjustedFlags;
            resolveFlags: {
                checkSdk: {
                    if (!set.contains(((Field) flagField).get(null))) {
                        int checkStep = stateNext + 29;
                        stateIndex = checkStep % 128;
                        if (checkStep % 2 != 0) {
                            Object otherField = MemberCache.get(1641189286);
                            if (otherField == null) {
                                char sign = (char) (TextUtils.indexOf("", '0') + 50150);
                                int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = 1743
                                        - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                                byte start = (byte) literalBytes[9];
                                byte end = (byte) (literalMask & 0x30);
                                Object[] decoded = new Object[1];
                                decodeLiteral((byte) 35, start, end, decoded);
                                otherField = MemberCache.load(sign, count, offset, -809587006, false, (String) decoded[0],
                                        null);
                            }
                            set.contains(((Field) otherField).get(null));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Object otherField = MemberCache.get(1641189286);
                        if (otherField == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char sign = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 50148);
                            int count = 14 - TextUtils.getOffsetBefore("", 0);
                            int offset = 1744 - TextUtils.indexOf("", "", 0);
                            byte start = (byte) literalBytes[9];
                            byte end = (byte) (literalMask & 0x30);
                            Object[] decoded = new Object[1];
                            decodeLiteral((byte) 35, start, end, decoded);
                            otherField = MemberCache.load(sign, count, offset, -809587006, false, (String) decoded[0],
                                    null);
                        }
                        if (!set.contains(((Field) otherField).get(null))) {
                            break checkSdk;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        int sdkIndex = stateIndex;
                        int sdkStep = ((sdkIndex | 0x1f) << 1) - (sdkIndex ^ 0x1f);
                        stateNext = sdkStep % 128;
                        int sdkParity = sdkStep % 2;
                        adjustedFlags = flags;
                        break resolveFlags;
                    }
                }
                int detectedFlag;
                detected: {
                    notDetected: {
                        failed: {
                            Exception e;
                            newerSdk: {
                                char[] expectedData;
                                int scrollDelay;
                                try {
                                    if (Build.VERSION.SDK_INT > 33) {
                                        break newerSdk;
                                    }
                                    expectedData = new char[]{'\u35f0'};
                                    scrollDelay = ViewConfiguration.getScrollDefaultDelay();
                                } catch (Exception caught) {
                                    e = caught;
                                    break failed;
                                }
                                int delayHigh = scrollDelay >> 16;
                                int currentIndex = stateIndex;
                                int delayStep = (currentIndex & 0x3d) + (currentIndex | 0x3d);
                                stateNext = delayStep % 128;
                                int delayParity = delayStep % 2;
                                int delaySum = delayHigh * 284 - 19458;
                                int notDelay = ~delayHigh;
                                int delayMask = ~(notDelay ^ 0x45 | notDelay & 0x45);
                                int notDelayHigh = ~delayHigh;
                                int delayFlagsMask = ~(notDelayHigh & flags | notDelayHigh ^ flags);
                                int maskTerm = (delayMask & delayFlagsMask | delayMask ^ delayFlagsMask) * -283;
                                int delayTotal = (delaySum & maskTerm) + (delaySum | maskTerm);
                                int keyStep = currentIndex + 59;
                                int keyIndex = keyStep % 128;
                                stateNext = keyIndex;
                                int expectedKey;
                                if (keyStep % 2 == 0) {
                                    int delayFlags = notDelay ^ 0xffffffba | ~0x45 & notDelay;
                                    expectedKey = delayTotal * (283 >>> ~(delayHigh & ~0x45 | 0xffffffba ^ delayHigh))
                                            << (283 << ~(delayFlags & flags | delayFlags ^ flags));
                                } else {
                                    int delayFlags = notDelay ^ 0xffffffba | notDelay & ~0x45;
                                    expectedKey = delayTotal - ~-(-(~(delayHigh & ~0x45 | 0xffffffba ^ delayHigh) * 283)) - 1
                                            - ~-(-(~(delayFlags & flags | delayFlags ^ flags) * 283)) - 1;
                                }
                                int keyNextStep = (keyIndex ^ 0x6d) + ((keyIndex & 0x6d) << 1);
                                stateIndex = keyNextStep % 128;
                                int keyParity = keyNextStep % 2;
                                byte key = (byte) expectedKey;
                                int rgb;
                                try {
                                    rgb = Color.rgb(0, 0, 0);
                                } catch (Exception caught) {
                                    e = caught;
                                    break failed;
                                }
                                int negRgb = -rgb;
                                int scaledRgb = negRgb * -830;
                                int rgbStep = stateNext + 17;
                                int rgbIndex = rgbStep % 128;
                                stateIndex = rgbIndex;
                                int rgbParity = rgbStep % 2;
                                int rgbSum = (scaledRgb ^ 0xc0000340) + ((scaledRgb & 0xc0000340) << 1);
                                int flagsLowMask = ~(0xfffffe | ~flags);
                                int rgbFlagsMask = ~(negRgb ^ 0xff000001 | negRgb & ~0xfffffe | flags);
                                int lengthStep = ((rgbIndex | 0x41) << 1) - (rgbIndex ^ 0x41);
                                stateNext = lengthStep % 128;
                                int lengthParity = lengthStep % 2;
                                int rgbTerm = -(-(-831 * (flagsLowMask & rgbFlagsMask | flagsLowMask ^ rgbFlagsMask)));
                                int rgbLow = 0xfffffe | negRgb;
                                int notRgb = ~negRgb;
                                int notInput = ~flags;
                                int rgbCrossMask = ~(notRgb & notInput | notRgb ^ notInput);
                                int rgbInputMask = ~(negRgb & flags | negRgb ^ flags);
                                int rgbCombinedMask = rgbInputMask & rgbCrossMask | rgbCrossMask ^ rgbInputMask;
                                int inputHighMask = ~(flags ^ 0xff000001 | ~0xfffffe & flags);
                                int expectedLength = (rgbSum & rgbTerm) + (rgbTerm | rgbSum) + ~(rgbLow & flags | rgbLow ^ flags) * -1662
                                        + (rgbCombinedMask & inputHighMask | rgbCombinedMask ^ inputHighMask) * 831;
                                String expected;
                                char[] lookupKeyData;
                                try {
                                    Object[] decoded = new Object[1];
                                    decryptChars(expectedData, key, expectedLength, decoded);
                                    expected = (String) decoded[0];
                                    lookupKeyData = new char[13];
                                } catch (Exception caught) {
                                    e = caught;
                                    break failed;
                                }
                                lookupKeyData[0] = '\u001d';
                                lookupKeyData[1] = '\u001b';
                                lookupKeyData[2] = '\u0014';
                                lookupKeyData[3] = '\b';
                                lookupKeyData[4] = '\u000b';
                                lookupKeyData[5] = '\u001e';
                                lookupKeyData[6] = '\u0005';
                                lookupKeyData[7] = '\u001b';
                                lookupKeyData[8] = '\u0019';
                                lookupKeyData[9] = '\u0017';
                                lookupKeyData[10] = '\u0005';
                                lookupKeyData[11] = '\u000b';
                                lookupKeyData[12] = '\u3629';
                                String lookupKey;
                                try {
                                    long elapsed = SystemClock.elapsedRealtime();
                                    int elapsedSign = -(elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                                    int negSize = -View.MeasureSpec.getSize(0);
                                    Object[] decoded = new Object[1];
                                    decryptChars(lookupKeyData, (byte) (((elapsedSign | 0x2b) << 1) - (elapsedSign ^ 0x2b)),
                                            ((negSize | 0xd) << 1) - (negSize ^ 0xd), decoded);
                                    lookupKey = (String) decoded[0];
                                } catch (Exception caught) {
                                    e = caught;
                                    break failed;
                                }
                                Object lookupResult;
                                try {
                                    Object[] methodArgs = {lookupKey};
                                    Object method = MemberCache.get(373103358);
                                    if (method == null) {
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char sign = (char) ((zoomTimeout < 0L ? -1
                                                : zoomTimeout == 0L ? 0 : 1) + 26291);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        int count = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                                        int offset = View.MeasureSpec.getMode(0) + 2136;
                                        byte[] bytes = literalBytes;
                                        byte start = (byte) bytes[12];
                                        byte end = (byte) bytes[27];
                                        Object[] decoded = new Object[1];
                                        decodeLiteral(start, (byte) (start | 0x12), end, decoded);
                                        method = MemberCache.load(sign, count, offset, -1202635878, false,
                                                (String) decoded[0], new Class[]{String.class});
                                    }
                                    lookupResult = ((Method) method).invoke(null, methodArgs);
                                } catch (Throwable caught) {
                                    try {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    } catch (Exception rethrown) {
                                        e = rethrown;
                                        break failed;
                                    }
                                }
                                try {
                                    if (expected.equals(lookupResult)) {
                                        detectedFlag = 1;
                                        break detected;
                                    }
                                } catch (Exception caught) {
                                    e = caught;
                                    break failed;
                                }
                                int missStep = stateIndex + 75;
                                stateNext = missStep % 128;
                                int missParity = missStep % 2;
                                break notDetected;
                            }
                            int newerStep = stateIndex + 23;
                            stateNext = newerStep % 128;
                            int newerParity = newerStep % 2;
                            char[] lookupNameData;
                            try {
                                lookupNameData = new char[28];
                            } catch (Exception caught) {
                                e = caught;
                                break failed;
                            }
                            lookupNameData[0] = '\u0012';
                            lookupNameData[1] = '\b';
                            lookupNameData[2] = '\u001e';
                            lookupNameData[3] = '\u0019';
                            lookupNameData[4] = '\u0012';
                            lookupNameData[5] = '\u0002';
                            lookupNameData[6] = '\u0012';
                            lookupNameData[7] = '\u0003';
                            lookupNameData[8] = ' ';
                            lookupNameData[9] = '\u0013';
                            lookupNameData[10] = '\u3621';
                            lookupNameData[11] = '\u3621';
                            lookupNameData[12] = '\u0014';
                            lookupNameData[13] = '\0';
                            lookupNameData[14] = '\u001a';
                            lookupNameData[15] = '\u0001';
                            lookupNameData[16] = '\u000b';
                            lookupNameData[17] = '\u001e';
                            lookupNameData[18] = '\u0005';
                            lookupNameData[19] = '\u001b';
                            lookupNameData[20] = '\u0019';
                            lookupNameData[21] = '\u0017';
                            lookupNameData[22] = '\u0005';
                            lookupNameData[23] = '\u000b';
                            lookupNameData[24] = '\b';
                            lookupNameData[25] = '\f';
                            lookupNameData[26] = '\u001d';
                            lookupNameData[27] = '\u0019';
                            String lookupName;
                            try {
                                byte nameKey = (byte) (43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                int repeatHigh = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                Object[] decoded = new Object[1];
                                decryptChars(lookupNameData, nameKey, (repeatHigh ^ 0x1c) + ((repeatHigh & 0x1c) << 1), decoded);
                                lookupName = (String) decoded[0];
                            } catch (Exception caught) {
                                e = caught;
                                break failed;
                            }
                            long returnedValue;
                            long factor;
                            try {
                                Object[] methodArgs = {lookupName};
                                Object method = MemberCache.get(1876247736);
                                if (method == null) {
                                    char sign = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                                    int offset = 2159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte start = (byte) literalBytes[9];
                                    byte end = (byte) (literalMask & 0x30);
                                    Object[] decoded = new Object[1];
                                    decodeLiteral((byte) 35, start, end, decoded);
                                    method = MemberCache.load(sign, count, offset, -1044814372, false,
                                            (String) decoded[0], new Class[]{String.class});
                                }
                                returnedValue = (Long) ((Method) method).invoke(null, methodArgs);
                                factor = 1063120295;
                            } catch (Throwable caught) {
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Exception rethrown) {
                                    e = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                long uptime = SystemClock.uptimeMillis();
                                long weight = -560;
                                long uptimeLow = (int) uptime;
                                long allBits = -1;
                                long notUptime = uptimeLow ^ allBits;
                                long mixedTime = -559 * factor + 561 * returnedValue + ((notUptime | factor) ^ allBits) * weight
                                        + weight * ((returnedValue ^ allBits | factor | uptimeLow) ^ allBits)
                                        + 560 * (allBits ^ (notUptime | returnedValue) | (factor ^ allBits | returnedValue) ^ allBits) + -1612391780;
                                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                                int notStart = ~startTime;
                                int highWord = (int) (mixedTime >> 32) & -2133921752
                                        + (~(0x9b156452 | startTime) | 0x60aa99ad | ~(0xf4ffbbfd | notStart)) * 886
                                        + (~(notStart | 0x64ea9bad) | 0xf0bfb9fd) * -1772 + ~(notStart | 0xf0bfb9fd) * 886;
                                int notInputFlags = ~flags;
                                int lowWord = (int) mixedTime & 760328907 + (0x81ff45e4 | flags) * -50
                                        + (~(0xffa9bb9f | flags) | ~(0xd7ffdfee | notInputFlags)) * 50
                                        + (~(0x81ff45e4 | notInputFlags) | (~(0xd7a99b8e | notInputFlags) | 0x28002011)) * 50;
                                detectedFlag = highWord & lowWord | highWord ^ lowWord;
                                break detected;
                            } catch (Exception caught) {
                                e = caught;
                            }
                        }
                    }
                    detectedFlag = 0;
                }
                int negDetected = -detectedFlag;
                int detectedSign = (detectedFlag & negDetected | detectedFlag ^ negDetected) >> 31;
                int keptInput = ~detectedSign & flags;
                int toggledInput = detectedSign & (~(flags & 0xa) & (flags | 0xa));
                int extraBit = extraFlags & 0x20;
                int negExtra = -extraBit;
                int extraSign = (extraBit & negExtra | extraBit ^ negExtra) >> 31;
                int maskedInput = (toggledInput & keptInput | keptInput ^ toggledInput) & ~extraSign;
                int extraInput = extraSign & flags;
                adjustedFlags = maskedInput & extraInput | maskedInput ^ extraInput;
                int doneStep = stateIndex + 39;
                stateNext = doneStep % 128;
                int doneParity = doneStep % 2;
            }
            int invertedInput = ~flags;
            int changed = ~contextFlags & flags | contextFlags & invertedInput;
            int changedSign = (changed | -changed) >> 31;
            int finalNext = stateNext;
            int finalStep = (finalNext & 0x2f) + (finalNext | 0x2f);
            int finalIndex = finalStep % 128;
            stateIndex = finalIndex;
            int resultFlags;
            Object[] result;
            if (finalStep % 2 != 0) {
                resultFlags = adjustedFlags & ~changedSign | contextFlags & changedSign;
                result = new Object[3];
                result[0] = new int[1];
                result[0] = new int[0];
                result[2] = new int[0];
            } else {
                int keptAdjusted = adjustedFlags & ~changedSign;
                int keptContext = contextFlags & changedSign;
                resultFlags = keptAdjusted & keptContext | keptAdjusted ^ keptContext;
                result = new Object[4];
                result[0] = new int[1];
                result[1] = new int[1];
                result[2] = new int[1];
            }
            int resultChanged = ~resultFlags & flags | resultFlags & invertedInput;
            int negResultChanged = -resultChanged;
            int changedBit = (resultChanged & negResultChanged | resultChanged ^ negResultChanged) >> 31 & 0x10;
            int storeStep = finalIndex + 1;
            stateNext = storeStep % 128;
            if (storeStep % 2 == 0) {
                Object slot;
                Object slotAlias = slot = result[1];
                ((int[]) slot)[0] = flags;
                ((int[]) slotAlias)[1] = resultFlags;
                result[4] = null;
            } else {
                ((int[]) result[0])[0] = flags;
                ((int[]) result[1])[0] = resultFlags;
                result[3] = null;
            }
            int highMask = ~(0x121b0bdf | flags);
            int hashBase = 830420016 + (~(0xede4ffa7 | invertedInput) | 0x10120010 | highMask) * -713 + highMask * 1426
                    + ~(0x10120b97 | invertedInput) * 713;
            int bitTerm = changedBit * -112;
            int hashStep = ((finalIndex | 0x29) << 1) - (finalIndex ^ 0x29);
            int hashIndex = hashStep % 128;
            stateNext = hashIndex;
            int hashSum;
            int hashMask;
            if (hashStep % 2 == 0) {
                int notBase = ~hashBase;
                hashSum = bitTerm * (-112 << hashBase) >>> (226 >> (~(notBase & invertedInput | notBase ^ invertedInput) | changedBit));
                int notBit = ~changedBit;
                hashMask = ~(notBit & hashBase | notBit ^ hashBase);
            } else {
                int partialSum = bitTerm - ~-(-(hashBase * -112)) - 1;
                int notBase = ~hashBase;
                int notInput = ~flags;
                int baseTerm = (~(notBase & notInput | notBase ^ notInput) | changedBit) * 226;
                hashSum = ((partialSum | baseTerm) << 1) - (partialSum ^ baseTerm);
                hashMask = ~(~changedBit | hashBase);
            }
            int mixStep = (hashIndex ^ 0x5b) + ((hashIndex & 0x5b) << 1);
            stateIndex = mixStep % 128;
            int hashValue;
            if (mixStep % 2 != 0) {
                int notBit = ~changedBit;
                int bitMask = ~(notBit & flags | notBit ^ flags);
                int inputMask = invertedInput | ~hashBase;
                hashValue = hashSum >> -113 % (~(changedBit & inputMask | inputMask ^ changedBit) | (bitMask & hashMask | hashMask ^ bitMask));
            } else {
                int notBit = ~changedBit;
                int bitMask = ~(notBit & flags | notBit ^ flags);
                hashValue = hashSum + -113 * (~(changedBit | (~hashBase | ~flags)) | (bitMask & hashMask | hashMask ^ bitMask));
            }
            int invertedBase = ~hashBase;
            int finalTerm = 113 * ~(flags & invertedBase | invertedBase ^ flags);
            int hash = seed + (((hashValue | finalTerm) << 1) - (hashValue ^ finalTerm));
            int shiftedLeft = hash << 13;
            int mixed = ~hash & shiftedLeft | ~shiftedLeft & hash;
            int shiftedRight = mixed >>> 17;
            int mixedAgain = (mixed | shiftedRight) & ~(mixed & shiftedRight);
            int finalHash = mixedAgain ^ mixedAgain << 5;
            ((int[]) result[2])[0] = finalHash;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a member name from the running sum of literalKeyBytes
    private static String decodeLiteralString(short offset, int seed, byte count) {
        int position = 4 - offset * 2;
        int current = seed + 97;
        int last = count * 3;
        byte[] bytes = literalKeyBytes;
        byte[] decoded = new byte[last + 1];
        int index;
        if (bytes == null) {
            index = 0;
            current = position + -last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            if (index == last) {
                return new String(decoded, 0);
            }
            index++;
            current += -bytes[position];
            position++;
        }
    }

    public CMacWithIV(BlockCipher cipher) {
        super(cipher);
    }

    public CMacWithIV(BlockCipher cipher, int macSizeBits) {
        super(cipher, macSizeBits);
    }

    // Builds a member name from the running sum of literalBytes and stores it in output[0]
    private static void decodeLiteral(short offset, short seed, byte count, Object[] output) {
        int position = 39 - offset;
        byte[] bytes = literalBytes;
        int current = 115 - seed;
        byte[] decoded = new byte[20 - count];
        int last = 19 - count;
        int index;
        if (bytes == null) {
            index = 0;
            current = current + last - 2;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            if (index == last) {
                output[0] = new String(decoded, 0);
                return;
            }
            index++;
            current = current + bytes[position] - 2;
            position++;
        }
    }

    @Override
    void validate(CipherParameters params) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
