/*
 * Builds an Intent from a Bundle and checks a Bundle for a non-empty string, with the action,
 * every extra key and one fixed extra value produced at run time by decodeString. decodeString
 * reads a slice of charTable, turns each character into a Long through reflectively invoked
 * helpers, then narrows each Long back to a Char. Each helper Method is fetched from MethodCache
 * by a fixed id and resolved on a miss, with its name built by buildMethodName. The turn and step
 * counters are updated beside this work and do not enter any decoded value.
 */
package app

import android.content.Intent
import android.os.Bundle

import java.lang.reflect.Method

object BundleIntents {

    /**
     * Seed passed to encryptLong for every character; set by initTables.
     */
    private var seedLong = 0L
    /**
     * Source characters for decodeString, read from index cacheKey onward; replaced in initTables.
     */
    private var charTable = CharArray(0)
    /**
     * Signed increments that buildMethodName adds, one per name byte after the first.
     */
    private val decodeBytes = byteArrayOf()
    private val decodeKey = 0x7b

    // Parity counters; they only feed the checks beside them.
    private var decodeTurn = 0
    private var decodeStep = 1
    private var callTurn = 0
    private var callStep = 1
    private var initTurn = 0
    private var initStep = 1


    /**
     * Runs on the object's first use, so the seed and table are set before any decodeString call.
     */
    init {
        initTables()
        val step = initTurn + 17
        initStep = step % 128
        step % 2
    }

    @JvmStatic
    fun hasNonEmptyString(extras: Bundle?): Boolean {
        2 % 2
        val first = callTurn + 79
        callStep = first % 128
        first % 2

        if (extras != null) {
            // The same key arguments as the second extra that buildIntent copies.
            val key = decodeString(20, 9, 7463.toChar())
            // A missing key yields "" here, so the length check below returns false for it.
            val value = extras.getString(key, "")
            if (value != null) {
                val second = callTurn + 85
                callStep = second % 128
                if (second % 2 == 0) {
                    throw NullPointerException()
                }
                if (value.length > 0) {
                    val third = callTurn + 99
                    callStep = third % 128
                    if (third % 2 == 0) {
                        throw NullPointerException()
                    }
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun buildIntent(data: Bundle): Intent {
        2 % 2

        // Each extra key is decoded twice with the same arguments: once as the Intent key and once
        // to read the bundle.
        val action = decodeString(0, 13, 38683.toChar())
        val intent = Intent(action)

        var extraKey = decodeString(13, 7, 0.toChar())
        // getString gives null for a key absent from data, and that null is put into the Intent as
        // is.
        intent.putExtra(extraKey, data.getString(decodeString(13, 7, 0.toChar())))

        extraKey = decodeString(20, 9, 7463.toChar())
        intent.putExtra(extraKey, data.getString(decodeString(20, 9, 7463.toChar())))

        extraKey = decodeString(29, 11, 0.toChar())
        intent.putExtra(extraKey, data.getString(decodeString(29, 11, 0.toChar())))

        extraKey = decodeString(40, 12, 0.toChar())
        intent.putExtra(extraKey, data.getString(decodeString(40, 12, 0.toChar())))

        // The last extra carries a fixed value rather than one copied from the bundle.
        extraKey = decodeString(52, 8, 0.toChar())
        intent.putExtra(extraKey, decodeString(60, 3, 24824.toChar()))

        val step = callStep + 103
        callTurn = step % 128
        step % 2
        return intent
    }

    // Rebuilds a string from the character table; each character goes through reflectively loaded helpers.
    private fun decodeString(cacheKey: Int, length: Int, keyChar: Char): String {
        2 % 2
        // Both loops end only because advance raises state.index, and the index is reset to 0
        // before the second pass; length 0 gives an empty string.
        val state = IndexHolder()
        val encryptedChars = LongArray(length)
        state.index = 0
        val firstStep = decodeTurn + 95
        decodeStep = firstStep % 128
        firstStep % 2
        while (state.index < length) {
            val index = state.index
            val source = charTable[cacheKey + index]
            val keyMaterial = buildKeyMaterial(source)
            val payload = index.toLong()
            // Each Long depends on the source character, its position, seedLong and keyChar.
            encryptedChars[index] = encryptLong(keyMaterial, payload, seedLong, keyChar)
            advance(state)
        }

        val result = CharArray(length)
        state.index = 0
        val secondStep = decodeStep + 37
        decodeTurn = secondStep % 128
        secondStep % 2
        while (state.index < length) {
            // toInt keeps the low 32 bits and toChar the low 16, so 0x10041L becomes the char
            // 0x0041.
            result[state.index] = encryptedChars[state.index].toInt().toChar()
            advance(state)
        }
        // intern returns the pooled instance, so equal decoded strings share one object.
        return String(result).intern()
    }

    private fun buildKeyMaterial(char: Char): Long {
        try {
            // Looked up by id first; on a miss the method is resolved with one int parameter and a
            // name from buildMethodName.
            val method = MethodCache.get(1272236827)
                ?: MethodCache.resolve(
                    4534.toChar(), 15, 1953, -440866177, false,
                    buildMethodName(0, 0, 3), arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            // Invoked as static, with the character's code as the int argument.
            return (method as Method).invoke(null, char.code) as Long
        } catch (e: Throwable) {
            // invoke wraps the helper's exception; rethrowing the cause surfaces the helper's own
            // exception, or the caught one when it has no cause.
            throw e.cause ?: e
        }
    }

    private fun encryptLong(keyMaterial: Long, payload: Long, seed: Long, keyChar: Char): Long {
        try {
            val method = MethodCache.get(-418832696)
                ?: MethodCache.resolve(
                    35352.toChar(), 16, 1784, 1231372204, false,
                    buildMethodName(0, 0, 1),
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                )
            // Static call with three long arguments and the key character's code as the int.
            return (method as Method).invoke(null, keyMaterial, payload, seed, keyChar.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Moves the holder's index forward through a reflectively loaded helper.
    private fun advance(state: IndexHolder) {
        try {
            // The holder is passed as both arguments of the helper.
            val method = MethodCache.get(1845668736)
                ?: MethodCache.resolve(
                    0.toChar(), 13, 249, -1066497308, false,
                    buildMethodName(0, 0, 0), arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                )
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun initTables() {
        charTable = CharArray(0)
        seedLong = -6602680038201832594L
    }

    /**
     * The first byte is base + 103 and each later byte adds the next decodeBytes entry to the
     * previous one; bytes map one to one to chars through ISO-8859-1.
     */
    private fun buildMethodName(offsetShift: Int, sizeShift: Int, base: Short): String {
        var value = base + 103
        val bytes = decodeBytes
        // position is incremented before each read, so the first byte read is at 4 - 2 *
        // offsetShift.
        var position = 3 - offsetShift * 2
        // With sizeShift 0 the size is 1, so only base + 103 is written, e.g. base 3 gives the
        // single byte 106, and the loop returns before reading decodeBytes.
        val size = 1 - sizeShift * 2
        val result = ByteArray(size)
        if (bytes == null) {
            value += size
        }
        var index = 0
        while (true) {
            position++
            val next = index + 1
            result[index] = value.toByte()
            if (next == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += bytes[position]
            index = next
        }
    }
}
