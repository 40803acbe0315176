/*
 * Routes static calls to helper members using a selector computed from six integers, and turns
 * encoded character data into strings with methods fetched at runtime. read mixes its integer
 * arguments into one selector value. Values 1 to 21 pick named branches, and any other value falls
 * through to a default branch. decodeChars and decodeTable each drive a per-character loop through
 * reflected Method objects, which they fetch from setStrokeAlpha.write by an integer key or create
 * through setStrokeAlpha.IconCompatParcelizer when none is returned. The counter pairs
 * callCursor/resultCursor and stateIndex/stateTemp are plain shared vars with no locking, and most
 * paths reassign them modulo 128.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder

public object setSource {
  private const val keyMask: Int = 145

  private val emptyBytes: ByteArray = byteArrayOf()

  /**
   * decodeTable reads entries start through start + length - 1 from this array, so those indexes
   * must exist or the read throws ArrayIndexOutOfBoundsException.
   */
  private var charTable: CharArray = charArrayOf()

  /**
   * Shared with resultCursor by both decode loops; each update stores a sum modulo 128, so the
   * stored value stays in 0..127.
   */
  private var callCursor: Int = 1

  private var resultCursor: Int = 0

  /**
   * decodeChars XORs this with a fixed constant to key onDisappear.read, and also passes it
   * unchanged as the third argument of each per-character call.
   */
  private var seedLong: Long = 7611544972764308922L

  /**
   * Passed as the third Long argument to the mixing method in decodeTable.
   */
  private var seedMask: Long = -5614761409175119819L

  /**
   * Paired with stateTemp: read, IconCompatParcelizer and RemoteActionCompatParcelizer each set
   * one of the two from the other plus a constant, modulo 128.
   */
  private var stateIndex: Int = 0

  private var stateTemp: Int = 1

  // Routes a call to one of the factory members, chosen by a hash of the integer arguments.
  @JvmStatic
  public fun read(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int, args: Array<Any?>): Any? {
    val notBoth = first.inv() or fifth.inv()
    val mixA = (fourth.inv() or first).inv() or (first or fifth).inv() or (notBoth or fourth).inv()
    val mixB = notBoth.inv() or fourth
    val mixC = (fifth or fourth).inv()
    // All of this arithmetic is 32-bit Int and wraps on overflow, so the products and the square
    // act modulo 2^32 rather than as true integers.
    val sum = fourth + first + second + -417414852 * third + 1247522396 * sixth
    val sumSquared = sum * sum
    val hash = fourth * 184508743 - 476012450 + first * 184508743 + mixA * -996 + mixB * 1992 + mixC * 996 + second * 184509739 +
        third * -953474796 + sixth * -288057996 + sumSquared * -839712768
    // The selector is another wrapped polynomial in the inputs and the squared hash. Only an exact
    // result from 1 to 21 reaches a named branch; every other result, including a negative one,
    // goes to else.
    val result: Any?
    when (fourth * -1219797419 + 1526988800 + -1219797419 * first + 825712212 * mixA + -1651424424 * mixB + -825712212 * mixC +
        -2045509632 * second + -2135949312 * third + -953155584 * sixth + -430374912 * sumSquared + hash * hash * 1709113344) {
      1 -> {
        result = read(args)
      }

      2 -> {
        result = write(args)
      }

      3 -> {
        // args[0] must be a setOnPaidEventListener, or the cast throws ClassCastException. Its
        // write is asked for one object per class key, and each result is cast to that class
        // before all three go to getNetworkConnectionInfo.
        val listener = args[0] as setOnPaidEventListener
        val ignored = 2 % 2
        val proto = listener.write(protoBuilder::class, null, null) as protoBuilder
        val experimentIds = listener.write(ExperimentIdsBuilder::class, null, null) as ExperimentIdsBuilder
        val storageSize = listener.write(getMaxStorageSizeInBytes::class, null, null) as getMaxStorageSizeInBytes
        result = getNetworkConnectionInfo(proto, experimentIds, storageSize)
        // Feeds stateTemp + 117 back into stateIndex modulo 128; for example, 20 + 117 = 137
        // stores 9.
        val next = stateTemp + 117
        stateIndex = next % 128
        val parity = next % 2
      }

      4 -> {
        result = IconCompatParcelizer(args)
      }

      5 -> {
        result = setContentView(args)
      }

      6 -> {
        result = RemoteActionCompatParcelizer(args)
      }

      7 -> {
        result = addContentView(args)
      }

      8 -> {
        val view = args[0] as ParametersHolder
        val ignored = 2 % 2
        // Takes element 0 as a Context and element 1 as an AutoValue_ClientInfo1; a wrong type at
        // either slot throws ClassCastException.
        val context = view.setContentView(0, Context::class) as Context
        val clientInfo = view.setContentView(1, AutoValue_ClientInfo1::class)
        result = getMccMncOrEmpty(context, clientInfo as AutoValue_ClientInfo1)
        val next = stateIndex + 39
        stateTemp = next % 128
        val parity = next % 2
      }

      9 -> {
        val listener = args[0] as setOnPaidEventListener
        val view = args[1] as ParametersHolder
        val ignored = 2 % 2
        val next = stateIndex + 75
        stateTemp = next % 128
        val parity = next % 2
        // This calls the one-argument overload with the listener alone, not the
        // addContentView(args) used by branch 7. args[1] must still cast to ParametersHolder.
        result = addContentView(listener)
        val after = stateIndex + 59
        stateTemp = after % 128
        val afterParity = after % 2
      }

      10 -> {
        result = getOnBackPressedDispatcherannotations(args)
      }

      11 -> {
        result = getLifecycleRegistry(args)
      }

      12 -> {
        val listener = args[0] as setOnPaidEventListener
        val label = args[1] as SavedStateHandle
        val ignored = 2 % 2
        // Three objects come from the listener by class key. They are passed with the
        // SavedStateHandle from args[1] to getMaxAllowedDelay, in that order.
        val storageSize = listener.write(getMaxStorageSizeInBytes::class, null, null) as getMaxStorageSizeInBytes
        val json = listener.write(jsonBuilder::class, null, null) as jsonBuilder
        val event = listener.write(LogEvent::class, null, null) as LogEvent
        result = getMaxAllowedDelay(storageSize, json, event, label)
        val next = stateIndex + 37
        stateTemp = next % 128
        val parity = next % 2
      }

      13 -> {
        result = r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI(args)
      }

      14 -> {
        result = onBackPressedDispatcherlambda1(args)
      }

      15 -> {
        result = onBackPressed(args)
      }

      16 -> {
        result = initializeViewTreeOwners(args)
      }

      17 -> {
        result = getOnBackPressedDispatcher(args)
      }

      18 -> {
        result = getLifecycle(args)
      }

      19 -> {
        result = getSavedStateRegistry(args)
      }

      20 -> {
        result = onStart(args)
      }

      21 -> {
        result = onCreate(args)
      }

      else -> {
        // The default branch needs args[0] and args[1] of these two types, so an arity or type
        // mismatch surfaces here as an exception.
        val listener = args[0] as setOnPaidEventListener
        val view = args[1] as ParametersHolder
        val ignored = 2 % 2
        val next = stateTemp + 59
        stateIndex = next % 128
        val parity = next % 2
        result = getOnBackPressedDispatcherannotations(listener)
        val after = stateTemp + 61
        stateIndex = after % 128
        val afterParity = after % 2
      }
    }

    return result
  }

  // Decodes an obfuscated char array from the given offset and stores the text in out[0].
  private fun decodeChars(chars: CharArray, offset: Int, out: Array<Any?>) {
    val ignored = 2 % 2
    val state = onDisappear()
    // The first four chars of the returned array are a key block. The loop starts at index 4 and
    // leaves that block in place until the final string drops it.
    val decoded = onDisappear.read(seedLong xor 0x44845a00ff0bbd7bL, chars, offset)
    state.IconCompatParcelizer = 4
    // Nothing in this body increments state.IconCompatParcelizer itself, so the loop ends only if
    // the reflected method invoked with (state, state) changes it.
    while (state.IconCompatParcelizer < decoded.size) {
      val next = callCursor + 53
      resultCursor = next % 128
      val parity = next % 2
      state.read = state.IconCompatParcelizer - 4
      val index = state.IconCompatParcelizer
      // Each char is XORed with one of the four key chars, chosen by index modulo 4; index 9, for
      // example, pairs with decoded[1].
      val value = (decoded[state.IconCompatParcelizer].code xor decoded[state.IconCompatParcelizer % 4].code).toLong()
      // The position handed to the method counts from zero after the key block: index 4 gives
      // position 0.
      val position = state.read.toLong()
      val seed = seedLong
      val charValue: Char
      try {
        val callArgs = arrayOfNulls<Any>(3)
        callArgs[2] = seed
        callArgs[1] = position
        callArgs[0] = value
        // A null from the lookup means no Method is stored for this key yet, so one is built from
        // platform-derived arguments and a name from lookupName.
        var method: Any? = setStrokeAlpha.write(315259572)
        if (method == null) {
          val length = PointF.length(0.0f, 0.0f)
          val typeKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
          val size = (ViewConfiguration.getLongPressTimeout() shr 16) + 15
          val position2 = TextUtils.indexOf("", "", 0, 0) + 496
          val marker: Byte = -1
          method = setStrokeAlpha.IconCompatParcelizer(typeKey, size, position2, -1129948208, false,
              lookupName(marker, (marker.toInt() and 0x11).toByte().toInt(), 0),
              arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
        }
        // Arguments go in the order value, position, seed, matching the three long parameter types
        // given when the Method is built.
        charValue = (method as Method).invoke(null, *callArgs) as Char
      } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
        // rethrowing the cause lets callers see the original exception.
        throw e.cause ?: e
      }
      decoded[index] = charValue
      try {
        val callArgs = arrayOf<Any?>(state, state)
        var method: Any? = setStrokeAlpha.write(-566123207)
        if (method == null) {
          val typeKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
          val size = 19 - Color.green(0)
          val position2 = 1818 - TextUtils.indexOf("", '0')
          val marker: Byte = -1
          method = setStrokeAlpha.IconCompatParcelizer(typeKey, size, position2, 1882031197, false,
              lookupName(marker, (marker.toInt() and 0xf).toByte().toInt(), 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *callArgs)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Skips the four key chars; a decoded array of length 10 yields a 6-char string.
    val text = String(decoded, 4, decoded.size - 4)
    val next = resultCursor + 43
    callCursor = next % 128
    val parity = next % 2
    // The caller receives the text through out[0], so out must have at least one slot.
    out[0] = text
  }

  // Decodes `length` chars of the char table beginning at `start`, keyed by `key`, and stores the text in out[0].
  private fun decodeTable(key: Char, start: Int, length: Int, out: Array<Any?>) {
    val ignored = 2 % 2
    val state = getStrokeAlpha()
    val values = LongArray(length)
    state.IconCompatParcelizer = 0
    // Works in two passes. While the index is below length, each table char becomes a Long and
    // then a mixed Long. Once the index reaches length, the stored Longs become chars and the
    // method returns.
    while (true) {
      if (state.IconCompatParcelizer >= length) {
        val chars = CharArray(length)
        // Resets the shared index so the second pass walks values from 0, again relying on the
        // invoked method to advance it.
        state.IconCompatParcelizer = 0
        val next = callCursor + 15
        resultCursor = next % 128
        val parity = next % 2
        while (state.IconCompatParcelizer < length) {
          val step = resultCursor + 33
          callCursor = step % 128
          // When the advanced counter is even, this branch writes one char, invokes the advance
          // method, and then throws NullPointerException. The pass can therefore run to completion
          // only while each step is odd.
          if (step % 2 == 0) {
            // toInt().toChar() keeps only the low 16 bits, so a mixed value of 0x10041 becomes
            // 'A'.
            chars[state.IconCompatParcelizer] = values[state.IconCompatParcelizer].toInt().toChar()
            try {
              val callArgs = arrayOf<Any?>(state, state)
              var method: Any? = setStrokeAlpha.write(1845668736)
              if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val typeKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                val size = -16777203 - Color.rgb(0, 0, 0)
                val position = (KeyEvent.getMaxKeyCode() shr 16) + 249
                val marker: Byte = -1
                val shifted = (marker + 1).toByte()
                method = setStrokeAlpha.IconCompatParcelizer(typeKey, size, position, -1066497308, false,
                    lookupName(marker, shifted.toInt(), shifted.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
              }
              (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            throw NullPointerException()
          }
          chars[state.IconCompatParcelizer] = values[state.IconCompatParcelizer].toInt().toChar()
          try {
            val callArgs = arrayOf<Any?>(state, state)
            var method: Any? = setStrokeAlpha.write(1845668736)
            if (method == null) {
              val typeKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
              val size = AndroidCharacter.getMirror('0').code - 35
              val position = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 249
              val marker: Byte = -1
              val shifted = (marker + 1).toByte()
              method = setStrokeAlpha.IconCompatParcelizer(typeKey, size, position, -1066497308, false,
                  lookupName(marker, shifted.toInt(), shifted.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *callArgs)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(chars)
        return
      }
      val next = resultCursor + 11
      callCursor = next % 128
      val parity = next % 2
      val index = state.IconCompatParcelizer
      // The index is offset by start, so this call reads a window of charTable rather than its
      // beginning.
      val tableChar = charTable[start + index]
      val tableValue: Long
      try {
        val callArgs = arrayOf<Any?>(tableChar.code)
        var method: Any? = setStrokeAlpha.write(1272236827)
        if (method == null) {
          val typeKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4534).toChar()
          val size = (ViewConfiguration.getFadingEdgeLength() shr 16) + 15
          val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          val position = 1953 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
          val marker: Byte = -1
          val shifted = (marker + 4).toByte()
          method = setStrokeAlpha.IconCompatParcelizer(typeKey, size, position, -440866177, false,
              lookupName(marker, shifted.toInt(), (shifted - 3).toByte().toInt()), arrayOf<Class<*>>(Integer.TYPE))
        }
        // The reflected result must be a boxed Long, or this cast throws ClassCastException.
        tableValue = (method as Method).invoke(null, *callArgs) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val position = index.toLong()
      val mask = seedMask
      val mixed: Long
      try {
        val callArgs = arrayOfNulls<Any>(4)
        // The order tableValue, position, mask, key code fills the slots for three long parameters
        // followed by one int, matching the declared parameter types.
        callArgs[3] = key.code
        callArgs[2] = mask
        callArgs[1] = position
        callArgs[0] = tableValue
        var method: Any? = setStrokeAlpha.write(-418832696)
        if (method == null) {
          val typeKey = (KeyEvent.normalizeMetaState(0) + 35352).toChar()
          val size = android.os.Process.getGidForName("") + 17
          val scrollFriction = ViewConfiguration.getScrollFriction()
          val offset = 1785 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
          val marker: Byte = -1
          val shifted = (-marker).toByte()
          method = setStrokeAlpha.IconCompatParcelizer(typeKey, size, offset, 1231372204, false,
              lookupName(marker, shifted.toInt(), (shifted - 1).toByte().toInt()),
              arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE))
        }
        mixed = (method as Method).invoke(null, *callArgs) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Each mixed value is stored at its own index and only turned into a char in the second
      // pass.
      values[index] = mixed
      try {
        val callArgs = arrayOf<Any?>(state, state)
        var method: Any? = setStrokeAlpha.write(1845668736)
        if (method == null) {
          val typeKey = TextUtils.indexOf("", "", 0).toChar()
          val size = KeyEvent.keyCodeFromString("") + 13
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val offset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 248
          val marker: Byte = -1
          val shifted = (marker + 1).toByte()
          method = setStrokeAlpha.IconCompatParcelizer(typeKey, size, offset, -1066497308, false,
              lookupName(marker, shifted.toInt(), shifted.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *callArgs)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
  }

  /**
   * Creates a getLatencyMillis from false and passes it to a new AutoValue_EventInternal through
   * invoke before returning it. An even counter value reaches the division by zero, which throws
   * ArithmeticException before the return.
   */
  @JvmStatic
  public fun IconCompatParcelizer(): getLatencyMillis {
    val ignored = 2 % 2
    val function = AutoValue_EventInternal()
    val millis = getLatencyMillis(false)
    function.invoke(millis)
    val next = stateIndex + 55
    stateTemp = next % 128
    if (next % 2 == 0) {
      val unreachable = 95 / 0
    }
    return millis
  }

  /**
   * Decodes one fixed window of the char table and interns it, so equal results share one String
   * instance. TextUtils.indexOf("", "") is 0, so the window starts at index 105, and its length of
   * 15 is reduced by whatever getCapsMode returns. If stateTemp + 51 is odd, the method throws
   * NullPointerException instead of returning the text.
   */
  private fun RemoteActionCompatParcelizer(): String {
    val ignored = 2 % 2
    val next = stateIndex + 117
    stateTemp = next % 128
    val parity = next % 2
    val key = (62207 - KeyEvent.getDeadChar(0, 0)).toChar()
    val start = TextUtils.indexOf("", "") + 105
    val length = 15 - TextUtils.getCapsMode("", 0, 0)
    val out = arrayOfNulls<Any>(1)
    decodeTable(key, start, length, out)
    val text = (out[0] as String).intern()
    val after = stateTemp + 51
    stateIndex = after % 128
    if (after % 2 != 0) {
      throw NullPointerException()
    }
    return text
  }
}
