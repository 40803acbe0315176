/*
 * Collects ULong values in a growing buffer and returns a copy trimmed to the count written. Every
 * public step moves two counters shared through the companion, callCounter and branchCounter, by
 * fixed amounts modulo 128, and on some parities the call throws NullPointerException. Before any
 * growth, ensureCapacity reads static int fields from classes found through ReflectionRegistry,
 * hashes a seed and a value mixed from the requested capacity, and compares the result with an
 * expected hash. On a mismatch it decodes names with the companion helpers and reflectively
 * invokes a static method with a Context and a computed long. Only after that check is the buffer
 * enlarged.
 */
package kotlinx.serialization.internal

import android.content.Context
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.serialization.ExperimentalSerializationApi

import guard.CipherState
import guard.ReflectionRegistry

/**
 * Builder over ULongArray whose only valid entries are the first position slots of buffer; build
 * copies those out, so the builder can keep appending without changing arrays it has already
 * returned.
 */
@OptIn(ExperimentalUnsignedTypes::class)
@ExperimentalSerializationApi
internal class ULongArrayBuilder internal constructor(buffer: ULongArray) : PrimitiveArrayBuilder<ULongArray>() {
    /**
     * Backing storage, replaced by a larger copy in ensureCapacity; slots at or beyond position
     * hold no appended data.
     */
    private var buffer: ULongArray = buffer

    /**
     * Starts at the constructor array's size, so a supplied array counts as already filled. The
     * getter sets callCounter to branchCounter plus 7 and throws when that sum is odd; with
     * branchCounter 1 the sum is 8, so it returns the field and leaves callCounter at 10.
     */
    override var position: Int = buffer.size
        get() {
            var step = branchCounter
            val next = step + 7
            callCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val current = field
            step += 9
            callCounter = step % 128
            return current
        }
        /**
         * Only append changes the count, one step per call.
         */
        private set

    /**
     * Runs the full hash check at construction and makes sure the buffer holds at least 10 slots.
     */
    init {
        ensureCapacity(10)
    }

    /**
     * Grows storage before writing, stores e at the old position and then advances position, so
     * elements keep their append order.
     */
    internal fun append(e: ULong) {
        val step = branchCounter + 121
        callCounter = step % 128
        ensureCapacity()
        val buffer = buffer
        val index = position
        position = index + 1
        buffer[index] = e
        // This parity check runs after the element is stored, so a throw here still leaves the
        // value in the buffer and position advanced.
        val next = branchCounter + 9
        callCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * When callCounter plus 105 is even, the trimmed copy is made and dropped and
     * NullPointerException is thrown; with callCounter 0 the sum is 105, odd, so the copy of
     * length position is returned.
     */
    internal override fun build(): ULongArray {
        val step = callCounter + 105
        branchCounter = step % 128
        val parity = step % 2
        val buffer = buffer
        if (parity == 0) {
            buffer.copyOf(position)
            throw NullPointerException()
        }
        return buffer.copyOf(position)
    }

    /**
     * Checks integrity first and grows afterwards; any exception from the reflective lookups or
     * from the reporting call leaves the buffer unchanged.
     */
    internal override fun ensureCapacity(requiredCapacity: Int) {
        val step = branchCounter + 67
        callCounter = step % 128
        // The arguments to resolveClass are built from platform calls on empty or zero inputs
        // combined with constants; the class found supplies the static int field whose value the
        // final hash must equal.
        val expectedClassLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15
        val expectedClassKey = (TextUtils.getOffsetBefore("", 0) + 7047).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val expectedHash = (ReflectionRegistry.resolveClass(
            expectedClassLength, expectedClassKey,
            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1
        ) as Class<*>).getField("read").getInt(null)
        // A second resolved class supplies the seed, which is hashed first and also goes into the
        // report value.
        val seed = (ReflectionRegistry.resolveClass(
            10 - KeyEvent.getDeadChar(0, 0),
            (View.MeasureSpec.getSize(0) + 9836).toChar(),
            15 - TextUtils.getOffsetBefore("", 0)
        ) as Class<*>).getField("RemoteActionCompatParcelizer").getInt(null)
        // Widened to Long because the hash loop takes bytes from a 64-bit value on both passes.
        var value = seed.toLong()
        val hashClassLength = 9 - TextUtils.lastIndexOf("", '0')
        val hashClassKey = (9835 - MotionEvent.axisFromString("")).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        // The starting hash comes from a third resolved class, so every value compared depends on
        // three static fields.
        var hash = (ReflectionRegistry.resolveClass(
            hashClassLength, hashClassKey,
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 14
        ) as Class<*>).getField("IconCompatParcelizer").getInt(null)
        // The constants below are mixed with requiredCapacity by and, or and xor; the result
        // depends only on the requested capacity, so the same request always feeds the same second
        // value into the hash.
        val factor = -301L
        val capacity = requiredCapacity.toLong()
        val allOnes = -1L
        val inverted = allOnes xor 0xf3951fffa9b90d8L
        val mixedCapacity = -300 * 1250045897828530776L + 302 * 1096998144104435928L +
            ((0x1f795fffff9bfad8L or capacity) xor allOnes) * factor +
            factor * (((inverted or capacity) xor allOnes) or (((capacity xor allOnes) or 0x11590e1efd00fa58L) xor allOnes)) +
            301 * (inverted or (((allOnes xor 0x11590e1efd00fa58L) or capacity) xor allOnes))
        // Counts passes: pass 0 hashes the seed, pass 1 hashes mixedCapacity.
        var pass = 0
        // Hashes the seed and then the mixed capacity; a mismatch with the expected hash triggers a report.
        while (true) {
            // Each step moves by one bit rather than one byte, so the eight low bytes taken
            // overlap. The update equals hash times 65599 plus the byte, wrapping on Int overflow;
            // from hash 0, byte 5 gives 5, and then byte 3 gives 3 + 5 * 65599 = 327998.
            for (shift in 0 until 8) {
                hash = ((value shr shift).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
            }
            // After the first pass value switches to mixedCapacity and the loop repeats, so the
            // comparison below sees both values folded in.
            if (pass == 0) {
                pass++
                val next = callCounter + 41
                branchCounter = next % 128
                value = mixedCapacity
                continue
            }
            // Reached only when the folded hash differs from the field read earlier. A static
            // field is read first, then a class name and a getter name are decoded for fetching a
            // Context.
            if (hash != expectedHash) {
                (ReflectionRegistry.resolveClass(
                    15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 7047).toChar(),
                    KeyEvent.keyCodeFromString("")
                ) as Class<*>).getField("IconCompatParcelizer").get(null)
                val ownerKey = charArrayOf()
                val ownerData = charArrayOf()
                val ownerOffset = View.MeasureSpec.makeMeasureSpec(0, 0)
                val ownerTable = charArrayOf()
                val minVolume = AudioTrack.getMinVolume()
                val ownerSeed = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 24871).toChar()
                val ownerName = arrayOfNulls<Any>(1)
                decryptString(ownerKey, ownerData, ownerOffset, ownerTable, ownerSeed, ownerName)
                val owner = Class.forName(ownerName[0] as String)
                val getterKey = charArrayOf()
                val getterData = charArrayOf()
                val getterOffset = TextUtils.indexOf("", "")
                val getterTable = charArrayOf()
                val getterSeed = (7008 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                val getterName = arrayOfNulls<Any>(1)
                decryptString(getterKey, getterData, getterOffset, getterTable, getterSeed, getterName)
                // The no-argument static getter supplies a Context; a non-null result is swapped
                // for its application context.
                var context = owner.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // On a thread with no Looper the Context is dropped to null, so the report below
                // carries null in that case.
                if (Looper.myLooper() == null) {
                    val next = callCounter + 103
                    branchCounter = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    context = null
                }
                // The int xor of expectedHash and seed is sign-extended and then xored with a
                // constant whose low 32 bits are zero, so the low word is expectedHash xor seed
                // and the high word mixes the constant with the sign bits.
                val report = (expectedHash xor seed).toLong() xor 0x876e21ac00000000UL.toLong()
                val next = branchCounter + 111
                callCounter = next % 128
                try {
                    // The argument order matches the looked-up signature (Context, long, long):
                    // context, then report, then a fixed long.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -2022825555L
                    args[1] = report
                    args[0] = context
                    // Entries 15 and 53 of classNameTable are swapped between the two decodeName
                    // calls, one call giving the class name and the other the method name.
                    val table = classNameTable
                    val classFirst = table[15]
                    val classSecond = table[53]
                    val className = arrayOfNulls<Any>(1)
                    decodeName(classFirst.toInt(), classSecond.toInt(), classFirst, className)
                    val reporter = Class.forName(className[0] as String)
                    val methodFirst = table[53]
                    val methodSecond = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(methodFirst.toInt(), methodSecond.toInt(), methodFirst, methodName)
                    reporter.getMethod(
                        methodName[0] as String, Context::class.java,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present and the caller sees the target's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Growth happens only when the buffer is shorter than requested; an already large
            // enough buffer is kept as it is.
            if (buffer.size < requiredCapacity) {
                val next = callCounter + 71
                branchCounter = next % 128
                if (next % 2 == 0) {
                    val buffer = buffer
                    this.buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size % 0))
                } else {
                    val buffer = buffer
                    // Grows to the larger of the request and double the current size; a size of 10
                    // with a request of 11 gives 20 slots, so repeated appends copy rarely.
                    this.buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size shl 1))
                }
            }
            // A single pass through the grow step ends the call; the loop exists only to run the
            // hash twice.
            return
        }
    }

    /**
     * All state here belongs to the class, so every instance and every call moves the same
     * counters, and parity outcomes depend on the whole call history.
     */
    private companion object {
        private val methodNameTable = byteArrayOf()
        private var decodeCounter = 0
        private var decodeStep = 1
        private val classNameTable = byteArrayOf()
        private var callCounter = 0
        private var branchCounter = 1
        /**
         * These three values are each xored with the same 64-bit constant in decryptString before
         * they mask an output character.
         */
        private var keyMask = 4923123505452549712L
        private var keySeed = -1881143728
        private var keyChar = '\ua35b'

        /**
         * Works on copies of key and table, so the caller's arrays are left unchanged. It xors the
         * first key char with seed and adds offset to the third table char, then for each data
         * index calls three reflectively found methods on a shared CipherState to choose table and
         * key positions. Each data char is xored with the chosen key char and fixed masks. The
         * result goes into out[0] only if the final parity check passes.
         */
        private fun decryptString(
            key: CharArray,
            data: CharArray,
            offset: Int,
            table: CharArray,
            seed: Char,
            out: Array<Any?>
        ) {
            // Carries index and lastChar between this loop and the reflected methods, which read
            // and update it.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val step = decodeStep + 45
                decodeCounter = step % 128
                val first = try {
                    val args = arrayOf<Any?>(state)
                    // Methods are cached under fixed integer ids, so class resolution and name
                    // decoding run only on the first lookup.
                    var method = ReflectionRegistry.methodCache.get(775824219)
                    if (method == null) {
                        val classLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 15
                        val classKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionRegistry.resolveClass(
                            classLength, classKey,
                            771 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(775824219, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the target's own exception reaches the
                    // caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionRegistry.methodCache.get(-1096523651)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            16 - (android.os.Process.myTid() shr 22),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 140
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1096523651, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key char is picked by index modulo 4, so only the first four key slots feed
                // this product.
                val keyMix = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = keyMix
                    args[0] = state
                    var method = ReflectionRegistry.methodCache.get(-611671672)
                    if (method == null) {
                        val classLength = 14 - (android.os.Process.myPid() shr 22)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionRegistry.resolveClass(
                            classLength,
                            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 14988).toChar(),
                            1382 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(7, zero, zero.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-611671672, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second index, returned through state, selects both the key char used here
                // and the slots written back below.
                val secondKeyMix = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixedChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondKeyMix
                    var method = ReflectionRegistry.methodCache.get(1766757157)
                    if (method == null) {
                        val owner = ReflectionRegistry.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 48,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            597 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val five: Byte = 5
                        val zero = (five - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(five.toInt(), zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1766757157, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writes the mixed char back into the table and the state's lastChar into the key,
                // so later indices see the updated arrays.
                tableCopy[second] = mixedChar
                keyCopy[second] = state.lastChar
                // All terms are xored as Long, and the result is cut down to a 16-bit char for
                // this output position.
                result[state.index] = (data[state.index].code.toLong() xor keyCopy[second].code.toLong() xor
                    (keyMask xor 0x445272be8fe00650L) xor
                    (keySeed.toLong() xor 0x445272be8fe00650L).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x445272be8fe00650L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded string is built before the parity check, but out[0] is filled only when
            // decodeStep plus 99 is even.
            val decoded = String(result)
            val step = decodeStep + 99
            decodeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }

        /**
         * Produces 80 - second * 60 bytes. The first byte is first * 34 + 73, and each later byte
         * subtracts table[cursor] + 1 from the previous one, with cursor starting at 82 - third *
         * 79 and advancing before each read. The bytes are read as ISO-8859-1, so each byte
         * becomes one char.
         */
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            var value = first * 34 + 73
            val length = second * 60
            var cursor = 82 - third * 79
            val table = classNameTable
            val bytes = ByteArray(80 - length)
            val last = 79 - length
            var index: Int
            if (table == null) {
                value = last + -value - 1
                index = 0
            } else {
                index = 0
            }
            while (true) {
                cursor++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[cursor] - 1
                index = next
            }
        }

        /**
         * Produces third * 2 + 1 bytes; third 3 gives 7. The first byte is first + 114 and each
         * later byte adds table[cursor], with cursor starting at 4 - second * 4 and advancing
         * after each read. The bytes are read as ISO-8859-1.
         */
        private fun decodeMethodName(first: Int, second: Byte, third: Short, out: Array<Any?>) {
            var value = first + 114
            var cursor = 4 - second * 4
            val last = third * 2
            val table = methodNameTable
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                value += cursor
                cursor++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = table[cursor] + value
                cursor++
                index = next
            }
        }
    }
}
