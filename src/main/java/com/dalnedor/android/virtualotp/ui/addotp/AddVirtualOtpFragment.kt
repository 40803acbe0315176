/*
 * Runs the screen for adding a virtual OTP. It is a fragment whose views come from a binding
 * through lazy view delegates, and whose services and view models come from a Koin scope. Its two
 * Parcelable arguments are written by newInstance or create and read back under the same decoded
 * keys. Most calls between members go through the companion's dispatch, which picks a case from
 * the sum of its first two integers. LiveData from the view models is observed on
 * viewLifecycleOwner and drives field errors, button states, error dialogs, user-app confirmation,
 * and SMS polling with a countdown. Many members also step shared counters modulo 128 and branch
 * on their parity.
 */
package com.dalnedor.android.virtualotp.ui.addotp

import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import app.AddVirtualOtpBinding
import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.ui.KoinFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import common.ActionClickListener
import common.AddOtpModel
import common.AddOtpSession
import common.AddVirtualOtpCallback
import common.AppLog
import common.BindingChildProvider
import common.BindingExtraProvider
import common.Coordinator
import common.CountdownView
import common.DecodeState
import common.DelayedFragmentAction
import common.DialogHelper
import common.ErrorReporter
import common.EndIconClickListener
import common.ErrorDialogHelper
import common.ErrorMessage
import common.Event
import common.FeistelState
import common.FragmentParameters
import common.FragmentState
import common.Guard
import common.ItemFactory
import common.ItemsAdapter
import common.OtpDevice
import common.Outcome
import common.SelectionFieldView
import common.ServiceException
import common.SettingsProvider
import common.StateObserver
import common.UiState
import common.UiUtils
import common.UserAppConflictException
import common.UserAppsException
import common.ValidationException
import core.ClassResolver
import core.ClientInfoEncoder
import core.OtpTimer
import core.SerialInputFilter
import core.StateGuard
import java.lang.reflect.Method
import java.util.concurrent.TimeoutException
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import o.AddOtpStateHandler
import o.AddOtpUserAppHandler
import o.AddOtpViewModel
import o.AddVirtualOtpViewModel
import o.AutoBatchedLogRequestEncoderAndroidClientInfoEncoder
import o.AutoValue_EventStoreConfigBuilder
import o.AutoValue_TransportContext
import o.ComponentBuilder
import o.DelayedRunner
import o.EventAdapter
import o.EventItem
import o.KeyboardUtils
import o.ObserverAdapter
import o.ObserverUtils
import o.OtpProvider
import o.RequestResult
import o.ValueObserver
import o.consumeFlingInVerticalStretch
import o.getResponseInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import runtime.ClassRegistry
import runtime.ScheduleConfig
import shared.AddOtpParams
import shared.AppDropdownView
import shared.AppSettings
import shared.ClearIconClickListener
import shared.CodeInfo
import shared.Destination
import shared.DialogConfig
import shared.DialogFactory
import shared.DialogLauncher
import shared.DialogRequest
import shared.FormModel
import shared.FormState
import shared.FragmentDialogs
import shared.FragmentViews
import shared.HandledError
import shared.OtpMode
import shared.OtpResult
import shared.OtpService
import shared.OtpSetupViewModel
import shared.OtpStore
import shared.ProgressIndicator
import shared.Resource
import shared.ResponseDecryptor
import shared.ScreenEvent
import shared.ScreenModel
import shared.SelectionHandler
import shared.Uploader
import shared.ViewEvent
import support.ConfigView
import support.ScreenState

// The string decoders of this file whose tables are not in the source: each lookup of their text is hidden data.
private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>): Unit = throw runtime.HiddenDataException("string")

private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>): Unit = throw runtime.HiddenDataException("string")

private fun decryptText(i: Int, s: Short, i1: Int, i2: Int, b: Byte, os: Array<Any?>): Unit =
    throw runtime.HiddenDataException("string")

/**
 * Construction runs the property initialisers and the four init blocks strictly top to bottom, so
 * an init block may only read delegates declared above it. Lambdas stored in lazies may read
 * anything, because they run on first access after construction. Two binding references coexist:
 * binding, read by the bind* helpers and most companion extensions, and privacyContext, read
 * through currentPrivacyContext() by the view delegates.
 */
open class AddVirtualOtpFragment : KoinFragment() {

    // @JvmField makes this a plain public field with no getter or setter, so Java callers read and
    // write it directly.
    @JvmField
    var stateFlag = false

    private var iconDrawable: Drawable? = null

    private var session: AddOtpSession? = null

    private var listAdapter: ArrayAdapter<String>? = null

    // Read with !! by the bind* helpers and by the companion's view extensions such as
    // submitButton(). onDestroyView sets it to null after super.onDestroyView, so any of those
    // readers called once the view is gone throws NullPointerException.
    private var binding: AddVirtualOtpBinding? = null

    // Holds the last error dialog shown by showErrorDialog, showStateErrorDialog,
    // showResultErrorDialog or createOutcomeDialog. The dismissDialog extension dismisses it and
    // sets it back to null, so a new Loading state closes whichever of them is still open.
    private var dialog: Dialog? = null

    private var clientInfoEncoder: AutoBatchedLogRequestEncoderAndroidClientInfoEncoder? = null

    // Cancelled and cleared by cancelEdit during onDestroyView, so work started under this job
    // does not outlive the view.
    private var job: Job? = null

    private var eventStoreConfigBuilder: AutoValue_EventStoreConfigBuilder? = null

    // ViewModelProvider(this) keys the AddOtpModel to this fragment's ViewModelStore, so every
    // read returns the same instance while the fragment lives, including across configuration
    // changes. addOtpModel() and fragmentScope() (dispatch case 13) both read this one delegate.
    private val viewModelLazy: Lazy<*> = lazy { ViewModelProvider(this)[AddOtpModel::class.java] }


    private lateinit var validatorLazy: Lazy<*>

    private lateinit var preferencesLazy: Lazy<*>

    private lateinit var scannerLazy: Lazy<*>

    private lateinit var navigatorLazy: Lazy<*>

    // Resolves the binding's labelLayout on first access, through labelInput() and
    // accessLabelInput; initLazy and labelInputLayout() reach the same view. The block
    // dereferences privacyContext with !!, so the first access must come after privacyContext
    // holds a binding.
    private val nameInputLazy: Lazy<*> = viewLazy { currentPrivacyContext()!!.labelLayout }

    private lateinit var serialInputLazy: Lazy<*>

    private lateinit var pinInputLazy: Lazy<*>

    private lateinit var confirmPinInputLazy: Lazy<*>

    private lateinit var codeInputLazy: Lazy<*>

    private lateinit var confirmButtonLazy: Lazy<*>

    private lateinit var cancelButtonLazy: Lazy<*>


    private lateinit var repositoryLazy: Lazy<*>

    private lateinit var loggerLazy: Lazy<*>

    private lateinit var schedulerLazy: Lazy<*>

    // Cleared by finishRequest() when a request reaches Success or Error in onRequestStateChanged
    // or onAuthenticatorResult.
    private var isBusy = false

    private lateinit var listLazy: Lazy<*>

    private lateinit var destinationLazy: Lazy<*>

    private lateinit var clockLazy: Lazy<*>

    private lateinit var insetsLazy: Lazy<*>

    private lateinit var argumentsLazy: Lazy<*>

    private lateinit var transportObserver: (AutoValue_TransportContext<String>) -> Unit

    private var drawable: Drawable? = null
    // The binding that currentPrivacyContext() returns. Every delegate built with
    // currentPrivacyContext()!! throws NullPointerException if it is read while this is null.
    // onDestroyView clears binding but leaves this field as it is.
    private var privacyContext: AddVirtualOtpBinding? = null
    private var fragmentState: FragmentState? = null

    // First access stores the binding's firstInputField, looked up by firstInputFieldOf;
    // firstInputField() and the lazyCancelable alias read it. The block also sets branchState to
    // (branchSeed + 27) % 128: with branchSeed 10 it becomes 37. The parity of that sum picks the
    // path taken before the value is returned.
    private val cancelableLazy: Lazy<TextInputEditText> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 27
        branchState = i2 % 128
        val i3 = i2 % 2
        val config = firstInputFieldOf(this)
        if (i3 != 0) {
            val i4 = 19 / 0
        }
        config
    }
    // Holds the binding's secondInputField, read by secondInputField(). Two counter steps run:
    // branchState becomes (branchSeed + 31) % 128 before the lookup and (branchSeed + 77) % 128
    // after it. The parity of the second sum decides whether the value is returned.
    private val customTitleLazy: Lazy<TextInputEditText> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 31
        branchState = i2 % 128
        val i3 = i2 % 2
        val config = secondInputFieldOf(this)
        val i4 = branchSeed + 77
        branchState = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 58 / 0
        }
        config
    }
    // Holds the binding's selectionField, which selectionField() reads. No counter is stepped in
    // this block itself, though selectionFieldOf steps branchSeed and branchState.
    private val cursorLazy: Lazy<SelectionFieldView> = viewLazy { selectionFieldOf(this) }
    // Holds the binding's firstInputLayout, read by firstInputLayoutStub. When branchSeed + 91 is
    // odd, the lookup runs but the block exits by exception; only the even case returns the
    // layout.
    private val startLazy: Lazy<TextInputLayout> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 91
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            firstInputLayoutOf(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        firstInputLayoutOf(this)
    }
    // Holds the binding's secondInputLayout. The third init block stores this same delegate as
    // secondInputLayoutLazy, which dispatch case 29 (the companion's secondInputLayout) returns;
    // secondInputLayoutStub reads it too.
    private val textLazy: Lazy<TextInputLayout> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 107
        branchState = i2 % 128
        val i3 = i2 % 2
        val layout = secondInputLayoutOf(this)
        if (i3 != 0) {
            val i4 = 33 / 0
        }
        layout
    }
    // Holds the binding's valueField for valueFieldStub. Unlike its neighbours, this block reads
    // branchState and writes branchSeed, with (branchState + 121) % 128. Both directions feed the
    // same pair of companion counters.
    private val savedLazy: Lazy<TextView> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchState + 121
        branchSeed = i2 % 128
        val i3 = i2 % 2
        val value = valueFieldOf(this)
        if (i3 == 0) {
            val i4 = 55 / 0
        }
        value
    }
    // Holds the binding's thirdInputLayout. thirdInputLayout() and tertiaryInputLayout() both read
    // it, so setFieldsEnabled enables or disables this view. After the lookup, the block steps
    // branchState once more with (branchSeed + 119) % 128.
    private val themeLazy: Lazy<TextInputLayout> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 95
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            thirdInputLayoutOf(this)
            throw NullPointerException()
        }
        val themeResId = thirdInputLayoutOf(this)
        val i3 = branchSeed + 119
        branchState = i3 % 128
        val i4 = i3 % 2
        themeResId
    }
    // Holds the binding's fifthInputLayout for fifthInputLayout(); the block itself steps no
    // counter.
    private val contextLazy: Lazy<TextInputLayout> = viewLazy { fifthInputLayoutOf(this) }
    // Holds the binding's fourthInputLayout, read by fourthInputLayout() and
    // optionalInputLayout(). The latter makes it one of the five layouts setFieldsEnabled toggles.
    private val addLazy: Lazy<TextInputLayout> =
        viewLazy { fourthInputLayoutOf(this) }
    // sixthInputLayoutOf returns the binding's labelLayout, the same view nameInputLazy and
    // labelInputLayout() reach. This delegate therefore only adds two counter steps around that
    // lookup.
    private val initLazy: Lazy<TextInputLayout> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 71
        branchState = i2 % 128
        val i3 = i2 % 2
        val layout = sixthInputLayoutOf(this)
        val i4 = branchState + 27
        branchSeed = i4 % 128
        val i5 = i4 % 2
        layout
    }
    // BindingChildProvider receives this fragment and produces the value on first read. The second
    // init block stores this delegate again as lazyLifecycle.
    private val lifecycleLazy: Lazy<Any?> = viewLazy(BindingChildProvider(this))
    // Holds the binding's messageText, the same view messageViewDelegate returns.
    // descriptionView() reads it, and showCodeInfo writes the built text into it.
    private val descriptionLazy: Lazy<TextView> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchState + 31
        branchSeed = i2 % 128
        val i3 = i2 % 2
        val view = firstTextViewOf(this)
        val i4 = branchState + 119
        branchSeed = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 38 / 0
        }
        view
    }
    // Holds the binding's requestSmsButton; lazyRemoteAction in the second init block points at
    // the same button through its own delegate.
    private val buttonLazy: Lazy<MaterialButton> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 119
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            firstButtonOf(this)
            throw NullPointerException()
        }
        val button = firstButtonOf(this)
        val i3 = branchSeed + 13
        branchState = i3 % 128
        val i4 = i3 % 2
        button
    }
    // Holds the binding's optionsField RadioGroup. Two parity checks run, on branchState + 67 and
    // branchState + 63, and the group is returned only when both sums lead past their checks.
    private val uploaderLazy: Lazy<RadioGroup> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchState + 67
        branchSeed = i2 % 128
        val i3 = i2 % 2
        val field = optionsFieldOf(this)
        if (i3 == 0) {
            val i4 = 49 / 0
        }
        val i4 = branchState + 63
        branchSeed = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        field
    }
    // Holds the binding's confirmCodeButton. actionButtonLazy, lazyCreate, actionLazy and
    // confirmButton() all reach this same button, so enabling it in one place shows in all of
    // them.
    private val positiveLazy: Lazy<MaterialButton> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchSeed + 1
        branchState = i2 % 128
        val i3 = i2 % 2
        val button = secondButtonOf(this)
        val i4 = branchSeed + 73
        branchState = i4 % 128
        val i5 = i4 % 2
        button
    }
    // BindingExtraProvider receives this fragment and produces the value on first read.
    private val iconLazy: Lazy<Any?> = viewLazy(BindingExtraProvider(this))
    // Holds the binding's hintText. Both counter checks use branchState as the base, with +99 and
    // +21, and each writes branchSeed.
    private val hintLazy: Lazy<TextView> = viewLazy {
        val i1 = 2 % 2
        val i2 = branchState + 99
        branchSeed = i2 % 128
        val i3 = i2 % 2
        val view = secondTextViewOf(this)
        if (i3 == 0) {
            val i4 = 41 / 0
        }
        val i4 = branchState + 21
        branchSeed = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 52 / 0
        }
        view
    }

    private var isReady: Boolean = true

    // These four are declared without initialisers and assigned in the init block that follows.
    // Kotlin requires each of them to be assigned exactly once there.
    private val qualifiedDependencyLazy: Lazy<Any?>
    private val onBackPressedLazy: Lazy<Any?>
    private val savedStateLazy: Lazy<Any?>
    private val messageLazy: Lazy<Any?>

    // Builds four Koin-backed lazies. The qualifier string is decoded immediately, during
    // construction, while each dependency is resolved only when its lazy is first read.
    init {
        // Fragment implements ComponentCallbacks, the type the provider objects below receive.
        val callbacks: ComponentCallbacks = this
        val cs = charArrayOf()
        val i = 29 - View.resolveSize(0, 0)
        val os = arrayOfNulls<Any>(1)
        // Decodes the qualifier name used for the injection below
        decodeString(cs, i, os)
        // intern() returns the canonical instance of the decoded text, so the qualifier is equal
        // by reference as well as by value to any other interned copy.
        val s = (os[0] as String).intern()
        // StringQualifier makes Koin pick the definition registered under this name instead of the
        // unnamed one for the same type.
        val size: Qualifier = StringQualifier(s)
        val instance = FragmentParameters(this)
        // SYNCHRONIZED makes the provider run at most once, even if two threads read the value
        // together; later reads return the stored instance.
        qualifiedDependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, OnBackPressedDispatcherLambda1(callbacks, size, instance))

        val margins: ViewModelStoreOwner = this
        // Supplies the ViewModelProvider.Factory for onBackPressedLazy. Its dispatch keys sum to
        // -2139754638 + 2139754647 = 9, which selects collectEvents and returns
        // selectionListenerDelegate's value from the fragment's scope.
        val function: () -> ViewModelProvider.Factory = {
            val i1 = 2 % 2
            val i2 = branchSeed + 11
            branchState = i2 % 128
            val i3 = i2 % 2
            val entry = dispatch(
                arrayOf<Any?>(this),
                -2139754638, 2139754647, System.currentTimeMillis().toInt()
            ) as ViewModelProvider.Factory
            val i4 = branchSeed + 43
            branchState = i4 % 128
            val i5 = i4 % 2
            entry
        }
        // OnBackPressedDispatcherProvider gets the fragment as ViewModelStoreOwner and the factory
        // lambda above; the lambda only runs when this lazy is first read.
        onBackPressedLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, OnBackPressedDispatcherProvider(margins, function))
        // The second init block also exposes this delegate as lazySavedState.
        savedStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AddVirtualOtpFragmentDependencyProvider(callbacks))

        // Builds the Koin parameters for messageLazy: callbackParameters wraps resultCallback in a
        // ParametersHolder. resultCallback is initialised further down the class. Reading it here
        // works only because the lambda runs on the first read of messageLazy, after construction
        // has finished.
        val function1 = {
            val i1 = 2 % 2
            val i2 = branchSeed + 101
            branchState = i2 % 128
            val i3 = i2 % 2
            val size1 = dependencyParametersOf(this)
            if (i3 != 0) {
                val i4 = 47 / 0
            }
            size1
        }
        // LifecycleProvider receives the fragment as ComponentCallbacks together with the
        // parameter lambda built just above.
        messageLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LifecycleProvider(callbacks, function1))
    }

    // Reads the Destination argument through destinationOf on first access. If requireArguments()
    // finds no bundle, the read throws IllegalStateException instead of returning null.
    private val negativeIconLazy: Lazy<Any?> = lazy {
        val i1 = 2 % 2
        val i2 = branchState + 95
        branchSeed = i2 % 128
        if (i2 % 2 == 0) {
            destinationOf(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        destinationOf(this)
    }
    // Casts the incoming Event to ViewEvent and hands it to handleEvent. Its dispatch keys sum to
    // 23 and run enableButtons, which casts the value again, to EventItem, for
    // viewModel().setEvent. An event of another type fails at one of those casts.
    private val onEvent: (Event<String>) -> Unit = { context ->
        val i1 = 2 % 2
        val i2 = branchState + 87
        branchSeed = i2 % 128
        val i3 = i2 % 2
        val lifecycleRegistry = handleEvent(context as ViewEvent)
        val i4 = branchState + 5
        branchSeed = i4 % 128
        val i5 = i4 % 2
        lifecycleRegistry
    }

    // Every view delegate that reads the binding through privacyContext goes through here. The
    // counter step sets branchState to (branchSeed + 87) % 128, and its parity decides whether
    // privacyContext is returned.
    private fun currentPrivacyContext(): AddVirtualOtpBinding? {
        val i = 2 % 2
        val i1 = branchSeed + 87
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return privacyContext
    }

    // Returns labelLayout, not a separate sixth layout, so initLazy and nameInputLazy resolve to
    // one and the same view.
    private fun sixthInputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout =
        fragment.currentPrivacyContext()!!.labelLayout

    // messageText is also what messageViewDelegate and descriptionView() expose.
    private fun firstTextViewOf(fragment: AddVirtualOtpFragment): TextView =
        fragment.currentPrivacyContext()!!.messageText

    private fun secondTextViewOf(fragment: AddVirtualOtpFragment): TextView =
        fragment.currentPrivacyContext()!!.hintText

    // requestSmsButton is also held by lazyRemoteAction.
    private fun firstButtonOf(fragment: AddVirtualOtpFragment): MaterialButton =
        fragment.currentPrivacyContext()!!.requestSmsButton

    // confirmCodeButton is the button behind actionButton(), confirmButton() and several
    // delegates; see positiveLazy.
    private fun secondButtonOf(fragment: AddVirtualOtpFragment): MaterialButton =
        fragment.currentPrivacyContext()!!.confirmCodeButton

    // The RadioGroup that uploaderLazy caches.
    private fun optionsFieldOf(fragment: AddVirtualOtpFragment): RadioGroup =
        fragment.currentPrivacyContext()!!.optionsField

    // The parameters of the injected service: the callback that takes the request's outcome.
    private fun dependencyParametersOf(fragment: AddVirtualOtpFragment): ParametersHolder =
        callbackParameters(fragment)

    // The destination argument, under the key that newInstance writes it with.
    private fun destinationOf(fragment: AddVirtualOtpFragment): Destination {
        // A one-slot out array: decryptString writes the key text into key[0].
        val key = arrayOfNulls<Any>(1)
        // These are the same decryptString arguments as the first key in create and newInstance,
        // so this read finds the Destination stored there. Changing the length expression on only
        // one side would break the lookup.
        decryptString(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23, key)
        // getParcelable returns null for a missing key, and the non-null cast to Destination then
        // throws. A bundle value of another Parcelable type throws ClassCastException.
        return fragment.requireArguments().getParcelable<Parcelable>((key[0] as String).intern()) as Destination
    }

    // Reads cancelableLazy, forcing the firstInputField lookup on the first call. Two counter
    // steps (+49 and +37) run around the read, and their parities decide whether the value comes
    // back.
    private fun firstInputField(): TextInputEditText {
        val i = 2 % 2
        val i1 = branchState + 49
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val value = cancelableLazy.value
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = branchSeed + 37
        branchState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Reads customTitleLazy between two counter steps, +97 and +107, both based on branchState.
    private fun secondInputField(): TextInputEditText {
        val i = 2 % 2
        val i1 = branchState + 97
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val value = customTitleLazy.value
        if (i2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val config = value
        val i3 = branchState + 107
        branchSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return config
    }

    // Reads cursorLazy after setting branchSeed to (branchState + 13) % 128; an even sum ends the
    // call by exception.
    private fun selectionField(): SelectionFieldView {
        val i = 2 % 2
        val i1 = branchState + 13
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val value = cursorLazy.value
        if (i2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return value
    }

    // Reads themeLazy, the binding's thirdInputLayout, with counter steps +87 and +13 that do not
    // affect the result.
    private fun thirdInputLayout(): TextInputLayout {
        val i = 2 % 2
        val i1 = branchSeed + 87
        branchState = i1 % 128
        val i2 = i1 % 2
        val value = themeLazy.value
        val i3 = branchState + 13
        branchSeed = i3 % 128
        val i4 = i3 % 2
        return value
    }

    // Reads contextLazy between two counter steps whose results are not branched on.
    private fun fifthInputLayout(): TextInputLayout {
        val i = 2 % 2
        val i1 = branchSeed + 23
        branchState = i1 % 128
        val i2 = i1 % 2
        val value = contextLazy.value
        val i3 = branchSeed + 19
        branchState = i3 % 128
        val i4 = i3 % 2
        return value
    }

    // Reads addLazy, the same delegate optionalInputLayout() reads. The second counter step (+13)
    // decides whether the value is returned.
    private fun fourthInputLayout(): TextInputLayout {
        val i = 2 % 2
        val i1 = branchState + 7
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val value = addLazy.value
        val i3 = branchSeed + 13
        branchState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private var privacyBackground: Drawable? = null
    private var screenState: ScreenState? = null

    // Holds the binding's inputLayout. textInputLayout() and inputLayout() read it, and
    // setupEndIcon and handleResult work on it. The companion's inputLayout(fragment) does not use
    // this delegate: its dispatch keys sum to 12, which returns primaryLayoutDelegate instead.
    private val inputLayoutLazy: Lazy<*> = viewLazy { inputLayoutOf(this) }

    // Same delegate as inputLayout(), read between two steps of the flagA/flagB counters.
    private fun textInputLayout(): TextInputLayout {
        val b = 2 % 2
        val valueB = flagA + 63
        flagB = valueB % 128
        val valueB1 = valueB % 2
        val valueB2 = inputLayoutLazy.value as TextInputLayout
        val valueB3 = flagA + 91
        flagB = valueB3 % 128
        val valueB4 = valueB3 % 2
        return valueB2
    }

    private lateinit var injectedDependency: Lazy<*>
    // Read only at the end of getScheduleConfig; reading it before assignment throws
    // UninitializedPropertyAccessException.
    private lateinit var scheduleConfig: Lazy<ScheduleConfig>

    // Before it returns scheduleConfig's value, runs a check over a state array held in static
    // fields of classes found through ClassRegistry. The stored array is reused while its
    // timestamp is recent; otherwise a new one is built and stored with the current time. Element
    // [0][0] is then compared with [1][0]. Either outcome ends in the cached write method, and a
    // mismatch is first collected and reported.
    private fun getScheduleConfig(): ScheduleConfig {
        val unusedRemainder = 2 % 2
        val pointLength = PointF.length(0.0f, 0.0f)
        // ClassRegistry.resolveClass takes a length, a char and an offset computed at run time
        // from platform calls. Every class lookup below uses the same three-argument form.
        val stateHolderClass = ClassRegistry.resolveClass(
            11 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 63206).toChar(),
            337 - TextUtils.getOffsetAfter("", 0)
        ) as Class<*>
        // encodedBytesA is lateinit, so this read throws if it was never assigned. Indices 4 and
        // 12 are used below, so it needs at least 13 entries.
        val keyBytes = encodedBytesA
        val timeKey = keyBytes[12]
        val negatedTimeKey = (-timeKey).toByte()
        val timeFieldName = arrayOfNulls<Any>(1)
        // The key triple (keyBytes[12], its negation, the negation minus 1) is used again when the
        // time is stored below, so reading and writing the timestamp use the same field name.
        decodeStringB(timeKey.toShort(), negatedTimeKey.toShort(), (negatedTimeKey - 1).toByte(), timeFieldName)
        // A static long field read with a null receiver; -1 marks that no state has been stored
        // yet.
        val lastUpdate = stateHolderClass.getField(timeFieldName[0] as String).getLong(null)

        // The lookup label lets the reuse path leave with return@lookup and the stored array,
        // while falling out of the block yields the newly built one.
        val state = run lookup@{
            if (lastUpdate != -1L) {
                val cacheCounter = recentIndexB + 7
                recentIndexA = cacheCounter % 128
                val cacheParity = cacheCounter % 2
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 22, clockClassName)
                // Loads the clock class by name. The static no-argument method found on it is then
                // invoked with a null receiver and its result unboxed as Long. The state is reused
                // while stored time + 1922 ≥ the current reading: with a stored 10 000, a reading
                // of 11 900 reuses it and a reading of 12 000 rebuilds it.
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 15 - View.MeasureSpec.getMode(0), clockMethodName)
                // Reuse the stored state while its timestamp is still recent
                if (lastUpdate + 1922L >=
                    (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long)
                ) {
                    val holderIndex = ExpandableListView.getPackedPositionGroup(0L) + 11
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val storedStateClass = ClassRegistry.resolveClass(
                        holderIndex,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 63205).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 338
                    ) as Class<*>
                    // Uses key bytes [4] and [12] in the same combination as the store step below,
                    // so the array read here is the one a previous rebuild wrote.
                    val stateKey = keyBytes[4]
                    val negatedKey = (-keyBytes[12]).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeStringB(stateKey.toShort(), (stateKey - 3).toByte().toShort(), negatedKey, stateFieldName)
                    // A static field read with a null receiver; its value becomes the first
                    // argument of the write call.
                    val storedState = storedStateClass.getField(stateFieldName[0] as String).get(null)
                    try {
                        val writeArgs = arrayOf<Any?>(storedState, 497437261, 0)
                        // Method objects are cached in ClassRegistry.methodCache under an int key.
                        // All write calls in this method share key -1223000465, so whichever runs
                        // first resolves the method and the others reuse it.
                        var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                        if (writeMethod == null) {
                            val writerIndex = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18
                            val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            writeMethod = (ClassRegistry.resolveClass(
                                writerIndex,
                                (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1).toChar(),
                                1652 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod(
                                "write",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassRegistry.methodCache.put(-1223000465, writeMethod)
                        }
                        // On the reuse path, what the write method returns, cast to an array, is
                        // the state checked below.
                        return@lookup (writeMethod as Method).invoke(null, *writeArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception from the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // exception; e itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                }
            }

            // Otherwise rebuild the state and store it together with the current time
            val appFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val appClassName = arrayOfNulls<Any>(1)
            decryptText(
                -1085499663 - (KeyEvent.getMaxKeyCode() shr 16),
                (KeyEvent.normalizeMetaState(0) - 48).toShort(),
                1814443567 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (if (appFraction > 0.0f) 1 else if (appFraction == 0.0f) 0 else -1) + 16,
                (-9 - TextUtils.lastIndexOf("", '0')).toByte(),
                appClassName
            )
            val appClass = Class.forName((appClassName[0] as String).intern())
            val appMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 17 - TextUtils.indexOf("", '0', 0, 0), appMethodName)
            // The class and the static method come from decoded names; the result is cast to
            // Context and may be null.
            var context = appClass.getMethod((appMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val contextCounter = recentIndexB + 39
                recentIndexA = contextCounter % 128
                val contextParity = contextCounter % 2
                // A non-null context is replaced by its application context before being passed
                // on; a null context is passed on as null.
                context = context.applicationContext
            }
            val codeClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), Process.getGidForName("") + 17, codeClassName)
            val codeClass = Class.forName((codeClassName[0] as String).intern())
            val codeMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 16, codeMethodName)
            // A static method that takes Any is called with this fragment and must return an Int.
            val fragmentCode = codeClass.getMethod((codeMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this@AddVirtualOtpFragment) as Int
            val refreshCounter = recentIndexA + 119
            recentIndexB = refreshCounter % 128
            val refreshParity = refreshCounter % 2
            val newState = try {
                // The arguments line up with the reflective signature (Context, int, int, int).
                // 497437261 is the same constant the reuse path passes to the write method.
                val buildArgs = arrayOf<Any?>(context, fragmentCode, 0, 497437261)
                val builderClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 41 - TextUtils.indexOf("", "", 0), builderClassName)
                val builderClass = Class.forName((builderClassName[0] as String).intern())
                val builderKey = encodedBytesD[14]
                val builderKeyLow = (builderKey - 1).toByte()
                val builderMethodName = arrayOfNulls<Any>(1)
                // encodedBytesD[14] and one less select the builder's method name; the reporter
                // lookup further down uses the same pair.
                decodeStringD(builderKey.toShort(), builderKeyLow.toInt(), builderKeyLow, builderMethodName)
                builderClass.getMethod(
                    builderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *buildArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val groupPositionAgain = ExpandableListView.getPackedPositionForGroup(0)
            val stateStoreClass = ClassRegistry.resolveClass(
                (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 11,
                (63206 - (if (groupPositionAgain < 0L) -1 else if (groupPositionAgain == 0L) 0 else 1)).toChar(),
                337 - ExpandableListView.getPackedPositionType(0L)
            ) as Class<*>
            val storeKey = keyBytes[4]
            val negatedStoreKey = (-keyBytes[12]).toByte()
            val storeFieldName = arrayOfNulls<Any>(1)
            decodeStringB(storeKey.toShort(), (storeKey - 3).toByte().toShort(), negatedStoreKey, storeFieldName)
            // Stores the new array in the static field that the reuse path reads.
            stateStoreClass.getField(storeFieldName[0] as String).set(null, newState)
            val currentTime = try {
                val timeClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 21 - Process.getGidForName(""), timeClassName)
                val timeClass = Class.forName((timeClassName[0] as String).intern())
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 15, timeMethodName)
                timeClass.getDeclaredMethod((timeMethodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while reading the time surfaces as a RuntimeException with no
                // message and no cause.
                throw RuntimeException()
            }
            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val timeStoreIndex = (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 12
            val timeStoreChar = (63206 - TextUtils.indexOf("", "")).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val timeStoreClass = ClassRegistry.resolveClass(
                timeStoreIndex,
                timeStoreChar,
                338 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            ) as Class<*>
            val storeTimeKey = keyBytes[12]
            val negatedStoreTimeKey = (-storeTimeKey).toByte()
            val storeTimeFieldName = arrayOfNulls<Any>(1)
            decodeStringB(
                storeTimeKey.toShort(),
                negatedStoreTimeKey.toShort(),
                (negatedStoreTimeKey - 1).toByte(),
                storeTimeFieldName
            )
            // Stores the current time under the field name read at the top, so the next call
            // inside the window takes the reuse path.
            timeStoreClass.getField(storeTimeFieldName[0] as String).set(null, currentTime)
            newState
        }

        // state!! throws NullPointerException when no array came back. Indices 0, 1, 2 and 4 must
        // hold IntArrays.
        val expectedCheck = (state!![1] as IntArray)[0]
        val actualCheck = (state[0] as IntArray)[0]
        // When the check values are equal, the parity of recentIndexB + 75 decides the write: odd
        // writes index 2 with flag 1, even writes index 4 with flag 0.
        if (actualCheck == expectedCheck) {
            // The check values agree: write the state back
            val matchCounter = recentIndexB + 75
            recentIndexA = matchCounter % 128
            if (matchCounter % 2 != 0) {
                val writeValue = (state[2] as IntArray)[0]
                try {
                    val writeArgs = arrayOf<Any?>(state, writeValue, 1)
                    var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                    if (writeMethod == null) {
                        writeMethod = (ClassRegistry.resolveClass(
                            Color.rgb(0, 0, 0) + 16777234,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1652
                        ) as Class<*>).getMethod(
                            "write",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache.put(-1223000465, writeMethod)
                    }
                    (writeMethod as Method).invoke(null, *writeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val writeValue = (state[4] as IntArray)[0]
                try {
                    val writeArgs = arrayOf<Any?>(state, writeValue, 0)
                    var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                    if (writeMethod == null) {
                        val writerIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
                        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        writeMethod = (ClassRegistry.resolveClass(
                            writerIndex,
                            (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1).toChar(),
                            1652 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod(
                            "write",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache.put(-1223000465, writeMethod)
                    }
                    (writeMethod as Method).invoke(null, *writeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // The check values differ: collect the state, report it and write it back
            val collectedResults: MutableList<Any?> = ArrayList()
            val firstResult = try {
                val readArgs = arrayOf<Any?>(state)
                var readMethod: Any? = ClassRegistry.methodCache.get(1427767631)
                if (readMethod == null) {
                    readMethod = (ClassRegistry.resolveClass(
                        18 - (Process.myPid() shr 22),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        Color.green(0) + 1652
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java)
                    ClassRegistry.methodCache.put(1427767631, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collectedResults.add(firstResult)
            val secondResult = try {
                val readArgs = arrayOf<Any?>(state)
                var readMethod: Any? = ClassRegistry.methodCache.get(-43812200)
                if (readMethod == null) {
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    readMethod = (ClassRegistry.resolveClass(
                        (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 19,
                        View.combineMeasuredStates(0, 0).toChar(),
                        1652 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("setContentView", Array<Any>::class.java)
                    ClassRegistry.methodCache.put(-43812200, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collectedResults.add(secondResult)
            val reportFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val reportFloat = TypedValue.complexToFloat(0)
            val contextClassName = arrayOfNulls<Any>(1)
            decryptText(
                -1085499664 - MotionEvent.axisFromString(""),
                (ExpandableListView.getPackedPositionType(0L) - 48).toShort(),
                (if (reportFraction > 0.0f) 1 else if (reportFraction == 0.0f) 0 else -1) + 1814443567,
                KeyEvent.getDeadChar(0, 0) + 16,
                (-8 - (if (reportFloat > 0.0f) 1 else if (reportFloat == 0.0f) 0 else -1)).toByte(),
                contextClassName
            )
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), -16777198 - Color.rgb(0, 0, 0), contextMethodName)
            var reportContext = contextClass.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
            if (reportContext != null) {
                val reportCounter = recentIndexB + 21
                recentIndexA = reportCounter % 128
                if (reportCounter % 2 != 0) {
                    reportContext.applicationContext
                    throw NullPointerException()
                }
                reportContext = reportContext.applicationContext
            }
            // Looper.myLooper() is null on a thread without a looper; the report then receives a
            // null context.
            if (Looper.myLooper() == null) {
                val looperCounter = recentIndexA + 107
                recentIndexB = looperCounter % 128
                val looperParity = looperCounter % 2
                reportContext = null
            }
            // The constant's low 32 bits are zero, so the low word of reportCode equals
            // expectedCheck xor actualCheck. For example, 5 and 3 give 6 there, and equal values
            // would give 0.
            val reportCode = (expectedCheck xor actualCheck).toLong() xor -0x51A2395B00000000L
            try {
                // The argument order matches the reporter's signature (Context, long, long).
                val reportArgs = arrayOf<Any?>(reportContext, reportCode, -1369586003L)
                val uptime = SystemClock.uptimeMillis()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val reporterClassName = arrayOfNulls<Any>(1)
                decryptText(
                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1085499639,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 30).toShort(),
                    1814443574 - TextUtils.indexOf("", '0', 0),
                    (ViewConfiguration.getTapTimeout() shr 16) + 46,
                    (123 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toByte(),
                    reporterClassName
                )
                val reporterClass = Class.forName((reporterClassName[0] as String).intern())
                val reporterKey = encodedBytesD[14]
                val reporterKeyLow = (reporterKey - 1).toByte()
                val reporterMethodName = arrayOfNulls<Any>(1)
                decodeStringD(reporterKey.toShort(), reporterKeyLow.toInt(), reporterKeyLow, reporterMethodName)
                reporterClass.getMethod(
                    reporterMethodName[0] as String,
                    Context::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the array is written back with index 4 and flag 0, the same call
            // the even-parity match branch makes.
            val writeValue = (state[4] as IntArray)[0]
            try {
                val writeArgs = arrayOf<Any?>(state, writeValue, 0)
                var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                if (writeMethod == null) {
                    writeMethod = (ClassRegistry.resolveClass(
                        17 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        Color.red(0) + 1652
                    ) as Class<*>).getMethod(
                        "write",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassRegistry.methodCache.put(-1223000465, writeMethod)
                }
                (writeMethod as Method).invoke(null, *writeArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The check above runs first on every call; only then is the lazy schedule config read,
        // which creates it on the first call.
        return scheduleConfig.value
    }

    private var guard: Guard? = null
    private lateinit var dependencyLazy: Lazy<Any>
    private lateinit var serviceLazy: Lazy<Any>
    private lateinit var registryLazy: Lazy<Any>
    // The views in this group come from the binding field rather than privacyContext; their bind*
    // helpers read binding with !!.
    private val labelTextLazy: Lazy<TextView> = viewLazy { bindLabelText(this) }
    private val firstButtonLazy: Lazy<MaterialButton> = viewLazy { bindPrimaryButton(this) }
    private val inputPanelLazy: Lazy<LinearLayout> = viewLazy { bindInputPanel(this) }
    private val secondButtonLazy: Lazy<MaterialButton> = viewLazy { bindSecondaryButton(this) }
    private val insetsLayoutLazy: Lazy<FrameLayout> = viewLazy { bindInsetsLayout(this) }
    // bindSecondLabelText returns the binding's labelText, the same view labelTextLazy holds.
    private val secondLabelTextLazy: Lazy<TextView> = viewLazy { bindSecondLabelText(this) }
    private lateinit var itemLazy: Lazy<ItemFactory.Item>
    private lateinit var adapterLazy: Lazy<ItemsAdapter>
    private lateinit var observerLazy: Lazy<StateObserver>
    private lateinit var settingsLazy: Lazy<SettingsProvider>
    private lateinit var coordinatorLazy: Lazy<Coordinator>
    // Given to Koin through callbackParameters. handleOutcome sends the outcome through dispatch
    // key 7; bindInputs sees it is not a UiState and passes it to onOutcomeReceivedEntry, which
    // opens an error dialog only for a Failure.
    private val resultCallback: (Outcome<String>) -> Unit = { outcome -> handleOutcome(this, outcome) }

    // Reads labelTextLazy; the parity of accessCounter + 111 decides whether the view is returned.
    private fun labelText(): TextView {
        val next = accessCounter + 111
        accessCounterMirror = next % 128
        val parity = next % 2
        val value = labelTextLazy.value
        if (parity == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Reads firstButtonLazy, the binding's primaryButton, between steps of accessCounter and
    // accessCounterMirror.
    private fun firstButton(): MaterialButton {
        val next = accessCounterMirror + 23
        accessCounter = next % 128
        val value = firstButtonLazy.value
        val check = accessCounter + 119
        accessCounterMirror = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Reads secondButtonLazy, the binding's secondaryButton; an odd accessCounterMirror + 67 ends
    // the call with ArithmeticException.
    private fun secondButton(): MaterialButton {
        val next = accessCounterMirror + 67
        accessCounter = next % 128
        val parity = next % 2
        val button = secondButtonLazy.value
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return button
    }

    // Reads insetsLayoutLazy, the binding's insetsLayout.
    private fun insetsLayout(): FrameLayout {
        val next = accessCounter + 57
        accessCounterMirror = next % 128
        val value = insetsLayoutLazy.value
        val check = accessCounter + 19
        accessCounterMirror = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Reads itemLazy, which is lateinit and throws if it was never assigned.
    private fun item(): ItemFactory.Item {
        val next = accessCounterMirror + 3
        accessCounter = next % 128
        val parity = next % 2
        val value = itemLazy.value
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Reads adapterLazy; its counter steps do not affect the result.
    private fun adapter(): ItemsAdapter {
        val next = accessCounter + 55
        accessCounterMirror = next % 128
        val value = adapterLazy.value
        val check = accessCounter + 65
        accessCounterMirror = check % 128
        return value
    }

    private fun observer(): StateObserver {
        val next = accessCounter + 73
        accessCounterMirror = next % 128
        val value = observerLazy.value
        val check = accessCounter + 53
        accessCounterMirror = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    private fun settings(): SettingsProvider {
        val next = accessCounterMirror + 63
        accessCounter = next % 128
        val value = settingsLazy.value
        val check = accessCounter + 57
        accessCounterMirror = check % 128
        return value
    }

    private fun coordinator(): Coordinator {
        val next = accessCounterMirror + 31
        accessCounter = next % 128
        val value = coordinatorLazy.value
        val check = accessCounter + 125
        accessCounterMirror = check % 128
        return value
    }

    // setDropdownItems fills and installs this adapter, so it must be assigned before the events
    // LiveData first emits.
    private lateinit var eventAdapter: EventAdapter



    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
    // recreated view needs a new call. Each validity value goes to setErrorState, which clears or
    // sets the error on the activation code layout.
    private fun observeProviderValidity() {
        val fragment = this
        viewModel().providerValid().observe(
            viewLifecycleOwner,
            ObserverAdapter { valid: Boolean -> setErrorState(fragment, valid) },
        )
    }

    // Each emitted list replaces the event adapter's items and reinstalls the adapter on the event
    // dropdown through setDropdownItems, which then tells the view model the events are loaded.
    private fun observeEvents() {
        val fragment = this
        viewModel().events().observe(
            viewLifecycleOwner,
            ValueObserver { list: List<*> -> setDropdownItems(fragment, list) },
        )
    }

    // true clears the email layout's error and false sets it; see setEmailError.
    private fun observeEmailValidity() {
        val fragment = this
        viewModel().emailValid().observe(
            viewLifecycleOwner,
            ObserverAdapter { valid: Boolean -> setEmailError(fragment, valid) },
        )
    }

    // The LiveData comes back from AddOtpViewModel.dispatch with the view model as its only
    // argument. AddOtpStateHandler receives each Boolean for this fragment.
    private fun observeSubmitEnabled() {
        val args = arrayOf<Any?>(viewModel())
        (AddOtpViewModel.dispatch(args, 1697786789, -1697786787, System.identityHashCode(args[0])) as LiveData<Boolean>)
            .observe(viewLifecycleOwner, ObserverAdapter(AddOtpStateHandler(this)))
    }

    // Each UserApp the view model emits goes to AddOtpUserAppHandler for this fragment.
    private fun observeUserApp() {
        viewModel().userApp()
            .observe(viewLifecycleOwner, ValueObserver(AddOtpUserAppHandler(this)))
    }

    // Read by onUserAppLoaded. When set, a loaded user app also hides the two input layouts, the
    // switch layout and the OTP switch.
    @JvmField
    var needsRefresh = false
    // Set by the three UiState error dialogs and closed by dismissErrorDialog when a new Loading
    // state arrives.
    private var errorDialog: Dialog? = null

    // errorReporterDelegate creates one ErrorReporter for this fragment on first use, and every
    // later call returns it.
    private fun getErrorReporter(): ErrorReporter = errorReporterDelegate.value as ErrorReporter

    // After the first call, ViewModelProvider(this) returns the instance already in this
    // fragment's store, so every observer below shares one OtpSetupViewModel.
    private fun setupViewModel(): OtpSetupViewModel = ViewModelProvider(this)[OtpSetupViewModel::class.java]
    private var callback: AddVirtualOtpCallback? = null
    private lateinit var loadingIndicatorDelegate: Lazy<*>
    private lateinit var userFieldDelegate: Lazy<*>
    private lateinit var passwordFieldDelegate: Lazy<*>
    private lateinit var confirmButtonDelegate: Lazy<*>
    private lateinit var addButtonDelegate: Lazy<*>
    private lateinit var switchLayoutDelegate: Lazy<*>
    private val errorReporterDelegate: Lazy<*> = lazy { ErrorReporter(this) }
    private var loaded = false
    private lateinit var otpSwitchDelegate: Lazy<*>
    private lateinit var viewModelDelegate: Lazy<*>



    // Proceeds directly when the user has no apps, otherwise asks for confirmation first.
    private fun loadUserApps(idUser: Long, onProceed: () -> Unit, onCancel: () -> Unit) {
        val i = 2 % 2
        val i1 = needsExpansion + 67
        bind = i1 % 128
        val i2 = i1 % 2
        val list: List<*>
        try {
            // A UserAppsException shows the generic error and runs onCancel; onProceed is not
            // called.
            list = getViewModel().otpsForUser(idUser)
        } catch (e: UserAppsException) {
            getErrorReporter().showGenericError()
            onCancel.invoke()
            return
        }
        // There are three outcomes by size: 0 runs onProceed at once, 1 shows a dialog naming the
        // single device, and more shows a dialog with the count.
        val size = list.size
        if (size != 0) {
            val i3 = bind + 61
            needsExpansion = i3 % 128
            val i4 = i3 % 2
            if (size != 1) {
                val currentContext = getContext()
                // Without a context, as when the fragment is detached, no dialog is shown and
                // neither callback runs.
                if (currentContext != null) {
                    DialogHelper.showDialog(currentContext) { dialogContext ->
                        val i7 = 2 % 2
                        val i8 = needsExpansion + 77
                        bind = i8 % 128
                        if (i8 % 2 != 0) {
                            showMultipleAppsDialog(list, onCancel, onProceed, dialogContext)
                            throw NullPointerException()
                        }
                        val mode = showMultipleAppsDialog(list, onCancel, onProceed, dialogContext)
                        val i9 = needsExpansion + 111
                        bind = i9 % 128
                        val i10 = i9 % 2
                        mode
                    }
                    val i5 = needsExpansion + 125
                    bind = i5 % 128
                    val i6 = i5 % 2
                    return
                }
            } else {
                val currentContext = getContext()
                if (currentContext != null) {
                    DialogHelper.showDialog(currentContext) { dialogContext ->
                        val i7 = 2 % 2
                        val i8 = needsExpansion + 91
                        bind = i8 % 128
                        val i9 = i8 % 2
                        // The dispatch keys sum to -266427026 + 266427064 = 38, the case that
                        // builds the single-device dialog from list[0]'s label and serial.
                        val dialogArgs = arrayOf<Any?>(list, onCancel, onProceed, dialogContext)
                        val i10 = System.currentTimeMillis().toInt()
                        if (i9 != 0) {
                            val mode = dispatch(dialogArgs, -266427026, 266427064, i10) as AlertDialog
                            throw NullPointerException()
                        }
                        val mode = dispatch(dialogArgs, -266427026, 266427064, i10) as AlertDialog
                        val i11 = needsExpansion + 33
                        bind = i11 % 128
                        if (i11 % 2 != 0) {
                            throw NullPointerException()
                        }
                        mode
                    }
                }
            }
            return
        }
        onProceed.invoke()
        val i3 = bind + 59
        needsExpansion = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Observation is tied to viewLifecycleOwner, not the fragment itself. Each emitted state is
     * passed together with this fragment to dispatch.
     */
    private fun observeState() {
        val i = 2 % 2
        // args appears to be passed to dispatch before its slot is filled. In fact the also block
        // stores the view model in args[0] while the last argument is evaluated, so the array is
        // complete when dispatch runs. The same pattern recurs in observeAuthenticatorResult,
        // showDropdownIcon and navigateBack.
        val args = arrayOfNulls<Any>(1)
        val fragment = this
        @Suppress("UNCHECKED_CAST")
        (AddVirtualOtpViewModel.dispatch(args, -878457828, 878457838,
            System.identityHashCode(getViewModel().also { args[0] = it })) as LiveData<UiState<*>>)
            .observe(viewLifecycleOwner, Observer<UiState<*>> { state ->
                val i3 = 2 % 2
                val i4 = bind + 99
                needsExpansion = i4 % 128
                val i5 = i4 % 2
                // Keys 1096116569 and -1096116562 sum to 7, so each state reaches bindInputs, and
                // a UiState goes on to onStateChanged.
                val stateArgs = arrayOf<Any?>(fragment, state)
                val currentTimeMillis = System.currentTimeMillis()
                val unit: Unit
                if (i5 == 0) {
                    unit = dispatch(stateArgs, 1096116569, -1096116562, currentTimeMillis.toInt()) as Unit
                    val i6 = 44 / 0
                } else {
                    unit = dispatch(stateArgs, 1096116569, -1096116562, currentTimeMillis.toInt()) as Unit
                }
                unit
            })
        val i1 = needsExpansion + 49
        bind = i1 % 128
        val i2 = i1 % 2
    }

    // Set to true by an Error result in onAuthenticatorResult and back to false by
    // onResultReceived on Success.
    private var hasFailed: Boolean = false

    // Through onCodeEnabledChanged, each value enables or disables the activation code layout and
    // makes the status view visible.
    private fun observeCodeEnabled() {
        val zero = 2 % 2
        val fragment = this
        setupViewModel().codeEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            val zeroInner = 2 % 2
            val next = branchCounter + 51
            branchCursor = next % 128
            val parity = next % 2
            val unit = onCodeEnabledChanged(fragment, enabled)
            if (parity == 0) {
                val crash = 78 / 0
            }
            unit
        })
        val next = branchCounter + 29
        branchCursor = next % 128
        val parity = next % 2
    }

    // Each Resource from the stream goes to onAuthenticatorResult together with this fragment.
    private fun observeAuthenticatorResult() {
        val zero = 2 % 2
        val args = arrayOfNulls<Any>(1)
        val fragment = this
        // Indirect call through the view model's dispatcher; it yields the result stream.
        (OtpSetupViewModel.dispatch(args, 488292193, -488292189,
            System.identityHashCode(setupViewModel().also { args[0] = it })) as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner, Observer { state ->
                val zeroInner = 2 % 2
                val next = branchCursor + 123
                branchCounter = next % 128
                if (next % 2 != 0) {
                    onAuthenticatorResult(fragment, state)
                    throw NullPointerException()
                }
                onAuthenticatorResult(fragment, state)
            })
        val next = branchCounter + 41
        branchCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private var stateGuard: StateGuard? = null
    // lateinit: startTimer throws UninitializedPropertyAccessException if it runs before
    // assignment.
    private lateinit var timer: OtpTimer
    private lateinit var stateModelLazy: Lazy<*>
    // Holds activationCodeLayout. nameLayoutDelegate, secretInputLayout() and codeInputLayout()
    // reach the same view, and setButtonsEnabled toggles it through actionInputLayout().
    private val actionInputLayoutLazy: Lazy<*> = viewLazy { currentPrivacyContext()!!.activationCodeLayout }
    // Holds secondarySelectorLayout, which typeLayoutDelegate and secondaryLayoutOf also return.
    private val secondaryInputLayoutLazy: Lazy<*> = viewLazy { currentPrivacyContext()!!.secondarySelectorLayout }
    // Holds confirmCodeButton; actionButton() reads this delegate.
    private val actionButtonLazy: Lazy<*> = viewLazy { currentPrivacyContext()!!.confirmCodeButton }

    // Shows the provider's name and reconfigures the activation code input for that provider.
    // Dispatch key 28 returns primarySelector, used as the TextView for the name, and key 2
    // returns activationCodeLayout, whose filters are first reset to an empty array so earlier
    // filters never stack. A SERIAL_CODE provider gets serial filters and hint and returns early.
    // Any other provider passes through the stored-result check and then gets the code hint.
    private fun setupOtpInput(provider: OtpProvider) {
        (dispatch(arrayOf<Any?>(this), -1388693158, 1388693186, System.identityHashCode(this)) as TextView)
            .setText(provider.displayName(requireContext()) as CharSequence)
        (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
            .editText!!.filters = arrayOf<InputFilter>()

        // Input filters depending on the provider
        if (provider === OtpProvider.SERIAL_CODE) {
            val editText: TextView =
                (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
                    .editText!!
            // Filters run in array order. AllCaps upper-cases the input before SerialInputFilter
            // sees it, and LengthFilter(16) caps the text, so pasting 20 chars into the empty
            // field keeps the first 16.
            editText.filters = editText.filters + arrayOf<InputFilter>(
                InputFilter.AllCaps(),
                SerialInputFilter(),
                InputFilter.LengthFilter(16)
            )
            (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
                .hint = getString(R.string.add_virtual_otp_serial_hint)
            // Serial providers skip the stored-result check and keep the serial hint.
            return
        }

        // Integrity check: reuse the stored result while it is recent, otherwise compute it again
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // From here on, the structure mirrors getScheduleConfig, with ClassResolver in place of
        // ClassRegistry and encodedFieldNames as the key table.
        val timestampClass = ClassResolver.resolve(
            20 - elapsedRealtimeNanos.compareTo(0L),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 11048).toChar(),
            MotionEvent.axisFromString("") + 235
        ) as Class<*>
        val fieldBytes = encodedFieldNames
        val timestampKey = fieldBytes[4]
        val timestampSalt = (-fieldBytes[12]).toByte()
        val timestampFieldName = arrayOfNulls<Any>(1)
        decodeStringB(timestampKey.toShort(), (timestampKey - 3).toByte().toShort(), timestampSalt, timestampFieldName)
        // -1 in this static field means no result has been stored yet.
        val lastCheck = timestampClass.getField(timestampFieldName[0] as String).getLong(null)

        var result: Array<Any?>? = null
        var reused = false
        if (lastCheck != -1L) {
            val step = controlCounter + 3
            controlState = step % 128
            val clockClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (android.os.Process.myPid() shr 22) + 22, clockClassName)
            val clockClass = Class.forName((clockClassName[0] as String).intern())
            val clockMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 15 - View.resolveSize(0, 0), clockMethodName)
            // Reuse window: stored time + 1868 must be at least the clock reading. A stored 5 000
            // is reused up to a reading of 6 868 and rebuilt at 6 869.
            if (lastCheck + 1868L
                >= (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long)
            ) {
                val resultClass = ClassResolver.resolve(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19,
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 11048).toChar(),
                    Color.rgb(0, 0, 0) + 16777450
                ) as Class<*>
                val resultKey = fieldBytes[12]
                val resultSalt = (-resultKey).toByte()
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeStringB(resultKey.toShort(), resultSalt.toShort(), (resultSalt - 1).toByte(), resultFieldName)
                val storedResult = resultClass.getField(resultFieldName[0] as String).get(null)
                try {
                    // The slots are filled in reverse, giving (storedResult, 260324212, 0) in
                    // signature order.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 260324212
                    args[0] = storedResult
                    // Key 671607797 is shared by every IconCompatParcelizer lookup in this method;
                    // the first one to run resolves the method for the rest.
                    var method: Any? = ClassResolver.methodCache.get(671607797)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            19 - TextUtils.getTrimmedLength(""),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 935).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1605
                        ) as Class<*>)
                            .getMethod(
                                "IconCompatParcelizer",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(671607797, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    result = (method as Method).invoke(null, *args) as Array<Any?>?
                    reused = true
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The rebuild path runs when the timestamp field held -1 or the stored result was older
        // than the window.
        if (!reused) {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(
                -1085499663 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                (SystemClock.uptimeMillis().compareTo(0L) - 49).toShort(),
                View.getDefaultSize(0, 0) + 1814443567,
                16 - (KeyEvent.getMaxKeyCode() shr 16),
                (TextUtils.getTrimmedLength("") - 8).toByte(),
                contextClassName
            )
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 18,
                contextMethodName
            )
            var context = contextClass.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val step = controlCounter + 9
                controlState = step % 128
                // The returned context is replaced by its application context; a null context
                // stays null and also stops the caching step below.
                context = context.applicationContext
            }
            val keyClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16, keyClassName)
            val keyClass = Class.forName((keyClassName[0] as String).intern())
            val keyMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16, keyMethodName)
            // A static method taking Any is called with this fragment and returns an Int.
            val objectKey = keyClass.getMethod((keyMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val decodedNames = arrayOfNulls<String>(1)
            val decodedName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 64 - (ViewConfiguration.getPressedStateDuration() shr 16), decodedName)
            // The decoded name is the only element of the String array passed to the check method.
            decodedNames[0] = (decodedName[0] as String).intern()
            try {
                // Filled in reverse to give (context, names, objectKey, 1, 260324212), matching
                // (Context, String[], int, int, int).
                val args = arrayOfNulls<Any>(5)
                args[4] = 260324212
                args[3] = 1
                args[2] = objectKey
                args[1] = decodedNames
                args[0] = context
                val checkClassName = arrayOfNulls<Any>(1)
                decodeString(
                    -1085499549 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (-127 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toShort(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1814443569,
                    31 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    ((android.os.Process.myTid() shr 22) - 29).toByte(),
                    checkClassName
                )
                val checkClass = Class.forName((checkClassName[0] as String).intern())
                val methodKey = encodedMethodNames[14]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeStringD((methodKey - 1).toByte().toShort(), methodKey.toInt(), methodKey, checkMethodName)
                @Suppress("UNCHECKED_CAST")
                result = checkClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
                    Array<String>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result!![1] as IntArray)[0]
            (result[0] as IntArray)[0]
            // The two reads of result[1] and result[0] before this line keep no value; they only
            // apply !! and the IntArray casts, so a null or wrongly shaped result fails there.
            // Result and timestamp are stored only with a non-null context. Otherwise the result
            // is still checked below, but the next call rebuilds it.
            if (context != null) {
                val step = controlState + 113
                controlCounter = step % 128
                val resultClass = ClassResolver.resolve(
                    20 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    (11048 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    233 - TextUtils.indexOf("", '0')
                ) as Class<*>
                val resultKey = fieldBytes[12]
                val resultSalt = (-resultKey).toByte()
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeStringB(resultKey.toShort(), resultSalt.toShort(), (resultSalt - 1).toByte(), resultFieldName)
                // Written to the field that the reuse path reads.
                resultClass.getField(resultFieldName[0] as String).set(null, result)
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 22 - (ViewConfiguration.getJumpTapTimeout() shr 16), clockClassName)
                    val clockClass = Class.forName((clockClassName[0] as String).intern())
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), Drawable.resolveOpacity(0, 0) + 15, clockMethodName)
                    clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val storedTimestampClass = ClassResolver.resolve(
                    Color.rgb(0, 0, 0) + 16777235,
                    (TextUtils.getCapsMode("", 0, 0) + 11048).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 234
                ) as Class<*>
                val storedKey = fieldBytes[4]
                val storedSalt = (-fieldBytes[12]).toByte()
                val storedFieldName = arrayOfNulls<Any>(1)
                decodeStringB(storedKey.toShort(), (storedKey - 3).toByte().toShort(), storedSalt, storedFieldName)
                // The timestamp is written under the field name read at the top of the check.
                storedTimestampClass.getField(storedFieldName[0] as String).set(null, now)
            }
        }

        // values is the reused or rebuilt array, whichever path ran.
        val values = result!!
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        // When the check values match, the parity of controlCounter + 89 picks index 4 (even) or
        // index 2 (odd) as the code; both calls pass flag 0.
        if (actual == expected) {
            val step = controlCounter + 89
            controlState = step % 128
            if (step % 2 == 0) {
                val code = (values[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = code
                    args[0] = values
                    var method: Any? = ClassResolver.methodCache.get(671607797)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            19 - TextUtils.getCapsMode("", 0, 0),
                            (935 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            1604 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>)
                            .getMethod(
                                "IconCompatParcelizer",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(671607797, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val code = (values[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = code
                    args[0] = values
                    var method: Any? = ClassResolver.methodCache.get(671607797)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            View.resolveSize(0, 0) + 19,
                            (TextUtils.lastIndexOf("", '0', 0) + 936).toChar(),
                            -16775611 - Color.rgb(0, 0, 0)
                        ) as Class<*>)
                            .getMethod(
                                "IconCompatParcelizer",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(671607797, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Check failed: this always divides by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val code = (values[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = code
                args[0] = values
                var method: Any? = ClassResolver.methodCache.get(671607797)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val nameLength = 19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val nameKey = (935 - View.MeasureSpec.getSize(0)).toChar()
                    method = (ClassResolver.resolve(
                        nameLength,
                        nameKey,
                        SystemClock.uptimeMillis().compareTo(0L) + 1604
                    ) as Class<*>)
                        .getMethod(
                            "IconCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ClassResolver.methodCache.put(671607797, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
            .hint = getString(R.string.add_virtual_otp_code_hint)
    }

    // Clears the state model's read flag; stateModelLazy must already be assigned.
    private fun markUnread() {
        val step = controlCounter + 111
        controlState = step % 128
        stateModel().read = false
        val next = controlState + 91
        controlCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Sets the state model's read flag.
    private fun markRead() {
        val step = controlCounter + 61
        controlState = step % 128
        stateModel().read = true
    }

    // Starts the lateinit timer between two counter steps.
    private fun startTimer() {
        val step = controlState + 45
        controlCounter = step % 128
        timer.start()
        val next = controlState + 91
        controlCounter = next % 128
    }

    // Toggles five layouts: dispatch key 2 (activationCodeLayout), key 36 (primarySelectorLayout),
    // secondarySelectorLayout, the binding's thirdInputLayout, and fourthInputLayout. applyState
    // and callHandleToggle call it from outside with a Boolean.
    private fun setFieldsEnabled(enabled: Boolean) {
        val step = controlCounter + 5
        controlState = step % 128
        if (step % 2 == 0) {
            (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
                .isEnabled = enabled
            (dispatch(arrayOf<Any?>(this), -611531965, 611532001, System.identityHashCode(this)) as TextInputLayout)
                .isEnabled = enabled
            secondaryInputLayout().isEnabled = enabled
            tertiaryInputLayout().isEnabled = enabled
            optionalInputLayout().isEnabled = enabled
            73 / 0
        } else {
            (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
                .isEnabled = enabled
            (dispatch(arrayOf<Any?>(this), -611531965, 611532001, System.identityHashCode(this)) as TextInputLayout)
                .isEnabled = enabled
            secondaryInputLayout().isEnabled = enabled
            tertiaryInputLayout().isEnabled = enabled
            optionalInputLayout().isEnabled = enabled
        }
    }

    // Toggles only confirmCodeButton and activationCodeLayout; onStateChanged(fragment, enabled)
    // reaches it through dispatch key 27.
    private fun setButtonsEnabled(enabled: Boolean) {
        val step = controlCounter + 67
        controlState = step % 128
        actionButton().isEnabled = enabled
        actionInputLayout().isEnabled = enabled
        val next = controlState + 77
        controlCounter = next % 128
    }

    // Casts the lateinit stateModelLazy's value; throws if the delegate is unassigned or holds
    // another type.
    private fun stateModel(): AddOtpState = stateModelLazy.value as AddOtpState

    private fun secondaryInputLayout(): TextInputLayout = secondaryInputLayoutLazy.value as TextInputLayout

    // Same delegate as thirdInputLayout().
    private fun tertiaryInputLayout(): TextInputLayout = themeLazy.value

    // Same delegate as fourthInputLayout().
    private fun optionalInputLayout(): TextInputLayout = addLazy.value

    private fun actionButton(): MaterialButton = actionButtonLazy.value as MaterialButton

    private fun actionInputLayout(): TextInputLayout = actionInputLayoutLazy.value as TextInputLayout

    // The dropdown of the field whose end icon setupEndIcon replaces.
    private fun inputView(): AppDropdownView = appDropdown()

    // Nullable cast of the labelLayout view read through nameInputLazy.
    private fun labelInput(): TextInputLayout? = nameInputLazy.value as TextInputLayout?

    private fun serialInput(): TextInputLayout? = serialInputLazy.value as TextInputLayout?

    private fun addOtpModel(): AddOtpModel = viewModelLazy.value as AddOtpModel

    // Shows or hides the progress dialog while the screen loads.
    private fun updateLoading(loading: Boolean) {
        // Records the last requested state; the indicator below is what the user sees.
        loadingVisible = loading
        // The indicator is created once from the activity and cached in progressIndicator, so show
        // and dismiss act on the same object. requireActivity throws when the fragment is
        // detached.
        val indicator = progressIndicator ?: ProgressIndicator.getInstance(requireActivity()).also { progressIndicator = it }
        if (loading) {
            indicator.show()
        } else {
            indicator.dismiss()
        }
    }

    // After a successful request: the progress goes and the action button is enabled again.
    private fun showSuccess() {
        // Hides the progress first, then enables confirmCodeButton and hides the countdown through
        // setActionEnabled(true).
        updateLoading(false)
        setActionEnabled(true)
    }

    // The screen's title follows the chosen OTP provider.
    private fun updateTitle() {
        // Key 28 returns primarySelector. Its current text becomes the activity title, so the
        // title follows whatever setupOtpInput last wrote there.
        val provider = dispatch(arrayOf<Any?>(this), -1388693158, 1388693186, System.identityHashCode(this)) as TextView
        requireActivity().title = provider.text
    }

    // Dismissed and cleared in onDestroyView.
    private var customDialog: Dialog? = null

    private val lazyCancelable: Lazy<*>

    private val lazyLifecycle: Lazy<*>

    private val lazyRemoteAction: Lazy<*>

    private val lazyCreate: Lazy<*>

    private val lazySavedState: Lazy<*>

    private val lazyEditText: Lazy<*>

    // Runs after the first init block and every property above it, so cancelableLazy,
    // lifecycleLazy and savedStateLazy are already assigned when aliased here.
    init {
        lazyCancelable = cancelableLazy
        lazyLifecycle = lifecycleLazy
        lazyRemoteAction = viewLazy { currentPrivacyContext()!!.requestSmsButton }
        lazyCreate = viewLazy { currentPrivacyContext()!!.confirmCodeButton }
        lazySavedState = savedStateLazy
        // The block returns activationCodeLayout's EditText, which is null if the layout has none.
        lazyEditText = viewLazy { currentPrivacyContext()!!.activationCodeLayout.editText }
    }

    // When set, handleResult copies a successful result's text into the input layout once and then
    // clears this flag.
    private var hasPendingText: Boolean = false



    // Clears focus from the fragment's view before the base onPause. requireView() throws
    // IllegalStateException if no view was created. The parity of opaqueSeed + 95 picks between
    // two paths that make the same two calls.
    override fun onPause() {
        val i1 = opaqueSeed + 95
        opaqueIndex = i1 % 128
        if (i1 % 2 != 0) {
            requireView().clearFocus()
            super.onPause()
            throw NullPointerException()
        }
        requireView().clearFocus()
        super.onPause()
        val i2 = opaqueSeed + 113
        opaqueIndex = i2 % 128
        if (i2 % 2 != 0) {
            25 / 0
        }
    }

    // Teardown order: the custom dialog is dismissed and forgotten, cancelEdit cancels job, the
    // base class runs, and binding is cleared last, so the bind* readers still work during
    // super.onDestroyView.
    override fun onDestroyView() {
        val i1 = opaqueSeed + 45
        opaqueIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        customDialog?.let {
            it.dismiss()
            // Setting it to null makes a second onDestroyView skip the dismiss.
            customDialog = null
        }
        cancelEdit(this)
        super.onDestroyView()
        binding = null
        val i2 = opaqueIndex + 61
        opaqueSeed = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // setLoading(false) goes through dispatch key 26 to cancelPolling, which stops polling and
    // disables the action button before collection starts. The coroutine then collects textUpdates
    // into a TextCollector for this fragment until its scope is cancelled.
    private fun collectTextUpdates() {
        setLoading(false)
        consumeFlingInVerticalStretch.IconCompatParcelizer(lifecycle).launch {
            (dispatch(
                arrayOf<Any?>(this@AddVirtualOtpFragment),
                204151022,
                -204151009,
                System.currentTimeMillis().toInt()
            ) as AddVirtualOtpViewModel)
                .textUpdates
                .collect(TextCollector(this@AddVirtualOtpFragment))
        }
        val i1 = opaqueSeed + 85
        opaqueIndex = i1 % 128
    }

    // Used by setupEndIcon as the custom end icon; it may be null.
    private var endIconDrawable: Drawable? = null

    // Assigned by startPolling and cancelled and cleared by cancelPolling.
    private var pollingJob: Job? = null

    /**
     * Stops any running polling, then starts a new polling flow
     * and the countdown view
     */
    private fun startPolling() {
        // stopPolling goes through key 26 to cancelPolling, so any earlier polling job and
        // countdown timer are cancelled before the new job is assigned.
        stopPolling(this)
        // IntervalEmitter gets 1000 and 15000 as its first two arguments. onCompletion runs when
        // the flow finishes, fails or is cancelled, so cancelPolling also triggers
        // PollingCompletion.complete. launchIn ties the job to the lifecycle's coroutine scope,
        // which is cancelled when the lifecycle is destroyed. Keys 106336890 and -106336882 sum to
        // 8, so the countdown started after this is uploaderDelegate's view.
        pollingJob = flow(KoinFragment.IntervalEmitter(1000L, 15000L, null)
                as suspend FlowCollector<Any?>.() -> Unit)
            .onCompletion { PollingCompletion.complete(this@AddVirtualOtpFragment) }
            .onStart(BackPressedCoroutine() as suspend FlowCollector<Any?>.() -> Unit)
            .launchIn(lifecycle.coroutineScope)
        (dispatch(arrayOf<Any?>(this), 106336890, -106336882, System.identityHashCode(this)) as CountdownView)
            .startCountdown()
        val step = fragmentStep + 103
        fragmentIndex = step % 128
    }

    /**
     * Enables the action button and hides the countdown view when [enabled] is true,
     * disables the button and shows the countdown view otherwise
     */
    private fun setActionEnabled(enabled: Boolean) {
        // Key 8 returns the countdown view. When enabled, the action button is on and the
        // countdown INVISIBLE, still taking its layout space; when disabled, the button is off and
        // the countdown VISIBLE.
        val step = fragmentStep + 105
        fragmentIndex = step % 128
        actionButton().setEnabled(enabled)
        val view: View = dispatch(arrayOf<Any?>(this), 106336890, -106336882,
            System.identityHashCode(this)) as CountdownView
        val visibility: Int
        if (enabled) {
            val next = fragmentIndex + 5
            fragmentStep = next % 128
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
        }
        view.visibility = visibility
    }

    /**
     * Runs a [DelayedFragmentAction] after 500 ms, if the fragment is attached to an activity
     */
    private fun scheduleDelayedAction() {
        // The delay is scheduled only while an activity is attached; DelayedFragmentAction
        // receives this fragment.
        val step = fragmentIndex + 111
        fragmentStep = step % 128
        val current = activity
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (current == null) {
            return
        }
        UiUtils.runDelayed(500L, DelayedFragmentAction(this))
        val next = fragmentStep + 103
        fragmentIndex = next % 128
    }

    /**
     * Resets the input and sets a custom end icon on the input layout
     */
    private fun setupEndIcon() {
        // inputView() is primarySelector (key 28) and inputLayout() is the binding's inputLayout.
        // The mode is switched to END_ICON_CUSTOM first, and then the drawable and an
        // EndIconClickListener are set on the same layout.
        val step = fragmentIndex + 65
        fragmentStep = step % 128
        if (step % 2 == 0) {
            inputView().suppressFocus()
            inputLayout().endIconMode = TextInputLayout.END_ICON_CUSTOM
            val layout = inputLayout()
            layout.endIconDrawable = endIconDrawable
            inputLayout().setEndIconOnClickListener(EndIconClickListener(this))
            val next = fragmentStep + 11
            fragmentIndex = next % 128
            return
        }
        inputView().suppressFocus()
        inputLayout().endIconMode = TextInputLayout.END_ICON_CUSTOM
        inputLayout()
        throw NullPointerException()
    }

    /**
     * Body of the polling flow's completion: logs a message and, when the UI can
     * be updated, notifies the fragment on the UI thread
     */
    private object PollingCompletion {
        /**
         * NAME_SEED - 2 gives 0, the offset every decodeName call here passes.
         */
        private const val NAME_SEED = 2
        private val NAME_TABLE = byteArrayOf()
        /**
         * Run through a reflective int mapping in decode; its size sets how many round keys decode
         * uses.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Counters that drive opaque branches, some of which throw
        private var decodeIndex = 0
        private var decodeStep = 1
        private var completionIndex = 0
        private var completionStep = 1

        /**
         * This may run on whatever thread the flow completes on, so the fragment update is posted
         * with runOnUiThread, which runs it immediately when already on the UI thread. The message
         * length argument is 19 plus the sign of AudioTrack.getMaxVolume().
         */
        fun complete(fragment: AddVirtualOtpFragment) {
            val entry = completionIndex + 75
            completionStep = entry % 128
            val start = completionStep + 9
            completionIndex = start % 128
            val maxVolume = AudioTrack.getMaxVolume()
            val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19
            val message = arrayOfNulls<Any>(1)
            decode(intArrayOf(), length, message)
            AppLog.log((message[0] as String).intern())
            val activity = fragment.activity
            if (activity != null) {
                val check = completionStep + 1
                completionIndex = check % 128
                if (UiUtils.canUpdateUi(activity)) {
                    activity.runOnUiThread {
                        val before = completionIndex + 65
                        completionStep = before % 128
                        notifyIfAdded(fragment)
                        val after = completionStep + 35
                        completionIndex = after % 128
                    }
                    val next = completionStep + 7
                    completionIndex = next % 128
                }
            }
            val end = completionIndex + 117
            completionStep = end % 128
            if (end % 2 == 0) {
                throw NullPointerException()
            }
            val exit = completionIndex + 23
            completionStep = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The posted block can run after the fragment is removed; the isAdded check keeps
         * onPollingCompleted, and with it setActionEnabled, away from a detached fragment.
         */
        private fun notifyIfAdded(fragment: AddVirtualOtpFragment) {
            val step = completionIndex + 17
            completionStep = step % 128
            if (fragment.isAdded) {
                onPollingCompleted(fragment)
            }
            val next = completionStep + 13
            completionIndex = next % 128
        }

        /**
         * Decodes [data] with a 16 round Feistel cipher whose key and helpers
         * are resolved by reflection, and stores the first [length] chars in [out]
         */
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // FeistelState carries the left and right halves and the block index between the
            // rounds and the reflective helpers.
            val state = FeistelState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // keyTable is mapped element by element through a cached reflective int-to-int method
            // (key -303558989). Only the size of this mapped copy is used, to size roundKeys.
            var keys = keyTable
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val value = keys[index]
                    val result: Int
                    try {
                        val arguments = arrayOf<Any?>(value)
                        var method = common.ReflectionCache.methods.get(-303558989)
                        if (method == null) {
                            val classLength = 25 - TextUtils.getCapsMode("", 0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = common.ReflectionCache.loadClass(classLength,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                        + 31450).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1410) as Class<*>
                            val offset = (NAME_SEED - 2).toByte()
                            val seed = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset, seed, (seed - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            common.ReflectionCache.methods.put(-303558989, method)
                        }
                        result = (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = result
                }
                val step = decodeStep + 75
                decodeIndex = step % 128
                keys = decoded
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // keyTable is mapped a second time, and this copy fills roundKeys. The final whitening
            // reads roundKeys[16] and [17], so keyTable needs at least 18 entries.
            var source = keyTable
            if (source != null) {
                val step = decodeStep + 17
                decodeIndex = step % 128
                val sourceSize = source.size
                val decoded = IntArray(sourceSize)
                val next = decodeIndex + 15
                decodeStep = next % 128
                for (index in 0 until sourceSize) {
                    val value = source[index]
                    val result: Int
                    try {
                        val arguments = arrayOf<Any?>(value)
                        var method = common.ReflectionCache.methods.get(-303558989)
                        if (method == null) {
                            val type = common.ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 25,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31450).toChar(),
                                1409 - TextUtils.indexOf("", "")) as Class<*>
                            val offset = (NAME_SEED - 2).toByte()
                            val seed = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset, seed, (seed - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            common.ReflectionCache.methods.put(-303558989, method)
                        }
                        result = (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = result
                }
                source = decoded
            }
            // Copies size entries, where size came from the first mapped copy; both copies come
            // from keyTable, so the lengths match.
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.index = 0
            // Each block reads data[index] and data[index + 1], so data must have an even length.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each int is split into a high and a low char and joined again. For example,
                // data[i] = 0x00410042 gives block[0] = 0x0041, block[1] = 0x0042 and left =
                // 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                FeistelState.reverseKeys(roundKeys)
                // In each round, left is xored with roundKeys[round] and FeistelState.round mixes
                // it. A cached reflective call then combines the state with that value, and the
                // halves shift so that right takes the result.
                for (round in 0 until 16) {
                    val step = decodeIndex + 75
                    decodeStep = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.round(state.left)
                    val result: Int
                    try {
                        val arguments = arrayOf<Any?>(state, mixed, state, state)
                        var method = common.ReflectionCache.methods.get(-1036068244)
                        if (method == null) {
                            val classLength = 15 - TextUtils.indexOf("", "", 0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = common.ReflectionCache.loadClass(classLength,
                                (58072 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1))
                                    .toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 647) as Class<*>
                            val offset = (NAME_SEED - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset, offset, offset, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            common.ReflectionCache.methods.put(-1036068244, method)
                        }
                        result = (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap, then whitens right with roundKeys[16] and left
                // with roundKeys[17].
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each half into unsigned high and low chars before they land in chars
                // at index*2 through index*2 + 3.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.reverseKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    var method = common.ReflectionCache.methods.get(-230053501)
                    if (method == null) {
                        method = (common.ReflectionCache.loadClass(18 - android.os.Process.getGidForName(""),
                            (Color.argb(0, 0, 0, 0) + 1673).toChar(), 1810 - Color.argb(0, 0, 0, 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        common.ReflectionCache.methods.put(-230053501, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // chars holds data.size * 2 chars, so length must not exceed that.
            out[0] = String(chars, 0, length)
        }

        /**
         * Decodes a method name from [NAME_TABLE] into [out]
         */
        private fun decodeName(offset: Byte, seed: Byte, count: Byte, out: Array<Any?>) {
            // Builds count*4 + 1 bytes. The first is seed*55 + 67, and each later byte is the
            // previous one minus a NAME_TABLE byte, read from index 4 - offset*4 onward.
            var index = 4 - offset * 4
            var value = index
            var delta = seed * 55 + 67
            val table: ByteArray? = NAME_TABLE
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var written = 0
            var finished = false
            if (table != null) {
                value = delta
                bytes[written] = value.toByte()
                if (written++ == last) {
                    finished = true
                } else {
                    delta = table[index].toInt()
                }
            }
            while (!finished) {
                value -= delta
                index++
                bytes[written] = value.toByte()
                if (written++ == last) {
                    break
                }
                delta = table!![index].toInt()
            }
            // Each byte is masked with 0xff before becoming a char, so bytes above 127 map to
            // chars 128 to 255 instead of negative codes.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    private var clearSensitiveInfoButton: Drawable? = null
    // Cached by updateLoading on its first call.
    private var progressIndicator: ProgressIndicator? = null
    private var appsAdapter: ArrayAdapter<String>? = null
    private var addVirtualOtpJob: Job? = null
    private var formState: FormState? = null
    private val paramsDelegate: Lazy<*>
    private val otpServiceDelegate: Lazy<*>
    private val otpStoreDelegate: Lazy<*>
    private val appDropdownDelegate: Lazy<*>
    private val appLayoutDelegate: Lazy<*>
    private val typeDropdownDelegate: Lazy<*>
    private val typeLayoutDelegate: Lazy<*>
    private val nameLayoutDelegate: Lazy<*>
    private val messageViewDelegate: Lazy<*>
    private val uploaderDelegate: Lazy<*>
    private val dialogFactoryDelegate: Lazy<*>
    private val selectionListenerDelegate: Lazy<*>
    // The last value passed to updateLoading.
    private var loadingVisible: Boolean = false
    private val primaryLayoutDelegate: Lazy<*>
    private val secondaryLayoutDelegate: Lazy<*>
    private val destinationDelegate: Lazy<*>
    private val outcomeObserver: (Outcome<String>) -> Unit

    init {
        // The fragment's arguments, as newInstance stores them under their hidden keys.
        destinationDelegate = lazy {
            val key = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23, key)
            requireArguments().getParcelable<Parcelable>((key[0] as String).intern())
        }
        // The second argument key, 10 - KeyEvent.getDeadChar(0, 0), is the same expression create
        // and newInstance use when writing. Dispatch case 5 (paramsOf) returns this value.
        paramsDelegate = lazy {
            val key = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 10 - KeyEvent.getDeadChar(0, 0), key)
            requireArguments().getParcelable<Parcelable>((key[0] as String).intern())
        }
        // These four come from the fragment's Koin scope on first read, not at construction, so
        // the scope must be available by then.
        otpServiceDelegate = lazy { common.ContainerAccess.scopeOf(this).get<Any?>(OtpService::class, null, null) }
        otpStoreDelegate = lazy { common.ContainerAccess.scopeOf(this).get<Any?>(OtpStore::class, null, null) }
        dialogFactoryDelegate = lazy { common.ContainerAccess.scopeOf(this).get<Any?>(DialogFactory::class, null, null) }
        selectionListenerDelegate = lazy {
            common.ContainerAccess.scopeOf(this).get<Any?>(SelectionHandler.Listener::class, null, null)
        }
        // Each view delegate below reads privacyContext with !! when first accessed.
        // appDropdownDelegate is dispatch key 28 and appLayoutDelegate key 36.
        appDropdownDelegate = viewLazy { currentPrivacyContext()!!.primarySelector }
        appLayoutDelegate = viewLazy { currentPrivacyContext()!!.primarySelectorLayout }
        typeDropdownDelegate = viewLazy { currentPrivacyContext()!!.secondarySelector }
        typeLayoutDelegate = viewLazy { currentPrivacyContext()!!.secondarySelectorLayout }
        // Holds activationCodeLayout; dispatch key 2 returns it to nameLayout(), accessCodeInput
        // and setProviderText.
        nameLayoutDelegate = viewLazy { currentPrivacyContext()!!.activationCodeLayout }
        messageViewDelegate = viewLazy { currentPrivacyContext()!!.messageText }
        // Unlike the other delegates, this one looks the countdown up by id in requireView();
        // dispatch key 8 returns it.
        uploaderDelegate = viewLazy {
            requireView().findViewById<CountdownView>(com.dalnedor.android.virtualotp.R.id.add_virtual_otp_countdown)
        }
        // primaryLayoutDelegate (docNumberLayout) is what key 12 returns; secondaryLayoutDelegate
        // holds phoneNumberLayout.
        primaryLayoutDelegate = viewLazy { currentPrivacyContext()!!.docNumberLayout }
        secondaryLayoutDelegate = viewLazy { currentPrivacyContext()!!.phoneNumberLayout }
        // Forwards the same way as resultCallback: outcomes go to handleOutcome and dispatch key
        // 7.
        outcomeObserver = { outcome -> handleOutcome(this, outcome) }
    }

    // Replaces the dropdown icon of the app field with the clear icon.
    private fun showClearIcon() {
        val i = 2 % 2
        (dispatch(arrayOf<Any?>(this), -1388693158, 1388693186,
            System.identityHashCode(this)) as AppDropdownView).suppressFocus()
        (dispatch(arrayOf<Any?>(this), -611531965, 611532001, System.identityHashCode(this)) as TextInputLayout)
            .setEndIconMode(-1)
        // Key 36 returns primarySelectorLayout. The end icon mode -1 set just above is
        // TextInputLayout.END_ICON_CUSTOM, so this layout takes the drawable and listener that
        // follow.
        val layout = dispatch(arrayOf<Any?>(this), -611531965, 611532001,
            System.identityHashCode(this)) as TextInputLayout
        // A missing clear drawable is passed on as null.
        var clearSensitiveInfoButton1 = clearSensitiveInfoButton
        if (clearSensitiveInfoButton1 == null) {
            val i1 = flowCounterB + 91
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            clearSensitiveInfoButton1 = null
        }
        layout.setEndIconDrawable(clearSensitiveInfoButton1)
        (dispatch(arrayOf<Any?>(this), -611531965, 611532001, System.identityHashCode(this)) as TextInputLayout)
            .setEndIconOnClickListener(ClearIconClickListener(this))
        val i1 = flowCounterB + 93
        flowCounterA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both branches fetch the same dropdown and app layout the same way and pass on end icon mode
     * 3, TextInputLayout.END_ICON_DROPDOWN_MENU.
     */
    private fun showDropdownIcon() {
        val i = 2 % 2
        val i1 = flowCounterB + 107
        flowCounterA = i1 % 128
        val layout: TextInputLayout
        val i2: Int
        if (i1 % 2 != 0) {
            val os = arrayOfNulls<Any>(1)
            AppDropdownView.dispatch(os, -998145139, 998145139,
                System.identityHashCode((dispatch(arrayOf<Any?>(this),
                    -1388693158, 1388693186, System.identityHashCode(this)) as AppDropdownView).also { os[0] = it }))
            layout = dispatch(arrayOf<Any?>(this), -611531965, 611532001,
                System.identityHashCode(this)) as TextInputLayout
            i2 = 3
        } else {
            val os = arrayOfNulls<Any>(1)
            AppDropdownView.dispatch(os, -998145139, 998145139,
                System.identityHashCode((dispatch(arrayOf<Any?>(this),
                    -1388693158, 1388693186, System.identityHashCode(this)) as AppDropdownView).also { os[0] = it }))
            layout = dispatch(arrayOf<Any?>(this), -611531965, 611532001,
                System.identityHashCode(this)) as TextInputLayout
            i2 = 3
        }
        // Mode 3 is set after both branches; the counter parity only chooses which of the two
        // identical branches fetched the views.
        layout.setEndIconMode(i2)
        val i3 = flowCounterB + 55
        flowCounterA = i3 % 128
        val i4 = i3 % 2
    }

    // Keys -297691558 + 297691581 = 23, so enableButtons hands the event to viewModel().setEvent
    // as an EventItem.
    private fun handleEvent(event: ViewEvent) {
        dispatch(arrayOf<Any?>(this, event), -297691558, 297691581, System.identityHashCode(this))
    }

    // Key 20 runs cancelJob, which clears the activation code text and its error.
    private fun resetForm() {
        dispatch(arrayOf<Any?>(this), -1025440274, 1025440294, System.identityHashCode(this))
    }

    // Key 26 runs cancelPolling. That case casts z to Boolean but does not branch on it, so true
    // and false both cancel polling, stop the countdown and disable the action button.
    private fun setLoading(z: Boolean) {
        dispatch(arrayOf<Any?>(this, z), -417523038, 417523064, System.identityHashCode(this))
    }

    // Key 15 runs hideProgress, which calls onSubmitClicked with the fragment's root view.
    private fun submitForm() {
        dispatch(arrayOf<Any?>(this), 1052369013, -1052368998, System.identityHashCode(this))
    }

    // Key 37 runs observeActionText, which ties confirmCodeButton's enabled state to the action
    // text.
    private fun observeFormState() {
        dispatch(arrayOf<Any?>(this), 399029557, -399029520, System.identityHashCode(this))
    }

    // Key 8 returns uploaderDelegate's value, the countdown view found by id.
    private fun uploader(): Uploader {
        return dispatch(arrayOf<Any?>(this), 106336890, -106336882, System.identityHashCode(this)) as Uploader
    }

    // Key 31 returns messageViewDelegate, the binding's messageText.
    private fun messageView(): TextView {
        return dispatch(arrayOf<Any?>(this), 1584260019, -1584259988, System.identityHashCode(this)) as TextView
    }

    // Key 2 returns nameLayoutDelegate, the activationCodeLayout.
    private fun nameLayout(): TextInputLayout {
        return dispatch(arrayOf<Any?>(this), -1841301428, 1841301430,
            System.identityHashCode(this)) as TextInputLayout
    }

    // Key 36 returns appLayoutDelegate, the primarySelectorLayout.
    private fun appLayout(): TextInputLayout {
        return dispatch(arrayOf<Any?>(this), -611531965, 611532001,
            System.identityHashCode(this)) as TextInputLayout
    }

    // Key 28 returns appDropdownDelegate, the binding's primarySelector.
    private fun appDropdown(): AppDropdownView {
        return dispatch(arrayOf<Any?>(this), -1388693158, 1388693186,
            System.identityHashCode(this)) as AppDropdownView
    }

    private var itemAdapter: ArrayAdapter<String>? = null
    private var onUserAppResponseDecryptor: ResponseDecryptor? = null

    // Delegates of the lazily created members, assigned when the fragment is constructed.
    private val cancelLazy: Lazy<*>
    // Assigned in the init block below, like the other vals in this group.
    private val screenModelLazy: Lazy<*>
    private val secondInputLayoutLazy: Lazy<*>
    private val contentLazy: Lazy<*>
    private val formModelLazy: Lazy<*>
    private val actionLazy: Lazy<*>
    private val appSettingsLazy: Lazy<*>

    init {
        // cancelButtonLazy is lateinit, so it must be assigned before cancelLazy is first read.
        cancelLazy = lazy { cancelButtonLazy.value }
        screenModelLazy = lazy { common.ContainerAccess.scopeOf(this).get<Any?>(ScreenModel::class, null, null) }
        // Same delegate as textLazy; dispatch case 29 returns it.
        secondInputLayoutLazy = textLazy
        contentLazy = viewLazy { currentPrivacyContext()!!.contentSection }
        formModelLazy = lazy { common.ContainerAccess.scopeOf(this).get<Any?>(FormModel::class, null, null) }
        actionLazy = viewLazy { currentPrivacyContext()!!.confirmCodeButton }
        appSettingsLazy = lazy { common.ContainerAccess.scopeOf(this).get<Any?>(AppSettings::class, null, null) }
    }

    // Reads the binding's inputLayout through inputLayoutLazy.
    private fun inputLayout(): TextInputLayout = inputLayoutLazy.value as TextInputLayout

    // TextCollector's name for the view model.
    internal val viewModel: AddOtpViewModel get() = viewModel()

    companion object Factory {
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

        // Runs once, when the companion is first used (JVM class initialisation). It fixes the
        // keys, sets flowMirror to 1 and resets the cipher tables. The platform calls after
        // initCipherTables have their results discarded.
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

        // The central router for the fragment. The case comes from the sum of first and second;
        // third never changes it, and args are read by position with casts. For example,
        // -611531965 + 611532001 = 36 runs resolveNameInput and returns primarySelectorLayout.
        // Sums with no case, such as 0 from onDialogRequest, fall to runDefaultAction, which
        // expects the fragment and a DialogRequest.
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
                // onBack's keys (2004516600 - 2004516579 = 21) land here and navigate back.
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
                // createChoiceDialog(fragment, request, context) sums to 25. The request arrives
                // typed as AutoValue_TransportContext, and buildErrorDialog casts it back to
                // DialogRequest.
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
                // The single-device dialog. Its args are the device list, the cancel and continue
                // callbacks, and a context. Only devices[0] is read, so an empty list fails at
                // that index.
                38 -> {
                    val formatArgs = arrayOfNulls<Any>(3)
                    val devices = args[0] as List<*>
                    val onNegative = args[1] as () -> Unit
                    val onPositive = args[2] as () -> Unit
                    val context = args[3] as Context
                    val zero = 2 % 2
                    val builder = AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.add_virtual_otp_device_title))
                    // formatArgs holds label, serial, label, in that order, for the message
                    // resource.
                    formatArgs[0] = (devices[0] as OtpDevice).label
                    val serial = (devices[0] as OtpDevice).serial
                    val label = (devices[0] as OtpDevice).label
                    formatArgs[1] = serial
                    formatArgs[2] = label
                    // setCancelable(false) means only the two buttons close the dialog. Cancel
                    // runs onNegative through ComponentBuilder and continue runs onPositive
                    // through ActionClickListener. show() returns the dialog as the case's result.
                    result = builder.setMessage(context.getString(R.string.add_virtual_otp_device_message, *formatArgs)).setCancelable(false)
                        .setNegativeButton(context.getString(R.string.add_virtual_otp_cancel), ComponentBuilder(onNegative))
                        .setPositiveButton(context.getString(R.string.add_virtual_otp_continue), ActionClickListener(onPositive)).show()
                    val step = flowMirror + 91
                    flowState = step % 128
                    val parity = step % 2
                }
                else -> result = runDefaultAction(args)
            }
            return result
        }

        // Case 5 returns paramsDelegate's value, the parameters argument.
        @JvmStatic
        private fun readClientInfoEncoder(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val zero = 2 % 2
            val step = flowState + 39
            var next = step % 128
            flowMirror = next
            val parity = step % 2
            val params = fragment.paramsDelegate.value
            if (parity == 0) {
                throw NullPointerException()
            }
            next += 17
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return params
        }

        // Case 13 returns viewModelLazy's AddOtpModel through fragmentScope().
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

        // Public path to addOtpModel(), the AddOtpModel in the fragment's own store.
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

        // Key 36 returns primarySelectorLayout, not labelLayout; accessLabelInput is the accessor
        // that returns labelLayout.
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

        // Returns the labelLayout held by nameInputLazy.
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

        // Key 2 returns activationCodeLayout.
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

        // serialInputLazy is lateinit, so reading it before assignment throws.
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

        // Shows or hides the progress indicator through updateLoading.
        @JvmStatic
        fun accessUpdateLoading(fragment: AddVirtualOtpFragment, loading: Boolean) {
            val zero = 2 % 2
            val step = flowMirror + 125
            flowState = step % 128
            fragment.updateLoading(loading)
        }

        // Clears the chosen app (the clear icon of the app field).
        @JvmStatic
        fun clearSelection(fragment: AddVirtualOtpFragment) {
            // resetSelection dispatches key 18, which runs clearUserApp: setLoading, then
            // viewModel.setUser(null).
            resetSelection(fragment)
        }

        // The view model that the fragment's scope gives (dispatch key 13).
        private fun KoinFragment.fragmentScope(): Any? = (this as AddVirtualOtpFragment).viewModelLazy.value

        // Stops the fragment's running job when its view goes.
        @JvmStatic
        private fun cancelEdit(fragment: AddVirtualOtpFragment) {
            // The ?. skips cancel() when there is no job, and nulling afterwards makes a repeated
            // call a no-op.
            fragment.job?.cancel()
            fragment.job = null
        }

        // The polling countdown is over: the action can be run again.
        @JvmStatic
        private fun onPollingCompleted(fragment: AddVirtualOtpFragment) {
            // Re-enables confirmCodeButton and hides the countdown.
            fragment.setActionEnabled(true)
        }

        // The cipher tables' data is not in the source: they start empty.
        @JvmStatic
        private fun initCipherTables() {
            // Resets every cipher field, including the four char keys, to zero or empty; the
            // companion init calls this once.
            cipherBase = 0
            cipherShorts = shortArrayOf()
            cipherOffset = 0
            cipherLength = 0
            cipherBytes = byteArrayOf()
            cipherKeyFirst = '\u0000'
            cipherKeySecond = '\u0000'
            cipherKeyThird = '\u0000'
            cipherKeyFourth = '\u0000'
        }

        // Cases of dispatch, by the entry points that call them.

        // applyState(fragment, enabled)
        private fun applyInputState(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).setFieldsEnabled(args[1] as Boolean)
            // Case 1 returns null; callers such as applyState ignore the result.
            return null
        }

        // nameLayout(), accessCodeInput(fragment): the code input
        private fun resolveCodeInput(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).nameLayoutDelegate.value

        // screenModel(fragment)
        private fun prepareRegistration(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).screenModelLazy.value

        // appSettings(fragment)
        private fun loadArguments(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).appSettingsLazy.value

        // onItemClicked(fragment, view, position)
        private fun observeViewModel(args: Array<Any?>): Any? {
            // Case 6: the clicked adapter position picks the provider.
            onProviderItemClick(args[0] as AddVirtualOtpFragment, args[1] as AdapterView<*>?, args[2] as Int)
            return null
        }

        // handleOutcome(fragment, outcome), and observeState's states
        private fun bindInputs(args: Array<Any?>): Any? =
            if (args[1] is UiState<*>) onStateChanged(args) else onOutcomeReceivedEntry(args)

        // the countdown (uploader())
        private fun handleBackPress(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).uploaderDelegate.value

        // selectionListenerOf(fragment)
        private fun collectEvents(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).selectionListenerDelegate.value

        // onViewClicked(fragment, view)
        private fun setupToolbar(args: Array<Any?>): Any? {
            onActionClicked(args[0] as AddVirtualOtpFragment, args[1] as View)
            return null
        }

        // onUserAppSelected(fragment, app)
        private fun validateFields(args: Array<Any?>): Any? {
            // Case 11 returns Unit, which onUserAppSelected casts to Unit?.
            setUserApp(args[0] as AddVirtualOtpFragment, args[1] as UserApp)
            return Unit
        }

        // inputLayout(fragment)
        private fun clearErrors(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).primaryLayoutDelegate.value

        // dismissDialog(function, dialog), onDialogConfirm(function, dialog)
        private fun showProgress(args: Array<Any?>): Any? = onSingleAppNegativeClicked(args)

        // submitForm()
        private fun hideProgress(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            // Case 15 passes the root view, so the keyboard is hidden from it.
            onSubmitClicked(fragment, fragment.requireView())
            return null
        }

        // createConfirmDialog(fragment, request, context)
        private fun startScanner(args: Array<Any?>): Any? =
            createDialog(args[0] as AddVirtualOtpFragment, args[1] as DialogRequest, args[2] as Context)

        // formModel(fragment)
        private fun createDevice(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).formModelLazy.value

        // resetSelection(fragment)
        private fun resetForm(args: Array<Any?>): Any? = clearUserApp(args)

        // applyLoading(fragment, loading)
        private fun saveState(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).updateLoading(args[1] as Boolean)
            return null
        }

        // resetForm(): empties the code input and its error
        private fun cancelJob(args: Array<Any?>): Any? {
            // Case 20 clears the activation code's text and error. If the layout has no EditText,
            // only the error is cleared.
            val layout = (args[0] as AddVirtualOtpFragment).nameLayoutDelegate.value as TextInputLayout
            layout.editText?.text?.clear()
            layout.error = null
            return null
        }

        // onBack(fragment)
        private fun closeScreen(fragment: AddVirtualOtpFragment): Any? = navigateBack(fragment)

        // onAppChosen(fragment, app)
        private fun updateTitle(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).getViewModel().activateUser(args[1] as UserApp)
            // Case 22 activates the chosen user app in AddVirtualOtpViewModel.
            return Unit
        }

        // handleEvent(event), onEventChosen(fragment, event)
        private fun enableButtons(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).viewModel().setEvent(args[1] as EventItem)
            return null
        }

        // retry(fragment)
        private fun fillAdapter(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).performAction()
            // Case 24: performAction submits the form through onSubmitClicked.
            return Unit
        }

        // createChoiceDialog(fragment, request, context)
        private fun buildErrorDialog(fragment: AddVirtualOtpFragment, transportContext: AutoValue_TransportContext<*>, context: Context): Any? =
            createDialog(fragment, transportContext as DialogRequest, context)

        // setLoading(loading), stopPolling(fragment)
        private fun registerDevice(args: Array<Any?>): Any? = cancelPolling(args)

        // onStateChanged(fragment, enabled)
        private fun applyIcon(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).setButtonsEnabled(args[1] as Boolean)
            // Case 27 toggles confirmCodeButton and activationCodeLayout.
            return Unit
        }

        // appDropdown(): the app dropdown, which also shows the provider's name
        private fun loadIcon(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).appDropdownDelegate.value

        // secondInputLayout(fragment)
        private fun showSuccess(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).secondInputLayoutLazy.value

        // onSubmit(fragment)
        private fun moveCursor(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            // Case 30 follows the same submit path as case 15.
            onSubmitClicked(fragment, fragment.requireView())
            return null
        }

        // messageView()
        private fun applyTitle(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).messageViewDelegate.value

        // onRetry(fragment)
        private fun handleNegative(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).performAction()
            // Case 32, the retry path, also submits through performAction.
            return Unit
        }

        // onDialogDismiss(function, dialog)
        private fun submitItems(args: Array<Any?>): Any? = onSingleAppNegativeClicked(args)

        // onScreenEvent(fragment, event)
        private fun selectItems(args: Array<Any?>): Any? {
            (args[0] as AddVirtualOtpFragment).viewModel().setEvent(args[1] as EventItem)
            // Case 34 casts the event to EventItem before setEvent.
            return Unit
        }

        // confirmDialog(function, dialog), onDialogCancel(function, dialog)
        private fun applyDestination(args: Array<Any?>): Any? = onSingleAppPositiveClicked(args)

        // appLayout(), accessNameInput(fragment): the app field's layout
        private fun resolveNameInput(args: Array<Any?>): Any? = (args[0] as AddVirtualOtpFragment).appLayoutDelegate.value

        // observeFormState()
        private fun handleNeutral(args: Array<Any?>): Any? = observeActionText(args)

        // onDialogRequest(fragment, request) and any other key
        private fun runDefaultAction(args: Array<Any?>): Any? {
            // The default case, reached for sum 0 and for any sum above 38 or below 0.
            val fragment = args[0] as AddVirtualOtpFragment
            createDialog(fragment, args[1] as DialogRequest, fragment.requireContext())
            return Unit
        }
    

        private var decodeIntState: Int = 0
        private var decodeIntStep: Int = 0
        private var decodeCharState: Char = '\u0000'
        private var decodeCharStep: Char = '\u0000'

        // Counters feeding the opaque branch checks throughout this class
        private var branchState: Int = 0
        private var branchSeed: Int = 0

        // Reads firstInputField from privacyContext; the counters step +9 and +111 without
        // changing the result.
        @JvmStatic
        private fun firstInputFieldOf(fragment: AddVirtualOtpFragment): TextInputEditText {
            val i = 2 % 2
            val i1 = branchState + 9
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val firstInputField = fragment.currentPrivacyContext()!!.firstInputField
            val i3 = branchSeed + 111
            branchState = i3 % 128
            val i4 = i3 % 2
            return firstInputField
        }

        // Reads secondInputField; either counter parity can end the call by exception.
        @JvmStatic
        private fun secondInputFieldOf(fragment: AddVirtualOtpFragment): TextInputEditText {
            val i = 2 % 2
            val i1 = branchSeed + 57
            branchState = i1 % 128
            val i2 = i1 % 2
            val secondInputField = fragment.currentPrivacyContext()!!.secondInputField
            if (i2 != 0) {
                val i3 = 83 / 0
            }
            val i3 = branchState + 37
            branchSeed = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return secondInputField
        }

        // Reads selectionField for cursorLazy.
        @JvmStatic
        private fun selectionFieldOf(fragment: AddVirtualOtpFragment): SelectionFieldView {
            val i = 2 % 2
            val i1 = branchState + 117
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val selectionField = fragment.currentPrivacyContext()!!.selectionField
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = branchState + 119
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return selectionField
        }

        // Takes a dispatch-style argument array and returns startLazy's value.
        @JvmStatic
        private fun firstInputLayoutStub(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = branchSeed + 37
            branchState = i1 % 128
            val i2 = i1 % 2
            val value = fragment.startLazy.value
            val i3 = branchState + 109
            branchSeed = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 81 / 0
            }
            return value
        }

        // Reads firstInputLayout for startLazy.
        @JvmStatic
        private fun firstInputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout {
            val i = 2 % 2
            val i1 = branchState + 7
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val firstInputLayout = fragment.currentPrivacyContext()!!.firstInputLayout
            val i3 = branchState + 125
            branchSeed = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return firstInputLayout
        }

        // Argument-array form that returns textLazy's value.
        @JvmStatic
        private fun secondInputLayoutStub(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = branchState + 45
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val value = fragment.textLazy.value
            val i3 = branchState + 35
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return value
        }

        // Reads secondInputLayout for textLazy.
        @JvmStatic
        private fun secondInputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout {
            val i = 2 % 2
            val i1 = branchSeed + 45
            branchState = i1 % 128
            val i2 = i1 % 2
            val secondInputLayout = fragment.currentPrivacyContext()!!.secondInputLayout
            val i3 = branchState + 15
            branchSeed = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return secondInputLayout
        }

        // Argument-array form that returns savedLazy's value.
        @JvmStatic
        private fun valueFieldStub(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = branchSeed + 121
            branchState = i1 % 128
            val i2 = i1 % 2
            val value = fragment.savedLazy.value
            val i3 = branchState + 121
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return value
        }

        // Reads valueField for savedLazy.
        @JvmStatic
        private fun valueFieldOf(fragment: AddVirtualOtpFragment): TextView {
            val i = 2 % 2
            val i1 = branchSeed + 3
            branchState = i1 % 128
            val i2 = i1 % 2
            val valueField = fragment.currentPrivacyContext()!!.valueField
            val i3 = branchState + 111
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return valueField
        }

        // Reads thirdInputLayout for themeLazy.
        @JvmStatic
        private fun thirdInputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout {
            val i = 2 % 2
            val i1 = branchSeed + 97
            branchState = i1 % 128
            val i2 = i1 % 2
            val thirdInputLayout = fragment.currentPrivacyContext()!!.thirdInputLayout
            if (i2 != 0) {
                val i3 = 10 / 0
            }
            return thirdInputLayout
        }

        // Reads fourthInputLayout for addLazy.
        @JvmStatic
        private fun fourthInputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout {
            val i = 2 % 2
            val i1 = branchSeed + 101
            branchState = i1 % 128
            val i2 = i1 % 2
            val fourthInputLayout = fragment.currentPrivacyContext()!!.fourthInputLayout
            if (i2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val i3 = branchSeed + 5
            branchState = i3 % 128
            val i4 = i3 % 2
            return fourthInputLayout
        }

        // Reads fifthInputLayout for contextLazy.
        @JvmStatic
        private fun fifthInputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout {
            val i = 2 % 2
            val i1 = branchSeed + 111
            branchState = i1 % 128
            val i2 = i1 % 2
            val fifthInputLayout = fragment.currentPrivacyContext()!!.fifthInputLayout
            if (i2 != 0) {
                throw NullPointerException()
            }
            return fifthInputLayout
        }
    

        private var maskA: Char = '\u0000'
        private var tableHigh: Char = '\u0000'
        private var maskB: Char = '\u0000'
        private var tableLow: Char = '\u0000'
        private var callCounter = 0
        private var callIndex = 0
        private var flagA = 0
        private var flagB = 0

        // Reads inputLayout for inputLayoutLazy, stepping flagB twice from flagA.
        private fun inputLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout {
            val b = 2 % 2
            val valueB = flagA + 57
            flagB = valueB % 128
            val valueB1 = valueB % 2
            val valueB2 = fragment.currentPrivacyContext()!!.inputLayout
            val valueB3 = flagA + 39
            flagB = valueB3 % 128
            if (valueB3 % 2 == 0) {
                throw NullPointerException()
            }
            return valueB2
        }

        // Decodes the characters pair by pair, using round functions resolved and cached by reflection
        @Suppress("UNREACHABLE_CODE", "UNUSED_VARIABLE")
        private fun decryptPairs(
            charArray: CharArray,
            length: Int,
            chars: Array<Any?>
        ) {
            val h1 = 2 % 2
            // DecodeCursor tracks the pair index. After each pair the cursor is advanced by a
            // cached reflective call, not by this loop.
            val res = support.DecodeCursor()
            val output = CharArray(charArray.size)
            res.index = 0
            val block = CharArray(2)
            val next = callCounter + 89
            callIndex = next % 128
            val parity = next % 2
            // Each pass reads index and index + 1, so charArray needs an even length.
            while (res.index < charArray.size) {
                val next1 = callCounter + 53
                callIndex = next1 % 128
                val parity1 = next1 % 2
                block[0] = charArray[res.index]
                block[1] = charArray[res.index + 1]
                val next2 = callIndex + 109
                callCounter = next2 % 128
                val parity2 = next2 % 2
                // delta starts at 58224 and drops by 40503 each round. After 16 rounds it has
                // reached 58224 - 16 × 40503 = -589824 in plain Int arithmetic.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with delta and a key derived from maskB; toChar keeps
                    // only the low 16 bits of maskB xor the long constant.
                    val mixed = (left.code + delta) xor
                            ((left.code shl 4) + (maskB.code.toLong() xor 0xe11d307f8fa4235aUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val table = tableHigh
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = table.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Both round calls share method key -1577450111. The first resolves the
                        // class and the name, and later calls reuse the cached Method.
                        var method: Any? = support.ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17
                            val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = support.ReflectionCache.loadClass(
                                classIndex, classKey,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 438
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeStringArg(b.toShort(), b1, b1.toInt(), names)
                            method = cls.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            support.ReflectionCache.methods.put(-1577450111, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is the reflective result; the second half-round then
                    // combines it with tableLow to produce the new left half.
                    block[1] = value
                    val other = block[0]
                    val mixed1 = (value.code + delta) xor
                            ((value.code shl 4) + (maskA.code.toLong() xor 0xe11d307f8fa4235aUL.toLong()).toInt().toChar().code)
                    val shifted1 = value.code ushr 5
                    val table1 = tableLow
                    val value1 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = table1.code
                        args[2] = shifted1
                        args[1] = mixed1
                        args[0] = other.code
                        var method: Any? = support.ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val classIndex = ExpandableListView.getPackedPositionType(0L) + 17
                            val classKey = (MotionEvent.axisFromString("") + 1).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = support.ReflectionCache.loadClass(
                                classIndex, classKey,
                                440 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeStringArg(b.toShort(), b1, b1.toInt(), names)
                            method = cls.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            support.ReflectionCache.methods.put(-1577450111, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = value1
                    delta -= 40503
                    round++
                    val next3 = callIndex + 53
                    callCounter = next3 % 128
                    val parity3 = next3 % 2
                }
                output[res.index] = block[0]
                output[res.index + 1] = block[1]
                // Advances the cursor to the next pair
                try {
                    val args = arrayOf<Any?>(res, res)
                    var method: Any? = support.ReflectionCache.methods.get(2120413716)
                    if (method == null) {
                        val classIndex = 13 - android.os.Process.getGidForName("")
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = support.ReflectionCache.loadClass(
                            classIndex,
                            (51434 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            Color.blue(0) + 1241
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeStringArg(b.toShort(), b1, b1.toInt(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        support.ReflectionCache.methods.put(2120413716, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(output, 0, length) copies the first length chars; a length above
            // charArray.size throws.
            chars[0] = String(output, 0, length)
        }

        // Reads configView; when flagB + 89 is odd the call ends by exception.
        private fun configOf(fragment: AddVirtualOtpFragment): ConfigView {
            val b = 2 % 2
            val valueB = flagB + 89
            flagA = valueB % 128
            val valueB1 = valueB % 2
            val valueB2 = fragment.currentPrivacyContext()!!.configView
            if (valueB1 != 0) {
                throw NullPointerException()
            }
            return valueB2
        }
    

        private lateinit var encodedBytesD: ByteArray
        private lateinit var encodedBytesA: ByteArray
        private var recentIndexA = 0
        private var recentIndexB = 0
    

        // Each use narrows (x xor XOR_KEY): toByte keeps the low 8 bits and toShort the low 16, so
        // only the constant's low bits affect those results.
        private const val XOR_KEY = -0x194769260FA615D0L

        private var decodeSeed: Int = 0
        private var encodedShorts: ShortArray? = null
        private var encodedOffset: Int = 0
        private var encodedLengthBase: Int = 0
        private var encodedBytes: ByteArray? = null
        private var cipherChar: Char = '\u0000'
        private val nameKeys = byteArrayOf()
        private var nameKeyMask: Int = 0
        private var decodeCounterP5: Int = 0
        private var decodeCounterMirror: Int = 0
        private var accessCounter: Int = 0
        private var accessCounterMirror: Int = 0

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(start: Int, delta: Short, seed: Int, lengthKey: Int, mask: Byte, out: Array<Any?>) {
            // DecodeState tracks the write position, the read count and the previous and current
            // chars of the string being built.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthBase = encodedLengthBase
            // The length comes from a cached reflective call on (lengthKey, encodedLengthBase); -1
            // means it must be read from the encoded table instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthBase
                args[0] = lengthKey
                var method = common.ReflectionCache.methodCache.get(-328803263)
                if (method == null) {
                    val cls = common.ReflectionCache.loadClass(
                        25 - Color.blue(0),
                        (31450 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().let { timeout ->
                            1410 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        }
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringD(nameKeys[3].toShort(), 0, 0, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    common.ReflectionCache.methodCache.put(-328803263, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val adjust = if (length == -1) 1 else 0
            // (adjust xor 1) != 1 holds only when adjust is 1, that is, when the looked-up length
            // was -1.
            if ((adjust xor 1) != 1) {
                var mapped = encodedBytes
                if (mapped != null) {
                    val copy = ByteArray(mapped.size)
                    for (index in mapped.indices) {
                        val value = mapped[index]
                        copy[index] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = common.ReflectionCache.methodCache.get(1478578785)
                            if (method == null) {
                                val cls = common.ReflectionCache.loadClass(
                                    13 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    635 - Color.alpha(0)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeStringD((nameKeyMask and 0x10).toByte().toShort(), 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                common.ReflectionCache.methodCache.put(1478578785, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    mapped = copy
                }
                // With a byte table, the length byte sits at a reflectively computed index;
                // without one, it is read from encodedShorts at start plus the offset.
                if (mapped != null) {
                    val next = decodeCounterMirror + 63
                    decodeCounterP5 = next % 128
                    val bytes = encodedBytes
                    val offset = encodedOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = common.ReflectionCache.methodCache.get(-328803263)
                        if (method == null) {
                            val cls = common.ReflectionCache.loadClass(
                                PointF.length(0.0f, 0.0f).let { size ->
                                    (if (size > 0.0f) 1 else if (size == 0.0f) 0 else -1) + 25
                                },
                                (31450 - TextUtils.indexOf("", "", 0)).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1409
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringD(nameKeys[3].toShort(), 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            common.ReflectionCache.methodCache.put(-328803263, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Narrowing to Byte keeps the sum within -128..127, so a decoded length above
                    // 127 comes out negative and no chars are decoded.
                    length = ((bytes!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (encodedLengthBase.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (encodedOffset.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort()
                            + (encodedLengthBase.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves builder empty, so out[0] receives an empty string.
            if (length > 0) {
                // The table is read backwards from start + length - 2, plus the offset and adjust,
                // one entry per char after the first.
                state.write = start + length - 2 + (encodedOffset.toLong() xor XOR_KEY).toInt() + adjust
                val seedValue = decodeSeed
                // The first char comes from a cached reflective call that fills state.current;
                // builder receives it next.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    var method = common.ReflectionCache.methodCache.get(861392611)
                    if (method == null) {
                        val cls = common.ReflectionCache.loadClass(
                            70 - AndroidCharacter.getMirror('0').code,
                            (4194 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            1032 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringD((nameKeyMask and 0xf).toByte().toShort(), 0, 0, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        common.ReflectionCache.methodCache.put(861392611, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var mapped = encodedBytes
                if (mapped != null) {
                    val copy = ByteArray(mapped.size)
                    for (index in mapped.indices) {
                        copy[index] = (mapped[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    mapped = copy
                }
                val useBytes: Int
                if (mapped != null) {
                    val next = decodeCounterP5 + 77
                    decodeCounterMirror = next % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Each later char is the previous char plus ((entry + delta) xor mask), narrowed
                // to the table's width. For example, previous 'A' (65) with entry + delta = 3 and
                // mask 1 gives 65 + 2 = 67, 'C'.
                state.read = 1
                while (state.read < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.write--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.write--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.read++
                    val next = decodeCounterP5 + 53
                    decodeCounterMirror = next % 128
                }
            }
            out[0] = builder.toString()
        }

        // Reads labelText from binding, not from privacyContext.
        @JvmStatic
        private fun bindLabelText(fragment: AddVirtualOtpFragment): TextView {
            val next = accessCounter + 123
            accessCounterMirror = next % 128
            val parity = next % 2
            val labelText = fragment.binding!!.labelText
            if (parity == 0) {
                throw NullPointerException()
            }
            return labelText
        }

        // Reads primaryButton for firstButtonLazy.
        @JvmStatic
        private fun bindPrimaryButton(fragment: AddVirtualOtpFragment): MaterialButton {
            val next = accessCounterMirror + 115
            accessCounter = next % 128
            val parity = next % 2
            val primaryButton = fragment.binding!!.primaryButton
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            return primaryButton
        }

        // Argument-array form that returns inputPanelLazy's value.
        @JvmStatic
        private fun inputPanelFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val next = accessCounterMirror + 79
            accessCounter = next % 128
            val value = fragment.inputPanelLazy.value
            val check = accessCounterMirror + 73
            accessCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        // Reads inputPanel for inputPanelLazy.
        @JvmStatic
        private fun bindInputPanel(fragment: AddVirtualOtpFragment): LinearLayout {
            val next = accessCounter + 51
            accessCounterMirror = next % 128
            val inputPanel = fragment.binding!!.inputPanel
            val check = accessCounter + 77
            accessCounterMirror = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return inputPanel
        }

        // Reads secondaryButton for secondButtonLazy.
        @JvmStatic
        private fun bindSecondaryButton(fragment: AddVirtualOtpFragment): MaterialButton {
            val next = accessCounterMirror + 71
            accessCounter = next % 128
            val parity = next % 2
            val button = fragment.binding!!.secondaryButton
            if (parity != 0) {
                throw NullPointerException()
            }
            return button
        }

        // Reads insetsLayout for insetsLayoutLazy.
        @JvmStatic
        private fun bindInsetsLayout(fragment: AddVirtualOtpFragment): FrameLayout {
            val next = accessCounterMirror + 73
            accessCounter = next % 128
            val insetsLayout = fragment.binding!!.insetsLayout
            val check = accessCounter + 77
            accessCounterMirror = check % 128
            return insetsLayout
        }

        // Returns the same labelText view as bindLabelText.
        @JvmStatic
        private fun bindSecondLabelText(fragment: AddVirtualOtpFragment): TextView {
            val next = accessCounter + 15
            accessCounterMirror = next % 128
            val labelText = fragment.binding!!.labelText
            val check = accessCounterMirror + 79
            accessCounter = check % 128
            return labelText
        }

        // Argument-array form that returns secondLabelTextLazy's value.
        @JvmStatic
        private fun secondLabelTextFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val next = accessCounterMirror + 39
            accessCounter = next % 128
            val value = fragment.secondLabelTextLazy.value
            val check = accessCounter + 99
            accessCounterMirror = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        // Koin parameters that hold the fragment as their only value.
        @JvmStatic
        private fun fragmentParameters(fragment: AddVirtualOtpFragment): ParametersHolder {
            val values = arrayOf<Any?>(fragment)
            val parameters = ParametersHolder(values.toMutableList())
            val next = accessCounterMirror + 35
            accessCounter = next % 128
            return parameters
        }

        // Argument-array form that returns item(), which reads the lateinit itemLazy.
        @JvmStatic
        private fun itemFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val next = accessCounterMirror + 9
            accessCounter = next % 128
            if (next % 2 != 0) {
                fragment.item()
                throw NullPointerException()
            }
            val item = fragment.item()
            val check = accessCounterMirror + 3
            accessCounter = check % 128
            return item
        }

        // Koin parameters that hold resultCallback; messageLazy's parameter lambda builds them
        // through dependencyParametersOf.
        @JvmStatic
        private fun callbackParameters(fragment: AddVirtualOtpFragment): ParametersHolder {
            val values = arrayOf<Any?>(fragment.resultCallback)
            val parameters = ParametersHolder(values.toMutableList())
            val next = accessCounterMirror + 35
            accessCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }
    

        // Key 2 returns activationCodeLayout, so the text is written into that layout's EditText;
        // a layout without one is skipped by the ?.
        private fun setProviderText(fragment: AddVirtualOtpFragment, text: String) {
            // The provider input layout is reached through the class's member dispatcher.
            (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                .editText?.setText(text)
        }

        // detailInputLayout comes from binding!!, so this call fails after onDestroyView.
        private fun setDetailText(fragment: AddVirtualOtpFragment, text: String) {
            fragment.detailInputLayout()
                .editText?.setText(text)
        }

        // The email layout also comes from binding!!.
        private fun setEmailText(fragment: AddVirtualOtpFragment, text: String) {
            fragment.emailInputLayout()
                .editText?.setText(text)
        }

        // The note layout also comes from binding!!.
        private fun setNoteText(fragment: AddVirtualOtpFragment, text: String) {
            fragment.noteInputLayout()
                .editText?.setText(text)
        }

        // Key 23 sets the event in the view model; the event dropdown then loses focus.
        private fun onEventChosen(fragment: AddVirtualOtpFragment, event: EventItem): Unit {
            dispatch(arrayOf<Any?>(fragment, event), -297691558, 297691581, System.identityHashCode(fragment))
            fragment.onEventChanged()
        }

        // Writes the provider's text and reconfigures the input, then clears the code layout's
        // focus.
        private fun onProviderChosen(fragment: AddVirtualOtpFragment, provider: OtpProvider): Unit {
            fragment.applyProvider(provider)
            fragment.onProviderChanged()
        }

        // Disables submit first, so a second tap cannot start another submit. It then hides the
        // keyboard, clears focus from the event, email and note fields, and hands the view model's
        // userApp value to setUserApp through ObserverUtils.observeOnce.
        private fun onSubmitClicked(fragment: AddVirtualOtpFragment, view: View) {
            fragment.submitButton()
                .isEnabled = false
            KeyboardUtils.hideKeyboard(fragment.requireContext(), view)
            fragment.eventDropdown().clearFocus()
            fragment.emailInputLayout().clearFocus()
            fragment.noteInputLayout().clearFocus()
            ObserverUtils.observeOnce(
                fragment.viewModel().userApp(),
                fragment.viewLifecycleOwner,
            ) { userApp -> setUserApp(fragment, userApp) }
        }

        // A non-null app is saved; null goes to AddOtpViewModel.handleMissingUserApp.
        private fun setUserApp(fragment: AddVirtualOtpFragment, userApp: UserApp?) {
            if (userApp != null) {
                fragment.viewModel().saveUserApp(userApp)
            } else {
                AddOtpViewModel.handleMissingUserApp(fragment.viewModel())
            }
        }

        // Hides the keyboard, then runs the same submit path as the submit button.
        private fun onActionClicked(fragment: AddVirtualOtpFragment, view: View) {
            KeyboardUtils.hideKeyboard(fragment.requireContext(), view)
            fragment.performAction()
        }

        // Does nothing when parent is null or the item is not a String. Otherwise it sets the
        // provider from that name, passes activationCodeLayout's current text as the provider
        // input, and clears the layout's focus.
        private fun onProviderItemClick(fragment: AddVirtualOtpFragment, parent: AdapterView<*>?, position: Int) {
            val item = parent?.getItemAtPosition(position)
            val text = item as? String
            if (text != null) {
                fragment.viewModel()
                    .setProvider(OtpProvider.fromName(fragment.requireContext(), text))
                fragment.viewModel().setProviderInput(
                    (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                        .editText!!.text.toString(),
                )
                fragment.onProviderChanged()
            }
        }

        // On focus loss, reapplies the provider the view model holds; with no provider there is no
        // change.
        private fun setProviderIfPresent(fragment: AddVirtualOtpFragment, hasFocus: Boolean) {
            if (!hasFocus) {
                val provider = fragment.viewModel()
                    .provider()
                    .value
                if (provider != null) {
                    fragment.applyProvider(provider)
                    fragment.onProviderChanged()
                }
            }
        }

        // The cast requires the adapter's items to be EventItem.
        private fun onEventItemClick(fragment: AddVirtualOtpFragment, parent: AdapterView<*>, position: Int) {
            val item = parent.getItemAtPosition(position) as EventItem
            fragment.viewModel().setEvent(item)
            fragment.onEventChanged()
        }

        // Dispatched entry: args[0] is the fragment, args[1] whether the event field has focus.
        private fun applyEventIfFocusLost(args: Array<Any?>): Any? {
            // Argument-array handler for the event field: on focus loss, the view model's current
            // event goes through key 23 and the dropdown loses focus.
            val fragment = args[0] as AddVirtualOtpFragment
            val hasFocus = args[1] as Boolean
            if (!hasFocus) {
                val item = fragment.viewModel()
                    .event()
                    .value
                if (item != null) {
                    dispatch(arrayOf<Any?>(fragment, item), -297691558, 297691581, System.identityHashCode(fragment))
                    fragment.onEventChanged()
                }
            }
            return null
        }

        // Only a true result updates the activity title from primarySelector.
        private fun setTitleIfNeeded(fragment: AddVirtualOtpFragment, result: Boolean) {
            if (result) {
                fragment.updateTitle()
            }
        }

        // Dispatched entry: args[0] is the fragment.
        private fun observeActionText(args: Array<Any?>): Any? {
            // Observed on viewLifecycleOwner, so it must be called again for each new view.
            val fragment = args[0] as AddVirtualOtpFragment
            fragment.viewModel().actionText().observe(
                fragment.viewLifecycleOwner,
                ValueObserver { text: String? -> setButtonEnabledForText(fragment, text) },
            )
            return null
        }

        private fun setButtonEnabledForText(fragment: AddVirtualOtpFragment, text: String?): Unit {
            // Null or empty text disables confirmCodeButton; "123" enables it.
            fragment.actionButton().isEnabled = !text.isNullOrEmpty()
        }

        // Key 2 (activationCodeLayout) gets one of three states. true clears the error; false with
        // provider NOT_SET sets one string resource; false with any other provider sets another.
        private fun setErrorState(fragment: AddVirtualOtpFragment, z: Boolean): Unit {
            if (z) {
                (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                    .error = null
                return
            }
            if (fragment.viewModel().provider()
                    .value === OtpProvider.NOT_SET
            ) {
                (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                    .error = fragment.getString(2131886314)
                return
            }
            (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430, System.identityHashCode(fragment)) as TextInputLayout)
                .error = fragment.getString(2131886313)
        }

        private fun setDropdownItems(fragment: AddVirtualOtpFragment, list: List<*>): Unit {
            // The same adapter instance is refilled and reinstalled for each list, so it must
            // exist before the first emission.
            fragment.eventAdapter.setItems(list)
            fragment.eventDropdown().setAdapter(fragment.eventAdapter)
            fragment.eventDropdown().setThreshold(0)
            // The view model is told the events are loaded only after the adapter is installed.
            fragment.viewModel().onEventsLoaded()
        }

        private fun setEmailError(fragment: AddVirtualOtpFragment, z: Boolean): Unit {
            // true clears the email error; false sets it from a string resource.
            if (z) {
                fragment.emailInputLayout().error = null
            } else {
                fragment.emailInputLayout().error = fragment.getString(2131886598)
            }
        }

        private fun setSubmitEnabled(fragment: AddVirtualOtpFragment, z: Boolean): Unit {
            // A plain setter for the submit button's enabled state.
            fragment.submitButton().isEnabled = z
        }
    

        private var cipherKey = 0
        private var cipherData: ByteArray? = null

        // Counters stirred on every call; nothing else in the fragment depends on them.
        private var bind = 0
        private var needsExpansion = 0

        // Argument-array handler for a loaded app. A null app changes nothing. Otherwise loading
        // is cancelled and the next button enabled, and only when needsRefresh is set are the two
        // input layouts, the switch layout and the OTP switch hidden with View.GONE (8).
        @JvmStatic
        private fun onUserAppLoaded(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val app = args[1] as UserApp?
            val i = 2 % 2
            var counter = bind
            val i1 = counter + 95
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            if (app != null) {
                counter += 85
                needsExpansion = counter % 128
                if (counter % 2 == 0) {
                    fragment.setLoading(false)
                    fragment.getNextButton().setEnabled(true)
                    if (!fragment.needsRefresh) {
                        return Unit
                    }
                } else {
                    fragment.setLoading(false)
                    fragment.getNextButton().setEnabled(true)
                    if (!fragment.needsRefresh) {
                        return Unit
                    }
                }
                (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(8)
                (dispatch(arrayOf<Any?>(fragment), -611531965, 611532001,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(8)
                fragment.getSwitchLayout().setVisibility(8)
                fragment.getOtpSwitch().setVisibility(8)
                val i3 = bind + 87
                needsExpansion = i3 % 128
                val i4 = i3 % 2
            }
            return Unit
        }

        // Dismisses first and then runs the action, so the action sees the dialog already closed.
        @JvmStatic
        private fun onNegativeClicked(action: () -> Any?, dialog: DialogInterface) {
            val i = 2 % 2
            val i1 = bind + 113
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            dialog.dismiss()
            action.invoke()
            val i3 = needsExpansion + 125
            bind = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 37 / 0
            }
        }

        // The positive-button counterpart: dismiss, then run the action.
        @JvmStatic
        private fun onPositiveClicked(action: () -> Any?, dialog: DialogInterface) {
            val i = 2 % 2
            val i1 = needsExpansion + 89
            bind = i1 % 128
            val i2 = i1 % 2
            dialog.dismiss()
            action.invoke()
            val i3 = needsExpansion + 113
            bind = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Shown when more than one app is registered; the count fills the message, so a list of 3
        // gives 3. The dialog is not cancelable, so only cancel (onCancel) or continue (onConfirm)
        // closes it.
        @JvmStatic
        private fun showMultipleAppsDialog(
            list: List<*>,
            onCancel: () -> Unit,
            onConfirm: () -> Unit,
            context: Context
        ): AlertDialog {
            val i = 2 % 2
            val mode = AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.add_virtual_otp_device_title))
                .setMessage(context.getString(2131886511, list.size))
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.add_virtual_otp_cancel)) { dialog, _ -> onNegativeClicked(onCancel, dialog) }
                .setPositiveButton(context.getString(R.string.add_virtual_otp_continue)) { dialog, _ -> onPositiveClicked(onConfirm, dialog) }
                .show()
            val i1 = bind + 81
            needsExpansion = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return mode
        }

        // Argument-array form: args[0] is the action and args[1] the dialog. Keys 14 and 33 reach
        // it.
        @JvmStatic
        private fun onSingleAppNegativeClicked(args: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val action = args[0] as () -> Any?
            val dialog = args[1] as DialogInterface
            val i = 2 % 2
            val i1 = needsExpansion + 105
            bind = i1 % 128
            val i2 = i1 % 2
            dialog.dismiss()
            action.invoke()
            val i3 = needsExpansion + 45
            bind = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 31 / 0
            }
            return null
        }

        // Argument-array form for key 35: dismisses the dialog, then runs the action.
        @JvmStatic
        private fun onSingleAppPositiveClicked(args: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val action = args[0] as () -> Any?
            val dialog = args[1] as DialogInterface
            val i = 2 % 2
            val i1 = needsExpansion + 41
            bind = i1 % 128
            if (i1 % 2 != 0) {
                dialog.dismiss()
                action.invoke()
                throw NullPointerException()
            }
            dialog.dismiss()
            action.invoke()
            val i2 = needsExpansion + 113
            bind = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 29 / 0
            }
            return null
        }

        // Reacts to a UiState. Loading stops polling, disables add, closes any error dialog and
        // shows the indicator. Success enables add, hides the indicator, and asks through
        // loadUserApps whether to activate the returned app. Error shows the content again, gives
        // the view model the identifier text, and lets the error type pick the dialog or the
        // conflict flow.
        @JvmStatic
        private fun onStateChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val state = args[1] as UiState<*>
            val i = 2 % 2
            val i1 = needsExpansion + 85
            bind = i1 % 128
            if (i1 % 2 != 0) {
                val isLoading = state is UiState.Loading
                throw NullPointerException()
            }
            when (state) {
                is UiState.Loading -> {
                    fragment.setLoading(false)
                    fragment.getAddButton().setEnabled(false)
                    fragment.dismissErrorDialog()
                    fragment.getLoadingIndicator().show()
                }
                is UiState.Success<*> -> {
                    fragment.setLoading(false)
                    fragment.getAddButton().setEnabled(true)
                    fragment.getLoadingIndicator().hide()
                    // Proceeding activates the returned app; cancelling dispatches key 24, which
                    // submits again through performAction.
                    fragment.loadUserApps((state.data as UserApp).idUser.toLong(), {
                        val i4 = 2 % 2
                        val i5 = needsExpansion + 35
                        bind = i5 % 128
                        val i6 = i5 % 2
                        val result = confirmLoadedUserApp(fragment, state)
                        val i7 = bind + 65
                        needsExpansion = i7 % 128
                        if (i7 % 2 == 0) {
                            throw NullPointerException()
                        }
                        result
                    }, {
                        val i4 = 2 % 2
                        val i5 = bind + 71
                        needsExpansion = i5 % 128
                        val i6 = i5 % 2
                        val unit = dispatch(arrayOf<Any?>(fragment), 721994504, -721994480,
                            System.currentTimeMillis().toInt()) as Unit
                        val i7 = needsExpansion + 93
                        bind = i7 % 128
                        val i8 = i7 % 2
                        unit
                    })
                    fragment.showContent()
                }
                is UiState.Error -> {
                    fragment.showContent()
                    // setLoading's flag does not change the outcome: this cancels polling and
                    // disables the action button just as in the Loading case.
                    fragment.setLoading(true)
                    fragment.getAddButton().setEnabled(true)
                    fragment.getLoadingIndicator().hide()
                    val viewModel = fragment.getViewModel()
                    // A null identifier is sent as "".
                    val inputText = fragment.getViewModel().identifierData().value as String?
                    AddVirtualOtpViewModel.dispatch(arrayOf<Any?>(viewModel, inputText ?: ""), 1469175410, -1469175403,
                        System.identityHashCode(viewModel))
                    val error = state.error
                    // ServiceException and ValidationException each get a dialog whose close
                    // action shows the hidden fields again. A conflict reruns loadUserApps for the
                    // current user, and any other error gets the generic dialog.
                    if (error is ServiceException) {
                        val i2 = needsExpansion + 81
                        bind = i2 % 128
                        val i3 = i2 % 2
                        val dialogContext = fragment.context
                        if (dialogContext != null) {
                            DialogHelper.showDialog(dialogContext) { context -> showServiceErrorDialog(fragment, state, context) }
                        }
                    } else if (error is ValidationException) {
                        val i2 = bind + 111
                        needsExpansion = i2 % 128
                        val i3 = i2 % 2
                        val dialogContext = fragment.context
                        if (dialogContext != null) {
                            DialogHelper.showDialog(dialogContext) { context -> showValidationErrorDialog(fragment, state, context) }
                        }
                    } else if (error is UserAppConflictException) {
                        // The conflict path casts userData's value to UserApp; proceeding does
                        // nothing, and cancelling clears the selected user.
                        fragment.loadUserApps((fragment.getViewModel().userData()
                            .value as UserApp).idUser.toLong(), {
                            val i4 = 2 % 2
                            val i5 = needsExpansion + 79
                            bind = i5 % 128
                            val i6 = i5 % 2
                            val unit = doNothing()
                            val i7 = bind + 67
                            needsExpansion = i7 % 128
                            if (i7 % 2 == 0) {
                                val i8 = 7 / 0
                            }
                            unit
                        }, { clearUserApp(arrayOf<Any?>(fragment)) as Unit })
                    } else {
                        val dialogContext = fragment.context
                        if (dialogContext != null) {
                            DialogHelper.showDialog(dialogContext) { context -> showGenericErrorDialog(fragment, state, context) }
                        }
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        private fun confirmLoadedUserApp(fragment: AddVirtualOtpFragment, state: UiState<*>): Unit {
            val i = 2 % 2
            val i1 = bind + 101
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            // Requires a Success state whose data is a UserApp.
            fragment.getViewModel().activateUser((state as UiState.Success<*>).data as UserApp)
            val unit = Unit
            val i3 = bind + 115
            needsExpansion = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun clearUserApp(args: Array<Any?>): Any? {
            // Argument-array form. Both counter branches call setLoading, with the same effect,
            // and the user is then set to null.
            val fragment = args[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = needsExpansion + 33
            bind = i1 % 128
            val viewModel: AddVirtualOtpViewModel
            if (i1 % 2 != 0) {
                fragment.setLoading(false)
                viewModel = fragment.getViewModel()
            } else {
                fragment.setLoading(true)
                viewModel = fragment.getViewModel()
            }
            viewModel.setUser(null)
            val unit = Unit
            val i2 = needsExpansion + 89
            bind = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun showServiceErrorDialog(
            fragment: AddVirtualOtpFragment,
            state: UiState<*>,
            context: Context
        ): AlertDialog {
            val i = 2 % 2
            val mode = ErrorDialogHelper.showErrorDialog(fragment,
                ErrorMessage.fromThrowable(context, (state as UiState.Error).error)) {
                onServiceErrorDialogClosed(fragment)
            }
            // Stored so that dismissErrorDialog can close it when the next Loading state arrives.
            fragment.errorDialog = mode as Dialog
            val i1 = needsExpansion + 65
            bind = i1 % 128
            val i2 = i1 % 2
            return mode
        }

        @JvmStatic
        private fun onServiceErrorDialogClosed(fragment: AddVirtualOtpFragment) {
            val i = 2 % 2
            val i1 = needsExpansion + 91
            bind = i1 % 128
            if (i1 % 2 != 0) {
                (dispatch(arrayOf<Any?>(fragment), -611531965, 611532001,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(1)
                (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(1)
                fragment.getSwitchLayout().setVisibility(1)
            } else {
                (dispatch(arrayOf<Any?>(fragment), -611531965, 611532001,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
                (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                    System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
                fragment.getSwitchLayout().setVisibility(0)
            }
            // Visibility 0 is View.VISIBLE; the OTP switch is shown on both paths.
            fragment.getOtpSwitch().setVisibility(0)
        }

        @JvmStatic
        private fun showValidationErrorDialog(
            fragment: AddVirtualOtpFragment,
            state: UiState<*>,
            context: Context
        ): AlertDialog {
            val i = 2 % 2
            val mode = ErrorDialogHelper.showErrorDialog(fragment,
                ErrorMessage.fromThrowable(context, (state as UiState.Error).error)) {
                onValidationErrorDialogClosed(fragment)
            }
            fragment.errorDialog = mode as Dialog
            val i1 = needsExpansion + 15
            bind = i1 % 128
            val i2 = i1 % 2
            return mode
        }

        @JvmStatic
        private fun onValidationErrorDialogClosed(fragment: AddVirtualOtpFragment) {
            val i = 2 % 2
            val i1 = needsExpansion + 103
            bind = i1 % 128
            val i2 = i1 % 2
            (dispatch(arrayOf<Any?>(fragment), -611531965, 611532001,
                System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
            (dispatch(arrayOf<Any?>(fragment), -1841301428, 1841301430,
                System.identityHashCode(fragment)) as TextInputLayout).setVisibility(0)
            // Shows the two layouts, the switch layout and the OTP switch again with View.VISIBLE
            // (0).
            fragment.getSwitchLayout().setVisibility(0)
            fragment.getOtpSwitch().setVisibility(0)
            val i3 = needsExpansion + 29
            bind = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun doNothing(): Unit {
            val i = 2 % 2
            val i1 = bind + 53
            needsExpansion = i1 % 128
            val i2 = i1 % 2
            val unit = Unit
            val i3 = needsExpansion + 57
            bind = i3 % 128
            val i4 = i3 % 2
            // Returns Unit for the conflict flow's proceed callback.
            return unit
        }

        // The fragment's members that the code above reads: its view models (through Koin, as the other screens
        // get theirs), the views of its binding, and the generic error dialog.
        private fun AddVirtualOtpFragment.viewModel(): AddOtpViewModel = common.ViewModelResolver.resolve(
            AddOtpViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null,
            common.ContainerAccess.scopeOf(this), null
        )

        // Resolved on each call from the fragment's viewModelStore, default creation extras and
        // Koin scope.
        private fun AddVirtualOtpFragment.getViewModel(): AddVirtualOtpViewModel = common.ViewModelResolver.resolve(
            AddVirtualOtpViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null,
            common.ContainerAccess.scopeOf(this), null
        )

        /** Shows [provider] in the provider input and sets up the OTP input for it. */
        private fun AddVirtualOtpFragment.applyProvider(provider: OtpProvider) {
            // The text is written first, then the filters and hint for the new provider.
            setProviderText(this, provider.displayName(requireContext()))
            setupOtpInput(provider)
        }

        /** A chosen provider ends the input of the provider field. */
        private fun AddVirtualOtpFragment.onProviderChanged() {
            (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
                .clearFocus()
        }

        /** A chosen event ends the input of the event dropdown. */
        private fun AddVirtualOtpFragment.onEventChanged() {
            eventDropdown().clearFocus()
        }

        /** The action button submits the form, as the submit button does. */
        private fun AddVirtualOtpFragment.performAction() {
            // submitButton() is passed as the view the keyboard is hidden from.
            onSubmitClicked(this, submitButton())
        }

        private fun AddVirtualOtpFragment.showContent() {
            // binding!! throws after onDestroyView.
            binding!!.contentSection.visibility = View.VISIBLE
        }

        private fun AddVirtualOtpFragment.dismissErrorDialog() {
            errorDialog?.dismiss()
            // Nulling after the dismissal makes a repeated call a no-op.
            errorDialog = null
        }

        // Each getter in this group reads binding!!, so none of them may run after onDestroyView.
        private fun AddVirtualOtpFragment.detailInputLayout(): TextInputLayout = binding!!.detailInputLayout

        private fun AddVirtualOtpFragment.emailInputLayout(): TextInputLayout = binding!!.emailInputLayout

        private fun AddVirtualOtpFragment.noteInputLayout(): TextInputLayout = binding!!.noteInputLayout

        private fun AddVirtualOtpFragment.eventDropdown(): app.DropDownInputView = binding!!.eventDropdown

        private fun AddVirtualOtpFragment.submitButton(): MaterialButton = binding!!.submitButton

        private fun AddVirtualOtpFragment.getAddButton(): MaterialButton = binding!!.addButton

        private fun AddVirtualOtpFragment.getNextButton(): MaterialButton = binding!!.nextButton

        private fun AddVirtualOtpFragment.getLoadingIndicator(): androidx.core.widget.ContentLoadingProgressBar =
            binding!!.loadingIndicator

        private fun AddVirtualOtpFragment.getSwitchLayout(): View = binding!!.switchLayout

        private fun AddVirtualOtpFragment.getOtpSwitch(): View = binding!!.otpSwitch

        // The same activationCodeLayout as secretInputLayout(), but read through binding.
        private fun AddVirtualOtpFragment.codeInputLayout(): TextInputLayout = binding!!.activationCodeLayout

        private fun AddVirtualOtpFragment.statusView(): TextView = binding!!.statusView

        /** Any other error: shown with its message; closing it changes nothing else. */
        @JvmStatic
        private fun showGenericErrorDialog(
            fragment: AddVirtualOtpFragment,
            state: UiState<*>,
            context: Context
        ): AlertDialog {
            // The close action is empty; the dialog is stored only so dismissErrorDialog can close
            // it.
            val mode = ErrorDialogHelper.showErrorDialog(fragment,
                ErrorMessage.fromThrowable(context, (state as UiState.Error).error)) {}
            fragment.errorDialog = mode
            return mode
        }
    

        // Branch counters shared by the methods of this class.
        private var branchCounter = 0
        private var branchCursor = 0

        private fun navigateBack(fragment: AddVirtualOtpFragment): Unit {
            val zero = 2 % 2
            // The AddOtpViewModel is notified through its dispatch first, and then the activity's
            // OnBackPressedDispatcher is asked to go back. With no activity attached, nothing else
            // happens.
            val next = branchCursor + 7
            branchCounter = next % 128
            val activity: FragmentActivity?
            if (next % 2 != 0) {
                val args = arrayOfNulls<Any>(1)
                AddOtpViewModel.dispatch(args, -1486250126, 1486250131,
                    System.identityHashCode(fragment.addOtpViewModel().also { args[0] = it }))
                activity = fragment.activity
                val crash = 95 / 0
                if (activity == null) {
                    return Unit
                }
            } else {
                val args = arrayOfNulls<Any>(1)
                AddOtpViewModel.dispatch(args, -1486250126, 1486250131,
                    System.identityHashCode(fragment.addOtpViewModel().also { args[0] = it }))
                activity = fragment.activity
                if (activity == null) {
                    return Unit
                }
            }
            // onBackPressed runs the enabled callbacks registered with the dispatcher, or the
            // activity's default back action when there are none.
            val dispatcher = activity.onBackPressedDispatcher
            if (dispatcher != null) {
                val nextDispatch = branchCounter + 93
                branchCursor = nextDispatch % 128
                if (nextDispatch % 2 == 0) {
                    dispatcher.onBackPressed()
                    val crash = 96 / 0
                } else {
                    dispatcher.onBackPressed()
                }
            }
            return Unit
        }

        // Shows a dialog built from the Resource error and keeps it in dialog.
        private fun showErrorDialog(fragment: AddVirtualOtpFragment, state: Resource<*>, context: Context) = run {
            val zero = 2 % 2
            val next = branchCursor + 113
            branchCounter = next % 128
            if (next % 2 != 0) {
                fragment.dialog = FragmentDialogs.show(fragment,
                    DialogConfig.fromError(context, (state as Resource.Error).error)) as Dialog
                throw NullPointerException()
            }
            val mode = FragmentDialogs.show(fragment,
                DialogConfig.fromError(context, (state as Resource.Error).error))
            fragment.dialog = mode as Dialog
            mode
        }

        // The status view is made visible whatever the enabled value is.
        private fun onCodeEnabledChanged(fragment: AddVirtualOtpFragment, enabled: Boolean): Unit {
            val zero = 2 % 2
            val next = branchCounter + 123
            branchCursor = next % 128
            val parity = next % 2
            fragment.codeInputLayout().isEnabled = enabled
            fragment.statusView().visibility = View.VISIBLE
            val unit = Unit
            val nextAfter = branchCursor + 43
            branchCounter = nextAfter % 128
            val parityAfter = nextAfter % 2
            return unit
        }

        // Argument-array form: subscribes onRequestStateChanged to the request state on
        // viewLifecycleOwner.
        private fun observeRequestState(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val zero = 2 % 2
            fragment.setupViewModel().requestState.observe(fragment.viewLifecycleOwner, Observer { update ->
                onRequestStateChanged(fragment, update)
            })
            val next = branchCursor + 81
            branchCounter = next % 128
            val parity = next % 2
            return null
        }

        // Loading closes the stored dialog. Success hides the loading, clears isBusy, enables the
        // action, clears the code input and disables its layout. Error clears isBusy, re-enables
        // confirm, hides the loading and shows an error dialog when a context exists.
        private fun onRequestStateChanged(fragment: AddVirtualOtpFragment, state: Resource<*>): Unit {
            val zero = 2 % 2
            when (state) {
                is Resource.Loading -> {
                    val next = branchCursor + 7
                    branchCounter = next % 128
                    val parity = next % 2
                    fragment.dismissDialog()
                    // Indirect call through the dialog helpers' dispatcher.
                    FragmentDialogs.dispatch(arrayOf<Any?>(fragment), -197943094, 197943094,
                        System.currentTimeMillis().toInt())
                }
                is Resource.Success -> {
                    val next = branchCursor + 111
                    branchCounter = next % 128
                    val parity = next % 2
                    FragmentDialogs.hideLoading(fragment)
                    fragment.finishRequest()
                    fragment.showSuccess()
                    fragment.resetForm()
                    fragment.secretInputLayout().isEnabled = false
                }
                is Resource.Error -> {
                    fragment.finishRequest()
                    fragment.confirmButton().isEnabled = true
                    FragmentDialogs.hideLoading(fragment)
                    val context = fragment.context
                    if (context != null) {
                        // DialogLauncher gets the context; the block builds the dialog and stores
                        // it in dialog.
                        DialogLauncher.launch(context) { dialogContext ->
                            val zeroInner = 2 % 2
                            val next = branchCounter + 79
                            branchCursor = next % 128
                            val parity = next % 2
                            val dialog = showStateErrorDialog(fragment, state, dialogContext)
                            val nextAfter = branchCounter + 83
                            branchCursor = nextAfter % 128
                            if (nextAfter % 2 == 0) {
                                throw NullPointerException()
                            }
                            dialog
                        }
                    }
                }
            }
            return Unit
        }

        private fun showStateErrorDialog(fragment: AddVirtualOtpFragment, state: Resource<*>, context: Context) = run {
            val zero = 2 % 2
            val next = branchCursor + 77
            branchCounter = next % 128
            if (next % 2 != 0) {
                fragment.dialog = FragmentDialogs.show(fragment,
                    DialogConfig.fromError(context, (state as Resource.Error).error)) as Dialog
                throw NullPointerException()
            }
            val mode = FragmentDialogs.show(fragment,
                DialogConfig.fromError(context, (state as Resource.Error).error))
            fragment.dialog = mode as Dialog
            val nextAfter = branchCounter + 99
            branchCursor = nextAfter % 128
            val parity = nextAfter % 2
            mode
        }

        // Loading closes the dialog and shows progress. Success clears hasFailed and isBusy, hides
        // progress, notifies the view model in READ, WRITE or READ_WRITE mode, stores the
        // OtpResult and enables the fields by its active flag. Error marks the error shown and
        // sets hasFailed, and opens a dialog unless the error is a HandledError.
        private fun onAuthenticatorResult(fragment: AddVirtualOtpFragment, state: Resource<*>): Unit {
            val zero = 2 % 2
            var counter = branchCounter
            val next = counter + 53
            branchCursor = next % 128
            val parity = next % 2
            when (state) {
                is Resource.Loading -> {
                    fragment.dismissDialog()
                    fragment.progressView().show()
                }
                is Resource.Success -> {
                    onResultReceived(fragment)
                    fragment.finishRequest()
                    fragment.progressView().hide()
                    // The extra view-model dispatch runs only in these three modes; other modes
                    // skip it.
                    if (setOf(OtpMode.READ, OtpMode.WRITE, OtpMode.READ_WRITE)
                            .contains(fragment.addOtpViewModel().mode)) {
                        val args = arrayOfNulls<Any>(1)
                        AddOtpViewModel.dispatch(args, -1486250126, 1486250131,
                            System.identityHashCode(fragment.addOtpViewModel().also { args[0] = it }))
                    }
                    val viewModel = fragment.addOtpViewModel()
                    // The result is stored in the view model before applyState reads its
                    // active flag. Both casts require the success data to be an OtpResult.
                    viewModel.setResult(state.data as OtpResult)
                    // applyState's keys sum to 1728005657 - 1728005656 = 1, so active goes to
                    // setFieldsEnabled.
                    applyState(fragment, (state.data as OtpResult).active)
                    val nextSuccess = branchCounter + 27
                    branchCursor = nextSuccess % 128
                    val paritySuccess = nextSuccess % 2
                }
                is Resource.Error -> {
                    counter += 69
                    branchCursor = counter % 128
                    val parityError = counter % 2
                    // Turns on the error display of activationCodeLayout.
                    fragment.setErrorShown(true)
                    fragment.hasFailed = true
                    fragment.finishRequest()
                    fragment.progressView().hide()
                    if (state.error !is HandledError) {
                        val context = fragment.context
                        if (context != null) {
                            DialogLauncher.launch(context) { dialogContext ->
                                val zeroInner = 2 % 2
                                val nextInner = branchCursor + 89
                                branchCounter = nextInner % 128
                                val parityInner = nextInner % 2
                                val mode = showResultErrorDialog(fragment, state, dialogContext)
                                val nextAfter = branchCursor + 13
                                branchCounter = nextAfter % 128
                                if (nextAfter % 2 != 0) {
                                    throw NullPointerException()
                                }
                                mode
                            }
                        }
                    } else {
                        // A HandledError only notifies the view model; no dialog opens.
                        fragment.addOtpViewModel().onHandledError()
                    }
                }
            }
            return Unit
        }

        // Stores the dialog it shows in dialog, so the next Loading state closes it.
        private fun showResultErrorDialog(fragment: AddVirtualOtpFragment, state: Resource<*>, context: Context) = run {
            val zero = 2 % 2
            val next = branchCounter + 121
            branchCursor = next % 128
            val parity = next % 2
            val mode = FragmentDialogs.show(fragment,
                DialogConfig.fromError(context, (state as Resource.Error).error))
            fragment.dialog = mode as Dialog
            val nextAfter = branchCursor + 85
            branchCounter = nextAfter % 128
            if (nextAfter % 2 != 0) {
                val crash = 63 / 0
            }
            mode
        }

        // Builds the description as decoded text + label + decoded text + value, and sets the
        // label layout's prefix to label + a decoded suffix.
        private fun showCodeInfo(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val info = args[1] as CodeInfo
            val zero = 2 % 2
            val view: TextView = fragment.descriptionView()
            // The texts are built from encoded data.
            val firstKey = Color.red(0) - 1085499550
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val firstShort = (43 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort()
            val firstSeed = 1814443510 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val firstOffset = -9 - TextUtils.getOffsetAfter("", 0)
            val firstByte = (38 - TextUtils.getCapsMode("", 0, 0)).toByte()
            val firstOut = arrayOfNulls<Any>(1)
            decodeString(firstKey, firstShort, firstSeed, firstOffset, firstByte, firstOut)
            val firstText = (firstOut[0] as String).intern()
            val builder = StringBuilder(firstText).append(info.label)
            val secondKey = -1085499550 - View.MeasureSpec.getSize(0)
            val secondShort = (62 - (ViewConfiguration.getTouchSlop() shr 8)).toShort()
            val secondSeed = 1814443511 - Color.argb(0, 0, 0, 0)
            val secondOffset = -8 - TextUtils.getOffsetBefore("", 0)
            val secondByte = (TextUtils.indexOf("", "", 0, 0) - 34).toByte()
            val secondOut = arrayOfNulls<Any>(1)
            decodeString(secondKey, secondShort, secondSeed, secondOffset, secondByte, secondOut)
            view.text = builder.append((secondOut[0] as String).intern()).append(info.value).toString()
            val layout: TextInputLayout = fragment.labelInputLayout()
            val prefixBuilder = StringBuilder().append(info.label)
            val chars = charArrayOf('\uee2a', '\u6034')
            val length = Color.alpha(0) + 2
            val thirdOut = arrayOfNulls<Any>(1)
            decodeChars(chars, length, thirdOut)
            // prefixText is shown before the typed text of labelLayout.
            layout.prefixText = prefixBuilder.append((thirdOut[0] as String).intern()).toString()
            val next = branchCounter + 65
            branchCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    

        private val encodedMethodNames: ByteArray get() = throw runtime.HiddenDataException("method name table")
        private val encodedFieldNames: ByteArray get() = throw runtime.HiddenDataException("field name table")
        private var controlCounter = 0
        private var controlState = 0
    

        private var decoderIndex = 0
        private var decoderSeed = 0
        private val decoderBytes: ByteArray get() = throw runtime.HiddenDataException("decoder table")
        private val decoderOffset: Int get() = throw runtime.HiddenDataException("decoder offset")

        // Counters read by the branch checks in this class
        private var opaqueIndex = 0
        private var opaqueSeed = 0

        // Success logs a decoded line. If text is pending and the data is non-null, the text goes
        // into the input layout once and a delayed collectIfAdded follows. On Failure, a
        // TimeoutException re-enables the action and any other error goes to
        // setContentView.setContentView.
        private fun handleResult(fragment: AddVirtualOtpFragment, status: RequestResult): Unit {
            when (status) {
                is RequestResult.Success -> {
                    val args = arrayOfNulls<Any>(1)
                    decodeString(
                        Color.argb(0, 0, 0, 0) - 1085499583,
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 96).toShort(),
                        1814443551 - MotionEvent.axisFromString(""),
                        24 - Color.alpha(0),
                        (-84 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                        args
                    )
                    getResponseInfo.setContentView.read((args[0] as String).intern())
                    if (fragment.hasPendingText) {
                        val pendingArgs = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), View.getDefaultSize(0, 0) + 29, pendingArgs)
                        getResponseInfo.setContentView.read((pendingArgs[0] as String).intern())
                        (status.data as String?)?.let {
                            // Cleared before use, so a later result does not overwrite the input
                            // again.
                            fragment.hasPendingText = false
                            val editText = fragment.inputLayout().editText
                            if (editText != null) {
                                val i5 = opaqueSeed + 9
                                opaqueIndex = i5 % 128
                                editText.setText(it)
                            }
                            if (fragment.activity != null) {
                                // Waits for the 300L delay before collecting; collectIfAdded
                                // checks isAdded again because the fragment may be gone by then.
                                DelayedRunner.runAfter(300L) {
                                    val i8 = opaqueIndex + 13
                                    opaqueSeed = i8 % 128
                                    val unit = collectIfAdded(fragment)
                                    if (i8 % 2 == 0) {
                                        85 / 0
                                    }
                                    unit
                                }
                            }
                        }
                    } else {
                        val emptyArgs = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 59 - View.combineMeasuredStates(0, 0), emptyArgs)
                        getResponseInfo.setContentView.read((emptyArgs[0] as String).intern())
                        val i5 = opaqueSeed + 89
                        opaqueIndex = i5 % 128
                    }
                }

                is RequestResult.Failure -> {
                    val exception = status.error

                    when (exception) {
                        is TimeoutException -> fragment.handleTimeout()
                        else -> getResponseInfo.setContentView.setContentView(exception)
                    }
                }
                else -> Unit
            }
            return Unit
        }

        private fun collectIfAdded(fragment: AddVirtualOtpFragment): Unit {
            // Collection starts only while the fragment is added.
            if (fragment.isAdded) {
                val i1 = opaqueSeed + 105
                opaqueIndex = i1 % 128
                fragment.collectTextUpdates()
            }
            val unit = Unit
            val i2 = opaqueSeed + 97
            opaqueIndex = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        // The screen's views and state that the request and result handlers above use.
        private fun AddVirtualOtpFragment.addOtpViewModel() = viewModel()

        private fun AddVirtualOtpFragment.dismissDialog() {
            // The ?. skips the dismiss when there is no dialog, and nulling makes a repeated call
            // a no-op.
            dialog?.dismiss()
            dialog = null
        }

        private fun AddVirtualOtpFragment.finishRequest() {
            // Marks the request as finished; both result handlers call this on Success and on
            // Error.
            isBusy = false
        }

        // Obtained from requireActivity() on each call.
        private fun AddVirtualOtpFragment.progressView() =
            com.dalnedor.android.utils.ui.dialogs.ProgressDialog.getInstance(requireActivity())

        // activationCodeLayout, read through privacyContext.
        private fun AddVirtualOtpFragment.secretInputLayout(): TextInputLayout =
            currentPrivacyContext()!!.activationCodeLayout

        private fun AddVirtualOtpFragment.confirmButton(): MaterialButton = currentPrivacyContext()!!.confirmCodeButton

        private fun AddVirtualOtpFragment.labelInputLayout(): TextInputLayout = currentPrivacyContext()!!.labelLayout

        private fun AddVirtualOtpFragment.descriptionView(): TextView = descriptionLazy.value

        // ViewCompat.requireViewById throws IllegalArgumentException if the id is absent.
        private fun AddVirtualOtpFragment.scrollView(): android.widget.ScrollView =
            androidx.core.view.ViewCompat.requireViewById(requireView(), com.dalnedor.android.virtualotp.R.id.add_virtual_otp_scroll)

        private fun AddVirtualOtpFragment.setErrorShown(shown: Boolean) {
            // Turns the error display of activationCodeLayout on or off.
            secretInputLayout().isErrorEnabled = shown
        }

        // No SMS came in time: the code can be requested again.
        private fun AddVirtualOtpFragment.handleTimeout() {
            // Re-enables confirmCodeButton and hides the countdown.
            setActionEnabled(true)
        }

        private fun onResultReceived(fragment: AddVirtualOtpFragment) {
            // Cleared on success, so hasFailed reflects only the latest result.
            fragment.hasFailed = false
        }

        // The lazily looked-up views and dependencies of the screen.
        private fun primaryLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout =
            fragment.currentPrivacyContext()!!.primarySelectorLayout

        private fun secondaryLayoutOf(fragment: AddVirtualOtpFragment): TextInputLayout =
            fragment.currentPrivacyContext()!!.secondarySelectorLayout

        private fun appDropdownOf(fragment: AddVirtualOtpFragment): AppDropdownView =
            fragment.currentPrivacyContext()!!.primarySelector as AppDropdownView

        private fun viewsOf(fragment: AddVirtualOtpFragment): FragmentViews? = fragment.currentPrivacyContext()

        // Resolved from the fragment's scope on each call.
        private fun createOtpStore(fragment: AddVirtualOtpFragment): OtpStore = fragment.scope.get()

        private fun dialogFactoryOf(fragment: AddVirtualOtpFragment): DialogFactory = fragment.scope.get()

        // An outcome that failed gets the outcome's error dialog.
        private fun onOutcomeReceived(fragment: AddVirtualOtpFragment, outcome: Outcome<*>) {
            // Any outcome other than a Failure is ignored.
            if (outcome is core.Outcome.Failure) createOutcomeDialog(fragment, outcome, fragment.requireContext())
        }

        // The outcome's error dialog, kept in the fragment's dialog field like the request error dialogs.
        private fun createOutcomeDialog(fragment: AddVirtualOtpFragment, outcome: Outcome<*>, context: Context): AlertDialog {
            val dialog = FragmentDialogs.show(fragment,
                DialogConfig.fromError(context, (outcome as core.Outcome.Failure).error))
            // Kept in dialog, so dismissDialog closes it on the next Loading state.
            fragment.dialog = dialog
            return dialog
        }

        // The choice dialog of a request: its items and the actions of its two buttons.
        private fun createDialog(fragment: AddVirtualOtpFragment, request: DialogRequest, context: Context): AlertDialog =
            createChoiceDialog(request.items, request.onNegative as Function0<*>, request.onPositive as Function0<*>, context)

        // The screen with its destination and parameters in its arguments, under newInstance's keys.
        private fun create(destination: Destination, params: AddOtpParams): AddVirtualOtpFragment {
            // create and newInstance(destination, decryptor) write the same two keys, and
            // destinationDelegate and paramsDelegate read them back.
            val fragment = AddVirtualOtpFragment()
            val bundle = Bundle()
            val firstKey = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23, firstKey)
            // The first key holds the Destination.
            bundle.putParcelable((firstKey[0] as String).intern(), destination)
            val secondKey = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 10 - KeyEvent.getDeadChar(0, 0), secondKey)
            // The second key holds the parameters.
            bundle.putParcelable((secondKey[0] as String).intern(), params)
            fragment.arguments = bundle
            return fragment
        }
    

        // Counters that drive opaque branches, some of which throw
        private var fragmentStep = 0
        private var fragmentIndex = 0

        private fun stopPolling(fragment: AddVirtualOtpFragment) {
            // Calls key 26, cancelPolling, with an argument array whose flag is false.
            val step = fragmentIndex + 109
            fragmentStep = step % 128
            dispatch(arrayOf<Any?>(fragment, false), -417523038, 417523064, System.identityHashCode(fragment))
            val check = fragmentStep + 47
            fragmentIndex = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Cancels the polling job and the countdown timer, then disables the action button
         */
        private fun cancelPolling(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            args[1] as Boolean
            // A running job is cancelled, which also runs the flow's onCompletion; pollingJob is
            // cleared whether or not a job existed.
            val job = fragment.pollingJob
            if (job != null) {
                val step = fragmentStep + 35
                fragmentIndex = step % 128
                job.cancel()
                val next = fragmentIndex + 99
                fragmentStep = next % 128
            }
            fragment.pollingJob = null
            // Key 8 returns the countdown view; its timer is cancelled and the reference cleared.
            val countdown = dispatch(arrayOf<Any?>(fragment), 106336890, -106336882,
                System.identityHashCode(fragment)) as CountdownView
            val timer = countdown.countDownTimer
            if (timer != null) {
                timer.cancel()
            }
            countdown.countDownTimer = null
            // Ends with the action button disabled and the countdown visible.
            fragment.setActionEnabled(false)
            return null
        }

        private fun scrollToBottom(fragment: AddVirtualOtpFragment): Unit {
            if (fragment.isAdded) {
                val step = fragmentStep + 1
                fragmentIndex = step % 128
                // Scrolls toward a y equal to the ScrollView's own height, only while the fragment
                // is added.
                fragment.scrollView().smoothScrollTo(0, fragment.scrollView().height)
                val next = fragmentStep + 21
                fragmentIndex = next % 128
            }
            return Unit
        }

        private fun relay(args: Array<Any?>): Any? {
            val fragment = args[0] as AddVirtualOtpFragment
            val step = fragmentStep + 51
            fragmentIndex = step % 128
            // Key 20 clears the activation code text and error.
            dispatch(arrayOf<Any?>(fragment), -1025440274, 1025440294, System.identityHashCode(fragment))
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }
    

        // Parameters and encoded data of the string table
        private var stringSeedA = 0
        private var stringSeedB = 0
        private var stringSeedC = 0
        private var encodedStrings: ByteArray? = null
        private var charKeyA = '\u0000'
        private var charKeyD = '\u0000'
        private var charKeyC = '\u0000'
        private var charKeyB = '\u0000'

        // Control-flow counters
        private var flowCounterA = 0
        private var flowCounterB = 0

        // Argument-array form: sets mode 3 on primarySelectorLayout after AppDropdownView.dispatch
        // receives the dropdown.
        @JvmStatic
        private fun showTypeDropdownIcon(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(1)
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterA + 63
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            AppDropdownView.dispatch(os1, -998145139, 998145139,
                System.identityHashCode(fragment.appDropdown().also { os1[0] = it }))
            fragment.appLayout().setEndIconMode(3)
            val i3 = flowCounterA + 5
            flowCounterB = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return null
        }

        // Wraps showDropdownIcon with a counter step.
        @JvmStatic
        private fun showDropdownIconOf(fragment: AddVirtualOtpFragment) {
            val i = 2 % 2
            val i1 = flowCounterA + 107
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            fragment.showDropdownIcon()
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        // Argument-array form of onScreenEvent, which dispatches key 34.
        @JvmStatic
        private fun onScreenEventEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val event = os[1] as ScreenEvent
            val i = 2 % 2
            val i1 = flowCounterB + 65
            flowCounterA = i1 % 128
            if (i1 % 2 != 0) {
                onScreenEvent(fragment, event)
                throw NullPointerException()
            }
            return onScreenEvent(fragment, event)
        }

        @JvmStatic
        private fun onDialogActionEntry(os: Array<Any?>): Any? {
            // os[0] must be a Function0 and os[1] a DialogInterface, in that order, the same order
            // onPositiveClicked takes them.
            val function = os[0] as Function0<*>
            val di = os[1] as DialogInterface
            val i = 2 % 2
            val i1 = flowCounterA + 95
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            onPositiveClicked(function as () -> Any?, di)
            if (i2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Argument-array form of resetSelection.
        @JvmStatic
        private fun onAppClearedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterA + 99
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            val unit = resetSelection(fragment)
            val i3 = flowCounterA + 17
            flowCounterB = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return unit
        }

        // Dispatches key 18 directly, which runs clearUserApp.
        @JvmStatic
        private fun resetSelectionEntry(os: Array<Any?>): Any? {
            val os1 = arrayOf<Any?>(os[0] as AddVirtualOtpFragment)
            val i = 2 % 2
            val i1 = flowCounterA + 13
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            dispatch(os1, 2051744830, -2051744812, System.currentTimeMillis().toInt())
            val i3 = flowCounterB + 69
            flowCounterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // Returns primarySelectorLayout through primaryLayoutOf; primaryLayoutDelegate holds
        // docNumberLayout, which is a different view.
        @JvmStatic
        private fun primaryLayoutEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterA + 37
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            val layout = primaryLayoutOf(fragment)
            if (i2 == 0) {
                val i3 = 1 / 0
            }
            val i3 = flowCounterB + 93
            flowCounterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return layout
        }

        // Argument-array form of setLoading.
        @JvmStatic
        private fun onLoadingChangedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val booleanValue = os[1] as Boolean
            val i = 2 % 2
            val i1 = flowCounterA + 67
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            val unit = fragment.setLoading(booleanValue)
            val i3 = flowCounterA + 3
            flowCounterB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        // Argument-array form that returns an OtpStore from the scope.
        @JvmStatic
        private fun createOtpStoreEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterA + 23
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            val store: OtpStore = createOtpStore(fragment)
            if (i2 == 0) {
                val i3 = 73 / 0
            }
            return store
        }

        @JvmStatic
        private fun createOutcomeDialogEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val outcome = os[1] as Outcome<*>
            val context = os[2] as Context
            val i = 2 % 2
            val i1 = flowCounterB + 107
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            val dialog: AlertDialog = createOutcomeDialog(fragment, outcome, context)
            val i3 = flowCounterB + 5
            flowCounterA = i3 % 128
            val i4 = i3 % 2
            return dialog
        }

        // Returns secondarySelectorLayout through secondaryLayoutOf.
        @JvmStatic
        private fun secondaryLayoutEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterB + 67
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            val layout = secondaryLayoutOf(fragment)
            val i3 = flowCounterB + 41
            flowCounterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return layout
        }

        // Key 22 activates the chosen app.
        @JvmStatic
        private fun onAppChosenEntry(os: Array<Any?>): Any? {
            val os1 = arrayOf<Any?>(os[0] as AddVirtualOtpFragment, os[1] as UserApp)
            val i = 2 % 2
            val i1 = flowCounterA + 67
            flowCounterB = i1 % 128
            if (i1 % 2 == 0) {
                val unit = dispatch(os1, 1379939768, -1379939746, System.currentTimeMillis().toInt()) as Unit
                throw NullPointerException()
            }
            val unit = dispatch(os1, 1379939768, -1379939746, System.currentTimeMillis().toInt()) as Unit
            val i2 = flowCounterA + 5
            flowCounterB = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return unit
        }

        // onViewClicked dispatches key 10: the keyboard is hidden, then performAction runs.
        @JvmStatic
        private fun onViewClickedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val view = os[1] as View
            val i = 2 % 2
            val i1 = flowCounterA + 111
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            onViewClicked(fragment, view)
            val i3 = flowCounterB + 17
            flowCounterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // os[2] may be any Number; it is narrowed to Int.
        @JvmStatic
        private fun onItemSelectedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val parent = os[1] as AdapterView<*>
            val intValue = (os[2] as Number).toInt()
            val i = 2 % 2
            val i1 = flowCounterB + 23
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            onItemSelected(fragment, parent, intValue)
            if (i2 != 0) {
                val i3 = 13 / 0
            }
            val i3 = flowCounterA + 81
            flowCounterB = i3 % 128
            val i4 = i3 % 2
            return null
        }

        // Returns primarySelector cast to AppDropdownView.
        @JvmStatic
        private fun appDropdownEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterB + 17
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            val value: AppDropdownView = appDropdownOf(fragment)
            val i3 = flowCounterB + 89
            flowCounterA = i3 % 128
            val i4 = i3 % 2
            return value
        }

        @JvmStatic
        private fun dialogFactoryEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterA + 67
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            val factory: DialogFactory = dialogFactoryOf(fragment)
            val i3 = flowCounterB + 109
            flowCounterA = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return factory
        }

        // Key 19 runs updateLoading with the flag.
        @JvmStatic
        private fun applyLoadingEntry(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(2)
            os1[0] = os[0] as AddVirtualOtpFragment
            val booleanValue = os[1] as Boolean
            val i = 2 % 2
            val i1 = flowCounterB + 83
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            os1[1] = booleanValue
            if (i2 != 0) {
                dispatch(os1, 265753394, -265753375, System.currentTimeMillis().toInt())
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            dispatch(os1, 265753394, -265753375, System.currentTimeMillis().toInt())
            val i3 = flowCounterA + 71
            flowCounterB = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 70 / 0
            }
            return null
        }

        @JvmStatic
        private fun onOutcomeReceivedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val outcome = os[1] as Outcome<*>
            val i = 2 % 2
            val i1 = flowCounterB + 59
            flowCounterA = i1 % 128
            if (i1 % 2 != 0) {
                onOutcomeReceived(fragment, outcome)
                throw NullPointerException()
            }
            val unit = onOutcomeReceived(fragment, outcome)
            val i2 = flowCounterB + 39
            flowCounterA = i2 % 128
            val i3 = i2 % 2
            return unit
        }

        // Overwrites the three seeds, the byte table and the four char keys with fixed values;
        // calling it again gives the same state.
        @JvmStatic
        fun initStringTable() {
            stringSeedB = -1326808290
            stringSeedC = -262542790
            stringSeedA = 1669341186
            encodedStrings = byteArrayOf(127, 102, 121, 83, 11, 81, 121, 85, 98, 98, 114, 126, 97, 80, 103, 15,
                100, 111, 15, 81, 114, 126, 78, -97, -109, 74, -108, -68, -95, -108, 75, 27, 4, 11, 18, 44, 99, 29, 19,
                11, 21, 13, 41, 58, 43, 70, 24, 23, -53, 82, 3, 2, 5, 22, 14, 21, 122, -100, 106, 125, 93, 40, 91, 105,
                -85, 73, 123, 121, -65, 83, 107, 101, 42, -100, 5, -73, 85, 7, -65, 83, 107, 5, 116, -109, 110, 83, 107,
                101, 20, -110, 109, 102, 92, 80, 104, 91, 16, -110, 110, 101, 88, 89, 101, 1, -104, 107, 83, 101, 25,
                -105, 110, -61, -57, -56, 110, -55, -61, -58, -62, 105, -68, -126, -46, -64, 124, 125, 114, -60, -79,
                -113, 120, -76, 48, 123, -57, 14, -116, -58, -62, -62, 108, 127, -57, 106, -37, -83, 68, -77, 82, 30,
                -25, 91, 111, 127, -112, 87, -65, -82, 93, -95, 84, 85, 103, -25, 84, 84, 105, -104, -89, -88, -83, 92,
                -92, 93, 127, -103, -87, 85, -86, 82, 90, 105, -111, -84, 94, 48, 48, 48, 48, 48, 48, 48, 48)
            charKeyA = '\u4dc1'
            charKeyB = '\u9541'
            charKeyC = '\uc7b5'
            charKeyD = '\u8a15'
        }

        // Entry point of the action-text observer (o.VirtualOtpFragmentObserver).
        @JvmStatic
        fun onActionTextChanged(fragment: AddVirtualOtpFragment, text: String?) {
            setButtonEnabledForText(fragment, text)
        }

        // Entry point of the country-prefix choice (o.CountryPrefixSelectionFunction): the view model keeps the prefix.
        @JvmStatic
        fun onCountryPrefixSelected(fragment: AddVirtualOtpFragment, prefix: com.dalnedor.android.virtualotp.models.CountryPrefix) {
            // The prefix is stored in AddVirtualOtpViewModel.
            fragment.getViewModel().setCountryPrefix(prefix)
        }

        @JvmStatic
        private fun applyLoading(fragment: AddVirtualOtpFragment, z: Boolean) {
            // Key 19 runs updateLoading.
            dispatch(arrayOf<Any?>(fragment, z), 265753394, -265753375,
                System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onAppChosen(fragment: AddVirtualOtpFragment, app: UserApp): Unit {
            // Key 22 runs activateUser.
            return dispatch(arrayOf<Any?>(fragment, app), 1379939768, -1379939746,
                System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun retry(fragment: AddVirtualOtpFragment): Unit {
            // Key 24 runs performAction.
            return dispatch(arrayOf<Any?>(fragment), 721994504, -721994480, System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun handleOutcome(fragment: AddVirtualOtpFragment, outcome: Outcome<*>): Unit {
            // Key 7 reaches bindInputs and then, for an Outcome, onOutcomeReceivedEntry.
            return dispatch(arrayOf<Any?>(fragment, outcome), 1096116569, -1096116562,
                System.currentTimeMillis().toInt()) as Unit
        }

        // The public factory; the counter parity only picks between two paths that both call
        // create.
        @JvmStatic
        fun newInstance(destination: Destination, params: AddOtpParams): AddVirtualOtpFragment {
            val i = 2 % 2
            val i1 = flowCounterA + 41
            flowCounterB = i1 % 128
            if (i1 % 2 == 0) {
                Factory.create(destination, params)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return Factory.create(destination, params)
        }

        @JvmStatic
        private fun resetSelection(fragment: AddVirtualOtpFragment) {
            // Key 18 runs clearUserApp.
            dispatch(arrayOf<Any?>(fragment), 2051744830, -2051744812, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun confirmDialog(function: Function0<*>, di: DialogInterface) {
            dispatch(arrayOf<Any?>(function, di), 43363965, -43363930, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun dismissDialog(function: Function0<*>, di: DialogInterface) {
            dispatch(arrayOf<Any?>(function, di), -2053649591, 2053649605, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun createChoiceDialog(list: List<*>, function: Function0<*>,
                function1: Function0<*>, context: Context): AlertDialog {
            return dispatch(arrayOf<Any?>(list, function, function1, context),
                -266427026, 266427064, System.currentTimeMillis().toInt()) as AlertDialog
        }

        @JvmStatic
        private fun selectionListenerOf(fragment: AddVirtualOtpFragment): SelectionHandler.Listener {
            return dispatch(arrayOf<Any?>(fragment), -2139754638, 2139754647,
                System.currentTimeMillis().toInt()) as SelectionHandler.Listener
        }

        @JvmStatic
        fun paramsOf(fragment: AddVirtualOtpFragment): AddOtpParams {
            return dispatch(arrayOf<Any?>(fragment), 601597299,
                -601597294, System.currentTimeMillis().toInt()) as AddOtpParams
        }

        @JvmStatic
        fun otpServiceOf(fragment: AddVirtualOtpFragment): OtpService {
            return dispatch(arrayOf<Any?>(fragment), 204151022, -204151009,
                System.currentTimeMillis().toInt()) as OtpService
        }
    

        private var keyChar = '\u0000'
        private val encodedBytesG = byteArrayOf()
        private val encodedBytesDP13: ByteArray get() = throw runtime.HiddenDataException("string table")
        private val encodedBytesAP13: ByteArray get() = throw runtime.HiddenDataException("string table")

        // Counters driven by the obfuscated control flow.
        private var stateToggle = 0
        private var stateCounter = 0

        private val nameBytes = byteArrayOf()
        private val nameSeed = 168
        private var decryptCounter = 0
        private var decryptToggle = 1
        private var factoryCounter = 0
        private var factoryToggle = 1

        // Round keys of the block cipher used by decryptString.
        private var key2 = '\u70bb'
        private var key3 = '\uc703'
        private var key0 = '\u3de5'
        private var key1 = '\u86cd'

        @JvmStatic
        fun inputLayout(fragment: AddVirtualOtpFragment): TextInputLayout? {
            return dispatch(arrayOf<Any?>(fragment), -1085540051, 1085540063,
                    System.currentTimeMillis().toInt()) as TextInputLayout?
        }

        @JvmStatic
        fun onRetry(fragment: AddVirtualOtpFragment): Unit? {
            return dispatch(arrayOf<Any?>(fragment), -1135098669, 1135098701,
                    System.currentTimeMillis().toInt()) as Unit?
        }

        @JvmStatic
        fun callHandleAction(fragment: AddVirtualOtpFragment) {
            val zero = 2 % 2
            val counter = stateToggle + 33
            stateCounter = counter % 128
            val parity = counter % 2
            fragment.performAction()
            val counterAfter = stateCounter + 39
            stateToggle = counterAfter % 128
            if (counterAfter % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onScreenEvent(fragment: AddVirtualOtpFragment, event: ScreenEvent): Unit? {
            return dispatch(arrayOf<Any?>(fragment, event), 255005621, -255005587,
                    System.currentTimeMillis().toInt()) as Unit?
        }

        @JvmStatic
        fun onDialogConfirm(function: Function0<*>, di: DialogInterface) {
            val zero = 2 % 2
            val counter = stateCounter + 3
            stateToggle = counter % 128
            val parity = counter % 2
            val args = arrayOf<Any?>(function, di)
            val currentTimeMillis = System.currentTimeMillis()
            if (parity != 0) {
                dispatch(args, -2053649591, 2053649605, currentTimeMillis.toInt())
                throw NullPointerException()
            }
            dispatch(args, -2053649591, 2053649605, currentTimeMillis.toInt())
        }

        @JvmStatic
        fun onViewClicked(fragment: AddVirtualOtpFragment, view: View) {
            dispatch(arrayOf<Any?>(fragment, view), -1612989947, 1612989957, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onUserAppSelected(fragment: AddVirtualOtpFragment, app: UserApp): Unit? {
            return dispatch(arrayOf<Any?>(fragment, app), -1022273532, 1022273543,
                    System.currentTimeMillis().toInt()) as Unit?
        }

        @JvmStatic
        fun onSubmit(fragment: AddVirtualOtpFragment) {
            dispatch(arrayOf<Any?>(fragment), -1509542854, 1509542884, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onItemClicked(fragment: AddVirtualOtpFragment, view: AdapterView<*>, position: Int) {
            dispatch(arrayOf<Any?>(fragment, view, position), -1105837606, 1105837612, position)
        }

        @JvmStatic
        fun callHandleDismiss(fragment: AddVirtualOtpFragment) {
            val zero = 2 % 2
            val counter = stateToggle + 91
            stateCounter = counter % 128
            val parity = counter % 2
            fragment.dismissDialog()
            val counterAfter = stateCounter + 93
            stateToggle = counterAfter % 128
            val parityAfter = counterAfter % 2
        }

        @JvmStatic
        fun callHandleCancel(fragment: AddVirtualOtpFragment) {
            val zero = 2 % 2
            val counter = stateToggle + 109
            stateCounter = counter % 128
            val parity = counter % 2
            navigateBack(fragment)
            val counterAfter = stateToggle + 115
            stateCounter = counterAfter % 128
            if (counterAfter % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun secondInputLayout(fragment: AddVirtualOtpFragment): TextInputLayout? {
            return dispatch(arrayOf<Any?>(fragment), 1408240675, -1408240646,
                    System.currentTimeMillis().toInt()) as TextInputLayout?
        }

        @JvmStatic
        fun onDialogCancel(function: Function0<*>, di: DialogInterface) {
            val zero = 2 % 2
            val counter = stateCounter + 119
            stateToggle = counter % 128
            val parity = counter % 2
            val args = arrayOf<Any?>(function, di)
            val time = System.currentTimeMillis().toInt()
            if (parity != 0) {
                dispatch(args, 43363965, -43363930, time)
                throw NullPointerException()
            }
            dispatch(args, 43363965, -43363930, time)
        }

        @JvmStatic
        fun onBack(fragment: AddVirtualOtpFragment): Unit? {
            return dispatch(arrayOf<Any?>(fragment), 2004516600, -2004516579,
                    System.currentTimeMillis().toInt()) as Unit?
        }

        @JvmStatic
        fun formModel(fragment: AddVirtualOtpFragment): FormModel? {
            return dispatch(arrayOf<Any?>(fragment), -800546791, 800546808,
                    System.currentTimeMillis().toInt()) as FormModel?
        }

        @JvmStatic
        fun screenModel(fragment: AddVirtualOtpFragment): ScreenModel? {
            return dispatch(arrayOf<Any?>(fragment), -911306411, 911306414,
                    System.currentTimeMillis().toInt()) as ScreenModel?
        }

        @JvmStatic
        fun onDialogDismiss(function: Function0<*>, di: DialogInterface) {
            dispatch(arrayOf<Any?>(function, di), 2135639608, -2135639575, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun callCreateDialog(fragment: AddVirtualOtpFragment, request: DialogRequest, context: Context): AlertDialog? {
            val zero = 2 % 2
            val counter = stateCounter + 97
            stateToggle = counter % 128
            val parity = counter % 2
            val dialog = createDialog(fragment, request, context)
            val counterAfter = stateCounter + 67
            stateToggle = counterAfter % 128
            val parityAfter = counterAfter % 2
            return dialog
        }

        @JvmStatic
        fun appSettings(fragment: AddVirtualOtpFragment): AppSettings? {
            return dispatch(arrayOf<Any?>(fragment), 1927421884, -1927421880,
                    System.currentTimeMillis().toInt()) as AppSettings?
        }

        @JvmStatic
        fun onStateChanged(fragment: AddVirtualOtpFragment, enabled: Boolean): Unit? {
            return dispatch(arrayOf<Any?>(fragment, enabled), -1731033600, 1731033627,
                    System.currentTimeMillis().toInt()) as Unit?
        }

        @JvmStatic
        fun createConfirmDialog(fragment: AddVirtualOtpFragment, request: DialogRequest, context: Context): AlertDialog? {
            return dispatch(arrayOf<Any?>(fragment, request, context),
                    -1341616970, 1341616986, System.currentTimeMillis().toInt()) as AlertDialog?
        }

        @JvmStatic
        fun callViewsOf(fragment: AddVirtualOtpFragment): FragmentViews? {
            val zero = 2 % 2
            val counter = stateCounter + 69
            stateToggle = counter % 128
            if (counter % 2 != 0) {
                viewsOf(fragment)
                throw NullPointerException()
            }
            val views = viewsOf(fragment)
            val counterAfter = stateToggle + 59
            stateCounter = counterAfter % 128
            val parityAfter = counterAfter % 2
            return views
        }

        @JvmStatic
        fun callHandleToggle(fragment: AddVirtualOtpFragment, checked: Boolean) {
            val zero = 2 % 2
            val counter = stateCounter + 125
            stateToggle = counter % 128
            val parity = counter % 2
            fragment.setFieldsEnabled(checked)
            if (parity != 0) {
                throw NullPointerException()
            }
            val counterAfter = stateToggle + 103
            stateCounter = counterAfter % 128
            if (counterAfter % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun applyState(fragment: AddVirtualOtpFragment, enabled: Boolean) {
            dispatch(arrayOf<Any?>(fragment, enabled), 1728005657, -1728005656,
                    System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onDialogRequest(fragment: AddVirtualOtpFragment, request: DialogRequest): Unit? {
            return dispatch(arrayOf<Any?>(fragment, request), -1996380116, 1996380116,
                    System.currentTimeMillis().toInt()) as Unit?
        }

        @JvmStatic
        fun onItemSelected(fragment: AddVirtualOtpFragment, view: AdapterView<*>, position: Int) {
            val zero = 2 % 2
            val counter = stateCounter + 31
            stateToggle = counter % 128
            val parity = counter % 2
            onEventItemClick(fragment, view, position)
            val counterAfter = stateCounter + 19
            stateToggle = counterAfter % 128
            val parityAfter = counterAfter % 2
        }

        @JvmStatic
        fun createChoiceDialog(fragment: AddVirtualOtpFragment, request: DialogRequest, context: Context): AlertDialog? {
            return dispatch(arrayOf<Any?>(fragment, request, context), 1429618540,
                    -1429618515, System.currentTimeMillis().toInt()) as AlertDialog?
        }

        @JvmStatic
        fun callOnDialogNegative(function: Function0<*>, di: DialogInterface) {
            val zero = 2 % 2
            val counter = stateToggle + 5
            stateCounter = counter % 128
            val parity = counter % 2
            onNegativeClicked(function as () -> Any?, di)
            val counterAfter = stateToggle + 19
            stateCounter = counterAfter % 128
            if (counterAfter % 2 == 0) {
                val crash = 66 / 0
            }
        }

        // Decodes an obfuscated string from encodedBytesAP13 into out[0].
        private fun decodeStringB(offset: Short, lengthCode: Short, seed: Byte, out: Array<Any?>) {
            var position = offset + 4
            val source = encodedBytesAP13
            val scaled = lengthCode * 9
            var value = 119 - seed * 4
            val bytes = ByteArray(14 - scaled)
            val last = 13 - scaled
            var index: Int
            if (source == null) {
                index = 0
                value = value + -last - 2
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + -source[position] - 2
            }
        }

        // Decodes an obfuscated string from encodedBytesDP13 into out[0].
        private fun decodeStringD(lengthCode: Short, offset: Int, seed: Byte, out: Array<Any?>) {
            var position = offset * 27 + 4
            val scaled = lengthCode * 24
            val source = encodedBytesDP13
            var value = seed * 32 + 82
            val bytes = ByteArray(scaled + 4)
            val last = scaled + 3
            var index: Int
            if (source == null) {
                value = -value + last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -source[position] + value
                position++
            }
        }

        // Decodes an obfuscated string from encodedBytesG into out[0].
        private fun decodeStringArg(seed: Short, lengthCode: Byte, offset: Int, out: Array<Any?>) {
            var position = offset * 3 + 4
            val scaled = lengthCode * 4
            val source = encodedBytesG
            var value = 118 - seed
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                value = last + position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                position++
                value += next
            }
        }

        // Decrypts pairs of chars with a 16-round block cipher; the round function and the
        // cursor advance are looked up by reflection and cached.
        private fun decryptString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = shared.DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                val counter = decryptCounter + 77
                decryptToggle = counter % 128
                var round: Int
                if (counter % 2 == 0) {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index]
                    round = 1
                } else {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                    round = 0
                }
                val counterAfter = decryptCounter + 91
                decryptToggle = counterAfter % 128
                val parityAfter = counterAfter % 2
                var sum = 58224
                while (round < 16) {
                    val loopCounter = decryptCounter + 53
                    decryptToggle = loopCounter % 128
                    val loopParity = loopCounter % 2
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (key0.code.toLong() xor 0xe11d307f8fa4235aUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val roundKey = key1
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = shared.ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val maxVolumeAgain = AudioTrack.getMaxVolume()
                            val roundClass = shared.ReflectionCache.resolveClass((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 16,
                                    (1 - (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1)).toChar(),
                                    439 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                            val one: Byte = 1
                            val none = (one - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(one.toInt(), none.toShort(), none.toShort(), name)
                            method = roundClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            shared.ReflectionCache.methods.put(-1577450111, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftNow = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (key2.code.toLong() xor 0xe11d307f8fa4235aUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondRoundKey = key3
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondRoundKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = leftNow.code
                        var method = shared.ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val roundClass = shared.ReflectionCache.resolveClass(17
                                    - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    439 - KeyEvent.keyCodeFromString("")) as Class<*>
                            val one: Byte = 1
                            val none = (one - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(one.toInt(), none.toShort(), none.toShort(), name)
                            method = roundClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            shared.ReflectionCache.methods.put(-1577450111, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = shared.ReflectionCache.methods.get(2120413716)
                    if (method == null) {
                        val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 14
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cursorClass = shared.ReflectionCache.resolveClass(classId,
                                (51433
                                - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1240) as Class<*>
                        val none: Byte = 0
                        val same = none
                        val name = arrayOfNulls<Any>(1)
                        decodeString(none.toInt(), same.toShort(), same.toShort(), name)
                        method = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        shared.ReflectionCache.methods.put(2120413716, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        fun newInstance(userApp: Destination, onUserAppResponseDecryptor: ResponseDecryptor): AddVirtualOtpFragment {
            val zero = 2 % 2
            val fragment = AddVirtualOtpFragment()
            val bundle = Bundle()
            val firstKeyChars = charArrayOf()
            val firstKeyLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23
            val firstKey = arrayOfNulls<Any>(1)
            decryptString(firstKeyChars, firstKeyLength, firstKey)
            bundle.putParcelable((firstKey[0] as String).intern(), userApp as Parcelable)
            val secondKeyChars = charArrayOf()
            val secondKeyLength = 10 - KeyEvent.getDeadChar(0, 0)
            val secondKey = arrayOfNulls<Any>(1)
            decryptString(secondKeyChars, secondKeyLength, secondKey)
            bundle.putParcelable((secondKey[0] as String).intern(), onUserAppResponseDecryptor as Parcelable)
            fragment.arguments = bundle
            val counter = factoryCounter + 11
            factoryToggle = counter % 128
            val parity = counter % 2
            return fragment
        }

        // Decodes a reflected method name from nameBytes into out[0].
        private fun decodeString(seed: Int, offset: Short, lengthCode: Short, out: Array<Any?>) {
            var position = 4 - offset * 2
            var value = seed + 117
            val source = nameBytes
            val doubled = lengthCode * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                index = 0
                value = position + last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
                position++
            }
        }
    

    }
}
