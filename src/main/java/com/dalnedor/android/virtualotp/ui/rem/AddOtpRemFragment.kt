/*
 * Shows a form for adding an OTP: a primary, a secondary, an extra and a code field feed an
 * AddOtpRemViewModel, and each edit is checked with its error shown on the field. A request button
 * starts a countdown, and a confirm button asks the view model to import the OTP. Views come from
 * the binding inflated in onCreateView and cleared in onDestroyView, mostly through lazy
 * properties, so every view access has to fall between those two calls. Many companion helpers
 * reach their target through invokeCase, which turns its arguments into a case number and runs the
 * matching handler. View-model events are observed on the view lifecycle: loading disables both
 * buttons, an error re-enables them and shows a dialog, and a success hands the OTP to the view
 * model.
 */
package com.dalnedor.android.virtualotp.ui.rem

import android.content.ComponentCallbacks
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Java8Compatibility
import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.android.virtualotp.ui.KoinFragment
import com.dalnedor.android.virtualotp.ui.addotp.NewOtpActivatedFragment
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import shared.OtpListViewModel
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.bouncycastle.cms.jcajce.`EnvelopedDataHelper$1`
import org.bouncycastle.crypto.ec.`CustomNamedCurves$32`
import app.VirtualOtpViewModel as AddOtpRemViewModel
import common.CountdownCircleView as OtpCountdownView
import o.AutoValue_LogEventBuilder as FragmentAddOtpRemBinding
import o.ButtonLookup
import o.ForcedSender
import o.OtpRemFocusListener
import shared.ActivationManager
import shared.BlockState
import shared.CodeCharacterFilter
import shared.CodeLayoutLoader
import shared.ConfirmClickListener
import shared.ConnectionError
import shared.DecodeState
import shared.DialogHelper
import app.NullSafeDismissListener
import common.ErrorMessages
import common.InputValidator
import shared.FragmentUi
import shared.LifecycleScopes
import shared.MethodCache
import shared.RequestClickListener
import shared.Resource as RequestState
import shared.ScreenController
import shared.SingleEvent
import shared.TextChangeWatcher

/**
 * Fragment built by newInstance or create, which put three nullable strings in its arguments. It
 * builds its activation manager, view-model factory and view model lazily from its own callbacks,
 * its own view-model store and parameter lambdas declared in the constructor.
 */
class AddOtpRemFragment : KoinFragment() {

    /**
     * Holds state shared by every instance: the key values and name tables the decoders read, the
     * counters its helpers step, and JvmStatic helpers that take the fragment as an argument and
     * work on it from outside.
     */
    companion object {
        /**
         * keyLong, keyChar and keyInt start at zero and get their real values from initKeys, which
         * the init block calls. decodeString XORs each of them with the same 64-bit constant for
         * every output character, so initKeys has to run before any decode.
         */
        private var keyLong: Long = 0L
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0
        /**
         * Byte table that buildName walks to produce member names for reflective lookups;
         * decodeString also reads one of its entries to derive the shift it passes to buildName.
         */
        private val nameTable = byteArrayOf()
        private val nameTableKey: Int
        /**
         * Counter pair stepped only by decodeString, each as (other + constant) % 128. Starting
         * from 0 and 1 and adding only positive constants, each stays within 0..127.
         */
        private var decodeCounter: Int
        private var decodeToggle: Int
        /**
         * Counter pair stepped by the companion's init block with the same (value + constant) %
         * 128 rule.
         */
        private var initCounter: Int
        private var initToggle: Int
        /**
         * Counter pair shared by most helpers, lazy initializers and lifecycle methods; every
         * update is (other + constant) % 128, so both stay within 0..127.
         */
        private var stepCounter: Int
        private var stepToggle: Int
        /**
         * Byte table that buildBlockName walks; with the count of zero that every decodeBlocks
         * caller passes, the walk ends before any entry is read.
         */
        private val blockNameTable = byteArrayOf()
        private val blockNameKey: Int
        /**
         * Counter pair stepped by decodeBlocks, in the schedule transform and in every round.
         */
        private var blockCounter: Int
        private var blockToggle: Int
        /**
         * Counter pair stepped once per call to create, after the Bundle is built.
         */
        private var factoryCounter: Int
        private var factoryToggle: Int
        /**
         * Round-key schedule for decodeBlocks. Each entry goes through a reflectively resolved
         * Int-to-Int method before use, and decodeBlocks reads indexes 0 through 17 of the
         * resulting copy.
         */
        private var keySchedule: IntArray?

        init {
            // Constants are set first, then initKeys runs, so keyLong, keyInt and keyChar hold
            // their values before any companion member that decodes is used. The companion's init
            // completes before its first member is accessed.
            nameTableKey = 240
            decodeCounter = 0
            decodeToggle = 1
            initCounter = 0
            initToggle = 1
            stepCounter = 0
            stepToggle = 1
            initKeys()
            Color.argb(0, 0, 0, 0)
            TextUtils.indexOf("", '0', 0)
            MotionEvent.axisFromString("")
            TextUtils.getTrimmedLength("")
            TextUtils.indexOf("", "", 0)
            TextUtils.getOffsetBefore("", 0)
            ViewConfiguration.getGlobalActionKeyTimeout()
            ViewConfiguration.getScrollFriction()
            TextUtils.getOffsetBefore("", 0)
            TextUtils.lastIndexOf("", '0')
            blockNameKey = 194
            blockCounter = 0
            blockToggle = 1
            factoryCounter = 0
            factoryToggle = 1
            // keySchedule starts as an empty array rather than null, so decodeBlocks takes both of
            // its transform branches instead of skipping them.
            keySchedule = intArrayOf()
            val next = initToggle + 17
            initCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Routes to one of the case handlers below; the case is computed from all the arguments.
        @JvmStatic
        fun invokeCase(saltA: Int, saltB: Int, args: Array<Any?>, opcode: Int, saltC: Int, saltD: Int, operand: Int): Any? {
            // Bitwise terms use De Morgan's law: (~a or ~b).inv() is a and b, so maskA is operand
            // and saltD, and maskB is opcode and saltD. For example, operand 6 (110) and saltD 3
            // (011) give maskA 2 (010).
            val notOperand = operand.inv()
            val notSaltD = saltD.inv()
            val maskA = (notOperand or notSaltD).inv()
            val notOpcode = opcode.inv()
            val maskB = (notOpcode or notSaltD).inv()
            // termA is (operand and saltD) or (opcode and saltD) or the bits set in none of
            // operand, opcode and saltD. termB replaces that last part with operand and opcode.
            // termC keeps the bits clear in both saltD and opcode, the bits set in all three, and
            // the bits clear in both operand and saltD.
            val termA = maskA or maskB or (operand or opcode or saltD).inv()
            val notBoth = notOperand or notOpcode
            val termB = maskA or notBoth.inv() or maskB
            val termC = (saltD or opcode).inv() or ((notBoth or notSaltD).inv() or (operand or saltD).inv())
            // Every product and sum here is Int arithmetic, so it wraps modulo 2^32 instead of
            // failing on overflow. sumSquared, mix and mix * mix wrap the same way, and the value
            // the when tests is that wrapped 32-bit result.
            val sum = operand + opcode + saltB + -298151579 * saltC + -427515960 * saltA
            val sumSquared = sum * sum
            val mix = operand * -2003555040 - 1632655964 + opcode * -2003555040 + termA * -423 + termB * 846 + termC * 423 +
                saltB * -2003554617 + saltC * 1812671363 + saltA * -1519508360 + sumSquared * -1288372224
            val value: Any?
            when (operand * -431502880 + 875560960 + -431502880 * opcode + -1881159201 * termA + -532648894 * termB +
                1881159201 * termC + 1449656320 * saltB + -16252928 * saltC + 423624704 * saltA + 1109590016 * sumSquared +
                mix * mix * -1796407296) {
                // Case 1 returns the primary input layout from primaryLayoutLazy, whose first
                // access reads binding.firstLayout. The counter updates around it do not change
                // the returned value.
                1 -> {
                    val fragment = args[0] as AddOtpRemFragment
                    val modBase = 2 % 2
                    var next = stepCounter + 31
                    stepToggle = next % 128
                    var parity = next % 2
                    value = fragment.primaryLayoutLazy.value
                    next = stepToggle + 123
                    stepCounter = next % 128
                    parity = next % 2
                }
                // Every handler except newInstanceCase casts args[0] to the fragment.
                // newInstanceCase reads three nullable strings instead, so the args a caller
                // builds have to suit the case its numbers select, or the cast throws
                // ClassCastException.
                2 -> value = observeResultCase(args)
                3 -> value = viewModelCase(args)
                4 -> value = requestButtonCase(args)
                5 -> value = requestMaterialButtonCase(args)
                6 -> value = setupExtraLayoutCase(args)
                7 -> value = viewModelOwnerCase(args)
                8 -> value = reloadCase(args)
                9 -> value = extraLayoutCase(args)
                10 -> value = startRequestCase(args)
                11 -> value = codeLayoutCase(args)
                12 -> value = newInstanceCase(args)
                13 -> value = secondaryLayoutCase(args)
                else -> value = scrollViewCase(args)
            }
            // The handler's result is returned untyped; each caller casts it to the type it
            // expects, such as TextInputLayout, Button or AddOtpRemFragment, and the handlers that
            // only act return null.
            return value
        }

        @JvmStatic
        fun dialogHelperOf(fragment: AddOtpRemFragment): DialogHelper {
            val modBase = 2 % 2
            var next = stepToggle + 109
            stepCounter = next % 128
            var parity = next % 2
            val helper = DialogHelper(fragment)
            next = stepCounter + 15
            stepToggle = next % 128
            parity = next % 2
            return helper
        }

        // The OTP list's view model that the screens share through the activity.
        @JvmStatic
        fun getSharedViewModel(fragment: AddOtpRemFragment): OtpListViewModel =
            ViewModelProvider(fragment.requireActivity(), OtpListViewModel.Factory)[OtpListViewModel::class.java]

        // The screen's back control (internal.AddOtpRemBackClickListener): the activity goes back.
        @JvmStatic
        fun onBackClick(fragment: AddOtpRemFragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            // Otherwise the dispatcher runs the last enabled back callback, or the activity's
            // default back handling when no callback is enabled.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun screenControllerOf(fragment: AddOtpRemFragment): ScreenController? {
            // Returns the field as it is, which is null until onCreateView has built the
            // ScreenController.
            val modBase = 2 % 2
            val toggle = stepToggle
            var next = toggle + 119
            stepCounter = next % 128
            val parity = next % 2
            val controller = fragment.screenController
            next = toggle + 119
            stepCounter = next % 128
            if (next % 2 != 0) {
                val crash = 53 / 0
            }
            return controller
        }

        @JvmStatic
        fun codeLayoutOf(fragment: AddOtpRemFragment): TextInputLayout {
            val modBase = 2 % 2
            var next = stepToggle + 1
            stepCounter = next % 128
            val parity = next % 2
            // The code layout comes from codeLayoutLazy, built with CodeLayoutLoader, so the view
            // is looked up only on first access and then reused.
            val layout = fragment.getCodeLayout()
            next = stepToggle + 23
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return layout
        }

        @JvmStatic
        fun primaryLayoutOf(fragment: AddOtpRemFragment): TextInputLayout {
            val modBase = 2 % 2
            var next = stepCounter + 71
            stepToggle = next % 128
            val parity = next % 2
            // Packs the fragment into args and calls invokeCase with a fixed opcode and operand
            // pair plus four values from IconCompatParcelizer. The cast to TextInputLayout throws
            // ClassCastException if the selected handler returns anything else.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            val layout = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -382811149,
                saltC, saltD, 382811150) as TextInputLayout
            next = stepToggle + 41
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return layout
        }

        @JvmStatic
        fun confirmButtonOf(fragment: AddOtpRemFragment): Button {
            val modBase = 2 % 2
            val next = stepCounter + 43
            stepToggle = next % 128
            if (next % 2 == 0) {
                fragment.getConfirmButton()
                throw NullPointerException()
            }
            // getConfirmButton reads confirmButtonLazy, whose first access reads
            // binding.primaryButton, so this has to run after onCreateView.
            return fragment.getConfirmButton()
        }

        @JvmStatic
        fun extraLayoutOf(fragment: AddOtpRemFragment): TextInputLayout {
            val modBase = 2 % 2
            var next = stepToggle + 101
            stepCounter = next % 128
            var parity = next % 2
            // extraLayoutLazy caches whatever its invokeCase call returns on first access, and
            // later calls here reuse that same view.
            val layout = fragment.getExtraLayout()
            next = stepToggle + 1
            stepCounter = next % 128
            parity = next % 2
            return layout
        }

        @JvmStatic
        fun requestButtonOf(fragment: AddOtpRemFragment): Button {
            val modBase = 2 % 2
            var next = stepCounter + 85
            stepToggle = next % 128
            var parity = next % 2
            // requestButtonOf, setRequestEnabled, setupRequestButton and getRequestButton all pass
            // this same opcode and operand pair to invokeCase and cast the result to Button.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            val button = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 135938888, saltC, saltD,
                -135938884) as Button
            next = stepToggle + 17
            stepCounter = next % 128
            parity = next % 2
            return button
        }

        @JvmStatic
        fun secondaryLayoutOf(fragment: AddOtpRemFragment): TextInputLayout {
            val modBase = 2 % 2
            var next = stepCounter + 67
            stepToggle = next % 128
            val parity = next % 2
            // Same opcode and operand pair as setupSecondaryLayout, onSecondaryTextChanged and
            // getSecondaryLayout; here the fourth IconCompatParcelizer value is read into saltA
            // before the call rather than inline.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltA = `CustomNamedCurves$32`.IconCompatParcelizer()
            if (parity == 0) {
                invokeCase(saltA, saltB, args, 1104034783, saltC, saltD, -1104034770) as TextInputLayout
                throw NullPointerException()
            }
            val layout = invokeCase(saltA, saltB, args, 1104034783, saltC, saltD, -1104034770) as TextInputLayout
            next = stepCounter + 21
            stepToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return layout
        }

        @JvmStatic
        fun enableRequest(fragment: AddOtpRemFragment) {
            val modBase = 2 % 2
            var next = stepToggle + 17
            stepCounter = next % 128
            var parity = next % 2
            // Turns the request button on. With true, setRequestEnabled also makes the countdown
            // view INVISIBLE, which hides it but keeps its space in the layout.
            fragment.setRequestEnabled(true)
            next = stepToggle + 31
            stepCounter = next % 128
            parity = next % 2
        }

        @JvmStatic
        fun finishCountdown(fragment: AddOtpRemFragment) {
            val modBase = 2 % 2
            var next = stepToggle + 63
            stepCounter = next % 128
            var parity = next % 2
            // Ends the countdown and re-enables requests in one step: stopCountdown(true) cancels
            // the job and the view's timer, then passes true on to setRequestEnabled.
            fragment.stopCountdown(true)
            next = stepToggle + 15
            stepCounter = next % 128
            parity = next % 2
        }

        private fun viewModelCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepCounter + 67
            stepToggle = next % 128
            var parity = next % 2
            // getOtpViewModel forces viewModelLazy, so the first call builds the view model from
            // the factory and later calls return the same instance.
            val viewModel = fragment.getOtpViewModel()
            next = stepToggle + 117
            stepCounter = next % 128
            parity = next % 2
            return viewModel
        }

        @JvmStatic
        fun openOtpOf(fragment: AddOtpRemFragment, otp: VirtualOTP) {
            val modBase = 2 % 2
            val next = stepToggle + 67
            stepCounter = next % 128
            val parity = next % 2
            // openOtp commits a transaction on parentFragmentManager, which throws
            // IllegalStateException when the fragment is not associated with a fragment manager.
            fragment.openOtp(otp)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun launchRequestFor(fragment: AddOtpRemFragment) {
            val modBase = 2 % 2
            val next = stepCounter + 81
            stepToggle = next % 128
            if (next % 2 != 0) {
                // Passes the fragment to invokeCase with the same pair launchRequest uses; the
                // handler's result is discarded.
                val args = arrayOf<Any?>(fragment)
                val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -441907478, saltC, saltD, 441907488)
                return
            }
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -441907478, saltC, saltD, 441907488)
            throw NullPointerException()
        }

        private fun extraLayoutCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepToggle + 59
            stepCounter = next % 128
            var parity = next % 2
            // binding!! throws NullPointerException before onCreateView and after onDestroyView,
            // because binding is null outside that window; the same holds for every binding reader
            // below.
            val layout = fragment.binding!!.fourthLayout
            if (parity != 0) {
                throw NullPointerException()
            }
            next = stepCounter + 7
            stepToggle = next % 128
            parity = next % 2
            return layout
        }

        private fun bindingCodeLayout(fragment: AddOtpRemFragment): TextInputLayout {
            val modBase = 2 % 2
            val next = stepToggle + 119
            stepCounter = next % 128
            val parity = next % 2
            // Reads binding.thirdLayout directly on each call; codeLayoutCase is its only caller.
            val layout = fragment.binding!!.thirdLayout
            if (parity != 0) {
                throw NullPointerException()
            }
            return layout
        }

        private fun secondaryLayoutCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepToggle + 71
            stepCounter = next % 128
            val parity = next % 2
            // Reads secondaryLayoutLazy, whose initializer calls bindingSecondaryLayout, so the
            // result is binding.secondLayout fetched once and then cached.
            val value = fragment.secondaryLayoutLazy.value
            if (parity != 0) {
                throw NullPointerException()
            }
            val layout: TextInputLayout = value
            next = stepToggle + 11
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return layout
        }

        private fun bindingSecondaryLayout(fragment: AddOtpRemFragment): TextInputLayout {
            val modBase = 2 % 2
            var next = stepCounter + 101
            stepToggle = next % 128
            val parity = next % 2
            // Only secondaryLayoutLazy's initializer calls this, so binding.secondLayout is read
            // on the first access to that lazy.
            val layout = fragment.binding!!.secondLayout
            next = stepToggle + 109
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return layout
        }

        private fun requestButtonCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepToggle + 9
            stepCounter = next % 128
            val parity = next % 2
            // Reads requestButtonLazy, which ButtonLookup supplies; the button is cached after the
            // first access.
            val button: Button = fragment.requestButtonLazy.value
            next = stepToggle + 107
            stepCounter = next % 128
            if (next % 2 != 0) {
                val crash = 94 / 0
            }
            return button
        }

        private fun bindingRequestButton(fragment: AddOtpRemFragment): MaterialButton {
            val modBase = 2 % 2
            val next = stepCounter + 15
            stepToggle = next % 128
            val parity = next % 2
            // binding.secondButton as a MaterialButton; requestMaterialButtonCase returns it
            // without going through requestButtonLazy.
            val button = fragment.binding!!.secondButton
            if (parity == 0) {
                throw NullPointerException()
            }
            return button
        }

        private fun bindingScrollView(fragment: AddOtpRemFragment): ScrollView {
            val modBase = 2 % 2
            var next = stepToggle + 125
            stepCounter = next % 128
            var parity = next % 2
            // Only scrollViewLazy's initializer calls this, so binding.scrollContainer is read
            // once and then served from the lazy.
            val scrollView = fragment.binding!!.scrollContainer
            if (parity != 0) {
                throw NullPointerException()
            }
            next = stepToggle + 61
            stepCounter = next % 128
            parity = next % 2
            return scrollView
        }

        private fun scrollViewCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepToggle + 33
            stepCounter = next % 128
            val parity = next % 2
            // Returns the cached scroll view that scrollViewLazy computed from
            // binding.scrollContainer.
            val scrollView = fragment.scrollViewLazy.value
            next = stepCounter + 105
            stepToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return scrollView
        }

        private fun bindingOtpView(fragment: AddOtpRemFragment): OtpCountdownView {
            val modBase = 2 % 2
            val next = stepCounter + 13
            stepToggle = next % 128
            val parity = next % 2
            // binding.factory is the countdown view. otpViewLazy reads it once, and getOtpView
            // reuses it to start and stop the countdown and to switch its visibility.
            val otpView = fragment.binding!!.factory
            if (parity == 0) {
                val crash = 86 / 0
            }
            return otpView
        }

        private fun bindingPrimaryLayout(fragment: AddOtpRemFragment): TextInputLayout {
            val modBase = 2 % 2
            var next = stepCounter + 9
            stepToggle = next % 128
            var parity = next % 2
            // binding.firstLayout feeds primaryLayoutLazy, which case 1 of invokeCase reads.
            val layout = fragment.binding!!.firstLayout
            if (parity == 0) {
                val crash = 30 / 0
            }
            next = stepCounter + 69
            stepToggle = next % 128
            parity = next % 2
            return layout
        }

        private fun bindingConfirmButton(fragment: AddOtpRemFragment): MaterialButton {
            val modBase = 2 % 2
            var next = stepCounter + 63
            stepToggle = next % 128
            var parity = next % 2
            // binding.primaryButton feeds confirmButtonLazy; getConfirmButton hands it out typed
            // as a plain Button.
            val button = fragment.binding!!.primaryButton
            if (parity == 0) {
                val crash = 3 / 0
            }
            next = stepCounter + 117
            stepToggle = next % 128
            parity = next % 2
            return button
        }

        private fun activationParameters(fragment: AddOtpRemFragment): ParametersHolder {
            val modBase = 2 % 2
            // The activation manager is built with a single parameter, an
            // AddOtpRemFragmentResultHandler wrapping this fragment. ParametersHolder takes a
            // mutable list, hence the toMutableList conversion.
            val values = arrayOf<Any?>(AddOtpRemFragmentResultHandler(fragment))
            val parameters = ParametersHolder(values.toMutableList())
            val next = stepCounter + 113
            stepToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(seed: Char, keyChars: CharArray, offset: Int, data: CharArray, table: CharArray, out: Array<Any?>) {
            val modBase = 2 % 2
            val state = DecodeState()
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // The decoder works on copies of keyChars and table, so the caller's arrays stay
            // unchanged and only the copies are mixed and updated.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before the loop, the first key char is XORed with seed and table element 2 is
            // shifted by offset, each exactly once.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            // state.index drives the loop and is also visible to the reflective methods, which
            // receive state itself. Each pass writes result[state.index] and then advances it by
            // one, so result gets exactly data.size characters.
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 31
                decodeToggle = step % 128
                val parity = step % 2
                val first: Int = try {
                    val args = arrayOf<Any?>(state)
                    // Each reflective method is first looked up in MethodCache by its id. The name
                    // building and platform calls below run only when the cache has no entry, and
                    // the found Method is invoked statically with a null receiver.
                    var method = MethodCache.get(-567144126)
                    if (method == null) {
                        val marker = (MotionEvent.axisFromString("") + 1).toChar()
                        val count = Color.alpha(0) + 20
                        val position = Drawable.resolveOpacity(0, 0) + 1933
                        val shift = (-nameTable[3]).toByte()
                        method = MethodCache.resolve(marker, count, position, 1885220902, false,
                            buildName(7, shift.toShort(), (shift + 1).toByte().toShort()), arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause passes the original
                    // exception up, and e itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.get(682775917)
                    if (method == null) {
                        val marker = (Color.green(0) + 59169).toChar()
                        val count = TextUtils.getCapsMode("", 0, 0) + 12
                        val position = 468 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val bytes = nameTable
                        val size = bytes.size.toByte()
                        val shift = (-bytes[3]).toByte()
                        method = MethodCache.resolve(marker, count, position, -2032241655, false,
                            buildName(size.toShort(), shift.toShort(), (shift + 1).toByte().toShort()), arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyCopy is indexed by state.index % 4 here, so only its first four positions
                // feed this step; for example, index 6 reads keyCopy[2]. The char code is
                // multiplied by 32718 in Int arithmetic.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    // Three arguments go to this method in order: state, the mixed key value and
                    // the table char's code. Its return value is not used.
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = MethodCache.get(1799465764)
                    if (method == null) {
                        val marker = TextUtils.getOffsetAfter("", 0).toChar()
                        val count = 20 - Color.green(0)
                        val position = (ViewConfiguration.getLongPressTimeout() shr 16) + 1933
                        val shift = (-nameTable[3]).toByte()
                        method = MethodCache.resolve(marker, count, position, -986871232, false,
                            buildName(5, shift.toShort(), (shift + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second pair of values uses the key char at position second (from the second
                // reflective call) and the table char at first again; the last reflective method
                // turns them into the decoded table char.
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableCharSecond.code
                    args[0] = mixedSecond
                    var method = MethodCache.get(1934756526)
                    if (method == null) {
                        val marker = (MotionEvent.axisFromString("") + 1).toChar()
                        val count = TextUtils.indexOf("", "", 0) + 17
                        val maxVolume = AudioTrack.getMaxVolume()
                        val position = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2044
                        val base = nameTable[3]
                        val shift = (-base).toByte()
                        method = MethodCache.resolve(marker, count, position, -583128118, false,
                            buildName((base - 1).toByte().toShort(), shift.toShort(), (shift + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char replaces the table entry at second, and state.value replaces
                // the key char there, so later characters are computed from the updated copies.
                tableCopy[second] = decoded
                keyCopy[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // The output char is the updated key char XOR the data char, further XORed with
                // keyLong, keyInt and keyChar, each first XORed with the same constant. The Long
                // result is cut to a Char, which keeps its low 16 bits.
                result[index] = ((keyCopy[second].code xor dataChar.code).toLong() xor (keyLong xor 0x1b15ee698152fa10L) xor
                    (keyInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // result has one char per data char, so the string's length equals data.size.
            val text = String(result)
            val next = decodeToggle + 25
            decodeCounter = next % 128
            if (next % 2 != 0) {
                val crash = 37 / 0
                out[0] = text
                return
            }
            out[0] = text
        }

        private fun ownerParameters(fragment: AddOtpRemFragment): ParametersHolder {
            val modBase = 2 % 2
            val values = arrayOf<Any?>(fragment)
            // The view-model factory is injected with the fragment itself as its only parameter.
            val parameters = ParametersHolder(values.toMutableList())
            val next = stepCounter + 125
            stepToggle = next % 128
            val parity = next % 2
            return parameters
        }

        private fun viewModelOwnerCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepToggle + 1
            stepCounter = next % 128
            val parity = next % 2
            // Returns the factory held by viewModelOwnerLazy; it is resolved once, on first
            // access, with the qualifier built in the constructor.
            val owner = fragment.getViewModelOwner()
            next = stepToggle + 71
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return owner
        }

        private fun startRequestCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            // Stops any running countdown first, which cancels the old job and timer and turns the
            // request button off, so only one countdown collection is active when job is
            // overwritten.
            resetCountdown(fragment)
            val countdown: Flow<Any?> = countdownFlow()
            // The flow is collected in the lifecycle's scope. onStart runs AddOtpRemFragmentLambda
            // before collection starts, and onCompletion runs AddOtpRemFragment$CountdownCompleted
            // when the flow ends, fails or is cancelled, receiving the cause or null.
            fragment.job = countdown
                .onCompletion(`AddOtpRemFragment$CountdownCompleted`(fragment, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                .onStart(AddOtpRemFragmentLambda(null) as suspend FlowCollector<Any?>.() -> Unit)
                .launchIn(LifecycleScopes.of(fragment.lifecycle))
            // The view's own countdown starts after the job is launched; stopCountdown later
            // cancels both the job and the view's countDownTimer.
            fragment.getOtpView().startCountdown()
            val next = stepCounter + 85
            stepToggle = next % 128
            val parity = next % 2
            return null
        }

        private fun resetCountdown(fragment: AddOtpRemFragment) {
            val modBase = 2 % 2
            val next = stepToggle + 63
            stepCounter = next % 128
            val parity = next % 2
            // Passing false leaves the request button disabled and the countdown view VISIBLE
            // while the new countdown runs.
            fragment.stopCountdown(false)
        }

        private fun reloadCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepToggle + 121
            stepCounter = next % 128
            val parity = next % 2
            // Asks the view model to submit; the handler returns null since callers ignore its
            // result.
            fragment.getOtpViewModel().submit()
            next = stepToggle + 107
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun sendCode(fragment: AddOtpRemFragment) {
            val modBase = 2 % 2
            var next = stepToggle + 101
            stepCounter = next % 128
            var parity = next % 2
            // importOtp is the only view-model call on the confirm path; confirmCode reaches it
            // through here.
            fragment.getOtpViewModel().importOtp()
            next = stepCounter + 35
            stepToggle = next % 128
            parity = next % 2
        }

        private fun onPrimaryTextChanged(fragment: AddOtpRemFragment, text: String): Unit {
            val modBase = 2 % 2
            var next = stepCounter + 23
            stepToggle = next % 128
            var parity = next % 2
            // The text is stored in the view model before it is validated, so empty input is
            // recorded as well.
            fragment.getOtpViewModel().setImportInput(text)
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            val layout = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -382811149,
                saltC, saltD, 382811150) as TextInputLayout
            // Only emptiness is checked. Any non-empty text enables the confirm button and clears
            // the error, for example "a"; an empty string disables the button and shows
            // addotp_toast4 on the layout.
            val empty: Boolean
            if (text.length == 0) {
                empty = true
            } else {
                next = stepCounter + 35
                stepToggle = next % 128
                parity = next % 2
                empty = false
            }
            fragment.getConfirmButton().isEnabled = !empty
            val error: CharSequence?
            if (empty) {
                next = stepCounter + 71
                stepToggle = next % 128
                if (next % 2 == 0) {
                    error = fragment.getString(R.string.addotp_toast4)
                    val crash = 52 / 0
                } else {
                    error = fragment.getString(R.string.addotp_toast4)
                }
            } else {
                error = null
            }
            // The error goes on the layout reached through invokeCase with the primary pair; null
            // clears a previously shown message.
            layout.error = error
            return Unit
        }

        // Scrolls the form to its bottom when the field gains focus.
        private fun onPrimaryFocusChanged(fragment: AddOtpRemFragment, hasFocus: Boolean) {
            val modBase = 2 % 2
            if (hasFocus) {
                val step = stepCounter + 93
                stepToggle = step % 128
                val scrollView: ScrollView
                val height: Int
                val x: Int
                if (step % 2 == 0) {
                    val args = arrayOf<Any?>(fragment)
                    val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                    scrollView = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -450638509,
                        saltC, saltD, 450638509) as ScrollView
                    val heightArgs = arrayOf<Any?>(fragment)
                    val heightSaltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val heightSaltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val heightSaltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                    height = (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), heightSaltB, heightArgs,
                        -450638509, heightSaltC, heightSaltD, 450638509) as ScrollView).height
                    x = 1
                } else {
                    val args = arrayOf<Any?>(fragment)
                    val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                    scrollView = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -450638509,
                        saltC, saltD, 450638509) as ScrollView
                    val heightArgs = arrayOf<Any?>(fragment)
                    val heightSaltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val heightSaltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                    val heightSaltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                    height = (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), heightSaltB, heightArgs,
                        -450638509, heightSaltC, heightSaltD, 450638509) as ScrollView).height
                    x = 0
                }
                // y is the scroll view's own height, not its content height. ScrollView limits a
                // smooth scroll to its scroll range, so a larger value just reaches the bottom.
                scrollView.smoothScrollTo(x, height)
            }
            val next = stepCounter + 55
            stepToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun onSecondaryTextChanged(fragment: AddOtpRemFragment, text: String): Unit {
            val modBase = 2 % 2
            var next = stepToggle + 53
            stepCounter = next % 128
            var parity = next % 2
            // Stores the text as the secondary input. Unlike the primary handler, this one leaves
            // the confirm button alone and only sets or clears the empty-field error.
            fragment.getOtpViewModel().setSecondaryInput(text)
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            val layout = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1104034783,
                saltC, saltD, -1104034770) as TextInputLayout
            val error: CharSequence?
            if (text.length == 0) {
                next = stepToggle + 65
                stepCounter = next % 128
                parity = next % 2
                error = fragment.getString(R.string.addotp_toast4)
            } else {
                error = null
            }
            layout.error = error
            val unit = Unit
            next = stepCounter + 101
            stepToggle = next % 128
            parity = next % 2
            return unit
        }

        private fun onCodeTextChanged(fragment: AddOtpRemFragment, text: String): Unit {
            val modBase = 2 % 2
            // The text is stored before validation, like the other fields.
            fragment.getOtpViewModel().setCheckedInput(text)
            val layout = fragment.getCodeLayout()
            val error: CharSequence?
            if (text.length == 0) {
                val step = stepToggle + 79
                stepCounter = step % 128
                val stepParity = step % 2
                error = fragment.getString(R.string.addotp_toast4)
                val next = stepCounter + 69
                stepToggle = next % 128
                val parity = next % 2
            } else if (InputValidator.isMatchingKey(text)) {
                error = null
            } else {
                val step = stepToggle + 19
                stepCounter = step % 128
                val stepParity = step % 2
                error = fragment.getString(R.string.addotp_toast2)
                val next = stepToggle + 109
                stepCounter = next % 128
                val parity = next % 2
            }
            layout.error = error
            return Unit
        }

        private fun setupExtraLayoutCase(args: Array<Any?>): Any? {
            val holder = arrayOfNulls<Any>(1)
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            // The watcher is added before the saved value is restored, so the setText below also
            // runs onExtraTextChanged, which stores the value again and validates it.
            fragment.getExtraLayout().editText!!.addTextChangedListener(TextChangeWatcher { text: String ->
                val lambdaBase = 2 % 2
                val step = stepToggle + 61
                stepCounter = step % 128
                if (step % 2 != 0) {
                    onExtraTextChanged(fragment, text)
                    throw NullPointerException()
                }
                val unit = onExtraTextChanged(fragment, text)
                val after = stepToggle + 41
                stepCounter = after % 128
                val parity = after % 2
                unit
            })
            // The view model goes in a one-element array to AddOtpRemViewModel.invokeIndirect; the
            // cast shows this call yields a nullable String.
            holder[0] = fragment.getOtpViewModel()
            val saltA = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
            val saltB = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
            val saved = AddOtpRemViewModel.invokeIndirect(`EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
                `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(), holder, saltB, -1059705824, 1059705825, saltA) as String?
            if (saved != null) {
                // Only a non-null value is written back; with null the field keeps its current
                // text.
                fragment.getExtraLayout().editText!!.setText(saved)
                val step = stepToggle + 91
                stepCounter = step % 128
                if (step % 2 != 0) {
                    val remainder = 4 % 4
                }
            }
            val next = stepToggle + 31
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun onExtraTextChanged(fragment: AddOtpRemFragment, text: String): Unit {
            val modBase = 2 % 2
            val next = stepCounter + 9
            stepToggle = next % 128
            val parity = next % 2
            // Text from the extra layout is stored through setPrimaryInput, and the only check is
            // for empty text.
            fragment.getOtpViewModel().setPrimaryInput(text)
            val layout = fragment.getExtraLayout()
            val error: CharSequence?
            if (text.length == 0) {
                error = fragment.getString(R.string.addotp_toast4)
            } else {
                val step = stepCounter + 9
                stepToggle = step % 128
                val stepParity = step % 2
                error = null
            }
            layout.error = error
            return Unit
        }

        private fun observeResultCase(args: Array<Any?>): Any? {
            val holder = arrayOfNulls<Any>(1)
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            // The LiveData comes from invokeIndirect on the view model and is observed with
            // viewLifecycleOwner, so LiveData removes the observer when the view's lifecycle is
            // destroyed.
            holder[0] = fragment.getOtpViewModel()
            val saltA = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
            val saltB = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
            (AddOtpRemViewModel.invokeIndirect(`EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
                `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(), holder, saltB, 1412707759, -1412707759, saltA) as LiveData<Any?>)
                .observe(fragment.viewLifecycleOwner, ForcedSender.ChangeListener(AddOtpRemFragmentStateObserver(fragment)))
            val next = stepToggle + 61
            stepCounter = next % 128
            val parity = next % 2
            return null
        }

        private fun newInstanceCase(args: Array<Any?>): Any? {
            // Unlike the other handlers, args holds three strings in order, and each may be null.
            val primaryValue = args[0] as String?
            val secondaryValue = args[1] as String?
            val extraValue = args[2] as String?
            val modBase = 2 % 2
            var next = stepCounter + 111
            stepToggle = next % 128
            var parity = next % 2
            val fragment = create(primaryValue, secondaryValue, extraValue)
            next = stepCounter + 37
            stepToggle = next % 128
            parity = next % 2
            return fragment
        }

        private fun codeLayoutCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            val next = stepCounter + 107
            stepToggle = next % 128
            if (next % 2 == 0) {
                bindingCodeLayout(fragment)
                throw NullPointerException()
            }
            // Reads binding.thirdLayout directly rather than through codeLayoutLazy.
            return bindingCodeLayout(fragment)
        }

        private fun requestMaterialButtonCase(args: Array<Any?>): Any? {
            val fragment = args[0] as AddOtpRemFragment
            val modBase = 2 % 2
            var next = stepToggle + 35
            stepCounter = next % 128
            val parity = next % 2
            // Returns binding.secondButton directly as a MaterialButton, bypassing
            // requestButtonLazy.
            val button = bindingRequestButton(fragment)
            next = stepToggle + 49
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return button
        }

        @JvmStatic
        internal fun initKeys() {
            // Sets the three values that decodeString mixes into every output character.
            keyLong = 1951728150443653648L
            keyInt = 1744375895
            keyChar = '\ufa10'
        }

        @JvmStatic
        fun newInstance(primaryValue: String?, secondaryValue: String?, extraValue: String?): AddOtpRemFragment {
            // args keeps the order primaryValue, secondaryValue, extraValue, and the handler that
            // receives them reads them by position.
            val args = arrayOf<Any?>(primaryValue, secondaryValue, extraValue)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -1416747177, saltC, saltD,
                1416747189) as AddOtpRemFragment
        }

        private fun reloadFor(fragment: AddOtpRemFragment) {
            // Same opcode and operand pair as triggerReload; the result is discarded.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1786821411, saltC, saltD, -1786821403)
        }

        private fun lookupExtraLayout(fragment: AddOtpRemFragment): TextInputLayout {
            // Same opcode and operand pair as extraLayoutLazy's initializer, cast to
            // TextInputLayout.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -1330024711, saltC, saltD,
                1330024720) as TextInputLayout
        }

        private fun lookupViewModelOwner(fragment: AddOtpRemFragment): ViewModelProvider.Factory {
            // Same pair as the view-model provider lambda in the constructor; the result is cast
            // to ViewModelProvider.Factory.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -831793463, saltC, saltD,
                831793470) as ViewModelProvider.Factory
        }

        @JvmStatic
        fun viewModelOf(fragment: AddOtpRemFragment): AddOtpRemViewModel {
            // Same pair observeState uses on success before it calls handleMatchingOtps; the
            // result is cast to AddOtpRemViewModel.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -969942657, saltC, saltD,
                969942660) as AddOtpRemViewModel
        }

        @JvmStatic
        fun triggerReload(fragment: AddOtpRemFragment) {
            val modBase = 2 % 2
            val next = stepCounter + 57
            stepToggle = next % 128
            if (next % 2 != 0) {
                // Both branches make the same invokeCase call with the reload pair.
                val args = arrayOf<Any?>(fragment)
                val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1786821411, saltC, saltD, -1786821403)
                return
            }
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1786821411, saltC, saltD, -1786821403)
            throw NullPointerException()
        }

        @JvmStatic
        fun findCodeLayout(fragment: AddOtpRemFragment): TextInputLayout {
            // Returns a TextInputLayout through invokeCase; codeLayoutOf instead reads
            // codeLayoutLazy directly.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1288629536, saltC, saltD,
                -1288629525) as TextInputLayout
        }

        @JvmStatic
        fun confirmCode(fragment: AddOtpRemFragment) {
            val modBase = 2 % 2
            var next = stepCounter + 109
            stepToggle = next % 128
            var parity = next % 2
            // sendCode calls importOtp on the view model; the counters stepped around it do not
            // change what is called.
            sendCode(fragment)
            next = stepCounter + 83
            stepToggle = next % 128
            parity = next % 2
        }

        @JvmStatic
        fun findRequestButton(fragment: AddOtpRemFragment): MaterialButton {
            // Same pair as requestMaterialButtonCase's callers expect, cast to MaterialButton.
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -2128474018, saltC, saltD,
                2128474023) as MaterialButton
        }

        @JvmStatic
        fun focusChanged(fragment: AddOtpRemFragment, hasFocus: Boolean) {
            val modBase = 2 % 2
            val next = stepCounter + 87
            stepToggle = next % 128
            val parity = next % 2
            // Delegates to onPrimaryFocusChanged, which scrolls only when hasFocus is true.
            onPrimaryFocusChanged(fragment, hasFocus)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        // Builds a member name from nameTable for the reflective lookups above.
        private fun buildName(start: Short, position: Short, count: Short): String {
            // The first byte is 119 - start, and each later byte is the previous value minus
            // nameTable[index], where index starts at position + 5 because it is incremented
            // before each read. count * 3 + 1 bytes are produced, so count 7 gives 22.
            var index = position + 4
            val last = count * 3
            var current = 119 - start
            val table: ByteArray? = nameTable
            val bytes = ByteArray(last + 1)
            var written: Int
            if (table == null) {
                current = -current + last
                written = 0
            } else {
                written = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so values outside -128..127 wrap; for example, 200
                // is stored as -56.
                bytes[written] = current.toByte()
                if (written == last) {
                    // The deprecated String(bytes, hibyte) constructor maps each byte to one char
                    // with hibyte 0 as its high byte, so no charset is involved.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                written++
                current = -table!![index] + current
            }
        }

        // Decodes the enciphered blocks in data into a string of the given length, stored in out[0].
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            val modBase = 2 % 2
            val state = BlockState()
            val chunk = CharArray(4)
            val result = CharArray(data.size * 2)
            // When keySchedule is non-null, each entry is passed through the reflectively resolved
            // one-Int method and the results replace schedule; afterwards only its size is used,
            // as keyCount.
            var schedule = keySchedule
            if (schedule != null) {
                val step = blockCounter + 107
                blockToggle = step % 128
                val parity = step % 2
                val count = schedule.size
                val copy = IntArray(count)
                var position = 0
                while (position < count) {
                    val loopStep = blockCounter + 5
                    blockToggle = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val entry = schedule[position]
                        val decoded: Int = try {
                            val args = arrayOf<Any?>(entry)
                            var method = MethodCache.get(1150201489)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                val marker = (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val size = 34 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                                val offset = KeyEvent.getDeadChar(0, 0) + 1246
                                val low: Byte = 0
                                val high: Byte = low
                                method = MethodCache.resolve(marker, size, offset, -354250763, false,
                                    buildBlockName(low, high.toShort(), (high.toInt() or 0x1c).toByte().toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = decoded
                        position--
                        continue
                    }
                    val entry = schedule[position]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(entry)
                        var method = MethodCache.get(1150201489)
                        if (method == null) {
                            val marker = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val size = 33 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val distance = PointF.length(0.0f, 0.0f)
                            val offset = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 1246
                            val low: Byte = 0
                            val high: Byte = low
                            method = MethodCache.resolve(marker, size, offset, -354250763, false,
                                buildBlockName(low, high.toShort(), (high.toInt() or 0x1c).toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[position] = decoded
                    position++
                }
                schedule = copy
            }
            // keys gets keyCount entries, but its values come from a second transform of
            // keySchedule into source, not from schedule.
            val keyCount = schedule!!.size
            val keys = IntArray(keyCount)
            var source = keySchedule
            if (source != null) {
                val count = source.size
                val copy = IntArray(count)
                for (position in 0 until count) {
                    val step = blockToggle + 15
                    blockCounter = step % 128
                    if (step % 2 != 0) {
                        val entry = source[position]
                        val decoded: Int = try {
                            val args = arrayOf<Any?>(entry)
                            var method = MethodCache.get(1150201489)
                            if (method == null) {
                                val marker = TextUtils.indexOf("", "", 0).toChar()
                                val size = 33 - Drawable.resolveOpacity(0, 0)
                                val offset = 1246 - View.MeasureSpec.getSize(0)
                                val low: Byte = 0
                                val high: Byte = low
                                method = MethodCache.resolve(marker, size, offset, -354250763, false,
                                    buildBlockName(low, high.toShort(), (high.toInt() or 0x1c).toByte().toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = decoded
                    } else {
                        val entry = source[position]
                        val decoded: Int = try {
                            val args = arrayOf<Any?>(entry)
                            var method = MethodCache.get(1150201489)
                            if (method == null) {
                                val marker = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                                val size = 33 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val offset = Color.green(0) + 1246
                                val low: Byte = 0
                                val high: Byte = low
                                method = MethodCache.resolve(marker, size, offset, -354250763, false,
                                    buildBlockName(low, high.toShort(), (high.toInt() or 0x1c).toByte().toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = decoded
                    }
                }
                source = copy
            }
            // source and keys come from the same keySchedule and have the same length, so
            // arraycopy fills every slot of keys.
            System.arraycopy(source, 0, keys, 0, keyCount)
            state.index = 0
            // Each block consumes two Ints, data[index] and data[index + 1], and writes four chars
            // to result[index * 2] through result[index * 2 + 3]. Nothing in this loop body
            // advances state.index itself; only state is handed to the last reflective method.
            while (state.index < data.size) {
                val step = blockToggle + 87
                blockCounter = step % 128
                val parity = step % 2
                // Each Int is split into its high and low 16 bits as chars and then rebuilt, so
                // left equals data[index]; for example, 0x00410042 splits into 0x0041 and 0x0042
                // and rebuilds to 0x00410042.
                chunk[0] = (data[state.index] shr 16).toChar()
                chunk[1] = data[state.index].toChar()
                chunk[2] = (data[state.index + 1] shr 16).toChar()
                chunk[3] = data[state.index + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // keys passes through BlockState.swapKeys once before the rounds and once after
                // them, for every block.
                BlockState.swapKeys(keys)
                // Sixteen rounds run per block. Left is XORed with keys[round] and passed through
                // BlockState.roundValue, and the four-argument reflective method combines that
                // value with state. The halves then move on: the old right becomes left, and the
                // method's result becomes right.
                for (round in 0 until 16) {
                    val roundStep = blockCounter + 19
                    blockToggle = roundStep % 128
                    val roundParity = roundStep % 2
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.roundValue(state.left)
                    val value: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodCache.get(39869151)
                        if (method == null) {
                            val marker = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val size = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 34
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val offset = 1044 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                            val low: Byte = 0
                            val high: Byte = low
                            method = MethodCache.resolve(marker, size, offset, -1408468037, false,
                                buildBlockName(low, high.toShort(), (high + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The last round's swap is undone, then right is XORed with keys[16] and left with
                // keys[17].
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // ushr shifts in zeros, so the high half is the top 16 bits whatever the sign;
                // toChar keeps the low 16 bits for the other half.
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                BlockState.swapKeys(keys)
                result[state.index * 2] = chunk[0]
                result[state.index * 2 + 1] = chunk[1]
                result[state.index * 2 + 2] = chunk[2]
                result[state.index * 2 + 3] = chunk[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-1119955299)
                    if (method == null) {
                        val marker = (Color.rgb(0, 0, 0) + 16817443).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 37
                        val complex = TypedValue.complexToFloat(0)
                        val offset = 1288 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        val low: Byte = 0
                        val high: Byte = low
                        method = MethodCache.resolve(marker, size, offset, 324204537, false,
                            buildBlockName(low, high.toShort(), high.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string; String(char[], offset, count) throws
            // IndexOutOfBoundsException when length exceeds data.size * 2.
            out[0] = String(result, 0, length)
        }

        @JvmStatic
        fun create(primaryValue: String?, secondaryValue: String?, extraValue: String?): AddOtpRemFragment {
            val modBase = 2 % 2
            // Each Bundle key comes from decodeBlocks and is interned, and each value may be null,
            // which Bundle.putString accepts.
            val fragment = AddOtpRemFragment()
            val bundle = Bundle()
            val primaryKeyData = intArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            // AudioTrack.getMinVolume returns 0.0f, so the sign term is 0 and the requested length
            // is 13. The same pattern gives 7 from Color.green(0) and 5 from
            // View.resolveSizeAndState(0, 0, 0).
            val primaryKeyLength = 13 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val primaryKey = arrayOfNulls<Any>(1)
            decodeBlocks(primaryKeyData, primaryKeyLength, primaryKey)
            bundle.putString((primaryKey[0] as String).intern(), primaryValue)
            val secondaryKeyData = intArrayOf()
            val secondaryKeyLength = 7 - Color.green(0)
            val secondaryKey = arrayOfNulls<Any>(1)
            decodeBlocks(secondaryKeyData, secondaryKeyLength, secondaryKey)
            bundle.putString((secondaryKey[0] as String).intern(), secondaryValue)
            val extraKeyData = intArrayOf()
            val extraKeyLength = View.resolveSizeAndState(0, 0, 0) + 5
            val extraKey = arrayOfNulls<Any>(1)
            decodeBlocks(extraKeyData, extraKeyLength, extraKey)
            bundle.putString((extraKey[0] as String).intern(), extraValue)
            // Arguments are set right after construction, before the fragment is added, since
            // setArguments throws once the fragment's state has been saved.
            fragment.arguments = bundle
            val next = factoryToggle + 71
            factoryCounter = next % 128
            val parity = next % 2
            return fragment
        }

        // Builds a member name from blockNameTable for the reflective lookups in decodeBlocks.
        private fun buildBlockName(count: Byte, start: Short, seed: Short): String {
            // The running value starts at seed * 2 + 66 and, as in buildName, each later byte
            // subtracts a table byte from it, with index starting at 3 - start * 2 and growing
            // before each read. Every decodeBlocks caller passes count 0, so last is 0, one byte
            // is written and the method returns before reading the table.
            val table: ByteArray? = blockNameTable
            val last = count * 3
            var current = seed * 2 + 66
            var index = 3 - start * 2
            val bytes = ByteArray(last + 1)
            var written = -1
            if (table == null) {
                written = -1
                current = -index + last
            }
            while (true) {
                written++
                bytes[written] = current.toByte()
                if (written == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                current = -table!![index] + current
            }
        }
    }

    /**
     * Null until onCreateView builds it with the activity, this fragment and the activation
     * manager.
     */
    private var screenController: ScreenController? = null
    /**
     * Holds the running countdown collection launched by startRequestCase. It is null when no
     * countdown runs, and stopCountdown cancels and clears it.
     */
    private var job: Job? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every binding reader in the companion
     * dereferences it with !!.
     */
    private var binding: FragmentAddOtpRemBinding? = null
    /**
     * Views are cached in lazies that read the binding on first access, so that first access must
     * come after onCreateView; afterwards each lazy returns the same view object.
     */
    private val extraLayoutLazy: Lazy<TextInputLayout>
    private val codeLayoutLazy: Lazy<TextInputLayout>
    private val secondaryLayoutLazy: Lazy<TextInputLayout>
    private val requestButtonLazy: Lazy<Button>
    private val scrollViewLazy: Lazy<ScrollView>
    private val otpViewLazy: Lazy<OtpCountdownView>
    private val primaryLayoutLazy: Lazy<TextInputLayout>
    private val confirmButtonLazy: Lazy<MaterialButton>
    /**
     * activationManagerLazy, viewModelOwnerLazy and viewModelLazy use SYNCHRONIZED mode, so
     * concurrent first accesses build each value only once.
     */
    private val activationManagerLazy: Lazy<ActivationManager>
    private val viewModelOwnerLazy: Lazy<ViewModelProvider.Factory>
    private val viewModelLazy: Lazy<AddOtpRemViewModel>

    /**
     * Only the lazy wrappers are built during construction; no binding or injection lookup runs
     * yet. The exception is decodeString for the qualifier name, which runs on every constructor
     * call.
     */
    init {
        val fragment = this
        extraLayoutLazy = lazy {
            val modBase = 2 % 2
            val step = stepCounter + 89
            stepToggle = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(fragment)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            val layout = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -1330024711,
                saltC, saltD, 1330024720) as TextInputLayout
            val next = stepCounter + 59
            stepToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            layout
        }
        // CodeLayoutLoader receives the fragment and supplies the code layout on first access.
        codeLayoutLazy = lazy(CodeLayoutLoader(this))
        secondaryLayoutLazy = lazy {
            val modBase = 2 % 2
            var next = stepCounter + 43
            stepToggle = next % 128
            var parity = next % 2
            val layout = bindingSecondaryLayout(fragment)
            next = stepCounter + 55
            stepToggle = next % 128
            parity = next % 2
            layout
        }
        // ButtonLookup receives the fragment and supplies the request button on first access.
        requestButtonLazy = lazy(ButtonLookup(this) as () -> Button)
        scrollViewLazy = lazy {
            val modBase = 2 % 2
            var next = stepCounter + 23
            stepToggle = next % 128
            var parity = next % 2
            val scrollView = bindingScrollView(fragment)
            next = stepToggle + 61
            stepCounter = next % 128
            parity = next % 2
            scrollView
        }
        otpViewLazy = lazy {
            val modBase = 2 % 2
            val next = stepToggle + 33
            stepCounter = next % 128
            if (next % 2 != 0) {
                bindingOtpView(fragment)
                throw NullPointerException()
            }
            bindingOtpView(fragment)
        }
        primaryLayoutLazy = lazy {
            val modBase = 2 % 2
            var next = stepCounter + 11
            stepToggle = next % 128
            if (next % 2 == 0) {
                bindingPrimaryLayout(fragment)
                throw NullPointerException()
            }
            val layout = bindingPrimaryLayout(fragment)
            next = stepToggle + 53
            stepCounter = next % 128
            val parity = next % 2
            layout
        }
        confirmButtonLazy = lazy {
            val modBase = 2 % 2
            var next = stepCounter + 9
            stepToggle = next % 128
            var parity = next % 2
            val button = bindingConfirmButton(fragment)
            next = stepToggle + 77
            stepCounter = next % 128
            parity = next % 2
            button
        }
        // The fragment is passed as ComponentCallbacks to the activation manager's provider, and
        // activationParametersProvider supplies its parameters at first access.
        val callbacks: ComponentCallbacks = this
        val activationParametersProvider: () -> ParametersHolder = {
            val modBase = 2 % 2
            var next = stepCounter + 99
            stepToggle = next % 128
            var parity = next % 2
            val parameters = activationParameters(fragment)
            next = stepToggle + 87
            stepCounter = next % 128
            parity = next % 2
            parameters
        }
        activationManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            AddOtpRemFragmentLazyProvider(callbacks, activationParametersProvider) as () -> ActivationManager)
        // seed, offset and the three arrays feed decodeString, whose result becomes the
        // StringQualifier used to select the view-model factory.
        val seed = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val keyChars = charArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = -1132252410 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val data = charArrayOf()
        val table = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, keyChars, offset, data, table, decoded)
        // intern returns the canonical copy of the decoded name.
        val qualifierName = (decoded[0] as String).intern()
        val qualifier: Qualifier = StringQualifier(qualifierName)
        val ownerParametersProvider: () -> ParametersHolder = {
            val modBase = 2 % 2
            val next = stepCounter + 105
            stepToggle = next % 128
            val parity = next % 2
            val parameters = ownerParameters(fragment)
            if (parity == 0) {
                val crash = 84 / 0
            }
            parameters
        }
        // The factory is resolved with the qualifier and the fragment as parameter, once, on first
        // access.
        viewModelOwnerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            `AddOtpRemFragment$InjectViewModelOwner`(callbacks, qualifier, ownerParametersProvider) as () -> ViewModelProvider.Factory)
        val host: ViewModelStoreOwner = this
        // This provider does not read viewModelOwnerLazy directly; it goes through invokeCase with
        // the pair lookupViewModelOwner uses, and casts the result to the factory type.
        val viewModelParametersProvider: () -> ViewModelProvider.Factory = {
            val modBase = 2 % 2
            val next = stepCounter + 11
            stepToggle = next % 128
            val owner: ViewModelProvider.Factory
            if (next % 2 == 0) {
                val args = arrayOf<Any?>(fragment)
                val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                owner = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -831793463,
                    saltC, saltD, 831793470) as ViewModelProvider.Factory
                val crash = 80 / 0
            } else {
                val args = arrayOf<Any?>(fragment)
                val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                owner = invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -831793463,
                    saltC, saltD, 831793470) as ViewModelProvider.Factory
            }
            owner
        }
        // The view model is kept in host, this fragment's ViewModelStore, and built with the
        // factory the provider lambda returns.
        viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            `AddOtpRemFragment$InjectViewModel`(host, viewModelParametersProvider) as () -> AddOtpRemViewModel)
    }

    private fun getExtraLayout(): TextInputLayout {
        val modBase = 2 % 2
        var next = stepToggle + 37
        stepCounter = next % 128
        var parity = next % 2
        // The first access runs extraLayoutLazy's initializer; later calls return the cached
        // layout.
        val layout = extraLayoutLazy.value
        next = stepToggle + 13
        stepCounter = next % 128
        parity = next % 2
        return layout
    }

    private fun getCodeLayout(): TextInputLayout {
        val modBase = 2 % 2
        var next = stepToggle + 105
        stepCounter = next % 128
        val parity = next % 2
        // The code layout cached by codeLayoutLazy.
        val layout = codeLayoutLazy.value
        if (parity != 0) {
            val crash = 4 / 0
        }
        next = stepToggle + 119
        stepCounter = next % 128
        if (next % 2 != 0) {
            val crash = 11 / 0
        }
        return layout
    }

    private fun getOtpView(): OtpCountdownView {
        val modBase = 2 % 2
        var next = stepToggle + 71
        stepCounter = next % 128
        var parity = next % 2
        // The countdown view, read once from binding.factory and then reused.
        val otpView = otpViewLazy.value
        next = stepCounter + 19
        stepToggle = next % 128
        parity = next % 2
        return otpView
    }

    private fun getConfirmButton(): Button {
        val modBase = 2 % 2
        val next = stepCounter + 97
        stepToggle = next % 128
        val parity = next % 2
        val button: Button = confirmButtonLazy.value
        if (parity == 0) {
            val crash = 44 / 0
        }
        return button
    }

    private fun getActivationManager(): ActivationManager {
        val modBase = 2 % 2
        val next = stepToggle + 35
        stepCounter = next % 128
        val parity = next % 2
        // Forced in onCreateView, where the ScreenController needs the activation manager.
        val manager = activationManagerLazy.value
        if (parity != 0) {
            val crash = 26 / 0
        }
        return manager
    }

    private fun getViewModelOwner(): ViewModelProvider.Factory {
        val modBase = 2 % 2
        var next = stepCounter + 79
        stepToggle = next % 128
        var parity = next % 2
        val owner = viewModelOwnerLazy.value
        next = stepToggle + 99
        stepCounter = next % 128
        parity = next % 2
        return owner
    }

    private fun getOtpViewModel(): AddOtpRemViewModel {
        val modBase = 2 % 2
        var next = stepToggle + 29
        stepCounter = next % 128
        var parity = next % 2
        // Every text handler and action reaches the view model through here, and the first call
        // builds it.
        val viewModel = viewModelLazy.value
        next = stepToggle + 23
        stepCounter = next % 128
        parity = next % 2
        return viewModel
    }

    // Enables the request button and hides the countdown while it is enabled.
    private fun setRequestEnabled(enabled: Boolean) {
        val modBase = 2 % 2
        var next = stepCounter + 25
        stepToggle = next % 128
        if (next % 2 != 0) {
            val args = arrayOf<Any?>(this)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 135938888, saltC, saltD,
                -135938884) as Button).isEnabled = enabled
            val view: View = getOtpView()
            val visibility: Int
            // true gives INVISIBLE, which keeps the view's space in the layout; false gives
            // VISIBLE, so setRequestEnabled(false) shows the countdown while a new one runs.
            if (enabled) {
                visibility = View.INVISIBLE
            } else {
                next = stepToggle + 67
                stepCounter = next % 128
                val parity = next % 2
                visibility = View.VISIBLE
            }
            view.visibility = visibility
            next = stepToggle + 97
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 135938888, saltC, saltD,
            -135938884) as Button).isEnabled = enabled
        getOtpView()
        throw NullPointerException()
    }

    private fun stopCountdown(enabled: Boolean) {
        val modBase = 2 % 2
        // job is read once into current, so the null check and the cancel act on the same
        // instance.
        val current = this.job
        if (current != null) {
            var next = stepToggle + 39
            stepCounter = next % 128
            if (next % 2 != 0) {
                // cancel(null) and cancel() make the same call, since Job.cancel's cause parameter
                // defaults to null.
                current.cancel(null)
            } else {
                current.cancel()
            }
            next = stepCounter + 93
            stepToggle = next % 128
            val parity = next % 2
        }
        // job is cleared whether or not one was running, so the next start sees no stale job.
        this.job = null
        val otpView = getOtpView()
        // The view keeps its own CountDownTimer. It is cancelled and cleared as well, so neither
        // the flow nor the timer keeps ticking.
        val timer = otpView.countDownTimer
        if (timer != null) {
            timer.cancel()
        }
        otpView.countDownTimer = null
        // The last step sets the button and the countdown visibility from enabled: true allows a
        // new request, false applies while a fresh countdown starts.
        setRequestEnabled(enabled)
    }

    // Shows the new OTP on the "new OTP activated" screen, in this screen's place.
    private fun openOtp(otp: VirtualOTP) {
        // id is the container view id this fragment was added with, so replace puts the new
        // fragment into the same container. commit is asynchronous and runs later on the main
        // thread.
        parentFragmentManager.beginTransaction().replace(id, NewOtpActivatedFragment.newInstance(otp)).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val modBase = 2 % 2
        // The binding is created first, because every lazy view and every binding reader depends
        // on it.
        binding = FragmentAddOtpRemBinding.create(inflater, container)
        val activity: FragmentActivity = requireActivity()
        // Building the ScreenController forces activationManagerLazy, so the activation manager
        // exists as soon as the view does.
        screenController = ScreenController(activity, this, getActivationManager())
        // The root of the fresh binding is returned as the fragment's view.
        val view: View = binding!!.root
        val next = stepCounter + 109
        stepToggle = next % 128
        val parity = next % 2
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val modBase = 2 % 2
        val next = stepToggle + 49
        stepCounter = next % 128
        if (next % 2 == 0) {
            val args = arrayOf<Any?>(this)
            val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -1783306154, saltC, saltD, 1783306156)
            observeState()
            val observeArgs = arrayOf<Any?>(this)
            val observeSaltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val observeSaltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val observeSaltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), observeSaltB, observeArgs, 1476390513,
                observeSaltC, observeSaltD, -1476390507)
            setupCodeLayout()
            setupSecondaryLayout()
            setupPrimaryLayout()
            setupRequestButton()
            setupConfirmButton()
            return
        }
        // Setup runs in a fixed order: the first invokeCase call, then observeState, then the
        // second invokeCase call, then the code, secondary and primary fields, and finally the two
        // buttons. All of it runs after onCreateView, so the binding exists.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -1783306154, saltC, saltD, 1783306156)
        observeState()
        val observeArgs = arrayOf<Any?>(this)
        val observeSaltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val observeSaltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val observeSaltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), observeSaltB, observeArgs, 1476390513,
            observeSaltC, observeSaltD, -1476390507)
        setupCodeLayout()
        setupSecondaryLayout()
        setupPrimaryLayout()
        setupRequestButton()
        setupConfirmButton()
        throw NullPointerException()
    }

    private fun setupConfirmButton() {
        val modBase = 2 % 2
        // ConfirmClickListener receives the fragment; setting it replaces any earlier click
        // listener on the button.
        getConfirmButton().setOnClickListener(ConfirmClickListener(this))
        val next = stepToggle + 81
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun setupRequestButton() {
        val modBase = 2 % 2
        // The request button is reached through invokeCase and gets a RequestClickListener bound
        // to this fragment.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 135938888, saltC, saltD,
            -135938884) as Button).setOnClickListener(RequestClickListener(this))
        val next = stepToggle + 43
        stepCounter = next % 128
        if (next % 2 != 0) {
            val crash = 86 / 0
        }
    }

    private fun setupPrimaryLayout() {
        val modBase = 2 % 2
        // The watcher goes on the layout's EditText, which editText!! requires to exist. The focus
        // listener, OtpRemFocusListener, goes on the TextInputLayout itself. Both are reached
        // through the primary pair.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        val fragment = this
        (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -382811149, saltC, saltD,
            382811150) as TextInputLayout).editText!!.addTextChangedListener(TextChangeWatcher { text: String ->
            val lambdaBase = 2 % 2
            var step = stepCounter + 103
            stepToggle = step % 128
            var parity = step % 2
            val unit = onPrimaryTextChanged(fragment, text)
            if (parity == 0) {
                val crash = 15 / 0
            }
            step = stepCounter + 29
            stepToggle = step % 128
            parity = step % 2
            unit
        })
        val focusArgs = arrayOf<Any?>(this)
        val focusSaltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val focusSaltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val focusSaltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), focusSaltB, focusArgs, -382811149, focusSaltC,
            focusSaltD, 382811150) as TextInputLayout).setOnFocusChangeListener(OtpRemFocusListener(this))
        val next = stepCounter + 85
        stepToggle = next % 128
        val parity = next % 2
    }

    private fun setupSecondaryLayout() {
        val modBase = 2 % 2
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        val fragment = this
        (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1104034783, saltC, saltD,
            -1104034770) as TextInputLayout).editText!!.addTextChangedListener(TextChangeWatcher { text: String ->
            val lambdaBase = 2 % 2
            var step = stepCounter + 85
            stepToggle = step % 128
            val parity = step % 2
            val unit = onSecondaryTextChanged(fragment, text)
            step = stepToggle + 99
            stepCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            unit
        })
        // Saved secondary input is restored after the watcher is attached, so setText also runs
        // onSecondaryTextChanged and validates the restored value.
        val saved = getOtpViewModel().getSecondaryInput()
        if (saved != null) {
            var next = stepCounter + 71
            stepToggle = next % 128
            val parity = next % 2
            val restoreArgs = arrayOf<Any?>(this)
            val restoreSaltD = `CustomNamedCurves$32`.IconCompatParcelizer()
            val restoreSaltB = `CustomNamedCurves$32`.IconCompatParcelizer()
            val restoreSaltC = `CustomNamedCurves$32`.IconCompatParcelizer()
            val restoreSaltA = `CustomNamedCurves$32`.IconCompatParcelizer()
            if (parity == 0) {
                (invokeCase(restoreSaltA, restoreSaltB, restoreArgs, 1104034783, restoreSaltC, restoreSaltD,
                    -1104034770) as TextInputLayout).editText!!.setText(saved)
                val crash = 56 / 0
            } else {
                (invokeCase(restoreSaltA, restoreSaltB, restoreArgs, 1104034783, restoreSaltC, restoreSaltD,
                    -1104034770) as TextInputLayout).editText!!.setText(saved)
            }
            next = stepToggle + 23
            stepCounter = next % 128
            if (next % 2 != 0) {
                val quotient = 2 / 4
            }
        }
    }

    private fun setupCodeLayout() {
        val modBase = 2 % 2
        val editText: TextView = getCodeLayout().editText!!
        // The new filters are appended after any existing ones, and InputFilters run in array
        // order. AllCaps upper-cases first, CodeCharacterFilter then sees upper-case text, and
        // LengthFilter(16) limits the result; typing "ab" gives "AB".
        editText.filters = editText.filters +
            arrayOf<InputFilter>(InputFilter.AllCaps(), CodeCharacterFilter(), InputFilter.LengthFilter(16))
        val fragment = this
        getCodeLayout().editText!!.addTextChangedListener(TextChangeWatcher { text: String ->
            val lambdaBase = 2 % 2
            val step = stepToggle + 45
            stepCounter = step % 128
            val parity = step % 2
            val unit = onCodeTextChanged(fragment, text)
            if (parity != 0) {
                val crash = 16 / 0
            }
            unit
        })
        // setText also passes through the filters and the watcher, so a restored value is capped
        // at 16 characters and validated like typed input.
        val saved = getOtpViewModel().getCheckedInput()
        if (saved != null) {
            val step = stepCounter + 75
            stepToggle = step % 128
            val parity = step % 2
            getCodeLayout().editText!!.setText(saved)
        }
        val next = stepCounter + 65
        stepToggle = next % 128
        val parity = next % 2
    }

    private fun observeState() {
        val modBase = 2 % 2
        val fragment = this
        // Each emission is a SingleEvent, and its delivered flag lets the content be handled only
        // once. Observing again, for example after the view is recreated, does not repeat a dialog
        // or a navigation.
        getOtpViewModel().otpEventsState().observe(viewLifecycleOwner, ForcedSender.ChangeListener({ value: Any? ->
            val event = value as SingleEvent<*>?
            if (event != null) {
                val content: Any?
                if (event.delivered) {
                    content = null
                } else {
                    event.delivered = true
                    content = event.value
                }
                if (content != null) {
                    val state = content as RequestState<*>
                    // Loading: FragmentUi.dispatch is called for the fragment, and both buttons
                    // are disabled so no second request or import starts meanwhile.
                    if (state is RequestState.Loading) {
                        val args = arrayOf<Any?>(fragment)
                        val saltA = Java8Compatibility.write()
                        val saltB = Java8Compatibility.write()
                        val saltC = Java8Compatibility.write()
                        FragmentUi.dispatch(saltB, args, saltA, Java8Compatibility.write(), saltC, -1980362533, 1980362536)
                        requestButtonOf(fragment).isEnabled = false
                        confirmButtonOf(fragment).isEnabled = false
                    } else if (state is RequestState.Success<*>) {
                        // Success: the OTP in state.data goes to handleMatchingOtps on the view
                        // model fetched through invokeCase, with AddOtpRemFragmentSuccessAction as
                        // the callback.
                        val args = arrayOf<Any?>(fragment)
                        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
                        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
                        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
                        (invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -969942657, saltC, saltD,
                            969942660) as AddOtpRemViewModel)
                            .handleMatchingOtps(state.data as VirtualOTP, AddOtpRemFragmentSuccessAction(fragment, state as RequestState<VirtualOTP>) as () -> Unit)
                    } else if (state is RequestState.Error) {
                        // Error: progress is hidden, then a ConnectionError gets the
                        // connection-error dialog and any other error gets a dialog with
                        // ErrorMessages' text. Both buttons are then re-enabled so the user can
                        // retry.
                        FragmentUi.hideProgress(fragment)
                        if (state.error is ConnectionError) {
                            dialogHelperOf(fragment).showConnectionError()
                        } else {
                            FragmentUi.showDialog(fragment,
                                ErrorMessages.describe(fragment.requireContext(), state.error),
                                NullSafeDismissListener)
                        }
                        requestButtonOf(fragment).isEnabled = true
                        confirmButtonOf(fragment).isEnabled = true
                    }
                }
            }
            Unit
        }))
        val next = stepToggle + 33
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onDestroyView() {
        val modBase = 2 % 2
        var next = stepToggle + 23
        stepCounter = next % 128
        var parity = next % 2
        // super runs first, then binding is dropped so the destroyed view hierarchy is no longer
        // held by the fragment.
        super.onDestroyView()
        binding = null
        next = stepCounter + 57
        stepToggle = next % 128
        parity = next % 2
    }

    private fun launchRequest() {
        // Same pair as launchRequestFor; the result is discarded.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -441907478, saltC, saltD, 441907488)
    }

    private fun setupExtraLayout() {
        // Same pair as the first invokeCase call in onViewCreated.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -1783306154, saltC, saltD, 1783306156)
    }

    private fun observeResult() {
        // Same pair as the second invokeCase call in onViewCreated.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1476390513, saltC, saltD, -1476390507)
    }

    private fun getScrollView(): ScrollView {
        // Same pair onPrimaryFocusChanged uses to fetch the scroll view it scrolls.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -450638509, saltC, saltD,
            450638509) as ScrollView
    }

    private fun getRequestButton(): Button {
        // Same pair as requestButtonOf, setRequestEnabled and setupRequestButton.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 135938888, saltC, saltD,
            -135938884) as Button
    }

    private fun getSecondaryLayout(): TextInputLayout {
        // Same pair as secondaryLayoutOf, setupSecondaryLayout and onSecondaryTextChanged.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, 1104034783, saltC, saltD,
            -1104034770) as TextInputLayout
    }

    private fun getPrimaryLayout(): TextInputLayout {
        // Same pair as primaryLayoutOf, onPrimaryTextChanged and setupPrimaryLayout.
        val args = arrayOf<Any?>(this)
        val saltD = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltB = `CustomNamedCurves$32`.IconCompatParcelizer()
        val saltC = `CustomNamedCurves$32`.IconCompatParcelizer()
        return invokeCase(`CustomNamedCurves$32`.IconCompatParcelizer(), saltB, args, -382811149, saltC, saltD,
            382811150) as TextInputLayout
    }
}
