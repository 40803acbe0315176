package com.dalnedor.android.virtualotp.ui.addotp

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ArrayAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import common.ActionClickListener
import common.AddOtpModel
import common.AddOtpSession
import common.AddVirtualOtpBinding
import common.AppAlertDialogBuilder
import common.OtpDevice
import kotlinx.coroutines.Job
import o.AutoBatchedLogRequestEncoderAndroidClientInfoEncoder
import o.AutoValue_EventStoreConfigBuilder
import o.AutoValue_TransportContext
import o.ComponentBuilder

open class AddVirtualOtpFragment : KoinFragment() {

    @JvmField
    var stateFlag = false

    private var iconDrawable: Drawable? = null

    private var session: AddOtpSession? = null

    private var listAdapter: ArrayAdapter<String>? = null

    private var binding: AddVirtualOtpBinding? = null

    private var dialog: Dialog? = null

    private var clientInfoEncoder: AutoBatchedLogRequestEncoderAndroidClientInfoEncoder? = null

    private var job: Job? = null

    private var eventStoreConfigBuilder: AutoValue_EventStoreConfigBuilder? = null

    private val viewModelLazy: Lazy<*>

    private val settingsLazy: Lazy<*>

    private val validatorLazy: Lazy<*>

    private val preferencesLazy: Lazy<*>

    private val scannerLazy: Lazy<*>

    private val navigatorLazy: Lazy<*>

    private val nameInputLazy: Lazy<*>

    private val serialInputLazy: Lazy<*>

    private val pinInputLazy: Lazy<*>

    private val confirmPinInputLazy: Lazy<*>

    private val codeInputLazy: Lazy<*>

    private val confirmButtonLazy: Lazy<*>

    private val cancelButtonLazy: Lazy<*>

    private val uploaderLazy: Lazy<*>

    private val repositoryLazy: Lazy<*>

    private val loggerLazy: Lazy<*>

    private val schedulerLazy: Lazy<*>

    private var isBusy = false

    private val listLazy: Lazy<*>

    private val destinationLazy: Lazy<*>

    private val clockLazy: Lazy<*>

    private val insetsLazy: Lazy<*>

    private val argumentsLazy: Lazy<*>

    private val transportObserver: (AutoValue_TransportContext<String>) -> Unit

    companion object {
        private var cipherBase = 0
        private var cipherShorts: ShortArray? = null
        private var cipherOffset = 0
        private var cipherLength = 0
        private var cipherBytes: ByteArray? = null
        private var cipherKeyFirst = 0.toChar()
        private var cipherKeySecond = 0.toChar()
        private var cipherKeyThird = 0.toChar()
        private var cipherKeyFourth = 0.toChar()
        private val reflectBytes = byteArrayOf()
        private val reflectKey: Int
        private var decodeCounter = 0
        private var decodeStep = 0
        private val methodBytes: ByteArray
        private val methodKey: Int
        private val classBytes: ByteArray
        private val classKey: Int

        // Opaque branch counters.
        private var flowState = 0
        private var flowMirror = 0

        init {
            reflectKey = 124
            decodeCounter = 0
            decodeStep = 1
            methodBytes = byteArrayOf()
            methodKey = 9
            classBytes = byteArrayOf()
            classKey = 196
            flowState = 0
            flowMirror = 1
            initCipherTables()
            KeyEvent.normalizeMetaState(0)
            View.MeasureSpec.getMode(0)
            ViewConfiguration.getZoomControlsTimeout()
            TextUtils.indexOf("", "", 0, 0)
            View.MeasureSpec.getMode(0)
            View.resolveSize(0, 0)
            android.os.Process.getElapsedCpuTime()
            ViewConfiguration.getLongPressTimeout()
            ViewConfiguration.getFadingEdgeLength()
            ViewConfiguration.getZoomControlsTimeout()
            val step = flowMirror + 121
            flowState = step % 128
            val parity = step % 2
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            val notThird = third.inv()
            val notFirst = first.inv()
            val result: Any?
            // The selector reduces to first + second.
            when (first * -958 + second * -958 +
                ((notSecond or notThird).inv() or (notFirst or third).inv() or (notThird or first).inv()) * 959 +
                (second or first).inv() * -959 +
                ((first or third).inv() or ((notFirst or notThird).inv() or (notSecond or third).inv())) * 959) {
                1 -> result = applyInputState(args)
                2 -> result = resolveCodeInput(args)
                3 -> result = prepareRegistration(args)
                4 -> result = loadArguments(args)
                5 -> result = readClientInfoEncoder(args)
                6 -> result = observeViewModel(args)
                7 -> result = bindInputs(args)
                8 -> result = handleBackPress(args)
                9 -> result = collectEvents(args)
                10 -> result = setupToolbar(args)
                11 -> result = validateFields(args)
                12 -> result = clearErrors(args)
                13 -> result = readFragmentScope(args)
                14 -> result = showProgress(args)
                15 -> result = hideProgress(args)
                16 -> result = startScanner(args)
                17 -> result = createDevice(args)
                18 -> result = resetForm(args)
                19 -> result = saveState(args)
                20 -> result = cancelJob(args)
                21 -> {
                    val fragment = args[0] as AddVirtualOtpFragment
                    val zero = 2 % 2
                    val step = flowState + 99
                    flowMirror = step % 128
                    val parity = step % 2
                    result = closeScreen(fragment)
                    val nextStep = flowMirror + 3
                    flowState = nextStep % 128
                    val nextParity = nextStep % 2
                }
                22 -> result = updateTitle(args)
                23 -> result = enableButtons(args)
                24 -> result = fillAdapter(args)
                25 -> {
                    val fragment = args[0] as AddVirtualOtpFragment
                    val transportContext = args[1] as AutoValue_TransportContext<*>
                    val context = args[2] as Context
                    val zero = 2 % 2
                    val step = flowMirror + 51
                    flowState = step % 128
                    val parity = step % 2
                    result = buildErrorDialog(fragment, transportContext, context)
                    val nextStep = flowMirror + 113
                    flowState = nextStep % 128
                    val nextParity = nextStep % 2
                }
                26 -> result = registerDevice(args)
                27 -> result = applyIcon(args)
                28 -> result = loadIcon(args)
                29 -> result = showSuccess(args)
                30 -> result = moveCursor(args)
                31 -> result = applyTitle(args)
                32 -> result = handleNegative(args)
                33 -> result = submitItems(args)
                34 -> result = selectItems(args)
                35 -> result = applyDestination(args)
                36 -> result = resolveNameInput(args)
                37 -> result = handleNeutral(args)
                38 -> {
                    val formatArgs = arrayOfNulls<Any>(3)
                    val devices = args[0] as List<*>
                    val onNegative = args[1] as () -> Unit
                    val onPositive = args[2] as () -> Unit
                    val context = args[3] as Context
                    val zero = 2 % 2
                    val builder: MaterialAlertDialogBuilder = AppAlertDialogBuilder(context)
                        .setTitle(context.getString(2131886139))
                    formatArgs[0] = (devices[0] as OtpDevice).label
                    val serial = (devices[0] as OtpDevice).serialNumber()
                    val label = (devices[0] as OtpDevice).label
                    formatArgs[1] = serial
                    formatArgs[2] = label
                    result = builder.setMessage(context.getString(2131886510, *formatArgs)).setCancelable(false)
                        .setNegativeButton(context.getString(2131886179), ComponentBuilder(onNegative))
                        .setPositiveButton(context.getString(2131886618), ActionClickListener(onPositive)).show()
                    val step = flowMirror + 91
                    flowState = step % 128
                    val parity = step % 2
                }
                else -> result = runDefaultAction(args)
            }
            return result
        }

        @JvmStatic
        private fun readClientInfoEncoder(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val zero = 2 % 2
            val step = flowState + 39
            var next = step % 128
            flowMirror = next
            val parity = step % 2
            val encoder = fragment.clientInfoEncoder
            if (parity == 0) {
                throw NullPointerException()
            }
            next += 17
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return encoder
        }

        @JvmStatic
        private fun readFragmentScope(args: Array<Any?>): Any? {
            val fragment: KoinFragment = args[0] as AddVirtualOtpFragment
            val zero = 2 % 2
            val step = flowState + 101
            flowMirror = step % 128
            if (step % 2 == 0) {
                fragment.fragmentScope()
                throw NullPointerException()
            }
            return fragment.fragmentScope()
        }

        @JvmStatic
        fun accessAddOtpModel(fragment: AddVirtualOtpFragment): AddOtpModel {
            val zero = 2 % 2
            val step = flowMirror + 51
            flowState = step % 128
            val parity = step % 2
            val model = fragment.addOtpModel()
            val nextStep = flowMirror + 73
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return model
        }

        @JvmStatic
        fun accessNameInput(fragment: AddVirtualOtpFragment): TextInputLayout? {
            val zero = 2 % 2
            val step = flowState + 53
            flowMirror = step % 128
            if (step % 2 == 0) {
                val layout = dispatch(arrayOf<Any?>(fragment), -611531965, 611532001,
                    System.identityHashCode(fragment)) as TextInputLayout?
                throw NullPointerException()
            }
            val layout = dispatch(arrayOf<Any?>(fragment), -611531965, 611532001,
                System.identityHashCode(fragment)) as TextInputLayout?
            val nextStep = flowMirror + 75
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return layout
        }

        @JvmStatic
        fun accessLabelInput(fragment: AddVirtualOtpFragment): TextInputLayout? {
            val zero = 2 % 2
            val step = flowMirror + 63
            flowState = step % 128
            val parity = step % 2
            val layout = fragment.labelInput()
            val nextStep = flowState + 121
            flowMirror = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return layout
        }

        @JvmStatic
        fun accessCodeInput(fragment: AddVirtualOtpFragment): TextInputLayout? {
            val zero = 2 % 2
            val step = flowMirror + 95
            flowState = step % 128
            val parity = step % 2
            val layout = dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                System.identityHashCode(fragment)) as TextInputLayout?
            val nextStep = flowMirror + 7
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return layout
        }

        @JvmStatic
        fun accessSerialInput(fragment: AddVirtualOtpFragment): TextInputLayout? {
            val zero = 2 % 2
            val step = flowMirror + 19
            flowState = step % 128
            val parity = step % 2
            val layout = fragment.serialInput()
            val nextStep = flowState + 71
            flowMirror = nextStep % 128
            val nextParity = nextStep % 2
            return layout
        }

        @JvmStatic
        fun accessUpdateLoading(fragment: AddVirtualOtpFragment) {
            val zero = 2 % 2
            val step = flowMirror + 125
            flowState = step % 128
            fragment.updateLoading(step % 2 == 0)
        }
    }
}
