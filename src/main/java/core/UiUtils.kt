/*
 * Shows alert dialogs for fragments and activities, runs a small set of actions picked by
 * `dispatch`, and rebuilds text from char arrays through reflected helpers. Before any dialog is
 * built, the `show*` methods check that the host activity is usable by calling `dispatch` and
 * casting its result to Boolean. The `show*` methods also check whether the host is finishing or
 * destroyed, and they log any exception thrown while building the dialog. The log tag and message
 * come from `decodeString`. Nearly every method advances the shared `flowStep`/`flowState` or
 * `stringStep`/`stringState` counters, reducing each new value modulo 128, so all of them share
 * that mutable object state.
 */
package core

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dalnedor.android.virtualotp.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Java8Compatibility
import com.dalnedor.android.virtualotp.MainActivity
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import org.bouncycastle.crypto.ec.ECElGamalEncryptor
import androidx.fragment.app.FragmentActivity
import app.AppLog
import app.SafeDismissOnClickListener as PositiveButtonListener
import app.ThemedDialogBuilder as AppDialogBuilder
import util.AppUtils
import util.ContextGuard

object UiUtils {
    private val nameBytes = byteArrayOf()
    private val nameOffset = 66
    /**
     * Written by `decodeString` only, always as a value reduced modulo 128.
     */
    private var stringStep = 0
    /**
     * Read by `decodeString` as the base of each step, so it feeds every `stringStep` update.
     */
    private var stringState = 1
    /**
     * Shared with `flowState` by the dialog and notify methods; each one adds a fixed amount to
     * one counter and stores the result modulo 128 in the other.
     */
    private var flowStep = 0
    private var flowState = 1
    /**
     * `decodeString` mixes this with a second 64-bit constant, then XORs the result into every
     * value produced by the first reflected helper.
     */
    private var stringKey = 132472760448869725L

    /**
     * Picks the action to run from the mixed integer arguments and runs it with [args].
     */
    @JvmStatic
    fun dispatch(base: Int, args: Array<Any?>, mask: Int, high: Int, low: Int, left: Int, right: Int): Any? {
        // These three bitwise mixes of `left`, `right` and `mask` feed both `hash` and
        // `selectorCode`, so every argument affects which branch runs.
        val andNot = (left.inv() or right).inv() or (left or mask).inv()
        val notRight = right.inv()
        val leftOrNone = (notRight or mask).inv() or left
        val combined = (mask or right).inv() or ((notRight or mask.inv()).inv() or left)
        // All of this is 32-bit Int arithmetic that wraps on overflow, so `sum`, `sumSquared`,
        // `hash` and `selectorCode` depend on the exact inputs rather than on their ordinary
        // mathematical values.
        val sum = right + left + base + -737137436 * low + -1840598144 * high
        val sumSquared = sum * sum
        val hash = right * 1252406331 + 1981669868 + left * 1252405337 + andNot * -994 + leftOrNone * 1988 +
                combined * 994 + base * 1252407325 + low * -1820396076 + high * 1320834432 + sumSquared * -447283200
        // The branch is chosen by `selectorCode` alone. Code 1 runs a `Function0`, 2 locks a
        // `TextView` against selection, 3 notifies `MainActivity`, 4 decodes Base64 and 5 shows an
        // alert. Any other value calls `AppUtils.checkActivityActive`.
        val selectorCode = -699670985 * right - 818937856 + 24099949 * left + 723770934 * andNot +
                -1447541868 * leftOrNone + -723770934 * combined + -1423441920 * base + 1335885824 * low +
                -1946157056 * high + -1593638912 * sumSquared + hash * hash * 1511325696
        // Stays null for selector codes 1 and 2, because those branches do not assign it.
        var result: Any? = null
        if (selectorCode != 1) {
            if (selectorCode != 2) {
                result = if (selectorCode != 3) {
                    if (selectorCode != 4) {
                        if (selectorCode != 5) AppUtils.checkActivityActive(args) else showAlertFromArgs(args)
                    } else {
                        AppUtils.decodeBase64Array(args)
                    }
                } else {
                    notifyActivityFromArgs(args)
                }
            } else {
                // `args[0]` must be a `TextView`, or the cast throws `ClassCastException`.
                val view = args[0] as TextView
                val pad = 2 % 2
                // Turning off long-click and text selection, then installing the custom selection
                // and insertion action-mode callbacks, removes the usual ways the platform opens
                // text action menus on this view.
                view.isLongClickable = false
                view.setTextIsSelectable(false)
                view.customSelectionActionModeCallback = NoSelectionCallback()
                view.customInsertionActionModeCallback = NoInsertionCallback()
                val step = flowState + 7
                flowStep = step % 128
                val parity = step % 2
            }
        } else {
            // `args[0]` must be a `Function0`. It is invoked for its side effect, and its return
            // value is discarded.
            val function = args[0] as Function0<*>
            val pad = 2 % 2
            val step = flowState + 33
            flowStep = step % 128
            val parity = step % 2
            function.invoke()
            val step2 = flowStep + 69
            flowState = step2 % 128
            val parity2 = step2 % 2
        }
        return result
    }

    /**
     * Reads a `Fragment` from `args[0]` and calls `onFragmentEvent` on its host only when that
     * host is a `MainActivity`. It returns null in every case that does not throw.
     */
    private fun notifyActivityFromArgs(args: Array<Any?>): Any? {
        val fragment = args[0] as Fragment
        val pad = 2 % 2
        // A fragment that is not attached has a null activity, and then nothing is notified.
        val activity: FragmentActivity? = fragment.activity
        if (activity != null) {
            val mainActivity: MainActivity?
            if (activity is MainActivity) {
                val step = flowStep + 37
                flowState = step % 128
                val parity = step % 2
                mainActivity = activity
                if (parity == 0) {
                    throw NullPointerException()
                }
            } else {
                mainActivity = null
            }
            if (mainActivity != null) {
                val step = flowStep + 121
                flowState = step % 128
                val parity = step % 2
                mainActivity.onFragmentEvent()
                if (parity == 0) {
                    throw NullPointerException()
                }
            }
        }
        return null
    }

    /**
     * Decodes [chars] with [key] through the reflected helpers and stores the text in out[0].
     */
    internal fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
        val pad = 2 % 2
        // The helpers receive this same `DecodeState` object in both argument slots. Its `key` and
        // `index` are the only state passed between this loop and the helpers.
        val state = DecodeState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // First pass: turns each char into a 64-bit value. The loop never increments `state.index`
        // itself, so progress through the array depends on the second reflected helper advancing
        // it.
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[state.index]
            val value: Long
            try {
                val callArgs = arrayOfNulls<Any>(3)
                callArgs[2] = state
                callArgs[1] = state
                callArgs[0] = c.code
                // `ReflectionCache.get` looks up a cached `Method` by id. Only on a miss are the
                // lookup arguments computed and passed to `ReflectionCache.load`, which is given
                // the parameter types the call needs.
                var method = ReflectionCache.get(-2032824582)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val lookupChar = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                    val lookupOffset = Color.red(0) + 34
                    val lookupLength = 1043 - ExpandableListView.getPackedPositionType(0L)
                    val high: Byte = 0
                    val low: Byte = high
                    method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, 683257758, false,
                            AppUtils.decryptString(high, low, low.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                }
                // The receiver is null, so the loaded method must be static. Its result is cast to
                // `Long`, and any other return type throws `ClassCastException`.
                value = (method as Method).invoke(null, *callArgs) as Long
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in another `Throwable`. Rethrowing the
                // cause lets callers see the helper's own exception, and the outer throwable is
                // rethrown only when it has no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Each value is XORed with `stringKey` combined with a fixed 64-bit constant. The
            // result is kept as a Long until the second pass.
            values[index] = value xor (stringKey xor 0xe69f00ce3f4140b3uL.toLong())
            try {
                val callArgs = arrayOf<Any?>(state, state)
                // This second helper takes only the shared state. It is called once per char,
                // after that char's value is stored.
                var method = ReflectionCache.get(1409991859)
                if (method == null) {
                    val distance = PointF.length(0.0f, 0.0f)
                    val lookupChar = (56798 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar()
                    val lookupOffset = KeyEvent.keyCodeFromString("") + 13
                    val lookupLength = 2106 - (android.os.Process.myTid() shr 22)
                    val high: Byte = 1
                    val low = (high - 1).toByte()
                    method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -93919785, false,
                            AppUtils.decryptString(high, low, low.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val step = stringState + 27
            stringStep = step % 128
            val parity = step % 2
        }
        // Second pass: each Long is narrowed to Int and then to Char, so only its low 16 bits
        // survive in the decoded text.
        val decoded = CharArray(length)
        state.index = 0
        while (true) {
            if (state.index >= chars.size) {
                // The text is handed back through `out[0]`, and the method then returns. An empty
                // input array yields a string of length zero.
                out[0] = String(decoded)
                return
            }
            val step = stringState + 23
            stringStep = step % 128
            if (step % 2 != 0) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(1409991859)
                    if (method == null) {
                        val lookupChar = (56797 - TextUtils.indexOf("", '0')).toChar()
                        val lookupOffset = 13 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val lookupLength = 2106 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val high: Byte = 1
                        val low = (high - 1).toByte()
                        method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -93919785, false,
                                AppUtils.decryptString(high, low, low.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                throw NullPointerException()
            }
            // Each decoded char is stored at the current `state.index`. The reflected call that
            // follows is what moves on to the next position.
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
                val callArgs = arrayOf<Any?>(state, state)
                var method = ReflectionCache.get(1409991859)
                if (method == null) {
                    val lookupChar = (56797 - TextUtils.indexOf("", '0')).toChar()
                    val lookupOffset = ExpandableListView.getPackedPositionChild(0L) + 14
                    val lookupLength = 2105 - TextUtils.indexOf("", '0', 0, 0)
                    val high: Byte = 1
                    val low = (high - 1).toByte()
                    method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -93919785, false,
                            AppUtils.decryptString(high, low, low.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    @JvmStatic
    fun notifyMainActivity(fragment: Fragment) {
        val pad = 2 % 2
        val step = flowStep + 53
        flowState = step % 128
        val parity = step % 2
        val activity: FragmentActivity? = fragment.activity
        if (activity != null) {
            var state = flowState
            val step2 = state + 123
            flowStep = step2 % 128
            val parity2 = step2 % 2
            val mainActivity: MainActivity?
            if (activity !is MainActivity) {
                mainActivity = null
            } else {
                val step3 = state + 31
                flowStep = step3 % 128
                val parity3 = step3 % 2
                mainActivity = activity
                val step4 = state + 123
                flowStep = step4 % 128
                val parity4 = step4 % 2
            }
            if (mainActivity != null) {
                state += 121
                flowStep = state % 128
                val parity5 = state % 2
                val args = arrayOf<Any?>(mainActivity)
                // Three separate `ECElGamalEncryptor.read()` calls supply dispatch arguments. They
                // are read in a fixed order: `first`, then `second`, then a third inside the call.
                val first = ECElGamalEncryptor.read()
                val second = ECElGamalEncryptor.read()
                // The application context is obtained by calling
                // `ActivityThread.currentApplication` reflectively. `substring(0, 6)` throws if
                // the resource string has fewer than 6 chars. Otherwise the length is 6, giving
                // code = 6 - 824052799 = -824052793.
                val code = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131886308)
                        .substring(0, 6).length - 824052799
                MainActivity.dispatch(ECElGamalEncryptor.read(), first, second, args, code, -856994099, 856994117)
            }
        }
    }

    /**
     * `args[0]` must be a `Fragment` and `args[1]` a nullable `String`. They are passed to
     * `showAlert` with no dismiss listener, and the dialog or null is returned.
     */
    private fun showAlertFromArgs(args: Array<Any?>): Any? {
        val fragment = args[0] as Fragment
        val message = args[1] as String?
        val pad = 2 % 2
        val step = flowState + 107
        flowStep = step % 128
        val parity = step % 2
        val dialog = showAlert(fragment, message, null)
        if (parity != 0) {
            val failure = 70 / 0
        }
        return dialog
    }

    @JvmStatic
    fun showAlert(fragment: Fragment, message: String?,
            listener: DialogInterface.OnDismissListener?): AlertDialog? {
        val pad = 2 % 2
        val dialog: AlertDialog? = ContextGuard.safeInvoke(fragment.context) {
            val pad1 = 2 % 2
            val step = flowStep + 7
            flowState = step % 128
            val parity = step % 2
            val shown = buildAndShowAlert(fragment, message, listener)
            val step2 = flowStep + 39
            flowState = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            shown
        }
        val step = flowState + 55
        flowStep = step % 128
        val parity = step % 2
        return dialog
    }

    /**
     * Builds and shows an alert titled with `R.string.dialog_error_title`. It carries the given
     * message and dismiss listener, plus a positive button that uses `PositiveButtonListener`.
     */
    private fun buildAndShowAlert(fragment: Fragment, message: String?,
            listener: DialogInterface.OnDismissListener?): AlertDialog {
        val pad = 2 % 2
        // `requireContext` throws `IllegalStateException` when the fragment is not attached. In
        // that case no builder is created.
        val context = fragment.requireContext()
        val builder: MaterialAlertDialogBuilder = AppDialogBuilder(context).setTitle(R.string.dialog_error_title)
                .setMessage(message).setOnDismissListener(listener)
        fragment.requireContext()
        // `show()` creates the dialog and displays it before returning it, so the caller receives
        // a dialog that is already visible.
        val dialog = builder.setPositiveButton("", PositiveButtonListener).show()
        val step = flowStep + 113
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return dialog
    }

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?,
            listener: DialogInterface.OnDismissListener?): AlertDialog? {
        val pad = 2 % 2
        val context = fragment.context
        // A fragment with no context, or a context that is not an `Activity`, leaves `activity`
        // null, and no dialog is attempted.
        val isActivity = context is Activity
        var dialog: AlertDialog? = null
        var activity: Activity?
        if (isActivity) {
            val state = flowState
            val step = state + 95
            flowStep = step % 128
            val parity = step % 2
            activity = context as Activity
            val step2 = state + 93
            flowStep = step2 % 128
            val parity2 = step2 % 2
        } else {
            activity = null
        }
        if (activity != null) {
            val args = arrayOf<Any?>(activity)
            val first = Java8Compatibility.write()
            val second = Java8Compatibility.write()
            val third = Java8Compatibility.write()
            // The `dispatch` result is cast to Boolean, and any non-Boolean result throws
            // `ClassCastException`. A false result clears `activity`, so the dialog is skipped.
            if (!(dispatch(second, args, first, Java8Compatibility.write(), third, -1059678395, 1059678395) as Boolean)) {
                val step = flowStep + 39
                flowState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                activity = null
            }
            if (activity != null) {
                try {
                    // A null title gives the dialog no title. The positive button dismisses
                    // through `PositiveButtonListener`, and `listener` runs on dismiss.
                    dialog = AppDialogBuilder(activity).setTitle(null)
                            .setMessage(message).setOnDismissListener(listener)
                            .setPositiveButton("", PositiveButtonListener).show()
                } catch (e: Exception) {
                    // Build or show failures are caught and logged with the exception, under a tag
                    // and message that `decodeString` produces. The method then returns the null
                    // `dialog`.
                    val logger = AppLog
                    val tagChars = charArrayOf()
                    val tagKey = 17377 - TextUtils.getTrimmedLength("")
                    val tagOut = arrayOfNulls<Any>(1)
                    decodeString(tagChars, tagKey, tagOut)
                    val tree = logger.logger((tagOut[0] as String).intern())
                    val error: Throwable = e
                    val messageChars = charArrayOf()
                    val messageKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1733
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeString(messageChars, messageKey, messageOut)
                    tree.error(error, (messageOut[0] as String).intern())
                }
            }
        }
        return dialog
    }

    @JvmStatic
    fun showTitledMessage(context: Context?, message: String?, title: String?,
            listener: DialogInterface.OnDismissListener?): AlertDialog? {
        val pad = 2 % 2
        var state = flowState
        val step = state + 77
        flowStep = step % 128
        val parity = step % 2
        val isActivity = context is Activity
        var dialog: AlertDialog? = null
        var activity: Activity?
        if (isActivity) {
            activity = context as Activity
            state += 75
            flowStep = state % 128
            val parity2 = state % 2
        } else {
            activity = null
        }
        if (activity != null) {
            val args = arrayOfNulls<Any>(1)
            val host = context as Activity
            args[0] = host
            val first = Java8Compatibility.write()
            val second = Java8Compatibility.write()
            val third = Java8Compatibility.write()
            // The `dispatch` check runs first. `isFinishing` is read only if that check returns
            // true, and `isDestroyed` only if the host is not finishing. Failing any of the three
            // clears `activity`.
            if ((dispatch(second, args, first, Java8Compatibility.write(), third, -1059678395, 1059678395) as Boolean)
                    && !host.isFinishing) {
                val step2 = flowStep + 35
                flowState = step2 % 128
                val parity3 = step2 % 2
                if (host.isDestroyed) {
                    activity = null
                }
            } else {
                activity = null
            }
            if (activity != null) {
                try {
                    // `setCancelable(false)` blocks dismissal by the back button or an outside
                    // touch, so the positive button is the user's way to close it.
                    dialog = AppDialogBuilder(activity).setTitle(title)
                            .setMessage(message).setCancelable(false).setOnDismissListener(listener)
                            .setPositiveButton("", PositiveButtonListener).show()
                } catch (e: Exception) {
                    // The failure is logged the same way as in `showMessage`, with a tag and
                    // message produced by `decodeString`, and the method returns null.
                    val logger = AppLog
                    val tagChars = charArrayOf()
                    val tagKey = 17376 - TextUtils.indexOf("", '0', 0, 0)
                    val tagOut = arrayOfNulls<Any>(1)
                    decodeString(tagChars, tagKey, tagOut)
                    val tree = logger.logger((tagOut[0] as String).intern())
                    val error: Throwable = e
                    val messageChars = charArrayOf()
                    val messageKey = 47797 - View.MeasureSpec.getSize(0)
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeString(messageChars, messageKey, messageOut)
                    tree.error(error, (messageOut[0] as String).intern())
                }
            }
        }
        return dialog
    }

    @JvmStatic
    fun showConfirmation(context: Context?, messageId: Int, titleId: Int,
            negativeListener: DialogInterface.OnClickListener?, positiveTextId: Int?,
            positiveListener: DialogInterface.OnClickListener?): AlertDialog? {
        val pad = 2 % 2
        val isActivity = context is Activity
        val dialog: AlertDialog? = null
        var host: Context?
        if (isActivity) {
            host = context as Activity
        } else {
            host = null
        }
        if (host != null) {
            val step = flowState + 117
            flowStep = step % 128
            if (step % 2 != 0) {
                val args = arrayOf<Any?>(context as Activity)
                val first = Java8Compatibility.write()
                val second = Java8Compatibility.write()
                val third = Java8Compatibility.write()
                dispatch(second, args, first, Java8Compatibility.write(), third, -1059678395, 1059678395) as Boolean
                throw NullPointerException()
            }
            val args = arrayOfNulls<Any>(1)
            val activity = context as Activity
            args[0] = activity
            val first = Java8Compatibility.write()
            val second = Java8Compatibility.write()
            val third = Java8Compatibility.write()
            // The host is dropped if the `dispatch` check returns false or the activity is
            // finishing or destroyed. The `||` stops evaluating at the first condition that holds.
            if (!(dispatch(second, args, first, Java8Compatibility.write(), third, -1059678395, 1059678395) as Boolean)
                    || activity.isFinishing || activity.isDestroyed) {
                val step2 = flowState + 125
                flowStep = step2 % 128
                val parity = step2 % 2
                host = null
            }
            if (host != null) {
                try {
                    val builder = AppDialogBuilder(host)
                    builder.setTitle(titleId)
                    builder.setMessage(messageId)
                    builder.setCancelable(false)
                    // The negative label is resolved from `R.string.dialog_close` through the host
                    // context, so it follows the host's locale and resources.
                    builder.setNegativeButton(host.getString(R.string.dialog_close), negativeListener)
                    if (positiveTextId != null) {
                        val step3 = flowStep + 73
                        flowState = step3 % 128
                        val parity3 = step3 % 2
                        if (parity3 != 0) {
                            builder.setPositiveButton(host.getString(positiveTextId), positiveListener)
                        } else {
                            builder.setPositiveButton(host.getString(positiveTextId), positiveListener)
                            throw NullPointerException()
                        }
                    }
                    // On success this returns the shown dialog directly. The trailing `return
                    // dialog` only runs after a failure or a rejected host, and then `dialog` is
                    // still null.
                    return builder.show()
                } catch (e: Exception) {
                    // Exceptions from resource lookup, building or showing all end up here. They
                    // are logged with a tag and message produced by `decodeString`, and the method
                    // falls through to return null.
                    val logger = AppLog
                    val tagChars = charArrayOf()
                    val tagKey = ExpandableListView.getPackedPositionType(0L) + 17377
                    val tagOut = arrayOfNulls<Any>(1)
                    decodeString(tagChars, tagKey, tagOut)
                    val tree = logger.logger((tagOut[0] as String).intern())
                    val error: Throwable = e
                    val messageChars = charArrayOf()
                    val messageKey = 64591 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeString(messageChars, messageKey, messageOut)
                    tree.error(error, (messageOut[0] as String).intern())
                }
            }
        }
        return dialog
    }
}
