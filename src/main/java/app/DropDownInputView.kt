/*
 * Extends the material auto-complete text field with a suppressed mode and a way back out of it.
 * In the suppressed mode the field gives up focus, hides the soft keyboard and consumes touches;
 * show() leaves it, clears the text, takes focus, then asks for the keyboard and, 400 ms later,
 * opens the dropdown. Each instance keeps the input method manager, the posted keyboard runnable
 * and an optional listener that onFocusChanged forwards to. Static counters are stepped by most
 * members, and their parity picks a few branches. The companion also holds a reflective block
 * decoder that builds the service name used in the constructor.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The JvmOverloads constructor accepts one, two or three arguments; omitted ones come from
 * defaultAttributes() (null) and defaultStyleAttr(). On the first construction with both defaults
 * and the counters at their start values, defaultAttributes turns counterA 0 into 31 for counterB
 * and then 62 for counterA, and 62 plus 85 gives 147, which is odd, so the style attribute is 0.
 */
class DropDownInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = defaultAttributes(),
    defStyleAttr: Int = defaultStyleAttr()
) : MaterialAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * While true, dispatchTouchEvent reports each touch as handled without passing it to the text
     * field; suppressFocus sets it and show clears it.
     */
    private var suppressTouch: Boolean = false
    /**
     * Fetched once in init; showKeyboard and hideInput dereference it with !!, so both throw if
     * getSystemService returned null.
     */
    private val inputMethodManager: InputMethodManager?
    private val showInputRunnable: Runnable
    /**
     * Optional listener told of focus changes after the superclass has handled them; it is set
     * through setOnInternalFocusChanged.
     */
    private var focusListener: View.OnFocusChangeListener? = null

    init {
        // decode writes its result into the single slot of this array, which is then read as the
        // service name.
        val decoded = arrayOfNulls<Any>(1)
        // makeMeasureSpec(0, 0) is 0, so 12 characters are requested from decode.
        decode(intArrayOf(), 12 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded)
        // The result is cast to the nullable manager type, so a missing service leaves the field
        // null rather than failing here.
        inputMethodManager = context.getSystemService((decoded[0] as String).intern()) as InputMethodManager?
        showInputRunnable = Runnable {
            val step = counterA + 41
            counterB = step % 128
            showKeyboard(this)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * After the counter step, a suppressed view returns true so the event never reaches the
     * superclass; otherwise the normal dispatch decides the result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val current = counterB
        val step = current + 67
        counterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (suppressTouch) {
            counterA = (current + 43) % 128
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The superclass runs before the listener, so the listener sees the view's focus state already
     * updated.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        val step = counterA + 55
        counterB = step % 128
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val listener = focusListener ?: return
        listener.onFocusChange(this, focused)
        val next = counterB + 85
        counterA = next % 128
    }

    /**
     * Puts the view into the suppressed state: it drops focus, hides the keyboard, shrinks the
     * dropdown and makes dispatchTouchEvent consume touches. The root view must be a ViewGroup, or
     * the cast throws.
     */
    fun suppressFocus() {
        val step = counterA + 49
        counterB = step % 128
        val rootView = this.rootView as ViewGroup
        val originalFocusability = rootView.descendantFocusability
        // clearFocus can hand focus to another focusable view in the window; blocking the root's
        // descendants while it runs stops that, and the original setting is put back straight
        // after.
        rootView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        clearFocus()
        rootView.descendantFocusability = originalFocusability
        hideInput()
        // Shrinks the dropdown to 0 or 1 pixel, chosen by the counter parity; show restores
        // WRAP_CONTENT.
        dropDownHeight = if (step % 2 == 0) 1 else 0
        suppressTouch = true
    }

    /**
     * The keyboard request runs on a later pass of the message loop after focus is taken, and the
     * dropdown opens 400 ms later, so the dropdown is shown after the keyboard request.
     */
    fun show() {
        dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // Clearing the text drops any earlier entry before the field takes focus.
        setText("")
        requestFocus()
        post(showInputRunnable)
        postDelayed({
            val delayedStep = counterB + 87
            counterA = delayedStep % 128
            showDropDownOf(this)
            val next = counterA + 85
            counterB = next % 128
        }, 400L)
        // Touches are let through again at once, before the posted keyboard and dropdown steps
        // have run.
        suppressTouch = false
        val step = counterA + 13
        counterB = step % 128
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding in onFocusChanged.
     */
    fun setOnInternalFocusChanged(listener: View.OnFocusChangeListener?) {
        val step = counterA + 87
        counterB = step % 128
        focusListener = listener
        val next = counterB + 103
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Cancels a pending keyboard request first, so a show followed quickly by a suppress cannot
     * reopen the keyboard once it has been hidden.
     */
    private fun hideInput() {
        val step = counterB + 89
        counterA = step % 128
        this@DropDownInputView.removeCallbacks(showInputRunnable)
        inputMethodManager!!.hideSoftInputFromWindow(windowToken, 0)
        val next = counterA + 73
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte table that resolveName steps through for names longer than one byte.
         */
        private val nameKey: ByteArray? = byteArrayOf()

        // Flow counters updated by the members; their parity selects branches.
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * Each entry is passed through the reflective method keyed 1150201489 before decode uses
         * it, and decode copies the results into its round keys.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Entry point that AddVirtualOtpFragment calls as AppDropdownView.dispatch; its one key (first + second = 0)
        // shows the dropdown of args[0] again.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Only the sum of first and second is examined. For example, 3 and -3 give 0 and
            // reshow args[0], which must be a DropDownInputView or the cast throws; any other sum
            // does nothing, and null is returned in every case.
            when (first + second) {
                0 -> (args[0] as DropDownInputView).show()
            }
            return null
        }

        /**
         * Supplies null as the constructor's default AttributeSet after stepping the counters.
         */
        private fun defaultAttributes(): AttributeSet? {
            val step = counterA + 31
            var next = step % 128
            counterB = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            next += 31
            counterA = next % 128
            return null
        }

        private fun defaultStyleAttr(): Int {
            val step = counterA + 85
            counterB = step % 128
            return if (step % 2 == 0) 1 else 0
        }

        /**
         * Runs from the 400 ms delayed block in show.
         */
        private fun showDropDownOf(view: DropDownInputView) {
            val step = counterB + 109
            counterA = step % 128
            view.showDropDown()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Runs from showInputRunnable; showSoftInput acts on the focused view, which is why show
         * requests focus before posting the runnable.
         */
        private fun showKeyboard(view: DropDownInputView) {
            val step = counterB + 35
            counterA = step % 128
            view.inputMethodManager!!.showSoftInput(view, 0)
            val next = counterB + 121
            counterA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Runs the 16-round block cipher over the packed data and stores the first length chars in out[0].
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the block halves and the block position between this loop and the
            // reflectively called helpers, which receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // First pass: every schedule entry is translated through the reflective method, but
            // only the resulting array's size is used below.
            var keys = keySchedule
            if (keys != null) {
                val size = keys.size
                val translated = IntArray(size)
                val step = decodeCounterB + 11
                decodeCounterA = step % 128
                for (index in 0 until size) {
                    val key = keys[index]
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause lets callers see the original exception.
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.get(1150201489)
                        // The method is looked up in MethodCache by its numeric key and resolved
                        // only on a miss. The arguments to resolve come from platform calls with
                        // fixed results: Color.rgb(0, 0, 0) plus 16777216 is 0, and getOffsetAfter
                        // on an empty string at 0 is 0, making the second argument 33.
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.resolve(
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 33,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1245,
                                -354250763,
                                false,
                                resolveName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    translated[index] = value
                }
                keys = translated
            }
            // The round-key count comes from the first translated array and the contents from the
            // second; both are built from the same schedule, so their sizes match.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // Second pass: the schedule is translated again, and this time the values are kept.
            var source = keySchedule
            if (source != null) {
                val step = decodeCounterA + 35
                decodeCounterB = step % 128
                val sourceSize = source.size
                val translated = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val key = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.get(1150201489)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                33 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1246,
                                -354250763,
                                false,
                                resolveName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    translated[index] = value
                }
                source = translated
            }
            // The loop below reads roundKeys[0] through roundKeys[17], so the schedule needs at
            // least 18 entries whenever data is not empty.
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.index = 0
            // Each pass decodes one 64-bit block from two ints, so data must have an even size.
            // Nothing in this loop advances state.index, so the loop ends only through the helper
            // called at the end of each block.
            while (state.index < data.size) {
                val step = decodeCounterB + 59
                decodeCounterA = step % 128
                // Each int packs two chars, high 16 bits first. Splitting into block and rejoining
                // rebuilds the same 32-bit values: 0x00410042 becomes chars 0x0041 and 0x0042,
                // then left is 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys goes to permuteKeys before and after every block with no result kept,
                // so any change it makes happens in place and carries over to the next block.
                CipherState.permuteKeys(roundKeys)
                var round = 0
                // Feistel round: XOR left with the round key, mix it with roundFunction, combine
                // through the reflective helper keyed 39869151, then move the old right into left
                // and the helper's result into right.
                while (round < 16) {
                    val roundStep = decodeCounterA + 85
                    decodeCounterB = roundStep % 128
                    if (roundStep % 2 == 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = MethodCache.get(39869151)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    34 - ExpandableListView.getPackedPositionGroup(0L),
                                    1043 - View.getDefaultSize(0, 0),
                                    -1408468037,
                                    false,
                                    resolveName(27, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        state.left = state.right
                        state.right = value
                        round += 117
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = MethodCache.get(39869151)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodCache.resolve(
                                Color.argb(0, 0, 0, 0).toChar(),
                                Color.green(0) + 34,
                                1042 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                -1408468037,
                                false,
                                resolveName(27, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // After the 16 rounds the halves are swapped back and XORed with round keys 16 and
                // 17, then split into four chars, high half first.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // Block n fills chars n*2 to n*2+3, because state.index counts ints and each int
                // yields two chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The helper keyed -1119955299 receives the state after the block's chars are
                // stored.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-1119955299)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = MethodCache.resolve(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 40226).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38,
                            1288 - View.getDefaultSize(0, 0),
                            324204537,
                            false,
                            resolveName(28, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // chars holds data.size*2 elements, and length must not exceed that; for example, 8
            // ints give 16 chars, and a length of 12 keeps the first 12.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 4*lengthKey bytes. The first byte is 122 - 2*seed, or
         * that value negated plus the length when nameKey is null; each later byte is the previous
         * value minus nameKey[position], with position starting at 4 - 4*offset. Every call here
         * passes lengthKey 0, so the length is 1 and the loop returns before nameKey is read.
         */
        private fun resolveName(seed: Short, offset: Byte, lengthKey: Short): String {
            val length = 1 - lengthKey * 4
            var value = 122 - seed * 2
            val key = nameKey
            var position = 3 - offset * 4
            val bytes = ByteArray(length)
            var index: Int
            if (key == null) {
                value = -value + length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -key!![position] + value
                index = next
            }
        }
    }
}
