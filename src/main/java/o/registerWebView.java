/*
 * Implements getRequestConfiguration's callbacks for the shared instance read. Most overrides
 * ignore their arguments and only step the static counters index and cursor, each kept in 0..127
 * by % 128. setContentView(String) reaches static fields and static methods by reflection. It
 * keeps a cached four-slot state array in sync with a long stamp and either reuses that state or
 * rebuilds it. Member names come either from decryptNameBlocks, which runs Feistel rounds over int
 * blocks, or from decodeString, decodeNameA and decodeNameC, which build running byte sums. Each
 * member is first looked up with setStrokeAlpha.write using a numeric key; if that returns null,
 * it is resolved with setStrokeAlpha.IconCompatParcelizer.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Final subclass whose shared instance is read; the protected constructor still allows creation
 * from within the package.
 */
public final class registerWebView extends getRequestConfiguration {
   /**
    * Created last in the static initializer, after every table it relies on has been assigned.
    */
   public static final registerWebView read;
   /**
    * Delta table for decodeString; each byte is added to the running value to give the next output
    * byte.
    */
   private static final byte[] tableG = new byte[0];
   /**
    * index and cursor are reassigned in every override as (other + constant) % 128, so for
    * non-negative inputs they stay in 0..127.
    */
   private static int index = 0;
   private static int cursor = 1;
   private static int lastIndex = 0;
   private static int step = 1;
   /**
    * Delta table for decodeNameA; setContentView also reads single entries (2, 10, 14, 20, 21) as
    * seeds and start offsets.
    */
   private static final byte[] encodedNamesA;
   private static final int seedB = 206;
   /**
    * cursorA is rewritten from cursorB inside decryptNameBlocks, again kept in 0..127 by the %
    * 128.
    */
   private static int cursorA = 1;
   private static int cursorB = 0;
   /**
    * Delta table for decodeNameC; setContentView reads entries 4, 14, 16, 71 and 73 as seeds,
    * starts and lengths.
    */
   private static final byte[] encodedNamesD;
   private static final int seedE;
   /**
    * Key table for decryptNameBlocks, filled by initIntTable; each entry is passed through a
    * reflected int-to-int method before use, and the rounds read entries 0 through 17.
    */
   private static int[] tableInts;
   private static final int seedF;

   static {
      encodedNamesA = new byte[]{};
      encodedNamesD = new byte[]{};
      seedF = 86;
      seedE = 189;
      // Must run before read is constructed so that tableInts is assigned before anything can
      // decrypt names.
      initIntTable();
      read = new registerWebView();
      // With step at its initial 1, this gives 114, so lastIndex starts as 114.
      int nextStep = step + 113;
      lastIndex = nextStep % 128;
      int parity = nextStep % 2;
   }

   protected registerWebView() {
   }

   // Decrypts the encoded int blocks with a 16-round Feistel network and stores the resulting string in out[0].
   private static void decryptNameBlocks(int[] charCount, int length, Object[] out) {
      try {
         int zero = 2 % 2;
         getStrokeColor block = new getStrokeColor();
         char[] halves = new char[4];
         // Each int yields two 16-bit chars, so the buffer is exactly twice charCount.length.
         char[] chars = new char[charCount.length * 2];
         int[] keys = tableInts;
         Throwable failure;
         prepare: {
            // A null table skips the per-key mapping, and the raw table is used instead.
            if (keys != null) {
               int keyCount = keys.length;
               int[] mapped = new int[keyCount];
               for (int k = 0; k < keyCount; k++) {
                  int key = keys[k];
                  int mappedKey;
                  try {
                     Object[] args = {key};
                     // Looks up the int-to-int mapping method by its numeric key. On a miss, the
                     // arguments evaluate to 0, 33 and 1246: lastIndexOf and indexOf on an empty
                     // string return -1, and indexOf of an empty needle returns the start index,
                     // 0.
                     Object mapper = setStrokeAlpha.write(1150201489);
                     if (mapper == null) {
                        char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int offset = 32 - TextUtils.indexOf("", '0', 0, 0);
                        int size = TextUtils.indexOf("", "", 0) + 1246;
                        byte nameLength = (byte) 0;
                        mapper = setStrokeAlpha.IconCompatParcelizer(lookupKey, offset, size, -354250763, false,
                              decodeString(nameLength, (byte) (nameLength | 0x1c), nameLength), new Class[]{int.class});
                     }
                     mappedKey = (Integer) ((Method) mapper).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     // Any failure leaves the labelled block, so decryption is skipped; the error
                     // is rethrown below after its cause is unwrapped.
                     break prepare;
                  }
                  mapped[k] = mappedKey;
               }
               // Only the length of this mapped copy is used later, as keyCount; the round keys
               // come from the second mapping of tableInts below.
               keys = mapped;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = tableInts;
            if (sourceKeys != null) {
               int sourceCount = sourceKeys.length;
               int[] mappedSource = new int[sourceCount];
               for (int k = 0; k < sourceCount; k++) {
                  int counter = cursorB + 109;
                  cursorA = counter % 128;
                  int counterParity = counter % 2;
                  int key = sourceKeys[k];
                  int mappedKey;
                  try {
                     Object[] args = {key};
                     Object mapper = setStrokeAlpha.write(1150201489);
                     if (mapper == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the key is 0.
                        // Color.red(0) is 0, so the arguments match the first loop's 0, 33 and
                        // 1246.
                        char lookupKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int offset = 32 - TextUtils.indexOf("", '0', 0, 0);
                        int size = Color.red(0) + 1246;
                        byte nameLength = (byte) 0;
                        mapper = setStrokeAlpha.IconCompatParcelizer(lookupKey, offset, size, -354250763, false,
                              decodeString(nameLength, (byte) (nameLength | 0x1c), nameLength), new Class[]{int.class});
                     }
                     mappedKey = (Integer) ((Method) mapper).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break prepare;
                  }
                  mappedSource[k] = mappedKey;
               }
               sourceKeys = mappedSource;
            }
            // Copies as many mapped keys as the first mapping produced; both mappings read the
            // same table, so their lengths agree.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            // block.write indexes the first int of the current block and changes only through the
            // reflected advance call at the end of each block.
            block.write = 0;
            decrypt: while (true) {
               if (block.write < charCount.length) {
                  // Each int is split into its high and low 16-bit chars and rejoined, giving the
                  // 32-bit left half in setContentView and the right half in read.
                  halves[0] = (char) (charCount[block.write] >> 16);
                  halves[1] = (char) charCount[block.write];
                  halves[2] = (char) (charCount[block.write + 1] >> 16);
                  halves[3] = (char) charCount[block.write + 1];
                  block.setContentView = (halves[0] << 16) + halves[1];
                  block.read = (halves[2] << 16) + halves[3];
                  getStrokeColor.setContentView(roundKeys);
                  // In each of the sixteen rounds, the left half is XORed with roundKeys[round]
                  // and passed through RemoteActionCompatParcelizer. The reflected round function
                  // then returns the new right half, and the old right half becomes the left.
                  for (int round = 0; round < 16; round++) {
                     int roundCounter = cursorB + 113;
                     cursorA = roundCounter % 128;
                     int roundParity = roundCounter % 2;
                     block.setContentView ^= roundKeys[round];
                     int roundInput = getStrokeColor.RemoteActionCompatParcelizer(block.setContentView);
                     int result;
                     try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = roundInput;
                        args[0] = block;
                        // The round function is looked up by key. On a miss, the offset is 34
                        // minus the double-tap timeout shifted right by 16, which is 0 for any
                        // timeout under 65536 ms. The size is 1043, because getOffsetBefore on an
                        // empty string at 0 returns 0.
                        Object roundFunction = setStrokeAlpha.write(39869151);
                        if (roundFunction == null) {
                           char lookupKey = (char) TextUtils.indexOf("", "", 0, 0);
                           int offset = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                           int size = 1043 - TextUtils.getOffsetBefore("", 0);
                           byte nameLength = (byte) 0;
                           byte nameSeed = (byte) (nameLength + 1);
                           roundFunction = setStrokeAlpha.IconCompatParcelizer(lookupKey, offset, size, -1408468037, false,
                                 decodeString(nameLength, nameSeed, (byte) (nameSeed - 1)),
                                 new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        result = (Integer) ((Method) roundFunction).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decrypt;
                     }
                     block.setContentView = block.read;
                     block.read = result;
                  }
                  // Undoes the last round's swap, then XORs roundKeys[16] into the right half and
                  // roundKeys[17] into the left, so at least 18 round keys are read.
                  int left = block.setContentView;
                  block.setContentView = block.read;
                  block.read = left;
                  block.read ^= roundKeys[16];
                  block.setContentView ^= roundKeys[17];
                  int finalLeft = block.setContentView;
                  int finalRight = block.read;
                  halves[0] = (char) (block.setContentView >>> 16);
                  halves[1] = (char) block.setContentView;
                  halves[2] = (char) (block.read >>> 16);
                  halves[3] = (char) block.read;
                  getStrokeColor.setContentView(roundKeys);
                  // Chars land at twice the int index, so block k, whose first int is at index 2k,
                  // fills chars 4k through 4k+3.
                  chars[block.write * 2] = halves[0];
                  chars[block.write * 2 + 1] = halves[1];
                  chars[block.write * 2 + 2] = halves[2];
                  chars[block.write * 2 + 3] = halves[3];
                  try {
                     Object[] args = {block, block};
                     // The loop ends only when block.write reaches charCount.length, so decryption
                     // finishes only if this reflected call moves block.write forward.
                     Object advance = setStrokeAlpha.write(-1119955299);
                     if (advance == null) {
                        char lookupKey = (char) (40227 - Color.red(0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 39;
                        int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1288;
                        byte nameLength = (byte) 0;
                        byte nameSeed = (byte) nameLength;
                        advance = setStrokeAlpha.IconCompatParcelizer(lookupKey, offset, size, 324204537, false,
                              decodeString(nameLength, nameSeed, (byte) nameSeed), new Class[]{Object.class, Object.class});
                     }
                     ((Method) advance).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               // Reached once every block has been processed; out[0] receives only the first
               // length chars.
               out[0] = new String(chars, 0, length);
               return;
            }
         }
         // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown when
         // present to surface the original error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // rethrow lets any throwable, checked or not, leave this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Assigns the key table used by decryptNameBlocks; the static initializer calls it before read
    * is created.
    */
   static void initIntTable() {
      tableInts = new int[]{};
   }

   @Override
   public final void RemoteActionCompatParcelizer(String message) {
      int zero = 2 % 2;
      int next = index + 33;
      cursor = next % 128;
      if (next % 2 == 0) {
         int crash = 80 / 0;
      }
   }

   @Override
   public final void RemoteActionCompatParcelizer(String message, Throwable error) {
      int zero = 2 % 2;
      int next = index + 85;
      cursor = next % 128;
      if (next % 2 == 0) {
         int crash = 18 / 0;
      }
   }

   @Override
   public final String setContentView() {
      int zero = 2 % 2;
      int next = index + 1;
      int wrapped = cursor = next % 128;
      int parity = next % 2;
      int following = wrapped + 109;
      index = following % 128;
      if (following % 2 != 0) {
         throw null;
      }
      return "NOP";
   }

   @Override
   public final void read(String message) {
      int zero = 2 % 2;
      int next = index + 53;
      cursor = next % 128;
      int parity = next % 2;
   }

   @Override
   public final boolean write() {
      int zero = 2 % 2;
      int next = cursor + 87;
      int wrapped = index = next % 128;
      int parity = next % 2;
      int following = wrapped + 15;
      cursor = following % 128;
      if (following % 2 == 0) {
         throw null;
      }
      return false;
   }

   @Override
   public final void setContentView(String message) {
      try {
         int zero = 2 % 2;
         int next = cursor + 51;
         registerWebView.index = next % 128;
         int parity = next % 2;
         // Field holding the stamp shifted right by 11. On a miss it is resolved with key 0
         // (getMinVolume is 0.0), offset 14 (format 0 has -1 bits per pixel) and size 413
         // (resolveSizeAndState(0, 0, 0) is 0).
         Object shiftedField = setStrokeAlpha.write(252281227);
         if (shiftedField == null) {
            float minVolume = AudioTrack.getMinVolume();
            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 13 - ImageFormat.getBitsPerPixel(0);
            int size = View.resolveSizeAndState(0, 0, 0) + 413;
            byte base = encodedNamesA[21];
            Object[] nameOut = new Object[1];
            decodeNameA((byte) (base + 1), (byte) -base, (byte) base, nameOut);
            shiftedField = setStrokeAlpha.IconCompatParcelizer(key, offset, size, -1587175185, false, (String) nameOut[0], null);
         }
         long storedShifted = ((Field) shiftedField).getLong(null);
         int[] encodedLookupClass = {};
         int lookupClassLength = 22 - ExpandableListView.getPackedPositionGroup(0L);
         Object[] lookupClassOut = new Object[1];
         decryptNameBlocks(encodedLookupClass, lookupClassLength, lookupClassOut);
         // The source class and its no-arg static method are named by decrypting int blocks of
         // lengths 22 and 15, the same lengths the refresh branch uses, so both branches read one
         // source.
         Class<?> lookupClass = Class.forName((String) lookupClassOut[0]);
         int[] encodedLookupMethod = {};
         int lookupMethodLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         Object[] lookupMethodOut = new Object[1];
         decryptNameBlocks(encodedLookupMethod, lookupMethodLength, lookupMethodOut);
         long currentValue = ((Long) lookupClass.getDeclaredMethod((String) lookupMethodOut[0]).invoke(null)).longValue();
         Object stampField = setStrokeAlpha.write(1403482072);
         if (stampField == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive, so the key is 0, and axisFromString returns -1 for
            // an unknown name, giving offset 14; these match the other field lookups.
            char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int offset = 13 - MotionEvent.axisFromString("");
            int size = 413 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            byte[] table = encodedNamesA;
            byte seed = table[14];
            byte start = table[10];
            Object[] nameOut = new Object[1];
            decodeNameA(seed, (byte) (seed - 5), start, nameOut);
            stampField = setStrokeAlpha.IconCompatParcelizer(key, offset, size, -37007684, false, (String) nameOut[0], null);
         }
         Object[] state;
         // Removes the stamp's low 11 bits from the current value before dividing by 2048, so a
         // match means the current value lies within [stamp, stamp + 2047]. For example, stamp
         // 5000 has low bits 904 and stored value 5000 >> 11 = 2. A current value of 7047 gives
         // 6143 >> 11 = 2, a match, while 7048 gives 3 and forces a rebuild.
         if (storedShifted == currentValue - (((Field) stampField).getLong(null) << 53 >>> 53) >> 11) {
            Object stateField = setStrokeAlpha.write(-1454774681);
            if (stateField == null) {
               char key = (char) KeyEvent.keyCodeFromString("");
               int offset = TextUtils.indexOf("", "") + 14;
               int size = 413 - Color.argb(0, 0, 0, 0);
               byte[] table = encodedNamesA;
               byte seed = (byte) (table[2] - 1);
               byte start = table[20];
               Object[] nameOut = new Object[1];
               decodeNameA(seed, (byte) 24, start, nameOut);
               stateField = setStrokeAlpha.IconCompatParcelizer(key, offset, size, 119916291, false, (String) nameOut[0], null);
            }
            // Layout of the cached state: slots 0 and 1 are one-element int arrays, slot 2 is a
            // one-element int array holding a mixing value, and slot 3 is a String array.
            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
            // Builds a fresh array so the cached int holders are never written; slot 3 shares the
            // same String array reference. The rebuilt state stays local and is not stored back.
            state = new Object[4];
            int[] firstSlot = (int[]) (state[0] = new int[1]);
            int[] secondSlot = (int[]) (state[1] = new int[1]);
            state[2] = new int[1];
            int firstValue = ((int[]) cachedState[0])[0];
            int secondValue = ((int[]) cachedState[1])[0];
            String[] names = (String[]) cachedState[3];
            firstSlot[0] = firstValue;
            secondSlot[0] = secondValue;
            state[3] = names;
            int myTid = android.os.Process.myTid();
            // Mixes the current thread id with constants, then applies xorshift steps of 13, 17
            // and 5 to produce slot 2's value.
            int mixed = -1021024452 + ~(0x1effff43 | myTid) * 623 + (~myTid | 0x1ce48400) * -623
                  + (~(myTid | 0x1ef6bc02) | (~(0x1cedc741 | myTid) | 0xe10000bc)) * 623 - 1840169913;
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) state[2])[0] = folded ^ folded << 5;
         } else {
            // On a mismatch, gets a Context from a no-arg static method whose class and method
            // names decrypt at lengths 26 and 18, since getMode(0) and getDeadChar(0, 0) are both
            // 0.
            int[] encodedHostClass = {};
            int hostClassLength = 26 - View.MeasureSpec.getMode(0);
            Object[] hostClassOut = new Object[1];
            decryptNameBlocks(encodedHostClass, hostClassLength, hostClassOut);
            Class<?> hostClass = Class.forName((String) hostClassOut[0]);
            int[] encodedContextMethod = {};
            int contextMethodLength = 18 - KeyEvent.getDeadChar(0, 0);
            Object[] contextMethodOut = new Object[1];
            decryptNameBlocks(encodedContextMethod, contextMethodLength, contextMethodOut);
            Context context = (Context) hostClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
            if (context != null) {
               int counter = registerWebView.index;
               int nextCounter = counter + 117;
               cursor = nextCounter % 128;
               int counterParity = nextCounter % 2;
               // A ContextWrapper with no base context is dropped; otherwise the application
               // context replaces the one returned.
               if (context instanceof ContextWrapper) {
                  counter += 89;
                  cursor = counter % 128;
                  if (counter % 2 == 0) {
                     ((ContextWrapper) context).getBaseContext();
                     throw null;
                  }
                  if (((ContextWrapper) context).getBaseContext() == null) {
                     context = null;
                  } else {
                     context = context.getApplicationContext();
                  }
               } else {
                  context = context.getApplicationContext();
               }
            }
            int messageLength;
            // A null message counts as length 0.
            if (message != null) {
               int lengthCounter = cursor + 113;
               registerWebView.index = lengthCounter % 128;
               int lengthParity = lengthCounter % 2;
               messageLength = message.length();
            } else {
               messageLength = 0;
            }
            int afterLength = cursor + 117;
            registerWebView.index = afterLength % 128;
            int afterParity = afterLength % 2;
            try {
               // Arguments follow the reflected signature (Context, int, int, int): the context,
               // the message length, 0 and a fixed int. The Object[] result becomes this call's
               // state.
               Object[] createArgs = new Object[4];
               createArgs[3] = -1840169913;
               createArgs[2] = 0;
               createArgs[1] = messageLength;
               createArgs[0] = context;
               byte[] table = encodedNamesD;
               byte seed = table[16];
               byte start = table[14];
               Object[] classOut = new Object[1];
               decodeNameC(seed, start, (byte) (start | 0x13), classOut);
               Class<?> stateClass = Class.forName((String) classOut[0]);
               byte methodSeed = table[4];
               byte methodStart = (byte) -table[71];
               byte methodLength = table[14];
               Object[] methodOut = new Object[1];
               decodeNameC(methodSeed, methodStart, methodLength, methodOut);
               state = (Object[]) stateClass.getMethod((String) methodOut[0], Context.class, int.class, int.class, int.class)
                     .invoke(null, createArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Without a Context, the new state is used only for this call, and none of the three
            // static fields is written, so the stamp is not renewed.
            if (context != null) {
               Object stateTarget = setStrokeAlpha.write(-1454774681);
               if (stateTarget == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                  int offset = 13 - TextUtils.indexOf("", '0', 0, 0);
                  int size = 413 - TextUtils.getTrimmedLength("");
                  byte[] table = encodedNamesA;
                  byte seed = (byte) (table[2] - 1);
                  byte start = table[20];
                  Object[] nameOut = new Object[1];
                  decodeNameA(seed, (byte) 24, start, nameOut);
                  stateTarget = setStrokeAlpha.IconCompatParcelizer(key, offset, size, 119916291, false, (String) nameOut[0], null);
               }
               ((Field) stateTarget).set(null, state);
               long freshValue;
               try {
                  int[] encodedSourceClass = {};
                  int sourceClassLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                  Object[] sourceClassOut = new Object[1];
                  decryptNameBlocks(encodedSourceClass, sourceClassLength, sourceClassOut);
                  Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                  int[] encodedSourceMethod = {};
                  int sourceMethodLength = View.MeasureSpec.getSize(0) + 15;
                  Object[] sourceMethodOut = new Object[1];
                  decryptNameBlocks(encodedSourceMethod, sourceMethodLength, sourceMethodOut);
                  freshValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
               } catch (Exception e) {
                  throw new RuntimeException();
               }
               // The stamp keeps the full value and the other field keeps it shifted right by 11;
               // the next call compares this pair.
               Long boxedValue = freshValue;
               Object stampTarget = setStrokeAlpha.write(1403482072);
               if (stampTarget == null) {
                  char key = (char) (android.os.Process.myPid() >> 22);
                  int offset = 14 - (ViewConfiguration.getTouchSlop() >> 8);
                  int size = TextUtils.getTrimmedLength("") + 413;
                  byte[] table = encodedNamesA;
                  byte seed = table[14];
                  byte start = table[10];
                  Object[] nameOut = new Object[1];
                  decodeNameA(seed, (byte) (seed - 5), start, nameOut);
                  stampTarget = setStrokeAlpha.IconCompatParcelizer(key, offset, size, -37007684, false, (String) nameOut[0], null);
               }
               ((Field) stampTarget).set(null, boxedValue);
               Long shiftedValue = freshValue >> 11;
               Object shiftedTarget = setStrokeAlpha.write(252281227);
               if (shiftedTarget == null) {
                  char key = (char) View.MeasureSpec.getSize(0);
                  int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
                  int size = ExpandableListView.getPackedPositionGroup(0L) + 413;
                  byte base = encodedNamesA[21];
                  Object[] nameOut = new Object[1];
                  decodeNameA((byte) (base + 1), (byte) -base, (byte) base, nameOut);
                  shiftedTarget = setStrokeAlpha.IconCompatParcelizer(key, offset, size, -1587175185, false, (String) nameOut[0], null);
               }
               ((Field) shiftedTarget).set(null, shiftedValue);
            }
         }
         // Both ints come from whichever state this call ended up with, cached or newly created.
         int storedSecond = ((int[]) state[1])[0];
         int storedFirst = ((int[]) state[0])[0];
         // Equal ints need no report: a copy whose slot 2 is remixed from this object's identity
         // hash code is built, and the method returns.
         if (storedFirst == storedSecond) {
            int matchCounter = cursor + 13;
            registerWebView.index = matchCounter % 128;
            int matchParity = matchCounter % 2;
            Object[] nextState = new Object[4];
            int[] firstSlot = (int[]) (nextState[0] = new int[1]);
            int[] secondSlot = (int[]) (nextState[1] = new int[1]);
            nextState[2] = new int[1];
            int mixValue = ((int[]) state[2])[0];
            int firstValue = ((int[]) state[0])[0];
            int secondValue = ((int[]) state[1])[0];
            String[] names = (String[]) state[3];
            firstSlot[0] = firstValue;
            secondSlot[0] = secondValue;
            nextState[3] = names;
            int identityHashCode = System.identityHashCode(this);
            int masked = ~(0xfd46a4a5 | ~identityHashCode);
            int mixed = mixValue + ((0xfd468024 | masked | ~(0x2b95b5a | identityHashCode)) * -338 + 1763583048
                  + (~(identityHashCode | 0xffffdb7e) | masked) * 338);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) nextState[2])[0] = folded ^ folded << 5;
            return;
         }
         int[] encodedHostClass = {};
         int hostClassLength = ExpandableListView.getPackedPositionGroup(0L) + 26;
         Object[] hostClassOut = new Object[1];
         decryptNameBlocks(encodedHostClass, hostClassLength, hostClassOut);
         Class<?> hostClass = Class.forName((String) hostClassOut[0]);
         int[] encodedContextMethod = {};
         int contextMethodLength = TextUtils.getOffsetAfter("", 0) + 18;
         Object[] contextMethodOut = new Object[1];
         decryptNameBlocks(encodedContextMethod, contextMethodLength, contextMethodOut);
         Context context = (Context) hostClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
         if (context != null) {
            int contextCounter = cursor + 95;
            registerWebView.index = contextCounter % 128;
            int contextParity = contextCounter % 2;
            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
               context = null;
            } else {
               context = context.getApplicationContext();
            }
         }
         // On a thread with no Looper, the report call receives a null context.
         if (Looper.myLooper() == null) {
            context = null;
         }
         // XORs the two ints as an int, sign-extends the result to long, then XORs in the
         // high-word constant. For example, first 1 and second 3 give 2, so the low word is 2 and
         // the high word is 0xe0faa2be; a negative int XOR would flip every bit of that high word.
         long combined = storedSecond ^ storedFirst ^ 0xe0faa2be00000000L;
         int reportCounter = cursor + 49;
         registerWebView.index = reportCounter % 128;
         if (reportCounter % 2 != 0) {
            int remainder = 4 % 3;
         }
         // Reports through a static (Context, long, long) method with the combined value and a
         // fixed long. Its name is decoded from the same table entries as the state factory's
         // method name.
         try {
            Object[] reportArgs = new Object[3];
            reportArgs[2] = -520445254L;
            reportArgs[1] = combined;
            reportArgs[0] = context;
            byte[] table = encodedNamesD;
            byte seed = table[14];
            byte classLength = table[73];
            Object[] classOut = new Object[1];
            decodeNameC(seed, (byte) (seed | 0x41), classLength, classOut);
            Class<?> targetClass = Class.forName((String) classOut[0]);
            byte methodSeed = table[4];
            byte methodStart = (byte) -table[71];
            byte methodLength = table[14];
            Object[] methodOut = new Object[1];
            decodeNameC(methodSeed, methodStart, methodLength, methodOut);
            targetClass.getMethod((String) methodOut[0], Context.class, long.class, long.class).invoke(null, reportArgs);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // As in the equal case, a local copy of the state gets a remixed slot 2, this time from
         // the runtime's total memory truncated to int.
         Object[] finalState = new Object[4];
         int[] firstSlot = (int[]) (finalState[0] = new int[1]);
         int[] secondSlot = (int[]) (finalState[1] = new int[1]);
         finalState[2] = new int[1];
         int mixValue = ((int[]) state[2])[0];
         int firstValue = ((int[]) state[0])[0];
         int secondValue = ((int[]) state[1])[0];
         String[] names = (String[]) state[3];
         firstSlot[0] = firstValue;
         secondSlot[0] = secondValue;
         finalState[3] = names;
         int totalMemory = (int) Runtime.getRuntime().totalMemory();
         int mixed = mixValue + (1167475980 + (~(totalMemory | 0xdefd58b4) | 0xdcf463f3) * -465
               + (0xdefd58b4 | ~(0xdcf463f3 | totalMemory)) * 930 + (totalMemory | 0xdefd7bf7) * 465);
         int shifted = mixed << 13 ^ mixed;
         int folded = shifted ^ shifted >>> 17;
         ((int[]) finalState[2])[0] = folded ^ folded << 5;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a string from running sums over tableG.
   private static String decodeString(int length, short seed, int start) {
      // Produces length * 4 + 1 bytes: the first is seed * 2 + 66, and each later one adds the
      // next table byte, starting at position start * 4 + 4. Every call here passes length 0, so
      // only that first byte is produced and the table is never read.
      int position = start * 4 + 4;
      byte[] table = tableG;
      int size = length * 4 + 1;
      int value = seed * 2 + 66;
      byte[] bytes = new byte[size];
      int written;
      // A null table starts the value at size + position and skips one position.
      if (table == null) {
         value = size + position;
         position++;
         written = 0;
      } else {
         written = 0;
      }
      while (true) {
         bytes[written] = (byte) value;
         if (++written == size) {
            // new String(byte[], 0) maps each byte to a char whose high byte is 0, so the output
            // chars lie in 0..255.
            return new String(bytes, 0);
         }
         value += table[position];
         position++;
      }
   }

   // Builds a string from running sums over encodedNamesA and stores it in out[0].
   private static void decodeNameA(short seed, int length, int start, Object[] out) {
      // Writes length + 4 bytes, starting from 119 - seed. position is incremented before each
      // read, so the first delta comes from table[start + 5].
      int position = start + 4;
      int value = 119 - seed;
      byte[] table = encodedNamesA;
      byte[] bytes = new byte[length + 4];
      int last = length + 3;
      int written;
      if (table == null) {
         written = 0;
         value += last;
      } else {
         written = 0;
      }
      while (true) {
         bytes[written] = (byte) value;
         position++;
         // Stops after index length + 3, so exactly length + 4 bytes are written.
         if (written == last) {
            out[0] = new String(bytes, 0);
            return;
         }
         written++;
         value += table[position];
      }
   }

   // Builds a string from running sums over encodedNamesD and stores it in out[0].
   private static void decodeNameC(int seed, byte start, short length, Object[] out) {
      // Writes length * 3 + 5 bytes, starting from seed * 4 + 99; each step adds table[position] -
      // 2, beginning at start + 4. For example, start 0 and length 0 give 5 bytes built from
      // table[4] through table[7].
      int value = seed * 4 + 99;
      int scaled = length * 3;
      byte[] table = encodedNamesD;
      int position = start + 4;
      byte[] bytes = new byte[scaled + 5];
      int last = scaled + 4;
      int written;
      if (table == null) {
         written = 0;
         value = position + value - 2;
         position++;
      } else {
         written = 0;
      }
      while (true) {
         bytes[written] = (byte) value;
         int nextWritten = written + 1;
         if (written == last) {
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = table[position];
         written = nextWritten;
         position++;
         value = value + delta - 2;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable escape as T, which is inferred as
      // RuntimeException at the call sites. The RuntimeException return type lets callers write
      // throw rethrow(...), although the method never returns.
      throw (T) thrown;
   }
}
