/*
 * Shows an activation screen that, when its view is created, asks its view model for a virtual OTP
 * unless one is already held. It then follows three observed streams: an activation request state,
 * a user-app result and the OTP request state. Loading shows a loading view. A failure shows an
 * alert whose button forwards the error to the host activity. A finished user app or OTP goes to
 * the host's onActivated. The argument keys and the Koin qualifier for the view-model factory are
 * computed at runtime by the companion's string routines rather than written as literals.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.google.android.material.internal.`CollapsingTextHelper$1`
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.Synchronized
import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.data.ActivationType
import com.dalnedor.android.virtualotp.data.QRCodeData
import com.dalnedor.android.virtualotp.ui.KoinFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import common.ActivateSpidViewModel
import common.ActivationErrorReporter
import common.BlockCipherState
import common.ComponentScopes
import common.ContextUtils
import common.ErrorMessages
import common.EventObserver
import common.FragmentActivateSpidBinding
import common.MethodCache
import common.MutableObservableData
import common.RequestState
import common.StringCipherState
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier

/**
 * Fragment whose view model comes from a factory resolved in this fragment's own component scope.
 * The host activity must implement ActivationErrorReporter, because every callback casts
 * requireActivity() to it.
 */
class ActivateSpidFragment : KoinFragment() {

    companion object {
        private const val STRING_KEY = -4228683881057082388L
        private val STRING_TABLE = byteArrayOf()
        private val BLOCK_TABLE = byteArrayOf()
        private const val BLOCK_KEY_1 = '\u6da9'
        private const val BLOCK_KEY_2 = '\ue564'
        private const val BLOCK_KEY_3 = '\ua36f'
        private const val BLOCK_KEY_4 = '\u5c10'

        @JvmStatic
        fun newInstance(
            qrCodeData: QRCodeData,
            activationType: ActivationType
        ): ActivateSpidFragment {
            // Stores both values in the arguments bundle under keys computed by decryptBlock.
            // onCreateView reads qrCodeData back with a key from decryptString, so the lookup
            // finds it only if the two computed keys are equal strings.
            return ActivateSpidFragment().apply {
                arguments = Bundle().apply {
                    // For any touch slop under 256, shifting right by 8 gives 0, so the requested
                    // key length is 10.
                    putParcelable(
                        decryptBlock(charArrayOf(), 10 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern(),
                        qrCodeData
                    )
                    // ImageFormat.getBitsPerPixel returns -1 for format 0, which is UNKNOWN, so
                    // this key is cut to 14 characters.
                    putParcelable(
                        decryptBlock(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 15).intern(),
                        activationType
                    )
                }
            }
        }

        // Decodes an obfuscated string; each character is restored by a reflectively loaded routine.
        private fun decryptString(chars: CharArray, length: Int): String {
            // The first four characters of the prepared array act as a repeating mask, so decoding
            // starts at index 4 and the mask is dropped from the result.
            val state = StringCipherState()
            val decoded = StringCipherState.prepare(STRING_KEY xor 0x44845a00ff0bbd7bL, chars, length)
            state.index = 4
            // The loop body never changes state.index itself, so the loop ends only because the
            // second reflective call below advances it.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is xored with the mask character at index % 4. At index 6, for
                // example, it mixes with decoded[2] and is passed on with offset 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                decoded[position] = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The Method is looked up by a fixed id, and MethodCache.load builds it only
                    // on a miss. Later characters and later calls then reuse the cached Method.
                    var method = MethodCache.get(315259572)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        // The sign of packed picks -1, 0 or 1, so the third argument is 497, 496
                        // or 495.
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            View.getDefaultSize(0, 0) + 15,
                            496 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            -1129948208,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the routine throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the routine's own
                    // exception instead of the wrapper.
                    throw e.cause ?: e
                }
                try {
                    // Passes the shared state object to a routine that updates it in place. Its
                    // effect on state.index is what moves the loop forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-566123207)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 20,
                            ExpandableListView.getPackedPositionType(0L) + 1819,
                            1882031197,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask characters. A prepared array of 9 characters yields a
            // 5-character string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a reflectively loaded routine from the byte table.
        private fun methodName(b: Byte, i: Int, s: Short): String {
            val table: ByteArray? = STRING_TABLE
            // With i = 0, span is 0, so the array holds one byte and the loop returns on its first
            // pass before reading the table.
            val span = i * 3
            var position = 3 - b * 2
            // With i = 0 the name is the single byte 120 - 2s, so the calls with s = 0 and s = 1
            // get different names.
            var value = 120 - s * 2
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            if (table == null) {
                value = position + last
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has as many
                    // characters as bytes were built.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![position]
            }
        }

        // Decodes an obfuscated string block-wise in 16 rounds per pair of characters.
        private fun decryptBlock(chars: CharArray, length: Int): String {
            val state = BlockCipherState()
            // The input is read two characters at a time, so chars must have an even length or the
            // read of index + 1 goes out of bounds.
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds.
                // After round one it is 17721, and after the last round it is -589824.
                var sum = 58224
                var round = 0
                // Each round first rewrites the right half from the left half, then rewrites the
                // left half from the new right half. The order matters, because the second step
                // reads the updated block[1].
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (BLOCK_KEY_1.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = BLOCK_KEY_2
                    // The routine receives the half being replaced, the mixed value, the shifted
                    // value and a key, and it returns the new half.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstKey.code)
                        var method = MethodCache.get(764775169)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            // For the same id, TextUtils.indexOf("", '0') is -1 and the length of
                            // a zero vector is 0. The first argument is therefore built from 20092
                            // and the third is 238.
                            method = MethodCache.load(
                                (20091 - TextUtils.indexOf("", '0')).toChar(),
                                (Process.myPid() shr 22) + 11,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 238,
                                -2080789915,
                                false,
                                blockMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (BLOCK_KEY_3.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = BLOCK_KEY_4
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, secondKey.code)
                        // This lookup uses the same id and name as the first half-update, so it
                        // normally hits the entry that the earlier call loaded.
                        var method = MethodCache.get(764775169)
                        if (method == null) {
                            method = MethodCache.load(
                                (TextUtils.indexOf("", '0', 0, 0) + 20093).toChar(),
                                11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                238 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                -2080789915,
                                false,
                                blockMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished pair is written back to the same positions it was read from, so the
                // output keeps the input's layout.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // As in decryptString, this call on the shared state is the only thing that moves
                // state.index past the current pair.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(202649380)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.load(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            20 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1555,
                            -1569190336,
                            false,
                            blockMethodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The length must not exceed chars.size. Any characters beyond length are discarded.
            return String(result, 0, length)
        }

        // Builds the name of a reflectively loaded routine from the byte table.
        private fun blockMethodName(b: Byte, s: Short, i: Int): String {
            val table: ByteArray? = BLOCK_TABLE
            var position = 3 - b * 2
            var value = 111 - i * 3
            // With s = 0 the name is one byte of value 111 - 3i, built before any table read, so
            // the i = 0 and i = 1 calls get different names.
            val size = s * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = -position + size
            }
            while (true) {
                val next = index + 1
                position++
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table!![position]
                index = next
                value = -delta + value
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. It is non-null only while the view exists.
     */
    private var viewHolder: FragmentActivateSpidBinding? = null

    /**
     * Filled in onCreateView from the arguments bundle. It stays null when the fragment has no
     * arguments.
     */
    @JvmField
    var qrCodeData: QRCodeData? = null

    private var dialog: Dialog? = null

    /**
     * The run block executes while the fragment object is being constructed, so the qualifier
     * string is computed at that point. Only the scope lookup of the factory waits for first
     * access.
     */
    private val adHandler: ViewModelProvider.Factory by run {
        val qualifier = StringQualifier(decryptString(charArrayOf(), 1 - Color.red(0)).intern())
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Passes this fragment as the lookup parameter, so the factory can be built for this
            // particular fragment.
            ComponentScopes.scopeOf(this@ActivateSpidFragment).get(
                ViewModelProvider.Factory::class,
                qualifier,
                ParametersHolder(arrayOf<Any?>(this@ActivateSpidFragment).toMutableList())
            ) as ViewModelProvider.Factory
        }
    }
    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance survives view
     * recreation. It is first touched in onCreateView.
     */
    private val activateSpidViewModel: ActivateSpidViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, adHandler).get(ActivateSpidViewModel::class.java)
    }
    /**
     * Uses !!, so reading this after onDestroyView throws a NullPointerException.
     */
    private val initializer get() = viewHolder!!.loadingView

    // The host of the activation screen.
    private fun getActivationListener(): ActivationErrorReporter = requireActivity() as ActivationErrorReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu below is called for this fragment at all.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: android.view.MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item already in the shared menu, including those added by the host, so this
        // screen shows no options.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewHolder = FragmentActivateSpidBinding.inflate(inflater, container)

        // A missing bundle gives null directly. A present bundle without the computed key also
        // gives null from getParcelable.
        qrCodeData =
            if (this.arguments != null) this.requireArguments()
                .getParcelable(decryptString(charArrayOf(), 1 - View.getDefaultSize(0, 0)).intern()) else null

        // The activation state stream is resolved through the view model's static dispatcher.
        val stateArgs = arrayOf<Any?>(activateSpidViewModel)
        val first = `CollapsingTextHelper$1`.write()
        val second = `CollapsingTextHelper$1`.write()
        val third = `CollapsingTextHelper$1`.write()
        // The result is cast to MutableObservableData of RequestState without a check. A different
        // type fails with a ClassCastException here, not later in the observer.
        val activationState = ActivateSpidViewModel.dispatch(
            first, `CollapsingTextHelper$1`.write(),
            -2026878589, stateArgs, third, second, 2026878590
        ) as MutableObservableData<RequestState>

        // Success keeps the loading view shown. It is hidden only when the user app arrives
        // through the getUserApp observer.
        activationState.observe(viewLifecycleOwner, EventObserver(dispatch@{ state: RequestState ->
            when (state) {
                is RequestState.Loading -> initializer.show()
                is RequestState.Success -> initializer.show()
                is RequestState.Failure -> {
                    initializer.hide()

                    // Stops once the fragment is detached, because requireContext below would
                    // throw.
                    if (!isAdded) return@dispatch

                    ContextUtils.withContext(context) {
                        val builder = AlertDialog.Builder(requireContext())
                            .setTitle(R.string.attenzione)
                            .setMessage(ErrorMessages.getMessage(requireContext(), state.getError()))
                        requireContext()
                        builder.setPositiveButton("") { di: DialogInterface?, _: Int ->
                            di?.dismiss()
                            // The host activity and the failure's error go to
                            // ActivationErrorReporter.dispatch as one argument array.
                            val args = arrayOf<Any?>(getActivationListener(), state.getError())
                            val read1 = Synchronized.SynchronizedSetMultimap.read()
                            val read2 = Synchronized.SynchronizedSetMultimap.read()
                            val read3 = Synchronized.SynchronizedSetMultimap.read()
                            ActivationErrorReporter.dispatch(
                                read1, 632636146, -632636145,
                                Synchronized.SynchronizedSetMultimap.read(), read3, args, read2
                            )
                        }.show()
                    }
                }
            }
        }))

        // A delivered user app ends the flow: the loader is hidden and the host receives the
        // result.
        activateSpidViewModel.getUserApp().observe(viewLifecycleOwner, EventObserver { otp: UserApp ->
            initializer.hide()
            getActivationListener().onActivated(otp)
        })

        activateSpidViewModel.getOtpState().observe(viewLifecycleOwner, EventObserver { state: RequestState ->
            when (state) {
                is RequestState.Loading -> initializer.show()
                is RequestState.Success -> {
                    // A Success with no stored virtual OTP does nothing, and the loading view
                    // stays as it was.
                    activateSpidViewModel.getVirtualOtp()?.let { otp ->
                        getActivationListener().onActivated(otp)
                    }
                }
                is RequestState.Failure -> {
                    // Builds the alert only while the fragment is attached, for the same
                    // requireContext reason as above.
                    if (isAdded) {
                        ContextUtils.withContext(context) {
                            val builder = AlertDialog.Builder(requireContext())
                                .setTitle(R.string.attenzione)
                                .setMessage(ErrorMessages.getMessage(requireContext(), state.getError()))
                            requireContext()
                            builder.setPositiveButton("") { di: DialogInterface?, _: Int ->
                                di?.dismiss()
                                val args = arrayOf<Any?>(getActivationListener(), state.getError())
                                val read1 = Synchronized.SynchronizedSetMultimap.read()
                                val read2 = Synchronized.SynchronizedSetMultimap.read()
                                val read3 = Synchronized.SynchronizedSetMultimap.read()
                                ActivationErrorReporter.dispatch(
                                    read1, 632636146, -632636145,
                                    Synchronized.SynchronizedSetMultimap.read(), read3, args, read2
                                )
                            }.show()
                        }
                    }
                }
            }
        })

        // Requests a new OTP only when the view model holds none, so recreating the view does not
        // request again.
        if (activateSpidViewModel.getVirtualOtp() == null)
            activateSpidViewModel.requestVirtualOtp()

        return viewHolder!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment, which can
        // outlive its view.
        viewHolder = null
    }
}
