/*
 * Implements a random-access file handle. Subclasses supply the raw positional reads, writes, size
 * and flush, and this class adds locking, closed-state checks and counting of the streams opened
 * on it. source and sink each add one to openCount under the lock and return a stream that keeps
 * its own position. readFully and writeFully move bytes between those positions and the segment
 * list of an UptimeClock buffer. close marks the handle closed and runs onClosed once, either
 * itself when no stream is open or from the close of the last open stream; before that it runs a
 * hash comparison over values read by reflection.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * Closeable, so it can sit in try-with-resources. Closing only stops new streams and queries;
 * streams already open keep the underlying resource alive until they close.
 */
public abstract class NoteIntents implements Closeable {

    private static final byte encodedEmpty[] = {
    };
    private static final int keyA = 0x5C;

    private static int indexA = 0;
    private static int indexB = 0X1;

    private static final byte bytesG[] = {
    };
    private static final int keyB = 0x7C;
    private static final byte bytesA[] = {
    };
    private static final int keyC = 0x9E;

    private static int cursorA = 0;
    private static int stateB = 0X1;

    /**
     * XORed with a fixed constant to form the mask applied to every long that decodeString gets
     * back from its first reflective call.
     */
    private static long seedLong = -1197072801289451892L;

    /**
     * When false, flush and sink throw IllegalStateException, while source and positional reads
     * are still allowed.
     */
    private final boolean readWrite;

    /**
     * Guards closed and openCount. The close methods of HandleSource and HandleSink take this same
     * lock, so the count and the flag always change together.
     */
    final ReentrantLock lock;

    /**
     * Set by close and never cleared. size, flush, source and sink read it under the lock and
     * throw IllegalStateException when it is set.
     */
    boolean closed;

    /**
     * Number of streams from source or sink that have not been closed yet; while it is above zero,
     * close leaves onClosed to the last stream.
     */
    int openCount;

    /**
     * Each handle creates its own lock, so two handles never block each other.
     */
    public NoteIntents(boolean readWrite) {
        this.readWrite = readWrite;
        this.lock = new ReentrantLock();
    }

    /**
     * Writes byteCount bytes from the front of buffer to the handle starting at position,
     * consuming the buffer as it goes. The range check receives buffer.size, 0 and byteCount
     * before any write happens.
     */
    public static final void writeFully(NoteIntents handle, long position, UptimeClock buffer, long byteCount) {
        int zero = 2 % 2;
        TimeModule_UptimeClockFactory.checkOffsetAndCount(buffer.size, 0L, byteCount);
        long end = byteCount + position;
        long pos = position;

        while (pos < end) {
            int tick = stateB + 27;
            cursorA = tick % 128;
            int tickParity = tick % 2;
            BufferSegment segment = buffer.head;
            // Each pass writes the unread bytes of the head segment (limit minus pos) but never
            // past end. For example, with 10000 bytes left and a full 8192-byte head, i is 8192
            // and the next pass writes the remaining 1808.
            int i = (int) Math.min(end - pos, segment.limit - segment.pos);
            handle.writeAt(pos, segment.data, segment.pos, i);
            // Segment offset, file position and buffer size all advance by the same i, so they
            // stay consistent with one another.
            segment.pos += i;
            pos += i;
            buffer.size -= i;
            // A segment that is only partly consumed stays at the head. That happens only on the
            // final pass, because i was then end minus pos and the loop is about to end.
            if (segment.pos != segment.limit) {
                continue;
            }
            int recycleTick = cursorA + 53;
            stateB = recycleTick % 128;
            int recycleParity = recycleTick % 2;
            // head moves to whatever pop returns before the segment is recycled, so the buffer no
            // longer refers to the recycled segment.
            buffer.head = segment.pop();
            AdInspectorError.recycle(segment);
        }
        int endTick = stateB + 67;
        cursorA = endTick % 128;
        int endParity = endTick % 2;
    }

    /**
     * Builds a string of encoded.length characters in two passes over one DecodeState, whose key
     * comes from the caller and whose index both loops test. The first pass turns each input char
     * into a long through a reflectively resolved method and XORs it with the seedLong mask. The
     * second pass casts each long to a char and returns the string through result[0].
     */
    private static void decodeString(char[] encoded, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop body never increments state.index itself. The loop relies on the second
            // reflective call, which receives the state, to move the index forward.
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The method is first looked up in ReflectionCache by its id, and it is
                    // resolved only when that lookup returns null.
                    Object method = ReflectionCache.get(-2032824582);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 34,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1043, 683257758, false,
                                decodeStringA((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective failures arrive wrapped. The cause is rethrown when there is one;
                    // the wrapper itself is rethrown only when it has no cause.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    } else {
                        throw cause;
                    }
                }
                // The value is stored at index, the position captured before the state call that
                // may move state.index.
                decoded[index] = value ^ (seedLong ^ 0xe69f00ce3f4140b3L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(1409991859);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (56798 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                13 - View.resolveSizeAndState(0, 0, 0), Color.red(0) + 2106, -93919785, false,
                                decodeStringA((byte) 1, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    } else {
                        throw cause;
                    }
                }
            }
            char[] chars = new char[length];
            // The index is reset so the same state-advancing call can step through the second pass
            // from the start.
            state.index = 0;
            while (state.index < encoded.length) {
                // The cast keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(1409991859);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ReflectionCache.resolve(
                                (char) (56799 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 13,
                                (ViewConfiguration.getTouchSlop() >> 8) + 2106, -93919785, false,
                                decodeStringA((byte) 1, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    } else {
                        throw cause;
                    }
                }
                int tick = indexA + 45;
                indexB = tick % 128;
                int tickParity = tick % 2;
            }
            String str = new String(chars);
            int endTick = indexB + 107;
            indexA = endTick % 128;
            if (endTick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The method is void, so the string leaves through the caller's one-element array.
            result[0] = str;
        } catch (Throwable th) {
            // Any checked exception from the reflective calls leaves through rethrow without being
            // declared.
            throw rethrow(th);
        }
    }

    /**
     * The closed check holds the lock, but sizeInternal runs after the unlock, so a close on
     * another thread can finish between the check and the call.
     */
    public final long size() throws IOException {
        int zero = 2 % 2;
        int tick = stateB + 125;
        cursorA = tick % 128;
        int tickParity = tick % 2;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            } else {
                Unit unit = Unit.INSTANCE;
            }
        } finally {
            reentrantLock.unlock();
        }
        long sizeInternal = sizeInternal();
        int endTick = stateB + 49;
        cursorA = endTick % 128;
        int endParity = endTick % 2;
        return sizeInternal;
    }

    /**
     * Read-only handles are refused before the lock is taken. The closed check then runs under the
     * lock, and flushBuffer runs outside it.
     */
    public final void flush() {
        int zero = 2 % 2;
        int tick = cursorA + 115;
        stateB = tick % 128;
        int tickParity = tick % 2;
        if (!this.readWrite) {
            throw new IllegalStateException("file handle is read-only".toString());
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int flushTick;
        try {
            if (!this.closed) {
                flushTick = stateB + 71;
                cursorA = flushTick % 128;
                Unit unit = Unit.INSTANCE;
            } else {
                throw new IllegalStateException("closed".toString());
            }
        } finally {
            reentrantLock.unlock();
        }
        flushBuffer();
        if (flushTick % 2 != 0) {
            int unreachable = 57 / 0;
        }
    }

    /**
     * Counts the new stream before returning it, so close cannot call onClosed while the stream
     * can still read. position is only the starting offset; the handle keeps no cursor of its own,
     * so several sources can read different ranges.
     */
    public final AdListener source(long position) {
        int zero = 2 % 2;
        int tick = stateB + 91;
        cursorA = tick % 128;
        int tickParity = tick % 2;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            } else {
                this.openCount++;
            }
        } finally {
            reentrantLock.unlock();
        }
        AdListener source = new HandleSource(this, position);
        int endTick = cursorA + 33;
        stateB = endTick % 128;
        int endParity = endTick % 2;
        return source;
    }

    /**
     * Refuses read-only handles, then counts the new stream under the lock the same way source
     * does. The returned HandleSink writes from position onward.
     */
    public final ByteSink sink(long position) {
        int zero = 2 % 2;
        if (!this.readWrite) {
            throw new IllegalStateException("file handle is read-only".toString());
        } else {
            int tick = stateB + 17;
            cursorA = tick % 128;
            if (tick % 2 != 0) {
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    boolean wasClosed = this.closed;
                    int unreachable = 22 / 0;
                    if (!wasClosed) {
                        this.openCount++;
                    } else {
                        throw new IllegalStateException("closed".toString());
                    }
                } finally {
                    reentrantLock.unlock();
                }
            } else {
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    if (!this.closed) {
                        this.openCount++;
                    } else {
                        throw new IllegalStateException("closed".toString());
                    }
                } finally {
                    reentrantLock.unlock();
                }
            }
            ByteSink sink = new HandleSink(this, position);
            int endTick = cursorA + 71;
            stateB = endTick % 128;
            int endParity = endTick % 2;
            return sink;

        }
    }

    /**
     * Everything up to setting closed runs while holding the lock. onClosed runs after the unlock,
     * and only when this call set closed and found no open stream.
     */
    @Override
    public final void close() {
        int zero = 2 % 2;
        int tick = cursorA + 29;
        stateB = tick % 128;
        int tickParity = tick % 2;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Expected hash, read from a field resolved by reflection.
            Object expectedField = ReflectionCache.get(1174222979);
            if (expectedField == null) {
                expectedField = ReflectionCache.resolve((char) (-1 - MotionEvent.axisFromString("")),
                        16 - TextUtils.indexOf("", "", 0), ViewConfiguration.getWindowTouchSlop() >> 8, -342812185,
                        false, "RemoteActionCompatParcelizer", null);
            }
            // The field is read with a null receiver, so it holds a class-level int that serves as
            // the target hash.
            int expectedHash = ((Field) expectedField).getInt(null);
            Object[] stampClassName = new Object[1];
            decodeString(new char[]{}, 35149 - TextUtils.indexOf("", ""), stampClassName);
            Class<?> stampSource = Class.forName((String) stampClassName[0]);
            float minVolume = AudioTrack.getMinVolume();
            Object[] stampMethodName = new Object[1];
            decodeString(new char[]{}, 37517 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    stampMethodName);
            // Clearing the low ten bits with ~0x3ff makes stamp a multiple of 1024. For example,
            // 5000 becomes 4096.
            long stamp = ((Long) stampSource.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue()
                    & ~0x3ffL;
            int identityHashCode = System.identityHashCode(this);
            long weight = 959;
            long allBits = -1;
            long maskedConstant = allBits ^ 0x1685c3453eefa5c4L;
            long identity = identityHashCode;
            long invertedIdentity = identity ^ allBits;
            // Mixes this object's identity hash into a fixed combination of constants, so hashSeed
            // can differ between handle instances.
            long hashSeed = 960 * 3793526647374569982L + -1917 * 1622917942912984516L
                    + ((maskedConstant | invertedIdentity) ^ allBits | (identity | 0x34a5506306bd61feL) ^ allBits)
                    * weight + -959 * maskedConstant
                    + weight * ((maskedConstant | identity) ^ allBits
                    | (invertedIdentity | 0x34a5506306bd61feL) ^ allBits);
            // Counts mismatches. The loop ends early on a match, or runs the fallback check once
            // ten mismatches have been reached.
            int attempt = 0;
            // Compare a hash of the stamp and seed with the expected one, stepping the stamp back on mismatch.
            while (true) {
                if (attempt == 10) {
                    // Too many mismatches: run the reflective check and report its result.
                    Object[] checkerClassName = new Object[1];
                    decodeString(new char[]{}, 11519 - TextUtils.getOffsetAfter("", 0), checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    Object[] checkerMethodName = new Object[1];
                    decodeString(new char[]{}, KeyEvent.getDeadChar(0, 0) + 46133, checkerMethodName);
                    // The checker is invoked statically with this handle as its single Object
                    // argument, and it returns an int.
                    int checkerValue = ((Integer) checkerClass.getMethod((String) checkerMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    Object checkArgument;
                    try {
                        Object[] constructorArgs = {-329067552};
                        Object constructor = ReflectionCache.get(-808806028);
                        if (constructor == null) {
                            constructor = ReflectionCache.resolve((char) (Drawable.resolveOpacity(0, 0) + 4743),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 25,
                                    742 - TextUtils.lastIndexOf("", '0', 0, 0), 1638316048, false, null,
                                    new Class[]{int.class});
                        }
                        // Builds the fourth argument of the check from a single int constructor
                        // argument.
                        checkArgument = ((Constructor<?>) constructor).newInstance(constructorArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        } else {
                            throw cause;
                        }
                    }
                    Object[] checkResult;
                    try {
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = false;
                        checkArgs[3] = checkArgument;
                        checkArgs[2] = 654542758;
                        checkArgs[1] = 0;
                        checkArgs[0] = checkerValue;
                        Object method = ReflectionCache.get(1690216699);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte memberKey = (byte) (bytesA[5] - 1);
                            Object[] memberName = new Object[1];
                            decodeStringB(memberKey, memberKey, memberKey, memberName);
                            method = ReflectionCache.resolve((char) (27102 - Color.blue(0)),
                                    23 - KeyEvent.normalizeMetaState(0),
                                    531 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -892171873, false,
                                    (String) memberName[0],
                                    new Class[]{int.class, int.class, int.class,
                                            (Class<?>) ReflectionCache.resolveClass((char) (53814
                                                    - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                                    KeyEvent.keyCodeFromString("") + 38,
                                                    Gravity.getAbsoluteGravity(0, 0) + 677), boolean.class});
                        }
                        // The result is an Object array. As the casts below require, slots 2 and 3
                        // hold int arrays and slot 0 holds a String array.
                        checkResult = (Object[]) ((Method) method).invoke(null, checkArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        } else {
                            throw cause;
                        }
                    }
                    int referenceValue = ((int[]) checkResult[3])[0];
                    int checkedValue = ((int[]) checkResult[2])[0];
                    // When the two ints agree, nothing is reported and the fallback simply ends
                    // the loop at the break.
                    if (checkedValue != referenceValue) {
                        // Copies the strings from slot 0 of the result into a list; a null array
                        // leaves the list empty.
                        List<String> entryList = new ArrayList<>();
                        String[] entries = (String[]) checkResult[0];
                        if (entries != null) {
                            int entryIndex = 0;
                            while (entryIndex < entries.length) {
                                int listTick = stateB + 41;
                                cursorA = listTick % 128;
                                int listParity = listTick % 2;
                                if (listParity != 0) {
                                    entryList.add(entries[entryIndex]);
                                    entryIndex += 36;
                                    continue;
                                }
                                entryList.add(entries[entryIndex]);
                                entryIndex++;
                            }
                        }
                        Object[] contextClassName = new Object[1];
                        decodeString(new char[]{}, 42463 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                contextClassName);
                        Class<?> contextSource = Class.forName((String) contextClassName[0]);
                        Object[] contextMethodName = new Object[1];
                        decodeString(new char[]{}, TextUtils.getTrimmedLength("") + 54673, contextMethodName);
                        Context context = (Context) contextSource.getMethod((String) contextMethodName[0])
                                .invoke(null, null);
                        // A ContextWrapper whose base context is null counts as no context. Any
                        // other context is replaced by its application context.
                        if (context != null) {
                            if (context instanceof ContextWrapper
                                    && ((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        // With no Looper on the calling thread, the context is dropped and the
                        // report receives null.
                        if (Looper.myLooper() == null) {
                            context = null;
                        }
                        // The int XOR of the two values is sign-extended before the long XOR. The
                        // low 32 bits therefore hold their difference pattern, and the fixed high
                        // word is inverted when that XOR is negative.
                        long packed = referenceValue ^ checkedValue ^ 0xb03a7c3b00000000L;
                        try {
                            Object[] reportArgs = new Object[3];
                            reportArgs[2] = -1338344390L;
                            reportArgs[1] = packed;
                            reportArgs[0] = context;
                            byte[] table = bytesG;
                            Object[] reporterClassName = new Object[1];
                            decodeStringC((byte) table[36], (byte) -table[57], (byte) -table[57], reporterClassName);
                            Class<?> reporter = Class.forName((String) reporterClassName[0]);
                            Object[] reportMethodName = new Object[1];
                            decodeStringC((byte) -table[57], (byte) table[36], (byte) table[36], reportMethodName);
                            // The report method takes a Context and two longs. reportArgs was
                            // filled in reverse index order but is passed positionally: context,
                            // packed, then the constant.
                            reporter.getMethod((String) reportMethodName[0], Context.class, long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            } else {
                                throw cause;
                            }
                        }
                    }
                    // The fallback ends the stepping loop whatever the check returned, so close
                    // goes on to mark the handle closed.
                    break;
                }
                Object hashField = ReflectionCache.get(-1986569274);
                if (hashField == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    hashField = ReflectionCache.resolve((char) (TextUtils.getOffsetBefore("", 0) + 45008),
                            15 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16, 670792354, false, "read", null);
                }
                // Each attempt starts from the same static int field, so only the stamp changes
                // between attempts.
                int hash = ((Field) hashField).getInt(null);
                int hashTick = cursorA + 63;
                stateB = hashTick % 128;
                int hashParity = hashTick % 2;
                long value = stamp;
                int pass = 0;
                while (true) {
                    for (int shift = 0; shift != 8; shift++) {
                        // Each step computes hash*65599 plus one byte, since
                        // (hash<<6)+(hash<<16)-hash equals hash*(64+65536-1). The byte is the low
                        // eight bits of value shifted right by shift bits, with shift running 0
                        // through 7.
                        hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                    }
                    // Exactly two passes run, first over stamp and then over hashSeed; the loop
                    // breaks after the second.
                    if (pass != 0) {
                        break;
                    }
                    pass++;
                    value = hashSeed;
                }
                if (hash == expectedHash) {
                    break;
                }
                // On a mismatch the stamp steps back one 1024 unit. Ten attempts therefore cover
                // the current 1024-aligned value and the nine before it.
                stamp -= 1024L;
                attempt++;
            }
            // A repeated close returns here, after the hash check, without calling onClosed a
            // second time.
            if (this.closed) {
                int closedTick = stateB + 81;
                cursorA = closedTick % 128;
                int closedParity = closedTick % 2;
                return;
            }
            this.closed = true;
            // While streams are still open, onClosed is left to the close of the last one.
            if (this.openCount != 0) {
                return;
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // Reflective exceptions from the check leave close unchecked, and the finally block
            // still releases the lock.
            throw rethrow(th);
        } finally {
            reentrantLock.unlock();
        }
        onClosed();
    }

    /**
     * Reads up to byteCount bytes starting at position into the tail segments of buffer. Returns
     * how many bytes arrived, or -1 when the very first read reports end of data. A negative count
     * is rejected; a count of zero returns 0 without calling readAt.
     */
    public static final long readFully(NoteIntents handle, long position, UptimeClock buffer,
                                       long byteCount) {
        int zero = 2 % 2;
        boolean validCount = byteCount >= 0;
        if (!validCount) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
        int tick = stateB + 55;
        cursorA = tick % 128;
        int tickParity = tick % 2;
        long current = position;
        long end = byteCount + position;
        while (current < end) {
            int loopTick = cursorA + 33;
            stateB = loopTick % 128;
            int loopParity = loopTick % 2;
            // Asks for a tail segment with room for at least one byte; the read lands in the space
            // after segment.limit.
            BufferSegment segment = buffer.writableSegment(1);
            byte[] data = segment.data;
            int offset = segment.limit;
            // Segments hold 8192 bytes here, so count is the free tail space capped by what is
            // still wanted. With limit 8000 and 500 bytes wanted, count is 192.
            int count = (int) Math.min(end - current, 8192 - segment.limit);
            int readAt = handle.readAt(current, data, offset, count);
            if (readAt == -1) {
                // A segment that holds no data at all is unlinked and recycled, so end of data
                // does not leave an empty segment in the buffer.
                if (segment.pos == segment.limit) {
                    int recycleTick = stateB + 13;
                    cursorA = recycleTick % 128;
                    if (recycleTick % 2 != 0) {
                        buffer.head = segment.pop();
                        AdInspectorError.recycle(segment);
                        throw null;
                    }
                    buffer.head = segment.pop();
                    AdInspectorError.recycle(segment);
                }
                // End of data on the first read returns -1. Reached later, it ends the loop and
                // the method returns the bytes read so far.
                if (position == current) {
                    return -1L;
                } else {
                    break;
                }
            } else {
                // Only the bytes actually returned are committed, so a short read just leads to
                // another pass for the rest.
                segment.limit += readAt;
                long read = readAt;
                current += read;
                buffer.size += read;
            }
        }
        return current - position;
    }

    // Decodes a string from the encodedEmpty table.
    private static String decodeStringA(byte valueKey, byte lengthKey, byte offsetKey) {
        byte[] table = encodedEmpty;
        // Start index, start value and output length are all linear in the keys, each moving by 4
        // per key unit.
        int index = 4 - offsetKey * 4;
        int value = 121 - valueKey * 4;
        int length = lengthKey * 4 + 1;
        byte[] out = new byte[length];
        int step;
        int written;
        if (table == null) {
            step = length;
            written = 0;
        } else {
            written = 1;
            out[0] = (byte) value;
            if (written == length) {
                return new String(out, 0);
            }
            step = table[index];
        }
        while (true) {
            value += -step;
            index++;
            // Each output byte is the previous value minus the table step found at the running
            // index.
            out[written++] = (byte) value;
            if (written == length) {
                break;
            }
            step = table[index];
        }
        // new String(bytes, 0) uses 0 as the high byte, so each byte becomes a char from 0 to 255.
        return new String(out, 0);
    }

    // Decodes a string from the bytesA table.
    private static void decodeStringB(short lengthKey, byte offsetKey, byte valueKey, Object[] result) {
        // The output holds lengthKey*3+4 bytes. Each byte after the first adds table[index] minus
        // 5 to the running value.
        int index = 3 - offsetKey * 3;
        int scaledLength = lengthKey * 3;
        byte[] table = bytesA;
        int value = valueKey * 4 + 114;
        byte[] out = new byte[scaledLength + 4];
        int last = scaledLength + 3;
        int written = -1;
        if (table == null) {
            value = value + last - 5;
        }
        while (true) {
            written++;
            index++;
            out[written] = (byte) value;
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            value = value + table[index] - 5;
        }
    }

    // Decodes a string from the bytesG table.
    private static void decodeStringC(byte lengthKey, byte offsetKey, byte valueKey, Object[] result) {
        // The output holds 41 minus lengthKey*21 bytes, starting at table index 43 minus
        // offsetKey*40. Each later byte adds table[index] plus 3 to the running value.
        int value = valueKey * 26 + 73;
        int scaledLength = lengthKey * 21;
        byte[] table = bytesG;
        int index = 43 - offsetKey * 40;
        byte[] out = new byte[41 - scaledLength];
        int last = 40 - scaledLength;
        int written = -1;
        if (table == null) {
            value = index + last + 3;
        }
        while (true) {
            written++;
            out[written] = (byte) value;
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value = value + table[index] + 3;
        }
    }

    /**
     * Releases the underlying resource. It is called once, outside the lock, after the handle and
     * all of its streams are closed.
     */
    protected abstract void onClosed();

    /**
     * Called by size only after the closed check has passed.
     */
    protected abstract long sizeInternal() throws IOException;

    /**
     * Called by flush and by HandleSink.flush. The sink does not check readWrite itself; it relies
     * on sink having refused read-only handles.
     */
    protected abstract void flushBuffer();

    /**
     * Must return the number of bytes placed into array from arrayOffset, or -1 at end of data.
     * readFully treats -1 specially and adds any other value to the segment limit.
     */
    protected abstract int readAt(long position, byte[] array, int arrayOffset, int byteCount);

    /**
     * Must write all byteCount bytes. writeFully advances its position by the full count after
     * each call.
     */
    protected abstract void writeAt(long position, byte[] array, int arrayOffset, int byteCount);

    /**
     * A reading stream with its own offset into the owner; each read continues where the previous
     * one ended.
     */
    static final class HandleSource implements AdListener {
        private boolean closed;

        private final NoteIntents owner;

        private long position;

        public HandleSource(NoteIntents owner, long position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public final long read(UptimeClock sink, long byteCount) {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            } else {
                long read = NoteIntents.readFully(this.owner, this.position, sink, byteCount);
                if (read != -1L) {
                    // position moves only on a successful read, so after -1 it stays at the end of
                    // the data.
                    this.position += read;
                }
                return read;
            }
        }


        @Override
        public final AdInspectorErrorAdInspectorErrorCode timeout() {
            // Returns NONE for every source, so reads are never bounded by a timeout from this
            // stream.
            return AdInspectorErrorAdInspectorErrorCode.NONE;
        }

        @Override
        public final void close() {
            // A repeated close does nothing, so each stream decrements openCount only once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            NoteIntents handle = this.owner;
            ReentrantLock reentrantLock = handle.lock;
            reentrantLock.lock();
            try {
                handle.openCount--;
                // Only the stream that brings the count to zero after the handle was closed calls
                // onClosed, and it does so outside the lock.
                if (handle.openCount == 0 && handle.closed) {
                    Unit unit = Unit.INSTANCE;
                } else {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            handle.onClosed();
        }

    }

    /**
     * A writing stream with its own offset into the owner. Consecutive writes land back to back
     * starting from the position given to sink.
     */
    static final class HandleSink implements ByteSink {

        private final NoteIntents owner;

        private boolean closed;

        private long position;

        public HandleSink(NoteIntents owner, long position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public final void write(UptimeClock source, long byteCount) {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            } else {
                NoteIntents.writeFully(this.owner, this.position, source, byteCount);
                // The position moves by the full requested count because writeFully loops until
                // the whole count has been written.
                this.position += byteCount;
            }
        }

        @Override
        public final void flush() {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            } else {
                // Flushes the whole handle, not only the bytes written through this sink.
                this.owner.flushBuffer();
            }
        }

        @Override
        public final AdInspectorErrorAdInspectorErrorCode timeout() {
            return AdInspectorErrorAdInspectorErrorCode.NONE;
        }


        @Override
        public final void close() {
            // Same single-decrement rule as HandleSource.close: a repeated close returns at once,
            // and the last stream to close a closed handle calls onClosed.
            if (this.closed) {
                return;
            }
            this.closed = true;
            NoteIntents handle = this.owner;
            ReentrantLock reentrantLock = handle.lock;
            reentrantLock.lock();
            try {
                handle.openCount--;
                if (handle.openCount == 0 && handle.closed) {
                    Unit unit = Unit.INSTANCE;
                } else {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            handle.onClosed();
        }

    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
