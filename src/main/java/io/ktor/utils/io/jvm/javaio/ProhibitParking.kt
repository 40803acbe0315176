/*
 * Implements a `Parking<Any>` whose `token` and `park` paths end in `fail()`, while `unpark` hands
 * the thread to `DefaultParking.unpark`. `fail()` resolves static fields and methods by
 * reflection, with their names produced by the three table decoders and `decryptChars`. It
 * compares a stored stamp against a freshly invoked one. On a match it rebuilds the cached
 * four-slot state array. Otherwise it obtains a `Context`, calls a loader for new state and writes
 * the state and both stamps back. It then mixes the state into an index into the exception message
 * and throws `UnsupportedOperationException`.
 */
package io.ktor.utils.io.jvm.javaio

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.lang.reflect.Field
import java.lang.reflect.Method
import support.ByteDecoder
import support.ReflectionCache

/**
 * Stateless apart from the counters and the `seed` below, which every call shares because this is
 * a singleton `object`.
 */
internal object ProhibitParking : Parking<Any> {
    /**
     * Assigned only by `initSeed` during `init`; `decryptChars` XORs it with a constant for
     * `ByteDecoder.decrypt` and passes it unchanged as the key to the reflected per-character
     * method.
     */
    private var seed: Long = 0L

    /**
     * Byte table walked by `decodeKeyTable`; each output byte is the previous one plus the next
     * entry.
     */
    private val keyTable = ByteArray(0)
    private val sizeF = 196
    /**
     * Updated on every pass of the `decryptChars` loop, each reduced with `% 128`, so they stay
     * within 0..127 for non-negative sums.
     */
    private var cursorA = 0
    private var cursorB = 1

    /**
     * Byte table read only by `decodeTableD`.
     */
    private val tableD = ByteArray(0)
    private val sizeE = 148

    /**
     * Byte table read by `decodeTableA` and indexed directly in `fail()` to derive that decoder's
     * arguments.
     */
    private val tableA = ByteArray(0)
    private val sizeB = 229

    /**
     * Counters rewritten by most methods as (other counter + constant) % 128; for example,
     * `indexB` 1 in `token` gives 38 % 128 = 38 for `indexA`.
     */
    private var indexA = 0
    private var indexB = 1
    private var indexC = 0
    private var indexD = 1

    /**
     * `initSeed` runs first so `seed` holds its value before any `decryptChars` call reads it.
     */
    init {
        initSeed()
        val counter = indexD + 5
        indexC = counter % 128
        if (counter % 2 != 0) {
            26 / 0
        }
    }

    /**
     * Updates the counters, then returns `tokenThread()`; since that calls `fail()`, this method
     * never returns a token normally.
     */
    override fun token(): Any {
        val before = indexB + 37
        indexA = before % 128
        val thread = tokenThread()
        val after = indexA + 15
        indexB = after % 128
        return thread
    }

    /**
     * Parking is refused outright: `fail()` returns `Nothing`, so this call always ends in an
     * exception.
     */
    override fun park(nanos: Long) {
        fail()
    }

    /**
     * Narrows the token with `as Thread`, so a non-`Thread` token fails with `ClassCastException`
     * before anything is unparked.
     */
    override fun unpark(token: Any) {
        val counter = indexA + 73
        indexB = counter % 128
        val parity = counter % 2
        unpark(token as Thread)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    fun tokenThread(): Thread {
        fail()
    }

    /**
     * The actual wake-up is delegated to `DefaultParking.unpark`; only the counter updates
     * surround it.
     */
    fun unpark(thread: Thread) {
        val before = indexA + 111
        indexB = before % 128
        DefaultParking.unpark(thread)
        val after = indexA + 79
        indexB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Refreshes the integrity state kept in reflected fields, then always throws.
    private fun fail(): Nothing {
        val entry = indexA + 47
        indexB = entry % 128
        // Each reflected member is fetched by a numeric id first; only when that yields null is it
        // resolved with `ReflectionCache.find`, using a name decoded from `tableA` and a tag and
        // two ints taken from platform calls.
        var storedStampField = ReflectionCache.cached(-295687591)
        if (storedStampField == null) {
            // These platform calls return fixed values on the given inputs. `TextUtils.indexOf("",
            // '0')` gives -1, so the tag is 3277. `getBitsPerPixel(0)` gives -1, so `first` is 10.
            // A positive zoom timeout compares as 1, so `second` is 329. That matches the
            // 3277/10/329 triples at the other lookup sites.
            val tag = (TextUtils.indexOf("", '0') + 3278).toChar()
            val first = ImageFormat.getBitsPerPixel(0) + 11
            val second = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 328
            val base = tableA[13]
            val next = (base + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeTableA(next.toShort(), (next.toInt() or 0x2e).toByte().toInt(), (-base).toByte().toInt(), name)
            storedStampField = ReflectionCache.find(tag, first, second, 1074531133, false, name[0] as String, null)
        }
        // `getLong(null)` reads a static field, so the resolved field must be static and of type
        // `long`.
        val storedStamp = (storedStampField as Field).getLong(null)
        val stampClassName = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), AudioTrack.getMaxVolume().compareTo(0.0f), stampClassName)
        val stampClass = Class.forName(stampClassName[0] as String)
        val stampMethodName = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0), stampMethodName)
        // The current stamp comes from a static no-argument method found by name on a class that
        // is also loaded by name.
        val currentStamp = stampClass.getDeclaredMethod(stampMethodName[0] as String).invoke(null) as Long
        var rawStampField = ReflectionCache.cached(831616330)
        if (rawStampField == null) {
            val tag = (TextUtils.getTrimmedLength("") + 3277).toChar()
            val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 10
            val second = 329 - TextUtils.getOffsetBefore("", 0)
            val table = tableA
            val start = (-table[9]).toByte()
            val length = (table[13] + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeTableA(start.toShort(), 41, length.toInt(), name)
            rawStampField = ReflectionCache.find(tag, first, second, -1610787794, false, name[0] as String, null)
        }
        val state: Array<*>
        // `(raw shl 53) ushr 53` keeps only the low 11 bits of the raw stamp. The test passes when
        // `storedStamp` equals `currentStamp` minus those bits, shifted right by 11. After the
        // refresh branch stores `fresh` and `fresh shr 11`, an unchanged stamp matches, because
        // subtracting the low 11 bits does not change the result of `shr 11`.
        if (storedStamp == ((currentStamp - (((rawStampField as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
            var stateField = ReflectionCache.cached(-1329157962)
            if (stateField == null) {
                val tag = (3277 - View.MeasureSpec.getSize(0)).toChar()
                val first = 10 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val second = (android.os.Process.myPid() shr 22) + 329
                val table = tableA
                val start = table[25]
                val length = (table[13] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeTableA(start.toShort(), length.toInt(), (length.toInt() or 0x10).toByte().toInt(), name)
                stateField = ReflectionCache.find(tag, first, second, 514492882, false, name[0] as String, null)
            }
            // The cached state is a four-slot array: slot 0 is a nullable `String` array, and
            // slots 1 to 3 are one-element `IntArray` holders.
            val cachedState = (stateField as Field).get(null) as Array<*>
            // The rebuilt array takes slot 0 by reference and copies the values in slots 1 and 3
            // into new holders, so later changes through these holders do not touch the cached
            // arrays; slot 2 is recomputed.
            val rebuilt = arrayOfNulls<Any>(4)
            val firstHolder = IntArray(1)
            rebuilt[1] = firstHolder
            rebuilt[2] = IntArray(1)
            val thirdHolder = IntArray(1)
            rebuilt[3] = thirdHolder
            val firstValue = (cachedState[1] as IntArray)[0]
            val thirdValue = (cachedState[3] as IntArray)[0]
            val entries = cachedState[0] as Array<String?>?
            firstHolder[0] = firstValue
            thirdHolder[0] = thirdValue
            val uid = android.os.Process.myUid()
            val invertedUid = uid.inv()
            // Mixes the process uid with fixed masks into one `Int`. The three lines after it then
            // apply the xorshift32 steps 13, 17, 5, so slot 2 depends on the uid rather than on
            // the cached value.
            val mixed = -1194492660 + ((0xe5e61520.toInt() or invertedUid).inv() or 0x3891ab9f) * 519 +
                ((invertedUid or 0xfdf7bfbf.toInt()).inv() or (0x3a99ebdf or uid).inv()) * -519 +
                ((uid or 0x3891ab9f).inv() or 0x1a19eadf) * 519 + 1904482106
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (rebuilt[2] as IntArray)[0] = folded xor (folded shl 5)
            rebuilt[0] = entries
            state = rebuilt
        } else {
            // Mismatch path: new state must be loaded, starting from a `Context` returned by a
            // static no-argument method.
            val providerClassName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), -16777215 - Color.rgb(0, 0, 0), providerClassName)
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0), providerMethodName)
            var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A `ContextWrapper` without a base context is replaced by null; any other
                // non-null context is replaced by its application context.
                if (context is ContextWrapper) {
                    val step = indexB + 109
                    indexA = step % 128
                    if (step % 2 != 0) {
                        val baseContext = context.baseContext
                        69 / 0
                        context = if (baseContext != null) context.applicationContext else null
                    } else if (context.baseContext != null) {
                        context = context.applicationContext
                    } else {
                        context = null
                    }
                } else {
                    context = context.applicationContext
                }
            }
            val checkerClassName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0.0f), checkerClassName)
            val checkerClass = Class.forName(checkerClassName[0] as String)
            val checkerMethodName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, checkerMethodName)
            // The reflected checker receives this object and returns an `Int` that is passed on to
            // the loader.
            val instanceCode = checkerClass.getMethod(checkerMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            val labels = arrayOfNulls<String>(1)
            val label = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), AndroidCharacter.getMirror('0').code - 47, label)
            labels[0] = label[0] as String
            // The loader is called as (`Context`, `String[]`, `int`, `int`, `int`) with the
            // context, the one decoded label, `instanceCode`, 17 and 1904482106. It must return an
            // array with the same four-slot layout as the cached state.
            val loaded = try {
                val arguments = arrayOfNulls<Any>(5)
                arguments[4] = 1904482106
                arguments[3] = 17
                arguments[2] = instanceCode
                arguments[1] = labels
                arguments[0] = context
                val table = tableD
                val base = table[12]
                val negated = (-base).toByte()
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeTableD(negated, negated.toShort(), base, loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val next = (table[12] + 1).toByte()
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeTableD(next, next.toShort(), (next.toInt() or 0x2d).toByte(), loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Array<String>::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *arguments) as Array<*>
            } catch (e: Throwable) {
                // Reflection wraps failures in `InvocationTargetException`; rethrowing the cause
                // surfaces the loader's own exception.
                throw e.cause ?: e
            }
            val loadedThird = (loaded[3] as IntArray)[0]
            val loadedFirst = (loaded[1] as IntArray)[0]
            // State and stamps are written back only when a context was obtained; with a null
            // context, the loaded state is used for this call only.
            if (context != null) {
                val step = indexB + 101
                indexA = step % 128
                var stateTarget = ReflectionCache.cached(-1329157962)
                if (stateTarget == null) {
                    val tag = (SystemClock.elapsedRealtime().compareTo(0L) + 3276).toChar()
                    val first = 10 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val second = TextUtils.getTrimmedLength("") + 329
                    val table = tableA
                    val start = table[25]
                    val length = (table[13] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeTableA(start.toShort(), length.toInt(), (length.toInt() or 0x10).toByte().toInt(), name)
                    stateTarget = ReflectionCache.find(tag, first, second, 514492882, false, name[0] as String, null)
                }
                (stateTarget as Field).set(null, loaded)
                val freshStamp: Long = try {
                    val freshClassName = arrayOfNulls<Any>(1)
                    decryptChars(charArrayOf(), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8), freshClassName)
                    val freshClass = Class.forName(freshClassName[0] as String)
                    val freshMethodName = arrayOfNulls<Any>(1)
                    decryptChars(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 1, freshMethodName)
                    freshClass.getDeclaredMethod(freshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure fetching the fresh stamp is replaced by a `RuntimeException`
                    // that has no message or cause.
                    throw RuntimeException()
                }
                var rawStampTarget = ReflectionCache.cached(831616330)
                if (rawStampTarget == null) {
                    val tag = (View.MeasureSpec.getMode(0) + 3277).toChar()
                    val first = 10 - TextUtils.getOffsetAfter("", 0)
                    val second = 329 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                    val table = tableA
                    val start = (-table[9]).toByte()
                    val length = (table[13] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeTableA(start.toShort(), 41, length.toInt(), name)
                    rawStampTarget = ReflectionCache.find(tag, first, second, -1610787794, false, name[0] as String, null)
                }
                (rawStampTarget as Field).set(null, freshStamp)
                // Stored pre-shifted, so it is compared directly against `(current - low11(raw))
                // shr 11`.
                val shiftedStamp = freshStamp shr 11
                var storedStampTarget = ReflectionCache.cached(-295687591)
                if (storedStampTarget == null) {
                    val tag = (3278 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
                    val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10
                    val second = TextUtils.indexOf("", '0') + 330
                    val base = tableA[13]
                    val next = (base + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeTableA(next.toShort(), (next.toInt() or 0x2e).toByte().toInt(), (-base).toByte().toInt(), name)
                    storedStampTarget = ReflectionCache.find(tag, first, second, 1074531133, false, name[0] as String, null)
                }
                (storedStampTarget as Field).set(null, shiftedStamp)
            }
            state = loaded
        }
        // Slots 1 and 3 decide which constants remix slot 2; both branches otherwise rebuild the
        // array the same way as the match path.
        val thirdValue = (state[3] as IntArray)[0]
        val firstValue = (state[1] as IntArray)[0]
        val result: Array<Any?>
        if (firstValue != thirdValue) {
            // Collects the slot-0 entries into a list, including null elements; a null slot-0
            // array leaves the list empty.
            val names = ArrayList<String?>()
            val listed = state[0] as Array<String?>?
            if (listed != null) {
                val step = indexB + 67
                indexA = step % 128
                for (i in listed.indices) {
                    names.add(listed[i])
                }
            }
            Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show()
            val rebuilt = arrayOfNulls<Any>(4)
            val firstHolder = IntArray(1)
            rebuilt[1] = firstHolder
            rebuilt[2] = IntArray(1)
            val thirdHolder = IntArray(1)
            rebuilt[3] = thirdHolder
            val secondValue = (state[2] as IntArray)[0]
            val first = (state[1] as IntArray)[0]
            val third = (state[3] as IntArray)[0]
            val copied = state[0] as Array<String?>?
            firstHolder[0] = first
            thirdHolder[0] = third
            // Remixes slot 2 with this object's identity hash and one constant set, then applies
            // the same xorshift steps.
            val inverted = (System.identityHashCode(this) or 0x218adbf6).inv()
            val mixed = secondValue + ((0x8a4176 or inverted) * -196 + 2014276310 + (inverted or 0x21009a80) * 196)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (rebuilt[2] as IntArray)[0] = folded xor (folded shl 5)
            rebuilt[0] = copied
            result = rebuilt
        } else {
            val rebuilt = arrayOfNulls<Any>(4)
            val firstHolder = IntArray(1)
            rebuilt[1] = firstHolder
            rebuilt[2] = IntArray(1)
            val thirdHolder = IntArray(1)
            rebuilt[3] = thirdHolder
            val secondValue = (state[2] as IntArray)[0]
            val first = (state[1] as IntArray)[0]
            val third = (state[3] as IntArray)[0]
            val copied = state[0] as Array<String?>?
            firstHolder[0] = first
            thirdHolder[0] = third
            // Uses the identity hash with a second constant set, so equal and unequal slot values
            // give different slot-2 codes.
            val inverted = System.identityHashCode(this).inv()
            val mixed = secondValue + (-950588490 + (0x3979effe or inverted).inv() * 52 +
                ((0x3971aebc or inverted).inv() or ((0xe6c6183d.toInt() or inverted).inv() or 0x84142)) * -52 +
                ((inverted or 0xc68e5143.toInt()).inv() or 0x2040083c) * 52)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (rebuilt[2] as IntArray)[0] = folded xor (folded shl 5)
            rebuilt[0] = copied
            result = rebuilt
        }
        // Runs the slot-2 code through integer arithmetic written in bitwise form, where `(a and
        // b) + (a or b)` and `((a or b) shl 1) - (a xor b)` both equal `a + b`. All of it is `Int`
        // arithmetic that wraps on overflow.
        val code = (result[2] as IntArray)[0]
        val square = code * code
        val scaled = -(1217931559 * code)
        val sum = (square and scaled) + (square or scaled) - (-(code * -762884949)).inv() - 1
        val masked = (sum and 0x2c56811) + (0x2c56811 or sum)
        val high = masked shr 23
        val highPart = (((high or 0xfffffc01.toInt()) shl 1) - (high xor 0xfffffc01.toInt())) / 512
        val highBit = (highPart xor 1) + ((highPart and 1) shl 1)
        val middle = masked shr 17
        val middlePart = (((0xffff0001.toInt() or middle) shl 1) - (middle xor 0xffff0001.toInt())) / 32768
        val combined = -((((middlePart or 1) shl 1) - (middlePart xor 1)) xor ((masked and highBit) + (highBit or masked)))
        val offsetBase = ((combined or 8) shl 1) - (combined xor 8)
        val upper = offsetBase shr 15
        val upperPart = (((0xfffc0001.toInt() or upper) shl 1) - (upper xor 0xfffc0001.toInt())) / 131072
        val parity = (upperPart and 1) + (upperPart or 1)
        // The thrown message is the suffix of this literal that starts at the computed index, so
        // the prefix before the readable text is dropped only when that index lands on it.
        val message = "21;Parking is prohibited on this thread. Most likely you are using blocking operation on the wrong thread/dispatcher that doesn't allow blocking. Consider wrapping you blocking code withContext(Dispatchers.IO) {...}."
            .substring(19608 / (((-((parity and 1) + (parity or 1))) and offsetBase) * 817))
        // Every path that reaches this point ends here, which is what makes `fail()` return
        // `Nothing`.
        throw UnsupportedOperationException(message)
    }

    /**
     * Called only from `init`.
     */
    private fun initSeed() {
        seed = -4127921101469202910L
    }

    // Decodes the characters after the four-character header through reflected helpers.
    private fun decryptChars(chars: CharArray, integer: Int, o: Array<Any?>) {
        // `b.index` drives the loop and `b.offset` is the position relative to the end of the
        // four-character header.
        val b = ByteDecoder()
        // The first four characters of the decrypted output act as a repeating key for everything
        // after them.
        val output = ByteDecoder.decrypt(seed xor 0x44845a00ff0bbd7bL, chars, integer)
        b.index = 4
        while (b.index < output.size) {
            val step = cursorA + 65
            cursorB = step % 128
            b.offset = b.index - 4
            val position = b.index
            // Each character after the header is XORed with header character `index % 4`. For
            // example, position 6 uses header character 2. The result is handed with its offset
            // and `seed` to a reflected static method taking three `long` arguments and returning
            // the decoded `Char`.
            val todecode = (output[b.index].code xor output[b.index % 4].code).toLong()
            val index = b.offset.toLong()
            val key = seed
            val decoded: Char = try {
                var method = ReflectionCache.cached(315259572)
                if (method == null) {
                    val tag = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val first = android.os.Process.getElapsedCpuTime().compareTo(0L) + 14
                    val second = AudioTrack.getMinVolume().compareTo(0.0f) + 496
                    val low: Byte = 0
                    val high = (low + 1).toByte()
                    // With `length` 0, `decodeKeyTable` stops after its first byte and never reads
                    // `keyTable`.
                    method = ReflectionCache.find(
                        tag, first, second, -1129948208, false,
                        decodeKeyTable(low.toShort(), high.toShort(), (high - 1).toByte()),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                    )
                }
                (method as Method).invoke(null, todecode, index, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            output[position] = decoded
            // This second reflected call receives the decoder object twice. The shown code sets
            // `b.index` only before the loop, so the loop's progress and termination rest on this
            // call.
            try {
                var method = ReflectionCache.cached(-566123207)
                if (method == null) {
                    val tag = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val first = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 18
                    val second = (ViewConfiguration.getTapTimeout() shr 16) + 1819
                    val low: Byte = 0
                    method = ReflectionCache.find(
                        tag, first, second, 1882031197, false,
                        decodeKeyTable(low.toShort(), low.toShort(), low),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, b, b)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val after = cursorB + 87
            cursorA = after % 128
        }
        // Only the decoded characters after the header make up the result string.
        o[0] = String(output, 4, output.size - 4)
    }

    /**
     * Produces `length * 4 + 1` bytes. The first is `base * 2 + 118`, and each next byte adds
     * `keyTable[index]`, starting at `4 - shift * 3`. Each byte becomes a char in 0..255.
     */
    private fun decodeKeyTable(length: Short, base: Short, shift: Byte): String {
        var index = 3 - shift * 3
        var value = base * 2 + 118
        val last = length * 4
        val table: ByteArray? = keyTable
        val decoded = ByteArray(last + 1)
        var position = 0
        if (table == null) {
            value += last
        }
        while (true) {
            decoded[position] = value.toByte()
            val next = position + 1
            index++
            if (position == last) {
                // Stops once the byte at `last` is written, so `length` 0 yields one character and
                // no table read.
                return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
            }
            value += table!![index]
            position = next
        }
    }

    /**
     * Produces `lenOut + 4` bytes. The first is `offset + 73`, and each following byte adds
     * `tableA[index]`, starting at `keyByteA + 4`. Sums wrap when converted with `toByte()`.
     */
    private fun decodeTableA(keyByteA: Short, offset: Int, lenOut: Int, resultArray: Array<Any?>) {
        var key = offset + 73
        val size = lenOut + 4
        var index = keyByteA + 4
        val table: ByteArray? = tableA
        val decodeArrayOut = ByteArray(size)
        var position = 0
        if (table == null) {
            key += index++
        }
        while (true) {
            val next = position + 1
            decodeArrayOut[position] = key.toByte()
            // The table is read only between bytes, so the number of entries consumed is `size -
            // 1`.
            if (next == size) {
                resultArray[0] = String(CharArray(decodeArrayOut.size) { (decodeArrayOut[it].toInt() and 0xff).toChar() })
                return
            }
            val step = table!![index]
            index++
            key += step
            position = next
        }
    }

    /**
     * Produces `length * 19 + 28` bytes. The first is `base * 17 + 82`, and each next byte adds
     * `tableD[index] - 6`. The index starts at `start + 5`, because it is incremented before the
     * first read.
     */
    private fun decodeTableD(length: Byte, base: Short, start: Byte, result: Array<Any?>) {
        val size = length * 19 + 28
        var index = start + 4
        val table: ByteArray? = tableD
        var value = base * 17 + 82
        val decoded = ByteArray(size)
        var position = 0
        if (table == null) {
            value = value + index - 6
        }
        while (true) {
            index++
            decoded[position] = value.toByte()
            // Position is pre-incremented, so the string is built as soon as the last byte is
            // stored, without another table read.
            if (++position == size) {
                result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                return
            }
            value = value + table!![index] - 6
        }
    }
}
