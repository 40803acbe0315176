package com.dalnedor.android.virtualotp.ui.addotp

import android.app.Dialog
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.dalnedor.android.virtualotp.ui.KoinFragment
import common.Coordinator
import common.DecodeState
import common.Guard
import common.InjectionParameters
import common.InputPanel
import common.InsetsLayout
import common.ItemFactory
import common.ItemsAdapter
import common.Outcome
import common.ReflectionCache
import common.SettingsProvider
import common.StateObserver
import java.lang.reflect.Method

open class AddVirtualOtpFragment : KoinFragment() {

    private var iconDrawable: Drawable? = null
    private var guard: Guard? = null
    private var dialog: Dialog? = null
    private val dependencyLazy: Lazy<Any>
    private val serviceLazy: Lazy<Any>
    private val registryLazy: Lazy<Any>
    private val labelTextLazy: Lazy<TextView>
    private val firstButtonLazy: Lazy<MaterialButton>
    private val inputPanelLazy: Lazy<InputPanel>
    private val secondButtonLazy: Lazy<MaterialButton>
    private val insetsLayoutLazy: Lazy<InsetsLayout>
    private val secondLabelTextLazy: Lazy<TextView>
    private var stateFlag: Boolean = false
    private val itemLazy: Lazy<ItemFactory.Item>
    private val adapterLazy: Lazy<ItemsAdapter>
    private val observerLazy: Lazy<StateObserver>
    private val settingsLazy: Lazy<SettingsProvider>
    private val coordinatorLazy: Lazy<Coordinator>
    private val resultCallback: (Outcome<String>) -> Unit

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

    private fun insetsLayout(): InsetsLayout {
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

    companion object {
        private const val XOR_KEY = -0x194769260FA615D0L

        private var decodeSeed: Int = 0
        private var encodedShorts: ShortArray? = null
        private var encodedOffset: Int = 0
        private var encodedLengthBase: Int = 0
        private var encodedBytes: ByteArray? = null
        private var cipherChar: Char = '\u0000'
        private val nameKeys = byteArrayOf()
        private var nameKeyMask: Int = 0
        private var decodeCounter: Int = 0
        private var decodeCounterMirror: Int = 0
        private var accessCounter: Int = 0
        private var accessCounterMirror: Int = 0

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(start: Int, delta: Short, seed: Int, lengthKey: Int, mask: Byte, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthBase = encodedLengthBase
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthBase
                args[0] = lengthKey
                var method = ReflectionCache.methodCache.get(-328803263)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        25 - Color.blue(0),
                        (31450 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().let { timeout ->
                            1410 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        }
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(nameKeys[3].toShort(), 0, 0, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-328803263, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val adjust = if (length == -1) 1 else 0
            if ((adjust xor 1) != 1) {
                var mapped = encodedBytes
                if (mapped != null) {
                    val copy = ByteArray(mapped.size)
                    for (index in mapped.indices) {
                        val value = mapped[index]
                        copy[index] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(1478578785)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    13 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    635 - Color.alpha(0)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName((nameKeyMask and 0x10).toByte().toShort(), 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1478578785, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    mapped = copy
                }
                if (mapped != null) {
                    val next = decodeCounterMirror + 63
                    decodeCounter = next % 128
                    val bytes = encodedBytes
                    val offset = encodedOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = ReflectionCache.methodCache.get(-328803263)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                PointF.length(0.0f, 0.0f).let { size ->
                                    (if (size > 0.0f) 1 else if (size == 0.0f) 0 else -1) + 25
                                },
                                (31450 - TextUtils.indexOf("", "", 0)).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1409
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKeys[3].toShort(), 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-328803263, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((bytes!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (encodedLengthBase.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (encodedOffset.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort()
                            + (encodedLengthBase.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.write = start + length - 2 + (encodedOffset.toLong() xor XOR_KEY).toInt() + adjust
                val seedValue = decodeSeed
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(861392611)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            70 - AndroidCharacter.getMirror('0').code,
                            (4194 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            1032 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName((nameKeyMask and 0xf).toByte().toShort(), 0, 0, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(861392611, method)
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
                    val next = decodeCounter + 77
                    decodeCounterMirror = next % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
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
                    val next = decodeCounter + 53
                    decodeCounterMirror = next % 128
                }
            }
            out[0] = builder.toString()
        }

        @JvmStatic
        private fun bindLabelText(fragment: AddVirtualOtpFragment): TextView {
            val next = accessCounter + 123
            accessCounterMirror = next % 128
            val parity = next % 2
            val labelText = fragment.binding().labelText
            if (parity == 0) {
                throw NullPointerException()
            }
            return labelText
        }

        @JvmStatic
        private fun bindPrimaryButton(fragment: AddVirtualOtpFragment): MaterialButton {
            val next = accessCounterMirror + 115
            accessCounter = next % 128
            val parity = next % 2
            val primaryButton = fragment.binding().primaryButton
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            return primaryButton
        }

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

        @JvmStatic
        private fun bindInputPanel(fragment: AddVirtualOtpFragment): InputPanel {
            val next = accessCounter + 51
            accessCounterMirror = next % 128
            val inputPanel = fragment.binding().inputPanel
            val check = accessCounter + 77
            accessCounterMirror = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return inputPanel
        }

        @JvmStatic
        private fun bindSecondaryButton(fragment: AddVirtualOtpFragment): MaterialButton {
            val next = accessCounterMirror + 71
            accessCounter = next % 128
            val parity = next % 2
            val button = fragment.binding().secondaryButton
            if (parity != 0) {
                throw NullPointerException()
            }
            return button
        }

        @JvmStatic
        private fun bindInsetsLayout(fragment: AddVirtualOtpFragment): InsetsLayout {
            val next = accessCounterMirror + 73
            accessCounter = next % 128
            val insetsLayout = fragment.binding().insetsLayout
            val check = accessCounter + 77
            accessCounterMirror = check % 128
            return insetsLayout
        }

        @JvmStatic
        private fun bindSecondLabelText(fragment: AddVirtualOtpFragment): TextView {
            val next = accessCounter + 15
            accessCounterMirror = next % 128
            val labelText = fragment.binding().labelText
            val check = accessCounterMirror + 79
            accessCounter = check % 128
            return labelText
        }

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

        @JvmStatic
        private fun fragmentParameters(fragment: AddVirtualOtpFragment): InjectionParameters {
            val values = arrayOf<Any?>(fragment)
            val parameters = InjectionParameters(values.toMutableList())
            val next = accessCounterMirror + 35
            accessCounter = next % 128
            return parameters
        }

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

        @JvmStatic
        private fun callbackParameters(fragment: AddVirtualOtpFragment): InjectionParameters {
            val values = arrayOf<Any?>(fragment.resultCallback)
            val parameters = InjectionParameters(values.toMutableList())
            val next = accessCounterMirror + 35
            accessCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }
    }
}
