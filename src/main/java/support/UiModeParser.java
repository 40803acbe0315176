/*
 * Converts a mode name into a UiMode by switching on the name's hashCode and then checking with
 * equals against a string built at run time by decodeChars, so a name that only shares a hash
 * falls through to the exception. decodeChars rebuilds each character by passing a key table and a
 * state table through four static methods that ReflectionCache supplies. decodeString builds the
 * string argument passed to ReflectionCache.resolve when a lookup misses. Static counters wrapped
 * modulo 128 are updated as side effects of fromName and decodeChars.
 */
package support;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.virtualotp.data.UiMode;

import java.lang.reflect.Method;

public final class UiModeParser {
    /**
     * Byte table read by decodeString; its entries and length also supply some arguments passed to
     * decodeString.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 239;
    /**
     * Counters stepped by fromName and decodeChars, each kept in 0..127 by the modulo.
     */
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Seed values folded into every decoded character after each is XORed with one shared
     * constant.
     */
    private static long seedLong = 1951728150443653648L;
    private static int seedInt = -2125268464;
    private static char seedChar = '\ua3d1';

    // Maps a mode name to its UiMode; any other name throws IllegalArgumentException.
    public static final UiMode fromName(String name) {
        int unusedRemainder = 2 % 2;
        int nextReadIndex = writeIndex + 23;
        // Advances readIndex from writeIndex, wrapping at 128.
        readIndex = nextReadIndex % 128;
        int hashCode;
        if (nextReadIndex % 2 != 0) {
            hashCode = name.hashCode();
            int unusedQuotient = 8 / 0;
        } else {
            hashCode = name.hashCode();
        }
        // The hash only picks a candidate. Each case still builds the expected name and compares
        // it with equals, and a mismatch breaks to the exception below.
        switch (hashCode) {
            case 72432886: {
                char firstKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 31766);
                char[] encodedKeys = {};
                char[] encodedName = {};
                int offset = TextUtils.getCapsMode("", 0, 0) + 1495128494;
                char[] encodedState = {};
                Object[] result = new Object[1];
                decodeChars(firstKey, encodedKeys, encodedName, offset, encodedState, result);
                // equals compares contents, so the match does not depend on the call to intern().
                if (name.equals(((String) result[0]).intern())) {
                    int nextSequenceParity = writeIndex + 7;
                    readIndex = nextSequenceParity % 128;
                    int nextSequenceStepRemainder = nextSequenceParity % 2;
                    return UiMode.PRIMARY;
                }
                break;
            }
            // This case yields SECONDARY when the built name equals the input.
            case 2090870: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char firstKey = (char) (31510 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                char[] encodedKeys = {};
                char[] encodedName = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                char[] encodedState = {};
                Object[] result = new Object[1];
                decodeChars(firstKey, encodedKeys, encodedName, offset, encodedState, result);
                if (name.equals(((String) result[0]).intern())) {
                    return UiMode.SECONDARY;
                }
                break;
            }
            // This case and the next both yield SHARED, so two different names are accepted for
            // that mode.
            case 2020783: {
                char firstKey = (char) (9908 - ExpandableListView.getPackedPositionChild(0L));
                char[] encodedKeys = {};
                char[] encodedName = {};
                int offset = KeyEvent.getMaxKeyCode() >> 16;
                char[] encodedState = {};
                Object[] result = new Object[1];
                decodeChars(firstKey, encodedKeys, encodedName, offset, encodedState, result);
                if (name.equals(((String) result[0]).intern())) {
                    int nextSequenceParity2 = writeIndex + 103;
                    readIndex = nextSequenceParity2 % 128;
                    int nextSequenceStepRemainder2 = nextSequenceParity2 % 2;
                    return UiMode.SHARED;
                }
                break;
            }
            case -1833998801: {
                char firstKey = (char) (50652 - KeyEvent.keyCodeFromString(""));
                char[] encodedKeys = {};
                char[] encodedName = {};
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                char[] encodedState = {};
                Object[] result = new Object[1];
                decodeChars(firstKey, encodedKeys, encodedName, capsMode, encodedState, result);
                if (name.equals(((String) result[0]).intern())) {
                    return UiMode.SHARED;
                }
                break;
            }
            default:
                break;
        }
        // Reached for any name whose hash matched no case or whose equals check failed; the
        // message is a built prefix followed by the given name.
        long timestamp = SystemClock.elapsedRealtimeNanos();
        char firstKey = (char) (1 - (timestamp < 0L ? -1 : timestamp == 0L ? 0 : 1));
        char[] encodedKeys = {};
        char[] encodedPrefix = {};
        int threadPriority = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char[] encodedState = {};
        Object[] result = new Object[1];
        decodeChars(firstKey, encodedKeys, encodedPrefix, threadPriority, encodedState, result);
        String internedKey = ((String) result[0]).intern();
        String combinedName = new StringBuilder(internedKey).append(name).toString();
        throw new IllegalArgumentException(combinedName);
    }

    // Decodes the characters of keysCopy2 into a string stored in resultArray[0].
    private static void decodeChars(char firstByte, char[] keysCopy, char[] keysCopy2, int offset, char[] output, Object[] resultArray) {
        // Works on copies of keysCopy and output so the caller's arrays stay unchanged. keysCopy
        // needs at least four entries, because the key table is indexed with index % 4, and output
        // needs at least three, because slot 2 is adjusted.
        try {
            int unusedRemainder = 2 % 2;
            DecodeState decodeState = new DecodeState();
            int keyCount = keysCopy.length;
            char[] keyTable = new char[keyCount];
            int stateCount = output.length;
            char[] stateTable = new char[stateCount];
            System.arraycopy(keysCopy, 0, keyTable, 0, keyCount);
            System.arraycopy(output, 0, stateTable, 0, stateCount);
            // Mixing firstByte into key slot 0 and offset into state slot 2 makes the same tables
            // produce different results for different parameters.
            keyTable[0] = (char) (keyTable[0] ^ firstByte);
            stateTable[2] = (char) (stateTable[2] + offset);
            int decodedCount = keysCopy2.length;
            char[] decodedChars = new char[decodedCount];
            decodeState.index = 0;
            int nextSequenceParity = sequenceStep + 31;
            sequenceIndex = nextSequenceParity % 128;
            int nextSequenceStepRemainder = nextSequenceParity % 2;
            // Produces one character per element of keysCopy2; decodeState.index is both the loop
            // counter and the position the helpers see.
            while (decodeState.index < decodedCount) {
                int nextStep = sequenceIndex + 3;
                sequenceStep = nextStep % 128;
                int nextIndexRemainder = nextStep % 2;
                int writeIdx;
                try {
                    Object[] args = {decodeState};
                    // Uses the Method cached under this id and falls back to
                    // ReflectionCache.resolve when lookup returns null; the method takes
                    // decodeState and returns the state-table slot read below.
                    Object method = ReflectionCache.lookup(-567144126);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char resolveChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int resolveLength = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int resolveOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1933;
                        byte zero = (byte) 0;
                        method = ReflectionCache.resolve(resolveChar, resolveLength, resolveOffset, 1885220902, false,
                                decodeString(zero, (byte) zero, (byte) -encodedBytes[1]), new Class[]{Object.class});
                    }
                    writeIdx = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int readIdx;
                try {
                    Object[] args = {decodeState};
                    // The second helper returns the slot of both tables that receives this step's
                    // result.
                    Object method = ReflectionCache.lookup(682775917);
                    if (method == null) {
                        char resolveChar = (char) (TextUtils.getCapsMode("", 0, 0) + 59169);
                        int resolveLength = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
                        int resolveOffset = 468 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte zero = (byte) 0;
                        method = ReflectionCache.resolve(resolveChar, resolveLength, resolveOffset, -2032241655, false,
                                decodeString(zero, (byte) zero, (byte) encodedBytes.length), new Class[]{Object.class});
                    }
                    readIdx = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key scaled by 32718 and the state entry chosen by writeIdx go to the third
                // helper together with decodeState; its return value is ignored, so its only
                // effect is through decodeState.
                int stateVal = keyTable[decodeState.index % 4] * 32718;
                char stateTableVal = stateTable[writeIdx];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateTableVal;
                    args[1] = stateVal;
                    args[0] = decodeState;
                    Object method = ReflectionCache.lookup(1799465764);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char resolveChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        int resolveLength = 20 - (android.os.Process.myPid() >> 22);
                        int resolveOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1933;
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        method = ReflectionCache.resolve(resolveChar, resolveLength, resolveOffset, -986871232, false,
                                decodeString(zero, start, (byte) (start + 5)), new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper maps the scaled key and the state entry to the next state
                // character.
                int keyVal = keyTable[readIdx] * 32718;
                char stateTableVal2 = stateTable[writeIdx];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) stateTableVal2;
                    args[0] = keyVal;
                    Object method = ReflectionCache.lookup(1934756526);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char resolveChar = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int resolveLength = 16 - android.os.Process.getGidForName("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        int resolveOffset = 2046 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        method = ReflectionCache.resolve(resolveChar, resolveLength, resolveOffset, -583128118, false,
                                decodeString(zero, start, (byte) start), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Feeding results back into both tables makes each character depend on all earlier
                // steps.
                stateTable[readIdx] = charValue;
                keyTable[readIdx] = decodeState.currentKey;
                int index = decodeState.index;
                char encodedChar = keysCopy2[decodeState.index];
                // Combines the updated key, the input character and the three seeds, each XORed
                // with the same 64-bit constant; the cast to char keeps only the low 16 bits of
                // the long result.
                decodedChars[index] = (char) (int) (keyTable[readIdx] ^ encodedChar ^ (seedLong ^ 0x1b15ee698152fa10L)
                        ^ (int) (seedInt ^ 0x1b15ee698152fa10L)
                        ^ (char) (int) (seedChar ^ 0x1b15ee698152fa10L));
                decodeState.index++;
            }
            resultArray[0] = new String(decodedChars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds 1 - length*4 characters from encodedBytes as a running sum: the first byte is 119 -
     * keyIndex, and each later byte adds the next table entry, starting at index startIndex*2 + 4.
     * For example, length -1 gives five characters, the last four each adding one table byte to
     * the total.
     */
    private static String decodeString(int length, short startIndex, byte keyIndex) {
        int count = 1 - length * 4;
        int key = 119 - keyIndex;
        byte[] encoded = encodedBytes;
        int keyIdx = startIndex * 2 + 4;
        byte[] decoded = new byte[count];
        int idx;
        if (encoded == null) {
            key = keyIdx++ + key;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            int nextIdx = idx + 1;
            // The cast keeps only the low eight bits, so the running sum wraps instead of
            // overflowing.
            decoded[idx] = (byte) key;
            if (nextIdx == count) {
                // new String(byte[], int) with a high byte of 0 maps each byte to the char with
                // the same low eight bits (0..255).
                return new String(decoded, 0);
            }
            byte keyByte = encoded[keyIdx];
            keyIdx++;
            key += keyByte;
            idx = nextIdx;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type lets callers write throw sneakyThrow(e) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
