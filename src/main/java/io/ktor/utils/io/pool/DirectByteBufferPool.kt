package io.ktor.utils.io.pool

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.math.sign

import guard.CharCipherState
import guard.MemberCache

/**
 * A pool of [ByteBuffer] instances with the specific capacity for reusing of buffer instances.
 */
@Suppress("Deprecation")
public class DirectByteBufferPool(capacity: Int = defaultCapacity(), bufferSize: Int = defaultBufferSize()) : DefaultPool<ByteBuffer>(capacity) {
    private val bufferLength: Int = bufferSize

    public val bufferSize: Int
        get() {
            var step = counterB
            val entryStep = step + 115
            counterA = entryStep % 128
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            val value = bufferLength
            step += 23
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun produceInstance(): ByteBuffer {
        val entryStep = counterB + 105
        counterA = entryStep % 128
        val buffer = ByteBuffer.allocateDirect(bufferLength)
        val exitStep = counterA + 113
        counterB = exitStep % 128
        return buffer
    }

    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        val entryStep = counterB + 85
        counterA = entryStep % 128
        var anchorField = MemberCache.lookup(-2007759917)
        if (anchorField == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val seedChar = (1 - elapsedRealtime.sign).toChar()
            val seedLength = ImageFormat.getBitsPerPixel(0) + 15
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val seedOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 413
            val data = fieldNameData
            val first = data[35]
            val second = (-data[56]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first.toShort(), second, (second.toInt() or 0x31).toByte().toShort(), name)
            anchorField = MemberCache.resolve(seedChar, seedLength, seedOffset, 641213111, false, name[0] as String, null)
        }
        val anchor = (anchorField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16, clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), (Drawable.resolveOpacity(0, 0) + 60115).toChar(), charArrayOf(), 1541920917 - View.combineMeasuredStates(0, 0), clockMethodName)
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var timeField = MemberCache.lookup(-864453309)
        if (timeField == null) {
            val seedChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val seedLength = 15 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val seedOffset = TextUtils.indexOf("", "") + 413
            val data = fieldNameData
            val first = data[35]
            val last = (data[25] - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first.toShort(), (first.toInt() or 0x17).toByte(), last.toShort(), name)
            timeField = MemberCache.resolve(seedChar, seedLength, seedOffset, 1645567015, false, name[0] as String, null)
        }
        val state: Array<Any?>
        if (anchor == (now - (((timeField as Field).getLong(null) shl 53) ushr 53)) shr 11) {
            val step = counterB + 59
            counterA = step % 128
            var stateField = MemberCache.lookup(-1547314081)
            if (stateField == null) {
                val seedChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val seedLength = 14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val seedOffset = AndroidCharacter.getMirror('0').code + 365
                val data = fieldNameData
                val first = data[9]
                val second = data[35]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toShort(), second, second.toShort(), name)
                stateField = MemberCache.resolve(seedChar, seedLength, seedOffset, 229244219, false, name[0] as String, null)
            }
            val cached = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            state[0] = firstSlot
            val secondSlot = IntArray(1)
            state[1] = secondSlot
            state[2] = IntArray(1)
            val cachedFirst = (cached[0] as IntArray)[0]
            val cachedSecond = (cached[1] as IntArray)[0]
            val cachedNames = cached[3] as Array<String>?
            firstSlot[0] = cachedFirst
            secondSlot[0] = cachedSecond
            state[3] = cachedNames
            val masked = (Runtime.getRuntime().maxMemory().toInt().inv() or 0xc8ff18e0.toInt()).inv()
            val mixed = (0xc0f60000.toInt() or masked) * -970 - 1280527360 + (masked or 0x80918e0) * 970 + 2138221771
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
            val exitStep = counterA + 23
            counterB = exitStep % 128
        } else {
            val codeClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), charArrayOf(), (40864 - KeyEvent.normalizeMetaState(0)).toChar(), charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, codeClassName)
            val codeClass = Class.forName(codeClassName[0] as String)
            val codeMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), charArrayOf(), (Color.blue(0) + 54386).toChar(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0), codeMethodName)
            val instanceCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val step = counterB + 69
            counterA = step % 128
            val nextStep = counterA + 85
            counterB = nextStep % 128
            state = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 2138221771
                args[0] = instanceCode
                val data = reflectionNameData
                val first = data[83]
                val second = data[33]
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(first.toInt(), second.toInt(), second.toShort(), className)
                val initClass = Class.forName(className[0] as String)
                val third = data[33]
                val fourth = data[9]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(third.toInt(), (third.toInt() or 0x1b).toByte().toInt(), fourth.toShort(), methodName)
                initClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var stateField = MemberCache.lookup(-1547314081)
            if (stateField == null) {
                val seedChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val seedLength = 15 - zoomControlsTimeout.sign
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val seedOffset = 413 - packedPosition.sign
                val data = fieldNameData
                val first = data[9]
                val second = data[35]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toShort(), second, second.toShort(), name)
                stateField = MemberCache.resolve(seedChar, seedLength, seedOffset, 229244219, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            val refreshed: Long = try {
                val refreshClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionType(0L).toChar(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0), refreshClassName)
                val refreshClass = Class.forName(refreshClassName[0] as String)
                val refreshMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), charArrayOf(), ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 60115).toChar(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1541920917, refreshMethodName)
                refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var savedTimeField = MemberCache.lookup(-864453309)
            if (savedTimeField == null) {
                val seedChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                val seedLength = 14 - KeyEvent.normalizeMetaState(0)
                val seedOffset = ExpandableListView.getPackedPositionType(0L) + 413
                val data = fieldNameData
                val first = data[35]
                val last = (data[25] - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toShort(), (first.toInt() or 0x17).toByte(), last.toShort(), name)
                savedTimeField = MemberCache.resolve(seedChar, seedLength, seedOffset, 1645567015, false, name[0] as String, null)
            }
            (savedTimeField as Field).set(null, refreshed)
            val savedAnchor: Long = refreshed shr 11
            var savedAnchorField = MemberCache.lookup(-2007759917)
            if (savedAnchorField == null) {
                val seedChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                val seedLength = ExpandableListView.getPackedPositionType(0L) + 14
                val seedOffset = 412 - TextUtils.lastIndexOf("", '0')
                val data = fieldNameData
                val first = data[35]
                val second = (-data[56]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toShort(), second, (second.toInt() or 0x31).toByte().toShort(), name)
                savedAnchorField = MemberCache.resolve(seedChar, seedLength, seedOffset, 641213111, false, name[0] as String, null)
            }
            (savedAnchorField as Field).set(null, savedAnchor)
        }
        val secondValue = (state[1] as IntArray)[0]
        val firstValue = (state[0] as IntArray)[0]
        if (firstValue == secondValue) {
            val next = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            next[0] = firstSlot
            val secondSlot = IntArray(1)
            next[1] = secondSlot
            next[2] = IntArray(1)
            val seed = (state[2] as IntArray)[0]
            val currentFirst = (state[0] as IntArray)[0]
            val currentSecond = (state[1] as IntArray)[0]
            val names = state[3] as Array<String>?
            firstSlot[0] = currentFirst
            secondSlot[0] = currentSecond
            next[3] = names
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val masked = (0x1180c1d4 or freeMemory).inv()
            val mixed = seed + (-1020683812 + (0xe0083228.toInt() or masked) * -814 +
                    (masked or ((freeMemory.inv() or 0xf77cd13).inv() or 0x100c110)) * 407 +
                    ((freeMemory or 0xf08832ec.toInt()).inv() or ((0xee7f3e2b.toInt() or freeMemory).inv() or 0x100c110)) * 407)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val list = ArrayList<Any?>()
            val names = state[3] as Array<String>?
            if (names != null) {
                for (name in names) {
                    list.add(name)
                }
            }
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), charArrayOf(), (View.resolveSize(0, 0) + 38547).toChar(), charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), charArrayOf(), ((ViewConfiguration.getJumpTapTimeout() shr 16) + 37731).toChar(), charArrayOf(), TextUtils.indexOf("", ""), contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val step = counterA + 81
                    counterB = step % 128
                    context = if (context.baseContext == null) null else context.applicationContext
                } else {
                    context = context.applicationContext
                }
            }
            if (Looper.myLooper() == null) {
                context = null
            }
            val token = (secondValue xor firstValue).toLong() xor 0x2f52e31900000000L
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 793961225L
                args[1] = token
                args[0] = context
                val data = reflectionNameData
                val first = data[5]
                val second = (-data[51]).toByte()
                val third = data[33]
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(first.toInt(), second.toInt(), third.toShort(), className)
                val reportClass = Class.forName(className[0] as String)
                val fourth = data[33]
                val fifth = data[9]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(fourth.toInt(), (fourth.toInt() or 0x1b).toByte().toInt(), fifth.toShort(), methodName)
                reportClass.getMethod(methodName[0] as String, Context::class.java, Long::class.java, Long::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val next = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            next[0] = firstSlot
            val secondSlot = IntArray(1)
            next[1] = secondSlot
            next[2] = IntArray(1)
            val seed = (state[2] as IntArray)[0]
            val currentFirst = (state[0] as IntArray)[0]
            val currentSecond = (state[1] as IntArray)[0]
            val currentNames = state[3] as Array<String>?
            firstSlot[0] = currentFirst
            secondSlot[0] = currentSecond
            next[3] = currentNames
            val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
            val inverted = cpuTime.inv()
            val mixed = seed + (-2048393536 + ((0xf2510121.toInt() or inverted).inv() or 0x408f4c2 or (0xba60a1d or inverted).inv()) * -1136 +
                    ((0xf2510121.toInt() or cpuTime).inv() or (0xba60a1d or cpuTime).inv() or (0xfdfffffe.toInt() or inverted).inv()) * -568 +
                    ((cpuTime or 0xfbf70b3d.toInt()).inv() or ((inverted or 0xf459f5e2.toInt()).inv() or (0xdaefede or inverted).inv())) * 568)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[2] as IntArray)[0] = folded xor (folded shl 5)
        }
        (instance as Buffer).clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferLength)
        val step = counterB + 59
        counterA = step % 128
        check(instance.isDirect)
        val exitStep = counterA + 79
        counterB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private companion object {
        private val memberNameData = byteArrayOf()
        private val reflectionNameData = byteArrayOf()
        private val fieldNameData = byteArrayOf()
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        private val charKeyLong = 2899395818483645451L
        private val charKeyInt = -2125268464
        private val charKeyChar = '\ufa10'

        private fun defaultCapacity(): Int {
            val step = counterA + 33
            counterB = step % 128
            return if (step % 2 == 0) 20217 else 2000
        }

        private fun defaultBufferSize(): Int {
            val step = counterA + 97
            counterB = step % 128
            return if (step % 2 == 0) 7043 else 4096
        }

        // Decodes [input] through a key/table stream driven by reflectively resolved helper methods.
        private fun decodeChars(input: CharArray, keySeed: CharArray, keyChar: Char, tableSeed: CharArray, tableOffset: Int, out: Array<Any?>) {
            val cipher = CharCipherState()
            val keyLength = keySeed.size
            val key = CharArray(keyLength)
            val tableLength = tableSeed.size
            val table = CharArray(tableLength)
            System.arraycopy(keySeed, 0, key, 0, keyLength)
            System.arraycopy(tableSeed, 0, table, 0, tableLength)
            key[0] = (key[0].code xor keyChar.code).toChar()
            table[2] = (table[2].code + tableOffset).toChar()
            val length = input.size
            val result = CharArray(length)
            cipher.index = 0
            while (cipher.index < length) {
                val loopStep = decodeCounterB + 91
                decodeCounterA = loopStep % 128
                val first: Int
                val second: Int
                try {
                    val firstArgs = arrayOf<Any?>(cipher)
                    var firstMethod = MemberCache.lookup(-567144126)
                    if (firstMethod == null) {
                        val seedChar = View.MeasureSpec.getMode(0).toChar()
                        val seedLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20
                        val maxVolume = AudioTrack.getMaxVolume()
                        val seedOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1932
                        val start: Byte = 0
                        val end = start
                        firstMethod = MemberCache.resolve(seedChar, seedLength, seedOffset, 1885220902, false,
                                decodeMemberName(start.toInt(), end.toShort(), end), arrayOf<Class<*>>(Any::class.java))
                    }
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(cipher)
                    var secondMethod = MemberCache.lookup(682775917)
                    if (secondMethod == null) {
                        val seedChar = (59169 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        val seedLength = 12 - Gravity.getAbsoluteGravity(0, 0)
                        val seedOffset = 467 - TextUtils.lastIndexOf("", '0', 0)
                        val start: Byte = 0
                        val end = (start + 3).toByte()
                        secondMethod = MemberCache.resolve(seedChar, seedLength, seedOffset, -2032241655, false,
                                decodeMemberName(start.toInt(), end.toShort(), (end - 3).toByte()), arrayOf<Class<*>>(Any::class.java))
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyMix = key[cipher.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = keyMix
                    args[0] = cipher
                    var stepMethod = MemberCache.lookup(1799465764)
                    if (stepMethod == null) {
                        val seedChar = Color.red(0).toChar()
                        val seedLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val seedOffset = KeyEvent.keyCodeFromString("") + 1933
                        val start: Byte = 0
                        val end = (start + 2).toByte()
                        stepMethod = MemberCache.resolve(seedChar, seedLength, seedOffset, -986871232, false,
                                decodeMemberName(start.toInt(), end.toShort(), (end - 2).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (stepMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondMix = key[second].code * 32718
                val secondChar = table[first]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondChar.code
                    args[0] = secondMix
                    var charMethod = MemberCache.lookup(1934756526)
                    if (charMethod == null) {
                        val seedChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val seedLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val seedOffset = uptimeMillis.sign + 2044
                        val start: Byte = 0
                        charMethod = MemberCache.resolve(seedChar, seedLength, seedOffset, -583128118, false,
                                decodeMemberName(start.toInt(), (start.toInt() or 7).toByte().toShort(), start),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    charValue = (charMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                table[second] = charValue
                key[second] = cipher.output
                val position = cipher.index
                val inputChar = input[cipher.index]
                val mixed = (key[second].code xor inputChar.code).toLong() xor (charKeyLong xor 0x1b15ee698152fa10L) xor
                        (charKeyInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong() xor
                        (charKeyChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                cipher.index++
                val endStep = decodeCounterB + 47
                decodeCounterA = endStep % 128
            }
            out[0] = String(result)
        }

        // Decodes a member name from [memberNameData].
        private fun decodeMemberName(count: Int, start: Short, offset: Byte): String {
            var value = start + 112
            var position = 4 - offset * 3
            val last = count * 3
            val data = memberNameData
            val bytes = ByteArray(last + 1)
            var index = -1
            if (data == null) {
                position++
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = data[position]
                position++
                value = -next + value
            }
        }

        // Decodes a field name from [fieldNameData].
        private fun decodeFieldName(start: Short, count: Byte, offset: Short, out: Array<Any?>) {
            val length = count + 14
            val data = fieldNameData
            var position = 59 - offset
            var value = 103 - start * 6
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                position++
                value = -value + length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                bytes[index] = value.toByte()
                if (nextIndex == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[position]
                position++
                value = -next + value
                index = nextIndex
            }
        }

        // Decodes a class or method name from [reflectionNameData].
        private fun decodeReflectionName(count: Int, offset: Int, start: Short, out: Array<Any?>) {
            var value = start * 20 + 99
            val data = reflectionNameData
            var position = offset * 2 + 4
            val length = count * 10 + 5
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                var shifted = position
                shifted++
                index = 0
                value = value + -position + 1
                position = shifted
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[position]
                position++
                value = value + -next + 1
            }
        }
    }
}
