package kotlin.random.jdk8

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom
import guard.CipherState
import guard.MemberCache

/**
 * Implementation of Random that uses ThreadLocalRandom.
 */
internal class PlatformThreadLocalRandom : AbstractPlatformRandom() {
    override val impl: Random
        get() {
            val entry = flowCounter + 1
            flowParity = entry % 128
            val random: Random = ThreadLocalRandom.current()
            val exit = flowParity + 3
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return random
        }

    override fun nextInt(from: Int, until: Int): Int {
        val entry = flowParity + 69
        flowCounter = entry % 128
        val random = ThreadLocalRandom.current()
        if (entry % 2 != 0) {
            random.nextInt(from, until)
            throw NullPointerException()
        }
        return random.nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        val entry = flowParity + 9
        flowCounter = entry % 128
        val value = ThreadLocalRandom.current().nextLong(until)
        val exit = flowParity + 29
        flowCounter = exit % 128
        return value
    }

    override fun nextLong(from: Long, until: Long): Long {
        val entry = flowCounter + 103
        flowParity = entry % 128
        val value = ThreadLocalRandom.current().nextLong(from, until)
        val exit = flowCounter + 89
        flowParity = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /* Checks reflectively cached state before delegating to ThreadLocalRandom;
       a mismatch ends in a RuntimeException. */
    override fun nextDouble(until: Double): Double {
        val entry = flowParity + 101
        flowCounter = entry % 128
        var seedField = MemberCache.lookup(-295687591)
        if (seedField == null) {
            val selector = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3277).toChar()
            val size = 10 - (ViewConfiguration.getTapTimeout() shr 16)
            val offset = 328 - TextUtils.indexOf("", '0', 0, 0)
            val nameOffset = fieldNameTable[25]
            val nameCount = fieldNameTable[0]
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(nameOffset, 46, nameCount.toInt(), name)
            seedField = MemberCache.resolve(selector, size, offset, 1074531133, false, name[0] as String, null)
        }
        val seed = (seedField as Field).getLong(null)
        val sourceClassName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(), charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            TextUtils.indexOf("", ""), charArrayOf(), sourceClassName
        )
        val sourceClass = Class.forName(sourceClassName[0] as String)
        val sourceMask = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 25080).toChar()
        val sourceShift = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 93891864
        val sourceMethodName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), sourceMask, sourceShift, charArrayOf(), sourceMethodName)
        val sourceValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
        var maskField = MemberCache.lookup(831616330)
        if (maskField == null) {
            val minVolume = AudioTrack.getMinVolume()
            val selector = (3277 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
            val size = 9 - TextUtils.indexOf("", '0', 0)
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 330
            val nameOffset = fieldNameTable[10]
            val nameCount = (fieldNameTable[0] - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(nameOffset, 41, nameCount.toInt(), name)
            maskField = MemberCache.resolve(selector, size, offset, -1610787794, false, name[0] as String, null)
        }
        val state: Array<Any?>
        if (seed == (sourceValue - (((maskField as Field).getLong(null) shl 53) ushr 53)) shr 11) {
            var stateField = MemberCache.lookup(-1329157962)
            if (stateField == null) {
                val selector = (3277 - TextUtils.getCapsMode("", 0, 0)).toChar()
                val size = AndroidCharacter.getMirror('0').code - 38
                val offset = Color.blue(0) + 329
                val nameOffset = (fieldNameTable[0] - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(nameOffset, nameOffset.toShort(), (nameOffset.toInt() or 0x10).toByte().toInt(), name)
                stateField = MemberCache.resolve(selector, size, offset, 514492882, false, name[0] as String, null)
            }
            val cached = (stateField as Field).get(null) as Array<*>
            state = arrayOfNulls(4)
            val first = IntArray(1)
            state[1] = first
            state[2] = IntArray(1)
            val last = IntArray(1)
            state[3] = last
            val firstValue = (cached[1] as IntArray)[0]
            val lastValue = (cached[3] as IntArray)[0]
            val names = cached[0] as Array<String>?
            first[0] = firstValue
            last[0] = lastValue
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val mixed = 2008771174 + ((0x2fe9ee7e or memory).inv() or 0x22c1a800) * -756 +
                    (memory.inv() or 0x2fe9ee7e) * 756 - 496296091
            val shiftedLeft = (mixed shl 13) xor mixed
            val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
            (state[2] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
            state[0] = names
        } else {
            val holderClassName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(), charArrayOf(), (16699 - View.MeasureSpec.getMode(0)).toChar(),
                KeyEvent.getDeadChar(0, 0), charArrayOf(), holderClassName
            )
            val holderClass = Class.forName(holderClassName[0] as String)
            val getterMask = (TextUtils.getCapsMode("", 0, 0) + 62636).toChar()
            val getterShift = MotionEvent.axisFromString("") + 1
            val getterName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), getterMask, getterShift, charArrayOf(), getterName)
            var context = holderClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    val step = flowParity + 39
                    flowCounter = step % 128
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(), charArrayOf(), (ExpandableListView.getPackedPositionGroup(0L) + 30693).toChar(),
                TextUtils.indexOf("", "", 0), charArrayOf(), hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMask = (TextUtils.lastIndexOf("", '0') + 45667).toChar()
            val hashShift = ViewConfiguration.getDoubleTapTimeout() shr 16
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), hashMask, hashShift, charArrayOf(), hashMethodName)
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val entryMask = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val entryShift = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
            val names = arrayOfNulls<String>(1)
            val entryName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), entryMask, entryShift, charArrayOf(), entryName)
            names[0] = entryName[0] as String
            val step = flowParity + 51
            flowCounter = step % 128
            state = try {
                val args = arrayOfNulls<Any>(5)
                args[4] = -496296091
                args[3] = 17
                args[2] = hash
                args[1] = names
                args[0] = context
                val classSeed = classNameTable[12]
                val checkerClassName = arrayOfNulls<Any>(1)
                decodeClassName(classSeed, (classSeed - 1).toByte(), classSeed, checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val methodSeed = classNameTable[12]
                val checkerMethodName = arrayOfNulls<Any>(1)
                decodeClassName((methodSeed - 1).toByte(), methodSeed, (methodSeed - 1).toByte(), checkerMethodName)
                checkerClass.getMethod(
                    checkerMethodName[0] as String, Context::class.java, Array<String>::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (state[3] as IntArray)[0]
            (state[1] as IntArray)[0]
            if (context != null) {
                var stateField = MemberCache.lookup(-1329157962)
                if (stateField == null) {
                    val selector = (View.resolveSizeAndState(0, 0, 0) + 3277).toChar()
                    val size = Color.alpha(0) + 10
                    val offset = 329 - KeyEvent.getDeadChar(0, 0)
                    val nameOffset = (fieldNameTable[0] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(nameOffset, nameOffset.toShort(), (nameOffset.toInt() or 0x10).toByte().toInt(), name)
                    stateField = MemberCache.resolve(selector, size, offset, 514492882, false, name[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val refreshedValue = try {
                    val refreshMask = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val refreshShift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), charArrayOf(), refreshMask, refreshShift, charArrayOf(), refreshClassName)
                    val refreshClass = Class.forName(refreshClassName[0] as String)
                    val methodMask = ((ViewConfiguration.getScrollBarSize() shr 8) + 25080).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodShift = 93891864 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), charArrayOf(), methodMask, methodShift, charArrayOf(), refreshMethodName)
                    refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshedMaskField = MemberCache.lookup(831616330)
                if (refreshedMaskField == null) {
                    val selector = (3276 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val size = View.combineMeasuredStates(0, 0) + 10
                    val offset = 329 - (android.os.Process.myTid() shr 22)
                    val nameOffset = fieldNameTable[10]
                    val nameCount = (fieldNameTable[0] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(nameOffset, 41, nameCount.toInt(), name)
                    refreshedMaskField = MemberCache.resolve(selector, size, offset, -1610787794, false, name[0] as String, null)
                }
                (refreshedMaskField as Field).set(null, refreshedValue)
                val refreshedSeed = refreshedValue shr 11
                var refreshedSeedField = MemberCache.lookup(-295687591)
                if (refreshedSeedField == null) {
                    val selector = (TextUtils.getOffsetBefore("", 0) + 3277).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val size = 10 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 329
                    val nameOffset = fieldNameTable[25]
                    val nameCount = fieldNameTable[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(nameOffset, 46, nameCount.toInt(), name)
                    refreshedSeedField = MemberCache.resolve(selector, size, offset, 1074531133, false, name[0] as String, null)
                }
                (refreshedSeedField as Field).set(null, refreshedSeed)
            }
        }
        val expected = (state[3] as IntArray)[0]
        val actual = (state[1] as IntArray)[0]
        if (actual == expected) {
            val refreshedState = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            refreshedState[1] = first
            refreshedState[2] = IntArray(1)
            val last = IntArray(1)
            refreshedState[3] = last
            val seedPart = (state[2] as IntArray)[0]
            val firstValue = (state[1] as IntArray)[0]
            val lastValue = (state[3] as IntArray)[0]
            val names = state[0] as Array<String>?
            first[0] = firstValue
            last[0] = lastValue
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val mixed = seedPart + (1270572794 + ((memory.inv() or 0xc18cd8f4.toInt()).inv() or 0x14302703) * 446 +
                    ((memory or 0xd5bcfff7.toInt()).inv() or 0x84870) * 446 + 736360250)
            val shiftedLeft = (mixed shl 13) xor mixed
            val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
            (refreshedState[2] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
            refreshedState[0] = names
            return ThreadLocalRandom.current().nextDouble(until)
        }
        val list: MutableList<String> = ArrayList()
        val names = state[0] as Array<String>?
        if (names != null) {
            for (index in names.indices) {
                list.add(names[index])
            }
        }
        throw RuntimeException(actual.toString())
    }

    private companion object {
        private val nameTable = byteArrayOf()
        private val nameKeyBase = 4
        private var decodeFlow = 0
        private var decodeParity = 1
        private val classNameTable = byteArrayOf()
        private val classNameKey = 203
        private val fieldNameTable = byteArrayOf()
        private val fieldNameKey = 114

        // Control-flow counters; their parity decides the throwing branches.
        private var flowCounter = 0
        private var flowParity = 1

        private var keyLong = 1951728150443653648L
        private var keyInt = -2125268464
        private var keyChar = '\u1861'

        // Decodes an obfuscated string into out[0].
        private fun decodeString(input: CharArray, key: CharArray, keyMask: Char, shift: Int, table: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val outputLength = input.size
            val output = CharArray(outputLength)
            state.index = 0
            val entry = decodeParity + 49
            decodeFlow = entry % 128
            while (state.index < outputLength) {
                val step = decodeFlow + 57
                decodeParity = step % 128
                val firstIndex: Int
                val secondIndex: Int
                try {
                    var firstGetter = MemberCache.lookup(-567144126)
                    if (firstGetter == null) {
                        val selector = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val size = (android.os.Process.myPid() shr 22) + 20
                        val offset = 1933 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val nameOffset = (nameKeyBase - 4).toByte()
                        firstGetter = MemberCache.resolve(
                            selector, size, offset, 1885220902, false,
                            decodeMemberName(nameOffset, nameOffset.toInt(), (nameOffset.toInt() or 7).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    firstIndex = (firstGetter as Method).invoke(null, state) as Int
                    var secondGetter = MemberCache.lookup(682775917)
                    if (secondGetter == null) {
                        val selector = (Color.blue(0) + 59169).toChar()
                        val size = -16777204 - Color.rgb(0, 0, 0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val offset = 468 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val base = nameKeyBase
                        val nameOffset = (base - 4).toByte()
                        secondGetter = MemberCache.resolve(
                            selector, size, offset, -2032241655, false,
                            decodeMemberName(nameOffset, nameOffset.toInt(), base.toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    secondIndex = (secondGetter as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = keyProduct
                    args[0] = state
                    var mixer = MemberCache.lookup(1799465764)
                    if (mixer == null) {
                        val selector = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val size = Color.alpha(0) + 20
                        val offset = View.getDefaultSize(0, 0) + 1933
                        val nameOffset = (nameKeyBase - 4).toByte()
                        mixer = MemberCache.resolve(
                            selector, size, offset, -986871232, false,
                            decodeMemberName(nameOffset, nameOffset.toInt(), (nameOffset + 5).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (mixer as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[secondIndex].code * 32718
                val secondTableChar = tableCopy[firstIndex]
                val replacement: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondProduct
                    var combiner = MemberCache.lookup(1934756526)
                    if (combiner == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val selector = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val size = (ViewConfiguration.getLongPressTimeout() shr 16) + 17
                        val offset = 2044 - android.os.Process.getGidForName("")
                        val nameOffset = (nameKeyBase - 4).toByte()
                        combiner = MemberCache.resolve(
                            selector, size, offset, -583128118, false,
                            decodeMemberName(nameOffset, nameOffset.toInt(), nameOffset.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (combiner as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[secondIndex] = replacement
                keyCopy[secondIndex] = state.value
                output[state.index] = ((input[state.index].code xor keyCopy[secondIndex].code).toLong()
                        xor (keyLong xor 0x1b15ee698152fa10L)
                        xor (keyInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(output)
        }

        // Decodes a member name from nameTable.
        private fun decodeMemberName(offset: Byte, count: Int, start: Short): String {
            var value = 119 - start
            val scaledCount = count * 4
            var position = 3 - offset * 4
            val table = nameTable
            val bytes = ByteArray(1 - scaledCount)
            val last = 0 - scaledCount
            var written = -1
            if (table == null) {
                value = position + last
            }
            while (true) {
                written++
                position++
                bytes[written] = value.toByte()
                if (written == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
            }
        }

        // Decodes a field name from fieldNameTable into out[0].
        private fun decodeFieldName(offset: Byte, start: Short, count: Int, out: Array<Any?>) {
            var position = 10 - offset
            val table = fieldNameTable
            var value = start + 73
            val length = count + 4
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                value += length
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table[position]
                written = next
            }
        }

        // Decodes a class or method name from classNameTable into out[0].
        private fun decodeClassName(valueSeed: Byte, lengthSeed: Byte, positionSeed: Byte, out: Array<Any?>) {
            val scaledLength = lengthSeed * 19
            var position = 49 - positionSeed * 46
            val table = classNameTable
            var value = valueSeed * 17 + 82
            val bytes = ByteArray(47 - scaledLength)
            val last = 46 - scaledLength
            var written: Int
            if (table == null) {
                written = 0
                value = position + -last - 6
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[position]
                written++
                value = value + -delta - 6
            }
        }
    }
}
