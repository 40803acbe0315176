// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.google.common.base.Java8Compatibility
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.FinalizeEnrollVirtualOTPTokenData
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * A one-argument suspend lambda that sends the final enrollment request for a virtual OTP token.
 * It holds the enrollment instance, the session and the push-login bytes. invoke first brings a
 * shared four-slot state up to date, then starts a fresh copy made by create. invokeSuspend on
 * that copy calls finalizeEnrollVirtualOTPToken and returns either the HttpResponse or the
 * coroutine suspension marker.
 */
internal class FinalizeEnrollLambda(
    private var `$instance`: OtpEnrollment,
    private var `$finalizeEnrollVirtualOTPTokenData`: EnrollmentSession,
    private var `$freeOtpPushLogin`: ByteArray,
    `$completion`: Continuation<in FinalizeEnrollLambda>?
) : SuspendLambda(1, `$completion` as Continuation<Any?>?), Function1<Any?, Any?> {
    /**
     * This is the coroutine state. Label 0 means the request has not been sent yet. Label 1 means
     * the request was started and this lambda is being resumed with its outcome. No other value is
     * ever written, so any other value reaches the throwing branch.
     */
    private var label = 0

    /**
     * This is the state machine the coroutine runtime drives. The first call (label 0) builds
     * every argument, moves to label 1 and starts the API call. If that call finishes at once, its
     * value is returned directly. Otherwise the runtime later calls this method again at label 1
     * with the call's Result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unusedMod = 2 % 2
        // This step adds a constant to one shared counter and stores the sum mod 128 in the other.
        // Only the counters change here; the parity computed below is not read on this path.
        val entry = flowCounterB + 67
        flowCounterA = entry % 128
        val entryParity = entry % 2
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            val resume = flowCounterB + 91
            var resumeCounter = resume % 128
            flowCounterA = resumeCounter
            val resumeParity = resume % 2
            // This is the resume path after a suspended API call. getOrThrow returns the
            // HttpResponse, or rethrows the exception the call failed with.
            if (state == 1) {
                resumeCounter += 47
                flowCounterB = resumeCounter % 128
                val resumedParity = resumeCounter % 2
                return result.getOrThrow()
            }
            // Any label other than 0 or 1 ends in an IllegalStateException whose message is
            // decoded at runtime. The shift is uptimeMillis compared with 0, minus 1, so a
            // positive uptime gives a shift of 0.
            val messageKey = charArrayOf()
            val uptime = SystemClock.uptimeMillis()
            val messageShift = uptime.compareTo(0L) - 1
            val messageOut = arrayOfNulls<Any>(1)
            decodeCipher(messageKey, messageShift, messageOut)
            val message = (messageOut[0] as String).intern()
            throw IllegalStateException(message)
        }
        // At label 0 the incoming result is normally success(Unit). A failure passed in at start
        // is rethrown here, before any request is built.
        result.getOrThrow()
        // The API client is read through the holder that apiOf returns for this enrollment
        // instance.
        val api = OtpEnrollment.apiOf(`$instance`).value as OtpAppServicesApi
        val idArgs = arrayOf<Any?>(`$finalizeEnrollVirtualOTPTokenData`.handle())
        val idSelectorA = `CollapsingTextHelper$1`.write()
        val idSelectorB = `CollapsingTextHelper$1`.write()
        // The token id comes from the session handle through VirtualOTP.dispatch and its fixed
        // selector constants. The Long result is narrowed with toInt, so only its low 32 bits
        // reach the request.
        val tokenId = (VirtualOTP.dispatch(idArgs, `CollapsingTextHelper$1`.write(), 1604339185,
            `CollapsingTextHelper$1`.write(), idSelectorA, idSelectorB, -1604339178) as Long).toInt()
        // This string value is derived from the enrollment instance itself and is passed as the
        // second argument of the API call.
        val instanceValue = OtpEnrollment.dispatch(arrayOf<Any?>(`$instance`), Java8Compatibility.write(),
            -38015137, Java8Compatibility.write(), Java8Compatibility.write(), 38015137,
            Java8Compatibility.write()) as String
        val sdk = Build.VERSION.SDK_INT
        // The raw push-login bytes are wrapped so the request body serializes them as Base64.
        val pushLogin = Base64ByteArray(`$freeOtpPushLogin`)
        val codeArgs = arrayOf<Any?>(`$finalizeEnrollVirtualOTPTokenData`.handle())
        val codeSelectorA = `CollapsingTextHelper$1`.write()
        val codeSelectorB = `CollapsingTextHelper$1`.write()
        // The code string uses the same dispatch as the token id, with different selector
        // constants, on the same session handle.
        val code = VirtualOTP.dispatch(codeArgs, `CollapsingTextHelper$1`.write(), -987770314,
            `CollapsingTextHelper$1`.write(), codeSelectorA, codeSelectorB, 987770320) as String
        // The request body pairs the Base64 push login with the code from the session.
        val data = FinalizeEnrollVirtualOTPTokenData(pushLogin, code)
        val model = Build.MODEL
        // The label must be set before the call is started. A completion that resumes this lambda,
        // even from another thread, must land in the label-1 branch and not rebuild the request.
        this.label = 1
        val firstKey = charArrayOf()
        // Two string arguments of the call are decoded here. Each decoded value is taken from the
        // first slot of a one-element output array.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val firstShift = packedPosition.compareTo(0L) + 1
        val firstOut = arrayOfNulls<Any>(1)
        decodeCipher(firstKey, firstShift, firstOut)
        val firstValue = (firstOut[0] as String).intern()
        val secondKey = charArrayOf()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val secondShift = actionKeyTimeout.compareTo(0L) - 1
        val secondOut = arrayOfNulls<Any>(1)
        decodeCipher(secondKey, secondShift, secondOut)
        // The API call suspends; once it completes it resumes this lambda, which then returns from label 1.
        val response = suspend {
            api.finalizeEnrollVirtualOTPToken(tokenId, instanceValue, firstValue,
                (secondOut[0] as String).intern(), sdk.toString(), data, model)
        }.startCoroutineUninterceptedOrReturn(this)
        // A suspended call has taken this lambda as its continuation. The marker is returned so
        // the caller knows the result will arrive through resumeWith.
        if (response === suspended) {
            val suspendStep = flowCounterA + 105
            flowCounterB = suspendStep % 128
            val suspendParity = suspendStep % 2
            return suspended
        }
        // This path runs when the call finished synchronously; its response becomes the lambda's
        // return value without a resume.
        val doneStep = flowCounterA + 33
        flowCounterB = doneStep % 128
        if (doneStep % 2 == 0) {
            val crash = 72 / 0
        }
        return response
    }

    /**
     * This is the entry point through Function1. Before running the request, it checks whether a
     * static stamp still matches the current reading of a runtime-resolved clock. On a match it
     * reuses the cached static state; otherwise it reloads that state and refreshes the stamp and
     * the base. A second branch then compares slots 0 and 1 of the state, and a mismatch calls a
     * report method. Finally it delegates to createAndRun.
     */
    override fun invoke(completion: Any?): Any? {
        val unusedMod = 2 % 2
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<HttpResponse<SuccessInfo>>
        // Reflective members are first looked up by a numeric id. Only on a miss is the field name
        // rebuilt and passed to resolve.
        var stampField = MemberCache.lookup(-2142283465)
        if (stampField == null) {
            // Shifting the double-tap timeout right by 16 gives 0 for any timeout below 65536. In
            // that case the key char is 32402 and the offset on the next lines is 427.
            val keyChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 32402).toChar()
            val nameSize = TextUtils.indexOf("", "", 0, 0) + 27
            val nameOffset = 427 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val nameData = fieldNameData
            val start = (-nameData[8]).toByte()
            val size = (nameData[11] - 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            fieldName(start.toInt(), (start + 5).toByte(), size.toShort(), nameOut)
            stampField = MemberCache.resolve(keyChar, nameSize, nameOffset, 774076499, false,
                nameOut[0] as String, null)
        }
        // getLong(null) reads the field as a static field. The value is the stamp written at the
        // end of the reload path.
        val stamp = (stampField as Field).getLong(null)
        val clockClassKey = byteArrayOf()
        val clockClassShift = TextUtils.lastIndexOf("", '0', 0) + 128
        val clockClassOut = arrayOfNulls<Any>(1)
        decodeTable(null, clockClassKey, null, clockClassShift, clockClassOut)
        // The clock class and its no-argument static method are both named by strings decoded at
        // runtime. The method's return value is read as a Long.
        val clockClass = Class.forName((clockClassOut[0] as String).intern())
        val clockMethodKey = byteArrayOf()
        val clockMethodShift = 127 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val clockMethodOut = arrayOfNulls<Any>(1)
        decodeTable(null, clockMethodKey, null, clockMethodShift, clockMethodOut)
        val clock = clockClass.getDeclaredMethod((clockMethodOut[0] as String).intern()).invoke(null) as Long
        var baseField = MemberCache.lookup(1587391953)
        if (baseField == null) {
            val keyChar = (Drawable.resolveOpacity(0, 0) + 32402).toChar()
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val nameSize = 28 - zoomTimeout.compareTo(0L)
            val nameOffset = (ViewConfiguration.getTouchSlop() shr 8) + 427
            val nameData = fieldNameData
            val start = (-nameData[4]).toByte()
            val seed = nameData[19]
            val nameOut = arrayOfNulls<Any>(1)
            fieldName(start.toInt(), seed, (seed - 5).toByte().toShort(), nameOut)
            baseField = MemberCache.resolve(keyChar, nameSize, nameOffset, -252605259, false,
                nameOut[0] as String, null)
        }
        val state: Array<Any?>
        // The expression (base shl 53) ushr 53 keeps only the low 11 bits of base. The check
        // therefore passes while the clock stays in the same 2048-unit window that starts at base.
        // Example: base 5000 has low bits 904, and the stamp is 5000 shr 11 = 2. A clock of 7000
        // gives (7000-904) shr 11 = 2 and matches. A clock of 7048 gives 6144 shr 11 = 3 and
        // forces a reload.
        if (stamp == ((clock - (((baseField as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
            val matchStep = flowCounterA + 39
            flowCounterB = matchStep % 128
            val matchParity = matchStep % 2
            var stateField = MemberCache.lookup(1658520242)
            if (stateField == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val keyChar = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 32402).toChar()
                val nameSize = 27 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val nameOffset = 427 - KeyEvent.normalizeMetaState(0)
                val seed = fieldNameData[8]
                val nameOut = arrayOfNulls<Any>(1)
                fieldName(15, (seed - 1).toByte(), seed.toShort(), nameOut)
                stateField = MemberCache.resolve(keyChar, nameSize, nameOffset, -860412970, false,
                    nameOut[0] as String, null)
            }
            // The cached array is read as a four-slot state. It is copied into new one-element
            // arrays, so the values in the cached slots 0 and 1 and its names array carry over
            // while the shared IntArrays are not reused.
            @Suppress("UNCHECKED_CAST")
            val cached = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            state[0] = firstSlot
            val secondSlot = IntArray(1)
            state[1] = secondSlot
            state[2] = IntArray(1)
            val cachedFirst = (cached[0] as IntArray)[0]
            val cachedSecond = (cached[1] as IntArray)[0]
            val names = cached[3] as Array<String>?
            firstSlot[0] = cachedFirst
            secondSlot[0] = cachedSecond
            state[3] = names
            // Slot 2 is replaced with a value mixed from the elapsed CPU time and fixed constants.
            // That value then goes through xorshift steps with shifts 13, 17 and 5.
            val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
            val invertedCpuTime = cpuTime.inv()
            val mixed = 1521067072 + ((invertedCpuTime or 0x28979f19).inv() or 0x2f79f0b4) * -1042 +
                (0x28979f19 or cpuTime) * 521 +
                ((cpuTime or 0xd0860f4b.toInt()).inv() or 0x28119010 or (invertedCpuTime or 0x2fffffbd).inv()) * 521 -
                1765936207
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // This is the reload path. A Context is obtained from a static getter of a class that
            // is named at runtime.
            val holderKey = charArrayOf()
            val holderShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val holderOut = arrayOfNulls<Any>(1)
            decodeCipher(holderKey, holderShift, holderOut)
            val holderClass = Class.forName((holderOut[0] as String).intern())
            val getterKey = charArrayOf()
            val getterShift = TextUtils.indexOf("", "", 0, 0)
            val getterOut = arrayOfNulls<Any>(1)
            decodeCipher(getterKey, getterShift, getterOut)
            var context = holderClass.getMethod((getterOut[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val contextStep = flowCounterB + 5
                flowCounterA = contextStep % 128
                val wrapped: Boolean
                if (contextStep % 2 != 0) {
                    wrapped = context is ContextWrapper
                    val crash = 14 / 0
                } else {
                    wrapped = context is ContextWrapper
                }
                context = if (!wrapped) {
                    context.applicationContext
                } else if ((context as ContextWrapper).baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val checkClassKey = charArrayOf()
            val checkClassShift = KeyEvent.normalizeMetaState(0)
            val checkClassOut = arrayOfNulls<Any>(1)
            decodeCipher(checkClassKey, checkClassShift, checkClassOut)
            val checkClass = Class.forName((checkClassOut[0] as String).intern())
            val checkMethodKey = charArrayOf()
            val checkMethodShift = ViewConfiguration.getWindowTouchSlop() shr 8
            val checkMethodOut = arrayOfNulls<Any>(1)
            decodeCipher(checkMethodKey, checkMethodShift, checkMethodOut)
            // The check value is an Int returned by a static method that is given this lambda as
            // its only argument.
            val check = checkClass.getMethod((checkMethodOut[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val checkStep = flowCounterA + 63
            flowCounterB = checkStep % 128
            val checkParity = checkStep % 2
            // The loader takes the context, the check value, 0 and a fixed constant, and returns a
            // new four-slot state array. Reflection wraps thrown exceptions in an
            // InvocationTargetException, so the cause is rethrown to surface the loader's own
            // exception.
            state = try {
                val loaderArgs = arrayOf<Any?>(context, check, 0, -1765936207)
                val loaderClassKey = charArrayOf()
                val loaderClassShift = ViewConfiguration.getWindowTouchSlop() shr 8
                val loaderClassOut = arrayOfNulls<Any>(1)
                decodeCipher(loaderClassKey, loaderClassShift, loaderClassOut)
                val loaderClass = Class.forName((loaderClassOut[0] as String).intern())
                val nameData = methodNameData
                val start = nameData[17]
                val seed = nameData[27]
                val methodOut = arrayOfNulls<Any>(1)
                methodName(start.toShort(), seed.toInt(), start, methodOut)
                @Suppress("UNCHECKED_CAST")
                loaderClass.getMethod(methodOut[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, *loaderArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The reloaded state is stored in the same static field that the matching branch
            // reads. Later calls inside the new window can then reuse it without loading it again.
            var stateField = MemberCache.lookup(1658520242)
            if (stateField == null) {
                val length = PointF.length(0.0f, 0.0f)
                val keyChar = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 32402).toChar()
                val nameSize = KeyEvent.getDeadChar(0, 0) + 27
                val nameOffset = 427 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val seed = fieldNameData[8]
                val nameOut = arrayOfNulls<Any>(1)
                fieldName(15, (seed - 1).toByte(), seed.toShort(), nameOut)
                stateField = MemberCache.resolve(keyChar, nameSize, nameOffset, -860412970, false,
                    nameOut[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // The clock is read again after the reload. Any reflective failure here is turned into
            // a bare RuntimeException, so the original exception is not kept.
            val freshClock = try {
                val freshClassKey = byteArrayOf()
                val length = PointF.length(0.0f, 0.0f)
                val freshClassShift = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127
                val freshClassOut = arrayOfNulls<Any>(1)
                decodeTable(null, freshClassKey, null, freshClassShift, freshClassOut)
                val freshClockClass = Class.forName((freshClassOut[0] as String).intern())
                val freshMethodKey = byteArrayOf()
                val freshMethodShift = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
                val freshMethodOut = arrayOfNulls<Any>(1)
                decodeTable(null, freshMethodKey, null, freshMethodShift, freshMethodOut)
                freshClockClass.getDeclaredMethod((freshMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var refreshedBaseField = MemberCache.lookup(1587391953)
            if (refreshedBaseField == null) {
                val keyChar = (32402 - View.MeasureSpec.getSize(0)).toChar()
                val nameSize = 27 - (ViewConfiguration.getEdgeSlop() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val nameOffset = 427 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val nameData = fieldNameData
                val start = (-nameData[4]).toByte()
                val seed = nameData[19]
                val nameOut = arrayOfNulls<Any>(1)
                fieldName(start.toInt(), seed, (seed - 5).toByte().toShort(), nameOut)
                refreshedBaseField = MemberCache.resolve(keyChar, nameSize, nameOffset, -252605259, false,
                    nameOut[0] as String, null)
            }
            (refreshedBaseField as Field).set(null, freshClock)
            val freshStamp = freshClock shr 11
            var refreshedStampField = MemberCache.lookup(-2142283465)
            if (refreshedStampField == null) {
                val keyChar = (32402 - TextUtils.indexOf("", "", 0, 0)).toChar()
                val nameSize = 27 - Color.argb(0, 0, 0, 0)
                val nameOffset = 427 - (ViewConfiguration.getTouchSlop() shr 8)
                val nameData = fieldNameData
                val start = (-nameData[8]).toByte()
                val size = (nameData[11] - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                fieldName(start.toInt(), (start + 5).toByte(), size.toShort(), nameOut)
                refreshedStampField = MemberCache.resolve(keyChar, nameSize, nameOffset, 774076499, false,
                    nameOut[0] as String, null)
            }
            (refreshedStampField as Field).set(null, freshStamp)
        }
        // Equal values in slots 0 and 1 take the branch that only re-mixes slot 2. Unequal values
        // first go through the report call.
        val second = (state[1] as IntArray)[0]
        val first = (state[0] as IntArray)[0]
        if (first == second) {
            val equalStep = flowCounterB + 123
            flowCounterA = equalStep % 128
            val equalParity = equalStep % 2
            val next = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            next[0] = firstSlot
            val secondSlot = IntArray(1)
            next[1] = secondSlot
            next[2] = IntArray(1)
            val stored = (state[2] as IntArray)[0]
            val storedFirst = (state[0] as IntArray)[0]
            val storedSecond = (state[1] as IntArray)[0]
            val names = state[3] as Array<String>?
            firstSlot[0] = storedFirst
            secondSlot[0] = storedSecond
            next[3] = names
            // This branch mixes the stored slot-2 value with the identity hash of this lambda and
            // fixed constants, then applies the same 13, 17, 5 xorshift.
            val hash = System.identityHashCode(this)
            val invertedHash = hash.inv()
            val mixed = stored + (1198792141 +
                ((0xc3299721.toInt() or hash).inv() or 0x181220ce or (0x3fff6eff or invertedHash).inv()) * 886 +
                ((invertedHash or 0x3cd668de).inv() or 0x1b3b26ef) * -1772 +
                (invertedHash or 0x1b3b26ef).inv() * 886)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (next[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // The names array may be null, and in that case the list stays empty.
            val nameList = ArrayList<Any?>()
            val names = state[3] as Array<String>?
            if (names != null) {
                for (i in names.indices) {
                    nameList.add(names[i])
                }
            }
            val holderKey = charArrayOf()
            val holderShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1
            val holderOut = arrayOfNulls<Any>(1)
            decodeCipher(holderKey, holderShift, holderOut)
            val holderClass = Class.forName((holderOut[0] as String).intern())
            val getterKey = charArrayOf()
            val getterShift = 48 - AndroidCharacter.getMirror('0').code
            val getterOut = arrayOfNulls<Any>(1)
            decodeCipher(getterKey, getterShift, getterOut)
            // The context is resolved with the same rule as above: a wrapper with a null base
            // becomes null, and anything else becomes its application context.
            var context = holderClass.getMethod((getterOut[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            // A thread without a Looper always passes a null context to the report call.
            if (Looper.myLooper() == null) {
                context = null
            }
            // The constant has zero low 32 bits, so the low word of the mask is first xor second,
            // and its high word is the constant xor the sign-extension bits. Example: first 1 and
            // second 3 give a low word of 2. Since 2 is positive, the high word is the constant
            // unchanged.
            val mask = (second xor first).toLong() xor 0xc92452db00000000UL.toLong()
            try {
                // The report method takes the context, the mask and a fixed Long. Like the loader,
                // its exceptions are unwrapped from the reflective wrapper before being rethrown.
                val reportArgs = arrayOf<Any?>(context, mask, -920366381L)
                val reportClassKey = byteArrayOf()
                val maxVolume = AudioTrack.getMaxVolume()
                val reportClassShift = 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val reportClassOut = arrayOfNulls<Any>(1)
                decodeTable(null, reportClassKey, null, reportClassShift, reportClassOut)
                val reportClass = Class.forName((reportClassOut[0] as String).intern())
                val nameData = methodNameData
                val start = nameData[27]
                val seed = nameData[17]
                val methodOut = arrayOfNulls<Any>(1)
                methodName(start.toShort(), seed.toInt(), start, methodOut)
                reportClass.getMethod(methodOut[0] as String, Context::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This builds the same four-slot copy as the equal branch. Slot 2 is mixed with this
            // lambda's identity hash using different constants, and then put through the same
            // xorshift.
            val next = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            next[0] = firstSlot
            val secondSlot = IntArray(1)
            next[1] = secondSlot
            next[2] = IntArray(1)
            val stored = (state[2] as IntArray)[0]
            val storedFirst = (state[0] as IntArray)[0]
            val storedSecond = (state[1] as IntArray)[0]
            val storedNames = state[3] as Array<String>?
            firstSlot[0] = storedFirst
            secondSlot[0] = storedSecond
            next[3] = storedNames
            val hash = System.identityHashCode(this)
            val invertedHash = hash.inv()
            val mixed = stored + (-1433072346 +
                ((0xcefcaf65.toInt() or invertedHash).inv() or (0x370f7fbb or hash).inv()) * -831 +
                (0xeffebf77.toInt() or hash).inv() * -1662 +
                ((hash or 0x3103509a).inv() or
                    ((invertedHash or 0xd8f1c0cc.toInt()).inv() or (0x270e3f33 or hash).inv())) * 831)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[2] as IntArray)[0] = folded xor (folded shl 5)
        }
        // The request is only started after the state handling above. Any exception thrown earlier
        // means no API call is made.
        return createAndRun(continuation)
    }

    /**
     * This follows the usual suspend-lambda start: create a copy bound to the continuation, then
     * run it with success(Unit). The copy's result is returned to the caller, either the response
     * or the suspension marker.
     */
    private fun createAndRun(continuation: Continuation<HttpResponse<SuccessInfo>>): Any? {
        val unusedMod = 2 % 2
        val step = flowCounterA + 115
        flowCounterB = step % 128
        val stepParity = step % 2
        // The new instance starts at label 0, so this instance's own label is never advanced by a
        // call to invoke.
        val fresh = create(continuation) as FinalizeEnrollLambda
        val unit = Unit
        if (stepParity == 0) {
            fresh.invokeSuspend(Result.success(unit))
            throw NullPointerException()
        }
        return fresh.invokeSuspend(Result.success(unit))
    }

    /**
     * The captured enrollment instance, session and push-login bytes are passed to a new instance
     * whose completion is the given continuation. Each start therefore gets its own state machine
     * and label.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val unusedMod = 2 % 2
        @Suppress("UNCHECKED_CAST")
        val fresh = FinalizeEnrollLambda(`$instance`, `$finalizeEnrollVirtualOTPTokenData`, `$freeOtpPushLogin`,
            completion as Continuation<FinalizeEnrollLambda>)
        // This advances the shared flow counters; the fresh instance is returned regardless of
        // their parity.
        val step = flowCounterA + 101
        flowCounterB = step % 128
        val stepParity = step % 2
        return fresh
    }

    /**
     * This holds the shared data for the string builders and decoders, two pairs of counters, and
     * the keys used in decoding. None of it is per instance: every FinalizeEnrollLambda reads and
     * writes the same values.
     */
    companion object {
        private val shortNameData = byteArrayOf()
        private const val shortNameSeed = 251
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private val methodNameData = byteArrayOf()
        private const val methodNameSeed = 220
        private val fieldNameData = byteArrayOf()
        private const val fieldNameSeed = 65
        /**
         * Each update adds a constant to one of these counters and stores the sum mod 128 in the
         * other. The parity of such a sum selects the branch taken at several points above.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * The table that decodeTable indexes into. A null table skips its per-character mapping
         * step.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charKey = 1908879959
        private var useCharIndices = true
        private var useByteIndices = true
        /**
         * Before use, cipherKey is combined with a constant by xor and passed to
         * CipherCursor.prepare. The raw value is also handed to the per-character method.
         */
        private var cipherKey = 1373161600790926195L

        /**
         * This decodes a string from prepared characters. The first four prepared characters act
         * as a repeating key. Each later character at index i is xored with the character at i mod
         * 4 and then passed, with i-4 and cipherKey, to a reflective static method that returns
         * its replacement. Example: index 6 is mixed with index 2 at offset 2.
         */
        private fun decodeCipher(data: CharArray, shift: Int, out: Array<Any?>) {
            val unusedMod = 2 % 2
            val cursor = CipherCursor()
            val chars = CipherCursor.prepare(cipherKey xor 0x44845a00ff0bbd7bL, data, shift)
            cursor.index = 4
            while (cursor.index < chars.size) {
                val step = decodeCounterB + 125
                decodeCounterA = step % 128
                val stepParity = step % 2
                // The offset is the position in the decoded output, which starts four characters
                // into the prepared array.
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = cipherKey
                chars[position] = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method = MemberCache.lookup(315259572)
                    if (method == null) {
                        val keyChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val nameSize = TextUtils.getOffsetBefore("", 0) + 15
                        val nameOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 496
                        val zero: Byte = 0
                        val seed = zero
                        method = MemberCache.resolve(keyChar, nameSize, nameOffset, -1129948208, false,
                            shortName(zero.toShort(), seed.toShort(), seed),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the method's own exception rather than the
                    // reflective wrapper.
                    throw e.cause ?: e
                }
                // Moves the cursor on to the next character.
                try {
                    // The loop has no increment of its own. It ends only because this reflective
                    // call advances cursor.index.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MemberCache.lookup(-566123207)
                    if (method == null) {
                        val keyChar = View.combineMeasuredStates(0, 0).toChar()
                        val nameSize = android.os.Process.getGidForName("") + 20
                        val nameOffset = 1819 - (ViewConfiguration.getTapTimeout() shr 16)
                        val zero: Byte = 0
                        val seed = zero
                        method = MemberCache.resolve(keyChar, nameSize, nameOffset, 1882031197, false,
                            shortName(zero.toShort(), seed.toShort(), (seed + 2).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output leaves out the four key characters, so it is always four shorter than the
            // prepared array.
            val decoded = String(chars, 4, chars.size - 4)
            val done = decodeCounterA + 91
            decodeCounterB = done % 128
            if (done % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }

        /**
         * This decodes a string by indexing into a character table. If charTable is set, each of
         * its characters is first mapped through a reflective method into a copy, and the stored
         * table is not changed. A reflective method also turns charKey into keyValue. The index
         * source is chosen in order: byte indices if useByteIndices is set, char indices if
         * useCharIndices is set, and the int indices otherwise. Each output character is the table
         * character code minus keyValue.
         */
        private fun decodeTable(
            indices: IntArray?,
            byteIndices: ByteArray?,
            charIndices: CharArray?,
            shift: Int,
            out: Array<Any?>
        ) {
            val unusedMod = 2 % 2
            val cursor = TableCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val copy = CharArray(length)
                val copyStep = decodeCounterA + 111
                decodeCounterB = copyStep % 128
                if (copyStep % 2 == 0) {
                    val unusedStep = 4 % 4
                }
                for (i in 0 until length) {
                    val ch = table[i]
                    copy[i] = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = MemberCache.lookup(-1948825857)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val friction = ViewConfiguration.getScrollFriction()
                            method = MemberCache.resolve((1 - nanos.compareTo(0L)).toChar(),
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 14,
                                140 - KeyEvent.getDeadChar(0, 0), 633038747, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Later lookups use the mapped copy, so the static table is mapped again on every
                // call.
                table = copy
            }
            val key = charKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                var method = MemberCache.lookup(306379068)
                if (method == null) {
                    val keyChar = (26291 - TextUtils.indexOf("", '0', 0)).toChar()
                    val nameSize = TextUtils.lastIndexOf("", '0', 0) + 6
                    val length = PointF.length(0.0f, 0.0f)
                    val nameOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2136
                    val zero: Byte = 0
                    val seed = zero
                    method = MemberCache.resolve(keyChar, nameSize, nameOffset, -1137780648, false,
                        shortName(zero.toShort(), seed.toShort(), (seed.toInt() or 0xa).toByte()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Since useByteIndices is set, the byte indices are the source used. The char and int
            // paths below are only reached if that flag is cleared.
            if (useByteIndices) {
                val byteStep = decodeCounterB + 27
                decodeCounterA = byteStep % 128
                val byteParity = byteStep % 2
                cursor.length = byteIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val loopStep = decodeCounterB + 53
                    decodeCounterA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        decoded[cursor.index] =
                            (table!![byteIndices[cursor.length + cursor.index] - shift].code - keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MemberCache.lookup(1522409449)
                            if (method == null) {
                                val keyChar = View.resolveSize(0, 0).toChar()
                                val nameSize = Color.red(0) + 23
                                val nameOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1838
                                val zero: Byte = 0
                                val seed = zero
                                method = MemberCache.resolve(keyChar, nameSize, nameOffset, -187548019, false,
                                    shortName(zero.toShort(), seed.toShort(), (seed.toInt() or 0xd).toByte()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // This branch reads the indices from the end: with length 3, output 0
                        // comes from index 2. The shift is added to each stored index before the
                        // table lookup.
                        decoded[cursor.index] =
                            (table!![byteIndices[cursor.length - 1 - cursor.index] + shift].code - keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MemberCache.lookup(1522409449)
                            if (method == null) {
                                val keyChar = TextUtils.getTrimmedLength("").toChar()
                                val nameSize = View.MeasureSpec.getSize(0) + 23
                                val nameOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1838
                                val zero: Byte = 0
                                val seed = zero
                                method = MemberCache.resolve(keyChar, nameSize, nameOffset, -187548019, false,
                                    shortName(zero.toShort(), seed.toShort(), (seed.toInt() or 0xd).toByte()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The decoded string goes into the first slot of out, and the method returns
                // without checking the other sources.
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                cursor.length = charIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                val charStep = decodeCounterB + 81
                decodeCounterA = charStep % 128
                val charParity = charStep % 2
                while (cursor.index < cursor.length) {
                    val loopStep = decodeCounterA + 29
                    decodeCounterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        decoded[cursor.index] =
                            (table!![charIndices[cursor.length * cursor.index].code / shift].code - keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MemberCache.lookup(1522409449)
                            if (method == null) {
                                val keyChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                                val nameSize = View.resolveSizeAndState(0, 0, 0) + 23
                                val nameOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1838
                                val zero: Byte = 0
                                val seed = zero
                                method = MemberCache.resolve(keyChar, nameSize, nameOffset, -187548019, false,
                                    shortName(zero.toShort(), seed.toShort(), (seed.toInt() or 0xd).toByte()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // This reverse read matches the byte path but subtracts the shift instead
                        // of adding it.
                        decoded[cursor.index] =
                            (table!![charIndices[cursor.length - 1 - cursor.index].code - shift].code - keyValue)
                                .toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MemberCache.lookup(1522409449)
                            if (method == null) {
                                val keyChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                val nameSize = 23 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val nameOffset = TextUtils.indexOf("", '0', 0) + 1839
                                val zero: Byte = 0
                                val seed = zero
                                method = MemberCache.resolve(keyChar, nameSize, nameOffset, -187548019, false,
                                    shortName(zero.toShort(), seed.toShort(), (seed.toInt() or 0xd).toByte()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This is the fallback used when neither flag is set. It reverses the int indices,
            // subtracts the shift, and advances the cursor directly instead of through reflection.
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![indices[cursor.length - 1 - cursor.index] - shift].code - keyValue).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        /**
         * This builds an ISO-8859-1 name. Its length is 1 - second*2, and its first byte is 120 -
         * seed. Each later byte is the previous one minus a delta read from shortNameData,
         * starting at index 4 - first*4. Every caller passes second = 0, so the length is 1, only
         * the first byte is written, and the return at the length check happens before the data
         * array is read.
         */
        private fun shortName(first: Short, second: Short, seed: Byte): String {
            var value = 4 - first * 4
            val start = 120 - seed
            val length = 1 - second * 2
            val data = shortNameData
            val bytes = ByteArray(length)
            var position: Int
            var delta: Int
            var written: Int
            if (data == null) {
                position = value
                delta = length
                written = 0
            } else {
                position = value
                value = start
                written = 1
                bytes[0] = value.toByte()
                if (written == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                delta = data[position].toInt()
            }
            // Deltas are read one position after the previous one, and the loop stops as soon as
            // the requested length has been written.
            while (true) {
                value -= delta
                position++
                bytes[written++] = value.toByte()
                if (written == length) {
                    break
                }
                delta = data[position].toInt()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * This builds an ISO-8859-1 field name of size+4 bytes. The first byte is 119 - seed. Each
         * next byte is the previous one plus fieldNameData[position] minus 2, with reads starting
         * at offset+5. Example: size 3 produces 7 bytes and reads 6 data entries.
         */
        private fun fieldName(offset: Int, seed: Byte, size: Short, out: Array<Any?>) {
            var position = offset + 4
            var value = 119 - seed
            val data = fieldNameData
            val bytes = ByteArray(size + 4)
            val last = size + 3
            var written: Int
            if (data == null) {
                written = 0
                value = value + position - 2
            } else {
                written = 0
            }
            while (true) {
                // The position advances before each read, so the first data entry used is at
                // offset+5, not offset+4.
                position++
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                written++
                value = value + step - 2
            }
        }

        /**
         * This builds an ISO-8859-1 method name whose length is 28 - size*14: 28 bytes for size 0
         * and 14 for size 1. The first byte is 115 - seed*33. Each later byte subtracts the
         * current delta plus 2 from the previous byte. The first delta is methodNameData at
         * offset*27+4, and each following delta is read one position further on. Example: offset 1
         * starts at index 31.
         */
        private fun methodName(offset: Short, seed: Int, size: Byte, out: Array<Any?>) {
            var delta = offset * 27 + 4
            var value = 115 - seed * 33
            val length = 28 - size * 14
            val data = methodNameData
            val bytes = ByteArray(length)
            var position: Int
            var written: Int
            if (data == null) {
                position = delta
                value = length
                written = 0
            } else {
                written = 1
                bytes[0] = value.toByte()
                if (written == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[delta]
                position = delta
                delta = next.toInt()
            }
            while (true) {
                position++
                value = value - delta - 2
                bytes[written++] = value.toByte()
                if (written == length) {
                    break
                }
                delta = data[position].toInt()
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
