/*
 * Shows a newly activated virtual OTP and lets the user copy its code or leave the screen.
 * onCreateView inflates the binding. onViewCreated fills in the remaining count, label and code,
 * wires the two buttons and a tap-to-copy on the code, then registers otpKeyProvider with an
 * injected PeriodCountdown; onDestroyView removes it before clearing the binding. The companion's
 * dispatch computes a selector from its integer arguments: one value navigates back with a
 * fragment result, another clicks the code text, and the rest go to resolveOwner. resolveOwner
 * refreshes static state reached by reflection and returns the PeriodCountdown. The string
 * constants, and the class and method names used by reflection, are built at class init or on
 * demand by decryptStringA and decryptStringB.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import app.PeriodCountdown
import com.google.android.material.button.MaterialButton
import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.google.common.collect.ObjectCountHashMap
import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.android.virtualotp.ui.KoinFragment
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import shared.CharCipherState
import shared.ComponentScopes
import shared.MemberCache
import shared.NewOtpActivatedBinding
import shared.PrimaryButtonClickListener
import shared.OtpActivatedClickListener
import shared.ShiftCipherState
import o.LogEventDroppedBuilder

/**
 * Fragment for a freshly activated OTP; it expects its arguments to hold the OTP under ARG_OTP,
 * which create() sets up.
 */
open class NewOtpActivatedFragment : KoinFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null; every binding!! in
     * this class, including those in the companion helpers, assumes a call inside that window.
     */
    private var binding: NewOtpActivatedBinding? = null

    /**
     * Looks up the PeriodCountdown in the Koin-style scope of this fragment once, under a
     * synchronized lazy, so repeated resolveOwner calls return the same instance.
     */
    private val ownerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(PeriodCountdown::class, null, null)
    }

    /**
     * One listener object is kept for the fragment's life, so the instance passed to
     * addElapsedListener in onViewCreated is the same one passed to removeElapsedListener in
     * onDestroyView.
     */
    private val otpKeyProvider: PeriodCountdown.ElapsedListener = LogEventDroppedBuilder(this)

    /**
     * Built through viewLazy, and the button itself comes from findOtpButton, which reads
     * binding.primaryButton; the first access therefore has to come after onCreateView.
     */
    private val copyButtonLazy: Lazy<MaterialButton> = viewLazy {
        val unusedRemainder = 2 % 2
        val before = flowCounterA + 77
        flowCounterB = before % 128
        if (before % 2 == 0) {
            findOtpButton(this)
            throw NullPointerException()
        }
        val button = findOtpButton(this)
        val after = flowCounterA + 65
        flowCounterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        button
    }

    /**
     * Reads the OTP from the fragment arguments through readOtp on first access and caches it;
     * requireArguments inside readOtp throws if the fragment was built without arguments.
     */
    private val otpLazy: Lazy<VirtualOTP?> = lazy {
        val unusedRemainder = 2 % 2
        val before = flowCounterB + 37
        flowCounterA = before % 128
        val parity = before % 2
        val otp = readOtp(this)
        val after = flowCounterB + 101
        flowCounterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        otp
    }

    /**
     * Read-only view of copyButtonLazy typed as a plain Button; onViewCreated uses it to attach
     * the primary click listener.
     */
    private val copyButton: Button
        get() {
            val unusedRemainder = 2 % 2
            val before = flowCounterA + 65
            flowCounterB = before % 128
            val parity = before % 2
            val value = copyButtonLazy.value
            val after = flowCounterB + 119
            flowCounterA = after % 128
            val afterParity = after % 2
            return value
        }

    /**
     * Read-only view of otpLazy; a null value here makes the otp!! reads in onViewCreated throw.
     */
    private val otp: VirtualOTP?
        get() {
            val unusedRemainder = 2 % 2
            val before = flowCounterB + 59
            flowCounterA = before % 128
            val parity = before % 2
            val value = otpLazy.value
            if (parity != 0) {
                throw NullPointerException()
            }
            val after = flowCounterB + 29
            flowCounterA = after % 128
            val afterParity = after % 2
            return value
        }

    /**
     * Inflates the layout and keeps the binding so that onViewCreated, the lazies and the
     * companion helpers can reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val unusedRemainder = 2 % 2
        val before = flowCounterA + 115
        flowCounterB = before % 128
        val parity = before % 2
        val newBinding = NewOtpActivatedBinding.inflate(inflater, container)
        // Stored before the root is returned, because onViewCreated runs right after this returns
        // and dereferences binding straight away.
        binding = newBinding
        val view = newBinding.root
        val after = flowCounterA + 103
        flowCounterB = after % 128
        val afterParity = after % 2
        return view
    }

    /**
     * Fills the OTP details and wires the listeners, then links this fragment to the
     * PeriodCountdown. The order counts: the views are set before the countdown listener is added,
     * so a callback never sees an empty screen.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val unusedRemainder = 2 % 2
        // The primary button gets a PrimaryButtonClickListener bound to this fragment.
        copyButton.setOnClickListener(PrimaryButtonClickListener(this))
        // Formats R.string.hmotp_remains with the OTP's remainingCount(); if the arguments held no
        // OTP, otp!! throws here before any other view is touched.
        binding!!.otpDetails.remainingText.text = getString(R.string.hmotp_remains, otp!!.remainingCount())
        // The code header and code text are made visible here, before the code value itself is
        // filled in further down.
        binding!!.otpDetails.codeHeader.visibility = View.VISIBLE
        binding!!.otpDetails.codeText.visibility = View.VISIBLE
        binding!!.otpDetails.nameText.text = otp!!.label
        val fragment = this
        // Tapping the code text copies it through copyToClipboard; the fragment is captured in a
        // local so the lambda's receiver is unambiguous.
        binding!!.otpDetails.codeText.setOnClickListener { clickedView ->
            val unusedClickRemainder = 2 % 2
            val clickCounter = flowCounterB + 85
            flowCounterA = clickCounter % 128
            val clickParity = clickCounter % 2
            copyToClipboard(fragment, clickedView)
            if (clickParity != 0) {
                throw NullPointerException()
            }
        }
        // The secondary button gets an OtpActivatedClickListener bound to this fragment.
        binding!!.secondaryButton.setOnClickListener(OtpActivatedClickListener(this))

        val checkArgs = arrayOf<Any?>(otp)
        val checkNoiseFirst = `CollapsingTextHelper$1`.write()
        val checkNoiseSecond = `CollapsingTextHelper$1`.write()
        // This VirtualOTP.dispatch call runs before the code is read; its result is cast to
        // Boolean and not kept, so a non-Boolean result would throw a ClassCastException here.
        VirtualOTP.dispatch(
            checkArgs, `CollapsingTextHelper$1`.write(), -1328195209, `CollapsingTextHelper$1`.write(),
            checkNoiseFirst, checkNoiseSecond, 1328195211,
        ) as Boolean
        val codeText = binding!!.otpDetails.codeText
        val codeArgs = arrayOf<Any?>(otp)
        val codeNoiseFirst = `CollapsingTextHelper$1`.write()
        val codeNoiseSecond = `CollapsingTextHelper$1`.write()
        // The code text comes from a second VirtualOTP.dispatch call on the same OTP; bindState
        // repeats this exact pair of calls, and refreshCode uses it to redraw the code later.
        codeText.text = VirtualOTP.dispatch(
            codeArgs, `CollapsingTextHelper$1`.write(), -987770314, `CollapsingTextHelper$1`.write(),
            codeNoiseFirst, codeNoiseSecond, 987770320,
        ) as String?

        val registerArgs = arrayOfNulls<Any>(1)
        val ownerArgs = arrayOf<Any?>(this)
        val ownerNoiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
        val ownerNoiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
        // Fetches the PeriodCountdown through dispatch, using the same selector pair as owner(),
        // the listener registration below and onDestroyView; the nullable cast lets a null result
        // through to computeValue.
        registerArgs[0] = dispatch(
            ownerArgs, ObjectCountHashMap.RemoteActionCompatParcelizer(), ownerNoiseFirst,
            ObjectCountHashMap.RemoteActionCompatParcelizer(), -1671326906, 1671326906, ownerNoiseSecond,
        ) as PeriodCountdown?
        val dispatchNoiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
        val dispatchNoiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
        val dispatchNoiseThird = ObjectCountHashMap.RemoteActionCompatParcelizer()
        // Passes a one-element array holding the PeriodCountdown (or null) to
        // PeriodCountdown.computeValue, together with integer arguments.
        PeriodCountdown.computeValue(
            1791873356, ObjectCountHashMap.RemoteActionCompatParcelizer(), registerArgs,
            dispatchNoiseSecond, -1791873355, dispatchNoiseThird, dispatchNoiseFirst,
        )
        // This dispatch result is cast to a non-null PeriodCountdown, so it has to come from the
        // resolveOwner branch; the other two branches return null and the cast would throw.
        val listenerArgs = arrayOf<Any?>(this)
        val listenerNoiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
        val listenerNoiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
        (
            dispatch(
                listenerArgs, ObjectCountHashMap.RemoteActionCompatParcelizer(), listenerNoiseFirst,
                ObjectCountHashMap.RemoteActionCompatParcelizer(), -1671326906, 1671326906, listenerNoiseSecond,
            ) as PeriodCountdown
        ).addElapsedListener(otpKeyProvider)
        val endCounter = flowCounterA + 101
        flowCounterB = endCounter % 128
        val endParity = endCounter % 2
    }

    /**
     * Undoes onViewCreated: the listener is removed from the countdown first, then super runs,
     * then the binding is dropped so the views are not held past the view's life.
     */
    override fun onDestroyView() {
        val unusedRemainder = 2 % 2
        val counter = flowCounterB + 35
        flowCounterA = counter % 128
        if (counter % 2 != 0) {
            // dispatch is called again here instead of reading ownerLazy directly, so
            // resolveOwner's state refresh also runs at teardown.
            val args = arrayOf<Any?>(this)
            val noiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
            val noiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
            (
                dispatch(
                    args, ObjectCountHashMap.RemoteActionCompatParcelizer(), noiseFirst,
                    ObjectCountHashMap.RemoteActionCompatParcelizer(), -1671326906, 1671326906, noiseSecond,
                ) as PeriodCountdown
            ).removeElapsedListener(otpKeyProvider)
            super.onDestroyView()
            binding = null
            val unusedQuotient = 13 / 0
        } else {
            // Same teardown as the other branch: the listener is removed with the same
            // otpKeyProvider instance that onViewCreated added.
            val args = arrayOf<Any?>(this)
            val noiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
            val noiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
            (
                dispatch(
                    args, ObjectCountHashMap.RemoteActionCompatParcelizer(), noiseFirst,
                    ObjectCountHashMap.RemoteActionCompatParcelizer(), -1671326906, 1671326906, noiseSecond,
                ) as PeriodCountdown
            ).removeElapsedListener(otpKeyProvider)
            super.onDestroyView()
            binding = null
        }
    }

    /**
     * Private helper that returns the PeriodCountdown through dispatch with the owner selector
     * pair; the non-null cast relies on dispatch reaching resolveOwner.
     */
    private fun owner(): PeriodCountdown {
        val args = arrayOf<Any?>(this)
        val noiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
        val noiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
        return dispatch(
            args, ObjectCountHashMap.RemoteActionCompatParcelizer(), noiseFirst,
            ObjectCountHashMap.RemoteActionCompatParcelizer(), -1671326906, 1671326906, noiseSecond,
        ) as PeriodCountdown
    }

    /**
     * Holds the shared counters, the decoded constants, the dispatch entry point and the helpers
     * that the instance members and click listeners call back into.
     */
    companion object {
        /**
         * Byte table read by decodeMemberName, which walks it as running differences.
         */
        private val memberNameBytes = byteArrayOf()
        /**
         * Seed paired with memberNameBytes; it is not read by any method shown here.
         */
        private val memberNameSeed = 141
        /**
         * Counters updated inside decryptStringA and decryptStringB loops; every write is a
         * non-negative sum taken modulo 128, so both stay in 0..127.
         */
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        /**
         * Byte table read by decryptChunkB as running sums; resolveOwner also reads its entry 10
         * to build decryptChunkB's arguments.
         */
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 166
        /**
         * Byte table read by decryptChunkA; resolveOwner reads entries 3, 9, 35, 44 and 71 from it
         * to build decryptChunkA's arguments.
         */
        private val fieldNameBytes = byteArrayOf()
        /**
         * resolveOwner masks this value with 0x7e and 0x5f to form two decryptChunkA arguments.
         */
        private val fieldNameSeed = 183
        private var initCounterA = 0
        private var initCounterB = 1
        /**
         * Shared by every instance and updated as (other counter + constant) % 128. Starting from
         * 0 and 1 with positive constants, both stay in 0..127.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Filled by initKeys; decryptStringA indexes it at offset + position, so initKeys must run
         * before the first decode.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Key passed to the reflected per-character step in decryptStringB.
         */
        private var cipherKeyInt = 0
        /**
         * Key passed to the reflected mixing step in decryptStringA.
         */
        private var cipherKeyLong = 0L

        /**
         * Assigned once in the companion init from a decoded, interned string.
         */
        @JvmField
        val TAG: String

        /**
         * Key under which navigateBack publishes its fragment result; a listener has to register
         * with the same key to receive it.
         */
        @JvmField
        val REQUEST_KEY: String

        /**
         * Bundle key that create writes the OTP under and readOtp reads it back from.
         */
        @JvmField
        val ARG_OTP: String

        /**
         * Runs when the class is first touched. initKeys comes first because decryptStringA and
         * decryptStringB read the key fields it sets.
         */
        init {
            initKeys()

            // Each length, offset and shift here is a constant adjusted by a platform call on
            // fixed inputs; the shift is 4 plus the sign of SystemClock.elapsedRealtimeNanos().
            val tagLength = TextUtils.indexOf("", '0') + 37
            val tagOffset = TextUtils.indexOf("", '0', 0, 0) + 243
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val tagShift = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4
            val tagOut = arrayOfNulls<Any>(1)
            decryptStringB(tagLength, tagOffset, tagShift, charArrayOf(), true, tagOut)
            // Interning lets later reads share one String instance with any equal literal.
            TAG = (tagOut[0] as String).intern()

            val requestLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 39
            val requestOffset = 245 - View.MeasureSpec.getSize(0)
            val requestShift = 25 - KeyEvent.keyCodeFromString("")
            val requestOut = arrayOfNulls<Any>(1)
            decryptStringB(requestLength, requestOffset, requestShift, charArrayOf(), true, requestOut)
            REQUEST_KEY = (requestOut[0] as String).intern()

            // ARG_OTP goes through decryptStringA, which takes a key char instead of a shift and
            // reverse flag.
            val argKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 46807).toChar()
            val argLength = ExpandableListView.getPackedPositionChild(0L) + 21
            val argOffset = KeyEvent.getMaxKeyCode() shr 16
            val argOut = arrayOfNulls<Any>(1)
            decryptStringA(argKey, argLength, argOffset, argOut)
            ARG_OTP = (argOut[0] as String).intern()

            // Only counter bookkeeping: initCounterB ends as (initCounterA + 33) % 128.
            val counter = initCounterA + 33
            initCounterB = counter % 128
            val parity = counter % 2
        }

        // Runs one of the fragment's actions; which one is derived arithmetically from the selector arguments.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            noise: Int,
            maskBits: Int,
            spread: Int,
            selectorLow: Int,
            selectorHigh: Int,
            offset: Int,
        ): Any? {
            // The selector comes from 32-bit arithmetic that wraps on overflow. First come three
            // bitwise terms over selectorLow, selectorHigh and maskBits, then a weighted sum of
            // all arguments and its square. The arguments feed a polynomial whose result is
            // squared again. Small changes to any argument, including noise and spread, can change
            // which branch runs.
            val notHigh = selectorHigh.inv()
            val notLow = selectorLow.inv()
            val termA = (notLow or maskBits).inv() or notHigh
            val termB = (notHigh or maskBits.inv() or selectorLow).inv() or (notLow or notHigh or maskBits).inv()
            val termC = (maskBits or selectorLow).inv() or (selectorHigh or selectorLow).inv()
            // The sum mixes in noise and spread with large multipliers, so callers must pass the
            // same values each time to reach the same branch.
            val sum = selectorHigh + selectorLow + offset + -1520811122 * noise + 1880343047 * spread
            val sumSquared = sum * sum
            val first = selectorHigh * -660833811 - 1995073173 + selectorLow * -660833531 + termA * -140 +
                termB * 140 + termC * 140 + offset * -660833671 +
                noise * 644061726 + spread * -2012083377 + sumSquared * -1027145728
            val selector = -88056299 * selectorHigh - 1254686720 + 875799021 * selectorLow + -481927660 * termA +
                termB * 481927660 + 481927660 * termC +
                393871360 * offset + -206831616 * noise + 408289280 * spread + -683737088 * sumSquared +
                first * first * 814809088
            var result: Any? = null
            // Selector 1 runs navigateBack and 2 clicks the code text; both leave result null. Any
            // other value runs resolveOwner, and only that branch returns a PeriodCountdown.
            if (selector != 1) {
                if (selector != 2) {
                    result = resolveOwner(args)
                } else {
                    // args[0] must be this fragment type; the cast throws a ClassCastException
                    // otherwise.
                    val fragment = args[0] as NewOtpActivatedFragment
                    val unusedRemainder = 2 % 2
                    val before = flowCounterB + 29
                    flowCounterA = before % 128
                    val parity = before % 2
                    // performClick runs the code text's click listener, which copies the code, so
                    // this branch needs a live binding.
                    fragment.binding!!.otpDetails.codeText.performClick()
                    val after = flowCounterA + 87
                    flowCounterB = after % 128
                    val afterParity = after % 2
                }
            } else {
                val fragment = args[0] as NewOtpActivatedFragment
                val unusedRemainder = 2 % 2
                val before = flowCounterA + 17
                flowCounterB = before % 128
                val parity = before % 2
                // Sends the close result and goes back through navigateBack.
                navigateBack(fragment)
                val after = flowCounterB + 61
                flowCounterA = after % 128
                val afterParity = after % 2
            }
            return result
        }

        // Checks and refreshes the cached state, then returns the injected PeriodCountdown.
        @Suppress("UNCHECKED_CAST")
        private fun resolveOwner(args: Array<Any?>): Any? {
            // Same cast rule as in dispatch: args[0] has to be the fragment whose ownerLazy is
            // returned at the end.
            val fragment = args[0] as NewOtpActivatedFragment
            val unusedRemainder = 2 % 2
            // Every reflected field here is first looked up in MemberCache by key. Only on a miss
            // is it resolved through MemberCache.resolve, with a name built by decryptChunkA.
            var stampField = MemberCache.get(-2007759917)
            if (stampField == null) {
                val fieldKey = Drawable.resolveOpacity(0, 0).toChar()
                val fieldLength = Drawable.resolveOpacity(0, 0) + 14
                val fieldOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 414
                val bytes = fieldNameBytes
                val first = bytes[35]
                val second = bytes[9]
                val third = (-bytes[44]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decryptChunkA(first, second, third.toShort(), nameOut)
                stampField = MemberCache.resolve(fieldKey, fieldLength, fieldOffset, 641213111, false, nameOut[0] as String, null)
            }
            // getLong(null) reads a static long field; an instance field would make this throw.
            val storedStamp = (stampField as Field).getLong(null)
            val sourceLength = 22 - View.getDefaultSize(0, 0)
            val sourceOffset = Drawable.resolveOpacity(0, 0) + 241
            val sourceShift = 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val sourceClassOut = arrayOfNulls<Any>(1)
            decryptStringB(sourceLength, sourceOffset, sourceShift, charArrayOf(), false, sourceClassOut)
            // The class and the no-argument method are both named by decoded strings; the method
            // is invoked statically, and its result has to be a Long.
            val sourceClass = Class.forName((sourceClassOut[0] as String).intern())
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val sourceMethodLength = 14 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val sourceMethodOffset = TextUtils.indexOf("", '0') + 246
            val sourceMethodShift = 5 - Color.blue(0)
            val sourceMethodOut = arrayOfNulls<Any>(1)
            decryptStringB(sourceMethodLength, sourceMethodOffset, sourceMethodShift, charArrayOf(), true, sourceMethodOut)
            val currentValue = sourceClass.getDeclaredMethod((sourceMethodOut[0] as String).intern()).invoke(null) as Long
            // Second static field, with its own cache key. Its low 11 bits are used in the window
            // check below.
            var fullStampField = MemberCache.get(-864453309)
            if (fullStampField == null) {
                val fieldKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                val fieldLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val fieldOffset = 414 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val bytes = fieldNameBytes
                val first = bytes[35]
                val second = bytes[71]
                val nameOut = arrayOfNulls<Any>(1)
                decryptChunkA(first, second, first.toShort(), nameOut)
                fullStampField = MemberCache.resolve(fieldKey, fieldLength, fieldOffset, 1645567015, false, nameOut[0] as String, null)
            }
            // Check: shifting left 53 then unsigned-right 53 keeps the low 11 bits of the full
            // stamp. It matches when currentValue lies in stamp..stamp+2047. Example: stamp 5000
            // keeps 904 and stores 5000 shr 11 = 2; current 7047 gives (7047-904) shr 11 = 2, a
            // match; 7048 gives 3 and 4999 gives 1.
            val state: Array<Any?>?
            if (storedStamp == ((currentValue - (((fullStampField as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
                val counter = flowCounterB + 1
                flowCounterA = counter % 128
                val parity = counter % 2
                // The state field holds a four-slot array: int cells in slots 0 to 2 and a
                // nullable String array in slot 3.
                var stateField = MemberCache.get(-1547314081)
                if (stateField == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val fieldKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val fieldLength = MotionEvent.axisFromString("") + 15
                    val minVolume = AudioTrack.getMinVolume()
                    val fieldOffset = 413 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val first = fieldNameBytes[3]
                    val seed = fieldNameSeed
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChunkA(first, (seed and 0x7e).toByte(), (seed and 0x5f).toByte().toShort(), nameOut)
                    stateField = MemberCache.resolve(fieldKey, fieldLength, fieldOffset, 229244219, false, nameOut[0] as String, null)
                }
                // Builds a new array rather than editing cachedState. Slots 0, 1 and 3 are copied
                // over and slot 2 gets a fresh value.
                val cachedState = (stateField as Field).get(null) as Array<Any?>
                val freshState = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                freshState[0] = firstSlot
                val secondSlot = IntArray(1)
                freshState[1] = secondSlot
                freshState[2] = IntArray(1)
                val firstValue = (cachedState[0] as IntArray)[0]
                val secondValue = (cachedState[1] as IntArray)[0]
                val names = cachedState[3] as Array<String>?
                firstSlot[0] = firstValue
                secondSlot[0] = secondValue
                freshState[3] = names
                // nextInt(70540000) gives 0..70539999, which is mixed with constant masks and
                // multipliers, all wrapping at 32 bits.
                val nextInt = Random().nextInt(70540000)
                val inverted = nextInt.inv()
                val mixed = -1886941984 + ((0xcc7210a7.toInt() or nextInt).inv() or 0x3184fa97) * -318 +
                    ((0x3184fa97 or nextInt).inv() or (inverted or 0xffffef78.toInt()).inv()) * 318 +
                    ((nextInt or 0xffffef78.toInt()).inv() or (0x338dffdf or inverted).inv()) * 318 - 904924055
                // Shift left 13, unsigned-right 17, then left 5, each folded back in with xor: the
                // xorshift32 step, which maps a non-zero input to a non-zero output.
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (freshState[2] as IntArray)[0] = folded xor (folded shl 5)
                // In this branch the static field keeps cachedState; the copy is only used
                // locally.
                state = freshState
            } else {
                // Outside the window the state is rebuilt. A decoded checker method is called
                // statically with the fragment and returns an Int, which seeds the builder call
                // below.
                val checkerKey = (48617 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                val checkerLength = ExpandableListView.getPackedPositionGroup(0L) + 16
                val checkerOffset = Color.alpha(0) + 20
                val checkerClassOut = arrayOfNulls<Any>(1)
                decryptStringA(checkerKey, checkerLength, checkerOffset, checkerClassOut)
                val checkerClass = Class.forName((checkerClassOut[0] as String).intern())
                val checkerMethodLength = 16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val checkerMethodOffset = Color.blue(0) + 244
                val checkerMethodShift = TextUtils.getOffsetAfter("", 0) + 8
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decryptStringB(checkerMethodLength, checkerMethodOffset, checkerMethodShift, charArrayOf(), true, checkerMethodOut)
                val checkValue = checkerClass.getMethod((checkerMethodOut[0] as String).intern(), Any::class.java)
                    .invoke(null, fragment) as Int
                // The builder takes (checkValue, -904924055) and returns the new state array; a
                // failure is rethrown as its cause, so the underlying exception reaches the caller
                // unwrapped.
                state = try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = -904924055
                    callArgs[0] = checkValue
                    val builderLength = 46 - TextUtils.lastIndexOf("", '0', 0)
                    val builderOffset = 240 - TextUtils.getOffsetAfter("", 0)
                    val builderShift = 6 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val builderClassOut = arrayOfNulls<Any>(1)
                    decryptStringB(builderLength, builderOffset, builderShift, charArrayOf(), false, builderClassOut)
                    val builderClass = Class.forName((builderClassOut[0] as String).intern())
                    val first = (-methodNameBytes[10]).toByte()
                    val second = (first - 1).toByte()
                    val builderMethodOut = arrayOfNulls<Any>(1)
                    decryptChunkB(first.toShort(), second, second.toShort(), builderMethodOut)
                    builderClass.getMethod(builderMethodOut[0] as String, Int::class.java, Int::class.java)
                        .invoke(null, *callArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new state is written to the same static field that the in-window branch
                // reads.
                var stateField = MemberCache.get(-1547314081)
                if (stateField == null) {
                    val fieldKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                    val fieldLength = 14 - Color.blue(0)
                    val fieldOffset = 413 - Color.argb(0, 0, 0, 0)
                    val first = fieldNameBytes[3]
                    val seed = fieldNameSeed
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChunkA(first, (seed and 0x7e).toByte(), (seed and 0x5f).toByte().toShort(), nameOut)
                    stateField = MemberCache.resolve(fieldKey, fieldLength, fieldOffset, 229244219, false, nameOut[0] as String, null)
                }
                (stateField as Field).set(null, state)
                // The refreshed value comes from the same kind of decoded static method as
                // currentValue; any Exception becomes a RuntimeException without a cause.
                val refreshedValue = try {
                    val refreshLength = TextUtils.getOffsetBefore("", 0) + 22
                    val refreshOffset = View.MeasureSpec.getMode(0) + 241
                    val refreshShift = 17 - ExpandableListView.getPackedPositionChild(0L)
                    val refreshClassOut = arrayOfNulls<Any>(1)
                    decryptStringB(refreshLength, refreshOffset, refreshShift, charArrayOf(), false, refreshClassOut)
                    val refreshClass = Class.forName((refreshClassOut[0] as String).intern())
                    val refreshMethodLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15
                    val refreshMethodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 246
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val refreshMethodShift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                    val refreshMethodOut = arrayOfNulls<Any>(1)
                    decryptStringB(refreshMethodLength, refreshMethodOffset, refreshMethodShift, charArrayOf(), true, refreshMethodOut)
                    refreshClass.getDeclaredMethod((refreshMethodOut[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The full stamp gets the raw refreshed value, and the field keyed -2007759917
                // gets that value shr 11. A value of 5000 stores 2, so calls within 5000..7047
                // take the in-window branch.
                var refreshedStampField = MemberCache.get(-864453309)
                if (refreshedStampField == null) {
                    val fieldKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val fieldLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14
                    val fieldOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 413
                    val bytes = fieldNameBytes
                    val first = bytes[35]
                    val second = bytes[71]
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChunkA(first, second, first.toShort(), nameOut)
                    refreshedStampField = MemberCache.resolve(fieldKey, fieldLength, fieldOffset, 1645567015, false, nameOut[0] as String, null)
                }
                (refreshedStampField as Field).set(null, refreshedValue)
                val shiftedValue = refreshedValue shr 11
                var shiftedStampField = MemberCache.get(-2007759917)
                if (shiftedStampField == null) {
                    val fieldKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val fieldLength = TextUtils.indexOf("", "") + 14
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val fieldOffset = 413 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val bytes = fieldNameBytes
                    val first = bytes[35]
                    val second = bytes[9]
                    val third = (-bytes[44]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChunkA(first, second, third.toShort(), nameOut)
                    shiftedStampField = MemberCache.resolve(fieldKey, fieldLength, fieldOffset, 641213111, false, nameOut[0] as String, null)
                }
                (shiftedStampField as Field).set(null, shiftedValue)
            }
            // Slots 0 and 1 are compared. When they are equal, only a next state is derived; when
            // they differ, the handler is called first and a next state follows.
            val secondSlotValue = (state!![1] as IntArray)[0]
            val firstSlotValue = (state[0] as IntArray)[0]
            if (firstSlotValue == secondSlotValue) {
                val counter = flowCounterA + 97
                flowCounterB = counter % 128
                val parity = counter % 2
                val nextState = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                nextState[0] = firstSlot
                val secondSlot = IntArray(1)
                nextState[1] = secondSlot
                nextState[2] = IntArray(1)
                val seed = (state[2] as IntArray)[0]
                val firstValue = (state[0] as IntArray)[0]
                val secondValue = (state[1] as IntArray)[0]
                val names = state[3] as Array<String>?
                firstSlot[0] = firstValue
                secondSlot[0] = secondValue
                nextState[3] = names
                // Mixes the low 32 bits of elapsedRealtime, inverted, into the slot-2 seed before
                // the same xorshift step as above.
                val invertedTime = SystemClock.elapsedRealtime().toInt().inv()
                val mixed = seed + (
                    -1721219652 + (0xf6fb95fd.toInt() or invertedTime).inv() * -783 +
                        ((invertedTime or 0xf4c3857d.toInt()).inv() or 0xf2ba90bc.toInt()) * 783
                    )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Copies slot 3's names, if present, into a list one by one; a null slot 3 leaves
                // the list empty.
                val collectedNames: MutableList<Any?> = ArrayList()
                val stateNames = state[3] as Array<String>?
                if (stateNames != null) {
                    for (index in 0 until stateNames.size) {
                        val loopCounter = flowCounterA + 87
                        flowCounterB = loopCounter % 128
                        val loopParity = loopCounter % 2
                        collectedNames.add(stateNames[index])
                    }
                }
                val holderKey = (40769 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val holderLength = 26 - View.resolveSizeAndState(0, 0, 0)
                val holderOffset = 36 - (ViewConfiguration.getEdgeSlop() shr 16)
                val holderClassOut = arrayOfNulls<Any>(1)
                decryptStringA(holderKey, holderLength, holderOffset, holderClassOut)
                // A decoded holder class and a decoded no-argument static getter provide a
                // Context, which may be null.
                val holderClass = Class.forName((holderClassOut[0] as String).intern())
                val getterKey = Color.argb(0, 0, 0, 0).toChar()
                val getterLength = (ViewConfiguration.getEdgeSlop() shr 16) + 18
                val getterOffset = Color.argb(0, 0, 0, 0) + 62
                val getterOut = arrayOfNulls<Any>(1)
                decryptStringA(getterKey, getterLength, getterOffset, getterOut)
                var context = holderClass.getMethod((getterOut[0] as String).intern()).invoke(null) as Context?
                if (context != null) {
                    val contextCounter = flowCounterB + 69
                    flowCounterA = contextCounter % 128
                    val isWrapper: Boolean
                    if (contextCounter % 2 != 0) {
                        isWrapper = context is ContextWrapper
                        val unusedQuotient = 65 / 0
                    } else {
                        isWrapper = context is ContextWrapper
                    }
                    // A plain Context is replaced by its application context. A ContextWrapper
                    // gives null when its baseContext is null, and otherwise its application
                    // context.
                    context = if (!isWrapper) {
                        context.applicationContext
                    } else if ((context as ContextWrapper).baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                }
                // Without a Looper on the current thread, the handler gets a null Context.
                if (Looper.myLooper() == null) {
                    context = null
                }
                // The key xors the two differing slot values and then xors a constant into the
                // high 32 bits. Because slots 0 and 1 differ here, the low 32 bits are never zero.
                val reportKey = (secondSlotValue xor firstSlotValue).toLong() xor 0xbc7619100000000L
                val reportCounter = flowCounterA + 99
                flowCounterB = reportCounter % 128
                val reportParity = reportCounter % 2
                // Calls the decoded handler method (Context, Long, Long) statically; a failure is
                // rethrown as its cause.
                try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = 197616001L
                    callArgs[1] = reportKey
                    callArgs[0] = context
                    val handlerLength = 41 - Color.green(0)
                    val handlerOffset = 240 - Color.argb(0, 0, 0, 0)
                    val handlerShift = 28 - TextUtils.getOffsetAfter("", 0)
                    val handlerClassOut = arrayOfNulls<Any>(1)
                    decryptStringB(handlerLength, handlerOffset, handlerShift, charArrayOf(), true, handlerClassOut)
                    val handlerClass = Class.forName((handlerClassOut[0] as String).intern())
                    val seedByte = methodNameBytes[10]
                    val negated = (-seedByte).toByte()
                    val handlerMethodOut = arrayOfNulls<Any>(1)
                    decryptChunkB((seedByte + 1).toByte().toShort(), negated, negated.toShort(), handlerMethodOut)
                    handlerClass.getMethod(handlerMethodOut[0] as String, Context::class.java, Long::class.java, Long::class.java)
                        .invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextState = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                nextState[0] = firstSlot
                val secondSlot = IntArray(1)
                nextState[1] = secondSlot
                nextState[2] = IntArray(1)
                val seed = (state[2] as IntArray)[0]
                val firstValue = (state[0] as IntArray)[0]
                val secondValue = (state[1] as IntArray)[0]
                val names = state[3] as Array<String>?
                firstSlot[0] = firstValue
                secondSlot[0] = secondValue
                nextState[3] = names
                // Same four-slot copy and xorshift step as the equal case, seeded here from
                // nextInt(936891576) mixed into slot 2.
                val nextInt = Random().nextInt(936891576)
                val invertedMix = (nextInt or 0xd78b0d).inv()
                val mixed = seed + (
                    1927712820 + ((nextInt.inv() or 0xd78b0d).inv() or 0xfd080030.toInt()) * -245 + invertedMix * -245 +
                        (invertedMix or 0x2e07fce) * 245
                    )
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
            }
            // Whatever branch ran, the result is the fragment's ownerLazy value; a failure earlier
            // aborts before this point.
            return fragment.ownerLazy.value as PeriodCountdown?
        }

        // Decodes an obfuscated string from cipherChars into out[0].
        private fun decryptStringA(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            // The state object carries the loop index. Only the reflected (state, state) calls
            // change it, so those calls have to advance it or the loops never end.
            val state = CharCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val loopCounter = cipherCounterB + 89
                cipherCounterA = loopCounter % 128
                val loopParity = loopCounter % 2
                val position = state.index
                // cipherChars has to hold at least offset + length entries, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = cipherChars[offset + position]
                // First step: a reflected static method turns the char code (Int) into a Long. The
                // Method comes from MemberCache, and on a miss it is resolved by signature with a
                // name from decodeMemberName.
                val expanded = try {
                    val callArgs = arrayOf<Any?>(encoded.code)
                    var method = MemberCache.get(1272236827)
                    if (method == null) {
                        val methodKey = (4534 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        val methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15
                        val methodOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 1953
                        val zero: Byte = 0
                        method = MemberCache.resolve(
                            methodKey, methodLength, methodOffset, -440866177, false,
                            decodeMemberName(zero, (zero.toInt() or 0xa).toByte(), zero.toShort()),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val positionValue = position.toLong()
                val keyLong = cipherKeyLong
                // Second step: a reflected static method mixes the expanded value with its
                // position, cipherKeyLong and the key char code, giving the Long kept for this
                // position.
                val mixed = try {
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = key.code
                    callArgs[2] = keyLong
                    callArgs[1] = positionValue
                    callArgs[0] = expanded
                    var method = MemberCache.get(-418832696)
                    if (method == null) {
                        val methodKey = (KeyEvent.normalizeMetaState(0) + 35352).toChar()
                        val methodLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
                        val methodOffset = 1783 - TextUtils.lastIndexOf("", '0', 0)
                        val zero: Byte = 0
                        method = MemberCache.resolve(
                            methodKey, methodLength, methodOffset, 1231372204, false,
                            decodeMemberName(zero, (zero.toInt() or 0xc).toByte(), zero.toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // Advances the state through the reflected (Object, Object) method, passing the
                // same object twice.
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = MemberCache.get(1845668736)
                    if (method == null) {
                        val methodKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val methodLength = 14 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val methodOffset = (ViewConfiguration.getTapTimeout() shr 16) + 249
                        val zero: Byte = 0
                        method = MemberCache.resolve(
                            methodKey, methodLength, methodOffset, -1066497308, false,
                            decodeMemberName(zero, (zero.toInt() or 0xd).toByte(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a char by keeping its low 16 bits through
            // toInt().toChar(); it advances state.index through the same reflected call.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val beforeCounter = cipherCounterB + 91
                cipherCounterA = beforeCounter % 128
                val beforeParity = beforeCounter % 2
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = MemberCache.get(1845668736)
                    if (method == null) {
                        val methodKey = Color.green(0).toChar()
                        val methodLength = TextUtils.indexOf("", "", 0) + 13
                        val methodOffset = View.MeasureSpec.getSize(0) + 249
                        val zero: Byte = 0
                        method = MemberCache.resolve(
                            methodKey, methodLength, methodOffset, -1066497308, false,
                            decodeMemberName(zero, (zero.toInt() or 0xd).toByte(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val afterCounter = cipherCounterB + 45
                cipherCounterA = afterCounter % 128
                val afterParity = afterCounter % 2
            }
            // The result is handed back in out[0] rather than as a return value, matching
            // decryptStringB and the chunk decoders.
            out[0] = String(chars)
        }

        // Decodes an obfuscated string into out[0], optionally rotating by shift and reversing it.
        private fun decryptStringB(length: Int, offset: Int, shift: Int, source: CharArray, reverse: Boolean, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            // ShiftCipherState keeps the index and the current source char. As in decryptStringA,
            // only the reflected (state, state) call moves the index.
            val state = ShiftCipherState()
            var chars = CharArray(length)
            state.index = 0
            // source has to hold at least length chars, since each pass reads source[state.index].
            while (state.index < length) {
                state.current = source[state.index]
                // Adds offset to each source char code, then passes the sum with cipherKeyInt to a
                // reflected (Int, Int) method that returns the decoded Char.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = chars[position]
                val keyInt = cipherKeyInt
                val decoded = try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = keyInt
                    callArgs[0] = value.code
                    var method = MemberCache.get(1802138528)
                    if (method == null) {
                        val methodKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val methodLength = View.resolveSizeAndState(0, 0, 0) + 19
                        val methodOffset = 1697 - TextUtils.getTrimmedLength("")
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = MemberCache.resolve(
                            methodKey, methodLength, methodOffset, -989441340, false,
                            decodeMemberName(zero, same, same.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the index through a separate reflected (Object, Object) method, cached
                // under its own MemberCache key.
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = MemberCache.get(-1788457751)
                    if (method == null) {
                        val methodKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val methodLength = 14 - KeyEvent.getModifierMetaStateMask().toByte()
                        val methodOffset = 496 - View.combineMeasuredStates(0, 0)
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        method = MemberCache.resolve(
                            methodKey, methodLength, methodOffset, 990539149, false,
                            decodeMemberName(zero, three, (three - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopCounter = cipherCounterB + 31
                cipherCounterA = loopCounter % 128
                val loopParity = loopCounter % 2
            }
            // A positive shift rotates left by that many places: length 5, shift 2 turns abcde
            // into cdeab. A shift greater than length makes arraycopy throw.
            if (shift > 0) {
                val shiftCounter = cipherCounterA + 87
                cipherCounterB = shiftCounter % 128
                val shiftParity = shiftCounter % 2
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // When reverse is set, the chars are read back to front: cdeab becomes baedc. The
            // index moves only through the reflected call inside the loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val reverseCounter = cipherCounterA + 95
                cipherCounterB = reverseCounter % 128
                val reverseParity = reverseCounter % 2
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = MemberCache.get(-1788457751)
                        if (method == null) {
                            val methodKey = Color.red(0).toChar()
                            val methodLength = TextUtils.getCapsMode("", 0, 0) + 15
                            val methodOffset = 496 - KeyEvent.keyCodeFromString("")
                            val zero: Byte = 0
                            val three = (zero + 3).toByte()
                            method = MemberCache.resolve(
                                methodKey, methodLength, methodOffset, 990539149, false,
                                decodeMemberName(zero, three, (three - 3).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The rotation is applied before the reversal, so with both set, abcde and shift 2
            // come out as baedc.
            out[0] = String(chars)
        }

        /**
         * Redraws the code text with the same two VirtualOTP.dispatch calls that onViewCreated
         * uses; refreshCode is its only caller, and it needs a live binding.
         */
        private fun bindState(fragment: NewOtpActivatedFragment) {
            val unusedRemainder = 2 % 2
            val counter = flowCounterB + 101
            flowCounterA = counter % 128
            if (counter % 2 == 0) {
                val checkArgs = arrayOf<Any?>(fragment.otp)
                val checkNoiseFirst = `CollapsingTextHelper$1`.write()
                val checkNoiseSecond = `CollapsingTextHelper$1`.write()
                VirtualOTP.dispatch(
                    checkArgs, `CollapsingTextHelper$1`.write(), -1328195209, `CollapsingTextHelper$1`.write(),
                    checkNoiseFirst, checkNoiseSecond, 1328195211,
                ) as Boolean
                val codeText = fragment.binding!!.otpDetails.codeText
                val codeArgs = arrayOf<Any?>(fragment.otp)
                val codeNoiseFirst = `CollapsingTextHelper$1`.write()
                val codeNoiseSecond = `CollapsingTextHelper$1`.write()
                codeText.text = VirtualOTP.dispatch(
                    codeArgs, `CollapsingTextHelper$1`.write(), -987770314, `CollapsingTextHelper$1`.write(),
                    codeNoiseFirst, codeNoiseSecond, 987770320,
                ) as String?
                return
            }
            val checkArgs = arrayOf<Any?>(fragment.otp)
            val checkNoiseFirst = `CollapsingTextHelper$1`.write()
            val checkNoiseSecond = `CollapsingTextHelper$1`.write()
            VirtualOTP.dispatch(
                checkArgs, `CollapsingTextHelper$1`.write(), -1328195209, `CollapsingTextHelper$1`.write(),
                checkNoiseFirst, checkNoiseSecond, 1328195211,
            ) as Boolean
            val codeText = fragment.binding!!.otpDetails.codeText
            val codeArgs = arrayOf<Any?>(fragment.otp)
            val codeNoiseFirst = `CollapsingTextHelper$1`.write()
            val codeNoiseSecond = `CollapsingTextHelper$1`.write()
            codeText.text = VirtualOTP.dispatch(
                codeArgs, `CollapsingTextHelper$1`.write(), -987770314, `CollapsingTextHelper$1`.write(),
                codeNoiseFirst, codeNoiseSecond, 987770320,
            ) as String?
            throw NullPointerException()
        }

        /**
         * Returns binding.primaryButton for copyButtonLazy; binding!! throws if the view is not
         * created yet.
         */
        private fun findOtpButton(fragment: NewOtpActivatedFragment): MaterialButton {
            val unusedRemainder = 2 % 2
            val before = flowCounterB + 37
            flowCounterA = before % 128
            val parity = before % 2
            val button = fragment.binding!!.primaryButton
            val after = flowCounterB + 123
            flowCounterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return button
        }

        /**
         * requireArguments throws IllegalStateException when there are no arguments; getParcelable
         * returns null when ARG_OTP is absent.
         */
        private fun readOtp(fragment: NewOtpActivatedFragment): VirtualOTP? {
            val unusedRemainder = 2 % 2
            val before = flowCounterB + 9
            flowCounterA = before % 128
            val parity = before % 2
            val bundle = fragment.requireArguments()
            if (parity != 0) {
                bundle.getParcelable<VirtualOTP>(ARG_OTP)
                throw NullPointerException()
            }
            val otp = bundle.getParcelable<VirtualOTP>(ARG_OTP)
            val after = flowCounterA + 73
            flowCounterB = after % 128
            val afterParity = after % 2
            return otp
        }

        /**
         * Publishes an empty Bundle under REQUEST_KEY and then triggers back navigation. The
         * result is set even when the fragment has no activity, and only the back press is skipped
         * then.
         */
        @JvmStatic
        fun navigateBack(fragment: NewOtpActivatedFragment) {
            val unusedRemainder = 2 % 2
            fragment.setFragmentResult(REQUEST_KEY, Bundle(0))
            val activity = fragment.activity
            if (activity != null) {
                val before = flowCounterA + 71
                flowCounterB = before % 128
                val parity = before % 2
                activity.onBackPressed()
                val after = flowCounterB + 75
                flowCounterA = after % 128
                val afterParity = after % 2
            }
            val endCounter = flowCounterB + 11
            flowCounterA = endCounter % 128
            val endParity = endCounter % 2
        }

        /**
         * Copies the clicked view's text to the system clipboard. The service name and clip label
         * are decoded strings, the view has to be a TextView, and clipboard!! throws if the
         * service lookup returns null.
         */
        private fun copyToClipboard(fragment: NewOtpActivatedFragment, view: View) {
            val unusedRemainder = 2 % 2
            val before = flowCounterB + 65
            flowCounterA = before % 128
            val parity = before % 2
            val context: Context = fragment.requireActivity()
            val serviceLength = 9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val serviceOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 246
            val serviceShift = 1 - View.MeasureSpec.getMode(0)
            val serviceOut = arrayOfNulls<Any>(1)
            decryptStringB(serviceLength, serviceOffset, serviceShift, charArrayOf(), false, serviceOut)
            val clipboard = context.getSystemService((serviceOut[0] as String).intern()) as ClipboardManager?
            val labelLength = Color.rgb(0, 0, 0) + 16777219
            val labelOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 223
            val labelShift = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
            val labelOut = arrayOfNulls<Any>(1)
            decryptStringB(labelLength, labelOffset, labelShift, charArrayOf(), true, labelOut)
            // The clip carries the TextView's current text as shown, so it copies whatever
            // bindState or onViewCreated last wrote.
            clipboard!!.setPrimaryClip(ClipData.newPlainText((labelOut[0] as String).intern(), (view as TextView).text))
            val after = flowCounterB + 107
            flowCounterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the three key fields read by decryptStringA and decryptStringB; the companion init
         * calls it before decoding anything.
         */
        internal fun initKeys() {
            cipherKeyInt = 2109827163
            cipherChars = charArrayOf()
            cipherKeyLong = -134565424233635142L
        }

        /**
         * Dispatches with the same selector pair as requestCodeClick.
         */
        private fun performCodeClick(fragment: NewOtpActivatedFragment) {
            val args = arrayOf<Any?>(fragment)
            val noiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
            val noiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
            dispatch(
                args, ObjectCountHashMap.RemoteActionCompatParcelizer(), noiseFirst,
                ObjectCountHashMap.RemoteActionCompatParcelizer(), 999468427, -999468425, noiseSecond,
            )
        }

        /**
         * Public factory; it returns the result of create, which stores the OTP in the arguments.
         */
        @JvmStatic
        fun newInstance(otp: VirtualOTP): NewOtpActivatedFragment {
            val unusedRemainder = 2 % 2
            val counter = flowCounterA + 11
            flowCounterB = counter % 128
            if (counter % 2 == 0) {
                create(otp)
                throw NullPointerException()
            }
            return create(otp)
        }

        @JvmStatic
        fun create(otp: VirtualOTP): NewOtpActivatedFragment {
            // The OTP goes into the arguments Bundle under ARG_OTP, so it lives in the fragment's
            // arguments and readOtp reads it from there.
            val fragment = NewOtpActivatedFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_OTP, otp)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Public entry that runs dispatch on this fragment with the pair (999468427, -999468425)
         * and four noise values.
         */
        @JvmStatic
        fun requestCodeClick(fragment: NewOtpActivatedFragment) {
            val unusedRemainder = 2 % 2
            val before = flowCounterB + 111
            flowCounterA = before % 128
            val parity = before % 2
            val args = arrayOf<Any?>(fragment)
            val noiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
            val noiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
            val noiseThird = ObjectCountHashMap.RemoteActionCompatParcelizer()
            val noiseFourth = ObjectCountHashMap.RemoteActionCompatParcelizer()
            if (parity != 0) {
                dispatch(args, noiseThird, noiseFirst, noiseFourth, 999468427, -999468425, noiseSecond)
                throw NullPointerException()
            }
            dispatch(args, noiseThird, noiseFirst, noiseFourth, 999468427, -999468425, noiseSecond)
            val after = flowCounterB + 117
            flowCounterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public entry that redraws the code through bindState.
         */
        @JvmStatic
        fun refreshCode(fragment: NewOtpActivatedFragment) {
            val unusedRemainder = 2 % 2
            val before = flowCounterA + 9
            flowCounterB = before % 128
            val parity = before % 2
            bindState(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
            val after = flowCounterA + 1
            flowCounterB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public entry that runs dispatch with the pair (852451078, -852451077).
         */
        @JvmStatic
        fun requestClose(fragment: NewOtpActivatedFragment) {
            val args = arrayOf<Any?>(fragment)
            val noiseFirst = ObjectCountHashMap.RemoteActionCompatParcelizer()
            val noiseSecond = ObjectCountHashMap.RemoteActionCompatParcelizer()
            dispatch(
                args, ObjectCountHashMap.RemoteActionCompatParcelizer(), noiseFirst,
                ObjectCountHashMap.RemoteActionCompatParcelizer(), 852451078, -852451077, noiseSecond,
            )
        }

        // Decodes a reflective member name; each byte becomes one character.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeMemberName(first: Byte, second: Byte, third: Short): String {
            // The output length is third * 2 + 1, with the first char 116 - second. Each later
            // char is the previous one minus the next memberNameBytes entry, starting at index
            // first * 4 + 5. With third = 0, as in every call in this file, the loop stops after
            // one char and reads no table byte.
            val last = third * 2
            val bytes = memberNameBytes
            var value = 116 - second
            var index = first * 4 + 4
            val decoded = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = -index + last
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each
                    // byte into a char in 0..255.
                    return java.lang.String(decoded, 0) as String
                }
                position++
                val next = bytes[index]
                index++
                value = -next + value
            }
        }

        /**
         * Builds a string of 37 - third chars. The first char is 103 - first * 6, and each later
         * one adds the next fieldNameBytes entry, starting at index second + 5, wrapping to a
         * byte.
         */
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decryptChunkA(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            val bytes = fieldNameBytes
            var index = second + 4
            var value = 103 - first * 6
            val decoded = ByteArray(37 - third)
            val last = 36 - third
            var position: Int
            if (bytes == null) {
                value = last + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Same String(byte[], 0) constructor: each byte becomes a char in 0..255,
                    // returned through out[0].
                    out[0] = java.lang.String(decoded, 0) as String
                    return
                }
                index++
                value += bytes[index]
                position = next
            }
        }

        /**
         * Builds a string of second * 15 + 5 chars. The first char is 119 - third * 46, and each
         * later one adds the next methodNameBytes entry, starting at index 8 - first * 4. The
         * table must cover every index the loop reaches.
         */
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decryptChunkB(first: Short, second: Byte, third: Short, out: Array<Any?>) {
            val bytes = methodNameBytes
            val span = second * 15
            var index = 7 - first * 4
            var value = 119 - third * 46
            val decoded = ByteArray(span + 5)
            val last = span + 4
            var position: Int
            if (bytes == null) {
                value = index + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes a char in 0..255 through the hibyte-0 constructor,
                    // returned in out[0] like the other decoders.
                    out[0] = java.lang.String(decoded, 0) as String
                    return
                }
                position++
                index++
                value += bytes[index]
            }
        }
    }
}
