package com.dalnedor.android.virtualotp.ui.addotp

import android.content.Context
import android.content.DialogInterface
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Job
import shared.AppSettings
import shared.ChoiceDialog
import shared.DecodeCursor
import shared.Destination
import shared.DialogRequest
import shared.FormModel
import shared.FragmentViews
import shared.ReflectionCache
import shared.ResponseDecryptor
import shared.ScreenEvent
import shared.ScreenModel
import java.lang.reflect.Method

open class AddVirtualOtpFragment : KoinFragment() {

    private var itemAdapter: ArrayAdapter<String>? = null
    private var onUserAppResponseDecryptor: ResponseDecryptor? = null
    private var job: Job? = null

    // Delegates of the lazily created members, assigned when the fragment is constructed.
    private val cancelLazy: Lazy<*>
    private val inputLayoutLazy: Lazy<*>
    private val screenModelLazy: Lazy<*>
    private val secondInputLayoutLazy: Lazy<*>
    private val contentLazy: Lazy<*>
    private val formModelLazy: Lazy<*>
    private val adapterLazy: Lazy<*>
    private val actionLazy: Lazy<*>
    private val iconLazy: Lazy<*>
    private val appSettingsLazy: Lazy<*>

    companion object {
        private var keyChar = '\u0000'
        private val encodedBytesG = byteArrayOf()
        private val encodedBytesD: ByteArray
        private val encodedBytesA: ByteArray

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
            handleAction(fragment)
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
            handleDismiss(fragment)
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
            handleCancel(fragment)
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
        fun callCreateDialog(fragment: AddVirtualOtpFragment, request: DialogRequest, context: Context): ChoiceDialog? {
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
        fun createConfirmDialog(fragment: AddVirtualOtpFragment, request: DialogRequest, context: Context): ChoiceDialog? {
            return dispatch(arrayOf<Any?>(fragment, request, context),
                    -1341616970, 1341616986, System.currentTimeMillis().toInt()) as ChoiceDialog?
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
            handleToggle(fragment, checked)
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
            onEventItemSelected(fragment, view, position)
            val counterAfter = stateCounter + 19
            stateToggle = counterAfter % 128
            val parityAfter = counterAfter % 2
        }

        @JvmStatic
        fun createChoiceDialog(fragment: AddVirtualOtpFragment, request: DialogRequest, context: Context): ChoiceDialog? {
            return dispatch(arrayOf<Any?>(fragment, request, context), 1429618540,
                    -1429618515, System.currentTimeMillis().toInt()) as ChoiceDialog?
        }

        @JvmStatic
        fun callOnDialogNegative(function: Function0<*>, di: DialogInterface) {
            val zero = 2 % 2
            val counter = stateToggle + 5
            stateCounter = counter % 128
            val parity = counter % 2
            onDialogNegative(function, di)
            val counterAfter = stateToggle + 19
            stateCounter = counterAfter % 128
            if (counterAfter % 2 == 0) {
                val crash = 66 / 0
            }
        }

        // Decodes an obfuscated string from encodedBytesA into out[0].
        private fun decodeStringB(offset: Short, lengthCode: Short, seed: Byte, out: Array<Any?>) {
            var position = offset + 4
            val source = encodedBytesA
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

        // Decodes an obfuscated string from encodedBytesD into out[0].
        private fun decodeStringD(lengthCode: Short, offset: Int, seed: Byte, out: Array<Any?>) {
            var position = offset * 27 + 4
            val scaled = lengthCode * 24
            val source = encodedBytesD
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
            val cursor = DecodeCursor()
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
                        var method = ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val maxVolumeAgain = AudioTrack.getMaxVolume()
                            val roundClass = ReflectionCache.resolveClass((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 16,
                                    (1 - (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1)).toChar(),
                                    439 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                            val one: Byte = 1
                            val none = (one - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(one.toInt(), none.toShort(), none.toShort(), name)
                            method = roundClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1577450111, method)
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
                        var method = ReflectionCache.methods.get(-1577450111)
                        if (method == null) {
                            val roundClass = ReflectionCache.resolveClass(17
                                    - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    439 - KeyEvent.keyCodeFromString("")) as Class<*>
                            val one: Byte = 1
                            val none = (one - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(one.toInt(), none.toShort(), none.toShort(), name)
                            method = roundClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1577450111, method)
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
                    var method = ReflectionCache.methods.get(2120413716)
                    if (method == null) {
                        val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 14
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cursorClass = ReflectionCache.resolveClass(classId,
                                (51433
                                - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1240) as Class<*>
                        val none: Byte = 0
                        val same = none
                        val name = arrayOfNulls<Any>(1)
                        decodeString(none.toInt(), same.toShort(), same.toShort(), name)
                        method = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2120413716, method)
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
