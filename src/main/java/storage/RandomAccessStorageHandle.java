/*
 * Adapts a RandomAccessFile to the StorageHandle operations: size, positional read, positional
 * write, sync to the device, and close. Every file access runs inside synchronized(this), so a
 * seek and the transfer that follows it cannot interleave with another thread's seek on the same
 * handle. Checked exceptions leave the overridden methods unchanged through sneakyThrow. Before
 * closing the file, implClose does a chain of reflective steps: member names are rebuilt from the
 * static tables by the decode helpers, members are fetched through MemberCache, and a four-slot
 * state array is read or replaced depending on whether a stored long still matches a freshly
 * queried one.
 */
package storage;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes over the given RandomAccessFile: implClose closes it as its last step.
 */
public final class RandomAccessStorageHandle extends StorageHandle {
    /**
     * Byte tables are read only by the three decodeTable helpers; each seed paired with a table
     * sits beside it but is not read in the shown methods.
     */
    private static final byte[] nameTable = {};
    private static final int nameTableSeed;
    /**
     * Counters that decodeString2 advances modulo 128, once per call and once per loop pass.
     */
    private static int predicateState;
    private static int predicateSeed;
    private static final byte[] classTable;
    private static final int classTableSeed;
    private static final byte[] fieldTable;
    private static final int fieldTableSeed;
    /**
     * Mixed into the key that decodeString2 hands to CipherState.prepare, and passed as the third
     * argument of each per-character decode call.
     */
    private static long charKey;
    /**
     * Its file pointer is shared state, so every method that seeks or reads it does so under this
     * object's monitor.
     */
    private final RandomAccessFile file;

    static {
        nameTableSeed = 109;
        predicateState = 0;
        predicateSeed = 1;
        classTable = new byte[]{};
        classTableSeed = 53;
        fieldTable = new byte[]{};
        fieldTableSeed = 213;
        charKey = -3039283613211460627L;
    }

    /**
     * The writable flag goes only to the superclass; this class never checks it.
     */
    public RandomAccessStorageHandle(boolean writable, RandomAccessFile randomAccessFile) {
        super(writable);
        this.file = randomAccessFile;
    }

    @Override
    protected final long implSize() throws IOException {
        long length;
        synchronized (this) {
            // Taken under the same lock as implWrite, so the length never reflects a write that is
            // still in progress on this handle.
            length = this.file.length();
        }
        return length;
    }

    @Override
    protected final int implRead(long position, byte[] buffer, int offset, int count) {
        try {
            synchronized (this) {
                // The seek must sit inside the lock with the reads, or another thread could move
                // the pointer between them.
                this.file.seek(position);
                int total = 0;
                while (total < count) {
                    // Each pass asks only for the bytes still missing and places them after those
                    // already copied.
                    int read = this.file.read(buffer, offset + total, count - total);
                    if (read != -1) {
                        total += read;
                    } else if (total == 0) {
                        return -1;
                    } else {
                        return total;
                    }
                }
                return total;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated name; the first four chars act as the key and are dropped from the result.
    private static void decodeString2(char[] encoded, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // Works on the char array that CipherState.prepare returns, keyed by charKey XOR a
            // fixed constant, starting from offset in the encoded input.
            char[] chars = CipherState.prepare(charKey ^ 0x44845a00ff0bbd7bL, encoded, offset);
            // Positions 0 to 3 hold the key chars, so decoding starts at 4 and state.offset
            // (position minus 4) is the output index.
            state.position = 4;
            int step = predicateSeed + 109;
            predicateState = step % 128;
            int parity = step % 2;
            while (state.position < chars.length) {
                int loopStep = predicateState + 15;
                predicateSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                state.offset = state.position - 4;
                int index = state.position;
                // Each char is XORed with one of the four key chars chosen by position modulo 4;
                // positions 4, 5, 6, 7 use key chars 0, 1, 2, 3, then the cycle repeats.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long stateOffset = state.offset;
                long key = charKey;
                Throwable failure;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = stateOffset;
                        args[0] = mixed;
                        // The decode method is looked up by numeric id; on a miss
                        // MemberCache.resolve builds it from a name produced by decodeTableL and a
                        // three-long signature, then it is called statically with the mixed value,
                        // the output index and charKey.
                        Object method = MemberCache.get(315259572);
                        if (method == null) {
                            char tag = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int span = TextUtils.indexOf("", '0', 0, 0) + 16;
                            int base = TextUtils.indexOf("", "", 0, 0) + 496;
                            byte seed = 0;
                            method = MemberCache.resolve(tag, span, base, -1129948208, false,
                                    decodeTableL(seed, seed, seed), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    chars[index] = decoded;
                    try {
                        // Both arguments are the same CipherState; the loop relies on this call to
                        // advance state.position, since nothing else in the loop changes it.
                        Object[] args = {state, state};
                        Object method = MemberCache.get(-566123207);
                        if (method == null) {
                            char tag = (char) TextUtils.indexOf("", "", 0, 0);
                            int span = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int base = 1819 - View.resolveSizeAndState(0, 0, 0);
                            byte seed = 0;
                            method = MemberCache.resolve(tag, span, base, 1882031197, false,
                                    decodeTableL(seed, seed, (byte) (seed + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // A reflective call wraps the callee's exception, so the cause is rethrown when
                // present and the wrapper itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Example: a prepared array of 9 chars yields a 5-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final void implWrite(long position, byte[] buffer, int offset, int count) {
        try {
            synchronized (this) {
                this.file.seek(position);
                this.file.write(buffer, offset, count);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final void implFlush() {
        try {
            synchronized (this) {
                // getFD().sync() forces the written bytes to the storage device; holding the lock
                // keeps a concurrent implWrite from slipping in before the sync returns.
                this.file.getFD().sync();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final void implClose() {
        try {
            // A static long field, looked up by id and resolved on a miss from a name built by
            // decodeTableD; getLong(null) reads it as static.
            Object shiftedField = MemberCache.get(-909042393);
            if (shiftedField == null) {
                char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int span = 18 - TextUtils.indexOf("", "");
                int base = (KeyEvent.getMaxKeyCode() >> 16) + 1396;
                byte[] table = fieldTable;
                byte first = table[5];
                byte last = (byte) -table[10];
                Object[] name = new Object[1];
                decodeTableD(first, (byte) (first + 2), last, name);
                shiftedField = MemberCache.resolve(tag, span, base, 1740454979, false, (String) name[0], null);
            }
            long storedShifted = ((Field) shiftedField).getLong(null);
            char[] sourceClassChars = {};
            int sourceClassOffset = View.resolveSize(0, 0);
            Object[] sourceClassName = new Object[1];
            // Decodes a class name and a zero-argument static method name, then calls that method
            // for a current long value.
            decodeString2(sourceClassChars, sourceClassOffset, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            char[] sourceMethodChars = {};
            int sourceMethodOffset = ExpandableListView.getPackedPositionType(0L);
            Object[] sourceMethodName = new Object[1];
            decodeString2(sourceMethodChars, sourceMethodOffset, sourceMethodName);
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
            // A second static long field; the else branch below stores into this one the full
            // value and into the first one that value shifted right by 11.
            Object fullField = MemberCache.get(1643114684);
            if (fullField == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char tag = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int span = View.MeasureSpec.getSize(0) + 18;
                int base = 1396 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte[] table = fieldTable;
                byte first = table[4];
                byte second = (byte) (table[2] - 1);
                byte third = (byte) (table[15] + 1);
                Object[] name = new Object[1];
                decodeTableD(first, second, third, name);
                fullField = MemberCache.resolve(tag, span, base, -813444648, false, (String) name[0], null);
            }
            Object[] state;
            // Shift binds looser than subtraction, so this compares the stored value with (current
            // minus the low 11 bits of the full field) >> 11. Since the else branch stores R and R
            // >> 11, the test holds exactly when R <= current < R + 2048. Example: R = 5000 keeps
            // low bits 904; current 6000 gives (6000 - 904) >> 11 = 2, equal to 5000 >> 11 = 2.
            if (storedShifted == currentValue - (((Field) fullField).getLong(null) << 53 >>> 53) >> 11) {
                Object stateField = MemberCache.get(-1457048990);
                if (stateField == null) {
                    char tag = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int span = TextUtils.indexOf("", "") + 18;
                    int base = 1396 - Color.blue(0);
                    byte seed = fieldTable[15];
                    byte next = (byte) (seed + 1);
                    Object[] name = new Object[1];
                    decodeTableD(next, next, (byte) -seed, name);
                    stateField = MemberCache.resolve(tag, span, base, 122360582, false, (String) name[0], null);
                }
                // The cached four-slot array written by the else branch: int[1] holders in slots
                // 0, 1 and 3, a String[] in slot 2.
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // Slots 0, 2 and 3 are copied into a fresh array, while slot 1 gets a new value
                // derived from this handle's identity hash code.
                state = new Object[4];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                state[1] = new int[1];
                int[] lastSlot = (int[]) (state[3] = new int[1]);
                int lastValue = ((int[]) cachedState[3])[0];
                int firstValue = ((int[]) cachedState[0])[0];
                String[] names = (String[]) cachedState[2];
                lastSlot[0] = lastValue;
                firstSlot[0] = firstValue;
                state[2] = names;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = -595458464 + (~(0xea095d0c | inverted) | 0x2eecc623) * 226
                        + (~(inverted | 0xeeeddf2f) | (~(0xd11339dc | identityHashCode) | 0x2a084400)) * -113
                        + ~(identityHashCode | 0xea095d0c) * 113 + 1982663412;
                // The three steps are a 32-bit xorshift with shifts 13, 17 and 5, applied to the
                // mixed value.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
            } else {
                char[] contextClassChars = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int contextClassOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] contextClassName = new Object[1];
                decodeString2(contextClassChars, contextClassOffset, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                Object[] contextMethodName = new Object[1];
                decodeString2(contextMethodChars, contextMethodOffset, contextMethodName);
                // A zero-argument static method supplies a Context; a ContextWrapper with no base
                // context counts as none, and any other context is swapped for its application
                // context.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeClassChars = {};
                float minVolume = AudioTrack.getMinVolume();
                int codeClassOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                Object[] codeClassName = new Object[1];
                decodeString2(codeClassChars, codeClassOffset, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodChars = {};
                int codeMethodOffset = 48 - AndroidCharacter.getMirror('0');
                Object[] codeMethodName = new Object[1];
                decodeString2(codeMethodChars, codeMethodOffset, codeMethodName);
                // A static method taking this handle as an Object returns the int passed as the
                // second argument below.
                int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[4];
                    args[3] = 1982663412;
                    args[2] = 0;
                    args[1] = instanceCode;
                    args[0] = context;
                    byte[] table = classTable;
                    byte first = (byte) (table[104] + 1);
                    byte second = table[33];
                    byte third = table[7];
                    Object[] className = new Object[1];
                    decodeTableJ(first, second, third, className);
                    Class<?> loaderClass = Class.forName((String) className[0]);
                    byte seed = table[82];
                    Object[] methodName = new Object[1];
                    decodeTableJ(seed, seed, (byte) (seed | 0x40), methodName);
                    // The replacement state comes from a static method with a (Context, int, int,
                    // int) signature whose class and method names are rebuilt by decodeTableJ.
                    state = (Object[]) loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Only with a context is the new state cached and the two long fields refreshed,
                // so a later implClose takes the first branch while the queried value stays in the
                // same 2048-wide window.
                if (context != null) {
                    Object stateField = MemberCache.get(-1457048990);
                    if (stateField == null) {
                        char tag = (char) TextUtils.indexOf("", "");
                        int span = (android.os.Process.myPid() >> 22) + 18;
                        int base = 1396 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte seed = fieldTable[15];
                        byte next = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decodeTableD(next, next, (byte) -seed, name);
                        stateField = MemberCache.resolve(tag, span, base, 122360582, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshedValue;
                    try {
                        char[] refreshClassChars = {};
                        int refreshClassOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                        Object[] refreshClassName = new Object[1];
                        decodeString2(refreshClassChars, refreshClassOffset, refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        char[] refreshMethodChars = {};
                        int refreshMethodOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] refreshMethodName = new Object[1];
                        decodeString2(refreshMethodChars, refreshMethodOffset, refreshMethodName);
                        refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any exception from this lookup surfaces as a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    Long fullValue = refreshedValue;
                    Object fullTarget = MemberCache.get(1643114684);
                    if (fullTarget == null) {
                        char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int span = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                        int base = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1396;
                        byte[] table = fieldTable;
                        byte first = table[4];
                        byte second = (byte) (table[2] - 1);
                        byte third = (byte) (table[15] + 1);
                        Object[] name = new Object[1];
                        decodeTableD(first, second, third, name);
                        fullTarget = MemberCache.resolve(tag, span, base, -813444648, false, (String) name[0], null);
                    }
                    ((Field) fullTarget).set(null, fullValue);
                    // Stored as the shifted counterpart that the comparison above reads back.
                    Long shiftedValue = refreshedValue >> 11;
                    Object shiftedTarget = MemberCache.get(-909042393);
                    if (shiftedTarget == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char tag = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        int span = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int base = 1396 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte[] table = fieldTable;
                        byte first = table[5];
                        byte last = (byte) -table[10];
                        Object[] name = new Object[1];
                        decodeTableD(first, (byte) (first + 2), last, name);
                        shiftedTarget = MemberCache.resolve(tag, span, base, 1740454979, false, (String) name[0], null);
                    }
                    ((Field) shiftedTarget).set(null, shiftedValue);
                }
            }
            int firstValue = ((int[]) state[0])[0];
            int lastValue = ((int[]) state[3])[0];
            // Slots 0 and 3 decide the path: equal values only derive a new slot-1 value, unequal
            // ones first make the reflective call further down.
            if (lastValue == firstValue) {
                Object[] nextState = new Object[4];
                int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                nextState[1] = new int[1];
                int[] lastSlot = (int[]) (nextState[3] = new int[1]);
                int current = ((int[]) state[1])[0];
                int storedLast = ((int[]) state[3])[0];
                int storedFirst = ((int[]) state[0])[0];
                String[] names = (String[]) state[2];
                lastSlot[0] = storedLast;
                firstSlot[0] = storedFirst;
                nextState[2] = names;
                // Like the identity-hash mixing above, but seeded from the previous slot 1 plus
                // the process start uptime, then passed through the same xorshift.
                int uptime = (int) android.os.Process.getStartUptimeMillis();
                int invertedUptime = ~uptime;
                int mixed = current + (1300475686 + (~(0xd0ef3368 | uptime) | ~(0x3fd2dcff | invertedUptime)) * -406 + ~(0xd5ffbf7f | invertedUptime) * -406
                        + (~(uptime | 0xea2d6380) | ~(0x2f10cc97 | invertedUptime)) * 406);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
            } else {
                List<String> nameList = new ArrayList<>();
                String[] names = (String[]) state[2];
                // A null name array leaves the list empty instead of failing.
                if (names != null) {
                    for (int index = 0; index < names.length; index++) {
                        nameList.add(names[index]);
                    }
                }
                char[] contextClassChars = {};
                int contextClassOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                Object[] contextClassName = new Object[1];
                decodeString2(contextClassChars, contextClassOffset, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] contextMethodName = new Object[1];
                decodeString2(contextMethodChars, packedPositionGroup, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                // The context is dropped on a thread without a Looper, so the call below receives
                // null there.
                if (Looper.myLooper() == null) {
                    context = null;
                }
                // The XOR of the two ints is sign-extended to long before the constant, whose low
                // 32 bits are zero, is applied. Example: first 1 and last 3 give 2, so the token
                // is 0xac30226700000002.
                long token = firstValue ^ lastValue ^ 0xac30226700000000L;
                try {
                    Object[] args = new Object[3];
                    args[2] = -1406131641L;
                    args[1] = token;
                    args[0] = context;
                    byte[] table = classTable;
                    byte first = (byte) -table[146];
                    byte second = (byte) (first - 2);
                    Object[] className = new Object[1];
                    decodeTableJ(first, second, (byte) (second | 0x40), className);
                    Class<?> reportClass = Class.forName((String) className[0]);
                    byte seed = table[82];
                    Object[] methodName = new Object[1];
                    decodeTableJ(seed, seed, (byte) (seed | 0x40), methodName);
                    // Static call with a (Context, long, long) signature, taking the context, the
                    // token and a fixed long.
                    reportClass.getMethod((String) methodName[0], Context.class, long.class, long.class).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                Object[] nextState = new Object[4];
                int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                nextState[1] = new int[1];
                int[] lastSlot = (int[]) (nextState[3] = new int[1]);
                int current = ((int[]) state[1])[0];
                int storedLast = ((int[]) state[3])[0];
                int storedFirst = ((int[]) state[0])[0];
                String[] storedNames = (String[]) state[2];
                lastSlot[0] = storedLast;
                firstSlot[0] = storedFirst;
                nextState[2] = storedNames;
                // Same derivation as the other branch, except the process's total memory,
                // truncated to int, replaces the start uptime.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int invertedMemory = ~memory;
                int mixed = current + (1542306458 + (memory | 0x1d9cd879) * 140 + (~(0x1d9cd879 | invertedMemory) | 0x22420084) * -280
                        + (~(memory | 0xddbdff7b) | (~(0x2746909d | invertedMemory) | 0x18984860)) * 140);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
            }
            // The file is closed only after every step above succeeds; if any reflective step
            // throws, the throwable propagates and the file stays open.
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns 1 - 3 * sizeK bytes: the first is 120 - 2 * start, and each later byte is the
     * previous one minus the next table entry, read from index 4 - 2 * azim onward. Example: sizeK
     * 0 gives a single byte and reads no table entry; sizeK -2 gives 7 bytes and reads 6 entries.
     */
    private static String decodeTableL(byte sizeK, byte azim, short start) {
        int cursor = 4 - azim * 2;
        byte[] table = nameTable;
        int scaled = sizeK * 3;
        int delta = 120 - start * 2;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        decode: {
            int index;
            int position;
            if (table == null) {
                index = 0;
                position = cursor;
            } else {
                int current = 0;
                position = cursor;
                cursor = delta;
                // The first byte is written before any table entry is read, so a one-byte result
                // never touches the table.
                result[current] = (byte) cursor;
                index = current + 1;
                if (current == last) {
                    break decode;
                }
                delta = table[position];
            }
            while (true) {
                cursor += -delta;
                position++;
                int current = index;
                result[current] = (byte) cursor;
                index = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        // The hibyte constructor maps each byte to the char with high byte 0 and that byte as its
        // low byte.
        return new String(result, 0);
    }

    /**
     * Writes a String of 14 - dec bytes into out[0]: the first is start + 114, and each later one
     * is the previous minus table[cursor] minus 2, with cursor starting at 11 - shift. Example:
     * dec 3 gives 11 bytes and reads 10 table entries.
     */
    private static void decodeTableD(short shift, short dec, int start, Object[] out) {
        int cursor = 10 - shift;
        int value = start + 114;
        byte[] table = fieldTable;
        byte[] result = new byte[14 - dec];
        int last = 13 - dec;
        int index = -1;
        if (table == null) {
            value = last + -value - 2;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            // The index is checked before the table is read, so the last byte never consumes an
            // extra entry.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            cursor++;
            value = value + -table[cursor] - 2;
        }
    }

    /**
     * Writes a String of weight + 28 bytes into out[0]: the first is plus + 82, and each later one
     * is the previous plus table[cursor] minus 2, with the first entry read at minus + 5. Example:
     * weight -20 gives 8 bytes built from 7 entries.
     */
    private static void decodeTableJ(short plus, byte weight, int minus, Object[] out) {
        int cursor = minus + 4;
        int value = plus + 82;
        byte[] table = classTable;
        byte[] result = new byte[weight + 28];
        int last = weight + 27;
        int index;
        if (table == null) {
            value = last + value - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // cursor moves ahead each pass, including the final one whose entry is never read.
            cursor++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[cursor] - 2;
            index = next;
        }
    }

    /**
     * The cast to T is erased, so the caught throwable, checked or not, is rethrown unchanged
     * without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
