/*
 * Holds the inputs for registering a virtual OTP and an activation code for import, validates
 * them, and runs the submit and import work on the IO dispatcher, reporting each stage through
 * one-shot LiveData events. The three registration inputs start from SavedStateHandle entries
 * whose keys are built by decodeKey from the companion's character tables. Accessors and actions
 * step the shared companion counters flowCounter and flowParity by additions modulo 128. Reads of
 * primaryInput and submitEvents go through invokeIndirect, which picks a field from a selector
 * computed from its integer arguments. handleMatchingOtps removes stored entries that clash with a
 * new OTP once the server has handled them.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.data.VirtualOTP
import core.Outcome
import common.InputValidator
import java.security.UnrecoverableKeyException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bouncycastle.cms.jcajce.`EnvelopedDataHelper$1`
import java.lang.reflect.Method
import shared.Resource

/**
 * SubmitTask and ImportTask receive this instance and run on dispatchers.io, while
 * handleMatchingOtps works on dispatchers.main with otpApi and otpStore.
 */
class VirtualOtpViewModel(
    private val dispatchers: DispatcherProvider,
    internal val otpApi: OtpApi,
    private val otpStore: OtpStore,
    private val args: SavedStateHandle
) : ViewModel() {
    /**
     * submit treats null and empty alike as missing, and checks these three in the order primary,
     * checked, secondary.
     */
    private var primaryInput: String?
    private var checkedInput: String?
    private var secondaryInput: String?

    init {
        val parts = intArrayOf()
        val mask = byteArrayOf(0, 1, 0, 0, 0, 0, 1)
        val holder = arrayOfNulls<Any>(1)
        // The key comes back through the single-slot holder, and intern returns the canonical
        // String instance for it.
        decodeKey(parts, true, mask, holder)
        val key = (holder[0] as String).intern()
        // If the saved state has no entry for the key, the input stays null until a setter runs.
        primaryInput = args.get<Any?>(key) as String?
        val parts1 = intArrayOf()
        val mask1 = byteArrayOf()
        val holder1 = arrayOfNulls<Any>(1)
        // Passing false skips the reversal step of decodeKey for this key.
        decodeKey(parts1, false, mask1, holder1)
        val key1 = (holder1[0] as String).intern()
        checkedInput = args.get<Any?>(key1) as String?
        val parts2 = intArrayOf()
        val mask2 = byteArrayOf()
        val holder2 = arrayOfNulls<Any>(1)
        decodeKey(parts2, false, mask2, holder2)
        val key2 = (holder2[0] as String).intern()
        secondaryInput = args.get<Any?>(key2) as String?
    }

    /**
     * Starts as an empty string rather than null, and importOtp rejects the empty string as
     * missing.
     */
    private var importInput = ""
    /**
     * submit posts to submitEvents and importOtp posts to otpEvents, each posting InProgress or a
     * Failure carrying a message resource.
     */
    private val submitEvents = MutableLiveData<OneShotEvent<Resource<Unit>>>()
    private val otpEvents = MutableLiveData<OneShotEvent<Resource<VirtualOTP>>>()

    /**
     * The value is stored before either counter check, so it is kept even if a check throws. From
     * the initial state flowCounter 0, step is 83 and flowParity becomes 83, then counter 35 sets
     * it to 35; both are odd, so neither check throws.
     */
    fun setPrimaryInput(value: String?) {
        var counter = flowCounter
        val step = counter + 83
        flowParity = step % 128
        primaryInput = value
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counter += 35
        flowParity = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * From flowParity 1, flowCounter becomes 78, and then flowParity becomes (78 + 119) % 128 =
     * 69.
     */
    fun getCheckedInput(): String? {
        val step = flowParity + 77
        flowCounter = step % 128
        val nextStep = flowCounter
        val value = checkedInput
        flowParity = (nextStep + 119) % 128
        return value
    }

    /**
     * Both updates start from the same parity, so the second write to flowCounter replaces the
     * first; parity 1 leaves flowCounter at 40.
     */
    fun setCheckedInput(value: String?) {
        val parity = flowParity
        val step = parity + 115
        flowCounter = step % 128
        checkedInput = value
        flowCounter = (parity + 39) % 128
    }

    /**
     * From flowParity 1, step is 124, so flowCounter is 124 and nextStep is 205. flowParity
     * becomes 77, and since 205 is odd the check does not throw; taking modulo 128 never changes
     * parity.
     */
    fun setSecondaryInput(value: String?) {
        val step = flowParity + 123
        flowCounter = step % 128
        val nextStep = flowCounter + 81
        secondaryInput = value
        flowParity = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * This check throws on an odd step, the opposite of the setters. From flowParity 1, step is 76
     * (even) and nextStep is 133, so flowParity becomes 5 and the value is returned.
     */
    fun getSecondaryInput(): String? {
        val step = flowParity + 75
        var nextStep = step % 128
        flowCounter = nextStep
        val value = secondaryInput
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        nextStep += 57
        flowParity = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * The value is stored before the check. From parity 1, nextStep is 60, which is even, so no
     * NullPointerException is thrown and flowCounter ends at 60.
     */
    fun setImportInput(value: String) {
        val parity = flowParity
        val step = parity + 83
        flowCounter = step % 128
        importInput = value
        val nextStep = parity + 59
        flowCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * From flowCounter 0, step is 79 and counter is 47; both are odd, so the value is returned
     * with flowParity at 47.
     */
    fun getImportInput(): String {
        var counter = flowCounter
        val step = counter + 79
        flowParity = step % 128
        val value = importInput
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counter += 47
        flowParity = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Exposes otpEvents as read-only LiveData. From flowCounter 0, step is 97, which is odd, so
     * the event stream is returned.
     */
    fun otpEventsState(): LiveData<OneShotEvent<Resource<VirtualOTP>>> {
        val step = flowCounter + 97
        flowParity = step % 128
        val events: LiveData<OneShotEvent<Resource<VirtualOTP>>> = otpEvents
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return events
    }

    /**
     * The keys 1412707759 and -1412707759 sum to zero, and the four mix arguments are whatever
     * RemoteActionCompatParcelizer returns. invokeIndirect's selector decides which field comes
     * back, and the result is cast to the submit event type.
     */
    fun submitEventsState(): LiveData<OneShotEvent<Resource<Unit>>> {
        val callArgs = arrayOf<Any?>(this)
        val first = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
        val second = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
        @Suppress("UNCHECKED_CAST")
        return invokeIndirect(
            `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
            `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
            callArgs, second, 1412707759, -1412707759, first
        ) as LiveData<OneShotEvent<Resource<Unit>>>
    }

    /**
     * The keys -1059705824 and 1059705825 sum to one. As with submitEventsState, the field
     * returned depends on the selector invokeIndirect computes.
     */
    fun getPrimaryInput(): String? {
        val callArgs = arrayOf<Any?>(this)
        val first = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
        val second = `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer()
        return invokeIndirect(
            `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
            `EnvelopedDataHelper$1`.RemoteActionCompatParcelizer(),
            callArgs, second, -1059705824, 1059705825, first
        ) as String?
    }

    /**
     * The first rule that fails posts a Failure with its message resource and returns. Only when
     * all four rules pass does it post InProgress and start SubmitTask. From flowParity 1, step is
     * 82, which is even, so the guard passes.
     */
    fun submit() {
        val step = flowParity + 81
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val primary: CharSequence? = primaryInput
        if (primary != null && primary.length != 0) {
            val checked: CharSequence? = checkedInput
            if (checked != null && checked.length != 0) {
                // From flowParity 1, nextStep is 12, which is even, so control reaches the
                // validation below.
                val nextStep = flowParity + 11
                flowCounter = nextStep % 128
                if (nextStep % 2 != 0) {
                    InputValidator.isMatchingKey(checkedInput!!)
                    throw ArithmeticException("/ by zero")
                }
                // A non-empty code that fails isMatchingKey is reported with rem_id_code_invalid,
                // separate from the empty case.
                if (!InputValidator.isMatchingKey(checkedInput!!)) {
                    submitEvents.postValue(OneShotEvent(Resource.Failure(ResourceMessageException(R.string.rem_id_code_invalid))))
                    return
                }
                val secondary: CharSequence? = secondaryInput
                if (secondary != null && secondary.length != 0) {
                    // InProgress is posted before the coroutine is launched.
                    submitEvents.postValue(OneShotEvent(Resource.InProgress))
                    viewModelScope.launch {
                        // SubmitTask is the block run on dispatchers.io, built with this ViewModel
                        // and null. The coroutine belongs to viewModelScope, so it is cancelled
                        // when the ViewModel is cleared.
                        withContext(dispatchers.io, SubmitTask(this@VirtualOtpViewModel, null))
                    }
                    return
                }
                submitEvents.postValue(OneShotEvent(Resource.Failure(ResourceMessageException(R.string.rem_pec_required))))
                return
            }
            submitEvents.postValue(OneShotEvent(Resource.Failure(ResourceMessageException(R.string.rem_id_code_required))))
            return
        }
        submitEvents.postValue(OneShotEvent(Resource.Failure(ResourceMessageException(R.string.rem_label_required))))
    }

    /**
     * importInput is non-null, so only zero length counts as missing. From flowParity 1, step is
     * 106, which is even, so the guard passes.
     */
    fun importOtp() {
        val step = flowParity + 105
        flowCounter = step % 128
        if (step % 2 != 0) {
            importInput.length
            throw NullPointerException()
        }
        if (importInput.length == 0) {
            otpEvents.postValue(OneShotEvent(Resource.Failure(ResourceMessageException(R.string.rem_activation_code_required))))
            return
        }
        otpEvents.postValue(OneShotEvent(Resource.InProgress))
        viewModelScope.launch {
            withContext(dispatchers.io, ImportTask(this@VirtualOtpViewModel, null))
        }
        // This runs right after launch returns, not after ImportTask finishes.
        val nextStep = flowParity + 11
        flowCounter = nextStep % 128
    }

    /**
     * Loads every stored OTP on the main dispatcher and collects the clashing entries, then calls
     * otpApi.handleOtp for each one and removes it from otpStore only on Success. For a new OTP of
     * type T with label Work and idToken A, a stored work/T/B is collected, work/T/A is skipped
     * and Work/U/C is skipped. onComplete runs after the loop even when nothing matches or a call
     * fails.
     */
    fun handleMatchingOtps(otp: VirtualOTP, onComplete: () -> Unit) {
        viewModelScope.launch(dispatchers.main) {
            when (val outcome = otpStore.findAll()) {
                is Outcome.Success -> {
                    // Entries of the same type with the same label (ignoring case) but another server id
                    val matching = ArrayList<VirtualOTP>()
                    for (candidate in outcome.value) {
                        if (candidate.type == otp.type) {
                            // An equal idToken marks the new OTP's own stored entry, which is
                            // skipped so it is not removed.
                            if (!otp.label.equals(candidate.label, ignoreCase = true) ||
                                otp.idToken == candidate.idToken
                            ) {
                                continue
                            }
                            matching.add(candidate)
                        }
                    }
                    // The calls run one after another inside the coroutine; an entry whose result
                    // is not Success stays in the store.
                    for (candidate in matching) {
                        if (otpApi.handleOtp(candidate) is Outcome.Success) {
                            otpStore.remove(candidate)
                        }
                    }
                    onComplete.invoke()
                }
                is Outcome.Failure -> {
                    // Rethrowing ends the coroutine without calling onComplete, and leaves the
                    // error to the scope's exception handling. Any other store failure still
                    // completes.
                    if (outcome.error is UnrecoverableKeyException) {
                        throw outcome.error
                    }
                    onComplete.invoke()
                }
            }
        }
        // This runs as soon as launch returns, before the store is read.
        val step = flowParity + 101
        flowCounter = step % 128
    }

    /**
     * Companion state shared by all instances. decodeCounter and decodeParity are stepped only
     * inside decodeKey, and flowCounter and flowParity by the accessors, actions and the field
     * readers below.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 138
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1
        private var encodedChars: CharArray? = charArrayOf()

        // Returns the field selected by the two key arguments; the mix arguments only disguise the choice
        @JvmStatic
        fun invokeIndirect(
            mixA: Int,
            mixB: Int,
            args: Array<Any?>,
            mixC: Int,
            keyA: Int,
            keyB: Int,
            mixD: Int
        ): Any? {
            // By De Morgan, lowMask is mixD and not keyA, highMask is keyA and not keyB, and mixed
            // is keyB and not keyA.
            val lowMask = (mixD.inv() or keyA).inv()
            val highMask = (keyA.inv() or keyB).inv()
            val combined = highMask or lowMask
            val mixed = highMask or (keyB.inv() or keyA).inv()
            // All of this is Int arithmetic, which wraps on overflow, so every sum and product is
            // taken modulo 2^32.
            val sum = keyA + keyB + mixC + 762724209 * mixA + 1201824936 * mixB
            val square = sum * sum
            val partial = keyA * 162561953 - 555857873 + keyB * 162559997 + lowMask * 1956 +
                combined * -1956 + mixed * 978 + mixC * 162560975 + mixA * 701011807 +
                mixB * 237771736 + square * -223608832
            val selector = -126223985 * keyA + 43253760 + 1339426419 * keyB + -1465650404 * lowMask +
                1465650404 * combined + 1414658446 * mixed + -1540882432 * mixC + 1302855680 * mixA +
                1514143744 * mixB + 1905524736 * square + partial * partial * 703332352
            // A selector of 1 returns primaryInput, 2 returns otpEvents, and any other value
            // returns submitEvents. Every branch expects args[0] to be a VirtualOtpViewModel.
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    result = submitEventsOf(args)
                } else {
                    // This branch reads otpEvents directly and steps both flow counters, from
                    // flowCounter + 33 and then flowParity + 55.
                    val module = args[0] as VirtualOtpViewModel
                    val step = flowCounter + 33
                    flowParity = step % 128
                    val parity = flowParity
                    val events = module.otpEvents
                    val nextStep = parity + 55
                    flowCounter = nextStep % 128
                    result = events
                }
            } else {
                result = primaryInputOf(args)
            }
            return result
        }

        /**
         * Reads the value before the check. From flowParity 1, flowCounter becomes 6 and nextStep
         * 101, which is odd, so primaryInput is returned with flowParity at 101.
         */
        private fun primaryInputOf(args: Array<Any?>): Any? {
            val module = args[0] as VirtualOtpViewModel
            val step = flowParity + 5
            flowCounter = step % 128
            val counter = flowCounter
            val value = module.primaryInput
            val nextStep = counter + 95
            flowParity = nextStep % 128
            if (nextStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        /**
         * From flowParity 1, step is 20, which is even, so no NullPointerException is thrown and
         * submitEvents is returned.
         */
        private fun submitEventsOf(args: Array<Any?>): Any? {
            val module = args[0] as VirtualOtpViewModel
            val step = flowParity + 19
            flowCounter = step % 128
            val events: LiveData<OneShotEvent<Resource<Unit>>> = module.submitEvents
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return events
        }

        // Builds a lookup key from the encoded character table
        private fun decodeKey(parts: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // parts supplies, in order, the offset, length, shift and rotation, and the finished
            // String is written to out[0]. DecodeCursor holds the loop position shared with the
            // reflective call.
            val cursor = DecodeCursor()
            val offset = parts[0]
            val length = parts[1]
            val shift = parts[2]
            val rotation = parts[3]
            // When the table exists, every char is first mapped through a static int-to-char
            // method. It is fetched from ReflectionCache by id and resolved with
            // ReflectionCache.resolve only when the lookup returns null.
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    val charValue: Char
                    try {
                        val callArgs = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.lookup(1198161193)
                        if (method == null) {
                            val mirrored = (AndroidCharacter.getMirror('0').code + 40589).toChar()
                            val nameLength = 25 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val nameOffset = 578 - TextUtils.lastIndexOf("", '0', 0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                mirrored, nameLength, nameOffset, -385459123, false,
                                decodeName(b, b1.toShort(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        charValue = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                source = mapped
            }
            // Copies length chars starting at offset from the mapped table.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // Each char goes through one of two two-int methods, chosen by whether its mask byte
            // is 1. The second argument is the previously decoded char, so each output depends on
            // the one before it, starting from U+0000.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    if (mask[cursor.position].toInt() == 1) {
                        val step = decodeCounter + 125
                        decodeParity = step % 128
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val charValue: Char
                        try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.lookup(-1030280631)
                            if (method == null) {
                                val seed = Color.red(0).toChar()
                                val nameLength = TextUtils.getCapsMode("", 0, 0) + 29
                                val nameOffset = TextUtils.getOffsetBefore("", 0) + 604
                                val b: Byte = 0
                                val b1: Byte = b
                                method = ReflectionCache.resolve(
                                    seed, nameLength, nameOffset, 1828391725, false,
                                    decodeName(b, b1.toShort(), b1.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            charValue = (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val charValue: Char
                        try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.lookup(2085726883)
                            if (method == null) {
                                val seed = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                val nameLength = 8 - View.MeasureSpec.getSize(0)
                                val nameOffset = 1689 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val b: Byte = 0
                                method = ReflectionCache.resolve(
                                    seed, nameLength, nameOffset, -767718457, false,
                                    decodeName(b, b.toShort(), nameBytes!!.size.toByte().toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            charValue = (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                        val step = decodeParity + 123
                        decodeCounter = step % 128
                    }
                    // The loop has no increment of its own, so the reflective call below, given
                    // the cursor twice, must advance cursor.position for the loop to end.
                    previous = decoded[cursor.position]
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(987746591)
                        if (method == null) {
                            val seed = (Process.myPid() shr 22).toChar()
                            val nameLength = ((Process.getThreadPriority(0) + 20) shr 6) + 23
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameOffset = 767 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                seed, nameLength, nameOffset, -1800146821, false,
                                decodeName(b, b1.toShort(), (b1.toInt() or 7).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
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
                chars = decoded
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the chars into a new array, stepping the decode counters on each iteration.
            if (reverse) {
                val step = decodeParity + 93
                decodeCounter = step % 128
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                    val nextStep = decodeCounter + 51
                    decodeParity = nextStep % 128
                }
                chars = reversed
            }
            // Subtracts the shift from every char code; a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                var index = 0
                while (true) {
                    cursor.position = index
                    if (cursor.position >= length) {
                        break
                    }
                    chars[cursor.position] = (chars[cursor.position].code - parts[2]).toChar()
                    index = cursor.position + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of length * 2 + 1 bytes. The first byte is start + 98, and each later
         * byte adds the next nameBytes entry to a running Int, whose low 8 bits are kept by
         * toByte. Reading starts at index 4 - base * 4, which is 4 when base is 0.
         */
        private fun decodeName(base: Byte, length: Short, start: Short): String {
            var index = 4 - base * 4
            val last = length * 2
            val source = nameBytes
            // For example, start 0 gives a first byte of 98, and a following entry of 3 makes the
            // second byte 101.
            var value = start + 98
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                val first = index
                index++
                value = last + first
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to the char of the same unsigned value
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each step reads one entry and moves the index forward, so the last byte is
                // written after length * 2 entries.
                val next = source!![index]
                index++
                value += next
            }
        }
    }
}
