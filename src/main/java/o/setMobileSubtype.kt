/*
 * Derives a byte payload from the held VirtualOTP through the owner's request object and passes
 * it, with the owner and the OTP, to a nested block run by setMobileSubtype.read. invoke casts its
 * two arguments and calls runChecked, which reads cached static fields through reflection and
 * rebuilds them when the stored clock value has fallen out of range. Only after that does
 * runChecked start a fresh instance from create through invokeSuspend. invokeSuspend is a
 * two-label state machine: label 0 does the work and may suspend, label 1 finishes after
 * resumption, and a caught failure is returned as a wrapped value. The companion helpers rebuild
 * the class, method and field names for the reflective calls from byte tables, and every method
 * updates the shared flowState and flowSeed counters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.dalnedor.android.virtualotp.data.VirtualOTP
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the VirtualOTP and the setMobileSubtype owner for the whole run. It is a two-argument
 * SuspendLambda, so invoke receives the scope and the continuation as Any? and must cast them.
 */
internal class `setMobileSubtype$onStart`(
    private val otp: VirtualOTP,
    private val owner: setMobileSubtype,
    continuation: Continuation<in `setMobileSubtype$onStart`>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine. It is 0 on first entry and is set to 1 just before the
     * call that may suspend, so the next invokeSuspend takes the resumption branch.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val parity = 2 % 2
        // Advances the shared counter pair: flowState becomes (flowSeed + 33) mod 128, so with
        // flowSeed 1 it becomes 34. Each method updates these counters with its own positive
        // constant, which keeps both in 0..127.
        val step = flowSeed + 33
        flowState = step % 128
        if (step % 2 != 0) {
            COROUTINE_SUSPENDED
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // Inside run, each path either returns from invokeSuspend directly or yields the exception
        // to wrap. A failure therefore becomes a returned value instead of a thrown one.
        val failure: Exception = run {
            if (state == 0) {
                // A failed result from the caller is rethrown here and caught below, so it reaches
                // the same wrapping path as failures in the work itself.
                result.throwOnFailure()
                try {
                    val first = `CollapsingTextHelper$1`.write()
                    val second = `CollapsingTextHelper$1`.write()
                    // This call on otp runs first, before the request is fetched and the payload
                    // is built.
                    VirtualOTP.write(arrayOf<Any?>(otp), `CollapsingTextHelper$1`.write(), -1328195209,
                        `CollapsingTextHelper$1`.write(), first, second, 1328195211) as Boolean
                    // The request object comes from the owner through
                    // setMobileSubtype.setContentView.
                    val request = setMobileSubtype.setContentView(owner)
                    val third = `CollapsingTextHelper$1`.write()
                    val fourth = `CollapsingTextHelper$1`.write()
                    // The payload is the UTF-8 bytes of a String obtained from otp, passed through
                    // request.read. The two write() results fetched just before are passed into
                    // that otp call along with the fixed pair of ints.
                    val payload = request.read((VirtualOTP.write(arrayOf<Any?>(otp), `CollapsingTextHelper$1`.write(),
                        -987770314, `CollapsingTextHelper$1`.write(), third, fourth, 987770320) as String)
                        .toByteArray(Charsets.UTF_8))
                    val target = owner
                    // The nested block gets owner, otp and the payload; its continuation argument
                    // is null.
                    val block = `setMobileSubtype$onStart$1`(owner, otp, payload, null)
                    // label must be set before the call. If setMobileSubtype.read suspends, the
                    // later resume re-enters invokeSuspend, and this value picks the branch.
                    label = 1
                    // Comparing by identity with COROUTINE_SUSPENDED is the coroutine convention
                    // for telling a suspension from a finished result. On suspension the marker is
                    // returned and nothing else runs now.
                    if (setMobileSubtype.read(target, block, this) === suspended) {
                        val next = flowState + 109
                        flowSeed = next % 128
                        val nextParity = next % 2
                        return suspended
                    }
                } catch (e: Exception) {
                    return@run e
                }
            } else {
                // Resumption path, reached with label 1 after setMobileSubtype.read resumes this
                // continuation.
                val next = flowState + 27
                flowSeed = next % 128
                val nextParity = next % 2
                // Any label other than 0 or 1 has no valid resume point. The message is rebuilt by
                // decodeString and thrown outside the inner try blocks, so this
                // IllegalStateException escapes invokeSuspend instead of being wrapped.
                if (state != 1) {
                    // These decodeString parameters are fixed constants combined with platform
                    // calls on zero or empty arguments.
                    val delta = View.combineMeasuredStates(0, 0).toShort()
                    val lengthSeed = 40 - MotionEvent.axisFromString("")
                    val offset = Color.blue(0) + 1719652341
                    val mask = Color.red(0).toByte()
                    val builderKey = 125478026 - View.MeasureSpec.getSize(0)
                    val message = arrayOfNulls<Any>(1)
                    decodeString(delta, lengthSeed, offset, mask, builderKey, message)
                    throw IllegalStateException((message[0] as String).intern())
                }
                try {
                    // The resumed value's failure, if any, is rethrown and caught so that it joins
                    // the wrapping path.
                    result.throwOnFailure()
                } catch (e: Exception) {
                    return@run e
                }
            }
            try {
                // Normal completion for both labels: Unit, wrapped by
                // EventInternalBuilder.setContentView, is returned as the coroutine result. An
                // exception from that call is also wrapped.
                return EventInternalBuilder.setContentView(Unit)
            } catch (e: Exception) {
                e
            }
        }
        // The caught exception is passed to setRequestConfiguration.setContentView.read and then
        // wrapped by resetClientMetrics.setContentView.read. The wrapper is returned through
        // EventInternalBuilder.RemoteActionCompatParcelizer, so callers get a failure value rather
        // than an exception.
        setRequestConfiguration.setContentView.read(failure)
        val wrapped = resetClientMetrics.setContentView.read(failure)
        return EventInternalBuilder.RemoteActionCompatParcelizer(wrapped)
    }

    // Checks the cached timestamps and state before running the block; reloads them through reflection when stale.
    private fun runChecked(scope: CoroutineScope, continuation: Continuation<in EventInternalBuilder<Unit>>): Any? {
        val parity = 2 % 2
        val step = flowSeed + 111
        flowState = step % 128
        val stepParity = step % 2
        // The fresh instance is created up front but is only started at the end, when the start
        // and end values match.
        val fresh = create(scope, continuation)
        // Static fields are fetched by key from setStrokeAlpha.write. On null, the Field is
        // resolved by IconCompatParcelizer with a name rebuilt by decodeFieldKey. The same key is
        // used again when storing, so reads and writes reach one field. This key holds the stored
        // time already shifted right by 11.
        var shiftedTimeField = setStrokeAlpha.write(-295687591)
        if (shiftedTimeField == null) {
            val keyChar = (3277 - (Process.myTid() shr 22)).toChar()
            val keyLength = 10 - ((Process.getThreadPriority(0) + 20) shr 6)
            val keyOffset = TextUtils.indexOf("", '0', 0, 0) + 330
            // The name comes from fieldKeyTable entries at fixed indexes. The write-back below
            // uses the same entries and constants, so both sides name the same field.
            val table = fieldKeyTable
            val lengthCut = table[7]
            val startValue = (table[2] - 1).toByte()
            val offsetBase = (table[13] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldKey(lengthCut.toInt(), startValue.toShort(), offsetBase, fieldName)
            shiftedTimeField = setStrokeAlpha.IconCompatParcelizer(keyChar, keyLength, keyOffset, 1074531133, false,
                fieldName[0] as String, null)
        }
        // getLong(null) reads a static long; the field must be static and hold a long, or this
        // throws.
        val shiftedTime = (shiftedTimeField as Field).getLong(null)
        // The arguments below mix fixed constants with sign checks that add -1, 0 or 1. For
        // example, a positive elapsedRealtimeNanos makes lengthSeed 17 - 1 = 16.
        val delta = (-1 - TextUtils.lastIndexOf("", '0')).toShort()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val lengthSeed = 17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset = 1719652131 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val mask = (Process.myPid() shr 22).toByte()
        val builderKey = 125478024 - (KeyEvent.getMaxKeyCode() shr 16)
        val clockClassName = arrayOfNulls<Any>(1)
        decodeString(delta, lengthSeed, offset, mask, builderKey, clockClassName)
        // The clock class and its no-argument static method are both rebuilt by decodeString and
        // looked up by name. now is that method's Long result.
        val clockClass = Class.forName((clockClassName[0] as String).intern())
        val methodDelta = Color.argb(0, 0, 0, 0).toShort()
        val methodLengthSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9
        val methodOffset = 1719652152 - TextUtils.getOffsetBefore("", 0)
        val methodMask = (ViewConfiguration.getTouchSlop() shr 8).toByte()
        val methodBuilderKey = View.MeasureSpec.getMode(0) + 125478028
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeString(methodDelta, methodLengthSeed, methodOffset, methodMask, methodBuilderKey, clockMethodName)
        val now = clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
        // This key holds the full stored time, which pairs with the shifted value read above.
        var timeField = setStrokeAlpha.write(831616330)
        if (timeField == null) {
            val keyChar = (3277 - View.getDefaultSize(0, 0)).toChar()
            val keyLength = View.combineMeasuredStates(0, 0) + 10
            val keyOffset = 329 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val table = fieldKeyTable
            val lengthCut = (table[7] + 1).toByte()
            val offsetBase = table[9]
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldKey(lengthCut.toInt(), 41, offsetBase, fieldName)
            timeField = setStrokeAlpha.IconCompatParcelizer(keyChar, keyLength, keyOffset, -1610787794, false,
                fieldName[0] as String, null)
        }
        val state: Array<Any?>
        // shl 53 ushr 53 keeps the low 11 bits of the stored time, so the test holds exactly when
        // now lies between the stored time and 2047 units after it. Example: a stored time of 5000
        // has low bits 904 and a shifted value of 2. A now of 5000 gives (5000 - 904) shr 11 = 2,
        // a match, while a now of 7048 gives 3 and forces a reload.
        if (shiftedTime == (now - ((timeField as Field).getLong(null) shl 53 ushr 53)) shr 11) {
            val next = flowState + 79
            flowSeed = next % 128
            val nextParity = next % 2
            // Fresh path: the cached state array is read from a static field, and a new four-slot
            // array is built from it.
            var stateField = setStrokeAlpha.write(-1329157962)
            if (stateField == null) {
                val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                val keyChar = (3278 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1)).toChar()
                val keyLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
                val keyOffset = 329 - TextUtils.getOffsetBefore("", 0)
                val table = fieldKeyTable
                val lengthCut = (table[13] - 1).toByte()
                val offsetBase = (-table[25]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldKey(lengthCut.toInt(), lengthCut.toShort(), offsetBase, fieldName)
                stateField = setStrokeAlpha.IconCompatParcelizer(keyChar, keyLength, keyOffset, 514492882, false,
                    fieldName[0] as String, null)
            }
            // The cached array must hold a names array or null in slot 0 and one-element IntArrays
            // in slots 1 and 3; any other shape makes the casts below throw.
            val cached = (stateField as Field).get(null) as Array<Any?>
            // Layout of every state array here: slot 0 holds the names, slots 1 and 3 hold
            // one-element IntArrays compared at the end, and slot 2 holds a one-element token.
            state = arrayOfNulls(4)
            val start = IntArray(1)
            state[1] = start
            state[2] = IntArray(1)
            val end = IntArray(1)
            state[3] = end
            // Only the first values of slots 1 and 3 are copied into new IntArrays, so writes to
            // the new state leave the cached arrays untouched. Slot 0 shares the same names array
            // by reference.
            val cachedStart = (cached[1] as IntArray)[0]
            val cachedEnd = (cached[3] as IntArray)[0]
            val names = cached[0] as Array<String>?
            start[0] = cachedStart
            end[0] = cachedEnd
            // Slot 2 gets a new token on each call. The inverted uptime is combined with fixed
            // constants and then passed through shift-and-xor steps by 13, 17 and 5, the
            // xorshift32 pattern.
            val uptime = SystemClock.uptimeMillis().toInt().inv()
            val mixed = -1247390202 + ((0x4d5b6ffe or uptime).inv() or 0x5502680) * -828 +
                (uptime or 0x4d5b6ffe) * -828 - 1166214662
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
            state[0] = names
        } else {
            // Stale path: a Context is obtained from a static no-argument getter whose class and
            // method names are rebuilt by decodeString.
            val contextDelta = ExpandableListView.getPackedPositionGroup(0L).toShort()
            val contextLengthSeed = 20 - ExpandableListView.getPackedPositionGroup(0L)
            val contextOffset = 1719652166 - Drawable.resolveOpacity(0, 0)
            val contextMask = (-1 - TextUtils.lastIndexOf("", '0')).toByte()
            val contextBuilderKey = 125478024 - Drawable.resolveOpacity(0, 0)
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(contextDelta, contextLengthSeed, contextOffset, contextMask, contextBuilderKey, contextClassName)
            val contextSource = Class.forName((contextClassName[0] as String).intern())
            val getterDelta = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
            val getterLengthSeed = 12 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val getterOffset = 1719652190 + (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val getterMask = View.combineMeasuredStates(0, 0).toByte()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val getterBuilderKey = 125478025 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val contextGetterName = arrayOfNulls<Any>(1)
            decodeString(getterDelta, getterLengthSeed, getterOffset, getterMask, getterBuilderKey, contextGetterName)
            var context = contextSource.getMethod((contextGetterName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context is treated as absent, because asking it
                // for applicationContext would fail. Otherwise the application context is kept.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashDelta = TextUtils.getOffsetBefore("", 0).toShort()
            val hashLengthSeed = 10 - KeyEvent.keyCodeFromString("")
            val hashOffset = TextUtils.indexOf("", "", 0, 0) + 1719652208
            val hashMask = View.MeasureSpec.getMode(0).toByte()
            val hashBuilderKey = ExpandableListView.getPackedPositionGroup(0L) + 125478033
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(hashDelta, hashLengthSeed, hashOffset, hashMask, hashBuilderKey, hashClassName)
            // hash is an Int from a static one-argument method applied to this instance; it goes
            // into the loader call below.
            val hashSource = Class.forName((hashClassName[0] as String).intern())
            val hashMethodDelta = (Color.rgb(0, 0, 0) + 16777216).toShort()
            val hashMethodLengthSeed = -16777206 - Color.rgb(0, 0, 0)
            val hashMethodOffset = 1719652223 - ((Process.getThreadPriority(0) + 20) shr 6)
            val hashMethodMask = Color.argb(0, 0, 0, 0).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            val hashMethodBuilderKey = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 125478031
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(hashMethodDelta, hashMethodLengthSeed, hashMethodOffset, hashMethodMask, hashMethodBuilderKey,
                hashMethodName)
            val hash = hashSource.getMethod((hashMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val keyDelta = View.resolveSize(0, 0).toShort()
            val keyLengthSeed = Color.rgb(0, 0, 0) + 16777274
            val keyOffset = Color.alpha(0) + 1719652238
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val keyMask = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val keyBuilderKey = 125477981 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            // The loader takes its keys as a String array, which here holds one decoded entry,
            // interned like the other decoded names.
            val keys = arrayOfNulls<String>(1)
            val decodedKey = arrayOfNulls<Any>(1)
            decodeString(keyDelta, keyLengthSeed, keyOffset, keyMask, keyBuilderKey, decodedKey)
            keys[0] = (decodedKey[0] as String).intern()
            val next = flowState + 125
            flowSeed = next % 128
            val nextParity = next % 2
            // The state loader is a static method taking a Context, a String array and three ints.
            // Its name comes from decodeMethodName, seeded with methodNameTable[6] + 1 for start
            // value, length and offset alike.
            state = try {
                val arguments = arrayOf<Any?>(context, keys, hash, 17, -298109250)
                val sourceDelta = (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort()
                val sourceLengthSeed = TextUtils.indexOf("", "", 0) + 35
                val sourceOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1719652302
                val sourceMask = (ViewConfiguration.getWindowTouchSlop() shr 8).toByte()
                val sourceBuilderKey = AndroidCharacter.getMirror('0').code + 125477978
                val stateClassName = arrayOfNulls<Any>(1)
                decodeString(sourceDelta, sourceLengthSeed, sourceOffset, sourceMask, sourceBuilderKey, stateClassName)
                val stateSource = Class.forName((stateClassName[0] as String).intern())
                val nameStart = (methodNameTable[6] + 1).toByte()
                val nameLength = nameStart
                val stateMethodName = arrayOfNulls<Any>(1)
                decodeMethodName(nameStart.toShort(), nameLength.toShort(), nameLength.toInt(), stateMethodName)
                stateSource.getMethod(stateMethodName[0] as String, Context::class.java, Array<String>::class.java,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, or the throwable itself
                // when there is no cause.
                throw e.cause ?: e
            }
            val loadedEnd = (state[3] as IntArray)[0]
            val loadedStart = (state[1] as IntArray)[0]
            // Results are written back only when a context was found. Without one, the loaded
            // state serves this call, but the fields keep their old values, so the next call takes
            // this path again unless the stored time check passes.
            if (context != null) {
                val storeStep = flowState + 87
                flowSeed = storeStep % 128
                val storeParity = storeStep % 2
                var stateField = setStrokeAlpha.write(-1329157962)
                if (stateField == null) {
                    val keyChar = (ExpandableListView.getPackedPositionChild(0L) + 3278).toChar()
                    val fieldKeyLength = 10 - KeyEvent.keyCodeFromString("")
                    val fieldKeyOffset = 329 - Color.green(0)
                    val table = fieldKeyTable
                    val lengthCut = (table[13] - 1).toByte()
                    val offsetBase = (-table[25]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldKey(lengthCut.toInt(), lengthCut.toShort(), offsetBase, fieldName)
                    stateField = setStrokeAlpha.IconCompatParcelizer(keyChar, fieldKeyLength, fieldKeyOffset, 514492882,
                        false, fieldName[0] as String, null)
                }
                (stateField as Field).set(null, state)
                // The clock is read again after the state is stored, so the stored time marks when
                // the reload finished. Any failure here becomes a RuntimeException with no message
                // or cause.
                val reloadedTime: Long = try {
                    val clockDelta = KeyEvent.keyCodeFromString("").toShort()
                    val clockLengthSeed = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                    val clockOffset = 1719652131 - View.combineMeasuredStates(0, 0)
                    val clockMask = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
                    val clockBuilderKey = 125478024 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val reloadClassName = arrayOfNulls<Any>(1)
                    decodeString(clockDelta, clockLengthSeed, clockOffset, clockMask, clockBuilderKey, reloadClassName)
                    val reloadClass = Class.forName((reloadClassName[0] as String).intern())
                    val readerDelta = KeyEvent.keyCodeFromString("").toShort()
                    val readerLengthSeed = TextUtils.indexOf("", '0') + 10
                    val readerOffset = 1719652152 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val readerMask = (ViewConfiguration.getScrollBarSize() shr 8).toByte()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val readerBuilderKey = 125478029 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val reloadMethodName = arrayOfNulls<Any>(1)
                    decodeString(readerDelta, readerLengthSeed, readerOffset, readerMask, readerBuilderKey, reloadMethodName)
                    reloadClass.getDeclaredMethod((reloadMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // This uses the same key as timeField. The full time is stored first and its
                // shifted form second, keeping the pair consistent for the freshness test.
                var storedTimeField = setStrokeAlpha.write(831616330)
                if (storedTimeField == null) {
                    val keyChar = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3277).toChar()
                    val fieldKeyLength = 10 - Color.argb(0, 0, 0, 0)
                    val fieldKeyOffset = 329 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val table = fieldKeyTable
                    val lengthCut = (table[7] + 1).toByte()
                    val offsetBase = table[9]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldKey(lengthCut.toInt(), 41, offsetBase, fieldName)
                    storedTimeField = setStrokeAlpha.IconCompatParcelizer(keyChar, fieldKeyLength, fieldKeyOffset,
                        -1610787794, false, fieldName[0] as String, null)
                }
                (storedTimeField as Field).set(null, reloadedTime)
                // Stored shifted by 11, the form the freshness test compares against.
                val reloadedShifted = reloadedTime shr 11
                var storedShiftedField = setStrokeAlpha.write(-295687591)
                if (storedShiftedField == null) {
                    val keyChar = (3277 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val fieldKeyLength = 10 - KeyEvent.keyCodeFromString("")
                    val fieldKeyOffset = 329 - (KeyEvent.getMaxKeyCode() shr 16)
                    val table = fieldKeyTable
                    val lengthCut = table[7]
                    val startValue = (table[2] - 1).toByte()
                    val offsetBase = (table[13] - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldKey(lengthCut.toInt(), startValue.toShort(), offsetBase, fieldName)
                    storedShiftedField = setStrokeAlpha.IconCompatParcelizer(keyChar, fieldKeyLength, fieldKeyOffset,
                        1074531133, false, fieldName[0] as String, null)
                }
                (storedShiftedField as Field).set(null, reloadedShifted)
            }
        }
        // Both paths leave state with IntArrays in slots 1 and 3, and the coroutine starts only
        // when their first values are equal.
        val stateEnd = (state[3] as IntArray)[0]
        if ((state[1] as IntArray)[0] == stateEnd) {
            val next = flowState + 105
            flowSeed = next % 128
            val nextParity = next % 2
            val copy = arrayOfNulls<Any>(4)
            val start = IntArray(1)
            copy[1] = start
            copy[2] = IntArray(1)
            val end = IntArray(1)
            copy[3] = end
            val token = (state[2] as IntArray)[0]
            val stateStart = (state[1] as IntArray)[0]
            val stateLast = (state[3] as IntArray)[0]
            val names = state[0] as Array<String>?
            start[0] = stateStart
            end[0] = stateLast
            val elapsed = SystemClock.elapsedRealtime().toInt()
            val inverted = elapsed.inv()
            val mixed = token + (1356857940 + (0x264a549e or inverted) * -757 +
                (0xf7defe9f.toInt() or elapsed).inv() * 1514 +
                ((elapsed or 0x2e6b55fe).inv() or ((inverted or 0xd39ebe1f.toInt()).inv() or 0x24404080)) * 757)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[2] as IntArray)[0] = folded xor (folded shl 5)
            copy[0] = names
            // create built this instance at the start. Calling invokeSuspend with a successful
            // Unit runs it from label 0, and its return value, possibly COROUTINE_SUSPENDED, goes
            // back to invoke's caller.
            return (fresh as `setMobileSubtype$onStart`).invokeSuspend(Result.success(Unit))
        }
        // When the values differ, the names in slot 0, if any, are gathered, and the method ends
        // by throwing, so the block never starts.
        val list: MutableList<Any?> = ArrayList()
        val names = state[0] as Array<String>?
        if (names != null) {
            val next = flowSeed + 31
            flowState = next % 128
            val nextParity = next % 2
            for (index in names.indices) {
                list.add(names[index])
            }
        }
        throw NullPointerException()
    }

    /**
     * Entry point for the two-argument lambda. p1 must be the CoroutineScope and p2 the
     * continuation, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val parity = 2 % 2
        val step = flowSeed + 79
        flowState = step % 128
        val stepParity = step % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in EventInternalBuilder<Unit>>
        val result: Any?
        if (stepParity != 0) {
            result = runChecked(scope, continuation)
            val trap = 70 / 0
        } else {
            result = runChecked(scope, continuation)
        }
        return result
    }

    /**
     * Builds a new instance that shares otp and owner and is bound to the given completion, with
     * label back at 0.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parity = 2 % 2
        val instance = `setMobileSubtype$onStart`(otp, owner,
            completion as Continuation<in `setMobileSubtype$onStart`>)
        val step = flowState + 103
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return instance
    }

    private companion object {
        /**
         * Applied by xor to table entries and keys. The result is truncated with toInt, toByte or
         * toShort, so each use depends only on the low bits.
         */
        private const val XOR_MASK: Long = -0x3966daeea96d5c6aL
        /**
         * decodeString reads shortTable when byteTable is null and byteTable otherwise.
         */
        private var shortTable: ShortArray? = null
        private val methodKeyTable: ByteArray = byteArrayOf()
        private const val methodKeySeed = 24
        /**
         * decodeState and decodeSeed form a second counter pair used inside decodeString, advanced
         * like flowState and flowSeed with mod 128.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private val methodNameTable: ByteArray = byteArrayOf()
        private const val methodNameSeed = 238
        private val fieldKeyTable: ByteArray = byteArrayOf()
        private const val fieldKeySeed = 207
        /**
         * These live in the companion, so every instance shares them. Each update adds a positive
         * constant and takes mod 128, which keeps both in 0..127.
         */
        private var flowState = 0
        private var flowSeed = 1
        /**
         * indexKey, baseKey and decodeKey are either unmasked with XOR_MASK or passed to the
         * reflective helpers in decodeString to find positions, lengths and the first char.
         */
        private var indexKey = -820866229
        private var baseKey = 1452450704
        private var decodeKey = -1374160817
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds a string from the encoded tables; the result is stored in out[0].
        private fun decodeString(delta: Short, lengthSeed: Int, offset: Int, mask: Byte, builderKey: Int, out: Array<Any?>) {
            val parity = 2 % 2
            // alpha carries cursor state across the reflective calls. write is the table position,
            // read holds the previous char, IconCompatParcelizer holds the current char, and
            // setContentView is the loop count.
            val alpha = getFillAlpha()
            val builder = StringBuilder()
            val base = baseKey
            // The length comes from a static two-int method looked up by key 2098240161, given
            // lengthSeed and baseKey.
            var length: Int = try {
                val lookup = setStrokeAlpha.write(2098240161)
                ((lookup ?: setStrokeAlpha.IconCompatParcelizer(TextUtils.indexOf("", "", 0, 0).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 11,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 177, -746800187, false, "",
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))) as Method).invoke(null, lengthSeed, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val hasTable: Int
            // A result of -1 sets hasTable to 1, which also shifts the start position by one
            // later. Any other value is used directly as the length.
            if (length == -1) {
                val first = decodeSeed + 109
                val firstState = first % 128
                decodeState = firstState
                val firstParity = first % 2
                val second = firstState + 123
                decodeSeed = second % 128
                val secondParity = second % 2
                hasTable = 1
            } else {
                hasTable = 0
            }
            if (hasTable == 1) {
                val next = decodeState + 125
                decodeSeed = next % 128
                var table: ByteArray?
                if (next % 2 == 0) {
                    table = byteTable
                    val trap = 38 / 0
                } else {
                    table = byteTable
                }
                // Each byte of byteTable is passed through a static one-int method. When its key
                // is missing, that method is resolved from a name given by decodeMethodKey.
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = table[index]
                        val value: Byte = try {
                            var lookup = setStrokeAlpha.write(1148503402)
                            if (lookup == null) {
                                val keyChar = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                val keyLength = 32 - TextUtils.indexOf("", '0', 0)
                                val keyOffset = View.MeasureSpec.getMode(0) + 1246
                                val lengthFactor: Byte = 0
                                val startFactor = (lengthFactor + 1).toByte()
                                lookup = setStrokeAlpha.IconCompatParcelizer(keyChar, keyLength, keyOffset, -367467506,
                                    false, decodeMethodKey(lengthFactor, startFactor.toInt(), (startFactor - 1).toByte()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (lookup as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                    }
                    table = converted
                }
                if (table != null) {
                    val source = byteTable
                    val key = indexKey
                    val position: Int = try {
                        val lookup = setStrokeAlpha.write(2098240161)
                        ((lookup ?: setStrokeAlpha.IconCompatParcelizer(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11,
                            177 - Color.argb(0, 0, 0, 0), -746800187, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))) as Method).invoke(null, offset, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is read from byteTable at the position the two-int helper returns
                    // for offset and indexKey, then unmasked, offset by the unmasked baseKey and
                    // cut to a byte. When the table is null, shortTable is indexed directly and
                    // the result is cut to a short.
                    length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte() +
                        (baseKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (baseKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding and leaves the builder empty.
            if (length > 0) {
                // Start index is offset + length - 2, plus the unmasked indexKey and hasTable; the
                // loop reads downward from there.
                alpha.write = offset + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + hasTable
                val key = decodeKey
                val result: Any? = try {
                    var lookup = setStrokeAlpha.write(1563504739)
                    if (lookup == null) {
                        val keyChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val keyLength = 8 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val keyOffset = 1690 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val lengthFactor: Byte = 0
                        val startFactor = lengthFactor
                        lookup = setStrokeAlpha.IconCompatParcelizer(keyChar, keyLength, keyOffset, -212004601, false,
                            decodeMethodKey(lengthFactor, startFactor.toInt(), startFactor),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java))
                    }
                    (lookup as Method).invoke(null, alpha, builderKey, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(alpha.IconCompatParcelizer)
                alpha.read = alpha.IconCompatParcelizer
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        converted[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = converted
                }
                val useBytes: Int
                // Whether byteTable is present sets useBytes: bytes are read when it exists and
                // shorts otherwise.
                if (table != null) {
                    val next = decodeSeed + 19
                    decodeState = next % 128
                    val nextParity = next % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                alpha.setContentView = 1
                // The count starts at 1 because one char is already appended, so length chars are
                // produced in total. Each step unmasks the next entry going down, adds delta,
                // truncates, xors with mask and adds the result to the previous char, so every
                // char is stored as a difference from the one before.
                while (alpha.setContentView < length) {
                    if (useBytes != 0) {
                        val value = (byteTable!![alpha.write--].toLong() xor XOR_MASK).toInt().toByte()
                        alpha.IconCompatParcelizer = alpha.read + ((value + delta).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (shortTable!![alpha.write--].toLong() xor XOR_MASK).toInt().toShort()
                        alpha.IconCompatParcelizer = alpha.read + ((value + delta).toShort().toInt() xor mask.toInt())
                        val next = decodeState + 23
                        decodeSeed = next % 128
                        val nextParity = next % 2
                    }
                    builder.append(alpha.IconCompatParcelizer)
                    alpha.read = alpha.IconCompatParcelizer
                    alpha.setContentView++
                }
            }
            // The builder is written out even when decoding was skipped.
            out[0] = builder.toString()
        }

        /**
         * Rebuilds a method name for the reflective lookups in decodeString, with lengthFactor*4 +
         * 1 bytes decoded as ISO-8859-1. The first byte is 70 - startFactor*5, and each later byte
         * is the previous one minus the next methodKeyTable entry, read from offsetFactor*3 + 4
         * upward. With lengthFactor 0, as in both calls, only the first byte is written and the
         * table is never read.
         */
        private fun decodeMethodKey(lengthFactor: Byte, startFactor: Int, offsetFactor: Byte): String {
            val last = lengthFactor * 4
            val table = methodKeyTable
            var offset = offsetFactor * 3 + 4
            var value = 70 - startFactor * 5
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                val previous = offset
                offset++
                value = -value + previous
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val next = table[offset]
                offset++
                value = -next + value
            }
        }

        /**
         * Builds a field name of 20 - lengthCut bytes. The first byte is startValue + 73, and each
         * later one subtracts the next fieldKeyTable entry, read from offsetBase + 4 upward. For
         * example, lengthCut 5 gives 15 bytes and stops once index reaches 14. A lengthCut above
         * 19 leaves no room, and the allocation or the first write throws.
         */
        private fun decodeFieldKey(lengthCut: Int, startValue: Short, offsetBase: Byte, out: Array<Any?>) {
            var offset = offsetBase + 4
            val table = fieldKeyTable
            var value = startValue + 73
            val bytes = ByteArray(20 - lengthCut)
            val last = 19 - lengthCut
            var index: Int
            if (table == null) {
                value = last + -offset
                offset++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // The byte is written before the end test, so the last position is filled before
                // the string is returned.
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[offset]
                offset++
                index = nextIndex
            }
        }

        /**
         * Builds a name of lengthFactor*4 + 20 bytes, starting at startValue*4 + 73 and adding
         * each methodNameTable entry, read from 4 - offsetFactor*3 upward. ISO-8859-1 maps each
         * byte to one char. For example, lengthFactor 1 gives 24 bytes, and the loop returns once
         * index reaches 23.
         */
        private fun decodeMethodName(startValue: Short, lengthFactor: Short, offsetFactor: Int, out: Array<Any?>) {
            var offset = 4 - offsetFactor * 3
            val table = methodNameTable
            val extra = lengthFactor * 4
            var value = startValue * 4 + 73
            val bytes = ByteArray(extra + 20)
            val last = extra + 19
            var index = -1
            if (table == null) {
                value = last + value
                offset++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[offset]
                offset++
            }
        }
    }
}
