/*
 * Enrolls a virtual OTP token through the app-services API from inside a one-argument suspend
 * lambda. The request wraps the captured seed byte arrays in Base64 containers and adds the device
 * model and SDK level. Before each step, create and invokeSuspend compare a clock reading with a
 * stamp held in reflectively resolved static fields. When the stamp has expired, they rebuild a
 * four-slot state array through reflective calls and store fresh stamps. They then compare two
 * integer slots of that state, and a mismatch sends a derived key and a context to a reflectively
 * resolved method. invoke runs enroll, which gets a fresh instance from create and starts it, and
 * invokeSuspend uses label to tell the first run from the resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.Looper
import android.os.SystemClock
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
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbx
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.EnrollVirtualOTPTokenData
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPFeatures
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Holds the repository, a key identifier and three seed arrays as constructor state. create copies
 * all five into a new instance bound to the given completion, so each started call runs on its own
 * instance with its own label.
 */
internal class EnrollVirtualOtpTokenContinuation(
    private var subtype: AppServicesRepository,
    private var publicKey: Long,
    private var obfuscatedSeed: ByteArray,
    private var encryptedSeed: ByteArray?,
    private var encryptedSeedHash: ByteArray,
    continuation: Continuation<*>
) : SuspendLambda(1, continuation as Continuation<Any?>), Function1<Any?, Any?> {

    /**
     * Returns whatever the fresh instance's invokeSuspend returns: COROUTINE_SUSPENDED when the
     * API call suspends, otherwise the completed response. The argument becomes the completion of
     * the new instance, not of this one, so this instance's label is never advanced here.
     */
    private fun enroll(continuation: Continuation<HttpResponse<VirtualOTPFeatures>>): Any? {
        // The counter is rebuilt as a constant plus the other counter, reduced mod 128, so it
        // stays in 0..127; the parity of the unreduced sum selects the branch below.
        val parity = rotatingIndexB + 47
        rotatingIndexA = parity % 128
        val freshContinuation = create(continuation) as EnrollVirtualOtpTokenContinuation
        if (parity % 2 != 0) {
            freshContinuation.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        // Result.success(Unit) is the start signal. With label 0, invokeSuspend unwraps it without
        // error and goes on to build the request.
        val outcome = freshContinuation.invokeSuspend(Result.success(Unit))
        rotatingIndexA = (rotatingIndexB + 123) % 128
        return outcome
    }

    /**
     * 0 until the API call has been started, then 1. invokeSuspend throws IllegalStateException
     * for any other value.
     */
    private var label = 0

    /**
     * Called when the lambda is invoked as a function. The single argument must be the caller's
     * completion continuation; anything else fails the cast with ClassCastException before any
     * work is done.
     */
    override operator fun invoke(p1: Any?): Any? {
        rotatingIndexA = (rotatingIndexB + 87) % 128
        val outcome = enroll(p1 as Continuation<HttpResponse<VirtualOTPFeatures>>)
        rotatingIndexB = (rotatingIndexA + 119) % 128
        return outcome
    }

    /**
     * Runs the stamp and state check before building the copy bound to continuation. Any exception
     * from the reflective lookups or calls propagates out of create, and no copy is returned in
     * that case.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        rotatingIndexB = (rotatingIndexA + 51) % 128
        // MemberCache.lookup is keyed by an integer and returns null when it has nothing for that
        // key. Only then is the member name built by a decoder and passed with the derived
        // arguments to MemberCache.resolve.
        var stampField = MemberCache.lookup(-1133224625)
        if (stampField == null) {
            val keyChar = (KeyEvent.normalizeMetaState(0) + 49361).toChar()
            val length = PointF.length(0.0f, 0.0f)
            // The signum-style expression maps the platform value to -1, 0 or 1 before the
            // constant is added. PointF.length(0, 0) is 0, so this gives 0 + 11 = 11.
            val nameLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 11
            val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 846
            val seed = tableA[16]
            val name = arrayOfNulls<Any>(1)
            buildLookupNameA(42.toShort(), seed.toShort(), (seed.toInt() ushr 1).toByte(), name)
            stampField = MemberCache.resolve(keyChar, nameLength, nameOffset, 303594539, false, name[0] as String, null)
        }
        // getLong(null) reads a static long field. A non-static field or one of another type makes
        // the read throw.
        val storedStamp = (stampField as Field).getLong(null)
        val clockNameLength = ExpandableListView.getPackedPositionGroup(0L) + 22
        val clockNameOut = arrayOfNulls<Any>(1)
        // decodeStringFromChars keeps only the first clockNameLength decoded chars. The string
        // names a class loaded with Class.forName, and intern only canonicalises the string
        // instance.
        decodeStringFromChars(charArrayOf(), clockNameLength, clockNameOut)
        val clockClass = Class.forName((clockNameOut[0] as String).intern())
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // A positive CPU time gives 1 + 14 = 15 and a zero one gives 14, so the decoded
        // method-name length depends on that sign.
        val methodLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14
        val methodOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 209
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val methodRotation = 11 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val methodNameOut = arrayOfNulls<Any>(1)
        decodeStringReversed(methodLength, methodOffset, methodRotation, charArrayOf(), true, methodNameOut)
        // getDeclaredMethod with no parameter types and invoke(null) need a static no-argument
        // method. Its result must be a Long and serves as the current clock reading for the window
        // check.
        val currentStamp = clockClass.getDeclaredMethod((methodNameOut[0] as String).intern()).invoke(null) as Long
        var maskField = MemberCache.lookup(-1420005399)
        if (maskField == null) {
            val keyChar = ((ViewConfiguration.getTapTimeout() shr 16) + 49361).toChar()
            val nameLength = Color.red(0) + 11
            val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 846
            val table = tableA
            val start = (-table[27]).toByte()
            val offset = (-table[21]).toByte()
            val count = table[29]
            val name = arrayOfNulls<Any>(1)
            buildLookupNameA(start.toShort(), offset.toShort(), count, name)
            maskField = MemberCache.resolve(keyChar, nameLength, nameOffset, 87051917, false, name[0] as String, null)
        }
        // The cached state is reused while the stored stamp matches the clock; otherwise it is rebuilt and the stamps are refreshed.
        val state: Array<Any?>
        // shl 53 then ushr 53 keeps the low 11 bits of the mask. A rebuild stores the full fresh
        // reading as mask and the reading shr 11 as stamp. With fresh reading 5000, the mask's low
        // bits are 904 and the stamp is 2. A later reading of 6000 gives (6000 - 904) shr 11 = 2,
        // so the state is reused. A reading of 7048 gives 3 and forces a rebuild, so the state
        // lives for 2048 clock units from the fresh reading.
        if (storedStamp == (currentStamp - ((maskField as Field).getLong(null) shl 53 ushr 53)) shr 11) {
            rotatingIndexA = (rotatingIndexB + 109) % 128
            var stateField = MemberCache.lookup(-1376484454)
            if (stateField == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val keyChar = (49362 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                val nameLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val nameOffset = KeyEvent.keyCodeFromString("") + 846
                val table = tableA
                val start = table[7]
                val offset = table[37]
                val count = table[8]
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(start.toShort(), offset.toShort(), count, name)
                stateField = MemberCache.resolve(keyChar, nameLength, nameOffset, 60334846, false, name[0] as String, null)
            }
            // The stored array must hold IntArray boxes in slots 1 and 3 and a String array or
            // null in slot 2. Any other layout fails the casts with ClassCastException.
            val stored = (stateField as Field).get(null) as Array<Any?>
            // A new array is built instead of mutating the stored one. Slots 1 and 3 copy the
            // stored values into new one-element boxes, slot 2 shares the stored names array, and
            // slot 0 gets a value derived from this instance.
            state = arrayOfNulls<Any>(4)
            state[0] = IntArray(1)
            val second = IntArray(1)
            state[1] = second
            val fourth = IntArray(1)
            state[3] = fourth
            val storedFourth = (stored[3] as IntArray)[0]
            val storedSecond = (stored[1] as IntArray)[0]
            val names = stored[2] as Array<String>?
            fourth[0] = storedFourth
            second[0] = storedSecond
            val hash = System.identityHashCode(this)
            // The masked OR and NOT terms use 32-bit Int arithmetic that wraps on overflow. The
            // mix is fixed for a given identity hash but differs between instances whose hashes
            // differ.
            val mixed = -465597400 + ((0xfcceecce.toInt() or hash).inv() or 0x3111300) * 345 +
                ((0xfcceecce.toInt() or hash.inv()).inv() or 0x1ccc8cc0) * 345 +
                (hash or 0xfceeecff.toInt()).inv() * 345 + 1205935235
            // The shift-XOR steps by 13 left, 17 right and 5 left form the xorshift32 step, which
            // spreads every input bit across the word. The final value is written into slot 0.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[0] as IntArray)[0] = folded xor (folded shl 5)
            state[2] = names
            rotatingIndexB = (rotatingIndexA + 57) % 128
        } else {
            val providerNameLength = 25 - TextUtils.indexOf("", '0', 0, 0)
            val providerNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), providerNameLength, providerNameOut)
            // The loaded class must have a public static no-argument getter. Its result is cast to
            // Context and may be null, which the next block handles.
            val providerClass = Class.forName((providerNameOut[0] as String).intern())
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val getterNameLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17
            val getterNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), getterNameLength, getterNameOut)
            var context = providerClass.getMethod((getterNameOut[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val parity = rotatingIndexB + 9
                rotatingIndexA = parity % 128
                if (parity % 2 != 0) {
                    throw NullPointerException()
                }
                // A ContextWrapper with a null base context is dropped to null, because asking it
                // for applicationContext would dereference the missing base. Any other context is
                // replaced by its application context.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            val hashClassNameLength = View.combineMeasuredStates(0, 0) + 16
            val hashClassNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), hashClassNameLength, hashClassNameOut)
            // Class.forName and getMethod throw if the decoded names do not match a loaded class
            // and a public method taking one Object.
            val hashClass = Class.forName((hashClassNameOut[0] as String).intern())
            val hashMethodLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
            val complexToFloat = TypedValue.complexToFloat(0)
            val hashMethodOffset = 208 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val hashMethodRotation = View.combineMeasuredStates(0, 0) + 16
            val hashMethodOut = arrayOfNulls<Any>(1)
            decodeStringReversed(hashMethodLength, hashMethodOffset, hashMethodRotation, charArrayOf(), true, hashMethodOut)
            // The method receives this instance as its single Object argument and must return an
            // Int. That value is the key passed to the state builder below.
            val hashKey = hashClass.getMethod((hashMethodOut[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            state = try {
                val maxVolume = AudioTrack.getMaxVolume()
                val builderNameLength = 58 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val builderNameOut = arrayOfNulls<Any>(1)
                decodeStringFromChars(charArrayOf(), builderNameLength, builderNameOut)
                // The builder must be a public static method taking a Context and three ints and
                // returning an Object array. That array becomes the new state.
                val builderClass = Class.forName((builderNameOut[0] as String).intern())
                val table = tableG
                val start = (-table[38]).toByte()
                val lengthKey = table[17]
                val offset = table[14]
                val builderMethodOut = arrayOfNulls<Any>(1)
                // buildLookupNameB produces the builder's method name from tableG bytes; its
                // second argument sets the name length to 28 minus twice its value.
                buildLookupNameB(start.toInt(), lengthKey.toInt(), offset.toShort(), builderMethodOut)
                builderClass.getMethod(
                    builderMethodOut[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, context, hashKey, 0, 1205935235) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and e itself is rethrown
                // when it has no cause.
                throw e.cause ?: e
            }
            // The state is stored before the stamps are refreshed. If reading the fresh clock
            // fails, the old stamp and mask stay in place, and the next check still compares
            // against them.
            var stateField = MemberCache.lookup(-1376484454)
            if (stateField == null) {
                val keyChar = (Color.rgb(0, 0, 0) + 16826577).toChar()
                val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                val nameLength = 12 - (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val nameOffset = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 846
                val table = tableA
                val start = table[7]
                val offset = table[37]
                val count = table[8]
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(start.toShort(), offset.toShort(), count, name)
                stateField = MemberCache.resolve(keyChar, nameLength, nameOffset, 60334846, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // The fresh reading comes from a decoded static no-argument method, just like the
            // current reading. Any exception while loading or calling it is rethrown as a new
            // RuntimeException.
            val freshStamp: Long = try {
                val length = PointF.length(0.0f, 0.0f)
                val freshClassNameLength = 22 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val freshClassNameOut = arrayOfNulls<Any>(1)
                decodeStringFromChars(charArrayOf(), freshClassNameLength, freshClassNameOut)
                val freshClass = Class.forName((freshClassNameOut[0] as String).intern())
                val freshMethodLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 15
                // complexToFloat(0) is 0.0, so the signum term adds 0 and the method offset is
                // 209.
                val complexToFloat1 = TypedValue.complexToFloat(0)
                val freshMethodOffset = (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 209
                val freshMethodRotation = 11 - (ViewConfiguration.getTapTimeout() shr 16)
                val freshMethodOut = arrayOfNulls<Any>(1)
                decodeStringReversed(freshMethodLength, freshMethodOffset, freshMethodRotation, charArrayOf(), true, freshMethodOut)
                freshClass.getDeclaredMethod((freshMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var freshMaskField = MemberCache.lookup(-1420005399)
            if (freshMaskField == null) {
                val keyChar = (49409 - AndroidCharacter.getMirror('0').code).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val nameLength = 10 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val nameOffset = Color.red(0) + 846
                val table = tableA
                val start = (-table[27]).toByte()
                val offset = (-table[21]).toByte()
                val count = table[29]
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(start.toShort(), offset.toShort(), count, name)
                freshMaskField = MemberCache.resolve(keyChar, nameLength, nameOffset, 87051917, false, name[0] as String, null)
            }
            (freshMaskField as Field).set(null, freshStamp)
            // Dropping the low 11 bits turns a fresh reading of 5000 into a stamp of 2. Together
            // with the full reading stored as mask, this fixes the 2048-unit window tested at the
            // top.
            val shiftedStamp = freshStamp shr 11
            var freshStampField = MemberCache.lookup(-1133224625)
            if (freshStampField == null) {
                val minVolume = AudioTrack.getMinVolume()
                val keyChar = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 49361).toChar()
                val nameLength = 10 - TextUtils.indexOf("", '0', 0)
                val nameOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 846
                val seed = tableA[16]
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(42.toShort(), seed.toShort(), (seed.toInt() ushr 1).toByte(), name)
                freshStampField = MemberCache.resolve(keyChar, nameLength, nameOffset, 303594539, false, name[0] as String, null)
            }
            (freshStampField as Field).set(null, shiftedStamp)
        }
        // Slots 1 and 3 are compared whether the state was copied or freshly built. Equal values
        // take the first branch; a mismatch reaches the reflective report call below.
        val secondValue = (state[1] as IntArray)[0]
        val fourthValue = (state[3] as IntArray)[0]
        if (fourthValue == secondValue) {
            // The copy keeps the layout of the state. Slots 1 to 3 carry over, and slot 0 becomes
            // the old slot 0 plus a term from the runtime's current free memory, then the
            // xorshift32 step.
            val copy = arrayOfNulls<Any>(4)
            copy[0] = IntArray(1)
            val second = IntArray(1)
            copy[1] = second
            val fourth = IntArray(1)
            copy[3] = fourth
            val firstCopy = (state[0] as IntArray)[0]
            val fourthCopy = (state[3] as IntArray)[0]
            val secondCopy = (state[1] as IntArray)[0]
            val names = state[2] as Array<String>?
            fourth[0] = fourthCopy
            second[0] = secondCopy
            // freeMemory is a Long truncated to Int. Only its low 32 bits enter the mix, and the
            // value changes from call to call as the heap changes.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val invertedMemory = freeMemory.inv()
            val mixed = firstCopy + (-1995182860 + (0x1750e80f or invertedMemory).inv() * 979 +
                (freeMemory or 0x3a5f9b01) * -979 +
                ((freeMemory or 0x1750e80f).inv() or (invertedMemory or 0x3a5f9b01).inv()) * 979)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[0] as IntArray)[0] = folded xor (folded shl 5)
            copy[2] = names
        } else {
            // Gathers the strings of slot 2 into a list; a null slot leaves the list empty and
            // skips the loop.
            val list = ArrayList<Any?>()
            val names = state[2] as Array<String>?
            if (names != null) {
                var index = 0
                while (index < names.size) {
                    val parity = rotatingIndexA + 125
                    rotatingIndexB = parity % 128
                    if (parity % 2 == 0) {
                        list.add(names[index])
                        index += 35
                        continue
                    }
                    list.add(names[index])
                    index++
                }
            }
            val providerNameLength = TextUtils.indexOf("", '0') + 27
            val providerNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), providerNameLength, providerNameOut)
            val providerClass = Class.forName((providerNameOut[0] as String).intern())
            val getterNameLength = TextUtils.indexOf("", '0', 0) + 19
            val getterNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), getterNameLength, getterNameOut)
            // The getter is looked up again through freshly decoded names, and its result goes
            // through the same null-base and application-context handling as in the rebuild
            // branch.
            var context = providerClass.getMethod((getterNameOut[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val parity = rotatingIndexB + 111
                rotatingIndexA = parity % 128
                if (parity % 2 != 0) {
                    throw NullPointerException()
                }
                if (context is ContextWrapper && context.baseContext == null) {
                    rotatingIndexA = (rotatingIndexB + 21) % 128
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            // When the current thread has no Looper, the context is not passed on, and the report
            // call receives null for it.
            if (Looper.myLooper() == null) {
                rotatingIndexA = (rotatingIndexB + 91) % 128
                context = null
            }
            // The XOR of the two slots is sign-extended to Long, then its upper 32 bits are XORed
            // with a constant whose low 32 bits are zero. For example, 3 xor 5 = 6 gives
            // 0xc1f89d8600000006, and a XOR of -1 gives 0x3e076279ffffffff. This branch runs only
            // when the slots differ, so the low half is never zero.
            val mixedKey = (secondValue xor fourthValue).toLong() xor 0xc1f89d8600000000UL.toLong()
            rotatingIndexA = (rotatingIndexB + 61) % 128
            // The report method must take a Context and two longs. Its return value is ignored,
            // and it runs only on the mismatch path.
            try {
                val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val reportLength = 53 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1)
                val length = PointF.length(0.0f, 0.0f)
                val reportOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 204
                val reportRotation = TextUtils.indexOf("", "", 0) + 28
                val reportClassOut = arrayOfNulls<Any>(1)
                decodeStringReversed(reportLength, reportOffset, reportRotation, charArrayOf(), true, reportClassOut)
                val reportClass = Class.forName((reportClassOut[0] as String).intern())
                val table = tableG
                val start = table[17]
                val lengthKey = (-table[7]).toByte()
                val reportMethodOut = arrayOfNulls<Any>(1)
                buildLookupNameB(start.toInt(), lengthKey.toInt(), 26.toShort(), reportMethodOut)
                reportClass.getMethod(
                    reportMethodOut[0] as String,
                    Context::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, context, mixedKey, -1040671482L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val copy = arrayOfNulls<Any>(4)
            copy[0] = IntArray(1)
            val second = IntArray(1)
            copy[1] = second
            val fourth = IntArray(1)
            copy[3] = fourth
            // As in the equal branch, the copy keeps slots 1 to 3 and mixes slot 0 with free
            // memory, here with different constants.
            val firstCopy = (state[0] as IntArray)[0]
            val fourthCopy = (state[3] as IntArray)[0]
            val secondCopy = (state[1] as IntArray)[0]
            val namesCopy = state[2] as Array<String>?
            fourth[0] = fourthCopy
            second[0] = secondCopy
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val mixed = firstCopy + (1814303518 + (0xff7bf7bf.toInt() or freeMemory) * -381 +
                ((freeMemory.inv() or 0x1149e5b1).inv() or 0xff72d70e.toInt()) * 381 - 998226112)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[0] as IntArray)[0] = folded xor (folded shl 5)
            copy[2] = namesCopy
        }
        // Only the five constructor values and the new completion reach the returned instance. Its
        // label starts at 0, so its first invokeSuspend sends the request.
        return EnrollVirtualOtpTokenContinuation(
            this.subtype,
            this.publicKey,
            this.obfuscatedSeed,
            this.encryptedSeed,
            this.encryptedSeedHash,
            continuation
        ) as Continuation<Unit>
    }

    /**
     * Holds the counters, key chars and byte tables shared by every instance and by the decoders.
     * The counters are rewritten as a sum reduced mod 128, so once updated they stay in 0..127.
     */
    companion object {
        private var rotatingIndexB: Int = 1
        private var rotatingCounterA: Int = 0
        private var rotatingIndexA: Int = 0
        private var rotatingCounterB: Int = 1
        /**
         * Passed as the second argument of the reflective char mapping in decodeStringReversed.
         */
        private var lifecycleKey: Int = 2109827263
        private val keyTable: ByteArray = ByteArray(0)
        private val tableA: ByteArray = ByteArray(0)
        /**
         * Masked to derive arguments for buildKeyString. 199 and 0x1d is 5 and 199 and 0xb is 3,
         * and the steps derived as start minus 5 or start minus 3 are both 0.
         */
        private val maskSeed: Int = 199
        private val tableASeed: Int = 184
        private val tableG: ByteArray = ByteArray(0)
        private val tableGSeed: Int = 124
        /**
         * keyCharC and keyCharA enter the left and right mixing terms of decodeStringFromChars.
         * keyCharD and keyCharB are passed as the round keys of its two half-rounds.
         */
        private var keyCharC: Char = '\u1c8c'

        private var keyCharD: Char = '\u7022'

        private var keyCharA: Char = '\u32da'

        private var keyCharB: Char = '\u960d'

        // Decodes pairs of chars over 16 rounds; each half-round is a reflectively resolved method.
        private fun decodeStringFromChars(chars: CharArray, length: Int, out: Array<Any?>) {
            // Input is read two chars at a time, so chars.size must be even. length must not
            // exceed chars.size, or the final String constructor throws.
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // The running sum starts at 58224 and drops by 40503 each round. As an Int it goes
                // 58224, 17721, -22782 over the first three rounds, and both half-rounds of a
                // round use the same value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    rotatingCounterA = (rotatingCounterB + 43) % 128
                    val right = block[1]
                    val left = block[0]
                    // The char code plus the sum is XORed with the code shifted left by 4 plus a
                    // key term. The key term passes through toInt and toChar, so only the low 16
                    // bits of its Long XOR count.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyCharC.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    // An unsigned shift right by 5 of a char code in 0..65535 gives 0..2047.
                    val shiftedLeft = left.code ushr 5
                    val roundKeyD = keyCharD
                    // The resolved method takes four primitive ints and returns a Char that
                    // replaces the right half. A member with other parameter types makes resolve
                    // or invoke fail.
                    val newRight = try {
                        var method = MemberCache.lookup(764775169)
                        if (method == null) {
                            val keyChar = (20092 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            val nameLength = Color.alpha(0) + 11
                            val nameOffset = 238 - TextUtils.indexOf("", "", 0, 0)
                            val start = (maskSeed and 0x1d).toByte()
                            val step = (start - 5).toByte()
                            method = MemberCache.resolve(
                                keyChar, nameLength, nameOffset, -2080789915, false,
                                buildKeyString(start, step, step),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, roundKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the second half-round, so the left half is
                    // then updated from the new right value, as in a Feistel step.
                    block[1] = newRight
                    val oldLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyCharA.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val roundKeyB = keyCharB
                    val newLeft = try {
                        var method = MemberCache.lookup(764775169)
                        if (method == null) {
                            val keyChar = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20092).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val nameLength = 11 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val nameOffset = 239 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val start = (maskSeed and 0x1d).toByte()
                            val step = (start - 5).toByte()
                            method = MemberCache.resolve(
                                keyChar, nameLength, nameOffset, -2080789915, false,
                                buildKeyString(start, step, step),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, roundKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }

                // After the 16 rounds, both halves are written back at the positions they were
                // read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The cursor is passed as both arguments. The outer loop ends only when this
                    // call moves cursor.index to chars.size or beyond.
                    var advance = MemberCache.lookup(202649380)
                    if (advance == null) {
                        val keyChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val nameLength = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 20
                        val nameOffset = 1555 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val start = (keyTable[0] + 1).toByte()
                        val step = 0.toByte()
                        advance = MemberCache.resolve(
                            keyChar, nameLength, nameOffset, -1569190336, false,
                            buildKeyString(start, step, step),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updated once per pair, after the cursor has been advanced.
                rotatingCounterB = (rotatingCounterA + 113) % 128
            }

            // Truncation lets the decoded array be longer than the wanted text. For example, six
            // decoded chars with length 5 yield the first five.
            val decodedString = String(decoded, 0, length)
            val parity = rotatingCounterB + 15
            rotatingCounterA = parity % 128
            if (parity % 2 != 0) {
                val trap = 75 / 0
                out[0] = decodedString
                return
            }
            out[0] = decodedString
        }

        // Shifts each char by an offset, maps it reflectively, then optionally rotates and reverses the result.
        private fun decodeStringReversed(length: Int, offset: Int, rotation: Int, chars: CharArray, reverse: Boolean, out: Array<Any?>) {
            // Each position reads chars[cursor.index], so length must not exceed chars.size, and
            // rotation must not exceed length for the copies below. The output string has exactly
            // length chars.
            val cursor = TextCursor()
            var decodedChars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // Adding the offset and converting to Char wraps modulo 65536. For example, offset
                // 208 and char code 65400 give 72.
                decodedChars[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val current = decodedChars[position]
                val key = lifecycleKey
                // The shifted char and lifecycleKey go to a two-int method whose Char result
                // overwrites the same position.
                val mapped = try {
                    var method = MemberCache.lookup(1802138528)
                    if (method == null) {
                        val keyChar = Color.blue(0).toChar()
                        val nameLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 1697
                        val start = 0.toByte()
                        val step = start
                        method = MemberCache.resolve(
                            keyChar, nameLength, nameOffset, -989441340, false,
                            buildKeyString(start, step, step),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedChars[position] = mapped
                try {
                    // The cursor is advanced by a reflective call taking it as both arguments. The
                    // loop relies on that call to move cursor.index toward length.
                    var advance = MemberCache.lookup(-1788457751)
                    if (advance == null) {
                        val keyChar = TextUtils.indexOf("", "", 0).toChar()
                        val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 16
                        val nameOffset = TextUtils.indexOf("", '0') + 497
                        val start = (maskSeed and 0xb).toByte()
                        val step = (start - 3).toByte()
                        advance = MemberCache.resolve(
                            keyChar, nameLength, nameOffset, 990539149, false,
                            buildKeyString(start, step, step),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation of 0 or less leaves the order unchanged.
            if (rotation > 0) {
                rotatingCounterB = (rotatingCounterA + 29) % 128
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decodedChars, 0, copy, 0, length)
                // The tail of the working array receives the first cursor.shift chars of the copy,
                // and the next copy fills the front with the rest.
                System.arraycopy(copy, 0, decodedChars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decodedChars, 0, length - cursor.shift)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val parity = rotatingCounterA + 113
                    rotatingCounterB = parity % 128
                    if (parity % 2 == 0) {
                        reversed[cursor.index] = decodedChars[(cursor.index + length) / 0]
                        try {
                            var advance = MemberCache.lookup(-1788457751)
                            if (advance == null) {
                                val keyChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                val nameLength = TextUtils.getOffsetAfter("", 0) + 15
                                val nameOffset = TextUtils.indexOf("", "", 0, 0) + 496
                                val start = (maskSeed and 0xb).toByte()
                                val step = (start - 3).toByte()
                                advance = MemberCache.resolve(
                                    keyChar, nameLength, nameOffset, 990539149, false,
                                    buildKeyString(start, step, step),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Position i takes the char from length - i - 1, so "cdeab" becomes
                        // "baedc".
                        reversed[cursor.index] = decodedChars[length - cursor.index - 1]
                        try {
                            var advance = MemberCache.lookup(-1788457751)
                            if (advance == null) {
                                val keyChar = View.MeasureSpec.getMode(0).toChar()
                                val nameLength = 15 - Color.red(0)
                                val nameOffset = 496 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val start = (maskSeed and 0xb).toByte()
                                val step = (start - 3).toByte()
                                advance = MemberCache.resolve(
                                    keyChar, nameLength, nameOffset, 990539149, false,
                                    buildKeyString(start, step, step),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    rotatingCounterB = (rotatingCounterA + 105) % 128
                }
                // The reversed copy replaces the working array, so the rotation is always applied
                // before the reversal.
                decodedChars = reversed
            }

            out[0] = String(decodedChars)
        }

        // Builds a member name by accumulating deltas from the key table.
        private fun buildKeyString(startX: Byte, startY: Byte, length: Byte): String {
            // indexX is incremented before each read, so with startY 0 the first table read is at
            // index 4. The output has length * 2 + 1 bytes: the first is 116 minus startX, and
            // each later one is the previous plus the next keyTable byte. With length 0 the result
            // is one byte and no table read happens.
            var indexX = 3 - startY * 2
            val last = length * 2
            var key = 116 - startX
            val keyArray = ByteArray(last + 1)
            var keyIndex = 0
            while (true) {
                // key is an Int and toByte keeps its low 8 bits, so running sums outside the byte
                // range wrap. ISO-8859-1 then turns each byte into exactly one char.
                keyArray[keyIndex] = key.toByte()
                if (keyIndex == last) {
                    return String(keyArray, Charsets.ISO_8859_1)
                }
                indexX++
                keyIndex++
                key += keyTable[indexX]
            }
        }

        /**
         * Produces length + 4 bytes. The first is start + 73, and each later one adds the next
         * tableA byte minus 2, reading from index 24 - offset onward. With length 0 there are four
         * bytes and three table reads, at 24 - offset, 25 - offset and 26 - offset.
         */
        private fun buildLookupNameA(start: Short, offset: Short, length: Byte, out: Array<Any?>) {
            var value = start + 73
            var index = 23 - offset
            val table = tableA
            val lookupTable = ByteArray(length + 4)
            val last = length + 3
            var position = 0
            while (true) {
                lookupTable[position] = value.toByte()
                if (position == last) {
                    out[0] = String(lookupTable, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table[index]
                position++
                value = value + step - 2
            }
        }

        /**
         * Produces 28 - 2 * lengthKey bytes, so lengthKey must be at most 13. The first byte is
         * 115 - 3 * start, and each later one subtracts the next tableG byte and 2, starting at
         * index offset + 5. With lengthKey 13 the name has two bytes and one table read.
         */
        private fun buildLookupNameB(start: Int, lengthKey: Int, offset: Short, out: Array<Any?>) {
            var value = 115 - start * 3
            val table = tableG
            val doubled = lengthKey * 2
            var index = offset + 4
            val lookupTable = ByteArray(28 - doubled)
            val last = 27 - doubled
            var position = 0
            while (true) {
                lookupTable[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(lookupTable, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -table[index] - 2
            }
        }
    }

    /**
     * Runs the same stamp and state check as create, then dispatches on label. Here the state
     * keeps IntArray boxes in slots 0, 2 and 3 and the names array in slot 1. Label 1 returns or
     * rethrows the result, label 0 sends the request, and any other label throws
     * IllegalStateException without looking at the result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var stampField = MemberCache.lookup(-956062576)
        if (stampField == null) {
            val keyChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
            // Thread priorities range from -20 to 19, so adding 20 gives 0..39 and shifting right
            // by 6 gives 0. The name length is therefore 18.
            val nameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 18
            val nameOffset = 1126 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val table = tableA
            val start = table[7]
            val offset = table[37]
            val count = table[8]
            val name = arrayOfNulls<Any>(1)
            buildLookupNameA(start.toShort(), offset.toShort(), count, name)
            stampField = MemberCache.resolve(keyChar, nameLength, nameOffset, 1768916468, false, name[0] as String, null)
        }
        val field = stampField as Field
        val storedStamp = field.getLong(null)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val clockNameLength = 23 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val clockNameOut = arrayOfNulls<Any>(1)
        decodeStringFromChars(charArrayOf(), clockNameLength, clockNameOut)
        val clockClass = Class.forName((clockNameOut[0] as String).intern())
        val complexToFloat = TypedValue.complexToFloat(0)
        val methodLength = 15 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val methodOffset = 208 - TextUtils.lastIndexOf("", '0')
        val methodRotation = TextUtils.lastIndexOf("", '0', 0) + 12
        val methodNameOut = arrayOfNulls<Any>(1)
        decodeStringReversed(methodLength, methodOffset, methodRotation, charArrayOf(), true, methodNameOut)
        // The clock method is found the same way as in create: a decoded class name, then a
        // decoded static no-argument method returning Long.
        val currentStamp = clockClass.getDeclaredMethod((methodNameOut[0] as String).intern()).invoke(null) as Long
        var maskField = MemberCache.lookup(399939999)
        if (maskField == null) {
            val length = PointF.length(0.0f, 0.0f)
            val keyChar = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val nameLength = 18 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val nameOffset = 1126 - TextUtils.getOffsetAfter("", 0)
            val start = tableA[29]
            val offset = start
            val name = arrayOfNulls<Any>(1)
            buildLookupNameA(start.toShort(), offset.toShort(), (offset.toInt() or 0x10).toByte(), name)
            maskField = MemberCache.resolve(keyChar, nameLength, nameOffset, -1178945285, false, name[0] as String, null)
        }
        // The cached state is reused while the stored stamp matches the clock; otherwise it is rebuilt and the stamps are refreshed.
        val state: Array<Any?>
        // Same 2048-unit window rule as in create, but the stamp, mask and state fields are looked
        // up under different cache keys.
        if (storedStamp == (currentStamp - ((maskField as Field).getLong(null) shl 53 ushr 53)) shr 11) {
            var stateField = MemberCache.lookup(1358688537)
            if (stateField == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val keyChar = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                val nameLength = -16777198 - Color.rgb(0, 0, 0)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val nameOffset = 1127 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val seed = tableA[16]
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(42.toShort(), seed.toShort(), (seed.toInt() ushr 1).toByte(), name)
                stateField = MemberCache.resolve(keyChar, nameLength, nameOffset, -23605123, false, name[0] as String, null)
            }
            // The stored array must hold IntArray boxes in slots 0 and 3 and a String array or
            // null in slot 1. Slot 2 of the new array receives a fresh identity-derived value.
            val stored = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            state[0] = first
            state[2] = IntArray(1)
            val fourth = IntArray(1)
            state[3] = fourth
            val storedFirst = (stored[0] as IntArray)[0]
            val storedFourth = (stored[3] as IntArray)[0]
            val names = stored[1] as Array<String>?
            first[0] = storedFirst
            fourth[0] = storedFourth
            state[1] = names
            // As in create, the identity hash is mixed with wrapping Int arithmetic and then the
            // xorshift32 step. The result lands in slot 2.
            val hash = System.identityHashCode(this)
            val inverted = hash.inv()
            val mixed = 1577224214 + (hash or 0xf40ff76d.toInt()) * 140 +
                ((0xf40ff76d.toInt() or inverted).inv() or 0x1a00880) * -280 +
                ((hash or 0xfe5ff77f.toInt()).inv() or ((0x31ab69a5 or inverted).inv() or 0xc4049648.toInt())) * 140 - 923325256
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val hashClassNameLength = 16 - KeyEvent.normalizeMetaState(0)
            val hashClassNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), hashClassNameLength, hashClassNameOut)
            val hashClass = Class.forName((hashClassNameOut[0] as String).intern())
            val hashMethodLength = (android.os.Process.myPid() shr 22) + 16
            val hashMethodOffset = 208 - TextUtils.indexOf("", "", 0, 0)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val hashMethodRotation = 16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val hashMethodOut = arrayOfNulls<Any>(1)
            decodeStringReversed(hashMethodLength, hashMethodOffset, hashMethodRotation, charArrayOf(), true, hashMethodOut)
            // The method receives this instance as its Object argument and must return an Int used
            // as the builder's first argument.
            val hashKey = hashClass.getMethod((hashMethodOut[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            // A constructor taking one int is resolved with a null name and instantiated with a
            // fixed int. The new object becomes the builder's second argument.
            val tokenSeed = try {
                var constructor = MemberCache.lookup(-581400041)
                if (constructor == null) {
                    constructor = MemberCache.resolve(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        23 - View.resolveSize(0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 1103,
                        1932831603, false, null,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (constructor as Constructor<*>).newInstance(-1584185046)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The static call's returned array becomes the state. It is stored before the stamps
            // are refreshed, in the same order as in create.
            state = zzbx.`IconCompatParcelizer$2601a7bf`(hashKey, tokenSeed, -923325256)
            var stateField = MemberCache.lookup(1358688537)
            if (stateField == null) {
                val keyChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val nameLength = 17 - KeyEvent.getModifierMetaStateMask().toByte()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val nameOffset = 1126 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val seed = tableA[16]
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(42.toShort(), seed.toShort(), (seed.toInt() ushr 1).toByte(), name)
                stateField = MemberCache.resolve(keyChar, nameLength, nameOffset, -23605123, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // Any failure while loading or calling the fresh clock method is rethrown as a new
            // RuntimeException.
            val freshStamp: Long = try {
                val freshClassNameLength = Color.green(0) + 22
                val freshClassNameOut = arrayOfNulls<Any>(1)
                decodeStringFromChars(charArrayOf(), freshClassNameLength, freshClassNameOut)
                val freshClass = Class.forName((freshClassNameOut[0] as String).intern())
                val freshMethodLength = 15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val freshMethodOffset = 209 - (ViewConfiguration.getScrollBarSize() shr 8)
                val freshMethodRotation = 11 - TextUtils.indexOf("", "", 0)
                val freshMethodOut = arrayOfNulls<Any>(1)
                decodeStringReversed(freshMethodLength, freshMethodOffset, freshMethodRotation, charArrayOf(), true, freshMethodOut)
                freshClass.getDeclaredMethod((freshMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var freshMaskField = MemberCache.lookup(399939999)
            if (freshMaskField == null) {
                val keyChar = KeyEvent.normalizeMetaState(0).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val nameLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 17
                val nameOffset = View.resolveSize(0, 0) + 1126
                val start = tableA[29]
                val offset = start
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(start.toShort(), offset.toShort(), (offset.toInt() or 0x10).toByte(), name)
                freshMaskField = MemberCache.resolve(keyChar, nameLength, nameOffset, -1178945285, false, name[0] as String, null)
            }
            (freshMaskField as Field).set(null, freshStamp)
            // The reading shr 11 becomes the stamp, so a fresh reading of 5000 stores 2 and the
            // next 2048 units reuse the state.
            val shiftedStamp = freshStamp shr 11
            var freshStampField = MemberCache.lookup(-956062576)
            if (freshStampField == null) {
                val keyChar = TextUtils.getOffsetBefore("", 0).toChar()
                val nameLength = (ViewConfiguration.getTapTimeout() shr 16) + 18
                val nameOffset = Color.green(0) + 1126
                val table = tableA
                val start = table[7]
                val offset = table[37]
                val count = table[8]
                val name = arrayOfNulls<Any>(1)
                buildLookupNameA(start.toShort(), offset.toShort(), count, name)
                freshStampField = MemberCache.resolve(keyChar, nameLength, nameOffset, 1768916468, false, name[0] as String, null)
            }
            (freshStampField as Field).set(null, shiftedStamp)
        }
        // Slots 0 and 3 are compared. Equality takes the copy branch, and a mismatch reaches the
        // report call.
        val fourthValue = (state[3] as IntArray)[0]
        val firstValue = (state[0] as IntArray)[0]
        if (firstValue == fourthValue) {
            val copy = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            copy[0] = first
            copy[2] = IntArray(1)
            val fourth = IntArray(1)
            copy[3] = fourth
            val thirdCopy = (state[2] as IntArray)[0]
            val firstCopy = (state[0] as IntArray)[0]
            val fourthCopy = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            first[0] = firstCopy
            fourth[0] = fourthCopy
            copy[1] = names
            val hash = System.identityHashCode(this)
            // Slot 2 of the copy becomes the old slot 2 plus an identity-hash term, then the
            // xorshift32 step. Slots 0, 1 and 3 carry over.
            val mixed = thirdCopy + (((0xdfedff7f.toInt() or hash).inv() or 0x1286008) * 449 - 695753598 +
                ((hash.inv() or 0xdfedff7f.toInt()).inv() or 0x1286008) * 449)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val list = ArrayList<Any?>()
            val names = state[1] as Array<String>?
            if (names != null) {
                for (index in names.indices) {
                    list.add(names[index])
                }
            }
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val providerNameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 25
            val providerNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), providerNameLength, providerNameOut)
            val providerClass = Class.forName((providerNameOut[0] as String).intern())
            val getterNameLength = 17 - ExpandableListView.getPackedPositionChild(0L)
            val getterNameOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), getterNameLength, getterNameOut)
            // The context from the decoded getter is dropped when it is a ContextWrapper with no
            // base, otherwise swapped for the application context. It is cleared below when the
            // thread has no Looper.
            var context = providerClass.getMethod((getterNameOut[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val parity = rotatingIndexA + 93
                rotatingIndexB = parity % 128
                if (parity % 2 == 0) {
                    throw NullPointerException()
                }
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            if (Looper.myLooper() == null) {
                context = null
            }
            // This branch runs only when slots 0 and 3 differ, so their XOR, and the low half of
            // the key, is never zero. For example, 2 xor 7 = 5 gives 0xfb097b7000000005.
            val mixedKey = (fourthValue xor firstValue).toLong() xor 0xfb097b7000000000UL.toLong()
            rotatingIndexB = (rotatingIndexA + 15) % 128
            try {
                val reportLength = Color.alpha(0) + 41
                val reportOffset = MotionEvent.axisFromString("") + 205
                val reportRotation = MotionEvent.axisFromString("") + 38
                val reportClassOut = arrayOfNulls<Any>(1)
                decodeStringReversed(reportLength, reportOffset, reportRotation, charArrayOf(), true, reportClassOut)
                val reportClass = Class.forName((reportClassOut[0] as String).intern())
                val table = tableG
                val start = (-table[45]).toByte()
                val lengthKey = (-table[6]).toByte()
                val reportMethodOut = arrayOfNulls<Any>(1)
                // The name offset ORs 0x23 into lengthKey before narrowing to a byte.
                buildLookupNameB(start.toInt(), lengthKey.toInt(), (lengthKey.toInt() or 0x23).toByte().toShort(), reportMethodOut)
                reportClass.getMethod(
                    reportMethodOut[0] as String,
                    Context::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, context, mixedKey, -83264654L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The copy keeps slots 0, 1 and 3 and replaces slot 2 with a mix of the old slot 2 and
            // the identity hash.
            val copy = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            copy[0] = first
            copy[2] = IntArray(1)
            val fourth = IntArray(1)
            copy[3] = fourth
            val thirdCopy = (state[2] as IntArray)[0]
            val firstCopy = (state[0] as IntArray)[0]
            val fourthCopy = (state[3] as IntArray)[0]
            val namesCopy = state[1] as Array<String>?
            first[0] = firstCopy
            fourth[0] = fourthCopy
            copy[1] = namesCopy
            val hash = System.identityHashCode(this)
            val inverted = hash.inv()
            val mixed = thirdCopy + (-460065742 + ((0xf35ee27 or inverted).inv() or 0x108010c8) * 184 +
                (hash or 0x9308c04) * -184 + (0xe97a8d14.toInt() or inverted).inv() * 184)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[2] as IntArray)[0] = folded xor (folded shl 5)
        }
        val currentLabel = label
        if (currentLabel != 0) {
            rotatingIndexA = (rotatingIndexB + 105) % 128
            if (currentLabel == 1) {
                // On resumption the API call's outcome arrives as result. getOrThrow returns the
                // response or rethrows the call's failure to the caller.
                return result.getOrThrow()
            }
            val messageLength = (ViewConfiguration.getTapTimeout() shr 16) + 47
            val messageOut = arrayOfNulls<Any>(1)
            decodeStringFromChars(charArrayOf(), messageLength, messageOut)
            // The decoded message text is used only for this exception.
            throw IllegalStateException((messageOut[0] as String).intern())
        }
        // A failed start result is rethrown here, before any request data is built.
        result.getOrThrow()
        // The repository's lazy value is cast to OtpAppServicesApi, and the cast fails if it holds
        // anything else.
        val apiService = AppServicesRepository.apiLazy(subtype).value as OtpAppServicesApi
        // toInt keeps only the low 32 bits of publicKey. For example, 0x100000005L becomes 5.
        val keyId = this.publicKey.toInt()
        val apiLevel = Build.VERSION.SDK_INT
        val seedEncoded = Base64ByteArray(this.obfuscatedSeed)
        // A null encryptedSeed is sent as a null field instead of a Base64 value. The other two
        // arrays are always wrapped.
        val signatureEncoded = if (this.encryptedSeed != null) Base64ByteArray(this.encryptedSeed!!) else null
        val hashEncoded = Base64ByteArray(this.encryptedSeedHash)
        val payload = EnrollVirtualOTPTokenData(seedEncoded, signatureEncoded, hashEncoded)
        val deviceModel = Build.MODEL
        // label is set to 1 before the call starts. If the call suspends, resuming this instance
        // then takes the label 1 branch and returns the result.
        this.label = 1
        val firstTextLength = 55 - AndroidCharacter.getMirror('0').code
        val uptimeMillis = SystemClock.uptimeMillis()
        val firstTextOffset = 156 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val firstTextRotation = 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val firstTextOut = arrayOfNulls<Any>(1)
        // reverse is false here, so this text is shifted, mapped and rotated, but not reversed.
        decodeStringReversed(firstTextLength, firstTextOffset, firstTextRotation, charArrayOf(), false, firstTextOut)
        val clientId = (firstTextOut[0] as String).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondTextLength = 8 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val secondTextOut = arrayOfNulls<Any>(1)
        decodeStringFromChars(charArrayOf(), secondTextLength, secondTextOut)
        val clientInfo = (secondTextOut[0] as String).intern()
        // Runs the suspending API call with this continuation as its completion.
        val enrollCall: suspend () -> Any? = {
            apiService.enrollVirtualOTPToken(keyId, clientId, clientInfo, apiLevel.toString(), payload, deviceModel)
        }
        // startCoroutineUninterceptedOrReturn runs the lambda on the current thread. It returns
        // COROUTINE_SUSPENDED when the API call suspends, and this instance is later resumed with
        // the outcome; otherwise it returns the response directly.
        val response = enrollCall.startCoroutineUninterceptedOrReturn(this)
        // Passing the marker up tells enroll's caller that the response will arrive later through
        // the completion.
        if (response === coroutineSuspended) {
            return coroutineSuspended
        }
        return response
    }
}
