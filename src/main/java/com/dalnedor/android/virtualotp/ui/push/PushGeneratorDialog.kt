/*
 * Dialog that shows a single push-generated OTP. When resumed it observes the
 * PushGeneratorViewModel: a one-shot Success stores the VirtualOTP and renders its serial, label
 * and code, while a Failure dismisses the dialog and reports the error. Header and progress
 * LiveData feed two text views. A PeriodCountdown listener re-renders the stored OTP each time its
 * period elapses, and the card or the copy button puts the shown code on the clipboard. The
 * companion builds argument keys by decoding character data through methods fetched from
 * ReflectionCache. The OTP id key's getter compares and refreshes state kept in reflected static
 * fields on every read.
 */
package com.dalnedor.android.virtualotp.ui.push

import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelStoreOwner
import app.AppLog
import app.PeriodCountdown
import app.ThemedDialogBuilder
import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.android.virtualotp.ui.KoinDialogFragment
import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.google.common.collect.ObjectCountHashMap
import core.Outcome
import common.CipherCounter
import common.CipherIndex
import common.CipherState
import common.ContainerAccess
import common.DetailedException
import common.DialogHost
import common.DialogPushGeneratorBinding
import common.DisplayableException
import common.ErrorInfo
import common.ErrorMessage
import common.FlagStore
import common.OwnerProducer
import common.PushGeneratorViewModel
import common.ReflectionCache
import common.ResultSource
import androidx.lifecycle.ViewModelProvider
import common.TransportHolder
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import util.AppUtils

class PushGeneratorDialog : KoinDialogFragment() {

    /**
     * Last OTP delivered by a Success outcome. It stays null until then, which makes refreshOtp a
     * no-op.
     */
    private var otp: VirtualOTP? = null

    /**
     * Set in onCreateDialog and nulled in onDestroyView. Every binding!! read assumes the call
     * falls between the two.
     */
    private var binding: DialogPushGeneratorBinding? = null

    /**
     * Resolved under a lock on its first read. The qualifier's run block is evaluated when the
     * fragment is constructed, not lazily, because it is an argument to lazy. The parameters
     * lambda runs later and passes this fragment as its only parameter.
     */
    private val hostViewModel: DialogHost.DialogHostViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PushGeneratorDialogHostInitializer(
            this,
            run {
                // getScrollFriction returns a positive constant, so the sign term is 1 and
                // decryptString receives a length of 29.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val out = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    30 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                    out
                )
                // Interning gives every equal qualifier name the same String instance.
                val qualifier: Qualifier = StringQualifier((out[0] as String).intern())
                qualifier
            },
            { ParametersHolder(arrayOf<Any?>(this).toMutableList()) }
        ) as () -> DialogHost.DialogHostViewModel
    )

    /**
     * Also resolved under a lock on first read, with OwnerProducer wrapping this fragment as the
     * owner. The first read happens in onResume, through observeOtpResult.
     */
    private val pushViewModel: PushGeneratorViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PushGeneratorDialogViewModelInitializer(this, OwnerProducer(this)) as () -> PushGeneratorViewModel
    )

    /**
     * Timer whose elapsed events reach refreshOtp through pushListener. The listener is added in
     * onResume and removed in onDestroyView.
     */
    private val pushRegistry: PeriodCountdown by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PushGeneratorDialogRegistryInitializer(this) as () -> PeriodCountdown
    )

    /**
     * A single builder reused for every failure. Title and message are set again right before each
     * build.
     */
    private val errorBuilder: ErrorMessage.Builder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PushGeneratorDialogErrorBuilderInitializer(this) as () -> ErrorMessage.Builder
    )

    /**
     * Created once per fragment, so the exact instance added to pushRegistry is the one removed
     * later.
     */
    private val pushListener: PeriodCountdown.ElapsedListener = PeriodCountdown.ElapsedListener { refreshOtp() }

    /**
     * Consumes one-shot events from otpResult, and the Outcome inside decides the branch. Failure
     * closes the dialog and may show and log the error. Success stores the OTP and fills the
     * challenge, detail and code views.
     */
    private fun observeOtpResult() {
        // The fragment, not its view, is the lifecycle owner, so the observer lives until the
        // fragment is destroyed. A new observer is added on each onResume.
        pushViewModel.otpResult.observe(this) { event ->
            if (event != null) {
                // Takes the content only once per event
                val content: Any?
                if (event.delivered) {
                    content = null
                } else {
                    // Flagging the event before taking its value means a second observer, or a
                    // redelivery of the same event, sees null content and does nothing.
                    event.delivered = true
                    content = event.value
                }
                if (content != null) {
                    val outcome = content as Outcome<*>
                    if (outcome is Outcome.Failure) {
                        // Every Failure dismisses the dialog, but only a DisplayableException
                        // leads to a message. Any other error closes the dialog without one.
                        dismiss()
                        if (outcome.error is DisplayableException) {
                            val presenter = messenger
                            val builder = errorBuilder
                            builder.titleRes = R.string.dialog_error_title
                            builder.message = (outcome.error as DisplayableException).displayMessage
                            // The built object is cast to ErrorInfo before the messenger shows it.
                            presenter.showError(builder.build() as ErrorInfo)
                            // A DetailedException also writes one log line: a decoded prefix
                            // followed by its details. The return leaves only the observer lambda.
                            val detailed = outcome.error as? DetailedException
                            if (detailed != null) {
                                val logger = AppLog
                                // The maximum fling velocity is well below 65536, so the shift
                                // gives 0 and the key char has code 32499.
                                val key = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32499).toChar()
                                // '0' has no mirror form, so getMirror returns it unchanged (code
                                // 48) and the offset is -237251013.
                                val offset = -237251061 + AndroidCharacter.getMirror('0').code
                                val out = arrayOfNulls<Any>(1)
                                decryptMessage(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
                                val prefix = (out[0] as String).intern()
                                logger.log(StringBuilder(prefix).append(detailed.details).toString())
                                return@observe
                            }
                        }
                    } else if (outcome is Outcome.Success) {
                        // Kept so refreshOtp can redraw the code on later period ticks.
                        otp = outcome.value as VirtualOTP
                        val challengeText = binding!!.content.challengeText
                        // The serial is formatted into the challenge string resource.
                        challengeText.text = getString(
                            R.string.push_generator_setup_challenge_value,
                            (outcome.value as VirtualOTP).serial
                        )
                        binding!!.content.detailText.text = (outcome.value as VirtualOTP).label
                        // The code text is written last, after the challenge and detail text.
                        setOtpResult(outcome.value as VirtualOTP)
                    }
                }
            }
        }
    }

    /**
     * header.value yields the LiveData whose text is copied into headerText on each change.
     */
    private fun observeHeader() {
        pushViewModel.header.value.observe(this) { text ->
            binding!!.headerText.text = text
        }
    }

    /**
     * Each progress message goes to updateProgress, which shows or hides the progress line.
     */
    private fun observeProgress() {
        pushViewModel.progress.value.observe(this) { message ->
            updateProgress(message)
        }
    }

    /**
     * Each resume re-registers the three observers and runs PeriodCountdown.computeValue with the
     * registry. It then attaches pushListener, so ticks start calling refreshOtp.
     */
    override fun onResume() {
        super.onResume()
        observeOtpResult()
        observeHeader()
        observeProgress()
        // The registry is the single element of the argument array. The other arguments are fresh
        // RemoteActionCompatParcelizer values and two int constants.
        val arguments = arrayOf<Any?>(pushRegistry)
        val first = ObjectCountHashMap.RemoteActionCompatParcelizer()
        val second = ObjectCountHashMap.RemoteActionCompatParcelizer()
        val third = ObjectCountHashMap.RemoteActionCompatParcelizer()
        PeriodCountdown.computeValue(
            1791873356, ObjectCountHashMap.RemoteActionCompatParcelizer(), arguments, second, -1791873355, third, first
        )
        // Paired with removeElapsedListener in onDestroyView.
        pushRegistry.addElapsedListener(pushListener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before the builder runs, because initializeView reads it.
        binding = DialogPushGeneratorBinding.inflate(LayoutInflater.from(requireContext()))

        return ThemedDialogBuilder(requireContext()).apply {
            setView(initializeView())
            // The OK button is given no click listener of its own.
            setPositiveButton(getString(R.string.common_action_ok), null)
        }.create() as Dialog
    }

    /**
     * Renders the OTP's code through two VirtualOTP.dispatch calls, each receiving the OTP in a
     * one-element array. The first result is only cast to Boolean. The second is cast to String
     * and becomes otpText's text.
     */
    private fun setOtpResult(otp: VirtualOTP) {
        val first = `CollapsingTextHelper$1`.write()
        val second = `CollapsingTextHelper$1`.write()
        // The Boolean cast throws ClassCastException if dispatch returns any other type.
        VirtualOTP.dispatch(
            arrayOf<Any?>(otp), `CollapsingTextHelper$1`.write(), -1328195209, `CollapsingTextHelper$1`.write(),
            first, second, 1328195211
        ) as Boolean
        val otpText = binding!!.content.otpText
        val third = `CollapsingTextHelper$1`.write()
        val fourth = `CollapsingTextHelper$1`.write()
        otpText.text = VirtualOTP.dispatch(
            arrayOf<Any?>(otp), `CollapsingTextHelper$1`.write(), -987770314, `CollapsingTextHelper$1`.write(),
            third, fourth, 987770320
        ) as String
    }

    /**
     * Runs on every elapsed period via pushListener. Before the first Success there is nothing to
     * redraw.
     */
    private fun refreshOtp() {
        val current = otp
        if (current != null) {
            setOtpResult(current)
        }
    }

    /**
     * The initial state shows only the code area. Challenge and detail views start gone, and
     * nothing in this class makes them visible again, even though a Success fills their text.
     */
    private fun initializeView(): View {
        binding!!.content.otpContainer.visibility = View.VISIBLE
        binding!!.content.otpText.visibility = View.VISIBLE
        binding!!.content.challengeText.visibility = View.GONE
        binding!!.content.detailText.visibility = View.GONE
        binding!!.content.copyButton.setOnClickListener { copyOtp() }
        // Taps on the card are forwarded to the copy button, so both paths end in copyOtp.
        binding!!.otpCard.setOnClickListener { binding!!.content.copyButton.performClick() }

        return binding!!.getViewSdk() as View
    }

    /**
     * Copies whatever otpText currently displays, so a copy right after a tick gets the refreshed
     * code. A decoded string is passed as the second argument, and then a confirmation is shown.
     */
    private fun copyOtp() {
        val currentContext = context
        val currentBinding = binding
        val out = arrayOfNulls<Any>(1)
        // resolveSizeAndState(0, 0, 0) is 0, so decryptString gets a length of 3.
        decryptString(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 3, out)
        AppUtils.copyToClipboard(
            currentContext,
            (out[0] as String).intern(),
            currentBinding!!.content.otpText.text.toString()
        )
        messenger.showMessage(R.string.push_otp_copied)
    }

    /**
     * Null or empty hides the line and clears its text. For example, null and "" both leave it
     * hidden, while "Waiting" shows it with that text.
     */
    private fun updateProgress(message: String?) {
        if (!message.isNullOrEmpty()) {
            binding!!.progressText.visibility = View.VISIBLE
            binding!!.progressText.text = message
            return
        }
        binding!!.progressText.visibility = View.GONE
        binding!!.progressText.text = ""
    }

    /**
     * Releases the binding, then detaches pushListener so later ticks no longer reach refreshOtp
     * and its binding reads.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        pushRegistry.removeElapsedListener(pushListener)
    }

    companion object {
        /**
         * Char keys for decryptString. The mix keys are xored with a long constant inside the
         * loop, and the round keys are passed straight to the resolved helper.
         */
        private val firstMixKey = '\ufb99'
        private val firstRoundKey = '\u4d7f'
        private val secondMixKey = '\u0d0b'
        private val secondRoundKey = '\uecb2'

        /**
         * Byte table walked by decodeCipherMethodName.
         */
        private val cipherNameTable = byteArrayOf()

        /**
         * Table and keys read by decodeMessageMethodName and decryptMessage. messageNameBase minus
         * 4 seeds the name decoder.
         */
        private val messageNameTable = byteArrayOf()
        private val messageNameBase = 4
        private val messageLongKey = -4620530654828895002L
        private val messageIntKey = -2125268464
        private val messageCharKey = '\ufa10'

        /**
         * Inputs for decryptIdentifier and the other name decoders. resolverNameBase feeds
         * decodeResolverName, methodNameTable and fieldNameTable feed decodeMethodName and
         * decodeFieldName, and identifierSeed feeds the shift.
         */
        private val resolverNameTable = byteArrayOf()
        private val resolverNameBase = 157
        private val methodNameTable = byteArrayOf()
        private val fieldNameTable = byteArrayOf()
        private val identifierAlphabet: CharArray? = charArrayOf()
        private val identifierSeed = 1908880069
        /**
         * Both flags are true, so decryptIdentifier returns from its byte-table branch.
         */
        private val useByteTable = true
        private val useCharTable = true

        /**
         * Key names are decoded and interned once, when the companion is initialized.
         */
        private val ACTION_ID_KEY: String = run {
            val out = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 5 - TextUtils.indexOf("", "", 0, 0), out)
            (out[0] as String).intern()
        }

        private val SOURCE_KEY: String = run {
            val out = arrayOfNulls<Any>(1)
            // Elapsed CPU time is positive once the process has run, giving a sign of 1 and a
            // length of 4.
            decryptString(charArrayOf(), Process.getElapsedCpuTime().sign + 3, out)
            (out[0] as String).intern()
        }

        // The getter runs an integrity check before handing out the key
        private val OTP_ID_KEY: String = run {
            // Decoded once at companion initialization. The getter returns this stored value after
            // its checks.
            val out = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), TextUtils.indexOf("", "") + 5, out)
            (out[0] as String).intern()
        }
            get() {
                // The stamp field is fetched from ReflectionCache by id and resolved from a
                // decoded field name only on a miss (null).
                var stampField = ReflectionCache.lookup(-1133224625)
                if (stampField == null) {
                    // The minimum fling velocity is below 65536, so the shift adds 0 and the key
                    // has code 49361.
                    val key = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 49361).toChar()
                    val length = 11 - TextUtils.getTrimmedLength("")
                    // uptimeMillis is positive, so the offset is 846.
                    val offset = SystemClock.uptimeMillis().sign + 845
                    val first = (fieldNameTable[8] + 1).toByte()
                    val second = (first + 4).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toInt(), (second - 4).toByte().toInt(), out)
                    stampField = ReflectionCache.resolve(key, length, offset, 303594539, false, out[0] as String, null)
                }
                // Static fields are read with a null receiver.
                val stamp = (stampField as Field).getLong(null)
                val clockClassOut = arrayOfNulls<Any>(1)
                // Thread ids stay below 2^22, so the shift is 0 and the offset is 127. The clock's
                // class and method names are decoded on every read, and the no-argument method is
                // invoked reflectively as a Long.
                decryptIdentifier(null, byteArrayOf(), null, (Process.myTid() shr 22) + 127, clockClassOut)
                val clockClass = Class.forName((clockClassOut[0] as String).intern())
                val clockMethodOut = arrayOfNulls<Any>(1)
                decryptIdentifier(null, byteArrayOf(), null, TextUtils.lastIndexOf("", '0', 0) + 128, clockMethodOut)
                val clock = clockClass.getDeclaredMethod((clockMethodOut[0] as String).intern()).invoke(null) as Long
                // Shares cache id -1420005399 and resolve inputs with the clock field written in
                // the mismatch branch, so both refer to one field.
                var maskField = ReflectionCache.lookup(-1420005399)
                if (maskField == null) {
                    val key = (49362 - Process.getElapsedCpuTime().sign).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val length = 11 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 846
                    val first = fieldNameTable[10]
                    val second = (-fieldNameTable[19]).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toInt(), (second + 5).toByte().toInt(), out)
                    maskField = ReflectionCache.resolve(key, length, offset, 87051917, false, out[0] as String, null)
                }
                val state: Array<Any?>
                // Only the low 11 bits of the stored clock are used ((x shl 53) ushr 53), so the
                // stamp matches while the clock stays in the 2048-wide window that began at the
                // stored clock. Example: a stored clock of 5000 gives low bits 904 and stamp 2.
                // Clocks 5000 to 7047 give (clock - 904) shr 11 = 2 and match, while 7048 gives 3
                // and takes the else branch.
                if (stamp == ((clock - (((maskField as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
                    var snapshotField = ReflectionCache.lookup(-1376484454)
                    if (snapshotField == null) {
                        val key = (Color.rgb(0, 0, 0) + 16826577).toChar()
                        val length = 11 - Color.blue(0)
                        val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 846
                        val first = (fieldNameTable[8] + 1).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeFieldName(16, first.toInt(), (first.toInt() or 9).toByte().toInt(), out)
                        snapshotField = ReflectionCache.resolve(key, length, offset, 60334846, false, out[0] as String, null)
                    }
                    // On a match, the cached array in the snapshot field is copied into a new
                    // four-slot array. Slots 1 and 3 get fresh one-element IntArrays holding the
                    // cached values, and slot 2 shares the cached names array.
                    val snapshot = (snapshotField as Field).get(null) as Array<*>
                    state = arrayOfNulls(4)
                    state[0] = IntArray(1)
                    val current = IntArray(1)
                    state[1] = current
                    val expected = IntArray(1)
                    state[3] = expected
                    val expectedValue = (snapshot[3] as IntArray)[0]
                    val currentValue = (snapshot[1] as IntArray)[0]
                    val names = snapshot[2] as Array<String>?
                    expected[0] = expectedValue
                    current[0] = currentValue
                    // Slot 0 gets a new value: maxMemory mixed with constants, followed by an
                    // xorshift step (shl 13, ushr 17, shl 5).
                    val memory = Runtime.getRuntime().maxMemory().toInt()
                    val mixed = ((0xffbeff0f.toInt() or memory).inv() or 0x22884801) * 449 - 1895859585 +
                        ((memory.inv() or 0xffbeff0f.toInt()).inv() or 0x22884801) * 449 - 316709153
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = folded xor (folded shl 5)
                    state[2] = names
                } else {
                    // On a mismatch, a new state is loaded through reflection and written to the
                    // snapshot field. The clock and stamp fields are then refreshed, so the next
                    // read within the window takes the match branch.
                    val appClassOut = arrayOfNulls<Any>(1)
                    decryptIdentifier(null, byteArrayOf(), null, 127 - Color.argb(0, 0, 0, 0), appClassOut)
                    val appClass = Class.forName((appClassOut[0] as String).intern())
                    val appMethodOut = arrayOfNulls<Any>(1)
                    decryptIdentifier(null, byteArrayOf(), null, Color.argb(0, 0, 0, 0) + 127, appMethodOut)
                    // The reflectively obtained Context is normalized. Null stays null, a
                    // ContextWrapper with no base context becomes null, and anything else is
                    // replaced by its application context.
                    var context = appClass.getMethod((appMethodOut[0] as String).intern()).invoke(null) as Context?
                    if (context != null) {
                        if (context is ContextWrapper) {
                            if (context.baseContext == null) {
                                context = null
                            } else {
                                context = context.applicationContext
                            }
                        } else {
                            context = context.applicationContext
                        }
                    }
                    // currentThreadTimeMillis is never negative, so compareTo(-1L) is 1 and the
                    // offset is 127.
                    val hashClassOut = arrayOfNulls<Any>(1)
                    decryptIdentifier(
                        null, byteArrayOf(), null,
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 126, hashClassOut
                    )
                    val hashClass = Class.forName((hashClassOut[0] as String).intern())
                    val hashMethodOut = arrayOfNulls<Any>(1)
                    decryptIdentifier(null, byteArrayOf(), null, 126 - MotionEvent.axisFromString(""), hashMethodOut)
                    // The decoded static method receives the companion object and returns an Int,
                    // passed on as the loader's second argument.
                    val identity = hashClass.getMethod((hashMethodOut[0] as String).intern(), Any::class.java)
                        .invoke(null, this) as Int
                    state = try {
                        // The loader gets the context, that Int, 0 and a constant. Its method is
                        // found by a name decoded from methodNameTable plus four parameter types,
                        // and the result is cast to Array<Any?>.
                        val arguments = arrayOf<Any?>(context, identity, 0, -316709153)
                        val loaderClassOut = arrayOfNulls<Any>(1)
                        decryptIdentifier(
                            null, byteArrayOf(), null,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 127, loaderClassOut
                        )
                        val loaderClass = Class.forName((loaderClassOut[0] as String).intern())
                        val table = methodNameTable
                        val first = table[38]
                        val second = table[8]
                        val third = table[15]
                        val loaderMethodOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), third.toInt(), loaderMethodOut)
                        loaderClass.getMethod(
                            loaderMethodOut[0] as String,
                            Context::class.java, Int::class.java, Int::class.java, Int::class.java
                        ).invoke(null, *arguments) as Array<Any?>
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException.
                        // Rethrowing the cause surfaces the invoked method's own exception, and
                        // the elvis keeps errors that have no cause.
                        throw e.cause ?: e
                    }
                    // Same cache id as the snapshot read in the match branch, so the state stored
                    // here is what the next matching read copies.
                    var snapshotField = ReflectionCache.lookup(-1376484454)
                    if (snapshotField == null) {
                        val key = (MotionEvent.axisFromString("") + 49362).toChar()
                        val length = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val offset = 845 - Process.getGidForName("")
                        val first = (fieldNameTable[8] + 1).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeFieldName(16, first.toInt(), (first.toInt() or 9).toByte().toInt(), out)
                        snapshotField = ReflectionCache.resolve(key, length, offset, 60334846, false, out[0] as String, null)
                    }
                    (snapshotField as Field).set(null, state)
                    // The clock is read again here rather than reusing the value from the
                    // comparison.
                    val clockNow: Long
                    try {
                        val nowClassOut = arrayOfNulls<Any>(1)
                        decryptIdentifier(
                            null, byteArrayOf(), null,
                            127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), nowClassOut
                        )
                        val nowClass = Class.forName((nowClassOut[0] as String).intern())
                        val nowMethodOut = arrayOfNulls<Any>(1)
                        decryptIdentifier(null, byteArrayOf(), null, 127 - View.combineMeasuredStates(0, 0), nowMethodOut)
                        clockNow = nowClass.getDeclaredMethod((nowMethodOut[0] as String).intern()).invoke(null) as Long
                    } catch (e: Exception) {
                        // Any failure while reading the clock is replaced by a RuntimeException
                        // with no message or cause.
                        throw RuntimeException()
                    }
                    var clockField = ReflectionCache.lookup(-1420005399)
                    if (clockField == null) {
                        val key = (Color.red(0) + 49361).toChar()
                        val length = 11 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val offset = 846 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val first = fieldNameTable[10]
                        val second = (-fieldNameTable[19]).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeFieldName(first.toInt(), second.toInt(), (second + 5).toByte().toInt(), out)
                        clockField = ReflectionCache.resolve(key, length, offset, 87051917, false, out[0] as String, null)
                    }
                    (clockField as Field).set(null, clockNow)
                    // The stamp is clockNow shr 11, the quantity the comparison recomputes, while
                    // clockNow itself is stored as the mask.
                    val shiftedClock = clockNow shr 11
                    var shiftedField = ReflectionCache.lookup(-1133224625)
                    if (shiftedField == null) {
                        val key = (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 49360).toChar()
                        val length = 11 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val offset = 847 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        val first = (fieldNameTable[8] + 1).toByte()
                        val second = (first + 4).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeFieldName(first.toInt(), second.toInt(), (second - 4).toByte().toInt(), out)
                        shiftedField = ReflectionCache.resolve(key, length, offset, 303594539, false, out[0] as String, null)
                    }
                    (shiftedField as Field).set(null, shiftedClock)
                }
                // The values in slots 1 and 3 decide the second step, whichever branch produced
                // the state.
                val current = (state[1] as IntArray)[0]
                val expected = (state[3] as IntArray)[0]
                // Equal values: a successor array is built with the same slot 1, slot 3 and names,
                // and slot 0 advanced from the old seed.
                if (expected == current) {
                    val refreshed = arrayOfNulls<Any>(4)
                    refreshed[0] = IntArray(1)
                    val refreshedCurrent = IntArray(1)
                    refreshed[1] = refreshedCurrent
                    val refreshedExpected = IntArray(1)
                    refreshed[3] = refreshedExpected
                    val seed = (state[0] as IntArray)[0]
                    val expectedValue = (state[3] as IntArray)[0]
                    val currentValue = (state[1] as IntArray)[0]
                    val names = state[2] as Array<String>?
                    refreshedExpected[0] = expectedValue
                    refreshedCurrent[0] = currentValue
                    // Inverted uptime is folded with constants into the old seed before the same
                    // xorshift step.
                    val uptime = SystemClock.uptimeMillis().toInt().inv()
                    val mixed = seed + (1824524148 +
                        ((0xac7fd74 or uptime).inv() or 0xd2294f99.toInt()) * -983 +
                        ((uptime or 0xd2294f99.toInt()).inv() or 0x8c6b064) * 983)
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (refreshed[0] as IntArray)[0] = folded xor (folded shl 5)
                    refreshed[2] = names
                } else {
                    // Unequal values: the stored names are copied into a list (skipped when slot 2
                    // is null) and an application context is obtained as above. A decoded static
                    // method is then invoked with it before the successor array is built.
                    val collected = ArrayList<String>()
                    val stored = state[2] as Array<String>?
                    if (stored != null) {
                        var i = 0
                        while (i < stored.size) {
                            collected.add(stored[i])
                            i++
                        }
                    }
                    val appClassOut = arrayOfNulls<Any>(1)
                    decryptIdentifier(null, byteArrayOf(), null, 127 - View.resolveSizeAndState(0, 0, 0), appClassOut)
                    val appClass = Class.forName((appClassOut[0] as String).intern())
                    val appMethodOut = arrayOfNulls<Any>(1)
                    decryptIdentifier(null, byteArrayOf(), null, (ViewConfiguration.getEdgeSlop() shr 16) + 127, appMethodOut)
                    var context = appClass.getMethod((appMethodOut[0] as String).intern()).invoke(null) as Context?
                    if (context != null) {
                        if (context is ContextWrapper && context.baseContext == null) {
                            context = null
                        } else {
                            context = context.applicationContext
                        }
                    }
                    // On a thread without a Looper the context is dropped to null before the call.
                    if (Looper.myLooper() == null) {
                        context = null
                    }
                    // For a non-negative difference, only current xor expected reaches the low
                    // bits, while the long constant sets high bits. For example, current 5 and
                    // expected 3 put 6 in the low bits.
                    val token = (current xor expected).toLong() xor 0x615d34f00000000L
                    try {
                        val arguments = arrayOf<Any?>(context, token, 102093775L)
                        val table = methodNameTable
                        val first = table[5]
                        val second = table[11]
                        val reportClassOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), (first.toInt() ushr 2).toByte().toInt(), second.toInt(), reportClassOut)
                        // Both the class name and the method name come from methodNameTable. The
                        // method takes a Context and two longs.
                        val reportClass = Class.forName(reportClassOut[0] as String)
                        val third = table[15]
                        val reportMethodOut = arrayOfNulls<Any>(1)
                        decodeMethodName(third.toInt(), third.toInt(), (third.toInt() or 0x18).toByte().toInt(), reportMethodOut)
                        reportClass.getMethod(
                            reportMethodOut[0] as String,
                            Context::class.java, Long::class.java, Long::class.java
                        ).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val refreshed = arrayOfNulls<Any>(4)
                    refreshed[0] = IntArray(1)
                    val refreshedCurrent = IntArray(1)
                    refreshed[1] = refreshedCurrent
                    val refreshedExpected = IntArray(1)
                    refreshed[3] = refreshedExpected
                    val seed = (state[0] as IntArray)[0]
                    val expectedValue = (state[3] as IntArray)[0]
                    val currentValue = (state[1] as IntArray)[0]
                    val names = state[2] as Array<String>?
                    refreshedExpected[0] = expectedValue
                    refreshedCurrent[0] = currentValue
                    // Here the process id and its inverse are mixed into the seed instead of
                    // uptime.
                    val pid = Process.myPid()
                    val invertedPid = pid.inv()
                    val mixed = seed + (557493469 +
                        ((pid or 0xfa8e893).inv() or ((0xfcdf37ed.toInt() or invertedPid).inv() or 0xe0121520.toInt())) * -68 +
                        (0xefbafdb3.toInt() or invertedPid).inv() * -68 +
                        ((0xf057176c.toInt() or invertedPid).inv() or 0xec9a35a1.toInt()) * 68)
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (refreshed[0] as IntArray)[0] = folded xor (folded shl 5)
                    refreshed[2] = names
                }
                // Either path ends by returning the decoded key. The checks affect only the
                // reflected fields and any exceptions raised on the way.
                return field
            }

        /**
         * Builds a dialog whose arguments hold the action id, source and OTP id under the decoded
         * keys. A null source or otpId is stored as a null string. Reading OTP_ID_KEY here runs
         * its getter's checks.
         */
        @JvmStatic
        fun newInstance(actionId: Int, source: String?, otpId: String?): PushGeneratorDialog {
            val args = Bundle().apply {
                putInt(ACTION_ID_KEY, actionId)
                putString(SOURCE_KEY, source)
                putString(OTP_ID_KEY, otpId)
            }
            return PushGeneratorDialog().apply { arguments = args }
        }

        /**
         * Decrypts chars in pairs over 16 rounds. In each half-round a resolved four-int helper
         * replaces one half, given that half, a value mixed from the other half, the other half
         * shifted right by 5, and a round key. After each pair a second resolved helper advances
         * the index, and the output is the first length chars.
         */
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val index = CipherIndex()
            val decrypted = CharArray(encrypted.size)
            index.position = 0
            val block = CharArray(2)
            // Each step reads position and position + 1, so encrypted must hold an even number of
            // chars.
            while (index.position < encrypted.size) {
                block[0] = encrypted[index.position]
                block[1] = encrypted[index.position + 1]
                // The sum starts at 58224 and drops by 40503 after every round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Computes (x + sum) xor ((x shl 4) + k), where toInt().toChar() keeps only
                    // the low 16 bits of the mix key xored with the long constant.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftKey = firstRoundKey
                    // Resolved once under cache id 764775169 and shared by both half-rounds, so
                    // later calls skip the resolve block.
                    val newRight = try {
                        var method = ReflectionCache.lookup(764775169)
                        if (method == null) {
                            val key = (20092 - TextUtils.indexOf("", "", 0)).toChar()
                            val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11
                            val offset = View.MeasureSpec.getMode(0) + 238
                            method = ReflectionCache.resolve(
                                key, nameLength, offset, -2080789915, false,
                                decodeCipherMethodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, leftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is updated first, and its new value feeds the left half's mix
                    // in the same round.
                    block[1] = newRight
                    val oldLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightKey = secondRoundKey
                    val newLeft = try {
                        var method = ReflectionCache.lookup(764775169)
                        if (method == null) {
                            val key = (TextUtils.indexOf("", '0', 0, 0) + 20093).toChar()
                            val nameLength = 11 - Color.argb(0, 0, 0, 0)
                            val offset = View.getDefaultSize(0, 0) + 238
                            method = ReflectionCache.resolve(
                                key, nameLength, offset, -2080789915, false,
                                decodeCipherMethodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, oldLeft.code, rightMix, rightShift, rightKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished pair lands at the positions it was read from.
                decrypted[index.position] = block[0]
                decrypted[index.position + 1] = block[1]
                // The loop relies on this call, given the index object twice, to move position
                // forward. Without it the while condition would never change.
                try {
                    var method = ReflectionCache.lookup(202649380)
                    if (method == null) {
                        val key = (MotionEvent.axisFromString("") + 1).toChar()
                        val nameLength = 20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val distance = PointF.length(0.0f, 0.0f)
                        val offset = (if (distance > 0f) 1 else if (distance == 0f) 0 else -1) + 1555
                        method = ReflectionCache.resolve(
                            key, nameLength, offset, -1569190336, false,
                            decodeCipherMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the String, so length must not exceed the input
            // size.
            out[0] = String(decrypted, 0, length)
        }

        /**
         * Builds second * 2 + 1 bytes. The first byte is third * 3 + 108, and each later one
         * subtracts the next table entry, reading from index 4 - first * 3 upward.
         */
        private fun decodeCipherMethodName(first: Int, second: Int, third: Int): String {
            val table: ByteArray? = cipherNameTable
            val last = second * 2
            var index = 3 - first * 3
            var value = third * 3 + 108
            val bytes = ByteArray(last + 1)
            var position = -1
            // A null table changes the start value to index minus value.
            if (table == null) {
                value = index + -value
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The bytes are widened with a zero high byte, so each becomes the char whose
                    // code is its unsigned value, 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += -table!![index]
            }
        }

        /**
         * Decrypts encrypted one char at a time. scrambled starts as seed with its first char
         * xored with key, and substitution starts as table with offset added to its third char.
         * For each position, four resolved methods read and update state to pick indexes and a
         * replacement char. The output char xors the new scrambled[second] with the input and a
         * key term.
         */
        private fun decryptMessage(
            key: Char,
            seed: CharArray,
            encrypted: CharArray,
            offset: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val seedLength = seed.size
            // seed needs at least 4 chars, since the loop reads scrambled[position % 4], and table
            // needs at least 3 for the offset write.
            val scrambled = CharArray(seedLength)
            val tableLength = table.size
            val substitution = CharArray(tableLength)
            // The inputs are copied, so the updates below leave the caller's arrays untouched.
            System.arraycopy(seed, 0, scrambled, 0, seedLength)
            System.arraycopy(table, 0, substitution, 0, tableLength)
            scrambled[0] = (scrambled[0].code xor key.code).toChar()
            // offset.toChar() keeps only its low 16 bits, so 65537, for example, adds 1.
            substitution[2] = (substitution[2].code + offset.toChar().code).toChar()
            val decodedLength = encrypted.size
            val decoded = CharArray(decodedLength)
            state.position = 0
            while (state.position < decodedLength) {
                // messageNameBase is 4, so every name seed is 0.
                val nameSeed = (messageNameBase - 4).toByte().toInt()
                // first and second are ints the resolved methods derive from state. They index
                // substitution and scrambled.
                val first = try {
                    var method = ReflectionCache.lookup(-567144126)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val methodKey = (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nameLength = (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 20
                        val nameOffset = TextUtils.indexOf("", "", 0, 0) + 1933
                        method = ReflectionCache.resolve(
                            methodKey, nameLength, nameOffset, 1885220902, false,
                            decodeMessageMethodName(nameSeed, nameSeed, nameSeed),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.lookup(682775917)
                    if (method == null) {
                        val methodKey = (-16718047 - Color.rgb(0, 0, 0)).toChar()
                        val nameLength = 12 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val nameOffset = TextUtils.getCapsMode("", 0, 0) + 468
                        method = ReflectionCache.resolve(
                            methodKey, nameLength, nameOffset, -2032241655, false,
                            decodeMessageMethodName(nameSeed, nameSeed, (nameSeed + 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // scrambled[position % 4] times 32718 is handed, with substitution[first], to a
                // third resolved method that updates state.
                val mixed = scrambled[state.position % 4].code * 32718
                val substituted = substitution[first]
                try {
                    var method = ReflectionCache.lookup(1799465764)
                    if (method == null) {
                        val methodKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val nameLength = 19 - TextUtils.indexOf("", '0', 0)
                        val nameOffset = Process.getGidForName("") + 1934
                        method = ReflectionCache.resolve(
                            methodKey, nameLength, nameOffset, -986871232, false,
                            decodeMessageMethodName(nameSeed, nameSeed, (nameSeed + 2).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, substituted.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth resolved call returns the char that replaces substitution[second].
                val mixedSecond = scrambled[second].code * 32718
                val substitutedSecond = substitution[first]
                val replaced = try {
                    var method = ReflectionCache.lookup(1934756526)
                    if (method == null) {
                        val methodKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val nameLength = 17 - View.combineMeasuredStates(0, 0)
                        val nameOffset = ExpandableListView.getPackedPositionType(0L) + 2045
                        method = ReflectionCache.resolve(
                            methodKey, nameLength, nameOffset, -583128118, false,
                            decodeMessageMethodName(nameSeed, nameSeed, (nameSeed or 7).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedSecond, substitutedSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                substitution[second] = replaced
                // state.value, as left by the calls above, becomes the new scrambled[second] used
                // in the output.
                scrambled[second] = state.value
                val position = state.position
                val input = encrypted[state.position]
                // The expression is narrowed by toInt().toChar(), so only the low 16 bits of each
                // long term affect the char.
                decoded[position] = (scrambled[second].code.toLong() xor
                    input.code.toLong() xor
                    (messageLongKey xor 0x1b15ee698152fa10L) xor
                    (messageIntKey.toLong() xor 0x1b15ee698152fa10L).toInt().toLong() xor
                    (messageCharKey.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decryptString, the position advances here, one char per step.
                state.position++
            }
            out[0] = String(decoded)
        }

        /**
         * Builds 1 - second * 3 bytes, so second must be 0 or less. The first byte is third + 112,
         * and each later one adds the next table entry, reading from index 4 - first * 2 upward.
         */
        private fun decodeMessageMethodName(first: Int, second: Int, third: Int): String {
            val table: ByteArray? = messageNameTable
            var index = 3 - first * 2
            val size = 1 - second * 3
            var value = third + 112
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = index + value
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                value += table!![index]
                position = next
            }
        }

        /**
         * Decodes a reversed array through an alphabet. Output position p takes the input element
         * at length - 1 - p, looks up the alphabet char at that element plus or minus offset, and
         * subtracts a shift derived from identifierSeed.
         */
        private fun decryptIdentifier(
            codes: IntArray?,
            bytes: ByteArray?,
            chars: CharArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            val counter = CipherCounter()
            // When an alphabet is present, each char is first remapped by a resolved int-to-char
            // method, one reflective call per char.
            var alphabet = identifierAlphabet
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val original = alphabet[i]
                    val mappedChar = try {
                        var method = ReflectionCache.lookup(-1948825857)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 15,
                                140 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 633038747, false,
                                "", arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                alphabet = mapped
            }
            // The shift comes from a resolved one-int method applied to identifierSeed and is
            // recomputed on every call.
            val seed = identifierSeed
            val shift = try {
                var method = ReflectionCache.lookup(306379068)
                if (method == null) {
                    val key = (26292 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    val nameLength = 4 - TextUtils.lastIndexOf("", '0', 0)
                    val nameOffset = 2136 - Color.argb(0, 0, 0, 0)
                    method = ReflectionCache.resolve(
                        key, nameLength, nameOffset, -1137780648, false,
                        decodeResolverName(0, 0, 0), arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteTable) {
                counter.length = bytes!!.size
                val decoded = CharArray(counter.length)
                counter.position = 0
                while (counter.position < counter.length) {
                    // Bytes are signed, so offset is added to form the index. With offset 127,
                    // byte -3 reads alphabet[124] and byte 0 reads alphabet[127].
                    decoded[counter.position] =
                        (alphabet!![bytes[counter.length - 1 - counter.position] + offset].code - shift).toChar()
                    // As in decryptString, advancing counter.position is left to this resolved
                    // call.
                    try {
                        var method = ReflectionCache.lookup(1522409449)
                        if (method == null) {
                            val key = View.MeasureSpec.getMode(0).toChar()
                            val nameLength = 23 - Color.blue(0)
                            val nameOffset = 1838 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val first = (resolverNameBase and 3).toByte()
                            val second = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                key, nameLength, nameOffset, -187548019, false,
                                decodeResolverName(first.toInt(), second.toInt(), second.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The char and int paths subtract offset instead of adding it.
            if (useCharTable) {
                counter.length = chars!!.size
                val decoded = CharArray(counter.length)
                counter.position = 0
                while (counter.position < counter.length) {
                    decoded[counter.position] =
                        (alphabet!![chars[counter.length - 1 - counter.position].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.lookup(1522409449)
                        if (method == null) {
                            val key = TextUtils.indexOf("", "", 0, 0).toChar()
                            val nameLength = 22 - TextUtils.indexOf("", '0', 0, 0)
                            val nameOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 1838
                            val first = (resolverNameBase and 3).toByte()
                            val second = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                key, nameLength, nameOffset, -187548019, false,
                                decodeResolverName(first.toInt(), second.toInt(), second.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Here the position is advanced directly rather than through a resolved call.
            counter.length = codes!!.size
            val decoded = CharArray(counter.length)
            counter.position = 0
            while (counter.position < counter.length) {
                decoded[counter.position] =
                    (alphabet!![codes[counter.length - 1 - counter.position] - offset].code - shift).toChar()
                counter.position++
            }
            out[0] = String(decoded)
        }

        /**
         * Builds 1 - second * 3 bytes. The first byte is 110 - first * 3, and each later one adds
         * the next table entry, reading from index 4 - third * 4 upward.
         */
        private fun decodeResolverName(first: Int, second: Int, third: Int): String {
            var value = 110 - first * 3
            var index = 3 - third * 4
            val size = 1 - second * 3
            val table: ByteArray? = resolverNameTable
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = size + index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += table!![index]
                position = next
            }
        }

        /**
         * Builds 14 - length bytes. The first is 119 - second, and each later one is the previous
         * byte minus a table entry minus 2, with reads starting at index first + 4 and moving up.
         */
        private fun decodeFieldName(first: Int, second: Int, length: Int, out: Array<Any?>) {
            val table: ByteArray? = fieldNameTable
            var value = 119 - second
            var cursor = first + 4
            val bytes = ByteArray(14 - length)
            val last = 13 - length
            var index: Int
            var position: Int
            if (table == null) {
                index = 0
                position = cursor
            } else {
                bytes[0] = value.toByte()
                index = 1
                // A length of 13 yields a single byte and returns before the table is read.
                if (last == 0) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[cursor]
                position = cursor
                cursor = next.toInt()
            }
            while (true) {
                position++
                val current = index
                // Example: a previous byte of 100 and a table entry of 5 give 93.
                value = value - cursor - 2
                bytes[current] = value.toByte()
                index = current + 1
                if (current == last) {
                    break
                }
                cursor = table!![position].toInt()
            }
            out[0] = java.lang.String(bytes, 0).toString()
        }

        /**
         * Builds 20 - second * 2 bytes. The first byte is first * 2 + 73, and each later one adds
         * a table entry minus 4, reading upward from index third + 4.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            var index = third + 4
            val doubled = second * 2
            val table: ByteArray? = methodNameTable
            var value = first * 2 + 73
            // second must stay at or below 9 for the array to be non-empty. For example, second 8
            // gives 4 bytes.
            val bytes = ByteArray(20 - doubled)
            val last = 19 - doubled
            var position = 0
            if (table == null) {
                value = value + last - 4
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = value + table!![index] - 4
                index++
            }
        }
    }
}

// Builds a provider for the owner with the produced factory and returns its ResultSource instance
internal class ScopeGetter(
    private val owner: ViewModelStoreOwner,
    private val tagProvider: () -> ViewModelProvider.Factory
) : () -> ResultSource {
    /**
     * The tag is fetched anew on every call, so each invocation builds a fresh ViewModelProvider instead
     * of reusing one.
     */
    override fun invoke(): ResultSource =
        ViewModelProvider(owner, tagProvider()).get(ResultSource::class.java)
}

/**
 * Resolves FlagStore from the container scope of context on each call, with no qualifier or
 * parameters.
 */
internal class FlagStoreGetter(private val context: ComponentCallbacks) :
    () -> FlagStore {
    override fun invoke(): FlagStore =
        ContainerAccess.scopeOf(context).get(FlagStore::class, null, null)
}

/**
 * Same lookup for TransportHolder.Tracker, repeated on every call.
 */
internal class TrackerGetter(private val context: ComponentCallbacks) :
    () -> TransportHolder.Tracker {
    override fun invoke(): TransportHolder.Tracker =
        ContainerAccess.scopeOf(context).get(TransportHolder.Tracker::class, null, null)
}

/**
 * Supplies the ViewModel factory from the scope using the given qualifier. The parameters
 * producer, if any, runs only when invoke is called, so each call gets new parameters.
 */
internal class ScopeResolver(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ContainerAccess.scopeOf(context)
            .get(ViewModelProvider.Factory::class, qualifier, parameters?.invoke())
}
