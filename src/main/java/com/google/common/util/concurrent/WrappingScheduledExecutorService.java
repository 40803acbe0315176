/*
 * An abstract ScheduledExecutorService wrapper that keeps its delegate both in the superclass and
 * in its own field. A static initializer sets the static counters and constants, then fills a char
 * table from a byte array, and any Throwable raised there goes through rethrow.
 */
package com.google.common.util.concurrent;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;

@ElementTypesAreNonnullByDefault
public abstract class WrappingScheduledExecutorService extends WrappingExecutorService implements ScheduledExecutorService {
   private static final byte[] lookupBytes = {};
   private static final int mask;
   private static int offset;
   private static int step;
   private static final byte[] encodedBytes;
   private static final int position;
   private static int readCount;
   private static int readStep;
   private static char[] charTable;
   private static long state;
   /**
    * The same instance that the constructor hands to the superclass.
    */
   final ScheduledExecutorService delegate;

   protected WrappingScheduledExecutorService(ScheduledExecutorService delegate) {
      super(delegate);
      this.delegate = delegate;
   }

   static {
      try {
         mask = 226;
         offset = 0;
         step = 1;
         encodedBytes = new byte[]{};
         position = 52;
         readCount = 0;
         readStep = 1;
         // Decodes the packed character table from its ISO-8859-1 byte form.
         char[] chars = new char[2156];
         byte[] packed = "".getBytes("ISO-8859-1");
         // The char view reads each pair of bytes as one big-endian char, so 2156 chars need 4312
         // bytes.
         ByteBuffer.wrap(packed).asCharBuffer().get(chars, 0, 2156);
         charTable = chars;
         state = -2870832244050155529L;
      } catch (Throwable thrown) {
         // The value returned by rethrow is thrown, so class initialization fails.
         throw rethrow(thrown);
      }
   }
}
