package io.ktor.http.content

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.charset
import io.ktor.utils.io.charsets.encodeToByteArray
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import kotlin.math.sign
import runtime.LoadingInitializer
import runtime.ReflectionCache

/**
 * String content. Uses [contentType] for [text] and [status] if an artificial response status code is required.
 */
public class TextContent(
    text: String,
    contentType: ContentType,
    status: HttpStatusCode? = defaultStatus()
) : OutgoingContent.ByteArrayContent() {
    private val textValue: String = text

    override val contentType: ContentType = contentType
        get() {
            val next = opaqueCounter + 37
            var shadow = next % 128
            opaqueCounterShadow = shadow
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val value = field
            shadow += 37
            opaqueCounter = shadow % 128
            return value
        }

    override val status: HttpStatusCode? = status
        get() {
            val next = opaqueCounterShadow + 97
            val current = next % 128
            opaqueCounter = current
            val value = field
            val after = current + 15
            opaqueCounterShadow = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    private val bytes = run {
        val charset = this.contentType.charset() ?: Charsets.UTF_8

        if (charset != Charsets.UTF_8) {
            val encoded = charset.newEncoder().encodeToByteArray(text, 0, text.length)
            val next = opaqueCounter + 77
            opaqueCounterShadow = next % 128
            encoded
        } else {
            text.encodeToByteArray()
        }
    }

    init {
        val next = opaqueCounterShadow + 81
        opaqueCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    public val text: String
        get() {
            val entry = opaqueCounter + 3
            opaqueCounterShadow = entry % 128
            var storedShiftField = ReflectionCache.lookup(252281227)
            if (storedShiftField == null) {
                val keyChar = Drawable.resolveOpacity(0, 0).toChar()
                val keyStart = AndroidCharacter.getMirror('0').code - 34
                val keyEnd = 413 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val table = stringTableA
                val start = (-table[33]).toByte()
                val seed = (table[0] - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStringA(23, start.toShort(), seed, name)
                storedShiftField = ReflectionCache.resolve(keyChar, keyStart, keyEnd, -1587175185, false, name[0] as String, null)
            }
            val storedShifted = (storedShiftField as Field).getLong(null)
            val clockClassName = arrayOfNulls<Any>(1)
            main(null, null, byteArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 127, clockClassName)
            val clockClass = Class.forName(clockClassName[0] as String)
            val clockMethodName = arrayOfNulls<Any>(1)
            main(null, null, byteArrayOf(), TextUtils.getCapsMode("", 0, 0) + 127, clockMethodName)
            val clock = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            var storedClockField = ReflectionCache.lookup(1403482072)
            if (storedClockField == null) {
                val keyChar = (Process.getElapsedCpuTime().sign - 1).toChar()
                val keyStart = 14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val keyEnd = ExpandableListView.getPackedPositionForChild(0, 0).sign + 414
                val table = stringTableA
                val start = table[34]
                val seed = table[4]
                val name = arrayOfNulls<Any>(1)
                decodeStringA(24, start.toShort(), seed, name)
                storedClockField = ReflectionCache.resolve(keyChar, keyStart, keyEnd, -37007684, false, name[0] as String, null)
            }
            val state: Array<Any?>
            if (storedShifted == (clock - (((storedClockField as Field).getLong(null) shl 53) ushr 53)) shr 11) {
                var stateField = ReflectionCache.lookup(-1454774681)
                if (stateField == null) {
                    val keyChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                    val keyStart = ((Process.getThreadPriority(0) + 20) shr 6) + 14
                    val keyEnd = ExpandableListView.getPackedPositionType(0L) + 413
                    val length = (stringTableA[0] - 1).toByte()
                    val start = length
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(length.toInt(), start.toShort(), (start.toInt() or 0x25).toByte(), name)
                    stateField = ReflectionCache.resolve(keyChar, keyStart, keyEnd, 119916291, false, name[0] as String, null)
                }
                val stored = (stateField as Field).get(null) as Array<*>
                state = arrayOfNulls(4)
                val firstSlot = IntArray(1)
                state[0] = firstSlot
                val secondSlot = IntArray(1)
                state[1] = secondSlot
                state[2] = IntArray(1)
                val storedFirst = (stored[0] as IntArray)[0]
                val storedSecond = (stored[1] as IntArray)[0]
                val names = stored[3] as Array<String>
                firstSlot[0] = storedFirst
                secondSlot[0] = storedSecond
                state[3] = names
                val uptime = Process.getStartUptimeMillis().toInt()
                val mixed = 129630400 + ((0xe5d5a460.toInt() or uptime).inv() or 0x20a1901) * 1504 +
                    (uptime or 0xe7dfbd61.toInt()).inv() * -1504 - 848070161
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (state[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                val contextClassName = arrayOfNulls<Any>(1)
                main(null, null, byteArrayOf(), 127 - Color.argb(0, 0, 0, 0), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                main(null, null, byteArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 127, contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val next = opaqueCounter + 119
                    opaqueCounterShadow = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (context is ContextWrapper && context.baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                        val after = opaqueCounterShadow + 49
                        opaqueCounter = after % 128
                    }
                }
                val hashClassName = arrayOfNulls<Any>(1)
                main(null, null, byteArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign + 127, hashClassName)
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodName = arrayOfNulls<Any>(1)
                main(null, null, byteArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign + 126, hashMethodName)
                val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                var nameLength: Byte = 0
                state = try {
                    val args = arrayOf<Any?>(context, hash, 0, -831034417)
                    val classStart = 101.toByte()
                    val table = stringTableD
                    val classSeed = (-table[1]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeStringC(classStart, (classStart.toInt() and 0xbe).toByte().toInt(), classSeed, className)
                    val stateClass = Class.forName(className[0] as String)
                    nameLength = 23
                    val methodSeed = table[36]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringC(61, nameLength.toInt(), methodSeed, methodName)
                    stateClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                if (context != null) {
                    val next = opaqueCounter + 95
                    opaqueCounterShadow = next % 128
                    var stateField = ReflectionCache.lookup(-1454774681)
                    if (stateField == null) {
                        val keyChar = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val keyStart = TextUtils.indexOf("", "") + 14
                        val keyEnd = 413 - Color.alpha(0)
                        val length = (stringTableA[0] - 1).toByte()
                        val start = length
                        val name = arrayOfNulls<Any>(1)
                        decodeStringA(length.toInt(), start.toShort(), (start.toInt() or 0x25).toByte(), name)
                        stateField = ReflectionCache.resolve(keyChar, keyStart, keyEnd, 119916291, false, name[0] as String, null)
                    }
                    (stateField as Field).set(null, state)
                    val clockNow = try {
                        val clockName = arrayOfNulls<Any>(1)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        main(null, null, byteArrayOf(), fractionSign + 127, clockName)
                        val nowClass = Class.forName(clockName[0] as String)
                        val nowMethodName = arrayOfNulls<Any>(1)
                        main(null, null, byteArrayOf(), MotionEvent.axisFromString("") + 128, nowMethodName)
                        nowClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var clockField = ReflectionCache.lookup(1403482072)
                    if (clockField == null) {
                        val keyChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val keyStart = 15 - ViewConfiguration.getZoomControlsTimeout().sign
                        val keyEnd = 413 - KeyEvent.normalizeMetaState(0)
                        val table = stringTableA
                        val start = table[34]
                        val seed = table[4]
                        val name = arrayOfNulls<Any>(1)
                        decodeStringA(24, start.toShort(), seed, name)
                        clockField = ReflectionCache.resolve(keyChar, keyStart, keyEnd, -37007684, false, name[0] as String, null)
                    }
                    (clockField as Field).set(null, clockNow)
                    val shiftedNow = clockNow shr 11
                    var shiftField = ReflectionCache.lookup(252281227)
                    if (shiftField == null) {
                        val keyChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val keyStart = 15 - Process.getElapsedCpuTime().sign
                        val keyEnd = TextUtils.getOffsetAfter("", 0) + 413
                        val table = stringTableA
                        val start = (-table[33]).toByte()
                        val seed = (table[0] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStringA(nameLength.toInt(), start.toShort(), seed, name)
                        shiftField = ReflectionCache.resolve(keyChar, keyStart, keyEnd, -1587175185, false, name[0] as String, null)
                    }
                    (shiftField as Field).set(null, shiftedNow)
                }
            }
            val second = (state[1] as IntArray)[0]
            val first = (state[0] as IntArray)[0]
            if (first == second) {
                val nextState = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                nextState[0] = firstSlot
                val secondSlot = IntArray(1)
                nextState[1] = secondSlot
                nextState[2] = IntArray(1)
                val seed = (state[2] as IntArray)[0]
                val stateFirst = (state[0] as IntArray)[0]
                val stateSecond = (state[1] as IntArray)[0]
                val names = state[3] as Array<String>
                firstSlot[0] = stateFirst
                secondSlot[0] = stateSecond
                nextState[3] = names
                val identity = System.identityHashCode(this).inv()
                val mixed = seed + (-1952904512 +
                    ((identity or 0xfefb7fe7.toInt()).inv() or (0xff7fb559.toInt() or identity).inv()) * -184 +
                    (0x421501 or (0xff3da058.toInt() or identity).inv() or (0xfeb96ae6.toInt() or identity).inv()) * 184 +
                    1190187336)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                val contextClassName = arrayOfNulls<Any>(1)
                main(null, null, byteArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                main(null, null, byteArrayOf(), 127 - (ViewConfiguration.getTapTimeout() shr 16), contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val counter = opaqueCounter
                    val next = counter + 17
                    opaqueCounterShadow = next % 128
                    if (context is ContextWrapper) {
                        val after = counter + 3
                        opaqueCounterShadow = after % 128
                        if (after % 2 == 0) {
                            context.baseContext
                            throw NullPointerException()
                        }
                        if (context.baseContext == null) {
                            context = null
                        } else {
                            context = context.applicationContext
                        }
                    } else {
                        context = context.applicationContext
                    }
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                val mask = (second xor first).toLong() xor 0xb33f6cea00000000uL.toLong()
                try {
                    val args = arrayOf<Any?>(context, mask, -1287688978L)
                    val classStart = (stringTableDOffset and 0x26).toByte()
                    val table = stringTableD
                    val classSeed = (-table[1]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeStringC(classStart, (classStart - 4).toByte().toInt(), classSeed, className)
                    val reportClass = Class.forName(className[0] as String)
                    val methodStart = table[36]
                    val methodLength = methodStart
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringC(methodStart, methodLength.toInt(), (methodLength.toInt() or 0x25).toByte(), methodName)
                    reportClass.getMethod(methodName[0] as String, Context::class.java, Long::class.java, Long::class.java)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextState = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                nextState[0] = firstSlot
                val secondSlot = IntArray(1)
                nextState[1] = secondSlot
                nextState[2] = IntArray(1)
                val seed = (state[2] as IntArray)[0]
                val stateFirst = (state[0] as IntArray)[0]
                val stateSecond = (state[1] as IntArray)[0]
                val names = state[3] as Array<String>
                firstSlot[0] = stateFirst
                secondSlot[0] = stateSecond
                nextState[3] = names
                val random = Random().nextInt()
                val inverted = random.inv()
                val mixed = seed + (-218451392 +
                    ((0x36cafba or inverted).inv() or (0xfa8a5b84.toInt() or random).inv()) * -370 +
                    ((random or 0x36cafba).inv() or (inverted or 0xfa8a5b84.toInt()).inv() or 0x2080b80) * -370 -
                    274686208)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
            }
            return textValue
        }

    override val contentLength: Long
        get() {
            val next = opaqueCounter + 41
            opaqueCounterShadow = next % 128
            val length = bytes.size.toLong()
            val after = opaqueCounterShadow + 53
            opaqueCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return length
        }

    override fun bytes(): ByteArray {
        var shadow = opaqueCounterShadow
        val next = shadow + 81
        opaqueCounter = next % 128
        val parity = next % 2
        val bytes = this.bytes
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        shadow += 105
        opaqueCounter = shadow % 128
        if (shadow % 2 != 0) {
            throw NullPointerException()
        }
        return bytes
    }

    override fun toString(): String {
        val result = "TextContent[$contentType] \"${textValue.take(30)}\""
        val next = opaqueCounter + 47
        opaqueCounterShadow = next % 128
        return result
    }

    companion object {
        private val encodedEmpty = byteArrayOf()
        private val encodedEmptyOffset = 93

        // Counters driving the opaque branches of the string decoders.
        private var decodeCounter = 0
        private var decodeCounterShadow = 1
        private val stringTableD = byteArrayOf()
        private val stringTableDOffset = 251
        private val stringTableA = byteArrayOf()
        private val stringTableAOffset = 202

        // Counters driving the opaque branches of the accessors.
        private var opaqueCounter = 0
        private var opaqueCounterShadow = 1
        private val chars: CharArray? = charArrayOf()
        private val charKey = 1908879876
        private val hexToDec = true
        private val decToHex = true

        private fun defaultStatus(): HttpStatusCode? {
            val next = opaqueCounter + 11
            opaqueCounterShadow = next % 128
            val after = opaqueCounterShadow + 73
            opaqueCounter = after % 128
            return null
        }

        /** Decodes a string of `length * 2 + 1` bytes from [encodedEmpty]. */
        private fun decodeStringG(length: Byte, seed: Short, start: Byte): String {
            val last = length * 2
            val table = encodedEmpty
            var index = 3 - start * 4
            var value = seed * 3 + 107
            val result = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = last + -index
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -table[index]
            }
        }

        /** Decodes a string from [stringTableA] into `out[0]`. */
        private fun decodeStringA(length: Int, start: Short, seed: Byte, out: Array<Any?>) {
            var value = 119 - seed
            var index = 10 - start
            val table = stringTableA
            val result = ByteArray(28 - length)
            val last = 27 - length
            var position: Int
            if (table == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table[index] + value
            }
        }

        /** Decodes a string from [stringTableD] into `out[0]`. */
        private fun decodeStringC(start: Byte, length: Int, seed: Byte, out: Array<Any?>) {
            val table = stringTableD
            var value = seed + 82
            var index = 105 - start
            val result = ByteArray(length + 5)
            val last = length + 4
            var position: Int
            if (table == null) {
                var nextIndex = index
                position = 0
                nextIndex++
                value = index + last + 3
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = table[index]
                index++
                value = value + step + 3
            }
        }

        /** Decodes a string through the [chars] table into `out[0]`. */
        private fun main(charCodes: CharArray?, intCodes: IntArray?, byteCodes: ByteArray?, offset: Int, out: Array<Any?>) {
            val state = LoadingInitializer()
            var table = chars
            if (table != null) {
                val next = decodeCounterShadow + 111
                decodeCounter = next % 128
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var mapper = ReflectionCache.lookup(-1948825857)
                        if (mapper == null) {
                            val keyChar = TextUtils.getCapsMode("", 0, 0).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            mapper = ReflectionCache.resolve(
                                keyChar,
                                elapsedRealtime.sign + 14,
                                packedPositionForGroup.sign + 140,
                                633038747,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (mapper as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = charValue
                }
                table = mapped
            }
            val key = charKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                var keyMapper = ReflectionCache.lookup(306379068)
                if (keyMapper == null) {
                    val keyChar = (ExpandableListView.getPackedPositionChild(0L) + 26293).toChar()
                    val keyStart = 5 - KeyEvent.normalizeMetaState(0)
                    val keyEnd = SystemClock.uptimeMillis().sign + 2135
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    keyMapper = ReflectionCache.resolve(
                        keyChar, keyStart, keyEnd, -1137780648, false,
                        decodeStringG(zero, one.toShort(), (one - 1).toByte()), arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (keyMapper as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (decToHex) {
                state.length = byteCodes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![byteCodes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var stepper = ReflectionCache.lookup(1522409449)
                        if (stepper == null) {
                            val keyChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val keyStart = Color.red(0) + 23
                            val keyEnd = MotionEvent.axisFromString("") + 1839
                            val zero: Byte = 0
                            val same = zero
                            stepper = ReflectionCache.resolve(
                                keyChar, keyStart, keyEnd, -187548019, false,
                                decodeStringG(zero, same.toShort(), same), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepper as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (hexToDec) {
                state.length = charCodes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val next = decodeCounter + 21
                    decodeCounterShadow = next % 128
                    if (next % 2 == 0) {
                        decoded[state.index] = (table!![charCodes[state.length ushr state.index].code - offset].code + shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var stepper = ReflectionCache.lookup(1522409449)
                            if (stepper == null) {
                                val keyChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val keyStart = View.MeasureSpec.getMode(0) + 23
                                val keyEnd = TextUtils.getTrimmedLength("") + 1838
                                val zero: Byte = 0
                                val same = zero
                                stepper = ReflectionCache.resolve(
                                    keyChar, keyStart, keyEnd, -187548019, false,
                                    decodeStringG(zero, same.toShort(), same), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (stepper as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        decoded[state.index] = (table!![charCodes[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var stepper = ReflectionCache.lookup(1522409449)
                            if (stepper == null) {
                                val keyChar = View.combineMeasuredStates(0, 0).toChar()
                                val keyStart = Color.alpha(0) + 23
                                val keyEnd = TextUtils.lastIndexOf("", '0', 0) + 1839
                                val zero: Byte = 0
                                val same = zero
                                stepper = ReflectionCache.resolve(
                                    keyChar, keyStart, keyEnd, -187548019, false,
                                    decodeStringG(zero, same.toShort(), same), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (stepper as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val after = decodeCounterShadow + 23
                    decodeCounter = after % 128
                }
                out[0] = String(decoded)
                return
            }
            state.length = intCodes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![intCodes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
                val next = decodeCounter + 33
                decodeCounterShadow = next % 128
            }
            out[0] = String(decoded)
        }
    }
}
