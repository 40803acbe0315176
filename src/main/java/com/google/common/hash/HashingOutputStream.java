/*
 * Wraps an output stream so that each byte written is fed to a Hasher before it is forwarded to
 * the wrapped stream, letting a caller read a hash of everything passed through so far. Both write
 * overloads hash first and forward second. A static initializer fills several static tables and a
 * key. The private method a builds a string from a slice of the char table by passing each char
 * through two methods that are found by reflection and cached in ReflectionCache.methods.
 */
package com.google.common.hash;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.google.common.base.Preconditions;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import runtime.Counter;
import runtime.ReflectionCache;

/**
 * An {@link OutputStream} that maintains a hash of its contents. Calling {@code hash()} will return
 * the current hash, and close() will close the wrapped {@code OutputStream}.
 */
@ElementTypesAreNonnullByDefault
public final class HashingOutputStream extends FilterOutputStream {
    private static final byte[] primaryBytes = {};
    private static final int primaryOffset;
    private static int outerCounter;
    private static int outerStep;
    private static final byte[] secondaryBytes;
    private static final int secondaryOffset;
    private static int innerCounter;
    private static int innerStep;
    private static char[] encodedChars;
    private static long decodeKey;
    private static int $10;
    private static int $11;
    private static int write;

    /**
     * Created once per stream from the given function and never replaced, so hash() covers every
     * byte written since construction.
     */
    private final Hasher hasher;

    static {
        // Every throwable here goes through rethrow$ and its result is thrown, so the class fails
        // to initialize instead of leaving final statics unassigned.
        try {
            primaryOffset = 20;
            outerCounter = 0;
            outerStep = 1;
            secondaryBytes = new byte[]{};
            secondaryOffset = 78;
            innerCounter = 0;
            innerStep = 1;
            // Unpacks the encoded character table from its byte form
            char[] cs = new char[1707];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1707);
            // Method a reads slots offset through offset + length - 1 of this table, so callers
            // must keep that range within its 1707 chars.
            encodedChars = cs;
            decodeKey = 6585422014138908893L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /** Creates an output stream for which data written will contribute to the final {@code hash}. */
  public HashingOutputStream(HashFunction hashFunction, OutputStream out) {
    // The stream is null-checked before super stores it, so a null stream fails at construction
    // rather than on the first write; a null hashFunction fails on the newHasher call.
    super(Preconditions.checkNotNull(out));
    this.hasher = Preconditions.checkNotNull(hashFunction.newHasher());
  }

  @Override
  public final void write(int b) throws IOException {
    // Only the low 8 bits of b are hashed, which are the bits OutputStream.write(int) writes;
    // because hashing comes first, a failing out.write still leaves that byte in the hash.
    hasher.putByte((byte) b);
    out.write(b);
  }

  @Override
  public final void write(byte[] bytes, int off, int len) throws IOException {
    // Same order as the single-byte write; for example, write(buf, 2, 3) hashes and then writes
    // buf[2], buf[3] and buf[4].
    hasher.putBytes(bytes, off, len);
    out.write(bytes, off, len);
  }

  /** Returns the hash of the contents written to this stream. */
  public final HashCode hash() {
    // Reading the hash neither flushes nor closes the wrapped stream.
    return hasher.hash();
  }

  @Override
  public final void close() throws IOException {
    // The hasher is not touched here, so hash() can still be read after closing.
    out.close();
  }

  /**
   * Decodes {@code length} chars of the encoded table starting at {@code offset} with {@code key},
   * storing the resulting string in {@code result[0]}. Methods are looked up reflectively and cached.
   */
  private static void a(char key, int offset, int length, Object[] result) {
    // Works in two passes: first it fills values with one long per input char, then it narrows
    // those longs to chars and stores the resulting string in result[0].
    try {
      int parity = 2 % 2;
      // a only ever sets counter.index to zero, so both loops depend on the reflective call taking
      // (counter, counter) to move the index forward.
      Counter counter = new Counter();
      long[] values = new long[length];
      counter.index = 0;
      Throwable failure;
      decode:
      while (true) {
        // Once every slot is filled, the index is reset to 0 and reused for the second pass; with
        // length 0 this branch is taken at once and result[0] becomes an empty string.
        if (counter.index >= length) {
          char[] chars = new char[length];
          counter.index = 0;
          while (counter.index < length) {
            int step = $10 + 121;
            $11 = step % 128;
            int stepParity = step % 2;
            // Narrowing keeps only the low 16 bits, e.g. 65601 (0x10041) becomes 65, the char 'A'.
            chars[counter.index] = (char) (int) values[counter.index];
            try {
              Object[] args = {counter, counter};
              // Methods are cached by integer id, so the class lookup below runs only the first
              // time each id is needed.
              Object method = ReflectionCache.methods.get(795419045);
              if (method == null) {
                int classId = 1805 - TextUtils.indexOf("", "", 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) ReflectionCache.loadClass(classId,
                    21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                    .getMethod("c", Object.class, Object.class);
                ReflectionCache.methods.put(795419045, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // A failure in the second pass leaves both loops through the decode label and is
              // rethrown below.
              failure = e;
              break decode;
            }
            int nextStep = $10 + 119;
            $11 = nextStep % 128;
            int nextParity = nextStep % 2;
          }
          result[0] = new String(chars);
          return;
        }
        int slot = counter.index;
        // The char at offset + index is passed as an int to the first method, and its long result
        // is combined with the position, decodeKey and key by the second method.
        char encoded = encodedChars[offset + counter.index];
        long transformed;
        try {
          Object[] args = {(int) encoded};
          Object method = ReflectionCache.methods.get(1945578060);
          if (method == null) {
            Class target = (Class) ReflectionCache.loadClass(1332 - KeyEvent.getDeadChar(0, 0),
                View.MeasureSpec.getSize(0) + 20, (char) ((android.os.Process.myPid() >> 22) + 44851));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] name = new Object[1];
            c(zero, zeroCopy, (byte) zeroCopy, name);
            method = target.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1945578060, method);
          }
          transformed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        long position = counter.index;
        long seed = decodeKey;
        long decoded;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seed;
          args[1] = position;
          args[0] = transformed;
          Object method = ReflectionCache.methods.get(1816247312);
          if (method == null) {
            Class target = (Class) ReflectionCache.loadClass(826 - View.resolveSize(0, 0),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 16,
                (char) (android.os.Process.myPid() >> 22));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] name = new Object[1];
            c(zero, zeroCopy, (byte) (zeroCopy + 1), name);
            method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
            ReflectionCache.methods.put(1816247312, method);
          }
          decoded = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        // The slot captured before the calls is used, so the value lands where its char was read
        // even if a call changed counter.index.
        values[slot] = decoded;
        try {
          Object[] args = {counter, counter};
          Object method = ReflectionCache.methods.get(795419045);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 1805,
                19 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                .getMethod("c", Object.class, Object.class);
            ReflectionCache.methods.put(795419045, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Reflective invoke wraps exceptions in InvocationTargetException, so the cause is thrown
      // when present to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // a declares no checked exceptions, so every throwable, including the rethrown cause, is
      // passed through rethrow$.
      throw rethrow$(undeclared);
    }
  }
}
