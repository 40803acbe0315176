package kotlin.io

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.File
import java.lang.reflect.Method
import decoder.CharDecodeState
import decoder.ReflectionCache
import decoder.ShortDecodeState

class FilePathComponents(private val segments: List<File>) {

    /** Returns the number of segments. */
    fun getSize(): Int {
        val zero = 2 % 2
        val step = sizeCounter + 91
        sizeState = step % 128
        val parity = step % 2
        val size = segments.size
        val next = sizeState + 121
        sizeCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    /** Returns subpath of these components starting with the `startIndex`-th segment, ends with the `endIndex`-th segment. */
    fun subPath(startIndex: Int, endIndex: Int): File {
        val zero = 2 % 2
        val step = sizeCounter + 119
        var counter = step % 128
        sizeState = counter
        val parity = step % 2
        if (startIndex >= 0 && startIndex <= endIndex) {
            counter += 25
            sizeCounter = counter % 128
            if (counter % 2 != 0) {
                getSize()
                throw NullPointerException()
            }
            if (endIndex <= getSize()) {
                val file = File(segments.subList(startIndex, endIndex)
                    .joinToString(separator = File.separator))
                val next = sizeCounter + 101
                sizeState = next % 128
                val nextParity = next % 2
                return file
            }
        }
        throw IllegalArgumentException()
    }

    companion object {
        // 0xc3bd07b42c9aa211
        private const val MASK = -0x3c42f84bd3655defL

        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private var nameSeed = 0
        private var flowCounter = 0
        private var flowState = 0
        private var sizeCounter = 0
        private var sizeState = 0
        private var shortOffset = 0
        private var shortBase = 0
        private var shortKey = 0
        private var byteTable: ByteArray? = null
        private var charTable: CharArray? = null
        private var charKey = 0
        private var useCharInput = false
        private var useByteInput = false

        private fun decodeChars(chars: CharArray?, offset: Int, ints: IntArray?, bytes: ByteArray?, result: Array<Any?>) {
            val zero = 2 % 2
            val state = CharDecodeState()
            var table = charTable
            if (table != null) {
                val step = flowCounter + 23
                flowState = step % 128
                val parity = step % 2
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val ch = table[index]
                    // Method is resolved once by id and cached; reflection failures are unwrapped
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(1105986516)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 349,
                                11 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val first = (nameBytes[2] + 1).toByte()
                            val second: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1105986516, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val key = charKey
            val shift: Int = try {
                var method = ReflectionCache.methodCache.get(-1575447658)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ReflectionCache.loadClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 43684).toChar(),
                        1290 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14
                    ) as Class<*>
                    val first = (nameSeed ushr 1).toByte()
                    val second: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, (second + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1575447658, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = flowState + 111
                    flowCounter = step % 128
                    val parity = step % 2
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1036736827)
                        if (method == null) {
                            val first = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val classId = ImageFormat.getBitsPerPixel(0) + 988
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(
                                first, classId,
                                15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            ) as Class<*>
                            val second: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(8.toShort(), second, (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1036736827, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            var next = 0
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1036736827)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                TextUtils.indexOf("", '0', 0) + 988,
                                Drawable.resolveOpacity(0, 0) + 16
                            ) as Class<*>
                            val second: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(8.toShort(), second, (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1036736827, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                next = state.index + 1
            }
            result[0] = String(decoded)
        }

        private fun decodeShorts(start: Int, addend: Short, xorKey: Byte, selector: Int, tableIndex: Int, result: Array<Any?>) {
            val zero = 2 % 2
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val base = shortBase
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-499809857)
                if (method == null) {
                    val first = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val classId = 1304 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.loadClass(
                        first, classId,
                        17 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    ) as Class<*>
                    val nameFirst = (nameSeed and 5).toByte()
                    val nameSecond = (-nameFirst).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameFirst.toShort(), nameSecond, (nameSecond + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-499809857, method)
                }
                (method as Method).invoke(null, tableIndex, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lengthMissing: Int
            if (length == -1) {
                val step = flowState + 79
                flowCounter = step % 128
                val parity = step % 2
                lengthMissing = 1
            } else {
                lengthMissing = 0
            }
            if ((lengthMissing xor 1) != 1) {
                val step = flowCounter + 45
                flowState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        mapped[index] = try {
                            var method = ReflectionCache.methodCache.get(1946293044)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.loadClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                    1321 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    20 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>
                                val nameFirst: Byte = 0
                                val nameSecond = (nameFirst - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameFirst.toShort(), nameSecond, (nameSecond + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1946293044, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = byteTable
                    val offset = shortOffset
                    val position: Int = try {
                        var method = ReflectionCache.methodCache.get(-499809857)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                View.getDefaultSize(0, 0) + 1304,
                                Color.alpha(0) + 17
                            ) as Class<*>
                            val nameFirst = (nameSeed and 5).toByte()
                            val nameSecond = (-nameFirst).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameFirst.toShort(), nameSecond, (nameSecond + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499809857, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor MASK).toInt().toByte()
                            + (shortBase.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (shortOffset.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (shortBase.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val step = flowState + 27
                var counter = step % 128
                flowCounter = counter
                val position: Int = if (step % 2 != 0) {
                    ((start shr length) - 4) * (shortOffset.toLong() or MASK).toInt()
                } else {
                    start + length - 2 + (shortOffset.toLong() xor MASK).toInt()
                }
                val adjust: Int
                if (lengthMissing != 0) {
                    adjust = 1
                } else {
                    counter += 75
                    flowState = counter % 128
                    val parity = counter % 2
                    adjust = 0
                }
                state.position = position + adjust
                val key = shortKey
                val appended: Any? = try {
                    var method = ReflectionCache.methodCache.get(58809694)
                    if (method == null) {
                        val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val classId = View.MeasureSpec.getSize(0) + 1304
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            first, classId,
                            17 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameFirst = (nameSeed and 0xe).toByte()
                        val nameSecond = (nameFirst - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameFirst.toShort(), nameSecond, (nameSecond + 1).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(58809694, method)
                    }
                    (method as Method).invoke(null, state, selector, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val current = flowState
                    val first = current + 17
                    flowCounter = first % 128
                    val firstParity = first % 2
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    val second = current + 111
                    flowCounter = second % 128
                    val secondParity = second % 2
                    for (index in 0 until size) {
                        mapped[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = mapped
                }
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if ((hasBytes xor 1) != 0) {
                        val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val next = flowState + 89
                        flowCounter = next % 128
                        val parity = next % 2
                        val value = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            result[0] = builder.toString()
        }
    }
}
