/*
 * Reconciles a user's locally stored virtual OTPs with the list fetched from the repository, and
 * selects the first remote entry whose id is also held locally. On a match, the selection and the
 * user id go to VirtualOTP.dispatch and repository.linkOtp. Otherwise, an emitter obtained from
 * OtpSyncViewModel.dispatch sends NoOtpFoundEvent. Log text is produced at runtime by decrypt,
 * which runs a table-based pair substitution followed by an XOR mask, using methods that
 * MethodCache resolves by reflection. decrypt reads and rewrites the top-level counters
 * stepCounter and roundCounter, so each call changes the parity that later calls see.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import java.lang.reflect.Method

private val nameBytes: ByteArray? = byteArrayOf()
private const val NAME_SEED = 202
/**
 * Both counters are mixed with fixed offsets and reduced modulo 128 inside decrypt. Their parity
 * decides where the table pass starts and how each input pair is read.
 */
private var stepCounter: Int = 0
private var roundCounter: Int = 1
private val cipherTable: CharArray? = charArrayOf()
/**
 * The reflected char method maps this value to the key, and the key's code serves as the row width
 * in every index computed as row * width + column.
 */
private val cipherKey: Char = '\ue475'

internal suspend fun syncVirtualOtp(userApp: UserApp, viewModel: OtpSyncViewModel) {
    val localOtps = VirtualOTP.loadForUser(userApp)
    val result = viewModel.repository.fetchOtps()
    if (result is ApiResult.Success) {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val logged = arrayOfNulls<Any>(1)
        // The sign of the thread time (-1, 0 or 1) is added to 64 to give the shift, and the sign
        // of the scroll friction is subtracted from 38 to give the length. A positive time and
        // friction give shift 65 and length 37.
        decrypt(
            charArrayOf(),
            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 64).toByte(),
            38 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            logged
        )
        AppLogger.log((logged[0] as String).intern())

        // First remote OTP that is also stored locally for this user
        val matched = (result.data as List<*>).firstOrNull { remote ->
            val otp = remote as VirtualOTP
            // Matching is by id only, and the first remote entry in list order wins when several
            // match.
            localOtps.any { it.id == otp.id }
        }
        viewModel.selectOtp(matched as VirtualOTP?)

        // The selection is read back through selectedOtp() rather than taken from matched, so this
        // branch follows whatever the view model reports after selectOtp.
        if (viewModel.selectedOtp() == null) {
            val missing = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf(),
                (47 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
                55 - (ViewConfiguration.getLongPressTimeout() shr 16),
                missing
            )
            AppLogger.log((missing[0] as String).intern())
            // Three write() values are taken before the call and a fourth inside the argument
            // list. dispatch receives them in the order first, fourth, third, second, so
            // reordering these lines changes what each parameter gets.
            val first = `CollapsingTextHelper$1`.write()
            val second = `CollapsingTextHelper$1`.write()
            val third = `CollapsingTextHelper$1`.write()
            (OtpSyncViewModel.dispatch(
                first, `CollapsingTextHelper$1`.write(), -1811016812, arrayOf<Any?>(viewModel),
                third, second, 1811016812
            ) as EventEmitter).emit(NoOtpFoundEvent(userApp))
        } else {
            // Color.green(0) is 0, so the shift is 21. The sign of the packed child position,
            // added to 32, sets the length.
            val shift = (21 - Color.green(0)).toByte()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val linked = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf(),
                shift,
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 32,
                linked
            )
            AppLogger.log((linked[0] as String).intern())
            // The user id is widened from idUser to Long, and the same value later goes to
            // linkOtp.
            val args = arrayOfNulls<Any>(2)
            val idUser = userApp.idUser
            args[0] = viewModel.selectedOtp()
            val userId = idUser.toLong()
            args[1] = userId
            val first = `CollapsingTextHelper$1`.write()
            val second = `CollapsingTextHelper$1`.write()
            VirtualOTP.dispatch(
                args, `CollapsingTextHelper$1`.write(), -1521878055, `CollapsingTextHelper$1`.write(),
                first, second, 1521878060
            )
            viewModel.repository.linkOtp(viewModel.selectedOtp(), userId)
            val fourth = `CollapsingTextHelper$1`.write()
            val fifth = `CollapsingTextHelper$1`.write()
            val sixth = `CollapsingTextHelper$1`.write()
            OtpSyncViewModel.dispatch(
                fourth, `CollapsingTextHelper$1`.write(), 272145507, arrayOf<Any?>(viewModel),
                sixth, fifth, -272145505
            )
        }
    } else {
        // Only Success and Failure are handled. Any other subtype ends the call with
        // NoWhenBranchMatchedException.
        if (result !is ApiResult.Failure) {
            throw NoWhenBranchMatchedException()
        }
        // Only CriticalException errors reach the caller. Any other failure returns without
        // changing the selection.
        if (result.error is CriticalException) {
            throw result.error
        }
    }
}

// Decodes a pair-substitution encoded string into out[0]
private fun decrypt(input: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
    val state = DecoderState()
    var table = cipherTable
    if (table != null) {
        // The parity of round picks the start index: 1 when even, 0 when odd. On an even round,
        // substituted[0] keeps the zero char.
        val round = stepCounter + 113
        roundCounter = round % 128
        val size = table.size
        val substituted = CharArray(size)
        var i = if (round % 2 == 0) 1 else 0
        while (i < size) {
            val c = table[i]
            val value: Char
            try {
                // Methods are cached by integer id. On a miss, MethodCache.resolve builds one from
                // platform-derived values, a name from decodeName and a single int parameter type.
                var method = MethodCache.lookup(-1728278249)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = MethodCache.resolve(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        978 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        915452019,
                        false,
                        decodeName(0, 0, 1),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                value = (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception. A Throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            substituted[i] = value
            i++
            val step = stepCounter + 9
            roundCounter = step % 128
        }
        table = substituted
    }

    val key: Char
    try {
        var method = MethodCache.lookup(-1728278249)
        if (method == null) {
            method = MethodCache.resolve(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                978 - KeyEvent.getDeadChar(0, 0),
                915452019,
                false,
                decodeName(0, 0, 1),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            )
        }
        key = (method as Method).invoke(null, cipherKey.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    val decoded = CharArray(length)
    val pairedLength: Int
    // An odd length leaves one trailing char outside the pairs. For length 37, the pairs cover
    // indices 0 to 35, and index 36 is decoded alone by subtracting shift.
    if (length % 2 != 0) {
        val round = roundCounter + 69
        stepCounter = round % 128
        pairedLength = length - 1
        decoded[pairedLength] = (input[pairedLength].code - shift).toChar()
    } else {
        pairedLength = length
    }
    if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
            val round = roundCounter + 59
            stepCounter = round % 128
            // An odd round reads both chars from the same index, so they are equal and the pair
            // takes the subtract-shift branch. An even round reads index and index + 1.
            if (round % 2 != 0) {
                state.firstChar = input[state.index]
                state.secondChar = input[state.index]
            } else {
                state.firstChar = input[state.index]
                state.secondChar = input[state.index + 1]
            }
            // Equal chars skip the table and are each lowered by shift, so with shift 21 a code of
            // 100 becomes 79.
            if (state.firstChar == state.secondChar) {
                decoded[state.index] = (state.firstChar.code - shift).toChar()
                decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
            } else {
                val position: Int
                try {
                    val args = arrayOf<Any?>(
                        state, state, key.code, state, state, key.code, state,
                        state, key.code, state, state, key.code, state
                    )
                    var method = MethodCache.lookup(-1802763615)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 12,
                            Color.rgb(0, 0, 0) + 16779375,
                            987767749,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>?>(
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        )
                    }
                    // The call receives the state and the key code, and returns a position that is
                    // compared with secondColumn to choose among the three table branches.
                    position = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (position == state.secondColumn) {
                    val firstIndex: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, key.code, key.code, state, state,
                            key.code, key.code, state, key.code, state
                        )
                        var method = MethodCache.lookup(-820000424)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                KeyEvent.normalizeMetaState(0) + 19,
                                1800 - (KeyEvent.getMaxKeyCode() shr 16),
                                1634986044,
                                false,
                                decodeName(0, 0, nameBytes!!.size.toShort()),
                                arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            )
                        }
                        firstIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only the first index comes from the reflected call. With width 5, secondRow
                    // 2 and secondColumn 3, this gives 2 * 5 + 3 = 13.
                    val secondIndex = state.secondRow * key.code + state.secondColumn
                    decoded[state.index] = table!![firstIndex]
                    decoded[state.index + 1] = table[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // Same row: shift both columns
                    state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                    // Adding width - 1 modulo width moves a column one step left with wrap-around.
                    // With width 5, column 0 becomes 4 and column 3 becomes 2.
                    state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                    val firstIndex = state.firstRow * key.code + state.firstColumn
                    val secondIndex = state.secondRow * key.code + state.secondColumn
                    decoded[state.index] = table!![firstIndex]
                    decoded[state.index + 1] = table[secondIndex]
                } else {
                    // Different rows: swap columns
                    val firstIndex = state.firstRow * key.code + state.secondColumn
                    // Each char keeps its row but takes the other's column. With width 5, (1,0)
                    // and (3,4) give indices 1*5+4 = 9 and 3*5+0 = 15.
                    val secondIndex = state.secondRow * key.code + state.firstColumn
                    decoded[state.index] = table!![firstIndex]
                    decoded[state.index + 1] = table[secondIndex]
                }
            }
            state.index += 2
        }
    }
    // The mask is applied after all substitution, to every output char, including the trailing odd
    // one and the pairs lowered by shift.
    for (i in 0 until length) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
    }
    // The result is returned through out[0], so callers allocate a one-slot array and read it
    // back.
    out[0] = String(decoded)
}

// Builds a reflective method name from the name bytes
private fun decodeName(seed: Byte, start: Short, base: Short): String {
    var index = start * 2 + 4
    val source = nameBytes
    val count = seed * 4
    var value = 101 - base
    // The array holds 1 - seed * 4 bytes, and writing stops at index -seed * 4. With seed 0, as in
    // every call here, one byte holding 101 - base is written, and the call returns before reading
    // nameBytes.
    val bytes = ByteArray(1 - count)
    val last = 0 - count
    var position: Int
    // A null source lowers the first value by the starting read position, which is 4 when start is
    // 0, and advances that position by one.
    if (source == null) {
        var next = index
        next++
        position = 0
        value = -index + value
        index = next
    } else {
        position = 0
    }
    while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        position++
        val delta = source!![index]
        index++
        value = -delta + value
    }
}
