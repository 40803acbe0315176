package kotlin.reflect.jvm.internal.impl.types

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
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
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import kotlin.Unit
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.StringCompanionObject
import support.BlockCipherState
import support.CharDecoderState
import support.InitTrigger
import support.LogFacade
import support.ReflectionRegistry

class AbstractTypeConstructorLambda2(private val arg0: AbstractTypeConstructor) : (AbstractTypeConstructor.Supertypes) -> Unit {

    override fun invoke(supertypes: AbstractTypeConstructor.Supertypes): Unit {
        callCounter = (callToggle + 111) % 128
        val unit = AbstractTypeConstructor.`accessor$AbstractTypeConstructor$lambda2`(arg0, supertypes)
        callCounter = (callToggle + 35) % 128
        return unit
    }

    companion object {
        private val encryptedBytes: ByteArray = byteArrayOf()
        private val seedConstant: Int = 147
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 1
        private var callCounter: Int = 0
        private var callToggle: Int = 1
        private var keyMask: Long = -2607136841372913495L
        private var permutation: IntArray = intArrayOf()

        // Decodes a char-encoded string; each step runs through reflectively loaded and cached methods.
        private fun decryptChars(encrypted: CharArray, seed: Int, result: Array<Any?>) {
            try {
                val mode = CharDecoderState()
                mode.seed = seed
                val length = encrypted.size
                val decoded = LongArray(length)
                mode.index = 0
                decodeCounter = (decodeToggle + 65) % 128
                decode@ while (mode.index < encrypted.size) {
                    decodeCounter = (decodeToggle + 33) % 128
                    lateinit var error: Throwable
                    attempt@ do {
                        if (decodeCounter % 2 != 0) {
                            val position = mode.index
                            val ch = encrypted[mode.index]
                            val longValue: Long
                            try {
                                val args = arrayOf<Any?>(ch.code, mode, mode)
                                var method = ReflectionRegistry.methodCache.get(-1424949361)
                                if (method == null) {
                                    val decoderClass = ReflectionRegistry.loadClass(
                                        11 - View.MeasureSpec.getMode(0),
                                        (MotionEvent.axisFromString("") + 56283).toChar(),
                                        (android.os.Process.getThreadPriority(0) + 20 shr 6) + 326
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val nameHolder = arrayOfNulls<Any?>(1)
                                    buildKeyString(zero.toShort(), zero.toInt() or 0x35, zero.toInt(), nameHolder)
                                    method = decoderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-1424949361, method)
                                }
                                longValue = (method as Method).invoke(null, *args) as Long
                            } catch (caught: Throwable) {
                                error = caught
                                break@attempt
                            }
                            decoded[position] = longValue or (keyMask % -6878739283687287064L)
                            try {
                                val args = arrayOf<Any?>(mode, mode)
                                var method = ReflectionRegistry.methodCache.get(-380146076)
                                if (method == null) {
                                    val classOffset = TextUtils.indexOf("", '0', 0) + 17
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionRegistry.loadClass(
                                        classOffset,
                                        (1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                                        144 - currentThreadTimeMillis.compareTo(-1L)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-380146076, method)
                                }
                                (method as Method).invoke(null, *args)
                                continue@decode
                            } catch (caught: Throwable) {
                                error = caught
                            }
                        } else {
                            val position = mode.index
                            val ch = encrypted[mode.index]
                            val longValue: Long
                            try {
                                val args = arrayOf<Any?>(ch.code, mode, mode)
                                var method = ReflectionRegistry.methodCache.get(-1424949361)
                                if (method == null) {
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val decoderClass = ReflectionRegistry.loadClass(
                                        11 - complexToFraction.compareTo(0.0F),
                                        (56283 - elapsedRealtime.compareTo(0L)).toChar(),
                                        325 - packedPositionForChild.compareTo(0L)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val nameHolder = arrayOfNulls<Any?>(1)
                                    buildKeyString(zero.toShort(), zero.toInt() or 0x35, zero.toInt(), nameHolder)
                                    method = decoderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-1424949361, method)
                                }
                                longValue = (method as Method).invoke(null, *args) as Long
                            } catch (caught: Throwable) {
                                error = caught
                                break@attempt
                            }
                            decoded[position] = longValue xor (keyMask xor 0xa089cf110d4b56e8UL.toLong())
                            try {
                                val args = arrayOf<Any?>(mode, mode)
                                var method = ReflectionRegistry.methodCache.get(-380146076)
                                if (method == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    method = (ReflectionRegistry.loadClass(
                                        packedPositionForGroup.compareTo(0L) + 16,
                                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        143 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-380146076, method)
                                }
                                (method as Method).invoke(null, *args)
                                continue@decode
                            } catch (caught: Throwable) {
                                error = caught
                            }
                        }
                    } while (false)
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                val chars = CharArray(length)
                mode.index = 0
                while (mode.index < encrypted.size) {
                    chars[mode.index] = decoded[mode.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(mode, mode)
                        var method = ReflectionRegistry.methodCache.get(-380146076)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                16 - View.MeasureSpec.getSize(0),
                                Color.argb(0, 0, 0, 0).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 143
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-380146076, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                }
                result[0] = String(chars)
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Decodes a string packed into ints, two ints per block, with a 16-round Feistel scheme.
        private fun decryptInts(encrypted: IntArray, resultLength: Int, result: Array<Any?>) {
            try {
                val motion = BlockCipherState()
                val block = CharArray(4)
                val output = CharArray(encrypted.size * 2)
                var keys = permutation
                lateinit var error: Throwable
                work@ do {
                    if (keys != null) {
                        decodeCounter = (decodeToggle + 71) % 128
                        val keyCount = keys.size
                        val transformed = IntArray(keyCount)
                        for (position in 0 until keyCount) {
                            val keyValue = keys[position]
                            val intValue: Int
                            try {
                                val args = arrayOf<Any?>(keyValue)
                                var method = ReflectionRegistry.methodCache.get(-303558989)
                                if (method == null) {
                                    val classOffset = View.resolveSizeAndState(0, 0, 0) + 25
                                    val classKey = (31450 - View.combineMeasuredStates(0, 0)).toChar()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val transformClass = ReflectionRegistry.loadClass(
                                        classOffset, classKey, 1410 - elapsedRealtime.compareTo(0L)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val keyByte = encryptedBytes[0]
                                    val nameHolder = arrayOfNulls<Any?>(1)
                                    buildKeyString(zero.toShort(), keyByte.toInt(), zero.toInt(), nameHolder)
                                    method = transformClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-303558989, method)
                                }
                                intValue = (method as Method).invoke(null, *args) as Int
                            } catch (caught: Throwable) {
                                error = caught
                                break@work
                            }
                            transformed[position] = intValue
                        }
                        keys = transformed
                    }
                    val length = keys!!.size
                    val roundKeys = IntArray(length)
                    var schedule = permutation
                    if (schedule != null) {
                        val scheduleSize = schedule.size
                        val transformed = IntArray(scheduleSize)
                        var position = 0
                        while (position < scheduleSize) {
                            decodeToggle = (decodeCounter + 73) % 128
                            if (decodeToggle % 2 == 0) {
                                val keyValue = schedule[position]
                                val intValue: Int
                                try {
                                    val args = arrayOf<Any?>(keyValue)
                                    var method = ReflectionRegistry.methodCache.get(-303558989)
                                    if (method == null) {
                                        val classOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25
                                        val classKey = ((android.os.Process.myPid() shr 22) + 31450).toChar()
                                        val distance = PointF.length(0.0F, 0.0F)
                                        val transformClass = ReflectionRegistry.loadClass(
                                            classOffset, classKey, 1409 - distance.compareTo(0.0F)
                                        ) as Class<*>
                                        val zero: Byte = 0
                                        val keyByte = encryptedBytes[0]
                                        val nameHolder = arrayOfNulls<Any?>(1)
                                        buildKeyString(zero.toShort(), keyByte.toInt(), zero.toInt(), nameHolder)
                                        method = transformClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionRegistry.methodCache.put(-303558989, method)
                                    }
                                    intValue = (method as Method).invoke(null, *args) as Int
                                } catch (caught: Throwable) {
                                    error = caught
                                    break@work
                                }
                                transformed[position] = intValue
                            } else {
                                val keyValue = schedule[position]
                                val intValue: Int
                                try {
                                    val args = arrayOf<Any?>(keyValue)
                                    var method = ReflectionRegistry.methodCache.get(-303558989)
                                    if (method == null) {
                                        val transformClass = ReflectionRegistry.loadClass(
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 26,
                                            (KeyEvent.keyCodeFromString("") + 31450).toChar(),
                                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1409
                                        ) as Class<*>
                                        val zero: Byte = 0
                                        val keyByte = encryptedBytes[0]
                                        val nameHolder = arrayOfNulls<Any?>(1)
                                        buildKeyString(zero.toShort(), keyByte.toInt(), zero.toInt(), nameHolder)
                                        method = transformClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionRegistry.methodCache.put(-303558989, method)
                                    }
                                    intValue = (method as Method).invoke(null, *args) as Int
                                } catch (caught: Throwable) {
                                    error = caught
                                    break@work
                                }
                                transformed[position] = intValue
                                position++
                            }
                        }
                        schedule = transformed
                    }
                    System.arraycopy(schedule!!, 0, roundKeys, 0, length)
                    motion.index = 0
                    decodeCounter = (decodeToggle + 83) % 128
                    blocks@ while (true) {
                        if (motion.index >= encrypted.size) {
                            result[0] = String(output, 0, resultLength)
                            return
                        }
                        block[0] = (encrypted[motion.index] shr 16).toChar()
                        block[1] = encrypted[motion.index].toChar()
                        block[2] = (encrypted[motion.index + 1] shr 16).toChar()
                        block[3] = encrypted[motion.index + 1].toChar()
                        motion.left = (block[0].code shl 16) + block[1].code
                        motion.right = (block[2].code shl 16) + block[3].code
                        BlockCipherState.permuteKeys(roundKeys)
                        for (round in 0 until 16) {
                            motion.left = motion.left xor roundKeys[round]
                            val mixed = BlockCipherState.roundFunction(motion.left)
                            val intValue: Int
                            try {
                                val args = arrayOf<Any?>(motion, mixed, motion, motion)
                                var method = ReflectionRegistry.methodCache.get(-1036068244)
                                if (method == null) {
                                    val classOffset = 15 - Color.red(0)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val roundClass = ReflectionRegistry.loadClass(
                                        classOffset,
                                        (58072 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 648
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val keyByte = zero
                                    val nameHolder = arrayOfNulls<Any?>(1)
                                    buildKeyString(zero.toShort(), keyByte.toInt(), keyByte.toInt(), nameHolder)
                                    method = roundClass.getMethod(nameHolder[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-1036068244, method)
                                }
                                intValue = (method as Method).invoke(null, *args) as Int
                            } catch (caught: Throwable) {
                                error = caught
                                break@blocks
                            }
                            motion.left = motion.right
                            motion.right = intValue
                        }
                        val swap = motion.left
                        motion.left = motion.right
                        motion.right = swap
                        motion.right = motion.right xor roundKeys[16]
                        motion.left = motion.left xor roundKeys[17]
                        block[0] = (motion.left ushr 16).toChar()
                        block[1] = motion.left.toChar()
                        block[2] = (motion.right ushr 16).toChar()
                        block[3] = motion.right.toChar()
                        BlockCipherState.permuteKeys(roundKeys)
                        output[motion.index * 2] = block[0]
                        output[motion.index * 2 + 1] = block[1]
                        output[motion.index * 2 + 2] = block[2]
                        output[motion.index * 2 + 3] = block[3]
                        try {
                            val args = arrayOf<Any?>(motion, motion)
                            var method = ReflectionRegistry.methodCache.get(-230053501)
                            if (method == null) {
                                val classOffset = TextUtils.lastIndexOf("", '0', 0) + 20
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionRegistry.loadClass(
                                    classOffset,
                                    (1673 - complexToFloat.compareTo(0.0F)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 1810
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(-230053501, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (caught: Throwable) {
                            error = caught
                            break@blocks
                        }
                        decodeToggle = (decodeCounter + 19) % 128
                    }
                } while (false)
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Formats a message from the combined value and logs it; with a context it also goes to a Toast.
        @JvmStatic
        fun showMessage(context: Context?, low: Long, high: Long) {
            try {
                val value = low xor (high shl 32)
                InitTrigger::class.java.getField("read").get(null)
                val fieldChars = CharArray(0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val fieldSeed = 12740 - uptimeMillis.compareTo(0L)
                val fieldName = arrayOfNulls<Any?>(1)
                decryptChars(fieldChars, fieldSeed, fieldName)
                StringCompanionObject::class.java.getField(fieldName[0] as String).get(null)
                lateinit var error: Throwable
                work@ do {
                    val locale: Any?
                    try {
                        val localeChars = CharArray(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val localeSeed = minVolume.compareTo(0.0F) + 21737
                        val localeName = arrayOfNulls<Any?>(1)
                        decryptChars(localeChars, localeSeed, localeName)
                        locale = Locale::class.java.getMethod(localeName[0] as String).invoke(null)
                    } catch (caught: Throwable) {
                        error = caught
                        break@work
                    }
                    val formatArgs = arrayOfNulls<Any?>(1)
                    val boxedValue: Any?
                    try {
                        val valueArgs = arrayOf<Any?>(value)
                        val boxChars = CharArray(0)
                        val boxSeed = View.resolveSizeAndState(0, 0, 0) + 34981
                        val boxName = arrayOfNulls<Any?>(1)
                        decryptChars(boxChars, boxSeed, boxName)
                        boxedValue = Long::class.javaObjectType.getMethod(boxName[0] as String, Long::class.javaPrimitiveType).invoke(null, *valueArgs)
                    } catch (caught: Throwable) {
                        error = caught
                        break@work
                    }
                    formatArgs[0] = boxedValue
                    val formatChars = CharArray(0)
                    val formatSeed = 48091 - View.resolveSize(0, 0)
                    val formatHolder = arrayOfNulls<Any?>(1)
                    decryptChars(formatChars, formatSeed, formatHolder)
                    val format = formatHolder[0] as String
                    val message: Any?
                    try {
                        val copyArgs = arrayOfNulls<Any?>(2)
                        copyArgs[1] = 1
                        copyArgs[0] = formatArgs
                        val copyChars = CharArray(0)
                        val copySeed = 3515 - AndroidCharacter.getMirror('0').code
                        val copyName = arrayOfNulls<Any?>(1)
                        decryptChars(copyChars, copySeed, copyName)
                        val formatCall = arrayOf<Any?>(locale, format,
                            Arrays::class.java.getMethod(copyName[0] as String, Array<Any?>::class.java, Int::class.javaPrimitiveType).invoke(null, *copyArgs))
                        val stringChars = CharArray(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val stringSeed = elapsedRealtimeNanos.compareTo(0L) + 61750
                        val stringName = arrayOfNulls<Any?>(1)
                        decryptChars(stringChars, stringSeed, stringName)
                        message = String::class.java.getMethod(stringName[0] as String, Locale::class.java, String::class.java, Array<Any?>::class.java)
                            .invoke(null, *formatCall)
                    } catch (caught: Throwable) {
                        error = caught
                        break@work
                    }
                    val labelInts = IntArray(0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val labelLength = currentThreadTimeMillis.compareTo(-1L) + 10
                    val labelHolder = arrayOfNulls<Any?>(1)
                    decryptInts(labelInts, labelLength, labelHolder)
                    val label = labelHolder[0] as String
                    withoutContext@ do {
                        try {
                            val checkArgs = arrayOf<Any?>(message, label)
                            val checkInts = IntArray(0)
                            val checkLength = 27 - View.MeasureSpec.getSize(0)
                            val checkName = arrayOfNulls<Any?>(1)
                            decryptInts(checkInts, checkLength, checkName)
                            Intrinsics::class.java.getMethod(checkName[0] as String, Any::class.java, String::class.java).invoke(null, *checkArgs)
                            if (context != null) {
                                break@withoutContext
                            }
                        } catch (caught: Throwable) {
                            error = caught
                            break@work
                        }
                        val rootLogger = LogFacade::class.java.getField("setContentView").get(null)
                        val tagInts = IntArray(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val tagLength = 11 - scrollFriction.compareTo(0.0F)
                        val tagHolder = arrayOfNulls<Any?>(1)
                        decryptInts(tagInts, tagLength, tagHolder)
                        val tag = tagHolder[0] as String
                        val tagLabelChars = CharArray(0)
                        val tagLabelSeed = 42071 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val tagLabelHolder = arrayOfNulls<Any?>(1)
                        decryptChars(tagLabelChars, tagLabelSeed, tagLabelHolder)
                        val tagLabel = tagLabelHolder[0] as String
                        val loggers: Array<Any?>
                        try {
                            val tagCheckArgs = arrayOf<Any?>(tag, tagLabel)
                            val tagCheckChars = CharArray(0)
                            val tagCheckSeed = 45540 - ExpandableListView.getPackedPositionChild(0L)
                            val tagCheckName = arrayOfNulls<Any?>(1)
                            decryptChars(tagCheckChars, tagCheckSeed, tagCheckName)
                            Intrinsics::class.java.getMethod(tagCheckName[0] as String, Any::class.java, String::class.java).invoke(null, *tagCheckArgs)
                            loggers = LogFacade::class.java.getMethod("write").invoke(null) as Array<Any?>
                        } catch (caught: Throwable) {
                            error = caught
                            break@work
                        }
                        val count = loggers.size
                        var next = 0
                        while (next < count) {
                            callToggle = (callCounter + 61) % 128
                            val entry = loggers[next]
                            next++
                            try {
                                val tagLocal = LogFacade.Logger::class.java.getMethod("setContentView").invoke(entry)
                                val setArgs = arrayOf<Any?>(tag)
                                val setInts = intArrayOf(-810315601, -1487577211)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val setLength = 2 - packedPositionForChild.compareTo(0L)
                                val setName = arrayOfNulls<Any?>(1)
                                decryptInts(setInts, setLength, setName)
                                ThreadLocal::class.java.getMethod(setName[0] as String, Any::class.java).invoke(tagLocal, *setArgs)
                            } catch (caught: Throwable) {
                                error = caught
                                break@work
                            }
                        }
                        val logger = rootLogger as LogFacade.Logger
                        val noArgs = arrayOfNulls<Any?>(0)
                        try {
                            val logArgs = arrayOf<Any?>(message, noArgs)
                            LogFacade.Logger::class.java.getMethod("write", String::class.java, Array<Any?>::class.java)
                                .invoke(logger, *logArgs)
                            return
                        } catch (caught: Throwable) {
                            error = caught
                            break@work
                        }
                    } while (false)
                    val rootLogger = LogFacade::class.java.getField("setContentView").get(null)
                    val tagInts = IntArray(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val tagLength = scrollFriction.compareTo(0.0F) + 9
                    val tagHolder = arrayOfNulls<Any?>(1)
                    decryptInts(tagInts, tagLength, tagHolder)
                    val tag = tagHolder[0] as String
                    val tagLabelChars = CharArray(0)
                    val tagLabelSeed = View.MeasureSpec.getSize(0) + 42071
                    val tagLabelHolder = arrayOfNulls<Any?>(1)
                    decryptChars(tagLabelChars, tagLabelSeed, tagLabelHolder)
                    val tagLabel = tagLabelHolder[0] as String
                    val loggers: Array<Any?>
                    try {
                        val tagCheckArgs = arrayOf<Any?>(tag, tagLabel)
                        val tagCheckChars = CharArray(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val tagCheckSeed = 45541 - minVolume.compareTo(0.0F)
                        val tagCheckName = arrayOfNulls<Any?>(1)
                        decryptChars(tagCheckChars, tagCheckSeed, tagCheckName)
                        Intrinsics::class.java.getMethod(tagCheckName[0] as String, Any::class.java, String::class.java).invoke(null, *tagCheckArgs)
                        loggers = LogFacade::class.java.getMethod("write").invoke(null) as Array<Any?>
                    } catch (caught: Throwable) {
                        error = caught
                        break@work
                    }
                    val count = loggers.size
                    var next = 0
                    while (true) {
                        if (next >= count) {
                            val logger = rootLogger as LogFacade.Logger
                            val contextClass = context!!.javaClass
                            val className: Any?
                            try {
                                val nameChars = CharArray(0)
                                val nameSeed = ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 26083)
                                val nameHolder = arrayOfNulls<Any?>(1)
                                decryptChars(nameChars, nameSeed, nameHolder)
                                className = Class::class.java.getMethod(nameHolder[0] as String).invoke(contextClass)
                            } catch (caught: Throwable) {
                                error = caught
                                break@work
                            }
                            val noArgs = arrayOfNulls<Any?>(0)
                            try {
                                val logArgs = arrayOf<Any?>(className, noArgs)
                                LogFacade.Logger::class.java.getMethod("write", String::class.java, Array<Any?>::class.java)
                                    .invoke(logger, *logArgs)
                            } catch (caught: Throwable) {
                                error = caught
                                break@work
                            }
                            val sequence = message as CharSequence
                            try {
                                val toastArgs = arrayOf<Any?>(context, sequence, 0)
                                val toastChars = CharArray(0)
                                val toastSeed = 59123 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val toastName = arrayOfNulls<Any?>(1)
                                decryptChars(toastChars, toastSeed, toastName)
                                val toast = Toast::class.java
                                    .getMethod(toastName[0] as String, Context::class.java, CharSequence::class.java, Int::class.javaPrimitiveType)
                                    .invoke(null, *toastArgs)
                                val showInts = intArrayOf(1471433005, 1350312080)
                                val showLength = AndroidCharacter.getMirror('0').code - 44
                                val showName = arrayOfNulls<Any?>(1)
                                decryptInts(showInts, showLength, showName)
                                Toast::class.java.getMethod(showName[0] as String).invoke(toast)
                                val pidInts = IntArray(0)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val pidLength = packedPositionForChild.compareTo(0L) + 6
                                val pidName = arrayOfNulls<Any?>(1)
                                decryptInts(pidInts, pidLength, pidName)
                                val pid = (android.os.Process::class.java.getMethod(pidName[0] as String)
                                    .invoke(null) as Int)
                                val signalArgs = arrayOf<Any?>(pid, 9)
                                val signalChars = CharArray(0)
                                val signalSeed = (ViewConfiguration.getTouchSlop() shr 8) + 27527
                                val signalName = arrayOfNulls<Any?>(1)
                                decryptChars(signalChars, signalSeed, signalName)
                                android.os.Process::class.java.getMethod(signalName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    .invoke(null, *signalArgs)
                            } catch (caught: Throwable) {
                                error = caught
                                break@work
                            }
                            callToggle = (callCounter + 51) % 128
                            return
                        }
                        callCounter = (callToggle + 55) % 128
                        val entry = loggers[next]
                        next++
                        try {
                            val tagLocal = LogFacade.Logger::class.java.getMethod("setContentView").invoke(entry)
                            val setArgs = arrayOf<Any?>(tag)
                            val setInts = intArrayOf(-810315601, -1487577211)
                            val setLength = 3 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val setName = arrayOfNulls<Any?>(1)
                            decryptInts(setInts, setLength, setName)
                            ThreadLocal::class.java.getMethod(setName[0] as String, Any::class.java).invoke(tagLocal, *setArgs)
                        } catch (caught: Throwable) {
                            error = caught
                            break@work
                        }
                    }
                } while (false)
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Builds a method name byte by byte from running sums over encryptedBytes.
        private fun buildKeyString(keyIndex: Short, firstValue: Int, lengthFactor: Int, result: Array<Any?>) {
            val keyBytes = encryptedBytes
            val size = lengthFactor * 4 + 1
            var current = firstValue + 67
            var position = keyIndex * 3 + 4
            val bytes = ByteArray(size)
            var written: Int
            if (keyBytes == null) {
                var next = position
                next++
                written = 0
                current = position + current
                position = next
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = current.toByte()
                if (next == size) {
                    // Each byte becomes one char, as with a high byte of zero.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = keyBytes[position]
                position++
                written = next
                current += step
            }
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
