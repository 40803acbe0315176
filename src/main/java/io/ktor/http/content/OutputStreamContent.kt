package io.ktor.http.content

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.DecodeState
import guard.ReflectionCache
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.toOutputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method

public class OutputStreamContent(
  private val body: suspend OutputStream.() -> Unit,
  override val contentType: ContentType,
  override val status: HttpStatusCode? = null,
  override val contentLength: Long? = null
) : OutgoingContent.WriteChannelContent() {

  override suspend fun writeTo(channel: ByteWriteChannel) {
    withBlocking {
      WriteToGuard.run(this)
      channel.toOutputStream().use { it.body() }
    }
  }
}

// Integrity check that runs before each blocking write.
private object WriteToGuard {
  private val methodNameBytes = byteArrayOf()
  private const val METHOD_NAME_SEED = 43
  private val guardNameBytes = byteArrayOf()
  private val fieldNameBytes = byteArrayOf()
  private const val FIELD_NAME_SEED = 4
  private val cipherTable = charArrayOf()
  private const val CIPHER_KEY = '\ue475'

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  fun run(owner: Any) {
    var startField = ReflectionCache.lookup(252281227)
    if (startField == null) {
      val marker = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
      val length = 14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
      val offset = 414 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())
      val seed = fieldNameBytes[21]
      startField = ReflectionCache.resolve(marker, length, offset, -1587175185, false,
        decodeFieldName(seed.toShort(), (seed - 1).toByte().toInt(), (-seed).toByte().toInt()), null)
    }
    val storedStamp = (startField as Field).getLong(null)
    val clockClassShift = (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 62).toByte()
    val clockClassLength = 21 - ExpandableListView.getPackedPositionChild(0L)
    val clockClass = Class.forName(decodeReflectName(charArrayOf(), clockClassShift, clockClassLength))
    val clockMethodShift = (118 - (ViewConfiguration.getTouchSlop() shr 8)).toByte()
    val clockMethodLength = 15 - TextUtils.indexOf("", "")
    val clockValue = clockClass.getDeclaredMethod(decodeReflectName(charArrayOf(), clockMethodShift, clockMethodLength))
      .invoke(null) as Long
    var offsetField = ReflectionCache.lookup(1403482072)
    if (offsetField == null) {
      val marker = (TextUtils.indexOf("", '0') + 1).toChar()
      val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14
      val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 413
      val seed = (FIELD_NAME_SEED - 4).toByte()
      val start = fieldNameBytes[1]
      val shift = fieldNameBytes[34]
      offsetField = ReflectionCache.resolve(marker, length, offset, -37007684, false,
        decodeFieldName(seed.toShort(), start.toInt(), shift.toInt()), null)
    }
    val state: Array<Any?>
    if (storedStamp == ((clockValue - (((offsetField as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
      var stateField = ReflectionCache.lookup(-1454774681)
      if (stateField == null) {
        val marker = Color.argb(0, 0, 0, 0).toChar()
        val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14
        val offset = TextUtils.getCapsMode("", 0, 0) + 413
        val start = (FIELD_NAME_SEED or 0x21).toByte()
        val shift = (-fieldNameBytes[20]).toByte()
        stateField = ReflectionCache.resolve(marker, length, offset, 119916291, false,
          decodeFieldName(24, start.toInt(), shift.toInt()), null)
      }
      val cached = (stateField as Field).get(null) as Array<Any?>
      state = arrayOfNulls(4)
      val first = IntArray(1)
      state[0] = first
      val second = IntArray(1)
      state[1] = second
      state[2] = IntArray(1)
      val firstValue = (cached[0] as IntArray)[0]
      val secondValue = (cached[1] as IntArray)[0]
      val names = cached[3] as Array<String>
      first[0] = firstValue
      second[0] = secondValue
      state[3] = names
      val hash = System.identityHashCode(owner)
      val mixed = ((0xcda0dfd7.toInt() or hash).inv() or 0x30562020) * -283 + 1899919392 +
        (hash or 0xfdf6fff7.toInt()).inv() * 283 + 1569964634
      val shifted = (mixed shl 13) xor mixed
      val folded = shifted xor (shifted ushr 17)
      (state[2] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val appClassShift = (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 66).toByte()
      val appClassLength = 26 - Color.green(0)
      val appClass = Class.forName(decodeReflectName(charArrayOf(), appClassShift, appClassLength))
      val appMethodShift = (Color.blue(0) + 26).toByte()
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val appMethodLength = 18 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
      var context = appClass.getMethod(decodeReflectName(charArrayOf(), appMethodShift, appMethodLength))
        .invoke(null) as Context?
      if (context != null) {
        context = if (context is ContextWrapper && context.baseContext == null) {
          null
        } else {
          context.applicationContext
        }
      }
      val hashClassShift = (30 - TextUtils.indexOf("", "")).toByte()
      val hashClassLength = 15 - KeyEvent.getModifierMetaStateMask().toByte()
      val hashClass = Class.forName(decodeReflectName(charArrayOf(), hashClassShift, hashClassLength))
      val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
      val hashMethodShift = (36 - java.lang.Long.signum(packedPosition)).toByte()
      val hashMethodLength = 15 - TextUtils.indexOf("", '0', 0, 0)
      val hashValue = hashClass.getMethod(decodeReflectName(charArrayOf(), hashMethodShift, hashMethodLength), Any::class.java)
        .invoke(null, owner) as Int
      state = try {
        val args = arrayOfNulls<Any>(4)
        args[3] = 1569964634
        args[2] = 0
        args[1] = hashValue
        args[0] = context
        val source = guardNameBytes
        val classSeed = source[57]
        val classStart = source[30]
        val classShift = source[6]
        val guardClass = Class.forName(decodeGuardName(classSeed, classStart.toInt(), classShift.toInt()))
        val methodSeed = source[53]
        val methodStart = source[57]
        val methodName = decodeGuardName(methodSeed, methodStart.toInt(), (methodStart.toInt() or 0x13).toByte().toInt())
        guardClass.getMethod(methodName, Context::class.java, Int::class.java, Int::class.java, Int::class.java)
          .invoke(null, *args) as Array<Any?>
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (context != null) {
        var stateField = ReflectionCache.lookup(-1454774681)
        if (stateField == null) {
          val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
          val marker = (java.lang.Long.signum(zoomTimeout) - 1).toChar()
          val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val length = 15 - java.lang.Long.signum(keyTimeout)
          val offset = 413 - Color.blue(0)
          val start = (FIELD_NAME_SEED or 0x21).toByte()
          val shift = (-fieldNameBytes[20]).toByte()
          stateField = ReflectionCache.resolve(marker, length, offset, 119916291, false,
            decodeFieldName(24, start.toInt(), shift.toInt()), null)
        }
        (stateField as Field).set(null, state)
        val now = try {
          val nowClassShift = (62 - TextUtils.indexOf("", '0')).toByte()
          val nowClassLength = 22 - (ViewConfiguration.getEdgeSlop() shr 16)
          val nowClass = Class.forName(decodeReflectName(charArrayOf(), nowClassShift, nowClassLength))
          val nowMethodShift = (KeyEvent.normalizeMetaState(0) + 118).toByte()
          val nowMethodLength = TextUtils.lastIndexOf("", '0') + 16
          nowClass.getDeclaredMethod(decodeReflectName(charArrayOf(), nowMethodShift, nowMethodLength)).invoke(null) as Long
        } catch (e: Exception) {
          throw RuntimeException()
        }
        var nowField = ReflectionCache.lookup(1403482072)
        if (nowField == null) {
          val marker = Color.argb(0, 0, 0, 0).toChar()
          val length = View.getDefaultSize(0, 0) + 14
          val offset = 413 - ExpandableListView.getPackedPositionGroup(0L)
          val seed = (FIELD_NAME_SEED - 4).toByte()
          val start = fieldNameBytes[1]
          val shift = fieldNameBytes[34]
          nowField = ReflectionCache.resolve(marker, length, offset, -37007684, false,
            decodeFieldName(seed.toShort(), start.toInt(), shift.toInt()), null)
        }
        (nowField as Field).set(null, now)
        val stamp = now shr 11
        var stampField = ReflectionCache.lookup(252281227)
        if (stampField == null) {
          val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
          val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 14
          val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 413
          val seed = fieldNameBytes[21]
          stampField = ReflectionCache.resolve(marker, length, offset, -1587175185, false,
            decodeFieldName(seed.toShort(), (seed - 1).toByte().toInt(), (-seed).toByte().toInt()), null)
        }
        (stampField as Field).set(null, stamp)
      }
    }
    val second = (state[1] as IntArray)[0]
    val first = (state[0] as IntArray)[0]
    if (first == second) {
      val copy = arrayOfNulls<Any>(4)
      val copyFirst = IntArray(1)
      copy[0] = copyFirst
      val copySecond = IntArray(1)
      copy[1] = copySecond
      copy[2] = IntArray(1)
      val seed = (state[2] as IntArray)[0]
      val firstValue = (state[0] as IntArray)[0]
      val secondValue = (state[1] as IntArray)[0]
      val names = state[3] as Array<String>
      copyFirst[0] = firstValue
      copySecond[0] = secondValue
      copy[3] = names
      val hashMask = (System.identityHashCode(owner) or 0xe1a6ebf6.toInt()).inv()
      val mixed = seed + (228757928 + (0xdf9df735.toInt() or hashMask) * -220 + (hashMask or 0x1e191401) * 220 + 1117365192)
      val shifted = (mixed shl 13) xor mixed
      val folded = shifted xor (shifted ushr 17)
      (copy[2] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val appClassShift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 67).toByte()
      val appClassLength = 26 - TextUtils.indexOf("", "", 0)
      val appClass = Class.forName(decodeReflectName(charArrayOf(), appClassShift, appClassLength))
      val appMethodShift = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26).toByte()
      val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
      val appMethodLength = java.lang.Long.signum(zoomTimeout) + 17
      var context = appClass.getMethod(decodeReflectName(charArrayOf(), appMethodShift, appMethodLength))
        .invoke(null) as Context?
      if (context != null) {
        context = if (context is ContextWrapper) {
          if (context.baseContext == null) null else context.applicationContext
        } else {
          context.applicationContext
        }
      }
      if (Looper.myLooper() == null) {
        context = null
      }
      val mismatch = (second xor first).toLong() xor 0x6d54210700000000L
      try {
        val args = arrayOfNulls<Any>(3)
        args[2] = 1834230019L
        args[1] = mismatch
        args[0] = context
        val source = guardNameBytes
        val classSeed = source[30]
        val classShift = source[57]
        val guardClass = Class.forName(decodeGuardName(classSeed, classSeed.toInt(), classShift.toInt()))
        val methodSeed = source[53]
        val methodStart = source[57]
        val methodName = decodeGuardName(methodSeed, methodStart.toInt(), (methodStart.toInt() or 0x13).toByte().toInt())
        guardClass.getMethod(methodName, Context::class.java, Long::class.java, Long::class.java).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val copy = arrayOfNulls<Any>(4)
      val copyFirst = IntArray(1)
      copy[0] = copyFirst
      val copySecond = IntArray(1)
      copy[1] = copySecond
      copy[2] = IntArray(1)
      val seed = (state[2] as IntArray)[0]
      val firstValue = (state[0] as IntArray)[0]
      val secondValue = (state[1] as IntArray)[0]
      val names = state[3] as Array<String>
      copyFirst[0] = firstValue
      copySecond[0] = secondValue
      copy[3] = names
      val startMask = Process.getStartElapsedRealtime().toInt().inv()
      val combined = (0x28d7c9b1 or startMask).inv()
      val mixed = seed + (-2003968140 + (combined or 0xd9312b0f.toInt()) * 764 +
        ((startMask or 0xd9312b0f.toInt()).inv() or 0x20c6c0b0) * -1528 + (0xf1e6e2be.toInt() or combined) * 764)
      val shifted = (mixed shl 13) xor mixed
      val folded = shifted xor (shifted ushr 17)
      (copy[2] as IntArray)[0] = folded xor (folded shl 5)
    }
  }

  // Decodes a class or method name through the pairwise substitution table.
  @Suppress("DEPRECATION")
  private fun decodeReflectName(cs: CharArray, shift: Byte, length: Int): String {
    val state = DecodeState()
    var table = cipherTable
    val tableSize = table.size
    val decodedTable = CharArray(tableSize)
    var k = 0
    while (k < tableSize) {
      val encoded = table[k]
      val decoded = try {
        val args = arrayOf<Any?>(encoded.code)
        var method = ReflectionCache.lookup(-1728278249)
        if (method == null) {
          val threadTime = SystemClock.currentThreadTimeMillis()
          val marker = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
          val nameLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
          val offset = 978 - TextUtils.getCapsMode("", 0, 0)
          val seed = (METHOD_NAME_SEED and 7).toByte()
          val shiftSeed = (seed - 3).toByte()
          method = ReflectionCache.resolve(marker, nameLength, offset, 915452019, false,
            decodeMethodName(seed.toInt(), shiftSeed, shiftSeed), arrayOf<Class<*>>(Int::class.java))
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      decodedTable[k] = decoded
      k++
    }
    table = decodedTable
    val width = try {
      val args = arrayOf<Any?>(CIPHER_KEY.code)
      var method = ReflectionCache.lookup(-1728278249)
      if (method == null) {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val marker = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
        val nameLength = Color.alpha(0) + 16
        val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 978
        val seed = (METHOD_NAME_SEED and 7).toByte()
        val shiftSeed = (seed - 3).toByte()
        method = ReflectionCache.resolve(marker, nameLength, offset, 915452019, false,
          decodeMethodName(seed.toInt(), shiftSeed, shiftSeed), arrayOf<Class<*>>(Int::class.java))
      }
      (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    val out = CharArray(length)
    val pairEnd: Int
    if (length % 2 != 0) {
      pairEnd = length - 1
      out[pairEnd] = (cs[pairEnd].code - shift).toChar()
    } else {
      pairEnd = length
    }
    if (pairEnd > 1) {
      state.index = 0
      while (state.index < pairEnd) {
        state.first = cs[state.index]
        state.second = cs[state.index + 1]
        if (state.first == state.second) {
          out[state.index] = (state.first.code - shift).toChar()
          out[state.index + 1] = (state.second.code - shift).toChar()
        } else {
          val column = try {
            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state,
              width.code, state, state, width.code, state)
            var method = ReflectionCache.lookup(-1802763615)
            if (method == null) {
              val marker = KeyEvent.getDeadChar(0, 0).toChar()
              val nameLength = 12 - View.MeasureSpec.getSize(0)
              val complex = TypedValue.complexToFloat(0)
              val offset = (if (complex > 0.0F) 1 else if (complex == 0.0F) 0 else -1) + 2159
              val seed = methodNameBytes.size.toByte()
              val shiftSeed = (seed - 4).toByte()
              method = ReflectionCache.resolve(marker, nameLength, offset, 987767749, false,
                decodeMethodName(seed.toInt(), shiftSeed, shiftSeed),
                arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                  Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                  Any::class.java, Any::class.java, Int::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          if (column == state.col2) {
            val firstIndex = try {
              val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code,
                width.code, state, width.code, state)
              var method = ReflectionCache.lookup(-820000424)
              if (method == null) {
                val marker = (Color.rgb(0, 0, 0) + 16777216).toChar()
                val nameLength = 19 - ExpandableListView.getPackedPositionType(0L)
                val offset = 1800 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val seed = 0.toByte()
                val shiftSeed = seed
                method = ReflectionCache.resolve(marker, nameLength, offset, 1634986044, false,
                  decodeMethodName(seed.toInt(), shiftSeed, shiftSeed),
                  arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                    Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                    Int::class.java, Any::class.java))
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            val secondIndex = state.row2 * width.code + state.col2
            out[state.index] = table[firstIndex]
            out[state.index + 1] = table[secondIndex]
          } else if (state.row1 == state.row2) {
            state.col1 = (state.col1 + width.code - 1) % width.code
            state.col2 = (state.col2 + width.code - 1) % width.code
            val firstIndex = state.row1 * width.code + state.col1
            val secondIndex = state.row2 * width.code + state.col2
            out[state.index] = table[firstIndex]
            out[state.index + 1] = table[secondIndex]
          } else {
            val firstIndex = state.row1 * width.code + state.col2
            val secondIndex = state.row2 * width.code + state.col1
            out[state.index] = table[firstIndex]
            out[state.index + 1] = table[secondIndex]
          }
        }
        state.index += 2
      }
    }
    var i = 0
    while (i < length) {
      out[i] = (out[i].code xor 0x359a).toChar()
      i++
    }
    return String(out)
  }

  private fun decodeMethodName(start: Int, offsetSeed: Byte, lengthSeed: Byte): String {
    val source = methodNameBytes
    var pos = 4 - offsetSeed * 2
    var value = start + 97
    val scaled = lengthSeed * 3
    val out = ByteArray(1 - scaled)
    val last = 0 - scaled
    var k = 0
    while (true) {
      out[k] = value.toByte()
      if (k == last) {
        return String(out, Charsets.ISO_8859_1)
      }
      k++
      val delta = source[pos]
      pos++
      value += delta
    }
  }

  private fun decodeFieldName(lengthSeed: Short, start: Int, offsetSeed: Int): String {
    var value = 119 - start
    val source = fieldNameBytes
    var pos = offsetSeed + 4
    val out = ByteArray(lengthSeed + 4)
    val last = lengthSeed + 3
    var k = -1
    while (true) {
      k++
      out[k] = value.toByte()
      if (k == last) {
        return String(out, Charsets.ISO_8859_1)
      }
      pos++
      value += -source[pos]
    }
  }

  private fun decodeGuardName(lengthSeed: Byte, start: Int, offsetSeed: Int): String {
    val source = guardNameBytes
    var pos = 70 - offsetSeed
    val scaled = lengthSeed * 7
    var value = start * 26 + 73
    val out = ByteArray(48 - scaled)
    val last = 47 - scaled
    var k = 0
    while (true) {
      out[k] = value.toByte()
      val next = k + 1
      if (k == last) {
        return String(out, Charsets.ISO_8859_1)
      }
      value = value + -source[pos] + 3
      pos++
      k = next
    }
  }
}
