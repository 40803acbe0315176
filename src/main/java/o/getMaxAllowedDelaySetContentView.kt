/*
 * Runs one coroutine step that saves a VirtualOTP through the enrollment's repository and then
 * reports the outcome to the enrollment's event stream. invoke hands the scope and continuation to
 * start, which calls create to build a fresh instance bound to the same enrollment and otp, then
 * runs invokeSuspend with a Unit result. invokeSuspend is a two-state machine keyed on label:
 * state 0 calls repository.save and returns COROUTINE_SUSPENDED if save suspends, and state 1
 * reads save's outcome from the resumed result. On Success it stores an id from
 * VirtualOTP.dispatch, posts a Saved event and sets a boolean preference to true under a key built
 * at run time; on Failure it posts an Error event. The companion holds counters that the four
 * coroutine methods rewrite modulo 128, plus the decode and methodName helpers that build strings
 * through reflectively resolved methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.dalnedor.android.virtualotp.data.VirtualOTP

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that saves a [VirtualOTP] through the enrollment's repository and
 * publishes the outcome.
 */
internal class OtpEnrollmentSaveOtp(
    private val enrollment: OtpEnrollment,
    private val otp: VirtualOTP,
    continuation: Continuation<in OtpEnrollmentSaveOtp>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State of the machine: 0 means save has not been called yet, and 1 means the next
     * invokeSuspend call carries save's outcome; any other value reaches the IllegalStateException
     * branch.
     */
    private var label = 0

    /**
     * On the first call the result is the Unit success passed by start. On resume it is save's
     * outcome, and getOrThrow rethrows if save failed.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i = 2 % 2
        val i1 = guardA + 39
        guardB = i1 % 128
        val i2 = i1 % 2
        val coroutineSuspended = COROUTINE_SUSPENDED
        var value: Any?
        val state = label
        // A nonzero label means this call is a resumption after save suspended.
        if (state != 0) {
            var guard = guardB
            val i4 = guard + 103
            guardA = i4 % 128
            val i5 = i4 % 2
            if (state != 1) {
                val keys = intArrayOf()
                val mask = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(keys, true, mask, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            guard += 67
            guardA = guard % 128
            if (guard % 2 != 0) {
                result.getOrThrow()
                throw NullPointerException()
            }
            // The value delivered on resume is save's return value, which is handled the same way
            // as a value returned directly in state 0.
            value = result.getOrThrow()
        } else {
            // Rethrows at once if the coroutine was started with a failed result, so save is never
            // called in that case.
            result.getOrThrow()
            val repository = OtpEnrollment.getRepository(enrollment)
            val otp = this.otp
            val continuation: Continuation<Any?> = this
            // The label is set before save is called, so that when save resumes this continuation
            // later, invokeSuspend takes the resume path instead of saving the OTP a second time.
            label = 1
            value = repository.save(otp, continuation)
            // COROUTINE_SUSPENDED means save will resume this continuation later; returning it
            // passes the suspension up to the caller.
            if (value === coroutineSuspended) {
                val i4 = guardB + 15
                guardA = i4 % 128
                val i5 = i4 % 2
                return coroutineSuspended
            }
        }
        // save must produce an OtpResult, since any other type throws ClassCastException here.
        val outcome = value as OtpResult
        if (outcome is OtpResult.Success) {
            val owner = enrollment
            val args = arrayOf<Any?>(this.otp)
            val first = `CollapsingTextHelper$1`.write()
            val second = `CollapsingTextHelper$1`.write()
            // The value that VirtualOTP.dispatch returns for this otp is cast to Long, so a null
            // or non-Long value throws before any event is posted. Otherwise it is stored as the
            // enrollment's otp id.
            OtpEnrollment.setOtpId(
                owner,
                VirtualOTP.dispatch(
                    args, `CollapsingTextHelper$1`.write(), 1604339185,
                    `CollapsingTextHelper$1`.write(), first, second, -1604339178
                ) as Long
            )
            val events = OtpEnrollment.getEvents(enrollment)
            val savedOtp = this.otp
            val saved = OtpState.Saved(savedOtp)
            // The state is wrapped in OneTimeEvent before posting, so observers get the Saved
            // state holding the same otp that was saved.
            events.post(OneTimeEvent(saved))
            val settings = OtpEnrollment.getPreferences(enrollment)
            val keys = intArrayOf()
            val mask = byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1)
            val out = arrayOfNulls<Any>(1)
            decode(keys, true, mask, out)
            // The preference key is decoded at run time and set to true only after a successful
            // save; a failed save leaves it untouched.
            settings.put((out[0] as String).intern(), true)
        } else {
            // Only the Success and Failure results are handled; any other OtpResult subtype throws
            // NoWhenBranchMatchedException.
            if (outcome !is OtpResult.Failure) {
                throw NoWhenBranchMatchedException()
            }
            val events = OtpEnrollment.getEvents(enrollment)
            // The error carried by Failure is passed on unchanged inside an Error state.
            val error = outcome.error
            val failed = OtpState.Error(error)
            events.post(OneTimeEvent(failed))
        }
        val unit = Unit
        val i4 = guardB + 11
        guardA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        // Returning Unit completes the coroutine; no value reaches the caller besides completion.
        return unit
    }

    /**
     * Builds a new instance through create so that its label starts at 0, then runs its first step
     * and returns either Unit or COROUTINE_SUSPENDED.
     */
    private fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = 2 % 2
        val i1 = guardA + 29
        guardB = i1 % 128
        val i2 = i1 % 2
        val lambda = create(scope, continuation) as OtpEnrollmentSaveOtp
        if (i2 == 0) {
            lambda.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Function2 entry point. p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = 2 % 2
        val i1 = guardB + 101
        guardA = i1 % 128
        val i2 = i1 % 2
        val outcome = start(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val i3 = guardA + 89
        guardB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * The copy reuses the same enrollment and otp and takes completion as its parent continuation.
     * The scope argument is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = 2 % 2
        val continuation = OtpEnrollmentSaveOtp(
            enrollment,
            otp,
            completion as Continuation<in OtpEnrollmentSaveOtp>
        ) as Continuation<Unit>
        val i1 = guardB + 59
        guardA = i1 % 128
        val i2 = i1 % 2
        return continuation
    }

    /**
     * Companion state is shared by every instance. Each counter is reassigned as a sum modulo 128,
     * so it stays within 0 to 127.
     */
    private companion object {
        /**
         * Step table read by methodName; each entry is added to the running byte value.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 58
        private var decodeGuardA = 0
        private var decodeGuardB = 1
        private var guardA = 0
        private var guardB = 1
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the shared character table; helper methods are resolved reflectively.
        private fun decode(keys: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // The character table is decoded into a new array, and the string is then built by
            // slicing, optional per-character masking, rotation, reversal and shift, in that
            // order.
            val i = 2 % 2
            val cursor = DecodeCursor()
            // keys must hold at least four entries: the offset into the table, the length, the
            // shift and the rotation.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = encodedChars
            // When the table is present, each character is mapped through a reflectively called
            // one-int helper into a new array. encodedChars itself is never changed.
            if (table != null) {
                val i5 = decodeGuardB + 83
                decodeGuardA = i5 % 128
                val i6 = i5 % 2
                val tableLength = table.size
                val unmasked = CharArray(tableLength)
                for (index in 0 until tableLength) {
                    val i8 = decodeGuardA + 15
                    decodeGuardB = i8 % 128
                    val i9 = i8 % 2
                    val c = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        // MethodCache.resolve is called only when lookup returns null; the
                        // arguments it gets are computed from platform calls at that moment.
                        var method = MethodCache.lookup(1198161193)
                        if (method == null) {
                            val c1 = (40637 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            val i10 = 25 - (Process.myTid() shr 22)
                            val i11 = Gravity.getAbsoluteGravity(0, 0) + 579
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.resolve(
                                c1, i10, i11, -385459123, false,
                                methodName(b.toShort(), b1, (b1.toInt() or 6).toByte().toInt()),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    unmasked[index] = decoded
                }
                table = unmasked
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset; arraycopy throws if offset plus length
            // passes the end of the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val i5 = decodeGuardB + 29
                    decodeGuardA = i5 % 128
                    // Which mask value selects the first helper depends on the parity of the
                    // counter just updated.
                    if (if (i5 % 2 != 0) mask[cursor.index].toInt() == 0 else mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(-1030280631)
                            if (method == null) {
                                val c2 = Color.green(0).toChar()
                                val i6 = KeyEvent.normalizeMetaState(0) + 29
                                val i7 = (ViewConfiguration.getEdgeSlop() shr 16) + 604
                                val b: Byte = 0
                                val b1 = b
                                method = MethodCache.resolve(
                                    c2, i6, i7, 1828391725, false,
                                    methodName(b.toShort(), b1, (b1.toInt() or 7).toByte().toInt()),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(2085726883)
                            if (method == null) {
                                val c2 = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val i6 = (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 7
                                val i7 = 1688 - TextUtils.indexOf("", '0', 0, 0)
                                val b: Byte = 0
                                val b1 = b
                                method = MethodCache.resolve(
                                    c2, i6, i7, -767718457, false,
                                    methodName(b.toShort(), b1, (b1 + 3).toByte().toInt()),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    }
                    // The chained value is updated from this position's output before the cursor
                    // is advanced.
                    previous = masked[cursor.index]
                    // The loop ends only when cursor.index reaches length, and inside the loop
                    // only this reflective helper, given the cursor twice, changes it.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(987746591)
                        if (method == null) {
                            val c1 = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val i6 = KeyEvent.getModifierMetaStateMask().toByte() + 24
                            val i7 = View.getDefaultSize(0, 0) + 768
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.resolve(
                                c1, i6, i7, -1800146821, false,
                                methodName(b.toShort(), b1, b1.toInt()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            var next: Int
            // Rotates left by rotation places and needs rotation no larger than length. Example:
            // length 5, rotation 2, "abcde" gives split 3, chars[3..4] = "ab" and chars[0..2] =
            // "cde", so the result is "cdeab".
            if (rotation > 0) {
                val rotated = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, rotated, 0, length)
                val split = length - rotation
                System.arraycopy(rotated, 0, chars, split, rotation)
                System.arraycopy(rotated, rotation, chars, 0, split)
            } else {
                next = 0
            }
            // Mirrors the array through cursor.index; for example "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                chars = reversed
            }
            // On the odd-parity path each character is lowered by keys[2]. For example, code 100
            // with shift 3 becomes 97.
            if (shift > 0) {
                cursor.index = 0
                val i6 = decodeGuardB + 79
                decodeGuardA = i6 % 128
                val i7 = i6 % 2
                while (cursor.index < length) {
                    val i8 = decodeGuardA + 61
                    decodeGuardB = i8 % 128
                    if (i8 % 2 == 0) {
                        chars[cursor.index] = (chars[cursor.index].code / keys[2]).toChar()
                        cursor.index %= 0
                        continue
                    }
                    chars[cursor.index] = (chars[cursor.index].code - keys[2]).toChar()
                    cursor.index++
                }
            }
            // The result is handed back through out[0]; callers cast it to String and intern it.
            out[0] = String(chars)
        }

        // Builds the name of a reflectively resolved helper method from the name table.
        private fun methodName(s: Short, b: Byte, i: Int): String {
            // The result holds 1 - 4*s bytes. The first byte is 105 - i, and each later byte adds
            // the next nameBytes entry, starting at index b*2 + 4. With s = 0, as every call here
            // passes, one byte is written and the method returns without reading nameBytes.
            val bytes = nameBytes
            var value = 105 - i
            val scaled = s * 4
            var index = b * 2 + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            val position: Int
            // With no table, index and value are adjusted by last. When s is 0, last is 0, so
            // value stays the same.
            if (bytes == null) {
                position = 0
                index++
                value += last
            } else {
                position = 0
            }
            var current = position
            while (true) {
                result[current] = value.toByte()
                if (current == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // becomes one char with its low eight bits.
                    return java.lang.String(result, 0).toString()
                }
                // If more than one byte is needed, a null table throws here.
                val step = bytes!![index]
                current++
                index++
                value += step
            }
        }
    }
}
