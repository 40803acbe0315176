/*
 * Defines an unchecked exception type whose four constructors only forward message and cause. It
 * also holds a static routine, resolveValues, that compares hex digests with byte arrays gathered
 * from a Context and returns int holders describing the outcome. The class and method names it
 * needs are built at runtime: decryptChars runs a 16-round two-char block transform,
 * decodeKeyedString applies a staged char transform, and decodeEncodedA and decodeEncodedD build
 * byte strings from delta tables. Resolved Method objects are stored in ReflectCache.methods under
 * fixed int keys, so each lookup runs once and later calls reuse it. The static counters cursorA,
 * cursorB, flagA and flagB grow by small additions modulo 128, and their parity picks branches, so
 * they carry state from one call to the next. Failures from reflective calls are unwrapped to
 * their cause and rethrown unchecked through sneakyThrow.
 */
package com.google.common.util.concurrent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import support.BlockIndex;
import support.CharIndex;
import support.ReflectCache;

/**
 * Unchecked exception type: extending RuntimeException lets code throw it without a throws clause.
 * The static members below work without any instance and share no state with the constructors.
 */
@ElementTypesAreNonnullByDefault
public class UncheckedExecutionException extends RuntimeException {
   /**
    * Fixed at zero; Java serialization compares this value when reading, so a stored instance
    * reads back only while the value stays the same.
    */
   private static final long serialVersionUID = 0L;
   /**
    * Delta table read by decodeEncodedD. Every call in this class passes zero as that method's
    * first argument, which makes the output one byte long, so its loop returns before reading any
    * entry.
    */
   private static final byte[] encodedDataD = {};
   private static final int encodedLength;
   /**
    * Counter pair advanced inside decryptChars and decodeKeyedString by adding a small constant
    * and keeping the sum modulo 128. The parity of each new sum picks between two branches, so the
    * branch taken depends on earlier calls; the fields are static and shared by all threads
    * without synchronization.
    */
   private static int cursorA;
   private static int cursorB;
   /**
    * Delta table for decodeEncodedA: the first output byte comes from an argument and each later
    * byte adds the next entry. Before each reflective lookup, resolveValues derives all three name
    * arguments from element 6 of this table.
    */
   private static final byte[] encodedDataA;
   private static final int encodedOffset;
   /**
    * Second counter pair, used only by resolveValues in the same way as cursorA and cursorB: sums
    * modulo 128 are stored here and their parity chooses which arm runs.
    */
   private static int flagA;
   private static int flagB;
   /**
    * Source chars for decodeKeyedString. When this is null the per-char mapping stage is skipped,
    * and the later window copy reads from null, which makes System.arraycopy throw
    * NullPointerException.
    */
   private static char[] encodedChars;
   /**
    * Round keys for decryptChars. keyA and keyC are XORed with a long constant and then cut to
    * char, so only the constant's low 16 bits, 0xb209, take effect: keyC 0x5897 becomes 0xEA9E and
    * keyA 0x3882 becomes 0x8A8B. keyB and keyD go unchanged to the reflective round function.
    */
   private static char keyA;
   private static char keyB;
   private static char keyC;
   private static char keyD;

   static {
      // Runs once at class load, before any static method here can read these fields; the counters
      // start at 0 and 1, which gives the first parity tests a fixed starting point.
      encodedLength = 100;
      cursorA = 0;
      cursorB = 1;
      encodedDataA = new byte[]{};
      encodedOffset = 226;
      flagA = 0;
      flagB = 1;
      encodedChars = new char[]{};
      keyA = '\u3882';
      keyB = '\u798d';
      keyC = '\u5897';
      keyD = '\u4db0';
   }

   /**
    * Leaves both message and cause null; protected, so only subclasses and code in this package
    * can create a bare instance.
    */
   protected UncheckedExecutionException() {}

   /**
    * Message only, with the cause left null; also limited to subclasses and the package.
    */
   protected UncheckedExecutionException(String s) {
      super(s);
   }

   /**
    * Carries both, so getMessage returns s and getCause returns e, whatever e's own message is.
    */
   public UncheckedExecutionException(String s, Throwable e) {
      super(s, e);
   }

   /**
    * With only a cause, RuntimeException sets the message to e.toString() when e is non-null, so
    * the wrapped failure's text appears wherever the message is printed.
    */
   public UncheckedExecutionException(Throwable e) {
      super(e);
   }

   // Decrypts the chars two at a time in 16 rounds, each round step done by a reflectively loaded method.
   private static void decryptChars(char[] encrypted, int length, Object[] out) {
      // The whole body sits in one try, so checked Throwables from reflective calls, including
      // causes unwrapped and rethrown below, leave through sneakyThrow without a throws clause.
      try {
         int i1 = 2 % 2;
         // The block position lives in a mutable holder because the only code that moves it
         // forward is the reflective method invoked with this holder after each block. The outer
         // loop ends only once that call has pushed index past the input.
         BlockIndex block = new BlockIndex();
         // Output buffer matches the input length so whole pairs fit; only the first length chars
         // become the result, so with 34 input chars and length 33 the last char is dropped.
         char[] decrypted = new char[encrypted.length];
         block.index = 0;
         // Working pair for one block. Each step also reads index + 1, so the input length must be
         // even or the last block reads past the end.
         char[] pair = new char[2];
         // Advances from cursorA by 57 into cursorB modulo 128; the remainder computed next
         // chooses no branch here.
         int i2 = cursorA + 57;
         cursorB = i2 % 128;
         int i3 = i2 % 2;
         // One iteration per two-char block; the position only moves when the advance call at the
         // end of the round loop succeeds.
         while (block.index < encrypted.length) {
            pair[0] = encrypted[block.index];
            pair[1] = encrypted[block.index + 1];
            // Round constant: it starts at 58224 and falls by 40503 after each of the 16 rounds,
            // so round two uses 17721 and the block ends at -589824. It is reset for every block,
            // so each block gets the same sequence.
            int sum = 58224;
            int round = 0;
            while (true) {
               Throwable e;
               l2: {
                  // Sixteen rounds per block; once round reaches 16, control skips this arm to
                  // store the pair and advance the position.
                  if (round < 16) {
                     int i6 = cursorB + 85;
                     cursorA = i6 % 128;
                     int i7 = i6 % 2;
                     // Each round first replaces the second char using the first, then replaces
                     // the first using the new second, so the order of the two halves cannot be
                     // swapped.
                     char c = pair[1];
                     char c1 = pair[0];
                     // Addition binds tighter than XOR, so this is (c1 + sum) XOR ((c1 << 4) +
                     // key). The long constant is cut to int and then to char before the key is
                     // added.
                     int i8 = c1 + sum ^ (c1 << 4) + (char) (int) (keyC ^ 0x94c7924f945bb209L);
                     // Unsigned shift of the char value: with c1 = 0x0400 this gives 0x20. It goes
                     // to the round function together with keyD.
                     int i9 = c1 >>> 5;
                     char roundKeyD = UncheckedExecutionException.keyD;
                     char charValue;
                     try {
                        // Arguments in the order the resolved method takes them: the char being
                        // replaced, the two mixed terms, then the round key as an int.
                        Object[] os1 = new Object[4];
                        os1[3] = (int) roundKeyD;
                        os1[2] = i9;
                        os1[1] = i8;
                        os1[0] = (int) c;
                        // Cached Method under a fixed key, so class loading and name lookup happen
                        // in the first round only. Both halves of a round share this key, so one
                        // resolved method serves both.
                        Object o1 = ReflectCache.methods.get(352132325);
                        if (o1 == null) {
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           Class c2 = (Class) ReflectCache.loadClass(1007
                                 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                 (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                 TextUtils.indexOf("", '0', 0) + 24);
                           byte b = (byte) 0;
                           byte b1 = (byte) b;
                           Object[] os2 = new Object[1];
                           // With all-zero arguments, decodeEncodedD returns a one-char name whose
                           // single byte is its second argument plus 113.
                           decodeEncodedD(b, b1, (byte) b1, os2);
                           // Looked up as a public method with four int parameters; it is invoked
                           // statically, and its boxed Character result replaces one char of the
                           // pair.
                           o1 = c2.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                           ReflectCache.methods.put(352132325, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l2;
                     }
                     pair[1] = charValue;
                     char c2 = pair[0];
                     // Second half mirrors the first, using the freshly computed char and keyA in
                     // place of keyC, and its result replaces the first char.
                     int i10 = charValue + sum
                           ^ (charValue << 4) + (char) (int) (keyA ^ 0x94c7924f945bb209L);
                     int i11 = charValue >>> 5;
                     char roundKeyB = UncheckedExecutionException.keyB;
                     char charValue1;
                     try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) roundKeyB;
                        os1[2] = i11;
                        os1[1] = i10;
                        os1[0] = (int) c2;
                        Object o1 = ReflectCache.methods.get(352132325);
                        // The first half stores the method under this same key, so this fallback
                        // lookup only matters if that entry is missing when this half runs.
                        if (o1 == null) {
                           int i12 = Drawable.resolveOpacity(0, 0) + 1006;
                           char c3 = (char) (android.os.Process.myPid() >> 22);
                           float minVolume = AudioTrack.getMinVolume();
                           Class c4 = (Class) ReflectCache.loadClass(i12, c3,
                                 23 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                           byte b = (byte) 0;
                           byte b1 = (byte) b;
                           Object[] os2 = new Object[1];
                           decodeEncodedD(b, b1, (byte) b1, os2);
                           o1 = c4.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                           ReflectCache.methods.put(352132325, o1);
                        }
                        charValue1 = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l2;
                     }
                     pair[0] = charValue1;
                     // Stepping sum before the next round gives each round its own mix; the
                     // counter then moves on to the next of the 16 rounds.
                     sum -= 40503;
                     round++;
                     continue;
                  }
                  // Both chars of the finished block go back to the positions they were read from.
                  decrypted[block.index] = pair[0];
                  decrypted[block.index + 1] = pair[1];
                  try {
                     // The holder is passed twice; the resolved two-argument method is what moves
                     // block.index to the next pair.
                     Object[] os1 = {block, block};
                     Object o1 = ReflectCache.methods.get(-1348477960);
                     if (o1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The class for the advance method is located from values returned by
                        // platform calls, and the result is cached under its own key, separate
                        // from the round function's.
                        o1 = ((Class) ReflectCache.loadClass((elapsedRealtime < 0L ? -1
                              : elapsedRealtime == 0L ? 0 : 1) + 46,
                              (char) (9006 - (android.os.Process.myTid() >> 22)),
                              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18))
                              .getMethod("", Object.class, Object.class);
                        ReflectCache.methods.put(-1348477960, o1);
                     }
                     ((Method) o1).invoke(null, os1);
                     // Leaves the round loop after a successful advance, so the outer while tests
                     // the new position.
                     break;
                  } catch (Throwable e1) {
                     e = e1;
                  }
               }
               // Reflective invoke wraps the callee's exception in InvocationTargetException, so
               // the cause is thrown when present and the wrapper only otherwise; callers then see
               // the original exception type.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // The string takes chars 0 to length - 1; a length larger than the input makes the String
         // constructor throw.
         out[0] = new String(decrypted, 0, length);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Builds a string from encodedChars through fixed stages in this order: map every char through
    * a reflective one-int method, copy a window, optionally mix each char with the previous output
    * char, rotate, optionally reverse, and optionally subtract a constant. keyParams must hold at
    * least four ints: start offset, window length, subtrahend and rotation count.
    */
   private static void decodeKeyedString(byte[] encodedBytes, boolean reverseOrder, int[] keyParams, Object[] out) {
      try {
         int i = 2 % 2;
         // Position holder shared by the masked stage, whose reflective advance method moves it,
         // and by the reversal loop, which moves it directly.
         CharIndex cursor = new CharIndex();
         // Start offset, window length, subtraction switch and rotation. i3 only decides whether
         // subtraction runs; the amount is read again from keyParams[2].
         int i1 = keyParams[0];
         int i2 = keyParams[1];
         int i3 = keyParams[2];
         int i4 = keyParams[3];
         // Working array; when the table exists it is replaced by the mapped copy, leaving
         // encodedChars itself unchanged.
         char[] cs = encodedChars;
         Throwable e;
         l1: {
            if (cs != null) {
               int length = cs.length;
               char[] cs1 = new char[length];
               int i5 = 0;
               while (i5 < length) {
                  // Parity of cursorA + 17 chooses between two lookups of the same cached mapping
                  // method. cursorA is not changed inside this loop, so every char takes the same
                  // arm.
                  int i6 = cursorA + 17;
                  cursorB = i6 % 128;
                  if (i6 % 2 == 0) {
                     char c = cs[i5];
                     char charValue;
                     try {
                        Object[] os1 = {(int) c};
                        Object o1 = ReflectCache.methods.get(-1241465621);
                        if (o1 == null) {
                           o1 = ((Class) ReflectCache.loadClass(Color.rgb(0, 0, 0)
                                 + 16777359,
                                 (char) (45707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                 TextUtils.indexOf("", '0', 0) + 12)).getMethod("", int.class);
                           ReflectCache.methods.put(-1241465621, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        // Same unwrap rule as elsewhere: the cause when present, otherwise the
                        // wrapper.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e1;
                     }
                     cs1[i5] = charValue;
                     continue;
                  }
                  // Maps one char through the cached one-int method and advances the index;
                  // results go into a new array of the same length.
                  char c = cs[i5];
                  char charValue;
                  try {
                     Object[] os1 = {(int) c};
                     Object o1 = ReflectCache.methods.get(-1241465621);
                     if (o1 == null) {
                        o1 = ((Class) ReflectCache.loadClass(143
                              - (ViewConfiguration.getWindowTouchSlop() >> 8),
                              (char) (45706 - TextUtils.lastIndexOf("", '0')),
                              10 - MotionEvent.axisFromString(""))).getMethod("", int.class);
                        ReflectCache.methods.put(-1241465621, o1);
                     }
                     charValue = (Character) ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                     e = e1;
                     break l1;
                  }
                  cs1[i5] = charValue;
                  i5++;
               }
               cs = cs1;
            }
            // Window copy: with i1 = 3 and i2 = 5, chars 3 to 7 of the mapped table become the
            // working chars. A window that runs past the table end makes arraycopy throw.
            char[] processedChars = new char[i2];
            System.arraycopy(cs, i1, processedChars, 0, i2);
            // The masked stage runs only for a non-null mask, which needs at least i2 entries;
            // entry 1 selects the first two-argument function, and any other value selects the
            // second.
            if (encodedBytes != null) {
               char[] cs2 = new char[i2];
               cursor.index = 0;
               // Chaining value: each position is combined with the previous output char, starting
               // from zero at position 0.
               char c = '\0';
               while (cursor.index < i2) {
                  int i5 = cursorA + 117;
                  cursorB = i5 % 128;
                  // Both arms of this parity test compare the same mask byte with 1, so the
                  // counter update here does not change which function is applied.
                  if (i5 % 2 == 0 ? encodedBytes[cursor.index] == 1 : encodedBytes[cursor.index] == 1) {
                     int position = cursor.index;
                     char c1 = processedChars[cursor.index];
                     char charValue;
                     try {
                        // Arguments are the current window char and the chaining char, in that
                        // order.
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c;
                        os1[0] = (int) c1;
                        Object o1 = ReflectCache.methods.get(1473305091);
                        if (o1 == null) {
                           int i6 = 875 - AndroidCharacter.getMirror('0');
                           float minVolume = AudioTrack.getMinVolume();
                           Class c2 = (Class) ReflectCache.loadClass(i6,
                                 (char) (49959 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                 TextUtils.lastIndexOf("", '0', 0, 0) + 26);
                           byte b = (byte) 0;
                           byte b1 = (byte) (b + 5);
                           Object[] os2 = new Object[1];
                           // One-char name built from 5 + 113. The second function uses 7 + 113
                           // and the advance method 8 + 113, so the three name lookups differ only
                           // in that argument.
                           decodeEncodedD(b, b1, (byte) (b1 - 5), os2);
                           o1 = c2.getMethod((String) os2[0], int.class, int.class);
                           ReflectCache.methods.put(1473305091, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l1;
                     }
                     // Output goes to a fresh array, so window chars still to be read are not
                     // overwritten.
                     cs2[position] = charValue;
                  } else {
                     int position = cursor.index;
                     char c1 = processedChars[cursor.index];
                     char charValue;
                     try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c;
                        os1[0] = (int) c1;
                        Object o1 = ReflectCache.methods.get(1023775137);
                        if (o1 == null) {
                           int i6 = 687 - View.MeasureSpec.getSize(0);
                           long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                           Class c2 = (Class) ReflectCache.loadClass(i6,
                                 (char) ((currentThreadTimeMillis < -1L ? -1
                                 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                 KeyEvent.keyCodeFromString("") + 10);
                           byte b = (byte) 0;
                           Object[] os2 = new Object[1];
                           decodeEncodedD(b, (byte) (b | 7), b, os2);
                           o1 = c2.getMethod((String) os2[0], int.class, int.class);
                           ReflectCache.methods.put(1023775137, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l1;
                     }
                     cs2[position] = charValue;
                  }
                  // The next position chains on this position's output, so one changed char alters
                  // every later one.
                  c = cs2[cursor.index];
                  try {
                     // As in decryptChars, the reflective method that receives the holder twice is
                     // what advances cursor.index, and this loop depends on it.
                     Object[] os1 = {cursor, cursor};
                     Object o1 = ReflectCache.methods.get(1243943595);
                     if (o1 == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class c1 = (Class) ReflectCache.loadClass((length > 0.0F ? 1
                              : length == 0.0F ? 0 : -1) + 348,
                              (char) ((byte) KeyEvent.getModifierMetaStateMask() + 18044),
                              TextUtils.indexOf("", "") + 11);
                        byte b = (byte) 0;
                        Object[] os2 = new Object[1];
                        decodeEncodedD(b, (byte) (b | 8), b, os2);
                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectCache.methods.put(1243943595, o1);
                     }
                     ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                     e = e1;
                     break l1;
                  }
               }
               processedChars = cs2;
            }
            // rotate the chars left by the fourth parameter
            if (i4 > 0) {
               // Rotation works from a copy so the two arraycopy calls do not overlap. With i2 = 5
               // and i4 = 2, abcde becomes cdeab because the first i4 chars move to the end; i4
               // larger than i2 gives a negative length and arraycopy throws.
               char[] cs2 = new char[i2];
               System.arraycopy(processedChars, 0, cs2, 0, i2);
               int i5 = i2 - i4;
               System.arraycopy(cs2, 0, processedChars, i5, i4);
               System.arraycopy(cs2, i4, processedChars, 0, i5);
            }
            // Reversal into a new array: on the even-parity arm, position k takes char i2 - k - 1,
            // so with i2 = 4 positions 0 to 3 take chars 3, 2, 1, 0.
            if (reverseOrder) {
               char[] cs2 = new char[i2];
               cursor.index = 0;
               while (cursor.index < i2) {
                  int i5 = cursorB + 7;
                  cursorA = i5 % 128;
                  int next;
                  if (i5 % 2 != 0) {
                     cs2[cursor.index] = processedChars[i2 / cursor.index];
                     next = cursor.index;
                  } else {
                     cs2[cursor.index] = processedChars[i2 - cursor.index - 1];
                     next = cursor.index + 1;
                  }
                  cursor.index = next;
               }
               processedChars = cs2;
            }
            // Each char is lowered by keyParams[2] in char arithmetic, so 100 minus 3 gives 97,
            // and results below zero wrap around modulo 65536.
            if (i3 > 0) {
               // Counter update whose remainder chooses no branch; it only moves cursorB.
               int i5 = cursorA + 13;
               cursorB = i5 % 128;
               int i6 = i5 % 2;
               cursor.index = 0;
               while (cursor.index < i2) {
                  processedChars[cursor.index] = (char) (processedChars[cursor.index] - keyParams[2]);
                  cursor.index++;
               }
            }
            out[0] = new String(processedChars);
            return;
         }
         // Reached only through a labelled break after a reflective failure; the cause is thrown
         // when present, as in decryptChars.
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Most paths return a three-slot Object array of int[1] holders. The slots hold the seed, a
    * status derived from the seed, and the int returned by one cached three-int method called with
    * token, a second argument of 0 or 16, and a third argument mixed from seed. The path decides
    * the status and second argument: null context, empty digest list, bad digest length, a
    * reflective check of 32-byte digests, a byte comparison match, no match, or a failure while
    * collecting data.
    */
   public static Object[] resolveValues(Context context, String[] expectedDigests, int seed, int flags, int token) {
      try {
         int i3 = 2 % 2;
         int currentFlagA = UncheckedExecutionException.flagA;
         // Equals flagA + 0x47 because (a & b) + (a | b) is a + b, so flagA 0 stores 71 in flagB.
         // This identity, and 2(a | b) - (a ^ b) = a + b, drive the other counter updates below.
         int i4 = (currentFlagA & 0x47) + (currentFlagA | 0x47);
         int i5 = i4 % 128;
         UncheckedExecutionException.flagB = i5;
         int i6 = i4 % 2;
         Throwable e;
         l1: {
            // A null context returns at once, before expectedDigests is touched, so that array may
            // be null on this path. The status slot gets the seed itself, and the call uses second
            // argument 0.
            if (context == null) {
               Object[] os = new Object[3];
               int[] is = new int[1];
               os[0] = is;
               int[] is1 = new int[1];
               // flagB + 0x7b via the 2(a | b) - (a ^ b) identity; its parity picks which holder
               // slots are allocated here.
               int i7 = ((i5 | 0x7b) << 1) - (i5 ^ 0x7b);
               int i8 = i7 % 128;
               UncheckedExecutionException.flagA = i8;
               if (i7 % 2 != 0) {
                  os[1] = is1;
                  os[5] = new int[1];
                  is = is1;
               } else {
                  os[1] = is1;
                  os[2] = new int[1];
               }
               ((int[]) is)[0] = seed;
               int[] is2 = (int[]) os[1];
               i8 += 33;
               UncheckedExecutionException.flagB = i8 % 128;
               Integer integer;
               if (i8 % 2 == 0) {
                  is2[1] = seed;
                  try {
                     Object[] os1 = new Object[3];
                     // The third argument is a fixed function of seed and constants, so the same
                     // seed always gives the same argument; each exit path has its own formula.
                     os1[2] = ~(seed | 0xf2b9d05) * 420 - 188599308 + (~(0xf2b9d05 | ~seed) | 0xe201801) * 420;
                     os1[1] = 0;
                     os1[0] = token;
                     // Each outcome below calls the method cached under this key, so whichever
                     // path runs first resolves it and later paths reuse it.
                     Object o1 = ReflectCache.methods.get(707828985);
                     if (o1 == null) {
                        Class c = (Class) ReflectCache.loadClass(TextUtils.getOffsetAfter("",
                              0) + 1364, (char) (24779 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                              18 - TextUtils.lastIndexOf("", '0'));
                        // The name arguments come from element 6 of encodedDataA: decodeEncodedA
                        // receives -b, -b - 1 and -b, and the lookup expects three int parameters.
                        byte b = encodedDataA[6];
                        byte b1 = (byte) -b;
                        Object[] os2 = new Object[1];
                        decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                        o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                        ReflectCache.methods.put(707828985, o1);
                     }
                     // The result is a boxed Integer. Unboxing it sits in its own try, so a null
                     // result's NullPointerException is caught and rethrown like the other
                     // failures.
                     integer = (Integer) ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                     e = e1;
                     break l1;
                  }
               } else {
                  is2[0] = seed;
                  try {
                     Object[] os1 = new Object[3];
                     os1[2] = -529852928 + (~(0xc26aa7a2 | seed) | 0x41841) * 345
                           + (~(0xc26aa7a2 | ~seed) | 0x428722) * 345 + ~(0xfffbe7be | seed) * 345;
                     os1[1] = 0;
                     os1[0] = token;
                     Object o1 = ReflectCache.methods.get(707828985);
                     if (o1 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class c = (Class) ReflectCache.loadClass(1365
                              - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                              (char) (24827 - AndroidCharacter.getMirror('0')),
                              View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
                        byte b = encodedDataA[6];
                        byte b1 = (byte) -b;
                        Object[] os2 = new Object[1];
                        decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                        o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                        ReflectCache.methods.put(707828985, o1);
                     }
                     integer = (Integer) ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                     e = e1;
                     break l1;
                  }
               }
               int intValue;
               try {
                  intValue = integer;
               } catch (Throwable e1) {
                  e = e1;
                  break l1;
               }
               ((int[]) os[2])[0] = intValue;
               return os;
            }
            // An empty digest list returns at once with status seed ^ 4 and second argument 16.
            // The expression above is XOR written bitwise, so seed 1 gives 5.
            if (expectedDigests.length == 0) {
               int i7 = ~(seed & 4) & (seed | 4);
               Object[] os = {new int[1], new int[1], new int[1]};
               i5 += 79;
               UncheckedExecutionException.flagA = i5 % 128;
               Object o1;
               if (i5 % 2 != 0) {
                  o1 = os[0];
                  ((int[]) o1)[0] = seed;
               } else {
                  ((int[]) os[0])[0] = seed;
                  o1 = os[1];
               }
               ((int[]) o1)[0] = i7;
               int intValue;
               try {
                  Object[] os1 = new Object[3];
                  os1[2] = -948224960 + (~seed | 0xc62c1843) * 1444
                        + (~(0x2a540d0a | seed) | 0xc4281041 | ~(seed | 0x1387eab6)) * -1444 + 396595256;
                  os1[1] = 16;
                  os1[0] = token;
                  Object o2 = ReflectCache.methods.get(707828985);
                  if (o2 == null) {
                     Class c = (Class) ReflectCache.loadClass(1364
                           - ExpandableListView.getPackedPositionType(0L),
                           (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24779),
                           19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                     byte b = encodedDataA[6];
                     byte b1 = (byte) -b;
                     Object[] os2 = new Object[1];
                     decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                     o2 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                     ReflectCache.methods.put(707828985, o2);
                  }
                  intValue = (Integer) ((Method) o2).invoke(null, os1);
               } catch (Throwable e1) {
                  e = e1;
                  break l1;
               }
               // Counter step whose remainder is unused; the holder for the call result is filled
               // next.
               int i8 = UncheckedExecutionException.flagA + 21;
               UncheckedExecutionException.flagB = i8 % 128;
               int i9 = i8 % 2;
               ((int[]) os[2])[0] = intValue;
               return os;
            }
            // One LongBuffer per digest, filled in input order, so buffer i matches
            // expectedDigests[i].
            int length = expectedDigests.length;
            LongBuffer[] buffers = new LongBuffer[length];
            int i7 = 0;
            while (true) {
               if (i7 < expectedDigests.length) {
                  // Each digest is lowercased, then every match of a decoded regular expression is
                  // removed before parsing; what remains must be hex.
                  String s = expectedDigests[i7].toLowerCase();
                  byte[] bs = {1};
                  int[] is = {};
                  Object[] os = new Object[1];
                  decodeKeyedString(bs, false, is, os);
                  String s1 = s.replaceAll((String) os[0], "");
                  // Hex chars 16 to 31 and 0 to 15 are parsed before the length test, so input
                  // shorter than 32 chars after removal throws from substring instead of taking a
                  // length branch. longValue keeps the low 64 bits, so ffffffffffffffff becomes
                  // -1.
                  long longValue = new BigInteger(s1.substring(16, 32), 16).longValue();
                  long longValue1 = new BigInteger(s1.substring(0, 16), 16).longValue();
                  int length1 = s1.length();
                  // only 32 or 64 hex digits are accepted
                  if (length1 != 32) {
                     // Any other length returns status seed ^ 3 with second argument 16, without
                     // looking at the remaining digests.
                     if (length1 != 64) {
                        // XOR in bitwise form: seed 5 gives 6.
                        int i8 = ~(seed & 3) & (seed | 3);
                        Object[] os1 = new Object[3];
                        int[] is1 = (int[]) (os1[0] = new int[1]);
                        int[] is2 = (int[]) (os1[1] = new int[1]);
                        int currentFlagB = UncheckedExecutionException.flagB;
                        // flagB + 0x55 written as 2(a | b) - (a ^ b); the result only feeds flagA.
                        int i9 = ((currentFlagB | 0x55) << 1)
                              - (currentFlagB ^ 0x55);
                        UncheckedExecutionException.flagA = i9 % 128;
                        int i10 = i9 % 2;
                        os1[2] = new int[1];
                        ((int[]) is1)[0] = seed;
                        int i11 = (currentFlagB ^ 0x47)
                              + ((currentFlagB & 0x47) << 1);
                        UncheckedExecutionException.flagA = i11 % 128;
                        int i12 = i11 % 2;
                        int[] is3 = (int[]) is2;
                        if (i12 != 0) {
                           is3[1] = i8;
                        } else {
                           is3[0] = i8;
                        }
                        int intValue;
                        try {
                           int i13 = ~seed;
                           int i14 = 2134153540 + (0x15ac445a | i13) * -757 + ~(0xd7fc4cdb | seed) * 1514
                                 + (~(i13 | 0xd7d04c99) | 0x2c0042 | ~(0x3daff77e | seed)) * 757;
                           Object[] os2 = new Object[3];
                           os2[2] = i14;
                           os2[1] = 16;
                           os2[0] = token;
                           Object o1 = ReflectCache.methods.get(707828985);
                           if (o1 == null) {
                              float complexToFloat = TypedValue.complexToFloat(0);
                              Class c = (Class) ReflectCache.loadClass((complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1364,
                                    (char) (24779 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
                              byte b = encodedDataA[6];
                              byte b1 = (byte) -b;
                              Object[] os3 = new Object[1];
                              decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os3);
                              o1 = c.getMethod((String) os3[0], int.class, int.class, int.class);
                              ReflectCache.methods.put(707828985, o1);
                           }
                           intValue = (Integer) ((Method) o1).invoke(null, os2);
                        } catch (Throwable e1) {
                           e = e1;
                           // If this call fails, control leaves the digest loop, and e is
                           // unwrapped and rethrown after it.
                           break;
                        }
                        Object o1 = os1[2];
                        int currentFlagA1 = UncheckedExecutionException.flagA;
                        int i13 = (currentFlagA1 ^ 0x6f) + ((currentFlagA1 & 0x6f) << 1);
                        UncheckedExecutionException.flagB = i13 % 128;
                        int i14 = i13 % 2;
                        int[] is4 = (int[]) o1;
                        if (i14 == 0) {
                           is4[0] = intValue;
                           return os1;
                        }
                        is4[0] = intValue;
                        return os1;
                     }
                     // A 64-char digest fills four longs in text order, chars 0 to 15 first, which
                     // matches the big-endian long view used when bytes are compared later.
                     long longValue2 = new BigInteger(s1.substring(32, 48), 16).longValue();
                     long longValue3 = new BigInteger(s1.substring(48), 16).longValue();
                     // allocate gives a heap buffer with a backing array, which the conversion
                     // step reads through array(); after the puts, the position sits at the end of
                     // the buffer.
                     buffers[i7] = LongBuffer.allocate(4).put(longValue1).put(longValue).put(longValue2)
                           .put(longValue3);
                  } else {
                     // A 32-char digest gives a two-long buffer. The capacity, 2 or 4, later
                     // decides how each entry is checked.
                     buffers[i7] = LongBuffer.allocate(2).put(longValue1).put(longValue);
                     int currentFlagB = UncheckedExecutionException.flagB;
                     int i8 = (currentFlagB ^ 0x29)
                           + ((currentFlagB & 0x29) << 1);
                     UncheckedExecutionException.flagA = i8 % 128;
                     int i9 = i8 % 2;
                  }
                  // (a & 1) + (a | 1) equals a + 1, so index 2 becomes 3.
                  i7 = (i7 & 1) + (i7 | 1);
                  continue;
               }
               l3: {
                  byte[][] bs;
                  Throwable e1;
                  try {
                     if (context == null) {
                        Object[] os = new Object[3];
                        int[] is = (int[]) (os[0] = new int[1]);
                        int[] is1 = (int[]) (os[1] = new int[1]);
                        os[2] = new int[1];
                        ((int[]) is)[0] = seed;
                        ((int[]) is1)[0] = seed;
                        int i8 = 728338132 + (~(0xebd5cb14 | seed) | 0xd64e3d2a) * -964
                              + (~(0xebd5cb14 | ~seed) | 0x140a342a) * -964;
                        int intValue;
                        try {
                           Object[] os1 = new Object[3];
                           os1[2] = i8;
                           os1[1] = 0;
                           os1[0] = token;
                           Object o1 = ReflectCache.methods.get(707828985);
                           if (o1 == null) {
                              Class c = (Class) ReflectCache.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 1364, (char) (Gravity.getAbsoluteGravity(0, 0) + 24779),
                                    19 - (KeyEvent.getMaxKeyCode() >> 16));
                              byte b = encodedDataA[6];
                              byte b1 = (byte) -b;
                              Object[] os2 = new Object[1];
                              decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                              o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                              ReflectCache.methods.put(707828985, o1);
                           }
                           intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                           Throwable cause = e2.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e2;
                        }
                        ((int[]) os[2])[0] = intValue;
                        return os;
                     }
                     // One slot per digest, but only four-long digests are stored there, packed
                     // from the front by i11; later slots stay null.
                     bs = new byte[length][];
                  } catch (Throwable e2) {
                     e1 = e2;
                     break l3;
                  }
                  int i8 = UncheckedExecutionException.flagB + 35;
                  UncheckedExecutionException.flagA = i8 % 128;
                  int i9 = i8 % 2;
                  int i10;
                  int i11;
                  try {
                     // i10 walks the digest buffers; i11 counts the 32-byte arrays stored so far
                     // and is also the count passed to the reflective check.
                     i10 = 0;
                     i11 = 0;
                  } catch (Throwable e2) {
                     e1 = e2;
                     break l3;
                  }
                  l4: while (true) {
                     l5: {
                        ByteBuffer buffer;
                        LongBuffer buffer1;
                        long[] ls;
                        int length1;
                        int i12;
                        l6: {
                           l7: {
                              int i13;
                              int i14;
                              try {
                                 // Four-long buffers are turned into 32-byte arrays by the copy
                                 // loop after this block; two-long buffers go straight to the next
                                 // index.
                                 if (i10 < length) {
                                    LongBuffer buffer2 = buffers[i10];
                                    if ((buffer2.capacity() == 4 ? 1 : 0) != 0) {
                                       // Four longs of eight bytes each; writes through the
                                       // LongBuffer view land in this ByteBuffer's array in
                                       // big-endian order.
                                       buffer = ByteBuffer.allocate(32);
                                       buffer1 = buffer.asLongBuffer();
                                       ls = buffer2.array();
                                       length1 = ls.length;
                                       i12 = 0;
                                       break l6;
                                    }
                                    break l5;
                                 }
                                 // With no four-long digest, the reflective check is skipped and
                                 // the context-based comparison runs instead.
                                 if (i11 <= 0) {
                                    break l7;
                                 }
                                 // i15 mixes the low 32 bits of the clock with a constant. The
                                 // seed sent out is XORed with it, and the same i15 is XORed again
                                 // at the end of the i14 computation.
                                 int i15 = (int) System.currentTimeMillis() ^ 0x1476e95c;
                                 int i16 = seed ^ i15;
                                 long longValue;
                                 try {
                                    Object[] os = new Object[3];
                                    os[2] = i11;
                                    os[1] = bs;
                                    os[0] = i16;
                                    // Separate cached method taking the masked seed, the 32-byte
                                    // arrays and their count, and returning a long that is mixed
                                    // with seed below.
                                    Object o1 = ReflectCache.methods.get(1980801663);
                                    if (o1 == null) {
                                       Class c = (Class) ReflectCache.loadClass(Color.blue(0)
                                             + 236, (char) (31491 - MotionEvent.axisFromString("")),
                                             13 - Color.alpha(0));
                                       byte b = encodedDataA[6];
                                       byte b1 = (byte) -b;
                                       Object[] os1 = new Object[1];
                                       decodeEncodedA((byte) (b + 1), b1, (byte) (b1 - 1), os1);
                                       o1 = c.getMethod((String) os1[0], int.class, byte[][].class,
                                             int.class);
                                       ReflectCache.methods.put(1980801663, o1);
                                    }
                                    longValue = (Long) ((Method) o1).invoke(null, os);
                                 } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                       throw cause;
                                    }
                                    throw e2;
                                 }
                                 long l = 282170496;
                                 long l1 = -1;
                                 long l2 = l ^ l1;
                                 long l3 = seed;
                                 long l4 = l3 ^ l1;
                                 long l5 = 54;
                                 long l6 = (longValue ^ l1 | l) ^ l1;
                                 long l7 = 55 * l + -107 * longValue
                                       + -108 * ((l2 | longValue) ^ l1 | (l4 | longValue) ^ l1)
                                       + ((l2 | l3) ^ l1 | l6 | (l4 | l) ^ l1) * l5 + l5 * (l3 | l6)
                                       + 861293552;
                                 i13 = ~seed;
                                 int i17 = ~(0x6569133f | seed);
                                 int i18 = (int) (l7 >> 32) & 1556752138
                                       + (~(0x9fbefdd4 | i13) | ~(0xf041426b | seed)) * 520
                                       + (~(0xfbebd94 | i13) | i17) * -1040
                                       + (~(0x9a96ecc0 | i13) | 0x90004040 | i17) * 520;
                                 int i19 = (int) l7 & 2055568080 + (~(0xf20a9363 | i13) | 0x9c603db9) * 226
                                       + (~(0x639fc246 | seed) | 0x90001121 | ~(0xfe6abffb | i13)) * -113
                                       + ~(0xf20a9363 | seed) * 113;
                                 // Only i14 XOR seed is tested below; the checks compare it with
                                 // 15, 0 and 11.
                                 i14 = (i18 & i19 | i18 ^ i19) ^ i15;
                                 // When bit 0 of flags is set, an XOR of 15 returns status i14
                                 // with second argument 16; without that bit, 15 falls through to
                                 // the later tests.
                                 if ((flags & 1) == 1 && (~(i14 & seed) & (i14 | seed)) == 15) {
                                    Object[] os = new Object[3];
                                    int[] is = (int[]) (os[0] = new int[1]);
                                    int[] is1 = (int[]) (os[1] = new int[1]);
                                    os[2] = new int[1];
                                    ((int[]) is)[0] = seed;
                                    ((int[]) is1)[0] = i14;
                                    int i20 = 478106048 + (~(0xd0835406 | seed) | 0xe5c0bc1) * 104
                                          + ~(0x2f7febff | i13) * -104 + (0xe5f4bc7 | seed) * 104;
                                    int intValue;
                                    try {
                                       Object[] os1 = new Object[3];
                                       os1[2] = i20;
                                       os1[1] = 16;
                                       os1[0] = token;
                                       Object o1 = ReflectCache.methods.get(707828985);
                                       if (o1 == null) {
                                          int i21 = 1364 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                          float complexToFloat = TypedValue.complexToFloat(0);
                                          Class c = (Class) ReflectCache.loadClass(i21,
                                                (char) (24780 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                (complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1) + 19);
                                          byte b = encodedDataA[6];
                                          byte b1 = (byte) -b;
                                          Object[] os2 = new Object[1];
                                          decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                                          o1 = c.getMethod((String) os2[0], int.class, int.class,
                                                int.class);
                                          ReflectCache.methods.put(707828985, o1);
                                       }
                                       intValue = (Integer) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e2) {
                                       Throwable cause = e2.getCause();
                                       if (cause != null) {
                                          throw cause;
                                       }
                                       throw e2;
                                    }
                                    ((int[]) os[2])[0] = intValue;
                                    return os;
                                 }
                                 // An XOR of zero, meaning i14 equals seed, returns with second
                                 // argument 0.
                                 if ((i14 ^ seed) == 0) {
                                    Object[] os = new Object[3];
                                    int[] is = (int[]) (os[0] = new int[1]);
                                    int[] is1 = (int[]) (os[1] = new int[1]);
                                    os[2] = new int[1];
                                    ((int[]) is)[0] = seed;
                                    ((int[]) is1)[0] = i14;
                                    int i20 = -1080311040 + (0xef74a85d | seed) * -627
                                          + (~(0xd8cf5fe2 | seed) | 0x16ab57a3) * -627
                                          + (~(0x2730a01d | i13) | ~(seed | 0x16ab57a3)) * 627;
                                    int intValue;
                                    try {
                                       Object[] os1 = new Object[3];
                                       os1[2] = i20;
                                       os1[1] = 0;
                                       os1[0] = token;
                                       Object o1 = ReflectCache.methods.get(707828985);
                                       if (o1 == null) {
                                          float scrollFriction = ViewConfiguration.getScrollFriction();
                                          Class c = (Class) ReflectCache.loadClass((scrollFriction
                                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1363,
                                                (char) (24779 - KeyEvent.getDeadChar(0, 0)),
                                                19 - (ViewConfiguration.getEdgeSlop() >> 16));
                                          byte b = encodedDataA[6];
                                          byte b1 = (byte) -b;
                                          Object[] os2 = new Object[1];
                                          decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                                          o1 = c.getMethod((String) os2[0], int.class, int.class,
                                                int.class);
                                          ReflectCache.methods.put(707828985, o1);
                                       }
                                       intValue = (Integer) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e2) {
                                       Throwable cause = e2.getCause();
                                       if (cause != null) {
                                          throw cause;
                                       }
                                       throw e2;
                                    }
                                    ((int[]) os[2])[0] = intValue;
                                    return os;
                                 }
                                 // i14 & ~seed | ~i14 & seed is i14 ^ seed. A value of 11 returns
                                 // with second argument 16, and any other value continues to the
                                 // context-based comparison.
                                 if ((i14 & i13 | ~i14 & seed) != 11) {
                                    break l7;
                                 }
                              } catch (Throwable e2) {
                                 e1 = e2;
                                 break;
                              }
                              int currentFlagA1 = UncheckedExecutionException.flagA;
                              int i15 = ((currentFlagA1 | 0xb) << 1) - (currentFlagA1 ^ 0xb);
                              UncheckedExecutionException.flagB = i15 % 128;
                              int i16 = i15 % 2;
                              try {
                                 Object[] os = new Object[3];
                                 int[] is = (int[]) (os[0] = new int[1]);
                                 int[] is1 = (int[]) (os[1] = new int[1]);
                                 os[2] = new int[1];
                                 ((int[]) is)[0] = seed;
                                 ((int[]) is1)[0] = i14;
                                 int i17 = 526235653 + (~(0xeb2c3d86 | i13) | 0x14d3c238) * 98
                                       + (~(i13 | 0xd6f7cab8) | 0xeb2c3d86 | ~(0x29083547 | seed)) * -49
                                       + (~(0xeb2c3d86 | seed) | 0xc2240880) * 49;
                                 int intValue;
                                 try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = i17;
                                    os1[1] = 16;
                                    os1[0] = token;
                                    Object o1 = ReflectCache.methods.get(707828985);
                                    if (o1 == null) {
                                       int i18 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1364;
                                       long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                       Class c = (Class) ReflectCache.loadClass(i18,
                                             (char) ((packedPositionForGroup < 0L ? -1
                                             : packedPositionForGroup == 0L ? 0 : 1) + 24779),
                                             18 - TextUtils.indexOf("", '0', 0));
                                       byte b = encodedDataA[6];
                                       byte b1 = (byte) -b;
                                       Object[] os2 = new Object[1];
                                       decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                                       o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                                       ReflectCache.methods.put(707828985, o1);
                                    }
                                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                                 } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                       throw cause;
                                    }
                                    throw e2;
                                 }
                                 ((int[]) os[2])[0] = intValue;
                                 return os;
                              } catch (Throwable e2) {
                                 e1 = e2;
                                 break;
                              }
                           }
                           // Context-based path: two no-arg methods are called on context, the
                           // first result gets a call taking the second result and 64, and an
                           // array field of that call's result supplies the items compared with
                           // each digest.
                           int currentFlagA1 = UncheckedExecutionException.flagA;
                           int i13 = ((currentFlagA1 | 0x4b) << 1) - (currentFlagA1 ^ 0x4b);
                           UncheckedExecutionException.flagB = i13 % 128;
                           int i14 = i13 % 2;
                           int i15;
                           Object o1;
                           try {
                              char[] cs = {};
                              int argb = Color.argb(0, 0, 0, 0);
                              int i16 = argb * 306 + 610;
                              int i17 = (i16 ^ 0x1b7e) + ((i16 & 0x1b7e) << 1);
                              // The length for decryptChars is derived from argb(0, 0, 0, 0) and
                              // seed through bitwise terms; it sets how many decrypted chars form
                              // the class name.
                              int i18 = (~(argb ^ 0x17 | argb & 0x17) | ~(argb ^ seed | argb & seed)) * 305;
                              int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                              i15 = ~seed;
                              int i20 = ~(argb & i15 | i15 ^ argb);
                              int i21 = -(-((i20 & ~0x17 | 0xffffffe8 ^ i20) * 305));
                              Object[] os = new Object[1];
                              decryptChars(cs, ((i19 | i21) << 1) - (i21 ^ i19), os);
                              Class<?> c = Class.forName((String) os[0]);
                              byte[] bs1 = {};
                              int[] is = {};
                              Object[] os1 = new Object[1];
                              decodeKeyedString(bs1, true, is, os1);
                              // getMethod with null parameter types finds a no-arg method, and
                              // invoke with null arguments calls it. A failure here is unwrapped
                              // and ends the checks at the seed ^ 2 fallback.
                              o1 = c.getMethod((String) os1[0], null).invoke(context, null);
                           } catch (Throwable e2) {
                              try {
                                 Throwable cause = e2.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e2;
                              } catch (Throwable e3) {
                                 e1 = e3;
                                 break;
                              }
                           }
                           int i16;
                           Object o2;
                           try {
                              char[] cs = {};
                              int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                              int i17 = packedPositionGroup * 934;
                              i16 = ~seed;
                              int i18 = (i17 & ~0x53bb) + (i17 | 0xffffac44)
                                    + (~(~packedPositionGroup | i16) | 0xffffffe8) * -933;
                              int i19 = ~(0xffffffe8 ^ i16 | ~0x17 & i16);
                              int i20 = ~(~0x17 & packedPositionGroup | 0xffffffe8 ^ packedPositionGroup);
                              int i21 = (i19 & i20 | i19 ^ i20) * 933;
                              int i22 = (i18 & i21) + (i21 | i18);
                              int i23 = ~(packedPositionGroup | 0x17) * 933;
                              Object[] os = new Object[1];
                              decryptChars(cs, (i22 & i23) + (i23 | i22), os);
                              Class<?> c = Class.forName((String) os[0]);
                              char[] cs1 = {};
                              int i24 = -(ViewConfiguration.getTouchSlop() >> 8);
                              Object[] os1 = new Object[1];
                              decryptChars(cs1, (i24 ^ 0xe) + ((i24 & 0xe) << 1), os1);
                              // The second result must be a String, since it fills the String
                              // parameter of the call made with 64.
                              o2 = c.getMethod((String) os1[0], null).invoke(context, null);
                           } catch (Throwable e2) {
                              try {
                                 Throwable cause = e2.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e2;
                              } catch (Throwable e3) {
                                 e1 = e3;
                                 break;
                              }
                           }
                           Throwable e2;
                           l8: {
                              Object[] os;
                              char[] cs;
                              try {
                                 os = new Object[2];
                                 // Arguments for that call: the second context result and the int
                                 // 64.
                                 os[1] = 64;
                                 os[0] = o2;
                                 cs = new char[]{};
                              } catch (Throwable e3) {
                                 e2 = e3;
                                 break l8;
                              }
                              int currentFlagB = UncheckedExecutionException.flagB;
                              int i17 = ((currentFlagB | 0x53) << 1)
                                    - (currentFlagB ^ 0x53);
                              UncheckedExecutionException.flagA = i17 % 128;
                              int i18 = i17 % 2;
                              Class c;
                              char[] cs1;
                              int resolveSize;
                              try {
                                 int i19 = TextUtils.indexOf("", "", 0) + 33;
                                 Object[] os1 = new Object[1];
                                 decryptChars(cs, i19, os1);
                                 c = Class.forName((String) os1[0]);
                                 cs1 = new char[]{};
                                 resolveSize = View.resolveSize(0, 0);
                              } catch (Throwable e3) {
                                 e2 = e3;
                                 break l8;
                              }
                              // The name length for the next decryptChars call is computed from
                              // resolveSize(0, 0) and seed through bitwise terms; the counters
                              // updated in between do not feed into it.
                              int i19 = -resolveSize;
                              int currentFlagB1 = UncheckedExecutionException.flagB;
                              int i20 = (currentFlagB1 & 0x69)
                                    + (currentFlagB1 | 0x69);
                              int i21 = UncheckedExecutionException.flagA = i20 % 128;
                              int i22 = i20 % 2;
                              int i23 = ~i19;
                              int i24 = ~(i23 ^ 0xfffffff1 | i23 & ~0xe);
                              int i25 = i21 + 107;
                              int i26 = UncheckedExecutionException.flagB = i25 % 128;
                              int i27 = i25 % 2;
                              int i28 = ~(0xfffffff1 | ~seed);
                              int i29 = i19 * -445 - 6230 + 446 * (i24 ^ i28 | i28 & i24);
                              int i30 = ~(i23 ^ 0xe | i23 & 0xe);
                              int i31 = ~0xe & i19 | 0xfffffff1 ^ i19;
                              int i32 = ~(i31 & seed | i31 ^ seed);
                              int i33 = -(-((i32 & i30 | i30 ^ i32) * 446));
                              int i34 = (i29 & i33) + (i33 | i29);
                              int i35 = i26 + 57;
                              UncheckedExecutionException.flagA = i35 % 128;
                              int i36 = i35 % 2;
                              int i37 = 446 * i24;
                              int i38 = ((i34 | i37) << 1) - (i37 ^ i34);
                              Object o3;
                              int i39;
                              try {
                                 Object[] os1 = new Object[1];
                                 decryptChars(cs1, i38, os1);
                                 // Called on the first context result; its return value is where
                                 // the array field is read.
                                 o3 = c.getMethod((String) os1[0], String.class, int.class).invoke(o1, os);
                                 i39 = 0;
                              } catch (Throwable e3) {
                                 e2 = e3;
                                 break l8;
                              }
                              while (true) {
                                 LongBuffer buffer2;
                                 Object[] os1;
                                 String s;
                                 int length2;
                                 int i40;
                                 l10: {
                                    int i41;
                                    int[] is;
                                    int[] is1;
                                    Object[] os2;
                                    try {
                                       // While digests remain, each buffer is compared with every
                                       // item of the array field. After the last digest without a
                                       // match, the method returns status seed ^ 1 with second
                                       // argument 16.
                                       if (i39 < length) {
                                          buffer2 = buffers[i39];
                                          Object o4;
                                          // Buffer size picks the name later passed to the static
                                          // factory: one text for four-long digests and another
                                          // for two-long ones.
                                          if (buffer2.capacity() == 4) {
                                             char[] cs2 = {};
                                             int i42 = 6 - ExpandableListView.getPackedPositionChild(0L);
                                             Object[] os3 = new Object[1];
                                             decryptChars(cs2, i42, os3);
                                             o4 = os3[0];
                                          } else {
                                             byte[] bs1 = {};
                                             int[] is2 = {};
                                             Object[] os3 = new Object[1];
                                             decodeKeyedString(bs1, false, is2, os3);
                                             o4 = os3[0];
                                          }
                                          s = (String) o4;
                                          byte[] bs1 = {};
                                          int[] is2 = {};
                                          Object[] os3 = new Object[1];
                                          decodeKeyedString(bs1, true, is2, os3);
                                          Class<?> c1 = Class.forName((String) os3[0]);
                                          char[] cs2 = {};
                                          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                          int i42 = -(zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1);
                                          Object[] os4 = new Object[1];
                                          decryptChars(cs2, ((i42 | 0xb) << 1) - (i42 ^ 0xb), os4);
                                          // Reads a public field by name from the earlier call's
                                          // result; it must hold an Object array, whose length
                                          // bounds the item loop.
                                          os1 = (Object[]) c1.getField((String) os4[0]).get(o3);
                                          length2 = os1.length;
                                          i40 = 0;
                                          break l10;
                                       }
                                       i41 = seed ^ 1;
                                       os2 = new Object[3];
                                       is = (int[]) (os2[0] = new int[1]);
                                       is1 = new int[1];
                                       os2[1] = is1;
                                       os2[2] = new int[1];
                                    } catch (Throwable e3) {
                                       e1 = e3;
                                       break;
                                    }
                                    int currentFlagA2 = UncheckedExecutionException.flagA;
                                    int i42 = (currentFlagA2 & 0x45) + (currentFlagA2 | 0x45);
                                    UncheckedExecutionException.flagB = i42 % 128;
                                    int i43 = i42 % 2;
                                    try {
                                       if (i43 == 0) {
                                          ((int[]) is1)[1] = seed;
                                       } else {
                                          ((int[]) is)[0] = seed;
                                       }
                                       ((int[]) is1)[0] = i41;
                                       int i44 = 721704110 + (~(0xcd336eae | seed) | 0xb0f666f) * -366
                                             + (~(0xcf3f6eef | seed) | 0x903662e) * 366;
                                       int intValue;
                                       try {
                                          Object[] os3 = new Object[3];
                                          os3[2] = i44;
                                          os3[1] = 16;
                                          os3[0] = token;
                                          Object o4 = ReflectCache.methods.get(707828985);
                                          if (o4 == null) {
                                             Class c1 = (Class) ReflectCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                                   >> 16) + 1364,
                                                   (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24780),
                                                   (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                   + 19);
                                             byte b = encodedDataA[6];
                                             byte b1 = (byte) -b;
                                             Object[] os4 = new Object[1];
                                             decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os4);
                                             o4 = c1.getMethod((String) os4[0], int.class, int.class,
                                                   int.class);
                                             ReflectCache.methods.put(707828985, o4);
                                          }
                                          intValue = (Integer) ((Method) o4).invoke(null, os3);
                                       } catch (Throwable e3) {
                                          Throwable cause = e3.getCause();
                                          if (cause != null) {
                                             throw cause;
                                          }
                                          throw e3;
                                       }
                                       ((int[]) os2[2])[0] = intValue;
                                       return os2;
                                    } catch (Throwable e3) {
                                       e1 = e3;
                                       break;
                                    }
                                 }
                                 while (true) {
                                    Throwable e3;
                                    l12: {
                                       Object o4;
                                       Object[] os2;
                                       Class c1;
                                       String s1;
                                       Class[] cs2;
                                       try {
                                          // When the items run out, the loop moves to the next
                                          // digest; a match anywhere returns at once.
                                          if (i40 >= length2) {
                                             i39++;
                                             break;
                                          }
                                          o4 = os1[i40];
                                          try {
                                             // Single String argument for the static factory
                                             // method, resolved by name on a class loaded at
                                             // runtime.
                                             os2 = new Object[]{s};
                                             char[] cs3 = {};
                                             int i41 = 26 - ~-View.MeasureSpec.makeMeasureSpec(0, 0);
                                             Object[] os3 = new Object[1];
                                             decryptChars(cs3, i41, os3);
                                             c1 = Class.forName((String) os3[0]);
                                             byte[] bs1 = {0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1};
                                             int[] is = {};
                                             Object[] os4 = new Object[1];
                                             decodeKeyedString(bs1, true, is, os4);
                                             s1 = (String) os4[0];
                                             cs2 = new Class[]{String.class};
                                          } catch (Throwable e4) {
                                             e3 = e4;
                                             break l12;
                                          }
                                       } catch (Throwable e4) {
                                          e1 = e4;
                                          break l4;
                                       }
                                       int i41 = UncheckedExecutionException.flagB
                                             + 13;
                                       UncheckedExecutionException.flagA = i41 % 128;
                                       int i42 = i41 % 2;
                                       Object o5;
                                       l13: {
                                          try {
                                             // On the even-parity arm, the factory result is kept
                                             // as o5 and used to process the current item's bytes.
                                             if (i42 == 0) {
                                                o5 = c1.getMethod(s1, cs2).invoke(null, os2);
                                                break l13;
                                             }
                                             c1.getMethod(s1, cs2).invoke(null, os2);
                                          } catch (Throwable e4) {
                                             e3 = e4;
                                             break l12;
                                          }
                                          try {
                                             ((Object) null).hashCode();
                                             throw null;
                                          } catch (Throwable e4) {
                                             e1 = e4;
                                             break l4;
                                          }
                                       }
                                       int currentFlagA2 = UncheckedExecutionException.flagA;
                                       int i43 = ((currentFlagA2 | 0x65) << 1) - (currentFlagA2 ^ 0x65);
                                       UncheckedExecutionException.flagB = i43
                                             % 128;
                                       int i44 = i43 % 2;
                                       Object o6;
                                       try {
                                          Method method;
                                          if (i44 == 0) {
                                             byte[] bs1 = {};
                                             int[] is = {};
                                             Object[] os3 = new Object[1];
                                             decodeKeyedString(bs1, false, is, os3);
                                             Class<?> c2 = Class.forName((String) os3[0]);
                                             byte[] bs2 = {1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1};
                                             int[] is1 = {};
                                             Object[] os4 = new Object[1];
                                             decodeKeyedString(bs2, true, is1, os4);
                                             method = c2.getMethod((String) os4[0], null);
                                          } else {
                                             byte[] bs1 = {};
                                             int[] is = {};
                                             Object[] os3 = new Object[1];
                                             decodeKeyedString(bs1, false, is, os3);
                                             Class<?> c2 = Class.forName((String) os3[0]);
                                             byte[] bs2 = {1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1};
                                             int[] is1 = {};
                                             Object[] os4 = new Object[1];
                                             decodeKeyedString(bs2, true, is1, os4);
                                             method = c2.getMethod((String) os4[0], null);
                                          }
                                          // No-arg method on the current item; its result is
                                          // passed as the byte array argument to o5.
                                          o6 = method.invoke(o4, null);
                                       } catch (Throwable e4) {
                                          try {
                                             Throwable cause = e4.getCause();
                                             if (cause != null) {
                                                throw cause;
                                             }
                                             throw e4;
                                          } catch (Throwable e5) {
                                             e1 = e5;
                                             break l4;
                                          }
                                       }
                                       Throwable e4;
                                       l14: {
                                          Object[] os3;
                                          char[] cs3;
                                          int resolveOpacity;
                                          try {
                                             os3 = new Object[]{o6};
                                             cs3 = new char[]{};
                                             resolveOpacity = Drawable.resolveOpacity(0, 0);
                                          } catch (Throwable e5) {
                                             e4 = e5;
                                             break l14;
                                          }
                                          int i45 = -resolveOpacity;
                                          // As above, the decryptChars length comes from
                                          // resolveOpacity(0, 0), seed, and seed's complement held
                                          // in i15 and i16; the counter updates in between only
                                          // change flagB.
                                          int i46 = i45 * 69 - 1809;
                                          int i47 = ~i45;
                                          int i48 = i47 ^ 0xffffffe4 | i47 & ~0x1b;
                                          int i49 = ~(i48 & i16 | i48 ^ i16) | ~(i45 ^ 0x1b | i45 & 0x1b);
                                          int i50 = ~(seed | 0x1b);
                                          int i51 = -(-((i49 ^ i50 | i49 & i50) * -68));
                                          int i52 = (i46 & i51) + (i46 | i51);
                                          int i53 = ~i45;
                                          int i54 = -(-(~(i53 & i16 | i53 ^ i16 | 0x1b) * -68));
                                          int currentFlagA3 = UncheckedExecutionException.flagA;
                                          int i55 = (currentFlagA3 & 0x43) + (currentFlagA3 | 0x43);
                                          UncheckedExecutionException.flagB = i55
                                                % 128;
                                          int i56 = i55 % 2;
                                          int i57 = ~(~0x1b & i15 | 0xffffffe4 ^ i15);
                                          int i58 = (i52 & i54) + (i54 | i52)
                                                + 68 * (i57 & i47 | i47 ^ i57);
                                          Class c2;
                                          char[] cs4;
                                          int minimumFlingVelocity;
                                          try {
                                             Object[] os4 = new Object[1];
                                             decryptChars(cs3, i58, os4);
                                             c2 = Class.forName((String) os4[0]);
                                             cs4 = new char[]{};
                                             minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                                          } catch (Throwable e5) {
                                             e4 = e5;
                                             break l14;
                                          }
                                          // Same pattern using getMinimumFlingVelocity shifted
                                          // right by 16, seed and its complement; the result names
                                          // the method called on o5.
                                          int i59 = -(minimumFlingVelocity >> 16);
                                          int i60 = ~i59;
                                          int i61 = ~(i60 ^ 6 | i60 & 6);
                                          int i62 = ~i59;
                                          int i63 = ~(i62 ^ seed | i62 & seed);
                                          int i64 = i61 ^ i63 | i63 & i61;
                                          int i65 = ~(seed ^ 6 | seed & 6);
                                          int i66 = i59 * 755 - 4518 + (i64 ^ i65 | i64 & i65) * -754;
                                          int i67 = i60 ^ 6 | i60 & 6;
                                          int i68 = ~(i67 & seed | i67 ^ seed);
                                          int currentFlagA4 = UncheckedExecutionException.flagA;
                                          int i69 = (currentFlagA4 & 0x11) + (currentFlagA4 | 0x11);
                                          UncheckedExecutionException.flagB = i69
                                                % 128;
                                          int i70 = i69 % 2;
                                          int i71 = ~(i59 & i15 | i15 ^ i59 | 6);
                                          int i72 = -(-(-754 * (i71 & i68 | i68 ^ i71)));
                                          int i73 = (i66 & i72) + (i72 | i66)
                                                - ~-(-((i62 & i16 | i62 ^ i16) * 754)) - 1;
                                          byte[] bs1;
                                          try {
                                             Object[] os4 = new Object[1];
                                             decryptChars(cs4, i73, os4);
                                             // Takes a byte[] and returns one. Its length decides
                                             // whether it can equal the digest, since the
                                             // comparison reads it as longs.
                                             bs1 = (byte[]) c2.getMethod((String) os4[0], byte[].class)
                                                   .invoke(o5, os3);
                                          } catch (Throwable e5) {
                                             e4 = e5;
                                             break l14;
                                          }
                                          try {
                                             // LongBuffer.equals compares the remaining elements,
                                             // so the digest buffer is rewound from the end left
                                             // by its puts. The bytes are read as big-endian
                                             // longs, so 16 bytes can match a two-long digest and
                                             // 32 bytes a four-long one; a mismatch moves on to
                                             // the next item.
                                             if (!ByteBuffer.wrap(bs1).asLongBuffer()
                                                   .equals(((Buffer) buffer2).rewind())) {
                                                i40++;
                                                continue;
                                             }
                                          } catch (Throwable e5) {
                                             e1 = e5;
                                             break l4;
                                          }
                                          int currentFlagA5 = UncheckedExecutionException.flagA;
                                          int i74 = currentFlagA5 + 9;
                                          UncheckedExecutionException.flagB = i74
                                                % 128;
                                          int i75 = i74 % 2;
                                          Object[] os4;
                                          int[] is;
                                          try {
                                             if (i75 == 0) {
                                                os4 = new Object[5];
                                                os4[1] = new int[1];
                                                is = new int[0];
                                             } else {
                                                os4 = new Object[3];
                                                os4[0] = new int[1];
                                                is = new int[1];
                                             }
                                          } catch (Throwable e5) {
                                             e1 = e5;
                                             break l4;
                                          }
                                          int i76 = (currentFlagA5 & 0x1b) + (currentFlagA5 | 0x1b);
                                          UncheckedExecutionException.flagB = i76
                                                % 128;
                                          int i77 = i76 % 2;
                                          int intValue;
                                          try {
                                             // A match sets the status to the seed itself and
                                             // calls the method with second argument 0.
                                             os4[1] = is;
                                             os4[2] = new int[1];
                                             ((int[]) os4[0])[0] = seed;
                                             ((int[]) is)[0] = seed;
                                             int i78 = -2093427440 + ~(seed | 0x27faa4af) * 216
                                                   + (0xeffeacef | i16) * -216
                                                   + (~(0x27faa4af | i16) | 0x15e15311) * 216;
                                             try {
                                                Object[] os5 = new Object[3];
                                                os5[2] = i78;
                                                os5[1] = 0;
                                                os5[0] = token;
                                                Object o7 = ReflectCache.methods.get(707828985);
                                                if (o7 == null) {
                                                   int i79 = 1364
                                                         - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                   long elapsedRealtime = SystemClock.elapsedRealtime();
                                                   Class c3 = (Class) ReflectCache.loadClass(i79,
                                                         (char) ((elapsedRealtime < 0L ? -1
                                                         : elapsedRealtime == 0L ? 0 : 1) + 24778),
                                                         TextUtils.indexOf("", "") + 19);
                                                   byte b = encodedDataA[6];
                                                   byte b1 = (byte) -b;
                                                   Object[] os6 = new Object[1];
                                                   decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os6);
                                                   o7 = c3.getMethod((String) os6[0], int.class,
                                                         int.class, int.class);
                                                   ReflectCache.methods.put(707828985, o7);
                                                }
                                                intValue = (Integer) ((Method) o7).invoke(null, os5);
                                             } catch (Throwable e5) {
                                                Throwable cause = e5.getCause();
                                                if (cause != null) {
                                                   throw cause;
                                                }
                                                throw e5;
                                             }
                                          } catch (Throwable e5) {
                                             e1 = e5;
                                             break l4;
                                          }
                                          int currentFlagB2 = UncheckedExecutionException.flagB;
                                          int i78 = (currentFlagB2 & 0x49)
                                                + (currentFlagB2 | 0x49);
                                          UncheckedExecutionException.flagA = i78 % 128;
                                          int i79 = i78 % 2;
                                          try {
                                             if (i79 != 0) {
                                                ((int[]) os4[3])[1] = intValue;
                                                return os4;
                                             }
                                             ((int[]) os4[2])[0] = intValue;
                                             return os4;
                                          } catch (Throwable e5) {
                                             e1 = e5;
                                             break l4;
                                          }
                                       }
                                       try {
                                          Throwable cause = e4.getCause();
                                          if (cause != null) {
                                             throw cause;
                                          }
                                          throw e4;
                                       } catch (Throwable e5) {
                                          e1 = e5;
                                          break l4;
                                       }
                                    }
                                    try {
                                       Throwable cause = e3.getCause();
                                       if (cause != null) {
                                          throw cause;
                                       }
                                       throw e3;
                                    } catch (Throwable e4) {
                                       e1 = e4;
                                       break l4;
                                    }
                                 }
                              }
                              break;
                           }
                           try {
                              Throwable cause = e2.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e2;
                           } catch (Throwable e3) {
                              e1 = e3;
                              break;
                           }
                        }
                        // Copies the backing array of a four-long digest into the 32-byte buffer
                        // one long at a time, then stores the bytes at index i11 and counts them.
                        while (true) {
                           try {
                              if (i12 >= length1) {
                                 bs[i11] = buffer.array();
                                 i11 = (i11 & 1) + (i11 | 1);
                                 break;
                              }
                           } catch (Throwable e2) {
                              e1 = e2;
                              break l4;
                           }
                           int i13 = UncheckedExecutionException.flagB + 123;
                           UncheckedExecutionException.flagA = i13 % 128;
                           int i14 = i13 % 2;
                           try {
                              long l;
                              if (i14 != 0) {
                                 l = ls[i12];
                                 int i15 = 14 / 0;
                              } else {
                                 l = ls[i12];
                              }
                              buffer1.put(l);
                              // 2(a | 1) - (a ^ 1) equals a + 1, so the copy index steps by one.
                              i12 = ((i12 | 1) << 1) - (i12 ^ 1);
                           } catch (Throwable e2) {
                              e1 = e2;
                              break l4;
                           }
                        }
                     }
                     try {
                        i10++;
                     } catch (Throwable e2) {
                        e1 = e2;
                        break;
                     }
                  }
               }
               // Reached when a step of the collection or comparison throws. Those exceptions are
               // dropped here, and the status becomes seed ^ 2 with second argument 16; for
               // example, seed 7 gives 5.
               int i8 = ~seed;
               Object[] os = {new int[1], new int[1], new int[1]};
               ((int[]) os[0])[0] = seed;
               ((int[]) os[1])[0] = seed & ~2 | i8 & 2;
               int intValue;
               try {
                  Object[] os1 = new Object[3];
                  os1[2] = -1885395744 + (seed | 0x8140390) * 988 + (~(0x9f7fb98 | i8) | 0x32000420) * -1976
                        + (0x8140390 | ~(seed | 0xcc1c03d7) | ~(i8 | 0x33e3fc28)) * 988;
                  os1[1] = 16;
                  os1[0] = token;
                  Object o1 = ReflectCache.methods.get(707828985);
                  if (o1 == null) {
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     Class c = (Class) ReflectCache.loadClass((packedPositionForChild < 0L
                           ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1365,
                           (char) (24779 - Color.argb(0, 0, 0, 0)), 19 - View.MeasureSpec.getSize(0));
                     byte b = encodedDataA[6];
                     byte b1 = (byte) -b;
                     Object[] os2 = new Object[1];
                     decodeEncodedA(b1, (byte) (b1 - 1), (byte) -b, os2);
                     o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                     ReflectCache.methods.put(707828985, o1);
                  }
                  intValue = (Integer) ((Method) o1).invoke(null, os1);
               } catch (Throwable e1) {
                  e = e1;
                  // A failure of this last call leaves the outer loop and is rethrown below.
                  break;
               }
               ((int[]) os[2])[0] = intValue;
               return os;
            }
         }
         // Shared exit for failures stored in e: the cause is thrown when present, and sneakyThrow
         // passes it on unchecked.
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Builds a string of 20 - s * 19 bytes. The first byte is 82 - i1 * 9, and each later byte adds
    * the next table entry, starting at index 23 - i * 19; with s = 1 the result is a single byte
    * and the table is not read.
    */
   private static void decodeEncodedA(int i, short s, int i1, Object[] out) {
      int i2 = 22 - i * 19;
      byte[] bs = encodedDataA;
      int i3 = 82 - i1 * 9;
      int i4 = s * 19;
      byte[] bs1 = new byte[20 - i4];
      int i5 = 19 - i4;
      int i6 = -1;
      if (bs == null) {
         i3 += i5;
      }
      while (true) {
         i6++;
         bs1[i6] = (byte) i3;
         if (i6 == i5) {
            // new String(bytes, 0) gives each char a high byte of 0 and the byte as its low eight
            // bits, so char values stay between 0 and 255.
            out[0] = new String(bs1, 0);
            return;
         }
         i2++;
         i3 += bs[i2];
      }
   }

   /**
    * Same scheme over encodedDataD: the length is 1 - s * 3, the first byte is s1 + 113, and
    * entries are read from index 4 - b * 3 onward. With s = 0, as in every call here, the length
    * is 1.
    */
   private static void decodeEncodedD(short s, short s1, byte b, Object[] out) {
      int i = 3 - b * 3;
      byte[] bs = encodedDataD;
      int i1 = 1 - s * 3;
      int i2 = s1 + 113;
      byte[] bs1 = new byte[i1];
      int i3;
      if (bs == null) {
         i2 = i1 + i;
         i3 = 0;
      } else {
         i3 = 0;
      }
      while (true) {
         int i4 = i3 + 1;
         bs1[i3] = (byte) i2;
         i++;
         if (i4 == i1) {
            out[0] = new String(bs1, 0);
            return;
         }
         i2 += bs[i];
         i3 = i4;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked at run time, so a checked Throwable leaves
      // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(x), which
      // tells the compiler the path ends.
      throw (T) thrown;
   }
}
