/*
 * Resolves an InjectedDependency from the scope that ScopeProvider gives for a component, and
 * holds static helpers that rebuild text at run time and run device checks. decodeString rebuilds
 * a string in stages: it transforms a shared character table through reflected methods, slices it,
 * then applies a mask chain, a rotation, a reversal and a subtraction. decodeCipherName and
 * decodeCheckName build method names from byte keys, and the reflective lookups use those names.
 * checkIntegrity runs its checks in order: reflected boolean probes, a reflected Long source, then
 * first-line comparisons of three files, and returns a four-slot result as soon as a slot-1 value
 * differs from its input. Each reflected Method is stored in ReflectionCache under a fixed integer
 * key, so its class load and name build run only on a cache miss, while the companion counters are
 * shared mutable state stepped by every method.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import android.content.ComponentCallbacks
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method

import common.CipherCursor
import common.InjectedDependency
import common.ReflectionCache
import common.ScopeProvider
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [InjectedDependency] from the scope of the given component when invoked.
 */
class AddVirtualOtpFragmentDependencyProvider(
    private val callbacks: ComponentCallbacks
) : () -> Any? {

    /**
     * Null qualifier, matching the null that invoke passes as the qualifier argument of the scope
     * lookup.
     */
    private val qualifier: Qualifier? = null
    /**
     * Null parameter supplier, matching the null that invoke passes as the parameters argument of
     * the scope lookup.
     */
    private val parameters: Function0<*>? = null

    /**
     * Returns whatever the component's scope yields for InjectedDependency; the counter steps
     * around the lookup change only seqState and never feed the returned value.
     */
    override fun invoke(): Any? {
        // Reads lastSeq but writes seqState, so the two counters drift apart; each write is
        // reduced modulo 128.
        var step = lastSeq + 89
        seqState = step % 128
        // Lookup by class with no qualifier and no parameters; any exception from the scope
        // propagates straight to the caller of invoke.
        val dependency = ScopeProvider.scopeOf(callbacks).get<InjectedDependency>(InjectedDependency::class, null, null)
        step = lastSeq + 77
        seqState = step % 128
        // The throw happens only when lastSeq is even: with lastSeq at its initial 1, step is 78,
        // which is even, so the dependency is returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return dependency
    }

    companion object {
        /**
         * Byte key read by decodeCipherName; each step there adds the next byte of this key to the
         * running character value.
         */
        private val methodNameKey = byteArrayOf()
        private val methodNameSeed = 206
        /**
         * Counter pair that decodeString advances as it runs; each write stores a step reduced
         * modulo 128, and its parity chooses some branches.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Byte key read by decodeCheckName, and indexed at position 5 by checkIntegrity to derive
         * the seed, offset and length of each verifier name.
         */
        private val nameKey = byteArrayOf()
        private val nameSeed = 48
        /**
         * Counter pair stepped by invoke and checkIntegrity; even or odd step values decide which
         * branch runs at several points.
         */
        private var seqState = 0
        private var lastSeq = 1
        /**
         * Source characters for decodeString; when it is non-null, every entry goes through the
         * reflected one-argument transform before any slice is taken.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Decodes a string from the character table: [keys] holds offset, length, subtrahend and
         * rotation; [mask] selects the per-character transform; [reverse] reverses the result.
         */
        @JvmStatic
        private fun decodeString(reverse: Boolean, keys: IntArray, mask: ByteArray?, out: Array<Any?>) {
            var step: Int
            // Cursor whose position field drives the mask loop and the reversal loop; the
            // reflected advance method receives this same object.
            val cursor = CipherCursor()
            // keys[0] is where the slice starts in the transformed table and keys[1] is its
            // length; for example, keys [4, 3, 0, 0] copy entries 4 to 6 and skip the rotation and
            // subtraction steps.
            val offset = keys[0]
            val count = keys[1]
            // keys[2] is subtracted from every character in the last step, but only when it is
            // positive.
            val shift = keys[2]
            // keys[3] characters are moved from the front of the slice to the back when this value
            // is positive.
            val rotation = keys[3]
            // Local copy of the shared table; a null table skips the per-character pass and goes
            // straight to slicing.
            var table = charTable
            if (table != null) {
                // The step comes from sequenceB + 107 and is stored in sequenceA; its parity sets
                // where the transform pass starts.
                step = sequenceB + 107
                sequenceA = step % 128
                val length = table.size
                val decodedTable = CharArray(length)
                var index = if (step % 2 != 0) 1 else 0
                while (index < length) {
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // The one-int transform is cached under a fixed key, so the class load and
                        // the name build below run only on the first miss for the process.
                        var cached = ReflectionCache.methods.get(1567638491)
                        if (cached == null) {
                            // The three loader arguments combine literals with platform calls on
                            // zero or empty input.
                            val decoderClass = ReflectionCache.loadClass(
                                17 - Gravity.getAbsoluteGravity(0, 0),
                                (15410 - TextUtils.indexOf("", "")).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1311
                            ) as Class<*>
                            val base: Byte = 0
                            val seed = (base + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            // Offset 0, seed 1 and length 0 make decodeCipherName stop after its
                            // first byte, so the name has one character and no byte of
                            // methodNameKey is read.
                            decodeCipherName(base, seed, (seed - 1).toByte(), nameHolder)
                            // The transform is looked up as a public method taking one primitive
                            // int; it is invoked with a null receiver.
                            cached = decoderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1567638491, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors raised by the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the target's own failure; otherwise the caught throwable itself
                        // is rethrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = value
                    index++
                }
                // From here on, every later step reads the transformed table and never the
                // original charTable contents.
                table = decodedTable
            }
            // Copies count characters starting at offset; if the range runs past the table,
            // System.arraycopy throws before any further step.
            var result = CharArray(count)
            System.arraycopy(table, offset, result, 0, count)
            // With a mask, each character is replaced by a two-argument transform of itself and
            // the character produced just before it, so the output forms a chain.
            if (mask != null) {
                val decoded = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < count) {
                    // sequenceB advances on every iteration, taking its value from sequenceA,
                    // whichever way the mask byte points.
                    step = sequenceA + 99
                    sequenceB = step % 128
                    val position = cursor.position
                    val current = result[cursor.position]
                    // A mask byte of 1 picks the method cached under -1696940580 and any other
                    // value picks the one under -1981191707; for mask [0, 1] the first character
                    // uses the second method and the second character the first.
                    if (mask[cursor.position].toInt() == 1) {
                        decoded[position] = try {
                            // Argument 0 is the current character code and argument 1 is the
                            // previous output code, matching the (int, int) signature looked up
                            // below.
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = ReflectionCache.methods.get(-1696940580)
                            if (cached == null) {
                                // The sign of this conversion result moves the character argument
                                // of the class lookup by at most one.
                                val quarter = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val decoderClass = ReflectionCache.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 15,
                                    (1461 - (if (quarter > 0.0) 1 else if (quarter == 0.0) 0 else -1)).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 856
                                ) as Class<*>
                                val base: Byte = 0
                                val seed = (base + 2).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                // Offset 0, seed 2 and length 0 again give a name of a single
                                // character with no key bytes read.
                                decodeCipherName(base, seed, (seed - 2).toByte(), nameHolder)
                                cached = decoderClass.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1696940580, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // Any mask value other than 1 comes here; the arguments are built the same
                        // way as in the other branch, and only the method differs.
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = ReflectionCache.methods.get(-1981191707)
                            if (cached == null) {
                                val decoderClass = ReflectionCache.loadClass(
                                    Color.alpha(0) + 35,
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                    AndroidCharacter.getMirror('0').code + 866
                                ) as Class<*>
                                val base: Byte = 0
                                val seed = base
                                val nameHolder = arrayOfNulls<Any>(1)
                                // Base, seed and length are all 0, so the name is again one
                                // character and no key byte is consulted.
                                decodeCipherName(base, seed, seed, nameHolder)
                                cached = decoderClass.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1981191707, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // The produced character, not the input, becomes the next predecessor, so a
                    // change at one position alters every later output in the masked slice.
                    previous = decoded[cursor.position]
                    // advances the cursor
                    try {
                        // The cursor is passed as both arguments; this call is the loop's only
                        // change to cursor.position, so the loop ends only when the reflected
                        // method moves it forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var cached = ReflectionCache.methods.get(78933231)
                        if (cached == null) {
                            // The signs of a timeout and two conversions each move one loader
                            // argument by at most one.
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val first = TypedValue.complexToFloat(0)
                            val second = TypedValue.complexToFloat(0)
                            val decoderClass = ReflectionCache.loadClass(
                                12 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                (56371 - (if (first > 0.0f) 1 else if (first == 0.0f) 0 else -1)).toChar(),
                                (if (second > 0.0f) 1 else if (second == 0.0f) 0 else -1) + 1507
                            ) as Class<*>
                            val base: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            // The seed is 0 or 6, which is 6, and offset and length are 0, so the
                            // advance method's name is also a single character.
                            decodeCipherName(base, (base.toInt() or 6).toByte(), base, nameHolder)
                            cached = decoderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(78933231, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The masked output replaces the slice, so the rotation and reversal act on the
                // chained result.
                result = decoded
            }
            if (rotation > 0) {
                // The parity of sequenceA + 59 selects the branch; when sequenceA is even the step
                // is odd and the second branch below runs.
                step = sequenceA + 59
                sequenceB = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    val split = count shl rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                } else {
                    // Moves the first rotation characters to the end: for count 5 and rotation 2,
                    // "abcde" gives split 3 and becomes "cdeab".
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    val split = count - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            if (reverse) {
                step = sequenceB + 27
                sequenceA = step % 128
                // Position p takes the character from count - p - 1, so for count 3 "xyz" becomes
                // "zyx"; with count 0 the loop does nothing.
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = result[count - cursor.position - 1]
                    cursor.position++
                    step = sequenceB + 99
                    sequenceA = step % 128
                }
                result = reversed
            }
            // Each character is lowered by keys[2], which equals shift; with a value of 1, 'b'
            // becomes 'a', and codes below the shift wrap when narrowed to Char.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.position = next
                    if (cursor.position >= count) {
                        break
                    }
                    result[cursor.position] = (result[cursor.position].code - keys[2]).toChar()
                    next = cursor.position + 1
                }
            }
            // The output is written into out[0] because the method returns Unit; callers read it
            // back and cast it to String.
            out[0] = String(result)
        }

        /**
         * Runs the device checks. The result holds, in order: an array with [value], an array with
         * [value] or a value derived from it when a check trips, an optional line read during the
         * checks, and an array with the code returned by the verifier for [token].
         */
        @JvmStatic
        fun checkIntegrity(value: Int, token: Int): Array<Any?> {
            // inverted is ~value and appears in the mixing expressions below; for value 0 it is
            // -1.
            val inverted = value.inv()
            var step = 0
            // Holds the result when the detection block settles on one; any early exit from the
            // block leaves it null and selects the fallback result.
            var detected: Array<Any?>? = null
            run detection@{
                // The two method names for the reflected boolean probes, decoded before any probe
                // runs.
                val names = arrayOfNulls<String>(2)
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    // An exception while decoding abandons the whole detection block, not just
                    // this name.
                    decodeString(true, intArrayOf(), byteArrayOf(), decoded)
                    names[0] = decoded[0] as String
                } catch (e: Exception) {
                    return@detection
                }
                val keys = intArrayOf()
                // Per-character mask for the second name: inside decodeString a 1 selects one pair
                // transform and a 0 the other.
                val mask = byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1)
                // (a xor b) + ((a and b) shl 1) equals a + b, so this is lastSeq + 95; with
                // lastSeq 1 it gives 96.
                step = (lastSeq xor 0x5f) + ((lastSeq and 0x5f) shl 1)
                seqState = step % 128
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(false, keys, mask, decoded)
                    names[1] = decoded[0] as String
                } catch (e: Exception) {
                    return@detection
                }
                // The step is lastSeq + 109; the loop below visits names[0] and then names[1],
                // stopping at the first probe that returns true.
                step = lastSeq + 109
                seqState = step % 128
                var index = 0
                while (true) {
                    if (index >= 2) {
                        // none of the checks reported a match
                        val result = arrayOfNulls<Any>(4)
                        // In this result both leading arrays hold value, so the value comparison
                        // after detection sees no change and lets control go on to the timed
                        // check.
                        var first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        val current = seqState
                        // The parity of seqState + 3 picks the branch; the odd branch stores a
                        // one-element array at result[3], which later receives the verifier code.
                        step = current + 3
                        lastSeq = step % 128
                        try {
                            if (step % 2 == 0) {
                                result[1] = second
                                result[4] = IntArray(0)
                                first = second
                            } else {
                                result[1] = second
                                result[3] = IntArray(1)
                            }
                            // In the even branch first has been rebound to second, so both writes
                            // then target the same array.
                            first[0] = value
                            (result[1] as IntArray)[0] = value
                            result[2] = null
                        } catch (e: Exception) {
                            return@detection
                        }
                        // Third verifier argument: a fixed mix of value, inverted and constants;
                        // Int arithmetic wraps on overflow rather than failing.
                        val mixed = -149196584 + (inverted or 0x2a430091) * 1324 +
                                ((0x3ff76391 or value).inv() or (0xea430cf7.toInt() or value).inv()) * -1324 - 1600646716
                        // The same sum identity gives lastSeq = (current + 99) % 128, taken from
                        // the seqState snapshot.
                        step = (current xor 0x63) + ((current and 0x63) shl 1)
                        lastSeq = step % 128
                        val intValue = try {
                            // The argument order is token, then a small constant (0 here, 9 or 16
                            // at other call sites), then the mixed value.
                            val args = arrayOfNulls<Any>(3)
                            args[2] = mixed
                            args[1] = 0
                            args[0] = token
                            // Every verifier call site in this method shares the key -905290011,
                            // so whichever site runs first resolves the Method and stores it for
                            // the rest.
                            var cached = ReflectionCache.methods.get(-905290011)
                            if (cached == null) {
                                val verifierClass = ReflectionCache.loadClass(
                                    18 - TextUtils.indexOf("", '0'),
                                    (35441 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    Color.blue(0) + 1347
                                ) as Class<*>
                                // The verifier name comes from nameKey[5]: the seed and the length
                                // are its negation, and the offset is one less than that.
                                val keyByte = nameKey[5]
                                val negated = (-keyByte).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                                cached = verifierClass.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-905290011, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Unlike the other call sites, here an unwrapped Exception ends
                            // detection instead of propagating; an Error still leaves the method.
                            val cause = e.cause
                            try {
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            } catch (e3: Exception) {
                                return@detection
                            }
                        }
                        try {
                            (result[3] as IntArray)[0] = intValue
                        } catch (e: Exception) {
                            return@detection
                        }
                        // Kept as the block's result; it is returned only after the timed check
                        // and the file checks.
                        detected = result
                        return@detection
                    }
                    // Each probe name is looked up as a public method with no parameters on a
                    // class whose name is decoded again on each iteration.
                    val name = names[index]
                    val checkClass = try {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(), null, decoded)
                        Class.forName(decoded[0] as String)
                    } catch (e: Exception) {
                        return@detection
                    }
                    // (a and b) + (a or b) equals a + b, so seqState becomes (lastSeq + 73) % 128.
                    step = (lastSeq and 0x49) + (lastSeq or 0x49)
                    seqState = step % 128
                    val method = try {
                        checkClass.getMethod(name)
                    } catch (e: Exception) {
                        return@detection
                    }
                    // lastSeq becomes (seqState + 29) % 128; an odd step runs the probe, while an
                    // even step calls it and then throws, which ends detection.
                    step = (seqState and 0x1d) + (seqState or 0x1d)
                    lastSeq = step % 128
                    val result: Array<Any?> = try {
                        if (step % 2 != 0) {
                            // The Class object is passed as the receiver. A true result builds the
                            // tripped result, and false moves on to the next name.
                            if (method.invoke(checkClass) as Boolean) {
                                val found = arrayOfNulls<Any>(4)
                                val first = IntArray(1)
                                found[0] = first
                                val second = IntArray(1)
                                found[1] = second
                                found[3] = IntArray(1)
                                first[0] = value
                                // second differs from value only in bit 0, which is taken from
                                // ~value, so that bit is flipped: value 6 gives 7.
                                second[0] = (value and 1.inv()) or (inverted and 1)
                                found
                            } else {
                                // ((i or 1) shl 1) - (i xor 1) equals i + 1; for i = 0 it is (1
                                // shl 1) - 1 = 1, and for i = 1 it is 4 - 2 = 2, which ends the
                                // loop.
                                index = ((index or 1) shl 1) - (index xor 1)
                                continue
                            }
                        } else {
                            method.invoke(checkClass) as Boolean
                            throw NullPointerException()
                        }
                    } catch (e: Exception) {
                        return@detection
                    }
                    // ((a or b) shl 1) - (a xor b) is also a + b, so the step is lastSeq + 117;
                    // its parity chooses the middle constant 9 or 16.
                    step = ((lastSeq or 0x75) shl 1) - (lastSeq xor 0x75)
                    seqState = step % 128
                    try {
                        val intValue: Int
                        if (step % 2 != 0) {
                            result[2] = null
                            // Mixed argument that goes with the middle constant 9; wrapping Int
                            // arithmetic keeps it in range for any value.
                            val mixed = 354334728 + (value or 0x21827d2c).inv() * 216 +
                                    (0xf7ca7daf.toInt() or inverted) * -216 +
                                    ((0x21827d2c or inverted).inv() or 0x8b7f35c) * 216
                            intValue = try {
                                val args = arrayOfNulls<Any>(3)
                                args[2] = mixed
                                args[1] = 9
                                args[0] = token
                                var cached = ReflectionCache.methods.get(-905290011)
                                if (cached == null) {
                                    val verifierClass = ReflectionCache.loadClass(
                                        TextUtils.lastIndexOf("", '0') + 20,
                                        (35441 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                        1347 - View.resolveSize(0, 0)
                                    ) as Class<*>
                                    val keyByte = nameKey[5]
                                    val negated = (-keyByte).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                                    cached = verifierClass.getMethod(
                                        nameHolder[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-905290011, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } else {
                            result[2] = null
                            // masked clears the bits of the constant from ~value and then sets the
                            // bits of the second constant; the result is reused in two terms of
                            // the mix.
                            val masked = (0xe4a54a8e.toInt() or value).inv() or 0xa5ab111
                            val mixed = 1493199112 + masked * 992 +
                                    (masked or (inverted or 0x1fdfbf77).inv()) * -496 +
                                    (0xedfbb17 or value) * 496
                            intValue = try {
                                val args = arrayOfNulls<Any>(3)
                                args[2] = mixed
                                args[1] = 16
                                args[0] = token
                                var cached = ReflectionCache.methods.get(-905290011)
                                if (cached == null) {
                                    val size = 19 - View.MeasureSpec.getMode(0)
                                    val friction = ViewConfiguration.getScrollFriction()
                                    val verifierClass = ReflectionCache.loadClass(
                                        size,
                                        ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 35440).toChar(),
                                        1347 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    val keyByte = nameKey[5]
                                    val negated = (-keyByte).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                                    cached = verifierClass.getMethod(
                                        nameHolder[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-905290011, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        (result[3] as IntArray)[0] = intValue
                    } catch (e: Exception) {
                        return@detection
                    }
                    step = lastSeq + 55
                    seqState = step % 128
                    // A tripped probe leaves result[1] differing from value, so the comparison
                    // right after detection returns this result.
                    detected = result
                    return@detection
                }
            }
            // Used when detection exited early; second holds value xor 2, which always differs
            // from value, so this result is returned at once, and a verifier failure here
            // propagates.
            val checked: Array<Any?> = detected ?: run {
                val fallback = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                fallback[0] = first
                val second = IntArray(1)
                fallback[1] = second
                fallback[3] = IntArray(1)
                first[0] = value
                second[0] = value xor 2
                fallback[2] = null
                val intValue = try {
                    val masked = (0x6f256db or value).inv()
                    val args = arrayOfNulls<Any>(3)
                    args[2] = (0x4b24652 or masked) * -196 + 162242156 + (masked or 0x2401089) * 196
                    args[1] = 16
                    args[0] = token
                    var cached = ReflectionCache.methods.get(-905290011)
                    if (cached == null) {
                        val verifierClass = ReflectionCache.loadClass(
                            19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (Color.rgb(0, 0, 0) + 16812657).toChar(),
                            Color.rgb(0, 0, 0) + 16778563
                        ) as Class<*>
                        val keyByte = nameKey[5]
                        val negated = (-keyByte).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                        cached = verifierClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-905290011, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (fallback[3] as IntArray)[0] = intValue
                fallback
            }
            // Any result whose slot-1 value differs from value is returned at once; only an
            // unchanged value goes on to the timed check.
            if (value != (checked[1] as IntArray)[0]) {
                step = seqState + 47
                lastSeq = step % 128
                return checked
            }
            val longValue = try {
                // A static method with no parameters that returns Long, cached under its own key;
                // its name uses seed nameKey[5] + 1, offset -nameKey[5] and length one less.
                var cached = ReflectionCache.methods.get(-690766875)
                if (cached == null) {
                    val sourceClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 9,
                        (45115 - AndroidCharacter.getMirror('0').code).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 1460
                    ) as Class<*>
                    val keyByte = nameKey[5]
                    val negated = (-keyByte).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeCheckName((keyByte + 1).toByte().toShort(), negated, (negated - 1).toByte(), nameHolder)
                    cached = sourceClass.getMethod(nameHolder[0] as String)
                    ReflectionCache.methods.put(-690766875, cached)
                }
                (cached as Method).invoke(null) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Mixes the reflected Long with value and a constant in 64-bit arithmetic, which wraps
            // silently on overflow.
            val constant = -784094577L
            val allBits = -1L
            val invertedLong = longValue xor allBits
            val widened = value.toLong()
            val combined = constant or widened
            val mixedLong = -1335 * constant + -667 * longValue + -668 * (invertedLong or (combined xor allBits)) +
                    1336 * (((invertedLong or widened) xor allBits) or constant) + 668 * (combined or invertedLong) +
                    2020221874
            // high and low are the upper and lower 32-bit halves of mixedLong, each ANDed with a
            // mask derived from value.
            val high = (mixedLong shr 32).toInt() and (-1153123274 + (0x6a7656bb or inverted) * 1444 +
                    ((0xf590fe33.toInt() or value).inv() or 0xa660088 or (0x60195777 or value).inv()) * -1444 -
                    1103142456)
            val low = mixedLong.toInt() and (-635053948 + (0xbbeeefba.toInt() or value) * -627 +
                    ((0x44dbb26f or value).inv() or 0xef315cc5.toInt()) * -627 +
                    ((0xbb244d90.toInt() or inverted).inv() or (0xef315cc5.toInt() or value).inv()) * 627)
            val timedResult: Array<Any?>
            // Only (high or low) == 1 takes the tripped path, which needs every bit above bit 0
            // clear in both masked halves and bit 0 set in at least one.
            if ((high or low) == 1) {
                timedResult = arrayOfNulls(4)
                step = seqState + 95
                lastSeq = step % 128
                val first = IntArray(1)
                timedResult[0] = first
                val second = IntArray(1)
                timedResult[1] = second
                timedResult[3] = IntArray(1)
                first[0] = value
                // value xor 0xa always differs from value, so the comparison after this block
                // returns this result.
                second[0] = value xor 0xa
                timedResult[2] = null
                step = lastSeq + 73
                seqState = step % 128
                val intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -703670648 + (0x1a80214 or inverted) * -192 +
                            ((0x7adc214 or inverted).inv() or 0x30403089) * -384 +
                            ((0xcfbfcf76.toInt() or value).inv() or (0x37edf29d or inverted).inv() or
                                    (0xf9fa3fff.toInt() or value).inv()) * 192
                    args[1] = 16
                    args[0] = token
                    var cached = ReflectionCache.methods.get(-905290011)
                    if (cached == null) {
                        val verifierClass = ReflectionCache.loadClass(
                            19 - View.resolveSizeAndState(0, 0, 0),
                            (35441 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            1347 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val keyByte = nameKey[5]
                        val negated = (-keyByte).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                        cached = verifierClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-905290011, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // lastSeq is written twice from the same seqState snapshot; only the second write,
                // current + 65, remains.
                val codes = timedResult[3] as IntArray
                val current = seqState
                step = current + 11
                lastSeq = step % 128
                codes[0] = intValue
                step = current + 65
                lastSeq = step % 128
            } else {
                timedResult = arrayOfNulls(4)
                val first = IntArray(1)
                timedResult[0] = first
                val second = IntArray(1)
                timedResult[1] = second
                timedResult[3] = IntArray(1)
                first[0] = value
                // An unchanged slot-1 value lets control go on to the file checks.
                second[0] = value
                timedResult[2] = null
                val intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1240307813 + ((0xc4502e60.toInt() or inverted).inv() or 0xee8a9ee9.toInt()) * -602 +
                            ((0xc4502e60.toInt() or value).inv() or 0x2a8a9089 or
                                    (0xffafdfff.toInt() or inverted).inv()) * -301 +
                            (inverted or 0xee8a9ee9.toInt()).inv() * 301
                    args[1] = 0
                    args[0] = token
                    var cached = ReflectionCache.methods.get(-905290011)
                    if (cached == null) {
                        val size = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val verifierClass = ReflectionCache.loadClass(
                            size,
                            (35440 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1346
                        ) as Class<*>
                        val keyByte = nameKey[5]
                        val negated = (-keyByte).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                        cached = verifierClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-905290011, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (timedResult[3] as IntArray)[0] = intValue
            }
            // Returns the timed result only on the tripped path; the two counter steps are (a and
            // b) + (a or b) sums, adding 67 and then 103.
            if (value != (timedResult[1] as IntArray)[0]) {
                step = (lastSeq and 0x43) + (lastSeq or 0x43)
                seqState = step % 128
                step = (seqState and 0x67) + (seqState or 0x67)
                lastSeq = step % 128
                return timedResult
            }
            // firstLine stays null unless the first file is readable and its first line differs
            // from the expected text; the tripped file result needs it to be non-null.
            var firstLine: String? = null
            run fileChecks@{
                run firstCheck@{
                    var line: String? = null
                    val reader: Reader
                    val bufferedReader: BufferedReader
                    try {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(false, intArrayOf(), byteArrayOf(), decoded)
                        val file = File(decoded[0] as String)
                        // An unreadable first file ends the first check with firstLine still null,
                        // and the second file is checked next.
                        if (!file.canRead()) {
                            step = (seqState xor 0x59) + ((seqState and 0x59) shl 1)
                            lastSeq = step % 128
                            return@firstCheck
                        }
                        reader = FileReader(file)
                        bufferedReader = BufferedReader(reader)
                        // readLine returns null on an empty file, so line!! throws; the readers
                        // are closed and the exception leaves the first check through the outer
                        // catch.
                        val matches = try {
                            line = bufferedReader.readLine()
                            val expected = arrayOfNulls<Any>(1)
                            decodeString(false, intArrayOf(), byteArrayOf(0, 1, 1), expected)
                            line!!.equals(expected[0] as String)
                        } catch (e: Throwable) {
                            reader.close()
                            bufferedReader.close()
                            throw e
                        }
                        // A matching first line closes the readers and leaves firstLine null.
                        if (matches) {
                            reader.close()
                            bufferedReader.close()
                            return@firstCheck
                        }
                    } catch (e: Exception) {
                        return@firstCheck
                    }
                    // The step is lastSeq + 31; after closing, only an even step stores the
                    // non-matching line, while an odd step throws from checkIntegrity.
                    step = (lastSeq xor 0x1f) + ((lastSeq and 0x1f) shl 1)
                    seqState = step % 128
                    try {
                        reader.close()
                        bufferedReader.close()
                    } catch (e: Exception) {
                        return@firstCheck
                    }
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    firstLine = line
                }
                // The second path is decoded with a 31-entry mask; a decode failure ends the file
                // checks, and the default result is built.
                val secondFile = try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        true,
                        intArrayOf(),
                        byteArrayOf(
                            0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0,
                            0, 0, 1, 0, 1
                        ),
                        decoded
                    )
                    File(decoded[0] as String)
                } catch (e: Exception) {
                    return@fileChecks
                }
                // The step is lastSeq + 19; an even step opens the file if it is readable, and an
                // odd step throws inside the try, which ends the file checks.
                step = lastSeq + 19
                seqState = step % 128
                val reader: Reader
                val bufferedReader: BufferedReader
                try {
                    if (step % 2 == 0) {
                        if (!secondFile.canRead()) {
                            return@fileChecks
                        }
                        reader = FileReader(secondFile)
                        bufferedReader = BufferedReader(reader)
                    } else {
                        secondFile.canRead()
                        throw NullPointerException()
                    }
                } catch (e: Exception) {
                    return@fileChecks
                }
                step = lastSeq + 51
                seqState = step % 128
                // readLines yields the throwable from a failed read or comparison; every other
                // exit returns from the method or jumps out of fileChecks.
                val failure: Throwable = run readLines@{
                    val line: String?
                    val expected: String
                    try {
                        line = bufferedReader.readLine()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(), byteArrayOf(1), decoded)
                        expected = decoded[0] as String
                    } catch (e: Throwable) {
                        return@readLines e
                    }
                    step = ((lastSeq or 0x57) shl 1) - (lastSeq xor 0x57)
                    seqState = step % 128
                    // line!! again turns an empty second file into a failure that is handed back
                    // for closing.
                    val matches = try {
                        line!!.equals(expected)
                    } catch (e: Throwable) {
                        return@readLines e
                    }
                    // An odd step closes the readers, and the thrown exception is caught at once,
                    // so control leaves fileChecks.
                    if (step % 2 != 0) {
                        try {
                            reader.close()
                            bufferedReader.close()
                            throw NullPointerException()
                        } catch (e: Exception) {
                            return@fileChecks
                        }
                    }
                    try {
                        reader.close()
                        bufferedReader.close()
                        // A second line that does not match ends the file checks; the readers are
                        // already closed by then.
                        if (!matches) {
                            return@fileChecks
                        }
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(), byteArrayOf(), decoded)
                        val thirdFile = File(decoded[0] as String)
                        if (!thirdFile.canRead()) {
                            step = ((lastSeq or 0x1b) shl 1) - (lastSeq xor 0x1b)
                            seqState = step % 128
                            return@fileChecks
                        }
                        val thirdReader: Reader = FileReader(thirdFile)
                        val thirdBufferedReader = BufferedReader(thirdReader)
                        // finally closes both third-file readers whether the comparison passes or
                        // throws; a throw is then caught and ends the file checks.
                        val thirdMatches = try {
                            val thirdLine = thirdBufferedReader.readLine()
                            val expectedLine = arrayOfNulls<Any>(1)
                            decodeString(true, intArrayOf(), byteArrayOf(1), expectedLine)
                            thirdLine!!.equals(expectedLine[0] as String)
                        } finally {
                            thirdReader.close()
                            thirdBufferedReader.close()
                        }
                        // The tripped file result needs the third line to match and the first file
                        // to have yielded a line that differs from its expected text.
                        if (!thirdMatches || firstLine == null) {
                            return@fileChecks
                        }
                    } catch (e: Exception) {
                        return@fileChecks
                    }
                    val current = seqState
                    step = (current xor 9) + ((current and 9) shl 1)
                    lastSeq = step % 128
                    // (v and 0x14).inv() and (v or 0x14) equals v xor 0x14, which flips bits 2 and
                    // 4: value 0 gives 20.
                    val flipped = (value and 0x14).inv() and (value or 0x14)
                    val result = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    result[0] = first
                    // lastSeq = (current + 3) % 128; an odd step creates the one-element arrays
                    // that receive the flipped value and the verifier code.
                    step = (current and 3) + (current or 3)
                    lastSeq = step % 128
                    if (step % 2 == 0) {
                        result[1] = IntArray(0)
                        result[3] = IntArray(0)
                    } else {
                        result[1] = IntArray(1)
                        result[3] = IntArray(1)
                    }
                    first[0] = value
                    (result[1] as IntArray)[0] = flipped
                    // This is the only result that carries the first file's line in slot 2.
                    result[2] = firstLine
                    val intValue = try {
                        val masked = (0x1dac2777 or inverted).inv()
                        val args = arrayOfNulls<Any>(3)
                        args[2] = -1893210920 + (0x24800 or masked) * -712 +
                                ((value or 0x1dae6f77).inv() or (inverted or 0xfffdb7ff.toInt()).inv()) * -712 +
                                (masked or 0xf371b6ee.toInt()) * 712
                        args[1] = 16
                        args[0] = token
                        var cached = ReflectionCache.methods.get(-905290011)
                        if (cached == null) {
                            val quarter = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val verifierClass = ReflectionCache.loadClass(
                                19 - (if (quarter > 0.0) 1 else if (quarter == 0.0) 0 else -1),
                                (35441 - TextUtils.indexOf("", "")).toChar(),
                                1347 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val keyByte = nameKey[5]
                            val negated = (-keyByte).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                            cached = verifierClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-905290011, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (result[3] as IntArray)[0] = intValue
                    // Returns straight from checkIntegrity, so the default result is not built.
                    return result
                }
                // The readers are closed and the failure rethrown; the catch takes Exception
                // subtypes only, so an Error rethrown here leaves checkIntegrity.
                try {
                    reader.close()
                    bufferedReader.close()
                    throw failure
                } catch (e: Exception) {
                    // a failed read falls through to the default result
                }
            }
            // Reached when the file checks end without tripping: value is unchanged in slot 1 and
            // slot 2 is null.
            val defaultResult = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            defaultResult[0] = first
            val second = IntArray(1)
            defaultResult[1] = second
            defaultResult[3] = IntArray(1)
            first[0] = value
            second[0] = value
            // The parity of seqState + 31 picks between two mixed arguments; both branches pass 0
            // as the middle argument.
            step = seqState + 31
            lastSeq = step % 128
            val intValue: Int
            if (step % 2 == 0) {
                defaultResult[2] = null
                intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -158334520 + (0xfe39ef7c.toInt() or inverted).inv() * 52 +
                            ((0x2e39ef7c or inverted).inv() or ((0x3ff7ef3 or inverted).inv() or 0xd0000000.toInt())) * -52 +
                            ((0xd1c61083.toInt() or inverted).inv() or 0x2396e70) * 52
                    args[1] = 0
                    args[0] = token
                    var cached = ReflectionCache.methods.get(-905290011)
                    if (cached == null) {
                        val size = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                        val marker = (ExpandableListView.getPackedPositionGroup(0L) + 35441).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val verifierClass = ReflectionCache.loadClass(
                            size,
                            marker,
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1347
                        ) as Class<*>
                        val keyByte = nameKey[5]
                        val negated = (-keyByte).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                        cached = verifierClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-905290011, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } else {
                defaultResult[2] = null
                intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 664246120 + (value or 0x3d67826e).inv() * 216 + (0x3f6f93ef or inverted) * -216 +
                            ((inverted or 0x3d67826e).inv() or 0xecd2ee1a.toInt()) * 216
                    args[1] = 0
                    args[0] = token
                    var cached = ReflectionCache.methods.get(-905290011)
                    if (cached == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val verifierClass = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 20,
                            (TextUtils.indexOf("", "", 0, 0) + 35441).toChar(),
                            1347 - Color.alpha(0)
                        ) as Class<*>
                        val keyByte = nameKey[5]
                        val negated = (-keyByte).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeCheckName(negated.toShort(), (negated - 1).toByte(), (-keyByte).toByte(), nameHolder)
                        cached = verifierClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-905290011, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            (defaultResult[3] as IntArray)[0] = intValue
            // The caller sees slot 1 equal to value here, unlike every tripped result.
            return defaultResult
        }

        /**
         * Builds a name from [nameKey], starting at [offset] with [seed]; bytes map one to one to chars.
         */
        @JvmStatic
        private fun decodeCheckName(seed: Short, offset: Byte, length: Byte, out: Array<Any?>) {
            val key = nameKey
            // Key reading starts at offset * 3 + 4 and the first byte is seed * 17 + 97; seed 0
            // and offset 0 give a first code of 97 and a start index of 4.
            var index = offset * 3 + 4
            var value = seed * 17 + 97
            // The output holds length + 3 bytes, indexes 0 through last = length + 2; length 0
            // gives three bytes built from two key reads.
            val bytes = ByteArray(length + 3)
            val last = length + 2
            var position = -1
            if (key == null) {
                index++
                value = last + -value - 5
                position = -1
            }
            while (true) {
                // Each pass writes the current value as a byte; narrowing keeps only the low 8
                // bits.
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned code, so
                    // the name has one character per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the previous value minus the key byte minus 5, and it wraps
                // when narrowed to Byte.
                val delta = key[index]
                index++
                value = value + -delta - 5
            }
        }

        /**
         * Builds a name from [methodNameKey], starting at [offset] with [seed]; bytes map one to one to chars.
         */
        @JvmStatic
        private fun decodeCipherName(offset: Byte, seed: Byte, length: Byte, out: Array<Any?>) {
            // Starts at seed + 98 and writes length * 4 + 1 bytes, adding one key byte per step
            // from index offset * 4 + 4; length 0 writes one byte and reads no key.
            var value = seed + 98
            val key = methodNameKey
            val last = length * 4
            var index = offset * 4 + 4
            val bytes = ByteArray(last + 1)
            val position: Int
            if (key == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            var current = position
            while (true) {
                // Narrowing keeps the low 8 bits, so sums above 127 wrap.
                bytes[current] = value.toByte()
                if (current == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the running sum plus the next key byte; the index moves
                // forward by one per byte.
                current++
                value += key[index]
                index++
            }
        }
    }
}
