/*
 * Serializes BooleanArray values through the PrimitiveArraySerializer base: writeContent encodes
 * each element by index, and readElement appends each decoded element to a BooleanArrayBuilder.
 * The overrides also update two counters with mod-128 arithmetic. Before toBuilder returns a
 * builder, it compares a hash over reflectively read fields against an expected value. On a
 * mismatch, it resolves a class and method from decoded names and invokes that method with the
 * application context. Private helpers build strings from byte and char pools, and
 * ReflectionCache.methodCache stores each resolved Method so a lookup happens once per key.
 */
package kotlinx.serialization.internal

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import runtime.DecodeCursor
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * A singleton, so the counters and pools below are shared by every use of this serializer and are
 * not guarded against concurrent access.
 */
internal object BooleanArraySerializer :
    PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(Boolean.serializer()), KSerializer<BooleanArray> {

    /**
     * Character pool that decodeString slices from. It is set by initEncodedChars during init, and
     * decodeString maps every character of it before taking a slice.
     */
    private var encodedChars: CharArray? = null
    /**
     * Source of byte deltas for decodeMethodName; its size is also used as a start value when the
     * masked-character method is looked up.
     */
    private val methodNameBytes: ByteArray = byteArrayOf()
    private val methodNameConstant: Int = 108
    private var decodeBase: Int = 0
    private var decodeCounter: Int = 1
    /**
     * Byte source read by decodeClassName; toBuilder also reads its entries at indexes 7 and 27
     * and passes them as decodeClassName arguments.
     */
    private val classNameBytes: ByteArray = byteArrayOf()
    private val classNameConstant: Int = 228

    // Counters for opaque branch conditions: evenCounter always holds an even value, oddCounter an odd one.
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    /**
     * The pool is filled first so decodeString has data. With oddCounter at 1, next is 18, so
     * evenCounter becomes 18 and the odd branch is not taken.
     */
    init {
        initEncodedChars()
        val next = oddCounter + 17
        evenCounter = next % 128
        if (next % 2 != 0) {
            val unreachable = 6 / 0
        }
    }

    /**
     * Replaces the whole pool; because it is internal it can be called again, and later
     * decodeString calls then read the new pool.
     */
    internal fun initEncodedChars() {
        encodedChars = charArrayOf()
    }

    // Decodes a string from the encoded character pool: intList holds offset, length, shift and rotation,
    // bArr optionally marks the characters to transform with the previous one.
    private fun decodeString(reverse: Boolean, intList: IntArray, bArr: ByteArray?, charArr: Array<Any?>) {
        val zero = 2 % 2
        val cursor = DecodeCursor()
        val offset = intList[0]
        val length = intList[1]
        val shift = intList[2]
        val rotation = intList[3]
        // Each pool character is mapped through a static one-Int method found by reflection. Only
        // this local copy is replaced, so encodedChars itself stays unchanged between calls.
        var table = encodedChars
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (position in 0 until size) {
                val ch = table[position]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(ch.code)
                    // The Method is cached under a fixed key, so class loading and name decoding
                    // run only on the first miss; later characters and later calls reuse the
                    // cached Method.
                    var method: Any? = ReflectionCache.methodCache.get(1567638491)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 16,
                            (15410 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1310
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), (b + 5).toByte(), (-1).toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(1567638491, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps errors from the target in an InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and the throwable itself
                    // is rethrown when it has no cause.
                    throw (th.cause ?: th)
                }
                decoded[position] = charValue
            }
            table = decoded
        }
        // Takes length characters starting at offset from the mapped pool. If offset plus length
        // exceeds the pool size, System.arraycopy throws IndexOutOfBoundsException.
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        // Each output character comes from one of two static two-Int methods, chosen by whether
        // the mask byte is 1. The second argument is the previously produced character, starting
        // at U+0000, so bArr needs at least length entries.
        if (bArr != null) {
            val masked = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                if (bArr[cursor.index].toInt() == 1) {
                    val next = decodeBase + 79
                    decodeCounter = next % 128
                    val parity = next % 2
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        // Cached separately from the unmasked method below, so the two cases can
                        // resolve to different methods.
                        var method: Any? = ReflectionCache.methodCache.get(-1696940580)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ReflectionCache.loadClass(
                                16 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1460).toChar(),
                                856 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val b = methodNameBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, b, (b - 5).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-1696940580, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw (th.cause ?: th)
                    }
                    masked[position] = charValue
                } else {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(-1981191707)
                        if (method == null) {
                            val classSize = (ViewConfiguration.getTapTimeout() shr 16) + 35
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = ReflectionCache.loadClass(
                                classSize,
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 914
                            ) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), (b.toInt() or 6).toByte(), (-1).toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-1981191707, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw (th.cause ?: th)
                    }
                    masked[position] = charValue
                }
                // previous takes the value just written, which chains each character to the one
                // before it. cursor.index is not incremented anywhere else in this loop, so
                // progress depends on the reflective call below, which receives the cursor as both
                // arguments.
                previous = masked[cursor.index]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(78933231)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (56371 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            1506 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, (b1 - 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(78933231, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw (th.cause ?: th)
                }
            }
            // From here on, the masked characters replace the plain slice for the rotation,
            // reversal and shift steps.
            chars = masked
        }
        // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
        // "cdeab": copy[0..1] goes to positions 3..4 and copy[2..4] goes to 0..2. A rotation
        // larger than length makes split negative and the copy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Builds a reversed copy, where position i receives chars[length - 1 - i]. The order is
        // rotation first, then reversal, and swapping these two steps would change the result.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val next = decodeBase + 103
                decodeCounter = next % 128
                val parity = next % 2
                reversed[cursor.index] = chars[length - cursor.index - 1]
                cursor.index++
                val after = decodeBase + 123
                decodeCounter = after % 128
                val afterParity = after % 2
            }
            val next = decodeBase + 55
            decodeCounter = next % 128
            val parity = next % 2
            chars = reversed
        }
        // Runs only for a positive shift and subtracts intList[2], the same value as shift, from
        // every char code. For example, 'd' (100) with shift 3 becomes 'a' (97).
        if (shift > 0) {
            val next = decodeBase + 69
            decodeCounter = next % 128
            val parity = next % 2
            var position = 0
            while (true) {
                cursor.index = position
                if (cursor.index >= length) {
                    break
                }
                chars[cursor.index] = (chars[cursor.index].code - intList[2]).toChar()
                position = cursor.index + 1
            }
        }
        // The result is handed back through charArr[0] instead of a return value, so callers pass
        // a one-slot array.
        charArr[0] = String(chars)
    }

    /**
     * Writes the initial step value as the first byte. Each later byte is the previous value minus
     * the next source byte minus 3. The output holds 97 - lengthKey*92 bytes and is read as
     * ISO-8859-1, one char per byte. For example, with start 1 and lengthKey 1, reading begins at
     * source index 4 and yields 5 bytes.
     */
    private fun decodeClassName(start: Int, lengthKey: Short, stepKey: Int, charArr: Array<Any?>) {
        var value = 100 - start * 96
        var step = stepKey * 12 + 107
        val end = lengthKey * 92
        val source = classNameBytes
        val result = ByteArray(97 - end)
        val last = 96 - end
        var position = -1
        run decode@{
            var sourceIndex: Int
            if (source == null) {
                sourceIndex = value
            } else {
                sourceIndex = value
                value = step
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return@decode
                }
                step = source[sourceIndex].toInt()
            }
            while (true) {
                value = value + -step - 3
                sourceIndex++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    break
                }
                step = source[sourceIndex].toInt()
            }
        }
        charArr[0] = String(result, Charsets.ISO_8859_1)
    }

    /**
     * Builds count*2+1 bytes as a running sum that starts at 104 - start, adding source bytes from
     * index offset+5 onward. With count 0 only the initial value is written and the source is
     * never read.
     */
    private fun decodeMethodName(count: Int, start: Byte, offset: Short, charArr: Array<Any?>) {
        val length = count * 2 + 1
        val source = methodNameBytes
        var sourceIndex = offset + 4
        var value = 104 - start
        val result = ByteArray(length)
        var position: Int
        if (source == null) {
            value += sourceIndex
            position = 0
        } else {
            position = 0
        }
        while (true) {
            sourceIndex++
            val nextPosition = position + 1
            result[position] = value.toByte()
            if (nextPosition == length) {
                charArr[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += source[sourceIndex]
            position = nextPosition
        }
    }

    /**
     * Returns the array size unchanged. Along the way, evenCounter becomes (oddCounter + 89) % 128
     * and then oddCounter becomes (evenCounter + 35) % 128.
     */
    protected override fun BooleanArray.collectionSize(): Int {
        val zero = 2 % 2
        val next = oddCounter + 89
        val state = next % 128
        evenCounter = state
        val parity = next % 2
        val length = size
        val after = state + 35
        oddCounter = after % 128
        val afterParity = after % 2
        return length
    }

    protected override fun BooleanArray.toBuilder(): BooleanArrayBuilder {
        val zero = 2 % 2
        // Integrity check: a hash over a stored value and this instance must match the expected value,
        // otherwise the mismatch is handed to a method resolved at runtime.
        val expected = (ReflectionCache.loadClass(
            14 - View.MeasureSpec.getSize(0),
            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
            TextUtils.indexOf("", '0', 0) + 1
        ) as Class<*>).getField("write").getInt(null)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val stored = (ReflectionCache.loadClass(
            18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            (32619 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            (ViewConfiguration.getScrollBarSize() shr 8) + 14
        ) as Class<*>).getField("read").getInt(null)
        // hash starts from a third reflective field. It is folded over the stored value in the
        // first pass and over mixed in the second, and mixed includes this object's identity hash
        // code.
        var value = stored.toLong()
        var hash = (ReflectionCache.loadClass(
            19 - View.combineMeasuredStates(0, 0),
            (32618 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            TextUtils.getOffsetAfter("", 0) + 14
        ) as Class<*>).getField("IconCompatParcelizer").getInt(null)
        // The identity hash can differ between runs, so mixed, and therefore hash, depends on the
        // running instance.
        val identityHashCode = System.identityHashCode(this@BooleanArraySerializer)
        val factor = 262L
        val allBits = -1L
        val maskA = ((allBits xor 0xad735c1aa472a56L) or 0x5f8e19d773d805a8L) xor allBits
        val inverted = allBits xor 0x5f8e19d773d805a8L
        val maskB = (inverted or 0xad735c1aa472a56L) xor allBits
        val identity = identityHashCode.toLong()
        val mixed = -523 * 781152166273821270L + 263 * 6885469293448267176L +
            (maskA or maskB or ((inverted or identity) xor allBits)) * factor +
            -786 * maskB + factor * (((inverted or (identity xor allBits)) xor allBits) or maskA or maskB)
        var pass = 0
        while (true) {
            var bit = 0
            // On an odd next, hash becomes the low byte of value shifted right by bit, plus
            // hash*64 + hash*65536 - hash, which is hash*65599 plus that byte, and bit advances by
            // one. The shift is by bit, not by bit*8, so the bytes read overlap.
            while (bit != 8) {
                val next = evenCounter + 97
                oddCounter = next % 128
                if (next % 2 == 0) {
                    hash += (((value shl bit).toInt() and 0x1f0e) shl (hash - 26)) + hash * 64
                    bit += 95
                    continue
                }
                hash = ((value shr bit).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
                bit++
            }
            // The first pass only seeds hash. The comparison runs after the second pass, over
            // mixed.
            if (pass == 0) {
                val next = oddCounter + 7
                evenCounter = next % 128
                val parity = next % 2
                pass++
                value = mixed
                continue
            }
            // Only a mismatch leads into the reflective calls below; a match skips straight to
            // creating the builder.
            if (hash != expected) {
                val next = oddCounter + 33
                evenCounter = next % 128
                val parity = next % 2
                val classSize = 14 - View.getDefaultSize(0, 0)
                val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                (ReflectionCache.loadClass(
                    classSize,
                    classKey,
                    if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
                ) as Class<*>).getField("RemoteActionCompatParcelizer").get(null)
                val holderName = arrayOfNulls<Any>(1)
                decodeString(true, intArrayOf(), byteArrayOf(), holderName)
                // The holder class and its no-argument static getter are both named by
                // decodeString results, and the getter's value is cast to Context, so a null
                // result is allowed.
                val holderClass = Class.forName(holderName[0] as String)
                val getterName = arrayOfNulls<Any>(1)
                decodeString(false, intArrayOf(), byteArrayOf(), getterName)
                val context = holderClass.getMethod(getterName[0] as String).invoke(null) as Context?
                var appContext = if (context != null) context.applicationContext else context
                // When the calling thread has no Looper, null is passed instead of the application
                // context.
                if (Looper.myLooper() == null) {
                    appContext = null
                }
                // token is expected XOR stored, XORed again with a fixed 64-bit constant.
                val token = (expected xor stored).toLong() xor -0x26b682b00000000L
                val afterNext = oddCounter + 3
                evenCounter = afterNext % 128
                val afterParity = afterNext % 2
                try {
                    // The argument order Context, Long, Long matches the parameter types passed to
                    // getMethod below.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -40593452L
                    args[1] = token
                    args[0] = appContext
                    val bytes = classNameBytes
                    val b = bytes[27]
                    val b1 = bytes[7]
                    val targetClassName = arrayOfNulls<Any>(1)
                    // The same two bytes are used in swapped roles to decode the class name here
                    // and the method name further down.
                    decodeClassName(b.toInt(), b1.toShort(), b1.toInt(), targetClassName)
                    val targetClass = Class.forName(targetClassName[0] as String)
                    val b2 = bytes[7]
                    val b3 = bytes[27]
                    val targetMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(b2.toInt(), b3.toShort(), b3.toInt(), targetMethodName)
                    targetClass.getMethod(
                        targetMethodName[0] as String,
                        Context::class.java,
                        Long::class.java,
                        Long::class.java
                    ).invoke(null, *args)
                } catch (th: Throwable) {
                    throw (th.cause ?: th)
                }
            }
            break
        }
        val next = evenCounter + 25
        oddCounter = next % 128
        val parity = next % 2
        // If the check passes, or if the mismatch call returns without throwing, a builder is
        // created from the receiver array.
        return BooleanArrayBuilder(this)
    }

    /**
     * Returns a new zero-length array on each call and bumps oddCounter from evenCounter.
     */
    protected override fun empty(): BooleanArray {
        val zero = 2 % 2
        val next = evenCounter + 97
        oddCounter = next % 128
        val parity = next % 2
        return BooleanArray(0)
    }

    protected override fun readElement(
        compositeDecoder: CompositeDecoder,
        i: Int,
        booleanArrayBuilder: BooleanArrayBuilder,
        z: Boolean
    ) {
        val zero = 2 % 2
        val next = evenCounter + 99
        oddCounter = next % 128
        val parity = next % 2
        // The element is read at index i with this serializer's descriptor and appended. The
        // builder's position follows the order of the calls, not i.
        booleanArrayBuilder.append(compositeDecoder.decodeBooleanElement(descriptor, i))
        val after = evenCounter + 33
        oddCounter = after % 128
        val afterParity = after % 2
    }

    protected override fun writeContent(
        compositeEncoder: CompositeEncoder,
        zArr: BooleanArray,
        i: Int
    ) {
        val zero = 2 % 2
        var i3 = 0
        // Encodes elements 0 until i, where i is the element count supplied by the caller. An i
        // larger than zArr.size throws, and an i of 0 encodes nothing and leaves the counters
        // untouched.
        while (i3 < i) {
            val next = evenCounter + 37
            oddCounter = next % 128
            val parity = next % 2
            compositeEncoder.encodeBooleanElement(descriptor, i3, zArr[i3])
            i3++
            val after = oddCounter + 47
            evenCounter = after % 128
            val afterParity = after % 2
        }
    }

}
