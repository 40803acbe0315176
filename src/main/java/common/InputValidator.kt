/*
 * Exposes static checks that test a string against compiled patterns, plus one that also
 * recomputes a check character from the string's own characters and compares it. The pattern texts
 * and several one-character constants are built at run time: object initialization fills the
 * tables through initTables, then each pattern property calls decodeWords or decodeString, which
 * writes a string into a one-slot array that is then compiled. Both decoders route per-element
 * work through methods fetched from ReflectionCache and invoked reflectively, with unwrapCause
 * rethrowing the underlying cause. Most public calls also update the shared counters modulo 128,
 * and some paths throw NullPointerException depending on a counter's parity.
 */
package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Locale
import java.util.regex.Pattern

/**
 * Kotlin runs property initializers and init blocks in textual order, so the first init block
 * fills the tables before any pattern property below reads them.
 */
object InputValidator {
    /**
     * decode1 sums over this array, and decodeWords passes its element 2 as a start byte.
     */
    private val encodedBytes = byteArrayOf()
    private const val byteCount = 192

    // Parity counters checked before some branches
    private var stateA = 0
    private var stateB = 1
    private var toggleA = 0
    private var toggleB = 1
    private var guardA = 0
    private var guardB = 1

    /**
     * When non-null, decodeWords passes every element through a reflective call twice: once for
     * the working table and once for the key table.
     */
    private var wordTable: IntArray? = null
    /**
     * decodeString reads this table at offset + position, so offset + length must not exceed its
     * size.
     */
    private var charTable = charArrayOf()
    /**
     * Mixed into every character that decodeString produces, together with the position and the
     * key char.
     */
    private var contentViewSeed: Long = 0

    init {
        initTables()
    }

    /**
     * Process.myPid() is always below 2^22, so the shift adds 0 and the decoded length is 349.
     */
    private val namePattern: Pattern = run {
        val out = arrayOfNulls<Any>(1)
        decodeWords(intArrayOf(), (Process.myPid() shr 22) + 349, out)
        // The matcher is used with find, so a match anywhere in the key is enough to pass this
        // step.
        Pattern.compile((out[0] as String).intern())
    }

    private val keyRegex: Regex = run {
        val out = arrayOfNulls<Any>(1)
        // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so 26 characters
        // are kept.
        decodeWords(intArrayOf(), 26 - View.getDefaultSize(0, 0), out)
        Regex((out[0] as String).intern())
    }

    private val contentRegex: Regex = run {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            -1 - Process.getGidForName(""),
            15 - (ViewConfiguration.getPressedStateDuration() shr 16),
            out
        )
        Regex((out[0] as String).intern())
    }

    private val lineRegex: Regex = run {
        val out = arrayOfNulls<Any>(1)
        // AudioTrack.getMaxVolume() returns 1.0f, so signOf gives 1 and 46 characters are kept.
        decodeWords(intArrayOf(), 47 - signOf(AudioTrack.getMaxVolume()), out)
        Regex((out[0] as String).intern())
    }

    private val tagRegex: Regex = run {
        val out = arrayOfNulls<Any>(1)
        // Thread priorities run from -20 to 19, so the sum lies in 0..39, the shift yields 0, and
        // 50 characters are kept.
        decodeWords(intArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 50, out)
        Regex((out[0] as String).intern())
    }

    private val valueRegex: Regex = run {
        val out = arrayOfNulls<Any>(1)
        // complexToFloat(0) is 0, so the length is 3: the two words decode to four chars and the
        // last one is dropped.
        decodeWords(intArrayOf(1550933534, -140599875), signOf(TypedValue.complexToFloat(0)) + 3, out)
        Regex((out[0] as String).intern())
    }

    init {
        // guardB is still 1 here, so counter is 110, guardA becomes 110, and the even value skips
        // the throw.
        val counter = guardB + 109
        guardA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * deriveKey reads indices 0 through 14 and this method reads index 15, so a key that passes
     * the pattern needs at least 16 characters.
     */
    @JvmStatic
    fun isMatchingKey(key: String): Boolean {
        // Validate identifier format first, then compare the check character
        if (namePattern.matcher(key).find()) {
            val counter = toggleA + 83
            toggleB = counter % 128
            if (key[15].toString() == deriveKey(key)) {
                return true
            }
        }
        // On the false path, an even toggleB makes this counter odd, and the method throws instead
        // of returning false.
        val counter = toggleB + 33
        toggleA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    // Computes the check character from the characters at odd and even positions
    private fun deriveKey(input: String): String {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so the character
        // codes read below do not change with language settings.
        val upperCase = input.uppercase(Locale.ROOT).toCharArray()
        // The value of each character at an even index, from A (or 0) to Z
        val evenValues = intArrayOf(1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23)
        val charsetName = arrayOfNulls<Any>(1)
        decodeWords(intArrayOf(), 9 - signOf(ViewConfiguration.getScrollFriction()), charsetName)
        // Every character code below is the first byte of a one-character string encoded in this
        // charset.
        val charset = Charset.forName((charsetName[0] as String).intern())
        val basePrefix = arrayOfNulls<Any>(1)
        decodeString(
            (6088 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            TextUtils.getTrimmedLength("") + 15,
            TextUtils.getOffsetBefore("", 0) + 1,
            basePrefix
        )
        // TextUtils.getOffsetBefore("", 0) is 0, so the decoded prefix is one character long, and
        // its first byte becomes the base used for most offsets.
        val baseChar = (basePrefix[0] as String).intern().toByteArray(charset)[0]
        val alternatePrefix = arrayOfNulls<Any>(1)
        decodeWords(
            intArrayOf(1901727015, 1389815785),
            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1,
            alternatePrefix
        )
        val alternateChar = (alternatePrefix[0] as String).intern().toByteArray(charset)[0]
        var sum = 0
        var index = 0
        // Seven passes visit the odd indices 1, 3, 5, 7, 9, 11 and 13, which come from (index shl
        // 1) + 1.
        while (index < 7) {
            val key = upperCase[(index shl 1) + 1].toString()
            val charCode = key.toByteArray(charset)[0]
            val alphabetOut = arrayOfNulls<Any>(1)
            decodeWords(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 10, alphabetOut)
            val alphabet: CharSequence = (alphabetOut[0] as String).intern()
            // A character missing from the alphabet gives -1 here, which fails the comparison
            // below and falls back to subtracting baseChar.
            val position = alphabet.indexOf(key)
            val lowerOut = arrayOfNulls<Any>(1)
            decodeWords(intArrayOf(1901727015, 1389815785), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8), lowerOut)
            val offset: Int
            // Only characters whose alphabet position falls between the two decoded marker
            // characters, inclusive, are measured from alternateChar; all others are measured from
            // baseChar.
            if (position >= alphabet.indexOf((lowerOut[0] as String).intern())) {
                val keyPosition = alphabet.indexOf(key)
                val upperOut = arrayOfNulls<Any>(1)
                decodeString(
                    (signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 15801).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1,
                    upperOut
                )
                if (keyPosition <= alphabet.indexOf((upperOut[0] as String).intern())) {
                    offset = charCode - alternateChar
                    val counter = toggleB + 61
                    toggleA = counter % 128
                } else {
                    offset = charCode - baseChar
                }
            } else {
                offset = charCode - baseChar
            }
            // The offsets from the odd positions add straight into sum, while the even positions
            // add table values in the loop below.
            sum += offset
            index++
            val counter = toggleA + 23
            toggleB = counter % 128
        }
        val counter = toggleA + 35
        toggleB = counter % 128
        // Eight passes visit the even indices 0 through 14.
        for (evenIndex in 0 until 8) {
            val key = upperCase[evenIndex shl 1].toString()
            var charCode = key[0].code
            val alphabetOut = arrayOfNulls<Any>(1)
            decodeWords(intArrayOf(), 10 - View.getDefaultSize(0, 0), alphabetOut)
            val alphabet: CharSequence = (alphabetOut[0] as String).intern()
            val position = alphabet.indexOf(key)
            val lowerOut = arrayOfNulls<Any>(1)
            decodeWords(intArrayOf(1901727015, 1389815785), -MotionEvent.axisFromString(""), lowerOut)
            if (position >= alphabet.indexOf((lowerOut[0] as String).intern())) {
                val keyPosition = alphabet.indexOf(key)
                val upperOut = arrayOfNulls<Any>(1)
                decodeString(
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15802).toChar(),
                    16 - Gravity.getAbsoluteGravity(0, 0),
                    1 - View.getDefaultSize(0, 0),
                    upperOut
                )
                if (keyPosition <= alphabet.indexOf((upperOut[0] as String).intern())) {
                    // Rebasing moves a character from the alternate range onto the base range, so
                    // the table lookup below uses it. For example, alternateChar + 3 becomes
                    // baseChar + 3, which reads evenValues[3], which is 7.
                    charCode = charCode - alternateChar + baseChar
                }
            }
            // A rebased code outside 0..25 from baseChar indexes past the table and throws.
            sum += evenValues[charCode - baseChar]
        }
        // The remainder picks a character counted from baseChar. For example, a sum of 53 gives 53
        // % 26 = 1, so the result is baseChar + 1.
        return String(Character.toChars(sum % 26 + baseChar))
    }

    @JvmStatic
    fun containsPattern(data: String): Boolean {
        // The counter updates around the match do not affect the returned value.
        val counter = toggleB + 87
        toggleA = counter % 128
        val containsMatch = keyRegex.containsMatchIn(data)
        val nextCounter = toggleB + 109
        toggleA = nextCounter % 128
        return containsMatch
    }

    // Decrypts characters from the character table into out[0]
    private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        // The first pass fills values with one mixed Long per position, and the second pass
        // narrows each value to a Char.
        val state = DecodeState()
        val values = LongArray(length)
        state.index = 0
        val counter = stateB + 121
        stateA = counter % 128
        // state.index is never incremented in this method; the loop relies on the third reflective
        // call changing it.
        while (state.index < length) {
            val position = state.index
            val encoded = charTable[offset + position]
            // The reflective call turns the table character's code into a Long, which is then
            // mixed with the position, the seed and the key char.
            val transformed = unwrapCause {
                var method = ReflectionCache.lookup(1272236827)
                if (method == null) {
                    val marker: Byte = -1
                    method = ReflectionCache.resolve(
                        (4534 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        14 - ImageFormat.getBitsPerPixel(0),
                        1954 - signOf(Process.getElapsedCpuTime()),
                        -440866177, false,
                        decode1(marker.toInt(), (marker.toInt() and 0x28).toByte(), 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, encoded.code) as Long
            }
            val seed = contentViewSeed
            val mixed = unwrapCause {
                var method = ReflectionCache.lookup(-418832696)
                if (method == null) {
                    val marker: Byte = -1
                    method = ReflectionCache.resolve(
                        (View.getDefaultSize(0, 0) + 35352).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 16,
                        Color.blue(0) + 1784,
                        1231372204, false,
                        decode1(marker.toInt(), (marker.toInt() and 0x26).toByte(), 0),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, transformed, position.toLong(), seed, key.code) as Long
            }
            values[position] = mixed
            unwrapCause {
                var method = ReflectionCache.lookup(1845668736)
                if (method == null) {
                    val marker: Byte = -1
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        14 - signOf(AudioTrack.getMaxVolume()),
                        250 - signOf(SystemClock.elapsedRealtime()),
                        -1066497308, false,
                        decode1(marker.toInt(), (marker.toInt() and 0x25).toByte(), 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            }
        }
        // The index is reset so the second pass walks the same positions from 0.
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val parity = stateB + 5
            stateA = parity % 128
            // An odd parity writes one character, advances the state, and then throws, so only the
            // even-parity path finishes the string.
            if (parity % 2 != 0) {
                chars[state.index] = values[state.index].toInt().toChar()
                unwrapCause {
                    var method = ReflectionCache.lookup(1845668736)
                    if (method == null) {
                        val marker: Byte = -1
                        method = ReflectionCache.resolve(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            12 - TextUtils.indexOf("", '0', 0),
                            249 - (ViewConfiguration.getTouchSlop() shr 8),
                            -1066497308, false,
                            decode1(marker.toInt(), (marker.toInt() and 0x25).toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
                throw NullPointerException()
            }
            // toInt().toChar() keeps only the low 16 bits of each mixed value.
            chars[state.index] = values[state.index].toInt().toChar()
            unwrapCause {
                var method = ReflectionCache.lookup(1845668736)
                if (method == null) {
                    val marker: Byte = -1
                    method = ReflectionCache.resolve(
                        View.combineMeasuredStates(0, 0).toChar(),
                        14 - signOf(ViewConfiguration.getZoomControlsTimeout()),
                        249 - TextUtils.getCapsMode("", 0, 0),
                        -1066497308, false,
                        decode1(marker.toInt(), (marker.toInt() and 0x25).toByte(), 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            }
        }
        out[0] = String(chars)
    }

    @JvmStatic
    fun matchesContent(input: String): Boolean {
        // An even toggleB makes this counter odd; the pattern is still evaluated, but the method
        // then throws.
        val counter = toggleB + 89
        toggleA = counter % 128
        if (counter % 2 != 0) {
            contentRegex.containsMatchIn(input)
            throw NullPointerException()
        }
        val containsMatch = contentRegex.containsMatchIn(input)
        val nextCounter = toggleB + 93
        toggleA = nextCounter % 128
        return containsMatch
    }

    @JvmStatic
    fun containsLine(input: String): Boolean {
        val counter = toggleA + 69
        toggleB = counter % 128
        // Here the throw happens when toggleA is odd, the reverse of the parity that
        // matchesContent checks.
        if (counter % 2 == 0) {
            lineRegex.containsMatchIn(input)
            throw NullPointerException()
        }
        return lineRegex.containsMatchIn(input)
    }

    // Decrypts packed words with the key table into out[0], keeping the first length chars
    private fun decodeWords(words: IntArray, length: Int, out: Array<Any?>) {
        // The output holds two chars per input word, so length must not exceed words.size * 2.
        val state = CipherState()
        val temp = CharArray(4)
        val result = CharArray(words.size * 2)
        var table = wordTable
        if (table != null) {
            val source: IntArray = table
            val counter = stateB + 43
            stateA = counter % 128
            val size = source.size
            val decoded = IntArray(size)
            var index = 0
            // The even-parity branch stores a value and resets index to 0, so the walk restarts
            // from the first element.
            while (index < size) {
                val parity = stateA + 95
                stateB = parity % 128
                if (parity % 2 == 0) {
                    val word = source[index]
                    val value = unwrapCause {
                        var method = ReflectionCache.lookup(1150201489)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                signOf(ExpandableListView.getPackedPositionForGroup(0)).toChar(),
                                33 - Color.argb(0, 0, 0, 0),
                                1246 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                -354250763, false,
                                decode1(-1, encodedBytes[2], 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, word) as Int
                    }
                    decoded[index] = value
                    index = 0
                    continue
                }
                val word = source[index]
                val value = unwrapCause {
                    var method = ReflectionCache.lookup(1150201489)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            signOf(AudioTrack.getMaxVolume()) + 32,
                            1245 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)),
                            -354250763, false,
                            decode1(-1, encodedBytes[2], 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                }
                decoded[index] = value
                index++
            }
            table = decoded
        }
        // When wordTable is null, table stays null here and the !! throws.
        val size = table!!.size
        val keys = IntArray(size)
        var keyTable = wordTable
        if (keyTable != null) {
            val source: IntArray = keyTable
            val count = source.size
            val decoded = IntArray(count)
            val counter = stateA + 79
            stateB = counter % 128
            for (index in 0 until count) {
                val word = source[index]
                val value = unwrapCause {
                    var method = ReflectionCache.lookup(1150201489)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 34,
                            AndroidCharacter.getMirror('0').code + 1198,
                            -354250763, false,
                            decode1(-1, encodedBytes[2], 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                }
                decoded[index] = value
            }
            keyTable = decoded
        }
        // Only the first size entries are copied, where size is the working table's length.
        System.arraycopy(keyTable, 0, keys, 0, size)
        state.block = 0
        // Words are consumed in pairs, so words.size must be even; each pair produces four output
        // chars.
        while (state.block < words.size) {
            temp[0] = (words[state.block] shr 16).toChar()
            temp[1] = words[state.block].toChar()
            temp[2] = (words[state.block + 1] shr 16).toChar()
            temp[3] = words[state.block + 1].toChar()
            // Joining the high and low 16-bit halves rebuilds the original 32-bit word exactly, so
            // left and right equal the two words of the pair.
            state.left = (temp[0].code shl 16) + temp[1].code
            state.right = (temp[2].code shl 16) + temp[3].code
            CipherState.expand(keys)
            // A sixteen-round Feistel structure: each round xors left with keys[round], mixes it,
            // and then swaps the halves. With the final xors by keys[16] and keys[17], the key
            // table needs at least 18 entries.
            for (round in 0 until 16) {
                state.left = state.left xor keys[round]
                val mixed = CipherState.mix(state.left)
                val next = unwrapCause {
                    var method = ReflectionCache.lookup(39869151)
                    if (method == null) {
                        val marker: Byte = -1
                        val shifted = (marker + 3).toByte()
                        method = ReflectionCache.resolve(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            34 - signOf(AudioTrack.getMinVolume()),
                            1043 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            -1408468037, false,
                            decode1(marker.toInt(), shifted, (shifted - 2).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                }
                state.left = state.right
                state.right = next
            }
            // The final swap undoes the swap from the last round before the closing xors.
            val left = state.left
            state.left = state.right
            state.right = left
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            // ushr splits each half without sign extension into the high and low chars.
            temp[0] = (state.left ushr 16).toChar()
            temp[1] = state.left.toChar()
            temp[2] = (state.right ushr 16).toChar()
            temp[3] = state.right.toChar()
            CipherState.expand(keys)
            // The pair starting at state.block writes chars block*2 through block*2+3.
            result[state.block * 2] = temp[0]
            result[state.block * 2 + 1] = temp[1]
            result[state.block * 2 + 2] = temp[2]
            result[state.block * 2 + 3] = temp[3]
            // state.block is not changed in this method; the loop relies on this call to move it.
            unwrapCause {
                var method = ReflectionCache.lookup(-1119955299)
                if (method == null) {
                    val marker: Byte = -1
                    val next = (marker + 1).toByte()
                    method = ReflectionCache.resolve(
                        (40226 - TextUtils.indexOf("", '0')).toChar(),
                        39 - signOf(Process.getElapsedCpuTime()),
                        TextUtils.getTrimmedLength("") + 1288,
                        324204537, false,
                        decode1(marker.toInt(), next, next.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            }
        }
        // Keeping only the first length chars drops padding from the final pair.
        out[0] = String(result, 0, length)
    }

    @JvmStatic
    fun hasNoTag(input: String): Boolean {
        // Returns true only when no match exists anywhere in the input.
        val counter = toggleA + 35
        toggleB = counter % 128
        val noMatch = !tagRegex.containsMatchIn(input)
        val nextCounter = toggleB + 3
        toggleA = nextCounter % 128
        // When toggleB + 3 is odd, the result is computed but the method throws.
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
        return noMatch
    }

    @JvmStatic
    fun hasNoValue(input: String): Boolean {
        val counter = toggleA + 115
        toggleB = counter % 128
        // Like hasNoTag, this is negated, but it has no parity throw.
        val noMatch = !valueRegex.containsMatchIn(input)
        val nextCounter = toggleA + 41
        toggleB = nextCounter % 128
        return noMatch
    }

    private fun initTables() {
        // These assignments run inside the first init block, before any decoding.
        wordTable = intArrayOf()
        charTable = charArrayOf()
        contentViewSeed = -3297836233261576808L
    }

    // Builds a method name from running sums over the encoded bytes
    private fun decode1(offset: Int, start: Byte, count: Short): String {
        var sourceIndex = offset + 4
        // The length must be positive, so count must be 0 or negative; for example, count -1 gives
        // three chars.
        val length = 1 - count * 2
        val source: ByteArray? = encodedBytes
        var value = start + 66
        val decoded = ByteArray(length)
        if (source == null) {
            value += length
        }
        var index = 0
        while (true) {
            sourceIndex++
            val next = index + 1
            decoded[index] = value.toByte()
            if (next == length) {
                // Each byte becomes the char with the same low eight bits
                return String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
            }
            // Each later byte is the running sum of the previous value and the next source byte,
            // truncated to eight bits when stored.
            value += source!![sourceIndex]
            index = next
        }
    }

    // Rethrows the cause of a failed reflective call when there is one
    private inline fun <T> unwrapCause(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    /**
     * NaN is neither greater than nor equal to zero, so it maps to -1.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

    /**
     * The Long overload tests the negative case first, but it yields the same -1, 0 or 1 as the
     * floating-point versions.
     */
    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1
}
