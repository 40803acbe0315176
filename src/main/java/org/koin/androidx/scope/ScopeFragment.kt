/*
 * Provides an abstract Fragment that exposes a Koin Scope from the lazily evaluated pages field
 * and, in onViewCreated, runs a reflective check before handing off to the superclass. The check
 * reads a stored timestamp from a static field of a runtime-loaded class. If that time is within
 * 1964 of a value returned by another reflectively found method, a stored result array is
 * transformed and reused; otherwise a fresh array is computed from the application context and,
 * when a context exists, stored together with the new time. Entries 0 and 1 of the array are
 * compared, a matching array is passed through the method cached under key 507410789, and after
 * super.onViewCreated an IllegalStateException is thrown if the scope value is null. Every class,
 * field and method name involved comes from the companion decoders, which read byte or char tables
 * and update shared counters such as flowIndex and decodeCursor.
 */
package org.koin.androidx.scope

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import common.DecodeState
import common.FragmentScopeInitializer
import common.ReflectionHelper
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * Base fragment holding a lazily created [Scope].
 */
abstract class ScopeFragment(contentLayoutId: Int) : Fragment(contentLayoutId), AndroidScopeComponent {

    /**
     * Delegates to the primary constructor with defaultLayoutId(), which returns 0. androidx
     * Fragment treats a content layout id of 0 as nothing to inflate, so subclasses using this
     * constructor must create their own view.
     */
    constructor() : this(defaultLayoutId())

    @JvmField
    var pages: Lazy<Scope?> = lazy(FragmentScopeInitializer(this, true))

    /**
     * Reading value triggers initialization if it has not happened yet. checkNotNull throws
     * IllegalStateException when the initializer produced null, so callers never receive a null
     * Scope.
     */
    override val scope: Scope
        get() = checkNotNull(pages.value)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The class holding the stored timestamp is resolved through ReflectionHelper.loadClass
        // from three arguments computed from platform calls, then cast to Class.
        val stateClass = ReflectionHelper.loadClass(
            236 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (31492 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            13 - View.MeasureSpec.makeMeasureSpec(0, 0)
        ) as Class<*>
        // Entries 8 and 22 of fieldNameTable key every decodeFieldName call in this method. The
        // triple (8, 22, 22) names the timestamp field both here and where it is written later,
        // and (22, 8, 8) names the stored-result field for both its read and its write, so these
        // pairs must stay matched.
        val table = fieldNameTable
        val first = table[8]
        val second = table[22]
        // Decoders hand back their string through a one-element out array instead of a return
        // value, and index 0 holds the result.
        val timeFieldName = arrayOfNulls<Any>(1)
        decodeFieldName(first.toShort(), second.toShort(), second, timeFieldName)
        // getLong(null) reads a static field. The value -1 marks that no time has been stored,
        // which sends control straight to the fresh computation below.
        val lastTime = stateClass.getField(timeFieldName[0] as String).getLong(null)
        var results: Array<*>? = null
        var reused = false
        if (lastTime != -1L) {
            val timeClassId = 127 - View.MeasureSpec.getSize(0)
            val timeClassName = arrayOfNulls<Any>(1)
            decodeString(null, null, timeClassId, byteArrayOf(), timeClassName)
            val timeClass = Class.forName(timeClassName[0] as String)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The sign of the zoom controls timeout (-1, 0 or 1) is subtracted from 128 to choose
            // the decode offset for the time method name.
            val timeMethodId = 128 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val timeMethodName = arrayOfNulls<Any>(1)
            decodeString(null, null, timeMethodId, byteArrayOf(), timeMethodName)
            // Reuse the stored result while the stored time is recent
            if (lastTime + 1964L >= (timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long)) {
                val resultClass = ReflectionHelper.loadClass(
                    236 - KeyEvent.normalizeMetaState(0),
                    (Color.blue(0) + 31492).toChar(),
                    13 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>
                val resultKey = table[22]
                val resultKeyLow = table[8]
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(resultKey.toShort(), resultKeyLow.toShort(), resultKeyLow, resultFieldName)
                // The stored result array is read from a static field with get(null) and becomes
                // the first argument of the transform below.
                val stored = resultClass.getField(resultFieldName[0] as String).get(null)
                results = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 691101702
                    args[0] = stored
                    // ReflectionHelper.methodCache maps an int key to a Method, so loadClass and
                    // getMethod run only while key 507410789 has no entry. Each call site in this
                    // method uses that key with the same name and signature (Array, int, int), so
                    // whichever site runs first decides the cached Method.
                    var method = ReflectionHelper.methodCache.get(507410789)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1609,
                            (59250 - (android.os.Process.myTid() shr 22)).toChar(),
                            76 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod(
                            "IconCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(507410789, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (th: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and th itself is rethrown when it has no cause.
                    throw th.cause ?: th
                }
                // Marks that results came from storage, so the fresh computation and the store
                // step below are skipped.
                reused = true
            }
        }
        // Reached when no time was stored or the stored time falls outside the 1964 window. On
        // this path results is assigned or an exception propagates.
        if (!reused) {
            val length = PointF.length(0.0f, 0.0f)
            val contextClassId = 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(null, null, contextClassId, byteArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodId = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(null, null, contextMethodId, byteArrayOf(), contextMethodName)
            // The decoded static no-arg method returns a Context that may be null. A non-null one
            // is replaced by its application context, and null is passed on unchanged.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val lookupClassId = 127 - Gravity.getAbsoluteGravity(0, 0)
            val lookupClassName = arrayOfNulls<Any>(1)
            decodeString(null, null, lookupClassId, byteArrayOf(), lookupClassName)
            val lookupClass = Class.forName(lookupClassName[0] as String)
            val lookupMethodId = ExpandableListView.getPackedPositionChild(0L) + 128
            val lookupMethodName = arrayOfNulls<Any>(1)
            decodeString(null, null, lookupMethodId, byteArrayOf(), lookupMethodName)
            // The lookup method receives this fragment as an Object, and its Int result becomes
            // the third argument of the check call.
            val lookupValue = lookupClass.getMethod(lookupMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of AudioTrack.getMaxVolume() is added to 126 to choose the decode offset
            // for the single string placed in arguments.
            val argumentId = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126
            val arguments = arrayOfNulls<String>(1)
            val argumentText = arrayOfNulls<Any>(1)
            decodeString(null, null, argumentId, byteArrayOf(), argumentText)
            arguments[0] = argumentText[0] as String
            // args follows the parameter order (Context, String[], int, int, int) of the method
            // looked up below: context, arguments, lookupValue, 1 and 691101702.
            results = try {
                val args = arrayOfNulls<Any>(5)
                args[4] = 691101702
                args[3] = 1
                args[2] = lookupValue
                args[1] = arguments
                args[0] = context
                val classTable = classNameTable
                val classKey = classTable[22]
                val classKeyCopy = classKey
                val checkClassName = arrayOfNulls<Any>(1)
                // Entry 22 of classNameTable keys both the class name and, with seed 49 and
                // shifted inputs, the method name, so both names derive from that single entry.
                decodeClassName(
                    (-classKey).toByte().toShort(),
                    classKeyCopy.toShort(),
                    (classKeyCopy - 1).toByte().toInt(),
                    checkClassName
                )
                val checkClass = Class.forName(checkClassName[0] as String)
                val methodKey = classTable[22]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeClassName(49.toShort(), (methodKey - 1).toByte().toShort(), methodKey.toInt(), checkMethodName)
                checkClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
                    Array<String>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<*>
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val expectedValue = (results[1] as IntArray)[0]
            val actualValue = (results[0] as IntArray)[0]
            // Results and time are stored only when a context exists. With a null context the
            // fresh results serve this call alone and are not written back.
            if (context != null) {
                // flowIndex becomes (flowSeed + 31) % 128. With flowSeed at its initial 1, that is
                // 32.
                val step = flowSeed + 31
                flowIndex = step % 128
                val resultClass = ReflectionHelper.loadClass(
                    284 - AndroidCharacter.getMirror('0').code,
                    (TextUtils.indexOf("", '0') + 31493).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 13
                ) as Class<*>
                val resultKey = table[22]
                val resultKeyLow = table[8]
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(resultKey.toShort(), resultKeyLow.toShort(), resultKeyLow, resultFieldName)
                // The results are written before the time is read. If reading the time throws, the
                // new array is already stored but the old timestamp stays in place.
                resultClass.getField(resultFieldName[0] as String).set(null, results)
                // Any Exception while resolving or invoking the time method is replaced by a
                // RuntimeException that carries no message or cause.
                val now: Long = try {
                    val timeClassId = 127 - TextUtils.indexOf("", "", 0)
                    val timeClassName = arrayOfNulls<Any>(1)
                    decodeString(null, null, timeClassId, byteArrayOf(), timeClassName)
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val timeMethodId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeString(null, null, timeMethodId, byteArrayOf(), timeMethodName)
                    timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeStoreClass = ReflectionHelper.loadClass(
                    TextUtils.indexOf("", '0') + 237,
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31492).toChar(),
                    13 - TextUtils.indexOf("", "")
                ) as Class<*>
                val timeKey = table[8]
                val timeKeyLow = table[22]
                val timeStoreFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeKey.toShort(), timeKeyLow.toShort(), timeKeyLow, timeStoreFieldName)
                // set(null, now) boxes the Long into the static field that the next call reads
                // back with getLong.
                timeStoreClass.getField(timeStoreFieldName[0] as String).set(null, now)
            }
        }
        // results is non-null here: the reuse path assigns it, and every other path goes through
        // the fresh computation, which assigns it or throws.
        val checkResults = results!!
        val expected = (checkResults[1] as IntArray)[0]
        val actual = (checkResults[0] as IntArray)[0]
        val verdict: Array<*>
        // When entries 0 and 1 differ, the else branch divides by ((actual - 1) * actual) % 2. A
        // product of consecutive ints stays even even after overflow, so that divisor is 0 for
        // every actual, and ArithmeticException is thrown before Toast.makeText runs.
        if (actual == expected) {
            // With flowSeed at 1, step is 98, so flowIndex becomes 98 and the even branch runs,
            // passing the first int of entry 2 and 0. An odd step would pass the first int of
            // entry 3 and 1 instead.
            val step = flowSeed + 97
            flowIndex = step % 128
            if (step % 2 != 0) {
                val flag = (checkResults[3] as IntArray)[0]
                verdict = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1
                    args[1] = flag
                    args[0] = checkResults
                    var method = ReflectionHelper.methodCache.get(507410789)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            1608 - android.os.Process.getGidForName(""),
                            (ExpandableListView.getPackedPositionType(0L) + 59250).toChar(),
                            View.resolveSize(0, 0) + 28
                        ) as Class<*>).getMethod(
                            "IconCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(507410789, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            } else {
                val flag = (checkResults[2] as IntArray)[0]
                verdict = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = checkResults
                    var method = ReflectionHelper.methodCache.get(507410789)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 1610,
                            (59250 - Color.red(0)).toChar(),
                            28 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod(
                            "IconCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(507410789, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
        } else {
            // Mismatched results end in a deliberate division by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val flag = (checkResults[2] as IntArray)[0]
            verdict = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = flag
                args[0] = checkResults
                var method = ReflectionHelper.methodCache.get(507410789)
                if (method == null) {
                    val classId = 1608 - ExpandableListView.getPackedPositionChild(0L)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ReflectionHelper.loadClass(
                        classId,
                        (59251 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 29
                    ) as Class<*>).getMethod(
                        "IconCompatParcelizer",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache.put(507410789, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // The superclass callback runs only after the check has finished without throwing.
        super.onViewCreated(view, savedInstanceState)
        // Reading pages.value initializes the scope if needed, and a non-null scope ends the
        // method normally.
        if (pages.value != null) {
            return
        }
        // Fails when the scope is missing
        val seed = (verdict[2] as IntArray)[0]
        val seedSquare = seed * seed
        val negProduct = -(929742103 * seed)
        // The arithmetic relies on identities such as (a and b) + (a or b) == a + b and (a xor b)
        // + ((a and b) shl 1) == a + b, so each step is an addition or subtraction written in
        // bitwise form. The final value sets the start index passed to substring.
        val partialSum = (seedSquare and negProduct) + (seedSquare or negProduct)
        val negProductSecond = -(seed * 1952422137)
        val mixed = (partialSum xor negProductSecond) + ((negProductSecond and partialSum) shl 1)
        val masked = (mixed and 0x538bb040) + (0x538bb040 or mixed)
        val high20 = masked shr 20
        val quotient12 = (((high20 or 0xffffe001.toInt()) shl 1) - (high20 xor 0xffffe001.toInt())) / 4096
        val roundedUp = (quotient12 and 1) + (quotient12 or 1)
        val high24 = masked shr 24
        val quotient8 = ((high24 and 0x1fe.inv()) + (high24 or 0xfffffe01.toInt())) / 256
        val folded = -((((quotient8 xor 1) + ((quotient8 and 1) shl 1)) xor
                ((masked xor roundedUp) + ((roundedUp and masked) shl 1)))) + 2
        val high26 = folded shr 26
        val quotient6 = ((high26 xor 0xffffff81.toInt()) + ((high26 and 0x7e.inv()) shl 1)) / 64
        val incremented = (quotient6 xor 1) + ((quotient6 and 1) shl 1)
        // The exception message is a suffix of this literal, starting at the index derived from
        // the verdict seed.
        val message = "10\\11\\29\\15\\Required value was null."
            .substring(32376 / ((folded and -((incremented xor 1) + ((incremented and 1) shl 1))) * 1349)).toString()
        throw IllegalStateException(message)
    }

    /**
     * Companion state is shared by every ScopeFragment instance and every decode call. The
     * counters are plain vars updated without synchronization.
     */
    companion object {
        /**
         * Byte table read by decodeMethodName, whose entries are added as deltas to build each
         * name byte after the first.
         */
        private val methodNameTable: ByteArray = byteArrayOf()
        private val methodTableKey: Int = 150
        /**
         * decodeCounter and decodeCursor take turns as the parity source for the decodeString
         * branches. Each loop writes one from the other, so their values carry over from call to
         * call.
         */
        private var decodeCounter: Int = 0
        private var decodeCursor: Int = 1
        /**
         * Read by decodeClassName. Entry 22 also supplies the keys that onViewCreated passes to
         * it.
         */
        private val classNameTable: ByteArray = byteArrayOf()
        private val classTableKey: Int = 10
        /**
         * Read by decodeFieldName, and indexed directly at 8 and 22 in onViewCreated.
         */
        private val fieldNameTable: ByteArray = byteArrayOf()
        private val fieldTableKey: Int = 20
        /**
         * flowIndex is written as (flowSeed + k) % 128 at several points. flowSeed is only read,
         * so each of those results follows from its initial value 1.
         */
        private var flowIndex: Int = 0
        private var flowSeed: Int = 1
        /**
         * The char table that decodeString translates before use. The translation step is skipped
         * when it is null.
         */
        private var charBuf: CharArray? = charArrayOf()
        /**
         * Passed through the method cached under 207196151 to produce keyValue, which adjusts
         * every decoded char.
         */
        private var charKey: Int = 781544008
        /**
         * decodeFromBytes is tested before decodeFromChars in decodeString, so the byte source
         * wins when both are true. The int source is used only when both are false.
         */
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true

        // Layout id used by the no-argument constructor
        private fun defaultLayoutId(): Int {
            // Only the second write to flowIndex survives: with flowSeed 1 it ends at 20. The
            // method always returns 0.
            val seed = flowSeed
            flowIndex = (seed + 83) % 128
            flowIndex = (seed + 19) % 128
            return 0
        }

        // Decodes a string from the char table, indexed by bytes, chars or ints depending on the flags
        private fun decodeString(chars: CharArray?, ints: IntArray?, offset: Int, bytes: ByteArray, out: Array<Any?>) {
            // First every char of charBuf is mapped through the method cached under -1620327223
            // into a translated table, and keyValue is derived from charKey. Then one source
            // (bytes, chars or ints) is walked to pick table entries, each adjusted by offset and
            // keyValue, and the string goes to out[0].
            val state = DecodeState()
            var table = charBuf
            if (table != null) {
                val length = table.size
                // The translated chars go into a new array, so charBuf itself is left unchanged.
                val decodedTable = CharArray(length)
                for (position in 0 until length) {
                    val source = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionHelper.methodCache.get(-1620327223)
                        if (method == null) {
                            val classId = 812 - TextUtils.getTrimmedLength("")
                            val classKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val charClass = ReflectionHelper.loadClass(
                                classId,
                                classKey,
                                16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy = zero
                            val methodName = arrayOfNulls<Any>(1)
                            // Because first is 0, the decoded name depends only on the seed and no
                            // table bytes are read.
                            decodeMethodName(zero, zeroCopy.toShort(), (zeroCopy + 3).toByte().toInt(), methodName)
                            method = charClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-1620327223, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    decodedTable[position] = charValue
                }
                table = decodedTable
            }
            val key = charKey
            val keyValue: Int = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionHelper.methodCache.get(207196151)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val keyClass = ReflectionHelper.loadClass(
                        236 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (TextUtils.indexOf("", '0') + 31493).toChar(),
                        13 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy = zero
                    val methodName = arrayOfNulls<Any>(1)
                    // As above, a first of 0 makes the name depend on the seed alone, here 0.
                    decodeMethodName(zero, zeroCopy.toShort(), zeroCopy.toInt(), methodName)
                    method = keyClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(207196151, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            if (decodeFromBytes) {
                // decodeCounter is set once before the loop, and each iteration derives loopStep
                // from it without changing it, so every iteration takes the same branch. With
                // decodeCursor 1, step is 68 and loopStep is 107, which selects the odd branch.
                val step = decodeCursor + 67
                decodeCounter = step % 128
                val decoded: CharArray
                if (step % 2 != 0) {
                    state.length = bytes.size
                    decoded = CharArray(state.length)
                } else {
                    state.length = bytes.size
                    decoded = CharArray(state.length)
                }
                state.index = 0
                // The loop body never increments state.index. Advancing it is left to the step
                // method invoked with state as both arguments, so that call must move the index
                // forward for the loop to end.
                while (state.index < state.length) {
                    val loopStep = decodeCounter + 39
                    decodeCursor = loopStep % 128
                    if (loopStep % 2 == 0) {
                        decoded[state.index] =
                            (table!![bytes[(state.length ushr 1) % state.index].toInt() ushr offset].code / keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionHelper.methodCache.get(-1881882611)
                            if (method == null) {
                                val classId = TextUtils.getOffsetAfter("", 0) + 674
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val stepClass = ReflectionHelper.loadClass(
                                    classId,
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53702).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 13
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy = zero
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte().toInt(), methodName)
                                method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionHelper.methodCache.put(-1881882611, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    } else {
                        // Odd branch: source bytes are read from the end and shifted by offset to
                        // index the translated table, and keyValue is subtracted from the char
                        // picked.
                        decoded[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionHelper.methodCache.get(-1881882611)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val stepClass = ReflectionHelper.loadClass(
                                    674 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (53702 - View.MeasureSpec.getMode(0)).toChar(),
                                    13 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy = zero
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte().toInt(), methodName)
                                method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionHelper.methodCache.put(-1881882611, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                }
                // The byte result is final, and the char and int sources are not consulted.
                out[0] = String(decoded)
                return
            }
            var next = 0
            if (decodeFromChars) {
                // chars!! throws NullPointerException when no char source was given.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same fixed-parity scheme as the byte loop, with 63 added instead of 39. With
                    // decodeCounter at 68, loopStep is 131, so the subtracting branch runs.
                    val loopStep = decodeCounter + 63
                    decodeCursor = loopStep % 128
                    if (loopStep % 2 == 0) {
                        decoded[state.index] =
                            (table!![chars[state.length - 1 - state.index].code ushr offset].code * keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionHelper.methodCache.get(-1881882611)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val stepClass = ReflectionHelper.loadClass(
                                    674 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (53750 - AndroidCharacter.getMirror('0').code).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy = zero
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte().toInt(), methodName)
                                method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionHelper.methodCache.put(-1881882611, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    } else {
                        decoded[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionHelper.methodCache.get(-1881882611)
                            if (method == null) {
                                val stepClass = ReflectionHelper.loadClass(
                                    674 - TextUtils.indexOf("", ""),
                                    (53702 - TextUtils.indexOf("", "")).toChar(),
                                    Color.alpha(0) + 13
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy = zero
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte().toInt(), methodName)
                                method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionHelper.methodCache.put(-1881882611, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Unlike the other sources, this loop advances the index itself through next and needs
            // no step call. It also writes decodeCounter from decodeCursor, reversing their roles.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                val loopStep = decodeCursor + 39
                decodeCounter = loopStep % 128
                // Each int, read from the end and minus offset, indexes the table, and keyValue is
                // subtracted from the chosen char.
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                next = state.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds size * 6 + 14 bytes. The first byte is 115 - second * 42, and each later byte
         * adds fieldNameTable[position] - 2, with positions starting at 17 - first * 13. For
         * example, size 0, second 0 and first 0 give 14 bytes starting at 115 and read entries 17
         * through 29. ISO-8859-1 turns each byte into exactly one char.
         */
        private fun decodeFieldName(first: Short, second: Short, size: Byte, out: Array<Any?>) {
            val extra = size * 6
            var position = 16 - first * 13
            val table: ByteArray? = fieldNameTable
            var value = 115 - second * 42
            val result = ByteArray(extra + 14)
            val last = extra + 13
            var index = -1
            if (table == null) {
                value = position + value - 2
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + table!![position] - 2
            }
        }

        /**
         * Builds second * 47 + 4 bytes. The first byte is seed * 9 + 105, and each later byte adds
         * classNameTable[position] + 1; position is pre-incremented, so reads begin at first + 5.
         * With second 0 the result has 4 bytes and reads entries first + 5 through first + 7.
         */
        private fun decodeClassName(first: Short, second: Short, seed: Int, out: Array<Any?>) {
            var position = first + 4
            val table: ByteArray? = classNameTable
            val extra = second * 47
            var value = seed * 9 + 105
            val result = ByteArray(extra + 4)
            val last = extra + 3
            var index = -1
            if (table == null) {
                index = -1
                value = last + position + 1
            }
            while (true) {
                position++
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + table!![position] + 1
            }
        }

        /**
         * Builds 1 - first * 3 bytes starting at seed + 65, and each later byte adds
         * methodNameTable[position], with position starting at second * 3 + 4. With first 0 one
         * byte is produced and the table is never read. With first -1, four bytes are built using
         * entries second * 3 + 4 through second * 3 + 6.
         */
        private fun decodeMethodName(first: Byte, second: Short, seed: Int, out: Array<Any?>) {
            var position = second * 3 + 4
            val scaled = first * 3
            val table: ByteArray? = methodNameTable
            var value = seed + 65
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                index = 0
                position++
                value += last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }
    }
}
