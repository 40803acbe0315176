/*
 * Holds four values captured when a crash report is sent. When the transport layer reports the
 * scheduling outcome, it forwards them with the exception to a method on the stored ReportQueue.
 * The rest of the class is static helpers. decodeChars and decodeBlocks turn the static char table
 * and block key into strings, and decodeMethodName and decodeReflectName build short names from
 * byte tables. verify combines them with reflective lookups, caching each resolved Method in
 * ReflectionCache.methodCache under a fixed int key, and returns a four-slot array whose contents
 * depend on the Context and on whether a match is found. Failures from reflective calls are
 * unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package com.google.firebase.crashlytics.internal.send;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import guard.BlockCipherState;
import guard.LoopIndex;
import guard.ReflectionCache;

/**
 * Implements TransportScheduleCallback so an instance can be handed to the transport layer as the
 * scheduling callback. The constructor only stores its arguments, and onSchedule reads no static
 * state, so the static helpers below are independent of any instance.
 */
public final class ReportQueue$$ExternalSyntheticLambda1 implements TransportScheduleCallback {
    /**
     * Byte table read by decodeReflectName. Each step after the first subtracts the next byte from
     * a running value, so every entry read shapes one output character.
     */
    private static final byte[] reflectNameData = {};
    private static final int reflectNameSeed;
    /**
     * This field and cipherMirror form a counter pair that the decoders keep updating. Each update
     * adds a constant to one of them and stores the sum modulo 128 in the other, so both stay
     * within 0 to 127. decodeChars reads the parity of cipherCounter + 107 to choose how it
     * indexes the char table, and decodeBlocks is where cipherCounter itself gets reassigned.
     */
    private static int cipherCounter;
    private static int cipherMirror;
    /**
     * Byte table read by decodeMethodName. verify also reads its element at index 5 to form the
     * arguments of that decoder, so any uncached lookup under key -905290011 needs at least six
     * bytes here or it throws ArrayIndexOutOfBoundsException.
     */
    private static final byte[] methodNameData;
    private static final int methodNameSeed;
    /**
     * This field and checkCounter play the same role for verify that the cipher pair plays for the
     * decoders. Each step adds a constant to one, reduces the sum modulo 128 into the other, and
     * at several points the parity of the sum selects between two arithmetic forms of a value.
     */
    private static int checkMirror;
    private static int checkCounter;
    /**
     * Key words for decodeBlocks. Each word passes through a reflective int-to-int call before
     * use. The rounds use entries 0 to 15 and the final whitening uses 16 and 17, so a usable key
     * holds at least eighteen words.
     */
    private static int[] blockKey;
    /**
     * Source characters for decodeChars. In its odd-parity branch a call with a given offset and
     * length consumes the contiguous run charTable[offset] to charTable[offset + length - 1].
     */
    private static char[] charTable;
    /**
     * Long seed passed unchanged as the third argument of the per-character reflective call in
     * decodeChars. It is the same for every position and every call.
     */
    private static long charKey;
    /**
     * Queue whose send step receives the callback. The four fields are final and assigned only in
     * the constructor, so onSchedule forwards exactly the values captured when the instance was
     * made.
     */
    public final ReportQueue f$0;
    /**
     * Completion source passed back to the ReportQueue method together with the scheduling
     * outcome. It is not touched in this class.
     */
    public final TaskCompletionSource f$1;
    /**
     * Boolean captured with the report and forwarded unchanged as the second argument; its meaning
     * is defined by the receiving ReportQueue method.
     */
    public final boolean f$2;
    /**
     * Report plus session id being sent, forwarded as the third argument.
     */
    public final CrashlyticsReportWithSessionId f$3;

    static {
        reflectNameSeed = 208;
        cipherCounter = 0;
        cipherMirror = 1;
        methodNameData = new byte[]{};
        methodNameSeed = 134;
        // Counters start at 0 and 1, so the first call to verify computes checkCounter + 41 = 42,
        // an even value. The first decodeChars pass computes cipherCounter + 107 = 107, an odd
        // value that selects the offset-plus-index branch.
        checkMirror = 0;
        checkCounter = 1;
        blockKey = new int[]{};
        charTable = new char[]{};
        charKey = 3551243354515031436L;
    }

    /**
     * Stores the four values in order without checks. A null queue fails only later, when
     * onSchedule calls a method on f$0; the other three may be null and are passed through as they
     * are.
     */
    public ReportQueue$$ExternalSyntheticLambda1(ReportQueue reportQueue, TaskCompletionSource taskCompletionSource, boolean z, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.f$0 = reportQueue;
        this.f$1 = taskCompletionSource;
        this.f$2 = z;
        this.f$3 = crashlyticsReportWithSessionId;
    }

    /**
     * Called by the transport layer when scheduling finishes. exc is whatever that layer supplies,
     * possibly null, and goes last so the ReportQueue method receives the captured state and the
     * outcome in one call.
     */
    @Override
    public final void onSchedule(Exception exc) {
        this.f$0._lambda$sendReport$1$com_google_firebase_crashlytics_internal_send_ReportQueue(this.f$1, this.f$2, this.f$3, exc);
    }

    /** Decodes {@code length} characters of the char table, starting at {@code offset}, into {@code out[0]}. */
    private static void decodeChars(int length, char key, int offset, Object[] out) {
        // The whole body sits in one try, so any throwable, checked or not, leaves through
        // sneakyThrow without the method declaring it.
        try {
            int unused = 2 % 2;
            // The position lives in a mutable LoopIndex holder rather than a local int because a
            // reflective call advances it, and a method called through reflection can only change
            // an object it is given.
            LoopIndex index = new LoopIndex();
            // One long per output character. The second loop narrows each to char, so only the low
            // 16 bits of each reflective result reach the string.
            long[] decoded = new long[length];
            index.value = 0;
            // Nothing in the loop body assigns index.value directly. The loop relies on the
            // advance call at the end of each pass to move it toward length, and without that call
            // it would repeat the same position forever.
            while (index.value < length) {
                // Adds 107 to cipherCounter and stores the sum modulo 128 in cipherMirror; the
                // parity of the unreduced sum picks the branch. This method never assigns
                // cipherCounter, so within one call every pass takes the same branch. For example,
                // with cipherCounter at 0 the sum is 107, which is odd, so the else branch runs
                // each time.
                int counter = cipherCounter + 107;
                cipherMirror = counter % 128;
                // A successful pass breaks to next, which skips the rethrow and reaches the
                // counter update. A caught failure sets error and breaks to failed, which lands on
                // the unwrap-and-rethrow code placed after both branches.
                next: {
                    Throwable error;
                    failed: {
                        // Both branches run the same three reflective steps per character:
                        // transform the table character, mix it with position and keys, then
                        // advance the index. They differ in how the table index and the class
                        // loader arguments are formed.
                        if (counter % 2 == 0) {
                            int position = index.value;
                            char source = charTable[offset << index.value];
                            long mixed;
                            try {
                                Object[] args = {(int) source};
                                // Step one of the lookup pattern used throughout. The Method is
                                // fetched from ReflectionCache.methodCache by a fixed int key, and
                                // only on a miss is its class loaded and its name decoded. The
                                // resolved Method is stored back, so later characters and later
                                // calls skip the decoding.
                                Object method = ReflectionCache.methodCache.get(-1943040229);
                                if (method == null) {
                                    // The loader arguments are constants offset by platform calls
                                    // that give a fixed term here. Thread priorities lie between
                                    // -20 and 19, so (getThreadPriority(0) + 20) >> 6 is always 0
                                    // and the first argument is 35.
                                    Class type = (Class) ReflectionCache.loadClass(35
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 914);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    // decodeReflectName writes its result into name[0]. The byte
                                    // arguments come from masking -1, so the second argument
                                    // equals the mask constant itself and the third is 0.
                                    decodeReflectName(b, (byte) (b & 0x24), (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1943040229, method);
                                }
                                // Static invocation with the character code boxed as an Integer.
                                // The result is cast to Long, so a method returning another type
                                // throws ClassCastException inside the try and takes the failed
                                // path like any other failure.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The mixing call receives the transformed character, the current
                            // position, charKey and the caller's key, so its result can depend on
                            // all four.
                            long step = index.value;
                            long seed = charKey;
                            long result;
                            try {
                                // The array is filled from the last slot to the first. Only the
                                // final order matters: it must match the parameter list long,
                                // long, long, int looked up below, with key boxed as an Integer
                                // and the position widened to long.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = step;
                                args[0] = mixed;
                                Object method = ReflectionCache.methodCache.get(1335084291);
                                if (method == null) {
                                    int classSeed = 19 - View.resolveSizeAndState(0, 0, 0);
                                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 616);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeReflectName(b, (byte) (b & 0x2b), (byte) 0, name);
                                    method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(1335084291, method);
                                }
                                result = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The result is stored at the position captured before the advance
                            // call, so it lands in the right slot even though index.value changes
                            // next.
                            decoded[position] = result;
                            try {
                                // Advance step: the holder is passed as both arguments, and this
                                // is the only call in the loop that moves index.value toward
                                // length. On success, break next leaves the labeled blocks and
                                // skips the rethrow.
                                Object[] args = {index, index};
                                Object method = ReflectionCache.methodCache.get(-69317503);
                                if (method == null) {
                                    int classSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(classSeed,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            TextUtils.getOffsetAfter("", 0) + 1099);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeReflectName(b, (byte) (b & 0x2a), (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-69317503, method);
                                }
                                ((Method) method).invoke(null, args);
                                break next;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        } else {
                            // Odd-parity branch. It reads charTable[offset + index], so one call
                            // consumes length consecutive table entries starting at offset, and
                            // the caller must keep offset + length within the table.
                            int position = index.value;
                            char source = charTable[offset + index.value];
                            long mixed;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.methodCache.get(-1943040229);
                                if (method == null) {
                                    // These loader arguments are built from different platform
                                    // calls than the other branch but target the same cache key.
                                    // Whichever branch resolves the Method first fills the cache
                                    // for both.
                                    int classSeed = 35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    char classKey = (char) TextUtils.getTrimmedLength("");
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 915);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeReflectName(b, (byte) (b & 0x24), (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1943040229, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            long step = index.value;
                            long seed = charKey;
                            long result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = step;
                                args[0] = mixed;
                                Object method = ReflectionCache.methodCache.get(1335084291);
                                if (method == null) {
                                    // Second lookup in this branch, again under 1335084291. After
                                    // the first character, both lookups in the loop normally hit
                                    // the cache, and the loader code runs at most once per key.
                                    Class type = (Class) ReflectionCache.loadClass(19
                                            - View.MeasureSpec.getMode(0), (char) TextUtils.getOffsetAfter("", 0),
                                            AndroidCharacter.getMirror('0') + 568);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeReflectName(b, (byte) (b & 0x2b), (byte) 0, name);
                                    method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(1335084291, method);
                                }
                                result = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decoded[position] = result;
                            try {
                                Object[] args = {index, index};
                                Object method = ReflectionCache.methodCache.get(-69317503);
                                if (method == null) {
                                    // Advance lookup under -69317503, shared with the other branch
                                    // and with the second loop, so only the first resolution of
                                    // this key decodes a name.
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.loadClass((maxVolume > 0.0F
                                            ? 1 : maxVolume == 0.0F ? 0 : -1) + 22, (char) View.resolveSize(0, 0),
                                            Color.green(0) + 1099);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeReflectName(b, (byte) (b & 0x2a), (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-69317503, method);
                                }
                                ((Method) method).invoke(null, args);
                                break next;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                    }
                    // Failure path. Reflective invoke wraps exceptions thrown by the target, so
                    // the cause is rethrown when there is one and the throwable itself otherwise.
                    // The outer catch then hands either one to sneakyThrow.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Per-pass counter update: adds 103 to cipherCounter and stores the sum modulo 128
                // in cipherMirror. cipherCounter stays unchanged, so the branch choice above does
                // not flip between passes.
                int loopCounter = cipherCounter + 103;
                cipherMirror = loopCounter % 128;
                int parity = loopCounter % 2;
            }
            // Second pass converts the decoded longs to chars. index is reset to 0 and is again
            // advanced only by the reflective call, so the same holder drives both loops.
            char[] chars = new char[length];
            index.value = 0;
            while (index.value < length) {
                // Narrowing keeps the low 16 bits of each long. For example, 0x10041 becomes the
                // char 0x0041, and any higher bits set by the mixing call are dropped.
                chars[index.value] = (char) (int) decoded[index.value];
                try {
                    Object[] args = {index, index};
                    // Same cache key as the advance step in the first loop, so by now this lookup
                    // normally hits and the loader arguments below are not evaluated.
                    Object method = ReflectionCache.methodCache.get(-69317503);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23;
                        char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The loader arguments again reduce to constants plus signs of platform
                        // values: the sign of the minimum volume plus 23, and the sign of the
                        // uptime plus 1098.
                        Class type = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1098);
                        byte b = (byte) -1;
                        Object[] name = new Object[1];
                        decodeReflectName(b, (byte) (b & 0x2a), (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-69317503, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Same kind of update as in the first loop, with 93 added. cipherCounter is still
                // untouched, so callers see a changed cipherMirror but an unchanged cipherCounter.
                int loopCounter = cipherCounter + 93;
                cipherMirror = loopCounter % 128;
                int parity = loopCounter % 2;
            }
            // The caller reads the string from out[0], so out must have at least one slot. The
            // string has exactly length characters.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only lets this catch end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes pairs of ints with a 16-round Feistel cipher and stores the first {@code length} chars in {@code out[0]}. */
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        // Failures from the reflective calls break out to one rethrow after the failed label;
        // anything thrown there, or elsewhere, leaves through sneakyThrow.
        try {
            int unused = 2 % 2;
            // BlockCipherState carries the two halves and the word index of the current block. It
            // is passed into the reflective calls, and the loop relies on one of them to advance
            // state.index.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars per input int. The final string keeps only the first length chars, so
            // length must not exceed data.length * 2 or the String constructor throws.
            char[] decoded = new char[data.length * 2];
            int[] key = blockKey;
            Throwable error;
            failed: {
                // When blockKey is present, each word is unmasked through a reflective int-to-int
                // call into a fresh array, leaving the static array unchanged. With a null
                // blockKey the unmasking is skipped and key.length below throws
                // NullPointerException, which leaves through sneakyThrow.
                if (key != null) {
                    int keyLength = key.length;
                    int[] unmasked = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int word = key[k];
                        int intValue;
                        try {
                            Object[] args = {word};
                            // The unmasking Method is cached under -303558989 and shared by both
                            // unmasking loops, so the second loop normally reuses what the first
                            // resolved.
                            Object method = ReflectionCache.methodCache.get(-303558989);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 25, (char) (31450 - View.resolveSizeAndState(0, 0, 0)),
                                        1409 - KeyEvent.getDeadChar(0, 0));
                                byte b = (byte) -1;
                                Object[] name = new Object[1];
                                decodeReflectName(b, (byte) (b & 0x37), (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-303558989, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        unmasked[k] = intValue;
                    }
                    // Adds 109 to cipherMirror and stores the sum modulo 128 in cipherCounter.
                    // Unlike decodeChars, this method reassigns cipherCounter, so a later
                    // decodeChars call may take a different branch.
                    int counter = cipherMirror + 109;
                    cipherCounter = counter % 128;
                    int parity = counter % 2;
                    key = unmasked;
                }
                // roundKeys gets its size from the unmasked key and its contents from a second
                // unmasked read of blockKey. Both read the same static array, so the lengths match
                // and the copy cannot run past the source.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] source = blockKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] unmaskedSource = new int[sourceLength];
                    int k = 0;
                    while (k < sourceLength) {
                        int word = source[k];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(-303558989);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(25 - Color.red(0),
                                        (char) (Color.alpha(0) + 31450),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1409);
                                byte b = (byte) -1;
                                Object[] name = new Object[1];
                                decodeReflectName(b, (byte) (b & 0x37), (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-303558989, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        unmaskedSource[k] = intValue;
                        k++;
                        // Per-word update of cipherMirror from cipherCounter + 53 modulo 128,
                        // interleaved with the unmasking.
                        int counter = cipherCounter + 53;
                        cipherMirror = counter % 128;
                        int parity = counter % 2;
                    }
                    source = unmaskedSource;
                }
                // The copy fills roundKeys word for word. From here on only roundKeys is used; key
                // and source are not read again.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                // Each pass decodes one block made of two consecutive ints: the first becomes the
                // left half and the second the right half. When state.index reaches data.length,
                // the loop stops and the result is produced.
                blocks: while (true) {
                    if (state.index < data.length) {
                        // The ints are split into 16-bit chars and then rebuilt. block[0] << 16
                        // plus block[1] restores the first int, so 0x12345678 splits into 0x1234
                        // and 0x5678 and rejoins as 0x12345678.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        // Reading data[state.index + 1] needs a second word at every block start,
                        // so data is consumed in pairs and an odd trailing word would throw
                        // ArrayIndexOutOfBoundsException.
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKey runs on the round keys before the rounds and again after the
                        // block's chars are taken, so it is applied twice per block.
                        BlockCipherState.prepareKey(roundKeys);
                        // Per-block update of cipherMirror from cipherCounter + 37 modulo 128.
                        int counter = cipherCounter + 37;
                        cipherMirror = counter % 128;
                        int parity = counter % 2;
                        // Sixteen rounds. Each round mixes the left half with that round's key and
                        // passes it through round. The reflective call then combines that value
                        // with the state, and the halves shift so the old right half becomes the
                        // new left half.
                        for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                            // Per-round counter update: cipherCounter becomes cipherMirror + 71
                            // modulo 128.
                            int roundCounter = cipherMirror + 71;
                            cipherCounter = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            // roundKeys[0] through roundKeys[15] are used here, one per round in
                            // index order.
                            state.left ^= roundKeys[roundIndex];
                            int mixed = BlockCipherState.round(state.left);
                            int intValue;
                            try {
                                // The argument order is state, mixed value, state, state, matching
                                // the lookup's parameter list Object, int, Object, Object. The int
                                // slot receives the boxed output of round.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1036068244);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                            + 15, (char) (View.MeasureSpec.getSize(0) + 58071),
                                            648 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    decodeReflectName(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1036068244, method);
                                }
                                // The reflective result becomes the new right half. If the call
                                // fails, break blocks leaves both loops at once and reaches the
                                // rethrow after the failed label.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the last round the halves are swapped back, then whitened with
                        // roundKeys[16] and roundKeys[17], the two keys beyond the sixteen
                        // per-round ones.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Each half is split into its high and low 16 bits as two chars, the
                        // reverse of the packing at the start of the block.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.prepareKey(roundKeys);
                        // The four chars are written starting at twice the word index, which keeps
                        // the two-chars-per-input-word layout of the output buffer.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            // Advance step: nothing else in the loop changes state.index, so this
                            // call decides which pair of words comes next. On success, continue
                            // starts the next block; on failure, the plain break leaves the loop
                            // for the rethrow.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-230053501);
                            if (method == null) {
                                // This lookup is cached under -230053501 like the others; only the
                                // first block resolves it.
                                method = ((Class) ReflectionCache.loadClass(18
                                        - android.os.Process.getGidForName(""),
                                        (char) (TextUtils.indexOf("", "", 0) + 1673),
                                        1809 - MotionEvent.axisFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-230053501, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Reached once state.index is no longer below data.length. The buffer may hold
                    // more chars than requested and is cut to length.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a four-element array; which values it carries depends on the context and on whether
     * one of the objects read from it equals one of the two decoded entries.
     */
    public static Object[] verify(Context context, int i, int key) {
        // Everything runs inside one try, so any throwable that escapes the inner handling leaves
        // through sneakyThrow.
        try {
            int i2 = 2 % 2;
            int i3 = checkCounter;
            // ((x | 0x29) << 1) - (x ^ 0x29) equals x + 0x29, because x | y plus x & y is x + y
            // and x ^ y is their difference. The same identity, and its form (x & y) + (x | y),
            // appear throughout this method as plain additions. For example, checkCounter 1 gives
            // 42.
            int i4 = ((i3 | 0x29) << 1) - (i3 ^ 0x29);
            ReportQueue$$ExternalSyntheticLambda1.checkMirror = i4 % 128;
            Throwable e;
            l1: {
                l2: {
                    if (i4 % 2 != 0) {
                        int i5 = 57 / 0;
                        if (context != null) {
                            break l2;
                        }
                    } else if (context != null) {
                        break l2;
                    }
                    // Result shape used by every return: slots 0 and 1 are one-element int arrays,
                    // slot 2 is null, and slot 3 is a one-element int array that receives the
                    // reflective result. On this null-context path both slot 0 and slot 1 hold i.
                    Object[] os = new Object[4];
                    int[] is = (int[]) (os[0] = new int[1]);
                    int[] is1 = (int[]) (os[1] = new int[1]);
                    os[3] = new int[1];
                    ((int[]) is)[0] = i;
                    ((int[]) is1)[0] = i;
                    os[2] = null;
                    // i6 is a bit-mixed function of i alone. It becomes the third argument of the
                    // reflective three-int call, after key and 0.
                    int i5 = ~i;
                    int i6 = (~(0xcd7439e7 | i5) | 0x328a8210) * -241 + 664067896
                            + (~(i5 | 0xfffebbf7) | 0xc5242860) * 241;
                    int intValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = i6;
                        os1[1] = 0;
                        os1[0] = key;
                        // The three-int Method is cached under -905290011 and shared by all three
                        // result paths. An uncached lookup decodes its name from methodNameData,
                        // whose element 5 must exist.
                        Object o1 = ReflectionCache.methodCache.get(-905290011);
                        if (o1 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The loader arguments use the signs of uptime, of a packed list
                            // position and of a timeout. Each sign is -1, 0 or 1, so each argument
                            // stays within one of its base constant.
                            Class c = (Class) ReflectionCache.loadClass(20
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (35441
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    1348 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte b = (byte) (methodNameData[5] + 1);
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-905290011, o1);
                        }
                        // The value is unboxed from Integer. A failure here breaks to l1, where it
                        // is unwrapped and rethrown, so on this path errors reach the caller
                        // instead of producing a fallback result.
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((int[]) os[3])[0] = intValue;
                    return os;
                }
                // Lookup path for a non-null context. Every failure inside l3 ends with e2 set and
                // control leaving l3. That lands on the fallback result near the end, so a failing
                // step here produces a returned array rather than an exception.
                l3: {
                    Throwable e1;
                    Throwable e2;
                    l4: {
                        Object[] os;
                        int i5;
                        Object[] os1;
                        int[] is;
                        int modifierMetaStateMask;
                        try {
                            int[] is1 = {};
                            float length = PointF.length(0.0F, 0.0F);
                            int i6 = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object[] os2 = new Object[1];
                            // The length argument reduces to i6 + 38, where i6 is the negated sign
                            // of PointF.length(0, 0). The length of a zero vector is 0, so 38
                            // characters are kept. The decoded name gives the component class of a
                            // two-element array whose elements are compared with values derived
                            // from the context.
                            decodeBlocks(is1, (i6 ^ 0x26) + ((i6 & 0x26) << 1), os2);
                            os = (Object[]) Array.newInstance(Class.forName((String) os2[0]), 2);
                            int resolveSize = View.resolveSize(0, 0);
                            char c = (char) View.MeasureSpec.getMode(0);
                            int i7 = ViewConfiguration.getWindowTouchSlop() >> 8;
                            Object[] os3 = new Object[1];
                            // By the same identity the length is resolveSize + 31.
                            // View.resolveSize(0, 0) returns 0 for an unspecified spec, so 31
                            // characters are decoded, and the offset comes from the window touch
                            // slop shifted right by 8.
                            decodeChars(((resolveSize | 0x1f) << 1) - (resolveSize ^ 0x1f), c, i7, os3);
                            String s = (String) os3[0];
                            Object o1;
                            try {
                                Object[] os4 = {s};
                                int[] is2 = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i8 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                Object[] os5 = new Object[1];
                                decodeBlocks(is2, (i8 & 0x25) + (i8 | 0x25), os5);
                                // The first element is built with a one-String constructor of a
                                // class named by decodeBlocks. A failure is unwrapped here; since
                                // this is inside the outer try of l4, it ends up in e2 and leads
                                // to the fallback.
                                o1 = Class.forName((String) os5[0]).getDeclaredConstructor(String.class)
                                        .newInstance(os4);
                            } catch (Throwable e3) {
                                Throwable cause = e3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e3;
                            }
                            os[0] = o1;
                            // The arguments for the second element's string mix i with
                            // ImageFormat.getBitsPerPixel(0), so the decoded length and offset
                            // both depend on the caller's i.
                            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                            int i8 = bitsPerPixel * 881;
                            int i9 = ((i8 | 0x6e20) << 1) - (i8 ^ 0x6e20);
                            int i10 = ~bitsPerPixel;
                            int i11 = ~(i10 | 0xffffffdf);
                            int i12 = ~(i10 ^ i | i10 & i);
                            int i13 = i11 ^ i12 | i12 & i11;
                            int i14 = ~(0xffffffdf ^ i | ~0x20 & i);
                            int i15 = (i13 ^ i14 | i13 & i14) * -880;
                            int i16 = ~bitsPerPixel;
                            i5 = ~i;
                            int i17 = ~(i16 ^ i5 | i16 & i5);
                            int i18 = i17 ^ 0x20 | i17 & 0x20;
                            int i19 = ~(bitsPerPixel ^ i | bitsPerPixel & i);
                            int i20 = ((i9 | i15) << 1) - (i15 ^ i9) - ~-(-((i18 ^ i19 | i18 & i19) * -880)) - 1;
                            int i21 = -(-(i19 * 880));
                            char c1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int i22 = 30 - ~-(-(ViewConfiguration.getScrollDefaultDelay() >> 16));
                            Object[] os4 = new Object[1];
                            decodeChars(((i20 | i21) << 1) - (i21 ^ i20), c1, i22, os4);
                            String s1 = (String) os4[0];
                            try {
                                // The second string is wrapped as constructor arguments. A failure
                                // in this small block goes to l4, whose handler unwraps it and
                                // still lands on the fallback.
                                os1 = new Object[]{s1};
                                is = new int[]{};
                                modifierMetaStateMask = KeyEvent.getModifierMetaStateMask();
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l4;
                            }
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l3;
                        }
                        // The block-decode length for the second element's class mixes the low
                        // byte of KeyEvent.getModifierMetaStateMask() with i.
                        byte b = (byte) modifierMetaStateMask;
                        int i6 = b * -751;
                        int i7 = (i6 ^ 0xffff8d97) + ((i6 & ~0x7268) << 1);
                        int i8 = ~b;
                        // Counter update: checkCounter + 113 modulo 128 goes to checkMirror.
                        int i9 = checkCounter + 113;
                        ReportQueue$$ExternalSyntheticLambda1.checkMirror = i9 % 128;
                        int i10 = i9 % 2;
                        int i11 = ~(i8 | 0xffffffd8);
                        int i12 = ~b;
                        int i13 = ~(i12 ^ i | i12 & i);
                        int i14 = 1504 * (i11 ^ i13 | i11 & i13);
                        int i15 = (i7 & i14) + (i7 | i14);
                        int i16 = i8 ^ 0x27 | i8 & 0x27;
                        int i17 = ~(i16 & i | i16 ^ i) * -1504;
                        int i18 = ~(i8 | 0x27);
                        int i19 = ~(b & ~0x27 | 0xffffffd8 ^ b);
                        int i20 = ((i15 | i17) << 1) - (i17 ^ i15) + (i18 & i19 | i18 ^ i19) * 752;
                        Object o1;
                        try {
                            Object[] os2 = new Object[1];
                            decodeBlocks(is, i20, os2);
                            // Same construction as for the first element, through a class whose
                            // name comes from decodeBlocks; the new object becomes os[1].
                            o1 = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l4;
                        }
                        Throwable e3;
                        // l5 collects failures from the steps below that read the context. Its
                        // handler unwraps them and converts them to e2, so they also end in the
                        // fallback.
                        l5: {
                            int defaultSize;
                            try {
                                os[1] = o1;
                                try {
                                    defaultSize = View.getDefaultSize(0, 0);
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break l5;
                                }
                            } catch (Throwable e4) {
                                e2 = e4;
                                break l3;
                            }
                            // i39, built from i and View.getDefaultSize(0, 0), is the length of
                            // the next class-name decode. The parity of checkCounter + 3 chooses
                            // whether one term joins i28 by product or by sum.
                            int i21 = -defaultSize;
                            int i22 = i21 * 989;
                            int i23 = (i22 & ~0x58ac) + (i22 | 0xffffa753);
                            int i24 = ~(0xffffffe8 | i5 | i21);
                            int i25 = i21 | 0x17;
                            int i26 = ~(i25 & i | i25 ^ i);
                            int i27 = -(-((i24 & i26 | i24 ^ i26) * 988));
                            int i28 = ((i23 | i27) << 1) - (i23 ^ i27);
                            int i29 = checkCounter;
                            int i30 = (i29 ^ 3) + ((i29 & 3) << 1);
                            ReportQueue$$ExternalSyntheticLambda1.checkMirror = i30 % 128;
                            int i31;
                            if (i30 % 2 != 0) {
                                i31 = i28 * ((i21 ^ 0xffffffe8 | i21 & ~0x17) * -988);
                            } else {
                                int i32 = (i21 | 0xffffffe8) * -988;
                                i31 = (i28 & i32) + (i32 | i28);
                            }
                            int i32 = ~i21;
                            int i33 = ~(i32 & ~0x17 | i32 ^ 0xffffffe8);
                            int i34 = ~(0xffffffe8 ^ i | ~0x17 & i);
                            int i35 = i33 & i34 | i33 ^ i34;
                            int i36 = i21 | i5;
                            int i37 = ~(i36 & 0x17 | i36 ^ 0x17);
                            int i38 = 988 * (i37 & i35 | i35 ^ i37);
                            int i39 = ((i31 | i38) << 1) - (i38 ^ i31);
                            int rgb;
                            try {
                                rgb = Color.rgb(0, 0, 0);
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l5;
                            }
                            // Color.rgb(0, 0, 0) is opaque black, 0xff000000. i40 is its negation,
                            // and the char key c used in the next decode is derived from i40 and
                            // i.
                            int i40 = -rgb;
                            int i41 = i40 * 71;
                            int i42 = ((i41 | 0x44ebc3e1) << 1) - (i41 ^ 0x44ebc3e1);
                            int i43 = ~i40;
                            int i44 = ~(i43 | 0xff004b13);
                            int i45 = i ^ 0xff004b13 | i & ~0xffb4ec;
                            int mirror = ReportQueue$$ExternalSyntheticLambda1.checkMirror;
                            // (x & 0x77) + (x | 0x77) is x + 0x77. The sum modulo 128 becomes
                            // checkCounter, and its parity selects between two forms of i47 and
                            // i48.
                            int i46 = (mirror & 0x77) + (mirror | 0x77);
                            checkCounter = i46 % 128;
                            int i47;
                            int i48;
                            if (i46 % 2 == 0) {
                                int i49 = ~i45;
                                int i50 = -(-140 << (i49 & i44 | i44 ^ i49));
                                int i51 = ~(i40 ^ 0xff004b13 | i40 & ~0xffb4ec | i);
                                i47 = ((i42 & i50) + (i50 | i42)) * ((i51 ^ 0x46) + ((i51 & 0x46) << 1));
                                int i52 = ~i40;
                                i48 = ~(i52 & ~0xffb4ec | i52 ^ 0xff004b13);
                            } else {
                                int i49 = ~i45;
                                int i50 = (i49 & i44 | i44 ^ i49) * -140;
                                int i51 = ((i42 | i50) << 1) - (i50 ^ i42);
                                int i52 = i40 ^ 0xff004b13 | i40 & ~0xffb4ec;
                                int i53 = -(-(~(i52 & i | i52 ^ i) * 70));
                                i47 = (i53 | i51) + (i51 & i53);
                                i48 = ~(i43 & ~0xffb4ec | i43 ^ 0xff004b13);
                            }
                            int i49 = ~(0xffb4ec & i40 | 0xffb4ec ^ i40);
                            int i50 = i48 & i49 | i48 ^ i49;
                            int i51 = ~(i40 & i | i40 ^ i);
                            int i52 = 70 * (i50 & i51 | i50 ^ i51);
                            char c = (char) (((i47 | i52) << 1) - (i52 ^ i47));
                            Object o2;
                            try {
                                int i53 = 61 - ~-TextUtils.getOffsetAfter("", 0);
                                Object[] os2 = new Object[1];
                                decodeChars(i39, c, i53, os2);
                                Class<?> c1 = Class.forName((String) os2[0]);
                                int[] is1 = {};
                                int i54 = -TextUtils.indexOf("", "", 0, 0);
                                Object[] os3 = new Object[1];
                                decodeBlocks(is1, (i54 ^ 0x11) + ((i54 & 0x11) << 1), os3);
                                // Invokes a no-argument method, named by a decoded string, on the
                                // context through a class loaded by a decoded name. Passing null
                                // as both parameter types and arguments means no parameters. The
                                // result o2 is the receiver of the two-argument call further down.
                                o2 = c1.getMethod((String) os3[0], null).invoke(context, null);
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l5;
                            }
                            int mirror1 = ReportQueue$$ExternalSyntheticLambda1.checkMirror;
                            // Counter update: checkMirror + 0x65 modulo 128 goes to checkCounter.
                            int i53 = ((mirror1 | 0x65) << 1) - (mirror1 ^ 0x65);
                            checkCounter = i53 % 128;
                            int i54 = i53 % 2;
                            Object o3;
                            try {
                                int i55 = -View.combineMeasuredStates(0, 0);
                                int i56 = i55 * -109;
                                int i57 = (i56 ^ 0x9f9) + ((i56 & 0x9f9) << 1);
                                int i58 = (~i55 | ~(i ^ 0x17 | i & 0x17)) * -220;
                                int i59 = (i57 ^ i58) + ((i58 & i57) << 1);
                                int i60 = ~(i55 | 0x17);
                                int i61 = ~(i | 0x17);
                                int i62 = -(-((i60 & i61 | i60 ^ i61) * 220));
                                int i63 = (i59 & i62) + (i62 | i59);
                                int i64 = ~i55;
                                int i65 = ~(i64 & 0x17 | i64 ^ 0x17);
                                int i66 = ~(i55 & ~0x17 | 0xffffffe8 ^ i55);
                                int i67 = (i66 & i65 | i65 ^ i66) * 110;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char c1 = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 19220);
                                int i68 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62;
                                Object[] os2 = new Object[1];
                                decodeChars((i63 ^ i67) + ((i67 & i63) << 1), c1, i68, os2);
                                Class<?> c2 = Class.forName((String) os2[0]);
                                int i69 = 13 - ~-(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                char c3 = (char) Color.argb(0, 0, 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i70 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                Object[] os3 = new Object[1];
                                decodeChars(i69, c3, (i70 & 0x55) + (i70 | 0x55), os3);
                                // A second no-argument method is called on the context. Its result
                                // o3 must be a String, because it becomes the String argument of
                                // the next call.
                                o3 = c2.getMethod((String) os3[0], null).invoke(context, null);
                            } catch (Throwable e4) {
                                try {
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                } catch (Throwable e5) {
                                    e2 = e5;
                                    break l3;
                                }
                            }
                            int i55;
                            Object o4;
                            try {
                                Object[] os2 = new Object[2];
                                // The call on o2 takes a String and an int. It receives o3 and the
                                // literal 64, and its result o4 is the object whose array field is
                                // read next.
                                os2[1] = 64;
                                os2[0] = o3;
                                int[] is1 = {};
                                int i56 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] os3 = new Object[1];
                                decodeBlocks(is1, ((i56 | 0x21) << 1) - (i56 ^ 0x21), os3);
                                Class<?> c1 = Class.forName((String) os3[0]);
                                int[] is2 = {};
                                int i57 = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int i58 = ~i57;
                                int i59 = ~(i58 & ~0xe | i58 ^ 0xfffffff1);
                                int i60 = ~(0xfffffff1 ^ i | ~0xe & i);
                                int i61 = i57 * -167 - 2338 + (i59 & i60 | i59 ^ i60) * 336;
                                int i62 = -(-((~(i57 ^ 0xe | i57 & 0xe) | ~(i57 | i)) * -168));
                                i55 = ~i;
                                int i63 = ~(i57 | i55);
                                Object[] os4 = new Object[1];
                                decodeBlocks(is2, (i61 & i62) + (i61 | i62) - ~-(-((i63 & ~0xe | 0xfffffff1 ^ i63) * 168)) - 1,
                                        os4);
                                // A failure here or in the name decoding is unwrapped and rethrown
                                // into the catch of this block, which sets e2 and breaks to the
                                // fallback.
                                o4 = c1.getMethod((String) os4[0], String.class, int.class).invoke(o2, os2);
                            } catch (Throwable e4) {
                                try {
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                } catch (Throwable e5) {
                                    e2 = e5;
                                    break l3;
                                }
                            }
                            int i56;
                            char c1;
                            int deadChar;
                            try {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int i57 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                                int i58 = ~i57;
                                int i59 = ~(i58 & 0x1d | i58 ^ 0x1d);
                                int i60 = 0xffffffe2 | i57;
                                int i61 = ~(i60 & i | i60 ^ i);
                                int i62 = 0xffffffe2 | i57;
                                int i63 = ~0x1d & i55 | 0xffffffe2 ^ i55;
                                // i56, the length of the next decodeChars, combines the sign of
                                // the elapsed CPU time with i through several masks. c1 is derived
                                // from Color.alpha(0) and i in the same way.
                                i56 = i57 * 477 - 13775 + (i59 & i61 | i59 ^ i61) * -476 + ~(i62 & i | i62 ^ i) * 952
                                        - ~-(-(~(i57 & i63 | i63 ^ i57) * 476)) - 1;
                                int i64 = -Color.alpha(0);
                                int i65 = i64 * 567;
                                int i66 = ~i64;
                                int i67 = ~(0x826b & i66 | i66 ^ 0x826b);
                                int i68 = ~(i66 ^ i | i66 & i);
                                int i69 = (i65 ^ 0xfee029d9) + ((i65 & 0xfee029d9) << 1)
                                        + (i67 & i68 | i67 ^ i68) * -566;
                                int i70 = ~(i64 | 0xffff7d94) * 566;
                                int i71 = ((i69 | i70) << 1) - (i70 ^ i69);
                                int i72 = i66 ^ 0xffff7d94 | i66 & ~0x826b;
                                int i73 = -(-(~(i72 & i | i72 ^ i) * 566));
                                c1 = (char) ((i71 ^ i73) + ((i73 & i71) << 1));
                                deadChar = KeyEvent.getDeadChar(0, 0);
                            } catch (Throwable e4) {
                                e2 = e4;
                                break l3;
                            }
                            int i57 = -deadChar;
                            int i58 = i57 * -518 - 51282;
                            int i59 = ~i57;
                            int i60 = (~(i59 & i5 | i59 ^ i5) | 0x63) * 519;
                            int i61 = ~i57;
                            int i62 = i61 & i5 | i61 ^ i5;
                            int i63 = ~(i62 & 0x63 | i62 ^ 0x63);
                            int i64 = i57 ^ 0x63 | i57 & 0x63;
                            int i65 = ~(i64 ^ i | i64 & i);
                            int i66 = ((i58 | i60) << 1) - (i58 ^ i60) - ~((i63 ^ i65 | i63 & i65) * -519) - 1;
                            int i67 = checkCounter;
                            int i68 = (i67 & 0x69) + (i67 | 0x69);
                            ReportQueue$$ExternalSyntheticLambda1.checkMirror = i68 % 128;
                            int i69 = i68 % 2;
                            Object[] os2;
                            int length;
                            int i70;
                            try {
                                int i71 = ~(0x63 ^ i | 0x63 & i);
                                Object[] os3 = new Object[1];
                                decodeChars(i56, c1, i66 - ~-(-(519 * (i57 & i71 | i57 ^ i71))) - 1, os3);
                                Class<?> c2 = Class.forName((String) os3[0]);
                                int[] is1 = {};
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                int i72 = offsetBefore * 221;
                                int i73 = ~(~offsetBefore | 0xfffffff5);
                                int i74 = i5 ^ offsetBefore | i5 & offsetBefore;
                                int i75 = ~(i74 ^ 0xa | i74 & 0xa);
                                int i76 = (i72 & ~0x88d) + (i72 | 0xfffff772) - ~-(-((i73 ^ i75 | i73 & i75) * 220)) - 1;
                                int i77 = (~(i5 ^ 0xa | i5 & 0xa) | offsetBefore) * -440;
                                int i78 = offsetBefore ^ 0xa | offsetBefore & 0xa;
                                Object[] os4 = new Object[1];
                                decodeBlocks(is1, (i76 & i77) + (i77 | i76) - ~-(-((i78 & i | i78 ^ i) * 220)) - 1, os4);
                                // Reads a public field, named by a decoded string, from o4 and
                                // casts it to an Object array. A value that is not such an array
                                // fails the cast and leads to the fallback. The loop below walks
                                // the array from index 0.
                                os2 = (Object[]) c2.getField((String) os4[0]).get(o4);
                                length = os2.length;
                                i70 = 0;
                            } catch (Throwable e4) {
                                e2 = e4;
                                break l3;
                            }
                            // Outer loop over the array entries. For each entry it derives a value
                            // and tests it against both objects in os, and the first match
                            // returns. Running past the last entry breaks out, and break l3 then
                            // reaches the fallback, as does any failure recorded in e2.
                            l6: while (true) {
                                Object o5;
                                int lastIndexOf;
                                try {
                                    if (i70 >= length) {
                                        break;
                                    }
                                    o5 = os2[i70];
                                    lastIndexOf = TextUtils.lastIndexOf("", '0');
                                } catch (Throwable e4) {
                                    e2 = e4;
                                    break;
                                }
                                int i71 = -lastIndexOf;
                                int mirror2 = ReportQueue$$ExternalSyntheticLambda1.checkMirror;
                                // Counter update: checkMirror + 3 modulo 128 goes to checkCounter,
                                // and its parity chooses between two forms of i73 and i74.
                                int i72 = ((mirror2 | 3) << 1) - (mirror2 ^ 3);
                                checkCounter = i72 % 128;
                                int i73;
                                int i74;
                                if (i72 % 2 == 0) {
                                    try {
                                        i73 = (567 >> i71) * -1;
                                        int i75 = ~i71;
                                        int i76 = ~(i75 | 4);
                                        int i77 = ~(i75 ^ i | i75 & i);
                                        i74 = -566 / (i76 ^ i77 | i76 & i77);
                                    } catch (Throwable e4) {
                                        e2 = e4;
                                        break;
                                    }
                                } else {
                                    // In this form i73 and i74 are linear in i71 and feed i81, the
                                    // length of the next decodeChars.
                                    i73 = i71 * 567 - 2260;
                                    int i75 = ~(~i71 | 4);
                                    int i76 = ~i71;
                                    int i77 = ~(i76 ^ i | i76 & i);
                                    i74 = (i75 ^ i77 | i75 & i77) * -566;
                                }
                                int i75 = i73 - ~-(-i74) - 1 + ~(~4 & i71 | 0xfffffffb ^ i71) * 566;
                                int i76 = ~i71;
                                int i77 = i76 & ~4 | i76 ^ 0xfffffffb;
                                int i78 = i77 & i | i77 ^ i;
                                // Counter update from the same checkMirror snapshot, adding 0x41.
                                int i79 = (mirror2 ^ 0x41) + ((mirror2 & 0x41) << 1);
                                checkCounter = i79 % 128;
                                int i80 = i79 % 2;
                                int i81;
                                char c2;
                                int indexOf;
                                try {
                                    int i82 = ~i78 * 566;
                                    i81 = (i75 & i82) + (i82 | i75);
                                    c2 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    indexOf = TextUtils.indexOf("", "", 0, 0);
                                } catch (Throwable e4) {
                                    e2 = e4;
                                    break;
                                }
                                int mirror3 = ReportQueue$$ExternalSyntheticLambda1.checkMirror;
                                // Two successive updates of checkCounter from one checkMirror
                                // snapshot, adding 3 and then 0x1f. The second sum's parity
                                // chooses the form of i92 and i93.
                                int i82 = (mirror3 & 3) + (mirror3 | 3);
                                checkCounter = i82 % 128;
                                int i83 = i82 % 2;
                                int i84 = indexOf * 141;
                                int i85 = (i84 ^ 0xffffb9f5) + ((i84 & ~0x460a) << 1);
                                int i86 = ~indexOf;
                                int i87 = ~(i86 ^ 0x81 | i86 & 0x81);
                                int i88 = ~indexOf;
                                int i89 = (mirror3 & 0x1f) + (mirror3 | 0x1f);
                                checkCounter = i89 % 128;
                                int i90 = i89 % 2;
                                Throwable e4;
                                l7: {
                                    Object o6;
                                    int i91;
                                    char c3;
                                    int makeMeasureSpec;
                                    try {
                                        int i92;
                                        int i93;
                                        if (i90 == 0) {
                                            i92 = i85 * (-280 << (i87 | ~(i88 | i)));
                                            int i94 = ~(i88 ^ i | i88 & i);
                                            int i95 = ~(0xffffff7e ^ i | ~0x81 & i);
                                            i93 = 140 >>> (i94 & i95 | i94 ^ i95);
                                        } else {
                                            int i94 = ~(i88 ^ i | i88 & i);
                                            int i95 = (i87 | i94) * -280;
                                            i92 = (i85 & i95) + (i95 | i85);
                                            int i96 = ~(0xffffff7e | i);
                                            i93 = (i96 & i94 | i94 ^ i96) * 140;
                                        }
                                        int i94 = i88 ^ 0xffffff7e | i88 & ~0x81;
                                        int i95 = ~(i94 & i | i94 ^ i);
                                        int i96 = i88 | i5;
                                        int i97 = ~(i96 & 0x81 | i96 ^ 0x81);
                                        int i98 = i95 & i97 | i95 ^ i97;
                                        int i99 = 0xffffff7e | i55;
                                        int i100 = ~(i99 & indexOf | i99 ^ indexOf);
                                        int i101 = (i92 ^ i93) + ((i93 & i92) << 1) - ~((i98 & i100 | i98 ^ i100) * 140)
                                                - 1;
                                        Object[] os3 = new Object[1];
                                        // Decodes s, the single argument of a static method found
                                        // next. Its class and method name come from further
                                        // i-dependent lengths and offsets.
                                        decodeChars(i81, c2, i101, os3);
                                        String s = (String) os3[0];
                                        try {
                                            Object[] os4 = {s};
                                            int indexOf1 = TextUtils.indexOf("", "", 0);
                                            int i102 = indexOf1 * -716 + 53095;
                                            int i103 = ~indexOf1;
                                            int i104 = -(-((i103 ^ 0x25 | i103 & 0x25) * -1434));
                                            int i105 = ((i102 | i104) << 1) - (i102 ^ i104);
                                            int i106 = ~(i55 ^ 0x25 | i55 & 0x25);
                                            int i107 = indexOf1 & 0x25 | indexOf1 ^ 0x25;
                                            int i108 = ~i107;
                                            int i109 = i106 & i108 | i106 ^ i108;
                                            int i110 = i103 & ~0x25 | i103 ^ 0xffffffda;
                                            int i111 = ~(i110 ^ i | i110 & i);
                                            int i112 = -(-((i109 & i111 | i109 ^ i111) * 717));
                                            int i113 = (i105 & i112) + (i112 | i105);
                                            int i114 = ~(i110 ^ i5 | i110 & i5) | ~i107;
                                            int i115 = ~(i | 0x25);
                                            int i116 = -(-((i114 & i115 | i114 ^ i115) * 717));
                                            int i117 = (i113 ^ i116) + ((i116 & i113) << 1);
                                            char c4 = (char) TextUtils.indexOf("", "");
                                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                            int i118 = resolveSizeAndState * -1965;
                                            int i119 = (i118 ^ 0x20310) + ((i118 & 0x20310) << 1);
                                            int i120 = -(-((resolveSizeAndState ^ 0xffffff79
                                                    | resolveSizeAndState & ~0x86) * 983));
                                            int i121 = ~resolveSizeAndState;
                                            int i122 = ~(~0x86 & i5 | 0xffffff79 ^ i5);
                                            int i123 = (i119 ^ i120) + ((i120 & i119) << 1)
                                                    + (i122 & i121 | i121 ^ i122) * -983;
                                            int i124 = ~(i121 | i5);
                                            int i125 = ~(i121 & 0x86 | i121 ^ 0x86);
                                            int i126 = -(-((i125 & i124 | i124 ^ i125) * 983));
                                            Object[] os5 = new Object[1];
                                            decodeChars(i117, c4, (i123 ^ i126) + ((i126 & i123) << 1), os5);
                                            Class<?> c5 = Class.forName((String) os5[0]);
                                            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                            int i127 = packedPositionChild * 253 + 3036;
                                            int i128 = ~packedPositionChild;
                                            int i129 = ~(i128 & ~0xc | i128 ^ 0xfffffff3)
                                                    | ~(0xfffffff3 ^ i5 | ~0xc & i5);
                                            int i130 = packedPositionChild ^ 0xc | packedPositionChild & 0xc;
                                            int i131 = ~(i130 | i);
                                            int i132 = -(-((i129 & i131 | i129 ^ i131) * -252));
                                            int i133 = (i127 & i132) + (i127 | i132);
                                            int i134 = i130 * -252;
                                            int i135 = 0xfffffff3 | i55;
                                            int i136 = ~(i135 & packedPositionChild | i135 ^ packedPositionChild);
                                            int i137 = ((i133 | i134) << 1) - (i133 ^ i134)
                                                    - ~-(-((i136 & i131 | i136 ^ i131) * 252)) - 1;
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            char c6 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                            int i138 = ViewConfiguration.getWindowTouchSlop() >> 8;
                                            int i139 = i138 * -464;
                                            int i140 = ((i139 | 0xfffd9375) << 1) - (i139 ^ 0xfffd9375);
                                            int i141 = ~i138;
                                            int i142 = i & 0xab | i ^ 0xab;
                                            int i143 = ~i142;
                                            int i144 = (i141 ^ i143 | i143 & i141) * -465;
                                            int i145 = ~(i141 | i);
                                            int i146 = (i140 & i144) + (i144 | i140) + (i145 & 0xab | i145 ^ 0xab) * 930;
                                            int i147 = ~i138;
                                            int i148 = (i142 & i147 | i142 ^ i147) * 465;
                                            Object[] os6 = new Object[1];
                                            decodeChars(i137, c6, ((i146 | i148) << 1) - (i146 ^ i148), os6);
                                            // Static call taking one String, invoked with a null
                                            // receiver. Its result o6 is the receiver of the
                                            // InputStream call below. A failure is rethrown into
                                            // the outer catch of l7, which sets e2 and leaves the
                                            // entry loop for the fallback.
                                            o6 = c5.getMethod((String) os6[0], String.class).invoke(null, os4);
                                        } catch (Throwable e5) {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        }
                                        try {
                                            int i102 = -Gravity.getAbsoluteGravity(0, 0);
                                            // Gravity.getAbsoluteGravity(0, 0) returns 0 when no
                                            // relative gravity bits are set, so i91 = 0 + 0x1c =
                                            // 28, the length of the next class-name decode.
                                            i91 = (i102 ^ 0x1c) + ((i102 & 0x1c) << 1);
                                            c3 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                            makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                        } catch (Throwable e5) {
                                            e4 = e5;
                                            break l7;
                                        }
                                    } catch (Throwable e5) {
                                        e2 = e5;
                                        break;
                                    }
                                    int i92 = -makeMeasureSpec;
                                    int i93 = i92 * 934 - 169624;
                                    int i94 = ~(~i92 | i55);
                                    int i95 = (i94 & ~0xb6 | 0xffffff49 ^ i94) * -933;
                                    int i96 = ((i93 | i95) << 1) - (i93 ^ i95);
                                    int i97 = ~(0xffffff49 ^ i55 | ~0xb6 & i55);
                                    // checkMirror + 107 modulo 128 goes to checkCounter. Its
                                    // parity picks one of two offset formulas, and both branches
                                    // load the class c4 and set i100 and i101 for the next decode.
                                    int i98 = ReportQueue$$ExternalSyntheticLambda1.checkMirror + 107;
                                    checkCounter = i98 % 128;
                                    int i99 = i98 % 2;
                                    Class c4;
                                    int i100;
                                    long currentThreadTimeMillis;
                                    int i101;
                                    try {
                                        if (i99 == 0) {
                                            int i102 = ~(0xffffff49 | i92);
                                            int i103 = i96 / (933 >>> (i97 ^ i102 | i97 & i102));
                                            int i104 = ~(i92 & 0xb6 | i92 ^ 0xb6) * 933;
                                            Object[] os3 = new Object[1];
                                            decodeChars(i91, c3, (i103 & i104) + (i104 | i103), os3);
                                            c4 = Class.forName((String) os3[0]);
                                            i100 = 73 >> AndroidCharacter.getMirror('_');
                                            currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            i101 = 15944;
                                        } else {
                                            int i102 = ~(0xffffff49 | i92);
                                            int i103 = -(-((i97 ^ i102 | i97 & i102) * 933));
                                            Object[] os3 = new Object[1];
                                            decodeChars(i91, c3,
                                                    (i96 & i103) + (i103 | i96)
                                                    - ~-(-(~(i92 & 0xb6 | i92 ^ 0xb6) * 933)) - 1, os3);
                                            c4 = Class.forName((String) os3[0]);
                                            int i104 = -(-AndroidCharacter.getMirror('0'));
                                            i100 = (i104 | 0xffffffdb) + (i104 & ~0x24);
                                            currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            i101 = 11990;
                                        }
                                    } catch (Throwable e5) {
                                        e4 = e5;
                                        break l7;
                                    }
                                    // Gives -1, 0 or 1 as the current thread time is below, equal
                                    // to or above -1. Combined with i101 and i, it forms the char
                                    // key c5.
                                    int i102 = currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1;
                                    int i103 = i102 * 866;
                                    int i104 = i101 * -864;
                                    int i105 = (i103 ^ i104) + ((i103 & i104) << 1);
                                    int i106 = ~i101;
                                    int i107 = ~i102;
                                    int i108 = ~(i107 ^ i5 | i107 & i5);
                                    int i109 = -(-((i106 ^ i108 | i106 & i108) * -865));
                                    int i110 = (i105 ^ i109) + ((i109 & i105) << 1);
                                    int i111 = ~(i102 | i) * 865;
                                    int i112 = ((i110 | i111) << 1) - (i111 ^ i110);
                                    int i113 = ~i101;
                                    int i114 = ~(i113 & i55 | i113 ^ i55);
                                    int i115 = ~(i102 & i5 | i5 ^ i102);
                                    int i116 = -(-((i114 & i115 | i114 ^ i115) * 865));
                                    char c5 = (char) ((i112 & i116) + (i112 | i116));
                                    int i117 = ReportQueue$$ExternalSyntheticLambda1.checkMirror + 103;
                                    checkCounter = i117 % 128;
                                    int i118 = i117 % 2;
                                    int resolveSizeAndState;
                                    try {
                                        resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                    } catch (Throwable e5) {
                                        e4 = e5;
                                        break l7;
                                    }
                                    // i119 is the negation of View.resolveSizeAndState(0, 0, 0).
                                    // With i, it forms the offset i132 of the method-name decode
                                    // below.
                                    int i119 = -resolveSizeAndState;
                                    int i120 = i119 * 399 - -83790;
                                    int i121 = ~i119;
                                    int i122 = ~(i121 & 0xd2 | i121 ^ 0xd2);
                                    int i123 = checkCounter;
                                    int i124 = (i123 ^ 0x33) + ((i123 & 0x33) << 1);
                                    ReportQueue$$ExternalSyntheticLambda1.checkMirror = i124 % 128;
                                    int i125 = i124 % 2;
                                    byte[] bs;
                                    try {
                                        int i126;
                                        if (i125 != 0) {
                                            int i127 = ~(0xffffff2d ^ i119 | ~0xd2 & i119);
                                            int i128 = i122 ^ i127 | i122 & i127;
                                            int i129 = ~(0xffffff2d ^ i | ~0xd2 & i);
                                            int i130 = i128 ^ i129 | i128 & i129;
                                            i126 = (i120 >>> (i130 ^ 0x18e) + ((i130 & 0x18e) << 1))
                                                    % (-1194 << (i119 | 0xd2));
                                        } else {
                                            int i127 = ~(~0xd2 & i119 | 0xffffff2d ^ i119);
                                            int i128 = i120 - ~-(-((i127 & i122 | i122 ^ i127
                                                    | ~(0xffffff2d ^ i | ~0xd2 & i)) * 398)) - 1;
                                            int i129 = (i119 & 0xd2 | i119 ^ 0xd2) * -1194;
                                            i126 = (i128 ^ i129) + ((i128 & i129) << 1);
                                        }
                                        int i127 = ~(~0xd2 & i5 | 0xffffff2d ^ i5);
                                        int i128 = ~i119;
                                        int i129 = ~(i128 & 0xd2 | i128 ^ 0xd2);
                                        int i130 = i127 & i129 | i127 ^ i129;
                                        int i131 = ~(i119 & ~0xd2 | 0xffffff2d ^ i119);
                                        int i132 = i126 - ~((i131 & i130 | i130 ^ i131) * 398) - 1;
                                        Object[] os3 = new Object[1];
                                        decodeChars(i100, c5, i132, os3);
                                        // A no-argument method on the current array entry o5
                                        // returns a byte array. These bytes are the input from
                                        // which the entry's comparable value is derived.
                                        bs = (byte[]) c4.getMethod((String) os3[0], null).invoke(o5, null);
                                    } catch (Throwable e5) {
                                        e4 = e5;
                                        break l7;
                                    }
                                    Throwable e5;
                                    l8: {
                                        Object[] os3;
                                        int i126;
                                        char c6;
                                        int alpha;
                                        try {
                                            // The bytes are wrapped in a ByteArrayInputStream,
                                            // which holds no system resource and needs no closing,
                                            // and passed as the only argument of the InputStream
                                            // method on o6.
                                            ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                                            try {
                                                os3 = new Object[]{stream};
                                                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                                i126 = ((bitsPerPixel | 0x26) << 1) - (bitsPerPixel ^ 0x26);
                                                c6 = (char) KeyEvent.getDeadChar(0, 0);
                                                alpha = Color.alpha(0);
                                            } catch (Throwable e6) {
                                                e5 = e6;
                                                break l8;
                                            }
                                        } catch (Throwable e6) {
                                            e2 = e6;
                                            break;
                                        }
                                        int i127 = alpha * -830;
                                        int i128 = checkCounter;
                                        int i129 = (i128 ^ 0x11) + ((i128 & 0x11) << 1);
                                        ReportQueue$$ExternalSyntheticLambda1.checkMirror = i129 % 128;
                                        int i130 = i129 % 2;
                                        int i131 = alpha | 0x86;
                                        int i132 = (i127 ^ 0x1b380) + ((i127 & 0x1b380) << 1)
                                                - ~-(-(-831 * (~(0xffffff79 | i5) | ~(i131 & i | i131 ^ i)))) - 1;
                                        int i133 = ~0x86 & alpha | 0xffffff79 ^ alpha;
                                        // checkMirror is set twice in a row, first from
                                        // checkCounter + 0x11 and then from checkCounter + 29. The
                                        // second value feeds checkCounter through + 0xf, and that
                                        // parity chooses the branch below.
                                        int i134 = i128 + 29;
                                        int i135 = i134 % 128;
                                        ReportQueue$$ExternalSyntheticLambda1.checkMirror = i135;
                                        int i136 = i134 % 2;
                                        int i137 = -1662 * ~(i133 & i | i133 ^ i);
                                        int i138 = (i132 ^ i137) + ((i137 & i132) << 1);
                                        int i139 = ~(~alpha | i5);
                                        int i140 = ~(alpha & i | alpha ^ i);
                                        int i141 = (i135 ^ 0xf) + ((i135 & 0xf) << 1);
                                        checkCounter = i141 % 128;
                                        int i142 = i141 % 2;
                                        Class c7;
                                        int[] is1;
                                        int i143;
                                        int scrollBarFadeDuration;
                                        try {
                                            // Both branches decode the class c7 and read the
                                            // scroll bar fade duration. They differ in the offset
                                            // formula and in the constant i143, which becomes the
                                            // base of the block-decode length.
                                            if (i142 == 0) {
                                                int i144 = i140 & i139 | i139 ^ i140;
                                                int i145 = ~(i ^ 0x86 | i & 0x86);
                                                Object[] os4 = new Object[1];
                                                decodeChars(i126, c6, i138 >>> 831 - (i144 & i145 | i144 ^ i145), os4);
                                                c7 = Class.forName((String) os4[0]);
                                                is1 = new int[]{};
                                                scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                                i143 = 76;
                                            } else {
                                                int i144 = i140 | i139;
                                                int i145 = ~(i | 0x86);
                                                int i146 = -(-((i144 & i145 | i144 ^ i145) * 831));
                                                Object[] os4 = new Object[1];
                                                decodeChars(i126, c6, (i138 ^ i146) + ((i138 & i146) << 1), os4);
                                                c7 = Class.forName((String) os4[0]);
                                                is1 = new int[]{};
                                                scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                                i143 = 19;
                                            }
                                        } catch (Throwable e6) {
                                            e5 = e6;
                                            break l8;
                                        }
                                        // checkMirror + 91 modulo 128 goes to checkCounter. Its
                                        // parity chooses how the block-decode length is formed
                                        // from i143 and the fade duration.
                                        int i144 = ReportQueue$$ExternalSyntheticLambda1.checkMirror + 91;
                                        checkCounter = i144 % 128;
                                        int i145 = i144 % 2;
                                        Object o7;
                                        try {
                                            Method method;
                                            if (i145 == 0) {
                                                int i146 = i143 >>> scrollBarFadeDuration % 89;
                                                Object[] os4 = new Object[1];
                                                decodeBlocks(is1, i146, os4);
                                                method = c7.getMethod((String) os4[0], InputStream.class);
                                            } else {
                                                Object[] os4 = new Object[1];
                                                decodeBlocks(is1, i143 - (scrollBarFadeDuration >> 16), os4);
                                                method = c7.getMethod((String) os4[0], InputStream.class);
                                            }
                                            // o7 is the result of handing the byte stream to the
                                            // method on o6. It is the receiver of the no-argument
                                            // method that yields the value compared with each
                                            // element of os.
                                            o7 = method.invoke(o6, os3);
                                        } catch (Throwable e6) {
                                            e5 = e6;
                                            break l8;
                                        }
                                        int i146;
                                        try {
                                            int length1 = os.length;
                                            i146 = 0;
                                        } catch (Throwable e6) {
                                            e2 = e6;
                                            break;
                                        }
                                        while (true) {
                                            Throwable e6;
                                            l10: {
                                                Object o8;
                                                Class c8;
                                                int offsetBefore;
                                                try {
                                                    // Inner loop over the two objects in os; the bound
                                                    // is the literal 2, matching the array created for
                                                    // them. When both are checked, i70 advances: adding
                                                    // 0x11 gives +17 and adding 0xfffffff0 gives -16.
                                                    // For example, 3 becomes 20 and then 4, and the
                                                    // outer loop continues.
                                                    if (i146 >= 2) {
                                                        int i147 = (i70 ^ 0x11) + ((i70 & 0x11) << 1);
                                                        i70 = (i147 ^ 0xfffffff0) + ((i147 & ~0xf) << 1);
                                                        continue l6;
                                                    }
                                                    // o8 is the current object from os. A class name
                                                    // decoded from i-dependent arithmetic gives c8,
                                                    // whose no-argument method is then called on o7.
                                                    o8 = os[i146];
                                                    try {
                                                        int[] is2 = {};
                                                        int i147 = -ExpandableListView.getPackedPositionChild(0L);
                                                        int i148 = i147 * -494;
                                                        int i149 = -(-((~(0xdb5f6161 ^ i | 0xdb5f6161 & i)
                                                                | ~(0x31e39ff4 | i5)) * 333));
                                                        int i150 = (0xe9a47f97 ^ i149) + ((i149 & 0xe9a47f97) << 1);
                                                        int i151 = -(-((~(0x31e39ff4 | i)
                                                                | ~(i5 ^ 0xdb5f6161 | i5 & 0xdb5f6161)) * 333));
                                                        int i152 = ~(0x5a09118d | i55);
                                                        int i153 = 1346284324
                                                                + (0x667c2003 ^ i152 | i152 & 0x667c2003) * -865
                                                                - ~-(-(~(0xa5f6ee72 | i) * 865)) - 1;
                                                        int i154 = (~(0xa5f6ee72 & i5 | i5 ^ 0xa5f6ee72)
                                                                | ~(0x667c2003 & i5 | 0x667c2003 ^ i5)) * 865;
                                                        int i155;
                                                        // The comparison of two i-derived values picks one
                                                        // of two formulas for i155, which sets the decode
                                                        // length i160 for the class name of c8.
                                                        if ((i150 ^ i151) + ((i150 & i151) << 1)
                                                                > (i153 & i154) + (i154 | i153)) {
                                                            i155 = (i148 >> -32)
                                                                    / (-495 << ~(i147 ^ 0x21 | i147 & 0x21))
                                                                    >> (495 >>> (i147 | i5));
                                                        } else {
                                                            i148 -= 16302;
                                                            i155 = (i147 ^ i5 | i147 & i5) * 495 + (i148
                                                                    - ~(~(i147 ^ 0x21 | i147 & 0x21) * -495) - 1);
                                                        }
                                                        int i156 = ~i147;
                                                        int i157 = ~(i156 & ~0x21 | i156 ^ 0xffffffde);
                                                        int i158 = ~(i5 ^ i147 | i147 & i5);
                                                        int i159 = -(-(495 * (i157 & i158 | i157 ^ i158)));
                                                        int i160 = (i155 & i159) + (i155 | i159);
                                                        Object[] os4 = new Object[1];
                                                        decodeBlocks(is2, i160, os4);
                                                        c8 = Class.forName((String) os4[0]);
                                                        offsetBefore = TextUtils.getOffsetBefore("", 0);
                                                    } catch (Throwable e7) {
                                                        e6 = e7;
                                                        break l10;
                                                    }
                                                } catch (Throwable e7) {
                                                    e2 = e7;
                                                    break;
                                                }
                                                // Two updates of checkCounter from one checkMirror
                                                // snapshot, adding 0x59 and then 41. The second
                                                // parity selects the length, char key and offset of
                                                // the next decode.
                                                int mirror4 = ReportQueue$$ExternalSyntheticLambda1.checkMirror;
                                                int i147 = (mirror4 ^ 0x59) + ((mirror4 & 0x59) << 1);
                                                checkCounter = i147 % 128;
                                                int i148 = i147 % 2;
                                                int i149 = ~offsetBefore;
                                                int i150 = ~(i149 ^ 0x17 | i149 & 0x17);
                                                int i151 = 0xffffffe8 ^ offsetBefore | ~0x17 & offsetBefore;
                                                int i152 = ~(i151 & i | i151 ^ i);
                                                int i153 = offsetBefore * 450 - 10304
                                                        + (i152 & i150 | i150 ^ i152) * 449;
                                                int i154 = -(-(~(i149 & 0x17 | i149 ^ 0x17) * -1347));
                                                int i155 = (i153 ^ i154) + ((i153 & i154) << 1);
                                                int i156 = mirror4 + 41;
                                                checkCounter = i156 % 128;
                                                int i157 = i156 % 2;
                                                Object o9;
                                                try {
                                                    int i158;
                                                    char c9;
                                                    int i159;
                                                    float f;
                                                    float length1;
                                                    if (i157 == 0) {
                                                        int i160 = 0xffffffe8 ^ i5 | ~0x17 & i5;
                                                        i158 = i155 >>> (449 >>> (~(offsetBefore & i160
                                                                | i160 ^ offsetBefore) | i150));
                                                        c9 = (char) Color.red(0);
                                                        length1 = PointF.length(1.0F, 2.0F);
                                                        i159 = 25550;
                                                        f = 1.0F;
                                                    } else {
                                                        int i160 = 0xffffffe8 ^ i5 | ~0x17 & i5;
                                                        int i161 = ~(offsetBefore & i160 | i160 ^ offsetBefore);
                                                        int i162 = -(-((i161 & i150 | i150 ^ i161) * 449));
                                                        i158 = ((i162 & i155) << 1) + (i155 ^ i162);
                                                        c9 = (char) Color.red(0);
                                                        length1 = PointF.length(0.0F, 0.0F);
                                                        i159 = 221;
                                                        f = 0.0F;
                                                    }
                                                    // i160 is the negated sign of the comparison between
                                                    // length1 and f. PointF.length gives the exact
                                                    // distance from the origin, so for either branch the
                                                    // term is a small sign, added to i159 to form the
                                                    // offset.
                                                    int i160 = -(length1 > f ? 1 : length1 == f ? 0 : -1);
                                                    int i161 = (i159 & i160) + (i160 | i159);
                                                    Object[] os4 = new Object[1];
                                                    decodeChars(i158, c9, i161, os4);
                                                    // o9 is the value tested against the current object
                                                    // o8 with equals.
                                                    o9 = c8.getMethod((String) os4[0], null).invoke(o7, null);
                                                } catch (Throwable e7) {
                                                    e6 = e7;
                                                    break l10;
                                                }
                                                Object[] os4;
                                                int intValue;
                                                int[] is2;
                                                try {
                                                    // No match: i146 advances by one, since adding
                                                    // 0xffffffc9 (-55) and then 0x38 (56) nets +1. For
                                                    // example, 0 becomes -55 and then 1.
                                                    if (!o8.equals(o9)) {
                                                        int i158 = (i146 ^ 0xffffffc9) + ((i146 & ~0x36) << 1);
                                                        i146 = (i158 ^ 0x38) + ((i158 & 0x38) << 1);
                                                        continue;
                                                    }
                                                    // Match: the result has the same shape as the other
                                                    // paths, but slot 1 holds i ^ 1. The two slots then
                                                    // differ only in the lowest bit, for example 6 and 7
                                                    // for i = 6, while the null-context path stores i in
                                                    // both.
                                                    os4 = new Object[4];
                                                    int[] is3 = (int[]) (os4[0] = new int[1]);
                                                    int[] is4 = (int[]) (os4[1] = new int[1]);
                                                    os4[3] = new int[1];
                                                    ((int[]) is3)[0] = i;
                                                    ((int[]) is4)[0] = i ^ 1;
                                                    os4[2] = null;
                                                    int i158 = ~(0x339e4fa0 | i5);
                                                    int i159 = 1120643400 + (i158 | 0xf69c20e8) * 764
                                                            + (~(0xf69c20e8 | i5) | 0x1024f00) * -1528
                                                            + (i158 | 0xc5026f48) * 764;
                                                    try {
                                                        Object[] os5 = new Object[3];
                                                        os5[2] = i159;
                                                        // On this path the second argument is 16, against 0
                                                        // on the other two, and the third is a different
                                                        // i-derived value. The int returned here can
                                                        // therefore differ from the other paths even for the
                                                        // same key and i.
                                                        os5[1] = 16;
                                                        os5[0] = key;
                                                        Object o10 = ReflectionCache.methodCache.get(-905290011);
                                                        if (o10 == null) {
                                                            // The loader arguments use the edge slop, an index
                                                            // lookup and the thread id shifted by 22. They
                                                            // resolve the same class as the other lookups under
                                                            // -905290011, and the result is cached for all three
                                                            // paths.
                                                            Class c9 = (Class) ReflectionCache.loadClass(19
                                                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                                                    (char) (TextUtils.lastIndexOf("", '0') + 35442),
                                                                    (android.os.Process.myTid() >> 22) + 1347);
                                                            byte b1 = (byte) (methodNameData[5] + 1);
                                                            byte b2 = (byte) b1;
                                                            Object[] os6 = new Object[1];
                                                            decodeMethodName(b1, b2, (byte) b2, os6);
                                                            o10 = c9.getMethod((String) os6[0], int.class, int.class,
                                                                    int.class);
                                                            ReflectionCache.methodCache.put(-905290011, o10);
                                                        }
                                                        // A failure here is unwrapped and rethrown into the
                                                        // surrounding catch, which sets e2 and breaks to the
                                                        // fallback, so a failed call on the match path still
                                                        // returns a fallback array.
                                                        intValue = (Integer) ((Method) o10).invoke(null, os5);
                                                    } catch (Throwable e7) {
                                                        Throwable cause = e7.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e7;
                                                    }
                                                    is2 = (int[]) os4[3];
                                                } catch (Throwable e7) {
                                                    e2 = e7;
                                                    break;
                                                }
                                                // checkMirror + 0x23 modulo 128 goes to
                                                // checkCounter. Both branches then store the result
                                                // in slot 3 and return the same array.
                                                int mirror5 = ReportQueue$$ExternalSyntheticLambda1.checkMirror;
                                                int i158 = (mirror5 & 0x23) + (mirror5 | 0x23);
                                                checkCounter = i158 % 128;
                                                int i159 = i158 % 2;
                                                try {
                                                    if (i159 == 0) {
                                                        is2[0] = intValue;
                                                        return os4;
                                                    }
                                                    is2[0] = intValue;
                                                    return os4;
                                                } catch (Throwable e7) {
                                                    e2 = e7;
                                                    break;
                                                }
                                            }
                                            // Handler of l10: a failure while loading c8 or
                                            // deriving o9 is unwrapped and turned into e2, again
                                            // ending at the fallback.
                                            try {
                                                Throwable cause = e6.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e6;
                                            } catch (Throwable e7) {
                                                e2 = e7;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    // Handler of l8: failures around the byte stream, c7 and o7
                                    // are unwrapped and recorded in e2 before leaving the entry
                                    // loop.
                                    try {
                                        Throwable cause = e5.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e5;
                                    } catch (Throwable e6) {
                                        e2 = e6;
                                        break;
                                    }
                                }
                                // Handler of l7: failures from the o6, c4 and byte-array steps
                                // take the same route to the fallback.
                                try {
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                } catch (Throwable e5) {
                                    e2 = e5;
                                    break;
                                }
                            }
                            break l3;
                        }
                        // Handler of l5: failures from the context calls made before the entry
                        // loop are converted to e2 as well.
                        try {
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        } catch (Throwable e4) {
                            e2 = e4;
                            break l3;
                        }
                    }
                    // Handler of l4: failures building the second element of os are unwrapped and
                    // converted to e2. From here control falls out of l3 to the fallback.
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e3) {
                        e2 = e3;
                    }
                }
                // Fallback result, reached when the lookup path finds no match or any of its steps
                // fails. Slot 0 holds i, and slot 3 receives the reflective result for a third
                // i-derived value with 0 as the second argument.
                Object[] os = new Object[4];
                int[] is = new int[1];
                os[0] = is;
                int[] is1 = (int[]) (os[1] = new int[1]);
                os[3] = new int[1];
                ((int[]) is)[0] = i;
                // checkCounter + 9 modulo 128 goes to checkMirror. With an even sum, slot 1 also
                // receives i, matching the null-context shape.
                int i5 = checkCounter + 9;
                ReportQueue$$ExternalSyntheticLambda1.checkMirror = i5 % 128;
                if (i5 % 2 != 0) {
                    ((int[]) is)[1] = i;
                } else {
                    ((int[]) is1)[0] = i;
                }
                os[2] = null;
                // i6 is another bit-mixed function of i alone. It differs from the null-context
                // value, so the slot 3 result can differ between the two paths for the same key
                // and i.
                int i6 = (~(0xf6032373 | i) | 0x29c14f70) * 398 - 151079264 + (~(~i | 0xf6032373) | 0x29c14f70) * 398;
                int intValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = i6;
                    os1[1] = 0;
                    os1[0] = key;
                    Object o1 = ReflectionCache.methodCache.get(-905290011);
                    if (o1 == null) {
                        Class c = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0')
                                + 20, (char) (35441 - Color.blue(0)), TextUtils.indexOf("", '0') + 1348);
                        byte b = (byte) (methodNameData[5] + 1);
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeMethodName(b, b1, (byte) b1, os2);
                        o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-905290011, o1);
                    }
                    // As on the null-context path, a failure of this call breaks to l1 and
                    // propagates to the caller instead of being absorbed.
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Final update: checkCounter + 0x67 modulo 128 goes to checkMirror before the
                // result is filled in.
                int i7 = checkCounter;
                int i8 = (i7 ^ 0x67) + ((i7 & 0x67) << 1);
                ReportQueue$$ExternalSyntheticLambda1.checkMirror = i8 % 128;
                int i9 = i8 % 2;
                ((int[]) os[3])[0] = intValue;
                return os;
            }
            // Reached only from failures of the three-int reflective call on the null-context or
            // fallback path. The cause is rethrown when present, and the outer catch passes it to
            // sneakyThrow.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds 4 - 2 * lengthSeed bytes. The first is valueSeed * 3 + 114, and each later byte is
     * the previous value minus the next methodNameData byte minus 5, with reads starting at index
     * 4 - start * 3 because position is incremented before each read. String(byte[], int) with
     * high byte 0 maps each byte to a char from 0 to 255.
     */
    private static void decodeMethodName(byte start, int lengthSeed, int valueSeed, Object[] out) {
        int doubled = lengthSeed * 2;
        int position = 3 - start * 3;
        int value = valueSeed * 3 + 114;
        byte[] data = methodNameData;
        // Any positive size from this formula is even and at least two. A lengthSeed of 2 gives an
        // empty array, so the first store throws, and larger seeds give a negative size and
        // NegativeArraySizeException.
        byte[] decoded = new byte[4 - doubled];
        int last = 3 - doubled;
        int index = -1;
        // With a null table only the starting value is adjusted, using the start position. Because
        // every size the formula allows holds at least two bytes, the loop still reaches
        // data[position] after the first byte.
        if (data == null) {
            value = position + -value - 5;
            index = -1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            // last is 3 - doubled, the final index of the array, so the loop returns right after
            // filling the last slot and never reads the table for a byte it does not store.
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = value + -data[position] - 5;
        }
    }

    /**
     * Builds lengthSeed * 4 + 1 bytes. The first is valueSeed + 67, and each later byte is the
     * previous value minus reflectNameData[position], with reads starting at index start + 5
     * because position is incremented before each read. The string goes to out[0], one char per
     * byte with high byte 0.
     */
    private static void decodeReflectName(short start, byte valueSeed, int lengthSeed, Object[] out) {
        byte[] data = reflectNameData;
        int length = lengthSeed * 4 + 1;
        int position = start + 4;
        int value = valueSeed + 67;
        byte[] decoded = new byte[length];
        int index;
        // With a null table the first value is reduced by the start position. A length of one then
        // returns before any table read, so that case completes even without a table.
        if (data == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            // index counts stored bytes, so the test is true exactly after length stores. A
            // lengthSeed of 0 gives length 1 and returns before the first subtraction.
            if (++index == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = -data[position] + value;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op at run time, so the throwable is
        // rethrown as it is, checked exceptions included. The RuntimeException return type lets
        // callers write throw sneakyThrow(t), so their code needs no return after it.
        throw (T) thrown;
    }
}
