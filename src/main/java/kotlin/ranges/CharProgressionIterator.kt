/*
 * Walks the chars from first toward last by a fixed step, one char per nextChar call, as a
 * CharIterator. Every value except the final one is returned and then advanced by step; the final
 * one first triggers a reflective check. That check reuses a saved state array while a stored long
 * stamp is recent; otherwise it gets a Context, hashes this iterator, runs a checker class, and
 * saves the new state and stamp. A verdict array from a cached reflective method then sets
 * hasNext. The companion decodes the class, method and field names this needs and holds counters
 * shared by every instance.
 */
package kotlin.ranges

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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

import kotlin.collections.CharIterator

import runtime.PairState
import runtime.ReflectionCache

/**
 * Constructor values are not stored as given: first feeds only the initial next and hasNext, last
 * only finalElement, and just step is kept as a field.
 */
class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    /**
     * Kept as last.code with no adjustment for step, so the final-element branch of nextChar runs
     * only when next lands exactly on it; for 'a'..'e' with step 2 the values 97, 99 and 101 are
     * produced and 101 takes that branch.
     */
    private val finalElement: Int = last.code
    /**
     * A positive step needs first <= last and any other step needs first >= last; for example 'c'
     * to 'a' with step 1 starts with hasNext false.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * Holds the next value as an Int code, not a Char, so adding step in nextChar works on plain
     * integers.
     */
    private var next: Int

    init {
        if (!hasNext) {
            // Only an empty progression moves the counters here; both stay in 0..127 because each
            // update is taken % 128, and they live in the companion, so all instances share them.
            val counter = writeCounter + 23
            readCounter = counter % 128
            val nextCounter = readCounter + 107
            writeCounter = nextCounter % 128
        }
        // An empty progression starts at finalElement, so its first nextChar goes straight to the
        // final branch and throws NoSuchElementException there.
        next = if (hasNext) first.code else finalElement
    }

    /**
     * Moves the shared counters the same way the other members do, then hands back the step passed
     * to the constructor.
     */
    fun getStep(): Int {
        val counter = writeCounter + 81
        readCounter = counter % 128
        val step = this.step
        val nextCounter = readCounter + 117
        writeCounter = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
        return step
    }

    /**
     * Reports the flag set in init and later set by nextChar when it reaches the final element;
     * only the companion counters change on the way.
     */
    override fun hasNext(): Boolean {
        val counter = readCounter + 83
        writeCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val nextCounter = readCounter + 87
        writeCounter = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
        return hasNext
    }

    override fun nextChar(): Char {
        // The current value is captured before any state changes, so both return paths give back
        // the element that was current on entry.
        val value = next
        // Every ordinary call skips this block and just adds step; only the exact final code runs
        // the check below and recomputes hasNext.
        if (value == finalElement) {
            val counter = writeCounter + 99
            readCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            if (!hasNext) throw kotlin.NoSuchElementException()
            // Integrity check run once the last element is reached
            val stampClass = ReflectionCache.loadClass(16 - (Process.myPid() shr 22), Color.argb(0, 0, 0, 0).toChar(),
                    AndroidCharacter.getMirror('0').code + 176) as Class<*>
            // The same fieldNameBytes array feeds every decodeFieldName call in this method, with
            // different indices picking different names.
            val bytes = fieldNameBytes
            val stampFieldName = arrayOfNulls<Any>(1)
            // These decode arguments are repeated exactly when the stamp is written back later in
            // this method, so the read and the write use the same field name.
            decodeFieldName(bytes[32].toShort(), bytes[22], bytes[22], stampFieldName)
            // Reads a static long, so getField must resolve a public static field and the null
            // receiver is allowed.
            val stamp = stampClass.getField(stampFieldName[0] as String).getLong(null)
            var state: Array<Any?>? = null
            var restored = false
            // A stamp of -1 skips the reuse path and goes straight to the full check below.
            if (stamp != -1L) {
                val stampCounter = readCounter + 29
                writeCounter = stampCounter % 128
                val clockName = arrayOfNulls<Any>(1)
                decodeWithTable(charArrayOf(), (KeyEvent.keyCodeFromString("") + 32).toByte(),
                        TextUtils.lastIndexOf("", '0', 0) + 23, clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val nowName = arrayOfNulls<Any>(1)
                decodeWithTable(charArrayOf(), (TextUtils.indexOf("", "") + 98).toByte(),
                        15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), nowName)
                // Reuse needs stamp + 1882 to be at least the value returned by the reflectively
                // found no-argument method; with a stamp of 10000, a result of 11500 reuses the
                // saved state and 12000 falls through.
                if (stamp + 1882L >= (clockClass.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val stateClass = ReflectionCache.loadClass(16 - View.combineMeasuredStates(0, 0),
                            TextUtils.getTrimmedLength("").toChar(),
                            225 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                    val stateFieldName = arrayOfNulls<Any>(1)
                    // Decoded with the same arguments as the field later assigned the fresh state,
                    // so this reads what an earlier full check stored.
                    decodeFieldName((-bytes[4]).toByte().toShort(), bytes[8], bytes[8], stateFieldName)
                    val savedState = stateClass.getField(stateFieldName[0] as String).get(null)
                    // Method.invoke wraps a callee exception in InvocationTargetException, so the
                    // catch rethrows its cause to let the original exception propagate.
                    state = try {
                        val args = arrayOf<Any?>(savedState, 1692760542, 0)
                        // The resolved Method is cached under this key, which the two verdict
                        // calls below share, so whichever path runs first does the lookup and
                        // later calls reuse it.
                        var method = ReflectionCache.cache[2126608257]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 46971).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1632) as Class<*>)
                                    .getMethod("IconCompatParcelizer", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ReflectionCache.cache[2126608257] = method
                        }
                        (method as Method).invoke(null, *args) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Marks that state came from the saved field, so the costlier full check below
                    // is skipped.
                    restored = true
                }
            }
            if (!restored) {
                // Reached when the stamp was -1, when it was too old, or on any path that did not
                // set restored.
                val nanos = SystemClock.elapsedRealtimeNanos()
                val providerName = arrayOfNulls<Any>(1)
                decodeWithTable(charArrayOf(), (18 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                        27 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1), providerName)
                val providerClass = Class.forName(providerName[0] as String)
                val contextGetterName = arrayOfNulls<Any>(1)
                decodeWithTable(charArrayOf(), (77 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                        18 - (Process.myPid() shr 22), contextGetterName)
                // The Context comes from a static no-argument method and may be null; when present
                // it is swapped for its application context, and a null one is still passed on to
                // the checker.
                var context = providerClass.getMethod(contextGetterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                val hasherName = arrayOfNulls<Any>(1)
                decodeWithTable(charArrayOf(), ((ViewConfiguration.getFadingEdgeLength() shr 16) + 30).toByte(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16, hasherName)
                val hasherClass = Class.forName(hasherName[0] as String)
                val hashMethodName = arrayOfNulls<Any>(1)
                decodeWithTable(charArrayOf(), (67 - Drawable.resolveOpacity(0, 0)).toByte(),
                        TextUtils.getTrimmedLength("") + 16, hashMethodName)
                // Passes this iterator instance to a static single-argument method and keeps its
                // Int result as the hash sent to the checker.
                val hash = hasherClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                val length = PointF.length(0.0f, 0.0f)
                val checkNames = arrayOfNulls<String>(1)
                val checkName = arrayOfNulls<Any>(1)
                decodeWithTable(charArrayOf(), (98 - Color.alpha(0)).toByte(),
                        64 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), checkName)
                // The checker receives an array of names with exactly one entry.
                checkNames[0] = checkName[0] as String
                state = try {
                    // Argument order must match the parameter types given to getMethod below:
                    // Context, String array, then three ints.
                    val args = arrayOf<Any?>(context, checkNames, hash, 1, 1692760542)
                    val key = classNameKey
                    val classBytes = classNameBytes
                    val checkerName = arrayOfNulls<Any>(1)
                    // The class name and the check method name come from the same key and
                    // classBytes[36], with the argument roles swapped, so both change together if
                    // the byte table changes.
                    decodeClassName(key.toByte().toInt(), classBytes[36].toInt(), (-key).toByte(), checkerName)
                    val checkerClass = Class.forName(checkerName[0] as String)
                    val keyByte = key.toByte()
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(classBytes[36].toInt(), keyByte.toInt(), (keyByte.toInt() or 0x26).toByte(),
                            checkMethodName)
                    // Both getMethod and invoke run on every full check, because this lookup is
                    // not stored in ReflectionCache.
                    checkerClass.getMethod(checkMethodName[0] as String, Context::class.java, Array<String>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val checkedExpected = (state!![1] as IntArray)[0]
                val checkedActual = (state[0] as IntArray)[0]
                // State and stamp are written back only when a Context was found, so a null
                // Context leaves the saved values as they were and the next final element runs the
                // full check again.
                if (context != null) {
                    val cacheClass = ReflectionCache.loadClass(16 - Color.alpha(0), Color.argb(0, 0, 0, 0).toChar(),
                            224 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                    val cacheFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName((-bytes[4]).toByte().toShort(), bytes[8], bytes[8], cacheFieldName)
                    // Stores the fresh state in the same field the reuse path reads, so a later
                    // final element can skip the checker.
                    cacheClass.getField(cacheFieldName[0] as String).set(null, state)
                    // Uses the same kind of time lookup as the freshness test, so stamp and
                    // comparison come from the same source.
                    val now: Long = try {
                        val clockName = arrayOfNulls<Any>(1)
                        decodeWithTable(charArrayOf(), ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 32).toByte(),
                                22 - TextUtils.getCapsMode("", 0, 0), clockName)
                        val clockClass = Class.forName(clockName[0] as String)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nowName = arrayOfNulls<Any>(1)
                        decodeWithTable(charArrayOf(),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 98).toByte(),
                                ExpandableListView.getPackedPositionType(0L) + 15, nowName)
                        clockClass.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        // Any failure here becomes a bare RuntimeException and the original cause
                        // is dropped.
                        throw RuntimeException()
                    }
                    val stampHolder = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 16,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 224) as Class<*>
                    val stampName = arrayOfNulls<Any>(1)
                    decodeFieldName(bytes[32].toShort(), bytes[22], bytes[22], stampName)
                    // Writing the new stamp only after the state keeps the field pair consistent
                    // for a reader that sees a fresh stamp.
                    stampHolder.getField(stampName[0] as String).set(null, now)
                }
            }
            // Both paths reach here with state holding int arrays at indices 0, 1 and 2, each read
            // at element 0.
            val expected = (state!![1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            val verdict: Array<Any?>?
            if (actual == expected) {
                // Element 0 of the third entry is passed as the second int argument to the cached
                // verdict method.
                val seed = (state[2] as IntArray)[0]
                verdict = try {
                    val args = arrayOf<Any?>(state, seed, 0)
                    var method = ReflectionCache.cache[2126608257]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(20 - Color.red(0),
                                (46971 - KeyEvent.normalizeMetaState(0)).toChar(),
                                1632 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("IconCompatParcelizer", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ReflectionCache.cache[2126608257] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // On a mismatch this index is out of bounds and throws
                val trap = IntArray(actual)
                // The product actual * (actual - 1) of two consecutive ints is always even, so the
                // index below is -1; with actual 5, trap[4] is set and trap[20 % 2 - 1] = trap[-1]
                // throws ArrayIndexOutOfBoundsException before Toast.makeText runs.
                val lastIndex = actual - 1
                trap[lastIndex] = 1
                Toast.makeText(null, trap[actual * lastIndex % 2 - 1], 1).show()
                // Same verdict call as the match branch, with the same arguments, cache key and
                // method name.
                val seed = (state[2] as IntArray)[0]
                verdict = try {
                    val args = arrayOf<Any?>(state, seed, 0)
                    var method = ReflectionCache.cache[2126608257]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 46971).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1632) as Class<*>)
                                .getMethod("IconCompatParcelizer", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ReflectionCache.cache[2126608257] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Derives the new hasNext state from the verdict code
            val code = (verdict!![2] as IntArray)[0]
            // The pattern (x xor y) + ((x and y) shl 1) equals x + y, so sum is square + linear
            // and the later lines are additions written this way.
            val square = code * code
            val linear = -(977119082 * code)
            val sum = (square xor linear) + ((square and linear) shl 1)
            val scaled = -(code * 1092494026)
            // By the same identity, total is sum + scaled - 701790556, with Int overflow wrapping
            // silently.
            val total = (sum xor scaled) + ((scaled and sum) shl 1) - 701790556
            val high = total shr 23
            // Subtracting (q + 1).inv() and then 1 amounts to adding q, since (q + 1).inv() equals
            // -q - 2.
            val adjusted = total - (((high and 0x3fe.inv()) + (high or 0xfffffc01.toInt())) / 512 + 1).inv() - 1
            val middle = ((total shr 17) - 65535) / 32768
            // The bracket (middle xor 1) + ((middle and 1) shl 1) is just middle + 1.
            val negated = -(adjusted xor ((middle xor 1) + ((middle and 1) shl 1)))
            // The same identity makes shifted equal to negated + 6.
            val shifted = (negated xor 6) + ((negated and 6) shl 1)
            val top = shifted shr 25
            // ((a or b) shl 1) - (a xor b) equals a + b, so reduced is (top + 0xffffff01) / 128.
            val reduced = (((top or 0xffffff01.toInt()) shl 1) - (top xor 0xffffff01.toInt())) / 128
            // Again the add identity, giving reduced + 1.
            val incremented = (reduced xor 1) + ((reduced and 1) shl 1)
            // The numerator is 0, so when the divisor is nonzero the quotient is 0, (0 and 1) is 0
            // and hasNext becomes false; a zero divisor throws ArithmeticException instead.
            hasNext = ((0 / ((-((incremented xor 1) + ((incremented and 1) shl 1)) and shifted) * 68)) and 1) != 0
            return value.toChar()
        }
        // Ordinary advance: for 'a'..'e' with step 2, 97 becomes 99 and then 101, which is
        // finalElement.
        next += step
        return value.toChar()
    }

    /**
     * All state here is static to the iterator class, so the counters and rotating indices are
     * shared by every iterator and every decode call.
     */
    private companion object {
        /**
         * Read only by decodeMemberName, through deltas subtracted from a running value.
         */
        private val memberNameBytes: ByteArray = byteArrayOf()
        private const val memberNameKey: Int = 129
        /**
         * Updated only by decodeWithTable; like the other counters each update is taken % 128.
         */
        private var rotatingIndexA = 0
        private var rotatingIndexB = 1
        /**
         * Read by decodeClassName, whose callers also pick index 36 of it as a seed.
         */
        private val classNameBytes: ByteArray = byteArrayOf()
        private const val classNameKey: Int = 1
        /**
         * Read by decodeFieldName and indexed directly by nextChar to choose seeds and sizes.
         */
        private val fieldNameBytes: ByteArray = byteArrayOf()
        private const val fieldNameKey: Int = 45
        /**
         * Updated by the iterator members, never by the decoders, and kept in 0..127.
         */
        private var readCounter = 0
        private var writeCounter = 1
        /**
         * Source grid for decodeWithTable; each call maps a copy, so this field itself is never
         * reassigned.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Its code, after the same reflective mapping, becomes the grid width used for every row
         * and column computation.
         */
        private var fallbackChar: Char = '\u7d7f'

        // Decodes a string from character pairs looked up in the character table
        private fun decodeWithTable(encoded: CharArray, key: Byte, length: Int, out: Array<Any?>) {
            // One PairState is reused for every pair, holding the pair index, both chars and their
            // row and column positions.
            val decoderOut: PairState = PairState()
            var table: CharArray? = charTable
            if (table != null) {
                val chars: CharArray = table
                val n: Int = chars.size
                // Each call maps the table into this fresh copy, so the mapping is repeated on
                // every decode.
                val tab = CharArray(n)
                var i: Int = 0
                while (i < n) {
                    val counter = rotatingIndexA + 123
                    rotatingIndexB = counter % 128
                    if (counter % 2 == 0) {
                        val c: Char = chars[i]
                        val mapped: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            // Every char goes through one static Int-to-Char method, cached under
                            // this key after the first lookup.
                            var method = ReflectionCache.cache[-1719093418]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 15,
                                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                        1806 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-1719093418] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so the mapping method's own exception
                            // propagates.
                            throw e.cause ?: e
                        }
                        tab[i] = mapped
                        i = i ushr 1
                        continue
                    }
                    val c: Char = chars[i]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache[-1719093418]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 13,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 1808) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-1719093418] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mapped char takes the same slot as its source, so the grid layout is
                    // unchanged.
                    tab[i] = mapped
                    i++
                }
                // Only the local reference changes; later lookups read the mapped copy.
                table = tab
            }
            val b: Char = fallbackChar
            // Mapped by the same cached method as the table chars, so width and grid come from one
            // mapping.
            val replacement: Char = try {
                val args = arrayOf<Any?>(b.code)
                var method = ReflectionCache.cache[-1719093418]
                if (method == null) {
                    method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 14,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 1807 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-1719093418] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Example: length 7 gives pairEnd 6, decodes slot 6 alone by subtracting key, and
            // handles pairs (0,1), (2,3) and (4,5).
            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // With length 0 or 1, pairEnd is below 2 and no pair is decoded.
            if (pairEnd > 1) {
                decoderOut.index = 0
                while (decoderOut.index < pairEnd) {
                    decoderOut.first = encoded[decoderOut.index]
                    decoderOut.second = encoded[decoderOut.index + 1]
                    // Equal chars in a pair skip the grid and are only shifted down by key, like
                    // the odd trailing char.
                    if (decoderOut.first == decoderOut.second) {
                        val counter = rotatingIndexB + 83
                        rotatingIndexA = counter % 128
                        decoded[decoderOut.index] = (decoderOut.first.code - key).toChar()
                        decoded[decoderOut.index + 1] = (decoderOut.second.code - key).toChar()
                    } else {
                        // After this call the row and column fields of decoderOut are read, and
                        // this function sets no row and changes columns only in the same-row
                        // branch below.
                        val position: Int = try {
                            val args = arrayOf<Any?>(decoderOut, decoderOut, replacement.code, decoderOut, decoderOut,
                                    replacement.code, decoderOut, decoderOut, replacement.code, decoderOut, decoderOut,
                                    replacement.code, decoderOut)
                            var method = ReflectionCache.cache[-610053771]
                            if (method == null) {
                                method = (ReflectionCache.loadClass((Process.myTid() shr 22) + 14,
                                        (45446 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                        94 - MotionEvent.axisFromString("")) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ReflectionCache.cache[-610053771] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals the second column, the first index
                        // comes from another cached method and the second char keeps its own cell.
                        if (position == decoderOut.secondColumn) {
                            val counter = rotatingIndexB + 25
                            rotatingIndexA = counter % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(decoderOut, decoderOut, replacement.code, replacement.code,
                                        decoderOut, decoderOut, replacement.code, replacement.code, decoderOut,
                                        replacement.code, decoderOut)
                                var method = ReflectionCache.cache[-817145525]
                                if (method == null) {
                                    val indexClass = ReflectionCache.loadClass(
                                            11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                            ExpandableListView.getPackedPositionType(0L).toChar(),
                                            TextUtils.getTrimmedLength("") + 785) as Class<*>
                                    val zero: Byte = 0
                                    val methodName = arrayOfNulls<Any>(1)
                                    // With all arguments zero the size is 4 * 0 + 1 = 1, so one
                                    // byte is written and memberNameBytes is never read.
                                    decodeMemberName(zero.toShort(), zero, zero, methodName)
                                    method = indexClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.cache[-817145525] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A cell's index in the flat table is row * width + column; row 2,
                            // column 4, width 5 gives 14.
                            val secondIndex = decoderOut.secondRow * replacement.code + decoderOut.secondColumn
                            decoded[decoderOut.index] = table!![firstIndex]
                            decoded[decoderOut.index + 1] = table[secondIndex]
                        } else if (decoderOut.firstRow == decoderOut.secondRow) {
                            val counter = rotatingIndexA + 61
                            rotatingIndexB = counter % 128
                            // Same-row pairs move one column left with wraparound; with width 5,
                            // column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            decoderOut.firstColumn = (decoderOut.firstColumn + replacement.code - 1) % replacement.code
                            decoderOut.secondColumn = (decoderOut.secondColumn + replacement.code - 1) % replacement.code
                            val firstIndex = decoderOut.firstRow * replacement.code + decoderOut.firstColumn
                            val secondIndex = decoderOut.secondRow * replacement.code + decoderOut.secondColumn
                            decoded[decoderOut.index] = table!![firstIndex]
                            decoded[decoderOut.index + 1] = table[secondIndex]
                            val nextCounter = rotatingIndexA + 83
                            rotatingIndexB = nextCounter % 128
                        } else {
                            // Otherwise each char takes the other's column in its own row; with
                            // width 5, (1,3) and (2,0) give indices 5 and 13.
                            val firstIndex = decoderOut.firstRow * replacement.code + decoderOut.secondColumn
                            val secondIndex = decoderOut.secondRow * replacement.code + decoderOut.firstColumn
                            decoded[decoderOut.index] = table!![firstIndex]
                            decoded[decoderOut.index + 1] = table[secondIndex]
                            val counter = rotatingIndexB + 9
                            rotatingIndexA = counter % 128
                        }
                    }
                    // Pairs are non-overlapping, so the index steps by 2 and stops before pairEnd.
                    decoderOut.index += 2
                }
            }
            var i2: Int = 0
            while (i2 < length) {
                // Every decoded char, including the odd last one and equal-pair chars, is XORed
                // with 0x359a as the last step.
                decoded[i2] = (decoded[i2].code xor 0x359a).toChar()
                i2++
            }
            val text = String(decoded)
            val counter = rotatingIndexB + 105
            rotatingIndexA = counter % 128
            // Results leave through a one-element array, the same out-parameter style every
            // decoder here uses.
            out[0] = text
        }

        private fun decodeFieldName(start: Short, seed: Byte, size: Byte, out: Array<Any?>) {
            // Because position is incremented before each read, result[k] for k >= 1 is result[k -
            // 1] + bytes[start + 4 + k] - 2.
            var position: Int = start + 4
            var value: Int = 115 - seed * 42
            val bytes = fieldNameBytes
            val scaled: Int = size * 6
            // The output length is size * 6 + 14; a size of 1 gives 20 bytes, and the loop stops
            // when i reaches size * 6 + 13.
            val result: ByteArray = ByteArray(scaled + 14)
            val last: Int = scaled + 13
            var i: Int = -1
            if (bytes == null) {
                value = position + value - 2
                i = -1
            }
            while (true) {
                i++
                position++
                result[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + bytes[position] - 2
            }
        }

        private fun decodeClassName(seed: Int, sizeSeed: Int, start: Byte, out: Array<Any?>) {
            val bytes = classNameBytes
            // Here result[k] for k >= 1 is result[k - 1] - bytes[start + 4 + k] + 3, starting from
            // 119 - seed * 20.
            var position: Int = start + 4
            var value: Int = 119 - seed * 20
            // The length is 41 - sizeSeed * 36, so 0 gives 41 bytes and 1 gives 5.
            val size: Int = 41 - sizeSeed * 36
            val result: ByteArray = ByteArray(size)
            var i: Int
            if (bytes == null) {
                value = size + -value + 3
                i = 0
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                position++
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -bytes[position] + 3
                i = next
            }
        }

        private fun decodeMemberName(sizeSeed: Short, start: Byte, seed: Byte, out: Array<Any?>) {
            // The length is sizeSeed * 4 + 1, so at least one byte is always written for
            // non-negative seeds.
            val size: Int = sizeSeed * 4 + 1
            // Reads begin at 4 - start * 2 and move forward one byte per output char after the
            // first.
            var position: Int = 4 - start * 2
            var value: Int = seed * 2 + 72
            val bytes = memberNameBytes
            val result: ByteArray = ByteArray(size)
            var i: Int
            if (bytes == null) {
                val nextPosition = position + 1
                i = 0
                value = -position + size
                position = nextPosition
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[position]
                position++
                i = next
                // Each step subtracts the next byte, so result[k] is result[k - 1] - bytes[4 - 2 *
                // start + k - 1].
                value = -delta + value
            }
        }
    }
}
