package com.dalnedor.android.virtualotp.ui.addotp

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.coroutineScope
import com.google.android.material.textfield.TextInputLayout
import com.dalnedor.android.virtualotp.ui.KoinFragment
import common.AppLog
import common.CountdownView
import common.DelayedFragmentAction
import common.EndIconClickListener
import common.FeistelState
import common.ReflectionCache
import common.UiUtils
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class AddVirtualOtpFragment : KoinFragment() {

    private var endIconDrawable: Drawable? = null

    private var pollingJob: Job? = null

    /**
     * Stops any running polling, then starts a new polling flow
     * and the countdown view
     */
    private fun startPolling() {
        stopPolling(this)
        pollingJob = flow(KoinFragment.IntervalEmitter(1000L, 15000L, null)
                as suspend FlowCollector<Any?>.() -> Unit)
            .onCompletion { PollingCompletion.complete(this@AddVirtualOtpFragment) }
            .onStart(PollingStartAction(null) as suspend FlowCollector<Any?>.() -> Unit)
            .launchIn(lifecycle.coroutineScope)
        (dispatch(arrayOf<Any?>(this), 106336890, -106336882, System.identityHashCode(this)) as CountdownView)
            .start()
        val step = fragmentStep + 103
        fragmentIndex = step % 128
    }

    /**
     * Enables the action button and hides the countdown view when [enabled] is true,
     * disables the button and shows the countdown view otherwise
     */
    private fun setActionEnabled(enabled: Boolean) {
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
        val step = fragmentIndex + 65
        fragmentStep = step % 128
        if (step % 2 == 0) {
            inputView().reset()
            inputLayout().endIconMode = TextInputLayout.END_ICON_CUSTOM
            val layout = inputLayout()
            layout.endIconDrawable = endIconDrawable
            inputLayout().setEndIconOnClickListener(EndIconClickListener(this))
            val next = fragmentStep + 11
            fragmentIndex = next % 128
            return
        }
        inputView().reset()
        inputLayout().endIconMode = TextInputLayout.END_ICON_CUSTOM
        inputLayout()
        throw NullPointerException()
    }

    /**
     * Body of the polling flow's completion: logs a message and, when the UI can
     * be updated, notifies the fragment on the UI thread
     */
    private object PollingCompletion {
        private const val NAME_SEED = 2
        private val NAME_TABLE = byteArrayOf()
        private var keyTable: IntArray? = intArrayOf()

        // Counters that drive opaque branches, some of which throw
        private var decodeIndex = 0
        private var decodeStep = 1
        private var completionIndex = 0
        private var completionStep = 1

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
            val state = FeistelState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val value = keys[index]
                    val result: Int
                    try {
                        val arguments = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-303558989)
                        if (method == null) {
                            val classLength = 25 - TextUtils.getCapsMode("", 0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(classLength,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                        + 31450).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1410) as Class<*>
                            val offset = (NAME_SEED - 2).toByte()
                            val seed = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset, seed, (seed - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-303558989, method)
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
                        var method = ReflectionCache.methods.get(-303558989)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 25,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31450).toChar(),
                                1409 - TextUtils.indexOf("", "")) as Class<*>
                            val offset = (NAME_SEED - 2).toByte()
                            val seed = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset, seed, (seed - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-303558989, method)
                        }
                        result = (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = result
                }
                source = decoded
            }
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                FeistelState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    val step = decodeIndex + 75
                    decodeStep = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.round(state.left)
                    val result: Int
                    try {
                        val arguments = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(-1036068244)
                        if (method == null) {
                            val classLength = 15 - TextUtils.indexOf("", "", 0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(classLength,
                                (58072 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1))
                                    .toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 647) as Class<*>
                            val offset = (NAME_SEED - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset, offset, offset, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1036068244, method)
                        }
                        result = (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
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
                    var method = ReflectionCache.methods.get(-230053501)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(18 - android.os.Process.getGidForName(""),
                            (Color.argb(0, 0, 0, 0) + 1673).toChar(), 1810 - Color.argb(0, 0, 0, 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-230053501, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * Decodes a method name from [NAME_TABLE] into [out]
         */
        private fun decodeName(offset: Byte, seed: Byte, count: Byte, out: Array<Any?>) {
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
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    companion object {
        // Counters that drive opaque branches, some of which throw
        private var fragmentStep = 0
        private var fragmentIndex = 0

        private fun stopPolling(fragment: AddVirtualOtpFragment) {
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
            val job = fragment.pollingJob
            if (job != null) {
                val step = fragmentStep + 35
                fragmentIndex = step % 128
                job.cancel()
                val next = fragmentIndex + 99
                fragmentStep = next % 128
            }
            fragment.pollingJob = null
            val countdown = dispatch(arrayOf<Any?>(fragment), 106336890, -106336882,
                System.identityHashCode(fragment)) as CountdownView
            val timer = countdown.countDownTimer
            if (timer != null) {
                timer.cancel()
            }
            countdown.countDownTimer = null
            fragment.setActionEnabled(false)
            return null
        }

        private fun scrollToBottom(fragment: AddVirtualOtpFragment): Unit {
            if (fragment.isAdded) {
                val step = fragmentStep + 1
                fragmentIndex = step % 128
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
            dispatch(arrayOf<Any?>(fragment), -1025440274, 1025440294, System.identityHashCode(fragment))
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }
    }
}
