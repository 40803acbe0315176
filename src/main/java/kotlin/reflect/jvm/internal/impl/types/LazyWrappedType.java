/*
 * Wraps a KotlinType that is produced on demand. The constructor turns the given computation into
 * a NotNullLazyValue from the StorageManager; getDelegate forces that value and isComputed asks it
 * whether it has run. refine calls refineWrapped, which returns a new LazyWrappedType on the same
 * StorageManager. Its computation, a LazyWrappedType$$Lambda$0, later reaches refine$lambda$0 to
 * rerun the stored computation and refine the result. Before building it, refineWrapped runs a
 * reflective check. The check's names come from the three decode helpers, and its Method lookups
 * are cached in ReflectionCache.methods. The static flow and decode counters are shared by all
 * instances; each stores a sum modulo 128 and its parity picks branches.
 */
package kotlin.reflect.jvm.internal.impl.types;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class LazyWrappedType extends WrappedType {
   /**
    * Table of 16-bit values that decodeString reads instead of encodedBytes whenever encodedBytes
    * is null. Each entry is XORed with the long constant and narrowed to short before use.
    */
   private static short[] encodedShorts;
   /**
    * Delta table for decodeMethodName; it is read only when a requested name is longer than one
    * character.
    */
   private static final byte[] methodNameData;
   private static final int methodNameSeed;
   /**
    * Branch counters used by decodeString. Each update stores a non-negative sum modulo 128, so
    * values stay in 0..127, and the parity of the sum chooses which branch runs.
    */
   private static int decodeCounter;
   private static int decodeParity;
   /**
    * Delta table for decodeReflectiveName. refineWrapped also reads its entries 12, 40, 84 and 91
    * as seeds for that decoder.
    */
   private static final byte[] reflectiveNameData;
   /**
    * Seed used by refineWrapped: shifted right by one for the check-method name, and masked with
    * 0xef for the start index of the report-class name.
    */
   private static final int reflectiveNameSeed;
   /**
    * Delta table for decodeFieldName. refineWrapped reads entries 14 and 17 as seeds; the order of
    * those two seeds decides which of its two static fields is named.
    */
   private static final byte[] fieldNameData;
   private static final int fieldNameSeed;
   /**
    * Branch counters shared by refine, getDelegate, isComputed, refineWrapped and the lambda
    * helpers. Each write stores (other counter + constant) % 128, so both stay between 0 and 127.
    */
   private static int flowCounter;
   private static int flowParity;
   /**
    * Salts used by decodeString. indexSalt shifts the table index, lengthSalt is combined with the
    * requested length and with any length read from the table, and charSalt is passed to the
    * per-character helper.
    */
   private static int indexSalt;
   private static int lengthSalt;
   private static int charSalt;
   /**
    * Byte table that decodeString prefers over encodedShorts. A non-null value selects the byte
    * paths both for reading the length and for reading the characters.
    */
   private static byte[] encodedBytes;
   /**
    * Holds the delegate produced from computation. It is created once in the constructor and never
    * replaced.
    */
   private final NotNullLazyValue<KotlinType> lazyValue;
   /**
    * Kept so that refineWrapped can build the refined wrapper on the same StorageManager.
    */
   private final StorageManager storageManager;
   /**
    * The computation without caching, kept so that refine$lambda$0 can rerun it for a refiner
    * without going through lazyValue.
    */
   private final Function0<KotlinType> computation;

   static {
      methodNameData = new byte[]{};
      methodNameSeed = 62;
      // The flow and decode pairs start at 0 and 1, which fixes the first branches taken. For
      // example, refine first computes 0 + 9 = 9, which is odd.
      LazyWrappedType.decodeCounter = 0;
      LazyWrappedType.decodeParity = 1;
      reflectiveNameData = new byte[]{};
      reflectiveNameSeed = 58;
      fieldNameData = new byte[]{};
      fieldNameSeed = 137;
      LazyWrappedType.flowCounter = 0;
      LazyWrappedType.flowParity = 1;
      LazyWrappedType.indexSalt = 237733030;
      LazyWrappedType.lengthSalt = -1291195810;
      LazyWrappedType.charSalt = 1882480258;
      LazyWrappedType.encodedBytes = new byte[]{};
   }

   public LazyWrappedType(StorageManager storageManager, Function0<? extends KotlinType> computation) {
      // Nothing is computed here: the computation is only wrapped by createLazyValue and runs once
      // lazyValue is invoked, which getDelegate does.
      this.storageManager = storageManager;
      // The cast only drops the wildcard; the same function object is stored here and handed to
      // createLazyValue.
      this.computation = (Function0<KotlinType>)computation;
      this.lazyValue = storageManager.createLazyValue(computation);
   }

   /**
    * Static bridge with package access that lets LazyWrappedType$$Lambda$0 reach the private
    * refine$lambda$0. It stores (flowParity + 41) % 128 in flowCounter. With flowParity at its
    * initial 1, the sum is 42, which is even, so the else branch returns the result of
    * refine$lambda$0.
    */
   static KotlinType accessor$LazyWrappedType$lambda0(KotlinTypeRefiner refiner, LazyWrappedType type) {
      int i = 2 % 2;
      int counter = flowParity + 41;
      flowCounter = counter % 128;
      if (counter % 2 != 0) {
         refine$lambda$0(refiner, type);
         ((Object)null).hashCode();
         throw null;
      } else {
         return refine$lambda$0(refiner, type);
      }
   }

   // Decodes an obfuscated name into out[0].
   private static void decodeString(int index, byte mask, int seed, short offset, int length, Object[] out) {
      // Every Throwable, checked or not, leaves through rethrow. The method therefore needs no
      // throws clause, and callers see the original exception type.
      try {
         int i = 2 % 2;
         // state carries the table index, the current and previous characters, and the count
         // produced so far, between the reflective per-character helper and the loop below;
         // builder collects the output.
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         // The requested length is first run, together with lengthSalt, through a static (int,
         // int) method found by reflection. Its int result becomes count, the number of characters
         // to produce.
         int salt = LazyWrappedType.lengthSalt;
         int count;
         try {
            Object[] args = new Object[2];
            args[1] = salt;
            args[0] = length;
            // The Method is cached under a fixed key, so the class load and the name decoding run
            // only when the cache has no entry. The same key and method also map the table index
            // further down.
            Object method = ReflectionCache.methods.get(-2007973292);
            if (method == null) {
               int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 1352;
               long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
               Class decoderClass = (Class)ReflectionCache.loadClass(classIndex,
                     (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10,
                     (char)KeyEvent.normalizeMetaState(0));
               byte zero = (byte)0;
               Object[] methodName = new Object[1];
               decodeMethodName(zero, (byte)(zero | 7), zero, methodName);
               method = decoderClass.getMethod((String)methodName[0], int.class, int.class);
               ReflectionCache.methods.put(-2007973292, method);
            }
            count = (Integer)((Method)method).invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps the target's exception in an InvocationTargetException;
            // rethrowing getCause surfaces the original. Lookup failures that have no cause
            // propagate unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         int special;
         // A count of -1 marks the case where the real length is stored in the encoded table
         // rather than given by the caller.
         if (count == -1) {
            special = 1;
         } else {
            special = 0;
         }

         Throwable error;
         // Any failure inside this block stores its exception in error and breaks out. Control
         // then reaches the shared unwrap-and-rethrow code after the block instead of the normal
         // return.
         failed: {
            if (special != 0) {
               // Builds a transformed copy of encodedBytes, one byte at a time, through another
               // cached static (int) method that returns a Byte. The static array itself is left
               // unchanged; only the local reference moves to the copy.
               byte[] bytes = LazyWrappedType.encodedBytes;
               if (bytes != null) {
                  int counter = decodeCounter + 105;
                  decodeParity = counter % 128;
                  int size;
                  byte[] copy;
                  int position;
                  // The parity of decodeCounter + 105 picks the start position. With decodeCounter
                  // at 0 the sum is 105, which is odd, so copying starts at position 0.
                  if (counter % 2 == 0) {
                     size = bytes.length;
                     copy = new byte[size];
                     position = 1;
                  } else {
                     size = bytes.length;
                     copy = new byte[size];
                     position = 0;
                  }

                  while (position < size) {
                     int step = decodeCounter + 119;
                     decodeParity = step % 128;
                     if (step % 2 == 0) {
                        byte value = bytes[position];
                        byte decoded;
                        try {
                           Object[] args = {(int)value};
                           Object method = ReflectionCache.methods.get(-1913316148);
                           if (method == null) {
                              Class decoderClass = (Class)ReflectionCache.loadClass((android.os.Process.myPid()
                                    >> 22) + 826, 15 - MotionEvent.axisFromString(""),
                                    (char)ExpandableListView.getPackedPositionGroup(0L));
                              byte zero = (byte)0;
                              byte five = (byte)(zero + 5);
                              Object[] methodName = new Object[1];
                              decodeMethodName(zero, five, (byte)(five - 5), methodName);
                              method = decoderClass.getMethod((String)methodName[0], int.class);
                              ReflectionCache.methods.put(-1913316148, method);
                           }
                           decoded = (Byte)((Method)method).invoke(null, args);
                        } catch (Throwable e) {
                           error = e;
                           break failed;
                        }
                        copy[position] = decoded;
                        position >>= 1;
                        continue;
                     }

                     // Normal copy step: the transformed byte is stored at the same position, and
                     // the position advances by one until the end of the array.
                     byte value = bytes[position];
                     byte decoded;
                     try {
                        Object[] args = {(int)value};
                        Object method = ReflectionCache.methods.get(-1913316148);
                        if (method == null) {
                           float maxVolume = AudioTrack.getMaxVolume();
                           Class decoderClass = (Class)ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                 : maxVolume == 0.0F ? 0 : -1) + 825, 16 - TextUtils.indexOf("", ""),
                                 (char)(ViewConfiguration.getDoubleTapTimeout() >> 16));
                           byte zero = (byte)0;
                           byte five = (byte)(zero + 5);
                           Object[] methodName = new Object[1];
                           decodeMethodName(zero, five, (byte)(five - 5), methodName);
                           method = decoderClass.getMethod((String)methodName[0], int.class);
                           ReflectionCache.methods.put(-1913316148, method);
                        }
                        decoded = (Byte)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                     copy[position] = decoded;
                     ++position;
                  }
                  bytes = copy;
               }

               // Reads the length from the table. index and indexSalt go through the same (int,
               // int) method to yield a position. The byte at that position, after the XOR and the
               // lengthSalt term, becomes count. This read uses the static encodedBytes, not the
               // transformed copy.
               if (bytes != null) {
                  int counter = decodeCounter + 99;
                  decodeParity = counter % 128;
                  int parity = counter % 2;
                  byte[] table = LazyWrappedType.encodedBytes;
                  int tableSalt = indexSalt;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = tableSalt;
                     args[0] = index;
                     Object method = ReflectionCache.methods.get(-2007973292);
                     if (method == null) {
                        Class decoderClass = (Class)ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 1352,
                              (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9,
                              (char)View.combineMeasuredStates(0, 0));
                        byte zero = (byte)0;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, (byte)(zero | 7), zero, methodName);
                        method = decoderClass.getMethod((String)methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-2007973292, method);
                     }
                     position = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }
                  // The outer byte cast keeps only the low 8 bits of the sum, so a count read this
                  // way lies in -128..127.
                  count = (byte)((byte)(int)(table[position] ^ 0xec78b040b309ea70L)
                        + (int)(LazyWrappedType.lengthSalt ^ 0xec78b040b309ea70L));
               } else {
                  // Without a byte table, the length comes from encodedShorts at index plus the
                  // XORed indexSalt. The outer short cast keeps count within -32768..32767.
                  count = (short)((short)(int)(encodedShorts[index
                        + (int)(indexSalt ^ 0xec78b040b309ea70L)] ^ 0xec78b040b309ea70L)
                        + (int)(LazyWrappedType.lengthSalt ^ 0xec78b040b309ea70L));
               }
            }

            // A count of zero or less skips all decoding, so out[0] receives the empty builder's
            // string.
            if (count > 0) {
               int counter = decodeCounter + 105;
               decodeParity = counter % 128;
               int start;
               int extra;
               // The parity of decodeCounter + 105 selects the formula for the first table index.
               // In the odd case the index is index + count - 2 plus the XORed indexSalt, and
               // extra adds 1 only in the case where the length came from the table.
               if (counter % 2 == 0) {
                  start = (index >>> count >> 4) + (int)(indexSalt % -1407181091625112976L);
                  if (special != 0) {
                     extra = 1;
                  } else {
                     extra = 0;
                  }
               } else {
                  start = index + count - 2 + (int)(indexSalt ^ 0xec78b040b309ea70L);
                  if (special == 1) {
                     extra = 1;
                  } else {
                     extra = 0;
                  }
               }
               // Characters are read from this index downward, because every later read uses
               // state.index-- .
               state.index = start + extra;
               int key = LazyWrappedType.charSalt;
               Object result;
               try {
                  // A cached static (Object, int, int, Object) method receives state, seed,
                  // charSalt and builder. Its returned object is treated as the StringBuilder that
                  // state.current is appended to.
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = key;
                  args[1] = seed;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1263922615);
                  if (method == null) {
                     int classIndex = 763 - Color.argb(0, 0, 0, 0);
                     float minVolume = AudioTrack.getMinVolume();
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class decoderClass = (Class)ReflectionCache.loadClass(classIndex,
                           23 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                           (char)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                     byte zero = (byte)0;
                     byte same = (byte)zero;
                     Object[] methodName = new Object[1];
                     decodeMethodName(zero, same, (byte)same, methodName);
                     method = decoderClass.getMethod((String)methodName[0], Object.class, int.class, int.class, Object.class);
                     ReflectionCache.methods.put(-1263922615, method);
                  }
                  result = ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
               ((StringBuilder)result).append(state.current);
               // previous has to be seeded with the first character, because every later character
               // is a delta added to the one before it.
               state.previous = state.current;
               byte[] bytes = LazyWrappedType.encodedBytes;
               if (bytes != null) {
                  int step = decodeParity + 35;
                  int next = decodeCounter = step % 128;
                  int parity = step % 2;
                  int size = bytes.length;
                  byte[] copy = new byte[size];
                  int nextStep = next + 29;
                  decodeParity = nextStep % 128;
                  int nextParity = nextStep % 2;
                  int position = 0;
                  while (position < size) {
                     copy[position] = (byte)(int)(bytes[position] ^ 0xec78b040b309ea70L);
                     ++position;
                     int loopStep = decodeCounter + 69;
                     decodeParity = loopStep % 128;
                     int loopParity = loopStep % 2;
                  }
                  bytes = copy;
               }

               // A non-null encodedBytes selects the byte table for the remaining characters;
               // otherwise encodedShorts is used.
               int useBytes = bytes != null ? 1 : 0;
               // Counting starts at 1 because one character is already in the builder, so the loop
               // adds count - 1 more. For a count of 3 it runs with state.count equal to 1 and
               // then 2.
               state.count = 1;
               int tail = decodeCounter + 23;
               decodeParity = tail % 128;
               int tailParity = tail % 2;
               while (state.count < count) {
                  if (useBytes != 0) {
                     // Each step reads the entry at state.index and then moves one slot down. It
                     // XORs the entry with the long constant, adds offset, XORs with mask, and
                     // adds the result to the previous character. The char cast wraps the sum
                     // modulo 65536. For example, a previous code of 97 and a computed delta of 2
                     // give 99.
                     byte value = (byte)(int)(LazyWrappedType.encodedBytes[state.index--] ^ 0xec78b040b309ea70L);
                     state.current = (char)(state.previous + ((byte)(value + offset) ^ mask));
                  } else {
                     short value = (short)(int)(encodedShorts[state.index--] ^ 0xec78b040b309ea70L);
                     state.current = (char)(state.previous + ((short)(value + offset) ^ mask));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  ++state.count;
               }
            }

            // out is the caller's one-element holder, and the string is passed back through its
            // slot 0.
            out[0] = builder.toString();
            return;
         }

         // Reached only through break failed. The same InvocationTargetException unwrapping as
         // above applies: the cause, if present, replaces the stored exception.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }

         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decodes a field name from fieldNameData into out[0].
   private static void decodeFieldName(byte lengthSeed, short startSeed, short valueSeed, Object[] out) {
      // Builds the name as bytes. The output holds 28 - 14 * lengthSeed bytes: 28 for 0, 14 for 1.
      // The first byte is valueSeed * 33 + 82, truncated. Each following byte adds data[source] -
      // 2 to the previous value, reading upward from index 31 - 27 * startSeed. A lengthSeed of 2
      // or more leaves the array too short even for the first byte.
      int source = 30 - startSeed * 27;
      int shift = lengthSeed * 14;
      byte[] data = fieldNameData;
      int value = valueSeed * 33 + 82;
      byte[] result = new byte[28 - shift];
      int last = 27 - shift;
      int position;
      if (data == null) {
         position = 0;
         value = source + last - 2;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte)value;
         ++source;
         if (position == last) {
            // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the same
            // low 8 bits and a zero high byte, so no charset is involved.
            out[0] = new String(result, 0);
            return;
         }

         ++position;
         value = value + data[source] - 2;
      }
   }

   // Decodes a class or method name from reflectiveNameData into out[0].
   private static void decodeReflectiveName(int lengthSeed, byte valueSeed, byte startSeed, Object[] out) {
      // Produces 43 - lengthSeed bytes, starting with 115 - valueSeed. Each further byte adds
      // data[k] - 6 to the previous one, with k running upward from 100 - startSeed. The call with
      // a start of 96 therefore reads from index 4.
      int source = 100 - startSeed;
      int value = 115 - valueSeed;
      int length = 43 - lengthSeed;
      byte[] data = reflectiveNameData;
      byte[] result = new byte[length];
      decoded: {
         int delta;
         int written;
         if (data == null) {
            delta = value;
            written = 0;
            value = length;
         } else {
            int position = 0;
            written = position + 1;
            result[position] = (byte)value;
            // A one-byte name finishes here, before any data is read.
            if (written == length) {
               break decoded;
            }

            delta = data[source];
         }

         while (true) {
            ++source;
            value = value + delta - 6;
            int position = written;
            written = position + 1;
            result[position] = (byte)value;
            if (written == length) {
               break;
            }

            delta = data[source];
         }
      }

      // The bytes become chars that keep their low 8 bits, the same conversion decodeFieldName
      // uses.
      out[0] = new String(result, 0);
   }

   // Decodes a method name from methodNameData into out[0].
   private static void decodeMethodName(short lengthSeed, int valueSeed, short startSeed, Object[] out) {
      // Produces lengthSeed * 4 + 1 bytes, starting with 115 - valueSeed, and adds raw data
      // entries read upward from index startSeed * 3 + 4. Every call in this class passes a
      // lengthSeed of 0. The name is therefore a single character, and the loop returns before it
      // reads any data.
      int source = startSeed * 3 + 4;
      byte[] data = methodNameData;
      int last = lengthSeed * 4;
      int value = 115 - valueSeed;
      byte[] result = new byte[last + 1];
      int position = -1;
      if (data == null) {
         value += last;
         ++source;
      }

      while (true) {
         ++position;
         result[position] = (byte)value;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }

         value += data[source];
         ++source;
      }
   }

   /**
    * Rethrows any Throwable unchanged, without wrapping it. T is inferred as RuntimeException at
    * the call sites and the cast is erased, so checked exceptions get past the compiler. The
    * declared return type lets callers write throw rethrow(e), which marks the path as ending
    * there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public final KotlinType refine(KotlinTypeRefiner refiner) {
      int i = 2 % 2;
      int counter = flowCounter + 9;
      flowParity = counter % 128;
      int parity = counter % 2;
      KotlinType type = (KotlinType)this.refineWrapped(refiner);
      if (parity == 0) {
         throw null;
      }
      counter = flowCounter + 45;
      flowParity = counter % 128;
      parity = counter % 2;
      return type;
   }

   @Override
   protected final KotlinType getDelegate() {
      int i = 2 % 2;
      int counter = flowCounter + 9;
      flowParity = counter % 128;
      int parity = counter % 2;
      KotlinType type = (KotlinType)this.lazyValue.invoke();
      counter = flowCounter + 111;
      flowParity = counter % 128;
      if (counter % 2 != 0) {
         return type;
      } else {
         throw null;
      }
   }

   @Override
   public final boolean isComputed() {
      int i = 2 % 2;
      int counter = flowCounter + 63;
      flowParity = counter % 128;
      int parity = counter % 2;
      boolean computed = this.lazyValue.isComputed();
      counter = flowParity + 67;
      flowCounter = counter % 128;
      parity = counter % 2;
      return computed;
   }

   /**
    * Returns a new wrapper whose computation refines this type's computation with refiner. First
    * it runs a reflective check, and the result array decides which reflective calls follow. A
    * cached result is reused while a stored time value is recent enough.
    */
   public final LazyWrappedType refineWrapped(KotlinTypeRefiner refiner) {
      try {
         int i = 2 % 2;
         // The time of the last check sits in a static long field on a class loaded through
         // ReflectionCache. Its name comes from decodeFieldName with the seeds fieldNameData[17]
         // and fieldNameData[14], the same order used later when the time is written.
         Class stateClass = (Class)ReflectionCache.loadClass(320 - Color.red(0), Color.rgb(0, 0, 0) + 16777227,
               (char)((android.os.Process.myTid() >> 22) + 28959));
         byte[] fieldData = fieldNameData;
         byte fieldSeed = fieldData[17];
         byte fieldStart = (byte)fieldData[14];
         Object[] fieldName = new Object[1];
         decodeFieldName((byte)fieldSeed, fieldStart, (byte)fieldSeed, fieldName);
         long lastCheck = stateClass.getField((String)fieldName[0]).getLong(null);
         Throwable error;
         failed: {
            Object[] result;
            ready: {
               // A value of -1 means no time is stored, so the full check runs. Otherwise the
               // stored value plus 1858 is compared with the current result of a static
               // no-argument method, on a class named by decodeString. While that limit has not
               // been passed, the cached result is reused.
               if (lastCheck != -1L) {
                  long deadline = lastCheck + 1858L;
                  int clockIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1121816874;
                  byte clockMask = (byte)TextUtils.getCapsMode("", 0, 0);
                  int clockSeed = TextUtils.lastIndexOf("", '0', 0) + 1019366256;
                  float maxVolume = AudioTrack.getMaxVolume();
                  short clockOffset = (short)(32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                  int clockLength = 1 - AndroidCharacter.getMirror('0');
                  Object[] clockClassName = new Object[1];
                  decodeString(clockIndex, clockMask, clockSeed, clockOffset, clockLength, clockClassName);
                  Class<?> clockClass = Class.forName((String)clockClassName[0]);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int nowIndex = 1121816897 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  byte nowMask = (byte)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  int nowSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1019366259;
                  short nowOffset = (short)(-39 - (ViewConfiguration.getEdgeSlop() >> 16));
                  int nowLength = TextUtils.indexOf("", '0', 0, 0) - 46;
                  Object[] nowMethodName = new Object[1];
                  decodeString(nowIndex, nowMask, nowSeed, nowOffset, nowLength, nowMethodName);
                  if (deadline >= ((Long)clockClass.getDeclaredMethod((String)nowMethodName[0]).invoke(null)).longValue()) {
                     Class cachedClass = (Class)ReflectionCache.loadClass(320
                           - (ViewConfiguration.getTapTimeout() >> 16), 11 - View.MeasureSpec.getMode(0),
                           (char)(TextUtils.lastIndexOf("", '0', 0) + 28960));
                     // The cached result lives in a second static field whose name uses the seeds
                     // in the opposite order, entry 14 and then entry 17. It is passed with
                     // 1749927586 and 0 through the cached write method, and the return value
                     // becomes result.
                     byte cachedSeed = fieldData[14];
                     byte cachedStart = (byte)fieldData[17];
                     Object[] cachedFieldName = new Object[1];
                     decodeFieldName((byte)cachedSeed, cachedStart, (byte)cachedSeed, cachedFieldName);
                     Object cached = cachedClass.getField((String)cachedFieldName[0]).get(null);
                     try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = 1749927586;
                        args[0] = cached;
                        Object method = ReflectionCache.methods.get(479935964);
                        if (method == null) {
                           method = ((Class)ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                 + 1614, 27 - TextUtils.indexOf("", '0'),
                                 (char)(60841 - View.getDefaultSize(0, 0))))
                                 .getMethod("write", Object[].class, int.class, int.class);
                           ReflectionCache.methods.put(479935964, method);
                        }
                        result = (Object[])((Method)method).invoke(null, args);
                        // break ready skips the fresh check and goes straight to comparing
                        // result[0] with result[1].
                        break ready;
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                  }
               }

               // Fresh check. A Context is obtained from a static no-argument method on a class
               // found by name. If it is not null it is replaced by its application context; a
               // null Context is passed on as it is.
               int ctxClassIndex = 1121816911 - KeyEvent.normalizeMetaState(0);
               byte ctxClassMask = (byte)Gravity.getAbsoluteGravity(0, 0);
               int ctxClassSeed = TextUtils.indexOf("", '0', 0) + 1019366256;
               double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               short ctxClassOffset = (short)((convertQuartSecToDecDegrees > 0.0 ? 1
                     : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 106);
               int ctxClassLength = -47 - View.combineMeasuredStates(0, 0);
               Object[] ctxClassName = new Object[1];
               decodeString(ctxClassIndex, ctxClassMask, ctxClassSeed, ctxClassOffset, ctxClassLength, ctxClassName);
               Class<?> contextClass = Class.forName((String)ctxClassName[0]);
               int ctxMethodIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 1121816937;
               byte ctxMethodMask = (byte)(android.os.Process.myPid() >> 22);
               int ctxMethodSeed = Color.rgb(0, 0, 0) + 1036143473;
               short ctxMethodOffset = (short)(74 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
               long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
               int ctxMethodLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 48;
               Object[] ctxMethodName = new Object[1];
               decodeString(ctxMethodIndex, ctxMethodMask, ctxMethodSeed, ctxMethodOffset, ctxMethodLength, ctxMethodName);
               Context context = (Context)contextClass.getMethod((String)ctxMethodName[0]).invoke(null, null);
               if (context != null) {
                  context = context.getApplicationContext();
               }
               // An int is computed by applying a static (Object) method to this wrapper, and it
               // becomes the second argument of the check call.
               int hashClassIndex = 1121816955 - View.getDefaultSize(0, 0);
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               byte hashClassMask = (byte)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
               int hashClassSeed = TextUtils.indexOf("", '0') + 1019366265;
               short hashClassOffset = (short)(97 - (ViewConfiguration.getScrollBarSize() >> 8));
               int hashClassLength = (android.os.Process.myTid() >> 22) - 47;
               Object[] hashClassName = new Object[1];
               decodeString(hashClassIndex, hashClassMask, hashClassSeed, hashClassOffset, hashClassLength, hashClassName);
               Class<?> hashClass = Class.forName((String)hashClassName[0]);
               int hashMethodIndex = Color.alpha(0) + 1121816971;
               byte hashMethodMask = (byte)(ViewConfiguration.getDoubleTapTimeout() >> 16);
               long elapsedNanos = SystemClock.elapsedRealtimeNanos();
               int hashMethodSeed = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 1019366262;
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               short hashMethodOffset = (short)((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 76);
               int hashMethodLength = -47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
               Object[] hashMethodName = new Object[1];
               decodeString(hashMethodIndex, hashMethodMask, hashMethodSeed, hashMethodOffset, hashMethodLength, hashMethodName);
               int hash = ((Integer)hashClass.getMethod((String)hashMethodName[0], Object.class).invoke(null, this)).intValue();
               // The check method takes the Context and the ints hash, 0 and 1749927586, and
               // returns the Object[] examined below. A wrapped exception is unwrapped before it
               // propagates.
               try {
                  Object[] checkArgs = new Object[4];
                  checkArgs[3] = 1749927586;
                  checkArgs[2] = 0;
                  checkArgs[1] = hash;
                  checkArgs[0] = context;
                  byte[] nameData = reflectiveNameData;
                  byte checkClassSeed = (byte)-nameData[12];
                  byte checkClassMask = (byte)nameData[91];
                  Object[] checkClassName = new Object[1];
                  decodeReflectiveName(checkClassSeed, checkClassMask, (byte)96, checkClassName);
                  Class<?> checkClass = Class.forName((String)checkClassName[0]);
                  byte checkMethodSeed = (byte)(reflectiveNameSeed >>> 1);
                  byte checkMethodMask = (byte)(nameData[12] + 1);
                  byte checkMethodStart = (byte)nameData[84];
                  Object[] checkMethodName = new Object[1];
                  decodeReflectiveName(checkMethodSeed, checkMethodMask, checkMethodStart, checkMethodName);
                  result = (Object[])checkClass.getMethod((String)checkMethodName[0], Context.class, int.class, int.class, int.class)
                        .invoke(null, checkArgs);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The fresh result is stored in the field that the cached path reads, so later
               // calls inside the time limit reuse it.
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               Class resultHolder = (Class)ReflectionCache.loadClass(321
                     - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                     TextUtils.indexOf("", "", 0, 0) + 11, (char)(View.combineMeasuredStates(0, 0) + 28959));
               byte resultSeed = fieldData[14];
               byte resultStart = (byte)fieldData[17];
               Object[] resultFieldName = new Object[1];
               decodeFieldName((byte)resultSeed, resultStart, (byte)resultSeed, resultFieldName);
               resultHolder.getField((String)resultFieldName[0]).set(null, result);
               // The current time value is taken from a static no-argument method that returns a
               // Long. Any Exception here becomes a bare RuntimeException with no cause.
               long now;
               try {
                  int timeClassIndex = View.MeasureSpec.getSize(0) + 1121816874;
                  byte timeClassMask = (byte)(ViewConfiguration.getKeyRepeatDelay() >> 16);
                  int timeClassSeed = 1019366255 - ExpandableListView.getPackedPositionType(0L);
                  short timeClassOffset = (short)((KeyEvent.getMaxKeyCode() >> 16) + 31);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int timeClassLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 47;
                  Object[] timeClassName = new Object[1];
                  decodeString(timeClassIndex, timeClassMask, timeClassSeed, timeClassOffset, timeClassLength, timeClassName);
                  Class<?> timeClass = Class.forName((String)timeClassName[0]);
                  int timeMethodIndex = Color.blue(0) + 1121816896;
                  byte timeMethodMask = (byte)(ViewConfiguration.getJumpTapTimeout() >> 16);
                  int timeMethodSeed = 1019366259 - View.MeasureSpec.getMode(0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  short timeMethodOffset = (short)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 40);
                  int timeMethodLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 47;
                  Object[] timeMethodName = new Object[1];
                  decodeString(timeMethodIndex, timeMethodMask, timeMethodSeed, timeMethodOffset, timeMethodLength, timeMethodName);
                  now = ((Long)timeClass.getDeclaredMethod((String)timeMethodName[0]).invoke(null)).longValue();
               } catch (Exception e) {
                  throw new RuntimeException();
               }
               // Boxed and written to the field read at the start, which restarts the 1858-unit
               // window. The result is written first, so a later call that sees this time also
               // finds the matching result.
               Long checkTime = now;
               Class timeHolder = (Class)ReflectionCache.loadClass(320 - (ViewConfiguration.getScrollBarSize() >> 8),
                     11 - KeyEvent.normalizeMetaState(0),
                     (char)(28958 - ExpandableListView.getPackedPositionChild(0L)));
               byte timeSeed = fieldData[17];
               byte timeStart = (byte)fieldData[14];
               Object[] timeFieldName = new Object[1];
               decodeFieldName((byte)timeSeed, timeStart, (byte)timeSeed, timeFieldName);
               timeHolder.getField((String)timeFieldName[0]).set(null, checkTime);
            }

            // Both paths meet here. result[0] and result[1] are int arrays, and their first
            // elements decide the outcome. On a match, result is passed back through the write
            // method with the code from result[4] or result[5], chosen by the parity of
            // flowCounter + 55. With flowCounter at 0 that sum is 55, so result[4] is used.
            int expected = ((int[])result[1])[0];
            int actual = ((int[])result[0])[0];
            if (actual == expected) {
               int counter = flowCounter + 55;
               flowParity = counter % 128;
               if (counter % 2 == 0) {
                  int code = ((int[])result[5])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = code;
                     args[0] = result;
                     Object method = ReflectionCache.methods.get(479935964);
                     if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                              + 1614;
                        int classKey = (byte)KeyEvent.getModifierMetaStateMask() + 29;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class)ReflectionCache.loadClass(classIndex, classKey,
                              (char)(60841 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                              .getMethod("write", Object[].class, int.class, int.class);
                        ReflectionCache.methods.put(479935964, method);
                     }
                     ((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }
               } else {
                  int code = ((int[])result[4])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = code;
                     args[0] = result;
                     Object method = ReflectionCache.methods.get(479935964);
                     if (method == null) {
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 1613;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class)ReflectionCache.loadClass(classIndex,
                              29 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                              (char)(60842
                              - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                              .getMethod("write", Object[].class, int.class, int.class);
                        ReflectionCache.methods.put(479935964, method);
                     }
                     ((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }
               }
            } else {
               // On a mismatch, result is passed through two further cached static methods, and
               // their return values are collected in list.
               List list = new ArrayList<>();
               Object firstPart;
               try {
                  Object[] args = {result};
                  Object method = ReflectionCache.methods.get(581226309);
                  if (method == null) {
                     method = ((Class)ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 1613,
                           28 - View.resolveSize(0, 0),
                           (char)((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60841)))
                           .getMethod("IconCompatParcelizer", Object[].class);
                     ReflectionCache.methods.put(581226309, method);
                  }
                  firstPart = ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
               list.add(firstPart);
               Object secondPart;
               try {
                  Object[] args = {result};
                  Object method = ReflectionCache.methods.get(-18356213);
                  if (method == null) {
                     int classIndex = 1613 - ExpandableListView.getPackedPositionType(0L);
                     int classKey = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     method = ((Class)ReflectionCache.loadClass(classIndex, classKey,
                           (char)((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 60840)))
                           .getMethod("setContentView", Object[].class);
                     ReflectionCache.methods.put(-18356213, method);
                  }
                  secondPart = ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
               list.add(secondPart);
               // A Context is fetched again, the same way as above. It is set to null when the
               // calling thread has no Looper, so in that case the report call below receives
               // null.
               int ctxClassIndex = 1121816911 - KeyEvent.normalizeMetaState(0);
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               byte ctxClassMask = (byte)(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
               long uptimeMillis = SystemClock.uptimeMillis();
               int ctxClassSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1019366254;
               short ctxClassOffset = (short)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 106);
               int ctxClassLength = -47 - (ViewConfiguration.getLongPressTimeout() >> 16);
               Object[] ctxClassName = new Object[1];
               decodeString(ctxClassIndex, ctxClassMask, ctxClassSeed, ctxClassOffset, ctxClassLength, ctxClassName);
               Class<?> contextClass = Class.forName((String)ctxClassName[0]);
               int ctxMethodIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1121816937;
               byte ctxMethodMask = (byte)(ViewConfiguration.getTapTimeout() >> 16);
               float maxVolume = AudioTrack.getMaxVolume();
               int ctxMethodSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1019366256;
               short ctxMethodOffset = (short)(74 - TextUtils.getOffsetAfter("", 0));
               int ctxMethodLength = -47 - ExpandableListView.getPackedPositionGroup(0L);
               Object[] ctxMethodName = new Object[1];
               decodeString(ctxMethodIndex, ctxMethodMask, ctxMethodSeed, ctxMethodOffset, ctxMethodLength, ctxMethodName);
               Context context = (Context)contextClass.getMethod((String)ctxMethodName[0]).invoke(null, null);
               if (context != null) {
                  context = context.getApplicationContext();
               }
               if (Looper.myLooper() == null) {
                  int step = flowCounter + 83;
                  flowParity = step % 128;
                  int stepParity = step % 2;
                  context = null;
               }
               // The int XOR of the two values is sign-extended to long before the high constant
               // is applied. For expected 5 and actual 3, the low 32 bits are 6 and the high 32
               // bits are those of the constant. A negative XOR flips every high bit instead.
               long token = expected ^ actual ^ 0x3daa84fb00000000L;
               int step = flowParity + 5;
               flowCounter = step % 128;
               int stepParity = step % 2;
               // The report method takes the Context, this token and 1034585331L. Its class and
               // method names come from decodeReflectiveName, using entries of reflectiveNameData
               // as seeds.
               try {
                  Object[] reportArgs = new Object[3];
                  reportArgs[2] = 1034585331L;
                  reportArgs[1] = token;
                  reportArgs[0] = context;
                  byte[] nameData = reflectiveNameData;
                  byte reportClassSeed = (byte)(nameData[12] + 1);
                  byte reportClassMask = (byte)nameData[91];
                  byte reportClassStart = (byte)(reflectiveNameSeed & 0xef);
                  Object[] reportClassName = new Object[1];
                  decodeReflectiveName(reportClassSeed, reportClassMask, reportClassStart, reportClassName);
                  Class<?> reportClass = Class.forName((String)reportClassName[0]);
                  byte reportMethodSeed = (byte)nameData[40];
                  byte reportMethodMask = (byte)-nameData[12];
                  Object[] reportMethodName = new Object[1];
                  decodeReflectiveName(reportMethodSeed, reportMethodMask, (byte)(reportMethodMask - 1), reportMethodName);
                  reportClass.getMethod((String)reportMethodName[0], Context.class, long.class, long.class).invoke(null, reportArgs);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // After reporting, result goes through the write method with the code from
               // result[4], just as on the matching path.
               int code = ((int[])result[4])[0];
               try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = code;
                  args[0] = result;
                  Object method = ReflectionCache.methods.get(479935964);
                  if (method == null) {
                     float minVolume = AudioTrack.getMinVolume();
                     method = ((Class)ReflectionCache.loadClass((minVolume > 0.0F ? 1
                           : minVolume == 0.0F ? 0 : -1) + 1613, 28 - TextUtils.indexOf("", "", 0),
                           (char)(Color.argb(0, 0, 0, 0) + 60841)))
                           .getMethod("write", Object[].class, int.class, int.class);
                     ReflectionCache.methods.put(479935964, method);
                  }
                  ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            // Both outcomes end here. The returned wrapper shares this StorageManager, and no
            // refinement happens now: it is left to the new wrapper's computation, a lambda that
            // captures refiner and this.
            return new LazyWrappedType(storageManager, new LazyWrappedType$$Lambda$0(refiner, this));
         }

         // Reached only after break failed; the stored exception's cause, if there is one, is
         // rethrown in its place.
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
    * Invokes the stored computation again instead of reading lazyValue's cached delegate, and
    * passes the resulting KotlinType to refiner.refineType. With flowParity at 1 the first sum is
    * 120, and that value is stored in flowCounter.
    */
   private static final KotlinType refine$lambda$0(KotlinTypeRefiner refiner, LazyWrappedType type) {
      int i = 2 % 2;
      int counter = flowParity + 119;
      flowCounter = counter % 128;
      int parity = counter % 2;
      KotlinType refined = refiner.refineType(type.computation.invoke());
      counter = flowCounter + 53;
      flowParity = counter % 128;
      parity = counter % 2;
      return refined;
   }
}
