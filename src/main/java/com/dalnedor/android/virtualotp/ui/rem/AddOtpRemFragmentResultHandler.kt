/*
 * Reacts to each state of the request that reads a remote code, and updates the AddOtpRemFragment
 * it was built with. A timeout restarts the fragment's screen controller, and any other error is
 * logged and shown in a dialog. A loading state logs a string produced by decode. A success puts
 * the code into the form's text field and then, on the UI thread, submits the view model that the
 * fragment's dispatcher returns. decode rebuilds its character grid, its width and its method
 * names on each call through reflected helpers cached in MethodCache, with decodeName supplying
 * those names.
 */
package com.dalnedor.android.virtualotp.ui.rem

import android.graphics.ImageFormat
import app.VirtualOtpViewModel as AddOtpRemViewModel
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.NullSafeDismissListener
import com.dalnedor.android.virtualotp.R
import common.AppLog
import common.CipherState
import common.UiHelper
import common.MethodCache
import shared.Resource as RequestState
import java.lang.reflect.Method
import java.util.concurrent.TimeoutException
import org.bouncycastle.crypto.ec.`CustomNamedCurves$32`

/**
 * Implements Function1 so that an instance can be passed wherever a (RequestState<String>) -> Unit
 * callback is expected.
 */
class AddOtpRemFragmentResultHandler internal constructor(private val fragment: AddOtpRemFragment) : Function1<RequestState<String>, Unit> {
    override fun invoke(result: RequestState<String>) {
        this.showResult(result)
    }

    private fun showResult(state: RequestState<String>) {
        when (state) {
            is RequestState.Error -> {
                val error = state.error
                // A timeout is not treated as a failure: it restarts the screen controller and
                // returns with no log entry and no dialog, and the !! throws if the fragment has
                // no controller.
                if (error is TimeoutException) {
                    AddOtpRemFragment.screenControllerOf(fragment)!!.start()
                    return
                }
                AppLog.logger.error(error)
                // The error message is formatted into rem_code_not_read, and a null message is
                // formatted as the text "null".
                UiHelper.showDialog(fragment, fragment.getString(R.string.rem_code_not_read, error.message), NullSafeDismissListener)
            }
            is RequestState.Loading -> {
                val shift = (ImageFormat.getBitsPerPixel(0) + 118).toByte()
                val zeroLength = PointF.length(0.0f, 0.0f)
                // PointF.length(0, 0) is 0, so the sign expression gives 0 and length is 40.
                val length = 40 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), shift, length, out)
                // decode returns its text through out[0], which is why the array has exactly one
                // slot.
                AppLog.logger.debug((out[0] as String).intern())
            }
            is RequestState.Success<*> -> {
                // The !! throws if the code layout has no EditText, and the cast to CharSequence
                // fails if the data is not text.
                AddOtpRemFragment.codeLayoutOf(fragment).editText!!.setText(state.data as CharSequence)
                // If the fragment is no longer attached to an activity, the text stays in the
                // field but the code is not submitted.
                val activity = fragment.activity ?: return
                // runOnUiThread runs submitCode at once when called on the UI thread and otherwise
                // posts it to that thread.
                activity.runOnUiThread { submitCode(fragment) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /** Lookup table for the names of the reflected decoding methods. */
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        /** Character grid of the string cipher. */
        private val GRID: CharArray? = charArrayOf()

        /** Encoded width of the character grid. */
        private const val ENCODED_WIDTH: Char = '\ue476'

        /** Hands the received code to the form through the fragment's hidden dispatcher. */
        private fun submitCode(fragment: AddOtpRemFragment) {
            // The fragment travels as the only element of args, so the dispatcher reads it from
            // the array rather than from a typed parameter.
            val args = arrayOf<Any?>(fragment)
            val sixthArgument = `CustomNamedCurves$32`.IconCompatParcelizer()
            val secondArgument = `CustomNamedCurves$32`.IconCompatParcelizer()
            val fifthArgument = `CustomNamedCurves$32`.IconCompatParcelizer()
            (AddOtpRemFragment.invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), secondArgument, args, -969942657, fifthArgument,
                sixthArgument, 969942660) as AddOtpRemViewModel).submit()
        }

        /** Decodes an obfuscated string by reading character pairs from a grid, Playfair style, then unmasking each char. */
        private fun decode(encoded: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // The same state object is handed by reference to the reflected helpers, and that is
            // how the row and column values read in the branches below reach this method.
            val state = CipherState()
            val source = GRID
            var grid = source
            // Each grid character is mapped by a reflected single-int method into a new array, so
            // GRID itself stays unchanged; if GRID is null, grid stays null until a pair branch
            // dereferences it.
            if (source != null) {
                val decodedGrid = CharArray(source.size)
                for (index in source.indices) {
                    decodedGrid[index] = try {
                        val params = arrayOf<Any?>(source[index].code)
                        // A cached method is reused when present; resolve is called, with
                        // arguments computed from platform calls, only when the cache has no entry
                        // for this key.
                        var method = MethodCache.lookup(-1728278249)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = MethodCache.resolve(
                                View.getDefaultSize(0, 0).toChar(),
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                979 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                915452019, false, decodeName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // the cause is rethrown to surface the original error; an exception that
                        // has no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                }
                grid = decodedGrid
            }
            // width is the number of grid columns, so a cell's index is row * width + column.
            val width: Char = try {
                val params = arrayOf<Any?>(ENCODED_WIDTH.code)
                var method = MethodCache.lookup(-1728278249)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        16 - ExpandableListView.getPackedPositionType(0L),
                        978 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        915452019, false, decodeName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *params) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            // With an odd length the last character has no partner and is only shifted; for
            // example, length 5 gives pairedLength 4, and decoded[4] = encoded[4] - shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // A length of 0 or 1 leaves no pairs, so the grid is never read.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters skips the grid, and both characters are only
                    // shifted.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val firstColumn = try {
                            val params = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state)
                            var method = MethodCache.lookup(-1802763615)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    11 - TextUtils.indexOf("", '0'),
                                    2159 - (ViewConfiguration.getTouchSlop() shr 8),
                                    987767749, false, decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *params) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from a reflected helper, while the
                        // second is computed directly, for example width 8, row 2, column 3 gives
                        // 19.
                        if (firstColumn == state.secondColumn) {
                            // Both chars share a column.
                            val firstIndex = try {
                                val params = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state)
                                var method = MethodCache.lookup(-820000424)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = MethodCache.resolve(
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19,
                                        1801 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        1634986044, false, decodeName(0, 0, NAME_BYTES!!.size.toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *params) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = grid!![firstIndex]
                            decoded[state.index + 1] = grid!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both chars share a row: step each column back by one.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = grid!![firstIndex]
                            decoded[state.index + 1] = grid!![secondIndex]
                        } else {
                            // Rectangle case: swap the columns.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = grid!![firstIndex]
                            decoded[state.index + 1] = grid!![secondIndex]
                        }
                    }
                    // The index advances by two because each step consumes one pair.
                    state.index += 2
                }
            }
            // Every position is unmasked here, including a trailing unpaired character, and
            // applying the same XOR a second time gives back the input.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /** Builds the name of a reflected decoding method from the lookup table. */
        private fun decodeName(count: Short, start: Int, seed: Byte): String {
            var value = start * 2 + 4
            // Each call in the shown code passes count 0, so the name has length 1 and holds only
            // the byte computed from seed.
            val length = count * 3 + 1
            val source = NAME_BYTES
            var delta = 101 - seed
            val bytes = ByteArray(length)
            var position = value
            var written: Int
            if (source == null) {
                written = 0
            } else {
                // When the table exists, the first byte is 101 - seed, and a one-byte name is
                // returned before the table is read.
                value = delta
                written = 1
                bytes[0] = value.toByte()
                if (written == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                delta = source[position].toInt()
            }
            while (true) {
                // Each later byte is the previous running value minus the next table entry, with
                // reading starting at index start * 2 + 4.
                value -= delta
                position++
                bytes[written++] = value.toByte()
                if (written == length) {
                    break
                }
                delta = source!![position].toInt()
            }
            // ISO-8859-1 maps each byte to exactly one character, so the string has the same
            // length as the array.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
