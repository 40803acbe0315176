/*
 * Reads a result Bundle and reports it to a setClientType callback. Every key it looks up is built
 * at runtime, either by decodeString (shift, rotate and optionally reverse a char array) or by
 * decodeFromTable (index into charTable). Which keys are present picks the path. One path parses
 * an XML payload into a getComplianceData and calls onData. The other parses a numeric code and
 * calls onMessage or write. Values go through request.read with a getEncryptedBlob chosen from an
 * integer in the bundle. All methods share static counters and the tables set once by initTables
 * in the static initializer, which must run before any decoding.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member is static and no instance state exists; each call reads the shared tables and
 * updates the shared counters.
 */
public final class getRequestTimeMs {
    /**
     * Passed to a method loaded by reflection in decodeFromTable, whose integer result is
     * subtracted from every looked-up table char.
     */
    private static int seedValue;
    /**
     * Makes decodeFromTable read charIndices when flagB is false.
     */
    private static boolean flagA;
    /**
     * When true, decodeFromTable reads byteIndices and ignores the other two index arrays;
     * initTables sets it true, so callers that pass only byteIndices rely on it.
     */
    private static boolean flagB;
    /**
     * Second argument of the per-character transform that decodeString invokes by reflection.
     */
    private static int seedC;
    /**
     * Lookup table for decodeFromTable; each entry is first passed through a reflective char
     * transform into a local copy, so this array itself is not rewritten.
     */
    private static char[] charTable;
    /**
     * Byte source for buildString; with a count of zero, buildString never reads it.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Counters that decodeString and decodeFromTable keep modulo 128; in some branches their
     * parity picks the first index a loop writes.
     */
    private static int stateA;
    private static int stateB;
    private static int lastIndex;
    private static int offsetB;
    /**
     * Counters that read and parseEntry keep modulo 128 as they move through the bundle and XML
     * handling.
     */
    private static int indexC;
    private static int counterD;

    static {
        encodedLength = 47;
        stateA = 0;
        stateB = 1;
        lastIndex = 0;
        offsetB = 1;
        indexC = 0;
        counterD = 1;
        // Fills charTable, the seeds and both flags; any call to decodeFromTable or decodeString
        // before this would see default values.
        initTables();
        AndroidCharacter.getMirror('0');
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.getCapsMode("", 0, 0);
        AudioTrack.getMinVolume();
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", "", 0);
        KeyEvent.normalizeMetaState(0);
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        // offsetB was set to 1 above, so step is 6, lastIndex becomes 6 and the even value passes
        // the check without throwing.
        int step = offsetB + 5;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Nothing happens for a null bundle. Otherwise the branch is chosen by whether the first built
     * key is present. Each branch calls the callback at most once and then returns, and any
     * failure leaves through rethrow unwrapped.
     */
    public static void read(BatchedLogRequest request, Bundle bundle, setClientType callback) {
        try {
            int remainder = 2 % 2;
            if (bundle != null) {
                int step = counterD + 11;
                indexC = step % 128;
                int parity = step % 2;
                byte[] keyBytes = {};
                // Thread priorities lie in -20..19, so priority+20 is 0..39 and shifting by 6
                // gives 0, making the offset 127.
                int keyOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] keyResult = new Object[1];
                getComplianceData data = null;
                decodeFromTable(null, keyBytes, null, keyOffset, keyResult);
                // Present key selects the XML branch; absent key falls through to the numeric-code
                // branch below.
                if (bundle.containsKey(((String) keyResult[0]).intern())) {
                    int xmlStep = counterD + 115;
                    indexC = xmlStep % 128;
                    int xmlParity = xmlStep % 2;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // getElapsedCpuTime is positive in a running process, so the sign term is 1
                    // and the length is 15. Base 235 and rotation 3 match what the other branch
                    // builds, so both read the blob id under one key.
                    int blobKeyLength = 16 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    int blobKeyBase = 235 - Color.alpha(0);
                    int blobKeyRotation = 3 - View.resolveSize(0, 0);
                    char[] blobKeyChars = {};
                    Object[] blobKeyResult = new Object[1];
                    decodeString(blobKeyLength, blobKeyBase, blobKeyRotation, blobKeyChars, true, blobKeyResult);
                    // The string must parse as an int: a missing key gives null and a non-number
                    // throws NumberFormatException, which the outer catch rethrows without calling
                    // the callback.
                    getEncryptedBlob blob = getEncryptedBlob.fromValue(Integer.parseInt(bundle.getString(((String) blobKeyResult[0])
                            .intern())));
                    byte[] payloadKeyBytes = {};
                    int payloadKeyOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] payloadKeyResult = new Object[1];
                    decodeFromTable(null, payloadKeyBytes, null, payloadKeyOffset, payloadKeyResult);
                    // A missing payload defaults to the empty string, which later skips XML
                    // parsing entirely.
                    String payload = request.read(bundle.getString(((String) payloadKeyResult[0]).intern(), ""), blob);
                    // Small fade-duration and fading-edge values shift to 0, and lastIndexOf on an
                    // empty string returns -1, so this key is built with length 8, base 237 and
                    // rotation 7.
                    int flagKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
                    int flagKeyBase = 237 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int flagKeyRotation = TextUtils.lastIndexOf("", '0') + 8;
                    char[] flagKeyChars = {};
                    Object[] flagKeyResult = new Object[1];
                    decodeString(flagKeyLength, flagKeyBase, flagKeyRotation, flagKeyChars, false, flagKeyResult);
                    String flagValue = bundle.getString(((String) flagKeyResult[0]).intern(), "");
                    // normalizeMetaState(0) is 0 and converting 0 quarter-seconds gives 0.0, so
                    // the expected value uses length 3, base 214 and rotation 3.
                    int expectedLength = 3 - KeyEvent.normalizeMetaState(0);
                    int expectedBase = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 214;
                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int expectedRotation = 3 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
                    char[] expectedChars = {};
                    Object[] expectedResult = new Object[1];
                    decodeString(expectedLength, expectedBase, expectedRotation, expectedChars, false, expectedResult);
                    // Compared without case; an absent flag key compares the default empty string.
                    boolean flagMatches = flagValue.equalsIgnoreCase(((String) expectedResult[0]).intern());
                    // With an empty payload, data stays null and the onData call below is skipped.
                    if (!payload.equals("")) {
                        // try-with-resources closes the stream on every exit; getBytes uses the
                        // platform default charset.
                        try (InputStream stream = new ByteArrayInputStream(payload.getBytes())) {
                            XmlPullParser parser = Xml.newPullParser();
                            // getSize(0) is 0 and the small touch-slop and tap-timeout values
                            // shift to 0, so the feature name is length 58, base 229, rotation 35
                            // and reversed; the rotation stays within the length as the rotate
                            // step requires.
                            int featureKeyLength = View.MeasureSpec.getSize(0) + 58;
                            int featureKeyBase = (ViewConfiguration.getTouchSlop() >> 8) + 229;
                            int featureKeyRotation = (ViewConfiguration.getTapTimeout() >> 16) + 35;
                            char[] featureKeyChars = {};
                            Object[] featureKeyResult = new Object[1];
                            decodeString(featureKeyLength, featureKeyBase, featureKeyRotation, featureKeyChars, true,
                                    featureKeyResult);
                            // Features of an XmlPullParser are configured before setInput starts
                            // parsing, so this order is kept.
                            parser.setFeature(((String) featureKeyResult[0]).intern(), false);
                            parser.setInput(stream, null);
                            // Moves past START_DOCUMENT so the loop begins on the first real
                            // event.
                            parser.next();
                            int eventType = parser.getEventType();
                            // XmlPullParser uses 1 for END_DOCUMENT and 2 for START_TAG; the loop
                            // walks every event until the document ends.
                            while (eventType != 1) {
                                String name = parser.getName();
                                if (eventType == 2) {
                                    if (name != null) {
                                        byte[] entryKeyBytes = {};
                                        int entryKeyOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        Object[] entryKeyResult = new Object[1];
                                        decodeFromTable(null, entryKeyBytes, null, entryKeyOffset, entryKeyResult);
                                        // parseEntry consumes events from the matching tag onward;
                                        // if several such tags appear, each overwrites data, so
                                        // the last one parsed wins.
                                        if (name.equals(((String) entryKeyResult[0]).intern())) {
                                            data = parseEntry(parser);
                                        }
                                    }
                                } else {
                                    int skipStep = indexC + 123;
                                    counterD = skipStep % 128;
                                    if (skipStep % 2 == 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                }
                                eventType = parser.next();
                            }
                            int doneStep = counterD + 97;
                            indexC = doneStep % 128;
                            int doneParity = doneStep % 2;
                        } catch (XmlPullParserException | IOException e) {
                            // A parse or I/O failure is logged with the payload; any entry parsed
                            // before the failure is kept in data and still reported below.
                            Object[] logArgs = {payload};
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int logKeyLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 20;
                            int logKeyBase = View.combineMeasuredStates(0, 0) + 224;
                            int logKeyRotation = 2 - ExpandableListView.getPackedPositionType(0L);
                            char[] logKeyChars = {};
                            Object[] logKeyResult = new Object[1];
                            decodeString(logKeyLength, logKeyBase, logKeyRotation, logKeyChars, false, logKeyResult);
                            setRequestConfiguration.logError(e, ((String) logKeyResult[0]).intern(), logArgs);
                        }
                    }
                    // onData receives primaryValue, secondaryValue and the flag comparison; if no
                    // entry was found the method returns without any callback.
                    if (data != null) {
                        callback.onData(data.primaryValue, data.secondaryValue, flagMatches);
                        return;
                    }
                } else {
                    // getBitsPerPixel(0) returns -1 for the unknown format and uptime is positive,
                    // so this is length 3, base 214, rotation 3: the same string as the expected
                    // flag value in the other branch.
                    int typeKeyLength = ImageFormat.getBitsPerPixel(0) + 4;
                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int typeKeyBase = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 214;
                    long uptime = SystemClock.uptimeMillis();
                    int typeKeyRotation = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2;
                    char[] typeKeyChars = {};
                    Object[] typeKeyResult = new Object[1];
                    decodeString(typeKeyLength, typeKeyBase, typeKeyRotation, typeKeyChars, false, typeKeyResult);
                    String expectedType = ((String) typeKeyResult[0]).intern();
                    float friction = ViewConfiguration.getScrollFriction();
                    // Scroll friction is positive, giving length 8. The packed child position has
                    // its top type bit set, so it is negative and the rotation is 7. With base 237
                    // this matches the flag key built in the other branch.
                    int actualKeyLength = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 7;
                    int actualKeyBase = TextUtils.indexOf("", "", 0) + 237;
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int actualKeyRotation = 6 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    char[] actualKeyChars = {};
                    Object[] actualKeyResult = new Object[1];
                    decodeString(actualKeyLength, actualKeyBase, actualKeyRotation, actualKeyChars, false, actualKeyResult);
                    // bundle.get returns null for a missing key, so equals fails and the method
                    // ends without a callback.
                    if (expectedType.equals(bundle.get(((String) actualKeyResult[0]).intern()))) {
                        int codeStep = counterD + 43;
                        indexC = codeStep % 128;
                        int codeParity = codeStep % 2;
                        // Color.red(0), resolveSizeAndState(0,0,0) and getCapsMode on an empty
                        // string are 0, giving length 15, base 235, rotation 3, reversed, like the
                        // blob key in the first branch.
                        int blobKeyLength = Color.red(0) + 15;
                        int blobKeyBase = View.resolveSizeAndState(0, 0, 0) + 235;
                        int blobKeyRotation = TextUtils.getCapsMode("", 0, 0) + 3;
                        char[] blobKeyChars = {};
                        Object[] blobKeyResult = new Object[1];
                        decodeString(blobKeyLength, blobKeyBase, blobKeyRotation, blobKeyChars, true, blobKeyResult);
                        getEncryptedBlob blob = getEncryptedBlob.fromValue(Integer.parseInt(bundle.getString(((String) blobKeyResult[0])
                                .intern())));
                        byte[] codeKeyBytes = {};
                        // The packed group of 0 is 0, so the offset is 127.
                        int codeKeyOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] codeKeyResult = new Object[1];
                        decodeFromTable(null, codeKeyBytes, null, codeKeyOffset, codeKeyResult);
                        // getString is called without a default here, so a missing key passes null
                        // into request.read.
                        String codeText = request.read(bundle.getString(((String) codeKeyResult[0]).intern()), blob);
                        try {
                            // A non-numeric code jumps to the NumberFormatException handler, which
                            // logs and returns without calling the callback.
                            int code = Integer.parseInt(codeText);
                            byte[] messageKeyBytes = {};
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            // With positive CPU time the offset is 127.
                            int messageKeyOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
                            Object[] messageKeyResult = new Object[1];
                            decodeFromTable(null, messageKeyBytes, null, messageKeyOffset, messageKeyResult);
                            String message = bundle.getString(((String) messageKeyResult[0]).intern(), null);
                            // A present message takes priority: onMessage is called and the text
                            // and detail keys below are never read.
                            if (message != null) {
                                callback.onMessage(code, request.read(message, blob));
                                return;
                            }
                            int detailStep = indexC + 101;
                            counterD = detailStep % 128;
                            int detailParity = detailStep % 2;
                            // The repeat delay shifts to 0 and getDefaultSize(0,0) is 0, so this
                            // key is length 12, base 234, rotation 11.
                            int detailKeyLength = 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int detailKeyBase = 234 - View.getDefaultSize(0, 0);
                            int detailKeyRotation = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                            char[] detailKeyChars = {};
                            Object[] detailKeyResult = new Object[1];
                            decodeString(detailKeyLength, detailKeyBase, detailKeyRotation, detailKeyChars, false,
                                    detailKeyResult);
                            String detailText = bundle.getString(((String) detailKeyResult[0]).intern(), null);
                            // Detail is optional: when its key is absent it stays null and
                            // request.read is not called for it.
                            String detail = detailText != null ? request.read(detailText, blob) : null;
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The zero conversion gives rotation term 0 and
                            // combineMeasuredStates(0,0) is 0, so the text key is length 11,
                            // rotation 1 and reversed, with base 233 when keyCodeFromString
                            // returns 0.
                            int textKeyLength = 11 - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1);
                            int textKeyBase = 233 - KeyEvent.keyCodeFromString("");
                            int textKeyRotation = View.combineMeasuredStates(0, 0) + 1;
                            char[] textKeyChars = {};
                            Object[] textKeyResult = new Object[1];
                            decodeString(textKeyLength, textKeyBase, textKeyRotation, textKeyChars, true, textKeyResult);
                            // write receives the code, the text read through the blob, and the
                            // optional detail.
                            callback.write(code, request.read(bundle.getString(((String) textKeyResult[0]).intern()), blob),
                                    detail);
                            return;
                        } catch (NumberFormatException e) {
                            // Logs the unparsed code text as the argument.
                            Object[] logArgs = {codeText};
                            byte[] logKeyBytes = {};
                            int logKeyOffset = 127 - Color.alpha(0);
                            Object[] logKeyResult = new Object[1];
                            decodeFromTable(null, logKeyBytes, null, logKeyOffset, logKeyResult);
                            setRequestConfiguration.logError(e, ((String) logKeyResult[0]).intern(), logArgs);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from the given char codes shifted by {@code base}, rotated by {@code rotation}
     * and optionally reversed; the result is stored in {@code result[0]}.
     */
    private static void decodeString(int length, int base, int rotation, char[] source, boolean reverse, Object[] result) {
        try {
            int remainder = 2 % 2;
            // The cursor carries the loop index, the current source char and the rotation amount;
            // the reflective calls below receive it.
            getTrimPathStart cursor = new getTrimPathStart();
            // source must hold at least length chars, or the read below throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            cursor.index = 0;
            int step = stateB + 97;
            stateA = step % 128;
            int parity = step % 2;
            // Nothing in this loop body increments cursor.index directly; the loop relies on the
            // second reflective call to move it forward.
            while (cursor.index < length) {
                int loopStep = stateB + 47;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                cursor.current = source[cursor.index];
                // First step per char: add base to the source char; the reflective transform below
                // then replaces it using seedC.
                chars[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char shifted = chars[position];
                int seed = seedC;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    // A null from write makes the code obtain the Method through loadMethod with a
                    // one-character name from buildString; otherwise the returned object is used
                    // directly.
                    Object method = setStrokeAlpha.write(1802138528);
                    if (method == null) {
                        char key = (char) (MotionEvent.axisFromString("") + 1);
                        int nameLength = 19 - TextUtils.getOffsetAfter("", 0);
                        int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1697;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = setStrokeAlpha.loadMethod(key, nameLength, nameOffset, -989441340, false,
                                buildString(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // thrown when present to surface the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                // advances the cursor
                try {
                    Object[] args = {cursor, cursor};
                    Object method = setStrokeAlpha.write(-1788457751);
                    if (method == null) {
                        char key = (char) View.resolveSizeAndState(0, 0, 0);
                        int nameLength = KeyEvent.normalizeMetaState(0) + 15;
                        int nameOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 496;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = setStrokeAlpha.loadMethod(key, nameLength, nameOffset, 990539149, false, buildString(zero, one, (byte) -one),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places: for length 5, "abcde" with rotation 2 copies "ab"
            // to positions 3..4 and "cde" to 0..2, giving "cdeab". A rotation larger than length
            // would make arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
            }
            // Reversal happens after rotation, so for the example above "cdeab" becomes "baedc".
            if (reverse) {
                int reverseStep = stateB + 43;
                stateA = reverseStep % 128;
                char[] reversed;
                if (reverseStep % 2 != 0) {
                    reversed = new char[length];
                    cursor.index = 1;
                } else {
                    reversed = new char[length];
                    cursor.index = 0;
                }
                while (cursor.index < length) {
                    int loopStep = stateA + 3;
                    stateB = loopStep % 128;
                    Throwable error;
                    if (loopStep % 2 == 0) {
                        reversed[cursor.index] = chars[length >> cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = setStrokeAlpha.write(-1788457751);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int nameLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 497;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = setStrokeAlpha.loadMethod(key, nameLength, nameOffset, 990539149, false,
                                        buildString(zero, one, (byte) -one), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the shared error handling below; it is reached only when the
                            // invoke fails.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        // Mirror copy: position i takes the char at length-1-i.
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = setStrokeAlpha.write(-1788457751);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                char key = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                                int nameOffset = KeyEvent.normalizeMetaState(0) + 496;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = setStrokeAlpha.loadMethod(key, nameLength, nameOffset, 990539149, false,
                                        buildString(zero, one, (byte) -one), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Shared unwrap for both branches: throws the invocation cause if there is
                    // one, otherwise the caught throwable.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Replaces the working array so the reversed text is what gets stored.
                chars = reversed;
            }
            // The method returns nothing; callers read the built string from result[0].
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Reads the text of the child elements up to the closing element into a {@link getComplianceData}. */
    private static getComplianceData parseEntry(XmlPullParser parser) {
        try {
            int remainder = 2 % 2;
            // Steps past the start tag that read matched, so that tag itself is not taken as a
            // child.
            parser.next();
            int eventType = parser.getEventType();
            // Maps each child tag name to its text; repeated tags overwrite, so the last text
            // wins.
            AbstractMap<String, String> values = new HashMap<>();
            int step = counterD + 83;
            indexC = step % 128;
            int parity = step % 2;
            String tag = "";
            boolean done = false;
            // Stops at END_DOCUMENT (1) or once done is set by the end-tag check below.
            while (!done && eventType != 1) {
                if (eventType != 2) {
                    if (eventType != 3) {
                        // Text events (4) are stored under the most recent start-tag name; text
                        // that follows an end tag is stored under the empty name.
                        if (eventType == 4) {
                            int textStep = indexC + 117;
                            counterD = textStep % 128;
                            if (textStep % 2 == 0) {
                                values.put(tag, parser.getText());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            values.put(tag, parser.getText());
                        }
                    } else {
                        // The packed group of 0 is 0 and uptime is positive, so this name is
                        // length 4, base 246, rotation 3.
                        int endKeyLength = KeyEvent.normalizeMetaState(0) + 4;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int endKeyBase = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 246;
                        long uptime = SystemClock.uptimeMillis();
                        int endKeyRotation = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2;
                        char[] endKeyChars = {};
                        Object[] endKeyResult = new Object[1];
                        decodeString(endKeyLength, endKeyBase, endKeyRotation, endKeyChars, false, endKeyResult);
                        // tag holds the last start-tag name and is cleared at every end tag. So
                        // the loop ends at the end of a child whose name equals the built one, not
                        // at the close of the outer element.
                        done = tag.equals(((String) endKeyResult[0]).intern());
                        tag = "";
                    }
                } else {
                    // A start tag (2) becomes the key for the text that follows.
                    tag = parser.getName();
                }
                eventType = parser.next();
            }
            byte[] firstKeyBytes = {};
            long uptime = SystemClock.uptimeMillis();
            // With positive uptime the offset is 127.
            int firstKeyOffset = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] firstKeyResult = new Object[1];
            decodeFromTable(null, firstKeyBytes, null, firstKeyOffset, firstKeyResult);
            String firstValue = values.get(((String) firstKeyResult[0]).intern());
            // getOffsetAfter on an empty string at 0 returns 0 and getBitsPerPixel(0) is -1, so
            // this is length 4, base 246, rotation 3: the same name as the end check above.
            int secondKeyLength = (ViewConfiguration.getTouchSlop() >> 8) + 4;
            int secondKeyBase = TextUtils.getOffsetAfter("", 0) + 246;
            int secondKeyRotation = ImageFormat.getBitsPerPixel(0) + 4;
            char[] secondKeyChars = {};
            Object[] secondKeyResult = new Object[1];
            decodeString(secondKeyLength, secondKeyBase, secondKeyRotation, secondKeyChars, false, secondKeyResult);
            String secondValue = values.get(((String) secondKeyResult[0]).intern());
            // Either value is null when its tag was absent; the second looked-up value is passed
            // first.
            getComplianceData data = new getComplianceData(secondValue, firstValue);
            int endStep = indexC + 47;
            counterD = endStep % 128;
            int endParity = endStep % 2;
            return data;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string by looking up the given indices, shifted by {@code offset}, in the char table;
     * the result is stored in {@code result[0]}.
     */
    private static void decodeFromTable(int[] indices, byte[] byteIndices, char[] charIndices, int offset, Object[] result) {
        try {
            int remainder = 2 % 2;
            // The cursor holds the output length and the current index; the reflective advance
            // calls receive it.
            getFillColor cursor = new getFillColor();
            char[] table = charTable;
            Throwable error;
            decode: {
                // Each table entry goes through a reflective char transform into a local copy,
                // which is then used for the lookups.
                if (table != null) {
                    int step = stateB + 61;
                    stateA = step % 128;
                    int length;
                    char[] copy;
                    int position;
                    if (step % 2 != 0) {
                        length = table.length;
                        copy = new char[length];
                        position = 1;
                    } else {
                        length = table.length;
                        copy = new char[length];
                        position = 0;
                    }
                    for (; position < length; position++) {
                        int loopStep = stateB + 117;
                        stateA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char value = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = setStrokeAlpha.write(-1948825857);
                            if (method == null) {
                                method = setStrokeAlpha.loadMethod((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15,
                                        TextUtils.getCapsMode("", 0, 0) + 140, 633038747, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaves the labelled block so the shared unwrap at the end handles
                            // the failure.
                            break decode;
                        }
                        copy[position] = charValue;
                    }
                    table = copy;
                }
                // The shift comes from a reflective call on seedValue and is subtracted from every
                // looked-up char.
                int seed = seedValue;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = setStrokeAlpha.write(306379068);
                    if (method == null) {
                        char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26292);
                        int nameLength = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                        int nameOffset = 2136 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        method = setStrokeAlpha.loadMethod(key, nameLength, nameOffset, -1137780648, false,
                                buildString(zero, two, (byte) (two - 3)), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Reads byteIndices from the end, so output position i uses index n-1-i, and adds
                // offset. With byteIndices {-120, -125} and offset 127, chars[0] comes from
                // table[2] and chars[1] from table[7]. Each byte plus offset must be a valid table
                // index.
                if (flagB) {
                    cursor.length = byteIndices.length;
                    char[] chars = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int loopStep = stateA + 55;
                        stateB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Each char is the transformed table entry minus the shift.
                        chars[cursor.index] = (char) (table[byteIndices[cursor.length - 1
                                - cursor.index] + offset] - shift);
                        // advances the cursor
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = setStrokeAlpha.write(1522409449);
                            if (method == null) {
                                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int nameLength = KeyEvent.getDeadChar(0, 0) + 23;
                                int nameOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1838;
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                method = setStrokeAlpha.loadMethod(key, nameLength, nameOffset, -187548019, false,
                                        buildString(zero, three, (byte) (three - 4)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Same reversed lookup over charIndices, but offset is subtracted instead of
                // added.
                if (flagA) {
                    int step = stateA + 21;
                    stateB = step % 128;
                    int size;
                    if (step % 2 == 0) {
                        cursor.length = charIndices.length;
                        size = cursor.length;
                    } else {
                        cursor.length = charIndices.length;
                        size = cursor.length;
                    }
                    char[] chars = new char[size];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int loopStep = stateA + 95;
                        stateB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        chars[cursor.index] = (char) (table[charIndices[cursor.length - 1
                                - cursor.index] - offset] - shift);
                        // advances the cursor
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = setStrokeAlpha.write(1522409449);
                            if (method == null) {
                                char key = (char) TextUtils.indexOf("", "", 0, 0);
                                int nameLength = 23 - ExpandableListView.getPackedPositionGroup(0L);
                                int nameOffset = 1838 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                method = setStrokeAlpha.loadMethod(key, nameLength, nameOffset, -187548019, false,
                                        buildString(zero, three, (byte) (three - 4)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int tailStep = stateA + 39;
                        stateB = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Fallback used only when both flags are false: reversed lookup over indices,
                // advancing the index directly.
                cursor.length = indices.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (char) (table[indices[cursor.length - 1
                            - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                result[0] = new String(chars);
                return;
            }
            // Shared unwrap for every reflective failure above: throws the cause when present,
            // otherwise the caught throwable.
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
     * Sets the table, both seeds and both flags; called from the static initializer before any
     * decoding.
     */
    static void initTables() {
        charTable = new char[]{};
        seedValue = 1908879933;
        flagA = true;
        flagB = true;
        seedC = 2109827152;
    }

    /**
     * Produces count*3+1 bytes: the first is 116 - start*3, and each later one adds encodedBytes
     * at an index starting at offset+5. Every caller passes a count of 0, so the loop returns
     * after one byte and the source is never read.
     */
    private static String buildString(int count, int start, int offset) {
        int index = offset + 4;
        byte[] source = encodedBytes;
        int last = count * 3;
        int value = 116 - start * 3;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value += index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char whose
                // high byte is zero.
                return new String(bytes, 0);
            }
            value = source[index] + value;
        }
    }

    /** Throws the given throwable without wrapping it, checked or not. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked exceptions pass through. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
        // the call as ending the block.
        throw (T) thrown;
    }
}
