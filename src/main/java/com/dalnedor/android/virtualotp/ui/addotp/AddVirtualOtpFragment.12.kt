package com.dalnedor.android.virtualotp.ui.addotp

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import kotlinx.coroutines.Job
import shared.AddOtpParams
import shared.AppDialog
import shared.AppDropdownView
import shared.ClearIconClickListener
import shared.Destination
import shared.DialogFactory
import shared.FormState
import shared.OtpService
import shared.OtpStore
import shared.Outcome
import shared.ProgressIndicator
import shared.ScreenEvent
import shared.SelectionHandler
import shared.Uploader
import shared.ViewEvent

/**
 * Screen fragment whose helpers mostly forward to dispatch with an argument array, two int keys
 * and a hash value. Each helper always passes the same key pair, so two methods that share a pair
 * hand dispatch the same request.
 */
class AddVirtualOtpFragment : KoinFragment() {

    /**
     * Null until assigned elsewhere. showClearIcon passes it on unchanged, so a null value leaves
     * the custom end icon without a drawable.
     */
    private var clearSensitiveInfoButton: Drawable? = null
    private var progressIndicator: ProgressIndicator? = null
    private var appsAdapter: ArrayAdapter<String>? = null
    private var addVirtualOtpJob: Job? = null
    private var formState: FormState? = null
    /**
     * Every delegate is typed Lazy<*>, so each use site must cast the value to the type it
     * expects.
     */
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
    private var loadingVisible: Boolean = false
    private val primaryLayoutDelegate: Lazy<*>
    private val secondaryLayoutDelegate: Lazy<*>
    private val destinationDelegate: Lazy<*>
    private val outcomeObserver: (Outcome<String>) -> Unit

    // Replaces the dropdown icon of the app field with the clear icon.
    private fun showClearIcon() {
        val i = 2 % 2
        (dispatch(arrayOf<Any?>(this), -1388693158, 1388693186,
            System.identityHashCode(this)) as AppDropdownView).resetInput()
        (dispatch(arrayOf<Any?>(this), -611531965, 611532001, System.identityHashCode(this)) as TextInputLayout)
            .setEndIconMode(-1)
        // Same key pair as appLayout(), so this is the app field layout that was just switched to
        // mode -1 (END_ICON_CUSTOM).
        val layout = dispatch(arrayOf<Any?>(this), -611531965, 611532001,
            System.identityHashCode(this)) as TextInputLayout
        var clearSensitiveInfoButton1 = clearSensitiveInfoButton
        if (clearSensitiveInfoButton1 == null) {
            val i1 = flowCounterB + 91
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            clearSensitiveInfoButton1 = null
        }
        // The drawable is set after the mode because setEndIconMode installs that mode's own icon,
        // which would replace a drawable set earlier.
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
     * Both branches fetch the same dropdown and app layout the same way; they differ only in the
     * end icon mode passed on (5 or 3). Mode 3 is TextInputLayout.END_ICON_DROPDOWN_MENU.
     */
    private fun showDropdownIcon() {
        val i = 2 % 2
        val i1 = flowCounterB + 107
        flowCounterA = i1 % 128
        val layout: TextInputLayout
        val i2: Int
        if (i1 % 2 != 0) {
            val os = arrayOfNulls<Any>(1)
            // also() stores the view in os[0] before identityHashCode is evaluated, so dispatch
            // already finds the view in its argument array.
            AppDropdownView.dispatch(os, -998145139, 998145139,
                System.identityHashCode((dispatch(arrayOf<Any?>(this),
                    -1388693158, 1388693186, System.identityHashCode(this)) as AppDropdownView).also { os[0] = it }))
            layout = dispatch(arrayOf<Any?>(this), -611531965, 611532001,
                System.identityHashCode(this)) as TextInputLayout
            i2 = 5
        } else {
            val os = arrayOfNulls<Any>(1)
            AppDropdownView.dispatch(os, -998145139, 998145139,
                System.identityHashCode((dispatch(arrayOf<Any?>(this),
                    -1388693158, 1388693186, System.identityHashCode(this)) as AppDropdownView).also { os[0] = it }))
            layout = dispatch(arrayOf<Any?>(this), -611531965, 611532001,
                System.identityHashCode(this)) as TextInputLayout
            i2 = 3
        }
        // The mode is applied last, after the dropdown call, so the layout ends in the mode chosen
        // by the branch.
        layout.setEndIconMode(i2)
        val i3 = flowCounterB + 55
        flowCounterA = i3 % 128
        val i4 = i3 % 2
    }

    private fun handleEvent(event: ViewEvent) {
        dispatch(arrayOf<Any?>(this, event), -297691558, 297691581, System.identityHashCode(this))
    }

    private fun resetForm() {
        dispatch(arrayOf<Any?>(this), -1025440274, 1025440294, System.identityHashCode(this))
    }

    private fun setLoading(z: Boolean) {
        dispatch(arrayOf<Any?>(this, z), -417523038, 417523064, System.identityHashCode(this))
    }

    private fun submitForm() {
        dispatch(arrayOf<Any?>(this), 1052369013, -1052368998, System.identityHashCode(this))
    }

    private fun observeState() {
        dispatch(arrayOf<Any?>(this), 399029557, -399029520, System.identityHashCode(this))
    }

    /**
     * Each accessor returns dispatch's result cast to the declared type. A different type throws
     * ClassCastException at the cast, not later.
     */
    private fun uploader(): Uploader {
        return dispatch(arrayOf<Any?>(this), 106336890, -106336882, System.identityHashCode(this)) as Uploader
    }

    private fun messageView(): TextView {
        return dispatch(arrayOf<Any?>(this), 1584260019, -1584259988, System.identityHashCode(this)) as TextView
    }

    private fun nameLayout(): TextInputLayout {
        return dispatch(arrayOf<Any?>(this), -1841301428, 1841301430,
            System.identityHashCode(this)) as TextInputLayout
    }

    /**
     * Same key pair that showClearIcon and showDropdownIcon use for the app field layout.
     */
    private fun appLayout(): TextInputLayout {
        return dispatch(arrayOf<Any?>(this), -611531965, 611532001,
            System.identityHashCode(this)) as TextInputLayout
    }

    /**
     * Same key pair as the dropdown lookups in showClearIcon and showDropdownIcon.
     */
    private fun appDropdown(): AppDropdownView {
        return dispatch(arrayOf<Any?>(this), -1388693158, 1388693186,
            System.identityHashCode(this)) as AppDropdownView
    }

    companion object Factory {
        // Parameters and encoded data of the string table
        private var stringSeedA = 0
        private var stringSeedB = 0
        private var stringSeedC = 0
        /**
         * Stays null until initStringTable runs. The seeds and char keys stay at their defaults
         * until then.
         */
        private var encodedStrings: ByteArray? = null
        private var charKeyA = '\u0000'
        private var charKeyD = '\u0000'
        private var charKeyC = '\u0000'
        private var charKeyB = '\u0000'

        // Control-flow counters
        private var flowCounterA = 0
        /**
         * Both counters live in the companion and are shared by every fragment instance. Each
         * update sets one counter to the other plus a constant, modulo 128, so both stay within
         * 0..127. For example, flowCounterB = 100 plus 91 gives 191 % 128 = 63.
         */
        private var flowCounterB = 0

        @JvmStatic
        private fun showTypeDropdownIcon(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(1)
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterA + 63
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            AppDropdownView.dispatch(os1, -998145139, 998145139,
                System.identityHashCode(fragment.typeDropdown().also { os1[0] = it }))
            fragment.typeLayout().setEndIconMode(3)
            val i3 = flowCounterA + 5
            flowCounterB = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return null
        }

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
            // onDialogAction takes them.
            val function = os[0] as Function0<*>
            val di = os[1] as DialogInterface
            val i = 2 % 2
            val i1 = flowCounterA + 95
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            onDialogAction(function, di)
            if (i2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun onAppClearedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val i = 2 % 2
            val i1 = flowCounterA + 99
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            val unit = onAppCleared(fragment)
            val i3 = flowCounterA + 17
            flowCounterB = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun resetSelectionEntry(os: Array<Any?>): Any? {
            // Only the fragment is copied into a fresh one-element array, so extra elements of os
            // never reach dispatch. The key pair matches resetSelection().
            val os1 = arrayOf<Any?>(os[0] as AddVirtualOtpFragment)
            val i = 2 % 2
            val i1 = flowCounterA + 13
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            // toInt() keeps only the low 32 bits of the millisecond clock, so this value can be
            // negative and is not unique across calls.
            dispatch(os1, 2051744830, -2051744812, System.currentTimeMillis().toInt())
            val i3 = flowCounterB + 69
            flowCounterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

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

        @JvmStatic
        private fun onLoadingChangedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val booleanValue = os[1] as Boolean
            val i = 2 % 2
            val i1 = flowCounterA + 67
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            val unit = onLoadingChanged(fragment, booleanValue)
            val i3 = flowCounterA + 3
            flowCounterB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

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
            // Expects three elements: fragment, outcome, then context. The context is passed on to
            // createOutcomeDialog for the dialog it builds.
            val outcome = os[1] as Outcome<*>
            val context = os[2] as Context
            val i = 2 % 2
            val i1 = flowCounterB + 107
            flowCounterA = i1 % 128
            val i2 = i1 % 2
            val dialog: AppDialog = createOutcomeDialog(fragment, outcome, context)
            val i3 = flowCounterB + 5
            flowCounterA = i3 % 128
            val i4 = i3 % 2
            return dialog
        }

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

        @JvmStatic
        private fun onAppChosenEntry(os: Array<Any?>): Any? {
            // Builds [fragment, app] with both casts checked before dispatch. The key pair matches
            // onAppChosen().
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

        @JvmStatic
        private fun onItemSelectedEntry(os: Array<Any?>): Any? {
            val fragment = os[0] as AddVirtualOtpFragment
            val parent = os[1] as AdapterView<*>
            // Number.toInt() accepts any boxed numeric type. A Long position is truncated to its
            // low 32 bits.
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

        @JvmStatic
        private fun applyLoadingEntry(os: Array<Any?>): Any? {
            // Builds a two-element array [fragment, flag] for dispatch. The key pair matches
            // applyLoading().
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

        @JvmStatic
        private fun applyLoading(fragment: AddVirtualOtpFragment, z: Boolean) {
            dispatch(arrayOf<Any?>(fragment, z), 265753394, -265753375,
                System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onAppChosen(fragment: AddVirtualOtpFragment, app: UserApp): Unit {
            return dispatch(arrayOf<Any?>(fragment, app), 1379939768, -1379939746,
                System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun onRetry(fragment: AddVirtualOtpFragment): Unit {
            return dispatch(arrayOf<Any?>(fragment), 721994504, -721994480, System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun handleOutcome(fragment: AddVirtualOtpFragment, outcome: Outcome<*>): Unit {
            return dispatch(arrayOf<Any?>(fragment, outcome), 1096116569, -1096116562,
                System.currentTimeMillis().toInt()) as Unit
        }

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
            dispatch(arrayOf<Any?>(fragment), 2051744830, -2051744812, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onDialogConfirm(function: Function0<*>, di: DialogInterface) {
            dispatch(arrayOf<Any?>(function, di), 43363965, -43363930, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onDialogDismiss(function: Function0<*>, di: DialogInterface) {
            dispatch(arrayOf<Any?>(function, di), -2053649591, 2053649605, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun createChoiceDialog(list: List<*>, function: Function0<*>,
                function1: Function0<*>, context: Context): AppDialog {
            return dispatch(arrayOf<Any?>(list, function, function1, context),
                -266427026, 266427064, System.currentTimeMillis().toInt()) as AppDialog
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
    }
}
