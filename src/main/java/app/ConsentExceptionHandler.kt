/*
 * Logs exceptions that escape coroutines. handleException is installed as a coroutine context
 * element under the CoroutineExceptionHandler key. It builds a tag string with decrypt and passes
 * the exception to Logger.Forest's error under that tag. decrypt expands a char array through
 * DecodeState.decode, rewrites it from index 4 onward through two methods looked up in
 * ReflectionCache, and returns the tail as a String. decodeName supplies the method names for
 * those lookups, and the companion counters are shared by every instance.
 */
package app

import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import o.Logger

/**
 * The key passed in becomes this element's context key; IubendaConsentManager passes
 * CoroutineExceptionHandler.Key, so coroutines launched with this element send their uncaught
 * failures here.
 */
public class ConsentExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    public override fun handleException(context: CoroutineContext, exception: Throwable) {
        val zero = 2 % 2
        // flowState and flowCounter live in the companion, persist across calls and hold 0..127
        // after each update; the parity of step picks the offset expression fed to decrypt, e.g.
        // flowState 1 gives step 110, which is even, so the else branch runs.
        val step = flowState + 109
        flowCounter = step % 128
        val logger: Logger.Forest
        val tag: Any?
        if (step % 2 != 0) {
            logger = Logger.Forest
            val encoded = charArrayOf()
            val offset = Process.myPid() ushr 127
            val result = arrayOfNulls<Any>(1)
            decrypt(encoded, offset, result)
            tag = result[0]
        } else {
            logger = Logger.Forest
            val encoded = charArrayOf()
            val offset = 1 - (Process.myPid() shr 22)
            val result = arrayOfNulls<Any>(1)
            decrypt(encoded, offset, result)
            tag = result[0]
        }
        // The cast needs decrypt to have stored a String in result[0], which it does as its last
        // step; intern() returns the pooled instance of that tag.
        logger.tag((tag as String).intern()).error(exception)
        val nextStep = flowCounter + 81
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 6
        private var loopCounter = 0
        private var loopState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * keyLong is XORed with a fixed constant before it reaches DecodeState.decode, and its raw
         * value is also the third argument of every per-character call.
         */
        private var keyLong = -3946639116730230146L

        // Decrypts an obfuscated string with helpers resolved through reflection.
        private fun decrypt(encoded: CharArray, offset: Int, result: Array<Any?>) {
            val zero = 2 % 2
            // DecodeState carries the loop position and is handed to the reflectively invoked
            // helper, so that helper and this loop share it.
            val state = DecodeState()
            val chars = DecodeState.decode(keyLong xor 0x44845a00ff0bbd7bL, encoded, offset)
            // Indices 0..3 are never rewritten: they act as the repeating four-char key read
            // through chars[position % 4], and the final String skips them.
            state.position = 4
            // The loop body never increments state.position itself, so the loop advances only
            // through the second invoked method, which receives state as both of its arguments.
            while (state.position < chars.size) {
                val step = loopCounter + 15
                loopState = step % 128
                val stepParity = step % 2
                state.previous = state.position - 4
                val position = state.position
                // For position 6, mixed is chars[6] XOR chars[2] and previous is 2, because
                // previous always trails position by 4.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val previous = state.previous.toLong()
                val key = keyLong
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = previous
                    args[0] = mixed
                    // A cached Method is reused when find returns one; only on null is it resolved
                    // from the computed seed, length and offset, a name from decodeName and
                    // parameter types of three longs.
                    var method = ReflectionCache.find(315259572)
                    if (method == null) {
                        val methodSeed = KeyEvent.normalizeMetaState(0).toChar()
                        val nameLength = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameOffset = 495 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        method = ReflectionCache.resolve(
                            methodSeed, nameLength, nameOffset, -1129948208, false,
                            decodeName(low.toInt(), high, (high - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    // The method is static (null receiver) and its result must be a boxed Char, or
                    // the cast throws.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's failure in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; a throwable
                    // without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // The char is written back only after the call returns, so a failure leaves chars
                // partly rewritten while result stays unset.
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-566123207)
                    if (method == null) {
                        val methodSeed = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val nameLength = View.getDefaultSize(0, 0) + 19
                        val nameOffset = 1819 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val low: Byte = 0
                        val high = low
                        method = ReflectionCache.resolve(
                            methodSeed, nameLength, nameOffset, 1882031197, false,
                            decodeName(low.toInt(), high, high.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = loopCounter + 29
                loopState = nextStep % 128
                val nextParity = nextStep % 2
            }
            // result[0] receives chars.size - 4 characters, starting right after the four key
            // chars.
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Writes the start value second * 2 + 118 as the first byte, then subtracts each further
         * nameBytes entry from a running value; length is 1 - third * 4, and both callers pass
         * third 0, so the name is one byte and nameBytes is never read.
         */
        private fun decodeName(first: Int, second: Byte, third: Short): String {
            var value = second * 2 + 118
            val source = nameBytes
            val length = 1 - third * 4
            var position = 3 - first * 2
            val out = ByteArray(length)
            var index: Int
            if (source == null) {
                index = 0
                value = position + -length
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val current = source[position]
                index = next
                value += -current
            }
        }
    }
}
