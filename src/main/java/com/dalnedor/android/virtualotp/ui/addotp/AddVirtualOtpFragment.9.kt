package com.dalnedor.android.virtualotp.ui.addotp

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import core.ClassResolver
import core.ClientInfoEncoder
import core.LabelView
import core.OtpProvider
import core.OtpTimer
import core.SerialInputFilter
import core.StateGuard
import java.lang.reflect.Method

open class AddVirtualOtpFragment : KoinFragment() {
    private var stateGuard: StateGuard? = null
    private var clientInfoEncoder: ClientInfoEncoder? = null
    private lateinit var timer: OtpTimer
    private val stateModelLazy: Lazy<*>
    private val actionInputLayoutLazy: Lazy<*>
    private val secondaryInputLayoutLazy: Lazy<*>
    private val actionButtonLazy: Lazy<*>

    private fun setupOtpInput(provider: OtpProvider) {
        (dispatch(arrayOf<Any?>(this), -1388693158, 1388693186, System.identityHashCode(this)) as LabelView)
            .setText(provider.displayName(requireContext()) as CharSequence)
        (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
            .editText!!.filters = arrayOf<InputFilter>()

        // Input filters depending on the provider
        if (provider === OtpProvider.SERIAL_CODE) {
            val editText: TextView =
                (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
                    .editText!!
            editText.filters = editText.filters + arrayOf<InputFilter>(
                InputFilter.AllCaps(),
                SerialInputFilter(),
                InputFilter.LengthFilter(16)
            )
            (dispatch(arrayOf<Any?>(this), -1841301428, 1841301430, System.identityHashCode(this)) as TextInputLayout)
                .hint = getString(2131886283)
            return
        }

        // Integrity check: reuse the stored result while it is recent, otherwise compute it again
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val timestampClass = ClassResolver.resolve(
            20 - elapsedRealtimeNanos.compareTo(0L),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 11048).toChar(),
            MotionEvent.axisFromString("") + 235
        ) as Class<*>
        val fieldBytes = encodedFieldNames
        val timestampKey = fieldBytes[4]
        val timestampSalt = (-fieldBytes[12]).toByte()
        val timestampFieldName = arrayOfNulls<Any>(1)
        decodeFieldName(timestampKey.toShort(), (timestampKey - 3).toByte().toShort(), timestampSalt, timestampFieldName)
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
                decodeFieldName(resultKey.toShort(), resultSalt.toShort(), (resultSalt - 1).toByte(), resultFieldName)
                val storedResult = resultClass.getField(resultFieldName[0] as String).get(null)
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 260324212
                    args[0] = storedResult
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
        if (!reused) {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeClassName(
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
                context = context.applicationContext
            }
            val keyClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16, keyClassName)
            val keyClass = Class.forName((keyClassName[0] as String).intern())
            val keyMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16, keyMethodName)
            val objectKey = keyClass.getMethod((keyMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val decodedNames = arrayOfNulls<String>(1)
            val decodedName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 64 - (ViewConfiguration.getPressedStateDuration() shr 16), decodedName)
            decodedNames[0] = (decodedName[0] as String).intern()
            try {
                val args = arrayOfNulls<Any>(5)
                args[4] = 260324212
                args[3] = 1
                args[2] = objectKey
                args[1] = decodedNames
                args[0] = context
                val checkClassName = arrayOfNulls<Any>(1)
                decodeClassName(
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
                decodeMethodName((methodKey - 1).toByte().toShort(), methodKey.toInt(), methodKey, checkMethodName)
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
                decodeFieldName(resultKey.toShort(), resultSalt.toShort(), (resultSalt - 1).toByte(), resultFieldName)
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
                decodeFieldName(storedKey.toShort(), (storedKey - 3).toByte().toShort(), storedSalt, storedFieldName)
                storedTimestampClass.getField(storedFieldName[0] as String).set(null, now)
            }
        }

        val values = result!!
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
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
            .hint = getString(2131886506)
    }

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

    private fun markRead() {
        val step = controlCounter + 61
        controlState = step % 128
        stateModel().read = true
    }

    private fun startTimer() {
        val step = controlState + 45
        controlCounter = step % 128
        timer.start()
        val next = controlState + 91
        controlCounter = next % 128
    }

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

    private fun setButtonsEnabled(enabled: Boolean) {
        val step = controlCounter + 67
        controlState = step % 128
        actionButton().isEnabled = enabled
        actionInputLayout().isEnabled = enabled
        val next = controlState + 77
        controlCounter = next % 128
    }

    companion object {
        private val encodedMethodNames: ByteArray
        private val encodedFieldNames: ByteArray
        private var controlCounter = 0
        private var controlState = 0
    }
}
