package kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.ArrayList
import java.util.Random
import protection.DigraphState
import protection.ReflectionCache

sealed class JvmMemberSignature {
    
    final override fun toString(): String = asString()
    
    abstract fun asString(): String
    
    data class Field(val name: String, val desc: String) : 
        kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature() {
        
        override fun asString(): String = buildString {
            append(name).append(':').append(desc)
        }
    }
    
    class Method(private val nameValue: String, private val descValue: String) : 
        kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature() {
        
        val name: String
            get() {
                val counter = counterA + 7
                counterB = counter % 128
                val next = counterB + 51
                counterA = next % 128
                return nameValue
            }
        
        // Checks the stored stamp against the current one and rebuilds the shared state when they differ.
        val desc: String
            get() {
                var counter = counterB + 61
                counterA = counter % 128
                var stampField = ReflectionCache.lookup(-2007759917)
                if (stampField == null) {
                    val keyChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val nameLength = 14 - TextUtils.getOffsetBefore("", 0)
                    val complexValue = TypedValue.complexToFloat(0)
                    val offset = 413 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                    val bytes = encodedNameBytes
                    val result = arrayOfNulls<Any>(1)
                    decodeNameBytes(bytes[9].toInt(), bytes[56], bytes[20].toInt(), result)
                    stampField = ReflectionCache.load(keyChar, nameLength, offset, 641213111, false, result[0] as String, null)
                }
                val storedStamp = (stampField as java.lang.reflect.Field).getLong(null)
                val clockComplex = TypedValue.complexToFloat(0)
                val clockKey = ((if (clockComplex > 0.0f) 1 else if (clockComplex == 0.0f) 0 else -1) + 58).toByte()
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val clockLength = 22 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                val clockResult = arrayOfNulls<Any>(1)
                decodeCharTable(charArrayOf(), clockKey, clockLength, clockResult)
                val clockClass = Class.forName(clockResult[0] as String)
                val clockMethodKey = (View.resolveSize(0, 0) + 61).toByte()
                val clockMethodLength = ImageFormat.getBitsPerPixel(0) + 16
                val clockMethodResult = arrayOfNulls<Any>(1)
                decodeCharTable(charArrayOf(), clockMethodKey, clockMethodLength, clockMethodResult)
                val currentStamp = clockClass.getDeclaredMethod(clockMethodResult[0] as String).invoke(null) as Long
                var timeField = ReflectionCache.lookup(-864453309)
                if (timeField == null) {
                    val keyChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val nameLength = TextUtils.getTrimmedLength("") + 14
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val offset = 414 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                    val bytes = encodedNameBytes
                    val first = bytes[71]
                    val result = arrayOfNulls<Any>(1)
                    decodeNameBytes(first.toInt(), (first + 5).toByte(), bytes[20].toInt(), result)
                    timeField = ReflectionCache.load(keyChar, nameLength, offset, 1645567015, false, result[0] as String, null)
                }
                val state: Array<Any?>
                if (storedStamp == (currentStamp - (((timeField as java.lang.reflect.Field).getLong(null) shl 53) ushr 53)) shr 11) {
                    counter = counterA + 11
                    counterB = counter % 128
                    var stateField = ReflectionCache.lookup(-1547314081)
                    if (stateField == null) {
                        val keyChar = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val friction = ViewConfiguration.getScrollFriction()
                        val nameLength = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 13
                        val offset = KeyEvent.getModifierMetaStateMask().toByte() + 414
                        val second = encodedNameBytes[35]
                        val result = arrayOfNulls<Any>(1)
                        decodeNameBytes(54, second, second.toInt(), result)
                        stateField = ReflectionCache.load(keyChar, nameLength, offset, 229244219, false, result[0] as String, null)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val stored = (stateField as java.lang.reflect.Field).get(null) as Array<Any?>
                    state = arrayOfNulls(4)
                    val low = IntArray(1)
                    state[0] = low
                    val high = IntArray(1)
                    state[1] = high
                    state[2] = IntArray(1)
                    val storedLow = (stored[0] as IntArray)[0]
                    val storedHigh = (stored[1] as IntArray)[0]
                    val names = stored[3] as Array<String>?
                    low[0] = storedLow
                    high[0] = storedHigh
                    state[3] = names
                    val nextInt = Random().nextInt()
                    val mixed = -474984464 + ((0xfd7dfab7.toInt() or nextInt.inv()).inv() or 0x791087) * -591 +
                        (nextInt or 0xfd7dfab7.toInt()) * 591 + 1866347977
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (state[2] as IntArray)[0] = folded xor (folded shl 5)
                    counter = counterB + 25
                    counterA = counter % 128
                } else {
                    val uptime = SystemClock.uptimeMillis()
                    val hashKey = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 122).toByte()
                    val hashLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val hashClassResult = arrayOfNulls<Any>(1)
                    decodeCharTable(charArrayOf(), hashKey, hashLength, hashClassResult)
                    val hashClass = Class.forName(hashClassResult[0] as String)
                    val hashMethodKey = (97 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                    val hashMethodLength = (KeyEvent.getMaxKeyCode() shr 16) + 16
                    val hashMethodResult = arrayOfNulls<Any>(1)
                    decodeCharTable(charArrayOf(), hashMethodKey, hashMethodLength, hashMethodResult)
                    val hash = hashClass.getMethod(hashMethodResult[0] as String, Any::class.java).invoke(null, this) as Int
                    try {
                        val args = arrayOf<Any?>(hash, 1866347977)
                        val bytes = encodedDescriptorBytes
                        val classResult = arrayOfNulls<Any>(1)
                        decodeDescriptorBytes((bytes[41] - 1).toByte().toInt(), bytes[36], bytes[16], classResult)
                        val stateClass = Class.forName(classResult[0] as String)
                        val methodResult = arrayOfNulls<Any>(1)
                        decodeDescriptorBytes(bytes[10].toInt(), bytes[45], (-bytes[88]).toByte(), methodResult)
                        @Suppress("UNCHECKED_CAST")
                        state = stateClass.getMethod(methodResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    var stateField = ReflectionCache.lookup(-1547314081)
                    if (stateField == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val keyChar = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                        val nameLength = KeyEvent.normalizeMetaState(0) + 14
                        val offset = 413 - KeyEvent.normalizeMetaState(0)
                        val second = encodedNameBytes[35]
                        val result = arrayOfNulls<Any>(1)
                        decodeNameBytes(54, second, second.toInt(), result)
                        stateField = ReflectionCache.load(keyChar, nameLength, offset, 229244219, false, result[0] as String, null)
                    }
                    (stateField as java.lang.reflect.Field).set(null, state)
                    val stamp: Long
                    try {
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 59).toByte()
                        val classLength = 21 - android.os.Process.getGidForName("")
                        val classResult = arrayOfNulls<Any>(1)
                        decodeCharTable(charArrayOf(), classKey, classLength, classResult)
                        val stampClass = Class.forName(classResult[0] as String)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val methodKey = ((if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 62).toByte()
                        val minVolume = AudioTrack.getMinVolume()
                        val methodLength = 15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val methodResult = arrayOfNulls<Any>(1)
                        decodeCharTable(charArrayOf(), methodKey, methodLength, methodResult)
                        stamp = stampClass.getDeclaredMethod(methodResult[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var stampTimeField = ReflectionCache.lookup(-864453309)
                    if (stampTimeField == null) {
                        val keyChar = Color.green(0).toChar()
                        val nameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14
                        val length = PointF.length(0.0f, 0.0f)
                        val offset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 413
                        val bytes = encodedNameBytes
                        val first = bytes[71]
                        val result = arrayOfNulls<Any>(1)
                        decodeNameBytes(first.toInt(), (first + 5).toByte(), bytes[20].toInt(), result)
                        stampTimeField = ReflectionCache.load(keyChar, nameLength, offset, 1645567015, false, result[0] as String, null)
                    }
                    (stampTimeField as java.lang.reflect.Field).set(null, stamp)
                    val shiftedStamp = stamp shr 11
                    var storedStampField = ReflectionCache.lookup(-2007759917)
                    if (storedStampField == null) {
                        val keyChar = TextUtils.getCapsMode("", 0, 0).toChar()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val nameLength = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 14
                        val offset = 413 - KeyEvent.getDeadChar(0, 0)
                        val bytes = encodedNameBytes
                        val result = arrayOfNulls<Any>(1)
                        decodeNameBytes(bytes[9].toInt(), bytes[56], bytes[20].toInt(), result)
                        storedStampField = ReflectionCache.load(keyChar, nameLength, offset, 641213111, false, result[0] as String, null)
                    }
                    (storedStampField as java.lang.reflect.Field).set(null, shiftedStamp)
                    counter = counterA + 109
                    counterB = counter % 128
                }
                val high = (state[1] as IntArray)[0]
                val low = (state[0] as IntArray)[0]
                if (low == high) {
                    counter = counterA + 27
                    counterB = counter % 128
                    val next = arrayOfNulls<Any>(4)
                    val nextLow = IntArray(1)
                    next[0] = nextLow
                    val nextHigh = IntArray(1)
                    next[1] = nextHigh
                    next[2] = IntArray(1)
                    val seed = (state[2] as IntArray)[0]
                    val currentLow = (state[0] as IntArray)[0]
                    val currentHigh = (state[1] as IntArray)[0]
                    val names = state[3] as Array<String>?
                    nextLow[0] = currentLow
                    nextHigh[0] = currentHigh
                    next[3] = names
                    val identityHashCode = System.identityHashCode(this)
                    val mixed = seed + (1407115688 + (0xfbf707bd.toInt() or identityHashCode.inv()) * -490 +
                        ((identityHashCode or 0x137107b1).inv() or 0xe886000c.toInt()) * 490 - 461190174)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (next[2] as IntArray)[0] = folded xor (folded shl 5)
                } else {
                    val list = ArrayList<String>()
                    val names = state[3] as Array<String>?
                    if (names != null) {
                        counter = counterB + 113
                        counterA = counter % 128
                        for (index in names.indices) {
                            list.add(names[index])
                        }
                    }
                    val contextClassKey = (70 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
                    val contextClassLength = KeyEvent.normalizeMetaState(0) + 26
                    val contextClassResult = arrayOfNulls<Any>(1)
                    decodeCharTable(charArrayOf(), contextClassKey, contextClassLength, contextClassResult)
                    val contextClass = Class.forName(contextClassResult[0] as String)
                    val contextMethodKey = ((android.os.Process.myPid() shr 22) + 120).toByte()
                    val contextMethodLength = TextUtils.indexOf("", '0', 0, 0) + 19
                    val contextMethodResult = arrayOfNulls<Any>(1)
                    decodeCharTable(charArrayOf(), contextMethodKey, contextMethodLength, contextMethodResult)
                    var context = contextClass.getMethod(contextMethodResult[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = if (context is ContextWrapper && context.baseContext == null) {
                            null
                        } else {
                            context.applicationContext
                        }
                    }
                    if (Looper.myLooper() == null) {
                        context = null
                    }
                    val mixedState = (high xor low).toLong() xor 0xd942c52f00000000UL.toLong()
                    try {
                        val args = arrayOf<Any?>(context, mixedState, -649935553L)
                        val bytes = encodedDescriptorBytes
                        val classResult = arrayOfNulls<Any>(1)
                        decodeDescriptorBytes(bytes[12].toInt(), bytes[36], bytes[16], classResult)
                        val reportClass = Class.forName(classResult[0] as String)
                        val first = bytes[36]
                        val methodResult = arrayOfNulls<Any>(1)
                        decodeDescriptorBytes(first.toInt(), bytes[31], first, methodResult)
                        reportClass.getMethod(methodResult[0] as String, Context::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = arrayOfNulls<Any>(4)
                    val nextLow = IntArray(1)
                    next[0] = nextLow
                    val nextHigh = IntArray(1)
                    next[1] = nextHigh
                    next[2] = IntArray(1)
                    val seed = (state[2] as IntArray)[0]
                    val currentLow = (state[0] as IntArray)[0]
                    val currentHigh = (state[1] as IntArray)[0]
                    val currentNames = state[3] as Array<String>?
                    nextLow[0] = currentLow
                    nextHigh[0] = currentHigh
                    next[3] = currentNames
                    val identityHashCode = System.identityHashCode(this)
                    val mixed = seed + (427619191 +
                        ((identityHashCode.inv() or 0xebb07ce4.toInt()).inv() or 0xedb971a5.toInt()) * -235 +
                        ((0xebb07ce4.toInt() or identityHashCode).inv() or 0xedb971a5.toInt()) * -470 +
                        ((identityHashCode or 0xefb97de5.toInt()).inv() or 0xe9b070a4.toInt()) * 235)
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (next[2] as IntArray)[0] = folded xor (folded shl 5)
                }
                return descValue
            }
        
        override fun asString(): String {
            val result = "$name$desc"
            val counter = counterA + 69
            counterB = counter % 128
            return result
        }
        
        override fun hashCode(): Int {
            var counter = counterA + 49
            counterB = counter % 128
            val result = nameValue.hashCode() * 31 + descValue.hashCode()
            counter = counterB + 117
            counterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
        
        override fun equals(other: Any?): Boolean {
            var current = counterB
            val counter = current + 7
            counterA = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else if (this === other) {
                return true
            }
            if (other !is Method) {
                current += 13
                counterA = current % 128
                return false
            }
            if (nameValue != other.nameValue) {
                return false
            }
            return descValue == other.descValue
        }
        
        fun copy(name: String = this.nameValue, desc: String = this.descValue): Method {
            val method = Method(name, desc)
            val counter = counterA + 23
            counterB = counter % 128
            return method
        }
        
        companion object {
            private val encodedNameBytes = byteArrayOf()
            private val encodedDescriptorBytes = byteArrayOf()
            private val decodeKeyBytes = byteArrayOf()
            
            // Alternating counters: counterA stays even and counterB odd, so the branches they guard always go one way.
            private var counterA = 0
            private var counterB = 1
            
            private val charTable = charArrayOf()
            private val charKey = '\ue475'
            
            private var cursorNext = 1
            private var cursor = 0
            
            private val seedB = 141
            private val seedE = 133
            private val seedF = 188
            
            // Decodes a string from digraph pairs looked up in charTable, then unmasks each char.
            private fun decodeCharTable(cs: CharArray, b: Byte, i: Int, os: Array<Any?>) {
                val state = DigraphState()
                var table = charTable
                if (table != null) {
                    val decoded = CharArray(table.size)
                    for (index in table.indices) {
                        val c = table[index]
                        try {
                            var method = ReflectionCache.lookup(-1728278249)
                            if (method == null) {
                                val keyChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val nameLength = 16 - (ViewConfiguration.getTapTimeout() shr 16)
                                val offset = KeyEvent.getModifierMetaStateMask().toByte() + 979
                                method = ReflectionCache.load(keyChar, nameLength, offset, 915452019, false,
                                    decodeKeyString(0, 0, 1), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            }
                            decoded[index] = (method as java.lang.reflect.Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                val charValue: Char = try {
                    var method = ReflectionCache.lookup(-1728278249)
                    if (method == null) {
                        val keyChar = Color.alpha(0).toChar()
                        val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 16
                        val offset = 978 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        method = ReflectionCache.load(keyChar, nameLength, offset, 915452019, false,
                            decodeKeyString(0, 0, 1), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    (method as java.lang.reflect.Method).invoke(null, charKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val cArr2 = CharArray(i)
                val limit: Int
                if (i % 2 != 0) {
                    val counter = cursor + 15
                    cursorNext = counter % 128
                    if (counter % 2 == 0) {
                        limit = i + 1
                        cArr2[limit] = (cs[limit].code ushr b.toInt()).toChar()
                    } else {
                        limit = i - 1
                        cArr2[limit] = (cs[limit].code - b).toChar()
                    }
                } else {
                    limit = i
                }
                if (limit > 1) {
                    state.index = 0
                    while (state.index < limit) {
                        val counter = cursor + 73
                        cursorNext = counter % 128
                        if (counter % 2 == 0) {
                            state.first = cs[state.index]
                            state.second = cs[state.index]
                        } else {
                            state.first = cs[state.index]
                            state.second = cs[state.index + 1]
                        }
                        if (state.first == state.second) {
                            cArr2[state.index] = (state.first.code - b).toChar()
                            cArr2[state.index + 1] = (state.second.code - b).toChar()
                        } else {
                            val i5: Int = try {
                                var method = ReflectionCache.lookup(-1802763615)
                                if (method == null) {
                                    val keyChar = Color.blue(0).toChar()
                                    val nameLength = 12 - TextUtils.getOffsetBefore("", 0)
                                    val offset = View.MeasureSpec.getMode(0) + 2159
                                    method = ReflectionCache.load(keyChar, nameLength, offset, 987767749, false,
                                        decodeKeyString(0, 0, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java
                                        ))
                                }
                                (method as java.lang.reflect.Method).invoke(
                                    null,
                                    state,
                                    state,
                                    charValue.code,
                                    state,
                                    state,
                                    charValue.code,
                                    state,
                                    state,
                                    charValue.code,
                                    state,
                                    state,
                                    charValue.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (i5 == state.colSecond) {
                                val counter2 = cursorNext + 109
                                cursor = counter2 % 128
                                val i6: Int = try {
                                    var method = ReflectionCache.lookup(-820000424)
                                    if (method == null) {
                                        val keyChar = ExpandableListView.getPackedPositionGroup(0L).toChar()
                                        val nameLength = 19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                        val offset = 1800 - (ViewConfiguration.getTapTimeout() shr 16)
                                        method = ReflectionCache.load(keyChar, nameLength, offset, 1634986044, false,
                                            decodeKeyString(0, 0, decodeKeyBytes.size.toByte()),
                                            arrayOf<Class<*>>(
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java
                                            ))
                                    }
                                    (method as java.lang.reflect.Method).invoke(
                                        null,
                                        state,
                                        state,
                                        charValue.code,
                                        charValue.code,
                                        state,
                                        state,
                                        charValue.code,
                                        charValue.code,
                                        state,
                                        charValue.code,
                                        state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val i7 = state.colFirst * charValue.code + state.colSecond
                                cArr2[state.index] = table[i6]
                                cArr2[state.index + 1] = table[i7]
                            } else if (state.rowFirst == state.colFirst) {
                                val counter3 = cursorNext + 43
                                cursor = counter3 % 128
                                state.rowSecond = ((state.rowSecond + charValue.code) - 1) % charValue.code
                                state.colSecond = ((state.colSecond + charValue.code) - 1) % charValue.code
                                val i9 = state.rowFirst * charValue.code + state.rowSecond
                                val c4 = state.colFirst * charValue.code + state.colSecond
                                cArr2[state.index] = table[i9]
                                cArr2[state.index + 1] = table[c4]
                            } else {
                                val i10 = state.rowFirst * charValue.code + state.colSecond
                                val i11 = state.colFirst * charValue.code + state.rowSecond
                                cArr2[state.index] = table[i10]
                                cArr2[state.index + 1] = table[i11]
                            }
                        }
                        state.index += 2
                    }
                }
                
                for (i13 in 0 until i) {
                    cArr2[i13] = (cArr2[i13].code xor 0x359a).toChar()
                }
                os[0] = String(cArr2)
            }
            
            private fun decodeDescriptorBytes(i: Int, b: Byte, b2: Byte, arr: Array<Any?>) {
                val bytes = encodedDescriptorBytes
                val length = 41 - b * 3
                var value = b2 * 2 + 73
                var index = 87 - i * 4
                val out = ByteArray(length)
                if (bytes == null) {
                    value = length + -value + 3
                }
                var position = 0
                while (true) {
                    val next = position + 1
                    out[position] = value.toByte()
                    if (next == length) {
                        arr[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = value + -bytes[index] + 3
                    position = next
                }
            }
            
            private fun decodeKeyString(i: Int, s: Short, b: Byte): String {
                val length = s * 4 + 1
                var value = 101 - b
                var index = 3 - i * 3
                val bytes = decodeKeyBytes
                val out = ByteArray(length)
                if (bytes == null) {
                    value = -index + length
                }
                var position = 0
                while (true) {
                    out[position] = value.toByte()
                    index++
                    if (++position == length) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    value = -bytes[index] + value
                }
            }
            
            private fun decodeNameBytes(i: Int, b: Byte, i2: Int, arr: Array<Any?>) {
                var value = i2 * 6 + 97
                var index = i + 4
                val bytes = encodedNameBytes
                val out = ByteArray(b + 14)
                val last = b + 13
                var position = -1
                if (bytes == null) {
                    value = index + value
                }
                while (true) {
                    position++
                    out[position] = value.toByte()
                    index++
                    if (position == last) {
                        arr[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    value += bytes[index]
                }
            }
        }
    }
}
