/*
 * Wraps a grammar string and runs a runtime check each time the value is read, before returning
 * it. The getter reads three static ints through classes returned by ClassResolver. It folds bits
 * of one of them, and of a value derived from this instance's identity hash, into a running hash
 * and compares the result with an expected int. On a mismatch it finds a Context through a decoded
 * class and getter name, then calls a decoded static reporting method with that Context and two
 * longs. The companion holds the encoded data, the name decoders and the counters that steer
 * branch choices.
 */
package io.ktor.http.parsing

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Looper
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import guard.ClassResolver
import guard.IndexHolder

/**
 * The constructor argument is kept in the backing field and returned unchanged once the check
 * finishes. The check only changes the outcome when the reporting call throws.
 */
public class AnyOfGrammar(value: String) : Grammar() {
    public val value: String = value
        get() {
            val parity = 2 % 2
            val expectedClassId = Color.blue(0) + 14
            val expectedClassKey = Gravity.getAbsoluteGravity(0, 0).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            // The final hash must equal this int. It is read from a static field named write on
            // the resolved class, with null as the receiver, so that field must be static or the
            // read fails.
            val expectedHash = (ClassResolver.resolve(
                expectedClassId,
                expectedClassKey,
                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            ) as Class<*>).getField("write").getInt(null)
            // seed is the first input fed to the hash. Xored with expectedHash, it also forms part
            // of the reported value.
            val seed = (ClassResolver.resolve(
                18 - MotionEvent.axisFromString(""),
                (TextUtils.indexOf("", "") + 32619).toChar(),
                MotionEvent.axisFromString("") + 15
            ) as Class<*>).getField("read").getInt(null)
            var input = seed.toLong()
            // The running hash starts from a third static field and is updated in place by both
            // rounds.
            var hash = (ClassResolver.resolve(
                19 - View.resolveSizeAndState(0, 0, 0),
                (32667 - AndroidCharacter.getMirror('0').code).toChar(),
                13 - ImageFormat.getBitsPerPixel(0)
            ) as Class<*>).getField("IconCompatParcelizer").getInt(null)
            val identityHashCode = System.identityHashCode(this)
            val allBits = -1L
            val invertedMask = allBits xor 0x3b0dbf83b559f378L
            // This instance's identity hash, or-ed with a fixed mask and inverted, enters a fixed
            // weighted sum of bitwise terms. The sum is the second input hashed, in round 1.
            val invertedIdentity = (identityHashCode.toLong() or 0x2f57901568c53c86L) xor allBits
            val mixedIdentity = -109 * 4255267795339178872L + 111 * 3411353664382909574L +
                -220 * (invertedMask or invertedIdentity) +
                220 * ((0x3f5fbf97fdddfffeL xor allBits) or invertedIdentity) +
                110 * ((allBits xor ((allBits xor 0x2f57901568c53c86L) or 0x3b0dbf83b559f378L)) or
                    ((invertedMask or 0x2f57901568c53c86L) xor allBits))
            var round = 0
            // The loop body runs exactly twice. Round 0 hashes seed, round 1 hashes mixedIdentity,
            // and only then are the comparison and the return reached.
            while (true) {
                // Hashes the eight low bytes of the current input into the running hash
                var shift = 0
                // On the usual path shift steps 0 to 7 one at a time. Each step takes the low 8
                // bits of input shifted right by shift bits, so the eight windows overlap rather
                // than covering separate bytes.
                while (shift != 8) {
                    val branch = checkSeed + 75
                    checkState = branch % 128
                    if (branch % 2 == 0) {
                        hash = (((input shr shift).toInt() and 0xe1a) * (hash % 29) + hash / 77) shl hash
                        shift += 78
                        continue
                    }
                    // Computes bits + hash*64 + hash*65536 - hash in 32-bit Int arithmetic, which
                    // wraps silently on overflow.
                    hash = ((input shr shift).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
                    shift++
                }
                // After round 0 the input is swapped to mixedIdentity and the loop restarts,
                // skipping the comparison.
                if (round == 0) {
                    round++
                    input = mixedIdentity
                    continue
                }
                // On a hash mismatch the result is reported through a reflectively resolved method
                if (hash != expectedHash) {
                    (ClassResolver.resolve(
                        ImageFormat.getBitsPerPixel(0) + 15,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        -1 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getField("RemoteActionCompatParcelizer").get(null)
                    // The length, offset and key for the holder class name come from platform
                    // calls with empty or zero arguments, and the name is decoded from
                    // encodedChars by decodeChars.
                    val holderLength = android.os.Process.getGidForName("") + 27
                    val holderOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val complexToFloat1 = TypedValue.complexToFloat(0)
                    val holderKey = ((if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 51488).toChar()
                    val holderName = arrayOfNulls<Any>(1)
                    decodeChars(holderLength, holderOffset, holderKey, holderName)
                    val holderClass = Class.forName(holderName[0] as String)
                    val getterLength = android.os.Process.getGidForName("") + 19
                    val getterOffset = 26 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val getterKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val getterName = arrayOfNulls<Any>(1)
                    decodeChars(getterLength, getterOffset, getterKey, getterName)
                    // The decoded getter is invoked statically with no arguments. Its result is
                    // cast to a nullable Context, so a null return is tolerated.
                    var context = holderClass.getMethod(getterName[0] as String).invoke(null) as Context?
                    if (context != null) {
                        // On a first call checkSeed is 0, so branch is 117, which is odd. The
                        // throw is skipped and context is replaced by its application context.
                        val branch = checkSeed + 117
                        checkState = branch % 128
                        if (branch % 2 == 0) {
                            context.applicationContext
                            throw NullPointerException()
                        }
                        context = context.applicationContext
                    }
                    // On a thread with no Looper the Context is dropped and null is passed to the
                    // reporter. On a first call checkState is 75, so branch is 78, which is even:
                    // no throw, and checkSeed becomes 78.
                    if (Looper.myLooper() == null) {
                        val branch = checkState + 3
                        checkSeed = branch % 128
                        if (branch % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        context = null
                    }
                    // The xor is done in Int and then widened to Long before the fixed mask is
                    // applied.
                    val reportValue = (expectedHash xor seed).toLong() xor 0x6458fb400000000L
                    try {
                        val reportArgs = arrayOfNulls<Any>(3)
                        reportArgs[2] = 105222069L
                        reportArgs[1] = reportValue
                        reportArgs[0] = context
                        val data = classNameData
                        // One byte of classNameData serves as the start, the seed and, negated,
                        // the offset for decodeClassName.
                        val classStart = data[56]
                        val classStartCopy = classStart
                        val reporterName = arrayOfNulls<Any>(1)
                        decodeClassName(classStart, classStartCopy.toInt(), (-classStartCopy).toByte(), reporterName)
                        val reporterClass = Class.forName(reporterName[0] as String)
                        // A second byte supplies the start and seed for the method name, and the
                        // same byte or-ed with 0x26 gives the offset.
                        val methodStart = data[36]
                        val methodStartCopy = methodStart
                        val reportMethodName = arrayOfNulls<Any>(1)
                        decodeClassName(
                            methodStart,
                            methodStartCopy.toInt(),
                            (methodStartCopy.toInt() or 0x26).toByte(),
                            reportMethodName
                        )
                        reporterClass.getMethod(
                            reportMethodName[0] as String,
                            Context::class.java,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        ).invoke(null, *reportArgs)
                    } catch (e: Throwable) {
                        // Reflection wraps anything the invoked method throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception; failures without a cause are rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The stored value is returned whether or not the hashes matched.
                return field
            }
        }

    private companion object {
        private val methodNameData: ByteArray = byteArrayOf()
        private const val METHOD_DATA_TAG = 199
        /**
         * decodeSeed and decodeState choose branches in decodeChars. Each update keeps them in 0
         * to 127 through % 128.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        private val classNameData: ByteArray = byteArrayOf()
        private const val CLASS_DATA_TAG = 174
        /**
         * checkSeed and checkState play the same role for the getter. They are companion fields,
         * so every instance reads and writes the same values.
         */
        private var checkSeed = 0
        private var checkState = 1
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed as the third argument to the per-character transform on every call to
         * decodeChars.
         */
        private var charKey: Long = -6734405209720843558L

        // Decodes a string from encodedChars through reflectively resolved transform methods
        private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val parity = 2 % 2
            // counter.index is advanced only by the reflectively invoked method, which receives
            // counter twice. Both passes reset it to 0 before looping.
            val counter = IndexHolder()
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val branch = decodeSeed + 113
                decodeState = branch % 128
                val branchParity = branch % 2
                val position = counter.index
                val encoded = encodedChars[offset + counter.index]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Lookups are cached in ClassResolver.methodCache under fixed int keys, so
                    // each Method is resolved and its name decoded at most once per key.
                    var method: Any? = ClassResolver.methodCache.get(-1943040229)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val resolved = ClassResolver.resolve(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 35,
                            TextUtils.indexOf("", "").toChar(),
                            (android.os.Process.myTid() shr 22) + 914
                        ) as Class<*>
                        val start: Byte = 0
                        val startCopy = start
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toShort(), startCopy.toInt(), startCopy.toShort(), name)
                        method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1943040229, method)
                    }
                    // The first transform maps the encoded character's code to a Long. The result
                    // is the input to the second transform.
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val currentKey = charKey
                val transformed: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    // Arguments are filled from the last slot down but match the lookup order
                    // long, long, long, int.
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = mixed
                    var method: Any? = ClassResolver.methodCache.get(1335084291)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val resolved = ClassResolver.resolve(
                            19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            KeyEvent.keyCodeFromString("").toChar(),
                            616 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toShort(), (start.toInt() or 7).toByte().toInt(), start.toShort(), name)
                        method = resolved.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(1335084291, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at position, which is captured before the index is advanced, so the slot
                // matches the encoded character that was read.
                decoded[position] = transformed
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    // The same cache key is used at three sites in this method. Whichever site
                    // runs first fills it and the others reuse that Method.
                    var method: Any? = ClassResolver.methodCache.get(-69317503)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val scrollFriction1 = ViewConfiguration.getScrollFriction()
                        val resolved = ClassResolver.resolve(
                            24 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (1 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1099
                        ) as Class<*>
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toShort(), (start.toInt() or 6).toByte().toInt(), start.toShort(), name)
                        method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-69317503, method)
                    }
                    // Advances counter.index
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each decoded Long to a character.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                val branch = decodeState + 39
                decodeSeed = branch % 128
                if (branch % 2 != 0) {
                    chars[counter.index] = decoded[counter.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method: Any? = ClassResolver.methodCache.get(-69317503)
                        if (method == null) {
                            val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 23
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val resolved = ClassResolver.resolve(
                                classId,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 1099
                            ) as Class<*>
                            val start: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start.toShort(), (start.toInt() or 6).toByte().toInt(), start.toShort(), name)
                            method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-69317503, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method: Any? = ClassResolver.methodCache.get(-69317503)
                    if (method == null) {
                        val resolved = ClassResolver.resolve(
                            23 - TextUtils.indexOf("", "", 0),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            1099 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toShort(), (start.toInt() or 6).toByte().toInt(), start.toShort(), name)
                        method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-69317503, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string is returned through the one-element out array.
            out[0] = String(chars)
        }

        // Decodes a name from classNameData
        private fun decodeClassName(start: Byte, seed: Int, offset: Byte, out: Array<Any?>) {
            val data = classNameData
            // dataIndex is pre-incremented before each read, so the first byte read sits at offset
            // + 5.
            var dataIndex = offset + 4
            var current = seed * 26 + 73
            val scaled = start * 20
            // The output holds start*20 + 20 bytes. For example, start 1 gives 40 bytes with last
            // index 39.
            val result = ByteArray(scaled + 20)
            val last = scaled + 19
            var position: Int
            if (data == null) {
                current = last + -dataIndex + 3
                position = 0
            } else {
                position = 0
            }
            // Each byte after the first is the previous value minus the next data byte plus 3,
            // truncated to a byte when stored. The loop ends right after writing index last.
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                dataIndex++
                val delta = data[dataIndex]
                position++
                current = current + -delta + 3
            }
        }

        // Decodes a name from methodNameData
        private fun decodeMethodName(length: Short, seed: Int, offset: Short, out: Array<Any?>) {
            // dataIndex is pre-incremented before each read, so the first byte read is at 4 -
            // offset*4.
            var dataIndex = 3 - offset * 4
            var current = seed + 103
            val data = methodNameData
            // The output holds length*2 + 1 bytes. Every caller shown passes length 0, so a single
            // byte (seed + 103) is written and the method returns before reading any data.
            val last = length * 2
            val result = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                current += dataIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                dataIndex++
                result[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the running sum of the data bytes added to the starting
                // value, truncated when stored.
                current += data[dataIndex]
                position = next
            }
        }
    }
}
