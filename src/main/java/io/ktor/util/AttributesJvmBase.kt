package io.ktor.util

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.CipherState
import guard.ReflectionCache
import java.lang.reflect.Method

/**
 * A map that stores arbitrary values associated with typed keys.
 */
internal abstract class AttributesJvmBase : Attributes {

    protected abstract val map: MutableMap<AttributeKey<*>, Any>

    override operator fun <T : Any> get(key: AttributeKey<T>): T {
        val next = branchSeed + 121
        branchState = next % 128
        val value = super.get(key)
        val after = branchState + 13
        branchSeed = after % 128
        return value
    }

    override fun <T : Any> take(key: AttributeKey<T>): T {
        val next = branchSeed + 85
        branchState = next % 128
        if (next % 2 != 0) {
            super.take(key)
            throw NullPointerException()
        }
        val value = super.take(key)
        val after = branchSeed + 123
        branchState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun <T : Any> takeOrNull(key: AttributeKey<T>): T? {
        val next = branchState + 35
        branchSeed = next % 128
        val value = super.takeOrNull(key)
        val after = branchSeed + 41
        branchState = after % 128
        return value
    }

    final override val allKeys: List<AttributeKey<*>>
        get() {
            val next = branchSeed + 7
            branchState = next % 128
            val keys = map.keys
            if (next % 2 != 0) {
                keys.toList()
                throw NullPointerException()
            }
            return keys.toList()
        }

    @Suppress("UNCHECKED_CAST")
    final override fun <T : Any> getOrNull(key: AttributeKey<T>): T? {
        val next = branchState + 9
        branchSeed = next % 128
        val value = map[key] as T?
        val after = branchSeed + 23
        branchState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    final override fun contains(key: AttributeKey<*>): Boolean {
        val next = branchSeed + 117
        branchState = next % 128
        val attributes = map
        if (next % 2 != 0) {
            attributes.containsKey(key)
            throw NullPointerException()
        }
        return attributes.containsKey(key)
    }

    final override fun <T : Any> put(key: AttributeKey<T>, value: T) {
        val next = branchSeed + 33
        branchState = next % 128
        map.put(key, value)
        val after = branchSeed + 27
        branchState = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <T : Any> remove(key: AttributeKey<T>) {
        val markerClass = ReflectionCache.resolveClass(
            Color.green(0) + 11,
            (63206 - View.MeasureSpec.getSize(0)).toChar(),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 336
        ) as Class<*>
        val fieldTable = fieldNameTable
        val tableByte = fieldTable[12]
        val negatedByte = (-tableByte).toByte()
        val markerFieldName = arrayOfNulls<Any>(1)
        decodeFieldName((tableByte + 1).toByte().toShort(), negatedByte.toInt(), negatedByte.toShort(), markerFieldName)
        val marker = markerClass.getField(markerFieldName[0] as String).getLong(null)

        // The stored check result is reused while the marker is still in range; otherwise it is recomputed and stored.
        var checkResult: Array<Any?>? = null
        var refresh = true
        if (marker != -1L) {
            val deadline = marker + 2029L
            val referenceClassName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                ViewConfiguration.getScrollDefaultDelay() shr 16,
                charArrayOf(),
                charArrayOf(),
                referenceClassName
            )
            val referenceClass = Class.forName(referenceClassName[0] as String)
            val referenceKeyChar = (21080 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val referenceMethodName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                referenceKeyChar,
                644694625 - threadTime.compareTo(-1L),
                charArrayOf(),
                charArrayOf(),
                referenceMethodName
            )
            if (deadline >= referenceClass.getDeclaredMethod(referenceMethodName[0] as String).invoke(null) as Long) {
                val holderClass = ReflectionCache.resolveClass(
                    11 - KeyEvent.getDeadChar(0, 0),
                    (63206 - View.getDefaultSize(0, 0)).toChar(),
                    338 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                ) as Class<*>
                val holderNameStart = (-fieldTable[12]).toByte()
                val holderNameShift = (holderNameStart - 1).toByte()
                val holderFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(holderNameStart.toShort(), holderNameShift.toInt(), holderNameShift.toShort(), holderFieldName)
                val stored = holderClass.getField(holderFieldName[0] as String).get(null)
                try {
                    val args = arrayOf<Any?>(stored, -257862045, 0)
                    var writeMethod = ReflectionCache.methodCache.get(-1223000465)
                    if (writeMethod == null) {
                        writeMethod = (ReflectionCache.resolveClass(
                            Color.green(0) + 18,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 1651
                        ) as Class<*>).getMethod(
                            "write",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1223000465, writeMethod)
                    }
                    checkResult = (writeMethod as Method).invoke(null, *args) as Array<Any?>
                    refresh = false
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        if (refresh) {
            val contextKeyChar = (TextUtils.getOffsetBefore("", 0) + 33430).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                contextKeyChar,
                if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1,
                charArrayOf(),
                charArrayOf(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (View.combineMeasuredStates(0, 0) + 46154).toChar(),
                ViewConfiguration.getDoubleTapTimeout() shr 16,
                charArrayOf(),
                charArrayOf(),
                contextMethodName
            )
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val next = branchSeed + 103
                branchState = next % 128
                if (next % 2 != 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                context = context.applicationContext
            }
            val codeKeyChar = (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 18811).toChar()
            val codeClassName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                codeKeyChar,
                ExpandableListView.getPackedPositionGroup(0L),
                charArrayOf(),
                charArrayOf(),
                codeClassName
            )
            val codeClass = Class.forName(codeClassName[0] as String)
            val codeMethodName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Drawable.resolveOpacity(0, 0) + 33298).toChar(),
                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                charArrayOf(),
                charArrayOf(),
                codeMethodName
            )
            val objectCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val counted = branchSeed + 47
            branchState = counted % 128
            try {
                val args = arrayOf<Any?>(context, objectCode, 0, -257862045)
                val classTable = classNameTable
                val checkerNameStart = classTable[16]
                val checkerNameShift = classTable[95]
                val checkerClassName = arrayOfNulls<Any>(1)
                decodeClassName(checkerNameStart.toInt(), checkerNameStart.toInt(), checkerNameShift.toShort(), checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val methodNameStart = classTable[21]
                val methodNameOffset = classTable[26].toShort()
                val methodNameShift = classTable[16]
                val checkerMethodName = arrayOfNulls<Any>(1)
                decodeClassName(methodNameStart.toInt(), methodNameOffset.toInt(), methodNameShift.toShort(), checkerMethodName)
                checkResult = checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultHolderClass = ReflectionCache.resolveClass(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11,
                (TextUtils.lastIndexOf("", '0') + 63207).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 337
            ) as Class<*>
            val resultNameStart = (-fieldTable[12]).toByte()
            val resultNameShift = (resultNameStart - 1).toByte()
            val resultFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(resultNameStart.toShort(), resultNameShift.toInt(), resultNameShift.toShort(), resultFieldName)
            resultHolderClass.getField(resultFieldName[0] as String).set(null, checkResult)
            val referenceValue = try {
                val referenceKeyChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                val referenceShift = SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1
                val referenceClassName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), referenceKeyChar, referenceShift, charArrayOf(), charArrayOf(), referenceClassName)
                val referenceClass = Class.forName(referenceClassName[0] as String)
                val referenceMethodKeyChar = (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 21080).toChar()
                val referenceMethodShift = (ViewConfiguration.getLongPressTimeout() shr 16) + 644694624
                val referenceMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    referenceMethodKeyChar,
                    referenceMethodShift,
                    charArrayOf(),
                    charArrayOf(),
                    referenceMethodName
                )
                referenceClass.getDeclaredMethod(referenceMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val markerLength = (ViewConfiguration.getScrollBarSize() shr 8) + 11
            val pointLength = PointF.length(0.0F, 0.0F)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val markerHolderClass = ReflectionCache.resolveClass(
                markerLength,
                (63206 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1)).toChar(),
                337 - packedPosition.compareTo(0L)
            ) as Class<*>
            val markerNameByte = fieldTable[12]
            val markerNameShift = (-markerNameByte).toByte()
            val markerHolderFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(
                (markerNameByte + 1).toByte().toShort(),
                markerNameShift.toInt(),
                markerNameShift.toShort(),
                markerHolderFieldName
            )
            markerHolderClass.getField(markerHolderFieldName[0] as String).set(null, referenceValue)
        }
        val result = checkResult!!
        val expected = (result[1] as IntArray)[0]
        val actual = (result[0] as IntArray)[0]
        if (actual == expected) {
            val next = branchState + 73
            branchSeed = next % 128
            val flag = (result[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(result, flag, 0)
                var writeMethod = ReflectionCache.methodCache.get(-1223000465)
                if (writeMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val length = 19 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                    val keyChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    writeMethod = (ReflectionCache.resolveClass(
                        length,
                        keyChar,
                        1653 - threadTime.compareTo(-1L)
                    ) as Class<*>).getMethod(
                        "write",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1223000465, writeMethod)
                }
                (writeMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val collected: MutableList<Any?> = ArrayList()
            val firstPart = try {
                val args = arrayOf<Any?>(result)
                var partMethod = ReflectionCache.methodCache.get(1427767631)
                if (partMethod == null) {
                    partMethod = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18,
                        TextUtils.getTrimmedLength("").toChar(),
                        1652 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(1427767631, partMethod)
                }
                (partMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(firstPart)
            val secondPart = try {
                val args = arrayOf<Any?>(result)
                var partMethod = ReflectionCache.methodCache.get(-43812200)
                if (partMethod == null) {
                    partMethod = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        View.MeasureSpec.getSize(0) + 1652
                    ) as Class<*>).getMethod("setContentView", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(-43812200, partMethod)
                }
                (partMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(secondPart)
            val contextKeyChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 33431).toChar()
            val contextShift = ViewConfiguration.getJumpTapTimeout() shr 16
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), contextKeyChar, contextShift, charArrayOf(), charArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val contextMethodKeyChar = (46154 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
            val contextMethodShift = 48 - AndroidCharacter.getMirror('0').code
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                contextMethodKeyChar,
                contextMethodShift,
                charArrayOf(),
                charArrayOf(),
                contextMethodName
            )
            var appContext = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (appContext != null) {
                appContext = appContext.applicationContext
            }
            if (Looper.myLooper() == null) {
                val next = branchState + 49
                branchSeed = next % 128
                appContext = null
            }
            val token = (expected xor actual).toLong() xor 0xba38fb1c00000000UL.toLong()
            val next = branchState + 41
            branchSeed = next % 128
            try {
                val args = arrayOf<Any?>(appContext, token, -1170670828L)
                val classTable = classNameTable
                val reportNameStart = classTable[65]
                val reportNameShift = classTable[79]
                val reportClassName = arrayOfNulls<Any>(1)
                decodeClassName(reportNameStart.toInt(), 76, reportNameShift.toShort(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodStart = (-classTable[147]).toByte()
                val reportMethodOffset = (classNameSeed and 0x3cf).toShort()
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeClassName(reportMethodStart.toInt(), reportMethodOffset.toInt(), 37, reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Context::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = (result[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(result, flag, 0)
                var writeMethod = ReflectionCache.methodCache.get(-1223000465)
                if (writeMethod == null) {
                    val length = KeyEvent.getDeadChar(0, 0) + 18
                    val keyChar = KeyEvent.keyCodeFromString("").toChar()
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    writeMethod = (ReflectionCache.resolveClass(
                        length,
                        keyChar,
                        1653 - cpuTime.compareTo(0L)
                    ) as Class<*>).getMethod(
                        "write",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1223000465, writeMethod)
                }
                (writeMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        map.remove(key)
    }

    private companion object {
        private val methodNameTable = byteArrayOf()
        private const val methodNameSeed = 215
        private var decodeSeed = 0
        private var decodeState = 1
        private val classNameTable = byteArrayOf()
        private const val classNameSeed = 179
        private val fieldNameTable = byteArrayOf()
        private const val fieldNameSeed = 148
        private var branchState = 0
        private var branchSeed = 1
        private var xorKeyLong = -3367498422557296828L
        private var xorKeyInt = -76050903
        private var xorKeyChar = '\u8e29'

        // Decodes a string from the encoded characters, mixing in the given key material.
        private fun decodeString(
            keyChars: CharArray,
            xorChar: Char,
            shift: Int,
            seedChars: CharArray,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            val cipher = CipherState()
            val seedLength = seedChars.size
            val seed = CharArray(seedLength)
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            System.arraycopy(seedChars, 0, seed, 0, seedLength)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            seed[0] = (seed[0].code xor xorChar.code).toChar()
            keys[2] = (keys[2].code + shift).toChar()
            val decodedLength = encoded.size
            val decoded = CharArray(decodedLength)
            cipher.index = 0
            val started = decodeSeed + 119
            decodeState = started % 128
            while (cipher.index < decodedLength) {
                val step = decodeSeed + 5
                decodeState = step % 128
                val keyIndex = try {
                    val args = arrayOf<Any?>(cipher)
                    var indexMethod = ReflectionCache.methodCache.get(-1390543439)
                    if (indexMethod == null) {
                        val indexClass = ReflectionCache.resolveClass(
                            24 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1186 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val base: Byte = 0
                        val same = base
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), same.toShort(), (same - 1).toByte().toShort(), indexMethodName)
                        indexMethod = indexClass.getMethod(indexMethodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1390543439, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    val args = arrayOf<Any?>(cipher)
                    var indexMethod = ReflectionCache.methodCache.get(1019528817)
                    if (indexMethod == null) {
                        val length = 19 - (ViewConfiguration.getTouchSlop() shr 8)
                        val keyChar = (11048 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val indexClass = ReflectionCache.resolveClass(
                            length,
                            keyChar,
                            uptime.compareTo(0L) + 233
                        ) as Class<*>
                        val base: Byte = 0
                        val next = (base + 1).toByte()
                        val indexMethodName = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), next.toShort(), (-next).toByte().toShort(), indexMethodName)
                        indexMethod = indexClass.getMethod(indexMethodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1019528817, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedMixed = seed[cipher.index % 4].code * 32718
                val keyChar = keys[keyIndex]
                try {
                    val args = arrayOf<Any?>(cipher, seedMixed, keyChar.code)
                    var updateMethod = ReflectionCache.methodCache.get(1375674572)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.resolveClass(
                            16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 143
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1375674572, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextSeedMixed = seed[seedIndex].code * 32718
                val nextKeyChar = keys[keyIndex]
                val replacement = try {
                    val args = arrayOf<Any?>(nextSeedMixed, nextKeyChar.code)
                    var mixMethod = ReflectionCache.methodCache.get(1102106305)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass(
                            TextUtils.getCapsMode("", 0, 0) + 14,
                            (45954 - KeyEvent.normalizeMetaState(0)).toChar(),
                            Color.red(0) + 1678
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1102106305, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys[seedIndex] = replacement
                seed[seedIndex] = cipher.value
                val position = cipher.index
                val encodedChar = encoded[cipher.index]
                val mixed = (seed[seedIndex].code xor encodedChar.code).toLong() xor
                    (xorKeyLong xor 0x7d910137fb778e29L) xor
                    (xorKeyInt.toLong() xor 0x7d910137fb778e29L).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor 0x7d910137fb778e29L).toInt().toChar().code.toLong()
                decoded[position] = mixed.toInt().toChar()
                cipher.index++
            }
            out[0] = String(decoded)
        }

        private fun decodeFieldName(lengthSeed: Short, indexSeed: Int, valueSeed: Short, out: Array<Any?>) {
            val table = fieldNameTable
            var value = valueSeed * 4 + 115
            val length = lengthSeed * 9
            var index = 8 - indexSeed * 4
            val decoded = ByteArray(length + 5)
            val last = length + 4
            var position: Int
            if (table == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = last - index - 2
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val delta = table[index]
                index++
                value = value - delta - 2
            }
        }

        private fun decodeClassName(lengthSeed: Int, tableOffset: Int, startSeed: Short, out: Array<Any?>) {
            val start = 119 - startSeed
            val table = classNameTable
            var accumulator = tableOffset + 4
            val decoded = ByteArray(73 - lengthSeed)
            val last = 72 - lengthSeed
            run decode@{
                var delta: Int
                var position: Int
                var index: Int
                if (table == null) {
                    delta = start
                    position = 0
                    index = accumulator
                } else {
                    val first = 0
                    decoded[first] = start.toByte()
                    position = first + 1
                    if (first == last) {
                        return@decode
                    }
                    delta = table[accumulator].toInt()
                    index = accumulator
                    accumulator = start
                }
                while (true) {
                    index++
                    val current = position
                    accumulator = accumulator - delta - 1
                    decoded[current] = accumulator.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    delta = table[index].toInt()
                }
            }
            out[0] = java.lang.String(decoded, 0).toString()
        }

        private fun decodeMethodName(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            var index = indexSeed + 4
            var value = valueSeed + 107
            val table = methodNameTable
            val last = lengthSeed * 4
            val decoded = ByteArray(last + 1)
            val position: Int
            if (table == null) {
                value = last - index
                position = 0
            } else {
                position = 0
            }
            var current = position
            while (true) {
                decoded[current] = value.toByte()
                if (current == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                current++
                index++
                value += -table[index]
            }
        }
    }
}
