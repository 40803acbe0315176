/*
 * Collects grammars in order and turns them into one grammar: each then call or unary plus appends
 * to a private list, and build returns the lone entry when the list holds exactly one, otherwise a
 * SequenceGrammar over the list. The then overload that takes a Grammar runs a check step before
 * appending. It reads a cached four-slot state array and a stamp through reflectively resolved
 * static fields. When the stamp has expired, it refreshes them by calling a reflectively loaded
 * checker, and it calls a reflectively loaded reporter when the state's first two slots differ.
 * Class, method and field names for these calls come from the companion's decoding helpers,
 * resolved members are cached in ReflectionCache under integer keys, and the companion's counters
 * and key fields are shared by every builder instance.
 */
package io.ktor.http.parsing

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import protection.CipherState
import protection.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Mutable accumulator; each append method either returns this or acts on the same instance, so
 * calls chain and entries keep their call order.
 */
class GrammarBuilder {
    /**
     * Entries in append order; build hands this very list to SequenceGrammar rather than building
     * a new one.
     */
    private val grammars: MutableList<Grammar> = ArrayList()

    /**
     * The grammar is added only after the whole check step has run, so an exception from any
     * reflective call leaves the list unchanged; returns this for chaining.
     */
    public fun then(grammar: Grammar): GrammarBuilder {
        val unusedRemainder = 2 % 2
        // Static field holding the stored stamp; it is fetched from ReflectionCache by key and
        // resolved from the computed arguments only when the lookup yields null.
        var storedStampField: Any? = ReflectionCache.lookup(-2142283465)
        if (storedStampField == null) {
            val seed = (32402 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val nameLength = TextUtils.indexOf("", '0', 0) + 28
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val nameOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 426
            val bytes = fieldNameBytes
            val first = bytes[8]
            val second = (bytes[5] - 1).toByte()
            val third = (fieldNameSeed and 0x1f).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first.toInt(), second.toShort(), third.toInt(), name)
            storedStampField = ReflectionCache.resolve(seed, nameLength, nameOffset, 774076499, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, so the resolved Field must be static and of type
        // long.
        val storedStamp = (storedStampField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), (android.os.Process.myTid() shr 22).toChar(), charArrayOf(), KeyEvent.getDeadChar(0, 0), clockClassName)
        // The class name is decoded at run time and loaded by Class.forName; a
        // ClassNotFoundException propagates out of then.
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), (View.resolveSize(0, 0) + 25194).toChar(), charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) - 2058121142, clockMethodName)
        // Invokes a no-argument static method (null receiver) and unboxes its result as Long; this
        // is the clock value tested against the stamp.
        val clockValue = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        // Second static field, under its own cache key, holding the clock base stored at the last
        // refresh.
        var clockBaseField: Any? = ReflectionCache.lookup(1587391953)
        if (clockBaseField == null) {
            val seed = (Color.rgb(0, 0, 0) + 16809618).toChar()
            val nameLength = 27 - Color.argb(0, 0, 0, 0)
            val nameOffset = (KeyEvent.getMaxKeyCode() shr 16) + 427
            val bytes = fieldNameBytes
            val first = (bytes[8] - 1).toByte()
            val second = (-bytes[20]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first.toInt(), second.toShort(), (second - 3).toByte().toInt(), name)
            clockBaseField = ReflectionCache.resolve(seed, nameLength, nameOffset, -252605259, false, name[0] as String, null)
        }
        val checkState: Array<Any?>
        // The cached check state is reused while the stored stamp still matches the clock value
        if (storedStamp == (clockValue - (((clockBaseField as Field).getLong(null) shl 53) ushr 53)) shr 11) {
            // Same cache key as in the refresh branch, so both paths use one static field holding
            // the state array.
            var stateField: Any? = ReflectionCache.lookup(1658520242)
            if (stateField == null) {
                val seed = (32402 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                val nameLength = 27 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val nameOffset = 426 - ExpandableListView.getPackedPositionChild(0L)
                val bytes = fieldNameBytes
                val first = bytes[19]
                val third = bytes[8]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), (first - 5).toByte().toShort(), third.toInt(), name)
                stateField = ReflectionCache.resolve(seed, nameLength, nameOffset, -860412970, false, name[0] as String, null)
            }
            val storedState = (stateField as Field).get(null) as Array<Any?>
            // A fresh four-slot array is built rather than reusing the stored one: slots 0 and 1
            // are new one-element IntArrays holding copies of the stored ints, slot 2 is filled
            // below, and slot 3 shares the stored String array reference, which may be null.
            checkState = arrayOfNulls(4)
            val expected = IntArray(1)
            checkState[0] = expected
            val actual = IntArray(1)
            checkState[1] = actual
            checkState[2] = IntArray(1)
            val expectedValue = (storedState[0] as IntArray)[0]
            val actualValue = (storedState[1] as IntArray)[0]
            val entries = storedState[3] as Array<String?>?
            expected[0] = expectedValue
            actual[0] = actualValue
            checkState[3] = entries
            // Slot 2 gets a value mixed from the process uid and then put through xorshift steps
            // of 13, 17 and 5; only the uid varies, so the result is the same for every call in
            // one process.
            val myUid = android.os.Process.myUid()
            val mixed = -2063304239 + ((myUid or 0x2b69c96f).inv() or 0xd35839a1.toInt()) * -465 +
                (0x2b69c96f or (0xd35839a1.toInt() or myUid).inv()) * 930 + (myUid or 0xfb79f9ef.toInt()) * 465 - 372108022
            val shifted = (mixed shl 13) xor mixed
            val scrambled = shifted xor (shifted ushr 17)
            (checkState[2] as IntArray)[0] = scrambled xor (scrambled shl 5)
        } else {
            // Refresh path: the stamp no longer matches, so a new state comes from the checker and
            // the state, clock base and stamp fields are all rewritten, in that order.
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), (TextUtils.getOffsetBefore("", 0) + 51722).toChar(), charArrayOf(), View.getDefaultSize(0, 0), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val contextSeed = (65406 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), contextSeed, charArrayOf(), android.os.Process.myTid() shr 22, contextMethodName)
            // getMethod finds a public static no-argument method; its result may be null, and null
            // is kept as null below.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val counter = flowCounterB + 69
                flowCounterA = counter % 128
                if (counter % 2 != 0) {
                    val isWrapper = context is ContextWrapper
                    throw NullPointerException()
                }
                // A ContextWrapper with no base context becomes null; any other context is
                // replaced by its application context.
                context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
            }
            val hashSeed = (TextUtils.indexOf("", "", 0, 0) + 11051).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val hashOffset = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), hashSeed, charArrayOf(), hashOffset, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), (KeyEvent.getDeadChar(0, 0) + 11196).toChar(), charArrayOf(), Color.green(0), hashMethodName)
            // Hash of this builder from a reflectively found static method taking one Object; it
            // is passed to the checker as its second argument.
            val instanceHash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The checker is a static method taking (Context, int, int, int); args are laid out in
            // that order, and its Object array result becomes the state used for the rest of the
            // call.
            checkState = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -372108022
                args[2] = 0
                args[1] = instanceHash
                args[0] = context
                val bytes = invokerNameBytes
                val first = (-bytes[41]).toByte()
                val second = (-bytes[84]).toByte()
                val checkerClassName = arrayOfNulls<Any>(1)
                decodeInvokerName(first.toShort(), second, 87.toShort(), checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val nameFirst = bytes[4]
                val nameSecond = bytes[21]
                val nameThird = (bytes[44] + 1).toByte()
                val checkerMethodName = arrayOfNulls<Any>(1)
                decodeInvokerName(nameFirst.toShort(), nameSecond, nameThird.toShort(), checkerMethodName)
                checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the checker's own
                // exception; throwables without a cause are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The state is written before the clock base and stamp, so within one thread a later
            // call that finds a matching stamp also finds this state.
            var stateField: Any? = ReflectionCache.lookup(1658520242)
            if (stateField == null) {
                val seed = (32402 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                val nameLength = 27 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val nameOffset = 427 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val bytes = fieldNameBytes
                val first = bytes[19]
                val third = bytes[8]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), (first - 5).toByte().toShort(), third.toInt(), name)
                stateField = ReflectionCache.resolve(seed, nameLength, nameOffset, -860412970, false, name[0] as String, null)
            }
            (stateField as Field).set(null, checkState)
            // The clock is read again after the checker returns, so the validity window starts
            // when the refresh finishes; any Exception here becomes a RuntimeException that
            // carries no cause or message.
            val clockNow = try {
                val nowClassName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), charArrayOf(), (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), charArrayOf(), -1 - ImageFormat.getBitsPerPixel(0), nowClassName)
                val nowClass = Class.forName(nowClassName[0] as String)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), charArrayOf(), (25194 - View.resolveSizeAndState(0, 0, 0)).toChar(), charArrayOf(), TextUtils.indexOf("", '0', 0, 0) - 2058121141, nowMethodName)
                nowClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Same cache keys as the reads at the top of then, so the values written here are the
            // ones compared on the next call.
            var clockSlot: Any? = ReflectionCache.lookup(1587391953)
            if (clockSlot == null) {
                val seed = (32402 - View.getDefaultSize(0, 0)).toChar()
                val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 28
                val nameOffset = View.MeasureSpec.getMode(0) + 427
                val bytes = fieldNameBytes
                val first = (bytes[8] - 1).toByte()
                val second = (-bytes[20]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), second.toShort(), (second - 3).toByte().toInt(), name)
                clockSlot = ReflectionCache.resolve(seed, nameLength, nameOffset, -252605259, false, name[0] as String, null)
            }
            (clockSlot as Field).set(null, clockNow)
            // The stamp is the clock in units of 2048, for example clockNow 5000 gives 2; the full
            // value went into the clock base just above.
            val shiftedStamp = clockNow shr 11
            var stampSlot: Any? = ReflectionCache.lookup(-2142283465)
            if (stampSlot == null) {
                val seed = (32402 - View.getDefaultSize(0, 0)).toChar()
                val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 27
                val minVolume = AudioTrack.getMinVolume()
                val nameOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 427
                val bytes = fieldNameBytes
                val first = bytes[8]
                val second = (bytes[5] - 1).toByte()
                val third = (fieldNameSeed and 0x1f).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), second.toShort(), third.toInt(), name)
                stampSlot = ReflectionCache.resolve(seed, nameLength, nameOffset, 774076499, false, name[0] as String, null)
            }
            (stampSlot as Field).set(null, shiftedStamp)
        }
        // Slots 0 and 1 of whichever state was chosen are compared: equal values skip the report,
        // different values go to the reporter branch.
        val actualValue = (checkState[1] as IntArray)[0]
        val expectedValue = (checkState[0] as IntArray)[0]
        if (expectedValue == actualValue) {
            val counter = flowCounterA + 53
            flowCounterB = counter % 128
            val parity = counter % 2
            val copy = arrayOfNulls<Any>(4)
            val copyExpected = IntArray(1)
            copy[0] = copyExpected
            val copyActual = IntArray(1)
            copy[1] = copyActual
            copy[2] = IntArray(1)
            val previous = (checkState[2] as IntArray)[0]
            val first = (checkState[0] as IntArray)[0]
            val second = (checkState[1] as IntArray)[0]
            val entries = checkState[3] as Array<String?>?
            copyExpected[0] = first
            copyActual[0] = second
            copy[3] = entries
            val identityHashCode = System.identityHashCode(this)
            val inverted = identityHashCode.inv()
            val mixed = previous + (1818891226 +
                ((0xbd00b73f.toInt() or inverted).inv() or (0x57ff4fcd or identityHashCode).inv()) * -831 +
                (0xbd12f73f.toInt() or identityHashCode).inv() * -1662 +
                ((identityHashCode or 0x42ff48c0).inv() or ((inverted or 0xeaedb8f2.toInt()).inv() or (0x1512470d or identityHashCode).inv())) * 831)
            val shifted = mixed xor (mixed shl 13)
            val scrambled = shifted xor (shifted ushr 17)
            (copy[2] as IntArray)[0] = scrambled xor (scrambled shl 5)
        } else {
            val entriesList = ArrayList<String?>()
            val entries = checkState[3] as Array<String?>?
            if (entries != null) {
                for (index in entries.indices) {
                    entriesList.add(entries[index])
                }
            }
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 51722).toChar(), charArrayOf(), View.MeasureSpec.getMode(0), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), (TextUtils.getTrimmedLength("") + 65406).toChar(), charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16, contextMethodName)
            // The Context is found and unwrapped the same way as in the refresh path, but it is
            // also dropped below when the current thread has no Looper.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val counter = flowCounterA + 83
                    flowCounterB = counter % 128
                    if (counter % 2 == 0) {
                        context.baseContext
                        throw NullPointerException()
                    }
                    context = if (context.baseContext == null) null else context.applicationContext
                } else {
                    context = context.applicationContext
                }
            }
            // Looper.myLooper() is null on threads that never prepared a Looper, so the reporter
            // receives a null Context there.
            if (Looper.myLooper() == null) {
                context = null
            }
            // The xor of the two ints is nonzero on this path because they differ, and toLong
            // sign-extends it before the masking xor. Example: 1 and 3 give 2 before the mask is
            // applied.
            val reportValue = (actualValue xor expectedValue).toLong() xor 0x24e3fb5300000000L
            // The reporter is a static method taking (Context, long, long); its return value is
            // ignored, and its exceptions are unwrapped like the checker's.
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 618920795L
                args[1] = reportValue
                args[0] = context
                val bytes = invokerNameBytes
                val first = bytes[40]
                val second = bytes[4]
                val reporterClassName = arrayOfNulls<Any>(1)
                decodeInvokerName(first.toShort(), second, (second.toInt() or 0x28).toByte().toShort(), reporterClassName)
                val reporterClass = Class.forName(reporterClassName[0] as String)
                val nameFirst = bytes[10]
                val nameSecond = bytes[39]
                val nameThird = bytes[4]
                val reporterMethodName = arrayOfNulls<Any>(1)
                decodeInvokerName(nameFirst.toShort(), nameSecond, nameThird.toShort(), reporterMethodName)
                reporterClass.getMethod(
                    reporterMethodName[0] as String,
                    Context::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val copy = arrayOfNulls<Any>(4)
            val copyExpected = IntArray(1)
            copy[0] = copyExpected
            val copyActual = IntArray(1)
            copy[1] = copyActual
            copy[2] = IntArray(1)
            val previous = (checkState[2] as IntArray)[0]
            val first = (checkState[0] as IntArray)[0]
            val second = (checkState[1] as IntArray)[0]
            val copyEntries = checkState[3] as Array<String?>?
            copyExpected[0] = first
            copyActual[0] = second
            copy[3] = copyEntries
            val identityHashCode = System.identityHashCode(this)
            val mixed = previous + (2002160726 + (0xee5fb2f7.toInt() or identityHashCode) * -381 +
                ((identityHashCode.inv() or 0x265d3265).inv() or 0xe81690f2.toInt()) * 381 + 999466216)
            val shifted = (mixed shl 13) xor mixed
            val scrambled = shifted xor (shifted ushr 17)
            (copy[2] as IntArray)[0] = scrambled xor (scrambled shl 5)
        }
        // Both branches of the check reach this add unless a reflective call throws.
        grammars.add(grammar)
        // The flow counters live in the companion object, so every builder instance advances the
        // same pair; each update stores the sum modulo 128.
        val counter = flowCounterB + 83
        flowCounterA = counter % 128
        val parity = counter % 2
        return this
    }

    /**
     * Wraps text in StringGrammar and appends it without running the check step that the Grammar
     * overload performs.
     */
    public fun then(text: String): GrammarBuilder {
        val unusedRemainder = 2 % 2
        grammars.add(StringGrammar(text))
        val counter = flowCounterA + 67
        flowCounterB = counter % 128
        val parity = counter % 2
        return this
    }

    /**
     * The factory lambda is called once, immediately, and its result is appended; as a member
     * extension this operator resolves only where a GrammarBuilder is the receiver in scope.
     */
    public operator fun (() -> Grammar).unaryPlus() {
        val unusedRemainder = 2 % 2
        val counter = flowCounterA + 35
        flowCounterB = counter % 128
        val parity = counter % 2
        grammars.add(this())
        val next = flowCounterB + 35
        flowCounterA = next % 128
        val nextParity = next % 2
    }

    /**
     * Appends the receiver grammar itself; like the other unary plus operators it needs a
     * GrammarBuilder receiver in scope.
     */
    public operator fun Grammar.unaryPlus() {
        val unusedRemainder = 2 % 2
        val counter = flowCounterA + 125
        flowCounterB = counter % 128
        val parity = counter % 2
        if (parity == 0) {
            grammars.add(this)
            val failure = 10 / 0
        } else {
            grammars.add(this)
        }
    }

    /**
     * Wraps the receiver string in StringGrammar, matching what then(text) appends.
     */
    public operator fun String.unaryPlus() {
        val unusedRemainder = 2 % 2
        grammars.add(StringGrammar(this))
        val counter = flowCounterB + 45
        flowCounterA = counter % 128
        if (counter % 2 != 0) {
            val failure = 70 / 0
        }
    }

    /**
     * Exactly one entry is returned unwrapped; zero entries or two and more give a SequenceGrammar
     * over the list. Example: +"a" followed by +"b" yields a sequence of two StringGrammars.
     */
    public fun build(): Grammar {
        val unusedRemainder = 2 % 2
        if (grammars.size == 1) {
            val counter = flowCounterB + 57
            flowCounterA = counter % 128
            val parity = counter % 2
            val single = grammars.first()
            if (parity != 0) {
                throw NullPointerException()
            }
            return single
        }
        val grammar: Grammar = SequenceGrammar(grammars)
        val counter = flowCounterA + 25
        flowCounterB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return grammar
    }

    private companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 192
        /**
         * decodeString writes cipherCounterLow from cipherCounterHigh plus a constant, modulo 128;
         * the decoded characters do not depend on either counter.
         */
        private var cipherCounterLow = 0
        private var cipherCounterHigh = 1
        private val invokerNameBytes = byteArrayOf()
        private val invokerNameSeed = 102
        private val fieldNameBytes = byteArrayOf()
        /**
         * Only its low five bits are used: 234 and 0x1f is 10, passed as the third argument to
         * decodeFieldName.
         */
        private val fieldNameSeed = 234
        /**
         * Shared counters updated by the public members; each member reads one and writes the
         * other, modulo 128.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Key terms folded into every character decodeString produces; each is first xored with
         * the same 64-bit mask, and the Int and Char terms are truncated after masking.
         */
        private var cipherKeyLong = 1951728150443653648L
        private var cipherKeyInt = -2125268464
        private var cipherKeyChar = '\u7080'

        // Decodes an encrypted string; the key mixing steps are resolved reflectively per character
        private fun decodeString(data: CharArray, keyA: CharArray, keySeed: Char, keyB: CharArray, keyOffset: Int, out: Array<Any?>) {
            // One fresh CipherState per call carries the loop position and a current value; the
            // reflectively invoked step methods read and update it.
            val unusedRemainder = 2 % 2
            val state = CipherState()
            val keyALength = keyA.size
            val left = CharArray(keyALength)
            val keyBLength = keyB.size
            val right = CharArray(keyBLength)
            // The keys are copied, so the per-character writes below change only the copies and
            // never the caller's arrays.
            System.arraycopy(keyA, 0, left, 0, keyALength)
            System.arraycopy(keyB, 0, right, 0, keyBLength)
            // The seed is xored into the first char of the left key and the offset is added to the
            // third char of the right key, so keyA needs at least one element and keyB at least
            // three.
            left[0] = (left[0].code xor keySeed.code).toChar()
            right[2] = (right[2].code + keyOffset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.position = 0
            val loopCounter = cipherCounterHigh + 19
            cipherCounterLow = loopCounter % 128
            val loopParity = loopCounter % 2
            while (state.position < dataLength) {
                val stepCounter = cipherCounterHigh + 11
                cipherCounterLow = stepCounter % 128
                val stepParity = stepCounter % 2
                // Two indexes are fetched per character from static methods that each take the
                // state object; the first selects the right-key char, and the second selects the
                // slots written in both keys below.
                val leftIndex = try {
                    var indexMethod: Any? = ReflectionCache.lookup(-567144126)
                    if (indexMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val seed = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        val nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20
                        val nameOffset = 1933 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        indexMethod = ReflectionCache.resolve(seed, nameLength, nameOffset, 1885220902, false,
                            decodeMethodName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt()), arrayOf<Class<*>?>(Any::class.java))
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val rightIndex = try {
                    var indexMethod: Any? = ReflectionCache.lookup(682775917)
                    if (indexMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val seed = (59170 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        val nameLength = View.combineMeasuredStates(0, 0) + 12
                        val nameOffset = 468 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        indexMethod = ReflectionCache.resolve(seed, nameLength, nameOffset, -2032241655, false,
                            decodeMethodName(zero.toInt(), minusOne, (minusOne + 4).toByte().toInt()), arrayOf<Class<*>?>(Any::class.java))
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The left-key char at position mod 4 is scaled by 32718 and passed with the
                // selected right-key char to a three-argument mix method that updates the state;
                // left must therefore hold at least four chars.
                val product = left[state.position % 4].code * 32718
                val rightChar = right[leftIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = rightChar.code
                    args[1] = product
                    args[0] = state
                    var mixMethod: Any? = ReflectionCache.lookup(1799465764)
                    if (mixMethod == null) {
                        val seed = TextUtils.indexOf("", "", 0, 0).toChar()
                        val nameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20
                        val nameOffset = 1933 - KeyEvent.getDeadChar(0, 0)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        mixMethod = ReflectionCache.resolve(seed, nameLength, nameOffset, -986871232, false,
                            decodeMethodName(zero.toInt(), minusOne, (minusOne + 3).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (mixMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A second scaled left-key char and the same right-key char go to a two-argument
                // combine method; its Char result overwrites the right key, and state.current
                // overwrites the left key at the same index.
                val nextProduct = left[rightIndex].code * 32718
                val nextChar = right[leftIndex]
                val mixedChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextChar.code
                    args[0] = nextProduct
                    var combineMethod: Any? = ReflectionCache.lookup(1934756526)
                    if (combineMethod == null) {
                        val seed = Drawable.resolveOpacity(0, 0).toChar()
                        val nameLength = 16 - TextUtils.lastIndexOf("", '0')
                        val nameOffset = AndroidCharacter.getMirror('0').code + 1997
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        combineMethod = ReflectionCache.resolve(seed, nameLength, nameOffset, -583128118, false,
                            decodeMethodName(zero.toInt(), minusOne, (minusOne.toInt() and 7).toByte().toInt()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (combineMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                right[rightIndex] = mixedChar
                left[rightIndex] = state.current
                val position = state.position
                val dataChar = data[state.position]
                // The output char is the freshly updated left-key char xor the data char xor the
                // three masked key terms, truncated to 16 bits by the Int to Char conversion.
                result[position] = (((left[rightIndex].code xor dataChar.code).toLong()
                        xor (cipherKeyLong xor 0x1b15ee698152fa10L)
                        xor (cipherKeyInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt()).toChar()
                state.position++
            }
            // The result goes out through out[0], the single-slot array convention shared by
            // decodeString, decodeFieldName and decodeInvokerName.
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 string of length * 2 + 1 bytes: the first byte is seed + 112, and
         * each later byte subtracts the next byte of methodNameBytes, starting at index start + 5.
         * With length 0, as in every call here, the result is one byte and the table is never
         * read.
         */
        private fun decodeMethodName(length: Int, start: Byte, seed: Int): String {
            var index = start + 4
            val bytes = methodNameBytes
            val size = length * 2 + 1
            var current = seed + 112
            val decoded = ByteArray(size)
            var position: Int
            if (bytes == null) {
                current += -size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = current.toByte()
                index++
                if (next == size) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                current += -bytes[index]
                position = next
            }
        }

        /**
         * Builds length + 4 bytes: the first is start + 114, and each later byte adds the
         * fieldNameBytes entry at index 20 - offset and onward, minus 2. Each byte keeps only its
         * low 8 bits, and ISO-8859-1 maps each byte to exactly one char.
         */
        private fun decodeFieldName(start: Int, offset: Short, length: Int, out: Array<Any?>) {
            var current = start + 114
            var index = 19 - offset
            val bytes = fieldNameBytes
            val decoded = ByteArray(length + 4)
            val last = length + 3
            var position: Int
            if (bytes == null) {
                current = current + index - 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = current.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val value = bytes[index]
                position++
                current = current + value - 2
            }
        }

        /**
         * Builds length + 4 bytes: the first is start + 99, and each later byte subtracts the
         * invokerNameBytes entry at index 91 - offset and onward, plus 3. The result is read back
         * as ISO-8859-1, one char per byte.
         */
        private fun decodeInvokerName(length: Short, start: Byte, offset: Short, out: Array<Any?>) {
            var current = start + 99
            val bytes = invokerNameBytes
            var index = 91 - offset
            val decoded = ByteArray(length + 4)
            val last = length + 3
            var position: Int
            if (bytes == null) {
                position = 0
                current = index + -current + 3
                index++
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = current.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                val value = bytes[index]
                index++
                current = current + -value + 3
            }
        }
    }
}
