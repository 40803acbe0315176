package com.dalnedor.android.virtualotp.ui.addotp

import android.app.Dialog
import android.content.ComponentCallbacks
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.Unit

import common.AddVirtualOtpBinding
import common.BindingChildProvider
import common.BindingExtraProvider
import common.Event
import common.FragmentParameters
import common.FragmentState
import common.InjectionQualifier
import common.InputFieldView
import common.OptionsFieldView
import common.ScopeFactory
import common.ScopeOwner
import common.SelectionFieldView
import common.StringInjectionQualifier
import common.ValueFieldView

class AddVirtualOtpFragment : KoinFragment() {

    private var drawable: Drawable? = null
    private var privacyContext: AddVirtualOtpBinding? = null
    private var dialog: Dialog? = null
    private var fragmentState: FragmentState? = null

    private val cancelableLazy: Lazy<InputFieldView> = lazy {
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
    private val customTitleLazy: Lazy<InputFieldView> = lazy {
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
    private val cursorLazy: Lazy<SelectionFieldView> = lazy { selectionFieldOf(this) }
    private val startLazy: Lazy<TextInputLayout> = lazy {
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
    private val textLazy: Lazy<TextInputLayout> = lazy {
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
    private val savedLazy: Lazy<ValueFieldView> = lazy {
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
    private val themeLazy: Lazy<TextInputLayout> = lazy {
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
    private val contextLazy: Lazy<TextInputLayout> = lazy { fifthInputLayoutOf(this) }
    private val addLazy: Lazy<TextInputLayout> =
        lazy { fourthInputLayoutOf(this) }
    private val initLazy: Lazy<TextInputLayout> = lazy {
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
    private val lifecycleLazy: Lazy<Any?> = lazy(BindingChildProvider(this))
    private val descriptionLazy: Lazy<TextView> = lazy {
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
    private val buttonLazy: Lazy<MaterialButton> = lazy {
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
    private val uploaderLazy: Lazy<OptionsFieldView> = lazy {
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
    private val positiveLazy: Lazy<MaterialButton> = lazy {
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
    private val iconLazy: Lazy<Any?> = lazy(BindingExtraProvider(this))
    private val hintLazy: Lazy<TextView> = lazy {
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

    private val qualifiedDependencyLazy: Lazy<Any?>
    private val onBackPressedLazy: Lazy<Any?>
    private val savedStateLazy: Lazy<Any?>
    private val messageLazy: Lazy<Any?>

    init {
        val callbacks: ComponentCallbacks = this
        val cs = charArrayOf()
        val i = 29 - View.resolveSize(0, 0)
        val os = arrayOfNulls<Any>(1)
        // Decodes the qualifier name used for the injection below
        decodeString(cs, i, os)
        val s = (os[0] as String).intern()
        val size: InjectionQualifier = StringInjectionQualifier(s)
        val instance = FragmentParameters(this)
        qualifiedDependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, QualifiedInjection(callbacks, size, instance))

        val margins: ScopeOwner = this
        val function: () -> ScopeFactory.Entry = {
            val i1 = 2 % 2
            val i2 = branchSeed + 11
            branchState = i2 % 128
            val i3 = i2 % 2
            val entry = dispatchCall(
                arrayOf<Any?>(this),
                -2139754638, 2139754647, System.currentTimeMillis().toInt()
            ) as ScopeFactory.Entry
            val i4 = branchSeed + 43
            branchState = i4 % 128
            val i5 = i4 % 2
            entry
        }
        onBackPressedLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, OwnedInjection(margins, function))
        savedStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SimpleInjection(callbacks))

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
        messageLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ParameterizedInjection(callbacks, function1))
    }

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
    private val onEvent: (Event<String>) -> Unit = { context ->
        val i1 = 2 % 2
        val i2 = branchState + 87
        branchSeed = i2 % 128
        val i3 = i2 % 2
        val lifecycleRegistry = handleEvent(this, context)
        val i4 = branchState + 5
        branchSeed = i4 % 128
        val i5 = i4 % 2
        lifecycleRegistry
    }

    private fun currentPrivacyContext(): AddVirtualOtpBinding? {
        val i = 2 % 2
        val i1 = branchSeed + 87
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return privacyContext
    }

    private fun firstInputField(): InputFieldView {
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

    private fun secondInputField(): InputFieldView {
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

    companion object {
        private var decodeIntState: Int = 0
        private var decodeIntStep: Int = 0
        private var decodeCharState: Char = '\u0000'
        private var decodeCharStep: Char = '\u0000'

        // Counters feeding the opaque branch checks throughout this class
        private var branchState: Int = 0
        private var branchSeed: Int = 0

        @JvmStatic
        private fun firstInputFieldOf(fragment: AddVirtualOtpFragment): InputFieldView {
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

        @JvmStatic
        private fun secondInputFieldOf(fragment: AddVirtualOtpFragment): InputFieldView {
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

        @JvmStatic
        private fun valueFieldOf(fragment: AddVirtualOtpFragment): ValueFieldView {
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
    }
}
