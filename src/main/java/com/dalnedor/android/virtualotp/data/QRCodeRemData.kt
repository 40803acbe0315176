/*
 * Holds two strings split from one text, exposes them, writes them to and reads them from a
 * Parcel, and compares, hashes and formats them. The companion's parse passes part 0 of the split
 * text as the second constructor argument and part 1 as the first, so rem receives the later part.
 * Most methods also step shared static counters in the companion and, depending on the parity of
 * the new value, may throw instead of returning, so results depend on the order of earlier calls.
 * describeContents and the private decode helpers resolve fields and methods through
 * ReflectionCache, and build the names and texts they need from the companion's tables, keys and
 * state objects.
 */
package com.dalnedor.android.virtualotp.data

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import kotlin.jvm.JvmStatic
import runtime.BaseData
import runtime.FeistelState
import runtime.PairState
import runtime.ReflectionCache
import runtime.XorState

/**
 * QR Code data item
 *
 * <p>Holds the two text parts read from a QR code.</p>
 */
class QRCodeRemData constructor (_rem:String, _pin:String) : BaseData(), Parcelable {

    //region PRIVATE FIELDS

    // Second part of the parsed text
    private val rem: String = _rem

    // First part of the parsed text
    private val second: String = _pin

    //endregion

    //region GETTERS && SETTERS

    /**
     * The first part of the parsed text
     *
     * @return       the stored string
     */
    fun second(): String {
        val unusedRemainder = 2 % 2
        // Sets flowCounterNext to (flowCounter + 117) mod 128, then sets flowCounter to that value
        // plus 59, mod 128. The value to return is read between the two steps.
        val step = flowCounter + 117
        val nextStep = step % 128
        flowCounterNext = nextStep
        val parity = step % 2
        val value = second
        val check = nextStep + 59
        flowCounter = check % 128
        // An odd check throws instead of returning. Example: flowCounter 0 gives step 117,
        // nextStep 117 and check 176, which is even, so the value comes back and flowCounter
        // becomes 48.
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The second part of the parsed text
     *
     * @return       the stored string
     */
    fun rem(): String {
        val unusedRemainder = 2 % 2
        // Reads flowCounterNext, which starts at 1, and writes flowCounter. Example:
        // flowCounterNext 1 gives step 30, which is even, so rem is returned and flowCounter
        // becomes 30. An odd step throws NullPointerException instead.
        val step = flowCounterNext + 29
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return rem
    }

    //endregion

    //region PUBLIC METHODS

    /**
     * Checks if both parts of the data are not empty
     *
     * @return       true the data is valid, false the data is not valid
     */
    fun isValid(): Boolean {
        val unusedRemainder = 2 % 2
        // the data is not empty
        if (rem.length > 0 && second.length > 0) {
            // The data is valid only when both strings have at least one character. The counter
            // step in this branch never throws, so a true result is always returned.
            val step = flowCounterNext + 9
            flowCounter = step % 128
            val parity = step % 2
            return true
        }
        // For invalid data, false comes back only when flowCounterNext + 3 is even. For example,
        // flowCounterNext 1 gives 4 and returns false, while flowCounterNext 2 gives 5 and throws
        // NullPointerException.
        val step = flowCounterNext + 3
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Runs an integrity check on the stored values held through reflection.
     *
     * @return 0 when the check passes
     */
    public override fun describeContents(): Int {
        val unusedRemainder = 2 % 2
        // Looks up a static field in ReflectionCache by its key. On a miss, resolves it from a
        // character, a length and an offset built from platform calls, plus a name from
        // decodeFieldName. The same lookup-then-resolve pattern is used for every reflective field
        // in this method.
        var storedValueField: Any? = ReflectionCache.lookup(-295687591)
        var nameIndex = 0
        if (storedValueField == null) {
            val fieldKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3277).toChar()
            val fieldLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 10
            val threadTime = SystemClock.currentThreadTimeMillis()
            val fieldOffset = 330 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val table = tableA
            val start = (-table[25]).toByte()
            val size = table[7]
            val decoded = arrayOfNulls<Any>(1)
            decodeFieldName(start.toInt(), size.toInt(), 46, decoded)
            storedValueField = ReflectionCache.resolve(fieldKey, fieldLength, fieldOffset, 1074531133, false, decoded[0] as String, null)
        }
        // Reads the field as a static long. This stored value is compared below with a fresh
        // reading to decide whether the saved state can be reused.
        val storedValue = (storedValueField as Field).getLong(null)
        val valueClassChars = charArrayOf()
        // The class name is built by decodePairs from an empty character array and a shift and
        // length taken from platform calls. The class is then loaded by that name.
        val valueClassShift = (121 - MotionEvent.axisFromString("")).toByte()
        val currentThreadTime = SystemClock.currentThreadTimeMillis()
        val valueClassLength = 23 - (if (currentThreadTime < -1L) -1 else if (currentThreadTime == -1L) 0 else 1)
        val valueClassName = arrayOfNulls<Any>(1)
        decodePairs(valueClassChars, valueClassShift, valueClassLength, valueClassName)
        val valueClass = Class.forName((valueClassName[0] as String).intern())
        val valueMethodChars = charArrayOf()
        val valueMethodKey = 50753 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val valueMethodName = arrayOfNulls<Any>(1)
        decodeXor(valueMethodChars, valueMethodKey, valueMethodName)
        // Invokes a no-argument static method of that class and casts the result to Long. This is
        // the current reading used in the comparison.
        val currentValue = valueClass.getDeclaredMethod((valueMethodName[0] as String).intern()).invoke(null) as Long
        // A second static long field holds the base value, whose low 11 bits offset the current
        // reading in the comparison.
        var baseValueField: Any? = ReflectionCache.lookup(831616330)
        if (baseValueField == null) {
            val fieldKey = (TextUtils.getOffsetBefore("", 0) + 3277).toChar()
            val fieldLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10
            val fieldOffset = 328 - KeyEvent.getModifierMetaStateMask().toByte()
            val start = tableA[26]
            // 147 and 0x7c is 16, so decodeFieldName receives size 16 here and builds a 4-byte
            // name.
            val size = (tableSizeB and 0x7c).toByte()
            val decoded = arrayOfNulls<Any>(1)
            decodeFieldName(start.toInt(), size.toInt(), 41, decoded)
            baseValueField = ReflectionCache.resolve(fieldKey, fieldLength, fieldOffset, -1610787794, false, decoded[0] as String, null)
        }
        val state: Array<Any?>
        // ((base shl 53) ushr 53) keeps the low 11 bits of base, so the test asks whether (current
        // - those bits) shr 11 equals the stored value. After a refresh stores base R and stored R
        // shr 11, the test holds while current stays from R to R + 2047. With R = 5000, the low
        // bits are 904 and stored is 2; current 7047 gives 6143 shr 11 = 2 and matches, while 7048
        // gives 6144 shr 11 = 3 and does not.
        if (storedValue == ((currentValue - (((baseValueField as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
            // On a match, the state array held in a third static field is reused.
            var stateField: Any? = ReflectionCache.lookup(-1329157962)
            if (stateField == null) {
                val elapsed = SystemClock.elapsedRealtimeNanos()
                val fieldKey = (3278 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                val fieldLength = TextUtils.lastIndexOf("", '0', 0, 0) + 11
                val fieldOffset = 329 - View.combineMeasuredStates(0, 0)
                val start = (tableA[13] - 1).toByte()
                val size = start
                val decoded = arrayOfNulls<Any>(1)
                decodeFieldName(start.toInt(), size.toInt(), size.toInt(), decoded)
                stateField = ReflectionCache.resolve(fieldKey, fieldLength, fieldOffset, 514492882, false, decoded[0] as String, null)
            }
            // The saved array uses the layout found throughout this method: slot 0 holds an array
            // of names, and slots 1, 2 and 3 each hold a single-int array.
            val savedState = (stateField as Field).get(null) as Array<Any?>
            // Slots 1 and 3 get new IntArray holders with copied values, so writing slot 2 below
            // leaves the saved state untouched. Slot 0 shares the saved names array.
            state = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            state[1] = firstSlot
            state[2] = IntArray(1)
            val lastSlot = IntArray(1)
            state[3] = lastSlot
            val firstValue = (savedState[1] as IntArray)[0]
            val lastValue = (savedState[3] as IntArray)[0]
            val names = savedState[0] as Array<String?>?
            firstSlot[0] = firstValue
            lastSlot[0] = lastValue
            // Slot 2 is derived from this object's identity hash. The hash is mixed with fixed
            // constants, then passed through xor with its own shifts left 13, unsigned right 17
            // and left 5, so the value depends on which instance calls.
            val identityHash = System.identityHashCode(this)
            val invertedHash = identityHash.inv()
            val mixed = -25901826 + (identityHash or 0x1b4774ff) * -859 +
                    ((identityHash or 0xecbbdf80.toInt()).inv() or (0x1b4774ff or invertedHash).inv()) * 859 +
                    ((0xc89bde80.toInt() or invertedHash).inv() or 0x24200100) * 859 - 1064093718
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
            state[0] = names
        } else {
            // On a mismatch, the state is rebuilt. A class and the name of its static getter are
            // built with decodePairs, and the getter's result is cast to a nullable Context.
            val contextClassChars = charArrayOf()
            val contextClassShift = (73 - Color.red(0)).toByte()
            val contextClassLength = 25 - TextUtils.indexOf("", '0', 0)
            val contextClassName = arrayOfNulls<Any>(1)
            decodePairs(contextClassChars, contextClassShift, contextClassLength, contextClassName)
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val contextGetterChars = charArrayOf()
            val contextGetterShift = (View.combineMeasuredStates(0, 0) + 59).toByte()
            val contextGetterLength = TextUtils.indexOf("", "", 0, 0) + 18
            val contextGetterName = arrayOfNulls<Any>(1)
            decodePairs(contextGetterChars, contextGetterShift, contextGetterLength, contextGetterName)
            var context = contextClass.getMethod((contextGetterName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper whose base context is null is replaced by null; any other
                // context is replaced by its application context. Only a non-null result lets the
                // refresh below store anything.
                val step = flowCounterNext + 85
                flowCounter = step % 128
                val parity = step % 2
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            // A class and a static method taking one Object are resolved through decodeXor. The
            // method is invoked with this object, and its Int result is used as an argument to the
            // state builder.
            val hashClassChars = charArrayOf()
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val hashClassKey = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 37442
            val hashClassName = arrayOfNulls<Any>(1)
            decodeXor(hashClassChars, hashClassKey, hashClassName)
            val hashClass = Class.forName((hashClassName[0] as String).intern())
            val hashMethodChars = charArrayOf()
            val hashMethodKey = 65099 - ExpandableListView.getPackedPositionType(0L)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeXor(hashMethodChars, hashMethodKey, hashMethodName)
            val objectHash = hashClass.getMethod((hashMethodName[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            // entries holds one decoded string and is passed as the String array parameter of the
            // state builder.
            val entryChars = charArrayOf()
            val complexValue = TypedValue.complexToFloat(0)
            val entryShift = ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 76).toByte()
            val entryLength = 63 - TextUtils.lastIndexOf("", '0')
            val entries = arrayOfNulls<String>(1)
            val entryName = arrayOfNulls<Any>(1)
            decodePairs(entryChars, entryShift, entryLength, entryName)
            entries[0] = (entryName[0] as String).intern()
            // The state array comes from a static method whose parameters are a Context, a String
            // array and three ints. It receives the context, entries, the hash from above, 17 and
            // -1064093718, in that order. The args array is filled from its last slot down, but
            // its positions match the parameter order.
            state = try {
                val args = arrayOfNulls<Any>(5)
                args[4] = -1064093718
                args[3] = 17
                args[2] = objectHash
                args[1] = entries
                args[0] = context
                val stateClassChars = charArrayOf()
                val stateClassShift = (79 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val stateClassLength = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 43
                val stateClassName = arrayOfNulls<Any>(1)
                decodePairs(stateClassChars, stateClassShift, stateClassLength, stateClassName)
                val stateClass = Class.forName((stateClassName[0] as String).intern())
                val start = (tableD[6] - 1).toByte()
                val size = start
                val stateMethodName = arrayOfNulls<Any>(1)
                decodeMethodName(start.toInt(), size.toInt(), size.toInt(), stateMethodName)
                stateClass.getMethod(
                    stateMethodName[0] as String,
                    Context::class.java,
                    Array<String>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective invocation wraps a thrown error in InvocationTargetException. This
                // handler rethrows the underlying cause when there is one and the caught throwable
                // otherwise; the same handler recurs after every reflective call in this class.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Unpacks slots 1 and 3 of the new state, which must hold IntArray values, before
            // anything is stored.
            val lastCheck = (state[3] as IntArray)[0]
            val firstCheck = (state[1] as IntArray)[0]
            if (context != null) {
                // Only with a context is the new state saved. It is written to the state field, a
                // fresh reading is stored as the base, and that reading shr 11 is stored as the
                // stored value, which makes the next call's comparison match.
                val step = flowCounter + 43
                flowCounterNext = step % 128
                val parity = step % 2
                var savedStateField: Any? = ReflectionCache.lookup(-1329157962)
                if (savedStateField == null) {
                    val fieldKey = (3277 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    val fieldLength = View.getDefaultSize(0, 0) + 10
                    val fieldOffset = 329 - Color.alpha(0)
                    val start = (tableA[13] - 1).toByte()
                    val size = start
                    val decoded = arrayOfNulls<Any>(1)
                    decodeFieldName(start.toInt(), size.toInt(), size.toInt(), decoded)
                    savedStateField = ReflectionCache.resolve(fieldKey, fieldLength, fieldOffset, 514492882, false, decoded[0] as String, null)
                }
                (savedStateField as Field).set(null, state)
                // Any failure to obtain the fresh reading is replaced by a RuntimeException with
                // no message or cause.
                val refreshedValue: Long = try {
                    val refreshClassChars = charArrayOf()
                    val refreshClassShift = (122 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
                    val refreshClassLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decodePairs(refreshClassChars, refreshClassShift, refreshClassLength, refreshClassName)
                    val refreshClass = Class.forName((refreshClassName[0] as String).intern())
                    val refreshMethodChars = charArrayOf()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val refreshMethodKey = 50752 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decodeXor(refreshMethodChars, refreshMethodKey, refreshMethodName)
                    refreshClass.getDeclaredMethod((refreshMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var savedBaseField: Any? = ReflectionCache.lookup(831616330)
                if (savedBaseField == null) {
                    val fieldKey = (ImageFormat.getBitsPerPixel(0) + 3278).toChar()
                    val fieldLength = View.MeasureSpec.getSize(0) + 10
                    val fieldOffset = 329 - TextUtils.getOffsetAfter("", 0)
                    val start = tableA[26]
                    val size = (tableSizeB and 0x7c).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeFieldName(start.toInt(), size.toInt(), 41, decoded)
                    savedBaseField = ReflectionCache.resolve(fieldKey, fieldLength, fieldOffset, -1610787794, false, decoded[0] as String, null)
                }
                (savedBaseField as Field).set(null, refreshedValue)
                // Shifting by 11 pairs with the low-11-bit mask in the comparison above. For a
                // reading of 5000, this stores 2.
                val shiftedValue = refreshedValue shr 11
                var savedValueField: Any? = ReflectionCache.lookup(-295687591)
                if (savedValueField == null) {
                    val fieldKey = (TextUtils.getCapsMode("", 0, 0) + 3277).toChar()
                    val fieldLength = 10 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val fieldOffset = Color.rgb(0, 0, 0) + 16777545
                    val table = tableA
                    val start = (-table[25]).toByte()
                    val size = table[7]
                    val decoded = arrayOfNulls<Any>(1)
                    decodeFieldName(start.toInt(), size.toInt(), 46, decoded)
                    savedValueField = ReflectionCache.resolve(fieldKey, fieldLength, fieldOffset, 1074531133, false, decoded[0] as String, null)
                }
                (savedValueField as Field).set(null, shiftedValue)
            }
        }
        // Both branches meet here. When slots 1 and 3 hold equal ints the method returns;
        // otherwise the names in slot 0 are copied into a list and a NullPointerException is
        // thrown.
        val lastValue = (state[3] as IntArray)[0]
        if ((state[1] as IntArray)[0] == lastValue) {
            val step = flowCounter + 51
            flowCounterNext = step % 128
            val parity = step % 2
            // Builds a next state as in the match branch, but slot 2 is mixed from the old seed
            // and a new Random value, so it varies from call to call.
            val nextState = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            nextState[1] = firstSlot
            nextState[2] = IntArray(1)
            val lastSlot = IntArray(1)
            nextState[3] = lastSlot
            val seed = (state[2] as IntArray)[0]
            val firstStored = (state[1] as IntArray)[0]
            val lastStored = (state[3] as IntArray)[0]
            val names = state[0] as Array<String?>?
            firstSlot[0] = firstStored
            lastSlot[0] = lastStored
            val random = Random().nextInt()
            val invertedRandom = random.inv()
            val mixed = seed + (2080342556 + (0x4a99edfe or invertedRandom) * -369 +
                    ((0xf76e1349.toInt() or invertedRandom).inv() or 0x4a19a9c8) * -369 +
                    ((random or 0x891ecb6).inv() or 0x42080148 or (invertedRandom or 0xff7fbbc9.toInt()).inv()) * 369)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            val slot = nextState[2] as IntArray
            slot[0] = folded xor (folded shl 5)
            nextState[0] = names
            val value = slot[0]
            // These steps only combine the new seed arithmetically. Their outcome matters only as
            // the divisor of the final division.
            val square = value * value - (-(630127665 * value)).inv() - 1
            val product = -(value * 1122411623)
            val sum = (square and product) + (product or square)
            val masked = ((sum or 0xebeb9690.toInt()) shl 1) - (0xebeb9690.toInt() xor sum)
            val high = masked shr 28
            val highPart = ((high and 0x1e.inv()) + (high or 0xffffffe1.toInt())) / 16
            val highSum = ((highPart or 1) shl 1) - (highPart xor 1)
            val middle = masked shr 18
            val combined = -(((masked xor highSum) + ((highSum and masked) shl 1)) xor
                    (((middle and 0x7ffe.inv()) + (middle or 0xffff8001.toInt())) / 16384 + 1))
            val adjusted = ((combined or 4) shl 1) - (combined xor 4)
            val low = adjusted shr 15
            val lowPart = ((0xfffc0001.toInt() xor low) + ((low and 0x3fffe.inv()) shl 1)) / 131072
            val lowSum = (lowPart and 1) + (lowPart or 1)
            // Zero divided by the derived number gives 0 for any nonzero divisor, while a zero
            // divisor raises ArithmeticException.
            val result = 0 / (((-((lowSum and 1) + (lowSum or 1))) and adjusted) * 168)
            val check = flowCounter + 19
            flowCounterNext = check % 128
            // Even after that, an even flowCounter + 19 throws NullPointerException rather than
            // returning 0.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
        // nameIndex was declared at the start of the method and counts through the names only
        // here.
        val nameList = ArrayList<String?>()
        val names = state[0] as Array<String?>?
        if (names != null) {
            val step = flowCounter + 91
            flowCounterNext = step % 128
            val parity = step % 2
            while (nameIndex < names.size) {
                nameList.add(names[nameIndex])
                nameIndex++
            }
        }
        // Reaching this line always ends in a NullPointerException; the collected list is not
        // returned.
        throw NullPointerException()
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val unusedRemainder = 2 % 2
        // Both counter steps in this method set flowCounterNext from flowCounter, which this
        // method never changes.
        val step = flowCounter + 107
        flowCounterNext = step % 128
        val parity = step % 2
        // rem is written before second. This matches ParcelCreator, which reads the first string
        // back into rem and the second into second.
        dest.writeString(rem)
        dest.writeString(second)
        val check = flowCounter + 121
        flowCounterNext = check % 128
        // When flowCounter + 121 is even, a division by zero raises ArithmeticException after both
        // strings have been written. Example: flowCounter 0 gives 121, which is odd, so the method
        // returns; flowCounter 1 gives 122 and throws.
        if (check % 2 == 0) {
            val crash = 75 / 0
        }
    }

    /**
     * Converts the object to string
     *
     * @return   the text form of the data
     */
    public override fun toString() : String {
        val unusedRemainder = 2 % 2
        // The text is a decoded prefix, then rem, then a decoded separator, then second, then a
        // closing parenthesis.
        val prefixChars = charArrayOf()
        val prefixKey = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16901
        val prefix = arrayOfNulls<Any>(1)
        decodeXor(prefixChars, prefixKey, prefix)
        val start = (prefix[0] as String).intern()
        val builder = StringBuilder(start).append(rem)
        val separatorChars = charArrayOf()
        val separatorKey = 60331 - Gravity.getAbsoluteGravity(0, 0)
        val separator = arrayOfNulls<Any>(1)
        decodeXor(separatorChars, separatorKey, separator)
        val text = builder.append((separator[0] as String).intern()).append(second).append(')').toString()
        // After the text is built, an even flowCounter + 47 raises ArithmeticException instead of
        // returning it. flowCounter 0 gives 47, which is odd, so the text is returned.
        val check = flowCounter + 47
        flowCounterNext = check % 128
        if (check % 2 == 0) {
            val crash = 54 / 0
        }
        return text
    }

    /**
     * Overrides hashCode to compare the data
     *
     * @return   the hash of the data
     */
    public override fun hashCode() : Int {
        val unusedRemainder = 2 % 2
        // The formula depends on the parity of flowCounter + 97. An odd sum gives rem.hashCode() *
        // 31 + second.hashCode(); an even sum gives rem.hashCode() / 60 * second.hashCode(). With
        // flowCounter 0 the step is 97, so the first form is used.
        val step = flowCounter + 97
        flowCounterNext = step % 128
        val parity = step % 2
        val result : Int = rem.hashCode()
        return if (parity == 0) {
            result / 60 * second.hashCode()
        } else {
            result * 31 + second.hashCode()
        }
    }

    /**
     * Overrides equals to compare the data
     *
     * @param    other
     * @return   true when the value objects are equivalent false if not
     */
    public override fun equals(other: Any?) : Boolean {
        val unusedRemainder = 2 % 2
        // counter starts as flowCounterNext, and flowCounter gets (counter + 13) mod 128 before
        // any comparison is made.
        var counter = flowCounterNext
        val step = counter + 13
        flowCounter = step % 128
        val parity = step % 2

        if(this === other) {
            return true
        }

        // Any object that is not a QRCodeRemData, including null, gets true when flowCounterNext +
        // 25 is odd and false otherwise. With flowCounterNext 1 the sum is 26, so the result is
        // false.
        if(other !is QRCodeRemData) {
            counter += 25
            flowCounter = counter % 128
            return counter % 2 != 0
        }

        // Both strings must match by String equality, with rem compared first.
        if(rem != other.rem) {
            return false
        }

        if(second != other.second) {
            // The counter step on this path writes flowCounter but does not change the false
            // result.
            val check = flowCounterNext + 95
            flowCounter = check % 128
            val checkParity = check % 2
            return false
        }

        return true
    }

    //endregion

    /**
     * Creates instances from a Parcel
     */
    class ParcelCreator : Parcelable.Creator<QRCodeRemData> {
        override fun createFromParcel(parcel: Parcel): QRCodeRemData {
            // Reads the two strings in the order writeToParcel wrote them, and the first goes to
            // rem. The !! turns a null string in the parcel into a NullPointerException.
            return QRCodeRemData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QRCodeRemData?> {
            // Returns an array of the requested size in which every element is null.
            return arrayOfNulls(size)
        }
    }

    //region PUBLIC FIELDS
    /**
     * Parses QR code text into QRCodeRemData
     */
    companion object Parser {

        // Seed values for string decoding
        private var keyChar: Char = 0.toChar()
        /**
         * Both keys are replaced in initTables during companion initialization. keyLong is
         * combined with a constant in decodeXor, and keyChar is mapped in decodePairs to get the
         * grid width.
         */
        private var keyLong: Long = 0

        // Tables for string decoding
        private var charTable: CharArray? = null
        /**
         * emptyBytesC is the table read by decodeName, and decodePairs uses its size as a size
         * argument.
         */
        private val emptyBytesC: ByteArray = byteArrayOf()
        private val tableSizeF: Int = 185
        /**
         * decodeXor and decodePairs step these counters, keeping only their values mod 128.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        /**
         * tableD feeds decodeMethodName. tableA feeds decodeFieldName and supplies the start and
         * size values in describeContents.
         */
        private val tableD: ByteArray = byteArrayOf()
        private val tableSizeE: Int = 198
        private val tableA: ByteArray = byteArrayOf()
        private val tableSizeB: Int = 147

        // Control flow counters
        private var flowCounter: Int = 0
        /**
         * The instance methods read and write flowCounter and flowCounterNext. flowCounterNext
         * starts at 1, which is the value used in the worked examples above.
         */
        private var flowCounterNext: Int = 1
        /**
         * Stepped once, at the end of companion initialization.
         */
        private var initCounter: Int = 0
        private var initCounterNext: Int = 1

        // Tables and counters used while parsing
        private val parserTable: ByteArray = byteArrayOf()
        /**
         * parserTable is read by decodeParserName. parserCounter and parserCounterNext are stepped
         * by decodeBlocks, and parseCounter and parseCounterNext by parse.
         */
        private val parserTableSize: Int = 101
        private var parserCounter: Int = 0
        private var parserCounterNext: Int = 1
        private var parseCounter: Int = 0
        private var parseCounterNext: Int = 1
        /**
         * These are the keys for decodeBlocks. After mapping, they must hold at least 18 entries,
         * since the rounds read indexes 0 to 15 and the final step reads 16 and 17.
         */
        private var blockKeys: IntArray? = intArrayOf()

        /**
         * Creates instances from a Parcel
         */
        @JvmField val CREATOR: Parcelable.Creator<QRCodeRemData>

        init {
            // initTables must run before any decoding, because it sets charTable, keyChar and
            // keyLong. CREATOR is assigned afterwards as the @JvmField that Parcelable lookup
            // expects.
            initTables()
            CREATOR = ParcelCreator()
            val step = initCounter + 73
            initCounterNext = step % 128
            val parity = step % 2
        }

        /**
         * Splits the text and builds the data from its first two parts
         *
         * @param text   the QR code text
         * @return       the parsed data
         */
        @JvmStatic
        fun parse(text: String): QRCodeRemData {
            val unusedRemainder = 2 % 2
            // The split path is chosen by the parity of parseCounter + 13. With parseCounter 0 the
            // sum is 13, which is odd, so the else branch is taken.
            val step = parseCounter + 13
            parseCounterNext = step % 128
            val parts: List<String>
            if (step % 2 == 0) {
                val sequence: CharSequence = text
                val delimiters = CharArray(0)
                delimiters[0] = '\u0006'
                parts = sequence.split(*delimiters)
            } else {
                // This branch passes an empty delimiter list to split.
                parts = text.split(*charArrayOf())
            }
            // Two or more parts are enough, and parts beyond the second are ignored. For parts [x,
            // y, z], rem becomes y and second becomes x.
            if (parts.size >= 2) {
                val data = QRCodeRemData(parts[1], parts[0])
                // Even after a successful split, an odd parseCounterNext + 23 raises
                // ArithmeticException. For example, parseCounterNext 13 gives 36, which is even,
                // so the data is returned and parseCounter becomes 36.
                val check = parseCounterNext + 23
                parseCounter = check % 128
                if (check % 2 != 0) {
                    val crash = 44 / 0
                }
                return data
            }
            // With fewer than two parts, decodeBlocks builds the message of the thrown Exception.
            // Its length is 25 when the fraction from complexToFraction is zero.
            val messageData = intArrayOf()
            val complexValue = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val messageLength = 25 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
            val message = arrayOfNulls<Any>(1)
            decodeBlocks(messageData, messageLength, message)
            val errorText = (message[0] as String).intern()
            throw Exception(errorText)
        }

        /**
         * Sets the keys used by decodeXor and decodePairs. charTable becomes an empty array, so
         * decodePairs has no table entries to map.
         */
        @JvmStatic
        private fun initTables() {
            charTable = charArrayOf()
            keyChar = '\ue474'
            keyLong = 3119242760258870712L
        }

        // Decodes characters by xor with values produced through reflective calls
        private fun decodeXor(chars: CharArray, key: Int, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            // Each input char becomes a long through a reflective static call that takes its code
            // and the state. The loops rely on the second reflective call to move state.index,
            // since nothing else in this method changes it after it is set to 0.
            val state = XorState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeCounter + 89
                decodeCounterNext = step % 128
                val parity = step % 2
                val position = state.index
                // position is captured before the calls, so the value is stored under the index
                // that was read even if a call moves state.index.
                val current = chars[state.index]
                val value: Long = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method: Any? = ReflectionCache.lookup(-2032824582)
                    if (method == null) {
                        val methodKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val methodLength = Color.green(0) + 34
                        val methodOffset = AndroidCharacter.getMirror('0').code + 995
                        val seed: Byte = 0
                        method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, 683257758, false,
                            decodeName(seed.toInt(), (seed.toInt() or 0x18).toByte().toInt(), seed.toInt()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The reflective result is xored with keyLong xor a fixed constant before being
                // kept.
                values[position] = value xor (keyLong xor -0x1960ff31c0bebf4dL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.lookup(1409991859)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val methodKey = (56798 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        val methodLength = 13 - (ViewConfiguration.getTouchSlop() shr 8)
                        val methodOffset = 2106 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val seed: Byte = 0
                        method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, -93919785, false,
                            decodeName(seed.toInt(), (seed.toInt() or 0x14).toByte().toInt(), seed.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextStep = decodeCounterNext + 61
                decodeCounter = nextStep % 128
                val nextParity = nextStep % 2
            }
            // The second pass keeps the low 16 bits of each value as a char, again advancing
            // through the reflective call. An empty input gives an empty string.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.lookup(1409991859)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val methodKey = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 56798).toChar()
                        val methodLength = 13 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val methodOffset = 2106 - (ViewConfiguration.getTapTimeout() shr 16)
                        val seed: Byte = 0
                        method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, -93919785, false,
                            decodeName(seed.toInt(), (seed.toInt() or 0x14).toByte().toInt(), seed.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is handed back through out[0] rather than returned.
            out[0] = String(result)
        }

        // Decodes characters pairwise through a character table
        private fun decodePairs(chars: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val state = PairState()
            // When charTable is non-null, each entry is first mapped through a reflective static
            // int-to-char method, and lookups use the mapped copy. charTable itself is left
            // unchanged.
            var table = charTable
            if (table != null) {
                val step = decodeCounterNext + 5
                decodeCounter = step % 128
                val tableLength: Int
                val decodedTable: CharArray
                if (step % 2 != 0) {
                    tableLength = table.size
                    decodedTable = CharArray(tableLength)
                } else {
                    tableLength = table.size
                    decodedTable = CharArray(tableLength)
                }
                for (position in 0 until tableLength) {
                    val current = table[position]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method: Any? = ReflectionCache.lookup(-1728278249)
                        if (method == null) {
                            val methodKey = (android.os.Process.myPid() shr 22).toChar()
                            val methodLength = 16 - TextUtils.getOffsetAfter("", 0)
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val methodOffset = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 978
                            val start: Byte = 0
                            val size = (start + 3).toByte()
                            method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, 915452019, false,
                                decodeName(start.toInt(), size.toInt(), (size - 3).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[position] = decodedChar
                }
                table = decodedTable
            }
            // keyChar goes through the same mapping. Its code is the grid width for the row and
            // column arithmetic below, so it must be nonzero for the modulo steps.
            val key = keyChar
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.lookup(-1728278249)
                if (method == null) {
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val methodKey = (1 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodLength = 16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val methodOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 978
                    val start: Byte = 0
                    val size = (start + 3).toByte()
                    method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, 915452019, false,
                        decodeName(start.toInt(), size.toInt(), (size - 3).toByte().toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the final char unpaired, and it only has shift subtracted.
            // Example: length 5 sets pairEnd to 4, so chars 0-1 and 2-3 form pairs and char 4 is
            // shifted alone.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // With pairEnd 0, that is for length 0 or 1, no pairs are processed.
            if (pairEnd > 1) {
                val step = decodeCounterNext + 29
                decodeCounter = step % 128
                val parity = step % 2
                state.index = 0
                while (state.index < pairEnd) {
                    val loopStep = decodeCounterNext + 17
                    decodeCounter = loopStep % 128
                    val loopParity = loopStep % 2
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Two equal chars are only shifted down by shift, with no table lookup.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                        val sameStep = decodeCounterNext + 25
                        decodeCounter = sameStep % 128
                        val sameParity = sameStep % 2
                    } else {
                        // Otherwise, a reflective call computes a column from the state and the
                        // width. This method never sets the row and column fields of state, so the
                        // values read below are whatever the state holds after that call.
                        val lookupColumn: Int = try {
                            val args = arrayOf<Any?>(state, state, keyValue.code, state, state, keyValue.code,
                                state, state, keyValue.code, state, state, keyValue.code, state)
                            var method: Any? = ReflectionCache.lookup(-1802763615)
                            if (method == null) {
                                val methodKey = Drawable.resolveOpacity(0, 0).toChar()
                                val methodLength = Color.red(0) + 12
                                val maxVolume = AudioTrack.getMaxVolume()
                                val methodOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2158
                                val size = emptyBytesC.size.toByte()
                                method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, 987767749, false,
                                    decodeName(0, size.toInt(), (size - 4).toByte().toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When that column equals the second column, the first index also comes
                        // from a reflective call, and the second index is secondRow * width +
                        // secondColumn.
                        if (lookupColumn == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state)
                                var method: Any? = ReflectionCache.lookup(-820000424)
                                if (method == null) {
                                    val methodKey = View.getDefaultSize(0, 0).toChar()
                                    val methodLength = 19 - TextUtils.indexOf("", "", 0, 0)
                                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val methodOffset = 1801 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                                    val start: Byte = 0
                                    val size = start
                                    method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, 1634986044, false,
                                        decodeName(start.toInt(), size.toInt(), size.toInt()),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For pairs in the same row, each column moves one step left with
                            // wrap-around, because adding width - 1 mod width subtracts one.
                            // Example: with width 5, columns 0 and 3 become 4 and 2.
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // For different rows and columns, the two take each other's column. A
                            // char at row r1, column c1 and one at row r2, column c2 read indexes
                            // r1 * width + c2 and r2 * width + c1.
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair.
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                // Every output char, paired or not, is finally xored with 0x359a.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            val text = String(result)
            val endStep = decodeCounterNext + 113
            decodeCounter = endStep % 128
            val endParity = endStep % 2
            out[0] = text
        }

        // Builds a member name from the byte table
        private fun decodeName(start: Int, size: Int, seed: Int): String {
            // Produces seed * 2 + 1 bytes read as ISO-8859-1. The first byte is size + 97, and
            // each later one adds the next table entry, starting at index 4 - start * 4, to the
            // previous value. With seed 0, as in the calls from decodeXor and from decodePairs'
            // character mapping, the name is one byte long and the table is never read.
            val table = emptyBytesC
            var value = size + 97
            val last = seed * 2
            var position = 4 - start * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                value += last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Bytes wrap when cast, so only each running sum mod 256 matters.
                value += table[position]
                position++
                index = next
            }
        }

        // Builds a field name from the byte table
        private fun decodeFieldName(start: Int, size: Int, seed: Int, out: Array<Any?>) {
            // Produces 20 - size bytes. The first is seed + 73, and each later one subtracts the
            // next tableA entry; the first read is at 11 - start, because position is advanced
            // before each read. Example: size 16 gives a 4-byte name.
            var value = seed + 73
            var position = 10 - start
            val table = tableA
            val bytes = ByteArray(20 - size)
            val last = 19 - size
            var index: Int
            if (table == null) {
                index = 0
                value += -last
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                // The loop ends after writing index last, which is 19 - size, the final slot.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table[position]
            }
        }

        // Builds a method name from the byte table
        private fun decodeMethodName(start: Int, size: Int, seed: Int, out: Array<Any?>) {
            // Produces 20 - size * 2 bytes. The first is seed * 4 + 73, and each later one
            // subtracts the next tableD entry, starting at index 4 - start * 3. Example: size 4
            // gives a 12-byte name.
            var value = seed * 4 + 73
            var position = 3 - start * 3
            val table = tableD
            val length = 20 - size * 2
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value = position + -length
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The check uses the index after this write, so the loop stops once the final slot
                // is filled.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[position]
                index = next
                value += -delta
            }
        }

        // Decodes 32-bit blocks with a 16 round Feistel network
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            // Turns pairs of ints into four chars each through 16 rounds. Each round xors the left
            // half with a round key, mixes it and computes the new right half reflectively, and
            // the output is cut to length chars.
            val state = FeistelState()
            val block = CharArray(4)
            // Two ints give four chars, so the result holds data.size * 2 chars. data.size must be
            // even, because each block also reads data[index + 1].
            val result = CharArray(data.size * 2)
            var keys = blockKeys
            // When blockKeys is non-null, each key is mapped through a reflective int-to-int call.
            // This mapped copy only supplies keyCount.
            if (keys != null) {
                val step = parserCounter + 1
                parserCounterNext = step % 128
                val parity = step % 2
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                for (position in 0 until keyCount) {
                    val loopStep = parserCounterNext + 89
                    parserCounter = loopStep % 128
                    val loopParity = loopStep % 2
                    val current = keys[position]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(current)
                        var method: Any? = ReflectionCache.lookup(1150201489)
                        if (method == null) {
                            val methodKey = Color.green(0).toChar()
                            val methodLength = 32 - TextUtils.lastIndexOf("", '0')
                            val methodOffset = 1246 - View.MeasureSpec.getMode(0)
                            val start: Byte = -1
                            val size = (start + 1).toByte()
                            method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, -354250763, false,
                                decodeParserName(start.toInt(), size.toInt(), size.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedKeys[position] = decoded
                }
                keys = decodedKeys
            }
            // keyCount comes from the keys above, and the !! throws if blockKeys is null.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The round keys come from a second mapping of blockKeys through the same reflective
            // call.
            var source = blockKeys
            if (source != null) {
                val sourceCount = source.size
                val decodedSource = IntArray(sourceCount)
                for (position in 0 until sourceCount) {
                    val current = source[position]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(current)
                        var method: Any? = ReflectionCache.lookup(1150201489)
                        if (method == null) {
                            val methodKey = View.resolveSize(0, 0).toChar()
                            val methodLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33
                            val methodOffset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1246
                            val start: Byte = -1
                            val size = (start + 1).toByte()
                            method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, -354250763, false,
                                decodeParserName(start.toInt(), size.toInt(), size.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedSource[position] = decoded
                }
                val step = parserCounterNext + 71
                parserCounter = step % 128
                val parity = step % 2
                source = decodedSource
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            val startStep = parserCounterNext + 19
            parserCounter = startStep % 128
            val startParity = startStep % 2
            // The loop relies on the reflective call after each block to advance state.index,
            // since nothing else here changes it.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits and rebuilt into a 32-bit half.
                // For 0x00010002, the chars are 0x0001 and 0x0002, and the half is again
                // 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is passed to swapKeys before the rounds and again after them, once per
                // block.
                FeistelState.swapKeys(roundKeys)
                for (round in 0 until 16) {
                    val roundStep = parserCounterNext + 29
                    parserCounter = roundStep % 128
                    val roundParity = roundStep % 2
                    // Each round xors the left half with key round, mixes it with
                    // FeistelState.mix, and passes the mixed value with the state to a reflective
                    // call that returns the next right half.
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.mix(state.left)
                    val next: Int = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionCache.lookup(39869151)
                        if (method == null) {
                            val methodKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val methodLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 34
                            val methodOffset = 1043 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val start: Byte = -1
                            val size = (start + 1).toByte()
                            method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, -1408468037, false,
                                decodeParserName(start.toInt(), size.toInt(), (size.toInt() or 0x1b).toByte().toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The old right half becomes the left, and the computed value becomes the
                    // right.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's exchange of halves, then xors the right half with round
                // key 16 and the left with round key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftValue = state.left
                val rightValue = state.right
                // ushr keeps the high 16 bits free of sign extension when a half is negative.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.swapKeys(roundKeys)
                // The block starting at data index i writes result positions 2i to 2i + 3,
                // matching the two ints data[i] and data[i + 1].
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.lookup(-1119955299)
                    if (method == null) {
                        val methodKey = (40227 - (android.os.Process.myPid() shr 22)).toChar()
                        val methodLength = KeyEvent.getModifierMetaStateMask().toByte() + 39
                        val methodOffset = 1288 - Color.red(0)
                        val start: Byte = -1
                        val size = (start + 1).toByte()
                        method = ReflectionCache.resolve(methodKey, methodLength, methodOffset, 324204537, false,
                            decodeParserName(start.toInt(), size.toInt(), (size.toInt() or 0x1c).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars become the string; any chars past length are dropped.
            out[0] = String(result, 0, length)
        }

        // Builds a member name from the parser byte table
        private fun decodeParserName(start: Int, size: Int, seed: Int): String {
            // Produces size * 2 + 1 bytes. The first is 122 - seed * 2, and each later one
            // subtracts the next parserTable entry, starting at index start + 5. The calls in
            // decodeBlocks all pass size 0, so their names are one byte long and the table is not
            // read.
            var position = start + 4
            val table = parserTable
            val length = size * 2 + 1
            var value = 122 - seed * 2
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value = position + -length
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[position]
                index = next
                value += -delta
            }
        }
    }

    //endregion

}
