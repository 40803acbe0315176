/*
 * Holds one cached HTTP response (its expiry, vary-key map, original response and body bytes) and
 * can rebuild a response whose body comes from the stored bytes. Equality and hashing depend only
 * on the vary-key map, but equals first runs a reflective runtime check. That check reads a static
 * timestamp and cached state from a resolved holder class, and rebuilds the state through a
 * Context-based call when the timestamp is unset or too far behind. It then passes the state
 * arrays to a resolved state method. The companion builds class, method and field names at runtime
 * from byte tables and a char cipher, and caches resolved Method objects in
 * ClassResolver.methodCache by integer key.
 */
package io.ktor.client.plugins.cache

import android.content.Context
import android.os.Looper
import io.ktor.client.call.SavedHttpCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.util.date.GMTDate
import support.CharCipher
import support.ClassResolver
import java.lang.reflect.Method

/**
 * Represents a cached HTTP response entry.
 *
 * @property expires The expiration date of the cached response.
 * @property varyKeys A map of vary key-value pairs used for caching.
 * @property response The cached HTTP response.
 * @property body The byte array containing the response body.
 */
public class HttpCacheEntry(
    public val expires: GMTDate,
    public val varyKeys: Map<String, String>,
    public val response: HttpResponse,
    public val body: ByteArray
) {

    /**
     * Built once at construction from the response headers, so reads of this property don't go
     * back through the response object.
     */
    internal val responseHeaders: Headers = HeadersBuilder().apply {
        appendAll(response.headers)
    }.build()

    /**
     * Reuses the original client and request and attaches the stored body, so the returned
     * response carries the cached bytes rather than a fresh download.
     */
    internal fun produceResponse(): HttpResponse {
        val newCall = SavedHttpCall(
            client = response.call.client,
            request = response.call.request,
            response = response,
            responseBody = body
        )

        return newCall.response
    }

    /**
     * A null argument returns false before the check runs; for any other argument the check always
     * runs first, and its exceptions propagate out of equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        // Runtime check through dynamically resolved classes before the entries are compared.
        val nameData = fieldNameData
        // The same class is resolved again later with identical arguments; its static fields hold
        // both the timestamp read here and the cached state read below.
        val markerClass = ClassResolver.resolveClass(57558.toChar(), 819, 23) as Class<*>
        val markerSeed = nameData[6]
        val negatedMarker = (-markerSeed).toByte()
        val timestamp = markerClass.getField(
            decodeFieldName(negatedMarker.toInt(), (negatedMarker - 1).toByte().toInt(), (-markerSeed).toByte().toInt())
        ).getLong(null)

        // The cached state is reused only when the timestamp is not -1 and the timestamp plus 1893
        // is at least the Long returned by the resolved static method; e.g. a timestamp of 1000
        // stays usable while that method returns up to 2893.
        val cacheValid = timestamp != -1L &&
            timestamp + 1893L >= (Class.forName(decryptName(charArrayOf(), 1))
                .getDeclaredMethod(decryptName(charArrayOf(), 1)).invoke(null) as Long)

        val state: Array<*>
        if (cacheValid) {
            val holderClass = ClassResolver.resolveClass(57558.toChar(), 819, 23) as Class<*>
            val seed = nameData[6]
            val negated = (-seed).toByte()
            val cached = holderClass.getField(
                decodeFieldName((seed + 1).toByte().toInt(), negated.toInt(), (negated - 1).toByte().toInt())
            ).get(null)
            // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
            // underlying error; every reflective invoke below repeats this pattern.
            state = try {
                stateMethod().invoke(null, cached, 1493425077, 0) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val appClass = Class.forName(decryptName(charArrayOf(), 1))
            // The Context may be null; when present it is replaced by its application context.
            var context = appClass.getMethod(decryptName(charArrayOf(), 1)).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val identityClass = Class.forName(decryptName(charArrayOf(), 1))
            // An Int computed from this entry by a resolved static method is passed with the
            // Context and a fixed constant into the call that builds the state.
            val identity = identityClass.getMethod(decryptName(charArrayOf(), 1), Any::class.java)
                .invoke(null, this) as Int
            state = try {
                val memberData = memberNameData
                val checkClass = Class.forName(
                    decodeMemberName(memberData[78].toInt(), (-memberData[2]).toByte().toInt(), 69)
                )
                val nameSeed = memberData[16]
                checkClass.getMethod(
                    decodeMemberName(nameSeed.toInt(), nameSeed.toInt(), memberData[12].toInt()),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, context, identity, 1493425077) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new state and a fresh timestamp are stored only when a Context was available, so
            // without a Context the state is rebuilt on every equals call.
            if (context != null) {
                val holderClass = ClassResolver.resolveClass(57558.toChar(), 819, 23) as Class<*>
                val seed = nameData[6]
                val negated = (-seed).toByte()
                holderClass.getField(
                    decodeFieldName((seed + 1).toByte().toInt(), negated.toInt(), (negated - 1).toByte().toInt())
                ).set(null, state)
                val now = try {
                    Class.forName(decryptName(charArrayOf(), 1))
                        .getDeclaredMethod(decryptName(charArrayOf(), 1)).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure while reading the current value is replaced by a bare
                    // RuntimeException, and the original cause is dropped.
                    throw RuntimeException()
                }
                val stampClass = ClassResolver.resolveClass(57558.toChar(), 819, 23) as Class<*>
                val stampSeed = nameData[6]
                val negatedStamp = (-stampSeed).toByte()
                stampClass.getField(
                    decodeFieldName(negatedStamp.toInt(), (negatedStamp - 1).toByte().toInt(), (-stampSeed).toByte().toInt())
                ).set(null, now)
            }
        }

        // state[0] and state[1] must be IntArrays, and their first elements are compared; the
        // first element of state[2] is passed back to the state method on both branches.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val argument = (state[2] as IntArray)[0]
            try {
                stateMethod().invoke(null, state, argument, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On a mismatch a report call runs first; its Context is set to null when the current
            // thread has no Looper.
            val appClass = Class.forName(decryptName(charArrayOf(), 1))
            var context = appClass.getMethod(decryptName(charArrayOf(), 1)).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (Looper.myLooper() == null) {
                context = null
            }
            // For a non-negative XOR, the low 32 bits hold expected XOR actual and the high bits
            // come from the constant; e.g. expected 5 and actual 3 give low bits 6. A negative XOR
            // sign-extends first, which flips the high bits.
            val code = (expected xor actual).toLong() xor 0x536687bf00000000L
            try {
                val memberData = memberNameData
                val classSeed = memberData[50]
                val reportClass = Class.forName(
                    decodeMemberName(classSeed.toInt(), (classSeed.toInt() or 0x19).toByte().toInt(), memberData[16].toInt())
                )
                val nameSeed = memberData[16]
                reportClass.getMethod(
                    decodeMemberName(nameSeed.toInt(), nameSeed.toInt(), memberData[12].toInt()),
                    Context::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, context, code, 1399228223L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val argument = (state[2] as IntArray)[0]
            try {
                stateMethod().invoke(null, state, argument, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // After the check, entries are equal when they are the same instance or their vary-key
        // maps are equal; expires, response and body are not compared.
        return other is HttpCacheEntry && (other === this || varyKeys == other.varyKeys)
    }

    /**
     * Matches equals, which compares only varyKeys, so equal entries always share a hash.
     */
    override fun hashCode(): Int = varyKeys.hashCode()

    private companion object {
        private val cipherMethodData = byteArrayOf()
        private const val cipherSeed = 1
        private val memberNameData = byteArrayOf()
        private val fieldNameData = byteArrayOf()
        private const val cipherKey = -5394851331914718631L

        // Resolves and caches the method that processes the check state arrays.
        private fun stateMethod(): Method {
            // Cached under the fixed key 1826432711, so the reflective lookup runs only on the
            // first call.
            var method = ClassResolver.methodCache.get(1826432711)
            if (method == null) {
                method = (ClassResolver.resolveClass(23350.toChar(), 1752, 23) as Class<*>).getMethod(
                    "IconCompatParcelizer",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ClassResolver.methodCache.put(1826432711, method)
            }
            return method as Method
        }

        // Builds a buffer from the key, chars and count, then decodes each char after the
        // four-char key block in place.
        private fun decryptName(chars: CharArray, count: Int): String {
            val cipher = CharCipher()
            val buffer = CharCipher.prepare(cipherKey xor 0x103cc13a4f25f6faL, chars, count)
            cipher.position = 4
            // The first four chars are the key block; the rest is decoded one char at a time.
            while (cipher.position < buffer.size) {
                cipher.offset = cipher.position - 4
                val target = cipher.position
                // Each char is XORed with the key-block char at position mod 4 (position 6 uses
                // block char 2). The result is then passed, with its offset past the block and the
                // key, to a resolved decoding method.
                val mixed = (buffer[cipher.position].code xor buffer[cipher.position % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    var method = ClassResolver.methodCache.get(1070391094)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(0.toChar(), 1064, 45) as Class<*>).getMethod(
                            decodeCipherMethodName(cipherSeed - 1, cipherSeed - 1, cipherSeed - 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(1070391094, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[target] = decoded
                // The second cached method is called with the cipher as both arguments. The loop
                // relies on it to advance cipher.position, because nothing else in the loop
                // changes that position.
                try {
                    var method = ClassResolver.methodCache.get(-1431265540)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(0.toChar(), 1064, 45) as Class<*>).getMethod(
                            decodeCipherMethodName(cipherSeed - 1, cipherSeed, cipherSeed - 1),
                            Any::class.java,
                            Any::class.java
                        )
                        ClassResolver.methodCache.put(-1431265540, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char key block and returns only the decoded chars.
            return String(buffer, 4, buffer.size - 4)
        }

        // Produces 20 - 16*second bytes. It starts at 114 - 41*first and, for each further byte,
        // adds the next table byte starting at index 23 - 19*third; e.g. second 0 gives 20 bytes.
        private fun decodeFieldName(first: Int, second: Int, third: Int): String {
            val data = fieldNameData
            val length = 20 - second * 16
            var value = 114 - first * 41
            var index = 23 - third * 19
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += data[index]
                index++
                position = next
            }
        }

        // Produces second + 14 bytes. It starts at 115 - 8*first and, for each further byte, adds
        // the table byte at index 73 - third onward, minus 1; e.g. second 2 gives 16 bytes.
        private fun decodeMemberName(first: Int, second: Int, third: Int): String {
            var value = 115 - first * 8
            var index = 73 - third
            val data = memberNameData
            val out = ByteArray(second + 14)
            val last = second + 13
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + data[index] - 1
                index++
            }
        }

        // Produces 1 - 4*first bytes. It starts at 118 - 50*second and subtracts each following
        // table byte, read from index 4 - 2*third; with first 0 it returns a single byte and reads
        // no table data.
        private fun decodeCipherMethodName(first: Int, second: Int, third: Int): String {
            val data = cipherMethodData
            val scaled = first * 4
            var index = 4 - third * 2
            var value = 118 - second * 50
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val step = data[index]
                index++
                value += -step
            }
        }
    }
}
